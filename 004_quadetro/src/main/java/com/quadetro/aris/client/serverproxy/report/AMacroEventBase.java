/*
 * Defines a fixed table of macro event descriptors, each tying an internal id, a client event id,
 * a resource key string and a numeric item kind code, plus the item kinds a script sees for that
 * event. The descriptors are static constants built once when the class initializes. They are then
 * collected into EVENTS, which both get methods scan linearly, and into ESR_EVENTS, a smaller list
 * for event scripts. Callers resolve a descriptor either by internal id or by the pair of client
 * event id and item kind, because one client id covers several item kinds. getEventNodeKind turns
 * the item kind code into an ANodeKind, and equality and hashing rest on the internal id alone.
 */
package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.common.ADebug;

/** Class of the macro events. **/
public class AMacroEventBase {
	/**
	 * Client event id. Many descriptors share one value (2028 is used for model, object, group,
	 * database, cxn definition and occurrence creation), so it identifies an event only together
	 * with m_nEventItemKind.
	 */
	protected int 		m_nClientEventID;
	/**
	 * Key compared by get(int), equals and hashCode. Values need not follow declaration order,
	 * because lookups compare the number itself.
	 */
	protected int 		m_nInternalID;
	/**
	 * Resource key string, returned unchanged by getResourceID.
	 */
	protected String 	m_sResourceID;
	/**
	 * Numeric item kind code from the list above. It is the second search key of get(int, int) and
	 * the input of getEventNodeKind.
	 */
	protected int 		m_nEventItemKind;
	/**
	 * Item kinds reported to scripts. The four-argument constructor makes this a one-element array
	 * holding m_nEventItemKind, so it is non-null for every event built that way.
	 */
	protected int [] 	m_nRemappedItemKinds;

	// Arguments: internal id, client event id, resource id, item kind code
	// (10001 database, 10003 group, 10005 model, 10008 cxn definition,
	//  10009 object definition, 30001 cxn occurrence, 30002 object occurrence,
	//  60001 attribute occurrence)
	protected final static AMacroEventBase EV_MODEL_OPENED = new AMacroEventBase(
			0, 3008,
			"ID_EVENT_MODEL_OPENED.TBI", 10005 );

	protected final static AMacroEventBase EV_MODEL_SAVED = new AMacroEventBase(
			1, 3006,
			"ID_EVENT_MODEL_SAVED.TBI", 10005 );
    
	protected final static AMacroEventBase EV_MODEL_RENAMED = new AMacroEventBase(
			2, 2019,
			"ID_EVENT_MODEL_RENAMED.TBI", 10005 );
    
	protected final static AMacroEventBase EV_MODEL_CREATED = new AMacroEventBase(
			3, 2028,
			"ID_EVENT_MODEL_CREATED.TBI", 10005);

	protected final static AMacroEventBase EV_MODEL_PREPARE_RUNLINK = new AMacroEventBase(
			4, 2027,
			"ID_EVENT_MODEL_PREPARE_RUNLINK.TBI", 10005);

	protected final static AMacroEventBase EV_MODEL_PREPARE_RUNLINK_ATTRIBUTE = new AMacroEventBase(
			5, 2026,
			"ID_EVENT_MODEL_PREPARE_RUNLINK_ATTRIBUTE.TBI", 10005);

	/**
	 * Carries the group kind 10003 rather than the model kind, and EVENTS lists it in the group
	 * section.
	 */
	protected final static AMacroEventBase EV_PREPARE_CREATE_MODEL = new AMacroEventBase(
			6, 6415,
			"ID_EVENT_PREPARE_CREATE_MODEL.TBI", 10003);

	/**
	 * Shares client id 2019 with EV_MODEL_RENAMED. get(2019, 10009) finds this one because only
	 * the item kind differs.
	 */
	protected final static AMacroEventBase EV_OBJECT_RENAMED = new AMacroEventBase(
			7, 2019,
			"ID_EVENT_OBJECT_RENAMED.TBI", 10009);
    
	protected final static AMacroEventBase EV_OBJECT_PREPARE_RUNLINK = new AMacroEventBase(
			8, 2027,
			"ID_EVENT_OBJECT_PREPARE_RUNLINK.TBI", 10009);

