/*
 * Stand-in for the L-SIM process simulation engine (Lanner Group; commercial, not on Maven Central),
 * as the mini simulation of the business optimizer drives it: a small discrete-event token
 * simulation of a process net (start events, tasks, split and join junctions, end events joined by
 * sequence flows). Only the members the project calls.
 */
package com.lanner.lsim.simulation.exceptions;

import com.lanner.lsim.simulation.core.Symbol;

/** A flow object whose sequence flows can't carry tokens, e.g. a task without an outgoing flow. */
public class InvalidSequenceFlowException extends SimulationException
{
    private final Symbol m_location;

    public InvalidSequenceFlowException(Symbol location, String message)
    {
        super(message);
        m_location = location;
    }

    public Symbol getLocation()
    {
        return m_location;
    }
}
