package com.quadetro.aris.common.basedesigner.utilities;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Liefert Angaben zur Laufzeitumgebung: Systemeigenschaften, Rechnername und die oberste
 * Thread-Gruppe.
 */
public final class RuntimeHelper {

    private RuntimeHelper() {
    }

    public static String getLineSeparator() {
        return System.getProperty("line.separator");
    }

    public static String getJavaHome() {
        return System.getProperty("java.home");
    }

    public static String getJavaVersion() {
        return System.getProperty("java.version");
    }

    public static String getJavaClassPath() {
        return System.getProperty("java.class.path");
    }

    public static String getUserHome() {
        return System.getProperty("user.home");
    }

    public static String getUserDir() {
        return System.getProperty("user.dir");
    }

    public static String getUserName() {
        return System.getProperty("user.name");
    }

    public static String getOSName() {
        return System.getProperty("os.name");
    }

    public static String getOSVersion() {
        return System.getProperty("os.version");
    }

    public static String getOSArchitecture() {
        return System.getProperty("os.arch");
    }

    public static String getHostName() throws UnknownHostException {
        return InetAddress.getLocalHost().getHostName();
    }

    public static String getCanonicalHostName() throws UnknownHostException {
        return InetAddress.getLocalHost().getCanonicalHostName();
    }

    public static String getHostAddress() throws UnknownHostException {
        return InetAddress.getLocalHost().getHostAddress();
    }

    /**
     * @return die oberste Thread-Gruppe, zu der der aktuelle Thread gehoert
     */
    public static ThreadGroup getBaseThreadGroup() {
        ThreadGroup group = Thread.currentThread().getThreadGroup();
        while (group.getParent() != null) {
            group = group.getParent();
        }
        return group;
    }
}
