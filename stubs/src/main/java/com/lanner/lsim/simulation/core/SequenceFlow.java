/*
 * Stand-in for the L-SIM process simulation engine (Lanner Group; commercial, not on Maven Central),
 * as the mini simulation of the business optimizer drives it: a small discrete-event token
 * simulation of a process net (start events, tasks, split and join junctions, end events joined by
 * sequence flows). Only the members the project calls.
 */
package com.lanner.lsim.simulation.core;

import com.lanner.lsim.simulation.exceptions.NameAlreadyExistException;

/** Joins two flow objects; its condition is the probability of being taken at a split. */
public class SequenceFlow
{
    private final String m_name;
    private String m_friendlyName;
    private final Symbol m_source;
    private final Symbol m_target;
    private final Expression m_condition = new Expression();
    long m_quantity;

    private SequenceFlow(String name, Symbol source, Symbol target)
    {
        m_name = name;
        m_friendlyName = name;
        m_source = source;
        m_target = target;
    }

    /** A flow without a name of its own; it is named after its ends. */
    public static SequenceFlow create(Symbol source, Symbol target) throws NameAlreadyExistException
    {
        return add(new SequenceFlow(source.getName() + "->" + target.getName(), source, target));
    }

    public static SequenceFlow create(String name, Symbol source, Symbol target) throws NameAlreadyExistException
    {
        source.getProcess().claimName(name);
        return add(new SequenceFlow(name, source, target));
    }

    private static SequenceFlow add(SequenceFlow flow)
    {
        Symbol source = flow.m_source;
        Symbol target = flow.m_target;
        source.m_outgoing.add(flow);
        target.m_incoming.add(flow);
        source.getProcess().m_flows.add(flow);
        return flow;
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

    public Symbol getSource()
    {
        return m_source;
    }

    public Symbol getTarget()
    {
        return m_target;
    }

    public Expression getCondition()
    {
        return m_condition;
    }

    /** Tokens that passed this flow. */
    public long getQuantity()
    {
        return m_quantity;
    }
}
