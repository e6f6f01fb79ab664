package com.quadetro.graphlayout.adapted.override;

/**
 * Each value is null until its setter runs. The WasSet methods tell an unset value apart, and the
 * getters return null in that case.
 */
public class EdgeMethodOverride
{

    private Boolean m_isPrimary;

    public boolean isPrimaryWasSet() {
        return m_isPrimary != null;
    }

    /**
    *Do not use this method without a previous call {@link #isPrimaryWasSet}.
     */
    public Boolean isPrimary() {
        return m_isPrimary;
    }

    public void setIsPrimary(Boolean isPrimary) {
        // The argument is unboxed, so passing null throws NullPointerException. A new wrapper is
        // stored rather than the caller's object.
        m_isPrimary = new Boolean(isPrimary.booleanValue());
    }


    private Integer m_prioOrder;

    public boolean prioOrderWasSet() {
        return m_prioOrder != null;
    }

    /**
    *Do not use this method without a previous call {@link #prioOrderWasSet}.
     */
    public Integer getPrioOrder() {
        return m_prioOrder;
    }

    public void setPrioOrder(Integer prioOrder) {
        m_prioOrder = new Integer(prioOrder.intValue());
    }


    private Integer m_layoutRule;

    public boolean layoutRuleWasSet() {
        return m_layoutRule != null;
    }


    /**
    *Do not use this method without a previous call {@link #layoutRuleWasSet}.
     */
    public Integer getLayoutRule() {
        return m_layoutRule;
    }

    public void setLayoutRule(Integer layoutRule) {
        m_layoutRule = new Integer(layoutRule.intValue());
    }

}
