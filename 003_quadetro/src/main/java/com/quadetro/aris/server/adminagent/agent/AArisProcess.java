/*
 * Runs a tree of server processes and their services: each process takes its services and child
 * processes from its context and asks that context to start or stop the process itself. start and
 * stop wrap an AStartAction or AStopAction in a progress object, hand it to a server task and
 * return an adapter over that progress. setState pushes one state down the whole tree. The private
 * state checks read that state to decide whether keepAlive probes services and whether a start
 * should give up. keepAlive is called periodically; it probes each child first and then its own
 * services, and calls terminated() on any service that does not answer.
 */
package com.quadetro.aris.server.adminagent.agent;

import com.quadetro.aris.cltech.common.core.adminagent.VServiceState;
import com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode;
import com.quadetro.aris.cltech.common.core.adminagent.eServiceState;
import com.quadetro.aris.cltech.common.core.adminagent.eServiceType;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressFactory;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.cscommon.progress.AProgressPuller;
import com.quadetro.aris.server.adminagent.common.AProcessContext;
import com.quadetro.aris.server.adminagent.common.AUtils;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.ADefaultServerProgress;
import com.quadetro.aris.server.common.AProgress;
import com.quadetro.aris.server.common.AServerTask;
import com.quadetro.aris.server.common.properties.AServerBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Lookups, listings and state reports cover this process and, recursively, every child process.
 * Own services come before children's.
 */
public class AArisProcess implements com.quadetro.aris.server.adminagent.agent.IArisProcess
{
    /**
     * Supplies the services, child processes, start timeout and start/stop operations that every
     * method here reads.
     */
    private com.quadetro.aris.server.adminagent.common.AProcessContext m_oContext = null;
    /**
     * Read by is_state. It is not null after construction, because the constructor ends by setting
     * STARTING.
     */
    private eServiceState m_oState = null;

    public AArisProcess(com.quadetro.aris.server.adminagent.common.AProcessContext oContext)
    {
        m_oContext = oContext;

        // Each service is linked to this process before the STARTING state is pushed to the
        // services and the children.
        IArisService[] oServices = getContext().getServices();
        for (IArisService oService : oServices)
        {
            oService.setProcess(this);
        }

        setState(eServiceState.STARTING);
    }

    /**
     * starts an ARIS process
     */
    public synchronized IProgressBI start(eRecoveryMode RecoveryMode)
    {
        // Returns as soon as the action is handed to the server task. A RemoteException is
        // rethrown unchanged; any other exception is logged and wrapped in UnknownException.
        try
        {
            AUtils.logFormatedMessage("Starting " + getName() + " ...");

            AStartAction act = new AStartAction(RecoveryMode);

            AProgress progress = new AProgress();
            act.setProgress(progress);

            new AServerTask().start(act);

            // The adapter is named after the agent's profile and wraps the same progress object
            // the action reports to.
            return IProgressFactory.createAdapter(AArisAgent.theInstance().getProfile().getName(), progress);

        } catch (com.quadetro.aris.common.cl.framework.RemoteException e)
        {
            throw e;

        } catch (Exception e)
        {
            AUtils.logException(e);
            throw new UnknownException(e);
        }
    }

    /**
     * stops the ARIS process
     */
    public synchronized IProgressBI stop(eRecoveryMode RecoveryMode)
    {
        try
        {
            AUtils.logFormatedMessage("Shutting down " + getName() + " ...");

            AStopAction act = new AStopAction(RecoveryMode);

            AProgress progress = new AProgress();
            act.setProgress(progress);

            // Same hand-off as start: the caller follows the stop through the returned progress
            // adapter.
            new AServerTask().start(act);

            return IProgressFactory.createAdapter(AArisAgent.theInstance().getProfile().getName(), progress);

        } catch (com.quadetro.aris.common.cl.framework.RemoteException e)
        {
            throw e;

        } catch (Exception e)
        {
            AUtils.logException(e);
            throw new UnknownException(e);
        }
    }

