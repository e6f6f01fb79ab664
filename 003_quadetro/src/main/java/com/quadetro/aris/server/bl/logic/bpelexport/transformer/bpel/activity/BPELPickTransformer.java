/*
 * Builds a BPELPick. After the base activity handling, it reads long attribute 2389 from the
 * occurrence and marks the pick as creating an instance only when that attribute is present with
 * value 5. The event handler is then built from the same occurrence by the factory's event handler
 * transformer.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELActivity;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELPick;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELEventHandler;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.IToBPELTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.TransformerFactory;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjOcc;

public class BPELPickTransformer extends BPELActivityTransformer implements IToBPELTransformer {

  public BPELActivity createActivity() {
    return new BPELPick();
  }
  
  public void transformToBPELCustom(BPELActivity activity, IObjOcc occ, ILanguage language) throws AULException, ABEBpelExportFailedException {
                                                  
    super.transformToBPELCustom(activity, occ, language);
    
    BPELPick pick = (BPELPick)activity;
    // A missing attribute or any other value leaves createInstance untouched; for example, a value
    // of 4 changes nothing.
    IAttrDef attrDef = occ.getAttrDef(language, 2389);
    if ( attrDef != null ) {
      if ( ((IAttrLongDef)attrDef).getInt() == 5 ) {
        pick.setCreateInstance(true);
      }
    }
    pick.setEventHandler((BPELEventHandler)TransformerFactory.createBPELEventHandlerTransformer(getTransformerEnvironment()).transformToBPEL(occ, language));
  }  

}
