/*
 * Element with a single activity slot, read and written through getActivity and setActivity.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

public interface BpelActivityContainer extends BpelExtensibleElements {

  BpelActivity getActivity();

  void setActivity(BpelActivity activity);

}
