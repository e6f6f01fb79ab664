package com.quadetro.dl.mapping.common;

/* 
 * encapsulation of settings for to tracing control
 */
public class ATraceSettings {

	/** set this flag to trace the query plan **/
	private int m_nPlan = 0;
	/**	set this flag to trace the query statement **/
	private int m_nQuery = 0;
	
	/**
	 * switch/configure the tracing of query statement and plan 
	 */
	public void setTraceQuery(boolean bSet) {
		// Plan and query flags are always switched together.
		if (bSet) {
			m_nPlan = 1;
			m_nQuery = 1;
		}
		else {
			m_nPlan = 0;
			m_nQuery = 0;
		}
	}
	
	/*
	 * check if query plan is traced 
	 */
	public boolean isTraceQueryPlan() {
		// True if either flag is positive, which with setTraceQuery means the last call passed
		// true.
		return m_nPlan > 0 || m_nQuery > 0;
	}
}
