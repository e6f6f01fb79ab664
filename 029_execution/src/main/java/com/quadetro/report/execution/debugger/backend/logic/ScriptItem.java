package com.quadetro.report.execution.debugger.backend.logic;

import org.mozilla.javascript.debug.DebuggableScript;

/**
 * A compiled script or function known to the debugger, with its source and the first line it
 * executes.
 */
public class ScriptItem
{
    private DebuggableScript m_script;
    private SourceInfo m_sourceInfo;
    /** -1 until the line table of the script is known. */
    private int m_nFirstLine = -1;

    public ScriptItem(DebuggableScript script, SourceInfo sourceInfo)
    {
        m_script = script;
        m_sourceInfo = sourceInfo;
    }

    public DebuggableScript getScript()
    {
        return m_script;
    }

    public SourceInfo getSourceInfo()
    {
        return m_sourceInfo;
    }

    public int getFirstLine()
    {
        return m_nFirstLine;
    }

    public void setFirstLine(int nFirstLine)
    {
        m_nFirstLine = nFirstLine;
    }
}
