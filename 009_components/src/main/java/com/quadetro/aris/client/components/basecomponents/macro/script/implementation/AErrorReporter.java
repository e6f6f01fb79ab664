/*
 * Collects script diagnostics in two lists, errors and warnings, which Rhino's reporter callbacks
 * fill and which are read back as arrays. Each recorded entry keeps the source name, line, line
 * text and column, with long package names in the message shortened. The lists only grow until
 * clear is called, so one instance gathers entries across runs unless it is cleared.
 */
package com.quadetro.aris.client.components.basecomponents.macro.script.implementation;

import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.debugger.clientserver.IErrorReporter;
import com.quadetro.utils.text.ATextHelper;

import java.util.LinkedList;

import org.mozilla.javascript.EvaluatorException;

class AErrorReporter implements IErrorReporter
{

    public void clear()
    {
        m_lstErrors.clear();
    }

    public AErrorEntry[] getErrors()
    {
        // Returns a new array on each call, in insertion order; an empty list gives an empty
        // array, not null.
        return (ErrorEntry[])m_lstErrors.toArray(new ErrorEntry[m_lstErrors.size()]);
    }

    public AErrorEntry[] getWarnings()
    {
        return (ErrorEntry[])m_lstWarnings.toArray(new ErrorEntry[m_lstWarnings.size()]);
    }

    public void error(String sMessage, String sSourceName, int nLine, String sLineSource, int nLineOffset)
    {
        // Kind 1 marks an error; warnings use 0.
        m_lstErrors.add(new ErrorEntry(1, sMessage, sSourceName, nLine, sLineSource, nLineOffset));
    }

    public EvaluatorException runtimeError(String sMessage, String sSourceName, int nLine, String sLineSource, int nLineOffset)
    {
        // Nothing is recorded here: Rhino throws the returned exception, so runtime errors reach
        // the caller as exceptions rather than as list entries.
        return new EvaluatorException(sMessage, sSourceName, nLine, sLineSource, nLineOffset);
    }

    public void warning(String sMessage, String sSourceName, int nLine, String sLineSource, int nLineOffset)
    {
        m_lstWarnings.add(new ErrorEntry(0, sMessage, sSourceName, nLine, sLineSource, nLineOffset));
    }

    public AErrorReporter()
    {
        m_lstErrors = new LinkedList();
        m_lstWarnings = new LinkedList();
    }

    private LinkedList m_lstErrors;
    private LinkedList m_lstWarnings;

    static class ErrorEntry extends AErrorEntry
    {

        public static String replaceDecoration(String sText)
        {
            // Order matters because longer prefixes go first. The objects package's AMacro prefix
            // is removed before the shorter A prefix, so AMacroX becomes X and not MacroX. The
            // generic package becomes ARIS only after the Designer and Explorer classes have been
            // renamed.
            sText = ATextHelper.replace(sText, "com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation.A", "");
            sText = ATextHelper.replace(sText, "com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacro", "");
            sText = ATextHelper.replace(sText, "com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.A", "");
            sText = ATextHelper.replace(sText, "com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner", "Designer");
            sText = ATextHelper.replace(sText, "com.quadetro.aris.client.components.ariswebexplorer.macro.AMacroExplorer", "Explorer");
            sText = ATextHelper.replace(sText, "com.quadetro.aris.client.components", "ARIS");
            return sText;
        }

        public static final int WARNING = 0;
        public static final int ERROR = 1;
        public static final int RUNTIME = 2;
        public int nErrorKind;
        public String sLineSource;
        public int nLineOffset;

        public ErrorEntry(int nErrorKind, String sMessage, String sSourceName, int nLine, String sLineSource, int nLineOffset)
        {
            // Only the message is shortened; the source name and line pass through unchanged.
            super(sSourceName, nLine, replaceDecoration(sMessage));
            this.nErrorKind = nErrorKind;
            this.sLineSource = sLineSource;
            this.nLineOffset = nLineOffset;
        }
    }

}
