/*
 * Holds a layout's name, description and OEM profile string, all set in the constructor and
 * replaceable through setters, with no checks.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.data;

import com.quadetro.aris.cscommon.businesspublisher.data.IBPLayoutInfo;

/**
 * Container class for business publishing layout data
 */
public class ABPLayoutInfo implements IBPLayoutInfo
{
	/**
	 * The fields are protected, so subclasses and classes in this package can read and change them
	 * directly without the setters.
	 */
	protected String		m_sLayoutName;
	protected String		m_sLayoutDescription;
	protected String		m_sOEMProfile;
	
	
	public ABPLayoutInfo (String layoutName, String layoutDesc, String oemProfile)
	{
		m_sLayoutName = layoutName;
		m_sLayoutDescription = layoutDesc;
		m_sOEMProfile = oemProfile;
	}
	
	
	/** getter **/
	@Override
	public String getLayoutName()					{return m_sLayoutName;}
	
	@Override
	public String getLayoutDescription()			{return m_sLayoutDescription;}

	public String getOEMProfile()					{return m_sOEMProfile;}
	
	
	/** setter **/
	@Override
	public void setLayoutName(String layoutName)				{m_sLayoutName = layoutName;}
	
	@Override
	public void setLayoutDescription(String description)		{m_sLayoutDescription = description;}

	public void setOEMProfile(String oemProfile)				{m_sOEMProfile = oemProfile;}
	
}
