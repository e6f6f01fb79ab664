/*
 * Presents a UML class as an XML Schema attribute group, rebuilding its members on every call from
 * the class's UML attributes. Each UML attribute is tested with XSDOMUtils predicates and wrapped
 * in a new XSDAttributeImpl, XSDAttributeGroupRefImpl or XSDAnyAttributeImpl that shares this
 * object's environment, so nothing is cached and each call yields fresh wrappers. isEmpty combines
 * the three lookups, and redefinition handling comes from the inherited top-level support.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAttribute;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAttributeGroup;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAttributeGroupRef;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMUtils;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDWildcard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class XSDAttributeGroupImpl extends XSDIsTopLevelImpl implements
        XSDAttributeGroup {

    protected XSDAttributeGroupImpl(IUmlModelElement umlElement,
            SOAEnvironmentImpl environment) {
        super(umlElement, environment);
    }

    /**
     * Narrows the inherited element to IUmlClass; the cast expects the constructor to have
     * received a class, and every attribute scan below depends on that.
     */
    public IUmlClass getUmlModelElement() {
        return (IUmlClass) super.getUmlModelElement();
    }

    public XSDTypes getElementType() {
        return XSDTypes.AttributeGroup;
    }

    public List<XSDAttribute> getAllAttributes() throws XSDOMException {
        return null;
    }

    public XSDStructure getParent() throws XSDOMException {
        return this.getGlobalElementParent();
    }

    /**
     * Keeps both plain attributes and attribute references in UML attribute order, and skips group
     * references and wildcards; the returned list is read-only, so callers cannot add members
     * through it.
     */
    public List<XSDAttribute> getAttributes() throws XSDOMException {
        List<XSDAttribute> result = new ArrayList<XSDAttribute>();

        for (Object attribute : this.getUmlModelElement().getAttributes()) {
            IUmlAttribute umlAttribute = (IUmlAttribute) attribute;

            if (XSDOMUtils.isXSDAttribute(umlAttribute)
                    || XSDOMUtils.isXSDAttributeRef(umlAttribute))
                result.add(new XSDAttributeImpl(umlAttribute,
                        this.getEnvironment()));
        }
        return Collections.unmodifiableList(result);
    }

    public List<XSDAttributeGroupRef> getAttributeGroupReferences()
            throws XSDOMException {
        List<XSDAttributeGroupRef> result = new ArrayList<XSDAttributeGroupRef>();

        for (Object attribute : this.getUmlModelElement().getAttributes()) {
            IUmlAttribute umlAttribute = (IUmlAttribute) attribute;

            if (XSDOMUtils.isXSDAttributeGroupRef(umlAttribute))
                result.add(new XSDAttributeGroupRefImpl(umlAttribute,
                        this.getEnvironment()));
        }
        return Collections.unmodifiableList(result);
    }

    /**
     * The checks short-circuit, so a group with one plain attribute stops after the first scan,
     * while a truly empty group scans its UML attributes three times.
     */
    public boolean isEmpty() throws XSDOMException {
        return (this.getAttributes().size() == 0)
                && (this.getAttributeGroupReferences().size() == 0)
                && (this.getAnyAttribute() == null);
    }

    /**
     * Returns the first UML attribute marked as an any-attribute wildcard and ignores any later
     * ones; null means the group has none.
     */
    public XSDWildcard getAnyAttribute() throws XSDOMException {
        for (Object attribute : this.getUmlModelElement().getAttributes()) {
            IUmlAttribute umlAttribute = (IUmlAttribute) attribute;

            if (XSDOMUtils.isXSDAnyAttribute(umlAttribute))
                return new XSDAnyAttributeImpl(umlAttribute, this
                        .getEnvironment());
        }
        return null;

    }

    public boolean isRedefined() throws XSDOMException {
        return super.isRedefined();
    }

    /**
     * Uses the group-specific lookup for the redefined original, unlike complex types, which use
     * the type-specific one.
     */
    public XSDStructure getOriginal() throws XSDOMException {
        return this.getOriginalForRedefinedGroup();
    }
}
