/*
 * Defines integer constants, each marking where the range of use-case numbers for one area of the
 * server starts; code that implements the interface or names it reads them as compile-time
 * constants.
 */
package com.quadetro.aris.server.common;

/**
 * Hosts constants for defining ID blocks in which usecases must have distinct numbers.
 *
 *
 */
public interface IUsecaseBaseIDs {

   /**
    * Interface fields are implicitly public, static and final. The values rise strictly with no
    * two equal, so the gap up to the next higher base bounds each block, e.g. 1000 to 1099 before
    * 1100 begins.
    */
   int UC_BASE_UL = 1000;
   int UC_BASE_UL_TEST = 1100;
   int UC_BASE_UL_BO = 1200;
   int UC_BASE_ARISLOGIN = 1500;
   int UC_BASE_BL_DESIGNER = 2000;
   int UC_BASE_BL_EXPLORER = 3000;
   int UC_BASE_BL_ADMIN = 4000;
   int UC_BASE_BL_WEBADMIN = 4100;
   int UC_BASE_BL_WEBUSERADMIN = 4200;
   int UC_BASE_BL_ATTRIBUTE_EDITOR = 5000;
   int UC_BASE_BL_MATRIX_MODELLER = 6000;
   int UC_BASE_BL_MINISIM = 6100;
   int UC_BASE_BL_SIMULATION = 6200;
   int UC_BASE_ARIS_OBJECT_MODEL = 6500;
   int UC_BASE_PERSISTENCE_SERVICE = 7000;
   int UC_BASE_BL_CHANGEMANAGEMENT = 8000;
   int UC_BASE_WINSERVER_ADMIN = 9000;
   int UC_BASE_ARISLDAP = 9100;
   int UC_BASE_WINLOGIN = 10000;
   int UC_BASE_BL_REPORT = 11000;
   int UC_BASE_BL_XML_EXPORT = 12000;
   int UC_BASE_BL_XML_IMPORT = 12500;
   int UC_BASE_BL_CONNECTIVITY = 13000;
   int UC_BASE_BL_TCE = 13100;
   int UC_BASE_BL_SOLAR = 13200;
   int UC_BASE_BL_SCIMPORT = 13400;
   int UC_BASE_BL_BIMODELER = 13500;
   int UC_BASE_BL_BO_ADMIN = 14000;
   int UC_BASE_BL_BO_ANALYSIS = 15000;   
   int UC_BASE_BL_BO_EXPLORER = 16000;   
   int UC_BASE_BL_BO_FREEZER = 17000;
   int UC_BASE_BL_BO_IMPORT = 18000;
   int UC_BASE_BL_BO_CUBE = 19000;
   int UC_BASE_BL_BO_CUBE_SYNCH = 19900;
   int UC_BASE_ARIS_COMMON_UC = 20000;
   int UC_BASE_ARIS_XML_IMPORT = 21000;
   int UC_BASE_ARIS_MERGE = 22000;
   int UC_BASE_DATAPROVIDER = 23000;
   int UC_BASE_BL_GRAPHICS = 24000;
   int UC_BASE_XMI_EXPORT = 25000;
   /**
    * Only ten numbers separate this base from the export base at 25000, so that block spans 25000
    * to 25009 before its numbers run into this one.
    */
   int UC_BASE_XMI_IMPORT = 25010;
   int UC_BASE_BL_BO_REPORT = 26000;  
   int UC_BASE_BL_BPML_EXPORT = 27000;
   int UC_BASE_BL_BO_DESIGNER = 28000;
   int UC_BASE_XMI_EXPORT_TEST = 29000;
   int UC_BASE_MODEL_GENERATION = 30000;
   int UC_BASE_REPORT_ARIS = 31000;
   int UC_BL_QUERY_EXECUTION = 32000;
   int UC_BL_CONFIGURATION = 33000;
   int UC_BASE_BL_CONSOLIDATION = 34000; 
   int UC_BASE_BL_UML_ADV_MODELLING = 35000;
   int UC_BASE_ARIS_OBJECTS = 36000;
   int UC_BASE_BL_BPEL_IMPORT = 37000; 
   int UC_BL_ATTRMAINTAIN = 38000;  
   int UC_BASE_BL_BO_SEARCH = 39000;  
   int UC_BASE_BL_VARIANTS = 40000;
   int UC_BASE_BL_BO_MERGE = 41000;  
   int UC_BASE_BL_DATAPUSHER = 42000;  
   int UC_BASE_BL_BPEL_EXPORT = 43000;
   int UC_BASE_BL_WSDL_IMPORT = 44000;
   int UC_BASE_UMLARIS_ARISOM = 45000;
   int UC_BASE_BL_SOADESIGNER = 46000;  
   int UC_BASE_BL_XMLSCHEMA_IMPORT = 47000;
   int UC_BASE_BL_BMC_CMDB_EXPORT = 48000;
   int UC_BASE_BL_VOCABULAY_EXPORT = 49000;
   int UC_BASE_BL_VERSIOING = 50000; 
   int UC_BASE_BL_BPEL = 51000;
   int UC_BASE_BL_MTEXECUTION = 52000;  
   int UC_BASE_BL_XMLMODELEXPIMPL = 53000;  
   /**
    * The step from 53000 to 60000 is the first gap here wider than 1000, which gives the block
    * starting at 53000 seven thousand numbers.
    */
   int UC_BASE_BL_LOCKING = 60000;
   int UC_BASE_BL_BR_DESIGNER = 70000;  
   int UC_BASE_BL_ORACLE_IDENTITY_SERVICE = 71000;  
   
   int UC_BASE_GE_ORCHESTRATION = 80000;  
   int UC_BASE_GE_PROCESS_CONTROL = 90000;  
   int UC_BASE_GE_USER_MANAG_CONTROL = 91000; 
   int UC_BASE_GE_ARIS_AGE_TRANSFORMATION = 92000;
   
   /**
    * As the highest base, this one has no constant above it, so nothing in this interface limits
    * how far its block reaches.
    */
   int UC_BASE_BL_DMS_INTEGRATION = 93000;
   
   
   
   
}
