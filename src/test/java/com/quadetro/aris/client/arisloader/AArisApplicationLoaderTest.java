package com.quadetro.aris.client.arisloader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.zip.GZIPOutputStream;

import javax.swing.JRootPane;

import org.apache.commons.compress.java.util.jar.Pack200;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AArisApplicationLoaderTest
{
    /** The application that the loader's arguments name; it records what the loader does with it. */
    public static class RecordingApplication implements IApplication
    {
        static RecordingApplication s_last;
        final List<String> m_calls = new ArrayList<String>();
        IClientStub m_stub;

        public RecordingApplication()
        {
            s_last = this;
        }

        public void setStub(IClientStub stub)
        {
            m_stub = stub;
            m_calls.add("setStub");
        }

        public void init()
        {
            m_calls.add("init");
        }

        public void start()
        {
            m_calls.add("start");
        }

        public void stop()
        {
        }

        public void destroy()
        {
        }

        public void showGUI()
        {
            m_calls.add("showGUI");
        }

        public JRootPane getRootPane()
        {
            return null;
        }
    }

    @Test
    void mainUpdatesTheClientFromItsCodebaseAndStartsTheNamedApplication(@TempDir Path tmp) throws Exception
    {
        Path server = tmp.resolve("server");
        Path local = tmp.resolve("local");
        Path home = tmp.resolve("home");
        write(server.resolve("config/arisloader.cfg"), "jar=app.jar\njar=missing.jar:optional\n");
        write(server.resolve("config/oem01/user.cfg"), "user settings");
        write(server.resolve("lib/app.jar.pack.gz"), packedJar(tmp, "app/readme.txt", "packed content"));
        write(server.resolve("lib/aris_loader.jar"), "new loader".getBytes(StandardCharsets.UTF_8));
        Files.createDirectories(local);

        String userDir = System.getProperty("user.dir");
        System.setProperty("user.dir", local.toString());
        try
        {
            AArisApplicationLoader.main(new String[] { server.toString(), RecordingApplication.class.getName(),
                    "800", "600", "ConfigPath", home.toString(), "Language", "en" });
            // a client class that does not exist is reported, and no window (the download dialog) is
            // left to keep the event thread, and so the loader, alive
            AArisApplicationLoader.main(new String[] { server.toString(), "com.nosuch.Client", "800", "600", "ConfigPath", home.toString() });
            assertTrue(Arrays.stream(Window.getWindows()).noneMatch(Window::isDisplayable));
        }
        finally
        {
            System.setProperty("user.dir", userDir);
        }

        RecordingApplication app = RecordingApplication.s_last;
        assertEquals(List.of("setStub", "init", "start", "showGUI"), app.m_calls);
        assertEquals("en", app.m_stub.getParameter("language"));
        assertEquals("oem01", app.m_stub.getParameter("oemp"));
        try (JarFile jar = new JarFile(local.resolve("lib/app.jar").toFile()))
        {
            JarEntry entry = jar.getJarEntry("app/readme.txt");
            assertEquals("packed content", new String(jar.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8));
        }
        assertEquals("new loader", Files.readString(local.resolve("lib/aris_loader_new.jar")));
        Path userCfg = Path.of(ALoaderHelper.getUserProfileDir(), "user.cfg");
        assertTrue(userCfg.startsWith(home));
        assertEquals("user settings", Files.readString(userCfg));
    }

    /** A jar of one entry, packed with Pack200 and gzipped, as the server offers it. */
    private static byte[] packedJar(Path dir, String entryName, String content) throws Exception
    {
        Path jarFile = dir.resolve("source.jar");
        try (JarOutputStream jar = new JarOutputStream(Files.newOutputStream(jarFile)))
        {
            jar.putNextEntry(new JarEntry(entryName));
            jar.write(content.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(packed); JarFile in = new JarFile(jarFile.toFile()))
        {
            Pack200.newPacker().pack(in, out);
        }
        return packed.toByteArray();
    }

    private static void write(Path file, String content) throws Exception
    {
        write(file, content.getBytes(StandardCharsets.UTF_8));
    }

    private static void write(Path file, byte[] content) throws Exception
    {
        Files.createDirectories(file.getParent());
        Files.write(file, content);
    }
}
