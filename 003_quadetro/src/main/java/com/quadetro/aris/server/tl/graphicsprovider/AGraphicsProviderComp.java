/*
 * A server component that renders model graphics and replaces symbols for a client session.
 * getModelGraphicCutted resolves the session, opens an ARIS context, asks the factory's model
 * graphic provider for the model as metafile parts, and ends that context's session in finally,
 * logging failures and returning an empty array; getModelGraphic keeps only the first part.
 * replaceSymbol converts client SOIDs to OIDs, delegates to the provider, and writes the
 * locked-model infos and replaced symbol SOIDs into the caller's holders. Any failure there
 * becomes a ServerException with code 41200.
 */
package com.quadetro.aris.server.tl.graphicsprovider;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder;
import com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompBI;
import com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder;
import com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions;
import com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo;
import com.quadetro.aris.common.ALockedModelInfo;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.bl.graphics.AGraphicsFactory;
import com.quadetro.aris.server.bl.graphics.IModelGraphicProvider;
import com.quadetro.aris.server.bl.graphics.IOIDArrayHolder;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.IDbSession;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class AGraphicsProviderComp extends AArisComponent implements
        IGraphicsProviderCompBI
{
    public AGraphicsProviderComp(String p_compRefName)
    {
        super(p_compRefName);
    }

    @Override
    public String getInterfaceName()
    {
        // A fixed string naming the IGraphicsProviderComp interface rather than the BI interface
        // this class implements.
        return "com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderComp";
    }

    @Override
    public String getSymbolicName()
    {
        return "GRAPHICSPROVIDER";
    }

    @Override
    public AValueTypeInfo[] getValueTypes()
    {
        // The component declares no value types, and it reports this with an empty array rather
        // than null.
        return new AValueTypeInfo[0];
    }

    @Override
    public int getVersionNr()
    {
        return 2;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProvider
     * #getModelGraphicCutted(VSOID, int, VGraphicOptions)
     */
    public byte[][] getModelGraphicCutted(long p_sessioId, VSOID p_modelSoid,
            int p_usedGraphicPool, VGraphicOptions p_vGraphicOptions)
    {

        // A failed lookup is only logged; l_session then stays null, the createArisContext call
        // below throws, and the generic catch turns that into the empty result.
        IArisDbSession l_session = null;
        try
        {
            l_session = getArisDbSession(p_sessioId);
        }
        catch (ServerException e)
        {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,
                    "cannot be", e);
        }
        IArisContext l_ctx = null;
        try
        {
            // The context opened here owns its own session, which the finally block must terminate
            // whether rendering succeeds or not.
            l_ctx = l_session.createArisContext(null);

            byte[][] groupgraphicParts = getGraphic(
                    l_session.getUserObjectManager(), l_ctx, p_modelSoid,
                    p_usedGraphicPool, p_vGraphicOptions);

            // Callers always receive an array, so a null from the provider becomes an empty one.
            if (groupgraphicParts == null)
                groupgraphicParts = new byte[0][0];

            return groupgraphicParts;
        }
        catch (Exception e)
        {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,
                    "Cannot be!", e);
        }
        finally
        {
            // Finally also runs after the return above; the check skips termination when the
            // context was never created.
            if (l_ctx != null)
            {
                l_session.terminateAOMSession(l_ctx.getSession());
            }
        }

        // nothing to return if no graphic could be produced
        return new byte[0][0];
    }

    /**
     * Converts the SOID to an OID with the server's OID factory and the client options to their
     * server form, and passes the pool number through unchanged. Only the three declared provider
     * failures are caught here and turned into an empty array; any other exception reaches the
     * catch in getModelGraphicCutted.
     */
    private byte[][] getGraphic(IUserObjectManager l_session, IArisContext l_ctx, VSOID vsoid, int poolNr, VGraphicOptions options)
    {
        IModelGraphicProvider l_provider = AGraphicsFactory.getModelGraphicProvider();
        try
        {
            byte[][] l_bytes = l_provider.getModelAsMetafile(l_session, l_ctx, AConvertor.toAOID(vsoid, AServerRuntime.theInstance().getOIDFactory()),
                                        com.quadetro.aris.cscommon.graphicsprovider.AConvertor.toAGraphicOptions(options),
                                        poolNr);
            return l_bytes;
        }
        catch (AULException ex)
        {
            logException(ex);
        }
        catch (IModelGraphicProvider.exModelNotFound ex)
        {
            logException(ex);
        }
        catch (IModelGraphicProvider.exLanguageNotFound ex)
        {
            logException(ex);
        }
        // Reached only after one of the three catches has logged its exception.
        return new byte[0][0];
    }
    
    /**
     * All failures in this class go to the same logger at SEVERE level.
     */
    private void logException(Exception ex)
    {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", ex);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProvider#replaceSymbol(long, com.quadetro.aris.cltech.common.core.ariscommon.VSOID[], int, com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder, com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder)
     */
    @Override
    public void replaceSymbol(long p_sessionId, VSOID[] p_replacementSymbolSoids, int p_poolNr,
                              LockedModelInfoListHolder p_lockedModelInfos, VSOIDList_tHolder p_replacedSymbolsSoids) throws ServerException
    {
        // The session is resolved outside the try, so a failed lookup reaches the caller as its
        // own ServerException, and the catch below can read its locale.
        IDbSession l_session = getDbSession(p_sessionId);
        
        try
        {
            // The holders are preset to empty arrays, so they hold valid values before the
            // provider is called.
            p_lockedModelInfos.value = new VLockedModelInfo[0];
            p_replacedSymbolsSoids.value = new VSOID[0];
            
            IModelGraphicProvider l_provider = AGraphicsFactory.getModelGraphicProvider();
            IOIDArrayHolder l_oids = new IOIDArrayHolder();
            
            // The provider receives the raw session id and fills l_oids with the OIDs of the
            // symbols it replaced.
            ALockedModelInfo[] l_lockedModelInfos = l_provider.replaceSymbol(p_sessionId, toAOIDArray(p_replacementSymbolSoids), p_poolNr, l_oids);
            p_lockedModelInfos.value = toVLockedModelInfo(l_lockedModelInfos);
            p_replacedSymbolsSoids.value = toVSOIDArray(l_oids.m_oidArray);
        }
        catch (Exception e)
        {
            logException(e);
            // Every exception, including a conversion failure, is wrapped with error code 41200
            // and the session's locale.
            throw AServerExceptionFactory.createException(41200,
                    l_session.getSession().getLocale(), e, false);
        }
    }

    /**
     * Converts a <code>ALockedModelInfo</code> array to a <code>VLockedModelInfo</code> array.
     * 
     * @param p_lockedModelInfos array of infos to convert.
     * @return array of converted infos.
     */
    private VLockedModelInfo[] toVLockedModelInfo(ALockedModelInfo[] p_lockedModelInfos)
    {
        // The result has the same length and order as the input, and each entry carries the
        // converted OID and the lock owner unchanged.
        VLockedModelInfo[] res = new VLockedModelInfo[p_lockedModelInfos.length];
        for (int i = 0; i < res.length; i++)
        {
            res[i] = new VLockedModelInfo(AConvertor.toVSOID(p_lockedModelInfos[i].m_OID),
                                          p_lockedModelInfos[i].m_LockOwner);
        }
        return res;
    }
    
    /**
     * Converts a <code>VSOID</code> array to an <code>IOID</code> array.
     * 
     * @param p_oidArray array to convert.
     * @return the corresponding <code>IOID</code> array.
     */
    private static IOID[] toAOIDArray(VSOID[] p_oidArray)
    {
        // Uses the server runtime's OID factory, as getGraphic does for single SOIDs.
        return AConvertor.toIOIDs(p_oidArray, AServerRuntime.theInstance().getOIDFactory());
    }
    
    /**
     * Converts an <code>IOID</code> array to a <code>VSOID</code> array.
     * 
     * @param p_oidArray array to convert.
     * @return the corresponding <code>VSOID</code> array.
     */
    private static VSOID[] toVSOIDArray(IOID[] p_oidArray)
    {
        // Converts element by element, so the output keeps the input's order and length.
        VSOID[] l_res = new VSOID[p_oidArray.length];
        for (int i = 0; i < l_res.length; i++)
        {
            l_res[i] = AConvertor.toVSOID(p_oidArray[i]);
        }
        return l_res;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProvider
     * #getModelGraphic(VSOID, int, VGraphicOptions)
     */
    @Override
    public byte[] getModelGraphic(long p_sessionId, VSOID p_modelSoid,
            int p_usedGraphicPool, VGraphicOptions p_vGraphicOptions)
    {
        // When the cut graphic has several parts, only part 0 is returned, and a result with no
        // parts gives an empty byte array.
        byte[][] l_res = getModelGraphicCutted(p_sessionId, p_modelSoid, p_usedGraphicPool,
                p_vGraphicOptions);

        if (l_res != null && l_res.length > 0)
        {
            return l_res[0];
        }
        else
        {
            return new byte[0];
        }
    }
}
