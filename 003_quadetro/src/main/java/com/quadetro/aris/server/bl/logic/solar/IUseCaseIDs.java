package com.quadetro.aris.server.bl.logic.solar;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

/**
 * SOLAR server use case ID definitions (SAP Netweaver Integration)
 * The use case IDs must be unique in the system. Starting from 13201 for SOLAR server specific use case IDs. 
 * Can be used in ool data definition.
 */
public interface IUseCaseIDs extends IUsecaseBaseIDs {

    /** service for find model */
    public static final int UCID_GET_NET_BY_OBJDEF = 13201;
    /** service for find model belongs to root group */
    public static final int UCID_GET_NET_BY_PROJECT_ROOT_GROUP = 13202;
    /** service for find model (readonly) */
    public static final int UCID_GET_NET_BY_OBJDEF_READONLY = 13203;
    /** service for find root group */
    public static final int UCID_GET_ROOTGROUP = 13204;
    /** service for find model belongs to a root group (readonly) */
    public static final int UCID_GET_NET_BY_GROUP = 13205;
    /** service for retrieve sap type by search object */
    public static final int UCID_GET_SAPTYPE_BY_OBJDEF = 13206;
    /** service for initiate proof consistency */
    public static final int UCID_PROOF_CONSISTENCY = 13207;
    /** service for find can conflict model */
    public static final int UCID_GET_CANCONFLICT_NET = 13208;
    /** service for getting Type and Name of a certain OCC.*/
    public static final int UCID_GET_TYPE_AND_NAME_BY_OID = 13209;
    /** service for find model belongs to a repository root group (readonly) */
    public static final int UCID_REPOSITORY_GET_NET_BY_GROUP = 13210;
    /** service for find repository update group */
    public static final int UCID_REPOSITORY_GET_REPOSITORYUPDATE_GROUP = 13211;
    /** retrieves model for BpR update */
    public static final int UCID_GET_NET_BY_OBJDEF_BPRUPDATE = 13212;
    /** use case id for object definition retrieving */
    public static final int UCID_GET_OBJDEF = 13213;
    /** returns parent object */
    public static final int UCID_GET_PARENTOBJDEF = 13214;
    /** retrieving model in system landscape projects */
    public static final int UCID_GET_SYSTEMLANDSCAPE_READONLY = 13216;
    /** use case id for SOLAR function creation */
    public static final int UCID_CREATE_SOLARFUNC = 13217;    
    /** use case id for transactions retriving by SOLAR profile */
    public static final int UCID_GET_TRANSACTIONS_BY_PROFILE = 13218;    
    /** use case id for role assignment retrieving */
    public static final int UCID_GET_ASSIGNMENTS = 13219;
    /** use case id for object definition moving */
    public static final int UCID_MOVE = 13220;
    /** use case id for transaction code update */        
    public static final int UCID_UPDATE_TCODE = 13221;
    /** use case id for roles retrieving by profile */
    public static final int UCID_GET_ROLES_BY_PROFILE = 13222;
    /** use case id for objects retrieval in AR.NET for update */
    public static final int UCID_GET_OBJDEFS_FOR_UPDATE = 13223;
    /** use case id for slaves remove */
    public static final int UCID_DELETE_SLAVES_BY_MASTER = 13224;   
    /** use case id for SAP import templates with R/O access */
    public static final int UCID_TRANSFORM_TEMPLATE_READ_SOURCE = 13250;
    /** use case id for SAP import templates with write access */
    public static final int UCID_TRANSFORM_TEMPLATE_UPDATE_TARGET = 13251;
    /** service for find model containing shortcut for certain object definition (readonly) */
    public static final int UCID_GET_SHORTCUT_NET_BY_GROUP = 13225;
    /** service for find model containing shortcut for certain object definition (readonly) */
    public static final int UCID_GET_NET_BY_OBJDEF_FOR_SHORTCUT = 13226;
}
