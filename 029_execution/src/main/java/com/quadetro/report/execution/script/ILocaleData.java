package com.quadetro.report.execution.script;

/**
 * The string table of a script for one language.
 */
public interface ILocaleData
{
    public String getLanguage();

    public ILocaleDataEntry[] getStringTableEntries();
}
