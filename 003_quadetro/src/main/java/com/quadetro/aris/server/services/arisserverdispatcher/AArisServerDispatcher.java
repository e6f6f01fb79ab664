/*
 * Keeps a list of registered business servers, each paired with an ID, and hands them out in
 * rotation after checking that each one is alive. Every method that reads or changes the list is
 * synchronized on the dispatcher, so rotation, registration and removal never interleave. startup
 * must run before killServer, because it stores the runtime configuration that killServer uses; it
 * also binds an adapter for this dispatcher in the public naming service. When an addition leaves
 * exactly one server, or a removal leaves none, a command event is pushed to the private DB event
 * channel.
 */
package com.quadetro.aris.server.services.arisserverdispatcher;

import com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI;
import com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherFactory;
import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.core.AEventChannelHelper;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.common.versioninfo.ADisplayVersionInfoProvider;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.launch.ARuntimeConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * <pre>
 * Implements methods of interface IArisServerDispatcher.
 * Keeps the registered ARIS servers and hands them out in round-robin order.
 * </pre>
 * 
 */
public class AArisServerDispatcher
implements IArisServerDispatcher
{
    /**
     * Registered servers in rotation order. getArisServer takes entries from the front and
     * re-appends the chosen one at the end, and removeArisServer replaces the whole list object.
     * Duplicate IDs are not rejected.
     */
    private List<IDPair> m_BLMs = new ArrayList<IDPair>();

    /**
     * Set by startup to the current time in milliseconds, as a decimal string; until then getState
     * reports it as null.
     */
    private String m_sStartTime = null;

    /**
     * Stored by startup. killServer dereferences it, so startup must have run first.
     */
    private ARuntimeConfiguration m_RuntimeCfg;

    /* (non-Javadoc)
     * @see com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI#getArisServer()
     */
    @Override
    public synchronized IBaseServiceBI getArisServer()
    {
        if (m_BLMs.size() == 0)
        {
            return null;
        }

        // take the first reachable server, drop unreachable ones and move the chosen one to the end
        IDPair rando = null;
        // Example: with the list [A, B, C], if A fails its check, A is removed and dropped. B then
        // answers, so it is re-appended and the list becomes [C, B]. The next call tries C first.
        while (m_BLMs.size() > 0)
        {
            rando = m_BLMs.remove(0);
            try
            {
                // Any exception from the liveness check counts as unreachable, and that server is
                // dropped for good rather than re-queued.
                rando.m_BaseService.isAlive();
            }
            catch(Exception ex)
            {
                rando = null;
                continue;
            }
            m_BLMs.add(rando);
            break;

        }
        // rando is null here only when every server failed its check and the list has become
        // empty.
        if (rando == null)
        {
            return null;
        }
        return rando.m_BaseService;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI#getArisServerByID(java.lang.String)
     */
    @Override
    public synchronized IBaseServiceBI getArisServerByID(String sID)
    {
        // Linear search by exact ID that leaves the rotation order untouched; if an ID was
        // registered twice, the first match wins.
        for (IDPair idPair : m_BLMs)
        {
            if (idPair.m_ID.equals(sID))
            {
                return idPair.m_BaseService;
            }
        }
        // An unknown ID ends in ObjectNotExistException instead of a null return. A null sID ends
        // the same way, because equals is called on the stored ID.
        throw new ObjectNotExistException();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI#addArisServer(java.lang.String, com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI)
     */
    @Override
    public synchronized void addArisServer(String sID, IBaseServiceBI baseService)
    {
        // A null ID or a null service is ignored silently, so stored pairs never hold nulls.
        if (baseService == null || sID == null)
        {
            return;
        }
        // The new pair is appended at the end, so it is handed out after the servers already
        // queued. An existing pair with the same ID is kept, not replaced.
        m_BLMs.add(new IDPair(sID, baseService));

        // Only the change from empty to one server raises REFRESH_NEWBS; later additions push
        // nothing.
        if (m_BLMs.size() == 1)
        {
            pushEvent("REFRESH_NEWBS");
            return;
        }
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI#listArisServer()
     */
    @Override
    public synchronized IBaseServiceBI[] listArisServer()
    {
        // Copies the services into a fresh array in current rotation order; changing that array
        // does not touch the internal list.
        List<IBaseServiceBI> baseServices = new ArrayList<IBaseServiceBI>();
        for (IDPair idPair : m_BLMs)
        {
            baseServices.add(idPair.m_BaseService);
        }
        return baseServices.toArray(new IBaseServiceBI[baseServices.size()]);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI#removeArisServer(com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI)
     */
    @Override
    public synchronized void removeArisServer(IBaseServiceBI baseService)
    {
        // Rebuilds the list without every pair whose service equals the argument, so all
        // duplicates go at once. A service that was never added leaves the contents unchanged.
        List<IDPair> tempList = new ArrayList<IDPair>(m_BLMs.size());
        for (IDPair idPair : m_BLMs)
        {
            if (!idPair.m_BaseService.equals(baseService))
            {
                tempList.add(idPair);
            }
        }
        m_BLMs = tempList;

        // Fires REFRESH_NOBS whenever the list ends up empty, including when it was already empty
        // before the call.
        if (m_BLMs.size() == 0)
        {
            pushEvent("REFRESH_NOBS");
            return;
        }
    }

    /**
     * logs a message to the ServerOutput logger.
     * 
     * @param sMessage
     *            message to be logged
     */
    private static void printInformationMessage(String sMessage)
    {
        Logger.getLogger("com.quadetro.aris.server.ServerOutput").
        info(sMessage);
    }

    /**
     * Does nothing with or without a configuration; the no-argument shutdown delegates here with
     * null.
     */
    @Override
    public void shutdown(ARuntimeConfiguration runtimeCfg)
    {
    }

    @Override
    public void startup(ARuntimeConfiguration runtimeCfg)
    {
        try
        {
            m_RuntimeCfg = runtimeCfg;
            // Adapter for this dispatcher under the current profile; the adapter, not this object,
            // is what gets bound in the naming service.
            IArisServerDispatcherBI managed = IArisServerDispatcherFactory
            .createAdapter(runtimeCfg.getProfile(), this, true);

            String sNN = AArisServerCfgReader.theInstance()
            .getPublicNameService();
            printInformationMessage("- registered at " + sNN);

            // Recorded before the bind, so the start time stays set even if binding then fails.
            m_sStartTime = Long.toString(System.currentTimeMillis());
            // register as service in NN
            ANamingClientFactory.createNaming(sNN).bind(
                    "QuadeTro.ARIS71.Site.ArisServerDispatcher", managed);

            // The BL manager name service is only read and logged here; this method registers
            // nothing with it.
            sNN = AArisServerCfgReader.theInstance().getBLManagerNameService();
            printInformationMessage("- blmanager registration at " + sNN);
        }
        catch (Exception ex)
        {
            // Any startup failure, including the lookup or the bind, is rethrown unchecked with
            // the original exception as its cause.
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    @Override
    public void isAlive()
    {
        // all alive, alive means server started, and won't restart.
    }

    @Override
    public boolean restart()
    {
        // no restart is allowed, shutdown server instead.
        return false;
    }

    @Override
    public void shutdown()
    {
        // Delegates with a null configuration, which the overload ignores.
        shutdown(null);
    }

    @Override
    public void killServer()
    {
        // Needs the runtime configuration stored by startup.
        m_RuntimeCfg.getStopNotifier().stopServer();
    }

    /**
     * Pairs a registration ID with its service. Both fields are set only in the constructor and
     * are read directly by the dispatcher.
     */
    private static class IDPair
    {
        public IDPair(String sID, IBaseServiceBI baseService)
        {
            m_ID = sID;
            m_BaseService = baseService;
        }

        private String m_ID;

        private IBaseServiceBI m_BaseService;
    }

    @Override
    public ValuePair[] getState()
    {
        // Three fixed entries: the start time (null before startup), the display version and the
        // number of registered servers.
        ValuePair[] state = new ValuePair[3];
        state[0] = new ValuePair("StartTime", m_sStartTime);
        state[1] = new ValuePair("Version",
                ADisplayVersionInfoProvider.getDisplayVersionInfo());
        // listArisServer is synchronized, so the count comes from a consistent snapshot even
        // though getState itself is not synchronized.
        state[2] = new ValuePair("BusinessServerNumber", Integer
                .toString(listArisServer().length));
        return state;
    }

    protected ARuntimeConfiguration getRuntimeConfiguration()
    {
        return m_RuntimeCfg;
    }

    /**
     * pushes a command event to the private DB event channel.
     * 
     * @param sEventMessage
     *            event message to be pushed
     */
    private static void pushEvent(String sEventMessage)
    {
        try
        {
            // A null message is only logged, and the push still goes ahead with the text "COMMAND:
            // null".
            if (sEventMessage == null)
            {
                Logger
                .getLogger("com.quadetro.aris.server.ServerOutput")
                .info(
                        "Bad Param Exception. class: AArisServerDispatcher, function: pushDBEvent, param: sEventMessage");
            }
            // Looks up the DB event channel in the private name service on every call and pushes
            // the message with a "COMMAND: " prefix. Any failure in the lookup or the push is
            // swallowed, so callers never see it.
            AEventChannelHelper
            .narrow(ANamingClientFactory.createNaming(
                    AArisServerCfgReader.theInstance()
                    .getPrivateNameService()).lookup(
                            "QuadeTro.ARIS71.Site.DBEventChannel"))
            .push("COMMAND: " + sEventMessage);
        }
        catch (Exception ex)
        {
        }
    }

}
