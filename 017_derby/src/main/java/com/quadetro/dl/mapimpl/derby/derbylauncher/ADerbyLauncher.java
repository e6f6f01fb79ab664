package com.quadetro.dl.mapimpl.derby.derbylauncher;

import com.quadetro.dl.ls.core.logic.dbadmin.IDatabaseEngineStopper;
import com.quadetro.utils.process.AProcessOutputConsumer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Launches a derby database via the <code>NetworkServerControl</code> command
 * from a new JVM.
 * 
 * Mandatory properties: 
 * <ul>
 * <li><code>db.data.path</code>: path to database location 
 * <li><code>db.class.path</code>: path to execute NetworkServerControl 
 * </ul>
 * 
 * Properties with defaults: 
 * <ul> 
 * <li><code>db.port</code> Databse server port, default 1527
 * <li><code>db.pages</code> Database cache size, defaults to half the available memory / 16kb
 * </ul>
 * 
 */
public class ADerbyLauncher implements IDatabaseEngineStopper
{
    /** service name */
    private static final String SERVICE_NAME = "Derby Launcher";

    /** prefix for all messages go here. */
    private static final String SERVICE_NAME_COLON = "[" + SERVICE_NAME + "] ";

    /** database path */
    private static final String PROP_KEY_DB_PATH = "db.data.path";

    /** class path */
    private static final String PROP_KEY_DB_CLASS_PATH = "db.class.path";

    /** server port */
    private static final String PROP_KEY_DB_PORT = "db.port";

    /** database cache min size */
    private static final String PROP_KEY_DB_PAGES = "db.pages";

    /**
     * Extra JVM options, separated by whitespace. They are also scanned for settings that replace
     * the defaults added in getExtendedStartJVMParams.
     */
    private static final String PROP_KEY_DB_JVM_PARAMS = "db.jvm.params";

    /**
     * Always passed as derby.storage.pageSize. The cache size below counts pages, not bytes.
     */
    private static final int g_nPageSize = 8192;

    /** initialization complete ? */
    private boolean m_bInitialized;

    /** database path */
    private String m_sDbPath;

    /** class path */
    private String m_sClassPath;

    /** server port */
    private int m_nServerPort;

    /** all properties */
    private Properties m_props;

    /** logged messages of derby server? */
    private boolean m_logMessages;

    /** constructor. */
    public ADerbyLauncher(Properties props)
    {
        m_props = props;

        m_bInitialized = false;
        m_sDbPath = m_props.getProperty(PROP_KEY_DB_PATH);
        m_sClassPath = m_props.getProperty(PROP_KEY_DB_CLASS_PATH);
        // A non-numeric db.port makes this constructor throw NumberFormatException.
        m_nServerPort = Integer.parseInt(m_props.getProperty(PROP_KEY_DB_PORT,
            "1527"));
        String logStdOut = m_props.getProperty("db.log.stdout", "off");
        // Server output goes to System.out only for "on" or "yes", in any case. Anything else
        // discards it.
        m_logMessages = logStdOut.equalsIgnoreCase("on") || logStdOut.equalsIgnoreCase("yes");
    }

    /**
     * Startup. Check necessary properties.
     * 
     * @throws ACannotStartException
     */
    public synchronized void startup() throws ACannotStartException
    {
        // initialized before ??
        if (m_bInitialized)
            throw new ACannotStartException(SERVICE_NAME + " already initialized", null);

        // any property missing?
        checkMandatoryPropsExist();

        // remove quotes if necessary
        m_sDbPath = m_sDbPath.replaceAll("\"", "");
        // Quotes are stripped and ';' becomes the platform path separator, so a ';'-separated list
        // works on every platform.
        m_sClassPath = m_sClassPath.replaceAll("\"", "");
        m_sClassPath = m_sClassPath.replace(';', File.pathSeparatorChar);
        
        startDerbyServer();

    }

