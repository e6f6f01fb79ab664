package com.quadetro.age.df;

/**
 * Lifetime of a process variable in the engine: one process instance, all instances of a
 * process, the whole engine, or one nested task.
 */
public enum AVariableScope
{
    INSTANCE,
    PROCESS,
    ENGINE,
    NEST
}
