package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition;

/**
 * <pre>    
 * struct SExtSearchResult
 * {
 *    VSOID 					 m_FoundItemID; 	           -- item itself
 *    int                        m_TypeNum;                -- type of the item
 *    int                        m_SymbolTypeNum;          -- symbol type of the item, if it's a symbol
 *    SGroupPathElement        m_GroupPath <range(1,x)>;   -- group path if model or group is found: sequence of groups
 *
 *    SAttributeDefinition     m_MatchingAttrs <range(1,x)>;
 *                                                         -- relevant Attributes which has to match the query
 * };
 * </pre>
 */
public class SExtSearchResult implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -7350983943049610001L;

	/**
	 * -- item itself
	 */
	public VSOID m_FoundItemID;

	/**
	 * -- type of the item
	 */
	public int m_TypeNum;

	/**
	 * -- symbol type of the item, if it's a symbol
	 */
	public int m_SymbolTypeNum;

	/**
	 * -- group path if model or group is found: sequence of groups
	 */
	public SGroupPathElement m_GroupPath[];

	/**
	 * -- relevant Attributes which has to match the query
	 */
	public SAttributeDefinition m_MatchingAttrs[];

	/**
	 * Leaves m_TypeNum and m_SymbolTypeNum at zero and both arrays null, so readers must handle
	 * null rather than empty arrays.
	 */
	public SExtSearchResult()
	{} 

	/**
	 * Keeps the passed arrays by reference; later changes to them by the caller show up in this
	 * result.
	 */
	public SExtSearchResult(VSOID m_FoundItemID, int m_TypeNum, int m_SymbolTypeNum, SGroupPathElement m_GroupPath[], SAttributeDefinition m_MatchingAttrs[])
	{
		this.m_FoundItemID = m_FoundItemID;
		this.m_TypeNum = m_TypeNum;
		this.m_SymbolTypeNum = m_SymbolTypeNum;
		this.m_GroupPath = m_GroupPath;
		this.m_MatchingAttrs = m_MatchingAttrs;
	} 

	/**
	 * Constant identifier, the same for every result whatever its fields hold.
	 */
	public String _getCLID()
	{
		return "IDL:queryexecution/SExtSearchResult:1.0";
	}
}
