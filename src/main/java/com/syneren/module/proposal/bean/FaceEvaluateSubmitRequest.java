/*
 * Wraps face-to-face evaluations in a single package-private faceToFace list that the constructor
 * fills.
 */
package com.syneren.module.proposal.bean;

import java.util.List;

public class FaceEvaluateSubmitRequest {
    public FaceEvaluateSubmitRequest(List<FaceToFaceEvaluate> faceToFace) {
        this.faceToFace = faceToFace;
    }

    List<FaceToFaceEvaluate> faceToFace;
}
