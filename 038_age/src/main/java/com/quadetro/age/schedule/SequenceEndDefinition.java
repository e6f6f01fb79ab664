package com.quadetro.age.schedule;

/**
 * How a schedule ends: after a number of runs, at a date, or never.
 */
public enum SequenceEndDefinition
{
    RECURRENCE, END, NO_END;
}
