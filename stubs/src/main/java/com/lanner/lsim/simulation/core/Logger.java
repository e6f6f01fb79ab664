/*
 * Stand-in for the L-SIM process simulation engine (Lanner Group; commercial, not on Maven Central),
 * as the mini simulation of the business optimizer drives it: a small discrete-event token
 * simulation of a process net (start events, tasks, split and join junctions, end events joined by
 * sequence flows). Only the members the project calls.
 */
package com.lanner.lsim.simulation.core;

/** The levels of the model's debug and trace output; the stand-in writes no output itself. */
public class Logger
{
    private int m_debugLevel;
    private int m_traceLevel;

    public void setDebugLevel(int level)
    {
        m_debugLevel = level;
    }

    public int getDebugLevel()
    {
        return m_debugLevel;
    }

    public void setTraceLevel(int level)
    {
        m_traceLevel = level;
    }

    public int getTraceLevel()
    {
        return m_traceLevel;
    }
}
