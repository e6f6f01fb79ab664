package com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata;

/**********************************************************************************************************************/

public class ABrowseRootElement
{
	// Public members to be set by the caller

	public String m_sQualifiedInterface;
	/**
	 * Public and set directly by the caller.
	 */
	public String m_sMethodName;
	public String[] m_aActualParameters;
	public String m_sUserAlias;

	/**
	 * constructor.
	 *
	 *
	 * @param	sQualifiedInterface is name of the Interface
	 * @param	sMethodName is name of the Method to call at the root
	 */
	public ABrowseRootElement(String sQualifiedInterface, String sMethodName)
	{
		m_sQualifiedInterface = sQualifiedInterface;
		m_sMethodName = sMethodName;
		// The constructor starts with no parameters and an empty alias, so neither field is null
		// initially.
		m_aActualParameters = new String[0];
		m_sUserAlias = "";
	}
}

/**********************************************************************************************************************/
