package com.quadetro.age.ts.common;

/**
 * When a task given to a group is complete: when all members, one member, or the majority by
 * vote have done it.
 */
public enum TaskCompletionPolicy
{
    ALL,
    ONE,
    VOTING
}
