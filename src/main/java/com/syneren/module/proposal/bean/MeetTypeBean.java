/*
 * Holds a proposal's meeting settings: the meeting id, the proposal type as a text-value pair, the
 * lead person, the deadline, the meeting type code with its display values, a term id and a
 * deputy-check flag. The static constants list meeting type codes. Most fields have getters and
 * setters as well as being public.
 */
package com.syneren.module.proposal.bean;

import com.syneren.collection.asset.bean.TextValueBean;

public class MeetTypeBean {

    /**
     * 0 matches the int default, so a meetType that was never assigned reads as unset.
     */
    public static final int ProposalMeetType_UnSet = 0 ;
    public static final int ProposalMeetType_Meeting = 101 ;
    public static final int ProposalMeetType_Proposal = 101 ;
    public static final int ProposalMeetType_CloseMeeting = 201 ;


    /**
     * meetID : 8e002c35-f42c-4c07-831c-03dea1ea6086
     * proposalType : {"text":"提案办理","value":"101"}
     * leadID : b6db6855-c40d-46c1-a126-69327ffd4e3a
     * deadline : 2018/09/01 00:00
     * meetType : 3
     */

    public String meetID;
    /**
     * Text-value pair whose value carries a code as a string, 101 in the sample, and whose text is
     * its label; it has no getter or setter.
     */
    public TextValueBean proposalType;
    public String leadID;
    public String leadName;
    public String deadline;
    /**
     * Compare against the ProposalMeetType constants; the sample shows 3, which none of them
     * holds.
     */
    public int meetType;
    /**
     * Display values stored beside meetType; nothing in this class derives them from it.
     */
    public String meetTypeVal;
    public String meetVal;
    public String termID;
    /**
     * Reached only as a field, with no accessor, like proposalType.
     */
    public boolean isDeputyCheckItem ;



    public String getMeetID() {
        return meetID;
    }

    public void setMeetID(String meetID) {
        this.meetID = meetID;
    }

    public String getLeadID() {
        return leadID;
    }

    public void setLeadID(String leadID) {
        this.leadID = leadID;
    }

    public String getLeadName() {
        return leadName;
    }

    public void setLeadName(String leadName) {
        this.leadName = leadName;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public int getMeetType() {
        return meetType;
    }

    public void setMeetType(int meetType) {
        this.meetType = meetType;
    }

    public String getMeetTypeVal() {
        return meetTypeVal;
    }

    public void setMeetTypeVal(String meetTypeVal) {
        this.meetTypeVal = meetTypeVal;
    }

    public String getMeetVal() {
        return meetVal;
    }

    public void setMeetVal(String meetVal) {
        this.meetVal = meetVal;
    }

    public String getTermID() {
        return termID;
    }

    public void setTermID(String termID) {
        this.termID = termID;
    }


}
