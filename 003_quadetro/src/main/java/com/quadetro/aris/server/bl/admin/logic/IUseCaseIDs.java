package com.quadetro.aris.server.bl.admin.logic;

/**
 * All the use case IDs used by the server domain logic.
 */
public interface IUseCaseIDs {
    
    int USECASE_BASE                    = 9000;
    int UCID_REORG_UNUSED_DEFS          = USECASE_BASE + 1;
    int UCID_REORG_GROUP                = USECASE_BASE + 2;
    int UCID_DATABASE_STATE             = USECASE_BASE + 3;
    
    int UCID_REORG_DEFS_IN_MATRIX       = USECASE_BASE + 5;
    int UCID_REORG_TEXTATTRS            = USECASE_BASE + 7;
    
    int UCID_GET_ROOT_UML_DEFS          = USECASE_BASE + 8;
    int UCID_GET_ISOLATED_UML_DEFS      = USECASE_BASE + 9;
    int UCID_GET_ALL_UML_DEFS           = USECASE_BASE + 10;
    int UCID_GET_AND_LOCK_UML_DEFS      = USECASE_BASE + 11;
    
    int UCID_REORG_USERS                = USECASE_BASE + 12;
    
    /**
     * lock text attr gp and all text attrs that are not reachable from model 
     */
    int UCID_LOCK_TEXTATTRS             = USECASE_BASE + 13;
    
    /**
     * load several needed language nodes 
     */
    int UCID_LOAD_LANGUAGES             = USECASE_BASE + 14;
    
    /**
     * reorg special BPMN cxns (e.g. cxns between events)
     */
    int UCID_REORG_SPECIAL_BPMN_CXNS    = USECASE_BASE + 15;
    
    /**
     * load several needed logical attribute informations
     */
    int UCID_ITINV_CXN_ATTRS            = USECASE_BASE + 16;
    
    /**
     * check consistency of connections concerning IT investments
     */
    int UCID_ITINV_CXNS                 = USECASE_BASE + 17;
    
    /**
     * load all models enabled for macro support
     */
    int UCID_MODELS_WITH_MACRO_SUPPORT  = USECASE_BASE + 19;
    
}
