package com.quadetro.age.process;

/**
 * The state of an activity of a running process instance.
 */
public enum ActivityStatus
{
    ACTIVE, BLOCKED, WAITING, COMPLETED, FAILED, TERMINATED;
}
