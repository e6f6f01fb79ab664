/*
 * Command-line entry point that runs the script job described by a parameter file, using the run
 * logic inherited from the base class. initRuntime supplies that base class with server-side
 * services. It applies the server home and initialises the server runtime, then selects the OEM
 * profile. It also fills the inherited timer adapter, OID and GUID factory and helper fields.
 * getLibDir points the base class at the server's library folder. main always calls destroy on a
 * constructed runner before exiting with the result of run.
 */
package com.quadetro.aris.server.tools.scriptrunner;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.cscommon.scriptrunner.AScriptRunnerBase;
import com.quadetro.aris.cscommon.scriptrunner.AScriptRunnerHelper;
import com.quadetro.aris.cscommon.scriptrunner.IScriptRunnerHelper;
import com.quadetro.aris.cscommon.scriptrunner.ITimerAdapter;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.AServerRuntimeRegistrar;
import com.quadetro.aris.server.common.concurrent.ATimerCreater;
import com.quadetro.aris.server.common.concurrent.ITimer;

import java.io.File;
import java.util.Properties;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ScriptRunner - command line tool that runs the script job described by a parameter file
 * on the ARIS server runtime.
 */
public class AScriptRunner extends AScriptRunnerBase
{
	/**
	 * Starts the scriptrunner
	 *
	 * @param args command line parameters
	 * 	 0 = parameterfilename
	 */
	public static void main(String[] args)
	{
		// Fails with an exception, not an exit code, when no parameter file is named.
		if (args.length == 0)
		{
			throw new IllegalArgumentException("parameterfilename missing");
		}
		
		// Stays -1 whenever run does not return normally, so any caught error ends the process
		// with exit code -1.
		int nReturn = -1;
		AScriptRunner cScriptRunner = null;
		try
		{
			cScriptRunner = new AScriptRunner();
			nReturn = cScriptRunner.run(new File(args[0]));
		}
		catch (ServerException srvEx)
		{
			System.out.println("ERROR: (" + srvEx.m_shErrorCode + ") " + srvEx.m_sErrorMessage);
		}
		catch (Throwable th)
		{
			System.out.println("ERROR: " + th.getMessage());
			th.printStackTrace();
		}
		finally
		{
			if (cScriptRunner != null) //the scriptrunner may be null if AScriptRunner constructor fails
			{
				cScriptRunner.destroy();
			}
		}

		// Exit comes after the finally block, so destroy has run before the JVM stops.
		System.exit(nReturn);
	}

	protected void initRuntime(Properties props)
	{
		String home = props.getProperty("server.home");
		// The parameter file's server.home is used only when no system property was set
		// beforehand.
		if(home!=null && System.getProperty("aris.server.home")==null)
			System.setProperty("aris.server.home", home);

		AServerRuntimeRegistrar r = new AServerRuntimeRegistrar();
		r.init();

		// Falls back to the standard OEM profile when scriptrunner.oemprofile is absent from the
		// parameters.
		AOEMProfile.setCurrentProfile(AOEMProfile.createProfile(props.getProperty("scriptrunner.oemprofile", AOEMProfile.OEM_STD.toString())));

		m_timerAdapter = new ATimerAdapter();
		m_oidFactory = AServerRuntime.theInstance().getOIDFactory();
		m_guidFactory = AServerRuntime.theInstance().getGUIDFactory();

		m_ScriptRunnerHelper = AServerRuntime.theInstance()
				.getPluginManager().getPlugin(IScriptRunnerHelper.class);

		// A missing plugin is logged as severe but is not fatal; the built-in helper takes its
		// place.
		if (m_ScriptRunnerHelper == null)
		{
			// failed to get a plugin, resort to a default implementation
			Logger.getLogger("com.quadetro.aris.server.ServerOutput")
					.log(
							Level.SEVERE,
							"ScriptRunnerHelper (esr): failed to get IScriptRunnerHelper");

			m_ScriptRunnerHelper = new AScriptRunnerHelper();
		}
	}

	protected java.lang.String getLibDir()
	{
		return AServerPath.getLibDir();
	}

	/**
	 * Adapts a server timer to the interface the base class expects; each adapter creates its own
	 * timer once and forwards every call unchanged.
	 */
	private static class ATimerAdapter implements ITimerAdapter
	{
		private ITimer m_timer;

		public ATimerAdapter()
		{
			m_timer = ATimerCreater.theInstance().createTimer(false);
		}

		public void schedule(TimerTask task, long delay, long period)
		{
			m_timer.schedule(task, delay, period);
		}

		public void cancel()
		{
			m_timer.cancel();
		}

	}
}
