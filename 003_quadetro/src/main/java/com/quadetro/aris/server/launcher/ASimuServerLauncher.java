/*
 * Runs the simulation server as a child process when settings switch it on, and stops it again.
 * Startup first rewrites the XML config in the config directory so that its endpoint and load
 * balancer use the configured port, and keeps a .bak copy to restore if the rewrite fails. It then
 * reads the bin path, start command, run path and extra parameters from a property set, adds a
 * max-heap option and launches the process. The process output is piped into a log file. The
 * process, the output consumer and the log stream are held in fields that shutdown releases.
 */
package com.quadetro.aris.server.launcher;

import com.quadetro.aris.common.AConstants;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.cfg.AServerSettings;
import com.quadetro.aris.server.common.cfg.ServerMode;
import com.quadetro.aris.server.common.cfg.ServerRole;
import com.quadetro.aris.server.common.launch.AFatalLaunchableInitException;
import com.quadetro.aris.server.common.launch.IStopServerNotifier;
import com.quadetro.aris.server.common.properties.AServerBundle;
import com.quadetro.utils.process.AProcessOutputConsumer;
import com.quadetro.utils.text.ALineSplitter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The simuserver runs as a separate process.
 */
public class ASimuServerLauncher implements IArisLaunchable {

    private Process m_process;

    private AProcessOutputConsumer m_aProcessOutputConsumer;

    private PrintStream m_printer;

    /**
     * {@inheritDoc}
     */
    @Override
    public void startup(final String name, final Properties properties, final IStopServerNotifier stopServerNotifier)
    throws AFatalLaunchableInitException {
        // When the simulation server is switched off, startup returns at once and touches neither
        // the config file nor any process.
        if (!AServerSettings.getInstance().isSimuServerActive()) {
            return;
        }
        // The config is rewritten before the launch so the child reads the port from the current
        // settings; any failure there aborts startup with a fatal exception.
        adaptCfgFile();

        Properties simuServerProps = AServerSettings.getInstance().getSimuServerProps();
        // Outside Windows the fallback property set replaces the primary one entirely, so every
        // key read below comes from it.
        if (!AConstants.RUNNING_UNDER_WINDOWS) {
            simuServerProps = AServerSettings.getInstance().getSimuServerFallbackProps();
        }

        String binPath = simuServerProps.getProperty("server.bin.path");
        // The bin path and start command are required, and a missing one stops startup before
        // anything is launched; the run path defaults to the current directory.
        if (binPath == null) {
            throw new AFatalLaunchableInitException("bin path not set", null);
        }

        String startCmd = simuServerProps.getProperty("server.start.cmd");
        if (startCmd == null) {
            throw new AFatalLaunchableInitException("start cmd not set", null);
        }

        String runPath = simuServerProps.getProperty("server.run.path", ".");

        String startParam = simuServerProps.getProperty("server.start.param");
        String simuServerMaxMem = AServerSettings.getInstance().getSimuServerMaxMem();

        String jvmArgs;
        // The Windows launcher takes JVM options with a -J prefix: a max memory of "512m" and
        // start param "-x" give "-J-Xmx512m -x" there and "-Xmx512m -x" elsewhere.
        if (!AConstants.RUNNING_UNDER_WINDOWS) {
            jvmArgs = "-Xmx" + simuServerMaxMem + (startParam == null ? "" : " " + startParam);
        } else {
            jvmArgs = "-J-Xmx" + simuServerMaxMem + (startParam == null ? "" : " " + startParam);
        }

        try {
            List<String> cmdArray = new ArrayList<String>();
            cmdArray.add(binPath + File.separator + startCmd);
            // The joined option string goes through the splitter, and each resulting piece is
            // added as its own argument after the executable path.
            cmdArray.addAll(Arrays.asList(new ALineSplitter(jvmArgs).split()));

            ProcessBuilder processBuilder = new ProcessBuilder(cmdArray);
            processBuilder.directory(new File(runPath));

            // Only on Windows in DEV mode does the child get EXE4J_JAVA_HOME, set to the
            // configured JRE's absolute path; in every other case it inherits the server's
            // environment unchanged.
            if (AConstants.RUNNING_UNDER_WINDOWS
                    && AServerSettings.getInstance().getServerMode().equals(ServerMode.DEV)) {
                Map<String, String> environment = processBuilder.environment();
                environment.put("EXE4J_JAVA_HOME",
                        AServerSettings.getInstance().getJREPath().getAbsolutePath());
            }
            m_process = processBuilder.start();

            // FileOutputStream opens without append, so simusrv.log is truncated on each startup;
            // the consumer gets the started process and this stream.
            m_printer = new PrintStream(new FileOutputStream(AServerPath.getLogDir() + File.separator + "simusrv.log"));
            m_aProcessOutputConsumer = new AProcessOutputConsumer("simusrv", m_process, m_printer);
            m_aProcessOutputConsumer.start();
        } catch (IOException e) {
            // If the process already started but the log file could not be opened, it is destroyed
            // and the field cleared before the fatal exception is raised.
            if (m_process != null) {
                m_process.destroy();
                m_process = null;
            }
            throw new AFatalLaunchableInitException("cannot start simuserver", e);
        }
    }

