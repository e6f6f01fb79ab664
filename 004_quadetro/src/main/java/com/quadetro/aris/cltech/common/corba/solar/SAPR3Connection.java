package com.quadetro.aris.cltech.common.corba.solar;

/**
 * CORBA structure containing the SAP R/3 connection parameter.
 *
 * @see com.quadetro.aris.cltech.common.core.solar.SAPR3Connection Appropriate non-corba implementation.
 */
public final class SAPR3Connection
    implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Repository id of this struct. It is the same string that SAPR3ConnectionHelper.id() returns
     * and uses to build the struct TypeCode, so the two must stay identical.
     */
    private static final String _ob_id = "IDL:solar/SAPR3Connection:1.0";

    /** Client */
    public java.lang.String m_sClient;

    /** User name */
    public java.lang.String m_sUser;

    /**
     * Password.
     */
    public java.lang.String m_sPassword;

    /**
     * Language.
     */
    public java.lang.String m_sLanguage;

    /**
     * System number.
     */
    public java.lang.String m_sSysNr;

    /**
     * Application server.
     */
    public java.lang.String m_sAppServer;

    /**
     * SAP router string.
     */
    public java.lang.String m_sSapRouterString;

    /**
     * SAP origin queue.
     */
    public java.lang.String m_sOrigin;

    /**
     * Second SAP router.
     */
    public java.lang.String m_sRouter2;

    /**
     * Router choice.
     */
    public java.lang.String m_sRouterChoice;

    /**
     * Description of the connection.
     */
    public java.lang.String m_sDescription;

    /**
     * Message server name.
     */
    public java.lang.String m_sMSSrvName;

    /**
     * Message server system name.
     */
    public java.lang.String m_sMSSysName;

    /**
     * Message server service port.
     */
    public java.lang.String m_sMSSrvPort;

    /**
     * URL of the SAP server.
     */
    public java.lang.String m_sUrl;

    /**
     * URL of the solar web service.
     */
    public java.lang.String m_sWebServiceUrl;

    /** Default constructor */
    public SAPR3Connection() {
    }

    /** Constructor initializing all fields */
    public SAPR3Connection(java.lang.String m_sClient, java.lang.String m_sUser, java.lang.String m_sPassword, java.lang.String m_sLanguage, java.lang.String m_sSysNr, java.lang.String m_sAppServer, java.lang.String m_sSapRouterString, java.lang.String m_sOrigin, java.lang.String m_sRouter2, java.lang.String m_sRouterChoice, java.lang.String m_sDescription, java.lang.String m_sMSSrvName, java.lang.String m_sMSSysName, java.lang.String m_sMSSrvPort, java.lang.String m_sUrl, java.lang.String m_sWebServiceUrl) {
        // Parameters follow the member order used by SAPR3ConnectionHelper, which reads and writes
        // the sixteen strings in exactly this sequence. Nothing is checked here, so any argument
        // may be null. The default constructor leaves every field null.
        this.m_sClient = m_sClient;
        this.m_sUser = m_sUser;
        this.m_sPassword = m_sPassword;
        this.m_sLanguage = m_sLanguage;
        this.m_sSysNr = m_sSysNr;
        this.m_sAppServer = m_sAppServer;
        this.m_sSapRouterString = m_sSapRouterString;
        this.m_sOrigin = m_sOrigin;
        this.m_sRouter2 = m_sRouter2;
        this.m_sRouterChoice = m_sRouterChoice;
        this.m_sDescription = m_sDescription;
        this.m_sMSSrvName = m_sMSSrvName;
        this.m_sMSSysName = m_sMSSysName;
        this.m_sMSSrvPort = m_sMSSrvPort;
        this.m_sUrl = m_sUrl;
        this.m_sWebServiceUrl = m_sWebServiceUrl;
    } // SAPR3Connection

} // class SAPR3Connection
