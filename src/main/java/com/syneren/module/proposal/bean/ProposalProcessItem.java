/*
 * Adapts one proposal process step to a StepView step item. The display number becomes the step
 * mark, the display name becomes the label, and isPass chooses the step status.
 */
package com.syneren.module.proposal.bean;

import com.syneren.collection.asset.ui.stepview.StepView;

public class ProposalProcessItem implements StepView.StepItem {

    /**
     * displayNumber : 1
     * displayName : 委员提出
     */

    public int displayNumber;
    public String displayName;
    /**
     * Exposed through isStatus and setStatus; it has no effect on getCurStepStatus, which reads
     * only isPass.
     */
    public boolean isStatus;
    public boolean isPass ;

    @Override
    public int getCurStepStatus() {
        // 3: step completed, 1: current step
        return isPass ? 3 : 1 ;
    }

    @Override
    public String getStepMark() {
        // For example, displayNumber 2 gives the mark "2".
        return String.valueOf(displayNumber);
    }

    @Override
    public String getStepName() {
        return displayName;
    }

    public boolean isStatus() {
        return isStatus;
    }

    public void setStatus(boolean status) {
        isStatus = status;
    }

}
