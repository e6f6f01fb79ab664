/*
 * Keeps a cache of database descriptions built from the numbered subfolders of one data directory.
 * Each listDatabases call first runs sync. sync adds an entry for every new folder whose name is
 * all digits and that holds both aris.db and aris.props, then drops entries whose folders are
 * gone. The map keyed by folder name is the only shared state. A cached entry is never rebuilt, so
 * later edits to its properties file are seen only after the folder disappears and comes back.
 */
package com.quadetro.dl.ls.core.logic.dbadmin.dbasdb;

import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.ls.core.logic.ADatabaseInfo;
import com.quadetro.dl.util.ASymCrypt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

public class ADatabaseDirectoryWatcher {
    private File m_dataTopDir;
    private HashMap m_mapDbDir2DbInfo = new HashMap();

    public ADatabaseDirectoryWatcher(String sDataTopDir) {
        m_dataTopDir = new File(sDataTopDir);
        if (false == m_dataTopDir.exists()) {
            m_dataTopDir.mkdirs();
        }
    }

    /**
     * Returns the cached ADatabaseInfo objects themselves in HashMap order, so changes a caller
     * makes to them show up in later listings.
     */
    public ADatabaseInfo[] listDatabases() throws DLException {
        sync();
        Collection cDbs = m_mapDbDir2DbInfo.values();
        return (ADatabaseInfo[]) cDbs.toArray(new ADatabaseInfo[cDbs.size()]);
    }

    private void sync() throws DLException {
        File[] dataSubFolders = m_dataTopDir.listFiles();
        // listFiles gives null when the top directory is missing or unreadable. Treating that as
        // an empty listing makes the removal step drop every cached entry.
        if (null == dataSubFolders) {
            dataSubFolders = new File[0];
        }
        for (int iDataSubFolder = 0; iDataSubFolder < dataSubFolders.length; iDataSubFolder++) {
            File dataSubFolder = dataSubFolders[iDataSubFolder];
            if (null == m_mapDbDir2DbInfo.get(dataSubFolder.getName())) {
                // A plain file fails hasDbFile because listFiles returns null for it. Example:
                // folder 17 holding aris.db and aris.props becomes DBID 17, while folder db17 is
                // skipped.
                if (isValidDbDirName((dataSubFolder.getName()))
                        && hasDbFile(dataSubFolder)
                        && hasPropFile(dataSubFolder)) {
                    ADatabaseInfo newDbInfo = new ADatabaseInfo();
                    newDbInfo.setDBID(getDBIDFromDbDirName(dataSubFolder.getName()));
                    File propFile = getPropFile(dataSubFolder);
                    // If readProps throws, nothing is put and sync ends before the removal step
                    // runs.
                    readProps(propFile, newDbInfo);
                    m_mapDbDir2DbInfo.put(dataSubFolder.getName(), newDbInfo);
                }
            }
        }
        lookForRemovedDbDirs(dataSubFolders);
    }

    /**
     * A clone of the map loses every listed name, and what remains is removed from the live map,
     * so the live map is never changed while its own keys are iterated. Example: with 1 and 2
     * cached and folders 2 and 3 listed, the clone keeps only 1, so entry 1 is removed.
     */
    private void lookForRemovedDbDirs(File[] dataSubFolders) {
        HashMap mapCopy = (HashMap) m_mapDbDir2DbInfo.clone();
        for (int iDataSubFolder = 0; iDataSubFolder < dataSubFolders.length; iDataSubFolder++) {
            File dataSubFolder = dataSubFolders[iDataSubFolder];
            mapCopy.remove(dataSubFolder.getName());
        }
        Set dbDirsOfRemovedDbs = mapCopy.keySet();
        for (Iterator iterator = dbDirsOfRemovedDbs.iterator(); iterator.hasNext(); ) {
            m_mapDbDir2DbInfo.remove(iterator.next());
        }
    }

    private boolean hasDbFile(File dir) {
        File[] files = dir.listFiles();
        if (null == files) {
            return false;
        }
        for (int iFile = 0; iFile < files.length; iFile++) {
            File file = files[iFile];
            if (file.getName().equalsIgnoreCase("aris" + ".db")) {
                return true;
            }
        }
        return false;
    }

    private boolean hasPropFile(File dir) {
        File[] files = dir.listFiles();
        for (int iFile = 0; iFile < files.length; iFile++) {
            File file = files[iFile];
            if (file.getName().equalsIgnoreCase("aris" + ".props")) {
                return true;
            }
        }
        return false;
    }

    private File getPropFile(File dir) {
        File[] files = dir.listFiles();
        for (int iFile = 0; iFile < files.length; iFile++) {
            File file = files[iFile];
            if (file.getName().equalsIgnoreCase("aris" + ".props")) {
                return file;
            }
        }
        return null;
    }

    private boolean isValidDbDirName(String sDbDirName) {
        for (int i = 0; i < sDbDirName.length(); i++) {
            if (false == Character.isDigit(sDbDirName.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private int getDBIDFromDbDirName(String sDbdirName) {
        return Integer.parseInt(sDbdirName);
    }

    /**
     * Missing keys fall back to an empty name, schema aris, version 24 and type BASIC. Status and
     * op state always start at 0, and the DBMS password is kept as the additional property db_pwd.
     */
    private void readProps(File propFile, ADatabaseInfo newDbInfo) throws DLException {
        Properties props = readPropsFromFile(propFile);
        newDbInfo.setDbName(props.getProperty("dbname", ""));
        newDbInfo.setSchemaName(props.getProperty("vschemaname", "aris"));
        newDbInfo.setSchemaVersion(Integer.parseInt(props.getProperty("vschemaversion", "24")));
        newDbInfo.setDatabaseType(DatabaseType.fromString(props.getProperty("databasetype", "BASIC")));
        newDbInfo.setDbStatus(0);
        newDbInfo.setDbOpState(0);
        newDbInfo.addAdditionalProperty("db_pwd", getDbPwd(props));
    }

    /**
     * A plain-text arisadm_pwd_ wins over arisadm_pwd, and only the latter is decrypted. With
     * neither key present, as when the file could not be read, the DLException ends sync.
     */
    private String getDbPwd(Properties props) throws DLException {
        String plainTextPwd = props.getProperty("arisadm_pwd_");
        if (null != plainTextPwd) {
            return plainTextPwd;
        }
        String encryptedPwd = props.getProperty("arisadm_pwd");
        if (null != encryptedPwd) {
            return ASymCrypt.decrypt(encryptedPwd);
        }
        throw new DLException(0, "no pwd in props file.");
    }

    /**
     * Read errors are printed, not thrown, so an unreadable file yields whatever was loaded,
     * possibly nothing.
     */
    private Properties readPropsFromFile(File propFile) {
        Properties props = new Properties();
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(propFile);
            props.load(fis);
        } catch (IOException exc) {
            exc.printStackTrace();
        } finally {
            if (null != fis) {
                try {
                    fis.close();
                } catch (IOException exc) {
                    exc.printStackTrace();
                }
            }
        }
        return props;
    }
}
