package com.quadetro.age.ts.common;

/**
 * How a group's performers share a task: freely, by committing to it, or with segregation of
 * duties (no one performs two tasks of the same instance).
 */
public enum PerformersGroupPolicy
{
    NONE,
    COMMIT_RESOURCE,
    SEGREGATION_OF_DUTIES
}
