/*
 * Builds a BPELScope. After the base activity handling, long attribute 2389 with value 5 sets
 * variableAccessSer to true, and the scope's block is produced by a block transformer run over the
 * same occurrence.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELActivity;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELScope;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELBlock;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.IToBPELTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.TransformerFactory;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.base.BPELBlockTransformer;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjOcc;

public class BPELScopeTransformer extends BPELActivityTransformer implements IToBPELTransformer {

  public BPELActivity createActivity() {
    return new BPELScope();
  }
  
  public void transformToBPELCustom(BPELActivity activity, IObjOcc occ, ILanguage language) throws AULException, ABEBpelExportFailedException {                                      
    super.transformToBPELCustom(activity, occ, language);

    BPELScope scope = (BPELScope)activity;
    // Any other value, or no attribute, leaves variableAccessSer untouched.
    IAttrDef attrDef = occ.getAttrDef(language, 2389);
    if ( attrDef != null ) {
      if ( ((IAttrLongDef)attrDef).getInt() == 5 ) {
        scope.setVariableAccessSer(true);
      }
    }
    
    // The block transformer is created without an environment, so setTransformerEnvironment must
    // run before transformToBPEL. This way the block is built with the same environment object as
    // this transformer.
    BPELBlockTransformer transformer = TransformerFactory.createBPELBlockTransformer();
    transformer.setTransformerEnvironment(getTransformerEnvironment());
    scope.setBlock((BPELBlock)(transformer.transformToBPEL(occ, language)));
            
  }

}
