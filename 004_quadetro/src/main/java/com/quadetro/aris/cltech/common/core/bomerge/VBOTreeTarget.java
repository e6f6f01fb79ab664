/*
 * VBOTarget subtype that adds an array of VNodeId values and reports its type identifier through
 * _getCLID, which reads the shared static _CLID.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOTreeTarget
  extends VBOTarget
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -494267041174266453L;
  public VNodeId[] m_OIDs;
  
  public String _getCLID()
  {
    // _CLID is a non-final static, so reassigning it changes what this returns for every instance.
    return _CLID;
  }
  
  public static String _CLID = "IDL:bomerge/VBOTreeTarget:1.0";
}
