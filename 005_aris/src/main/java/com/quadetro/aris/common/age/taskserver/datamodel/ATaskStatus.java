package com.quadetro.aris.common.age.taskserver.datamodel;

/**
 * The state of a human task.
 */
public enum ATaskStatus
{
    NEW, IN_PROGRESS, SUBSTITUTED, DELEGATED, SUSPENDED, UPDATED, ON_HOLD, COMPLETED, COMPLETED_AUTO, COMPLETED_FORCED, IGNORED, CANCELLED;
}
