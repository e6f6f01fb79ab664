/*
 * Base class for one supervised service in the admin agent: it holds the service's ID, launch
 * properties, process handle and a VServiceState snapshot, while subclasses supply the type, the
 * display name and how to reach the remote base service. isAlive probes the remote service, first
 * through a cached object reference string and then through getBaseService, and refreshes the
 * state's value pairs when it succeeds. restart and shutdown hand the work to a background
 * AServerTask running an inner action and return a progress adapter at once; terminated runs the
 * recovery loop after the service has gone away. setProperties must be called with non-null
 * properties before any state method, because that call creates the state object.
 */
package com.quadetro.aris.server.adminagent.agent;

import com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHelper;
import com.quadetro.aris.cltech.common.core.adminagent.VServiceState;
import com.quadetro.aris.cltech.common.core.adminagent.eNotifyType;
import com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode;
import com.quadetro.aris.cltech.common.core.adminagent.eServiceState;
import com.quadetro.aris.cltech.common.core.adminagent.eServiceType;
import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHelper;
import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressFactory;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.cl.framework.NamingNotFoundException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.core.AServantLocator;
import com.quadetro.aris.common.corba.AOrb;
import com.quadetro.aris.cscommon.progress.AProgressPuller;
import com.quadetro.aris.server.adminagent.common.AUtils;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.ADefaultServerProgress;
import com.quadetro.aris.server.common.AProgress;
import com.quadetro.aris.server.common.AServerTask;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;

import java.util.Properties;

public class AArisService implements IArisService, Cloneable
{

    /**
     * Numeric ID set by the service manager; initState copies it into the state, so setID must be
     * called before setProperties.
     */
    private long m_ID;
    /**
     * Stringified object reference of the last base service that isAlive reached; it lets later
     * calls skip the naming lookup and is cleared whenever using it fails or the server is killed.
     */
    private String m_BaseServiceIOR;
    /**
     * Retry count read from the server configuration once, when the class loads; it bounds both
     * waiting loops in terminated, and each round of those loops sleeps one second.
     */
    private static final int ADMIN_AGENT_ALIVE_CHECK_RETRIES = AArisServerCfgReader.theInstance()
                                                                                   .getAdminAgentAliveCheckRetries();

    /**
     * Launch properties for this instance; storing a non-null value also rebuilds the state
     * through initState.
     */
    private Properties m_oProps = null;
    /**
     * Process handle used to start and stop the real service; set from outside through setProcess.
     */
    private IArisProcess m_oArisServer = null;
    /**
     * State snapshot returned to callers; stays null until setProperties receives non-null
     * properties.
     */
    private VServiceState m_oServiceState = null;

    AArisService()
    {
    }

    public void setID(long ID)
    {
        m_ID = ID;
    }

    public long getID()
    {
        return m_ID;
    }

    public String getName()
    {
        // Default name used in log messages and in the state; subclasses override it.
        return "Unknown";
    }

    public VServiceState getState()
    {
        return m_oServiceState;
    }

    /**
     * Entering STARTED also reloads the value pairs from the live base service; getValuePair
     * returns an empty array if that fails, so a failed lookup clears the old pairs.
     */
    public void setState(eServiceState state)
    {
        m_oServiceState.State = state;
        if (state == eServiceState.STARTED)
        {
            m_oServiceState.ValuePairs = getValuePair();
        }
    }

    public boolean isState(eServiceState state)
    {
        // Compares the enum values by value() rather than by identity.
        return m_oServiceState.State.value() == state.value();
    }

    /**
     * Subclasses must override this, because isType and initState call it and the base version
     * always throws.
     */
    public eServiceType getType()
    {
        throw new UnknownException();
    }

    public boolean isType(eServiceType type)
    {
        return getType().value() == type.value();
    }

    /**
     * Subclasses must override this, because isAlive and getValuePair call it and the base version
     * always throws.
     */
    public IBaseServiceBI getBaseService() throws Exception
    {
        throw new UnknownException();
    }