	protected final static AMacroEventBase EV_OBJECT_PREPARE_RUNLINK_ATTRIBUTE = new AMacroEventBase(
			9, 2026,
			"ID_EVENT_OBJECT_PREPARE_RUNLINK_ATTRIBUTE.TBI", 10009);

	/**
	 * Trace of get(2028, 10009): the scan passes EV_MODEL_CREATED, whose kind 10005 does not
	 * match, and stops at this entry in the object section of EVENTS.
	 */
	protected final static AMacroEventBase EV_OBJECT_CREATED = new AMacroEventBase(
			  10, 2028,
			  "ID_EVENT_OBJECT_CREATED.TBI", 10009);

	protected final static AMacroEventBase EV_OBJECT_PREPARE_CREATE_ASSIGNMENT = new AMacroEventBase(
			  11, 2014,
			  "ID_EVENT_PREPARE_CREATE_ASSIGNMENT.TBI", 10009);

	protected final static AMacroEventBase EV_OBJECT_ASSIGNMENT_CREATED = new AMacroEventBase(
			  12, 2015,
			  "ID_EVENT_ASSIGNMENT_CREATED.TBI", 10009);

	protected final static AMacroEventBase EV_OBJOCC_CREATED = new AMacroEventBase(
			  13, 2028,
			  "ID_EVENT_OBJOCC_CREATED.TBI", 30002);

	protected final static AMacroEventBase EV_CXNOCC_CREATED = new AMacroEventBase(
			  14, 2028,
			  "ID_EVENT_CXNOCC_CREATED.TBI", 30001);

	/**
	 * Deletion events share client id 3026 across the kinds 30001, 10005, 10009, 30002 and 10003,
	 * so each kind has its own descriptor.
	 */
	protected final static AMacroEventBase EV_CXNOCC_DELETED = new AMacroEventBase(
			  15, 3026,
			  "ID_EVENT_CXNOCC_DELETED.TBI", 30001);

	protected final static AMacroEventBase EV_GROUP_CREATED = new AMacroEventBase(
			  16, 2028,
			  "ID_EVENT_GROUP_CREATED.TBI",10003);

	protected final static AMacroEventBase EV_GROUP_PREPARE_RUNLINK = new AMacroEventBase(
			  17, 2027,
			  "ID_EVENT_GROUP_PREPARE_RUNLINK.TBI", 10003);

	protected final static AMacroEventBase EV_GROUP_PREPARE_RUNLINK_ATTRIBUTE = new AMacroEventBase(
			  18, 2026,
			  "ID_EVENT_GROUP_PREPARE_RUNLINK_ATTRIBUTE.TBI", 10003);

	protected final static AMacroEventBase EV_DATABASE_CONNECTED = new AMacroEventBase(
			  19, 6202,
			  "ID_EVENT_DATABASE_CONNECTED.TBI",10001 );

	protected static final AMacroEventBase EV_DATABASE_DISCONNECTED = new AMacroEventBase(
			  20, 6203,
			  "ID_EVENT_DATABASE_DISCONNECTED.TBI", 10001);

	protected static final AMacroEventBase EV_PREPARE_DATABASE_DISCONNECTION = new AMacroEventBase(
			  21, 6205,
			  "ID_EVENT_DATABASE_PREPARE_DISCONNECT.TBI", 10001);

	protected static final AMacroEventBase EV_DATABASE_CREATED = new AMacroEventBase(
			  22, 2028,
			  "ID_EVENT_DATABASE_CREATED.TBI", 10001);

	/**
	 * Both UML element events use the object definition kind 10009, with their own client ids 3030
	 * and 3029.
	 */
	protected static final AMacroEventBase EV_UMLELEMENT_CREATED = new AMacroEventBase(
			  23, 3030,
			  "ID_UMLELEMENT_ADDED_TOREPOSITOY.TBI",10009);

	protected static final AMacroEventBase EV_UMLELEMENT_DELETED = new AMacroEventBase(
			  24, 3029,
			  "ID_UMLELEMENT_REMOVED_FROMREPOSITOY.TBI",10009);

	protected final static AMacroEventBase EV_MODEL_DELETED = new AMacroEventBase(
			  25, 3026,
			  "ID_EVENT_MODEL_DELETED.TBI", 10005);

