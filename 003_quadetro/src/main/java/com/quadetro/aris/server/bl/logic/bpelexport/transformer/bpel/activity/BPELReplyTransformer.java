/*
 * Builds a BPELReply from an object occurrence. After the base activity handling, it sets the
 * endpoint from the factory's endpoint transformer and then scans the occurrence's connections.
 * Type 595 adds a correlation and passes it to handleBPELExtension, type 604 sets the input
 * variable found by the target's name in the given language, and type 606 sets the fault. Other
 * connection types are ignored.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELActivity;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELReply;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELCorrelation;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELEndpoint;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.WSDLFault;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.IToBPELTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.TransformerFactory;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.base.BPELCorrelationTransformer;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjOcc;

public class BPELReplyTransformer extends BPELActivityTransformer implements IToBPELTransformer {

  public void transformToBPELCustom(BPELActivity activity, IObjOcc occ, ILanguage language) throws AULException, ABEBpelExportFailedException {                                      
    super.transformToBPELCustom(activity, occ, language);
    
    BPELReply reply = (BPELReply)activity;
    reply.setEndPoint((BPELEndpoint)(TransformerFactory.createBPELEndpointTransformer(getTransformerEnvironment()).transformToBPEL(occ, language)));
    ICxnOcc[] cxnOccs = occ.getCxnOccs();
    for (int i = 0; i < cxnOccs.length; i++) {
      ICxnOcc cxnOcc = cxnOccs[i];
      if (cxnOcc.getTypeNum() == 595) {
        BPELCorrelation correlation = BPELCorrelationTransformer.createCorrelation(cxnOcc, language, getTransformerEnvironment());
        reply.addCorrelation(correlation);
        handleBPELExtension(cxnOcc, correlation);
      }
      else if (cxnOcc.getTypeNum() == 604) {
        reply.setInputVariable(getTransformerEnvironment().getVariableByName(cxnOcc.getTarget().getName(language)));
      }
      else if (cxnOcc.getTypeNum() == 606) {
        // The factory picks a transformer for the target object itself, and its result is cast to
        // WSDLFault, so the target must be an object that this transformer turns into a fault. The
        // target occurrence serves as both the lookup key and the input.
        reply.setFault((WSDLFault)(TransformerFactory.createTransformer(cxnOcc.getTarget(), getTransformerEnvironment()).transformToBPEL(cxnOcc.getTarget(), language)));
      }
      
    }
    
  }

  public BPELActivity createActivity() {
    return new BPELReply();
  }

}
