/*
 * Describes one meta model element and is filled in while loading: MetaModelImpl creates it with
 * its base element, then adds declared attributes and nested element names through the
 * package-private add methods. Attribute names are keyed in lowercase, so lookups ignore case. The
 * merged view of declared plus inherited attributes is built lazily on the first
 * getAllAttributeDescriptors or getAttributeDescriptor call and then cached, so all additions must
 * happen before either of those is called.
 */
package com.quadetro.aris.common.xmlsoap.metamodel.impl;

import com.quadetro.aris.common.xmlsoap.metamodel.AttributeDescriptor;
import com.quadetro.aris.common.xmlsoap.metamodel.ElementDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

final class ElementDescriptorImpl implements ElementDescriptor {

    private final String name;
    private final boolean isAbstract;
    
    private final ElementDescriptor baseElement;
    /**
     * Cache of declared plus inherited attributes keyed by lowercased name; it is null until first
     * needed and never rebuilt, so attributes added later, here or on a base element, do not
     * appear in it.
     */
    private HashMap allAttributes = null;    
    private final HashMap declaredAttributes = new HashMap();
    /**
     * Nested element names kept in insertion order and original case, unlike attribute keys;
     * duplicates are kept.
     */
    private final ArrayList nestedElements = new ArrayList();
    

    ElementDescriptorImpl(ElementDescriptor baseElement, String name, boolean isAbstract) {
        this.baseElement = baseElement;
        this.name = name;
        this.isAbstract = isAbstract;
    }
    public final String getName() {
        return name;
    }
    public final ElementDescriptor getBaseElement() {
        return baseElement;
    }
    public final boolean isAbstract() {
        return isAbstract;
    }
    public final String toString() {
        StringBuffer buffer = new StringBuffer();
        String base = null;
        if (baseElement == null) {
            base = "NULL";
        }
        else {
            base = baseElement.getName();
        }
        buffer.append("Name=");
        buffer.append(name);
        buffer.append(" Base=");
        buffer.append(base);
        buffer.append(" isAbstract=");
        buffer.append(isAbstract);
        return buffer.toString();        
    }
    
    /*package*/ void addNestedElement(String name) {
        nestedElements.add(name);
    }
    public final List getNestedElements() {
        return Collections.unmodifiableList(nestedElements);
    }

    
    /*pakage*/ void addAttributeDescriptor(AttributeDescriptor attribute) {
        // it is valid to replace a declared attribute, e.g. to introduce a "default" etc.
        String key = attribute.getName().toLowerCase();
        // put replaces any earlier descriptor with the same lowercased name, so declaring Name and
        // then name keeps only the second.
        declaredAttributes.put(key, attribute);
    }
    public final Collection getDeclaredAttributeDescriptors() {
    	// important: only return a view - not the original object
        return Collections.unmodifiableCollection(declaredAttributes.values());
    }
    /**
     * @see com.quadetro.aris.common.xmlsoap.metamodel.ElementDescriptor#getDeclaredAttributeDescriptor(java.lang.String)
     */
    public final AttributeDescriptor getDeclaredAttributeDescriptor(String name) {
        String key = name.toLowerCase();
        return (AttributeDescriptor)declaredAttributes.get(key);
    }
    
    
    /**
     * @return Returns the attributes.
     */
    public final Collection getAllAttributeDescriptors() {
    	initializeAllAttributesMap();
    	// important: only return a view - not the original object
        return Collections.unmodifiableCollection(allAttributes.values());
    }
    
    /**
     * @see com.quadetro.aris.common.xmlsoap.metamodel.ElementDescriptor#getAttributeDescriptor(java.lang.String)
     */
    public final AttributeDescriptor getAttributeDescriptor(String name) {
    	initializeAllAttributesMap();
        String key =name.toLowerCase();
        return (AttributeDescriptor)allAttributes.get(key);
    }

	private void initializeAllAttributesMap() {
		if (allAttributes == null) {
	    	// clone in order to allow redefinition of attributes
	    	allAttributes = new HashMap(declaredAttributes);
	
	    	// get all superclass attributes which are not redefined
	    	ElementDescriptor baseElement = getBaseElement();
	    	// Walks the chain nearest base first until an element has no base. For example, if
	    	// this element declares Name, its base declares name and type, and that base's own
	    	// base declares type and id, the result holds this element's Name, the base's type and
	    	// the root's id.
	    	while (baseElement != null) {
	    	    Collection iter = baseElement.getDeclaredAttributeDescriptors();
	    	    for (Iterator iterator = iter.iterator(); iterator.hasNext();) {
	    	        AttributeDescriptor baseAttribute = (AttributeDescriptor) iterator.next();
	    	        String key = baseAttribute.getName().toLowerCase();
	    	        // a subclass attribute is never replaced by a base class attribute
	    	        if (allAttributes.containsKey(key) == false) {
	    	        	// Only each base's declared attributes are merged, because the loop itself
	    	        	// climbs the chain; the first one found wins.
	    	        	allAttributes.put(key, baseAttribute);
	    	        }
	    	    }
                baseElement = baseElement.getBaseElement();
            }
    	}
	}
}
