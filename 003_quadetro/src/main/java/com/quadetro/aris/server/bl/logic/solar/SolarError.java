package com.quadetro.aris.server.bl.logic.solar;

/**
 * Enumeration for ABAP BW error/warning messages/codes.
 * There is a correspondent enumeration on the ABAP side in the SOLAR favirites ABAP implementation.
 * It can be derived from here.
 */

public enum SolarError {
    /**
     * 41000 is the lowest code in this enum, and the other codes count up from it with unused
     * stretches. Examples are 41041 to 41096, 41117 to 41119, 41123 to 41124 and 41137 to 41139.
     * Each constant reports the int passed to it, not its position. The class comment ties these
     * numbers to a matching enumeration on the ABAP side, so an existing number has to keep its
     * meaning there. Inserting, removing or reordering constants leaves the codes as they are but
     * shifts ordinal() and the order of values(), so neither can be used in place of the code.
     * Warnings share this type with errors and also carry ERROR_ names, for example 41097, 41098
     * and 41176. The enum records no severity, so a caller tells a warning from an error only by
     * the constant or its code.
     */
    UNHANDLED_ERROR(41000),
    /**
     * Error 41001
     */
    WRONG_PARENT_TYPE(41001),
    /**
     * Error 41002
     */
    ERROR_WRITING_TO_SOLAR_REPOSITORY(41002),
    /**
     * Error 41003
     */
    ERROR_WRITING_TO_ARIS_REPOSITORY(41003),
    /**
     * Error 41004
     */
    ERROR_WRITING_TO_ARIS_OBJECTNET(41004),
    /**
     * Error 41005
     */
    ERROR_OCC_NOT_FOUND_IN_OBJECTNET(41005),
    /**
     * Error 41006
     */
    ERROR_SYNC_CANCELED_BY_USER(41006),
    /**
     * Error 41007
     */
    ERROR_LOAD_OBJECTNET_FAILED(41007),
    /**
     * Error 41008
     * Cannot logon to the SOLAR server
     */
    ERROR_LOGON_FAILED(41008),
    /**
     * Error 41009
     * Start node of the import is not EPK
     */
    ERROR_WRONG_STARTNODE(41009),
    /**
     * Error 41010
     * An Exception occurred in the call of function module z_solar_node_add
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_TRANSACTION_ADD(41010),
    /**
     * Error 41011
     * An Exception occurred in the call of function module z_solar_node_change
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_TRANSACTION_CHANGE(41011),
    /**
     * Error 41012
     * An Exception occurred in the call of function module z_solar_node_delete
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_TRANSACTION_DELETE(41012),
    /**
     * Error 41013
     * An Exception occurred in the call of function module z_solar_syslob_get
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_SYSLAND_GET(41013),
    /**
     * Error 41014
     * An Exception occurred in the call of function module z_solar_busarea_get_all
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_BUSAREA_GET_ALL(41014),
    /**
     * Error 41015
     * An Exception occurred in the call of function module z_solar_node_change
     * This Exception informs about wrong input of the ARIS caller. To find the solution for thsi problem use the
     * action area and text for a description of the problem. The ADD error is a more serious problem.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_NODE_CHANGE(41015),
    /**
     * Error 41016
     * An Exception occurred in the call of function module z_solar_delete
     * This Exception informs about wrong input of the ARIS caller. To find the solution for this problem use the
     * action area and text for a description of the problem. The Users will not use the ability of deleting nodes from
     * SOLAR,
     * so this error should only occur by programming failures.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_NODE_DELETE(41016),
    /**
     * Error 41017
     * An Exception occurred in the call of function module z_solar_bpr_aris_extract
     * This Exception informs about wrong input of the ARIS caller. To find the solution for this problem use the
     * action area and text for a description of the problem.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_BPR_EXTRACT_ARIS(41017),
    /**
     * Error 41018
     * An Exception occurred in the call of function module z_solar_node_add
     * This Exception informs about wrong input of the ARIS caller. To find the solution for thsi problem use the
     * action area and text for a description of the problem. The ADD error is a more serious problem.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_NODE_ADD(41018),
    /**
     * Error 41019
     * An Exception occurred in the call of function module z_solar_transactions_get
     * This Exception informs about wrong input of the ARIS caller. To find the solution for this problem use the
     * action area and text for a description of the problem.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_TRANSACTIONS_GET(41019),
    /**
     * Error 41020
     * An Exception occurred in the call of function module z_solar_children_edges_get
     * This Exception informs about wrong input of the ARIS caller. To find the solution for this problem use the
     * action area and text for a description of the problem.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_CHILDREN_EDGES_GET(41020),
    /**
     * Error 41021
     * An Exception occurred in the call of function module z_solar_projects_get
     * This Exception informs about wrong input of the ARIS caller. To find the solution for this problem use the
     * action area and text for a description of the problem.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_PROJECTS_GET(41021),
    /**
     * Error 41022
     * An Exception occurred in the call of function module z_solar_solutions_get
     * This Exception informs about wrong input of the ARIS caller. To find the solution for this problem use the
     * action area and text for a description of the problem.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_SOLUTIONS_GET(41022),
    /**
     * Error 41023
     * An Exception occurred in the call of function module z_solar_scengroup_get_children
     * This Exception informs about wrong input of the ARIS caller. To find the solution for this problem use the
     * action area and text for a description of the problem.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_SCENGROUP_GET_CHILDREN(41023),
    /**
     * Error 41024
     * An Exception occurred in the call of function module z_solar_node_read
     * This Exception informs about wrong input of the ARIS caller. To find the solution for this problem use the
     * action area and text for a description of the problem.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_NODE_READ(41024),
    /**
     * Error 41025
     * An Exception occurred in the call of function module z_solar_project_node_get
     * This Exception informs about wrong input of the ARIS caller. To find the solution for this problem use the
     * action area and text for a description of the problem.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_PROJECT_NODE_GET(41025),
    /**
     * Error 41026
     * An Exception occurred in the call of function module z_solar_children_get_aris
     * This Exception informs about wrong input of the ARIS caller. To find the solution for this problem use the
     * action area and text for a description of the problem.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_CHILDREN_GET_ARIS(41026),
    /**
     * Error 41027
     * A Rem Interface Exception occurred in the call of function module Rem interface: createFunction
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Empty
     * Action Text: Basic error
     */
    ERROR_SOLARCALL_CREATE_FUNCTION(41027),
    /**
     * Error 41028
     * A connect exception occurred. Could not establish a connection to SOLAR repository so we jump out of this method.
     * This problem only occurs when all retries have failed.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Empty
     * Action Text: Empty
     */
    ERROR_SOLARCALL_CONNECT(41028),
    /**
     * Error 41029
     * An Exception occurred in the call of function module z_solar_xxx_bpr_extract_aris
     * This Exception informs about wrong input of the ARIS caller. To find the solution for this problem use the
     * action area and text for a description of the problem.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_XXX_BPR_EXTRACT_ARIS(41029),
    /**
     * Error 41030
     * An Exception occurred in the call of function module z_solar_select_node
     * This Exception informs about wrong input of the ARIS caller. To find the solution for this problem use the
     * action area and text for a description of the problem.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_SELECT_NODE(41030),
    /**
     * Error 41031
     * An Exception occurred in the call of function module z_solar_read_installed_comps
     * This Exception informs that the ABAP function z_solar_read_installed_comps was not found.
     * Or an exception occurred in this module.
     * If the function module was not found the ABAP components for SOLAR connection needs a update. 
     * To find the solution for this problem use the action area and text for a description of the problem.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_READ_INSTALLED_COMPS(41031),
    /**
     * Error 41032
     * An Exception occurred in the call of function module z_solar_proj_node_read or z_solar_proj_node_read_m.
     * This Exception informs about wrong input of the ARIS caller. To find the solution for this problem use the
     * action area and text for a description of the problem.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_PROJ_NODE_READ(41032),
    /**
     * Error 41033
     * An Exception occurred in the call of function module z_solar_languconversn_input.
     * This Exception informs about wrong input of the ARIS caller. To find the solution for this problem use the
     * action area and text for a description of the problem.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_LANGU_CONVERSN_INPUT(41033),
    /**
     * Error 41034
     * An Exception occurred in the call of function module z_solar_project_permission_get.
     * This Exception informs about wrong input of the ARIS caller. To find the solution for this problem use the
     * action area and text for a description of the problem.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_PROJECT_PERMISSION_GET(41034),
    /**
     * Error 41035
     * An Exception occurred in the call of function module z_solar_document_add.
     * This Exception informs about wrong input of the ARIS caller. To find the solution for this problem use the
     * action area and text for a description of the problem.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_DOCUMENT_ADD(41035),
    /**
     * Error 41036
     * An Exception occurred in the call of function module z_solar_document_change.
     * This Exception informs about wrong input of the ARIS caller. To find the solution for this problem use the
     * action area and text for a description of the problem.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_DOCUMENT_CHANGE(41036),
    /**
     * Error 41037
     * An Exception occurred in the call of function module z_solar_node_move.
     * This Exception informs about wrong input of the ARIS caller. To find the solution for this problem use the
     * action area and text for a description of the problem.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_NODE_MOVE(41037),
    /**
     * Error 41038
     * An Exception occurred in the call of function module z_solar_document_delete.
     * This Exception informs about wrong input of the ARIS caller. To find the solution for this problem use the
     * action area and text for a description of the problem.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_DOCUMENT_DELETE(41038),
    /**
     * Error 41039
     * The SOLAR server Data Simulator does not support the relevant ARIS package versions
     * Importance: 1 = Error
     * Action Area: the ARIS versions
     * Action Text: the server package versions
     */
    ERROR_SOLARCALL_INCOMPATIBLE_ARIS_PACKAGE_ON_SERVER(41039),
    /**
     * Error 41040
     * An Exception occurred in the call of function module z_solar_node_copy.
     * This Exception informs about wrong input of the ARIS caller. To find the solution for this problem use the
     * action area and text for a description of the problem.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_NODE_COPY(41040),
    
    //Warning Messages from Solar
    /**
     * Warning 41097
     * Shortcut synchronoisation: most probably manual synchronization need. Cause shortcut node has no valid master in ARIS.
     */
    ERROR_SHORTCUT_WITHOUT_MASTER_ARIS(41097),
    /**
     * Warning 41098
     * Shortcut synchronoisation: most probably manual synchronization need. Cause shortcut node has no valid master in SOLAR.
     */
    ERROR_SHORTCUT_WITHOUT_MASTER_SOLAR(41098),
    /**
     * Error 41099
     * If while operating process landscape needs to be changed, but the process landscape is currently locked by some one else
     * an error is thrown. Solar itself must be unlocked manually.
     */
    ERROR_SOLAR_LOCKED(41099),
    /**
     * Error 41100
     * If an obkject in SOLAR gets locked exela returns an error. This error indicates that the record is currently 
     * locked by another user.
     */
    ERROR_RECORD_LOCKED(41100),
    /**
     * Error 41101
     * Add second unit: this error occurs when adding a second unit node failed because the found first unit node belongs to another project.
     */
    ERROR_WRONG_PROJECT(41101),
    /**
     * Error 41102
     * z_solar_node_read: Could not read function or extract node id.
     */
    ERROR_Z_SOLAR_NODE_READ_NO_VALID_NODE(41102),
    /**
     * Error 41103
     * z_solar_node_add: parent id was invalid and could not be redetermined.
     */
    ERROR_Z_SOLAR_NODE_ADD_INCONSISTENT_NODE(41103),
    /**
     * Error 41104
     * No solar call with fault/warning level. Signal to client to retrigger without target.
     */
    ERROR_SOLARCALL_Z_SOLAR_TRANSACTION_CHANGE_NO_DEFAULT(41104),
    /**
     * Error 41105
     * No solar call with fault/warning level because of wrong scope parameter.
     */
    ERROR_SOLARCALL_Z_SOLAR_TRANSACTION_CHANGE_WRONG_SCOPE(41105),
    /**
     * Error 41106
     * Incompatible version of ARIS package on Server.
     */
    ERROR_SOLARCALL_NO_ARIS_PACKAGE_ON_SERVER(41106),
    /**
     * Error 41107
     * Function has finished with errors.
     */
    ERROR_MSG_FINISHED_WITH_ERRORS(41107),
    /**
     * Error 41108
     * No node was found. ID is not found in SOLAR.
     */
    ERROR_SOLARCALL_Z_SOLAR_SELECT_NODE_NODE_ID_NOT_FOUND(41108),
    /*
     * Error 41109
     * z_solar_proj_node_read: no valid node.
     */
    ERROR_Z_SOLAR_PROJ_NODE_READ_NO_VALID_NODE(41109),
    /**
     * Error 41110
     * Incomplete SCEN or log. unit for component.
     */
    ERROR_SOLARCALL_Z_SOLAR_TRANSACTION_ADD_INCOMPATIBLE_COMPONENT(41110),
    /**
     * Error 41111
     * Incomplete SCEN or log. unit for component.
     */
    ERROR_SOLARCALL_Z_SOLAR_TRANSACTION_CHANGE_INCOMPATIBLE_COMPONENT(41111),
    /**
     * Error 41112
     * Cannot read document types from Solar.
     */
    ERROR_SOLARCALL_Z_SOLAR_DOCUMENT_TYPES_GET(41112),
    /**
     * Error 41113
     * Service order inconsistent.
     */
    ERROR_INCONSISTENT_CHILDREN(41113),
    /**
     * Error 41114
     * Service order: gap.
     */
    ERROR_INCONSISTENT_SEQUENCE_ORDER_GAP(41114),
    /**
     * Error 41115
     * Service order: Duplicate entry found.
     */
    ERROR_INCONSISTENT_SEQUENCE_ORDER_DUPLICATE(41115),
    /**
     * Error 41116
     * Content generated from SAP templates can only be moved directly below SAP templates or templates markers.
     */
    ERROR_SOLARCALL_Z_TPLA_NODE_MOVE(41116),
    /**
     * Error 41120
     * Webservices: bad url exception.
     */
    ERROR_WEBSERVICES_BAD_URL(41120),
    /**
     * Error 41121
     * Webservices: Solar call failed.
     */
    ERROR_WEBSERVICES_SOLAR_CALL_FAILED(41121),
    /**
     * Error 41122
     * Webservices: Bad product context.
     */
    ERROR_WEBSERVICES_BAD_PRODUCT_CONTEXT(41122),
    /**
     * Error 41125
     * No mapping available to allow add or change actions with this SYMBOL type number.
     */
    ERROR_OCC_WITH_IGNORABLE_SYMBOL_TYPE(41125),
    /*
     * Error 41130
     * BPR update: No Areas found that map to input areas
     */
    ERROR_BPR_UPDATE_NOT_AREAS_FOUND(41130),
    /*
     * Error 41131
     * Workflow failed: a scope node and all objects will be copied from system landscape to a project. 
     * No Root group for project found. Use the system landscape installation wizard for the installation of SOLAR templates.  
     */
    ERROR_SYSLANDSCAPE_PROJECT_ROOT_NOT_FOUND(41131),
    /*
     * Error 41132
     * The method is only supported for handling of SAP Netweaver transactions. 
     */
    ERROR_INCOMPATIBLE_METHOD(41132),
    /*
     * Error 41133
     * Miss display permission.
     */
    ERROR_NO_DISPLAY_PERMISSION(41133),
    /*
     * Error 41134
     * Miss change permission.
     */
    ERROR_NO_CHANGE_PERMISSION(41134),
    /*
     * Error 41135;
     * Miss access rights.
     */
    ERROR_NO_ACCESS_RIGHTS(41135),    
    /*
     * Error 41136;
     * Cannot be type.
     */
    ERROR_CANNOTBE(41136),       
    /**
     * Error 41140
     * An Exception occurred in the call of function module z_solar_role_add.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_ROLE_ADD(41140),
    /**
     * Error 41141
     * An Exception occurred in the call of function module z_solar_role_delete.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_ROLE_DELETE(41141),    
    /**
     * Error 41142
     * An Exception occurred in the call of function module z_solar_roles_get.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_ROLES_GET(41142), 
    /**
     * Error 41143
     * An Exception occurred in the call of function module z_solar_roles_get_by_type.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_ROLES_GET_BY_TYPE(41143), 
    /**
     * Error 41144
     * An exception that occurs if the logical object is used but it's status is obsolete
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_Z_SOLAR_NODE_ADD_LOG_OBJ_OBSOLETE(41144), 
    /**
     * Error 41145
     * An exception that occurs if the logical object is used but does not exist
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_Z_SOLAR_NODE_ADD_NO_SUCH_LOG_OBJ(41145),
    /**
     * Error 41146
     * An exception that occurs if the no physical object is inside the physical_object_list
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_Z_SOLAR_NODE_ADD_NO_PHYS_OBJS(41146),
    /**
     * Error 41147
     * Physical objects do not fit to the logical component keys.
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_Z_SOLAR_NODE_ADD_BAD_COMPONENT(41147),
    /**
     * Error 41148
     * Some of the physical objects refered by logical component keys are missing within the physical_comp_list.
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_Z_SOLAR_NODE_ADD_MISSING_COMPS(41148), 
    /*
     * Error 41149
     * An Exception occurred in the call of function module z_solar_default_mapping_get.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_DEFAULT_MAPPING_GET(41149), 
    /*
     * Error 41150
     * An Exception occurred in the call of function module z_solar_bpr_match_check.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_BPR_MATCH_CHECK(41150), 
    /*
     * An area id passed to z_solar_bpr_match_check is invalid
     */
    ERROR_Z_SOLAR_BPR_MATCH_CHECK_INVALID_AREA_ID(41151), 
    /*
     * An area id passed to z_solar_bpr_match_check is obsolete
     */
    ERROR_Z_SOLAR_BPR_MATCH_CHECK_OBSOLETE_AREA_ID(41152), 
    /*
     * An area id passed to z_solar_bpr_match_check has no physical objects
     */
    ERROR_Z_SOLAR_BPR_MATCH_CHECK_NO_PHYSICAL_OBJECTS(41153), 
    /*
     * An Exception occured while adding Keyword to the SOLAR Object
     */
    ERROR_SOLARCALL_Z_SOLAR_KEYWORD_ADD(41154),
    /*
     * An Exception occured while deleting Keyword from the SOLAR Object
     */
    ERROR_SOLARCALL_Z_SOLAR_KEYWORD_DELETE(41155),    
    /*
     * An Exception occured. Keyword does not exist
     */
    ERROR_SOLARCALL_Z_SOLAR_INVALID_KEYWORD(41156),
    /*
     * An Exception occured. Role does not exist
     */
    ERROR_SOLARCALL_Z_SOLAR_INVALID_ROLE(41157),
    /*
     * An Exception occured while checking if shortcut feature is active in SOLAR
     */
    ERROR_SOLARCALL_Z_SOLAR_SHORTCUTS_ACTIVE_CHECK(41158),
    /*
     * An Exception occured while creating shortcut(s)
     */
    ERROR_SOLARCALL_Z_SOLAR_SHORTCUTS_ADD(41159),
    /*
     * Defined node could not be read while creating shortcuts
     */
    ERROR_SOLARCALL_Z_SOLAR_SHORTCUTS_ADD_INVALID_NODE(41160),
    /*
     * An Exception occured while changing shortcut(s)
     */
    ERROR_SOLARCALL_Z_SOLAR_SHORTCUTS_CHANGE(41161),
    /*
     * An Exception occured while reading shortcut(s)
     */
    ERROR_SOLARCALL_Z_SOLAR_SHORTCUT_READ(41162),
    /*
     * An Exception occured while copying scenario
     */
    ERROR_Z_SOLAR_NODE_COPY_NO_SUCH_TARGET(41163),
    /*
     * An Exception occured while copying scenario
     */
    ERROR_Z_SOLAR_NODE_COPY_INCOMPATIBLE_NODES(41164),
    /*
     * An Exception occured while copying scenario
     */
    ERROR_Z_SOLAR_NODE_COPY_UNSUPPORTED_NODE_TYPE(41165),    
    /*
     * A copy contains protected components
     */
    ERROR_Z_SOLAR_NODE_COPY_PROTECTION_DETECTED(41179),    
    /*
     * Error: Merge conflict, uncompensated deleted project
     */
    ERROR_END2END_DOWNLOAD_CANCELED_BY_FOUNDING_PROCESS(41166),
    /*
     * Upload of a test scenario on a normal project cancelled.
     */
    ERROR_END2END_UPLOAD_TEST_SCENARIO_ON_NORMAL_PROJECT(41167),
    /*
     * Error: no source document id maintained on a link between test artefacts and requirements
     */
    ERROR_END2END_NO_TEST_SOURCE_ID_MAINTAINED(41168),
    /*
     * Error: invalid origin of a test artfact
     */
    ERROR_END2END_INVALID_ORIGIN(41169),    
    /*
     * There are missing comps in the target
     */
    ERROR_Z_SOLAR_NODE_COPY_MISSING_COMPS(41170),    
    /*
     * Some of the components in a scenario copy don't exist in SOLAR
     */
    ERROR_Z_SOLAR_NODE_COPY_COMPS_NOT_FOUND(41171),    
    /*
     * A copy has no source: Non-existing source
     */
    ERROR_Z_SOLAR_NODE_COPY_NO_SUCH_SOURCE(41172),
    /*
     * Error 41173
     * An Exception occurred in the call of function module z_solar_solution_node_check.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_SOLUTION_NODE_CHECK(41173),    
    /*
     * Tried to add or change a node whose parent is not checked out. 
     */
    ERROR_PARENT_NOT_CHECKED_OUT(41174),    
    /**
     * Incompatible symbol on a logical component a collection comp
     */
    ERROR_INCOMPATIBLE_SYMBOL_FOR_EXISTING_MODEL(41175),
    /**
     * Function has finished with warnings.
     */
    ERROR_MSG_FINISHED_WITH_WARNINGS(41176),
    /**
     * Error 41177
     * An Exception occurred in the call of function module z_solar_change_scope.
     * <p>
     * Importance: 1 = Error, 0 = warning
     * Action Area: Parameter, what was wrong
     * Action Text: Exception, what happened
     */
    ERROR_SOLARCALL_Z_SOLAR_CHANGE_SCOPE(41177),
    /**
     * Error 41178
     * A Record is currently locked by other user.
     */
    ERROR_SOLARCALL_Z_SOLAR_NODE_LOCKED(41178);
	

