/*
 * Serializable pair of a database category name string and a transformation VGUID, both in public
 * fields, with a no-argument constructor and one that sets both fields.
 * VMTTransformationIDConvertor copies it to and from the core form.
 */
package com.quadetro.aris.cltech.common.ejb.mtcommon;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VMTTransformationID
  implements Serializable, ITLObject
{
  static final long serialVersionUID = -2125021816713500725L;
  public String m_sDbCategoryName;
  public VGUID m_TransformationGuid;

  public VMTTransformationID()
  {
  }

  public VMTTransformationID(String m_sDbCategoryName, VGUID m_TransformationGuid)
  {
    this.m_sDbCategoryName = m_sDbCategoryName;
    this.m_TransformationGuid = m_TransformationGuid;
  }
}
