/*
 * Launches an external adapter process and tracks it with two state objects. The down state starts
 * the process on the first ping, and the running state queries the process exit status on each
 * ping and shuts the process down. Starting runs the quoted command with whitespace-split options
 * in the bin directory and copies its output to System.out. It then polls every 500 ms until the
 * adapter answers isAlive through a naming lookup, the process exits, or the connect timeout runs
 * out. State changes are synchronized on the launcher.
 */
package com.quadetro.aris.server.launcher;

import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHelper;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.server.common.properties.AServerBundle;
import com.quadetro.utils.process.AProcessOutputConsumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Logger;

/**
 * Adapter launcher for Skipjack adapter
 */
class ASkipjackAdapterLauncher {
    //
    // Attributes
    //

    /** The state of this object */
    private IAdapterLauncherState m_AdapterLauncherState;

    /**
     * Supplies the name, bin path, start command, options, connect timeout in seconds, naming
     * service and context used throughout.
     */
    private AAdapterParams m_AdapterDescription;

    /**
     * Serves as the child's working directory.
     */
    private File m_dirBin = null;

    //
    // Interface
    //
    public ASkipjackAdapterLauncher(AAdapterParams adapterDescription) throws AAdapterConnectionIssueException {
        m_AdapterDescription = adapterDescription;

        m_dirBin = new File(m_AdapterDescription.sBinPath);

        // With the immediate flag set, construction blocks until the adapter is reachable, or
        // throws; otherwise nothing starts until the first ping.
        if (m_AdapterDescription.isImmediate)
            changeStateToRunning();
        else
            changeStateToDown();
    }

    public void ping() throws AAdapterConnectionIssueException {
        // In the down state this ping starts the adapter, so it can take up to the full connect
        // timeout.
        m_AdapterLauncherState.ping();
    }

    public void shutdown() {
        Logger.getLogger("com.quadetro.aris.server.ServerOutput").info(
                "- Shutdown  " + AServerBundle.getARIS() + " " + m_AdapterDescription.sName + "-Adapter");
        // In the down state this does nothing beyond the log line.
        m_AdapterLauncherState.shutdown();
    }

    //
    // State Helpers
    //
    private synchronized void changeStateToRunning() throws AAdapterConnectionIssueException {
        // An adapter already running is not started a second time; the method is synchronized so
        // concurrent pings cannot both launch a process.
        if (m_AdapterLauncherState instanceof AAdapterRunning)
            return;

        Logger.getLogger("com.quadetro.aris.server.ServerOutput").info(
                "- Startup " + AServerBundle.getARIS() + " " + m_AdapterDescription.sName + "-Adapter: ");

        List<String> list = new ArrayList<String>();

        StringBuffer start = new StringBuffer(160);
        // With bin path "bin" and command "run" on a '/' system, the first argument is
        // "\"bin/run\"", quotes included.
        appendCmd(start, m_AdapterDescription.sStartCmd, m_AdapterDescription.sBinPath);
        list.add(start.toString());

        if (m_AdapterDescription.sStartOptions != null && m_AdapterDescription.sStartOptions.length() > 0) {
            // StringTokenizer splits on whitespace only, so an option containing spaces becomes
            // several arguments.
            StringTokenizer st = new StringTokenizer(m_AdapterDescription.sStartOptions);
            while (st.hasMoreTokens()) {
                list.add(st.nextToken());
            }
        }

        try {
            // A null environment makes the child inherit the server's environment; the working
            // directory is the bin directory.
            final Process process = Runtime.getRuntime().exec(list.toArray(new String[list.size()]), null, m_dirBin);
            final AProcessOutputConsumer processConsumer = new AProcessOutputConsumer(m_AdapterDescription.sName
                    + "-Adapter",
                    process,
                    System.out);
            processConsumer.start();
            // The state becomes running before the connection check, and stays so if that check
            // later fails.
            m_AdapterLauncherState = new AAdapterRunning(process, processConsumer);

            // The timeout is given in seconds: 30 becomes 30000 ms, allowing at most 60 polls of
            // 500 ms.
            long timeLimit = ((long) m_AdapterDescription.nConnectTimeout) * 1000;

            boolean bConnected = false;
            while (!bConnected && timeLimit > 0) {
                Exception exitValEx = null;
                try {
                    // exitValue throws while the process still runs; if it returns, the process
                    // has ended, the loop stops unconnected, and the launch fails.
                    process.exitValue();
                } catch (Exception e1) {
                    exitValEx = e1;
                }
                if (exitValEx == null) {
                    break;
                }
                try {
                    // Interrupts are ignored, and the remaining time still drops by 500 ms.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    // irrelevant
                }
                timeLimit -= 500;
                try {
                    // Any exception from the lookup or isAlive counts as not reachable yet.
                    getAdapterAsBaseService().isAlive();
                    bConnected = true;
                } catch (Exception e) {
                    // try again
                }
            }

            if (!bConnected) {
                try {
                    process.destroy();
                } catch (Exception e1) {
                    // ignore.
                }

                throw new AAdapterConnectionIssueException("- " + AServerBundle.getARIS() + " "
                        + m_AdapterDescription.sName + "-Adapter could not be started.");
            }

            Logger.getLogger("com.quadetro.aris.server.ServerOutput").info(
                    "- " + AServerBundle.getARIS() + " " + m_AdapterDescription.sName + "-Adapter started.");
        } catch (Exception e) {
            // Every failure, including the connection exception above, is rewrapped with its
            // message and cause.
            throw new AAdapterConnectionIssueException(e.getMessage(), e);
        }
    }

