package com.quadetro.aris.client.arisadm;

/**
 * Server address paired with the name shown to the user; only LOCAL has a display name that
 * differs from its host name.
 */
final class AServer {

    public static final AServer LOCAL = new AServer("127.0.0.1", "LOCAL");

    private final String m_HostName;

    private final String m_DisplayName;

    private AServer(String hostName, String displayName) {
        m_HostName = hostName;
        m_DisplayName = displayName;
    }

    public String getHostName() {
        return m_HostName;
    }

    public String getDisplayName() {
        return m_DisplayName;
    }

    /**
     * Create a server instance for the given host name. The display name of the server is the
     * given host name. The special host name [LOCAL] leads to [127.0.0.1] as host name but with display name [LOCAL].
     * @param hostName The unique host name
     * @return The created server
     */
    public static AServer createServer(String hostName) {
        // Matching is case-sensitive, so only the exact text LOCAL maps to the loopback address; a
        // null host name yields a new server.
        if (AServer.LOCAL.getDisplayName().equals(hostName)) {
            return AServer.LOCAL;
        }
        return new AServer(hostName, hostName);
    }

}
