/*
 * IDL struct carrying three flags for text matching. The fields are public and mutable, and the
 * no-argument constructor leaves all three false.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import org.omg.CORBA.portable.IDLEntity;

public final class STextMatchOptions implements IDLEntity
{
	/**
	 * Same repository id string that STextMatchOptionsHelper.id returns.
	 */
	private final static String _ob_id = "IDL:queryexecution/STextMatchOptions:1.0";
	public boolean m_bWithPatternMatch;
	public boolean m_bCaseSensitive;
	public boolean m_bIgnoreDelimiters;

	public STextMatchOptions () {}
	public STextMatchOptions (boolean m_bWithPatternMatch, boolean m_bCaseSensitive, boolean m_bIgnoreDelimiters) {
		this.m_bWithPatternMatch = m_bWithPatternMatch;
		this.m_bCaseSensitive = m_bCaseSensitive;
		this.m_bIgnoreDelimiters = m_bIgnoreDelimiters;
	}
}
