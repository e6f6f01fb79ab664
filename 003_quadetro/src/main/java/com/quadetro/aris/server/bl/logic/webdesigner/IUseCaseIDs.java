/*
 * Collects the integer use-case identifiers that the designer server functions pass to the
 * user-object manager to pick what to load; MoveElementsExecuter, for example, hands
 * UCID_MOVE_ELEMENTS to loadArisObjects. The fields are compile-time constants, so Java copies
 * their values into every class that uses them, and renumbering one means recompiling all of those
 * classes. Because the interface extends IUsecaseBaseIDs, implementers and users also see the
 * constants declared there.
 */
package com.quadetro.aris.server.bl.logic.webdesigner;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

/**
 * Interface to bundle the UseCase IDs which are used in the designer server functions.<br>
 * IDs must begin with 2001<br>
 * IDs must greater than 2000 and less than 3000
 */
public interface IUseCaseIDs extends IUsecaseBaseIDs{

    /**
     * Lowest value in the block, matching the rule that IDs start at 2001; values rise from here
     * but are not contiguous.
     */
    public static final int UCID_GETFONTINFORMATION                         = 2001;
    public static final int UCID_GETMODELOCCINFOS_FORCONNECTABLEDEFS        = 2002;
    /**
     * 2003 to 2005 are not assigned in this interface; gaps like this one, and later ones such as
     * 2012 to 2016 or 2022 to 2036, must still not be reused carelessly, since a value identifies
     * the use case on the server.
     */
    public static final int UCID_GETASSIGNMENTINFO_FORCONNECTABLEDEF        = 2006;
    public static final int UCID_GETCXNINFO_FOROBJDEF                       = 2007;
    public static final int UCID_GETATTRIBUTES                              = 2008;
    /**
     * Definition locking is a separate use case from saving; UCID_SAVE_ATTRIBUTES_LOCK below has
     * its own value.
     */
    public static final int UCID_DEFINITION_LOCK                            = 2009;
    public static final int UCID_GET_COMDEF                                 = 2010;
    public static final int UCID_DELETE_CONNECTABLEDEFS                     = 2011;
    public static final int UCID_CREATE_ASSIGNMENT_FORCONNECTABLEDEF        = 2017;
    /**
     * Model saving and definition saving use distinct IDs, 2018 and 2019, with 2020 left
     * unassigned.
     */
    public static final int UCID_SAVEMODEL                                  = 2018;
    public static final int UCID_SAVE_DEFINITIONS                           = 2019;
    public static final int UCID_SAVE_ATTRIBUTES_LOCK                       = 2021;
    public static final int UCID_GETASSIGNMENTINFO_FORMODEL                 = 2037;
    public static final int UCID_GETMODEL_OID_BY_GUID                       = 2038;
    public static final int UCID_GETGROUPPATHS                              = 2039;
    public static final int UCID_GETCONNECTEDNONUNIQUECXNS                  = 2040;
    public static final int UCID_GET_DB_OBJECT                              = 2041;
    public static final int UCID_GETALLLANGUAGES                            = 2042;
    public static final int UCID_GETCONNECTABLEDEFIDSFROMCONNECTABLEOCCIDS  = 2044;
    /**
     * Lock-related IDs are spread through the block (2009, 2021, 2049, 2056, 2084), so a search by
     * value rather than by position is needed to find them all.
     */
    public static final int UCID_LOCK_MODEL                                 = 2049;
    public static final int UCID_GETMODELRECORD                             = 2050;
    public static final int UCID_LOCK_CONNECTABLES                          = 2056;
    public static final int UCID_SEARCH_IDENTIFIERS                         = 2057;
    public static final int UCID_SEARCH_MODELNAMES                          = 2058;
    public static final int UCID_SEARCH_GROUPNAMES                          = 2059;
    public static final int UCID_SEARCH_OBJECTNAMES                         = 2060;
    public static final int UCID_LOADMODEL_NAMES                            = 2061;
    public static final int UCID_LOADGROUP_NAMES                            = 2062;
    public static final int UCID_GETMODELINFOS                              = 2064;
    public static final int UCID_LOAD_CONECTABLES                           = 2065;
    public static final int UCID_LOAD_UML_PACKAGE_ROOTS                     = 2066;
    public static final int UCID_LOAD_UML_DIAGRAM_ROOTS                     = 2067;
    public static final int UCID_ROOT_GROUP                                 = 2068;
    public static final int UCID_SEARCHSTEREOTYPES                          = 2069;
    public static final int UCID_GET_OBJDEFS_ASSIGNMENT_TO_MODEL            = 2070;
    public static final int UCID_GET_ATTRDEFOBJECTS                         = 2071;
    public static final int UCID_GET_CONNECTABLEDEF_BY_GUID                 = 2072;
    public static final int UCID_GET_GROUP_BY_GUID                          = 2073;
    public static final int UCID_GETACCESSRIGHTS                            = 2074;
    public static final int UCID_GET_ATTACHED_CONNECTIONS                   = 2075;
    public static final int UCID_GET_RELATION_DEFS                          = 2076;
    public static final int UCID_SET_MODEL_FLAGS                            = 2077;
    public static final int UCID_GET_CONNECTED_OUTGOING_ELEMENTS            = 2078;
    public static final int UCID_GET_CONNECTED_INCOMING_ELEMENTS            = 2079;
    public static final int UCID_GET_MODELS_FOR_OBJDEF_OCCURRENCE           = 2080;
    public static final int UCID_GETALLFONTS                                = 2081;
    public static final int UCID_GETUSERINFO_SINGLE                         = 2082;
    public static final int UCID_GET_MODELOID_FROM_OCCOID                   = 2083;
    public static final int UCID_LOCK_ATTRDEFOBJECT                         = 2084;
    public static final int UCID_GET_SUPERIOR_CONNECTABLES                  = 2085;
    public static final int UCID_LOAD_EDGES_OF_TYPE                         = 2086;
    public static final int UCID_LOAD_CONNECTABLE_DEFS                      = 2087;
    /**
     * Used by MoveElementsExecuter.loadData with five parameters in this order: target group OIDs,
     * model OIDs, object OIDs, connection OIDs and the current user's OID.
     */
    public static final int UCID_MOVE_ELEMENTS                              = 2088;
    /**
     * Gets the connection information for defining an object,
     * without the virtual elements.
     */
    public static final int UCID_GETCXNINFO_FOROBJDEF_WITHOUT_VIRTUELL      = 2089;
    /** Load master data for drawing all the connections in matrix view */
    public static final int UCID_LOAD_CXNS_FOR_MATRIX                       = 2090;
    // gets a currently valid occurrence by its OID
    public static final int UCID_GET_OCC_BY_OID                             = 2091;
    /**
     * From 2088 onward the values run without gaps up to 2100.
     */
    public static final int UCID_GET_OCCS_OF_CONNECTABLES                   = 2092;
    public static final int UCID_LOAD_MODELS_WITH_OCCS_FOR_CXN              = 2093;
    public static final int UCID_GET_CONNECTABLEDEFS_BY_GUIDS               = 2094;
    public static final int UCID_FIND_CXNS_WITH_OCCS                        = 2095;
    public static final int UCID_GETATTRIBUTES_WITH_CERTAIN_ATNS            = 2096;
    public static final int UCID_LOAD_UNIQUE_CXNS                           = 2097;
    /**
     * 2098 and 2099 form an adjacent pair whose names differ only in the OBJ_PART and CXN_PART
     * suffix.
     */
    public static final int UCID_GET_SUPERIOR_CONNECTABLES_INFO_FOR_MODEL_OBJ_PART = 2098;
    public static final int UCID_GET_SUPERIOR_CONNECTABLES_INFO_FOR_MODEL_CXN_PART = 2099;
    /**
     * Highest value shown; a new ID must stay below 3000 and must not collide with any existing
     * value.
     */
    public static final int UCID_LOAD_CONNECTED_OBJECTS                     = 2100;

}