    /**
     * Recovery path run after the service has gone away; it returns true only when the agent
     * restarted the service. It waits for the master agent, stops the process in AUTO mode if the
     * master never answers, and otherwise asks the agent to restart the service up to
     * getMAX_NUM_ATTEMPTS times. If every attempt fails, it stops the process in MANUEL mode and
     * shuts the admin agent down.
     */
    public boolean terminated()
    {
        // For non-recoverable services the ORB is shut down and the client policies are updated
        // first; the finally block restores those policies on every exit path.
        if (!isRecoverable())
        {
            try
            {
                AOrb.shutdown();
            }
            catch (Exception e)
            {
                AUtils.logException(e);
            }
            try
            {
                AUtils.updateClientPolicies();
            }
            catch (Exception e)
            {
                AUtils.logException(e);
            }
        }

        try
        {
            // Polls the master once per second: with 5 retries, t runs from 0 to 4, so the wait
            // lasts up to about five seconds and ends as soon as the master answers.
            int t = 0;
            while (t++ < getMAX_NUM_ATTEMPTS() &&
                   !AArisAgent.theInstance().isMasterAlive())
            {
                try
                {
                    Thread.sleep(1000);
                }
                catch (InterruptedException e)
                {
                    AUtils.logCannotBe(e);
                }
            }

            // The master is still unreachable, so the process is stopped with AUTO recovery, the
            // call blocks until the stop progress finishes, and no restart is reported.
            if (!AArisAgent.theInstance().isMasterAlive())
            {
                try
                {
                    IProgressBI bi = getProcess().stop(eRecoveryMode.AUTO);
                    AProgressPuller pullner = new AProgressPuller(bi, new ADefaultServerProgress());
                    pullner.pullProgress();
                }
                catch (Exception e)
                {
                    AUtils.logException(e);
                }
                return false;
            }
            else
            {
                t = 0;
                while (t++ < getMAX_NUM_ATTEMPTS())
                {
                    // Only STARTED or STOPPED services are restarted; any other state ends
                    // recovery at once with an error notice and an agent shutdown.
                    if (!isState(eServiceState.STARTED) && !isState(eServiceState.STOPPED))
                    {
                        notifyAdminAndShutdown();
                        return false;
                    }
                    AUtils.logFormatedMessage(getName() + " terminated ...");
                    // The agent attempts the restart and reports whether it worked; on success a
                    // WARNINGS notice is sent and the method returns true.
                    boolean restarted = AArisAgent.theInstance()
                                                  .serviceTerminated(this);
                    if (restarted)
                    {
                        // The restarted message is logged only when restart on failure is enabled,
                        // but the warning notice is sent either way.
                        if(AArisAgent.shouldRestartOnFailure()) {
                            AUtils.logFormatedMessage(getName() + " restarted!");
                        }
                        AArisAgent.theInstance()
                                  .notifyAdmin(this, eNotifyType.WARNINGS);
                        return true;
                    }
                    else
                    {
                        // t has already been incremented at this point, so the first failed
                        // attempt logs (1).
                        AUtils.logFormatedMessage("Could not restart " + getName()
                                                  + " (" + t + ") !");
                        try
                        {
                            Thread.sleep(1000);
                        }
                        catch (InterruptedException e)
                        {
                            AUtils.logCannotBe(e);
                        }
                    }
                }
                try
                {
                    // Every restart attempt has failed, so the process is stopped for manual
                    // recovery; the finally block logs the manual-restart hint even if stopping
                    // throws.
                    IProgressBI bi = getProcess().stop(eRecoveryMode.MANUEL);
                    AProgressPuller pullner = new AProgressPuller(bi, new ADefaultServerProgress());
                    pullner.pullProgress();
                }
                catch(Exception e) {
                    AUtils.logException(e);
                }
                finally
                {
                    AUtils.logFormatedMessage(getName()
                                              + " stopped. Restart manually!");
                }
                notifyAdminAndShutdown();
                return false;
            }
        }
        catch (Exception e)
        {
            // Any exception that escapes the steps above is logged, and the method falls through
            // to return false.
            AUtils.logException(e);
        }
        finally
        {
            if (!isRecoverable())
            {
                try
                {
                    AUtils.restoreClientPolicies();
                }
                catch (Exception e)
                {
                    AUtils.logException(e);
                }
            }
        }
        return false;
    }

    /**
     * Sends an ERRORS notice, then looks up the admin agent at AArisAgent.LOCATION and asks it to
     * shut down.
     */
    private void notifyAdminAndShutdown()
    {
        AArisAgent.theInstance()
                  .notifyAdmin(this, eNotifyType.ERRORS);
        AUtils.logFormatedMessage(getName() + " stopped. Shutdown initated!");
        IAdminAgentHelper.narrow(
            AServantLocator.lookup(AArisAgent.LOCATION)).shutdown();
    }