    /**
     * called in a defined time interval
     * to maintain a running ARIS process
     */
    public void keepAlive()
    {
        // keep the alive flag of all running child processes
        IArisProcess[] oProcesses = getContext().getChilds();
        // Children are maintained before this process checks its own services.
        for (IArisProcess oProcess : oProcesses)
        {
            oProcess.keepAlive();
        }

        try
        {
            // check whether all services of this process are running.
            // if not, restart them.

            IArisService[] oServices = getContext().getServices();
            // Walks the services from last to first; with 3 services, i goes 3, 2, 1 and visits
            // indices 2, 1, 0. The state test runs again before each service, so a start or stop
            // that begins mid-loop, or a SUSPENDED or ABORTED state, ends the check.
            for (int i = oServices.length; i > 0 && !is_state_pending() && !is_state(eServiceState.SUSPENDED) && !is_state(eServiceState.ABORTED); --i)
            {
                // is_alive retries on timeouts and may already have shut the service down;
                // terminated() is then reported to the service.
                if (!is_alive(oServices[i - 1]))
                {
                    oServices[i - 1].terminated();
                }
            }
        } catch (Exception e)
        {
            AUtils.logException(e);
        }
    }

    public String getName()
    {
        String oName = getContext().getName();
        // A null or empty context name falls back to the server name from the bundle.
        if (oName == null || oName.length() == 0)
        {
            oName = AServerBundle.getARISServer();
        }

        return oName;
    }

    public VServiceState[] getState()
    {
        // Flattens the tree: child states first, then this process's services. A child with 2
        // services plus 1 own service gives 3 entries, the child's two first.
        List<VServiceState> oList = new ArrayList<VServiceState>();

        IArisProcess[] oProcesses = getContext().getChilds();
        for (IArisProcess oProcess : oProcesses)
        {
            oList.addAll(Arrays.asList(oProcess.getState()));
        }

        IArisService[] oServices = getContext().getServices();
        for (IArisService oService : oServices)
        {
            oList.add(oService.getState());
        }

        return oList.toArray(new VServiceState[oList.size()]);
    }

    public void setState(eServiceState oState)
    {
        // Own services and then children get the same state, recursively, so the whole subtree
        // shares one state.
        m_oState = oState;

        IArisService[] oServices = getContext().getServices();
        for (IArisService oService : oServices)
        {
            oService.setState(oState);
        }

        IArisProcess[] oProcesses = getContext().getChilds();
        for (IArisProcess oProcess : oProcesses)
        {
            oProcess.setState(oState);
        }
    }

    public IArisService getService(eServiceType oType)
    {
        IArisService[] oServices = getContext().getServices();
        for (IArisService oService : oServices)
        {
            // Own services are matched by getType equality first. Children are then searched
            // depth-first; a child that lacks the type throws, and that exception is swallowed so
            // the search moves to the next child. UnknownException is thrown only if nothing
            // matches.
            if (oService.getType() == oType)
            {
                return oService;
            }
        }

        IArisProcess[] oProcesses = getContext().getChilds();
        for (IArisProcess oProcess : oProcesses)
        {
            try
            {
                return oProcess.getService(oType);
            } catch (Exception e)
            {
            }
        }

        throw new UnknownException();
    }

    public IArisService getService(long lID)
    {
        IArisService[] oServices = getContext().getServices();
        for (IArisService oService : oServices)
        {
            // Same search order as the type lookup, but matching on the service ID.
            if (oService.getID() == lID)
            {
                return oService;
            }
        }

        IArisProcess[] oProcesses = getContext().getChilds();
        for (IArisProcess oProcess : oProcesses)
        {
            try
            {
                return oProcess.getService(lID);
            } catch (Exception e)
            {
            }
        }

        throw new UnknownException();
    }

    public boolean hasService(eServiceType oType)
    {
        IArisService[] oServices = getContext().getServices();
        for (IArisService oService : oServices)
        {
            // Matches with isType rather than the getType equality used by getService.
            if (oService.isType(oType))
            {
                return true;
            }
        }

        IArisProcess[] oProcesses = getContext().getChilds();
        for (IArisProcess oProcess : oProcesses)
        {
            if (oProcess.hasService(oType))
            {
                return true;
            }
        }

        return false;
    }

    public eServiceType[] listServices()
    {
        // Own types first, then each child's list appended. Duplicate types are kept.
        List<eServiceType> oList = new ArrayList<eServiceType>();

        IArisService[] oServices = getContext().getServices();
        for (IArisService oService : oServices)
        {
            oList.add(oService.getType());
        }

        IArisProcess[] oProcesses = getContext().getChilds();
        for (IArisProcess oProcess : oProcesses)
        {
            oList.addAll(Arrays.asList(oProcess.listServices()));
        }

        return oList.toArray(new eServiceType[oList.size()]);
    }

    AProcessContext getContext()
    {
        return m_oContext;
    }

