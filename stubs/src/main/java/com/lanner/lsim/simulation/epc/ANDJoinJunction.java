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

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Waits until a token of the same process instance has arrived over every incoming flow, then
 * passes one token on and takes the others out.
 */
public class ANDJoinJunction extends Symbol
{
    private final Map<SequenceFlow, Deque<Token>> m_waiting = new HashMap<SequenceFlow, Deque<Token>>();

    public ANDJoinJunction(IElementContainer container, String name) throws NameAlreadyExistException
    {
        super(container, name);
    }

    @Override
    protected void arrive(Token token, SequenceFlow from)
    {
        Deque<Token> queue = m_waiting.get(from);
        if (queue == null)
        {
            queue = new ArrayDeque<Token>();
            m_waiting.put(from, queue);
        }
        queue.add(token);
        List<Token> matched = new ArrayList<Token>();
        for (SequenceFlow in : getIncomingSequenceFlows())
        {
            Token partner = in == from ? token : partnerOf(token, m_waiting.get(in));
            if (partner == null)
                return;
            matched.add(partner);
        }
        for (int i = 0; i < matched.size(); i++)
            m_waiting.get(getIncomingSequenceFlows().get(i)).remove(matched.get(i));
        for (Token t : matched)
            if (t != token)
                consume(t);
        forwardAll(token);
    }

    private Token partnerOf(Token token, Deque<Token> queue)
    {
        if (queue == null)
            return null;
        List<Token> family = executive().getOtherTokens(token);
        for (Token t : queue)
            if (family.contains(t))
                return t;
        return null;
    }

    @Override
    protected void resetRun()
    {
        m_waiting.clear();
    }
}
