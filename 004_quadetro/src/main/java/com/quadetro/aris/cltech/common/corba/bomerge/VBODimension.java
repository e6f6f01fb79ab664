/*
 * Carries one merge dimension as a plain IDL struct: the node id of its sub-category and its name.
 * Both fields are public and stay null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.portable.IDLEntity;

public final class VBODimension implements IDLEntity {
  private static final String _ob_id = "IDL:bomerge/VBODimension:1.0";

  public VNodeId m_SubCategoryId;
  public String m_Name;

  public VBODimension() {
  }

  public VBODimension(VNodeId m_SubCategoryId, String m_Name) {
    this.m_SubCategoryId = m_SubCategoryId;
    this.m_Name = m_Name;
  }
}
