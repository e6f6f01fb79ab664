/*
 * Serializable error record with a code, a message and a trace; each IDesignerBI method that
 * declares no ServerException returns this instead, with its results in holder arguments.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VServerExceptionAsValuetype
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 6927275294497305392L;
  public int m_shErrorCode;
  public String m_sErrorMessage;
  public String m_sErrorTrace;
  public static String _CLID = "IDL:webdesigner/VServerExceptionAsValuetype:1.0";

  public String _getCLID()
  {
    return _CLID;
  }
}
