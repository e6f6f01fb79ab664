/*
 * Holds one condition as an element, a comparator string, a type and a value, all fixed at
 * construction.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.common;

public class AMTSimpleCondition implements IMTCondition {
    private String m_value;
    private String m_comparator;
    private AMTConditionsElementInfo m_element;
    private Integer mType;
    
    public AMTSimpleCondition( AMTConditionsElementInfo element, String comparator, int type, String value){
        m_comparator = comparator;
        m_element = element;
        m_value = value;
        mType = type;
    }

    public String getValue() {
        return m_value;
    }

    public String getComparator() {
        return m_comparator;
    }

    public AMTConditionsElementInfo getElement() {
        return m_element;
    }
    
    public int getType() {
        // Clamps the type to 0 or 1: a null type, or any value outside that range such as 5 or -1,
        // reads as 0.
        if (mType == null || mType < 0 || mType > 1) {
            return 0;
        }else{
             return mType.intValue();
        }
    }
}
