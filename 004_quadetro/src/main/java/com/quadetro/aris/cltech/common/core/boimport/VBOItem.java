/*
 * A serializable pair of an action-object ID and a name, used for groups, matrix items and tree
 * entries in both the freeze and import calls.
 */
package com.quadetro.aris.cltech.common.core.boimport;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOItem implements Serializable, ICLObject
{
  public VBOItem()
  {
  }

  public VBOItem(VActionObjectId _m_id, String _m_name)
  {
    m_id = _m_id;
    m_name = _m_name;
  }

  /**
   * Returns a fixed type identifier that does not depend on the ID or name.
   */
  public String _getCLID()
  {
    return "IDL:boimport/VBOItem:1.0";
  }

  static final long serialVersionUID = -8099069682156057161L;
  public VActionObjectId m_id;
  public String m_name;
}
