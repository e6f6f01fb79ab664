package com.quadetro.aris.server.bl.logic.solar.logic;

/**
 * Base class for solar tree nodes,
 *   keeps track of whether a node is dirty.
 *   
 */
abstract public class ASolarBaseNode
{
	private boolean m_bDirtyFlag = false;

	protected ASolarBaseNode()
	{
		// Runs during construction, before subclass fields are initialised, so every node starts
		// clean.
		cleaned();	
	}
	
	protected boolean isDirty()
	{
		return m_bDirtyFlag;
	}

	protected void makeDirty()
	{
		m_bDirtyFlag = true;
	}

	protected void cleaned()
	{
		m_bDirtyFlag = false;
	}
}
