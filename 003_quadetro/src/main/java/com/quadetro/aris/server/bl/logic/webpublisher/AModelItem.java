package com.quadetro.aris.server.bl.logic.webpublisher;

/**
 * Holds a model's name, type and GUID, plus an optional numeric type, all set only through the
 * package-visible constructors.
 */
public class AModelItem {
	String m_name = "";
	String m_type = "";
	String m_GUID = "";
	/**
	 * Stays -1 when the three-argument constructor is used.
	 */
	int m_typeNum = -1;
	
	AModelItem(String name, String type, String GUID) 
	{
		m_name = name;
		m_type = type;
		m_GUID = GUID;
	}
	
	AModelItem(String name, String type, int typeNum, String GUID) 
	{
		m_name = name;
		m_type = type;
		m_typeNum = typeNum;
		m_GUID = GUID;
	}
	
	public String getName() {
		return m_name;		
	}
	public String getType() {
		return m_type;		
	}
	public int getTypeNum() {
		return m_typeNum;		
	}
	public String getGUID() {
		return m_GUID;		
	}
}
