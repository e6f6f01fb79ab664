package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Represents the help data for a script language element.
 */
public final class CoScriptLangHelpInfo implements IDLEntity 
{
    /**
     * Repository id. It must stay equal to CoScriptLangHelpInfoHelper.id().
     */
    private static final String _ob_id = "IDL:webreport/CoScriptLangHelpInfo:1.0";
    
    /**
     * help id of the element
     */
    public String m_sHelpId; 
    
    /**
     * name of the element
     */ 
    public String m_sName; 
    
    /**
     * parameters of the element
     */
    public String m_sParameters; 
    
    /**
     * The no-argument constructor leaves all three strings null until they are assigned or read
     * from a stream.
     */
    public CoScriptLangHelpInfo(){}
    
    public CoScriptLangHelpInfo(
        String m_sHelpId,
    		String m_sName,
    		String m_sParameters )
    {
    	this.m_sHelpId = m_sHelpId;
    	this.m_sName = m_sName;
    	this.m_sParameters = m_sParameters;
    }
}
