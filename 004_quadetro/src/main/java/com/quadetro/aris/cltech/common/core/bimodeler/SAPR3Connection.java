/*
 * Gathers sixteen string settings for one connection into a serializable record, with a fixed
 * identifier from _getCLID. Nothing is checked or derived here, so every field holds exactly what
 * the constructor or a caller assigned.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SAPR3Connection implements Serializable,ICLObject{
static final long serialVersionUID = 5178943043762970711L;


public SAPR3Connection()
{
}

/**
 * Copies each argument into the field of the same name. All sixteen parameters are strings, so a
 * swapped argument still compiles and is stored without any error.
 */
public SAPR3Connection(final String m_sClient, final String m_sUser, final String m_sPassword, final String m_sLanguage,
	final String m_sSysNr, final String m_sAppServer, final String m_sSapRouterString, final String m_sOrigin, final String m_sRouter2,
	final String m_sRouterChoice, final String m_sDescription, final String m_sMSSrvName, final String m_sMSSysName, final String m_sMSSrvPort,
	final String m_sUrl, final String m_sWebServiceUrl)
{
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

public String _getCLID()
{
	return "IDL:bimodeler/SAPR3Connection:1.0";
}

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
/**
 * m_sMSSrvPort is a String, so no numeric or range check happens when it is set.
 */
public String m_sMSSrvPort;
public String m_sUrl;
public String m_sWebServiceUrl;
}
