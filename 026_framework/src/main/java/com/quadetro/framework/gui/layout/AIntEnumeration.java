package com.quadetro.framework.gui.layout;

/**
 * Base class for all int-based enumerations. Not intended for direct
 * use by clients. Clients should use extend this class to define enumerations.
 */
public abstract class AIntEnumeration
{

    /**
     * Set once. For AResizing and AAnchor it is the GridBagConstraints constant handed to the
     * layout.
     */
    private final int m_value;

    /**
     * Constructs an enumeration element.
     */
    protected AIntEnumeration(int value)
    {
        m_value = value;
    }

    /**
     * Gets the value of this enumeration element.
     */
    protected int getValue()
    {
        return m_value;
    }

    /**
     * Returns the string representation of this element
     */
    @Override
    public String toString()
    {
        return "" + m_value;
    }

}
