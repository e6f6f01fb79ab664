/*
 * Builds a BPEL extension activity by combining several other transformers on one ARIS occurrence.
 * The hook stores the raw extension XML from attribute 2400 and builds an endpoint from the same
 * occurrence. It then walks the connections for correlations, input and output variables and an
 * embedded activity. Finally it adds a block built from the same occurrence.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELActivity;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELExtension;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELBlock;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELCorrelation;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELEndpoint;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.TransformerFactory;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.base.BPELBlockTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.base.BPELCorrelationTransformer;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjOcc;

public class BPELExtensionTransformer extends BPELActivityTransformer {

	public void transformToBPELCustom(BPELActivity bpel, IObjOcc objOcc,
			ILanguage language) throws AULException, ABEBpelExportFailedException {
		super.transformToBPELCustom(bpel, objOcc, language);
		BPELExtension rc = (BPELExtension) bpel;

		// 2400 - Extension-XML
		IAttrTextDef attrDef = (IAttrTextDef) objOcc.getAttrDef(language,
				2400);
		if (attrDef != null) {
			rc.setExtensionXML(attrDef.getText());
		}
		// The endpoint transformer reads the same occurrence as this activity, and its result is
		// cast to an endpoint.
		rc.setEndPoint((BPELEndpoint) TransformerFactory
				.createBPELEndpointTransformer(this.getTransformerEnvironment())
				.transformToBPEL(objOcc, language));

		ICxnOcc[] cxnOccs = objOcc.getCxnOccs();
		for (int i = 0; i < cxnOccs.length; i++) {
			ICxnOcc connOcc = cxnOccs[i];
			// Each type 595 connection adds its own correlation, which then gets extension
			// handling from that same connection.
			if (connOcc.getTypeNum() == 595) {
				// korrelation
				BPELCorrelation corr = BPELCorrelationTransformer
						.createCorrelation(connOcc, language, getTransformerEnvironment());
				rc.addCorrelation(corr);
				// weitere moegliche Erweiterungs-Elemente behandeln
				this.handleBPELExtension(connOcc, corr);
			} else if (connOcc.getTypeNum() == 605) {
				// OutputVariable
				rc.setOutputVariable(this.getTransformerEnvironment().getVariableByName(connOcc.getTarget().getName(language)));
			} else if (connOcc.getTypeNum() == 604) {
				// InputVariable
				rc.setInputVariable(this.getTransformerEnvironment().getVariableByName(connOcc.getTarget().getName(language)));
			} else if (connOcc.getTypeNum() == 598
					&& connOcc.getSource().equals(objOcc)
					&& connOcc.getTarget().getSymbolNum() != 1039
					&& connOcc.getTarget().getSymbolNum() != 1052) {
				// eingebettete Aktivitaet, wenn man an der Quelle ist
				if (TransformerHelper.isStartingActivity(connOcc)) {
					// Only a type 598 connection that leaves this occurrence, whose target symbol
					// is neither 1039 nor 1052, and that isStartingActivity accepts, sets the
					// embedded activity.
					rc.setEmbeddedActivity(TransformerHelper.getTargetActivity(
							connOcc, language, getTransformerEnvironment()));
				}
			}
		}
		BPELBlockTransformer blockTrans = TransformerFactory
				.createBPELBlockTransformer();
		// The environment is set before transformToBPEL is called, so the block is built against
		// the same export state as this activity.
		blockTrans.setTransformerEnvironment(getTransformerEnvironment());
		rc.setBlock((BPELBlock) blockTrans.transformToBPEL(
				objOcc, language));
	}

	public BPELActivity createActivity() {
		return new BPELExtension();
	}

}
