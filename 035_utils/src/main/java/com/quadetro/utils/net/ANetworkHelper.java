package com.quadetro.utils.net;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * Network helpers.
 */
public final class ANetworkHelper {

    private ANetworkHelper() {
    }

    /**
     * @param host a host name or IP address
     * @return true if host names this machine: "localhost", a loopback address, or an address of
     *         one of this machine's network interfaces; false for null, empty or unknown hosts
     */
    public static boolean isLocalhost(String host) {
        if (host == null || host.trim().length() == 0) {
            return false;
        }
        if ("localhost".equalsIgnoreCase(host.trim())) {
            return true;
        }
        try {
            InetAddress address = InetAddress.getByName(host.trim());
            return address.isLoopbackAddress() || address.isAnyLocalAddress()
                    || NetworkInterface.getByInetAddress(address) != null;
        } catch (UnknownHostException | SocketException e) {
            return false;
        }
    }
}
