/*
 * Base type for BPEL activities. Besides extension data, every activity carries lists of link
 * targets and link sources, a join condition, a suppressJoinFailure flag and a name.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

import java.util.List;

public interface BpelActivity extends BpelExtensibleElements {

  public List getTarget();

  public void addTarget(BpelTarget target);

  public void removeTarget(BpelTarget target);

  public List getSource();

  public void addSource(BpelSource source);

  public void removeSource(BpelSource source);

  public TBoolean getSuppressJoinFailure();

  public void setSuppressJoinFailure(TBoolean suppressJoinFailure);

  public String getJoinCondition();

  public void setJoinCondition(String joinCondition);

  public String getName();

  public void setName(String name);

}
