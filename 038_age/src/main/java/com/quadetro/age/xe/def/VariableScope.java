package com.quadetro.age.xe.def;

/**
 * Where a variable of the engine lives.
 */
public enum VariableScope
{
    ENGINE, PROCESS, INSTANCE;
}
