/*
 * Collects diagnostics reported by the Rhino JavaScript engine into two lists, one for warnings
 * and one for errors, and hands them out as arrays. Each warning or error becomes an entry tagged
 * with a kind, and its message has long internal class names shortened when the entry is built.
 * Runtime errors are not stored; they are returned as an EvaluatorException for the engine to
 * throw. Callers read the collected entries through getErrors and getWarnings after a run.
 */
package com.quadetro.aris.client.components.basecomponents.macro.script.implementation;

import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.debugger.clientserver.IErrorReporter;
import com.quadetro.utils.text.ATextHelper;

import java.util.LinkedList;

import org.mozilla.javascript.EvaluatorException;

class AErrorReporter implements IErrorReporter {
    /**
     * Both lists keep entries in the order the engine reported them; they are created once in the
     * constructor and never replaced.
     */
    private LinkedList<ErrorEntry> m_lstErrors;
    private LinkedList<ErrorEntry> m_lstWarnings;

    public AErrorReporter() {
        this.m_lstErrors = null;
        this.m_lstWarnings = null;
        this.m_lstErrors = new LinkedList<>();
        this.m_lstWarnings = new LinkedList<>();
    }

    /**
     * Empties only the error list; warnings are left in place.
     */
    public void clear() {
        this.m_lstErrors.clear();
    }

    public AErrorEntry[] getErrors() {
        // toArray fills a new array of exact size, so callers get a snapshot that later reports
        // don't change; an empty list yields a zero-length array, never null.
        return (ErrorEntry[]) this.m_lstErrors.toArray(new ErrorEntry[this.m_lstErrors.size()]);
    }

    public AErrorEntry[] getWarnings() {
        return (ErrorEntry[]) this.m_lstWarnings.toArray(new ErrorEntry[this.m_lstWarnings.size()]);
    }

    @Override
    public void warning(String sMessage, String sSourceName, int nLineNumber, String sLineSource, int nLineOffset) {
        this.m_lstWarnings.add(new ErrorEntry(0, sMessage, sSourceName, nLineNumber, sLineSource, nLineOffset));
    }

    @Override
    public void error(String sMessage, String sSourceName, int nLineNumber, String sLineSource, int nLineOffset) {
        this.m_lstErrors.add(new ErrorEntry(1, sMessage, sSourceName, nLineNumber, sLineSource, nLineOffset));
    }

    @Override
    public EvaluatorException runtimeError(String sMessage, String sSourceName, int nLineNumber, String sLineSource, int nLineOffset) {
        // Nothing is recorded here: the exception carries the same position data and is returned
        // for the engine to throw.
        return new EvaluatorException(sMessage, sSourceName, nLineNumber, sLineSource, nLineOffset);
    }

    static class ErrorEntry extends AErrorEntry {
        public static final int WARNING = 0;
        public static final int ERROR = 1;
        public static final int RUNTIME = 2;
        /**
         * Holds one of the constants above; warning passes 0 and error passes 1, while RUNTIME is
         * not passed by this reporter.
         */
        public int nErrorKind;
        public String sLineSource;
        public int nLineOffset;

        public ErrorEntry(int nErrorKind, String sMessage, String sSourceName, int nLineNumber, String sLineSource, int nLineOffset) {
            // The message is shortened before it reaches the base entry, so stored text never
            // contains the full internal package names listed below.
            super(sSourceName, nLineNumber, replaceDecoration(sMessage));
            this.nErrorKind = nErrorKind;
            this.sLineSource = sLineSource;
            this.nLineOffset = nLineOffset;
        }

        // Shortens internal class names in messages to user-readable prefixes
        public static String replaceDecoration(String sIn) {
            // Order matters: the AMacro prefix is removed before the shorter A prefix of the same
            // package, otherwise "AMacroFoo" would become "MacroFoo" instead of "Foo"; the generic
            // components prefix is replaced last so it cannot break the longer matches, turning
            // "com.quadetro.aris.client.components.x.Y" into "ARIS.x.Y".
            String s = ATextHelper.replace(sIn, "com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation.A", "");
            String s2 = ATextHelper.replace(s, "com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacro", "");
            String s3 = ATextHelper.replace(s2, "com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.A", "");
            String s4 = ATextHelper.replace(s3, "com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner", "Designer");
            String s5 = ATextHelper.replace(s4, "com.quadetro.aris.client.components.ariswebexplorer.macro.AMacroExplorer", "Explorer");
            return ATextHelper.replace(s5, "com.quadetro.aris.client.components", "ARIS");
        }
    }
}
