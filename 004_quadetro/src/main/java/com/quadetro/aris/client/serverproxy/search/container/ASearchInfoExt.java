/*
 * Holds a text value and a last-modified time interval, checking each one on every write.
 */
package com.quadetro.aris.client.serverproxy.search.container;

/**
 * Contains additional info that can be passed to search. 
 */
public class ASearchInfoExt {

	// last-modified interval
	private long m_lStartTime;
	private long m_lEndTime;

	private String m_sText;

	public ASearchInfoExt() {
		setText("");
	}

	public ASearchInfoExt(String movedQueryGUID) {
		setText(movedQueryGUID);
	}

	/**
	 * This constructor never sets the text, so getText returns null for objects built this way.
	 */
	public ASearchInfoExt(long startTime, long endTime) {
		setLastModifiedInterval(startTime, endTime);
	}

	public ASearchInfoExt(String movedQueryGUID, long startTime, long endTime) {
		setText(movedQueryGUID);
		setLastModifiedInterval(startTime, endTime);
	}

	public long getEndTime() {
		return m_lEndTime;
	}

	public String getText() {
		return m_sText;
	}

	public long getStartTime() {
		return m_lStartTime;
	}

	public void setText(String movedQueryGUID) {
		if (movedQueryGUID == null) {
			throw new IllegalArgumentException();
		}
		m_sText = movedQueryGUID;
	}

	public void setLastModifiedInterval(long startTime, long endTime) {
		// Both times must be non-negative and in order, and equal values are allowed: (5, 5)
		// passes, while (5, 4) or (-1, 3) throws and leaves the old interval untouched.
		if (startTime < 0 || endTime < 0 || endTime < startTime) {
			throw new IllegalArgumentException();
		}
		m_lStartTime = startTime;
		m_lEndTime = endTime;
	}
}
