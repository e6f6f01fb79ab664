/*
 * Defines the environment variable names through which a triggered event is exposed to ARIScript,
 * plus the integer codes that tell event kinds apart, published as constants under the alias
 * EventIdConstants. The interface has no methods and every member is a compile-time constant. Java
 * copies these values into code compiled against it, so a changed number only reaches callers
 * after they are recompiled.
 */
package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

/**
 * ATTENTION: This interface is published in ARIScript.
 */
@Arishelp(toclocation=TOCLocation.CONSTANTS,alias="EventIdConstants")
public interface IEventIdConstants {
	//${arishelp:
	// NlsNeeded
	//}
	
	/*
	 * ATTENTION: The external id names below MUST NOT be NLS'ed, because
	 * the attribute names must not be localized.
	 */
	
	/** Name of the ARIScript environment variable for the triggered event number. */
	public static final String	EVENT_TRIGGERED				= "event";

	/** Name of the ARIScript environment variable for the triggered event type. */
	public static final String	EVENT_ID					= "event.id";
	
	/** Name of the ARIScript environment variable for the event veto flag. */
	public static final String	EVENT_VETO					= "event.veto";
	
	/** Name of the ARIScript environment variable for accessing the arguments. */
	public static final String	EVENT_ARGUMENTS				= "event.arguments";
	
	
	/**
	 * Codes 0 to 59 run without gaps, but the numbers follow declaration order rather than element
	 * kind, so the deletion codes 25 to 28 sit apart from the creation codes 3, 10 and 16.
	 */
	public static final int		EVENTID_MODEL_OPENED						= 0;
	public static final int 	EVENTID_MODEL_SAVED							= 1;
	public static final int		EVENTID_MODEL_RENAMED						= 2;
	public static final int 	EVENTID_MODEL_CREATED						= 3;
	public static final int		EVENTID_MODEL_PREPARE_RUNLINK				= 4;
	public static final int		EVENTID_MODEL_PREPARE_RUNLINK_ATTRIBUTE		= 5;
	public static final int		EVENTID_MODEL_PREPARE_CREATE				= 6;
	
	public static final int		EVENTID_OBJECT_RENAMED						= 7;
	public static final int		EVENTID_OBJECT_PREPARE_RUNLINK				= 8;
	public static final int		EVENTID_OBJECT_PREPARE_RUNLINK_ATTRIBUTE	= 9;
	public static final int		EVENTID_OBJECT_CREATED						= 10;
	public static final int		EVENTID_OBJECT_PREPARE_CREATE_ASSIGNMENT	= 11;
	public static final int		EVENTID_OBJECT_ASSIGNMENT_CREATED			= 12;
	
	public static final int		EVENTID_OBJOCC_CREATED						= 13;
	public static final int		EVENTID_CXNOCC_CREATED 						= 14;
	public static final int		EVENTID_CXNOCC_DELETED						= 15;
	
	/**
	 * Group codes 16 to 18 mirror the model and object runs: one code for creation and two for the
	 * prepare-runlink variants.
	 */
	public static final int		EVENTID_GROUP_CREATED						= 16;
	public static final int		EVENTID_GROUP_PREPARE_RUNLINK				= 17;
	public static final int		EVENTID_GROUP_PREPARE_RUNLINK_ATTRIBUTE		= 18;
	
	public static final int		EVENTID_DATABASE_CONNECTED					= 19;
	public static final int		EVENTID_DATABASE_DISCONNECTED				= 20;
	public static final int		EVENTID_DATABASE_PREPARE_DISCONNECTION		= 21;
	public static final int		EVENTID_DATABASE_CREATED					= 22;


	
	public static final int		EVENTID_UMLELEMENT_ADDED_TOREPOSITOY		= 23;
	

	
	public static final int		EVENTID_UMLELEMENT_REMOVED_FROMREPOSITOY	= 24;
	
	/**
	 * Connection occurrence deletion is not in this run because it already has code 15 above.
	 */
	public static final int		EVENTID_MODEL_DELETED						= 25;
	public static final int		EVENTID_OBJECT_DELETED						= 26;
	public static final int		EVENTID_OBJOCC_DELETED						= 27;
	public static final int		EVENTID_GROUP_DELETED						= 28;

