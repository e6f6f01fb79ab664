package com.quadetro.aris.server.bl.logic.age.model.bpmn;

/**
 * A lane of a pool: the connections that lead into the pool from within it.
 */
public interface ILane extends IBPMNObject, Iterable<IBPMNConnection>
{
    void add(IBPMNConnection connection);
}
