package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.common.method.IMethodDefinitions;

/**
 * Resolves the display name of a parent type. The type number can be changed after construction
 * through setParentTypeNum.
 */
public class AParentInfo implements IMethodDefinitions
{
	private IConfigMethod m_cfgMethod;
	private String m_strTypeName;
	private int m_nParentTypeNum;
	
	/**
	 * benoetigt eine Instanz auf die zughoerige Methode.
	 * @param p_aMethod Zugehoerige Methode.
	 * @param p_nParentTypeNum Methodennummer des Parents.
	 */
	public AParentInfo( IConfigMethod p_aMethod, int p_nParentTypeNum )
	{
		m_cfgMethod   = p_aMethod;
		m_nParentTypeNum = p_nParentTypeNum;
	}
	
	/**
	 * liefert die Methodennummer des Parents.
	 * @return Methodennummer des Parents.
	 */
	public int getTypeNum()
	{
		return m_nParentTypeNum;
	}

	public void setParentTypeNum(int parentTypeNum)
	{
		m_nParentTypeNum = parentTypeNum;
	}
	
	/**
	 * liefert den Namen des Parents.
	 * @return Name des Parents.
	 */
	public String getParentName()
	{
		// Without a config method there is nothing to look up, so an empty name is returned.
		if ( null == m_cfgMethod )
		{
			return "";
		}
		// A configured name in the method locale wins. The original name is used only when that
		// name is null.
		String strName = getConfiguredName();
		if ( null != strName )
		{
			return strName;
		}
		return getOriginalName();
	}
	
	/** 
	 * liefert den konfigurierten Namen.
	 * @return konfigurierter Name.
	 */
	private String getConfiguredName()
	{
		return m_cfgMethod.getAttributeName( m_nParentTypeNum,
											 m_cfgMethod.getMethodLocale() );
	}
	
	/** 
	 * liefert den original Namen.
	 * @return orginal Name.
	 */
	private String getOriginalName()
	{
		// The original name is looked up once and then cached. Type 0 is never cached and always
		// yields ";".
		if ( null != m_strTypeName )
		{
			return m_strTypeName;
		}
		// Parent-Typ 0 hat keinen Namen, dafuer wird ";" geliefert
		if ( 0 == m_nParentTypeNum )
		{
			return ";";
		}
		m_strTypeName = m_cfgMethod.getMethod().getAttrTypeName( m_nParentTypeNum );
		return m_strTypeName;
	}
	
}