    private boolean waitForCompletion(eRecoveryMode RecoveryMode)
    {
        // Polls about once per second until the context's start timeout has passed; a 60000 ms
        // timeout gives roughly 60 polls.
        long lStartTime = System.currentTimeMillis();
        long lEndTime = lStartTime + getContext().getStartTimeout();
        // IDs of services already confirmed alive. isAlive adds to this set and skips those
        // services on later polls.
        Set<Long> oServiceIDs = new HashSet<Long>();
        Exception exception = null;

        for (; lStartTime < lEndTime; lStartTime = System.currentTimeMillis())
        {
            // A stop begun while waiting ends the wait with false at once, skipping the timeout
            // log and the shutdown below.
            if (is_state(eServiceState.STOPPING) || is_state(eServiceState.SUSPENDING) || is_state(eServiceState.ABORTING))
            {
                return false;
            }

            try
            {
                if (isAlive(this, RecoveryMode, oServiceIDs))
                {
                    // Success marks the whole tree STARTED.
                    setState(eServiceState.STARTED);
                    return true;
                }
                Thread.sleep(1000);
            } catch (Exception e)
            {
                // Only the last exception is kept, and it is logged once the timeout has passed;
                // polling continues.
                exception = e;
            }
        }

        if (exception != null)
        {
            AUtils.logException(exception);
        }

        AUtils.logMessage("[" + AServerBundle.getARISAgent() + "] ");
        AUtils.logMessage("[" + AServerBundle.getARISAgent() + "] Could not start " + getName() + " : timeout exceeded!");
        // Names the first service not yet confirmed alive.
        logMessage(this, RecoveryMode, oServiceIDs);
        AUtils.logMessage("[" + AServerBundle.getARISAgent() + "] ");

        // shutdown ARIS process to be consistent
        IProgressBI oProgress = stop(RecoveryMode);
        try
        {
            AProgressPuller oPuller = new AProgressPuller(oProgress, new ADefaultServerProgress());
            oPuller.pullProgress();
        }catch(Exception e){
        }

        return false;
    }

    private void logMessage(AArisProcess Process, eRecoveryMode RecoveryMode, Set<Long> oServiceIDs)
    {
        IArisService[] oServices = Process.getContext().getServices();
        for (IArisService oService : oServices)
        {
            // Checks services in the same order as isAlive. The return leaves only the current
            // level, so each child process can still log its own message.
            if (!oServiceIDs.contains(oService.getID()))
            {
                AUtils.logMessage("[" + AServerBundle.getARISAgent() + "] " + oService.getName() + " could not be started properly!");
                return;
            }
        }

        // Children are only checked in IMMEDIATE mode, matching isAlive. Each child is cast to
        // AArisProcess, so any other IArisProcess implementation would throw ClassCastException
        // here.
        if (RecoveryMode == eRecoveryMode.IMMEDIATE)
        {
            IArisProcess[] oProcesses = Process.getContext().getChilds();
            for (IArisProcess oProcess : oProcesses)
            {
                logMessage((AArisProcess) oProcess, RecoveryMode, oServiceIDs);
            }
        }
    }

    private boolean isAlive(AArisProcess Process, eRecoveryMode RecoveryMode, Set<Long> oServiceIDs)
    {
        IArisService[] oServices = Process.getContext().getServices();
        for (IArisService oService : oServices)
        {
            // Example: services A (ID 1) and B (ID 2). On the first poll A is alive and B is not,
            // so the set becomes {1} and false is returned. The next poll queries only B.
            if (!oServiceIDs.contains(oService.getID()))
            {
                if (!oService.isAlive())
                    return false;
                else
                    oServiceIDs.add(oService.getID());
            }
        }

        // Outside IMMEDIATE mode, only this process's own services decide the result.
        if (RecoveryMode == eRecoveryMode.IMMEDIATE)
        {
            IArisProcess[] oProcesses = Process.getContext().getChilds();
            for (IArisProcess oProcess : oProcesses)
            {
                if (!isAlive((AArisProcess) oProcess, RecoveryMode, oServiceIDs))
                {
                    return false;
                }
            }
        }

        return true;
    }

    private boolean is_state(eServiceState State)
    {
        // States are compared by value(), so two constants with the same code count as equal.
        return m_oState.value() == State.value();
    }

    private void set_stop_state(eRecoveryMode RecoveryMode, boolean Stopping)
    {
        // MANUEL maps to SUSPENDING/SUSPENDED and IMMEDIATE to ABORTING/ABORTED; any other mode,
        // such as AUTO, gives STOPPING/STOPPED.
        eServiceState New = (Stopping) ? eServiceState.STOPPING : eServiceState.STOPPED;
        if (RecoveryMode == eRecoveryMode.MANUEL)
        {
            New = (Stopping) ? eServiceState.SUSPENDING : eServiceState.SUSPENDED;
        } else if (RecoveryMode == eRecoveryMode.IMMEDIATE)
        {
            New = (Stopping) ? eServiceState.ABORTING : eServiceState.ABORTED;
        }
        setState(New);
    }

