package com.quadetro.aris.server.bl.logic.age.common.xml;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An XML path read from its text form. Steps are separated by "/"; a "/" inside a "{namespace}"
 * prefix does not separate. Empty steps, as from a leading or doubled "/", are dropped, so
 * "/a//b" and "a/b" are the same path. toString gives "/a/b".
 */
public final class AXMLPath implements IXMLPath
{
    private static final long serialVersionUID = 1L;

    private final List<String> m_steps;

    private AXMLPath(List<String> steps)
    {
        m_steps = Collections.unmodifiableList(steps);
    }

    /**
     * @throws IllegalArgumentException for null text or an unclosed "{"
     */
    public static AXMLPath valueOf(String path)
    {
        if (path == null)
        {
            throw new IllegalArgumentException("path must not be null");
        }
        List<String> steps = new ArrayList<String>();
        StringBuilder step = new StringBuilder();
        boolean inNamespace = false;
        for (char c : path.trim().toCharArray())
        {
            if (c == '{')
            {
                inNamespace = true;
            }
            else if (c == '}')
            {
                inNamespace = false;
            }
            if (c == '/' && !inNamespace)
            {
                addStep(steps, step);
            }
            else
            {
                step.append(c);
            }
        }
        if (inNamespace)
        {
            throw new IllegalArgumentException("unclosed namespace in path " + path);
        }
        addStep(steps, step);
        return new AXMLPath(steps);
    }

    private static void addStep(List<String> steps, StringBuilder step)
    {
        if (step.length() > 0)
        {
            steps.add(step.toString());
            step.setLength(0);
        }
    }

    public boolean isEmpty()
    {
        return m_steps.isEmpty();
    }

    public int size()
    {
        return m_steps.size();
    }

    public String get(int index)
    {
        return m_steps.get(index);
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof AXMLPath && m_steps.equals(((AXMLPath) obj).m_steps);
    }

    @Override
    public int hashCode()
    {
        return m_steps.hashCode();
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        for (String step : m_steps)
        {
            sb.append('/').append(step);
        }
        return sb.toString();
    }
}
