/*
 * Flow activity holding a list of child activities and the links that join them through sources
 * and targets.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

import java.util.List;

public interface BpelFlow extends BpelActivity {

  public List getActivity();

  public void addActivity(BpelActivity activity);

  public void removeActivity(BpelActivity activity);

  public BpelLinks getLinks();

  public void setLinks(BpelLinks links);

}
