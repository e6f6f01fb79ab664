/*
 * Stand-in for the L-SIM process simulation engine (Lanner Group; commercial, not on Maven Central),
 * as the mini simulation of the business optimizer drives it: a small discrete-event token
 * simulation of a process net (start events, tasks, split and join junctions, end events joined by
 * sequence flows). Only the members the project calls.
 */
package com.lanner.lsim.simulation.core;

import com.lanner.lsim.simulation.exceptions.NameAlreadyExistException;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A flow object of a process. A token that arrives is handled by arrive(); the protected helpers
 * pass it on along the outgoing sequence flows or take it out of the system.
 */
public abstract class Symbol
{
    private final Process m_process;
    private final String m_name;
    private String m_friendlyName;
    final List<SequenceFlow> m_incoming = new ArrayList<SequenceFlow>();
    final List<SequenceFlow> m_outgoing = new ArrayList<SequenceFlow>();

    protected Symbol(IElementContainer container, String name) throws NameAlreadyExistException
    {
        m_process = (Process) container;
        m_process.claimName(name);
        m_name = name;
        m_friendlyName = name;
        m_process.m_symbols.add(this);
    }

    public String getName()
    {
        return m_name;
    }

    public String getFriendlyName()
    {
        return m_friendlyName;
    }

    public void setFriendlyName(String friendlyName)
    {
        m_friendlyName = friendlyName;
    }

    public Process getProcess()
    {
        return m_process;
    }

    public List<SequenceFlow> getIncomingSequenceFlows()
    {
        return m_incoming;
    }

    public List<SequenceFlow> getOutgoingSequenceFlows()
    {
        return m_outgoing;
    }

    /** Handles a token that arrives over the flow (null for a token generated here). */
    protected abstract void arrive(Token token, SequenceFlow from);

    /** Clears the statistics and waiting tokens of a run. */
    protected void resetRun()
    {
    }

    /** Whether a token here must leave over a sequence flow (all but end events). */
    protected boolean needsOutgoing()
    {
        return true;
    }

    protected final Executive executive()
    {
        return m_process.getModel().getExecutive();
    }

    protected final Random random()
    {
        return executive().random();
    }

    /** Passes the token on over every outgoing flow, splitting it for the second and later. */
    protected final void forwardAll(Token token)
    {
        if (m_outgoing.isEmpty())
        {
            executive().consume(token);
            return;
        }
        for (int i = 1; i < m_outgoing.size(); i++)
            executive().move(executive().split(token), m_outgoing.get(i));
        executive().move(token, m_outgoing.get(0));
    }

    protected final void forward(Token token, SequenceFlow flow)
    {
        executive().move(token, flow);
    }

    protected final Token split(Token token)
    {
        return executive().split(token);
    }

    /** Takes the token out of the system. */
    protected final void consume(Token token)
    {
        executive().consume(token);
    }

    /**
     * The probability of each outgoing flow: the maintained conditions, the rest shared equally by
     * the flows without one; all equal when none is maintained.
     */
    protected final double[] branchProbabilities()
    {
        int n = m_outgoing.size();
        double[] p = new double[n];
        double sum = 0;
        int unset = 0;
        for (int i = 0; i < n; i++)
        {
            Expression condition = m_outgoing.get(i).getCondition();
            if (condition.isSet())
            {
                p[i] = Math.max(0, condition.getValue());
                sum += p[i];
            }
            else
            {
                p[i] = Double.NaN;
                unset++;
            }
        }
        double rest = unset == 0 ? 0 : Math.max(0, 1 - sum) / unset;
        for (int i = 0; i < n; i++)
            if (Double.isNaN(p[i]))
                p[i] = rest;
        double total = 0;
        for (double v : p)
            total += v;
        if (total <= 0)
            for (int i = 0; i < n; i++)
                p[i] = 1.0 / n;
        return p;
    }

    /** One outgoing flow drawn by the branch probabilities. */
    protected final SequenceFlow chooseOne()
    {
        double[] p = branchProbabilities();
        double total = 0;
        for (double v : p)
            total += v;
        double r = random().nextDouble() * total;
        for (int i = 0; i < p.length; i++)
        {
            r -= p[i];
            if (r < 0)
                return m_outgoing.get(i);
        }
        return m_outgoing.get(p.length - 1);
    }
}
