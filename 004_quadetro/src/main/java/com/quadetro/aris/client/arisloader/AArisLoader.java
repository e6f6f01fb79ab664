/*
 * Starts a client applet, either inside this applet or in a separate JVM that runs this class's
 * main. In applet mode, init derives the server base URL from the code base, reads the server-side
 * loader config, and collects the "paramN" name=value pairs into a lowercase-keyed map. It then
 * downloads the jars and config files into a local directory and either hosts the client applet
 * directly or builds a java command line that relaunches the loader. In the launched process, main
 * or startARIS rebuild the parameter map from the arguments, and startApp loads the main class
 * reflectively and shows it in a JFrame with this object as its AppletStub. Static fields cache
 * directory and variable names looked up in userhome.properties, first under a key suffixed with
 * the OEM profile and then under the plain key; each is cached on first use, so later profile
 * changes do not alter it.
 */
package com.quadetro.aris.client.arisloader;

import java.applet.Applet;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.PropertyResourceBundle;
import java.util.StringTokenizer;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import org.apache.commons.compress.java.util.jar.Pack200;
import java.util.zip.GZIPInputStream;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * Acts both as the browser-hosted applet and as the AppletStub of the client applet it creates, so
 * the client's getParameter, getImage and resize calls come back to this object.
 */
public class AArisLoader extends JApplet implements AppletStub
{
    private static final String WEBCLIENT_SUBDIR = "DownloadClient";
    private static final String ARIS_LOADER_JAR = "aris_loader.jar";
    /**
     * updateClientJars stores the downloaded loader jar under this local name instead of
     * aris_loader.jar.
     */
    private static final String ARIS_LOADER_UPDATE_JAR = "aris_loader_new.jar";
    private static final String CLIENTLIB_JAR = "clientlib.jar";
    private static final String CLIENT_JAR = "client.jar";
    private static final String ARISLOADER_CFG = "arisloader.cfg";
    private static final String ARISCLIENT_CFG = "arisclient.cfg";
    private static final String CONVERTER_CFG = "ConverterClient.cfg";
    private static final String USER_CFG = "user.cfg";
    private static final String CONFIG_DIR = "config";
    /**
     * Only read through isInTestMode in this class; being protected and static, subclasses can set
     * it.
     */
    protected static boolean g_runningInTestMode = false;

    private static URL m_remoteDir;

    public static URL getRemoteDir()
    {
        return m_remoteDir;
    }

    /**
     * Suffix for profile-specific keys in userhome.properties, e.g. "USER_HOME.oem01". The "oemp"
     * parameter or setOEMProfile replace it.
     */
    private static String s_strOEMProfile = "oem01";
    private static String m_userHome;
    private static String m_userProfileDir;

    /**
     * The launched process is started with m_localDir as its working directory, so user.dir here
     * equals that directory; readClientConfig replaces it in applet mode.
     */
    public AArisLoader()
    {
        m_localDir = System.getProperty("user.dir");
    }

    /**
     * Returns null when the path has no parent component, as File.getParent does.
     */
    public static String getParentDir(String strPath)
    {
        File file = new File(strPath);
        return file.getParent();
    }

    public static void setUserHome(String userHome)
    {
        m_userHome = userHome;
    }

    /**
     * Falls back to the JVM's user.home only if setUserHome was not called first; the result is
     * kept for later calls.
     */
    public static String getUserHome()
    {
        if (m_userHome == null)
        {
            m_userHome = System.getProperty("user.home");
            return m_userHome;
        }
        return m_userHome;
    }

    private static String m_arisDir = null;
    private static String m_arisHomeEnv = null;

    /**
     * Gibt den aus der Konfigurationsdatei userhome.properties ermittelten Verzeichnisnamen zurück.
     */
    public static synchronized String getArisDir()
    {
        // Lookup order is "USER_HOME.<profile>", then "USER_HOME", then "ARIS"; a missing or empty
        // value moves to the next step. A missing properties file also yields "ARIS", and the
        // first result is kept for the process lifetime.
        if (m_arisDir == null)
        {
            final String key = "USER_HOME";
            final String defaultValue = "ARIS";

            final PropertyResourceBundle resourceBundle = getUserhomeProperty();
            if (resourceBundle != null)
            {
                m_arisDir = (String) resourceBundle.handleGetObject(key + "." + s_strOEMProfile);
                if (m_arisDir == null || m_arisDir.length() == 0)
                    m_arisDir = (String) resourceBundle.handleGetObject(key);
                if (m_arisDir == null || m_arisDir.length() == 0)
                    m_arisDir = defaultValue;
            }
            else
                m_arisDir = defaultValue;
        }
        return m_arisDir;
    }

    public static synchronized String getPlatform()
    {
        // Unlike the other lookups this one has no default and no cache, so it returns null when
        // neither key is present.
        final PropertyResourceBundle resourceBundle = getUserhomeProperty();

        String platform = (String) resourceBundle.handleGetObject("PLATFORM." + s_strOEMProfile);
        if (platform == null || platform.length() == 0)
            platform = (String) resourceBundle.handleGetObject("PLATFORM");
        return platform;
    }


    private static String m_strUserDocumentDir = null;

    public static synchronized String getUserDocumentDir()
    {
        // Same three-step lookup as getArisDir, using the key USER_DOCUMENT_DIR with "ARIS" as
        // default.
        if (m_strUserDocumentDir == null)
        {
            final String key = "USER_DOCUMENT_DIR";
            final String defaultValue = "ARIS";

            final PropertyResourceBundle resourceBundle = getUserhomeProperty();
            if (resourceBundle != null)
            {
                m_strUserDocumentDir = (String) resourceBundle.handleGetObject(key + "." + s_strOEMProfile);
                if (m_strUserDocumentDir == null || m_strUserDocumentDir.length() == 0)
                    m_strUserDocumentDir = (String) resourceBundle.handleGetObject(key);
                if (m_strUserDocumentDir == null || m_strUserDocumentDir.length() == 0)
                    m_strUserDocumentDir = defaultValue;
            }
            else
                m_strUserDocumentDir = defaultValue;
        }
        return m_strUserDocumentDir;
    }

