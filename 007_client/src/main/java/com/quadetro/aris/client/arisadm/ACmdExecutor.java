/*
 * Runs one arisadm command by name and turns its outcome into an exit code: 0 on success, -4 when
 * the factory cannot create it, -8 for a wrong password and -1 for any other failure. Messages go
 * to the globals output, and success is logged as OK.
 */
package com.quadetro.aris.client.arisadm;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class to execute a arisadm command.
 */
final class ACmdExecutor
{
  private final Logger m_logger = Logger.getLogger(ACmdExecutor.class.getName());

  private final IGlobals m_Globals;

  ACmdExecutor(IGlobals globals)
  {
    m_Globals = globals;
  }

  private IGlobals getGlobals()
  {
    return m_Globals;
  }

  public int executeCmd(String cmd, String[] parameters)
  {
    ICommand command;
    try
    {
      command = ACmdFactory.createCmd(cmd, parameters, getGlobals());
    }
    catch (Exception e)
    {
      // print out cannot create cmd
      m_logger.log(Level.FINE, "could not create cmd", e);
      getGlobals().outln(getGlobals().getLocalizedText("ARISADM_UNKNOWN_CMD.ERR")); //$NON-NLS-1$
      System.out.println();
      getGlobals().outputSyntax();
      return -4;
    }

    try
    {
      command.execute();
    }
    catch (ACmdWrongPasswordException e)
    {
      m_logger.log(Level.FINEST, "error executing cmd", e);
      getGlobals().outln(e.getMessage());
      return -8;
    }
    catch (ACmdException e)
    {
      m_logger.log(Level.FINE, "error executing cmd", e);
      getGlobals().outln(e.getMessage());
      return -1;
    }
    catch (Throwable e)
    {
      m_logger.log(Level.FINE, "error executing cmd", e);
      // Unexpected throwables print their full stack trace rather than only the message.
      StringWriter sw = new StringWriter();
      e.printStackTrace(new PrintWriter(sw));
      sw.flush();
      getGlobals().outln(sw.getBuffer().toString());
      return -1;
    }
    getGlobals().log("OK"); //$NON-NLS-1$
    return 0;
  }
}
