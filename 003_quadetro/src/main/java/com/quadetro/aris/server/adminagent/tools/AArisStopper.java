/*
 * Command-line tool that asks a running admin agent to shut down. It sets the standard OEM profile
 * and prints a banner. It then initialises the server runtime registrar, looks up the agent's
 * servant at AArisAgent.LOCATION, narrows it to IAdminAgentBI and calls shutdown.
 * TransientException, ObjectNotExistException and CommException still lead to the "is down"
 * message, while any other exception prints an error notice and a stack trace.
 */
package com.quadetro.aris.server.adminagent.tools;

import com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentBI;
import com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHelper;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.core.AServantLocator;
import com.quadetro.aris.server.adminagent.agent.AArisAgent;
import com.quadetro.aris.server.common.AServerRuntimeRegistrar;
import com.quadetro.aris.server.common.properties.AServerBundle;

import java.util.Calendar;

/**
 * External helper class for stopping ARIS
 * 
 */
public class AArisStopper
{
  public static void main(final String[] parameters)
  {
    stopServer();
  }

  private static void stopServer()
  {
      new AArisStopper().stop();
      // The exit code is 0 whether stop reported success or printed errors.
      System.exit(0);
  }

  private void stop()
  {
    AOEMProfile.setCurrentProfile(AOEMProfile.OEM_STD);

    System.out.println(""); //$NON-NLS-1$
    System.out.println(AServerBundle.getARISAdminAgent());

    // The year is read at run time, so the banner always shows the current year.
    Integer copyrightYear = Integer.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    System.out.println("(c) " + copyrightYear.intValue() + " Example Corp"); //$NON-NLS-1$ //$NON-NLS-2$

    System.out.println(""); //$NON-NLS-1$ 
    System.out.println("[ Shutting down " + AServerBundle.getARISAdminAgent() + " ...]"); //$NON-NLS-1$ //$NON-NLS-2$

    try
    {
      new AServerRuntimeRegistrar().init();

      // narrow turns the looked-up servant object into the IAdminAgentBI interface that offers
      // shutdown.
      final IAdminAgentBI adminAgent = IAdminAgentHelper.narrow(AServantLocator.lookup(AArisAgent.LOCATION));

      adminAgent.shutdown();
    }
    catch (TransientException | ObjectNotExistException | CommException ex)
    {
      // Catch the exception because a success has happen
    }
    catch (final Exception ex)
    {
      System.out.println("[ There have been ERRORS! ]"); //$NON-NLS-1$
      ex.printStackTrace();
      
      // Returning here keeps the "is down" lines from being printed after a failure.
      return;
    }

    System.out.println("[ " + AServerBundle.getARISAdminAgent() + " is down ]"); //$NON-NLS-1$ //$NON-NLS-2$
    System.out.println(""); //$NON-NLS-1$
  }
}
