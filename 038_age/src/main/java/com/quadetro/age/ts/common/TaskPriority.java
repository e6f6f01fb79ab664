package com.quadetro.age.ts.common;

/**
 * The priority of a human task.
 */
public enum TaskPriority
{
    HIGH, NORMAL, LOW;
}
