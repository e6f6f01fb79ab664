package com.quadetro.report.execution.debugger.backend;

/**
 * This is a class which use with combination source code and a name.
 * 
 *
 */
public class ASourceAndName
{
    private String sScriptName;
    private String sScriptCode;
    
    /**
     * The name comes first, then the code; both are kept as given, null included.
     */
    public ASourceAndName(String sScriptName, String sScriptCode)
    {
        this.sScriptCode = sScriptCode;
        this.sScriptName = sScriptName;
    }

    public String getScriptCode()
    {
        return sScriptCode;
    }

    public String getScriptName()
    {
        return sScriptName;
    }
}
