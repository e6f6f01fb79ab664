package com.quadetro.age.process;

/**
 * The state of a process instance.
 */
public enum ProcessInstanceStatus
{
    IDLE, RUNNING, SUSPENDED, COMPLETED, FAILED, TERMINATED;
}
