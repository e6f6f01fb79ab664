/*
 * Describes a server proxy by a service name and a version number, both fixed at construction.
 * Because the constructor is private, instances come only from the public constants or from
 * getProxyType. getProxyType maps a name back to a constant by comparing names, and otherwise
 * builds a new type with version 1. No equals or hashCode is defined, so types compare by
 * identity: constants with the same name and version, such as LDAP and BO_WEBUSERADMIN, are still
 * different objects.
 */
package com.quadetro.aris.client.framework.serveraccess;

/**
 * The ARIS server implements several different services with different sets of operations.
 * Each of such services is represented by a server proxy at the client side.
 * The type of a proxy is described by an object of this class.
 * There exist pre-defined types for all currently used services.
 * If a new service has to be supported, another type can be constructed
 * on the fly with the appropriate proxy name and proxy version.
 *
 */
public class AServerProxyType
{

   /**
    * Each constant pairs a service name with a version, and the name need not match the field
    * name; for example, SEARCH is QUERYEXECUTION at version 1.
    */
   public static final AServerProxyType WEBEXPLORER       = new AServerProxyType("WEBEXPLORER", 1);
   public static final AServerProxyType WEBDESIGNER       = new AServerProxyType("WEBDESIGNER", 1);
   /**
    * CONFIGURATION is looked up by its service name CONFIGSERVICE and carries version 3, the
    * highest used here besides REPORT and SERVERADMIN.
    */
   public static final AServerProxyType CONFIGURATION     = new AServerProxyType("CONFIGSERVICE", 3);
   public static final AServerProxyType METHOD            = new AServerProxyType("METHOD", 1);
   public static final AServerProxyType REPORT            = new AServerProxyType("WEBREPORT", 3);
   public static final AServerProxyType SCRIPTADMIN       = new AServerProxyType("SCRIPTADMIN", 2);
   public static final AServerProxyType SEARCH            = new AServerProxyType("QUERYEXECUTION", 1);
   public static final AServerProxyType XMLEXPORT         = new AServerProxyType("XMLEXPORT", 2);
   public static final AServerProxyType XMLIMPORT         = new AServerProxyType("XMLIMPORT", 2);
   public static final AServerProxyType MODELGENERATION   = new AServerProxyType("MODELGENERATION", 1);
   /**
    * The service name WEBCHANGEMANAGEMENT, not the field name, is what getProxyType matches for
    * this constant.
    */
   public static final AServerProxyType CHANGEMANAGEMENT  = new AServerProxyType("WEBCHANGEMANAGEMENT", 1);
   /**
    * The BO constants from BOADMIN to BOMERGE are not among the names getProxyType tests, so a
    * lookup by their names never returns them.
    */
   public static final AServerProxyType BOADMIN           = new AServerProxyType("BOADMIN", 1);
   public static final AServerProxyType BOCUBE            = new AServerProxyType("BOCUBE", 1);
   public static final AServerProxyType BOANALYSIS        = new AServerProxyType("BOANALYSIS", 1);
   public static final AServerProxyType BOFREEZER         = new AServerProxyType("BOFREEZER", 1);
   public static final AServerProxyType BOIMPORT          = new AServerProxyType("BOIMPORT", 1);
   public static final AServerProxyType BOEXPLORER        = new AServerProxyType("BOEXPLORER", 1);
   public static final AServerProxyType BODESIGNER        = new AServerProxyType("BODESIGNER", 1);
   public static final AServerProxyType BOSEARCH          = new AServerProxyType("BOSEARCH", 1);
   public static final AServerProxyType BOMERGE           = new AServerProxyType("BOMERGE", 1);
   /**
    * CONNECTIVITY and TEST_COMPOSITION_ENVIRONMENT both use WEB_CONNECTIVITY at version 2 but
    * remain separate objects.
    */
   public static final AServerProxyType CONNECTIVITY      = new AServerProxyType("WEB_CONNECTIVITY", 2);
   public static final AServerProxyType ESR_CONNECTIVITY  = new AServerProxyType("ESR_SERVERACCESS", 1);
   public static final AServerProxyType SOLAR             = new AServerProxyType("SOLAR", 1);
   public static final AServerProxyType BIMODELER         = new AServerProxyType("BI_MODELER", 1);
   public static final AServerProxyType SCIMPORT          = new AServerProxyType("SCIMPORT", 2);
   public static final AServerProxyType BPELEXPORT        = new AServerProxyType("BPELEXPORT", 1);
   public static final AServerProxyType ATTRMAINTAIN      = new AServerProxyType("ATTRMAINTAIN", 1);
   public static final AServerProxyType CONSOLIDATION     = new AServerProxyType("CONSOLIDATION", 1);
   public static final AServerProxyType SEMANTICCHECK     = new AServerProxyType("SEMANTICCHECK", 1);
   public static final AServerProxyType VARIANTS          = new AServerProxyType("VARIANTS", 1);
   public static final AServerProxyType XMIIMPORT         = new AServerProxyType("XMIIMPORT", 1);
   public static final AServerProxyType XMIEXPORT         = new AServerProxyType("XMIEXPORT", 1);
   public static final AServerProxyType UMLADVMODELLING   = new AServerProxyType("UMLADVMODELLING", 1);
   public static final AServerProxyType MERGE             = new AServerProxyType("MERGE", 2);
   public static final AServerProxyType BUSINESSPUBLISHER = new AServerProxyType("BUSINESSPUBLISHER", 2);
   public static final AServerProxyType WSDLIMPORT        = new AServerProxyType("WSDLIMPORT", 1);
   public static final AServerProxyType SOADESIGNER       = new AServerProxyType("SOADESIGNER", 1);
   public static final AServerProxyType CONTENTFILTERING  = new AServerProxyType("CONTENTFILTERING", 1);
   public static final AServerProxyType BR_DESIGNER       = new AServerProxyType("BR_DESIGNER", 1);
   public static final AServerProxyType SWCVERSION        = new AServerProxyType("SWCVERSIONMANAGER", 1);

