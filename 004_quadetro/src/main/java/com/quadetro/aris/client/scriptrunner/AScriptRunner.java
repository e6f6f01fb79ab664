/*
 * Command-line entry point that runs a script from a parameter file and exits the process with
 * run's return value, or -1 if anything throws. initRuntime prepares the client side from the
 * parameter properties. It sets the client home system property, registers the client runtime and
 * selects the OEM profile. It then fills the inherited timer, OID factory, GUID factory and script
 * helper fields.
 */
package com.quadetro.aris.client.scriptrunner;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.AClientRuntimeRegistrar;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.cscommon.scriptrunner.AScriptRunnerBase;
import com.quadetro.aris.cscommon.scriptrunner.AScriptRunnerHelper;
import com.quadetro.aris.cscommon.scriptrunner.IScriptRunnerHelper;
import com.quadetro.aris.cscommon.scriptrunner.ITimerAdapter;

import java.io.File;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

public class AScriptRunner extends AScriptRunnerBase
{
   /**
    * Main.
    * @param args Array containing the name of the parameter file.
    */
   public static void main(String args[])
   {
      // A missing argument fails before the try, so it surfaces as an uncaught exception instead
      // of exit code -1.
      if (args.length == 0)
      {
         throw new IllegalArgumentException("parameterfilename missing");
      }

      // Stays -1 if construction or run throws, so the process then exits with -1.
      int retval = -1;

      try
      {
         AScriptRunner xmlRunner = new AScriptRunner();
         retval = xmlRunner.run(new File(args[0]));
      }
      catch (Throwable t)
      {
         System.out.println("ERROR: " + t.getMessage());
         t.printStackTrace();
      }

      // System.exit ends the JVM even while the non-daemon Timer thread from ATimerAdapter is
      // still running.
      System.exit(retval);
   }

   /**
    * Initializes the runtime.
    * This method may be overridden by derived class instances.
    */
   protected void initRuntime(Properties props)
   {
      String clientHome = props.getProperty("client.home");

      // An aris.client.home already set on the JVM wins over client.home from the parameter file.
      if ( (clientHome != null) && (System.getProperty("aris.client.home") == null) )
      {
          System.setProperty("aris.client.home", clientHome);
      }

      AClientRuntimeRegistrar aClientRegistrar = new AClientRuntimeRegistrar();
      aClientRegistrar.init();

      // Falls back to the standard OEM profile when scriptrunner.oemprofile is absent.
      String oemProfile = props.getProperty("scriptrunner.oemprofile", AOEMProfile.OEM_STD.toString());
      AOEMProfile.setCurrentProfile(AOEMProfile.createProfile(oemProfile));

      m_timerAdapter = new ATimerAdapter();
      m_oidFactory = AClientRuntime.theInstance().getOIDFactory();
      m_guidFactory = AClientRuntime.theInstance().getGUIDFactory();

      m_ScriptRunnerHelper = (IScriptRunnerHelper)AClientRuntime.theInstance().getPluginManager().getPlugin(IScriptRunnerHelper.class);

      // Without the plugin, the runner logs the problem and uses the default AScriptRunnerHelper
      // instead of failing.
      if (m_ScriptRunnerHelper == null)
      {
         IClientLogger.Logger.severe("ScriptRunnerHelper (esr): failed to get IScriptRunnerHelper");
         m_ScriptRunnerHelper = new AScriptRunnerHelper();
      }
   }

   private static class ATimerAdapter implements ITimerAdapter
   {
      private Timer m_timer;

      public ATimerAdapter()
      {
         // false makes the timer thread non-daemon, so pending tasks keep the JVM alive until
         // cancel or System.exit.
         m_timer = new Timer(false);
      }

      public void schedule(TimerTask task, long delay, long period)
      {
         m_timer.schedule(task, delay, period);
      }

      public void cancel()
      {
         // After cancel, this Timer rejects further schedule calls with IllegalStateException, so
         // one adapter cannot be reused.
         m_timer.cancel();
      }
   }
}
