package com.quadetro.aris.client.serverproxy.mtexecution;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionBI;
import com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.mtexecution.AMTExecutionOptions;
import com.quadetro.aris.cscommon.mtexecution.AMTInfo;

import java.util.ArrayList;

/**
 * Client-side proxy for model transformations. Each call converts IGUIDs to VGUIDs and passes them
 * to the server component fetched in the constructor.
 */
public class AMTExecutionProxy implements IMTExecutionProxy
{
    private IMTExecutionBI mMTExecutionBI;
    private IServerAccessHandler m_serverAccess;

    /**
     * Constructor.
     *
     * @param serverAccess The server access handler.
     */
    public AMTExecutionProxy(IServerAccessHandler serverAccess)
    {
        m_serverAccess = serverAccess;

        IArisComponentBI arisComponentBI = null;
        try
        {
            // If the lookup throws a ServerException, it is only printed and arisComponentBI stays
            // null.
            arisComponentBI = m_serverAccess.getBLComponent(AServerProxyType.MTEXECUTION);
        } catch (ServerException e)
        {
            e.printStackTrace();
        }
        // When the lookup failed, narrow(null) throws BadParamException, so the constructor never
        // ends with a null mMTExecutionBI.
        mMTExecutionBI = narrow(arisComponentBI);
    }

    public AServerProxyType getProxyType()
    {
        return AServerProxyType.MTEXECUTION;
    }

    @Override
    public IServerAccessHandler getServerAccess()
    {
        return m_serverAccess;
    }

    /**
     * Execute a transformation.
     *
     * @param idsModels          The definitions to be checked.
     * @param transformationGUID The transformation id.
     * @param transformOptions   The options used for executing the transformation.
     * @param mtSessionId        The transformation session id.
     * @param dbSessionID        The database session ID.
     * @return A result progress BI holding all type check messages.
     * @throws ServerException A server exception.
     */
    public IResultProgressBI executeTransformation(IGUID[] idsModels,
                                                   IGUID transformationGUID,
                                                   AMTExecutionOptions transformOptions,
                                                   long mtSessionId, long dbSessionID) throws ServerException
    {
        VGUID[] vguidIdsModels = AConvertor.toVGUIDArray(idsModels);
        VGUID vguidTransformationGUID = AConvertor.toVGUID(transformationGUID);

        // transformOptions must not be null because toCO() is called on it. The server method
        // takes the session ids first and the models last, which is a different order from this
        // method's parameters.
        IResultProgressBI res = mMTExecutionBI.executeTransformation(mtSessionId,
                dbSessionID,
                transformOptions.toCO(),
                vguidIdsModels,
                vguidTransformationGUID);

        return res;
    }

    /**
     * Determine the list of model transformations.
     * The list is dependant on the session (the active configuration file), so the AML building rules might
     * differ for each session.
     *
     * @param sessionId The session ID.
     * @return A list of all available transformations
     * @throws ServerException A server exception.
     */
    public ArrayList<AMTInfo> getAvailableTransformations(long sessionId) throws ServerException
    {
        // Convert results
        ArrayList<AMTInfo> transformations = AMTInfo.fromCO(mMTExecutionBI.getAvailableTransformations(sessionId),
                AClientRuntime.theInstance().getGUIDFactory());
        // The GUIDs in the result are built with the client runtime's GUID factory.
        return transformations;
    }

    /**
     * Rebuild the transformation rules.
     *
     * @param databaseGUID       The database GUID (needed for deleting the FilterType cache)
     * @param idsModelTypes      The models to be checked (used for limiting the operation)
     * @param nClientSessionID   The current client session id.
     * @return IResultProgressBI The method progress including status. null if the method can't be executed now.
     * @throws ServerException A server exception.
     */
    public IResultProgressBI rebuildTransformationRules(IGUID databaseGUID,
                                                        IGUID[] idsModelTypes,
                                                        long nClientSessionID) throws ServerException
    {
        VGUID[] vguidModelTypes = AConvertor.toVGUIDArray(idsModelTypes);
        VGUID vguidDB = AConvertor.toVGUID(databaseGUID);

        // The server result is returned unchanged, including null when the rebuild cannot run now.
        return mMTExecutionBI.rebuildTransformationRules(vguidDB, vguidModelTypes, nClientSessionID);
    }

    /**
     * Accepts only IAdapter instances. Anything else, null included, throws BadParamException. The
     * string passed to _narrow is the fully qualified name of the imported IMTExecutionBI and has
     * to be kept in step with it.
     */
    public static final IMTExecutionBI narrow(Object o)
    {
        if (o instanceof IAdapter)
        {
            return (IMTExecutionBI) (((IAdapter) o)._narrow("com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionBI"));
        }
        throw new BadParamException();
    }
}
