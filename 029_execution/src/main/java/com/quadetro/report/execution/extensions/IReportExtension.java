package com.quadetro.report.execution.extensions;

/**
 * Marks an object that a report extension puts into the script scope.
 */
public interface IReportExtension
{
}