	protected final static AMacroEventBase EV_OBJECT_DELETED = new AMacroEventBase(
			  26, 3026,
			  "ID_EVENT_OBJECT_DELETED.TBI",10009);

	protected final static AMacroEventBase EV_OBJOCC_DELETED = new AMacroEventBase(
			  27, 3026,
			  "ID_EVENT_OBJOCC_DELETED.TBI", 30002);

	protected final static AMacroEventBase EV_GROUP_DELETED = new AMacroEventBase(
			  28, 3026,
			  "ID_EVENT_GROUP_DELETED.TBI",10003);

	/**
	 * The vetoable double-click events all use client id 6214, spread over six item kinds (10005,
	 * 10009, 30002, 30001, 10003, 60001).
	 */
	protected static final AMacroEventBase EV_VETOABLE_DOUBLECLICK_AT_MODEL = new AMacroEventBase(
			  29, 6214,
			  "ID_EVENT_MODEL_DOUBLECLICK.TBI",10005 );

	protected static final AMacroEventBase EV_VETOABLE_DOUBLECLICK_AT_OBJECT = new AMacroEventBase(
			  30, 6214,
			  "ID_EVENT_OBJECT_DOUBLECLICK.TBI", 10009 );

	protected static final AMacroEventBase EV_VETOABLE_DOUBLECLICK_AT_OBJOCC = new AMacroEventBase(
			  31, 6214,
			  "ID_EVENT_OBJOCC_DOUBLECLICK.TBI",30002 );

	protected static final AMacroEventBase EV_VETOABLE_DOUBLECLICK_AT_CXNOCC = new AMacroEventBase(
			  32, 6214,
			  "ID_EVENT_CXNOCC_DOUBLECLICK.TBI",30001 );

	protected static final AMacroEventBase EV_VETOABLE_DOUBLECLICK_AT_GROUP = new AMacroEventBase(
			  33, 6214,
			  "ID_EVENT_GROUP_DOUBLECLICK.TBI",10003 );

	protected static final AMacroEventBase EV_VETOABLE_BEFORE_SAVEMODEL = new AMacroEventBase(
			  34, 3020,
			  "ID_EVENT_MODEL_BEFORE_SAVEMODEL.TBI", 10005);

	/**
	 * Internal id 58 sits between 34 and 35 in the file; its position has no effect, because
	 * get(int) matches by value.
	 */
	protected static final AMacroEventBase EV_VETOABLE_BEFORE_CLOSEMODEL = new AMacroEventBase(
			  58, 3027,
			  "ID_EVENT_MODEL_BEFORE_CLOSEMODEL.TBI", 10005);

	protected static final AMacroEventBase EV_VETOABLE_DOUBLECLICK_ON_ASSIGNMENT = new AMacroEventBase(
			  35, 2029,
			  "ID_EVENT_MODEL_VETOABLE_DOUBLECLICK_ON_ASSIGNMENT.TBI", 10009);

	protected static final AMacroEventBase EV_MODEL_ATTRIBUTES_CHANGED = new AMacroEventBase(
			  36, 3031,
			  "ID_EVENT_MODEL_ATTRIBUTES_CHANGED.TBI", 10005);

	protected static final AMacroEventBase EV_OBJECT_ATTRIBUTES_CHANGED = new AMacroEventBase(
			  37, 3031,
			  "ID_EVENT_OBJECT_ATTRIBUTES_CHANGED.TBI", 10009);

	protected static final AMacroEventBase EV_GROUP_ATTRIBUTES_CHANGED = new AMacroEventBase(
			  38, 3031,
			  "ID_EVENT_GROUP_ATTRIBUTES_CHANGED.TBI", 10003);

	protected static final AMacroEventBase EV_MODEL_CLOSED = new AMacroEventBase(
			  39, 3007,
			  "ID_EVENT_MODEL_CLOSED.TBI", 10005);

	protected static final AMacroEventBase EV_PREPARE_CREATE_NESTING = new AMacroEventBase(
		  40, 3032,
		  "ID_EVENT_PREPARE_CREATE_NESTING.TBI", 30002);

