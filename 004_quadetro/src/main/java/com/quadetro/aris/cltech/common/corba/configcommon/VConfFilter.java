/*
 * CORBA struct describing a configuration filter: an identifier, info entries, a boolean and a
 * short group id, model and object type lists, assignments, model-to-symbol entries, connections,
 * two attribute lists, a key and connection definitions. It holds data only; VConfFilterConvertor
 * maps it to and from the core-side VConfFilter.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

import org.omg.CORBA.portable.IDLEntity;

public final class VConfFilter implements IDLEntity {
	private static final String _ob_id = "IDL:configcommon/VConfFilter:1.0";

	/**
	 * Leaves every reference field null, and the boolean and short at false and zero.
	 */
	public VConfFilter() {
	}

	/**
	 * Stores each argument as given, including the array references, so later changes to a passed
	 * array show through this struct.
	 */
	public VConfFilter(
			VGUID initial_m_Guid,
			VConfInfo[] initial_m_lstInfo, 
			boolean initial_m_bIsFullMethod,
			short initial_m_shGroupId, 
			int[] initial_m_lstModelTypes, 
			int[] initial_m_lstObjTypes, 
			VConfAssignment[] initial_m_lstAssignments,
			VConfAssignModelToSymbol[] initial_m_lstModelSymbols, 
			VConfCxn[] initial_m_lstCxns, 
			VConfAttr[] initial_m_lstAttrs,
			VConfAttr[] initial_m_lstNotConfAttr, 
			String initial_m_sKey, 
			int[] initial_m_lstCxnDefs) {
		this.m_Guid = initial_m_Guid;
		this.m_lstInfo = initial_m_lstInfo;
		this.m_bIsFullMethod = initial_m_bIsFullMethod;
		this.m_shGroupId = initial_m_shGroupId;
		this.m_lstModelTypes = initial_m_lstModelTypes;
		this.m_lstObjTypes = initial_m_lstObjTypes;
		this.m_lstAssignments = initial_m_lstAssignments;
		this.m_lstModelSymbols = initial_m_lstModelSymbols;
		this.m_lstCxns = initial_m_lstCxns;
		this.m_lstAttrs = initial_m_lstAttrs;
		this.m_lstNotConfAttr = initial_m_lstNotConfAttr;
		this.m_sKey = initial_m_sKey;
		this.m_lstCxnDefs = initial_m_lstCxnDefs;
	}

	public VGUID m_Guid;

	public VConfInfo[] m_lstInfo;

	public boolean m_bIsFullMethod;

	public short m_shGroupId;

	public int[] m_lstModelTypes;

	public int[] m_lstObjTypes;

	public VConfAssignment[] m_lstAssignments;

	public VConfAssignModelToSymbol[] m_lstModelSymbols;

	public VConfCxn[] m_lstCxns;

	public VConfAttr[] m_lstAttrs;

	public VConfAttr[] m_lstNotConfAttr;

	public String m_sKey;

	public int[] m_lstCxnDefs;

}
