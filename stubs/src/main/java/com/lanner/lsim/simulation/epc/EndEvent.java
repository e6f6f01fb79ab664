/*
 * Stand-in for the L-SIM process simulation engine (Lanner Group; commercial, not on Maven Central),
 * as the mini simulation of the business optimizer drives it: a small discrete-event token
 * simulation of a process net (start events, tasks, split and join junctions, end events joined by
 * sequence flows). Only the members the project calls.
 */
package com.lanner.lsim.simulation.epc;

import com.lanner.lsim.simulation.core.IElementContainer;
import com.lanner.lsim.simulation.core.SequenceFlow;
import com.lanner.lsim.simulation.core.Symbol;
import com.lanner.lsim.simulation.exceptions.NameAlreadyExistException;

/** Takes arriving tokens out of the system. */
public class EndEvent extends Symbol
{
    private long m_completed;

    public EndEvent(IElementContainer container, String name) throws NameAlreadyExistException
    {
        super(container, name);
    }

    public long getNumberCompleted()
    {
        return m_completed;
    }

    @Override
    protected void arrive(com.lanner.lsim.simulation.core.Token token, SequenceFlow from)
    {
        m_completed++;
        consume(token);
    }

    @Override
    protected boolean needsOutgoing()
    {
        return false;
    }

    @Override
    protected void resetRun()
    {
        m_completed = 0;
    }
}
