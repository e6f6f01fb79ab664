/*
 * Maps command words to command classes and builds instances by reflection. g_allCmds is the table
 * of command word, class, syntax text and help text key; findCmdInfo looks a word up in it, and
 * createCmd calls the matching class's (String, IGlobals, String[]) constructor. When the first
 * argument is all and the created command implements IDatabaseCmd, the result is wrapped in
 * AForAllDatabaseCmd. Each failure to find or build the command ends in an
 * IllegalArgumentException, which ACmdExecutor reports as an unknown command.
 */
package com.quadetro.aris.client.arisadm;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Factory class for arisadm commands.
 */
class ACmdFactory
{
  private static final Logger m_logger = Logger.getLogger(ACmdFactory.class.getName());

  private ACmdFactory()
  {
    // Factory pattern - no instances
  }

  /**
   * Meta information about a command.
   */
  static class ACmdInfo
  {
    /**
     * Command word as typed; findCmdInfo compares it case-sensitively.
     */
    private final String m_sCmd;

    /**
     * Syntax line printed by printHelpFor.
     */
    private final String m_sParamDesc;

    /**
     * Text key for the help description, resolved through getLocalizedText in printHelpFor.
     */
    private final String m_HelpID;

    /**
     * Class instantiated by createCmd; without a (String, IGlobals, String[]) constructor,
     * createCmd ends with the unknown command error.
     */
    private final Class m_CmdClass;

    /**
     * Parameter order is word, class, syntax, help key, and the table entries follow that order.
     */
    ACmdInfo(String sCmd, Class cmdClass, String sParamDesc, String hepId)
    {
      m_sCmd = sCmd;
      m_CmdClass = cmdClass;
      m_sParamDesc = sParamDesc;
      m_HelpID = hepId;
    }

    public Class getCmdClass()
    {
      return m_CmdClass;
    }

    public String getsCmd()
    {
      return m_sCmd;
    }

    public String getsParamDesc()
    {
      return m_sParamDesc;
    }

    public String getHelpID()
    {
      return m_HelpID;
    }
  }

  /**
   * Array that contains all arisadm command descriptions.
   */
  static final ACmdInfo g_allCmds[] = 
  {
    new ACmdInfo("backup", ABackupCmd.class, "<dbname>|all <archivedir> [<alternatename>]", "ARISADM_BACKUPCMD_DESC.INF"),
    new ACmdInfo("backupasn", ABackupASNCmd.class, "<dbname>|all <archivedir> <asn>|head|work [<alternatename>]", "ARISADM_BACKUPASNCMD_DESC.INF"),
    new ACmdInfo("backupconfig", ABackupConfigCmd.class, "<archivedir> [<alternatename>]", "ARISADM_BACKUPCONFIGCMD_DESC.INF"),
    new ACmdInfo("configadminpassword", AConfigAdminPasswordCmd.class, "<password> <oldpassword>",
        "ARISADM_CONFIGPASSWORDCMD_DESC.INF"),
    new ACmdInfo("copy", ACopyCmd.class, "<fromdbname>|all <todbname>[:<server>][/<siteadminpassword>][/<dbadminpassword>]",
        "ARISADM_COPYCMD_DESC.INF"),
    new ACmdInfo("createdb", ACreateDatabaseCmd.class, "<dbname> [versioned]", "ARISADM_CREATEDBCMD_DESC.INF"),
    new ACmdInfo("dbmspassword", ADBMSPasswordCmd.class, "<password> <oldpassword>", "ARISADM_DBMSPASSWORDCMD_DESC.INF"),
    new ACmdInfo("download", ADownloadCmd.class, "[logs|configs|accounting|all] <dir>", "ARISADM_DOWNLOADCMD_DESC.INF"),
    new ACmdInfo("delete", ADeleteCmd.class, "<dbname>|all [force]", "ARISADM_DELETECMD_DESC.INF"),
    new ACmdInfo("encrypt", AEnCryptCmd.class, "<password>", "ARISADM_ENCRYPTCMD_DESC.INF"),
    new ACmdInfo("exit", AExitCmd.class, "", "ARISADM_EXITCMD_DESC.INF"),
    new ACmdInfo("help", AHelpCmd.class, "[<command>]", "ARISADM_HELPCMD_DESC.INF"),
    new ACmdInfo("interactive", AInteractiveCmd.class, "", "ARISADM_INTERACTIVECMD_DESC.INF"),
    new ACmdInfo("kill", AKillCmd.class, "<sessionid>|all", "ARISADM_KILLCMD_DESC.INF"),
    new ACmdInfo("list", AListCmd.class, "[all]", "ARISADM_LISTCMD_DESC.INF"),
    new ACmdInfo("maintain", AMaintainCmd.class, "<dbname>|all", "ARISADM_MAINTAINCMD_DESC.INF"),
    new ACmdInfo("monitor", AMonitorCmd.class, "", "ARISADM_MONITORCMD_DESC.INF"),
    new ACmdInfo("password", APasswordCmd.class, "<password> <oldpassword>", "ARISADM_PASSWORDCMD_DESC.INF"),
    new ACmdInfo("rename", ARenameCmd.class, "<olddbname> <newdbname> [force]", "ARISADM_RENAMECMD_DESC.INF"),
    new ACmdInfo("reorg", AReorgCmd.class, "<dbname>|all", "ARISADM_REORGCMD_DESC.INF"),
    new ACmdInfo("restore", ARestoreCmd.class, "< archive>|<archivedir> [<dbname>] [overwrite] [noconfirm]",
        "ARISADM_RESTORECMD_DESC.INF"),
    new ACmdInfo("restoreasn", ARestoreASNCmd.class, "< archive>|<archivedir> <asn>|head [<dbname>] [overwrite]",
        "ARISADM_RESTOREASNCMD_DESC.INF"),
    new ACmdInfo("restoreconfig", ARestoreConfigCmd.class, "< archive>", "ARISADM_RESTORECONFIGCMD_DESC.INF"),
    new ACmdInfo("restoreversioned", ARestoreVersionedCmd.class, "< archive>|<archivedir> [<dbname>] [overwrite]",
        "ARISADM_RESTOREVERSIONEDCMD_DESC.INF"),
    new ACmdInfo("schemacontext", ASchemaContextCmd.class, "<new schema context>", "ARISADM_SCHEMACONTEXTCMD_DESC.INF"),
    new ACmdInfo("server", AServerCmd.class, "<server> [<siteadminpassword>]", "ARISADM_SERVERCMD_DESC.INF"),
    new ACmdInfo("sessions", ASessionsCmd.class, "[byuser|bypid|bydatabase]", "ARISADM_SESSIONSCMD_DESC.INF"),
    new ACmdInfo("siteadminpassword", ASiteAdminPasswordCmd.class, "<password> <oldpassword>", "ARISADM_SITEADMINPASSWORDCMD_DESC.INF"),
    new ACmdInfo("statistic", AStatisticCmd.class, "<dbname>|all", "ARISADM_STATISTICCMD_DESC.INF"),
    new ACmdInfo("status", AStatusCmd.class, "[<server>]", "ARISADM_STATUSCMD_DESC.INF"),
    new ACmdInfo("version", AVersionCmd.class, "", "ARISADM_VERSIONCMD_DESC.INF"),
                };

