package com.quadetro.aris.server.bl.logic.bmccmdbexport;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

/**
 * UseCase (ucid) id numbers
 */
public interface IUseCaseIDs 
	extends 
		IUsecaseBaseIDs 
{
    /**
     * UseCase 'get list of assigned models'
     * 
     * <p>Parameter list:</p>
     * <ol>
     * <li>	list of IOIDs of models (AUCParamOIDArray)
     * <li>	allowed module types (AUCParamIntArray)  
     * </ol>
     */
    public final static int
        UCID_GET_ASSIGNED_MODELS                     = 48001;
    
    /**
     * UseCase 'get group models'
     * 
     * <p>Parameter list:</p>
     * <ol>
     * <li>	IOID of the group for which to return models (AUCParamOID)
     * <li>	allowed module types (AUCParamIntArray)
     * </ol>
     */
    public final static int
        UCID_GET_GROUP_MODELS                        = 48002;
    
    
    /**
     * UseCase 'get group models recursively'
     * 
     * <p>Parameter list:</p>
     * <ol>
     * <li>	IOID of the group for which to return models (AUCParamOID)
     * <li>	allowed module types (AUCParamIntArray)
     * </ol>
     */
	public final static int
		UCID_GET_GROUP_MODELS_RECURSIVE				 = 48003;
	
	
	/**
     * UseCase 'get model objects with relations'
     * 
     * <p>Parameter list:</p>
     * <ol>
     * <li>	list of IOIDs of models for which to return model objects (AUCParamOIDArray)
     * <li>	allowed module types (AUCParamIntArray)
     * </ol>
     */
    public final static int
        UCID_GET_MODEL_OBJECTS_WITH_RELATIONS        = 48004;

    /**
     * UseCase 'get object connections'
     * 
     * <p>Parameter list:</p>
     * <ol>
     * <li>	list of IOIDs of objects for which to return connections (AUCParamOIDArray)
     * </ol>
     */
    public final static int
        UCID_GET_OBJECT_CONNECTIONS                             = 48005;

}