    /** Make sure the properties exist that are necessary for this service. */
    private void checkMandatoryPropsExist() throws ACannotStartException
    {
        // any property missing?
        if (m_sDbPath == null)
            throw new ACannotStartException(SERVICE_NAME + " needs property \"" + PROP_KEY_DB_PATH
                                            + "\"", null);
        if (m_sClassPath == null)
            throw new ACannotStartException(SERVICE_NAME + " needs property \""
                                            + PROP_KEY_DB_CLASS_PATH + "\"", null);
    }

    /**
     * Shutdown this service
     */
    public void shutdownImplementation()
    {
        stopDerbyServer();
    }

    /**
     * Startup the derby server.
     * 
     * @throws ACannotStartException
     *             if the server cannot be started
     */
    private void startDerbyServer() throws ACannotStartException
    {
    	// If a server already answers a ping on this port, no new one is started. It is still
    	// marked initialized, so a later stop also shuts down that server.
    	if ( isDerbyNetworkServerRunning() )
    	{
    		Logger.getLogger("com.quadetro.dl.Output").info("derby network server was already running.");
    		m_bInitialized = true;
    		return;
    	}
    	
        // start a derby server...
        try
        {
        	Logger.getLogger("com.quadetro.dl.Output").info("- using database at '" + m_sDbPath + "'");
        	Logger.getLogger("com.quadetro.dl.Output").info("- using server port " + m_nServerPort);
            String[] params = 
            	buildStartupCommandLine(
            		getExtendedStartJVMParams(), 
            		new String[] {"start", "-noSecurityManager"});
            Logger.getLogger("com.quadetro.dl.Output").info(
				"- execute: " 
				+   paramsToString(params));
            // The server runs in a separate JVM process. Its arguments go through an argument file,
            // so the password is not in the process list.
            Path argFile = writeArgFile(params);
            Process dbProc = Runtime.getRuntime().exec(new String[] {params[0], "@" + argFile});
            
            // consume the output of the server process
            ADerbyLauncherOutput progOut = new ADerbyLauncherOutput(getOutputStream());
            // Output must be drained. The wait loop below also depends on the lines this consumer
            // collects.
            AProcessOutputConsumer consumer = new AProcessOutputConsumer("ADerbyLauncherOutputThread", dbProc, progOut);
            consumer.start();
                
            // wait a little for the process to start the server
            while ( progOut.getLines().length() == 0 ) {
                // Startup is taken as done once the server has printed at least one line. There is
                // no time limit; the loop also ends when the server process exits.
                try
                {
                    int nExit = dbProc.exitValue();
                    throw new ACannotStartException("server process exited with code " + nExit, null);
                }
                catch (IllegalThreadStateException stillRunning)
                {
                    // process still running, keep waiting
                }
                Thread.sleep(100);
            }
            // java has read the argument file before the server prints
            argFile.toFile().delete();
           
            // finished!
            m_bInitialized = true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any failure, including a bad number in db.jvm.params, surfaces as
            // ACannotStartException.
            throw new ACannotStartException(SERVICE_NAME_COLON + e.getMessage(), e);
        }
    }

    /**
     * creates and returns the param array for the -D arguments to the java process
     * 
     * @return The set param array
     */
    private String[] getExtendedStartJVMParams()
    {
        List<String> jvmParams = new ArrayList<String>();
        String userParams = m_props.getProperty(PROP_KEY_DB_JVM_PARAMS, "");
        StringTokenizer tokenizer = new StringTokenizer(userParams);
        while (tokenizer.hasMoreTokens())
        {
            jvmParams.add(tokenizer.nextToken());
        }
        // A derby.system.home given by the user wins. Otherwise the database path, with forward
        // slashes, becomes the home.
        if (userParams.indexOf("derby.system.home") == -1)
        {
            jvmParams.add("-Dderby.system.home=" + getDerbyHomeDir());
        }
        // user auth
        jvmParams.add("-Dderby.connection.requireAuthentication=true");
        jvmParams.add("-Dderby.authentication.provider=BUILTIN");
        // Registers the password for the fixed user. paramsToString masks this value before
        // logging, and startDerbyServer passes it in an argument file.
        jvmParams.add("-Dderby.user.aris=" + m_props.getProperty("arisadm_pwd"));

        if (userParams.indexOf("derby.language.maxMemoryPerTable") == -1)
        {
            jvmParams.add("-Dderby.language.maxMemoryPerTable=0"); // 0=> always use disk!
        }
        jvmParams.add("-Dderby.storage.pageSize=" + g_nPageSize);        

        // cache
        int nCache = getPageCacheSize();

        // The computed size is logged even when the user's own setting is the one passed.
        if (userParams.indexOf("derby.storage.pageCacheSize") == -1) {
            jvmParams.add("-Dderby.storage.pageCacheSize=" + nCache);
        }
        Logger.getLogger("com.quadetro.dl.Output").info(
            "- cache size is " + nCache + " pages");
        
        return jvmParams.toArray(new String[jvmParams.size()]);
    }

