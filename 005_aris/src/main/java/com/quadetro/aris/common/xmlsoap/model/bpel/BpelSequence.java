/*
 * Sequence activity that holds its child activities in a list, in execution order.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

import java.util.List;

public interface BpelSequence extends BpelActivity {

  public List getActivity();

  public void addActivity(BpelActivity activity);

  public void removeActivity(BpelActivity activity);

}
