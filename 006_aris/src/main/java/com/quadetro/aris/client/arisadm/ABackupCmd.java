/*
 * Backs up one database of the current schema context to a file inside a given archive directory.
 * The command looks the database up by its first argument, and a system-user check can take the
 * place of the normal admin-password check. It then builds the target path from the directory
 * argument, an optional alternate name and an extension that depends on the schema. Subclasses can
 * override hasExtraParam and doBackupCmd to take one more argument at index 2 and to call a
 * different backup operation. Every failure is rethrown as an ACmdException.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.ADbInfo;
import com.quadetro.aris.common.siteadmin.IDatabaseManagement;
import com.quadetro.aris.common.siteadmin.exDatabaseNotFound;
import com.quadetro.aris.common.siteadmin.exProcessing;

import java.io.File;
import java.io.IOException;

class ABackupCmd extends ACmdBase implements IDatabaseCmd {
    ABackupCmd(final String sCmd, final IGlobals globals, final String[] args) {
        super(sCmd, globals, args);
    }

    @Override
	void checkCmdAuthorization() throws ACmdException {
        final IDatabaseManagement dbManagement =
                getGlobals().getCurrentSiteAdmin().getDatabaseManagement();

        // getDbInfo throws an ACmdException when no database of that name exists in the current
        // schema context, so the authorization step itself fails for an unknown name.
        final ADbInfo dbInfo = getDbInfo(dbManagement, getArg(0));
        // When the globals accept the system user for this database, the base class's dbadmin
        // password check is skipped.
        if (getGlobals().checkSystemUser(dbInfo)) {
            return;
        }
        super.checkCmdAuthorization();
    }
    
    @Override
    void doCmd() throws ACmdException {
        final IDatabaseManagement dbManagement =
        	getGlobals().getCurrentSiteAdmin().getDatabaseManagement();
        final ADbInfo dbInfo = getDbInfo(dbManagement, getArg(0));
        doDbAction(dbInfo, dbManagement);
    }

    public void doDbAction(final ADbInfo dbInfo, final IDatabaseManagement dbManagement)
            throws ACmdException {
        
        try {
            boolean bExtraParam = false;
            String sExtraParam = null;
            if (hasExtraParam()){
                bExtraParam = true;
                sExtraParam = getArg(2);
            }

            String sBackupName = null;
            // The arguments are name, directory, [extra], [alternate name]. For example, without
            // an extra parameter, {"db1","/bk","mine"} has length 3, so the file is named mine,
            // while {"db1","/bk"} falls back to db1.
            if (m_Args.length == 3 + ((bExtraParam)?1:0)) {
            	sBackupName = getArg(2 + ((bExtraParam)?1:0));
            } else {
            	sBackupName = dbInfo.getDbName();
            }
            // For example, directory /bk, database db1 and schema bo give /bk/db1.bdb with the
            // platform separator; any other schema gives the .adb extension.
            final File backupFile =
                    new File(getArg(1) + File.separator + sBackupName + AHelper.getBackupExtentsion(dbInfo.getDbSchema()));

            // Creates any missing directories before the backup writes the file; the result of
            // mkdirs is not checked.
            if (backupFile.getParentFile() != null) {
                backupFile.getParentFile().mkdirs();
            }
                    
            doBackupCmd(dbManagement, dbInfo, backupFile, sExtraParam);
        } catch (final exDatabaseNotFound e) {
            throw new ACmdException(getGlobals().getLocalizedText("ARISADM_DATABASE_NOT_FOUND.ERR"),
                    e);
        } catch (final IOException e) {
            throw new ACmdException(AHelper.getLocalizedMessgae(e), e);
        } catch (final RuntimeException e){
        	throw new ACmdException(AHelper.getLocalizedMessgae(e), e);
        } catch (final exProcessing e){
        	// An exProcessing with error code 40603 is reported with the same localized not-found
        	// text as exDatabaseNotFound; any other code passes its own message on.
        	if (e.getErrorCode() == 40603) {
        		throw new ACmdException(getGlobals().getLocalizedText("ARISADM_DATABASE_NOT_FOUND.ERR"), e);
        	}
        	throw new ACmdException(e.getMessage(), e);
        	
        }
    }

    /**
     * Returns false here, so index 2 is read as the alternate name; returning true moves the
     * alternate name to index 3.
     */
    boolean hasExtraParam(){
        return false;
    }
    
    void doBackupCmd(final IDatabaseManagement dbManagement, final ADbInfo dbInfo, final File backupFile, final String extraParam)
            throws exDatabaseNotFound, exProcessing, IOException {
        // The shared progress object from the globals receives the server's progress reports.
        dbManagement.backupDatabase(dbInfo, backupFile, getGlobals().getProgress());
    }

    public String getDescription() {
        return "backuping";
    }
}
