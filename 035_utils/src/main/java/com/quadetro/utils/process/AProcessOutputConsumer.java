package com.quadetro.utils.process;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;

/**
 * Drains the standard and error output of a process, so that the process never blocks on a full
 * pipe, and prints each line to a PrintStream (with println(String), prefixed by "ident: " when
 * an ident is given). stop() ends the printing: if the process has ended, it first waits a short
 * time until the rest of its output is printed; the streams are still drained afterwards.
 */
public class AProcessOutputConsumer {

    /** how long stop() waits for the output of an ended process */
    private static final long DRAIN_TIMEOUT_MS = 2000;

    private final String m_Ident;
    private final Process m_Process;
    private final PrintStream m_Out;
    private Thread m_StdoutThread;
    private Thread m_StderrThread;
    private volatile boolean m_Stopped;

    /**
     * @param ident the name of the threads and the prefix of the lines; may be empty
     * @param process the process to drain
     * @param out where the lines go
     */
    public AProcessOutputConsumer(String ident, Process process, PrintStream out) {
        m_Ident = ident == null ? "" : ident;
        m_Process = process;
        m_Out = out;
    }

    /**
     * Starts draining both output streams of the process.
     */
    public synchronized void start() {
        if (m_StdoutThread != null) {
            return;
        }
        m_StdoutThread = startThread(m_Process.getInputStream(), "stdout");
        m_StderrThread = startThread(m_Process.getErrorStream(), "stderr");
    }

    private Thread startThread(final InputStream in, String kind) {
        String name = (m_Ident.length() > 0 ? m_Ident : "AProcessOutputConsumer") + "-" + kind;
        Thread t = new Thread(new Runnable() {
            public void run() {
                consume(in);
            }
        }, name);
        t.setDaemon(true);
        t.start();
        return t;
    }

    private void consume(InputStream in) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!m_Stopped) {
                    synchronized (m_Out) {
                        m_Out.println(m_Ident.length() > 0 ? m_Ident + ": " + line : line);
                    }
                }
            }
        } catch (IOException e) {
            // the process closed its streams
        }
    }

    /**
     * Stops printing the output. If the process has ended, waits until its remaining output is
     * printed (at most a short time).
     */
    public synchronized void stop() {
        if (m_StdoutThread != null && !m_Process.isAlive()) {
            long end = System.currentTimeMillis() + DRAIN_TIMEOUT_MS;
            try {
                m_StdoutThread.join(Math.max(1, end - System.currentTimeMillis()));
                m_StderrThread.join(Math.max(1, end - System.currentTimeMillis()));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        m_Stopped = true;
    }
}
