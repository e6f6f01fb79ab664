/*
 * Defines integer use case IDs for the XML schema import, numbered 47001 to 47008, each one
 * distinct. They cover searching namespaces globally or within a group, searching schemas by GUID
 * or by namespace, and loading the next level, SOA profile, profile data and attributes.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.usecases;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

public interface XMLSchemaImportUseCases extends IUsecaseBaseIDs {
    public static final int UCID_XMLSCHEMA_IMPORT_SEARCH_NAMESPACE_GLOBAL  = 47001;
    
    public static final int UCID_XMLSCHEMA_IMPORT_SEARCH_NAMESPACE_INGROUP = 47002;
    
    public static final int UCID_XMLSCHEMA_IMPORT_SEARCH_SCHEMA_BYGUID     = 47003;
    
    public static final int UCID_XMLSCHEMA_IMPORT_SEARCH_SCHEMA_INNAMESPACE= 47004;
    
    public static final int UCID_XMLSCHEMA_IMPORT_LOAD_NEXTLEVEL           = 47005;
    
    public static final int UCID_XMLSCHEMA_IMPORT_LOAD_SOAPROFILE          = 47006;
    
    public static final int UCID_XMLSCHEMA_IMPORT_LOAD_PROFILE_DATA        = 47007;
    
    public static final int UCID_XMLSCHEMA_IMPORT_LOAD_ATTRIBUTES          = 47008; 
    
}