    /**
     * @return The cache size. Either the configured or half the available memory
     */
    private int getPageCacheSize()
    {
        int nCacheDefault = 10000; // pages
        String userParams = m_props.getProperty(PROP_KEY_DB_JVM_PARAMS, "");
        if (userParams.indexOf("derby.storage.pageCacheSize") == -1)
        {
            // db.pages is used only when db.jvm.params does not set the cache size.
            if (m_props.getProperty(PROP_KEY_DB_PAGES) != null)
            {
                return Integer.parseInt(m_props.getProperty(PROP_KEY_DB_PAGES));
            }
            
            // Half the memory is divided by 16384 and cut down to whole thousands. For example,
            // -Xmx1024m gives 536870912 / 16384 = 32768, which becomes 32000 pages. The 96 MB
            // default gives 3072, so 3000 is used, which is raised to 10000.
            int nPages = Math.max(nCacheDefault, 
                // use half the available memory, round to 1000
                (int) (.5 * getMaxMemoryForDerbyProcessInBytes() / 16384. / 1000.) * 1000  
                );
            
            return (nPages > 0 ? nPages : nCacheDefault);
        }
        else
        {
            final String PCACHE_KEY = "derby.storage.pageCacheSize=";
            // Reads the digits right after the key. For example,
            // "-Dderby.storage.pageCacheSize=4000 -Xmx512m" gives 4000.
            int startNumberIndex = userParams.indexOf(PCACHE_KEY) + PCACHE_KEY.length();
            if (startNumberIndex >= userParams.length())
            {
                return nCacheDefault;
            }
            int endNumberIndex = startNumberIndex;
            while (endNumberIndex < userParams.length()
                && Character.isDigit(userParams.charAt(endNumberIndex)))
            {
                endNumberIndex++;
            }
            // If no digit follows '=', parseInt throws NumberFormatException.
            return Integer.parseInt(userParams.substring(startNumberIndex, endNumberIndex));
        }
    }
    
    /**
     * @return the configured maximum memory for the java process, or a default value when it couldn't be determined
     */
    private long getMaxMemoryForDerbyProcessInBytes()
    {
    	long nDefaultValue = 100663296; // 96 MB
    	String key = getXmxKeyFromConfig();
		if (key == null)
		{
			return nDefaultValue;
		}
		String userParams = m_props.getProperty(PROP_KEY_DB_JVM_PARAMS, "");
		
		int startNumberIndex;
		if ((startNumberIndex = userParams.indexOf(key)) == -1)
		{
			return nDefaultValue;
		}
		startNumberIndex += key.length();
        if (startNumberIndex >= userParams.length())
        {
            return nDefaultValue;
        }
        int endNumberIndex = startNumberIndex;
        while (endNumberIndex < userParams.length() 
            	&& Character.isDigit(userParams.charAt(endNumberIndex)))
        {
            endNumberIndex++;
        }
        // The digits after the key are scaled by the suffix k, m or g; without one they are bytes.
        // For example, "-Xmx512m" gives 512 * 1024 * 1024 = 536870912 bytes.
        long MBytes = Long.parseLong(userParams.substring(startNumberIndex, endNumberIndex));
        char cSuffix = endNumberIndex < userParams.length()
            ? Character.toLowerCase(userParams.charAt(endNumberIndex)) : ' ';
        if (cSuffix == 'k')
            return MBytes * 1024L;
        if (cSuffix == 'm')
            return MBytes * 1024L * 1024;
        if (cSuffix == 'g')
            return MBytes * 1024L * 1024 * 1024;
        return MBytes;
    }

