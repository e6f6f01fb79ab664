/*
 * Stand-in for the L-SIM process simulation engine (Lanner Group; commercial, not on Maven Central),
 * as the mini simulation of the business optimizer drives it: a small discrete-event token
 * simulation of a process net (start events, tasks, split and join junctions, end events joined by
 * sequence flows). Only the members the project calls.
 */
package com.lanner.lsim.simulation.scripting;

import com.lanner.lsim.simulation.core.Model;

/** Evaluates the numeric expressions of a model: numbers, + - * /, unary minus, parentheses. */
public class ScriptingEngine
{
    private static final ScriptingEngine g_current = new ScriptingEngine();

    private String m_text;
    private int m_pos;

    public static ScriptingEngine getCurrent()
    {
        return g_current;
    }

    public synchronized Object testEvaluate(Model model, String expression)
    {
        m_text = expression.replace(" ", "");
        m_pos = 0;
        double value = sum();
        if (m_pos != m_text.length())
            throw new IllegalArgumentException("Unexpected '" + m_text.substring(m_pos) + "' in " + expression);
        return Double.valueOf(value);
    }

    private double sum()
    {
        double value = product();
        while (m_pos < m_text.length() && (m_text.charAt(m_pos) == '+' || m_text.charAt(m_pos) == '-'))
            value = m_text.charAt(m_pos++) == '+' ? value + product() : value - product();
        return value;
    }

    private double product()
    {
        double value = factor();
        while (m_pos < m_text.length() && (m_text.charAt(m_pos) == '*' || m_text.charAt(m_pos) == '/'))
            value = m_text.charAt(m_pos++) == '*' ? value * factor() : value / factor();
        return value;
    }

    private double factor()
    {
        if (m_pos < m_text.length() && m_text.charAt(m_pos) == '-')
        {
            m_pos++;
            return -factor();
        }
        if (m_pos < m_text.length() && m_text.charAt(m_pos) == '(')
        {
            m_pos++;
            double value = sum();
            if (m_pos >= m_text.length() || m_text.charAt(m_pos) != ')')
                throw new IllegalArgumentException("Missing ')' in " + m_text);
            m_pos++;
            return value;
        }
        int start = m_pos;
        while (m_pos < m_text.length() && (Character.isDigit(m_text.charAt(m_pos)) || m_text.charAt(m_pos) == '.'))
            m_pos++;
        if (start == m_pos)
            throw new IllegalArgumentException("Number expected at position " + start + " of " + m_text);
        return Double.parseDouble(m_text.substring(start, m_pos));
    }
}
