/*
 * Serializable pair of an attribute type number and its string value, carried in arrays by the
 * search and superior-definition info classes.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAttributeInfo
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -5351581046726448156L;
  public int m_attrTypeNum;
  public String m_value;
  public static String _CLID = "IDL:webdesigner/VAttributeInfo:1.0";

  public String _getCLID()
  {
    return _CLID;
  }
}
