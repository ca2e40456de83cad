/*
 * Rank query keyed by userType; each static factory builds a request for one of the three defined
 * type codes.
 */
package com.syneren.module.resumption.bean;

public class GetRankRequest {
    /**
     * The factories use these codes, but the public constructor and field accept any int
     * unchecked.
     */
    public static final int TYPE_DEPUTY = 2;
    public static final int TYPE_In_Group = 3;
    public static final int TYPE_ORZ = 4;

    public int userType;

    public GetRankRequest() {
    }

    public static GetRankRequest getDeputyRankRequest() {
        return new GetRankRequest(TYPE_DEPUTY);
    }

    public static GetRankRequest getInGroupRankRequest() {
        return new GetRankRequest(TYPE_In_Group);
    }

    public static GetRankRequest getOrzRankRequest() {
        return new GetRankRequest(TYPE_ORZ);
    }

    public GetRankRequest(int userType) {
        this.userType = userType;
    }
}
