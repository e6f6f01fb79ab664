/*
 * Data carrier for one extended search hit: the found item's id, two int type numbers, the group
 * path leading to it and the attribute definitions that matched.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

final public class SExtSearchResult implements org.omg.CORBA.portable.IDLEntity
{
private static final String _ob_id = "IDL:queryexecution/SExtSearchResult:1.0";
	public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID m_FoundItemID;
	/**
	 * Plain int values, copied directly by the convertor rather than converted.
	 */
	public int m_TypeNum;
	public int m_SymbolTypeNum;
	public SGroupPathElement[] m_GroupPath;
	public com.quadetro.aris.cltech.common.corba.attributedefinition.SAttributeDefinition[] m_MatchingAttrs;

	public SExtSearchResult() {
	}

	/**
	 * Stores each argument as given, so the two arrays are kept by reference, not copied.
	 */
	public SExtSearchResult(
                            final com.quadetro.aris.cltech.common.corba.ariscommon.VSOID _m_FoundItemID,
                            final int _m_TypeNum,
                            final int _m_SymbolTypeNum,
                            final SGroupPathElement[] _m_GroupPath,
                            final com.quadetro.aris.cltech.common.corba.attributedefinition.SAttributeDefinition[] _m_MatchingAttrs)
	{
		this.m_FoundItemID = _m_FoundItemID;
		this.m_TypeNum = _m_TypeNum;
		this.m_SymbolTypeNum = _m_SymbolTypeNum;
		this.m_GroupPath = _m_GroupPath;
		this.m_MatchingAttrs = _m_MatchingAttrs;
	}
}
