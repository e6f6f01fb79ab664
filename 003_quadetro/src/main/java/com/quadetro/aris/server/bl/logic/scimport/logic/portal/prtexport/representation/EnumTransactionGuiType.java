package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

public enum EnumTransactionGuiType 
{
    /**
     * String forms differ in casing ("WinGui", "WebGUI", "JavaGui") and are returned verbatim.
     * Compare against them exactly.
     */
    SAPGUI_FOR_WINDOWS("WinGui"),
    SAPGUI_FOR_WEB("WebGUI"),
    SAPGUI_FOR_JAVA("JavaGui");
    
    /**
     * is used to map the string representation of the gui types to the values used
     * in the portal.
     */
    private String m_sGuiType;
    
    /**
     * private constructor which sets the m_sGuiType attribute.
     * @param sGuiType {@link String}
     */
    private EnumTransactionGuiType(String sGuiType)
    {
        this.m_sGuiType = sGuiType;
    }
    
    /**
     * returns string representation of the gui type
     * @return {@link String}
     */
    public String getGuiTypeAsString()
    {
        return this.m_sGuiType;
    }
    
}
