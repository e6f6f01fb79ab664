package com.quadetro.aris.common.umlaris;

/**
 * Interface mit den UML-spezifischen Subtypes
 *
 */
public interface IUMLSubTypes
{
    /**
     * Values 1 to 25 are distinct across all groups, so a subtype number alone tells its group;
     * new values continue after 25.
     */
    int UML_SUBTYPE_NOTUSED = 0  ;
    
    /* SubTypen fuer aris.KindNum = ArisTypeInfo.AK_Class */
    int UML_CLASSTYPE_CLASS         = 1; // Class
    int UML_CLASSTYPE_IFACE         = 2; // Interface
    int UML_CLASSTYPE_DATA_TYPE     = 3; // Data Type
    int UML_CLASSTYPE_ENUM          = 4; // Enumeration
    
    /* SubTypen fuer aris.KindNum = ArisTypeInfo.AK_Event */
    int UML_EVENTTYPE_SIG_EVT       = 5; // Aufruf eines Signals
    int UML_EVENTTYPE_CALL_EVT      = 6; // Aufruf einer Operation
    int UML_EVENTTYPE_TIME_EVT      = 7; // Aufruf nach einer bestimmten Zeit.
    int UML_EVENTTYPE_CHG_EVT       = 8; // Erfuellung einer Bedingung.    
    
    /* SubTypen fuer aris.KindNum = ArisTypeInfo.AK_State */
    int UML_STATETYPE_STATE         = 9; // State
    int UML_STATETYPE_STUB_STATE    = 10;// Verweis auf einen State
    int UML_STATETYPE_SYNCH_STATE   = 11;// Mehrfache Zustandsbeziehung
    /**
     * For object type 153 in model type 124, ArisSubTypeInfo returns FIN_STATE for symbol 460 and
     * OBJ_FLOW_STATE for symbol 457.
     */
    int UML_STATETYPE_FIN_STATE     = 12;// Endzustand
    int UML_STATETYPE_OBJ_FLOW_STATE= 13;// Zustand eines Objektflusses
    
    /* SubTypen fuer aris.KindNum = ArisTypeInfo.AK_Action */
    int UML_ACTIONTYPE_ACTION_SEQ   = 14;  // Action Sequenz
    int UML_ACTIONTYPE_CREATE_ACTION= 15;  // Create Action
    int UML_ACTIONTYPE_CALL_ACTION  = 16;  // Call Action
    int UML_ACTIONTYPE_RETURN_ACTION= 17;  // Return Action
    int UML_ACTIONTYPE_SEND_ACTION  = 18;  // Send Action
    int UML_ACTIONTYPE_TERMIN_ACTION= 19;  // Terminate Action
    int UML_ACTIONTYPE_DESTR_ACTION = 20;  // Destroy Action
    int UML_ACTIONTYPE_UNINTERPR_ACTION = 21; // Uninterpreted Action    
    
    /* SubTypen fuer aris.KindNum = ArisTypeInfo.AK_UseCase */
    int UML_FUNCTIONTYPE_OPERATION   = 22; // Operation
    /**
     * USE_CASE, ACTION_STATE and CALL_STATE are what ArisSubTypeInfo returns for object type 22,
     * chosen by model type 106 or 124 and symbol 455.
     */
    int UML_FUNCTIONTYPE_USE_CASE    = 23; // Use Case
    int UML_FUNCTIONTYPE_ACTION_STATE= 24; // Action State
    int UML_FUNCTIONTYPE_CALL_STATE  = 25; // Call State
}
