/*
 * Serializable description of a query: a QueryType, a GUID, info entries, two further byte-array
 * ids, source and destination item kinds, four int type-number lists, and one ObjToModelTypes and
 * one ModelToObjTypes value. Both constructors only assign fields. The full one stores all
 * thirteen arguments by reference in declaration order, while the no-argument one leaves
 * references null and the item kinds 0. _getCLID returns a constant identifier.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

/** contains queries as sysconfig function
 * */
public class VQuery implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = -7320330750485463698L;

	public QueryType m_QueryType;
	public byte[] m_Guid;
	public VBaseInfo[] m_lstInfo;
	public byte[] m_FirstQueryId;
	public byte[] m_SecondQueryId;
	public int m_SrcItemKind;
	public int m_DestItemKind;
	public int[] m_lstOutputTypeNums;
	public int[] m_lstAttrTypeNums;
	public int[] m_lstInputTypeNums;
	public ObjToModelTypes m_O2MConnectionType;
	public int[] m_lstCxnTypeNums;
	public ModelToObjTypes m_M2OConnectionType;

	public VQuery() {
	}

	/**
	 * m_O2MConnectionType and m_M2OConnectionType sit on either side of m_lstCxnTypeNums, so
	 * callers must keep their positions exactly as declared.
	 */
	public VQuery(QueryType m_QueryType, 
					byte[] m_Guid, 
					VBaseInfo[] m_lstInfo, 
					byte[] m_FirstQueryId, 
					byte[] m_SecondQueryId, 
					int m_SrcItemKind, 
					int m_DestItemKind, 
					int[] m_lstOutputTypeNums, 
					int[] m_lstAttrTypeNums, 
					int[] m_lstInputTypeNums, 
					ObjToModelTypes m_O2MConnectionType, 
					int[] m_lstCxnTypeNums, 
					ModelToObjTypes m_M2OConnectionType) {
		this.m_QueryType = m_QueryType;
		this.m_Guid = m_Guid;
		this.m_lstInfo = m_lstInfo;
		this.m_FirstQueryId = m_FirstQueryId;
		this.m_SecondQueryId = m_SecondQueryId;
		this.m_SrcItemKind = m_SrcItemKind;
		this.m_DestItemKind = m_DestItemKind;
		this.m_lstOutputTypeNums = m_lstOutputTypeNums;
		this.m_lstAttrTypeNums = m_lstAttrTypeNums;
		this.m_lstInputTypeNums = m_lstInputTypeNums;
		this.m_O2MConnectionType = m_O2MConnectionType;
		this.m_lstCxnTypeNums = m_lstCxnTypeNums;
		this.m_M2OConnectionType = m_M2OConnectionType;
	}

	public String _getCLID() {
		return "IDL:sysconfig/VQuery:1.0";
	}
}
