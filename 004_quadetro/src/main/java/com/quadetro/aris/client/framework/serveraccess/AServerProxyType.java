/*
 * Defines the known server services as shared constants, each pairing a service name with a
 * version number, and maps a name string back to one of them. Because the constructor is private,
 * instances come only from these constants or from the fallback at the end of getProxyType.
 * Service names are not unique across constants, and a constant's field name often differs from
 * its service name, so a lookup by name cannot reach every constant. Equality between instances is
 * reference identity, since equals is not overridden.
 */
package com.quadetro.aris.client.framework.serveraccess;

/**
 * Represents the type of service implemented by a proxy object returned from
 * an {@link IServerContext}.
 *
 */
public class AServerProxyType {
	/**
	 * Versions across these constants are only 1, 2 or 3; CONFIGURATION, REPORT and both
	 * SERVERADMIN constants use 3, while SCRIPTADMIN, XMLEXPORT, XMLIMPORT and others use 2.
	 * getProxyType matches the string, not the field name, so REPORT is found by "WEBREPORT" and
	 * SEARCH by "QUERYEXECUTION".
	 */
	public static final AServerProxyType WEBEXPLORER = new AServerProxyType("WEBEXPLORER", 1);
	public static final AServerProxyType WEBDESIGNER = new AServerProxyType("WEBDESIGNER", 1);
    public static final AServerProxyType CONFIGURATION = new AServerProxyType("CONFIGSERVICE", 3);
    public static final AServerProxyType METHOD = new AServerProxyType("METHOD", 1);
    public static final AServerProxyType REPORT = new AServerProxyType("WEBREPORT", 3);
    public static final AServerProxyType SCRIPTADMIN = new AServerProxyType("SCRIPTADMIN", 2);
    public static final AServerProxyType SEARCH = new AServerProxyType("QUERYEXECUTION", 1);
    public static final AServerProxyType XMLEXPORT = new AServerProxyType("XMLEXPORT", 2);
    public static final AServerProxyType XMLIMPORT = new AServerProxyType("XMLIMPORT", 2);
    public static final AServerProxyType MODELGENERATION = new AServerProxyType("MODELGENERATION", 1);
    public static final AServerProxyType CHANGEMANAGEMENT = new AServerProxyType("WEBCHANGEMANAGEMENT", 1);
    public static final AServerProxyType BOADMIN = new AServerProxyType("BOADMIN", 1);
    public static final AServerProxyType BOCUBE = new AServerProxyType("BOCUBE", 1);
    public static final AServerProxyType BOANALYSIS = new AServerProxyType("BOANALYSIS", 1);
    public static final AServerProxyType BOFREEZER = new AServerProxyType("BOFREEZER", 1);
    public static final AServerProxyType BOIMPORT = new AServerProxyType("BOIMPORT", 1);
    public static final AServerProxyType BOEXPLORER = new AServerProxyType("BOEXPLORER", 1);
    public static final AServerProxyType BODESIGNER = new AServerProxyType("BODESIGNER", 1);
    public static final AServerProxyType BOSEARCH = new AServerProxyType("BOSEARCH", 1);
    public static final AServerProxyType BOMERGE = new AServerProxyType("BOMERGE", 1);
    public static final AServerProxyType CONNECTIVITY = new AServerProxyType("WEB_CONNECTIVITY", 2);
    public static final AServerProxyType ESR_CONNECTIVITY = new AServerProxyType("ESR_SERVERACCESS", 1);
    public static final AServerProxyType SOLAR = new AServerProxyType("SOLAR", 1);
    public static final AServerProxyType BIMODELER = new AServerProxyType("BI_MODELER", 1);
    public static final AServerProxyType SCIMPORT = new AServerProxyType("SCIMPORT", 2);
    public static final AServerProxyType BPELEXPORT = new AServerProxyType("BPELEXPORT", 1);
    public static final AServerProxyType ATTRMAINTAIN = new AServerProxyType("ATTRMAINTAIN", 1);
    public static final AServerProxyType CONSOLIDATION = new AServerProxyType("CONSOLIDATION", 1);
    public static final AServerProxyType SEMANTICCHECK = new AServerProxyType("SEMANTICCHECK", 1);
    public static final AServerProxyType VARIANTS = new AServerProxyType("VARIANTS", 1);
    public static final AServerProxyType XMIIMPORT = new AServerProxyType("XMIIMPORT", 1);
    public static final AServerProxyType XMIEXPORT = new AServerProxyType("XMIEXPORT", 1);
    public static final AServerProxyType UMLADVMODELLING = new AServerProxyType("UMLADVMODELLING", 1);
    public static final AServerProxyType MERGE = new AServerProxyType("MERGE", 2);
    public static final AServerProxyType BUSINESSPUBLISHER = new AServerProxyType("BUSINESSPUBLISHER", 2);
    public static final AServerProxyType WSDLIMPORT = new AServerProxyType("WSDLIMPORT", 1);
    public static final AServerProxyType SOADESIGNER = new AServerProxyType("SOADESIGNER", 1);
    public static final AServerProxyType CONTENTFILTERING = new AServerProxyType("CONTENTFILTERING", 1);
    public static final AServerProxyType BR_DESIGNER = new AServerProxyType("BR_DESIGNER", 1);
    public static final AServerProxyType SWCVERSION = new AServerProxyType("SWCVERSIONMANAGER", 1);
    /**
     * BO_WEBADMIN, BO_WEBUSERADMIN and BO_SERVERADMIN carry the same names and versions as the
     * ARCHITECT_ constants below, so the two groups are separate objects that getProxyName() and
     * getProxyVersion() cannot tell apart.
     */
    public static final AServerProxyType BO_WEBADMIN = new AServerProxyType("WEBADMINISTRATOR", 2);
    public static final AServerProxyType BO_WEBUSERADMIN = new AServerProxyType("WEBUSERADMINISTRATOR", 1);
    public static final AServerProxyType BO_SERVERADMIN = new AServerProxyType("SERVERADMIN", 3);
    public static final AServerProxyType ARCHITECT_WEBADMIN = new AServerProxyType("WEBADMINISTRATOR", 2);
    public static final AServerProxyType ARCHITECT_WEBUSERADMIN = new AServerProxyType("WEBUSERADMINISTRATOR", 1);
    public static final AServerProxyType ARCHITECT_SERVERADMIN = new AServerProxyType("SERVERADMIN", 3);
    public static final AServerProxyType BMC_CMDB_EXPORT = new AServerProxyType("BMC_CMDB_EXPORT", 1);
    public static final AServerProxyType MINISIM = new AServerProxyType("MINISIMULATION", 1);
    public static final AServerProxyType SIMULATION = new AServerProxyType("SIMULATION", 1);
    public static final AServerProxyType VERSIONING = new AServerProxyType("VERSIONING", 1);
    public static final AServerProxyType MTEXECUTION = new AServerProxyType("MTEXECUTION", 1);
    public static final AServerProxyType BPEL = new AServerProxyType("BPEL", 1);
    /**
     * LDAP is a third constant named WEBUSERADMINISTRATOR with version 1, alongside
     * BO_WEBUSERADMIN and ARCHITECT_WEBUSERADMIN.
     */
    public static final AServerProxyType LDAP = new AServerProxyType("WEBUSERADMINISTRATOR", 1);    
    public static final AServerProxyType DMSINTEGRATION = new AServerProxyType("DMSINTEGRATION", 1);
    public static final AServerProxyType LOCKING = new AServerProxyType("LOCKING", 1);
    public static final AServerProxyType OIS = new AServerProxyType("ORACLEIDENTITYSERVICE", 1);
    
