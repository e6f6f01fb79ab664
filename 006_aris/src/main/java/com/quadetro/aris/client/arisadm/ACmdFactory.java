/*
 * Maps command words to command classes and builds command objects from them. A static table pairs
 * each command word with its class, a syntax string and the key of its help text. Lookup uses an
 * exact, case-sensitive match in table order. createCmd builds the class by reflection through its
 * (String, IGlobals, String[]) constructor. For database commands whose first argument is all, it
 * wraps the result in AForAllDatabaseCmd. An unknown word and a class that cannot be built both
 * end in IllegalArgumentException.
 */
package com.quadetro.aris.client.arisadm;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;
import java.util.logging.Logger;

class ACmdFactory {
    private ACmdFactory(){}

    /**
     * One command's description: the word users type, the class to build, the parameter syntax
     * shown in help, and the key of the localized help text.
     */
    static class ACmdInfo{
        private final String m_sCmd;
		private final String m_sParamDesc;
        private final String m_HelpID;
        private final Class m_CmdClass;

        ACmdInfo(final String sCmd, final Class cmdClass, final String sParamDesc,
                        final String helpID){
            m_sCmd = sCmd;
            m_CmdClass = cmdClass;
            m_sParamDesc = sParamDesc;
            m_HelpID = helpID;
        }

        public Class getCmdClass() {
			return m_CmdClass;
		}

		public String getsCmd() {
            return m_sCmd;
        }

        public String getsParamDesc() {
            return m_sParamDesc;
        }
        
        public String getHelpID() {
            return m_HelpID;
        }
    }

    private static final Logger m_logger = Logger.getLogger(ACmdFactory.class.getName());

    /**
     * findCmdInfo searches in this order, so if a word appeared twice it would resolve to the
     * first entry. printHelpFor prints the syntax strings exactly as written.
     */
    static final ACmdInfo[] g_allCmds = {
        new ACmdInfo("backup", ABackupCmd.class , "<dbname>|all <archivedir> [<alternatename>]", "ARISADM_BACKUPCMD_DESC.STR"),
        new ACmdInfo("backupasn", ABackupASNCmd.class, "<dbname>|all <archivedir> <asn>|head|work [<alternatename>]", "ARISADM_BACKUPASNCMD_DESC.STR"),
        new ACmdInfo("backupconfig", ABackupConfigCmd.class, "<archivedir> [<alternatename>]", "ARISADM_BACKUPCONFIGCMD_DESC.STR"),
        new ACmdInfo("configadminpassword", AConfigAdminPasswordCmd.class,"<password> <oldpassword>" , "ARISADM_CONFIGPASSWORDCMD_DESC.STR"),
        new ACmdInfo("copy", ACopyCmd.class, "<fromdbname>|all <todbname>[:<server>][/<siteadminpassword>][/<dbadminpassword>]", "ARISADM_COPYCMD_DESC.STR"),
        new ACmdInfo("createdb", ACreateDatabaseCmd.class, "<dbname> [versioned]", "ARISADM_CREATEDBCMD_DESC.STR"),
        new ACmdInfo("dbmspassword", ADBMSPasswordCmd.class,"<password> <oldpassword>" , "ARISADM_DBMSPASSWORDCMD_DESC.STR"),
        new ACmdInfo("download", ADownloadCmd.class, "[logs|configs|accounting|all] <dir>", "ARISADM_DOWNLOADCMD_DESC.STR"),
        new ACmdInfo("delete", ADeleteCmd.class, "<dbname>|all [force]", "ARISADM_DELETECMD_DESC.STR"),
        new ACmdInfo("exit", AExitCmd.class, "", "ARISADM_EXITCMD_DESC.STR"),
        new ACmdInfo("help", AHelpCmd.class, "[<command>]", "ARISADM_HELPCMD_DESC.STR"),
        new ACmdInfo("interactive", AInteractiveCmd.class, "", "ARISADM_INTERACTIVECMD_DESC.STR"),
        new ACmdInfo("kill", AKillCmd.class, "<sessionid>|all", "ARISADM_KILLCMD_DESC.STR"),
        new ACmdInfo("list", AListCmd.class, "[all]", "ARISADM_LISTCMD_DESC.STR"),
        new ACmdInfo("maintain", AMaintainCmd.class, "<dbname>|all", "ARISADM_MAINTAINCMD_DESC.STR"),
        new ACmdInfo("monitor", AMonitorCmd.class, "", "ARISADM_MONITORCMD_DESC.STR"),
        new ACmdInfo("password", APasswordCmd.class,"<password> <oldpassword>" , "ARISADM_PASSWORDCMD_DESC.STR"),
        new ACmdInfo("rename", ARenameCmd.class, "<olddbname> <newdbname> [force]", "ARISADM_RENAMECMD_DESC.STR"),
        new ACmdInfo("reorg", AReorgCmd.class, "<dbname>|all", "ARISADM_REORGCMD_DESC.STR"),
        new ACmdInfo("restore", ARestoreCmd.class, "< archive>|<archivedir> [<dbname>] [overwrite]", "ARISADM_RESTORECMD_DESC.STR"),
        new ACmdInfo("restoreasn", ARestoreASNCmd.class, "< archive>|<archivedir> <asn>|head [<dbname>] [overwrite]", "ARISADM_RESTOREASNCMD_DESC.STR"),
        new ACmdInfo("restoreconfig", ARestoreConfigCmd.class, "< archive>", "ARISADM_RESTORECONFIGCMD_DESC.STR"),
        new ACmdInfo("restoreversioned", ARestoreVersionedCmd.class, "< archive>|<archivedir> [<dbname>] [overwrite]", "ARISADM_RESTOREVERSIONEDCMD_DESC.STR"),
        new ACmdInfo("schemacontext", ASchemaContextCmd.class, "<new schema context>", "ARISADM_SCHEMACONTEXTCMD_DESC.STR"),
        new ACmdInfo("server", AServerCmd.class, "<server> [<siteadminpassword>]", "ARISADM_SERVERCMD_DESC.STR"),
        new ACmdInfo("sessions", ASessionsCmd.class, "[byuser|bypid|bydatabase]", "ARISADM_SESSIONSCMD_DESC.STR"),
        new ACmdInfo("siteadminpassword", ASiteAdminPasswordCmd.class,"<password> <oldpassword>" , "ARISADM_SITEADMINPASSWORDCMD_DESC.STR"),
        new ACmdInfo("statistic", AStatisticCmd.class, "<dbname>|all", "ARISADM_STATISTICCMD_DESC.STR"),
        new ACmdInfo("status", AStatusCmd.class, "[<server>]", "ARISADM_STATUSCMD_DESC.STR"),
        new ACmdInfo("version", AVersionCmd.class, "", "ARISADM_VERSIONCMD_DESC.STR")
    };

