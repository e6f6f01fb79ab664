/*
 * Fixed set of action identifiers, each wrapping one int. The private constructor means only the
 * three shared constants exist, so identifiers can be compared by reference.
 */
package com.quadetro.aris.client.components.variants.gui.actions;

public final class AActionID {
    public static final int VARIANT_VALUE_BASE = 0;
    public static final int NEW_MODEL_VARIANT_VALUE = 1;
    public static final int NEW_OBJECT_VARIANT_VALUE = 2;
    public static final int REMOVE_VARIANT_VALUE = 3;
    
    public static final AActionID NEW_MODEL_VARIANT = new AActionID(NEW_MODEL_VARIANT_VALUE);
    public static final AActionID NEW_OBJECT_VARIANT = new AActionID(NEW_OBJECT_VARIANT_VALUE);
    public static final AActionID REMOVE_VARIANT = new AActionID(REMOVE_VARIANT_VALUE);
    
    /**
     * The value returned by getValue, which is one of the *_VALUE constants for the shared
     * instances.
     */
    private final int m_iActionIDNum;
    
    public int getValue() {
        return m_iActionIDNum;
    }
    
    private AActionID( int iActionIDNum) {
        m_iActionIDNum = iActionIDNum;
    }
    
}
