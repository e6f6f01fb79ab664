/*
 * Switch activity with a list of case branches and one otherwise branch; the parameter is named
 * _case because case is a Java keyword.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

import java.util.List;

public interface BpelSwitch extends BpelActivity {

  public BpelActivityContainer getOtherwise();

  public void setOtherwise(BpelActivityContainer otherwise);

  public List getCase();

  public void addCase(BpelCase _case);

  public void removeCase(BpelCase _case);

}
