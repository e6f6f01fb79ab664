package com.quadetro.aris.client.serverproxy.mtexecution;

import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.mtexecution.AMTExecutionOptions;
import com.quadetro.aris.cscommon.mtexecution.AMTInfo;

import java.util.ArrayList;

/**
 * Server proxy for model transformation execution, implemented by AMTExecutionProxy. Callers of
 * rebuildTransformationRules must handle a null result, which means the rebuild cannot run at this
 * moment. The models passed to executeTransformation and the model types passed to
 * rebuildTransformationRules are converted to VGUIDs before the server call, so null or empty
 * arrays reach the conversion first.
 */
public interface IMTExecutionProxy extends IServerProxy
    {

    /**
     * Execute a transformation.
     *
     * @param idsModels The definitions to be checked.
     * @param transformationGUID The transformation id.
     * @param transformOptions The options used for executing the transformation.
     * @param mtSessionId The transformation session id.
     * @param dbSessionID The database session ID.
     *
     * @return A result progress BI holding all type check messages.
     *
     * @exception ServerException A server exception.
     */
    public abstract IResultProgressBI executeTransformation(IGUID[] idsModels,
    														IGUID transformationGUID,
    														AMTExecutionOptions transformOptions,
    														long mtSessionId,
    														long dbSessionID) throws ServerException;

    /**
     * Determine the list of model transformations.
     * The list is dependant on the session (the active configuration file), so the AML building rules might
     * differ for each session.
     *
     * @param sessionId The session ID.
     *
     * @return A list of all available transformations
     *
     * @exception ServerException A server exception.
     */
    public abstract ArrayList<AMTInfo> getAvailableTransformations(long sessionId) throws ServerException;

    /**
     * Rebuild the transformation rules.
     *
     * @param databaseGUID the database GUID (needed for deleting the FilterType cache)
     * @param idsModelTypes the models to be checked (used for limiting the operation)
     * @param nClientSessionID the current client session id.
     *
     * @return The method progress including status. null if the method can't be executed now.
     *
     * @exception ServerException A server exception.
     */
    public abstract IResultProgressBI rebuildTransformationRules(IGUID databaseGUID,
    															 IGUID idsModelTypes[],
    															 long nClientSessionID) throws ServerException;

}