	protected static final AMacroEventBase EV_NESTING_DELETED = new AMacroEventBase(
		  102, 3042,
		  "ID_EVENT_NESTING_DELETED.TBI", 30002);

	protected static final AMacroEventBase EV_PREPARE_OBJOCC_CREATED = new AMacroEventBase(
		  48, 2031,
		  "ID_PREPARE_EVENT_CREATE_CXNDEF.TBI", 10009);
    
	protected static final AMacroEventBase EV_PREPARE_CXNDEF_CREATED = new AMacroEventBase(
		  57, 2031,
		  "ID_PREPARE_EVENT_CREATE_CXNDEF.TBI", 30002);

	protected static final AMacroEventBase EV_PREPARE_DELETE_OBJDEF = new AMacroEventBase(
		  41, 3033,
		  "ID_PREPARE_DELETE_OBJDEF.TBI", 10009);

	protected static final AMacroEventBase EV_PREPARE_DELETE_CXNOCC = new AMacroEventBase(
		  42, 3033,
		  "ID_PREPARE_DELETE_CXNOCC.TBI", 30001);

	protected static final AMacroEventBase EV_PREPARE_DELETE_CXNDEF = new AMacroEventBase(
		  43, 3033,
		  "ID_PREPARE_DELETE_CXNDEF.TBI", 10008);

	protected static final AMacroEventBase EV_PREPARE_DELETE_MODEL = new AMacroEventBase(
		  44, 3033,
		  "ID_PREPARE_DELETE_MODEL.TBI", 10005);

	protected static final AMacroEventBase EV_PREPARE_DELETE_GROUP = new AMacroEventBase(
		  45, 3033,
		  "ID_PREPARE_DELETE_GROUP.TBI", 10003);

	protected static final AMacroEventBase EV_PREPARE_DELETE_ASSIGNMENT = new AMacroEventBase(
		  46, 3041,
		  "ID_PREPARE_DELETE_ASSIGNMENT.TBI", 10009);

	protected static final AMacroEventBase EV_PREPARE_DELETE_OBJOCC = new AMacroEventBase(
		  47, 3033,
		  "ID_PREPARE_DELETE_OBJOCC.TBI", 30002);

	protected static final AMacroEventBase EV_CXNDEF_CREATED = new AMacroEventBase(
		  48, 2028,
		  "ID_EVENT_CXNDEF_CREATED.TBI", 10008);

	/**
	 * The only event built with remapped kinds. Its own kind 60001 maps to ATTROCC, while
	 * getMappedScriptItemKinds reports 30002 and 30001. A call to get(6214, 30002) still returns
	 * EV_VETOABLE_DOUBLECLICK_AT_OBJOCC, because the search compares only m_nEventItemKind.
	 */
	protected static final AMacroEventBase EV_VETOABLE_DOUBLECLICK_AT_ATTROCC = new AMacroEventBase(
			49, 6214,
			"ID_EVENT_ATTROCC_DOUBLECLICK.TBI",60001,
			                         new int[] { 30002, 30001 } );

	protected static final AMacroEventBase EV_PREPARE_OPEN_MODEL = new AMacroEventBase(
		  50, 3035,
		  "ID_EVENT_PREPARE_OPEN_MODEL.TBI",10005 );

	protected static final AMacroEventBase EV_MATRIX_DBLCLICK_CONTENT_CELL = new AMacroEventBase(
		  51, 6601,
		  "ID_EVENT_MATRIX_DBLCLICK_CONTENT_CELL.TBI",30002);

	protected static final AMacroEventBase EV_VETOABLE_BEFORE_OBJ_OCC_COPIED = new AMacroEventBase(
			56, 2030,
			"ID_EVENT_OBJDEF_VETOABLE_OBJ_OCC_COPIED.TBI",30002);

	protected static final AMacroEventBase EV_VETOABLE_BEFORE_OBJECT_COPIED = new AMacroEventBase(
			52, 2030,
			"ID_EVENT_OBJDEF_VETOABLE_OBJECT_COPIED.TBI",10009);

	protected static final AMacroEventBase EV_VETOABLE_BEFORE_MODEL_COPIED = new AMacroEventBase(
			53, 2030,
			"ID_EVENT_OBJDEF_VETOABLE_MODEL_COPIED.TBI",10005);

