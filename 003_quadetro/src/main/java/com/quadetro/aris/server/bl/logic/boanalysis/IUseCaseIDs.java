package com.quadetro.aris.server.bl.logic.boanalysis;

/**
 * Use case ids for analysis templates and instances, numbered from 15001 so they stay apart from
 * the 14000 range of the administration ids.
 */
public interface IUseCaseIDs {

    /**
     * Identifer für den UseCase 'Get Template'.
     */
   public final static int UCID_ANALYSIS_GET_TEMPLATE = 15001;

    /**
     * Identifer für den UseCase 'Get All Templates'.
     */
   public final static int UCID_ANALYSIS_GET_ALL_TEMPLATES = 15002;
 
    /**
     * Identifer für den UseCase 'Get Analysis'.
     */
   public final static int UCID_ANALYSIS_GET_INSTANCE = 15003;
 
    /**
     * Identifer für den UseCase 'Get All Analysis'.
     */
   public final static int UCID_ANALYSIS_GET_ALL_INSTANCES = 15004;
 
    /**
     * Identifer für den UseCase 'Save Analysis'.
     */
   public final static int UCID_ANALYSIS_SAVE_INSTANCE = 15005;
 
    /**
     * Identifer für den UseCase 'Create Analysis'.
     */
   public final static int UCID_ANALYSIS_CREATE_INSTANCE = 15006;
 
    /**
     * Identifer für den UseCase 'Get Subject Tree'.
     */
   public final static int UCID_ANALYSIS_GET_SUBJECT_CHILDREN = 15007;
}
