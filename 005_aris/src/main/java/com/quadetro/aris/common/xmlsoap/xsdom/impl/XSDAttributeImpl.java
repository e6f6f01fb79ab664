/*
 * Wraps a UML attribute as an XML Schema attribute or attribute reference and reads its schema
 * facets from the UML model. Default and fixed values share the UML initial value and are told
 * apart by changeability: CHANGEABLE means default and FROZEN means fixed. Form and use come from
 * tagged values, and the simple type comes either from the referenced global attribute or from
 * loading the attribute's UML type through the environment's factory.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlChangeableKind;
import com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition;
import com.quadetro.aris.common.xmlsoap.properties.XmlSoapResourceBundle;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAttribute;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDForm;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMUtils;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSimpleType;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDUse;

public class XSDAttributeImpl extends XSDIsTopLevelImpl implements XSDAttribute {

    protected XSDAttributeImpl(IUmlModelElement umlElement,
            SOAEnvironmentImpl environment) {
        super(umlElement, environment);
    }

    public IUmlAttribute getUmlModelElement() {
        return (IUmlAttribute) super.getUmlModelElement();
    }

    /**
     * The reference check can throw, so a failure falls back to reporting a plain Attribute
     * instead of propagating, which keeps this method free of checked exceptions.
     */
    public XSDTypes getElementType() {
        try {
            if (this.isReference())
                return XSDTypes.AttributeRef;
        } catch (XSDOMException e) {
        }
        return XSDTypes.Attribute;
    }

    public XSDForm getForm() throws XSDOMException {
        return this.getStructureFormProperty(XsdTagDefinition.form);
    }

    /**
     * Any other changeability, FROZEN included, gives null, so isDefault and isFixed can never
     * both be true.
     */
    public String getDefaultValue() throws XSDOMException {
        if (this.getUmlModelElement().getChangeability() == UmlChangeableKind.CHANGEABLE)
            return this.getUmlModelElement().getInitialValue().toString();
        return null;
    }

    public String getFixedValue() throws XSDOMException {
        if (this.getUmlModelElement().getChangeability() == UmlChangeableKind.FROZEN)
            return this.getUmlModelElement().getInitialValue().toString();
        return null;

    }

    /**
     * A missing use tag gives null. A tag that is present but that XSDUse cannot parse is an
     * error, with a message localized to the environment's interface locale that names the tag and
     * this attribute.
     */
    public XSDUse getUse() throws XSDOMException {
        String use = this.getStringTaggedValue(XsdTagDefinition.use);
        if (use != null) {
            XSDUse result = XSDUse.parseValue(use);
            if (result != null)
                return result;

            throw new XSDOMException(XmlSoapResourceBundle.getBundle(
                    this.getEnvironment().getInterfaceLocale()).formatString(
                    "XSDOM_UNABLE_TO_PARSE_PROPERTY",
                    new String[] { XsdTagDefinition.use.getName(),
                            this.getName() }));
        }
        return null;
    }

    /**
     * For a reference, the type comes from the referenced global attribute. An unresolvable
     * reference gives null and does not fall back to this attribute's own UML type.
     */
    public XSDSimpleType getSimpleType() throws XSDOMException {

        if (this.isReference()) {
            XSDAttribute reference = this.getReference();
            return reference == null ? null : reference.getSimpleType();
        }

        IUmlClassifier type = this.getUmlModelElement().getType();

        if (type != null) {
            Object temp = null;

            try {
                temp = this.getEnvironment().getFactory()
                        .loadXMLSoapElement(type);
            } catch (XMLSoapException e) {
                throw new XSDOMException(e);
            }

            // Only simple types qualify; a type that loads as anything else gives null.
            if (temp instanceof XSDSimpleType)
                return (XSDSimpleType) temp;
        }
        return null;
    }

    /**
     * For a reference attribute, the UML type is the global attribute itself. A new wrapper is
     * built on each call, and a type that does not test as a global attribute gives null.
     */
    public XSDAttribute getReference() throws XSDOMException {
        if (this.isReference()) {
            if (XSDOMUtils.isXSDGlobalAttribute(this.getUmlModelElement()
                    .getType()))
                return new XSDGlobalAttributeImpl(this.getUmlModelElement()
                        .getType(), this.getEnvironment());
        }
        return null;
    }

    public boolean isDefault() throws XSDOMException {
        return this.getDefaultValue() != null;
    }

    public boolean isFixed() throws XSDOMException {
        return this.getFixedValue() != null;
    }

    public boolean isReference() throws XSDOMException {
        return XSDOMUtils.isXSDAttributeRef(this.getUmlModelElement());
    }

    public XSDStructure getParent() throws XSDOMException {
        return this.getElementParent();
    }

}
