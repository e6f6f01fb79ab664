/*
 * Fills a BPELInvoke from a model object occurrence. After the base activity handling, it attaches
 * an endpoint, a fault handler and a compensation handler, each built by its own
 * TransformerFactory transformer that shares this transformer's environment. It then walks the
 * occurrence's connections: type 595 becomes a correlation, type 605 picks the output variable and
 * type 604 the input variable, both looked up by the connected target's name in the given
 * language. Other connection types are ignored, and createActivity supplies the BPELInvoke this
 * method fills.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELActivity;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELInvoke;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELCompensationHandler;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELCorrelation;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELEndpoint;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELFaultHandler;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.IToBPELTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.TransformerFactory;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.base.BPELCorrelationTransformer;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjOcc;

public class BPELInvokeTransformer extends BPELActivityTransformer implements IToBPELTransformer {

  /**
   * The superclass call runs first, so the shared activity handling is done before the
   * invoke-specific fields are set; the cast below holds only when activity is a BPELInvoke, such
   * as the one createActivity returns.
   */
  public void transformToBPELCustom(BPELActivity activity, IObjOcc occ, ILanguage language) throws AULException, ABEBpelExportFailedException {                                      
    super.transformToBPELCustom(activity, occ, language);

    BPELInvoke invoke = (BPELInvoke)activity;
    invoke.setEndPoint((BPELEndpoint)(TransformerFactory.createBPELEndpointTransformer(getTransformerEnvironment()).transformToBPEL(occ, language)));
    invoke.setFaultHandler((BPELFaultHandler)TransformerFactory.createBPELFaultHandlerTransformer(getTransformerEnvironment()).transformToBPEL(occ, language));
    invoke.setCompensationHandler((BPELCompensationHandler)TransformerFactory.createBPELCompensationHandlerTransformer(getTransformerEnvironment()).transformToBPEL(occ, language));

    // Connections are handled in array order. A variable setter is called again for each further
    // connection of its type, and each type-595 connection adds one more correlation and passes it
    // to handleBPELExtension.
    ICxnOcc[] cxnOccs = occ.getCxnOccs();
    for (int i = 0; i < cxnOccs.length; i++) {
      ICxnOcc cxnOcc = cxnOccs[i];
      if (cxnOcc.getTypeNum() == 595) {
        BPELCorrelation correlation = BPELCorrelationTransformer.createCorrelation(cxnOcc, language, getTransformerEnvironment());
        invoke.addCorrelation(correlation);
        handleBPELExtension(cxnOcc, correlation);
      }
      else if (cxnOcc.getTypeNum() == 605) {
        invoke.setOutputVariable(getTransformerEnvironment().getVariableByName(cxnOcc.getTarget().getName(language)));
      }
      else if (cxnOcc.getTypeNum() == 604) {
        invoke.setInputVariable(getTransformerEnvironment().getVariableByName(cxnOcc.getTarget().getName(language)));
      }

    }
    
  }

  public BPELActivity createActivity() {
    return new BPELInvoke();
  }

}
