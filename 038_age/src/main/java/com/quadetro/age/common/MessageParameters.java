package com.quadetro.age.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The ordered parameters of an engine message; the list is live.
 */
public class MessageParameters implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final List<MessageParameter> m_params = new ArrayList<MessageParameter>();

    public List<MessageParameter> getParam()
    {
        return m_params;
    }
}
