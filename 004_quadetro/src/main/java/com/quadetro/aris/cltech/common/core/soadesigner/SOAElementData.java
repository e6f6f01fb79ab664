/*
 * Base record for SOA designer elements, holding a node id, an owning group, a name and a
 * description.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SOAElementData
  implements Serializable, ICLObject
{

  static final long serialVersionUID = 148764211861654675L;
  public VNodeId id;
  public SOAGroupData group;
  public String name;
  public String description;

  /**
   * Returns the static _CLID of this class. Static fields are hidden rather than overridden, so
   * each subclass declares its own _CLID and overrides this method to report it.
   */
  public String _getCLID()
  {
    return _CLID;
  }

  public SOAElementData()
  {
  }

  public static String _CLID = "IDL:soadesigner/SOAElementData:1.0";

}
