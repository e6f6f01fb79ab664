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
import com.lanner.lsim.simulation.core.Token;
import com.lanner.lsim.simulation.exceptions.NameAlreadyExistException;

/** Passes each token on over all outgoing flows. */
public class ANDSplitJunction extends Symbol
{
    public ANDSplitJunction(IElementContainer container, String name) throws NameAlreadyExistException
    {
        super(container, name);
    }

    @Override
    protected void arrive(Token token, SequenceFlow from)
    {
        forwardAll(token);
    }
}
