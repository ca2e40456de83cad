/*
 * Pairs an item id with its LivenessAM data; both are passed to the only constructor.
 */
package com.syneren.asset.bean.event;

import com.syneren.asset.bean.liveness.LivenessAM;

public class SimpleResumptionCircleItem {
    public String id;
    public LivenessAM livenessAM;

    public SimpleResumptionCircleItem(String id, LivenessAM livenessAM) {
        this.id = id;
        this.livenessAM = livenessAM;
    }
}
