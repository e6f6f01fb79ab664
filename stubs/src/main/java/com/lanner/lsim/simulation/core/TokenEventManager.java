/*
 * Stand-in for the L-SIM process simulation engine (Lanner Group; commercial, not on Maven Central),
 * as the mini simulation of the business optimizer drives it: a small discrete-event token
 * simulation of a process net (start events, tasks, split and join junctions, end events joined by
 * sequence flows). Only the members the project calls.
 */
package com.lanner.lsim.simulation.core;

import java.util.ArrayList;
import java.util.List;

public class TokenEventManager
{
    private final List<ITokenEventListener> m_listeners = new ArrayList<ITokenEventListener>();

    public void addTokenEventListener(ITokenEventListener listener)
    {
        m_listeners.add(listener);
    }

    public void removeTokenEventListener(ITokenEventListener listener)
    {
        m_listeners.remove(listener);
    }

    void fireEnter(Token token)
    {
        for (ITokenEventListener l : new ArrayList<ITokenEventListener>(m_listeners))
            l.onTokenEnter(token);
    }

    void fireLeave(Token token)
    {
        for (ITokenEventListener l : new ArrayList<ITokenEventListener>(m_listeners))
            l.onTokenLeave(token);
    }

    void fireMove(Token token, Symbol from, Symbol to)
    {
        for (ITokenEventListener l : new ArrayList<ITokenEventListener>(m_listeners))
            l.onTokenLocationChanged(token, from, to);
    }
}
