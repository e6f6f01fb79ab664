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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the arriving tokens of a process instance until no other token of the instance can still
 * reach it, then passes one token on and takes the others out.
 */
public class ORJoinJunction extends Symbol
{
    private final List<Token> m_waiting = new ArrayList<Token>();

    public ORJoinJunction(IElementContainer container, String name) throws NameAlreadyExistException
    {
        super(container, name);
    }

    @Override
    protected void arrive(Token token, SequenceFlow from)
    {
        m_waiting.add(token);
    }

    /** Called by the executive after each event. */
    public void release()
    {
        if (m_waiting.isEmpty())
            return;
        Set<Symbol> upstream = upstream();
        for (Token token : new ArrayList<Token>(m_waiting))
        {
            if (!m_waiting.contains(token))
                continue;
            List<Token> arrived = new ArrayList<Token>();
            arrived.add(token);
            boolean pending = false;
            for (Token other : executive().getOtherTokens(token))
            {
                if (m_waiting.contains(other))
                    arrived.add(other);
                else if (upstream.contains(other.getLocation()))
                    pending = true;
            }
            if (pending)
                continue;
            m_waiting.removeAll(arrived);
            for (Token t : arrived)
                if (t != token)
                    consume(t);
            forwardAll(token);
        }
    }

    /** The flow objects from which a token can reach this junction. */
    private Set<Symbol> upstream()
    {
        Set<Symbol> seen = new HashSet<Symbol>();
        Deque<Symbol> todo = new ArrayDeque<Symbol>();
        todo.add(this);
        while (!todo.isEmpty())
            for (SequenceFlow in : todo.poll().getIncomingSequenceFlows())
                if (in.getSource() != this && seen.add(in.getSource()))
                    todo.add(in.getSource());
        return seen;
    }

    @Override
    protected void resetRun()
    {
        m_waiting.clear();
    }
}
