/*
 * Log record that captures the local host, a set of JVM system properties, and the cluster id and
 * name, on top of what the core log info holds. The constructor fills these values once, so later
 * changes to system properties or the cluster file are not seen, and the getters only read the
 * stored strings. toString always writes a short line with cluster, session, user, host and port,
 * and adds the system-property details only when the logger is at full level.
 */
package com.quadetro.aris.common.cl.framework.ejb;

import com.quadetro.aris.common.cl.framework.UnknownException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Properties;

public class ALogInfo extends com.quadetro.aris.common.cl.framework.core.ALogInfo implements Serializable {
    // cluster info
    private String m_clusterId;
    private String m_clusterName;
    // standard java infos
    private String m_session;
    private String m_user;
    private String m_host;
    private String m_port;
    // system property infos
    private String m_dbhost;
    private String m_driverLocation;
    private String m_sapMyName;
    private String m_sapInfo;
    private String m_sapSystemName;
    private String m_sysGlobalDir;
    private String m_usrDir;
    private String m_whoAmI;
    private String m_hardwareID;
    private String m_loadBalanceRestricted;
    /**
     * Raw value of the server system property, a string or null rather than a parsed boolean;
     * isServer returns it as is.
     */
    private String m_isServer;

    public ALogInfo(final String sClassName, final String sMethodName) {
        super(sClassName, sMethodName);

        if (getHost() == null) {
            try {
                final InetAddress localhost = InetAddress.getLocalHost();

                setHost(localhost.getHostAddress() + " --> " + localhost.getHostName());
            }
            catch (UnknownHostException ex) {
                throw new UnknownException(ex);
            }
        }

        // Each property that is not set gives null, which toString prints as the word null.
        setDbhost(System.getProperty("j2ee.dbhost"));
        setDriverLocation(System.getProperty("rdbms.driverLocation"));
        setSapMyName(System.getProperty("SAPMYNAME"));
        setSapInfo(System.getProperty("SAPINFO"));
        setSapSystemName(System.getProperty("SAPSYSTEMNAME"));
        setSysGlobalDir(System.getProperty("sys.global.dir"));
        setUsrDir(System.getProperty("user.dir"));
        setWhoAmI(System.getProperty("jstartup.whoami"));
        setHardwareID(System.getProperty("jstartup.ownHardwareId"));
        setLoadBalanceRestricted(System.getProperty("LoadBalanceRestricted"));
        setServer(System.getProperty("server"));

        final String sFileName = "ClusterManager";

        final StringBuffer oPath = new StringBuffer(sFileName.length() + 20);

        // The path is relative, so it is resolved against the working directory, giving
        // cfg/kernel/ClusterManager.properties where the separator is a slash; the size 14 + 20 =
        // 34 is only an initial capacity.
        oPath.append("cfg").append(File.separator).append("kernel").append(File.separator).append(sFileName).append(".properties");

        final Properties oProps = new Properties();

        // A missing or unreadable file is not tolerated: construction fails with UnknownException,
        // so this class needs the cluster file under the working directory.
        try {
            final FileInputStream oInputStream = new FileInputStream(oPath.toString());

            try {
                oProps.load(oInputStream);
            }
            finally {
                // Closing in finally releases the file even when load throws.
                oInputStream.close();
            }
        }
        catch (FileNotFoundException ex) {
            throw new UnknownException(ex);
        }
        catch (IOException ex1) {
            throw new UnknownException(ex1);
        }

        // Keys absent from the file leave the cluster id or name null.
        setClusterId(oProps.getProperty("element.clusterId"));
        setClusterName(oProps.getProperty("element.name"));
    }

    // --------------------------------------------------------------------
    // data access
    // --------------------------------------------------------------------
    // cluster info
    public String getClusterId() {
        return m_clusterId;
    }

    private void setClusterId(String sClusterId) {
        m_clusterId = sClusterId;
    }

    public String getClusterName() {
        return m_clusterName;
    }

    private void setClusterName(String sClusterName) {
        m_clusterName = sClusterName;
    }

    // standard java infos
    public String getSession() {
        return m_session;
    }

