package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.server.arisom.base.IContext;

/**
 * Context for all ARIS related tasks.
 */

public interface IArisContext extends IContext {
   
   /**
    * Chosen per context through setWriteAccessTestMode, which returns the previous mode so a
    * caller can put it back afterwards. Under SKIP_ON_SAVE, write checks are skipped inside
    * save(). The price is that once save() or delete() has run in a context operation, any later
    * attempt to modify or delete the context throws. Calls that remove database objects must
    * therefore be the last steps of such an operation, and moving them earlier breaks the rest of
    * it.
    */
   public static enum WriteAccessTestMode {
      /** This is the default. Will test each time a state-changing method is called */
      TEST_ON_WRITE_MODIFICATION,
      /**
       * Write access tests will be skipped while inside a call to save(). This improves server performance since it
       * makes it easier for the server to utilize bulk queries for calculating access rights for a given user or group.
       * However, after operations which can delete database-stored objects (e.g. save(), delete()) are executed during a
       * context operation, any attempt to modify or delete the context afterwards will throw an exception.
       */
      SKIP_ON_SAVE
   }

   /**
    * Returns the current ARIS language for DB-related maintenance used to protect system attribute types that are only
    * stored in one language variant.
    */
   public ILanguage getDbMaintainanceLanguage();

   /**
    * Returns the current ARIS language for language independent data used to check for consistent models/objects when
    * merging two data sets.
    */
   public ILanguage getIndependentLanguage();

   /**
    * Returns the current ARIS default language used for new definitions and occurrences.
    */
   public ILanguage getDefaultLanguage();

   /**
    * Returns all available ARIS languages.
    */
   public ILanguage[] getLanguages();

   /**
    * Get the ARIS root.
    */
   public IArisRoot getArisRoot();

   /**
    * Get all font stylesheets.
    */
   public IFontStyleSheet[] getAllFontStyleSheets();

   /**
    * Get the default font stylesheet.
    */
   public IFontStyleSheet getDefaultFontStyleSheet();

   /**
    * Enable automatic Touch.
    */
   public void enableAutoTouch();

   /**
    * Disable automatic Touch.
    */
   public void disableAutoTouch();
   
   /**
    * Refreshes the in ARISOM memory cached access rights.
    */
   public void refreshAccessRights();
   
   /**
    * Sets the write access test mode for a given context. For performance reasons, write access validation can be skipped
    * during a single context operation, however, state-changing operations that modify/delete database-level objects
    * (e.g. save/delete) must be at the end of any operation in order to preserve business logic consistency.
    * 
    * @param newMode The new write access test mode
    * @return The old write access test mode
    */
   public WriteAccessTestMode setWriteAccessTestMode(WriteAccessTestMode newMode);
   
   /**
    * Whether to return implicit connections in connection getters or not.
    * This is false by default and is reset by #setShouldReturnImplicitCxns after its context is returned to ContextPool
    */
   public boolean shouldReturnImplicitCxns();
   
   /**
    * Set whether connection getters (getIncomingCxns, getExtCxns, etc.) will return implicit connections or not.
    */
   public void setShouldReturnImplicitCxns(boolean shouldReturnImplicitCxns);
}
