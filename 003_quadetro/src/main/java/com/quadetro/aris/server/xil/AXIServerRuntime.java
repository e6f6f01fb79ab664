package com.quadetro.aris.server.xil;

import com.quadetro.aris.common.cl.framework.core.ACLMode;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IDefaultSWCVProvider;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.xil.dl.ALIDLDriver;
import com.quadetro.aris.server.xil.logging.ILogger;
import com.quadetro.dl.lidl.ILIDLDriver;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is used to initialize xil-server for server-less test cases.
 */
public class AXIServerRuntime
{

    private static AXIServerRuntime m_theInstance;

    private ILogger m_Logger;

    /**
     * cached value of {@link #getXiHome()}
     */
    private static String g_cachedHome = null;

    public static final String HOME = AServerPath.getArisHome();
    public static final String PATHSEPARATOR = "/";
    private static final String CONFIGURATION_NAME = "config";

    private AXIServerRuntime()
    {
    }

    /**
     * The instance is created on the first call.
     */
    public static AXIServerRuntime theInstance()
    {
        if (m_theInstance == null)
            m_theInstance = new AXIServerRuntime();
        return m_theInstance;
    }

    public boolean isServerLessTestMode()
    {
        return ACLMode.isTest();
    }

    /**
     * sets server-less test mode
     */
    public void setServerLessTestMode(boolean testMode)
    {
        // The mode is stored in a system property, so it applies to the whole JVM. False selects
        // EJB mode.
        System.setProperty(ACLMode.KEY_MODE, testMode ? ACLMode.TEST.toString() : ACLMode.EJB.toString());
    }

    /**
     * set the default SWCV Provider instance. See
     * {@link com.quadetro.aris.common.datatypes.IDefaultSWCVProvider} for
     * details.
     *
     * @param p
     *            the provider
     */
    public void setDefaultSWCVProvider(IDefaultSWCVProvider p)
    {
        AXIHelper.setDefaultSWCVProvider(p);
    }

    public ILogger getLogger()
    {
        return m_Logger;
    }

    public void setLogger(ILogger loggger)
    {
        this.m_Logger = loggger;
    }

    public void setLidlDriver(ILIDLDriver driver)
    {
        ALIDLDriver.setDriver(driver);
    }

    /**
     * Get jar file (server.data.jar) containing the configuration data of
     * T-MAX Server.
     *
     * @return a jar file containing server configuration files
     */
    public JarFile getConfigJar() throws IOException
    {
        // With home /opt/x, test mode reads /opt/x/build/dist/server.data.jar; otherwise it reads
        // /opt/x/server.data.jar.
        String xiHome = getXiHome();
        if (isServerLessTestMode())
        {
            xiHome += PATHSEPARATOR + "build" + PATHSEPARATOR + "dist";
        }
        String jarFilePath = xiHome + PATHSEPARATOR + "server.data.jar";

        return new JarFile(new File(jarFilePath));
    }

    /**
     * In a server-less test case the xi location is the ARIS home directory.
     * Otherwise it is the directory of the jar file containing this class.
     *
     * @return the path, where the engine reads it's configuration for the
     *         tmax-server
     */
    public static String getXiHome()
    {
        // Computed once. Changing the test mode later does not change the cached home.
        if (g_cachedHome == null)
        {
            if (AXIServerRuntime.theInstance().isServerLessTestMode())
            {
                g_cachedHome = AServerPath.getArisHome();
            }
            else
            {
                // The resource path looks like
                // file:/opt/xi/lib/s.jar!/com/.../AXIServerRuntime.class. Dropping "file:",
                // cutting at '!' and then at the last '/' gives /opt/xi/lib. This only works when
                // the class is loaded from a jar.
                String classPathName =
                    AXIServerRuntime.class.getResource("AXIServerRuntime.class").getPath();
                classPathName =
                        classPathName.substring("file:".length());

                // cut off the entry path behind the jar file name
                int xiHomeEndIndex = classPathName.indexOf('!');
                classPathName = classPathName.substring(0, xiHomeEndIndex);
                try
                {
                    classPathName = URLDecoder.decode(classPathName.replace("+", "%2B"), "UTF-8");
                }
                catch (UnsupportedEncodingException e)
                {
                    throw new IllegalStateException(e);
                }

                // cut off the jar file name
                xiHomeEndIndex = classPathName.lastIndexOf('/');
                g_cachedHome = classPathName.substring(0, xiHomeEndIndex);
            }
        }
        return g_cachedHome;
    }

