/*
 * Stand-in for the L-SIM process simulation engine (Lanner Group; commercial, not on Maven Central),
 * as the mini simulation of the business optimizer drives it: a small discrete-event token
 * simulation of a process net (start events, tasks, split and join junctions, end events joined by
 * sequence flows). Only the members the project calls.
 */
package com.lanner.lsim.simulation.epc;

import com.lanner.lsim.simulation.core.Expression;
import com.lanner.lsim.simulation.core.IElementContainer;
import com.lanner.lsim.simulation.core.Process;
import com.lanner.lsim.simulation.core.StartEvent;
import com.lanner.lsim.simulation.exceptions.NameAlreadyExistException;

/** Generates tokens at its start element: up to the maximum number, one per inter-arrival time. */
public class TokenType
{
    private final String m_name;
    private final Expression m_maxNumberOfTokens = new Expression();
    private final Expression m_interArrivalTime = new Expression();
    private StartEvent m_startElement;

    public TokenType(IElementContainer container, String name) throws NameAlreadyExistException
    {
        m_name = name;
        ((Process) container).addTokenType(this);
    }

    public String getName()
    {
        return m_name;
    }

    public Expression getMaxNumberOfTokens()
    {
        return m_maxNumberOfTokens;
    }

    public Expression getInterArrivalTime()
    {
        return m_interArrivalTime;
    }

    public StartEvent getStartElement()
    {
        return m_startElement;
    }

    public void setStartElement(StartEvent startElement)
    {
        m_startElement = startElement;
    }
}
