/*
 * Adds nothing to BaseViewModel; each evaluation page obtains one in initView.
 */
package com.syneren.module.proposal.face.evaluate;

import com.syneren.collection.lib.ui.BaseViewModel;

public class FaceToFaceEvaluateViewModel extends BaseViewModel {

}
