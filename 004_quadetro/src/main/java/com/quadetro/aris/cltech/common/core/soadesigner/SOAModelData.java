/*
 * Extends SOAElementData with a model type number and reports its own CLID.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SOAModelData
  extends SOAElementData
  implements Serializable, ICLObject
{

  static final long serialVersionUID = -4643745903061137432L;
  public int typenum;

  public String _getCLID()
  {
    return _CLID;
  }

  public SOAModelData()
  {
  }

  public static String _CLID = "IDL:soadesigner/SOAModelData:1.0";

}
