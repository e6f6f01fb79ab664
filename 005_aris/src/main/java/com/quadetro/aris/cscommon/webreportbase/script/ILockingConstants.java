package com.quadetro.aris.cscommon.webreportbase.script;

/**
 * Three value sets share this interface. Lock modes (LOCK_MODELS, LOCK_OBJECTS,
 * LOCK_MODELS_AND_OBJECTS) and locking states both use 0, 1 and 2, so an int only has meaning
 * through the call it is passed to or returned from. Result codes start at 42000, and success is
 * LOCK_ERROR_CODE_SUCCESSFUL rather than zero, so a test against zero never detects success. No
 * constant takes 42009. NOT_ALL_OBJDEFS_COULD_BE_LOCKED lacks the LOCK_ERROR_CODE_ prefix but lies
 * in the same range. IReportConstants extends this interface, and its own LOCKSTATE_ values are a
 * separate set.
 */
public interface ILockingConstants
{
	/**
	 * LockingState value for unlock state.
	 */
	public static final int LOCKING_STATE_UNLOCKED = 0;

	/**
	 * LockingState value for model lock state (including objects).
	 */
	public static final int LOCKING_STATE_LOCKED = 1;

	/**
	 * LockingState value for model locked but one objDef is still
	 * unlocked. So LOCK_ERROR_CODE_NO_WRITE_ACCESS will be set
	 * for the lock method too.
	 */
	public static final int LOCKING_STATE_MODEL_LOCKED_WITH_OBJECTS = 2;


	/**
	 * modes to use with lock and unlock.
	 * <br> 
	 * Note: the lock results &amp; states are combined like that:
	 * <br> 
	 * once a model is locked (through a LOCK mode) it is impossible to unlock
	 * one single <code>ObjectDefinition.UNLOCK_OBJECTS</code> => 
	 * error LOCK_ERROR_CODE_UNLOCK_OBJDEF_NOT_POSSIBLE_LOCKED_BY_MODEL.
	 * <br> 
	 * in the same breath: once unlocked with UNLOCK_modes, 
	 * one single objectDef can be relocked with LOCK_OBJECTS, but it is not 
	 * possible to lock the whole model with LOCK_MODELS or LOCK_MODELS_AND_OBJECTS 
	 * again - there only WHOLE_UNLOCK mode is possible.
	 * 
	 */
	public static final int LOCK_MODELS = 0;

	/**
	 * mode for Model (including its objectdefinitions) lock-state:
	 * <ul>
	 *  <li>Locks all Objects of a model [use for lock]</li> 
	 *  <li>unlock all Objects of a model (including "their no
	 *      anymore locked model"! impossible in a model-locked state) [use for unlock]</li>
	 *  <li>checks, if they all are unlocked [use for check]</li> 
	 * </ul> 
	 *   
	 */
	public static final int LOCK_OBJECTS = 1;


	/**
	 * mode for "all" lock-state:<ul>
	 * <li>locks model and objects </li> 
	 * <li>unlock means for the model, only the lock should be released and to 
	 *     unlock the objectDefs gently (objects itself are NOT restored - 
	 *     that is for duty for undo ;).</li>
	 * </ul> 
	 *   
	 */
	public static final int LOCK_MODELS_AND_OBJECTS = 2;


	/** Locked / Unlocked was successful, no error */
	public static final int LOCK_ERROR_CODE_SUCCESSFUL = 42000; 

	/** No user Functionality Privileges for locking. [for ALL lock modes] */
	public static final int LOCK_ERROR_CODE_NO_FUNCTIONAL_PRIVILEGE_LOCK = 42001;

	/** No Write Access for the object's parent library. [for ALL lock modes] */
	public static final int LOCK_ERROR_CODE_NO_WRITE_ACCESS = 42002;
	
	/** Model already locked. [only for LOCK_MODELS mode] */
	public static final int LOCK_ERROR_CODE_ALREADY_LOCKED = 42003;
	
	/** not all objdefs could be locked, only the lock of the model is set. <br>
	 * this code is needed in case of LOCK_OBJECTS and LOCK_MODELS_AND_OBJECTS mode */
	public static final int NOT_ALL_OBJDEFS_COULD_BE_LOCKED = 42004; 

	/** user cancelled lock / unlock during dialog. [used in lockmodelwithdialog] */
	public static final int LOCK_ERROR_CODE_USER_CANCEL = 42005;

	/** error during save. [used in lockmodelwithdialog] */
	public static final int LOCK_ERROR_CODE_SAVE_FAILED = 42006;

	/** Server-lock manager error accessing  / interpreting a server answer. 
	 * [used in lockmodelwithdialog and in lockobject] */
	public static final int LOCK_ERROR_CODE_SERVER_ERROR = 42007;
	
	/** in this case there was no objdef-lock set, so to unlock objects
	 * is wrong. [only used in unlock]
	 */
	public static final int LOCK_ERROR_CODE_UNLOCK_OBJDEF_NOT_POSSIBLE_LOCKED_BY_MODEL = 42008;

    /** unknown error during lock / unlock. */
    public static final int LOCK_ERROR_CODE_UNKNOWN_ERROR = 42010;


}