	protected static final AMacroEventBase EV_VETOABLE_BEFORE_GROUP_COPIED = new AMacroEventBase(
			54, 2030,
			"ID_EVENT_OBJDEF_VETOABLE_GROUP_COPIED.TBI",10003);

	protected static final AMacroEventBase EV_VETOABLE_MODIFYATTR_OBJECT = new AMacroEventBase(
			59, 3045,
			"ID_EVENT_OBJDEF_VETOABLE_MODIFYATTR.TBI",10009);

	protected static final AMacroEventBase EV_VETOABLE_MODIFYATTR_MODEL = new AMacroEventBase(
			62, 3045,
			"ID_EVENT_MODEL_VETOABLE_MODIFYATTR.TBI",10005);

	protected static final AMacroEventBase EV_VETOABLE_MODIFYATTR_CXN = new AMacroEventBase(
			61, 3045,
			"ID_EVENT_CXN_VETOABLE_MODIFYATTR.TBI",10008);

	protected final static AMacroEventBase EV_SIMULATION_PLAY_BUTTON_PRESSED = new AMacroEventBase(
		  55, 7633,
		  "ID_EVENT_RUN_SIMULATION.TBI", 10005);

	protected final static AMacroEventBase EV_PREPARE_MOVE_OBJOCC = new AMacroEventBase(
			100, 3040,
			"ID_PREPARE_MOVE_OBJOCC.TBI", 30002);

	protected final static AMacroEventBase EV_MOVED_EMBEDDED_OBJOCCS = new AMacroEventBase(
			104, 3043,
			"ID_EMBEDDED_OBJOCCS_MOVED.TBI", 30002);

	protected final static AMacroEventBase EV_PREPARE_DELETE_LANES = new AMacroEventBase(
			101,3039,
			"ID_PREPARE_DELETE_LANES.TBI", 10005);

	/**
	 * Every EV_ constant is declared above EVENTS and ESR_EVENTS. Static initializers run in text
	 * order, so a constant moved below those arrays would be null inside them, and the get loops
	 * would throw a NullPointerException when they reached it.
	 */
	protected final static AMacroEventBase EV_PREPARE_START_DIRECT_EDIT = new AMacroEventBase(
			103,3044,
			"ID_PREPARE_START_DIRECT_EDIT.TBI", 30002);

