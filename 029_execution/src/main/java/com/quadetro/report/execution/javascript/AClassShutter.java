package com.quadetro.report.execution.javascript;

/**
 * The class shutter used when none is given: scripts may use every Java class except
 * java.lang.System and java.lang.Runtime.
 */
public class AClassShutter implements IClassShutter
{
    public boolean visibleToScripts(String sFullClassName)
    {
        return !sFullClassName.equals("java.lang.System") && !sFullClassName.equals("java.lang.Runtime");
    }
}
