/*
 * Describes one organization assigned to a proposal: its assignment id and type, counts of
 * handling situations and face-to-face records, its name and a list of contacts. isHost derives a
 * role by comparing the type code with a private constant. Fields are public and also have getters
 * and setters. The nested ContactInfo holds one contact's position, name, phone and type text.
 */
package com.syneren.module.proposal.bean;

import java.util.List;

public class ProposalHostInfo {

    /**
     * Only this exact code makes isHost true; any other value, including the default 0, counts as
     * not host.
     */
    private static final int PROPOSAL_ORZ_TYPE_HOST = 101 ;

    public String getProposalAssignOrgID() {
        return proposalAssignOrgID;
    }

    public void setProposalAssignOrgID(String proposalAssignOrgID) {
        this.proposalAssignOrgID = proposalAssignOrgID;
    }

    public int getProposalAssignOrgType() {
        return proposalAssignOrgType;
    }

    /**
     * For example, type 101 gives true, while 201 or an unset 0 gives false.
     */
    public boolean isHost() {
        return proposalAssignOrgType == PROPOSAL_ORZ_TYPE_HOST ;
    }

    public void setProposalAssignOrgType(int proposalAssignOrgType) {
        this.proposalAssignOrgType = proposalAssignOrgType;
    }

    public int getSituationCount() {
        return situationCount;
    }

    public void setSituationCount(int situationCount) {
        this.situationCount = situationCount;
    }

    public int getFaceToFaceCount() {
        return faceToFaceCount;
    }

    public void setFaceToFaceCount(int faceToFaceCount) {
        this.faceToFaceCount = faceToFaceCount;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public List<ContactInfo> getContactList() {
        return contactList;
    }

    public void setContactList(List<ContactInfo> contactList) {
        this.contactList = contactList;
    }

    /**
     * 088fb9ac-6b26-42fd-9975-cf4aa6ba91d1
     * proposalAssignOrgType : 101
     * situationCount : 1
     * faceToFaceCount : 2
     */
    public String proposalAssignOrgID;
    public int proposalAssignOrgType;
    /**
     * Plain counts set from outside; this class neither computes nor checks them against any list.
     */
    public int situationCount;
    public int faceToFaceCount;
    public String organizationName;
    /**
     * Stays null until set; getContactList returns this same list object.
     */
    public List<ContactInfo> contactList;

    public static class ContactInfo {
        /**
         * contactPosition :
         * contactTypeVal : 主办部门
         */

        public String contactPosition;
        public String contactName;
        public String contactPhone;
        /**
         * Display text for the contact's type, with no numeric code beside it.
         */
        public String contactTypeVal;

        public void setContactPosition(String contactPosition) {
            this.contactPosition = contactPosition;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setContactTypeVal(String contactTypeVal) {
            this.contactTypeVal = contactTypeVal;
        }

        public String getContactPosition() {
            return contactPosition;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getContactTypeVal() {
            return contactTypeVal;
        }

    }
}
