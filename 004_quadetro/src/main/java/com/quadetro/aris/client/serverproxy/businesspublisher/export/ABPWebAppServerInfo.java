/*
 * Mutable holder of a web application server address string. It implements the read-only info
 * interface, and setServerAddress can still replace the address.
 */
package com.quadetro.aris.client.serverproxy.businesspublisher.export;

public class ABPWebAppServerInfo implements IBPWebAppServerInfo {
        private String m_sServerAddress;

        public ABPWebAppServerInfo(String serverAddress) {
                super();
                m_sServerAddress = serverAddress;
        }

        public String getServerAddress() {
                return m_sServerAddress;
        }

        public void setServerAddress(String serverAddress) {
                m_sServerAddress = serverAddress;
        }
}
