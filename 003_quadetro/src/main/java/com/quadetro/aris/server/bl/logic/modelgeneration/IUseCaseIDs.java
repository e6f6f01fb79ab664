package com.quadetro.aris.server.bl.logic.modelgeneration;

/**
 * IDs are USECASE_BASE + 1 to 9, i.e. 30001 to 30009. New IDs should continue above 30009 so no
 * value is reused.
 */
public interface IUseCaseIDs {
    /**
     * Use case base
     */
    static final int USECASE_BASE = 30000;

    /**
     * Use case ID for loading models related to a database
     */
     static final int UCID_LOAD_MODELS = USECASE_BASE + 1;

     /**
      * Use case ID for loading assigned models related to a database
      */
     static final int UCID_LOAD_ASSIGNED_MODELS = USECASE_BASE + 2;

     /**
      * Use case ID for collecting all model objects and object occurrences related to a database
      */
     static final int UCID_LOAD_MODELS_OBJOCC = USECASE_BASE + 3;

     /**
      * Use case ID for collecting all Cxn defs and assigned models related to a database
      */
     static final int UCID_LOAD_CXN_DEFS_AND_ASSIGNED_MODELS = USECASE_BASE + 4;

     /**
      * Use case ID for collecting all obj defs, assigned models and cxn defs related to a database
      */
     static final int UCID_LOAD_DEFS_WITH_CXN_AND_ASSIGNED_MODELS = USECASE_BASE + 5;

     /**
      * Use case ID for collecting all obj defs related to a database
      */
     static final int UCID_LOAD_DEFS = USECASE_BASE + 6;

     /**
      * Use case ID for collecting the related models of supplied obj def occurrences
      */
     static final int UCID_LOAD_MODELS_BY_OBJDEF_OCCURENCES = USECASE_BASE + 7;

     /**
      * Use case ID for collecting the related models of supplied cxn occurrences
      */
     static final int UCID_LOAD_MODELS_CXNOCC = USECASE_BASE + 8;

     /**
      * Use case ID for collecting the related cxn defs of supplied cxn occurrences
      */
     static final int UCID_LOAD_CXN_DEFS = USECASE_BASE + 9;

}