    private synchronized void changeStateToDown() {
        // The down state keeps no process handle.
        m_AdapterLauncherState = new AAdapterDown();
    }

    //
    // Helpers
    //
    private final static void appendCmd(StringBuffer sb, String cmd, String pathToAddIfMissing) {
        sb.append('"');
        // The path is prefixed only when it is non-empty; null or empty gives just the quoted
        // command.
        final boolean bPathAlsoPresent = pathToAddIfMissing != null && pathToAddIfMissing.length() > 0;
        if (bPathAlsoPresent) {
            sb.append(pathToAddIfMissing);
            sb.append(File.separatorChar);
        }
        sb.append(cmd);

        sb.append('"');
    }

    private IBaseServiceBI getAdapterAsBaseService() {
        // A fresh naming client and lookup are made on each call, and the result is narrowed to
        // the base service interface.
        return IBaseServiceHelper.narrow(ANamingClientFactory.createNaming(m_AdapterDescription.sNameService)
                .lookup(m_AdapterDescription.sContext));
    }

    //
    // Inner classes
    //
    private static interface IAdapterLauncherState {
        public abstract void ping() throws AAdapterConnectionIssueException;

        public abstract void shutdown();
    }

    // -----------------------------------------------------------------------
    private class AAdapterDown implements IAdapterLauncherState {
        //
        // Interface IAdapterLauncherState
        //
        public void ping() throws AAdapterConnectionIssueException {
            // Starts the adapter and then pings the new state; an exception from starting reaches
            // the caller.
            changeStateToRunning();
            m_AdapterLauncherState.ping();
        }

        public void shutdown() {
        }
    }

    // -----------------------------------------------------------------------
    private class AAdapterRunning implements IAdapterLauncherState {
        //
        // Attributes
        //

        private Process m_Process;

        private AProcessOutputConsumer m_ProcessOutputConsumer;

        //
        // Interface
        //
        private AAdapterRunning(Process process, AProcessOutputConsumer processConsumer) {
            m_Process = process;
            m_ProcessOutputConsumer = processConsumer;
        }

        //
        // Interface IAdapterLauncherState
        //
        public void ping() throws AAdapterConnectionIssueException {
            boolean hasTerminated = true;
            try {
                // check if the adapter is running
                m_Process.exitValue();
                hasTerminated = false;
            } catch (java.lang.IllegalThreadStateException e1) {
            }

            // When the flag is set, the consumer is stopped and the state moves to down before the
            // exception, so the next ping launches a new process.
            if (hasTerminated) {
                m_ProcessOutputConsumer.stop();
                changeStateToDown();
                throw new AAdapterConnectionIssueException(m_AdapterDescription.sName + "-Adapter is down.");
            }
            return;
        }

        public void shutdown() {
            // (1) First attempt: Ask adapter service for shutdown
            try {
                // Graceful shutdown through the service comes first; its failures are swallowed so
                // that destroy always follows.
                m_ProcessOutputConsumer.stop();
                getAdapterAsBaseService().shutdown();
            } catch (Exception e) {
            }

            // (2) PHASE: force process to be destroyed
            try {
                m_Process.destroy();
            } catch (Exception e) {
            }

            // The state becomes down even if both shutdown steps failed.
            changeStateToDown();
        }
    }
}
