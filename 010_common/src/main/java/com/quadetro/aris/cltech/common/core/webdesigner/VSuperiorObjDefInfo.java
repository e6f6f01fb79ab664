/*
 * Adds a group id and a default symbol number to VSuperiorConnectableDefInfo as the third level of
 * that chain; its _getCLID override reports this class's own identifier wherever the object is
 * referenced.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSuperiorObjDefInfo extends VSuperiorConnectableDefInfo
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -5935151107862658320L;
  public VNodeId m_GroupID;
  public int m_iObjDefDefaultSymbol;
  public static String _CLID = "IDL:webdesigner/VSuperiorObjDefInfo:1.0";

  public String _getCLID()
  {
    return _CLID;
  }
}
