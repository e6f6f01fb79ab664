/*
 * Shared base for the arisadm commands: it holds the command word, the globals and the raw
 * argument array, and execute runs log, then checkCmdAuthorization, then doCmd. Subclasses
 * override the authorization step and implement doCmd. The argument helpers report a missing
 * argument either as a localized ACmdException (getArg) or as false (isArg, isArgIgnoreCase), and
 * getDbInfo resolves a database name against the current schema context.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.ADbInfo;
import com.quadetro.aris.common.siteadmin.IDatabaseManagement;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base implementation for all arisadm commands.
 */
abstract class ACmdBase implements ICommand
{
  final Logger m_logger = Logger.getLogger(ACmdBase.class.getName());

  private final String m_sCmd;

  private final IGlobals m_Globals;

  /**
   * Package-visible so subclasses can branch on the argument count directly.
   */
  final String[] m_Args;

  ACmdBase(String sCmd, IGlobals globals, String[] Args)
  {
    m_Globals = globals;
    m_Args = Args;
    m_sCmd = sCmd;
  }

  IGlobals getGlobals()
  {
    return m_Globals;
  }

  /**
   * Subclasses return false to log only the command word, e.g. (password), without its arguments.
   */
  boolean shouldLogArguments()
  {
    return true;
  }

  public void execute() throws ACmdException
  {
    StringBuffer logCmd = new StringBuffer(100);
    logCmd.append("(").append(m_sCmd);
    // For backup mydb /bak this builds (backup mydb /bak ), with each argument followed by a
    // space.
    if (shouldLogArguments() && m_Args.length > 0)
    {
      logCmd.append(" ");
      for (String arg : m_Args)
      {
        logCmd.append(arg).append(" ");
      }
    }
    logCmd.append(")");
    getGlobals().log(logCmd.toString());
    
    // Authorization runs before doCmd, so a failed check throws before any work starts.
    checkCmdAuthorization();
    doCmd();
  }

  void checkCmdAuthorization() throws ACmdException
  {
    if (!getGlobals().checkDbAdminPW(getGlobals().getSiteAdminDisplayHost(), getGlobals().getCurrentSiteAdmin()))
    {
      throw new ACmdWrongPasswordException(getGlobals().getLocalizedText("ARISADM_WRONG_DBADMIN_PASSWORD.ERR"));
    }
  }

  boolean isArgIgnoreCase(int idx, String sCmp)
  {
    try
    {
      checkIdx(idx);
    }
    catch (ACmdException e)
    {
      m_logger.log(Level.FINE, "not enough args", e);
      return false;
    }
    return m_Args[idx].equalsIgnoreCase(sCmp);
  }

  boolean isArg(int idx, String sCmp)
  {
    try
    {
      checkIdx(idx);
    }
    catch (ACmdException e)
    {
      m_logger.log(Level.FINE, "not enough args", e);
      return false;
    }
    return m_Args[idx].equals(sCmp);
  }

  String getArg(int idx) throws ACmdException
  {
    checkIdx(idx);

    return m_Args[idx];
  }

  private void checkIdx(int idx) throws ACmdException
  {
    // Only the upper bound is checked; an index at or past the end yields the localized parameter
    // error.
    if (idx >= m_Args.length)
    {
      throw new ACmdException(getGlobals().getLocalizedText("ARISADM_PARAMETER.ERR"));
    }
  }

  ADbInfo getDbInfo(IDatabaseManagement mgt, String sDbName) throws ACmdException
  {
    for (ADbInfo info : mgt.getDbList())
    {
      // Names match case-insensitively, but the schema must equal the current schema context name
      // exactly; the first matching entry wins, and no match throws the not-found error.
      if (info.getDbName().equalsIgnoreCase(sDbName) && getGlobals().getCurrentSchemaContext().getName().equals(info.getDbSchema()))
      {
        return info;
      }
    }

    throw new ACmdException(getGlobals().getLocalizedText("ARISADM_DATABASE_NOT_FOUND.ERR"));
  }

  abstract void doCmd() throws ACmdException;

  void printHelp()
  {
    printHelpFor(ACmdFactory.findCmdInfo(m_sCmd));
  }

  void printHelpFor(ACmdFactory.ACmdInfo cmdInfo)
  {
    getGlobals().outln(""); //$NON-NLS-1$
    getGlobals().outln(""); //$NON-NLS-1$
    getGlobals().outln(getGlobals().getLocalizedText("ARISADM_SYNTAX_NAME.INF"));
    getGlobals().outln("  " + cmdInfo.getsCmd()); //$NON-NLS-1$
    getGlobals().outln(getGlobals().getLocalizedText("ARISADM_SYNTAX_SYN.INF"));
    getGlobals().outln("  " + cmdInfo.getsParamDesc()); //$NON-NLS-1$
    getGlobals().outln(getGlobals().getLocalizedText("ARISADM_SYNTAX_DESC.INF"));
    
    getGlobals().outln(getGlobals().getLocalizedText(cmdInfo.getHelpID()));
  }
}