    /**
     * Returns false for a SUSPENDED service without making a remote call. Otherwise it tries the
     * cached reference first; if that fails it drops the cache and falls back to getBaseService.
     * Transient, missing-object and naming errors mean the service is not alive and give false,
     * other CL errors are rethrown, and any other exception is wrapped in UnknownException.
     */
    public synchronized boolean isAlive()
    {
        if (isState(eServiceState.SUSPENDED))
        {
            return false;
        }
        try
        {
            if (m_BaseServiceIOR != null)
            {
                try
                {
                    IBaseServiceBI bi = getBaseServiceByIOR();
                    bi.isAlive();
                    // bi.isAlive throws when the service is gone, so reaching this line means the
                    // service is alive; updateState keeps the old pairs if the service returns
                    // none.
                    updateState(bi.getState());
                    return true;
                } catch (Exception e) {
                    AUtils.logDebug(e);
                    m_BaseServiceIOR = null;
                }
            }

            IBaseServiceBI bi = getBaseService();
            bi.isAlive();
            updateState(bi.getState());
            // Caches the proxy's stringified reference so that the next call can skip the
            // getBaseService lookup.
            m_BaseServiceIOR = ((IAdapter) bi)._objectToString();
            return true;
        }
        catch (TransientException e)
        {
            AUtils.logDebug(e);
        }
        catch (ObjectNotExistException e)
        {
            AUtils.logDebug(e);
        }
        catch (NamingNotFoundException e)
        {
            AUtils.logDebug(e);
        }
        catch (CLException e)
        {
            AUtils.logDebug(e);
            throw e;
        }
        catch (Exception e)
        {
            AUtils.logDebug(e);
            throw new UnknownException(e.getMessage(), e);
        }
        return false;
    }

    /**
     * Turns the cached reference string into a base service proxy, or returns null when nothing is
     * cached.
     */
    IBaseServiceBI getBaseServiceByIOR()
    {
        if(m_BaseServiceIOR == null)
        {
            return null;
        }
        return IBaseServiceHelper.narrow(AServantLocator.lookup(m_BaseServiceIOR));
    }

    /**
     * Runs ARestartAction on a new AServerTask and returns at once with a progress adapter named
     * after the agent profile, through which the caller follows the action. A RemoteException
     * thrown during setup is rethrown unchanged; any other exception is wrapped in
     * UnknownException.
     */
    public synchronized IProgressBI restart(eRecoveryMode mode)
    {
        try
        {
            AUtils.logFormatedMessage("Restarting " + getName() + " ...");
            ARestartAction action = new ARestartAction(mode);
            AProgress progress = new AProgress();
            action.setProgress(progress);
            new AServerTask().start(action);
            IProgressBI result = IProgressFactory.createAdapter(AArisAgent.theInstance()
                                                                          .getProfile()
                    .getName(), progress);
            return result;
        }
        catch (Exception e)
        {
            AUtils.logException(e);
            if (e instanceof RemoteException)
            {
                throw (RemoteException) e;
            }
            throw new UnknownException(e);
        }
    }

    /**
     * Same pattern as restart, but runs AStopAction.
     */
    public synchronized IProgressBI shutdown(eRecoveryMode mode)
    {
        try
        {
            AUtils.logFormatedMessage("Shutting down " + getName() + " ...");
            AStopAction action = new AStopAction(mode);
            AProgress progress = new AProgress();
            action.setProgress(progress);
            new AServerTask().start(action);
            IProgressBI result = IProgressFactory.createAdapter(AArisAgent.theInstance()
                                                                          .getProfile()
                    .getName(), progress);
            return result;
        }
        catch (Exception e)
        {
            AUtils.logException(e);
            if (e instanceof RemoteException)
            {
                throw (RemoteException) e;
            }
            throw new UnknownException(e);
        }
    }

    /**
     * Returns false when the service is not alive or an unexpected exception occurs. It prefers a
     * fresh getBaseService lookup and falls back to the reference that isAlive has just cached,
     * asks the service to kill its server, and clears the cache.
     */
    public synchronized boolean killServer()
    {
        try
        {
            if (!isAlive())
            {
                return false;
            }
            IBaseServiceBI bi = null;
            try
            {
                bi = getBaseService();
            }
            catch(Exception e) {
                AUtils.logException(e);
            }
            if(bi == null) {
                try
                {
                    bi = getBaseServiceByIOR();
                }
                catch(Exception e) {
                    AUtils.logException(e);
                }
            }
            if(bi != null) {
                bi.killServer();
            }
            m_BaseServiceIOR = null;
            return true;
        }
        catch (CommException e)
        {
            m_BaseServiceIOR = null;
            return true;
        }
        catch (Exception e)
        {
            AUtils.logException(e);
        }
        return false;
    }

    Properties getProperties()
    {
        return m_oProps;
    }

    /**
     * Non-null properties rebuild the state from scratch, resetting it to STARTING with no value
     * pairs; null leaves the current state unchanged.
     */
    public void setProperties(Properties props)
    {
        m_oProps = props;

        if (m_oProps != null) {
            initState();
        }
    }

    /**
     * Shallow copy that the service manager uses to turn a pooled prototype into a new instance.
     * The per-instance fields are reset to null, so the copy shares no properties, cached
     * reference, process or state with the prototype.
     */
    public Object clone()
    {
        Object clone = null;

        try
        {
            clone = super.clone();
            ((AArisService) clone).m_oProps = null;
            ((AArisService) clone).m_BaseServiceIOR = null;
            ((AArisService) clone).m_oArisServer = null;
            ((AArisService) clone).m_oServiceState = null;
        }
        catch (CloneNotSupportedException e)
        {
            AUtils.logCannotBe(e);
        }
        return clone;
    }