    /**
     * set the XML parser to use
     *
     * @param parserClassName
     *            class name of parser
     */
    public void setXMLParserClassName(String parserClassName)
    {
        // A null or empty name leaves the current parser property unchanged.
        if (parserClassName != null && !parserClassName.equals(""))
        {
            System.setProperty("aris.org.xml.sax.driver", parserClassName);
        }
    }



    public void setFontPersistenceOverConfig(boolean persistent)
    {
        System.setProperty("aris.configfontpersistence",
                           Boolean.toString(persistent));
    }

    /**
     * @param configDir
     *            The target directory, where the config files should be
     *            unpacked in.
     * @throws IOException
     */
    private static void unPackConfig(String configDir) throws IOException
    {

        // Copies every file under "config" in the jar into configDir without the "config/" prefix.
        // For example, config/a/b.xml becomes configDir/a/b.xml. Missing target subdirectories are
        // created.
        JarFile configJar = AXIServerRuntime.theInstance().getConfigJar();
        BufferedWriter out = null;
        try
        {

        Enumeration jarEntries = configJar.entries();
        ArrayList<InputStream> streams = new ArrayList<>();
        ArrayList<String> streamNames = new ArrayList<>();

        while (jarEntries.hasMoreElements())
        {
            JarEntry entry = (JarEntry)jarEntries.nextElement();

            if (!entry.isDirectory())
            {
                // only files below the config directory
                if (entry.getName().startsWith(CONFIGURATION_NAME))
                {
                    Logger.getLogger(AXIServerRuntime.class.getName()).log(Level.CONFIG, "entry: " + entry);
                    String entryName = entry.getName();
                    // All entry streams are opened before any file is written.
                    InputStream is = configJar.getInputStream(entry);
                    // The +1 also strips the separator that follows "config".
                    streamNames.add(entryName.substring(CONFIGURATION_NAME.length() + 1));
                    streams.add(is);
                }
            }
        }

        InputStream configs[] = streams.toArray(new InputStream[streams.size()]);
        String names[] = streamNames.toArray(new String[streamNames.size()]);

            for (int i = 0; i < configs.length; i++)
            {
                // Lines are re-joined with "\n", so every output line, including the last, ends
                // with LF. Input is decoded as UTF-8, while FileWriter writes in the platform
                // default charset.
                StringBuffer outBuffer = new StringBuffer();
                InputStreamReader sreader = new InputStreamReader(configs[i], "UTF-8");
                BufferedReader in = new BufferedReader(sreader);
                String line;

                String result = "";
                while ((line = in.readLine()) != null)
                {
                    outBuffer.append(line).append("\n");
                }

                sreader.close();
                in.close();

                result = outBuffer.toString();

                File target = new File(configDir + File.separatorChar + names[i]);
                target.getParentFile().mkdirs();
                out = new BufferedWriter(new FileWriter(target));
                out.write(result);
                out.close();
            }
        }
        finally
        {
            try
            {
                if (out != null)
                    out.close();
            }
            finally
            {
                configJar.close();
            }
        }

    }

    public static void main(String[] args)
    {
        // args[0] is the directory holding server.data.jar and args[1] is the target directory.
        if (args == null || args.length < 2)
        {
            System.err
                    .println("Error! The directory where the jar server.data.jar "
                            + "and the directory where the config files should "
                            + "be unpacked must be set as parameter.");
            System.exit(-1);
        }
        // Presetting the cache makes getXiHome return args[0] without deriving it from the class
        // location.
        g_cachedHome = args[0];

        try
        {
            unPackConfig(args[1]);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.exit(-1);
        }
    }

}
