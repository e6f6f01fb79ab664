/*
 * Builds a BPELSequence by following the occurrence's type-601 connections that leave this
 * occurrence and that TransformerHelper.isStartingActivity accepts. Each target is turned into an
 * activity through TransformerHelper.getTargetActivity and appended. Children are appended in the
 * order of the connection array.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELActivity;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELSequence;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.IToBPELTransformer;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjOcc;

import java.util.Iterator;

public class BPELSequenceTransformer extends BPELActivityTransformer implements IToBPELTransformer {

  public BPELActivity createActivity() {
    return new BPELSequence();
  }
  
  public void transformToBPELCustom(BPELActivity activity, IObjOcc occ, ILanguage language) throws AULException, ABEBpelExportFailedException {                                      
    super.transformToBPELCustom(activity, occ, language);

    BPELSequence sequence = (BPELSequence)activity;
    
    ICxnOcc[] cxnOccs = occ.getCxnOccs();
    for (int i = 0; i < cxnOccs.length; i++) {
      ICxnOcc cxnOcc = cxnOccs[i];
      if (cxnOcc.getTypeNum() == 601) {
        // The source check skips type-601 connections that arrive at this occurrence, so only
        // outgoing edges add children.
        if ( cxnOcc.getSource().equals(occ) && TransformerHelper.isStartingActivity(cxnOcc) ) {
          BPELActivity targetActivity = TransformerHelper.getTargetActivity(cxnOcc, language, getTransformerEnvironment());
          // An implicit sequence target is unpacked: if it holds activities A and B, this sequence
          // gets A and B directly instead of one nested sequence. A sequence not marked implicit
          // is added whole.
          if ( targetActivity instanceof BPELSequence && ((BPELSequence)targetActivity).isImplicitSeq() ) {
            // flatten implicit sequences
            Iterator activitiesIterator = ((BPELSequence)targetActivity).getActivitiesIterator();
            while ( activitiesIterator.hasNext() ) {
              sequence.addActivity((BPELActivity)activitiesIterator.next());
            }
          }
          else {
            sequence.addActivity(targetActivity);  
          }
        }
      }
    }
    
  }

}