   /**
    * The BO_ and ARCHITECT_ groups carry identical names and versions, so getProxyName and
    * getProxyVersion give the same values for both; only a reference comparison tells them apart.
    */
   public static final AServerProxyType BO_WEBADMIN        = new AServerProxyType("WEBADMINISTRATOR", 2);
   public static final AServerProxyType BO_WEBUSERADMIN    = new AServerProxyType("WEBUSERADMINISTRATOR", 1);
   public static final AServerProxyType BO_SERVERADMIN     = new AServerProxyType("SERVERADMIN", 3);

   public static final AServerProxyType ARCHITECT_WEBADMIN        = new AServerProxyType("WEBADMINISTRATOR", 2);
   public static final AServerProxyType ARCHITECT_WEBUSERADMIN    = new AServerProxyType("WEBUSERADMINISTRATOR", 1);
   public static final AServerProxyType ARCHITECT_SERVERADMIN     = new AServerProxyType("SERVERADMIN", 3);

   public static final AServerProxyType BMC_CMDB_EXPORT    = new AServerProxyType("BMC_CMDB_EXPORT", 1);

   public static final AServerProxyType MINISIM = new AServerProxyType("MINISIMULATION", 1);
   public static final AServerProxyType SIMULATION = new AServerProxyType("SIMULATION", 1);

   public static final AServerProxyType VERSIONING = new AServerProxyType("VERSIONING", 1);

   public static final AServerProxyType MTEXECUTION   = new AServerProxyType("MTEXECUTION", 1);
   
   public static final AServerProxyType MTADMIN = new AServerProxyType("MTADMIN", 1);
   /**
    * The service name MTMODELIMPORTEXPORT differs from the field name, so lookups must pass that
    * string to reach this version-2 constant.
    */
   public static final AServerProxyType XML_MODEL_EXPORT_IMPORT = new AServerProxyType("MTMODELIMPORTEXPORT", 2);

