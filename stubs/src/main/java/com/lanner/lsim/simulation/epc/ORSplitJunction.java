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

import java.util.ArrayList;
import java.util.List;

/**
 * Passes each token on over every outgoing flow that is taken, each with its own probability; when
 * none is taken, over one drawn by the probabilities.
 */
public class ORSplitJunction extends Symbol
{
    public ORSplitJunction(IElementContainer container, String name) throws NameAlreadyExistException
    {
        super(container, name);
    }

    @Override
    protected void arrive(Token token, SequenceFlow from)
    {
        double[] p = branchProbabilities();
        List<SequenceFlow> taken = new ArrayList<SequenceFlow>();
        for (int i = 0; i < p.length; i++)
            if (random().nextDouble() < p[i])
                taken.add(getOutgoingSequenceFlows().get(i));
        if (taken.isEmpty())
            taken.add(chooseOne());
        for (int i = 1; i < taken.size(); i++)
            forward(split(token), taken.get(i));
        forward(token, taken.get(0));
    }
}
