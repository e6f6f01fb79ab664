/*
 * Observes prepared-statement debug events during an update and prints a short timing summary.
 * `update` keeps the SQL of the latest event and adds the times of events of types 1, 3 and 4,
 * converted to seconds. `printTrace` formats that total and hands the lines to ATracePrinter, so
 * it should be called after the statements have run.
 */
package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.logic.ATracePrinter;
import com.quadetro.dl.logic.base.util.APaddedDecimalFormat;
import com.quadetro.dl.logic.jdbcbased.util.ADebugPreparedStatementEvent;

import java.util.LinkedList;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

/**
 * Helper Observer implementation to gather SQL debugging info.
 */
public class AUpdateDebugInfoGatherer implements Observer {

    private static final int FIELD_SIZE = 10;
    /**
     * The formatters are static and set up once, so all instances share them.
     */
    private static APaddedDecimalFormat g_LongFormat = null;
    private static APaddedDecimalFormat g_MilliFormat = null;
    static {
        g_LongFormat = APaddedDecimalFormat.getNumberInstance(20, Locale.getDefault());
        g_LongFormat.setAlignField(1);
        g_LongFormat.setFractionDigits(0);
        g_LongFormat.setPadCharacter(' ');
        g_LongFormat.setGroupingUsed(false);

        g_MilliFormat = APaddedDecimalFormat.getNumberInstance(20, Locale.getDefault());
        g_MilliFormat.setAlignField(1);
        g_MilliFormat.setFractionDigits(3);
        g_MilliFormat.setPadCharacter(' ');
    }

    /**
     * Lines are appended, never cleared, so a second `printTrace` repeats the earlier block before
     * the new one.
     */
    private LinkedList<String> m_listLines;
    private double m_fSumExec = 0.0;
    private String m_sSQL;

    public AUpdateDebugInfoGatherer() {
        m_listLines = new LinkedList<String>();
        m_sSQL = "(none)";
    }

    public void update(Observable observable, Object obj) {
        if (obj instanceof ADebugPreparedStatementEvent) {
            ADebugPreparedStatementEvent evt = (ADebugPreparedStatementEvent)obj;
            // Only the most recent event's SQL survives; earlier statements are overwritten.
            m_sSQL = evt.getSQL();
            double fRawDivisor = 1000.0;
            // convert milliseconds to seconds
            double fVal = evt.getTime();
            // For example, an event time of 2500 ms adds 2.5 to the running sum.
            fVal /= fRawDivisor;

            // Events of any other type still update the SQL text but add nothing to the total.
            switch (evt.getType()) {
                case 1:
                case 3:
                case 4:
                m_fSumExec += fVal;
                break;
            }
        }
    }

    public void printTrace() {
        m_listLines.add("****************");
        m_listLines.add("*    UPDATE    *");
        m_listLines.add("****************");
        m_listLines.add("");
        m_listLines.add("Statement = " + m_sSQL);
        m_listLines.add("");
        // Prints the sum with three fraction digits in a field of FIELD_SIZE characters padded
        // with spaces, e.g. 2.5 appears as "2.500" padded to width.
        m_listLines.add("execution time: " +
            g_MilliFormat.format(m_fSumExec, FIELD_SIZE) +
            " sec");
        m_listLines.add("");
        
        ATracePrinter.printTrace(m_listLines);
    }
}
