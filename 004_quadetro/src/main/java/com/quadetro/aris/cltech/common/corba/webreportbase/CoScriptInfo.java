package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
 * Struct for the IDL type webreportbase/CoScriptInfo.
 */
final public class CoScriptInfo implements org.omg.CORBA.portable.IDLEntity {
    private static final String _ob_id = "IDL:webreportbase/CoScriptInfo:1.0";
        
    /**
     * Leaves every field null until it is assigned.
     */
    public CoScriptInfo() {
    }

    /**
     * Stores the arrays as given without copying, so the caller and the struct share them.
     */
    public CoScriptInfo(String sVersion, CoScriptContextInfo contextInfo, CoLocaleData[] aLocaleSpecificProperties, byte[] aReportDefinitionXml, byte[] aDialogDefinitions) {
        m_sVersion = sVersion;
        m_contextInfo = contextInfo;
        m_aLocaleSpecificProperties = aLocaleSpecificProperties;
        m_aReportDefinitionXml = aReportDefinitionXml;
        m_dialogDefinitions = aDialogDefinitions;
    }

    // The version of the script, if specified in the script as a property
    public String m_sVersion;

    // The context information (types etc.) for the embedded script
    public CoScriptContextInfo m_contextInfo;

    // The locale-specific label information for the embedded script independent from version
    public CoLocaleData[] m_aLocaleSpecificProperties;

    // The report definition XML of the template, if any, otherwise an empty array.
    public byte[] m_aReportDefinitionXml;

    // array of dialog definitions created declaratively (textual description)
    public byte[] m_dialogDefinitions;
}
