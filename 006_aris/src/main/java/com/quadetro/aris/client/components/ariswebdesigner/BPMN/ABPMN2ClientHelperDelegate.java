/*
 * Client-side BPMN 2 delegate that reuses the shared logic and casts its helper to
 * ABPMNClientHelper, so it must be given a client helper.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN;

import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMN2HelperDelegate;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;

public class ABPMN2ClientHelperDelegate extends ABPMN2HelperDelegate implements IBPMNClientHelperDelegate {

    protected ABPMN2ClientHelperDelegate(ABPMNHelper helper) {
        super(helper);
    }

    @Override
    protected ABPMNClientHelper getBPMNHelper() {
        return (ABPMNClientHelper)super.getBPMNHelper();
    }
}
