package com.quadetro.aris.common.basedesigner.utilities;

import java.io.PrintStream;
import java.text.NumberFormat;

/**
 * 					<b>Millisecond timer for debugging</b>.
 */
public class TimeLogger {

    /**
     * Stored in m_timer while stopped; log then prints the message without an elapsed time.
     */
    private static int INVALID_TIMER = -1;

    private long m_timer;
    private PrintStream m_stream;
    private NumberFormat format;
    private String m_prefix;

    /**
     * Simple constructor for the timer.
     */
    public TimeLogger() {
        this(false);
    }

    /**
     * Constructor for the timer.
     *
     * @param running If true, the timer will be started at first.
     */
    public TimeLogger(boolean running) {
        this(running, null);
    }

    /**
     * Constructor for the timer.
     *
     * @param running If true, the timer will be started at first.
     * @param prefix  Prefix string used for every log message. In case of null, no prefix will be set.
     */
    public TimeLogger(boolean running, String prefix) {
        setTimer(running);
        // Must be set before any log call; null selects System.out.
        setStream(null);
        format = NumberFormat.getNumberInstance();
        setPrefix(prefix);
    }

    /**
     * Restarts the timer.
     */
    public void start() {
        setTimer(true);
    }

    /**
     * Restarts the timer.
     *
     * @param prefix Prefix string used for every log message. In case of null, no prefix will be set.
     */
    public void start(String prefix) {
        setPrefix(prefix);
        start();
    }

    /**
     * Log intermediate time.
     *
     * @param message Optional. Debug message to log.
     */
    public void log(String message) {
        log(message, true);
    }

    /**
     * Log intermediate time.
     *
     * @param message Optional. Debug message to log.
     * @param restart If true, restart the timer.
     */
    public void log(String message, boolean restart) {
        // A null message prints nothing, but the timer is still restarted or stopped below.
        if (message != null) {
            if (m_prefix != null && !"".equals(m_prefix)) {
                m_stream.print(m_prefix);
            }
            // It is possible to log only with messages.
            if (m_timer != INVALID_TIMER) {
                // Elapsed milliseconds use the default locale's number format, so 1234 may print
                // as "1,234 ms".
                m_stream.println(message + ": " + format.format(System.currentTimeMillis() - m_timer) + " ms");
            } else {
                m_stream.println(message);
            }
        }

        // restart false stops the timer, so later logs show no elapsed time until start() is
        // called.
        setTimer(restart);
    }

    private void setTimer(boolean running) {
        m_timer = (running ? System.currentTimeMillis() : INVALID_TIMER);
    }

    /**
     * <p>Set print stream to which the logged result is written. Default is System.out.</p>
     * <p>If stream is null, restore to default.</p>
     *
     * @param stream print stream to which the logged result is written.
     */
    public void setStream(PrintStream stream) {
        m_stream = (stream == null ? System.out : stream);
    }

    /**
     * Sets the prefix of timer logging outputs.
     *
     * @param m_prefix The m_prefix of timer logging outputs.
     */
    public void setPrefix(String m_prefix) {
        this.m_prefix = m_prefix;
    }
}