    /** checks the config if a VM option is set to customize the maximal memory for the Derby VM */
    private String getXmxKeyFromConfig()
    {
    	String userParams = m_props.getProperty(PROP_KEY_DB_JVM_PARAMS, "");
    	// -Xmx is checked first, so it is used when both -Xmx and -mx appear.
    	if (userParams.indexOf("-Xmx") >= 0)
    	{
    		return "-Xmx";
    	}
    	if (userParams.indexOf("-mx") >= 0)
    	{
    		return "-mx";
    	}
    	return null;
    }

    /**
     * Construct the command.
     * 
     * @param extendedParams
     *            JVM parameters
     * @param serverCommand
     *            command and options for NetworkServerControl
     * @return The command to start the derby launcher
     */
    private String[] buildStartupCommandLine(String[] extendedParams, String[] serverCommand)
    {
        List<String> serverArgs = new ArrayList<String>();
        serverArgs.add(buildJavaExecCmd());
        serverArgs.add("-cp");
        serverArgs.add(m_sClassPath);
        for (String jvmParam : extendedParams)
        {
            serverArgs.add(jvmParam);
        }
        serverArgs.add("org.apache.derby.drda.NetworkServerControl");
        for (String arg : serverCommand)
        {
            serverArgs.add(arg);
        }
        serverArgs.add("-h");
        // Start and shutdown both address the server only on the loopback address.
        serverArgs.add("127.0.0.1");
        serverArgs.add("-p");
        serverArgs.add(Integer.toString(m_nServerPort));
        return serverArgs.toArray(new String[serverArgs.size()]);
    }

    /**
     * Writes the arguments after the java command (params[0]) into an argument file that java reads
     * as "@" + file. Unlike the process list, the file can be read by the current user only
     * (Files.createTempFile). It is deleted when this JVM exits, if not before.
     */
    private static Path writeArgFile(String[] params) throws IOException
    {
        Path argFile = Files.createTempFile("derbylauncher", ".args");
        argFile.toFile().deleteOnExit();
        StringBuilder args = new StringBuilder(1000);
        for (int i = 1; i < params.length; i++)
        {
            // quoted, with backslash and quote escaped, so spaces and quotes stay in the argument
            args.append('"').append(params[i].replace("\\", "\\\\").replace("\"", "\\\"")).append("\"\n");
        }
        Files.write(argFile, args.toString().getBytes());
        return argFile;
    }

    private String paramsToString(String[] params)
    {
    	StringBuilder sb = new StringBuilder(200);
    	boolean first = false;
    	for (String param : params)
    	{
    		if (first)
    		{
    			sb.append(' ');
    		}
    		else
    		{
    			first = true;
    		}
    		String shown = param;
    		// Everything after '=' in a -Dderby.user. argument is replaced, so the logged command
    		// line does not show the password.
    		if (param.startsWith("-Dderby.user."))
    		{
    			// hide the password
    			shown = param.substring(0, param.indexOf('=') + 1) + "****";
    		}
    		sb.append(shown);
    	}
    	return sb.toString();
	}

	/**
     * Get the db home dir, without lead ing "derby.system.home=".
     * 
     * @return The derby home dir
     */
    private String getDerbyHomeDir()
    {
        // Backslashes become forward slashes and quotes are removed. For example, C:\db becomes
        // C:/db.
        return m_sDbPath.replaceAll("\\\\", "/").replaceAll("\"", "");
    }

    /**
     * Return the java exec that we run within.
     * 
     * @return The path + name of java
     */
    private String buildJavaExecCmd()
    {
        // Uses the java binary of the running JVM, so the server runs on the same Java
        // installation.
        return new StringBuilder(100)
        				.append(System.getProperty("java.home"))
        				.append(File.separator).append("bin")
        				.append(File.separator).append("java")
        				.toString();
    }

