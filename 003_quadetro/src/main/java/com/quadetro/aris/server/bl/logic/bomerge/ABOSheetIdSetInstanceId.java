package com.quadetro.aris.server.bl.logic.bomerge;

import com.quadetro.aris.common.datatypes.IOID;

/**
 * Mutable holder with public fields and no constructor. Unset references stay null and flags stay
 * false.
 */
public class ABOSheetIdSetInstanceId
{
	public IOID m_SheetId;

	/** sheet instance Id from source model or target model */
	public IOID m_SetInstanceId;

	public IOID[] m_SubCategoryIds;

	public IOID m_SetDefID;

	public String m_SheetName;

	/** set name */
	public String m_SetName;

	/** true if sheet and set is connected */
	public boolean m_IsSheetConnectWithSet;

	public boolean m_IsSheetActive;

	public boolean m_IsAutoSyncEnable;
}
