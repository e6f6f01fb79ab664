package com.quadetro.aris.server.bl.logic.age.model.dataflow;

/**
 * A constant value in its string form.
 */
public class AConstantLink implements ILink
{
    private static final long serialVersionUID = 1L;

    private String m_value;

    public String getValue()
    {
        return m_value;
    }

    public void setValue(String value)
    {
        m_value = value;
    }
}
