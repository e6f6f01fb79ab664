package com.quadetro.report.execution.script;

/**
 * One entry of a script's string table.
 */
public interface ILocaleDataEntry
{
    public String getId();

    public String getValue();
}