   public static final AServerProxyType BPEL = new AServerProxyType("BPEL", 1);

   /**
    * LDAP uses the WEBUSERADMINISTRATOR name at version 1, the same as BO_WEBUSERADMIN and
    * ARCHITECT_WEBUSERADMIN, so getProxyType never returns LDAP itself.
    */
   public static final AServerProxyType LDAP = new AServerProxyType("WEBUSERADMINISTRATOR", 1);

   public static final AServerProxyType DMSINTEGRATION = new AServerProxyType("DMSINTEGRATION", 1);
   
   public static final AServerProxyType LOCKING = new AServerProxyType("LOCKING", 1);
   
   /**
    * OIS is named ORACLEIDENTITYSERVICE and is not among the names getProxyType tests.
    */
   public static final AServerProxyType OIS = new AServerProxyType("ORACLEIDENTITYSERVICE", 1);
   
   /**
    * DEMOCOMPONENT repeats the name and version of LOCKING but is a distinct object, so a
    * reference check against LOCKING fails for it.
    */
   public static final AServerProxyType DEMOCOMPONENT = new AServerProxyType("LOCKING", 1);
   
   public static final AServerProxyType AGE_ORCHESTRATION = new AServerProxyType("GEORCHESTRATION", 1);

   /**
    * The test composition environment is accessed through the connectivity service.
    */
   public static final AServerProxyType TEST_COMPOSITION_ENVIRONMENT = new AServerProxyType("WEB_CONNECTIVITY", 2);
   
   /**
    * EXPRESS is not tested in getProxyType, so looking up EXPRESS yields a new object equal in
    * name and version 1 but not identical to this constant.
    */
   public static final AServerProxyType EXPRESS = new AServerProxyType("EXPRESS", 1);
   
