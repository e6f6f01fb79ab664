/*
 * Stand-in for the L-SIM process simulation engine (Lanner Group; commercial, not on Maven Central),
 * as the mini simulation of the business optimizer drives it: a small discrete-event token
 * simulation of a process net (start events, tasks, split and join junctions, end events joined by
 * sequence flows). Only the members the project calls.
 */
package com.lanner.lsim.simulation.core;

import com.lanner.lsim.simulation.exceptions.NameAlreadyExistException;

/** Where the tokens of a token type enter the process. */
public class StartEvent extends Symbol
{
    private long m_completed;

    public StartEvent(IElementContainer container, String name) throws NameAlreadyExistException
    {
        super(container, name);
    }

    public long getNumberOfTokensCompleted()
    {
        return m_completed;
    }

    @Override
    protected void arrive(Token token, SequenceFlow from)
    {
        m_completed++;
        forwardAll(token);
    }

    @Override
    protected void resetRun()
    {
        m_completed = 0;
    }
}
