package com.quadetro.aris.server.arisldap.implementation;

import com.quadetro.aris.server.common.externalidentityservice.IAttributeInfo;
import com.quadetro.aris.server.common.externalidentityservice.IEISystemSearchValues;
import com.quadetro.aris.server.common.externalidentityservice.IExternalObjectInfo;
import com.quadetro.aris.server.common.externalidentityservice.IUniqueAttrVal;

import java.util.Map;

/**
 * A simple implementation of {@link IExternalObjectInfo}.
 */
public class IExternalObjectInfoImpl implements IExternalObjectInfo {

	private final String m_sDN; 
	private final String m_sCurrentName;
	
	private final IEISystemSearchValues m_searchAttrValues;
 	
	private final Map<Integer, IAttributeInfo> m_Attributes;
	/**
	 * Constructor.
	 * @param p_sDN The distinguished name of the object; <code>null</code> is stored as empty string
	 * @param p_sCurrentName The current name of the object; <code>null</code> is stored as empty string
	 * @param p_searchAttrValues The search values of the object
	 * @param p_Attributes All additional attribute infos for the object
	 */
	public IExternalObjectInfoImpl(final String p_sDN, final String p_sCurrentName, 
			final IEISystemSearchValues p_searchAttrValues, final Map<Integer, IAttributeInfo> p_Attributes)
	{
		// Of all the getters, only these two never return null.
		m_sDN = (null != p_sDN) ? p_sDN : "";
		m_sCurrentName = (null != p_sCurrentName) ? p_sCurrentName : "";
		
		// Both the search values and the map are kept as passed. The map is not copied, so later
		// changes by the caller show through getAttributes.
		m_searchAttrValues = p_searchAttrValues;
		m_Attributes = p_Attributes;
	}
	
	public Map<Integer, IAttributeInfo> getAttributes() {
		return m_Attributes;
	}

	public String getDistinguishedName() {
		return m_sDN;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.common.externalidentityservice.IExternalObjectInfo#getCurrentName()
	 */
	public String getCurrentName() {
		return m_sCurrentName;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.common.externalidentityservice.IExternalObjectInfo#getARISName()
	 */
	public String getARISName() {
		// Taken from the search values, not from m_sCurrentName. A null search values object makes
		// this and both unique value getters throw NullPointerException.
		return getSearchValues().getNameValue();
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.common.externalidentityservice.IExternalObjectInfo#getUniqueVal()
	 */
	public String getUniqueVal() {
		// Also throws NullPointerException when getUniqueVal() returns null.
		return getSearchValues().getUniqueVal().getAttrValue();
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.common.externalidentityservice.IExternalObjectInfo#getUniqueAttrVal()
	 */
	public IUniqueAttrVal getUniqueAttrVal() {
		return getSearchValues().getUniqueVal();
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.common.externalidentityservice.IExternalObjectInfo#getSearchValues()
	 */
	public IEISystemSearchValues getSearchValues() {
		return m_searchAttrValues;
	}
}
