package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SAPR3Connection implements Serializable, ITLObject {
    static final long serialVersionUID = 8046233512635665521L;
    public String m_sClient;
    public String m_sUser;
    public String m_sPassword;
    public String m_sLanguage;
    public String m_sSysNr;
    public String m_sAppServer;
    public String m_sSapRouterString;
    public String m_sOrigin;
    public String m_sRouter2;
    public String m_sRouterChoice;
    public String m_sDescription;
    public String m_sMSSrvName;
    public String m_sMSSysName;
    public String m_sMSSrvPort;
    public String m_sUrl;
    public String m_sWebServiceUrl;
    
    public SAPR3Connection () {
    }
    
    public SAPR3Connection (String m_sClient, String m_sUser, String m_sPassword, String m_sLanguage, String m_sSysNr, String m_sAppServer, String m_sSapRouterString, String m_sOrigin, String m_sRouter2, String m_sRouterChoice, String m_sDescription, String m_sMSSrvName, String m_sMSSysName, String m_sMSSrvPort, String m_sUrl, String m_sWebServiceUrl) {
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
    }
}
