/*
 * Extends VConnectableDefInfo with an array of attribute type/value pairs;
 * getSuperiorItemInfoForModel returns arrays of it, and VSuperiorObjDefInfo extends it further.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSuperiorConnectableDefInfo extends VConnectableDefInfo
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -2143527083866336916L;
  public VAttributeInfo[] m_oAttrInfos;
  public static String _CLID = "IDL:webdesigner/VSuperiorConnectableDefInfo:1.0";

  public String _getCLID()
  {
    return _CLID;
  }
}
