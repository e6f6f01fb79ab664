/*
 * Holds one selected item (kind, type, OID, GUID and a free data text) and converts it to and from
 * the CoSelectionInfo transport form. The single-item fromCO and toCO do the per-element work. The
 * array overloads apply them to a whole selection, as AReportInfo does when it reads or writes its
 * selected items. toOID and toGUID pull one identifier column out of a selection.
 */
package com.quadetro.aris.cscommon.webreportbase.conversion.exec;

import com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.ariscommon.IOIDFactory;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;

public class ASelectionInfo 
{
	protected int nItemKind;
	protected int nType;
	protected IOID oid;
	protected IGUID m_guid;
	protected String m_sDataInfo;

	/**
	 * A selected item can be an attribute, a model(group), an object or a connection.
	 *
	 * @param itemKind
	 * @param type
	 * @param oid
	 * @param guid
	 * @param sDataInfo
	 */
	public ASelectionInfo(int itemKind, int type, IOID oid, IGUID guid, String sDataInfo) 
	{
		this.nItemKind = itemKind;
		this.nType = type;
		this.oid = oid;
		this.m_guid = guid;
		this.m_sDataInfo = sDataInfo;
	}

	/**
	 * Creates an selection info only with the OID and without a guid.
	 *
	 * @param itemKind
	 * @param type
	 * @param oid
	 * @param factory
	 */
	public ASelectionInfo(int itemKind, int type, IOID oid, IGUIDFactory factory) 
	{
		// Uses the factory's NULL GUID and an empty data text, so toCO still has a GUID to turn
		// into a string.
		this(itemKind, type, oid, factory.getNULLGUID(), "");
	}

	public ASelectionInfo(int itemKind, int type, IGUID guid, IOIDFactory factory) throws AOIDCreationException
	{
		// The OID comes from the factory with fixed arguments, and an AOIDCreationException from
		// it propagates to the caller.
		this(itemKind, type, factory.createOID(0, 0, 0, (short) -2), guid, "");
	}

	public static ASelectionInfo fromCO(CoSelectionInfo selInfo, IOIDFactory factoryServerOIDs, IGUIDFactory factoryGUIDs) 
	{
		IGUID guid;
		try 
		{
			// Any failure while parsing the GUID text falls back to the NULL GUID instead of
			// failing the whole conversion. The OID conversion below has no such fallback.
			guid = factoryGUIDs.createGUID(selInfo.sGUID);	
		}
		catch(Throwable th) 
		{
			guid = factoryGUIDs.getNULLGUID();
		}
		return new ASelectionInfo(selInfo.nItemKind, selInfo.nType,
			AConvertor.toAOID(selInfo.oid.toVSOID(), factoryServerOIDs), guid, selInfo.sDataInfo);
	}

	public CoSelectionInfo toCO() 
	{
		// The GUID travels as its extended string form, and the OID is wrapped in a VNodeIdImpl.
		return new CoSelectionInfo(this.getItemKind(), this.getItemType(), new VNodeIdImpl(this.getOID()),
			this.m_guid.toExtendedString(), this.m_sDataInfo);
	}

	public static ASelectionInfo[] fromCO(CoSelectionInfo selInfo[], IOIDFactory factoryServerOIDs, IGUIDFactory factoryGUIDs) 
	{
		// The output keeps the input's length and order. An empty array gives an empty array, and
		// a null element throws a NullPointerException.
		ASelectionInfo nodeInfo[] = new ASelectionInfo[selInfo.length];
		for (int i = 0; i < nodeInfo.length; i++) 
		{
			nodeInfo[i] = ASelectionInfo.fromCO(selInfo[i], factoryServerOIDs, factoryGUIDs);
		}
		return nodeInfo;
	}

	public static CoSelectionInfo[] toCO(ASelectionInfo selInfo[]) 
	{
		CoSelectionInfo coSelInfo[] = new CoSelectionInfo[selInfo.length];
		for (int i = 0; i < coSelInfo.length; i++) 
		{
			coSelInfo[i] = selInfo[i].toCO();
		}
		return coSelInfo;
	}
	public static IOID[] toOID(ASelectionInfo selInfo[]) 
	{
		IOID oids[] = new IOID[selInfo.length];
		for (int i = 0; i < oids.length; i++) 
		{
			oids[i] = selInfo[i].getOID();
		}
		return oids;
	}
	public static IGUID[] toGUID(ASelectionInfo selInfo[]) 
	{
		IGUID guids[] = new IGUID[selInfo.length];
		for (int i = 0; i < guids.length; i++) 
		{
			guids[i] = selInfo[i].getGUID();
		}
		return guids;
	}
	public int getItemKind() 
	{
		return nItemKind;
	}

	public int getItemType() 
	{
		return nType;
	}

	public IOID getOID() 
	{
		return oid;
	}

	public IGUID getGUID() 
	{
		return m_guid;
	}
	public String getDataInfo() 
	{
		return m_sDataInfo;
	}
	public void setDataInfo(String sDataInfo) 
	{
		m_sDataInfo = sDataInfo;
	}

	public ASelectionInfo duplicate() 
	{
		// The copy shares the same IOID and IGUID objects, and only the holder is new. Calling
		// setDataInfo on the copy therefore leaves the original unchanged.
		return new ASelectionInfo(nItemKind, nType, oid, m_guid, m_sDataInfo);
	}
}
