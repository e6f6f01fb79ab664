/*
 * Serializable base record of an id, name, group id and fake-object flag, extended by the
 * connection, model and search info classes; _getCLID returns its identifier string.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VArisInfo
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 7207231126577810133L;
  public VNodeId m_ID;
  public String m_sName;
  public VNodeId m_GroupID;
  public boolean m_isFakeObject;
  public static String _CLID = "IDL:webdesigner/VArisInfo:1.0";

  public String _getCLID()
  {
    return _CLID;
  }
}
