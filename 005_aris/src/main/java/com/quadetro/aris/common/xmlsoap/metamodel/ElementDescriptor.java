/*
 * Describes one meta-model element: its name, optional base element, abstract flag and nested
 * elements, plus attribute descriptors either declared on it directly or gathered along its base
 * chain.
 */
package com.quadetro.aris.common.xmlsoap.metamodel;

import java.util.Collection;
import java.util.List;

/**
 * Is responsible for the object representation of the element descriptions  
 */

public interface ElementDescriptor {
    public String getName();

    public ElementDescriptor getBaseElement();

    public boolean isAbstract();

    public List getNestedElements();

    public Collection getDeclaredAttributeDescriptors();

    public AttributeDescriptor getDeclaredAttributeDescriptor(String name);

    public Collection getAllAttributeDescriptors();

    public AttributeDescriptor getAttributeDescriptor(String name);
}
