/*
 * Builds a BPELReceive from an object occurrence. After the base activity handling, long attribute
 * 2389 with value 5 sets createInstance, and the endpoint comes from the factory's endpoint
 * transformer. The connections are then scanned: type 595 adds a correlation and hands it to
 * handleBPELExtension, and type 605 sets the output variable, found by the target's name in the
 * given language. Unlike the invoke transformer, it sets no input variable, fault handler or
 * compensation handler.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELActivity;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELReceive;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELCorrelation;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELEndpoint;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.TransformerFactory;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.base.BPELCorrelationTransformer;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjOcc;

public class BPELReceiveTransformer extends BPELActivityTransformer {

  public BPELActivity createActivity() {
    return new BPELReceive();
  }
  
  public void transformToBPELCustom(BPELActivity activity, IObjOcc occ, ILanguage language) throws AULException, ABEBpelExportFailedException {                                      
    super.transformToBPELCustom(activity, occ, language);

    BPELReceive receive = (BPELReceive)activity;
    // Only the value 5 sets the flag; an absent attribute or any other value leaves createInstance
    // untouched.
    IAttrDef attrDef = occ.getAttrDef(language, 2389);
    if ( attrDef != null ) {
      if ( ((IAttrLongDef)attrDef).getInt() == 5 ) {
        receive.setCreateInstance(true);
      }
    }
    receive.setEndPoint((BPELEndpoint)(TransformerFactory.createBPELEndpointTransformer(getTransformerEnvironment()).transformToBPEL(occ, language)));
    
    // Connections of other types are skipped; with two type-605 connections the setter runs twice,
    // in array order.
    ICxnOcc[] cxnOccs = occ.getCxnOccs();
    for (int i = 0; i < cxnOccs.length; i++) {
      ICxnOcc cxnOcc = cxnOccs[i];
      if (cxnOcc.getTypeNum() == 595) {
        BPELCorrelation correlation = BPELCorrelationTransformer.createCorrelation(cxnOcc, language, getTransformerEnvironment());
        receive.addCorrelation(correlation);
        handleBPELExtension(cxnOcc, correlation);
      }
      else if (cxnOcc.getTypeNum() == 605) {
        receive.setOutputVariable(getTransformerEnvironment().getVariableByName(cxnOcc.getTarget().getName(language)));
      }

    }
            
  }
  
}
