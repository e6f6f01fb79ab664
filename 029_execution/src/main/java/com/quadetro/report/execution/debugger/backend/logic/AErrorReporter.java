/*
 * Collects the diagnostics a Rhino context reports while compiling or running a script. Warnings
 * are appended in arrival order, while errors go to a separate list that skips entries equal to
 * one already stored. runtimeError only builds the exception Rhino will throw and records nothing.
 * Each entry's text has certain package prefixes removed. toString renders the error list with
 * format strings from the bundle chosen by the constructor's locale.
 */
package com.quadetro.report.execution.debugger.backend.logic;

import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.debugger.clientserver.IErrorReporter;
import com.quadetro.report.execution.properties.AExecutionBundle;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;

import org.mozilla.javascript.EvaluatorException;

public class AErrorReporter implements IErrorReporter
{
    private LinkedList m_lstErrors = new LinkedList();
    private LinkedList m_lstWarnings = new LinkedList();
    private IResourceBundle m_resource = null;

    /**
     * A null locale leaves no bundle, and toString takes its format strings from this bundle.
     */
    public AErrorReporter(Locale locale)
    {
        if (locale != null)
            m_resource = AExecutionBundle.getBundle(locale);
        else
            m_resource = null;
    }

    /**
     * Only the error list is emptied; warnings remain.
     */
    public void clear() {
        m_lstErrors.clear();
    }

    /**
     * One diagnostic with its kind, its line text and its column offset; the superclass holds the
     * source name, line and cleaned message.
     */
    static class ErrorEntry extends AErrorEntry
    {
        public static final int 
            WARNING = 0,
            ERROR = 1,
            RUNTIME = 2;

        public int nErrorKind;
        public String sLineSource;
        public int nLineOffset;

        public ErrorEntry(int nErrorKind, String errorText, String lineSource
                , int nLine, String sLineSource, int nLineOffset)
        {
            // Despite its name, the lineSource parameter carries the source name, while
            // sLineSource holds the text of the line.
            super(lineSource, nLine, replaceDecoration(errorText));

            this.nErrorKind = nErrorKind;
            this.sLineSource = sLineSource;
            this.nLineOffset = nLineOffset;
        }

        /**
         * Removes the package prefixes together with their leading "A", so names appear short.
         * Example: "com.quadetro.aris.server.bl.common.reportobjects.aris.logic.AReport" becomes
         * "Report". Null text becomes "".
         */
        private static String replaceDecoration(String errorText)
        {
            if(errorText == null) 
            {
                return "";
            }
            String result = errorText;
            result = ATextHelper.replace(result, "com.quadetro.aris.server.bl.logic.webreport.javascript.logic.context.A", "");
            result = ATextHelper.replace(result, "com.quadetro.aris.server.bl.common.reportobjects.aris.logic.A", "");
            return result;
        }

    }


    public AErrorEntry[] getErrors()
    {
        // Copies into a new array, so later reports do not change an array already returned.
        return (AErrorEntry[])m_lstErrors.toArray(new ErrorEntry[m_lstErrors.size()]);
    }

    public AErrorEntry[] getWarnings()
    {
        return (AErrorEntry[])m_lstWarnings.toArray(new ErrorEntry[m_lstWarnings.size()]);
    }

    /**
     * Formats each stored error as line, column, message and line text, with the pattern chosen by
     * kind. Entries are separated by newlines with none after the last, and an empty list yields
     * "".
     */
    public String toString()
    {
        String result = "";
        
        for(int i = 0; i < m_lstErrors.size(); i++)
        {
            ErrorEntry entry = (ErrorEntry)m_lstErrors.get(i);
            
            switch(entry.nErrorKind)
            {
                case ErrorEntry.WARNING:
                    result += ATextHelper.FormatString(m_resource.getString("REPORT.ERROR.JSWarning.STR"), new String[] {Integer.toString(entry.nLine), Integer.toString(entry.nLineOffset), entry.sErrorText, entry.sLineSource});
                    break;
                case ErrorEntry.ERROR:
                    result += ATextHelper.FormatString(m_resource.getString("REPORT.ERROR.JSError.STR"), new String[] {Integer.toString(entry.nLine), Integer.toString(entry.nLineOffset), entry.sErrorText, entry.sLineSource});
                    break;
                case ErrorEntry.RUNTIME:
                    result += ATextHelper.FormatString(m_resource.getString("REPORT.ERROR.JSRuntimeError.STR"), new String[] {Integer.toString(entry.nLine), Integer.toString(entry.nLineOffset), entry.sErrorText, entry.sLineSource});
                    break;
            }
            if(i+1 < m_lstErrors.size())
                result += "\n";
        }
        return result;
    }

    /**
     * Linear scan using equals; an entry equal to one already in the list is dropped, so repeated
     * reports appear once.
     */
    private void insertEntry(ErrorEntry entry)
    {
        boolean bFind = false;

        Iterator it = m_lstErrors.iterator();
        while(it.hasNext()) {
            if(it.next().equals(entry)) {
                bFind = true;
                break;
            }
        }

        if(bFind == false) {
            m_lstErrors.add(entry);
        }
    }

    /**
     * Warnings are never de-duplicated.
     */
    public void warning(String message, String sourceName, int line, String lineSource, int lineOffset) {
        m_lstWarnings.add(new ErrorEntry(ErrorEntry.WARNING, message, sourceName, line, lineSource, lineOffset));
    }

    public void error(String message, String sourceName, int line, String lineSource, int lineOffset) {
        insertEntry(new ErrorEntry(ErrorEntry.ERROR, message, sourceName, line, lineSource, lineOffset));
    }

    /**
     * Nothing is stored; the caller receives the exception to throw.
     */
    public EvaluatorException runtimeError(String message, String sourceName, int line, String lineSource, int lineOffset) {
        return new EvaluatorException(message, sourceName, line, lineSource, lineOffset);
    }
}
