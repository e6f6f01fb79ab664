package com.quadetro.age.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of strings in the process engine's interface.
 */
public class StringArray implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final List<String> m_string = new ArrayList<String>();

    /**
     * Live list.
     */
    public List<String> getString()
    {
        return m_string;
    }
}
