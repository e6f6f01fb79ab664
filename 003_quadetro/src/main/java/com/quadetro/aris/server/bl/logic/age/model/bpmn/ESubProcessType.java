package com.quadetro.aris.server.bl.logic.age.model.bpmn;

/**
 * How a sub-process runs: embedded in its parent's instance, or as an independent process.
 */
public enum ESubProcessType
{
    Embedded,
    Independent
}