    private boolean is_state_pending()
    {
        // STARTING counts as pending, so keepAlive does not probe services during a start.
        // SUSPENDED and ABORTED are checked separately by keepAlive.
        return is_state(eServiceState.ABORTING) || is_state(eServiceState.STARTING) || is_state(eServiceState.STOPPING) || is_state(eServiceState.SUSPENDING);
    }

    private boolean is_alive(IArisService Service)
    {
        int iAttempts = 0;
        // Only NoResponseException is retried; other exceptions reach keepAlive's catch. With a
        // maximum of 3, the attempts are logged as 1, 2 and 3. The first answer received is
        // returned as is, including false.
        while (iAttempts++ < AArisService.getMAX_NUM_ATTEMPTS())
        {
            try
            {
                return Service.isAlive();
            } catch (com.quadetro.aris.common.cl.framework.NoResponseException e)
            {
                AUtils.logMessage(Service.getName() + ": timeout during connection to server (" + iAttempts + ")");
            }
        }

        // Reached only when every attempt timed out. If the agent restarts on failure, the service
        // is shut down in AUTO mode; false is returned in every case.
        if (AArisAgent.shouldRestartOnFailure())
        {
            // no response must kill a service
            try
            {
                IProgressBI oProgress = Service.shutdown(eRecoveryMode.AUTO);
                AProgressPuller oPuller = new AProgressPuller(oProgress, new ADefaultServerProgress());
                oPuller.pullProgress();
            } catch (Exception e)
            {
                AUtils.logException(e);
            }
        }

        return false;
    }

    private class AStartAction extends AAction
    {
        private eRecoveryMode m_RecoveryMode;

        public AStartAction(eRecoveryMode RecoveryMode)
        {
            super("Admin Agent Start Process Action");
            m_RecoveryMode = RecoveryMode;
        }

        @Override
        public void run()
        {
            starting();
            pending((byte) 0, "Starting " + AArisProcess.this.getName() + " ...");
            try
            {
                // A process suspended by a MANUEL stop refuses an AUTO start.
                if (m_RecoveryMode == eRecoveryMode.AUTO && is_state(eServiceState.SUSPENDED))
                {
                    error(new AException("EC_FAILURE" + AArisProcess.this.getName() + " is down and should only be restarted manually!"));
                    return;
                }

                // stop the process first unless in immediate recovery mode
                if (m_RecoveryMode != eRecoveryMode.IMMEDIATE)
                {
                    // test whether process is alive
                    if (AArisProcess.this.isAlive(AArisProcess.this, m_RecoveryMode, new HashSet<Long>()))
                    {
                        // don't need to start server - everything seems to run fine
                        pending((byte) 1, AArisProcess.this.getName() + " is running!");
                        return;
                    }

                    // shutdown first
                    IProgressBI oProgress = AArisProcess.this.stop(m_RecoveryMode);
                    try
                    {
                        AProgressPuller oPuller = new AProgressPuller(oProgress, new ADefaultServerProgress());
                        oPuller.pullProgress();
                    } catch (Exception e)
                    {
                    }
                }

                // Setting STARTING clears the stopping states that would make waitForCompletion
                // return false at once. It also stops keepAlive from probing during startup.
                AArisProcess.this.setState(eServiceState.STARTING);

                // start process
                AArisProcess.this.getContext().start(AServerBundle.getARISAgent());

                // wait until process is running
                if (!waitForCompletion(m_RecoveryMode))
                {
                    error(new AException("EC_FAILURE: Failed to start " + AArisProcess.this.getName()));
                    return;
                }

                // process started
                pending((byte) 2, AArisProcess.this.getName() + " is running!");

            } catch (Exception e)
            {
                // Any failure stops the process before the error is logged and reported.
                try
                {
                    // shutdown ARIS process to be consistent
                    IProgressBI oProgress = AArisProcess.this.stop(m_RecoveryMode);
                    AProgressPuller oPuller = new AProgressPuller(oProgress, new ADefaultServerProgress());
                    oPuller.pullProgress();
                } catch (Exception ignored)
                {
                }

                AUtils.logException(e);
                error(new AException(AArisProcess.this.getName() + " could not be started!", e));

            } finally
            {
                // Runs on every path, early returns included: the action is ended and the
                // context's output consumer is stopped.
                ending();
                AArisProcess.this.getContext().stopOutputConsummer();
            }
        }
    }

