package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.portable.IDLEntity;

/**
 * bocube/VBOSheet.
 * Generated from IDL struct "VBOSheet".
 */

public final class VBOSheet

	implements IDLEntity
{

    /**
     * The member <code>m_NodeId</code>.
     * The type of member is <code>VNodeId</code>.
     */

	 public VNodeId m_NodeId;

    /**
     * The member <code>m_Name</code>.
     * The type of member is <code>String</code>.
     */

	 public String m_Name;

    /**
     * The member <code>m_accessRights</code>.
     * The type of member is <code>int</code>.
     */

	 public int m_accessRights;

  /**
   * bocube/VBOSheet constructor
   */

  public VBOSheet() {}

  /**
   * bocube/VBOSheet constructor
   */

  public VBOSheet(
		VNodeId m_NodeId,
		String m_Name,
		int m_accessRights)
  {
		// The arguments are stored as given with no checks. m_NodeId keeps the caller's reference,
		// so later changes to it show through here.
		this.m_NodeId = m_NodeId;
		this.m_Name = m_Name;
		this.m_accessRights = m_accessRights;
  }

  private static final String _ob_id = "IDL:bocube/VBOSheet:1.0";

}
