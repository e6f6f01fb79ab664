package com.quadetro.aris.server.bl.logic.boadmin;

/**
 * Use case ids for template and rule administration, numbered consecutively from 14001.
 */
public interface IUseCaseIDs {

    /**
     * Identifer für den UseCase 'GETBOPROJECT'.
     */
   public final static int UCID_GETBOPROJECT = 14001;

    /**
     * Identifer für den UseCase 'GETUSER'.
     */
   public final static int UCID_GETUSER = 14002;
 
    /**
     * Identifer für den UseCase 'Get Rules'.
     */
   public final static int UCID_GET_RULES = 14003;

   /**
    * Identifer all XML-Template for a language.
    */
   public final static int UCID_GET_TEMPLATES = 14004;

    /**
     * Identifer für den UseCase 'Get Activ Rules'.
     */
   public final static int UCID_GET_ACTIVE_RULES = 14005;
}
