/*
 * One part of an identifier: a segment string and an int type meant to be one of the
 * IIdentifierSegment TYPE_ constants. Unlike the other mapping data classes here, both values can
 * be changed through setters after construction.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.identifier;

import java.io.Serializable;

public class AIdentifierSegment implements IIdentifierSegment, Serializable {

	private String m_sSegment;
	private int m_lType;

	public AIdentifierSegment(String sSegment, int lType) {
		this.m_sSegment = sSegment;
		this.m_lType = lType;
	}

	@Override
	public int getType() {
		return m_lType;
	}

	@Override
	public void setType(int lType) {
		this.m_lType = lType;
	}

	@Override
	public String getSegment() {
		return m_sSegment;
	}

	@Override
	public void setSegment(String sSegment) {
		this.m_sSegment = sSegment;
	}
}
