/*
 * Stand-in for the L-SIM process simulation engine (Lanner Group; commercial, not on Maven Central),
 * as the mini simulation of the business optimizer drives it: a small discrete-event token
 * simulation of a process net (start events, tasks, split and join junctions, end events joined by
 * sequence flows). Only the members the project calls.
 */
package com.lanner.lsim.simulation.core;

import java.util.ArrayList;
import java.util.List;

public class Model
{
    private final List<Process> m_processes = new ArrayList<Process>();
    private final Logger m_logger = new Logger();
    private final TokenEventManager m_tokenEventManager = new TokenEventManager();
    private Executive m_executive;

    public Logger getLogger()
    {
        return m_logger;
    }

    public TokenEventManager getTokenEventManager()
    {
        return m_tokenEventManager;
    }

    public Executive getExecutive()
    {
        return m_executive;
    }

    public List<Process> getProcesses()
    {
        return m_processes;
    }

    void setExecutive(Executive executive)
    {
        m_executive = executive;
    }
}