    /**
     * Returns null when no entry matches. Matching is case-sensitive, so Backup does not find
     * backup.
     */
    static ACmdInfo findCmdInfo(final String sCmd) {
        for (final ACmdInfo cmdInfo : g_allCmds) {
            if (cmdInfo.getsCmd().equals(sCmd)) {
                return cmdInfo;
            }
        }
        return null;
    }

    static ICommand createCmd(final String sCmd, final String[] args, final IGlobals globals) {
        ICommand cmd = null;
        final ACmdInfo cmdInfo = ACmdFactory.findCmdInfo(sCmd);
        // Unknown words fail here, before any reflection.
        if (cmdInfo == null) {
            throw new IllegalArgumentException("unkonwn command");
        }
        try {
            // getDeclaredConstructor also finds package-private constructors such as ABackupCmd's.
            // args.getClass() is String[].class, so each command class needs exactly this
            // parameter list.
            Constructor constructor =
                cmdInfo.getCmdClass().getDeclaredConstructor(
                    new Class[] {String.class, IGlobals.class, args.getClass()});
            cmd = (ICommand) constructor
                .newInstance(new Object[] {sCmd, globals, args});
        } catch (final NoSuchMethodException e) {
            // Every reflective failure is only logged at FINE and leaves cmd null, so the check
            // after the wrapping step reports it as an unknown command.
            m_logger.log(Level.FINE, "cannot create cmd", e);
        } catch (final SecurityException e) {
            m_logger.log(Level.FINE, "cannot create cmd", e);
        } catch (final InstantiationException e) {
            m_logger.log(Level.FINE, "cannot create cmd", e);
        } catch (final IllegalAccessException e) {
            m_logger.log(Level.FINE, "cannot create cmd", e);
        } catch (final IllegalArgumentException e) {
            m_logger.log(Level.FINE, "cannot create cmd", e);
        } catch (final InvocationTargetException e) {
            m_logger.log(Level.FINE, "cannot create cmd", e);
        }
        
        // Only commands that implement IDatabaseCmd are wrapped; for example, backup all /bk
        // becomes an AForAllDatabaseCmd holding an ABackupCmd. The all comparison is
        // case-sensitive, and a null cmd fails instanceof, so it is not wrapped.
        if (args.length > 0 && "all".equals(args[0]) && cmd instanceof IDatabaseCmd) {
            // create a for all cmd
            cmd = new AForAllDatabaseCmd(sCmd, globals, args, (IDatabaseCmd)cmd);
        }
        
        // cmd can be null here only when construction failed.
        if (cmd == null) {
            throw new IllegalArgumentException("unkonwn command");
        }
        return cmd;
    }
}
