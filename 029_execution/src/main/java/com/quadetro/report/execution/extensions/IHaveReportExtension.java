package com.quadetro.report.execution.extensions;

/**
 * A report extension: its root object is registered in the script scope under its name, and it
 * is deleted when the report is closed.
 */
public interface IHaveReportExtension
{
    public IReportExtension getRootObject();

    public String getRootObjectName();

    public void delete();
}
