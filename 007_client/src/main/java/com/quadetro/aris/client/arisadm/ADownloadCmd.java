/*
 * Downloads server log, configuration or accounting files into the local directory given as
 * argument 1. Argument 0 chooses the kind: "all" fetches all three one after another, and any
 * other or missing value falls back to logs.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.ASystemFile;

import java.io.File;
import java.io.IOException;

class ADownloadCmd extends ACmdBase {

    ADownloadCmd(String name, IGlobals globals, String[] args) {
        super(name, globals, args);
    }

    /**
     * This empty override means no authorization check is done before downloading.
     */
    @Override
    void checkCmdAuthorization() throws ACmdException {
    }

    @Override
    void doCmd() throws ACmdException {
        String dir = getArg(1);
        if (isArg(0, "logs")) {
            downloadFile(ASystemFile.LOGS, dir);
        } else if (isArg(0, "configs")) {
            downloadFile(ASystemFile.CONFIGS, dir);
        } else if (isArg(0, "accounting")) {
            downloadFile(ASystemFile.ACCOUNTING, dir);
        } else if (isArg(0, "all")) {
            downloadFile(ASystemFile.LOGS, dir);
            downloadFile(ASystemFile.CONFIGS, dir);
            downloadFile(ASystemFile.ACCOUNTING, dir);
        } else {
            downloadFile(ASystemFile.LOGS, dir);
        }
    }

    private void downloadFile(ASystemFile filetype, String dir) throws ACmdException {
        File f;
        try {
            File targetDir = new File(dir);
            // Creates the target directory and any missing parents. The result is not checked,
            // because an existing directory also returns false.
            targetDir.mkdirs();
            f = getGlobals().getCurrentSiteAdmin().downloadSystemFile(
                    filetype, targetDir);
        } catch (IOException ex) {
            throw new ACmdException(AHelper.getLocalizedMessgae(ex), ex);
        }
        // Prints the absolute path of the file the server call returned.
        getGlobals().outln("downloaded to " + f.getAbsolutePath());
    }
}
