/*
 * Assign activity made of a list of copy operations, added and removed one at a time.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

import java.util.List;

public interface BpelAssign extends BpelActivity {

  public List getCopy();

  public void addCopy(BpelCopy copy);

  public void removeCopy(BpelCopy copy);

}
