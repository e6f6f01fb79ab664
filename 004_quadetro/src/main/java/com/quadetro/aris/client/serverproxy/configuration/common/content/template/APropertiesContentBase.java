/*
 * Root of the properties content types. It stores an integer mask, compares and hashes by it, and
 * resets by copying the subclass's getDefaultContent into this object.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.content.template;

import com.quadetro.aris.client.serverproxy.configuration.common.content.ACloneable;

public abstract class APropertiesContentBase extends ACloneable
{
    /**
     * Returned by the helper getters when a property's mask bit is clear.
     */
    public static final int NOT_CONFIGURED = -1;

    private int m_nMask = 0;

    public APropertiesContentBase(int mask)
    {
        setMask(mask);
    }

    protected int getMask()
    {
        return m_nMask;
    }

    protected void setMask(int mask)
    {
        m_nMask = mask;
    }

    abstract APropertiesContentBase getDefaultContent();

    public void copyContent(APropertiesContentBase content)
    {
        m_nMask = content.getMask();
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (!(o instanceof APropertiesContentBase))
            return false;

        APropertiesContentBase content = (APropertiesContentBase) o;

        // Compares through getMask, so a subclass that recomputes the mask is compared on its
        // current values.
        return getMask() == content.getMask();
    }

    public int hashCode()
    {
        return m_nMask;
    }

    /**
     * The reach of the reset depends on the subclass copyContent: any field that copy skips keeps
     * its present value.
     */
    public void resetProperties()
    {
        copyContent(getDefaultContent());
    }

    public String toString()
    {
        return "Mask: " + getMask();
    }

}
