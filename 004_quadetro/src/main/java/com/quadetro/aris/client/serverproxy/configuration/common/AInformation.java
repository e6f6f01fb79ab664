package com.quadetro.aris.client.serverproxy.configuration.common;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.common.datatypes.IGUID;

/**
 * This class contains informations of a filter. Additional with some GUIDs.
 */
public class AInformation implements IInformation
{
	private int m_nType;
    private String m_sName;
    private String m_sDescription;
    private IGUID m_guid;
    private IGUID m_guidSWCV;

    public AInformation(String sName, String sDescription, int type)
    {
    	this(sName, sDescription, null, type);
    }

    public AInformation(String sName, String sDescription)
    {
    	// Without a type, -1 is stored.
    	this(sName, sDescription, null, -1);
    }

    
    public AInformation(String sName, String sDescription, IGUID guid, int type)
    {
    	// setName runs first and throws on a null name, so no instance ever holds a null name.
    	setName(sName);
    	setDescription(sDescription);
    	setType(type);
    	m_guid = guid;
    	// By default the SWCV key is the NULL GUID, not null. This needs the client runtime and
    	// its GUID factory to be available.
    	m_guidSWCV = AClientRuntime.theInstance().getGUIDFactory().getNULLGUID();
    }

    
	/**
	 * @param guid 	the guid of the filter
	 * @param guidSWCV 	the SWCV guid of the filter
	 * @param sName 	the name of the filter
	 */
	public AInformation(String sName, String sDescription, IGUID guid, IGUID guidSWCV, int type) {
		this(sName, sDescription, guid, type);
		// Replaces the NULL GUID default that the delegated constructor set.
		m_guidSWCV = guidSWCV;
	}


    public IGUID getGuid()
    {
        return m_guid;
    }
    
    public IGUID getGuidSWCV()
    {
        return m_guidSWCV;
    }

    public String getDescription()
    {
        return m_sDescription;
    }

    public void setDescription(String sDescription)
    {
    	m_sDescription = sDescription;
    }

    public String getName()
    {
        return m_sName;
    }

    public void setName(String sName)
    {
    	// A null name is rejected. The description has no such check and may be null.
    	if (null == sName)
    		throw new IllegalArgumentException();
        m_sName = sName;
    }

	public String toString()
    {
        // Null fields print as empty text. For example, name "A" with a null description gives
        // "\nName: A\nDescription: \n".
        return "\n" + "Name: " + toSaveString(m_sName) + "\n" + "Description: " + toSaveString(m_sDescription) + "\n";
    }


    private String toSaveString(String s)
    {
        return null != s ? s : "";
    }


	/**
	 * Returns the type of the information
	 * 
	 * @return m_nType
	 */
	public int getType() {
		return m_nType;
	}


	/**
	 * Sets the type for the information
	 * 
	 * @param type
	 */
	public void setType(int type) {
		m_nType = type;
	}
}
