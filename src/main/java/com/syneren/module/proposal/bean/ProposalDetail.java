/*
 * Combines a proposal's liveness data with its list of process steps. A static helper builds a
 * proposal list item from a proposal id and liveness data.
 */
package com.syneren.module.proposal.bean;

import com.syneren.asset.bean.event.ProposalListItem;
import com.syneren.asset.bean.liveness.LivenessAM;

import java.util.List;

public class ProposalDetail {

    public LivenessAM livenessAM;
    public List<ProposalProcessItem> processList;

    public static ProposalListItem getProposalListItem(LivenessAM livenessAM, String proposalID) {
        ProposalListItem pi = new ProposalListItem();
        pi.proposalID = proposalID;
        pi.livenessAM = livenessAM;
        return pi;
    }


}