	/**
	 * All the known events, searched by the get methods.
	 */
	protected static final AMacroEventBase [] EVENTS ={
		// model
		  EV_MODEL_OPENED
        , EV_VETOABLE_BEFORE_CLOSEMODEL
        , EV_MODEL_CLOSED
        , EV_MODEL_SAVED
        , EV_VETOABLE_BEFORE_SAVEMODEL
        , EV_MODEL_RENAMED
        , EV_VETOABLE_MODIFYATTR_MODEL
        , EV_MODEL_ATTRIBUTES_CHANGED
        , EV_MODEL_CREATED
        , EV_MODEL_PREPARE_RUNLINK
        , EV_MODEL_PREPARE_RUNLINK_ATTRIBUTE
        , EV_MODEL_DELETED
        , EV_PREPARE_DELETE_MODEL

        // object
        , EV_OBJECT_RENAMED
        , EV_VETOABLE_MODIFYATTR_OBJECT
        , EV_OBJECT_ATTRIBUTES_CHANGED
        , EV_OBJECT_PREPARE_RUNLINK
        , EV_OBJECT_PREPARE_RUNLINK_ATTRIBUTE
        , EV_OBJECT_CREATED
        , EV_OBJECT_DELETED
        , EV_OBJECT_PREPARE_CREATE_ASSIGNMENT
        , EV_OBJECT_ASSIGNMENT_CREATED
        , EV_PREPARE_DELETE_ASSIGNMENT

        // objocc
        , EV_OBJOCC_CREATED
        , EV_OBJOCC_DELETED
        , EV_PREPARE_DELETE_OBJOCC
        , EV_PREPARE_MOVE_OBJOCC
        , EV_MOVED_EMBEDDED_OBJOCCS

        // cxnocc
        , EV_CXNOCC_CREATED
        , EV_CXNDEF_CREATED
        , EV_CXNOCC_DELETED
        , EV_PREPARE_DELETE_CXNOCC

        // group
        , EV_PREPARE_CREATE_MODEL
        , EV_GROUP_CREATED
        , EV_GROUP_DELETED
        , EV_PREPARE_DELETE_GROUP
        , EV_GROUP_PREPARE_RUNLINK
        , EV_GROUP_PREPARE_RUNLINK_ATTRIBUTE
        , EV_GROUP_ATTRIBUTES_CHANGED

        // database
        , EV_DATABASE_CONNECTED
        , EV_DATABASE_DISCONNECTED
        , EV_PREPARE_DATABASE_DISCONNECTION
        , EV_DATABASE_CREATED

		// UML element events
        , EV_UMLELEMENT_CREATED
        , EV_UMLELEMENT_DELETED

        , EV_VETOABLE_DOUBLECLICK_AT_MODEL
        , EV_VETOABLE_DOUBLECLICK_AT_OBJECT
        , EV_VETOABLE_DOUBLECLICK_AT_OBJOCC
        , EV_VETOABLE_DOUBLECLICK_AT_CXNOCC
        , EV_MATRIX_DBLCLICK_CONTENT_CELL
        , EV_VETOABLE_DOUBLECLICK_AT_ATTROCC
        , EV_VETOABLE_DOUBLECLICK_AT_GROUP
        , EV_VETOABLE_DOUBLECLICK_ON_ASSIGNMENT

        , EV_PREPARE_DELETE_OBJDEF
        , EV_PREPARE_DELETE_CXNDEF
        , EV_PREPARE_DELETE_LANES
        , EV_PREPARE_START_DIRECT_EDIT
        , EV_PREPARE_CREATE_NESTING
        , EV_PREPARE_OPEN_MODEL

        , EV_VETOABLE_BEFORE_GROUP_COPIED
        , EV_VETOABLE_BEFORE_MODEL_COPIED
        , EV_VETOABLE_BEFORE_OBJECT_COPIED

        , EV_NESTING_DELETED
        , EV_PREPARE_CXNDEF_CREATED
        , EV_VETOABLE_MODIFYATTR_CXN
        , EV_VETOABLE_BEFORE_OBJ_OCC_COPIED

		// simulation events
        , EV_SIMULATION_PLAY_BUTTON_PRESSED



	};

	/**
	 * Subset of the events used for event scripts.
	 */
	protected static final AMacroEventBase [] ESR_EVENTS ={
		// model
		  EV_MODEL_OPENED
        , EV_MODEL_CLOSED
        , EV_MODEL_SAVED
        , EV_VETOABLE_BEFORE_SAVEMODEL
        , EV_VETOABLE_BEFORE_CLOSEMODEL
        , EV_MODEL_RENAMED
        , EV_MODEL_ATTRIBUTES_CHANGED
        , EV_MODEL_CREATED
        , EV_MODEL_PREPARE_RUNLINK
        , EV_MODEL_PREPARE_RUNLINK_ATTRIBUTE
        , EV_MODEL_DELETED

        // object
        , EV_OBJECT_RENAMED
        , EV_OBJECT_ATTRIBUTES_CHANGED
        , EV_OBJECT_PREPARE_RUNLINK
        , EV_OBJECT_PREPARE_RUNLINK_ATTRIBUTE
        , EV_OBJECT_CREATED
        , EV_OBJECT_DELETED
        , EV_OBJECT_PREPARE_CREATE_ASSIGNMENT
        , EV_OBJECT_ASSIGNMENT_CREATED

        // objocc
        , EV_OBJOCC_CREATED
        , EV_OBJOCC_DELETED

        // cxnocc
        , EV_CXNOCC_CREATED
        , EV_CXNOCC_DELETED

        , EV_VETOABLE_DOUBLECLICK_AT_MODEL
        , EV_VETOABLE_DOUBLECLICK_AT_OBJECT
        , EV_VETOABLE_DOUBLECLICK_AT_OBJOCC
        , EV_VETOABLE_DOUBLECLICK_AT_CXNOCC
        , EV_VETOABLE_DOUBLECLICK_ON_ASSIGNMENT




	};

