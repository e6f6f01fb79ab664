package com.quadetro.aris.client.common.gui.controls.aris.listbox;

/**
 * <p>
 * Type name information.
 * </p>
 */
public class ATypeNameInfo
{
	/**
	 * Type name.
	 */
	private String m_sTypeName;
	/**
	 * API name.
	 */
	private String m_sAPIName;

	/**
	 * Creates type name info object.
	 * 
	 * 
	 * @param sTypeName    type name string
	 * @param sAPIName     API name string
	 */
	public ATypeNameInfo( String sTypeName, String sAPIName )
	{
		// Both values are kept as given and either may be null. There are no setters, so they stay
		// fixed after construction.
		super();
		
		m_sTypeName = sTypeName;
		m_sAPIName = sAPIName;
	}
	
	/**
	 * Gets API name.
	 * 
	 * 
	 * @return API name (possibly <code>null</code>)
	 */
	public String getAPIName()
	{
		return m_sAPIName;
	}
	
	/**
	 * Gets type name.
	 * 
	 * 
	 * @return type name
	 */
	public String getTypeName()
	{
		return m_sTypeName;
	}
}
