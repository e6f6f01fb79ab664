/*
 * Immutable holder for one attribute description read from the meta model XML: MetaModelImpl
 * passes the five XML attribute values to the constructor, and the getters return them unchanged.
 */
package com.quadetro.aris.common.xmlsoap.metamodel.impl;

import com.quadetro.aris.common.xmlsoap.metamodel.AttributeDescriptor;

final class AttributeDescriptorImpl implements AttributeDescriptor {

    private final String name;
    private final String type;
    private final String multiplicity;
    private final String accessor;
    private final String defaultValue;
    
        
    /**
     * Package-private, so descriptors are created only inside the impl package. Values are stored
     * as given with no validation or case change, so getName keeps its original case even though
     * lookups use the lowercased name.
     */
    AttributeDescriptorImpl(String name, String type, String multiplicity, String accessor, String defaultValue) {
        this.name = name;
        this.type = type;
        this.multiplicity = multiplicity;
        this.accessor = accessor;
        this.defaultValue = defaultValue;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.xmlsoap.metamodel.AttributeDescriptor#getMultiplicity()
     */
    public String getMultiplicity() {
        return multiplicity;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.xmlsoap.metamodel.AttributeDescriptor#getName()
     */
    public final String getName() {
        return name;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.xmlsoap.metamodel.AttributeDescriptor#getType()
     */
    public final String getType() {
        return type;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.common.xmlsoap.metamodel.AttributeDescriptor#getAccessor()
     */
    public final String getAccessor() {
        return accessor;
    }

    
    /* (non-Javadoc)
     * @see com.quadetro.aris.common.xmlsoap.metamodel.AttributeDescriptor#getDefault()
     */
    public String getDefault() {
        return defaultValue;
    }
    
    /**
     * Prints every field in a fixed order, e.g. name=abstractProcess type=TBoolean multiplicity=1
     * accessor=x default=no; a null field appears as the text null.
     */
    public final String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("name=");
        buffer.append(name);
        buffer.append(" type=");
        buffer.append(type);
        buffer.append(" multiplicity=");
        buffer.append(multiplicity);
        buffer.append(" accessor=");
        buffer.append(accessor);
        buffer.append(" default=");
        buffer.append(defaultValue);
        return buffer.toString();
    }
}
