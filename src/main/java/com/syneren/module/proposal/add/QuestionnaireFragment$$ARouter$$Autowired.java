/*
 * Fills a QuestionnaireFragment's fields from its arguments Bundle, using the keys Title,
 * Questionnaire, QuestionnaireItems and LookMode. The string and boolean values are read directly.
 * The two object fields are parsed from JSON strings through the SerializationService looked up
 * from ARouter. When no such service is available, those fields are left as they were and an error
 * is logged instead.
 */
package com.syneren.module.proposal.add;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.syneren.module.proposal.bean.Questionnaire;
import com.syneren.module.proposal.bean.QuestionnaireItem;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class QuestionnaireFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuestionnaireFragment substitute = (QuestionnaireFragment)target;
    // Requires getArguments() to be non-null, so the fragment must be given a Bundle such as the
    // one from buildArguments.
    substitute.title = substitute.getArguments().getString("Title");
    if (serializationService != null) {
      substitute.questionnaire = (Questionnaire) serializationService.parseObject(substitute.getArguments().getString("Questionnaire"), new TypeWrapper<Questionnaire>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mQuestionnaire' in class 'QuestionnaireFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (serializationService != null) {
      // buildArguments never puts this key, and initView rebuilds questionnaireItems through
      // initItems anyway.
      substitute.questionnaireItems = (List<QuestionnaireItem>) serializationService.parseObject(substitute.getArguments().getString("QuestionnaireItems"), new TypeWrapper<List<QuestionnaireItem>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mListData' in class 'QuestionnaireFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // A missing LookMode key reads as false, which means edit mode.
    substitute.lookMode = substitute.getArguments().getBoolean("LookMode");
  }
}
