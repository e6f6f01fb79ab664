package com.quadetro.aris.server.launcher;

/**
 * Startup parameters of an Admin Agent Adapter.
 */
class AAdapterParams {
    /**
     * Name of the adapter.
     */
    public String sName = "Unknown";

    /**
     * Relative or absolute path to the installed binary dir.
     */
    public String sBinPath = "";
    /**
     * Executable name combined with the bin path to start the
     * Admin Agent Adapter.
     */
    public String sStartCmd = "";
    /**
     * Command line options to be used on starting the Admin Agent Adapter.
     */
    public String sStartOptions = "";
    /**
     * Immediate start relevant if a Naming Service is used.
     */
    public boolean isImmediate = false;
    /**
     * Context name relevant if a Naming Service is used.
     */
    public String sContext = "";
    /**
     * Naming Service information relevant if a Naming Service is used.
     */
    public String sNameService = "";
    /**
     * Connection timeout.
     */
    public int nConnectTimeout = 30;
}
