package com.quadetro.age.process;

/**
 * How one execution of an activity ended.
 */
public enum ActivityExecutionStatus
{
    COMPLETED, FAILED, TERMINATED, SKIPPED;
}