    /**
     * Base default; a subclass override changes whether terminated shuts down the ORB and what the
     * state reports as recoverable.
     */
    public boolean isRecoverable()
    {
        return false;
    }

    public void setProcess(IArisProcess proc)
    {
        m_oArisServer = proc;
    }

    public IArisProcess getProcess()
    {
        return m_oArisServer;
    }

    /**
     * Fetches the current value pairs from the base service and returns an empty array when the
     * lookup or the call throws.
     */
    private ValuePair[] getValuePair()
    {
        try
        {
            IBaseServiceBI bi = getBaseService();
            return bi.getState();
        }
        catch (Exception e)
        {
        }
        return new ValuePair[0];
    }

    /**
     * Replaces the pairs only when the new array is non-empty, so a reply without pairs keeps the
     * last known ones.
     */
    private void updateState(final ValuePair[] ValuePairs)
    {
        if (ValuePairs != null && ValuePairs.length > 0)
        {
            m_oServiceState.ValuePairs = ValuePairs;
        }
    }

    /**
     * Fills a fresh state from this instance's ID, name, recoverability and type; because the base
     * getType throws, this succeeds only for subclasses that override it.
     */
    private void initState()
    {
        m_oServiceState = new VServiceState();
        m_oServiceState.ID = getID();
        m_oServiceState.Name = getName();
        m_oServiceState.isRecoverable = isRecoverable();
        m_oServiceState.Type = getType();
        m_oServiceState.State = eServiceState.STARTING;
        m_oServiceState.ValuePairs = new ValuePair[0];
    }

    public static int getMAX_NUM_ATTEMPTS()
    {
        return ADMIN_AGENT_ALIVE_CHECK_RETRIES;
    }

    /**
     * Background stop job run by shutdown. A SUSPENDED service is reported as already down, a
     * service that isAlive finds down is reported as an error, and otherwise the process is
     * stopped and the job waits for the stop progress.
     */
    private class AStopAction extends AAction
    {
        private eRecoveryMode m_RecoveryMode;

        public AStopAction(eRecoveryMode recoveryMode)
        {
            super("Admin Agent Stop Service Action");
            m_RecoveryMode = recoveryMode;
        }

        public void run()
        {
            starting();
            pending((byte) 0, "Shutting down " + AArisService.this.getName() + " ...");
            try
            {
                if(AArisService.this.isState(eServiceState.SUSPENDED)) {
                    pending((byte) 1, AArisService.this.getName() + " is already down!");
                    return;
                }
                if (!AArisService.this.isAlive())
                {
                    error(new AException("EC_FAILURE: " + AArisService.this.getName() + " is not alive!"));
                    return;
                }
                IProgressBI bi = AArisService.this.getProcess().stop(m_RecoveryMode);
                AProgressPuller pullner = new AProgressPuller(bi, new ADefaultServerProgress());
                pullner.pullProgress();
            }
            catch (Exception e)
            {
                error(new AException("Unknown error while shutting down " + AArisService.this.getName(), e));
                AUtils.logException(e);
            }
            finally
            {
                // ending runs on every path, early returns and errors included, so the caller's
                // progress is always closed.
                ending();
            }
        }

    }

    /**
     * Background restart job run by restart. In AUTO mode a SUSPENDED service is refused with an
     * error so that it has to be restarted manually, while MANUEL mode starts the process
     * regardless; pulling the progress blocks until the start finishes.
     */
    private class ARestartAction extends AAction
    {
        private eRecoveryMode m_RecoveryMode;

        public ARestartAction(eRecoveryMode recoveryMode)
        {
            super("Admin Agent Restart Service Action");
            m_RecoveryMode = recoveryMode;
        }

        public void run()
        {
            starting();
            pending((byte) 0, "Restarting " + AArisService.this.getName() + " ...");
            try
            {
                if (m_RecoveryMode == eRecoveryMode.AUTO)
                {
                    if (AArisService.this.isState(eServiceState.SUSPENDED))
                    {
                        error(new AException("EC_FAILURE: " + AArisService.this.getName()
                                             + " is down and should be restarted manually"));
                        return;
                    }
                }
                IProgressBI bi = AArisService.this.getProcess().start(m_RecoveryMode);
                AProgressPuller pullner = new AProgressPuller(bi, new ADefaultServerProgress());
                pullner.pullProgress();
            }
            catch (Exception e)
            {
                error(new AException(
                    "Unknown error by restarting " + AArisService.this.getName(), e));
                AUtils.logException(e);
            }
            finally
            {
                // ending runs on every path, including the early refusal and errors, so the
                // progress always completes.
                ending();
            }
        }
    }
}
