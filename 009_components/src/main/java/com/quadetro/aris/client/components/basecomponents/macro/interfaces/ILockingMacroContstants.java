package com.quadetro.aris.client.components.basecomponents.macro.interfaces;

/**
 * Constants for the locking macro
 */
public interface ILockingMacroContstants {
   
   /**
    * Unlocked
    * 
    */
   int LOCKING_STATE_UNLOCKED = 0;
   /**
    * Locked
    * 
    */
   int LOCKING_STATE_LOCKED = 1;
   /**
    * Locked with objects
    * 
    */
   int LOCKING_STATE_MODEL_LOCKED_WITH_OBJECTS = 2;
   
   /**
    * Lock only the models
    * 
    */   
   int LOCK_MODELS = 0;
   /**
    * Lock all contained objects only
    * 
    */
   int LOCK_OBJECTS = 1;

   /**
    * Lock models and objects
    * 
    */
   int LOCK_MODELS_AND_OBJECTS = 2;

   /**
    * Lock result codes lie in the 42000 series, and 42000 means success. No code 42009 is
    * declared. NOT_ALL_OBJDEFS_COULD_BE_LOCKED lacks the LOCK_ERROR_CODE_ prefix but belongs to
    * the same series.
    */
   int LOCK_ERROR_CODE_SUCCESSFUL = 42000;
   int LOCK_ERROR_CODE_NO_FUNCTIONAL_PRIVILEGE_LOCK = 42001;
   int LOCK_ERROR_CODE_NO_WRITE_ACCESS = 42002;
   int LOCK_ERROR_CODE_ALREADY_LOCKED = 42003;
   int NOT_ALL_OBJDEFS_COULD_BE_LOCKED = 42004;
   int LOCK_ERROR_CODE_USER_CANCEL = 42005;
   int LOCK_ERROR_CODE_SAVE_FAILED = 42006;
   int LOCK_ERROR_CODE_SERVER_ERROR = 42007;
   int LOCK_ERROR_CODE_UNLOCK_OBJDEF_NOT_POSSIBLE_LOCKED_BY_MODEL = 42008;
   int LOCK_ERROR_CODE_UNKNOWN_ERROR = 42010;
}