	/**
	 * Codes 29 to 33 form one run for five element kinds, and the same suffix recurs later at 35,
	 * 49 and 51.
	 */
	public static final int		EVENTID_MODEL_DOUBLECLICK_VETOABLE			= 29;
	public static final int		EVENTID_OBJECT_DOUBLECLICK_VETOABLE			= 30;
	public static final int		EVENTID_OBJOCC_DOUBLECLICK_VETOABLE			= 31;
	public static final int		EVENTID_CXNOCC_DOUBLECLICK_VETOABLE			= 32;
	public static final int		EVENTID_GROUP_DOUBLECLICK_VETOABLE			= 33;
	
	public static final int		EVENTID_MODEL_BEFORE_SAVE					= 34;	
	
	public static final int		EVENTID_ASSIGNMENT_DOUBLECLICK_VETOABLE		= 35;
	
	public static final int		EVENTID_MODEL_ATTRIBUTES_CHANGED			= 36;
	public static final int		EVENTID_OBJECT_ATTRIBUTES_CHANGED			= 37;
	public static final int		EVENTID_GROUP_ATTRIBUTES_CHANGED			= 38;
	public static final int		EVENTID_MODEL_CLOSED						= 39;
    /**
     * The prepare-delete codes for seven element kinds take 41 to 47 in one consecutive run.
     */
    public static final int     EVENTID_OBJOCC_PREPARE_CREATE_NESTING       = 40;
    public static final int     EVENTID_OBJECT_PREPARE_DELETE               = 41;
    public static final int     EVENTID_CXNOCC_PREPARE_DELETE               = 42;
    public static final int     EVENTID_CXNDEF_PREPARE_DELETE               = 43;
    public static final int     EVENTID_MODEL_PREPARE_DELETE                = 44;
    public static final int     EVENTID_GROUP_PREPARE_DELETE                = 45;
    public static final int     EVENTID_ASSIGNMENT_PREPARE_DELETE           = 46;
    public static final int     EVENTID_OBJOCC_PREPARE_DELETE               = 47;
    public static final int     EVENTID_CXNDEF_CREATED              		= 48;
    public static final int		EVENTID_ATTRIBUTE_DOUBLECLICK_VETOABLE		= 49;
    public static final int		EVENTID_MODEL_PREPARE_OPEN					= 50;
    public static final int		EVENTID_MATRIX_CONTENTCELL_DOUBLECLICK_VETOABLE		= 51;
    public static final int		EVENTID_OBJECT_BEFORE_COPY_VETOABLE			= 52;
    public static final int		EVENTID_MODEL_BEFORE_COPY_VETOABLE			= 53;
    public static final int		EVENTID_GROUP_BEFORE_COPY_VETOABLE			= 54;
    public static final int		EVENTID_SIMULATION_PLAY_BUTTON_PRESSED		= 55;
    public static final int		EVENTID_OBJOCC_BEFORE_COPY_VETOABLE			= 56;
    public static final int		EVENTID_PREPARE_CXNDEF_CREATE				= 57;
    public static final int		EVENTID_MODEL_BEFORE_CLOSE					= 58;
    public static final int		EVENTID_MODIFYATTR_OBJECT					= 59;
    /**
     * Value 60 belongs to no constant here, so code that indexes an array by these IDs, or treats
     * them as a gapless range from 0, must allow for the hole between 59 and 61.
     */
    public static final int		EVENTID_MODIFYATTR_CXN						= 61;
    public static final int		EVENTID_MODIFYATTR_MODEL					= 62;

    /**
     * A second block starts at 100, leaving 63 to 99 unused. Every value in this interface is
     * distinct, so an ID maps back to exactly one name.
     */
    public static final int		EVENTID_PREPARE_MOVE_ELEMENTS				= 100;
    public static final int		EVENTID_PREPARE_DELETE_LANES				= 101;
    public static final int		EVENTID_OBJOCC_NESTING_DELETED				= 102;
    /**
     * Although it lacks the EVENTID_ prefix, this member uses the same numbering and takes 103,
     * between 102 and 104.
     */
    public static final int		PREPARE_START_DIRECT_EDIT					= 103;
    public static final int 	EVENTID_EMBEDDED_OBJOCC_MOVED				= 104;
    public static final int     EVENTID_PREPARE_PLACE_SYMBOL_FROM_SYMBOLBAR  = 105;
 
}
