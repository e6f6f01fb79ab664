/*
 * Holds four notification mail settings as strings: state, language, address and warnings. The
 * constructor sets them together, and each one can be replaced later through its setter.
 */
package com.quadetro.aris.server.common.cfg;

public class ANotifyMailSettings
{
    private String m_state;
    private String m_language;
    private String m_address;
    private String m_warnings;
    

    /**
     * All four parameters are strings, so the order state, language, address, warnings must be
     * kept; each value, even null or empty, is stored unchanged.
     */
    public ANotifyMailSettings(String state,  String language, String address,
		    String warnings)
    {
	    this.m_state = state;
	    this.m_language = language;
	    this.m_address = address;
	    this.m_warnings = warnings;
    }


    public String getState()
    {
        return m_state;
    }


    public void setState(String state)
    {
        this.m_state = state;
    }


    public String getLanguage()
    {
        return m_language;
    }


    public void setLanguage(String language)
    {
        this.m_language = language;
    }


    public String getAddress()
    {
        return m_address;
    }


    public void setAddress(String address)
    {
        this.m_address = address;
    }


    public String getWarnings()
    {
        return m_warnings;
    }


    public void setWarnings(String warnings)
    {
        this.m_warnings = warnings;
    }
}
