package com.quadetro.aris.server.bl.logic.age.model.bpmn;

/**
 * The BPMN process type of a pool.
 */
public enum EProcessType
{
    Abstract,
    Collaboration,
    Private
}
