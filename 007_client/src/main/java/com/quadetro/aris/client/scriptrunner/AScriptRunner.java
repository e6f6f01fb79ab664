/*
 * Runs a script-runner job from the command line, using a parameter file, as a stand-alone client
 * on top of AScriptRunnerBase. main builds the runner and calls run with the file. It calls
 * destroy in every case where construction succeeded, then exits the JVM with the returned code,
 * or with -1 when anything threw. initRuntime registers the client runtime and then fills the
 * inherited fields from it: the OEM profile, timer adapter, OID and GUID factories, and the script
 * helper. ATimerAdapter exposes a java.util.Timer through ITimerAdapter.
 */
package com.quadetro.aris.client.scriptrunner;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.AClientRuntimeRegistrar;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.cscommon.scriptrunner.AScriptRunnerBase;
import com.quadetro.aris.cscommon.scriptrunner.AScriptRunnerHelper;
import com.quadetro.aris.cscommon.scriptrunner.IScriptRunnerHelper;
import com.quadetro.aris.cscommon.scriptrunner.ITimerAdapter;

import java.io.File;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Lokale Implementierung von Scriptrunner.
 */
public class AScriptRunner extends AScriptRunnerBase {
    /**
     * main implementation starter
     *
     * @param  args     the parameter file name
     */
    public static void main(String[] args) {
        // Only args[0] is read; any further arguments are ignored.
        if (args.length == 0) {
            throw new IllegalArgumentException("parameterfilename missing");
        }

        // Stays -1 whenever the constructor or run throws, so the process reports failure.
        int exitCode = -1;

        AScriptRunner scriptRunner = null;
        
        // Both catch blocks print the error and do not rethrow, so control always reaches the
        // finally block and System.exit.
        try {
            scriptRunner = new AScriptRunner();
            exitCode = scriptRunner.run(new File(args[0]));
        }
        catch (ServerException e) {
            // ServerException exposes its code and message as public fields, printed as "ERROR:
            // (code) message".
            System.out.println("ERROR: (" + e.m_shErrorCode + ") " + e.m_sErrorMessage);
        }
        catch (Throwable e) {
            // Catches Errors as well as exceptions, printing the message and the stack trace.
            System.out.println("ERROR: " + e.getMessage());
            e.printStackTrace();
        } finally {
            // scriptRunner is null only when the constructor threw, leaving nothing to destroy.
            if (scriptRunner != null) {
                scriptRunner.destroy();
            }
        }
        // exit on success or failure but make sure everything (background threads etc.) stops
        System.exit(exitCode);
    }

    @Override
    protected void initRuntime(Properties properties){
        // initialize Client runtime as a stand alone client
        String clientHome = properties.getProperty("client.home");
        // An aris.client.home system property that is already set takes precedence over
        // client.home from the properties. Either way it is in place before the runtime is
        // registered below.
        if (clientHome != null && System.getProperty("aris.client.home") == null) {
        	System.setProperty("aris.client.home", clientHome);
        }
        // Comes before the AClientRuntime.theInstance() lookups that follow.
        new AClientRuntimeRegistrar().init();

        // Uses the standard OEM profile's string form when scriptrunner.oemprofile is absent.
        AOEMProfile.setCurrentProfile(AOEMProfile.createProfile(properties.getProperty("scriptrunner.oemprofile",
                AOEMProfile.OEM_STD.toString())));
        m_timerAdapter = new ATimerAdapter();
        m_oidFactory = AClientRuntime.theInstance().getOIDFactory();
        m_guidFactory = AClientRuntime.theInstance().getGUIDFactory();

        // Prefers a plugin-supplied helper. If there is none, it logs a severe message and falls
        // back to a plain AScriptRunnerHelper, so the field is non-null afterwards.
        m_ScriptRunnerHelper = AClientRuntime.theInstance().getPluginManager().getPlugin(IScriptRunnerHelper.class);
        if( m_ScriptRunnerHelper == null )
        {
            IClientLogger.Logger.severe( "ScriptRunnerHelper (esr): failed to get IScriptRunnerHelper");
            m_ScriptRunnerHelper = new AScriptRunnerHelper();
        }
    }

    @Override
    protected String getLibDir() {
        return AClientPath.getLibDir();
    }
    
    /**
     * Implementation of ITimer
     */
    private static class ATimerAdapter implements ITimerAdapter {
        private Timer m_timer;
        /**
         * Constructor
         */
        public ATimerAdapter() {
            // false makes the timer thread non-daemon, so it keeps the JVM alive until cancelled.
            // main's System.exit ends it regardless.
            m_timer = new Timer(false);
        }
        
        /**
         * Timer.schedule with a period runs at fixed delay. It throws if the delay is negative,
         * the period is not positive, or the timer was cancelled.
         */
        public void schedule(TimerTask task, long iDelayMSec, long iIntervalMSec) {
            m_timer.schedule(task, iDelayMSec, iIntervalMSec);
        }
        
        /**
         * Discards all scheduled tasks; after this the timer accepts no further schedule calls.
         */
        public void cancel() {
            m_timer.cancel();
        }
        
    }    
}
