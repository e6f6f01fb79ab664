/*
 * Extends VArisInfo with an identifier string and a model type number; getAssignmentInfoForModel
 * returns arrays of it, and _getCLID reports its own identifier.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VModelAssignmentInfo extends VArisInfo
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 3228473633787549409L;
  public String m_sIdentifier;
  public int m_iModelTypeNum;
  public static String _CLID = "IDL:webdesigner/VModelAssignmentInfo:1.0";

  public String _getCLID()
  {
    return _CLID;
  }
}
