/*
 * Builds a BPEL compensate activity and, for each type 611 connection, attaches an activity
 * describing the connected target. The factory picks a transformer for the target occurrence, but
 * only its createActivity is used. The compensated activity therefore carries just its type and
 * the target's name, without the target's attributes or links.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELActivity;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELCompensate;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.TransformerFactory;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjOcc;

public class BPELCompensateTransformer extends BPELActivityTransformer {

	public void transformToBPELCustom(BPELActivity bpel, IObjOcc objOcc,
			ILanguage language) throws AULException, ABEBpelExportFailedException {

		super.transformToBPELCustom(bpel, objOcc, language);
		BPELCompensate compensate = (BPELCompensate) bpel;
		ICxnOcc[] cxnOccs = objOcc.getCxnOccs();
		for (int i = 0; i < cxnOccs.length; i++) {
			ICxnOcc connOcc = cxnOccs[i];
			// Verbindung compensated
			if (connOcc.getTypeNum() == 611) {
				// Transformer besorgen und compensatable erzeugen
				BPELActivity comp = TransformerFactory
						.createBPELActivityTransformer(
								connOcc.getTarget(), getTransformerEnvironment()).createActivity();
				// Name der compensated wird vermerkt
				comp.setName(connOcc.getTarget().getName(language));
				// With several such connections, setCompensated is called once per connection, in
				// connection order.
				compensate.setCompensated(comp);
			}
		}
	}

	public BPELActivity createActivity() {
		return new BPELCompensate();
	}
}
