/*
 * Stand-in for the L-SIM process simulation engine (Lanner Group; commercial, not on Maven Central),
 * as the mini simulation of the business optimizer drives it: a small discrete-event token
 * simulation of a process net (start events, tasks, split and join junctions, end events joined by
 * sequence flows). Only the members the project calls.
 */
package com.lanner.lsim.simulation.core;

import com.lanner.lsim.simulation.exceptions.ScriptCompileException;

/** A numeric property of a flow object (a time, a count, a branch probability); it may be unset. */
public class Expression
{
    private Double m_value;

    public void setExpression(double value) throws ScriptCompileException
    {
        m_value = Double.valueOf(value);
    }

    public void setExpression(String expression) throws ScriptCompileException
    {
        try
        {
            m_value = Double.valueOf(expression.trim());
        }
        catch (NumberFormatException e)
        {
            throw new ScriptCompileException("Cannot compile the expression '" + expression + "'");
        }
    }

    public void clear()
    {
        m_value = null;
    }

    public boolean isSet()
    {
        return m_value != null;
    }

    /** 0 while unset. */
    public double getValue()
    {
        return m_value == null ? 0 : m_value.doubleValue();
    }
}
