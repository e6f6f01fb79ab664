/*
 * Holds one test-composition object (name, own, source and parent OIDs, level, position, symbol
 * number) and converts it to and from the TCETestObject transfer type. Incoming conversion
 * rebuilds each OID through AConvertor.toAOID with a supplied IOIDFactory. Outgoing conversion
 * turns each IOID into a VSOID through createVSOID and replaces a null name with an empty string.
 * Equality and hash code depend on the OID alone, so two objects with the same OID but different
 * names or positions compare equal.
 */
package com.quadetro.aris.cscommon.testcompositionenvironment;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.ariscommon.IOIDFactory;

public class ATCEObject implements ITCEObject
{
	private String m_name;
	private IOID m_oid;
	private IOID m_sourceOid;
	private IOID m_parentOid;
	private int m_level;
	private int m_position;
	private int m_symbolNum;
	

	public ATCEObject(String objectName, IOID objectOid, IOID sourceOid, IOID parentOid, int level, int position, int symbolNum)
	{
		m_name= objectName;
		m_oid= objectOid;
		m_sourceOid= sourceOid;
		m_parentOid= parentOid;
		m_level= level;
		m_position= position;
		m_symbolNum= symbolNum;
	}


	public String getName()
	{
		return m_name;
	}


	public void setName(String name)
	{
		m_name= name;
	}


	public IOID getOid()
	{
		return m_oid;
	}
	
	
	public IOID getSourceOid()
	{
		return m_sourceOid;
	}
	
	
	public IOID getParentOid()
	{
		return m_parentOid;
	}


	public void setOid(IOID oid)
	{
		m_oid= oid;
	}
	
	
	public void setParentOid(IOID parentOid)
	{
		m_parentOid= parentOid;
	}


	public int getLevel()
	{
		return m_level;
	}


	public void setLevel(int level)
	{
		m_level= level;
	}


	public int getPosition()
	{
		return m_position;
	}


	public int getSymbolNum()
	{
		return m_symbolNum;
	}


	public void setSymbolNum(int symbolNum)
	{
		m_symbolNum= symbolNum;
	}


	public void setPosition(int position)
	{
		m_position= position;
	}


	
	
	/**
	 * Copies the fields one to one; the factory is needed because each of the three OIDs is
	 * rebuilt as an IOID.
	 */
	public static ITCEObject convertFromTCETestObjectToITCEObject(TCETestObject source, IOIDFactory oidFactory)
	{
		return new ATCEObject(
				source.testObjectName,
				AConvertor.toAOID(source.oid, oidFactory),
				AConvertor.toAOID(source.sourceOid, oidFactory),
				AConvertor.toAOID(source.parentOid, oidFactory),
				source.level,
				source.position,
				source.symbolNum);  
	}
	
	/**
	 * Accepts any ITCEObject, not only this class: a null name becomes "" and each null OID
	 * becomes an empty VSOID.
	 */
	public static TCETestObject convertFromITCEObjectToTCETestObject(ITCEObject source)
	{
		return new TCETestObject(
				(source.getName()==null)?"":source.getName(),
				createVSOID(source.getOid()),
				createVSOID(source.getSourceOid()),
				createVSOID(source.getParentOid()),
				source.getLevel(),
				source.getPosition(),
				source.getSymbolNum());
	}


	/**
	 * The result has the same length and order as the input, so an empty array gives an empty
	 * array.
	 */
	public static ITCEObject[] convertFromTCETestObjectArrayToITCEObjectArray(TCETestObject[] sources, IOIDFactory oidFactory)
	{
		ITCEObject[] conversion_objects= new ITCEObject[sources.length];
		
		for (int i= 0; i < sources.length; i++)
		{
			conversion_objects[i]= ATCEObject.convertFromTCETestObjectToITCEObject(sources[i], oidFactory);
		}
		
		return conversion_objects;
	}
	
	/**
	 * Only the OID is compared, against any ITCEObject implementation; an argument that is not an
	 * ITCEObject, including null, gives false.
	 */
	public boolean equals(Object obj)
	{
		boolean equals= false;
		
		if (obj instanceof ITCEObject)
		{
			if (this.getOid().equals(((ITCEObject)obj).getOid()))
			{
				equals= true;
			}
		}
		
		return equals;
	}
	
	
	/**
	 * Agrees with equals by hashing only the OID, with 0 for a null OID.
	 */
	public int hashCode()
	{
		return (this.getOid() == null) ? 0 : this.getOid().hashCode();
	}
	
	
	public static TCETestObject[] convertFromITCEObjectArrayToTCETestObjectArray(ITCEObject[] sources)
	{
		TCETestObject[] conversion_objects= new TCETestObject[sources.length];
		
		for (int i= 0; i < sources.length; i++)
		{
			conversion_objects[i]= ATCEObject.convertFromITCEObjectToTCETestObject(sources[i]);
		}
		
		return conversion_objects;
	}
	
	/**
	 * A null OID is sent as a default-constructed VSOID rather than as null.
	 */
	private static VSOID createVSOID(IOID oid)
	{
		if (oid == null)
		{
			return new VSOID();
		}
	
		return AConvertor.toVSOID(oid);
	}
}
