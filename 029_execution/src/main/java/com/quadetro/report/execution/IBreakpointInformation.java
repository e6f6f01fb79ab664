package com.quadetro.report.execution;

/**
 * The breakpoints of one script file, as the debugger places them with setBreakpointList.
 */
public interface IBreakpointInformation
{
    public String getFileName();

    public int[] getLineNumbers();
}
