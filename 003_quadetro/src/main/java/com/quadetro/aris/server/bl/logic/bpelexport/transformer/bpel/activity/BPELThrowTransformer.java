/*
 * Builds a BPELThrow. After the base activity handling, it scans the occurrence's connections: a
 * type-604 connection sets the input variable from its target's name in the given language, and a
 * type-606 connection sets the fault from its target. Other connection types are ignored, and no
 * endpoint or correlation is set.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELActivity;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELThrow;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.WSDLFault;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.IToBPELTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.TransformerFactory;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjOcc;

public class BPELThrowTransformer extends BPELActivityTransformer implements IToBPELTransformer {

  public void transformToBPELCustom(BPELActivity activity, IObjOcc occ, ILanguage language) throws AULException, ABEBpelExportFailedException {                                                      
    super.transformToBPELCustom(activity, occ, language);

    BPELThrow bpelt = (BPELThrow)activity;
    ICxnOcc[] cxnOccs = occ.getCxnOccs();
    for (int i = 0; i < cxnOccs.length; i++) {
      ICxnOcc cxnOcc = cxnOccs[i];
      if (cxnOcc.getTypeNum() == 604) {
        bpelt.setInputVariable(getTransformerEnvironment().getVariableByName(cxnOcc.getTarget().getName(language)));
      }
      else if (cxnOcc.getTypeNum() == 606) {
        // The transformer is chosen by the factory for the target object, and its result is cast
        // to WSDLFault, so the target has to be one that this transformer turns into a fault.
        bpelt.setFault((WSDLFault)(TransformerFactory.createTransformer(cxnOcc.getTarget(), getTransformerEnvironment()).transformToBPEL(cxnOcc.getTarget(), language)));
      }
      
    }
    
  }

  public BPELActivity createActivity() {
    return new BPELThrow();
  }

}
