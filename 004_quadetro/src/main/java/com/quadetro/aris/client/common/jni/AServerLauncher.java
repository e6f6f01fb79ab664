package com.quadetro.aris.client.common.jni;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.cfg.AArisClientCfgReader;
import com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHelper;
import com.quadetro.aris.cltech.common.core.aris.IBLManagerHelper;
import com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI;
import com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherHelper;
import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.common.AConstants;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.core.ACLMode;
import com.quadetro.aris.common.cl.framework.core.AClientProfileData;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.common.cl.framework.core.AServantLocator;
import com.quadetro.utils.process.AProcessOutputConsumer;

import java.io.File;
import java.io.IOException;

/**
 * This class wraps the native functions to start and stop the local server.
 */
public class AServerLauncher {

	/**
	 * true if the native libraries are loaded
	 */
	private static boolean g_loadedNative = false;
	/**
	 * true if the local server is started
	 */
	private static boolean m_bLocalIsStarted = false;

	/**
	 * Both ports are read from the client configuration once, when the launcher is created. Later
	 * config changes do not reach an existing instance.
	 */
	private int m_localPublicPort = AArisClientCfgReader.getInstance().getPublicLOCALPort();
	private int m_localAgentPort = AArisClientCfgReader.getInstance().getAgentLOCALPort();

	public AServerLauncher() {
	}

	/**
	 * Starts the local server.
	 *
	 * @param desktopdir ARIS desktop installation directory
	 */
	public boolean startLOCAL(String desktopdir) {
		// The flag is set before the launch is tried and is reset when the start fails.
		m_bLocalIsStarted = true;
		if (AConstants.RUNNING_UNDER_WINDOWS) {
			// The native libraries must be loaded before the native start method is called, or it
			// throws UnsatisfiedLinkError.
			loadNative(desktopdir);
			boolean result = StartLOCALAppSrv(desktopdir);
			m_bLocalIsStarted = result;
			return result;
		} else {
			// start the local server via script
			try {
				launchScript("start", "y-serverlauncher.sh");
			} catch (IOException ex) {
				ADebug.printStackTrace(ex);
				m_bLocalIsStarted = false;
				return false;
			}

			// now wait for the dispatcher to come up (limited number of tries)
			int triesLeft = 20;
			// triesLeft runs from 20 down to -1, so this waits at most 21 × 2 s = 42 s. Running
			// out of tries fails the start: the method returns false.
			while (!isProcessUp() && triesLeft >= 0) {
				triesLeft--;

				try {
					Thread.sleep(2000L);
				} catch (InterruptedException ex) {
					ADebug.printStackTrace(ex);
					return false;
				}
			}

			try {
				// This fixed 5 s wait also runs when the polling loop timed out.
				Thread.sleep(5000L);
			} catch (InterruptedException ex) {
				ADebug.printStackTrace(ex);
				return false;
			}

			if (triesLeft < 0 && !isProcessUp()) {
				m_bLocalIsStarted = false;
				return false;
			}
		}

		return true;
	}

