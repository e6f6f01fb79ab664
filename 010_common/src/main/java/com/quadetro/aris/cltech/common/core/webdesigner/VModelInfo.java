/*
 * Extends VArisInfo with a model type number; many IDesignerBI lookups and creators return it, and
 * VModelInfoEx builds on it.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VModelInfo extends VArisInfo
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -7192643784840320960L;
  public int m_iModelTypeNum;
  public static String _CLID = "IDL:webdesigner/VModelInfo:1.0";

  public String _getCLID()
  {
    return _CLID;
  }
}