    /** shutdown the derby server, do some waiting. */
    private synchronized void stopDerbyServer()
    {
        // not initialized yet?
        if (!m_bInitialized)
            return;

        try
        {        	
        	Logger.getLogger("com.quadetro.dl.Output").info("derby network server shutdown.");
            // No extra JVM options are passed. Credentials are required because authentication is
            // switched on at start; they go through an argument file, so they are not in the
            // process list.
            String[] args = buildStartupCommandLine(new String[0], 
            	new String[] {"shutdown", "-noSecurityManager",
	                "-user", "aris",
	                "-password", String.valueOf(m_props.getProperty("arisadm_pwd"))
	            });
            Path argFile = writeArgFile(args);
            Process dbProc = Runtime.getRuntime().exec(new String[] {args[0], "@" + argFile});
            ADerbyLauncherOutput launcherOut = new ADerbyLauncherOutput(getOutputStream());
            AProcessOutputConsumer out = new AProcessOutputConsumer("", dbProc, launcherOut);
            out.start();

            // wait for shutdown of db
            dbProc.waitFor();
            argFile.toFile().delete();
            
            Logger.getLogger("com.quadetro.dl.Output").info("derby network server down.");
            out.stop();
            m_bInitialized = false;
        }
        catch (Exception e)
        {
        	Logger.getLogger("com.quadetro.dl.Exceptions").log(Level.WARNING, "could not shutdown derby network server.", e);
        	// The flag is cleared even on failure, so a second stop call does nothing.
        	m_bInitialized = false;
        }
    }

    /** collects the consumed process output and writes it to the given stream. */
    private static class ADerbyLauncherOutput extends PrintStream
    {
        /** a string-buffer. */
        private StringBuilder m_bufLines;

        /** constructor. */
        public ADerbyLauncherOutput(OutputStream out, boolean autoFlush)
        {
            super(out, autoFlush);
            m_bufLines = new StringBuilder(1000);
        }

        /** constructor. */
        public ADerbyLauncherOutput(OutputStream out)
        {
            this(out, false);
        }

        /** return content of output stream. */
        public synchronized String getLines()
        {
            return m_bufLines.toString();
        }

        /** call base class, add log-message. */
        @Override
        public synchronized void println(String line)
        {
            super.println(line);
            m_bufLines.append(line);
        }
    }

    public static class ACannotStartException extends Exception
    {
        private static final long serialVersionUID = 4152289889041842993L;

        public ACannotStartException(String message, Throwable cause)
        {
            super(message, cause);
        }
    }

	/**
	 * Discards all bytes. It is used when db.log.stdout is not on.
	 */
	public final class NullOutputStream extends OutputStream
	{
		@Override
		public void write(byte[] b)
		{
			// discarded
		}

		@Override
		public void write(byte[] b, int off, int len)
		{
			// discarded
		}

		@Override
        public void write(int b)
		{
			// discarded
		}
	}

	@Override
    public void stopDatabaseEngine()
	{
		stopDerbyServer();
	}

	@Override
    public int getMajorDBMSVersion()
	{
		return 0;
	}
	
	/**
	 * Ping the derby server with the pattern <java> <options> <config> 
	 * @return true when the network server is already running at the given port
	 */
	private boolean isDerbyNetworkServerRunning()
	{
		try
		{
			String[] pingCommand = buildStartupCommandLine(new String[0], new String[] {"ping"});
			// The command is passed as an array, so arguments are not split on spaces.
			Process dbProc = Runtime.getRuntime().exec(pingCommand);
			ADerbyLauncherOutput launcherOut = new ADerbyLauncherOutput(getOutputStream());
			AProcessOutputConsumer out = new AProcessOutputConsumer("ADerbyLauncherPingOutputThread", dbProc, launcherOut);
			out.start();
			// Exit code 0 means the server answered. Any exception counts as not running.
			int retCode = dbProc.waitFor();
			out.stop();
			return retCode == 0;
		}
		catch (Exception e)
		{
			Logger.getLogger("com.quadetro.dl.Exceptions").log(Level.SEVERE, "could not ping the derby network server", e);
			return false;
		}
	}

	private OutputStream getOutputStream()
	{
		// When logging is off, each call creates a new discarding stream.
		return m_logMessages ? System.out : new NullOutputStream();
	}

}
