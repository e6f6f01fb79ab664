package com.quadetro.report.execution.script;

/**
 * The string table of a script for one language.
 */
public interface ILocaleData
{
    public String getLanguage();

    public ILocaleDataEntry[] getStringTableEntries();

    public String getTitle();

    public String getSubject();

    public String getAuthor();

    public String getCompany();

    public String getDescription();
}