    private class AStopAction extends AAction
    {
        private eRecoveryMode m_RecoveryMode;

        public AStopAction(eRecoveryMode RecoveryMode)
        {
            super("Admin Agent Stop Process Action");
            m_RecoveryMode = RecoveryMode;
        }

        @Override
        public void run()
        {
            starting();
            pending((byte) 0, "Shutting down " + AArisProcess.this.getName() + " ...");
            if (AUtils.ISDEBUGOUTPUT)
            {
                Logger traceLogger = Logger.getLogger("com.quadetro.aris.server.trace");
                traceLogger.fine("start shutting down process (stop action):" + AArisProcess.this.getName());
            }
            try
            {
                // SUSPENDED is reported as down with no state change.
                if (is_state(eServiceState.SUSPENDED))
                {
                    pending((byte) 1, AArisProcess.this.getName() + " is already down!");
                    return;
                }
                if (is_state(eServiceState.STOPPED))
                {
                    // STOPPED is moved to the mode's final state, for example ABORTED in IMMEDIATE
                    // mode, without stopping anything.
                    set_stop_state(m_RecoveryMode, false);
                    pending((byte) 2, AArisProcess.this.getName() + " is already down!");
                    return;
                }
                // The pending state is set first, so waitForCompletion and keepAlive notice the
                // stop while it runs.
                set_stop_state(m_RecoveryMode, true);

                if (AUtils.ISDEBUGOUTPUT)
                {
                    Logger traceLogger = Logger.getLogger("com.quadetro.aris.server.trace");
                    traceLogger.fine("shutting down child processess");
                }

                // shutdown all child processes
                IArisProcess[] oProcesses = AArisProcess.this.getContext().getChilds();

                // Children are stopped one after another, each stop's progress pulled before the
                // next; pull errors are ignored.
                for (IArisProcess oProcess : oProcesses)
                {
                    IProgressBI oProgress = oProcess.stop(m_RecoveryMode);
                    try
                    {
                        AProgressPuller oPuller = new AProgressPuller(oProgress, new ADefaultServerProgress());
                        oPuller.pullProgress();
                    } catch (Exception e)
                    {
                    }
                }

                // shutdown all services of this process
                if (AUtils.ISDEBUGOUTPUT)
                {
                    Logger traceLogger = Logger.getLogger("com.quadetro.aris.server.trace");
                    traceLogger.fine("shutting down my processess");
                }

                IArisService[] oServices = AArisProcess.this.getContext().getServices();
                // Walks the services from last to first and stops at the first killServer that
                // returns true. If none returns true, every service is tried.
                for (int i = oServices.length; i > 0; --i)
                {
                    // kill server, stopping at the first one that succeeds
                    if (oServices[i - 1].killServer())
                        break;
                }

                if (AUtils.ISDEBUGOUTPUT)
                {
                    Logger traceLogger = Logger.getLogger("com.quadetro.aris.server.trace");
                    traceLogger.fine("shutting down my processess (kill service successfull");
                }
                
                // wait 20 seconds before stopping the process
                Thread.sleep(20000);

                // stop process
                if (AUtils.ISDEBUGOUTPUT)
                {
                    Logger traceLogger = Logger.getLogger("com.quadetro.aris.server.trace");
                    traceLogger.fine("stop my processess");
                }
                // The context is stopped only after the 20-second pause.
                AArisProcess.this.getContext().stop();
                if (AUtils.ISDEBUGOUTPUT)
                {
                    Logger traceLogger = Logger.getLogger("com.quadetro.aris.server.trace");
                    traceLogger.fine("my processess stopped");
                }
                // The final state is set only after the context stop returns; if an exception
                // occurs, the pending state set earlier remains.
                set_stop_state(m_RecoveryMode, false);

                // process shutted down
                pending((byte) 2, AArisProcess.this.getName() + " is down!");

            } catch (Exception e)
            {
                AUtils.logException(e);
                error(new AException("Unknown Error", e));
            } finally
            {
                if (AUtils.ISDEBUGOUTPUT)
                {
                    Logger traceLogger = Logger.getLogger("com.quadetro.aris.server.trace");
                    traceLogger.fine("finished shutting down process (stop action):" + AArisProcess.this.getName());
                }
                // ending() runs even after the early returns for a process that is already down.
                ending();
            }
        }
    }
}
