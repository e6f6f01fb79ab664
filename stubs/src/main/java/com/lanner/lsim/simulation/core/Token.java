/*
 * Stand-in for the L-SIM process simulation engine (Lanner Group; commercial, not on Maven Central),
 * as the mini simulation of the business optimizer drives it: a small discrete-event token
 * simulation of a process net (start events, tasks, split and join junctions, end events joined by
 * sequence flows). Only the members the project calls.
 */
package com.lanner.lsim.simulation.core;

/** One token; the tokens split from one generated token form one process instance. */
public class Token
{
    private final long m_id;
    private final long m_instance;
    private final Model m_model;
    private final Process m_process;
    Symbol m_location;

    protected Token(long id, long instance, Model model, Process process)
    {
        m_id = id;
        m_instance = instance;
        m_model = model;
        m_process = process;
    }

    public long getId()
    {
        return m_id;
    }

    public Model getModel()
    {
        return m_model;
    }

    public Symbol getLocation()
    {
        return m_location;
    }

    long getInstance()
    {
        return m_instance;
    }

    Process getProcess()
    {
        return m_process;
    }
}
