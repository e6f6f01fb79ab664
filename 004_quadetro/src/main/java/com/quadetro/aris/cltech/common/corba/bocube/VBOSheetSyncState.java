package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.portable.IDLEntity;

/**
 * bocube/VBOSheetSyncState.
 * Generated from IDL struct "VBOSheetSyncState".
 */

public final class VBOSheetSyncState

	implements IDLEntity
{

    /**
     * The member <code>m_NodeId</code>.
     * The type of member is <code>VNodeId</code>.
     */

	 public VNodeId m_NodeId;

    /**
     * The member <code>m_isSavePointsEnabled</code>.
     * The type of member is <code>boolean</code>.
     */

	 public boolean m_isSavePointsEnabled;

  /**
   * bocube/VBOSheetSyncState constructor
   */

  public VBOSheetSyncState() {}

  /**
   * bocube/VBOSheetSyncState constructor
   */

  public VBOSheetSyncState(
		VNodeId m_NodeId,
		boolean m_isSavePointsEnabled)
  {
		// The arguments are stored as given with no checks. m_NodeId keeps the caller's reference,
		// so later changes to it show through here.
		this.m_NodeId = m_NodeId;
		this.m_isSavePointsEnabled = m_isSavePointsEnabled;
  }

  private static final String _ob_id = "IDL:bocube/VBOSheetSyncState:1.0";

}
