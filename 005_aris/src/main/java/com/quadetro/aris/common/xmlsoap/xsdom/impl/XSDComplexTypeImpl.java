/*
 * Exposes a UML class as an XML Schema complex type, deriving its content model, derivation and
 * attributes on each call from the class's UML attributes, generalizations and tagged values.
 * Derivation is read from the generalizations: exactly one generalization marked as restriction or
 * extension makes the type derived. getContentType, getBaseType and getDerivationMethod all build
 * on that test, and a simple-content attribute takes precedence over it. Attribute-like members
 * are wrapped in new attribute, group-reference or wildcard objects, while enumerate loads the
 * remaining UML attributes through the environment's factory and keeps only particles.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralization;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAttribute;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAttributeGroupRef;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDBlockValues;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDComplexType;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDContentType;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDFinalValues;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMUtils;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOrder;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDParticle;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSimpleContent;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDWildcard;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDXMLType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class XSDComplexTypeImpl extends XSDParticleImpl implements
        XSDComplexType {

    protected XSDComplexTypeImpl(IUmlModelElement umlElement,
            SOAEnvironmentImpl environment) {
        super(umlElement, environment);
    }

    public IUmlClass getUmlModelElement() {
        return (IUmlClass) super.getUmlModelElement();
    }

    public XSDTypes getElementType() {
        return XSDTypes.ComplexType;
    }

    /**
     * Only top-level types report a name, so local types return null. A failure while checking
     * top-level status is swallowed and also gives null, which keeps getName free of checked
     * exceptions.
     */
    @Override
    public String getName() {
        try {
            if (!this.isTopLevel())
                return null;
            return super.getName();
        } catch (XSDOMException e) {
        }
        return null;
    }

    /**
     * The same first-match scan as in attribute groups: the first any-attribute wildcard wins, and
     * null means none.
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

    public XSDBlockValues.XSDBlock getBlock() throws XSDOMException {
        return this.getStructureBlockProperty(XsdTagDefinition.block);
    }

    public XSDFinalValues.XSDFinal getFinal() throws XSDOMException {
        return this.getStructureFinalProperty(XsdTagDefinition._final);
    }

    public Boolean isAbstract() throws XSDOMException {
        return this.getBooleanTaggedValue(XsdTagDefinition._abstract);
    }

    /**
     * True only when getContentType finds a simple-content attribute. Each call runs
     * getContentType in full, which rescans the attributes and may check the generalizations too.
     */
    public boolean isSimpleContent() throws XSDOMException {

        XSDContentType contentType = this.getContentType();

        return ((contentType != null) && (contentType.getElementType() == XSDTypes.SimpleContent));
    }

    public boolean isComplexContent() throws XSDOMException {

        XSDContentType contentType = this.getContentType();

        return ((contentType != null) && (contentType.getElementType() == XSDTypes.ComplexContent));
    }

    /**
     * Only a class with exactly one generalization can count as restricted. For example, a class
     * with two generalizations that are both marked restriction still gives false.
     */
    public boolean isRestricted() throws XSDOMException {
        List<IUmlGeneralization> generalizations = this.getUmlModelElement()
                .getGeneralizations();
        if (generalizations.size() == 1)
            return XSDOMUtils.isXSDRestriction(generalizations.get(0));
        return false;
    }

    /**
     * Mirrors isRestricted with the extension marker and follows the same single-generalization
     * rule.
     */
    public boolean isExtended() throws XSDOMException {
        List<IUmlGeneralization> generalizations = this.getUmlModelElement()
                .getGeneralizations();
        if (generalizations.size() == 1)
            return XSDOMUtils.isXSDExtention(generalizations.get(0));
        return false;
    }

    public Boolean isMixed() throws XSDOMException {
        return this.getBooleanTaggedValue(XsdTagDefinition.mixed);
    }

    public boolean hasAny() throws XSDOMException {
        return false;
    }

    public List<XSDAttributeGroupRef> getAttributeGroupReferences()
            throws XSDOMException {
        List<XSDAttributeGroupRef> result = new ArrayList<XSDAttributeGroupRef>();

        for (Object attribute : this.getUmlModelElement().getAttributes()) {
            IUmlAttribute umlAttribute = (IUmlAttribute) attribute;

            if (XSDOMUtils.isXSDAttributeGroupRef(umlAttribute))
                result.add(new XSDAttributeGroupRefImpl(umlAttribute, this
                        .getEnvironment()));
        }
        return Collections.unmodifiableList(result);
    }

    public List<XSDAttribute> getAttributes() throws XSDOMException {
        List<XSDAttribute> result = new ArrayList<XSDAttribute>();

        for (Object attribute : this.getUmlModelElement().getAttributes()) {
            IUmlAttribute umlAttribute = (IUmlAttribute) attribute;

            if (XSDOMUtils.isXSDAttribute(umlAttribute)
                    || XSDOMUtils.isXSDAttributeRef(umlAttribute))
                result.add(new XSDAttributeImpl(umlAttribute, this
                        .getEnvironment()));
        }
        return Collections.unmodifiableList(result);
    }

    /**
     * A simple-content attribute is checked first and wins even when the class is also restricted
     * or extended. Otherwise a derived class gets complex content that wraps this same UML class,
     * and an underived class has no content type.
     */
    public XSDContentType getContentType() throws XSDOMException {

        for (IUmlAttribute attribute : this.getUmlModelElement()
                .getAttributes()) {
            if (XSDOMUtils.isXSDSimpleContent(attribute))
                return new XSDSimpleContentImpl(attribute, this.getEnvironment());
        }
        if (this.isRestricted() || this.isExtended())
            return new XSDComplexContentImpl(this.getUmlModelElement(),
                    this.getEnvironment());

        return null;
    }

    /**
     * Simple content supplies its own base type. Otherwise the parent of the single generalization
     * is loaded through the factory, but only if it tests as an XML type; a parent that fails that
     * test, or an underived type, gives null.
     */
    public XSDXMLType getBaseType() throws XSDOMException {

        XSDContentType contentType = this.getContentType();

        if (contentType instanceof XSDSimpleContent)
            return ((XSDSimpleContent) contentType).getBaseType();

        if (this.isRestricted() || this.isExtended()) {
            List<IUmlGeneralization> generalizations = this
                    .getUmlModelElement().getGeneralizations();
            if (generalizations.size() == 1) {
                IUmlGeneralization generalization = generalizations.get(0);

                if (XSDOMUtils.isXSDXmlType(generalization.getParent())) {
                    try {
                        return (XSDXMLType) this.getEnvironment().getFactory()
                                .loadXMLSoapElement(generalization.getParent());
                    } catch (XMLSoapException e) {
                        throw new XSDOMException(e);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Simple content reports its own derivation method. For complex derivation, extension is
     * tested before restriction, and an underived type gives null.
     */
    public String getDerivationMethod() throws XSDOMException {

        XSDContentType contentType = this.getContentType();

        if (contentType instanceof XSDSimpleContent)
            return ((XSDSimpleContentImpl) contentType).getDerivationMethod();

        if (this.isExtended())
            return "extension";

        if (this.isRestricted())
            return "restriction";

        return null;
    }

    public boolean isRedefined() throws XSDOMException {
        return super.isRedefined();
    }

    /**
     * Redefined types resolve their original through the type-specific lookup, not the group one
     * used by attribute groups.
     */
    public XSDStructure getOriginal() throws XSDOMException {
        return this.getOriginalForRedefinedType();
    }

    /**
     * Collects particles in UML attribute order. Wildcards are skipped up front, every other
     * attribute is loaded through the factory, and anything that does not load as an XSDParticle
     * is dropped. One factory failure aborts the whole enumeration.
     */
    public List<XSDParticle> enumerate() throws XSDOMException {
        List<XSDParticle> result = new ArrayList<XSDParticle>();

        for (Object attribute : this.getUmlModelElement().getAttributes()) {
            IUmlAttribute umlAttribute = (IUmlAttribute) attribute;

            if (!XSDOMUtils.isXSDAnyAttribute(umlAttribute)) {
                XSDStructure attr = null;
                try {
                    attr = (XSDStructure) this.getEnvironment().getFactory()
                            .loadXMLSoapElement(umlAttribute);
                } catch (XMLSoapException e) {
                    throw new XSDOMException(e);
                }
                if (attr instanceof XSDParticle)
                    result.add((XSDParticle) attr);
            }
        }
        return Collections.unmodifiableList(result);
    }

    /**
     * The compositor comes from the modelGroup tag, whereas XSDChoiceImpl fixes its order.
     */
    public XSDOrder getOrder() throws XSDOMException {
       return this.getGroupStructureOrder(XsdTagDefinition.modelGroup);
    }

    /**
     * Both bounds are read directly from integer tags, and nothing here relates minOccurs to
     * maxOccurs.
     */
    public Integer getMaxOccurs() throws XSDOMException {
        return this.getIntegerTaggedValue(XsdTagDefinition.maxOccurs);
    }

    public Integer getMinOccurs() throws XSDOMException {
        return this.getIntegerTaggedValue(XsdTagDefinition.minOccurs);
    }

    /**
     * Uses the XML-type variant of the inherited parent search rather than the element one.
     */
    public XSDStructure getParent() throws XSDOMException {
        return this.getXMLTypeParent();
    }
}
