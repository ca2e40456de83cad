/*
 * Converts questionnaire answers between two forms inside one object: the API fields researchForm,
 * unresolvedMatter, organizers and isPublic, and the option fields. changeToApi builds the API
 * fields from the options, and changeToVo does the reverse.
 */
package com.syneren.module.proposal.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.syneren.collection.asset.bean.TextValueBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Questionnaire {
    /**
     * researchForm : 1
     * unresolvedMatter : 1
     * organizers : 主办单位
     * isPublic : true
     * optionValue3 : 1
     * optionValues0 : ["1","2"]
     * organizersName :
     * option2 : {}
     * optionValue1 :
     */


    public String researchForm;
    public String organizers;
    public String organizersName;
    public boolean isPublic;
    public String unresolvedMatter;

    public String optionValue3;
    public List<String> optionValues0;
    public String optionValue1;
    public TextValueBean option2;

    /**
     * Joins optionValues0 with commas, so ["1","2"] becomes "1,2," and then "1,2" after the last
     * comma is cut; a null or empty list leaves an empty string.
     */
    public void changeToApi() {
        this.researchForm = "";
        if (ObjectUtils.isNotEmpty(this.optionValues0)) {
            for (String form : optionValues0) {
                this.researchForm = this.researchForm + form + ",";
            }
        }
        // Guards the cut, since on an empty string substring(0, -1) would throw.
        if (ObjectUtils.isNotEmpty(researchForm)) {
            this.researchForm = researchForm.substring(0, researchForm.length() - 1);
        }
        this.unresolvedMatter = optionValue1;
        // When option2 is null, organizers keeps whatever value it already held.
        if (option2 != null) {
            this.organizers = option2.value;
        }
        // Only "10" means public; null, "20" or any other value gives false.
        this.isPublic = "10".equals(optionValue3);
    }

    /**
     * Splits researchForm on commas, so "1,2" gives ["1","2"]; Arrays.asList returns a fixed-size
     * list, so adding to it later throws, while the empty case gets a growable ArrayList.
     */
    public void changeToVo() {
        if (ObjectUtils.isEmpty(this.researchForm)) {
            this.optionValues0 = new ArrayList<>();
        } else {
            this.optionValues0 = Arrays.asList(researchForm.split(","));
        }
        this.optionValue1 = this.unresolvedMatter;
        // Builds option2 from organizersName with organizers as its value. A later changeToApi
        // will then keep organizers.
        this.option2 = new TextValueBean(organizersName, organizers);
        // Writes the same "10" and "20" codes that changeToApi reads, so a round trip keeps
        // isPublic.
        this.optionValue3 = isPublic ? "10" : "20";
    }


}
