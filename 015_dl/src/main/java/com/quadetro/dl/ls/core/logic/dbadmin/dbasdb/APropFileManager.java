/*
 * Reads and rewrites the aris.props file inside a database folder. Every change is a full
 * read-modify-write: the file is loaded and each property whose name ends in _pwd is decrypted.
 * Then one value is replaced, every _pwd property is encrypted again, and the whole set is written
 * back. Callers therefore pass and receive plain-text passwords. Every public method takes a
 * database ID, but it plays no part in locating the file.
 */
package com.quadetro.dl.ls.core.logic.dbadmin.dbasdb;

import com.quadetro.dl.DLException;
import com.quadetro.dl.util.ASymCrypt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

public class APropFileManager {
    public void renameDatabase(String dbDir, int iDbID, String sNewName) throws DLException {
        updateProperty(dbDir, iDbID, "dbname", sNewName);
    }

    public void setSchemaVersion(String dbDir, int iDbID, short iNewSchemaVersion) throws DLException {
        updateProperty(dbDir, iDbID, "vschemaversion", Integer.toString(iNewSchemaVersion));
    }

    /**
     * newPwd is given in plain text and is stored encrypted, because arisadm_pwd ends in _pwd.
     */
    public void changeDBMSPassword(String dbDir, int dbID, String newPwd) throws DLException {
        updateProperty(dbDir, dbID, "arisadm_pwd", newPwd);
    }

    /**
     * Values of _pwd properties come back decrypted; a missing key or a missing file gives null.
     */
    public String getProperty(String dbDir, int iDbId, String propertyName) throws DLException {
        return readPropsFile(createPropsFile(dbDir, iDbId)).getProperty(propertyName);
    }

    /**
     * The whole file is rewritten, so comments and key order from the earlier file are not kept.
     */
    private void updateProperty(String dbDir, int iDbId, String propertyName, String value) throws DLException {
        File propsFile = createPropsFile(dbDir, iDbId);
        Properties props = readPropsFile(propsFile);
        props.setProperty(propertyName, value);
        writePropsFile(propsFile, applyEncryption(props));
    }

    private Properties applyEncryption(Properties props) throws DLException {
        Properties encryptedProperties = new Properties();
        for (Enumeration eNames = props.propertyNames(); eNames.hasMoreElements(); ) {
            String propertyName = (String) eNames.nextElement();
            String valueAsRead = props.getProperty(propertyName);
            // The suffix test ignores case and needs at least four characters. db_pwd and X_PWD
            // match, while arisadm_pwd_ ends in pwd_ and stays plain.
            if (propertyName.length() >= 4 && propertyName.substring(propertyName.length() - 4).equalsIgnoreCase("_pwd"))
                encryptedProperties.put(propertyName, ASymCrypt.encrypt(valueAsRead));
            else
                encryptedProperties.put(propertyName, valueAsRead);
        }
        return encryptedProperties;
    }

    /**
     * Runs on every read, so an exception from ASymCrypt.decrypt on any _pwd value stops
     * getProperty and every update of this file.
     */
    private Properties applyDecryption(Properties props) throws DLException {
        Properties decryptedProperties = new Properties();
        for (Enumeration eNames = props.propertyNames(); eNames.hasMoreElements(); ) {
            String propertyName = (String) eNames.nextElement();
            String valueAsRead = props.getProperty(propertyName);
            if (propertyName.length() >= 4 && propertyName.substring(propertyName.length() - 4).equalsIgnoreCase("_pwd"))
                decryptedProperties.put(propertyName, ASymCrypt.decrypt(valueAsRead));
            else
                decryptedProperties.put(propertyName, valueAsRead);
        }
        return decryptedProperties;
    }

    /**
     * Only builds the path dbDir, platform separator, aris.props; nothing is created on disk.
     */
    private File createPropsFile(String dbDir, int iDbId) {
        String filePath = new StringBuffer(200)
                .append(dbDir)
                .append(File.separatorChar)
                .append("aris" + ".props").toString();
        return new File(filePath);
    }

    /**
     * A missing file is only printed and gives an empty set. updateProperty would then write a
     * file holding just the one new property. An existing file that cannot be read raises an error.
     */
    private Properties readPropsFile(File propsFile) throws DLException {
        Properties props = new Properties();
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(propsFile);
            props.load(fis);
        } catch (IOException exc) {
            if (propsFile.exists())
                throw new DLException("cannot read properties file " + propsFile, exc);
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
        // Decryption works on the loaded set after the stream is closed; an empty set from a
        // missing file passes through unchanged.
        props = applyDecryption(props);
        return props;
    }

    /**
     * canWrite is also false for a missing file; delete then does nothing and the stream creates
     * the file. Write failures raise an error.
     */
    private void writePropsFile(File propsFile, Properties props) throws DLException {
        if (false == propsFile.canWrite()) {
            propsFile.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(propsFile);
            props.store(fos, "ARIS Database Properties");
        } catch (IOException exc) {
            throw new DLException("cannot write properties file " + propsFile, exc);
        } finally {
            if (null != fos) {
                try {
                    fos.close();
                } catch (IOException exc) {
                    exc.printStackTrace();
                }
            }
        }
    }
}
