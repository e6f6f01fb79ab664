/*
 * Supplies an empty BPELTerminate through createActivity and adds no transformation steps of its
 * own beyond those of BPELActivityTransformer.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELActivity;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELTerminate;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.IToBPELTransformer;

public class BPELTerminateTransformer extends BPELActivityTransformer implements IToBPELTransformer {

  public BPELActivity createActivity() {
    return new BPELTerminate();
  }

}
