/*
 * Data carrier naming a transformation by a database category name and a GUID;
 * VMTTransformationIDHelper marshals the name as a wide string followed by the GUID.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

public final class VMTTransformationID implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:mtcommon/VMTTransformationID:1.0";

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