    /**
     * DEMOCOMPONENT has the same name and version as LOCKING but is a distinct object, so only a
     * reference comparison separates the two.
     */
    public static final AServerProxyType DEMOCOMPONENT = new AServerProxyType("LOCKING", 1);
    
    /**
     * Tests the given name against the constants' service names in a fixed order and returns the
     * first match as the shared constant itself, so for matched names the result can be compared
     * with ==. For example "WEBREPORT" returns REPORT, whose version is 3. A null argument throws
     * NullPointerException at the first equals call. Constants left out of the chain, such as
     * LDAP, LOCKING, OIS, BOADMIN or BOCUBE, are never returned from here.
     */
    public static AServerProxyType getProxyType(final String serviceName) {
        if (serviceName.equals(WEBEXPLORER.getProxyName())) {
            return WEBEXPLORER;
        } else if (serviceName.equals(WEBDESIGNER.getProxyName())) {
            return WEBDESIGNER;
        } else if (serviceName.equals(CONFIGURATION.getProxyName())) {
            return CONFIGURATION;
        } else if (serviceName.equals(METHOD.getProxyName())) {
            return METHOD;
        } else if (serviceName.equals(REPORT.getProxyName())) {
            return REPORT;
        } else if (serviceName.equals(SCRIPTADMIN.getProxyName())) {
            return SCRIPTADMIN;
        } else if (serviceName.equals(SEARCH.getProxyName())) {
            return SEARCH;
        } else if (serviceName.equals(XMLEXPORT.getProxyName())) {
            return XMLEXPORT;
        } else if (serviceName.equals(XMLIMPORT.getProxyName())) {
            return XMLIMPORT;
        } else if (serviceName.equals(MODELGENERATION.getProxyName())) {
            return MODELGENERATION;
        } else if (serviceName.equals(BUSINESSPUBLISHER.getProxyName())) {
            return BUSINESSPUBLISHER;
        } else if (serviceName.equals(CHANGEMANAGEMENT.getProxyName())){
        	return CHANGEMANAGEMENT;
        } else if (serviceName.equals(BPELEXPORT.getProxyName())){
        	return BPELEXPORT;
        } else if (serviceName.equals(CONSOLIDATION.getProxyName())) {
            return CONSOLIDATION;
        } else if (serviceName.equals(SEMANTICCHECK.getProxyName())) {
            return SEMANTICCHECK;
        } else if (serviceName.equals(VARIANTS.getProxyName())) {
            return VARIANTS;
        } else if (serviceName.equals(XMIIMPORT.getProxyName())) {
            return XMIIMPORT;
        } else if (serviceName.equals(XMIEXPORT.getProxyName())) {
            return XMIEXPORT;
        } else if (serviceName.equals(CONTENTFILTERING.getProxyName())) {
            return CONTENTFILTERING;
        } else if (serviceName.equals(SWCVERSION.getProxyName())) {
        	return SWCVERSION;
        } else if (serviceName.equals(UMLADVMODELLING.getProxyName())) {
            return UMLADVMODELLING;
        } else if (serviceName.equals(BO_WEBADMIN.getProxyName())) {
            return BO_WEBADMIN;
        } else if (serviceName.equals(BO_WEBUSERADMIN.getProxyName())) {
            return BO_WEBUSERADMIN;
        } else if (serviceName.equals(BO_SERVERADMIN.getProxyName())) {
            return BO_SERVERADMIN;
        } else if (serviceName.equals(ARCHITECT_WEBADMIN.getProxyName())) {
            return ARCHITECT_WEBADMIN;
        } else if (serviceName.equals(ARCHITECT_WEBUSERADMIN.getProxyName())) {
            return ARCHITECT_WEBUSERADMIN;
        } else if (serviceName.equals(ARCHITECT_SERVERADMIN.getProxyName())) {
            return ARCHITECT_SERVERADMIN;
        } else if (serviceName.equals(SOADESIGNER.getProxyName())) {
            return SOADESIGNER;
        } else if (serviceName.equals(BPEL.getProxyName())) {
            return BPEL;
        } else if (serviceName.equals(CONTENTFILTERING.getProxyName())) {
            return CONTENTFILTERING;
        } else if (serviceName.equals(DMSINTEGRATION.getProxyName())) {
            return DMSINTEGRATION;
        } else if (serviceName.equals(SCIMPORT.getProxyName())) {
            return SCIMPORT;
        } else if (serviceName.equals(MERGE.getProxyName())) {
            return MERGE;
        } else if (serviceName.equals(CONNECTIVITY.getProxyName())) {
            return CONNECTIVITY;
        }
        // Any name not tested above gets a fresh instance with version 1. This includes names of
        // constants such as BOADMIN or LOCKING, which are defined with version 1 as well. No
        // equals is defined, so such instances match the constants only through getProxyName().
        return new AServerProxyType(serviceName, 1);
    }
	
	/**
	 * Set once at construction; the getProxyType fallback always passes 1.
	 */
	private final int m_proxyVersion;
	/**
	 * Holds the service name string, the value getProxyName() returns and getProxyType() compares
	 * against.
	 */
	private final String m_proxyType;

    /**
     * Neither argument is checked, so a null name is stored as given and surfaces only when
     * getProxyName() is used.
     */
    private AServerProxyType(String proxyName, int proxyVersion) {
		m_proxyType = proxyName;
		m_proxyVersion = proxyVersion;
	}

	public String getProxyName() {
		return m_proxyType;
	}

	public int getProxyVersion() {
		return m_proxyVersion;
	}
}