    private void setSession(String sSession) {
        m_session = sSession;
    }

    public String getUser() {
        return m_user;
    }

    private void setUser(String sUser) {
        m_user = sUser;
    }

    public String getHost() {
        return m_host;
    }

    private void setHost(String sHost) {
        m_host = sHost;
    }

    public String getPort() {
        return m_port;
    }

    private void setPort(String sPort) {
        m_port = sPort;
    }

    // system property infos
    public String getDbhost() {
        return m_dbhost;
    }

    private void setDbhost(String sDbhost) {
        m_dbhost = sDbhost;
    }

    public String getDriverLocation() {
        return m_driverLocation;
    }

    private void setDriverLocation(String sDriverLocation) {
        m_driverLocation = sDriverLocation;
    }

    public String getSapMyName() {
        return m_sapMyName;
    }

    private void setSapMyName(String sSapMyName) {
        m_sapMyName = sSapMyName;
    }

    public String getSapInfo() {
        return m_sapInfo;
    }

    private void setSapInfo(String sSapInfo) {
        m_sapInfo = sSapInfo;
    }

    public String getSapSystemName() {
        return m_sapSystemName;
    }

    private void setSapSystemName(String sSapSystemName) {
        m_sapSystemName = sSapSystemName;
    }

    public String getSysGlobalDir() {
        return m_sysGlobalDir;
    }

    private void setSysGlobalDir(String sSysGlobalDir) {
        m_sysGlobalDir = sSysGlobalDir;
    }

    public String getUsrDir() {
        return m_usrDir;
    }

    private void setUsrDir(String sUsrDir) {
        m_usrDir = sUsrDir;
    }

    public String getWhoAmI() {
        return m_whoAmI;
    }

    private void setWhoAmI(String sWhoAmI) {
        m_whoAmI = sWhoAmI;
    }

    public String getHardwareID() {
        return m_hardwareID;
    }

    private void setHardwareID(String sHardwareID) {
        m_hardwareID = sHardwareID;
    }

    public String getLoadBalanceRestricted() {
        return m_loadBalanceRestricted;
    }

    private void setLoadBalanceRestricted(String sLoadBalanceRestricted) {
        m_loadBalanceRestricted = sLoadBalanceRestricted;
    }

    public String isServer() {
        return m_isServer;
    }

    private void setServer(String sServer) {
        m_isServer = sServer;
    }

    /**
     * Each value is followed by a space, and groups are split by the platform line separator.
     */
    public String toString() {
        StringBuffer oBuffer = new StringBuffer();

        // Starts with the core log info's own text, then appends this class's fields.
        oBuffer.append(super.toString());

        String sLineSeparator = System.getProperty("line.separator");

        oBuffer.append("ClusterID: " + getClusterId() + " ");
        oBuffer.append("ClusterName: " + getClusterName() + " ");
        oBuffer.append("Session: " + getSession() + " ");
        oBuffer.append("User: " + getUser() + " ");
        oBuffer.append("Host: " + getHost() + " ");
        oBuffer.append("Port: " + getPort() + " ");

        oBuffer.append(sLineSeparator);

        // Host-environment details are added only at full log level, which keeps the output short
        // otherwise.
        if (ALogger.isLevelFull()) {
            oBuffer.append("SAPMyName: " + getSapMyName() + " ");
            oBuffer.append("SAPInfo: " + getSapInfo() + " ");
            oBuffer.append("SAPSystemName: " + getSapSystemName() + " ");

            oBuffer.append(sLineSeparator);

            oBuffer.append("GlobalDir: " + getSysGlobalDir() + " ");
            oBuffer.append("UserDir: " + getUsrDir() + " ");

            oBuffer.append(sLineSeparator);

            oBuffer.append("WhoAmI: " + getWhoAmI() + " ");
            oBuffer.append("HardwareID: " + getHardwareID() + " ");
            oBuffer.append("LoadBalance restricted: " + getLoadBalanceRestricted() + " ");
            oBuffer.append("Is Server: " + isServer() + " ");
        }

        return oBuffer.toString();
    }
}
