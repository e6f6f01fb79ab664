/*
 * Lists every element descriptor and finds one by its name.
 */
package com.quadetro.aris.common.xmlsoap.metamodel;

import java.util.Collection;

public interface MetaModel {
    public Collection getElementDescriptors();

    public ElementDescriptor getElementDescriptor(String name);
}
