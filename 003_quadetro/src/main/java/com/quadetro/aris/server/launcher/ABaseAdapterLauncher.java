/*
 * Wraps one named external adapter as a server component. A caller first supplies the adapter
 * parameters with setAdapterDescription. startup then logs them, checks that the binary path
 * exists, creates the ASkipjackAdapterLauncher and registers a JVM shutdown hook. Both shutdown
 * and that hook go through the synchronized stopAdapter, so they never run the launcher's shutdown
 * at the same moment. startIfNeeded only pings the launcher, so it relies on startup having
 * created it. Setup failures arrive as AFatalLaunchableInitException, which startup rethrows
 * unchecked.
 */
package com.quadetro.aris.server.launcher;

import com.quadetro.aris.server.common.launch.AFatalLaunchableInitException;
import com.quadetro.aris.server.common.launch.ARuntimeConfiguration;
import com.quadetro.aris.server.common.launch.IArisServerComponent;

import java.io.File;
import java.util.Properties;
import java.util.logging.Logger;

class ABaseAdapterLauncher implements IArisServerComponent
{
    /**
     * Used only to build getName. The constructor always overwrites the initial empty string.
     */
    private String m_sName = "";
    /**
     * Null until setAdapterDescription or startAdapter sets it, and startup reads it at once, so
     * it must be set before startup.
     */
    private AAdapterParams m_AdapterDescription;
    /**
     * Null until startAdapter succeeds; the ping and stop calls use it.
     */
    private ASkipjackAdapterLauncher m_SkipjackAdapterLauncher;

    public ABaseAdapterLauncher(String sName)
    {
        m_sName = sName;
        m_AdapterDescription = null;
        m_SkipjackAdapterLauncher = null;
    }

    /**
     *@see IArisServerComponent#getName()
     */
    public String getName()
    {
        // For example, the name "Foo" gives "Foo-Adapter Launcher". getProperty puts this text
        // into its error messages.
        return m_sName + "-Adapter Launcher";
    }

    /**
     * Pings the adapter; connection problems are only printed.
     */
    public void startIfNeeded()
    {
        try
        {
            m_SkipjackAdapterLauncher.ping();
        }
        catch (AAdapterConnectionIssueException e)
        {
            e.printStackTrace();
        }
    }

    /**
     *@see IArisServerComponent#shutdown(ARuntimeConfiguration)
     */
    public void shutdown(ARuntimeConfiguration rcfg)
    {
        stopAdapter();
    }

    /**
     *@see IArisServerComponent#startup(ARuntimeConfiguration)
     */
    public void startup(ARuntimeConfiguration rcfg)
    {
        // Logging comes before the path check, so the chosen parameters reach the log even when
        // the launch then fails.
        logAdapterParameters(m_AdapterDescription);
        try
        {
            checkBinPath(m_AdapterDescription);
            startAdapter(m_AdapterDescription);
        }
        catch (AFatalLaunchableInitException e)
        {
            // startup declares no checked exception, so the fatal error is wrapped unchecked,
            // keeping its message and cause.
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public void setAdapterDescription(AAdapterParams ad)
    {
        m_AdapterDescription = ad;
    }

    protected void startAdapter(AAdapterParams adapterDescription)
            throws AFatalLaunchableInitException
    {
        // Replaces any description given earlier through setAdapterDescription.
        m_AdapterDescription = adapterDescription;
        try
        {
            m_SkipjackAdapterLauncher = new ASkipjackAdapterLauncher(
                    m_AdapterDescription);

            // Anonymous Thread subclass named after the adapter. When the JVM exits it calls
            // stopAdapter, the same method shutdown uses, and it prints any exception instead of
            // throwing.
            Thread shutdownHook = new Thread(m_AdapterDescription.sName + "-Adapter Shutdown Hook")
            {
                @Override
                public void run()
                {
                    try
                    {
                        stopAdapter();
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            };

            // The hook is registered only after the launcher was built, so a failed construction
            // leaves no hook behind.
            Runtime.getRuntime().addShutdownHook(shutdownHook);
        }
        catch (AAdapterConnectionIssueException e)
        {
            // A connection problem while building the launcher becomes fatal, for example
            // "Foo-Adapter not found: <cause message>".
            throw new AFatalLaunchableInitException(
                    m_AdapterDescription.sName + "-Adapter not found: "
                            + e.getMessage(), e);
        }
    }

    private synchronized void stopAdapter()
    {
        try
        {
            m_SkipjackAdapterLauncher.shutdown();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * A missing key falls back to sDefault. The method throws only when the key is absent and
     * sDefault is null, e.g. key "x" with a null default gives "Foo-Adapter Launcher needs
     * property "x"". A non-null default, even "", never throws.
     */
    protected String getProperty(String sKey, Properties props, String sDefault)
            throws AFatalLaunchableInitException
    {
        String sValue = props.getProperty(sKey, sDefault);

        // not found?
        if ((sDefault == null) && (sValue == null))
            throw new AFatalLaunchableInitException(getName()
                    + " needs property \"" + sKey + "\"", null);

        return sValue;
    }

    public static void setStartMode(String s, AAdapterParams ad)
    {
        // Only the exact, case-sensitive "immediate" sets immediate mode; any other value means
        // deferred. s must be non-null.
        ad.isImmediate = s.equals("immediate");
    }

    protected void logAdapterParameters(AAdapterParams descr)
    {
        // Writes four info lines to the ServerOutput logger; isImmediate false is shown as
        // "deferred".
        Logger.getLogger("com.quadetro.aris.server.ServerOutput").info("- using binaries at '"
                + descr.sBinPath + "'");

        Logger.getLogger("com.quadetro.aris.server.ServerOutput").info("- using start command '"
                + descr.sStartCmd + "'");

        Logger.getLogger("com.quadetro.aris.server.ServerOutput").info("- using start options '"
                + descr.sStartOptions + "'");

        Logger.getLogger("com.quadetro.aris.server.ServerOutput").info("- using start mode '"
                + (descr.isImmediate ? "immediate" : "deferred") + "'");
    }

    protected void checkBinPath(AAdapterParams descr)
            throws AFatalLaunchableInitException
    {
        // Only existence is tested, so either a file or a directory at that path passes.
        if (!new File(descr.sBinPath).exists())
        {
            throw new AFatalLaunchableInitException("! wrong path: "
                    + descr.sBinPath, null);
        }
    }
}
