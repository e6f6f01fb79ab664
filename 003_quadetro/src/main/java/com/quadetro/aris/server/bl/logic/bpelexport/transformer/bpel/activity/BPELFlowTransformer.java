/*
 * Builds a BPEL flow and fills it with the activities that start inside it. While the hook runs,
 * this flow is the environment's current flow. Nested activities built through getTargetActivity
 * that read the current flow in the base step therefore take it as their enclosing flow, and their
 * new links are created there.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELActivity;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELFlow;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.IToBPELTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjOcc;

public class BPELFlowTransformer extends BPELActivityTransformer  implements IToBPELTransformer {
	

	public void transformToBPELCustom(BPELActivity bpel, IObjOcc objOcc,
			ILanguage language) throws AULException, ABEBpelExportFailedException {
		super.transformToBPELCustom(bpel, objOcc, language);
		BPELFlow flow = (BPELFlow)bpel;
		// The outer flow is saved first; in the base step, before this hook ran, this flow already
		// took that outer flow as its own enclosing flow.
		BPELFlow previousFlow = getTransformerEnvironment().getCurrentFlow();
		getTransformerEnvironment().setCurrentFlow(flow);
		
		ICxnOcc[] cxnOccs2 = objOcc.getCxnOccs();
		for (int j = 0; j < cxnOccs2.length; j++) {
			ICxnOcc connOcc2 = cxnOccs2[j];
			// Nur Startaktivitaeten suchen, die von diesem Flow ausgehen
			if (connOcc2.getTypeNum() == 598 && connOcc2.getSource().equals(objOcc) 
					&& TransformerHelper.isStartingActivity(connOcc2)) {
				// Activities are added in the order the connections are returned.
				flow.addActivity(TransformerHelper.getTargetActivity(connOcc2, language, getTransformerEnvironment()));
			}
		}
		// After this, the previously current flow is current again, so later activities take it
		// as their enclosing flow.
		getTransformerEnvironment().setCurrentFlow(previousFlow);
		
	}

	public BPELActivity createActivity() {
		return new BPELFlow();
	}
}
