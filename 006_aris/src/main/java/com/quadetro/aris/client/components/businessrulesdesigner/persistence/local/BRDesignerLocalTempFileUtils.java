/*
 * Static helpers for the local temp tree: unique file names, recursive directory deletion, folder
 * names derived from a node's server and database, and pruning subtrees of the tree.
 * removeNeedlessTempDirs rebuilds the root, root/server and root/server/database paths with the
 * name helpers here and removes one of them according to the event code.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.persistence.local;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.io.File;

public final class BRDesignerLocalTempFileUtils {
    /**
     * Builds the type's default name, then "_NO", the next counter value, "_" and the current
     * millis; default "v", counter 3 and millis 1000 give "v_NO3_1000".
     */
    public static String generateUniqueTempFileName(EBRDesignerLocalTempFileType fileType) {
        StringBuffer strBuf = new StringBuffer(fileType.getDefaultName());

        strBuf.append("_NO");

        strBuf.append(BRDesignerLocalTempFileManager.getTempFileCounterAsString());
        strBuf.append("_");
        strBuf.append(String.valueOf(System.currentTimeMillis()));

        return strBuf.toString();
    }

    /**
     * Deletes children depth-first and stops at the first failure, returning false and leaving the
     * rest in place. A plain file is deleted directly, and a missing path gives false.
     */
    public static boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();

            for (String element : children) {
                boolean success = deleteDir(new File(dir, element));

                if (!success) {
                    return false;
                }
            }
        }

        return dir.delete();
    }

    public static String getDatabaseName(INodeId nodeId) {
        // A changelist number of -1 gives the bare database name; name "db" with changelist 12
        // gives "db[12]".
        int changelistNumber = nodeId.getDatabaseContext().getMainDatabaseContext().getVersionContext().getChangelistNumber();
        String databaseName = nodeId.getDatabaseContext().getMainDatabaseContext().getDatabaseName();

        return (-1 == changelistNumber) ? databaseName : databaseName + "[" + String.valueOf(changelistNumber) + "]";
    }

    public static String getServerName(INodeId nodeId) {
        return nodeId.getServerContext().getServerName();
    }

    public static void removeNeedlessTempDirs(INodeId[] nodeIds, int eventType) {
        // Null or empty node arrays change nothing.
        if ((null != nodeIds) && (0 < nodeIds.length)) {
            String tempDirName = AClientPath.getTempDir() + File.separator + BRDesignerLocalTempFileManager.TEMP_BRDESIGNER_DIR;

            // event codes decide how much of the temp structure is removed
            switch (eventType) {
            // Both codes delete each node's whole server folder; the deleteDir results are
            // ignored.
            case 6204:
            case 6215:
                for (INodeId nodeId : nodeIds) {
                    String serverDirName = tempDirName + File.separator + BRDesignerLocalTempFileUtils.getServerName(nodeId);

                    BRDesignerLocalTempFileUtils.deleteDir(new File(serverDirName));
                }
                break;
            // Deletes only each node's database folder, keeping the server folder and its other
            // databases.
            case 6205:
                for (INodeId nodeId : nodeIds) {
                    String databaseDirName = tempDirName + File.separator + BRDesignerLocalTempFileUtils.getServerName(nodeId) + File.separator +
                    BRDesignerLocalTempFileUtils.getDatabaseName(nodeId);

                    BRDesignerLocalTempFileUtils.deleteDir(new File(databaseDirName));
                }
                break;
            // Deletes the whole root once, whatever nodes were given; any other event code deletes
            // nothing.
            case 6213:
                BRDesignerLocalTempFileUtils.deleteDir(new File(tempDirName));
                break;
            }
        }
    }
}
