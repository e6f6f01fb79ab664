/*
 * Copies a database, either within the connected server or to another server. doCmd resolves the
 * source from argument 0 and passes it to doDbAction, which AForAllDatabaseCmd can also call for
 * each database through IDatabaseCmd. Argument 1 is parsed as target[:host[/schema[/password]]].
 * With no host, or with the host shown for the current connection, the server copies the database
 * directly. Otherwise the source is backed up to a temporary file and restored through a second
 * site-admin connection. Server exceptions become ACmdException with localized text.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.client.common.logic.AMultiProgress;
import com.quadetro.aris.common.siteadmin.ADbInfo;
import com.quadetro.aris.common.siteadmin.IDatabaseManagement;
import com.quadetro.aris.common.siteadmin.exBackupCorruptArchive;
import com.quadetro.aris.common.siteadmin.exBackupWrongArchiveType;
import com.quadetro.aris.common.siteadmin.exDatabaseAlreadyExists;
import com.quadetro.aris.common.siteadmin.exDatabaseInvalidName;
import com.quadetro.aris.common.siteadmin.exDatabaseNotFound;
import com.quadetro.aris.common.siteadmin.exProcessing;

import java.io.File;
import java.io.IOException;

class ACopyCmd extends ACmdBase implements IDatabaseCmd {

    ACopyCmd(String name, IGlobals globals, String[] args) {
        super(name, globals, args);
    }

    @Override
    void doCmd() throws ACmdException {
        IDatabaseManagement dmgmt = getGlobals().getCurrentSiteAdmin().getDatabaseManagement();
        ADbInfo dbinfo = getDbInfo(dmgmt, getArg(0));
        doDbAction(dbinfo, dmgmt);
    }

    public void doDbAction(ADbInfo dbinfo, IDatabaseManagement dmgmt) throws ACmdException {

        String host = null;
        String schema = null;
        String pwd = null;

        String targetDbName = null;
        // For "new:hostB/s1/pw" the colon split gives ["new", "hostB/s1/pw"], and the slash split
        // then yields host hostB, schema s1 and password pw. Only exactly one colon selects a
        // remote target; any other count leaves host null.
        String[] args = split(getArg(1), ":");
        targetDbName = args[0];
        if (args.length == 2) {
            // copy to another server
            args = split(args[1], "/");
            host = args[0];
            if (args.length >= 2) {
                schema = args[1];
            }
            if (args.length >= 3) {
                pwd = args[2];
            }
        }
        // An empty argument, or one starting with a colon such as ":hostB", leaves the name empty,
        // so the source name is reused. A name shorter than three characters gets the "__" prefix,
        // so "ab" becomes "__ab".
        if (targetDbName == null || targetDbName.length() == 0) {
            // default db name is derived from the source db name
            targetDbName = getTempFilePrefix(dbinfo);
        }

        // Matching the display host keeps the copy local, so naming the current server explicitly
        // does not trigger a backup and restore.
        if (host == null || host.equals(getGlobals().getSiteAdminDisplayHost())) {
            // copy in the same server
            try {
                // The direct copy reports no real progress, so the bar is set halfway for the
                // duration of the single call.
                getGlobals().getProgress().starting();
                getGlobals().getProgress().pending((byte) 50, null);
                dmgmt.copyDatabase(dbinfo, targetDbName);
                getGlobals().getProgress().ending();
            } catch (exDatabaseNotFound ex) {
                throw new ACmdException(getGlobals().getLocalizedText("ARISADM_DATABASE_NOT_FOUND.ERR"), ex);
            } catch (exDatabaseInvalidName ex) {
                throw new ACmdException(getGlobals().getLocalizedText("ARISADM_INVALID_DBNAME.ERR"), ex);
            } catch (exDatabaseAlreadyExists ex) {
                throw new ACmdException(getGlobals().getLocalizedText("ARISADM_DATABASE_EXISTS.ERR"), ex);
            }
        } else {
            // copy to another server
            ISiteAdminConnection sa = null;
            File tmp = null;
            try {
                // The temporary file holds the backup between the two steps. It is created first
                // so that finally can delete it whenever it exists.
                tmp = File.createTempFile(getTempFilePrefix(dbinfo), null);
                // The remote connection is opened for the given schema, which stays null when the
                // argument names no schema.
                sa = getGlobals().createSiteAdmin(AServer.createServer(host), schema);
                final int steps = 2;
                // A password given in the argument is checked directly; otherwise the other
                // checkDbAdminPW overload is used. A failed check ends the command before any
                // backup is written.
                if (pwd != null) {
                    if (!getGlobals().checkDbAdminPW(host,
                            sa.getSiteAdmin(), pwd)) {
                        throw new ACmdWrongPasswordException(getGlobals().getLocalizedText("ARISADM_WRONG_DBADMIN_PASSWORD.ERR"));
                    }
                } else {
                    if (!getGlobals().checkDbAdminPW(host,
                            sa.getSiteAdmin())) {
                        throw new ACmdWrongPasswordException(getGlobals().getLocalizedText("ARISADM_WRONG_DBADMIN_PASSWORD.ERR"));
                    }
                }
                // The backup and the restore both report into one AMultiProgress split into steps
                // stages, so the overall bar covers the whole transfer.
                AMultiProgress progress = new AMultiProgress(getGlobals().getProgress(), steps);
                dmgmt.backupDatabase(dbinfo, tmp, progress);

                IDatabaseManagement restoreDMGMT = sa.getSiteAdmin().getDatabaseManagement();
                // The restored database takes the target name but keeps the source's schema and
                // versioned flag.
                restoreDMGMT.restoreDatabase(
                        new ADbInfo(targetDbName,
                                        dbinfo.getDbSchema(),
                                        dbinfo.isVersioned()),
                        tmp, progress, false);
            } catch (exDatabaseNotFound ex) {
                throw new ACmdException(getGlobals().getLocalizedText("ARISADM_DATABASE_NOT_FOUND.ERR"), ex);
            } catch (exBackupCorruptArchive ex) {
                throw new ACmdException(getGlobals().getLocalizedText("ARISADM_INVALID_ARCHIVE.ERR"), ex);
            } catch (exBackupWrongArchiveType ex) {
                throw new ACmdException(getGlobals().getLocalizedText("ARISADM_WRONG_ARCHIVE_TYPE.ERR"), ex);
            } catch (exDatabaseInvalidName ex) {
                throw new ACmdException(getGlobals().getLocalizedText("ARISADM_INVALID_DBNAME.ERR"), ex);
            } catch (IOException ex) {
                throw new ACmdException(AHelper.getLocalizedMessgae(ex), ex);
            } catch (exProcessing ex) {
                throw new ACmdException(ex.getMessage(), ex);
            } finally {
                // Runs on success and on every failure path. The null checks cover failures that
                // happen before the file or the connection existed.
                if (tmp != null) {
                    tmp.delete();
                }
                if (sa != null) {
                    sa.close();
                }
            }
        }
    }

    /**
     * File.createTempFile accepts no prefix shorter than three characters, hence the padding. The
     * same value also serves as the default target name.
     */
    private String getTempFilePrefix(ADbInfo dbinfo) {
        final String name = dbinfo.getDbName();
        if (name.length() >= 3) {
            return name;
        } else {
            return "__" + name;
        }
    }

    /**
     * String.split treats the pattern as a regular expression and drops trailing empty parts, so
     * "new:" yields just ["new"].
     */
    private String[] split(String src, String pattern) {
        return src.split(pattern);
    }

    public String getDescription() {
        return "copying";
    }
}
