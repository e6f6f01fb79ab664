package com.quadetro.report.execution.result;

/**
 * An action a report asks the client to carry out on a set of objects.
 */
public interface IActionResult
{
    public int getActionID();

    public String getAction();

    public String[] getOIDs();
}
