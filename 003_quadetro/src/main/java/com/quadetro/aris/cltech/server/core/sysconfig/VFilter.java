/*
 * Plain serializable value object describing a filter: public fields hold a GUID, an array of
 * VBaseInfo entries, a flag, a group id, three int type-number lists, arrays of assignments, model
 * symbols, connections and attributes, and a string key. Callers either use the no-argument
 * constructor and set fields directly, or pass all thirteen values to the full constructor, which
 * stores each reference unchanged. _getCLID returns a constant identifier string.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

/** VFilter contains members relevant for filters.
 * */
public class VFilter implements java.io.Serializable, ICLObject {
	/**
	 * Fixed serialization version, so changing it makes previously serialized VFilter streams fail
	 * to deserialize.
	 */
	static final long serialVersionUID = -4213275316992772696L;

	public byte[] m_Guid;
	public VBaseInfo[] m_lstInfo;
	public boolean m_bIsFullMethod;
	public int m_shGroupId;
	public int[] m_lstModelTypes;						 // include types
	public int[] m_lstObjTypes;							 // include types
	public int[] m_lstCxnDefs;
	public VAssignment[] m_lstAssignments;
	public VAssignModelToSymbol[] m_lstModelSymbols;
	public VCxn[] m_lstCxns;
	public VAttr[] m_lstAttrs;
	public VAttr[] m_lstNotConfAttr;
	public String m_sKey;

	public VFilter() {
	}

	/**
	 * Arrays are not copied, so the caller and the filter share the same array objects after
	 * construction.
	 */
	public VFilter(byte[] m_Guid, 
					VBaseInfo[] m_lstInfo, 
					boolean m_bIsFullMethod, 
					int m_shGroupId, 
					int[] m_lstModelTypes, 
					int[] m_lstObjTypes, 
					int[] m_lstCxnDefs, 
					VAssignment[] m_lstAssignments, 
					VAssignModelToSymbol[] m_lstModelSymbols, 
					VCxn[] m_lstCxns, 
					VAttr[] m_lstAttrs, 
					VAttr[] m_lstNotConfAttr, 
					String m_sKey) {
		this.m_Guid = m_Guid;
		this.m_lstInfo = m_lstInfo;
		this.m_bIsFullMethod = m_bIsFullMethod;
		this.m_shGroupId = m_shGroupId;
		this.m_lstModelTypes = m_lstModelTypes;
		this.m_lstObjTypes = m_lstObjTypes;
		this.m_lstCxnDefs = m_lstCxnDefs;
		this.m_lstAssignments = m_lstAssignments;
		this.m_lstModelSymbols = m_lstModelSymbols;
		this.m_lstCxns = m_lstCxns;
		this.m_lstAttrs = m_lstAttrs;
		this.m_lstNotConfAttr = m_lstNotConfAttr;
		this.m_sKey = m_sKey;
	}

	public String _getCLID() {
		return "IDL:sysconfig/VFilter:1.0";
	}
}
