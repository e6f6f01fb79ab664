package com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.impl;

import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.DataAssignItemWrapper;
import com.quadetro.aris.common.soa.soaom.SOABusinessData;

/**
 * Implementation of the <code>DataAssignItemWrapper</code> interface.
 */

public class ADataAssignWrapper 
    implements DataAssignItemWrapper {

    /**
     * This variable holds the wrapped SOABusinessData element
     */
    private SOABusinessData m_Data = null;

    /**
     * Store the kind of usage of the wrapped element.
     */
    private String m_UsageType = "";

    public void setUsageType(String usageType) {
        m_UsageType = usageType;
    }

    public String getUsageType() {
        return m_UsageType;
    }

    /**
     * With usage type "in" and display name "Order" the result is "[in]Order". An empty usage type
     * gives just "Order". A null usage type makes the equals check throw.
     */
    public String getSelectedName() {
        StringBuffer result = new StringBuffer();
        if(!m_UsageType.equals("")) {
            result.append("[");
            result.append(m_UsageType);
            result.append("]");
        }
        result.append(m_Data.getDisplayName());

        return result.toString();
    }

    public String getName() {
        return m_Data.getDisplayName();
    }

    public String getDescription() {
        return m_Data.getDescription();
    }

    public SOABusinessData getWrappedElement() {
        return m_Data;
    }

     /**
     * Compares two <code>DataAssignItemWrapper</code> objects for equality.
     *
     * @param obj the object to compare with this
     * @return <code>true</code> if this object is equal to the obj argument;
     * <code>false</code> otherwise.
     */
    public boolean equals(Object obj) {
        // Both the wrapped element and the usage type must match. Any argument that is not a
        // DataAssignItemWrapper is not equal.
        if (!(obj instanceof DataAssignItemWrapper)) {
            return false;
        }
        return (m_Data.equals(((DataAssignItemWrapper) obj).getWrappedElement())
               && m_UsageType.equals(((DataAssignItemWrapper) obj).getUsageType()));
    }

    public int hashCode() {
        int dataHash = (m_Data == null) ? 0 : m_Data.hashCode();
        int usageHash = (m_UsageType == null) ? 0 : m_UsageType.hashCode();
        return 31 * dataHash + usageHash;
    }

    /**
      * Compares entities to provide a natural ordering.
      *
      * @param   o  the object to compare this to
      *
      * @return  a value less than 0 if this is less than specified, 0 if they are
      * equal or greater than 0 if this is greater than specified
      */
    public int compareTo(Object o) {
        // A wrapper argument is compared by its wrapped element; the usage type takes no part in the ordering.
        if (o instanceof DataAssignItemWrapper) {
            return m_Data.compareTo(((DataAssignItemWrapper) o).getWrappedElement());
        }
        return m_Data.compareTo(o);
    }

    public ADataAssignWrapper(SOABusinessData sourceDataElement) {
        m_Data = sourceDataElement;
    }
}
