package com.quadetro.report.execution.logging;

import com.quadetro.utils.logging.ALogger;

/**
 * The logger of the report execution.
 */
public interface IReportExecutionLogger
{
    public static final ALogger Logger = ALogger.getLogger(IReportExecutionLogger.class);
}