  /**
   * @param cmd to search for
   * @return {@link ACmdInfo} or null
   */
  static ACmdInfo findCmdInfo(String cmd)
  {
    // Linear scan with exact, case-sensitive comparison, so Backup does not match backup; the
    // first entry with an equal word is returned.
    for (ACmdInfo info : g_allCmds)
    {
      if (info.getsCmd().equals(cmd))
      {
        return info;
      }
    }
    return null;
  }

  /**
   * Create a arisadm command.
   * 
   * @param cmd
   * @param args
   * @param globals
   * @return {@link ICommand} instance
   */
  static ICommand createCmd(String cmd, String[] args, IGlobals globals)
  {
    
    ICommand command = null;

    ACmdInfo cmdInfo = findCmdInfo(cmd);
    if (cmdInfo == null)
    {
      // Unknown words fail before any reflection is attempted.
      throw new IllegalArgumentException("unkonwn command");
    }

    try
    {
      // args.getClass() is String[].class, so the command class must declare a (String, IGlobals,
      // String[]) constructor; getDeclaredConstructor also finds package-private ones such as
      // those of the commands in this package.
      Constructor cons = cmdInfo.getCmdClass().getDeclaredConstructor(String.class, IGlobals.class, args.getClass());
      command = (ICommand) cons.newInstance(cmd, globals, args);
    }
    catch (NoSuchMethodException e)
    {
      // Reflection failures are only logged at FINE and leave command null, which the null check
      // below turns into the same unknown command error.
      m_logger.log(Level.FINE, "cannot create cmd", e);
    }
    catch (SecurityException e)
    {
      m_logger.log(Level.FINE, "cannot create cmd", e);
    }
    catch (InstantiationException e)
    {
      m_logger.log(Level.FINE, "cannot create cmd", e);
    }
    catch (IllegalAccessException e)
    {
      m_logger.log(Level.FINE, "cannot create cmd", e);
    }
    catch (IllegalArgumentException e)
    {
      m_logger.log(Level.FINE, "cannot create cmd", e);
    }
    catch (InvocationTargetException e)
    {
      m_logger.log(Level.FINE, "cannot create cmd", e);
    }

    // The all check is exact and case-sensitive, and the inner command was already built with all
    // still in its arguments; commands that do not implement IDatabaseCmd keep all as an ordinary
    // argument.
    if (args.length > 0 && "all".equals(args[0]) && command instanceof IDatabaseCmd)
    {
      // modify command for all
      command = new AForAllDatabaseCmd(cmd, globals, args, (IDatabaseCmd) command);
    }

    if (command == null)
    {
      throw new IllegalArgumentException("unkonwn command");
    }

    return command;
  }
}
