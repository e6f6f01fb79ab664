/*
 * Keeps the lock service settings in memory, loaded once from a file through the persistence held
 * by the singleton factory. Reading decrypts each value whose key ends with _pwd in any letter
 * case. It then renames each _pwd_ key by dropping its last underscore, and saves at once if any
 * key was renamed. Saving copies the current map, encrypts the same keys and writes the result
 * through the same persistence. The public accessors synchronize on the instance, but
 * getProperties hands out the live map itself.
 */
package com.quadetro.dl.ls.core.logic.props;

import com.quadetro.dl.DLException;
import com.quadetro.dl.shared.ILockServicePropertyReader;
import com.quadetro.dl.util.ASymCrypt;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * The ALockServicePropertiesManager reads and writes the lock service properties file.<p>
 *
 * Values of keys ending with "_pwd" are stored encrypted. Keys ending with "_pwd_"
 * hold uncoded passwords; they are renamed to the "_pwd" form and the file is
 * written again, so that the values are stored encrypted.
 */
public class ALockServicePropertiesManager implements ILockServicePropertyReader {
    /**
     * Checked failure of reading or saving; it wraps the IOException when one occurred.
     */
    public static class ALockServicePropertiesManagerException extends Exception {
        private static final long serialVersionUID = 6052790867425184474L;

        public ALockServicePropertiesManagerException(final String string) {
            super(string);
        }

        public ALockServicePropertiesManagerException(final String string, final Exception e) {
            super(string, e);
        }

    }

    private final String m_sConfigFileName;

    private Properties m_props;

    public ALockServicePropertiesManager(final String sConfigFileName) throws ALockServicePropertiesManagerException {
        m_sConfigFileName = sConfigFileName;
        m_props = new Properties();
        // Because the file is read here, a missing or unreadable file makes construction fail with
        // the wrapped IOException.
        read();
    }

    public synchronized Properties getProperties() {
        return m_props;
    }

    public synchronized void save() throws ALockServicePropertiesManagerException {
        final File file = new File(getLockServicePropertiesFilename());
        // File.canWrite is false for a file that does not exist yet, so save never creates the
        // file, and it fails before anything is encrypted.
        if (!file.canWrite()) {
            throw new ALockServicePropertiesManagerException("cannot write file: " + file.getName());
        }
        try {
            // Encryption works on this copy and builds another new Properties, so m_props keeps
            // its plain values after saving.
            final Properties props = new Properties();
            for (final Enumeration<?> e = m_props.propertyNames(); e.hasMoreElements();) {
                final String key = (String) e.nextElement();
                props.put(key, m_props.getProperty(key));
            }
            final Properties encryptedProps = applyEncryption(props);
            ALockServicePropertyPersistenceFactory.getInstance().getLockServicePropertyPersistence().save(encryptedProps, file.getAbsolutePath());
        } catch (final IOException e) {
            throw new ALockServicePropertiesManagerException(e.getMessage(), e);
        }
    }

    private synchronized void read() throws ALockServicePropertiesManagerException {
        final File file = new File(getLockServicePropertiesFilename());
        try {
            final Properties props = new Properties();
            ALockServicePropertyPersistenceFactory.getInstance().getLockServicePropertyPersistence().load(props, file.getAbsolutePath());
            m_props = applyDecryption(props);
        } catch (final IOException e) {
            throw new ALockServicePropertiesManagerException(e.getMessage(), e);
        }
        // Example: key db_pwd_ with value abc becomes db_pwd, and the file is rewritten with abc
        // stored encrypted. If the file is not writable, the exception from save makes
        // construction fail.
        if (rewriteUncodedPasswords()) {
            save();
        }
    }

    private boolean rewriteUncodedPasswords() {
        boolean saveRequired = false;

        // Keys are collected first, so m_props is not changed while its key set is being iterated.
        for (final String key : getUncodedPasswordKeys()) {
            final String value = m_props.getProperty(key);
            if (value != null) {
                m_props.remove(key);
                // Drops only the trailing underscore; an existing entry with the shortened key is
                // overwritten.
                m_props.setProperty(key.substring(0, key.length()-1), value);
                saveRequired = true;
            }
        }
        return saveRequired;
    }

    private List<String> getUncodedPasswordKeys() {
        final List<String> res = new ArrayList<String>();
        for (final Iterator<?> i = m_props.keySet().iterator(); i.hasNext();) {
            final String key = (String) i.next();
            // This suffix match is case-sensitive, unlike the _pwd test used for encryption.
            if (key.length() >= 5 && key.endsWith("_pwd_")) {
                res.add(key);
            }
        }
        return res;
    }

    private String getLockServicePropertiesFilename() {
        return m_sConfigFileName;
    }

    private Properties applyDecryption(final Properties props) {
        final Properties decryptedProps = new Properties();
        for (final Enumeration<?> e = props.propertyNames(); e.hasMoreElements();) {
            final String key = (String) e.nextElement();
            final String value = props.getProperty(key);
            // Matches _pwd at the end in any letter case, so MAIL_PWD is decrypted too. A value
            // that cannot be decrypted makes the whole load fail with an unchecked
            // IllegalArgumentException that carries only the message.
            if (key.length() >= 4 && key.substring(key.length() - 4).equalsIgnoreCase("_pwd")) {
                try {
                    decryptedProps.put(key, ASymCrypt.decrypt(value));
                }
                catch (final DLException dlex) {
                    throw new IllegalArgumentException(dlex.getMessage());
                }
            }
            else {
                decryptedProps.put(key,value);
            }
        }
        return decryptedProps;
    }

    private Properties applyEncryption(final Properties props) {
        final Properties encryptedProps = new Properties();
        for (final Enumeration<?> e = props.propertyNames(); e.hasMoreElements();) {
            final String key = (String) e.nextElement();
            final String value = props.getProperty(key);
            // This must be the same suffix test as in applyDecryption, or a value would be saved
            // encrypted but read back unchanged, or the reverse.
            if (key.length() >= 4 && key.substring(key.length() - 4).equalsIgnoreCase("_pwd")) {
                try {
                    encryptedProps.put(key, ASymCrypt.encrypt(value));
                } catch (final DLException dlex) {
                    throw new IllegalArgumentException(dlex.getMessage());
                }
            } else {
                encryptedProps.put(key, value);
            }
        }
        return encryptedProps;
    }

    public synchronized String getProperty(final String key) {
        return m_props.getProperty(key);
    }

    /**
     * Changes only the in-memory map; nothing reaches the file until save is called.
     */
    public synchronized void setProperty(final String key, final String value) {
        m_props.setProperty(key, value);
    }

}