    public static PropertyResourceBundle getUserhomeProperty()
    {
        try
        {
            // The file is loaded from the class's own package once. If loading fails, the field
            // stays null and the next call tries again, while the caller gets null and uses its
            // default.
            if (m_userhomeProperty == null)
            {
                final InputStream property = AArisLoader.class.getResourceAsStream("userhome.properties");
                m_userhomeProperty = new PropertyResourceBundle(property);
            }
            return m_userhomeProperty;
        }
        catch (final Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds user home + separator + ARIS dir name, e.g. "/home/u" and "ARIS" give "/home/u/ARIS",
     * creates it if absent, and caches the path.
     */
    public static String getUserProfileDir()
    {
        if (m_userProfileDir != null)
        {
            return m_userProfileDir;
        }
        final StringBuffer ownDir = new StringBuffer(getUserHome());
        ownDir.append(File.separator);
        ownDir.append(getArisDir());
        final String dir = ownDir.toString();
        final File file = new File(dir);
        if (! file.exists())
        {
            file.mkdirs();
        }
        m_userProfileDir = dir;
        return m_userProfileDir;
    }

    /**
     * AppletStub callback from the hosted client; it resizes this applet's content pane.
     */
    public void appletResize(int i, int j)
    {
        getContentPane().setSize(i, j);
    }

    /**
     * Overrides JApplet.getParameter, so the hosted client reads the parsed map here, while this
     * class uses super.getParameter to read the real applet tag. Names are lowercased to match the
     * map keys. "unpackdll" always answers m_UnpackDll, and before the map exists any other name
     * gives null.
     */
    public String getParameter(String strName)
    {
        strName = strName.toLowerCase();
        if (strName.equalsIgnoreCase(PARAM_UNPACKDLL))
        {
            return m_UnpackDll;
        }
        if (m_clientParameters != null)
        {
            return m_clientParameters.get(strName);
        }
        else
        {
            return null;
        }
    }

    /**
     * Status messages from the hosted client are dropped.
     */
    public void showStatus(String s)
    {
    }

    public Image getImage(URL url)
    {
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        return toolkit.getImage(url);
    }

    public AudioClip getAudioClip(URL url)
    {
        return Applet.newAudioClip(url);
    }

    private void initializeAppletDirectories()
    {
        m_remoteDir = super.getCodeBase();
        String sURLPath = m_remoteDir.getPath();
        int format = sURLPath.lastIndexOf('/');
        if (sURLPath.endsWith("/"))
        {
            sURLPath = sURLPath.substring(0, sURLPath.length() - 1);
            format = sURLPath.lastIndexOf('/');
        }
        sURLPath = sURLPath.substring(0, format);

        try
        {
            // Bindet es mit dem Port ein
            final int port = m_remoteDir.getPort();
            // getPort returns -1 when the code base URL has no explicit port, and the ":port" part
            // is then omitted.
            if (port != -1)
            {
                m_remoteDir = new URL(m_remoteDir.getProtocol() + "://" + m_remoteDir.getHost() + ":" + port + sURLPath + "/");
            }
            else
            {
                m_remoteDir = new URL(m_remoteDir.getProtocol() + "://" + m_remoteDir.getHost() + sURLPath + "/");
            }
        }
        catch (java.net.MalformedURLException malformedurlexception)
        {
        }
    }

    public void init()
    {
        final String javaVersion = System.getProperty("java.version").trim();
        // For a 1.6 runtime older than 1.6.0_04 (compared as strings), the loader continues only
        // if some endorsed directory holds jaxb-api.jar; otherwise it shows a message and init
        // ends with no client created, so start, stop and destroy do nothing.
        if (javaVersion.startsWith("1.6")
                && javaVersion.compareTo("1.6.0_04") < 0)
        {
            final String dir = System.getProperty("java.endorsed.dirs");
            final StringTokenizer stringTokenizer = new StringTokenizer(dir,
                    File.pathSeparator);
            boolean foundJaxbApi = false;
            while (stringTokenizer.hasMoreTokens())
            {
                if (new File(stringTokenizer.nextToken() + "/jaxb-api.jar")
                        .exists())
                {
                    foundJaxbApi = true;
                    break;
                }
            }
            if (!foundJaxbApi)
            {
                JOptionPane
                        .showMessageDialog(
                                this,
                                "You are using an incompatible version of Java 1.6.\n"
                                        + "Sun Java Runtime Environment (JRE) 1.6.0_04 or higher is recommended.\n"
                                        + "To ensure full compatibility with your current Java version, "
                                        + "please refer to the readme.txt on your ARIS DVD.");

                return;
            }
        }

        // Must run before readClientConfig, which builds the config URL from m_remoteDir.
        initializeAppletDirectories();

        try
        {
            readClientConfig();
            m_clientParameters = new HashMap<String, String>();
            // A missing or non-numeric paramscount throws NumberFormatException, which the catch
            // at the end of init reports, and nothing further is loaded.
            final String paramCountStr = super.getParameter(PARAM_PARAMSCOUNT);
            final int paramscount = Integer.parseInt(paramCountStr);
            for (int i = 0; i < paramscount; i++)
            {
                final String param = super.getParameter("param" + String.valueOf(i));
                if (param != null)
                {
                    // Splits at the first '=', so "oemp=oem02" maps key "oemp" to "oem02" and
                    // later '=' signs stay in the value. A param without '=' gives index -1,
                    // substring throws, and init stops at the outer catch.
                    final int nParamPos = param.indexOf('=');
                    m_clientParameters.put(param.substring(0, nParamPos).toLowerCase(), param.substring(nParamPos + 1));
                }
            }

            // Runs after the map is filled so that an "oemp" parameter can set the profile.
            initializeOEMMode();

            // The debug tool is static and is created only by the first loader instance that
            // reaches this point.
            if (DEBUGTOOL == null)
            {
                DEBUGTOOL = new DebugTool(m_clientParameters);
            }
            DEBUGTOOL.printTime();
            m_proxyProvider = new AProxyProvider(getCodeBase());
            DEBUGTOOL.printTime();

            // Downloads all client files; the hosted client or relaunch happens only after this
            // succeeds.
            if (!loadClientFiles())
            {
                DEBUGTOOL.printTime();
                return;
            }
            DEBUGTOOL.printTime();

            // Only "applet" (case-insensitive) embeds the client here; any other value, including
            // none, relaunches in a separate JVM.
            final String appletmode = super.getParameter(PARAM_APPLETMODE);
            if (APPLET.equalsIgnoreCase(appletmode))
                initApplet();
            else
                initApp();
        }
        catch (final Exception exception)
        {
            exception.printStackTrace();
        }
    }

    private void initializeOEMMode()
    {
        final String OEM_KEY = "oemp";
        final String strOEMProfile = m_clientParameters.get(OEM_KEY);
        // A non-empty "oemp" parameter sets the profile; otherwise the current profile is written
        // into the map so the client can read the same value.
        if (strOEMProfile != null && strOEMProfile.length() > 0)
            s_strOEMProfile = strOEMProfile;
        else
            m_clientParameters.put(OEM_KEY, s_strOEMProfile);
    }

    private void initApplet() throws Exception
    {
        // Proxy properties are set before the client class is created so that it sees them from
        // its first use.
        setAppletProxyProperties();

        m_clientApplet = createContainer();

        // Taking the client's root pane puts the client's UI into this applet's display area.
        this.setRootPane(m_clientApplet.getRootPane());

        m_clientApplet.init();
    }

    public void start()
    {
        // The client is null when init returned early or failed, and the lifecycle calls are then
        // ignored.
        if (m_clientApplet != null)
        {
            m_clientApplet.start();
        }
    }

    public void stop()
    {
        if (m_clientApplet != null)
        {
            m_clientApplet.stop();
        }
    }

    public void destroy()
    {
        if (m_clientApplet != null)
        {
            m_clientApplet.destroy();
        }
    }

    /**
     * Entry point of the JVM launched by initApp. The remote dir arrives as the -Daris.remote.dir
     * option written by getJavaEXE, and user.cfg is fetched before the client starts.
     */
    public static void main(String astring[])
    {
        try
        {
            AArisLoader aarisloader = createArisLoader(astring);
            if (aarisloader == null)
            {
                return;
            }

            final String illegalDir = System.getProperty("aris.remote.dir");
            if (illegalDir != null)
            {
                m_remoteDir = new URL(illegalDir);
                aarisloader.downloadUserCfg();
            }

            aarisloader.startApp();
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    private void setSystemProxySettings()
    {
        // Copies the loader's proxy host and port into the standard http.proxyHost and
        // http.proxyPort properties, only when a non-empty proxy host was passed; the
        // authorization property is not copied.
        boolean useproxy = System.getProperty(PROXYHOST, "").length() > 0;
        if (useproxy)
        {
            Properties systemSettings = System.getProperties();
            systemSettings.put("http.proxyHost", System.getProperty(PROXYHOST, ""));
            systemSettings.put("http.proxyPort", System.getProperty(PROXYPORT, ""));
            systemSettings.put("proxySet", "true");
            System.setProperties(systemSettings);
        }
    }

    private void initApp()
    {
        // The resulting command reads: java [jvm options] -Daris.remote.dir=... -cp "..." [proxy
        // -D options] "<code>" "<localDir>" <mainclass> <width> <height>, then "name" "value"
        // pairs for each paramN, then the codebase and documentbase pairs. initArgs reads args[1]
        // as the main class and the pairs from index 4.
        final StringBuffer command = createCommandTemplate(m_config);

        DEBUGTOOL.printTime();
        command.append(getAppProxyParams()).append(" ");
        // The applet's "code" parameter becomes the class the new JVM runs, so it must name a
        // class with a main method.
        command.append("\"").append(escapeArgument(super.getParameter("code"))).append("\" \"");
        command.append(m_localDir).append("\" ");
        command.append(m_mainclass).append(" ");
        command.append(getWidth()).append(" ").append(getHeight()).append(" ");

        DEBUGTOOL.printTime();

        // Reads the raw applet tag again rather than the map, so names keep their original case
        // here; initArgs lowercases them on the other side.
        final int paramscount = Integer.parseInt(super.getParameter(PARAM_PARAMSCOUNT));
        for (int i = 0; i < paramscount; i++)
        {
            final String param = super.getParameter("param" + String.valueOf(i));
            if (param != null)
            {
                final int nParamPos = param.indexOf('=');
                command.append("\"").append(escapeArgument(param.substring(0, nParamPos))).append("\" ");
                command.append("\"").append(escapeArgument(param.substring(nParamPos + 1))).append("\" ");
            }
        }
        DEBUGTOOL.printTime();

        // "codebase" and "documentbase" reach the child as ordinary pairs, so the hosted client
        // can look them up with getParameter there.
        command.append("\"codebase\" \"");
        command.append(escapeArgument(super.getCodeBase().toExternalForm()));
        command.append("\" \"documentbase\" \"");
        command.append(escapeArgument(super.getDocumentBase().toExternalForm())).append("\" ");

        DEBUGTOOL.printTime();

        startCommand(command);

        DEBUGTOOL.printTime();
    }

    /**
     * Escapes a value for use inside a double-quoted command line argument.
     */
    private static String escapeArgument(String value)
    {
        // String.valueOf turns a null value into the text "null".
        final String source = String.valueOf(value);
        final StringBuilder result = new StringBuilder(source.length() + 8);
        int backslashes = 0;
        for (int i = 0; i < source.length(); i++)
        {
            final char c = source.charAt(i);
            // Backslashes are only counted, because their meaning depends on whether a quote
            // follows them.
            if (c == '\\')
            {
                backslashes++;
            }
            else
            {
                // A quote preceded by n backslashes gets n+1 extra ones, so the text a\"b becomes
                // a\\\"b, which a parser that reads 2n backslashes before a quote as n reads back
                // as a\"b.
                if (c == '"')
                {
                    for (int j = 0; j <= backslashes; j++)
                        result.append('\\');
                }
                backslashes = 0;
            }
            result.append(c);
        }
        // Trailing backslashes are doubled because the caller appends a closing quote, so C:\dir\
        // becomes C:\dir\\ and the quote still ends the argument.
        for (int j = 0; j < backslashes; j++)
            result.append('\\');
        return result.toString();
    }

    private StringBuffer createCommandTemplate(AConfig config)
    {
        // The classpath joins the two jars with ';' and includes only clientlib.jar and the loader
        // jar; further jars come from what the launched client adds itself.
        final StringBuffer command = new StringBuffer(getJavaEXE(config)).append(" -cp \"");
        command.append(m_localDir).append("/lib/").append(CLIENTLIB_JAR).append(";");
        command.append(m_localDir).append("/lib/").append(ARIS_LOADER_JAR);
        command.append("\" ");
        return command;
    }

    private void startCommand(final StringBuffer command)
    {
        final String sCommand = command.toString();
        // the proxy authorization must not end up in the console or the log file
        String sLogCommand = sCommand;
        // The authorization is part of the real command via getAppProxyParams, so only the copy
        // that is printed and logged is masked with "***".
        if (m_proxyProvider != null && m_proxyProvider.isUsed() && m_proxyProvider.isAuthorizationRequired())
        {
            final String authorization = m_proxyProvider.getAuthorization();
            if (authorization != null && authorization.length() > 0)
                sLogCommand = sCommand.replace(authorization, "***");
        }
        System.out.println("*** command: " + sLogCommand);
        try
        {
            // Each launch appends one timestamped line to arisloader.log in the local directory; a
            // logging failure is printed and does not stop the launch.
            final File log = new File(m_localDir + File.separator + "arisloader.log");
            log.createNewFile();
            final FileWriter fw = new FileWriter(log, true);
            fw.append(new java.util.Date().toString());
            fw.append(": ");
            fw.append(sLogCommand);
            fw.append(System.getProperty("line.separator"));
            fw.close();
        }
        catch (final IOException e)
        {
            e.printStackTrace();
        }

        try
        {
            // Runs with m_localDir as working directory, which the child's constructor picks up as
            // user.dir.
            final Process process = Runtime.getRuntime().exec(sCommand, null, new File(m_localDir));
            // Both output streams are drained on their own threads, so the child does not block
            // once a pipe buffer fills; neither the exit code nor the end of the process is
            // awaited.
            startReader(process.getErrorStream());
            startReader(process.getInputStream());
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    private String getJavaEXE(AConfig config)
    {
        // Uses the boot library directory when that property exists, otherwise java.home/bin, so
        // the child runs on the same Java installation.
        final String javaExe = System.getProperty("sun.boot.library.path", System.getProperty("java.home") + File.separator + "bin");

        StringBuffer commandTemplate = new StringBuffer(javaExe).append(File.separatorChar).append("javaw.exe");
        // not always a javaw.exe exists
        if (!new File(commandTemplate.toString()).exists())
            commandTemplate = new StringBuffer(javaExe).append(File.separatorChar).append("java.exe");
        // JVM options from the config have %VAR% references replaced by quoted environment values.
        if (config.m_jvmOptions != null)
        {
            String tmp = replaceEnvironmentVariables(config.m_jvmOptions, false);
            commandTemplate.append(" ").append(tmp);
        }
        // main reads this property to learn the server base URL in the launched process.
        commandTemplate.append(" -Daris.remote.dir=").append(m_remoteDir.toExternalForm()).append(" ");
        return commandTemplate.toString();
    }

    private static String replaceEnvironmentVariables(String source, boolean removeQuotes)
    {
        // Scans the original string with index marking the text not yet copied. For "-Dx=%TEMP%\a"
        // with TEMP=C:\T the result is -Dx="C:\T"\a; an undefined variable stays as "%NAME%"
        // inside quotes, and a '%' without a closing partner leaves the rest unchanged.
        StringBuffer newSource = new StringBuffer(source.length() * 2);
        String remainingSource = source;
        int index = 0;
        while (remainingSource.length() > 0)
        {
            int beginIndex = source.indexOf('%', index);
            if (beginIndex == -1)
            {
                newSource.append(remainingSource);
                break;
            }
            else
            {
                int endIndex = source.indexOf('%', beginIndex + 1);
                if (endIndex == -1)
                {
                    newSource.append(remainingSource);
                    break;
                }
                String varName = source.substring(beginIndex + 1, endIndex);
                newSource.append(source.substring(index, beginIndex));
                newSource.append("\"");
                newSource.append(System.getenv(varName) != null ? System.getenv(varName) : "%" + varName + "%");
                newSource.append("\"");
                remainingSource = source.substring(endIndex + 1);
                index = endIndex + 1;
            }
        }
        String result = newSource.toString();
        // Removes every double quote, including any that were in the source, for values used as
        // file paths.
        if (removeQuotes)
            result = result.replace("\"", "");
        return result;
    }

    protected void initArgs(String args[])
    {
        // Expects the argument layout produced by initApp: args[0] local dir (also the working
        // directory), args[1] main class, args[2] and args[3] size, and name/value pairs from
        // index 4. With fewer than two arguments this throws, and a trailing unpaired name is
        // ignored.
        m_mainclass = args[1];
        m_clientParameters = new HashMap<String, String>();
        for (int i = 4; i + 1 < args.length; i += 2)
            m_clientParameters.put(args[i].toLowerCase(), args[i + 1]);
        DEBUGTOOL = new DebugTool(m_clientParameters);
        // Reads the proxy -D options that initApp placed on this JVM's command line.
        setSystemProxySettings();

        initializeOEMMode();

    }

    protected void startApp() throws Exception
    {
        // createContainer returns an already created client, so calling this twice does not load
        // the class again.
        m_clientApplet = createContainer();
        m_clientApplet.setStub(this);
        JFrame jFrame = new JFrame();
        // Moves the client's content pane into a new frame; close operation 0 is
        // DO_NOTHING_ON_CLOSE, so closing the window is left to the client.
        jFrame.getRootPane().setContentPane(m_clientApplet.getRootPane().getContentPane());
        jFrame.setDefaultCloseOperation(0);
        m_clientApplet.init();
        m_clientApplet.start();
        // m_fileCache is set only by startARIS or readClientConfig; the main path leaves it null
        // and skips the clean-up.
        if (m_fileCache != null)
            m_fileCache.cleanUp();
        jFrame.setVisible(true);
    }

    /**
     * Copies the stream to System.err in chunks of up to 1000 bytes until end of stream, on a new
     * thread per stream.
     */
    private void startReader(final InputStream inputstream)
    {
        new Thread(new Runnable()
        {
            public void run()
            {
                try
                {
                    byte buffer[] = new byte[1000];
                    do
                    {
                        int i = inputstream.read(buffer);
                        if (i < 0)
                        {
                            return;
                        }
                        System.err.write(buffer, 0, i);
                    } while (true);
                }
                catch (Exception exception)
                {
                    exception.printStackTrace();
                }
            }

        }).start();
    }

    private String m_localDir;
    /**
     * Keys are lowercased by every writer in this class, which is why getParameter lowercases the
     * name it is given.
     */
    private java.util.HashMap<String, String> m_clientParameters;
    /**
     * Fixed answer for the "unpackdll" parameter; it overrides any value in the parameter map.
     */
    private String m_UnpackDll = "1";
    private AProxyProvider m_proxyProvider;
    protected JApplet m_clientApplet;
    private ALocalFileCache m_fileCache;
    private String m_mainclass;
    /**
     * Cleared after the first update error, so at most one error dialog appears per loader
     * instance.
     */
    private boolean m_showUpdateError = true;
    private AConfig m_config;
    public static final String ARIS_HOME_ENV = "ARIS_HOME_ENV";
    public static final String USER_HOME = "USER_HOME";
    public static final String OEM_IDENTIFIER = "OEM_IDENTIFIER";
    private static PropertyResourceBundle m_userhomeProperty;
    private static final String PARAM_APPLETMODE = "appletmode";
    private static final String PARAM_UNPACKDLL = "unpackdll";
    private static final String PARAM_PARAMSCOUNT = "paramscount";
    private static final String APPLET = "applet";
    private static final String LAUNCHERAPP = "launcherapp";
    /**
     * These four property names are passed to the child JVM as -D options and read back by
     * setSystemProxySettings and the hosted client.
     */
    private static final String USEPROXY = "com.quadetro.aris.client.useProxy";
    private static final String PROXYHOST = "com.quadetro.aris.client.proxyHost";
    private static final String PROXYPORT = "com.quadetro.aris.client.proxyPort";
    private static final String PROXYAUTHORIZATION = "com.quadetro.aris.client.proxyAuthorization";
    /**
     * Shared by all instances; init creates it lazily, while initArgs always replaces it.
     */
    private static DebugTool DEBUGTOOL;

    public static boolean isInTestMode()
    {
        return g_runningInTestMode;
    }

    private void readClientConfig() throws IOException
    {
        // Needs m_remoteDir to be set already, since the config URL is built from it. The download
        // path is expanded with quotes removed because it is used directly as a file path.
        m_config = new AConfig(getAppletConfigURL());
        m_mainclass = m_config.getMainclass();
        m_config.m_downloadClientPath = replaceEnvironmentVariables(m_config.getDownloadClientPath(), true);

        String tmpdir = System.getProperty("java.io.tmpdir");
        System.out.println("Temporary directory: " + tmpdir);
        m_localDir = getAppletInstallDir();
        // The file cache maps remote files below m_remoteDir to files below the local dir chosen
        // just before.
        m_fileCache = new ALocalFileCache(m_localDir, m_remoteDir, null);
        String plugindir = m_localDir + "/plugins/";
        System.out.println("Local download directory: " + m_localDir);

        // Creates lib/ and plugins/, so later downloads and extractFile can write there without
        // creating parents.
        final String localDirLib = m_localDir + "/lib/";
        final File libDir = new File(localDirLib);
        if (!libDir.exists())
            libDir.mkdirs();

        final File pluginDir = new File(plugindir);
        if (!pluginDir.exists())
            pluginDir.mkdirs();
    }

    private URL getAppletConfigURL()
    {
        try
        {
            return new URL(m_remoteDir + CONFIG_DIR + "/" + ARISLOADER_CFG);
        }
        catch (MalformedURLException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    private String appendWebclientDir(String dirName)
    {
        // Inserts a separator if needed, so "D:\A" becomes "D:\A/DownloadClient".
        if (! dirName.endsWith("/"))
            dirName += "/";
        return dirName + WEBCLIENT_SUBDIR;
    }

    private String getAppletInstallDir()
    {
        // Installs the loader's security manager before any directory is created.
        System.setSecurityManager(new ASecurityManager(AccessController.getContext()));

        // First choice is the server-configured path, used only if it exists after mkdirs; any
        // exception silently falls through to the next choice.
        if (isDefined(m_config.getDownloadClientPath()))
        {
            try
            {
                final File downloadDir = new File(m_config.getDownloadClientPath());
                downloadDir.mkdirs();
                if (downloadDir.exists())
                {
                    System.out.println("Using DownloadClientPath specified in sever-side arisloader.cfg");
                    return m_config.getDownloadClientPath();
                }
            }
            catch (Exception e)
            {

            }
        }

        // Second choice is the environment variable whose name comes from userhome.properties
        // (default ARISHOME), e.g. ARISHOME=D:\A gives D:\A/DownloadClient. Only D:\A is created
        // here; readClientConfig creates the sub-directories.
        final String arisHomeEnvVariable = getArisHome();
        final String dirFromEnvVariable = System.getenv(arisHomeEnvVariable);
        if (isDefined(dirFromEnvVariable))
        {
            System.out.println("Using environment variable " + arisHomeEnvVariable);
            new File(dirFromEnvVariable).mkdirs();
            return appendWebclientDir(dirFromEnvVariable);
        }

        System.out.println("Using default directory.");
        final String sARISDir = getArisDir();
        // Last choice is a folder under user home, placed in AppData/LocalLow when the OS name
        // contains "Vista".
        if (isRunningUnderWindowsVista())
        {
            final String userHomeDir = System.getProperty("user.home");
            return appendWebclientDir(userHomeDir + "/AppData/LocalLow/" + sARISDir + "/");
        }
        else
        {
            return appendWebclientDir(System.getProperty("user.home") + File.separator + sARISDir);
        }
    }

    private synchronized String getArisHome()
    {
        // Same lookup order as getArisDir, using ARIS_HOME_ENV and defaulting to "ARISHOME"; the
        // result is kept in a static field even though this is an instance method.
        if (m_arisHomeEnv == null)
        {
            final String key = ARIS_HOME_ENV;
            final String defaultValue = "ARISHOME";

            final PropertyResourceBundle resourceBundle = getUserhomeProperty();
            if (resourceBundle != null)
            {
                m_arisHomeEnv = (String) resourceBundle.handleGetObject(key + "." + s_strOEMProfile);
                if (m_arisHomeEnv == null || m_arisHomeEnv.length() == 0)
                    m_arisHomeEnv = (String) resourceBundle.handleGetObject(key);
                if (m_arisHomeEnv == null || m_arisHomeEnv.length() == 0)
                    m_arisHomeEnv = defaultValue;
            }
            else
                m_arisHomeEnv = defaultValue;
        }
        return m_arisHomeEnv;
    }

    private static boolean isDefined(String string)
    {
        // A value of only whitespace counts as undefined.
        return string != null && string.trim().length() > 0;
    }

    private static boolean isRunningUnderWindowsVista()
    {
        return System.getProperty("os.name").contains("Vista");
    }

    private void extractFile(File targetFile, String jarEntryName) throws IOException
    {
        URL sourceURL;
        // Reads from the local lib/client.jar, so the jars must be downloaded first; if no URL can
        // be built, the method returns without touching the target.
        String fileLocation = m_localDir + ((m_localDir.endsWith("/")) ? "lib/" : "/lib/") + CLIENT_JAR;
        try
        {
            sourceURL = new File(fileLocation).toURI().toURL();
        }
        catch (Exception e)
        {
            return;
        }
        final JarInputStream sourceStream = new JarInputStream(new BufferedInputStream(sourceURL.openStream()));
        BufferedOutputStream targetStream = null;
        try
        {
            // The target is created or truncated before the scan, so it stays empty when no entry
            // matches; loadClientFiles treats an empty file as missing on the next start.
            targetStream = new BufferedOutputStream(new FileOutputStream(targetFile));
            JarEntry jarEntry;
            while ((jarEntry = sourceStream.getNextJarEntry()) != null)
            {
                // Names are compared without case, and the data of every matching entry is written
                // to the same target.
                if (jarEntry.getName().equalsIgnoreCase(jarEntryName))
                {
                    final byte buf[] = new byte[2048];
                    int len;
                    while ((len = sourceStream.read(buf)) > 0)
                    {
                        targetStream.write(buf, 0, len);
                    }
                }
            }
        }
        finally
        {
            sourceStream.close();
            if (targetStream != null)
                targetStream.close();
        }
    }

    private String getAppProxyParams()
    {
        final StringBuffer result = new StringBuffer();

        // Produces options such as "-D...useProxy=true -D...proxyHost=<host> -D...proxyPort=8080
        // ", with the authorization option added only when the provider requires it; without a
        // proxy only useProxy=false is emitted.
        if (m_proxyProvider.isUsed())
        {
            result.append("-D").append(USEPROXY).append("=").append("true").append(" ");
            result.append("-D").append(PROXYHOST).append("=").append(m_proxyProvider.getIP()).append(" ");
            result.append("-D").append(PROXYPORT).append("=").append(Integer.toString(m_proxyProvider.getPort())).append(" ");

            if (m_proxyProvider.isAuthorizationRequired())
                result.append("-D").append(PROXYAUTHORIZATION).append("=").append(m_proxyProvider.getAuthorization()).append(" ");
        }
        else
        {
            result.append("-D").append(USEPROXY).append("=").append("false").append(" ");
        }
        return result.toString();
    }

    private void setAppletProxyProperties()
    {
        // Same values as getAppProxyParams, but set as properties of this JVM for the client
        // hosted in applet mode.
        if (m_proxyProvider.isUsed())
        {
            System.setProperty(USEPROXY, "true");
            System.setProperty(PROXYHOST, m_proxyProvider.getIP());
            System.setProperty(PROXYPORT, Integer.toString(m_proxyProvider.getPort()));

            if (m_proxyProvider.isAuthorizationRequired())
                System.setProperty(PROXYAUTHORIZATION, m_proxyProvider.getAuthorization());
        }
        else
        {
            System.setProperty(USEPROXY, "false");
        }
    }

    private void checkDir(String strDirName) throws ALoaderException
    {
        final File file = new File(strDirName);
        // Throws only when the directory is missing and cannot be created; an existing directory
        // passes unchanged.
        if ((!file.exists()) && (!file.mkdirs()))
        {
            throw (new ALoaderException("Error: cannot create directory " + strDirName + "!"));
        }
    }

    private boolean loadClientFiles() throws Exception
    {
        // Creates config/ before downloading, since ConverterClient.cfg is written there.
        final String sConfigDir = m_localDir + "/" + CONFIG_DIR + "/";
        final File configDir = new File(sConfigDir);
        final File file = new File(sConfigDir + CONVERTER_CFG);
        if (!configDir.exists())
            configDir.mkdirs();
        checkDir(m_localDir);

        final DownloadDialog dialog = new DownloadDialog(getPlatform());
        downloadClientJars(dialog);
        // ConverterClient.cfg is optional on the server; if it is still missing or empty after the
        // downloads, the copy bundled in client.jar is used.
        if (!file.exists() || file.length() == 0)
        {
            extractFile(file, "com/quadetro/aris/client/" + CONVERTER_CFG);
        }
        DEBUGTOOL.printTime();
        try
        {
            // The plugin is optional, so an IOException is ignored and the load continues.
            m_fileCache.download(new DownloadInfo("/plugins/ssocltplugin.jar", false), dialog);
        }
        catch (IOException e)
        {
            // this file is optional
        }
        DEBUGTOOL.printTime();
        
        dialog.dialog.setVisible(false);
        // Saves the file cache state after all downloads; returns true on every path that does not
        // throw.
        m_fileCache.writeFile();
        return true;
    }

    private void downloadUserCfg()
    {
        final ALocalFileCache aLocalFileCache = new ALocalFileCache(m_localDir, m_remoteDir, null);

        try
        {
            DEBUGTOOL.printTime();
            final File userCfg = new File(getUserProfileDir() + "/" + USER_CFG);
            final long userCfgSize = userCfg.length();

            // user.cfg is fetched only when it is missing or empty, so a user's existing settings
            // are never overwritten here.
            if (!userCfg.exists() || userCfgSize == 0)
            {
                // Fetched from the profile's folder, e.g. <remote>/config/oem01/user.cfg, and
                // stored in the user profile dir.
                String remoteDirUserCfg = m_remoteDir + "/" + CONFIG_DIR + "/" + s_strOEMProfile + "/";
                try
                {
                    aLocalFileCache.copyFile(new URL(remoteDirUserCfg), USER_CFG, USER_CFG, getUserProfileDir(), null, false);
                }
                catch (IOException e)
                {
                    System.out.println("Warning: Unable to download user.cfg from " + remoteDirUserCfg + ". Using default configuration settings.");
                }
            }
            DEBUGTOOL.printTime();
        }
        catch (final ALoaderException e)
        {
            JOptionPane.showMessageDialog(AArisLoader.this, e.getMessage());
        }
    }

    private void downloadClientJars(final DownloadDialog dialog) throws IOException
    {
        List<AJarInfo> m_jarfiles = m_config.m_jarfiles;
        // Downloads the jars listed in arisloader.cfg plus fixed loader files; ConverterClient.cfg
        // is the only optional fixed entry.
        final List<DownloadInfo> jarInfos = new ArrayList<DownloadInfo>(m_jarfiles.size());
        for (final AJarInfo jarInfo : m_jarfiles)
        {
            if (jarInfo != null)
                jarInfos.add(new DownloadInfo("/lib/" + jarInfo.m_fileName, jarInfo.m_optional));
        }

        jarInfos.add(new DownloadInfo("/lib/" + CLIENTLIB_JAR, false));
        jarInfos.add(new DownloadInfo("/lib/" + ARIS_LOADER_JAR, false));
        jarInfos.add(new DownloadInfo("/" + CONFIG_DIR + "/" + ARISLOADER_CFG, false));
        jarInfos.add(new DownloadInfo("/" + CONFIG_DIR + "/" + ARISCLIENT_CFG, false));
        jarInfos.add(new DownloadInfo("/" + CONFIG_DIR + "/" + CONVERTER_CFG, true));

        downloadFiles(jarInfos, true, dialog);

        // Runs after the downloads so that the jar files exist when they are added to the
        // classpath.
        for (final AJarInfo jarInfo : m_jarfiles)
        {
            if (jarInfo.m_extendCP)
                AClassPathAppender.addURL(m_localDir + "/lib/" + jarInfo.m_fileName);
        }
    }

    private int prepareDownload(List<DownloadInfo> infos, final JLabel infoLabel)
    {
        infoLabel.setText("Preparing download...");
        int maxProgress = 0;
        final List<DownloadInfo> removeList = new ArrayList<DownloadInfo>();
        try
        {
            // isFileNewer returns the progress size of a file that must be fetched, or 0 or less
            // when the local copy is current. For three files giving 100, 0 and 50, the maximum is
            // 150 and the second file is dropped from the caller's list.
            for (DownloadInfo download : infos)
            {
                int maxProgressForFile;
                if ((maxProgressForFile = m_fileCache.isFileNewer(download)) > 0)
                {
                    maxProgress += maxProgressForFile;
                }
                else
                {
                    removeList.add(download);
                }
            }
        }
        catch (final ALoaderUpdateException e)
        {
            // If a check throws, files after it stay in the list unchecked, while files already
            // found current are still removed.
            e.printStackTrace();
        }
        infos.removeAll(removeList);
        return maxProgress;
    }

    private void downloadFiles(final List<DownloadInfo> fileInfos, final boolean bAddToCP, final DownloadDialog dialog) throws IOException
    {
        int maxProgress = prepareDownload(fileInfos, dialog.statusLabel);
        if (dialog.progressBar != null)
            dialog.progressBar.setMaximum(maxProgress);
        // The dialog's timers start here; unpack time is added to timeSpentInUnpack below.
        dialog.start = dialog.lastGUIUpdate = System.currentTimeMillis();

        Pack200.Unpacker unpacker = Pack200.newUnpacker();

        for (final DownloadInfo downloadInfo : fileInfos)
        {
            if (dialog.progressBar != null)
                dialog.fileLabel.setText("Processing file " + downloadInfo.getFilename() + "...");
            try
            {
                m_fileCache.download(downloadInfo, dialog);
                // Compressed files are gzip-wrapped Pack200 data. They are inflated in memory,
                // unpacked into a jar in memory, and then written to m_localDir plus the entry's
                // local file name.
                if (downloadInfo.isCompressed())
                {
                    long startUnpack = System.currentTimeMillis();
                    File targetNonUnpackedFile = new File(m_localDir + downloadInfo.getlocalFileName());
                    byte[] localFileBArr = unzip(downloadInfo);
                    if (localFileBArr == null)
                    {
                        throw new IOException("Could not unzip file " + downloadInfo.getFilename());
                    }
                    ByteArrayOutputStream intermediateOS = new ByteArrayOutputStream();
                    JarOutputStream jarOS = new JarOutputStream(intermediateOS);
                    unpacker.unpack( new ByteArrayInputStream(localFileBArr), jarOS );
                    jarOS.close();
                    intermediateOS.close();
                    ByteArrayInputStream localFileIS = new ByteArrayInputStream(intermediateOS.toByteArray());
                    byte buf[] = new byte[32768];

                    int bytesRead = 0;
                    FileOutputStream localFileOS = new FileOutputStream(targetNonUnpackedFile);
                    boolean written = false;
                    try
                    {
                        while ((bytesRead = localFileIS.read(buf)) > 0)
                        {
                            localFileOS.write(buf, 0, bytesRead);
                        }
                        written = true;
                    }
                    finally
                    {
                        localFileOS.close();
                        // A partly written jar is deleted so that a corrupt file does not remain
                        // in lib/.
                        if (!written)
                        {
                            targetNonUnpackedFile.delete();
                        }
                    }
                    localFileIS.close();
                    long endUnpack = System.currentTimeMillis();
                    dialog.timeSpentInUnpack += endUnpack - startUnpack;
                }
            }
            catch (ALoaderUpdateException e)
            {
                // Update errors are reported once through showUpdateError and the loop continues;
                // IOExceptions leave the method.
                showUpdateError(e);
            }
        }

        if (bAddToCP)
        {
            // Only the embedded applet mode adds the loader jars here, because the relaunched JVM
            // already has them on its -cp.
            if (APPLET.equalsIgnoreCase(super.getParameter(PARAM_APPLETMODE)))
            {
                AClassPathAppender.addURL(m_localDir + "/lib/" + CLIENTLIB_JAR);
                AClassPathAppender.addURL(m_localDir + "/lib/" + ARIS_LOADER_JAR);
            }
        }
    }

    private byte[] unzip(DownloadInfo downloadInfo)
    {
        try
        {
            // Works on the bytes held by the DownloadInfo and clears them only after successful
            // inflation. An IOException returns null, which downloadFiles turns into its own
            // IOException.
            GZIPInputStream decompressor = new GZIPInputStream(new ByteArrayInputStream(downloadInfo.getBytes()));
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] buf = new byte[32768];
            int bytesRead = 0;
            while ((bytesRead = decompressor.read(buf)) > 0)
            {
                buffer.write(buf, 0, bytesRead);
            }
            decompressor.close();
            buffer.close();
            downloadInfo.clearBytes();
            return buffer.toByteArray();
        }
        catch (IOException e)
        {
            return null;
        }
    }

    private void showUpdateError(final ALoaderUpdateException aLoaderUpdateException)
    {
        final String msgStr = aLoaderUpdateException.getMessage();
        showUpdateError(msgStr);
    }

    private void showUpdateError(final String msgStr)
    {
        // One-shot: later errors from the same loader are not shown.
        if (m_showUpdateError)
        {
            m_showUpdateError = false;
            JOptionPane.showMessageDialog(AArisLoader.this, msgStr);
        }
    }

    private JApplet createContainer() throws Exception
    {
        if (m_clientApplet != null)
        {
            return m_clientApplet;
        }

        // The main class is loaded through the system class loader, which must be a
        // URLClassLoader, and created with its no-argument constructor.
        JApplet applet = (JApplet) ((URLClassLoader) ClassLoader.getSystemClassLoader()).loadClass(m_mainclass).newInstance();
        applet.setStub(this);
        // A client created without a remote dir, as in startARIS, still receives a non-null URL
        // for setPathInfo.
        if (m_remoteDir == null)
        {
            try
            {
                m_remoteDir = new URL("http://");
            }
            catch (MalformedURLException e)
            {

            }
        }
        // setPathInfo is found by the runtime classes of its arguments, so it must be declared
        // with exactly String, URL, String.
        invokeMethod(applet, "setPathInfo", m_localDir, m_remoteDir, getUserProfileDir());
        return applet;
    }

    private static AArisLoader createArisLoader(String astring[])
    {
        // initArgs needs the argument layout built by initApp.
        AArisLoader aarisloader = new AArisLoader();
        aarisloader.initArgs(astring);
        return aarisloader;
    }

    public static void startARIS(String[] args)
    {
        try
        {
            AArisLoader aarisloader = createArisLoader(args);
            if (aarisloader == null)
            {
                return;
            }
            // Builds the file cache from the local dir alone; the update server URL is then read
            // from it.
            aarisloader.m_fileCache = new ALocalFileCache(aarisloader.m_localDir);
            // Auto-update runs only when appletmode is "launcherapp" and the cache enables it.
            if (LAUNCHERAPP.equalsIgnoreCase(aarisloader.getParameter(PARAM_APPLETMODE)) && aarisloader.m_fileCache.getUseAutoUpdate())
                aarisloader.updateClientJars();
            aarisloader.startApp();
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    private void updateClientJars()
    {
        final DownloadDialog dialog = new DownloadDialog(getPlatform());
        try
        {
            // The config comes from the cache's update server, not from m_remoteDir.
            m_config = new AConfig(new URL(m_fileCache.getUpdateServerURL() + CONFIG_DIR + "/" + ARISLOADER_CFG));
            final List<DownloadInfo> updateList = new ArrayList<DownloadInfo>();
            for (AJarInfo config : m_config.m_jarfiles)
            {
                // The loader jar in use is skipped here and downloaded below under a different
                // local name, aris_loader_new.jar.
                if (!ARIS_LOADER_JAR.equalsIgnoreCase(config.m_fileName))
                    updateList.add(new DownloadInfo("/lib/" + config.m_fileName, config.m_optional));
            }

            DownloadInfo downloadInfo = new DownloadInfo("/lib/" + ARIS_LOADER_JAR, false);
            downloadInfo.setlocalFileName("/lib/" + ARIS_LOADER_UPDATE_JAR);
            updateList.add(downloadInfo);
            // false keeps the classpath unchanged, since the client is not started until startApp.
            downloadFiles(updateList, false, dialog);
            m_fileCache.writeFile();
        }
        catch (IOException e)
        {
            // IOExceptions and all other failures get two different fixed messages; the dialog is
            // hidden in every case.
            showUpdateError(ALoaderUpdateException.getIoErrorMassage());
        }
        catch (Exception e)
        {
            showUpdateError(ALoaderUpdateException.getMalformedUrlErrorMassage());
        }
        finally
        {
            dialog.dialog.setVisible(false);
        }
    }

    private static Object invokeMethod(Object object, String strMethod, Object... objects) throws Exception
    {
        // Parameter types are the runtime classes of the arguments, so a null argument throws at
        // getClass and a subclass argument needs an exact matching signature.
        Class[] parameterTypes = new Class[objects.length];
        for (int i = 0; i < objects.length; i++)
        {
            parameterTypes[i] = objects[i].getClass();
        }
        Method method = object.getClass().getMethod(strMethod, parameterTypes);
        Object retVal = method.invoke(object, objects);
        return retVal;
    }

    /**
     * Affects only profile lookups that have not been cached yet, plus the default written by
     * initializeOEMMode.
     */
    public static void setOEMProfile(final String strOEMProof)
    {
            s_strOEMProfile = strOEMProof;
    }

    public String getLocaldir()
    {
        return m_localDir;
    }
}