    /**
     * Assigned once in the constructor and never changed afterwards. Each constant is a single
     * shared instance, so every caller and every thread reads the same code through getErrorCode.
     */
    private final int m_errorcode;

    /**
     * Runs once per constant, while the constants are being created, and cannot be called from
     * anywhere else. The value is stored exactly as given, with no range check and no comparison
     * against the codes of other constants. Nothing here makes the numbers unique. Code that maps
     * an int back to a constant, for example by scanning values() and comparing getErrorCode(),
     * cannot rely on finding a single match.
     */
    private SolarError(final int errorcode) {
        this.m_errorcode = errorcode;
    }

    /**
     * @return the error as an int.
     */
    public int getErrorCode() {
        // Returns the number written in the constant's declaration: 41001 for WRONG_PARENT_TYPE,
        // 41028 for ERROR_SOLARCALL_CONNECT. This value is the same no matter where the constant
        // sits in the list or what it is called. It is the value that corresponds to the ABAP-side
        // enumeration the class comment mentions. Comparing ordinals or names instead stops
        // working as soon as constants are added, moved or renamed.
        return this.m_errorcode;
    }

	/**
	 * Classifies a constant by its name alone. It returns true exactly when the name begins with
	 * the case-sensitive prefix ERROR_SOLARCALL, and the numeric code plays no part. The result
	 * therefore follows no range or block of codes. ERROR_SOLARCALL_Z_SOLAR_NODE_ADD (41018),
	 * ERROR_SOLARCALL_CONNECT (41028) and ERROR_SOLARCALL_Z_SOLAR_NODE_LOCKED (41178) give true.
	 * ERROR_Z_SOLAR_NODE_ADD_NO_PHYS_OBJS (41146), ERROR_WEBSERVICES_SOLAR_CALL_FAILED (41121) and
	 * ERROR_SOLAR_LOCKED (41099) give false; the last differs from the prefix right after
	 * "ERROR_SOLAR". The test reads toString(), which for an enum returns the declared constant
	 * name unless a constant overrides it. No constant here overrides it, so for now this matches
	 * name(). Adding a toString override for display text would change every answer of this
	 * method. Renaming a constant can flip its result without touching its code, and a new
	 * constant is classified only by the name it is given.
	 */
	public boolean isABAPFailedError() {
		return this.toString().startsWith("ERROR_SOLARCALL");
	}
}
