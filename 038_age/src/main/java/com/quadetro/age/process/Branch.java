package com.quadetro.age.process;

import java.io.Serializable;

/**
 * A branch of a process instance.
 */
public class Branch implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String m_name;

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
    }
}
