/*
 * Describes how to build an identifier for a target: a list of segments, the target GUID, an int
 * type and a reuse-only flag, all fixed at construction and read through the IIdentifierEntry
 * getters.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.identifier;

import java.io.Serializable;
import java.util.ArrayList;

public class AIdentifierEntry implements Serializable, IIdentifierEntry {

	private static final long serialVersionUID = 1L;

	/**
	 * The empty list from this initializer is always replaced by the constructor argument, so a
	 * null argument makes getIdentifierSegments return null.
	 */
	private ArrayList<IIdentifierSegment> m_Segments = new ArrayList<IIdentifierSegment>();
	private String m_sTargetGuid;
	/**
	 * Expected to be TYPE_OBJDEF or TYPE_MODEL from IIdentifierEntry; the int is stored unchecked.
	 */
	private int m_lType;
	private boolean m_bReuseOnly;

	public AIdentifierEntry(ArrayList<IIdentifierSegment> Segments, String sTargetGuid, int lType, boolean bReuseOnly) {
		super();
		this.m_Segments = Segments;
		this.m_sTargetGuid = sTargetGuid;
		this.m_lType = lType;
		this.m_bReuseOnly = bReuseOnly;
	}

	@Override
	public ArrayList<IIdentifierSegment> getIdentifierSegments() {
		return m_Segments;
	}

	@Override
	public String getTargetGuid() {
		return m_sTargetGuid;
	}

	@Override
	public int getType() {
		return m_lType;
	}

	@Override
	public boolean isReuseOnly() {
		return m_bReuseOnly;
	}
}
