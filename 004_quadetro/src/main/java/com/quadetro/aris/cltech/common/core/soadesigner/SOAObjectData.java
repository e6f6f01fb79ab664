/*
 * Extends SOAElementData with an object type number and a symbol number, and reports its own CLID.
 * The SOA designer queries return it.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SOAObjectData
  extends SOAElementData
  implements Serializable, ICLObject
{

  static final long serialVersionUID = -7139863756215139371L;
  public int typenum;
  public int symbolnum;

  public String _getCLID()
  {
    return _CLID;
  }

  public SOAObjectData()
  {
  }

  public static String _CLID = "IDL:soadesigner/SOAObjectData:1.0";

}