   /**
    * Resolves a name by testing proxyName with String.equals against the constants in a fixed
    * order and returning the first match. Matching is case-sensitive and uses the service name,
    * not the field name: CONFIGSERVICE returns CONFIGURATION at version 3, while CONFIGURATION
    * matches nothing and falls through to a new version-1 type. A null proxyName throws
    * NullPointerException at the first comparison.
    */
   public static AServerProxyType getProxyType(String proxyName)
   {
      // Constants sharing a name resolve to the one tested first: WEBADMINISTRATOR,
      // WEBUSERADMINISTRATOR and SERVERADMIN give the BO_ constants, WEB_CONNECTIVITY gives
      // CONNECTIVITY.
      if (proxyName.equals(WEBEXPLORER.getProxyName()))
         return WEBEXPLORER;
      else if (proxyName.equals(WEBDESIGNER.getProxyName()))
         return WEBDESIGNER;
      else if (proxyName.equals(CONFIGURATION.getProxyName()))
         return CONFIGURATION;
      else if (proxyName.equals(METHOD.getProxyName()))
         return METHOD;
      else if (proxyName.equals(REPORT.getProxyName()))
         return REPORT;
      else if (proxyName.equals(SCRIPTADMIN.getProxyName()))
         return SCRIPTADMIN;
      else if (proxyName.equals(SEARCH.getProxyName()))
         return SEARCH;
      else if (proxyName.equals(XMLEXPORT.getProxyName()))
         return XMLEXPORT;
      else if (proxyName.equals(XMLIMPORT.getProxyName()))
         return XMLIMPORT;
      else if (proxyName.equals(MODELGENERATION.getProxyName()))
         return MODELGENERATION;
      else if (proxyName.equals(BUSINESSPUBLISHER.getProxyName()))
         return BUSINESSPUBLISHER;
      else if (proxyName.equals(CHANGEMANAGEMENT.getProxyName()))
         return CHANGEMANAGEMENT;
      else if (proxyName.equals(BPELEXPORT.getProxyName()))
         return BPELEXPORT;
      else if(proxyName.equals(CONSOLIDATION.getProxyName()))
         return CONSOLIDATION;
      else if(proxyName.equals(SEMANTICCHECK.getProxyName()))
         return SEMANTICCHECK;
      else if(proxyName.equals(VARIANTS.getProxyName()))
         return VARIANTS;
      else if(proxyName.equals(XMIIMPORT.getProxyName()))
         return XMIIMPORT;
      else if(proxyName.equals(XMIEXPORT.getProxyName()))
         return XMIEXPORT;
      else if (proxyName.equals(CONTENTFILTERING.getProxyName()))
         return CONTENTFILTERING;
      else if (proxyName.equals(SWCVERSION.getProxyName()))
         return SWCVERSION;
      else if (proxyName.equals(UMLADVMODELLING.getProxyName()))
         return UMLADVMODELLING;
      else if(proxyName.equals(BO_WEBADMIN.getProxyName()))
         return BO_WEBADMIN;
      else if(proxyName.equals(BO_WEBUSERADMIN.getProxyName()))
         return BO_WEBUSERADMIN;
      else if(proxyName.equals(BO_SERVERADMIN.getProxyName()))
         return BO_SERVERADMIN;
      else if(proxyName.equals(ARCHITECT_WEBADMIN.getProxyName()))
         return ARCHITECT_WEBADMIN;
      else if(proxyName.equals(ARCHITECT_WEBUSERADMIN.getProxyName()))
         return ARCHITECT_WEBUSERADMIN;
      else if(proxyName.equals(ARCHITECT_SERVERADMIN.getProxyName()))
         return ARCHITECT_SERVERADMIN;
      else if (proxyName.equals(SOADESIGNER.getProxyName()))
         return SOADESIGNER;
      else if(proxyName.equals(BPEL.getProxyName()))
         return BPEL;
      else if (proxyName.equals(CONTENTFILTERING.getProxyName()))
         return CONTENTFILTERING;
      else if (proxyName.equals(DMSINTEGRATION.getProxyName()))
         return DMSINTEGRATION;
      else if (proxyName.equals(AGE_ORCHESTRATION.getProxyName()))
         return AGE_ORCHESTRATION;
      else if (proxyName.equals(XML_MODEL_EXPORT_IMPORT.getProxyName()))
         return XML_MODEL_EXPORT_IMPORT;
      else if (proxyName.equals(SCIMPORT.getProxyName()))
         return SCIMPORT;
      else if (proxyName.equals(MERGE.getProxyName()))
         return MERGE;
      else if (proxyName.equals(CONNECTIVITY.getProxyName()))
         return CONNECTIVITY;
      
      // Any name not tested above, including names of constants such as BOADMIN or LOCKING,
      // gets a new object with version 1 on each call, and repeated lookups are never identical.
      return new AServerProxyType(proxyName, 1);
   }


   /**
    * Service name as passed to the constructor; returned by getProxyName and compared by
    * getProxyType.
    */
   private final String m_proxyType;
   /**
    * Version as passed to the constructor; the fallback in getProxyType always supplies 1 here.
    */
   private final int    m_proxyVersion;


   /**
    * Neither argument is checked, so a null name is stored as given and surfaces only when
    * getProxyName is used.
    */
   private AServerProxyType(String proxyType, int proxyVersion)
   {
      m_proxyType    = proxyType;
      m_proxyVersion = proxyVersion;
   }


   /**
    * Returns the service name, which for several constants differs from the field name; for
    * example, REPORT returns WEBREPORT.
    */
   public String getProxyName()
   {
      return m_proxyType;
   }


   /**
    * Returns the version given at construction, which is 1 for every type produced by the
    * getProxyType fallback.
    */
   public int getProxyVersion()
   {
      return m_proxyVersion;
   }

}
