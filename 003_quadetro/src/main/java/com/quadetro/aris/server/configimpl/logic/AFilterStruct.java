/*
 * Holds one filter definition: version, GUID and localized info passed to AInfoStruct, plus a
 * flag, a group id, lists of model, connection and object type numbers, assignments, symbol
 * assignments, connections, two attribute lists and a key. Both constructors fill the same final
 * fields and differ only in the type of the group id. Arrays are stored and returned by reference,
 * so changing a returned array changes what later callers see.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.config.IAssignModelToSymbol;
import com.quadetro.aris.server.config.IAssignment;
import com.quadetro.aris.server.config.IAttr;
import com.quadetro.aris.server.config.ICxn;
import com.quadetro.aris.server.config.IFilterStruct;

final class AFilterStruct extends AInfoStruct implements IFilterStruct
{
	private final boolean m_bIsFullMethod;
	private final short m_shGroupId;
	/**
	 * The int arrays and object arrays below are kept exactly as passed; nothing here copies them,
	 * checks them for null or sorts them.
	 */
	private final int[] m_lstModelTypes;
	private final int[] m_lstCxnDefs;
	private final int[] m_lstObjTypes;
	private final IAssignment[] m_lstModelItems;
	private final IAssignModelToSymbol[] m_lstModelSymbols;
	private final ICxn[] m_lstCxns;
	private final IAttr[] m_lstAttrs;
	private final IAttr[] m_lstNotConfAttr;
	private final String m_sKey;

	AFilterStruct(int nVersion, IGUID guid, IBaseInfo[] lstInfo,
		boolean bIsFullMethod, short shGroupId, int[] lstModelTypes,
		int[] lstCxnDefs, int[] lstObjTypes,
		IAssignment[] lstModelItems,
		IAssignModelToSymbol[] lstModelSymbols,
		ICxn[] lstCxns,
		IAttr[] lstAttrs, IAttr[] lstNotConfAttr,
		String sKey)
	{
		super(nVersion, guid, lstInfo);
		m_bIsFullMethod = bIsFullMethod;
		m_shGroupId = shGroupId;
		m_lstModelTypes = lstModelTypes;
		m_lstCxnDefs = lstCxnDefs;
		m_lstObjTypes = lstObjTypes;
		m_lstModelItems = lstModelItems;
		m_lstModelSymbols = lstModelSymbols;
		m_lstCxns = lstCxns;
		m_lstAttrs = lstAttrs;
		m_lstNotConfAttr = lstNotConfAttr;
		m_sKey = sKey;
	}

	/**
	 * Takes the group id as an int, but the cast keeps only its low 16 bits, so 70000 is stored as
	 * 4464 and 40000 as -25536.
	 */
	AFilterStruct(int nVersion, IGUID guid, IBaseInfo[] lstInfo,
		boolean bIsFullMethod, int nGroupId, int[] lstModelTypes,
		int[] lstCxnDefs, int[] lstObjTypes,
		IAssignment[] lstModelItems,
		IAssignModelToSymbol[] lstModelSymbols,
		ICxn[] lstCxns,
		IAttr[] lstAttrs, IAttr[] lstNotConfAttr,
		String sKey)
	{
		super(nVersion, guid, lstInfo);
		m_bIsFullMethod = bIsFullMethod;
		m_shGroupId = (short) nGroupId;
		m_lstModelTypes = lstModelTypes;
		m_lstCxnDefs = lstCxnDefs;
		m_lstObjTypes = lstObjTypes;
		m_lstModelItems = lstModelItems;
		m_lstModelSymbols = lstModelSymbols;
		m_lstCxns = lstCxns;
		m_lstAttrs = lstAttrs;
		m_lstNotConfAttr = lstNotConfAttr;
		m_sKey = sKey;
	}

	public boolean getIsFullMethod()
	{
		return m_bIsFullMethod;
	}

	public short getGroupId()
	{
		return m_shGroupId;
	}

	public int[] getModelTypes()
	{
		return m_lstModelTypes;
	}

	public int[] getCxnDefs()
	{
		return m_lstCxnDefs;
	}

	public int[] getObjTypes()
	{
		return m_lstObjTypes;
	}

	public IAssignment[] getModelItems()
	{
		return m_lstModelItems;
	}

	public IAssignModelToSymbol[] getModelSymbols()
	{
		return m_lstModelSymbols;
	}

	public ICxn[] getCxns()
	{
		return m_lstCxns;
	}

	public IAttr[] getAttrs()
	{
		return m_lstAttrs;
	}

	public IAttr[] getNotConfAttr()
	{
		return m_lstNotConfAttr;
	}
	
	/**
	 * Returns the key given at construction, which may be null since neither constructor checks
	 * it.
	 */
	public String getKey()
	{
		return m_sKey;
	}


}