    /**
     * Copies <code>source</code> to <code>dest</code>. If <code>dest</code> does not exist, it is created.
     *
     * @param source Source file. Must be transferable (length > 0).
     * @param dest Target file.
     * @return <code>true</code> if the copy was successful, <code>false</code> otherwise.
     */
    static boolean copyFile(final File source, final File dest) {
        // && binds tighter than ||, so the copy is refused when the source is unreadable, or when
        // the destination exists and is not writable; a missing destination passes.
        if (!source.canRead() || !dest.canWrite() && dest.exists()) {
            return false;
        }

        FileInputStream sourceIn = null;
        FileOutputStream destOut = null;
        try {
            sourceIn = new FileInputStream(source);
            final FileChannel sourcech = sourceIn.getChannel();
            // An empty source is refused with a warning, so an empty config can never overwrite
            // the backup, and an empty backup is never copied back.
            if (sourcech.size() == 0) {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.WARNING, "will not copy empty simusrv.cfg");
                return false;
            }

            // The destination is opened, and so truncated, only after the size check; a refused
            // empty source leaves an existing destination untouched.
            destOut = new FileOutputStream(dest);
            final FileChannel destch = destOut.getChannel();
            sourcech.transferTo(0, sourcech.size(), destch);
        } catch (IOException e) {
            // Any I/O error yields false, and the finally block still closes both streams.
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
            return false;
        } finally {
            // Each stream is closed in its own try, so a failure closing the source does not keep
            // the destination from being closed.
            if (sourceIn != null) {
                try {
                    sourceIn.close();
                } catch (IOException e) {
                    // CHECKSTYLE:OFF
                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
                    // CHECKSTYLE:ON
                }
            }
            if (destOut != null) {
                try {
                    destOut.close();
                } catch (IOException e) {
                    // CHECKSTYLE:OFF
                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
                    // CHECKSTYLE:ON
                }
            }
        }
        return true;
    }

    /**
     * Backs up simusrv.cfg, parses it with external entities off, writes the configured port into
     * the first endpoint and the first load balancer element, and writes the document back with
     * indentation. On any failure it restores the backup and throws a fatal exception.
     */
    private void adaptCfgFile() throws AFatalLaunchableInitException {
        final File cfgFile = new File(AServerPath.getConfigDir(), "simusrv.cfg");
        final File backupFile = new File(AServerPath.getConfigDir(), "simusrv.cfg.bak");

        final DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        FileOutputStream fout = null;
        try {
            // do not resolve external entities of the config file
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder docBuilder = dbf.newDocumentBuilder();
            // If the backup cannot be made (config missing, unreadable or empty), startup aborts
            // before the config is parsed or written.
            if (!copyFile(cfgFile, backupFile)) {
                throw new AFatalLaunchableInitException("cannot start simuserver", null);
            }
            Document document = docBuilder.parse(cfgFile);
            // When no endpoint or loadbalancer element exists, item(0) yields null and the
            // attribute call throws; the catch block restores the backup.
            Element firstChild = (Element) document.getElementsByTagName("endpoint").item(0);
            final int simuServerPort = AServerSettings.getInstance().getSimuServerPort();
            String endpointVal = "--port " + simuServerPort;
            ServerRole serverRole = AServerSettings.getInstance().getServerRole();
            if (serverRole == ServerRole.LOCAL || serverRole == ServerRole.STANDARDSRV) {
                endpointVal = endpointVal + " --bind 127.0.0.1 --host 127.0.0.1";
            }

            firstChild.setAttribute("value", endpointVal);
            firstChild = (Element) document.getElementsByTagName("loadbalancer").item(0);
            firstChild.setAttribute("port", simuServerPort + "");

            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // Opening the output truncates the config, so from here a failed transform can leave
            // it empty or partial, which the catch and finally blocks handle.
            fout = new FileOutputStream(cfgFile);
            transformer.transform(new DOMSource(document), new StreamResult(fout));
        } catch (Exception e) {
            // The restore's result is ignored; the original exception is wrapped in the fatal one.
            copyFile(backupFile, cfgFile);
            throw new AFatalLaunchableInitException("cannot start simuserver", e);
        } finally {
            if (fout != null) {
                try {
                    fout.flush();
                    // After the flush, a zero-length file means nothing was written, so the stream
                    // is closed first to release the file and the backup is then copied over it.
                    if (fout.getChannel().size() == 0) {
                        fout.close();
                        copyFile(backupFile, cfgFile);
                    } else {
                        fout.close();
                    }
                } catch (IOException e) {
                    // CHECKSTYLE:OFF
                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
                    // CHECKSTYLE:ON
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void shutdown() {
        // Mirrors the startup check, so nothing is released when the simulation server is switched
        // off.
        if (!AServerSettings.getInstance().isSimuServerActive()) {
            return;
        }

        // The consumer is stopped before the stream it was given is closed, and the process is
        // destroyed last; clearing the fields lets a later startup begin fresh.
        m_aProcessOutputConsumer.stop();
        m_printer.close();
        m_process.destroy();
        m_aProcessOutputConsumer = null;
        m_printer = null;
        m_process = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName() {
        return AServerBundle.getARISSimulationServer();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getVersion() {
        return AArisLaunchable.getVersionInfo();
    }


}
