/*
 * Static helpers for the loader that hand out cached values: the user home, directory names read
 * from a bundled properties resource, the command line for the Java launcher, expansion of %NAME%
 * environment references, draining a stream onto standard error, and a per-server directory. The
 * cached fields are filled on first use and then reused, so setUserHome and setOEMProfile need to
 * run before the first getter that depends on them. getArisDir and getUserDocumentDir try the
 * profile-specific key first, then the plain key, then a fixed default.
 */
package com.quadetro.aris.client.arisloader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.PropertyResourceBundle;

public final class ALoaderHelper {
    /**
     * Holds the user home; null until setUserHome is called or the user.home system property is
     * first read.
     */
    private static String m_userHome;
    private static String m_userProfileDir;
    private static String m_arisDir;
    private static String m_strUserDocumentDir;
    private static String m_oemProfile;
    private static PropertyResourceBundle m_userhomeProperty;
    public static final String OEM_IDENTIFIER = "OEM_IDENTIFIER";   /**
     * Helper class constructor.
     */
    private ALoaderHelper() {
    }

    /**
     * Returns the value given to setUserHome if there is one; otherwise it reads user.home once
     * and keeps it, so later changes to that property are not seen here.
     */
    public static String getUserHome() {
        if (m_userHome != null) {
            return m_userHome;
        }

        m_userHome = System.getProperty("user.home");
        return m_userHome;
    }

    public static void setUserHome(String userHome) {
        m_userHome = userHome;
    }

    /**
     * Builds the user home, a separator and the name from getArisDir, creates that directory with
     * its parents if it does not exist, and caches the path. Because the result is cached, later
     * setUserHome or setOEMProfile calls do not change it.
     */
    public static String getUserProfileDir() {
        if (m_userProfileDir != null) {
            return m_userProfileDir;
        }

        StringBuffer sb = new StringBuffer(ALoaderHelper.getUserHome());
        sb.append(File.separator);
        sb.append(getArisDir());

        String profileDir = sb.toString();
        File f = new File(profileDir);

        if (!f.exists()) {
            f.mkdirs();
        }

        m_userProfileDir = profileDir;

        return profileDir;
    }

    /**
     * Synchronized so the lazy lookup runs once across threads. When assertions are enabled, the
     * assertion requires setOEMProfile to have been called first.
     */
    public static synchronized String getArisDir() {
        assert m_oemProfile != null;

        if (m_arisDir == null) {
            String key = "USER_HOME";
            String defaultValue = "ARIS";
            PropertyResourceBundle userhomeProperty = getUserhomeProperty();

            if (userhomeProperty != null) {
                // Example: with profile "demo" the key USER_HOME.demo is tried first; an absent or
                // empty value falls through to USER_HOME, and then to the default.
                m_arisDir = (String) userhomeProperty.handleGetObject(key + "." + m_oemProfile);

                if ((m_arisDir == null) || (m_arisDir.length() == 0)) {
                    m_arisDir = (String) userhomeProperty.handleGetObject(key);
                }

                if ((m_arisDir == null) || (m_arisDir.length() == 0)) {
                    m_arisDir = defaultValue;
                }
            } else {
                m_arisDir = defaultValue;
            }
        }

        assert m_arisDir != null;

        return m_arisDir;
    }

    /**
     * Loads userhome.properties once, resolved relative to the AArisLoader class, and caches the
     * bundle. On an IOException it prints the stack trace and returns null, and the field stays
     * null so the next call tries to load it again.
     */
    public static PropertyResourceBundle getUserhomeProperty() {
        try {
            if (m_userhomeProperty == null) {
                InputStream propInputStream = AArisLoader.class.getResourceAsStream("userhome.properties");

                m_userhomeProperty = new PropertyResourceBundle(propInputStream);
            }

            return m_userhomeProperty;
        } catch (IOException e) {
            e.printStackTrace();

            return null;
        }
    }

    /**
     * Sets the suffix used in property keys; it only affects cached directory names that have not
     * yet been computed.
     */
    public static void setOEMProfile(String profile) {
        m_oemProfile = profile;
    }

    static String getOEMProfile() {
        return m_oemProfile;
    }

    /**
     * Uses the same lookup order and caching as getArisDir, with the USER_DOCUMENT_DIR keys, but
     * has no assertion on the profile.
     */
    public static synchronized String getUserDocumentDir() {
        if (m_strUserDocumentDir == null) {
            String key = "USER_DOCUMENT_DIR";
            String defaultValue = "ARIS";
            PropertyResourceBundle userhomeProperty = getUserhomeProperty();

            if (userhomeProperty != null) {
                m_strUserDocumentDir = (String) userhomeProperty.handleGetObject(key + "." + m_oemProfile);

                if ((m_strUserDocumentDir == null) || (m_strUserDocumentDir.length() == 0)) {
                    m_strUserDocumentDir = (String) userhomeProperty.handleGetObject(key);
                }

                if ((m_strUserDocumentDir == null) || (m_strUserDocumentDir.length() == 0)) {
                    m_strUserDocumentDir = defaultValue;
                }
            } else {
                m_strUserDocumentDir = defaultValue;
            }
        }

        return m_strUserDocumentDir;
    }

