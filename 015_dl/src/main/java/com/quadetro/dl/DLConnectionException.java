package com.quadetro.dl;

/**
 * This exception is thrown when an IDLManager cannot be opened, cause of reason outside of this API.<br>
 * For example if no JDBC driver for connecting to the database system can be found on the classpath.
 *
 */
public class DLConnectionException extends DLException {

    private static final long serialVersionUID = -3263904730409333084L;
    /**
     * Kept for getPwd only. The password never goes into the exception message.
     */
    private final String m_sURL, m_sUser, m_sPwd;

    public DLConnectionException(String url, String user, String pwd, int errorCode, String message) {
        this(url, user, pwd, errorCode, message, null);
    }
    
    public DLConnectionException(String url, String user, String pwd, int errorCode, String message, Exception e) {
        // The message shows url, user and error code but leaves out the password.
        super(EX_CONNECTION_NOT_OBTAINED, "url=" + url + ", user=" + user + ", errcode=" + errorCode + ", msg=" + message, e);
        m_sURL = url;
        m_sUser = user;
        m_sPwd = pwd;
    }

    public String getURL() {
        return m_sURL;
    }

    public String getUser() {
        return m_sUser;
    }

    public String getPwd() {
        return m_sPwd;
    }
}
