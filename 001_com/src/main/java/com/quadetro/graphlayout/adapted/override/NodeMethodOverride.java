package com.quadetro.graphlayout.adapted.override;

/**
 * Each value is null until set. The getters return primitives, so they are only valid after the
 * matching WasSet check.
 */
public class NodeMethodOverride
{

    private Boolean m_isPrimary;

    public boolean isPrimaryWasSet() {
        return m_isPrimary != null;
    }

    /**
    *Do not use this method without a previous call {@link #isPrimaryWasSet}.
     */
    public boolean isPrimary() {
        // Auto-unboxing an unset value throws NullPointerException.
        return m_isPrimary;
    }

    public void setIsPrimary(boolean isPrimary) {
        m_isPrimary = new Boolean(isPrimary);
    }


    private Integer m_prioOrder;

    public boolean prioOrderWasSet() {
        return m_prioOrder != null;
    }

    /**
    *Do not use this method without a previous call {@link #prioOrderWasSet}.
     */
    public int getPrioOrder() {
        return m_prioOrder.intValue();
    }

    public void setPrioOrder(int prioOrder) {
        m_prioOrder = new Integer(prioOrder);
    }


    private Integer m_rootOrder;

    public boolean rootOrderWasSet() {
        return m_rootOrder != null;
    }


    /**
    *Do not use this method without a previous call {@link #rootOrderWasSet}.
     */
    public int getRootOrder() {
        // The new Integer is unboxed again for the int return; an unset value throws here too.
        return new Integer(m_rootOrder.intValue());
    }

    public void setRootOrder(int rootOrder) {
        m_rootOrder = rootOrder;
    }

}
