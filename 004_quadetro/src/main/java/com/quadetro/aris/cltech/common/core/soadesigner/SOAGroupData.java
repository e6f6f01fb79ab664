/*
 * Marks an element as a group: it adds no fields but reports its own CLID. Because SOAElementData
 * has a group field, groups can sit inside other groups.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SOAGroupData
  extends SOAElementData
  implements Serializable, ICLObject
{

  static final long serialVersionUID = -5577300089602462368L;

  public String _getCLID()
  {
    return _CLID;
  }

  public SOAGroupData()
  {
  }

  public static String _CLID = "IDL:soadesigner/SOAGroupData:1.0";

}