	/**
	 * Any exception, including a failed lookup or narrow, counts as "not up". Both the dispatcher
	 * and the server it returns must answer.
	 */
	public boolean isProcessUp() {
		try
		{
			AClientProfileData pdata = new AClientProfileData();
			pdata.setHost("localhost");
			pdata.setPort(m_localPublicPort);
			pdata.setCLMode(ACLMode.CORBA);
			pdata.setKey("PublicNameService");
			// Lookup for dispatcher
			Object lt_NamingResult = ANamingClientFactory.createNaming(pdata)
					.lookup("QuadeTro.ARIS71.Site.ArisServerDispatcher");
			if (lt_NamingResult == null)
				return false;

			IArisServerDispatcherBI lt_arisServerDispatcher = IArisServerDispatcherHelper
					.narrow(lt_NamingResult);
			//if we are here, we agree that sds is up and running
			lt_arisServerDispatcher.isAlive();
			IBaseServiceBI lt_bi = lt_arisServerDispatcher.getArisServer();

			if (lt_bi == null)
				return false;

			IBLManagerHelper.narrow(lt_bi).isAlive();
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	/**
	 * Stops the local server.
	 * This method has no return value, since after executing the script, it
	 * is not possible to analyse its result.
	 */
	public void stopLOCAL() {
		m_bLocalIsStarted = false;

		if (AConstants.RUNNING_UNDER_WINDOWS) {
			StopLOCALAppSrv();
		} else {
			// the result of the graceful shutdown is ignored
			gracefulShutdown();

			try {
				Thread.sleep(5000L);
			} catch (InterruptedException ex) {
				ADebug.printStackTrace(ex);
			}

			try {
				launchScript("stop", "y-serverstopper.sh");
			} catch (IOException ex) {
				ADebug.printStackTrace(ex);
			}
		}
	}

	public boolean gracefulShutdown() {
		try {
			// With an agent port of 1234 the URL is "corbaloc::localhost:1234/ArisAdminAgent".
			Object shutdownAgentNamingResult = AServantLocator
					.lookup("corbaloc::localhost:" + m_localAgentPort + "/ArisAdminAgent");
			IAdminAgentHelper.narrow(shutdownAgentNamingResult).shutdown();
			return true;
		} catch (Exception ex) {
			// nothing to do here, the stop script is executed afterwards anyway
			return false;
		}

	}

	/**
	 * Launches the local server via the native server launcher library.
	 */
	private native boolean StartLOCALAppSrv(String installPath);

	/**
	 * Stops the local server via the native server launcher library.
	 */
	private native void StopLOCALAppSrv();

	/**
	 * Loads the native libraries currdir.dll and srvlcher.dll. The current
	 * working directory is switched to the given directory while srvlcher.dll
	 * is loaded.
	 */
	private static void loadNative(String desktopDirectory) {
		// Libraries are loaded at most once per JVM. The flag is set only after both loads
		// succeed, so a failed load is tried again on the next call.
		if (g_loadedNative)
			return;
		if (AConstants.RUNNING_UNDER_WINDOWS) {
			// load the lib the first time.
			try {
				// Try the library search path first, then the absolute file in the desktop
				// directory. A second UnsatisfiedLinkError propagates to the caller.
				System.loadLibrary("currdir.dll");
			} catch (UnsatisfiedLinkError e) {
				System.load(desktopDirectory + File.separator + "currdir.dll");
			}

			// now change the current working directory temporary.
			ACurrentDirectory curDir = new ACurrentDirectory();
			String oldDir = curDir.getCurrentDirectory();
			// The working directory is switched so that the Windows DLL search order, which
			// includes the current directory, finds the dependencies of srvlcher.dll in the
			// desktop directory.
			curDir.setCurrentDirectory(desktopDirectory);

			// load another lib at the given directory
			try {
				System.loadLibrary("srvlcher.dll");
			} catch (UnsatisfiedLinkError e) {
				System.load(desktopDirectory + File.separator + "srvlcher.dll");
			}

			// at the end go back to the old working directory
			curDir.setCurrentDirectory(oldDir);

			g_loadedNative = true;
		}
	}

	/**
	 * Used to check if the local server is started or not.
	 *
	 * @return true if local is started, false otherwise
	 */
	public boolean isLocalStarted() {
		return m_bLocalIsStarted;
	}

	/**
	 * Runs e.g. "locallaunchersrvctrl.sh start localserver/y-serverlauncher.sh" and blocks until
	 * the script ends. The output consumer drains stdout so the child cannot stall on a full pipe.
	 */
	private void launchScript(String command, String cfgFileName) throws IOException {
		// get the name of the launching script first
		String cmdLine = AClientPath.getJavaClientDir() + File.separator
				+ "locallaunchersrvctrl.sh";
		Process p = Runtime.getRuntime().exec(
				new String[] { cmdLine, command, "localserver" + File.separator + cfgFileName });
		AProcessOutputConsumer stdoutConsumer = new AProcessOutputConsumer("", p, System.out);
		stdoutConsumer.start();

		try {
			p.waitFor();
		} catch (InterruptedException ex) {
			// When interrupted, the consumer is stopped and the method returns while the script
			// may still be running.
			ADebug.printStackTrace(ex);
		}

		stdoutConsumer.stop();
	}
}
