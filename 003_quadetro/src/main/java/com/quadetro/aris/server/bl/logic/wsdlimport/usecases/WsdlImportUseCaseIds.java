/*
 * Assigns the WSDL import use cases the consecutive int IDs 44001 to 44013, on top of the base IDs
 * inherited from IUsecaseBaseIDs.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.usecases;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

/**
 * WSDL Import Usecase IDs
 */
public interface WsdlImportUseCaseIds extends  IUsecaseBaseIDs {
    public static final int UCID_WSDL_IMPORT_GET_GROUP = 44001;
    public static final int UCID_WSDL_IMPORT_SEARCH_SUB_GROUP = 44002;
    public static final int UCID_WSDL_IMPORT_SEARCH_OBJ_DEFS = 44003;    
    /**
     * Source and target variants come in pairs, 44004/44005 and 44006/44007, while the long
     * attribute search at 44008 has only a target variant.
     */
    public static final int UCID_WSDL_IMPORT_SEARCH_CONNECTED_SRC_OBJ_DEFS = 44004;
    public static final int UCID_WSDL_IMPORT_SEARCH_CONNECTED_TRG_OBJ_DEFS = 44005;  
    public static final int UCID_WSDL_IMPORT_SEARCH_CONNECTED_SRC_OBJ_DEFS_BY_STRING_ATTR = 44006;
    public static final int UCID_WSDL_IMPORT_SEARCH_CONNECTED_TRG_OBJ_DEFS_BY_STRING_ATTR = 44007;
    public static final int UCID_WSDL_IMPORT_SEARCH_CONNECTED_TRG_OBJ_DEFS_BY_LONG_ATTR = 44008;
    public static final int UCID_WSDL_IMPORT_SEARCH_CXN_DEF = 44009;
    /**
     * These two lack the WSDL_IMPORT prefix but still lie in this 44000 range.
     */
    public static final int UCID_GET_OBJ_BY_IOID = 44010;
    public static final int UCID_GET_OBJS_BY_IOIDS = 44011;
    public static final int UCID_WSDL_IMPORT_SEARCH_CONNECTED_SRC_OBJ_DEFS_BY_GUID = 44012;
    public static final int UCID_WSDL_IMPORT_SEARCH_CONNECTED_TRG_OBJ_DEFS_ON_CXNDEFS = 44013;

}