	/**
	 * Constructor.
	 */
	protected AMacroEventBase( int nInternalID, int nEventID, String sResourceID, int nEventItemKind ) {
		// Assigns the values as given, with no range check on the item kind; any code without a
		// case in getEventNodeKind later maps to UNKNOWN there.
		m_nInternalID 		= nInternalID;
		m_nClientEventID 	= nEventID;
		m_sResourceID 		= sResourceID;
		m_nEventItemKind	= nEventItemKind;
		m_nRemappedItemKinds = new int []{ nEventItemKind };
	}
	
	/**
	 * Builds the descriptor through the four-argument constructor first, then replaces the default
	 * one-element array with the caller's array. That array is stored without copying, so the
	 * caller's later writes to it show through.
	 */
	protected AMacroEventBase( int nInternalID, int nEventID, String sResourceID, int nEventItemKind, int [] nRemappedItemKinds ) {
		this( nInternalID, nEventID, sResourceID, nEventItemKind );
		m_nRemappedItemKinds = nRemappedItemKinds;
	}

	/**
	 * Linear search of EVENTS by internal id that returns the first match. Constants not listed in
	 * EVENTS cannot be reached here.
	 */
	public static AMacroEventBase get(int id) {
		for ( int i = 0 ; i < EVENTS.length; i++ ) {
			if ( EVENTS[i].getInternalID() == id ) {
				return EVENTS[i];
			}
		}
		// Reached only when no entry matched. The miss is passed to ADebug.Assert, and null is
		// returned afterwards, so callers must handle null.
		ADebug.Assert(false);
		return null;
	}

	/**
	 * Both the client event id and the item kind must match. For example, get(3026, 30002) walks
	 * past EV_MODEL_DELETED (kind 10005) and EV_OBJECT_DELETED (kind 10009) and returns
	 * EV_OBJOCC_DELETED. A miss returns null without the assertion used in get(int).
	 */
	public static AMacroEventBase get(int id, int itemKind) {
		for ( int i = 0 ; i < EVENTS.length; i++ ) {
			if ( EVENTS[i].getID() == id && EVENTS[i].getEventItemKind() == itemKind) {
				return EVENTS[i];
			}
		}

		return null;
	}

	public int getID()				{ return m_nClientEventID; }
	public int getInternalID()		{ return m_nInternalID; }
	public String getResourceID()	{ return m_sResourceID; }
	public int getEventItemKind() 	{ return m_nEventItemKind;	}
	/**
	 * Returns the stored array itself. A caller that writes into it changes the descriptor shared
	 * by every user of this constant.
	 */
	public int[] getMappedScriptItemKinds() 	{ return m_nRemappedItemKinds;	}

	public ANodeKind getEventNodeKind() 
	{
		// maps the numeric item kind code to its node kind
		switch( m_nEventItemKind )
		{
			case 30001:
				return ANodeKind.CXNOCC;

			case 10001:
				return ANodeKind.DATABASE;

			case 10003:
				return ANodeKind.GROUP;

			case 10005:
				return ANodeKind.MODEL;

			case 10009:
				return ANodeKind.OBJDEF;

			case 30002:
				return ANodeKind.OBJOCC;

			case 60001:
				return ANodeKind.ATTROCC;

			// Reached by any code without a case, including 10008, the kind of EV_CXNDEF_CREATED,
			// EV_PREPARE_DELETE_CXNDEF and EV_VETOABLE_MODIFYATTR_CXN.
			default:
				return ANodeKind.UNKNOWN;
		}
	}

	/**
	 * Two descriptors are equal when their internal ids match. Otherwise the check falls back to
	 * the identity test of Object.equals, so a different id or a different type gives false.
	 */
	@Override
	public boolean equals(Object other){
        if(other == null)
            return false;
        else if (other instanceof AMacroEventBase) {
			if ( ((AMacroEventBase)other).m_nInternalID == this.m_nInternalID ) {
				return true;
			}
		}
        return super.equals(other);
	}

	/**
	 * Returns the internal id itself, so descriptors that equals treats as equal (same id) get the
	 * same hash code, as the equals contract requires.
	 */
	@Override
	public int hashCode() {
		return m_nInternalID;
	}
}
