/*
 * Holds a language package's name, description and three integer locale ids, for interface,
 * database and method language, each with a getter and setter. ABPExportDataProviderHelper creates
 * it with the no-argument constructor and fills it field by field.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.data;

import com.quadetro.aris.cscommon.businesspublisher.data.IBPLanguagePackageData;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

public class ABPLanguagePackageData implements IBPLanguagePackageData
{	
	private String m_PackageName;
	private String m_PackageDescription;
	private int m_InterfaceLocaleId;
	private int m_DatabaseLocaleId;
    private int m_MethodLocaleId;
    
    /**
     * The strings stay null and the locale ids zero until the setters run.
     */
    public ABPLanguagePackageData()
    {
 
    }

	@Override
	public String getPackageName()
	{
		return m_PackageName;
	}

	@Override
	public void setPackageName(String packageName)
	{
		m_PackageName = packageName;		
	}

	@Override
	public String getPackageDescription()
	{
		return m_PackageDescription;
	}

	@Override
	public void setPackageDescription(String packageDescription)
	{
		m_PackageDescription = packageDescription;		
	}

	@Override
	public int getInterfaceLocaleId()
	{
		return m_InterfaceLocaleId;
	}

	@Override
	public void setInterfaceLocaleId(int interfaceLocaleId)
	{
		m_InterfaceLocaleId = interfaceLocaleId;		
	}

	@Override
	public int getDatabaseLocaleId()
	{
		return m_DatabaseLocaleId;
	}

	@Override
	public void setDatabaseLocaleId(int databaseLocaleId)
	{
		m_DatabaseLocaleId = databaseLocaleId;
	}

	@Override
	public int getMethodLocaleId()
	{
		return m_MethodLocaleId;
	}

	@Override
	public void setMethodLocaleId(int methodLocaleId)
	{
		m_MethodLocaleId = methodLocaleId;		
	}
	
	/**
	 * Turns a language code into a numeric locale id by building a Locale from it and passing that
	 * to ALocaleConverter. It neither reads nor changes any field of this object.
	 */
	public int convertLocale(String lc)
	{
		int num = ALocaleConverter.getLocaleId(new Locale(lc));
		return num;
	}

}