    /**
     * Returns the PLATFORM value for the current profile, or else the plain PLATFORM value. The
     * result is not cached and can be null when neither key has a non-empty value.
     */
    public static synchronized String getPlatform() {
        PropertyResourceBundle userhomeProperty = getUserhomeProperty();
        String platform = (String) userhomeProperty.handleGetObject("PLATFORM." + getOEMProfile());

        if ((platform == null) || (platform.length() == 0)) {
            platform = (String) userhomeProperty.handleGetObject("PLATFORM");
        }

        return platform;
    }

    /**
     * Builds one command-line string from the launcher path, the optional JVM options, the remote
     * directory as a system property and an optional user.home override. The launcher directory
     * comes from sun.boot.library.path, or from java.home/bin when that property is unset.
     */
    static String getJavaEXE(AConfig cfg, URL url) {
        String user = System.getProperty("sun.boot.library.path", System.getProperty("java.home") + File.separator
                                                                  + "bin");
        StringBuffer sb = new StringBuffer(user).append(File.separatorChar).append("javaw.exe");

        // This is a fallback, if javaw.exe will not found.
        if (!(new File(sb.toString())).exists()) {
            // Used only when javaw.exe is not present in that directory; this name is not checked
            // for existence.
            sb = new StringBuffer(user).append(File.separatorChar).append("java.exe");
        }

        // add VM parameter
        if (cfg.m_jvmOptions != null) {
            sb.append(" ").append(cfg.m_jvmOptions);
        }

        // The URL is appended unquoted and followed by a space, so a user.home option added next
        // is preceded by two spaces.
        sb.append(" -Daris.remote.dir=").append(url.toExternalForm()).append(" ");

        // overwrite user.home with the configured path
        if ((cfg.getUserConfigPath() != null) && (cfg.getUserConfigPath().length() > 0)) {
            // An empty UserConfigPath counts as absent, so user.home is overridden only for a
            // non-empty value.
            sb.append(" -Duser.home=").append(cfg.getUserConfigPath());
        }

        return sb.toString();
    }

    /**
     * Scans from left to right and replaces each %NAME% pair with the value of environment
     * variable NAME. An unknown name keeps its %NAME% text, and a % with no closing partner is
     * copied unchanged along with the rest of the string. Example: "a%HOME%b" becomes "a", then
     * the value of HOME, then "b", while "50%" stays "50%".
     */
    static String replaceEnvironmentVariables(String param) {
        StringBuffer sb = new StringBuffer(param.length() * 2);
        int pos1;
        int pos2;
        String key;
        String value;
        String fixestring = param;

        while (fixestring.length() > 0) {
            pos1 = fixestring.indexOf('%', 0);

            if (pos1 == -1) {
                sb.append(fixestring);

                break;
            }

            pos2 = fixestring.indexOf('%', pos1 + 1);

            if (pos2 == -1) {
                sb.append(fixestring);

                break;
            }

            key = fixestring.substring(pos1 + 1, pos2);
            value = System.getenv(key);

            if (value == null) {
                value = "%" + key + "%";
            }
            sb.append(fixestring.substring(0, pos1));
            sb.append(value);
            // Scanning resumes after the closing percent sign, so text that a substituted value
            // brings in is never expanded again.
            fixestring = fixestring.substring(pos2 + 1);
        }

        return sb.toString();
    }

    /**
     * Copies the stream to System.err on a new thread until end of stream, so the caller does not
     * block while it is drained. It reads up to 1000 bytes at a time, and an exception ends the
     * thread after its trace is printed.
     */
    static void startReader(final InputStream istream) {
        Thread fixThread = new Thread(new Runnable() {
                    public void run() {
                        try {
                            byte[] buffer = new byte[1000];
                            int temp;

                            while (true) {
                                temp = istream.read(buffer);

                                if (temp < 0) {
                                    break;
                                } else {
                                    System.err.write(buffer, 0, temp);
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

        fixThread.start();
    }

    /**
     * Append the IP or the hostname of the URL param to a given string representing a file system
     * path.
     *
     * @param baseDir
     * @param url
     *
     * @return a string representing a file system path.
     */
    public static String appendServerIP(String baseDir, URL url) {
        if (!baseDir.endsWith("/")) {
            baseDir += "/";
        }

        String ipAddr = null;

        try {
            InetAddress iaddr = InetAddress.getByName(url.getHost());

            ipAddr = iaddr.getHostAddress();
        } catch (UnknownHostException e) {
            // When the host cannot be resolved, the host name itself becomes the directory name.
            ipAddr = url.getHost();
        }

        baseDir += ipAddr;

        // Create the server directory if it does not exist already.
        File f = new File(baseDir);
        f.mkdirs();

        return baseDir;
    }
}
