package com.quadetro.aris.expresslauncher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipInputStream;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class AExpressLauncherTest
{
    /**
     * Runs in a JVM of its own, since the start ends its JVM: starts the program as main does,
     * prints the texts of the error dialog it shows and closes it.
     */
    public static class Probe
    {
        public static void main(String[] args) throws Exception
        {
            Thread start = new Thread(() -> AExpressLauncher.main(args));
            start.setDaemon(true);
            start.start();
            long end = System.currentTimeMillis() + 120_000;
            while (System.currentTimeMillis() < end)
            {
                for (Window window : Window.getWindows())
                {
                    List<AbstractButton> buttons = new ArrayList<AbstractButton>();
                    List<String> texts = new ArrayList<String>();
                    collect(window, texts, buttons);
                    if (window instanceof Dialog && window.isShowing() && texts.contains("Details"))
                    {
                        System.out.println("DIALOG " + ((Dialog) window).getTitle() + " " + texts);
                        System.out.flush();
                        SwingUtilities.invokeLater(buttons.get(buttons.size() - 1)::doClick);
                        Thread.sleep(30_000);
                    }
                }
                Thread.sleep(200);
            }
            System.out.println("NO DIALOG");
            Runtime.getRuntime().halt(1);
        }

        /** The texts and buttons of a window's components. */
        public static void collect(Container container, List<String> texts, List<AbstractButton> buttons)
        {
            for (Component component : container.getComponents())
            {
                if (component instanceof JLabel)
                    texts.add(((JLabel) component).getText());
                if (component instanceof JTextComponent)
                    texts.add(((JTextComponent) component).getText());
                if (component instanceof AbstractButton)
                {
                    buttons.add((AbstractButton) component);
                    texts.add(((AbstractButton) component).getText());
                }
                if (component instanceof Container)
                    collect((Container) component, texts, buttons);
            }
        }
    }

    /**
     * The start extracts server.zip into the user profile's server folder, starts the local server
     * there while the client starts, and, as the server has no licence key, shows its error dialog
     * and ends once it is closed. A second start with the same server.zip extracts nothing again.
     */
    @Test
    void theStartExtractsAndStartsTheLocalServerUntilTheLicenceServiceRefuses(@TempDir Path tmp) throws Exception
    {
        String out = start(tmp);
        assertTrue(out.contains("Launch of License service failed"), out);
        assertTrue(out.contains("Cannot read license key from file"), out); // the service's own refusal, no NullPointerException
        Path server = tmp.resolve("ARIS/server");
        assertTrue(Files.exists(server.resolve("config/lockservice.cfg")), out);
        try (ZipInputStream zip = new ZipInputStream(AExpressLauncher.class.getResourceAsStream("server.zip")))
        {
            assertEquals(Long.toString(zip.getNextEntry().getTime()), Files.readString(server.resolve("ts.txt")));
        }
        Path kept = Files.createFile(server.resolve("kept.txt")); // an extraction would wipe the home first
        out = start(tmp);
        assertTrue(out.contains("Launch of License service failed"), out);
        assertTrue(Files.exists(kept), out);
    }

    /** Without a server home to extract to (a file in its place) the start shows its error dialog and ends. */
    @Test
    void theStartEndsWithItsErrorDialogWithoutAServerHome(@TempDir Path tmp) throws Exception
    {
        Files.createFile(Files.createDirectories(tmp.resolve("ARIS")).resolve("server"));
        String out = start(tmp);
        assertTrue(out.contains("unable to extract to server components") && out.contains("Not a directory"), out);
    }

    /** Runs the start in a JVM of its own with the user home given; its error dialog shown, it ends with -1. */
    private static String start(Path home) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        Path log = Files.createTempFile(home, "out", ".log");
        ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "--add-exports", "java.desktop/sun.awt.datatransfer=ALL-UNNAMED",
                "--add-exports", "java.desktop/sun.swing=ALL-UNNAMED",
                "--add-exports", "java.base/sun.security.action=ALL-UNNAMED",
                "-Duser.home=" + home,
                "-cp", System.getProperty("java.class.path"), Probe.class.getName());
        builder.directory(home.toFile());
        builder.redirectErrorStream(true);
        builder.redirectOutput(log.toFile());
        Process process = builder.start();
        try
        {
            assertTrue(process.waitFor(180, TimeUnit.SECONDS), "the start did not end");
        }
        finally
        {
            process.destroyForcibly();
        }
        String out = Files.readString(log, StandardCharsets.UTF_8);
        assertTrue(out.contains("DIALOG Start of the local server [The local server could not be started. The program will now close., "), out);
        assertTrue(out.contains("Save log..., Details"), out);
        // closing the dialog ends the program with -1
        assertEquals(255, process.exitValue(), out);
        return out;
    }
}
