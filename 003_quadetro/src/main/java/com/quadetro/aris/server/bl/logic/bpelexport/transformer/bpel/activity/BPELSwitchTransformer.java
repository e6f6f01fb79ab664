/*
 * Builds a BPELSwitch whose cases come from the occurrence's type-603 connections that start here
 * and pass TransformerHelper.isStartingActivity. Each such connection yields a BPELCase bound to
 * this switch. The case's activity is the connection's target, and its condition, sequence order
 * and default flag come from attributes on the connection. The connection definition's attributes
 * are then applied through setARISAttributes, followed by handleBPELExtension.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELActivity;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELSwitch;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.IToBPELTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjOcc;

public class BPELSwitchTransformer extends BPELActivityTransformer implements IToBPELTransformer {

  public void transformToBPELCustom(BPELActivity activity, IObjOcc occ, ILanguage language) throws AULException, ABEBpelExportFailedException {                                      
    super.transformToBPELCustom(activity, occ, language);
  
    BPELSwitch bpelSwitch = (BPELSwitch)activity;
    
    ICxnOcc[] cxnOccs = occ.getCxnOccs();
    for (int i = 0; i < cxnOccs.length; i++) {
      ICxnOcc cxnOcc = cxnOccs[i];
      if (cxnOcc.getTypeNum() == 603) {
        if ( cxnOcc.getSource().equals(occ) && TransformerHelper.isStartingActivity(cxnOcc) ) {
          // The case is created as an inner-class instance of bpelSwitch, so it is tied to this
          // switch object.
          BPELSwitch.BPELCase bpelCase = bpelSwitch.new BPELCase();
          bpelCase.setCaseActivity( TransformerHelper.getTargetActivity(cxnOcc, language, getTransformerEnvironment()));
          
          // Each attribute is optional: a missing condition, order or default attribute leaves
          // that case field unset. The condition text passes through translateNSIntoPrefixes with
          // the environment.
          IAttrTextDef textAttrDef = (IAttrTextDef)cxnOcc.getAttrDef(language, 2395);
          if (textAttrDef != null ) {
            bpelCase.setCondition(TransformerHelper.translateNSIntoPrefixes(textAttrDef.getText(), getTransformerEnvironment()));
          }
          IAttrLongDef orderAttrDef = (IAttrLongDef)cxnOcc.getAttrDef(language, 2405);
          if ( orderAttrDef != null ) {
            bpelCase.setSequenceOrder(orderAttrDef.getInt());
          }
          // Only value 5 marks the default case; for example, a value of 4 or a missing attribute
          // leaves setDefault uncalled.
          IAttrDef defaultAttrDef = cxnOcc.getAttrDef(language, 2406);
          if ( defaultAttrDef != null ) {
            if ( ((IAttrLongDef)defaultAttrDef).getInt() == 5 ) {
              bpelCase.setDefault(true);
            }
          }
          TransformerHelper.setARISAttributes((ICxnDef)cxnOcc.getDefinition(), bpelCase, getTransformerEnvironment(), language);
          handleBPELExtension(cxnOcc, bpelCase);
        }
      }
    }
    
  }

  public BPELActivity createActivity() {
    return new BPELSwitch();
  }

}
