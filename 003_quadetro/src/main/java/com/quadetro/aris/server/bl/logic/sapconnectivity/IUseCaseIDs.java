/*
 * Use case identifiers 13001 to 13040, one per operation, extending IUsecaseBaseIDs; they lie
 * below the 13101 range of ITCEUseCaseIDs.
 */
package com.quadetro.aris.server.bl.logic.sapconnectivity;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

public interface IUseCaseIDs extends IUsecaseBaseIDs {
    final int UCID_GETTCODESBYOBJOCC            = 13001;    // Transaction Code einer Funktion (Instanz im Modell) ermitteln
    final int UCID_GETTCODESBYOBJDEF            = 13002;    // Transaction Code einer Funktion (ohne Bezug auf ein Modell) ermitteln
    final int UCID_GETTCODESBYMODEL             = 13003;    // Transaction Codes eines EPK-Modells ermitteln, ein TC kann mehrfach auftreten
    /**
     * Read-only counterpart of 13001, just as 13005 and 13006 follow 13002 and 13003 in the same
     * order.
     */
    final int UCID_READONLY_GETTCODESBYOBJOCC   = 13004;    
    final int UCID_READONLY_GETTCODESBYOBJDEF   = 13005;    // Transaction Code einer Funktion (ohne Bezug auf ein Modell) ermitteln, r/o
    final int UCID_READONLY_GETTCODESBYMODEL    = 13006;    // Transaction Codes eines EPK-Modells ermitteln, ein TC kann mehrfach auftreten, r/o
    /**
     * Three lookups by model, object definition and occurrence, the same keys the transaction code
     * ids use.
     */
    final int UCID_GET_IMG_PARAMBYMODEL         = 13007;
    final int UCID_GET_IMG_PARAMBYOBJDEF        = 13008;
    final int UCID_GET_IMG_PARAMBYOBJOCC        = 13009;
    /**
     * Follows the IMG parameter ids; 13011 and 13012 repeat the definition and occurrence pattern
     * for SOLAR documents.
     */
    final int UCID_GET_OBJOCC_OR_OBJDEF_FOR_SOLAR_JUMP = 13010;
    final int UCID_GET_SOLARDOC_PARAMBYOBJDEF   = 13011;
    final int UCID_GET_SOLARDOC_PARAMBYOBJOCC   = 13012;
    /**
     * Last id before the ESR block.
     */
    final int UCID_ONLINE_GUIDE                 = 13013;
    
    /**
     * Ids from here to 13040 continue without gaps; each value must stay unique across this
     * interface.
     */
    final int UCID_GET_ESR_GET_ROOTS            = 13014;    
    final int UCID_GET_ESR_GET_CHILDREN         = 13015;
    final int UCID_GET_ALL_PCS_BY_NAME          = 13016;
    final int UCID_GET_ALL_PCS_BY_SERVICE_INTERFACE_NAME = 13017;
    final int UCID_GET_ESR_GET_PCS_BY_PROCESS_NAME = 13018;
    final int UCID_GET_ALL_PCS_BY_OPERATION_NAME = 13019;
    final int UCID_GET_ESR_GET_CHILDREN_BY_NAME = 13020;
    final int UCID_GET_ALL_SERVICE_INTERFACE_BY_OPERATION_NAME = 13021;
    final int UCID_GET_ESR_GET_SYSTEM_INTERFACES = 13022;
    final int UCID_GET_ALL_PCS_BY_SERVICE_INTERFACE_NAME_AND_MODEL = 13023;
    final int UCID_GET_ESR_GET_FUNCTIONS_BY_FUNCTION_NAME = 13024;
    final int UCID_GET_ESR_GET_BUSINESS_OBJECTS_BY_NAME = 13025;
    /**
     * Sits among the lookup ids but names a reconstruct operation rather than a get.
     */
    final int UCID_RECONSTRUCT_ESR_CONNECTION = 13026;
    final int UCID_GET_GROUPS_WITH_ASSIGNED_OBJECTS = 13027;
    final int UCID_GET_ESR_GET_PARENT_BY_ID     = 13028;
    final int UCID_GET_ALL_PCS_BY_OPERATION_ID  = 13029;
    final int UCID_GET_ALL_PCS_BY_SERVICE_REQUEST_NAME = 13030;
    final int UCID_GET_ALL_SERVICE_REQUESTS_BY_NAME = 13031;
    final int UCID_GET_RELEVANT_SR_OP_PC_OBJECTS= 13032;
    final int UCID_FIND_IMPL_SR_GROUP = 13033;
    final int UCID_GET_SR_OBJECTS_BY_ID = 13034;
    final int UCID_GET_CXN_BY_TYPE = 13035;
    final int UCID_GET_OBJECT_NAME_BY_OID = 13036;
    final int UCID_GET_MODEL_NAME_BY_OID = 13037;
    final int UCID_GET_SR_MODELS = 13038;
    final int UCID_GET_SR_OBJECTS_BY_MODEL_ID = 13039;
    /**
     * Highest id in use here; a new use case would take the next free value.
     */
    final int UCID_GET_IMPL_SERVICE_REQUEST = 13040;
}
