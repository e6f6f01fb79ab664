/*
 * Stand-in for the L-SIM process simulation engine (Lanner Group; commercial, not on Maven Central),
 * as the mini simulation of the business optimizer drives it: a small discrete-event token
 * simulation of a process net (start events, tasks, split and join junctions, end events joined by
 * sequence flows). Only the members the project calls.
 */
package com.lanner.lsim.simulation.core;

import com.lanner.lsim.simulation.exceptions.NameAlreadyExistException;

/** Holds each token for its task time, then passes it on. */
public class Task extends Symbol
{
    private final Expression m_taskTime = new Expression();
    private long m_completed;

    public Task(IElementContainer container, String name) throws NameAlreadyExistException
    {
        super(container, name);
    }

    public Expression getTaskTime()
    {
        return m_taskTime;
    }

    public long getNumberOfTokensCompleted()
    {
        return m_completed;
    }

    @Override
    protected void arrive(final Token token, SequenceFlow from)
    {
        executive().schedule(Math.max(0, m_taskTime.getValue()), new Runnable()
        {
            public void run()
            {
                m_completed++;
                forwardAll(token);
            }
        });
    }

    @Override
    protected void resetRun()
    {
        m_completed = 0;
    }
}
