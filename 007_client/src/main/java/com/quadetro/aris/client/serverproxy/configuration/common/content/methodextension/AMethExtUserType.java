package com.quadetro.aris.client.serverproxy.configuration.common.content.methodextension;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.ACloneable;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeData;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeInformationData;
import com.quadetro.aris.common.datatypes.IGUID;

public class AMethExtUserType 
	extends ACloneable 
	implements IUserTypeInformationData, IUserTypeData
{
	/**
	 * Used when no user type number is given, as in the GUID-only constructor.
	 */
	public final static int UNDEFINED_USERTYPE_NUMBER = 0;
	
// attributes //////////////////////////////////////////////////////////////////////////////
	
	/** Default User type number for not visible user types */
	protected int m_nUserTypeNum;

	/** keyword of a reference type, if not a reftype: 0 */
	protected int m_lRefTypeNum;

	/** GUID of the database object to which the user type is bound */
	protected IGUID m_guid;

	/** information for all available languages (could be null!) */
	private AInformationMap		m_mapNames;
	
///////////////////////////////////////////////////////////////////////////////////////////
	
	/** 
	 * @param nUserTypeNum				user type number, default is  0
	 * @param lRefTypeNum				&lt;keyword of a reference type&gt;, if not a reftype: 0
	 * @param guid						GUID of the database object user type is bound to								
	 */
	public AMethExtUserType(int nUserTypeNum, int lRefTypeNum, IGUID guid)
	{
		m_nUserTypeNum	= nUserTypeNum;
		m_lRefTypeNum	= lRefTypeNum;
		m_guid			= guid;
	}//()

	/** 
	 * @param guid							GUID of the database object user type is bound to
	 */
	public AMethExtUserType(IGUID guid)
	{
		// Binds to the given GUID with no reference type and no name map.
		this(UNDEFINED_USERTYPE_NUMBER, 0, guid, null);
	}//()

	/**
	 * @param nUserTypeNum		Default User type number for not visible user types of the object
	 */
	public AMethExtUserType(int nUserTypeNum)
	{
		// Binds to the GUID factory's NULL GUID rather than leaving the field null.
		this(nUserTypeNum, 0, AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), null);
	}//()

		
	/**
	 * @param nUserTypeNum				user type number, default is  0
	 * @param lRefTypeNum				&lt;keyword of a reference type&gt;, if not a reftype: 0
	 * @param guid						GUID of the database object user type is bound to
	 * @param mapNames					information for all available languages (could be null!)								
	 */
	public AMethExtUserType(int nUserTypeNum, int lRefTypeNum, IGUID guid,
							AInformationMap mapNames)
	{
		// The three-argument constructor leaves the name map null; it is set here afterwards.
		this(nUserTypeNum, lRefTypeNum, guid);
		setUserTypeInformationMap(mapNames);
	}//(int, ...)


	// getter  ---------------------------------------------------------------------
	public int		getUserTypeNum()	{ return m_nUserTypeNum; }	
	public IGUID	getGUID() 			{ return m_guid; }
	public int		getRefTypeNum()		{ return m_lRefTypeNum; }
	
	/** map contains language specific user type names with the dedicated language code
	 * 	as key; could be <code>null</code>....
	 */
	public AInformationMap getUserTypeInformationMap() { return m_mapNames; }
	
	
	// setter  ---------------------------------------------------------------------------
	
	public void setUserTypeNum(int nUserTypeNum) 	{ m_nUserTypeNum = nUserTypeNum; }
	public void setGUID(IGUID guid)					{ m_guid = guid; }
	public void setRefTypeNum(int lRefTypeNum	)	{ m_lRefTypeNum = lRefTypeNum; }

	public void setUserTypeInformationMap(AInformationMap mapNames)	
		{ m_mapNames = mapNames; }
	
	
	/**
	 * Two user types are equal if they have the same defined user type number,
	 * or otherwise if they are bound to the same GUID.
	 */
	public boolean equals(Object obj)
	{
		if (!(obj instanceof AMethExtUserType))
			return false;
		
		AMethExtUserType other = (AMethExtUserType) obj;
		
		// Equal defined user type numbers are enough, and GUIDs are then not compared.
		if (getUserTypeNum() == other.getUserTypeNum() && getUserTypeNum() != UNDEFINED_USERTYPE_NUMBER)
			return true;
		
		// check null for GUID first....
		if (null == getGUID())
			return false;

		// This is reached only without a matching defined number, and only with a non-null GUID on
		// this item.
		if (getGUID().equals(other.getGUID()))
			return true;
		
		return false;
	}//equals()
	

	/**
	 * The hash code is the same for all user types.
	 */
	public int hashCode()
	{
		// equals matches on the user type number or on the GUID, so no single field can feed
		// the hash without giving equal items different hash codes.
		return 0;
	}//hashCode()
	
	
	/**
	 * The copy shares the GUID reference and has a null name map.
	 */
	public Object clone()
	{
		// the name map is not cloned
		return new AMethExtUserType(	getUserTypeNum(),
									  	getRefTypeNum(),								
										getGUID()
									   );
	} //clone()

	
	
	
}//AMethExtUserType
