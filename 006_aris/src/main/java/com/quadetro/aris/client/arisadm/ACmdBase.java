/*
 * Common base for the arisadm commands: it holds the command name, the shared globals and the raw
 * argument array, and it fixes the run order for every command. execute logs the command line,
 * then calls checkCmdAuthorization, then doCmd, so a failed check stops the command before it does
 * anything. The argument helpers report a missing argument either as a localized ACmdException or
 * as false. getDbInfo resolves a database name against the current schema context.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.ADbInfo;
import com.quadetro.aris.common.siteadmin.IDatabaseManagement;

import java.util.logging.Level;
import java.util.logging.Logger;

abstract class ACmdBase implements ICommand {
    final Logger m_logger = Logger.getLogger(ACmdBase.class.getName());
    private final String m_sCmd;
    private final IGlobals m_Globals;
    /**
     * Package-visible, so subclasses read its length directly to detect optional trailing
     * arguments.
     */
    final String[] m_Args;

    ACmdBase(final String sCmd, final IGlobals globals, final String[] args) {
        m_Globals = globals;
        m_Args = args;
        m_sCmd = sCmd;
    }

    IGlobals getGlobals() {
        return m_Globals;
    }
    
    /**
     * Subclasses return false to keep their arguments, such as passwords, out of the logged
     * command line.
     */
    boolean shouldLogArguments(){
        return true;
    }
    
    public void execute() throws ACmdException {
        // For example, backup with the arguments db1 and /bk logs "(backup db1 /bk )", with a
        // space before the closing parenthesis. With no arguments, or with logging turned off, it
        // logs "(backup)".
        final StringBuffer sb = new StringBuffer(100);
        sb.append("(").append(m_sCmd);
        if (shouldLogArguments() && m_Args.length > 0){
            sb.append(" ");
            for (final String arg : m_Args) {
                sb.append(arg).append(" ");
            }
        }
        sb.append(")");
        getGlobals().log(sb.toString());

        checkCmdAuthorization();
        doCmd();
    }
    
    abstract void doCmd() throws ACmdException;

    /**
     * Default check: throws ACmdWrongPasswordException unless the globals accept the dbadmin
     * password for the current site admin and its display host.
     */
    void checkCmdAuthorization() throws  ACmdException{
        if (!getGlobals().checkDbAdminPW(getGlobals().getSiteAdminDisplayHost(),
                getGlobals().getCurrentSiteAdmin())) {
            throw new ACmdWrongPasswordException(
                    getGlobals().getLocalizedText("ARISADM_WRONG_DBADMIN_PASSWORD.ERR"));
        }
    }

    /**
     * Returns false instead of throwing when idx is past the end, so optional trailing keywords
     * can be tested without a length check.
     */
    boolean isArgIgnoreCase(final int idx, final String arg) {
        try {
            checkIdx(idx);
        } catch (final ACmdException e) {
            m_logger.log(Level.FINE, "not enough args", e);
            return false;
        }
        return m_Args[idx].equalsIgnoreCase(arg);
    }

    boolean isArg(final int idx, final String arg) {
        try {
            checkIdx(idx);
        } catch (final ACmdException e) {
            m_logger.log(Level.FINE, "not enough args", e);
            return false;
        }
        return m_Args[idx].equals(arg);
    }

    /**
     * Throws the localized parameter error when the index is at or beyond the argument count.
     */
    String getArg(final int idx) throws ACmdException {
        checkIdx(idx);
        return m_Args[idx];
    }

    private void checkIdx(final int idx) throws ACmdException {
        if (idx >= m_Args.length) {
            throw new ACmdException(getGlobals().getLocalizedText("ARISADM_PARAMETER.ERR"));
        }
    }

    /**
     * The name comparison ignores case, but the schema comparison is exact. The first matching
     * entry in the server's list wins, and no match throws the localized database-not-found error.
     */
    ADbInfo getDbInfo(final IDatabaseManagement dbManagement, final String sName)
            throws ACmdException {
        final ADbInfo[] dbInfoList = dbManagement.getDbList();
        for (final ADbInfo dbInfo : dbInfoList) {
            if (dbInfo.getDbName().equalsIgnoreCase(sName) &&
                    getGlobals().getCurrentSchemaContext().getName().equals(dbInfo.getDbSchema())) {
                return dbInfo;
            }
        }

        throw new ACmdException(getGlobals().getLocalizedText("ARISADM_DATABASE_NOT_FOUND.ERR"));
    }

    void printHelp() {
        // Looks up this command's table entry by its exact command word.
        printHelpFor(ACmdFactory.findCmdInfo(m_sCmd));
    }

    /**
     * Prints two blank lines, then the localized name, syntax and description headings, each
     * followed by the matching text from the entry.
     */
    void printHelpFor(final ACmdFactory.ACmdInfo info) {
        getGlobals().outln("");
        getGlobals().outln("");
        getGlobals().outln(getGlobals().getLocalizedText("ARISADM_SYNTAX_NAME.STR"));
        getGlobals().outln("  " + info.getsCmd());
        getGlobals().outln(getGlobals().getLocalizedText("ARISADM_SYNTAX_SYN.STR"));
        getGlobals().outln("  " + info.getsParamDesc());
        getGlobals().outln(getGlobals().getLocalizedText("ARISADM_SYNTAX_DESC.STR"));
        getGlobals().outln(getGlobals().getLocalizedText(info.getHelpID()));
    }
}
