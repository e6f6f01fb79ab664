/*
 * Serializable record of an error message and an integer error code; _getCLID returns the fixed
 * identifier string for this type.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VOpenInfo
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 3008721454291852077L;
  public String m_sErrorMessage;
  public int m_iErrorCode;
  public static String _CLID = "IDL:webdesigner/VOpenInfo:1.0";

  public String _getCLID()
  {
    return _CLID;
  }
}
