/*
 * Wraps a UML data type from the model as an XSD simple type. It decides whether the type is a
 * list, a union or an enumeration from the dependencies and classifier kind of that UML element.
 * Item types and union member types come from a scan of the element's client dependencies, with
 * each supplier loaded through the environment's factory, so each call rebuilds its answer from
 * the model. Facets come from two sources: constraints marked as facets, other than enumeration
 * ones, and the element's own literals when it is a UML enumeration. The name depends on the
 * parent that XSDStructureImpl resolves, so only types placed directly under a schema report a
 * name.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstrainedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumerationLiteral;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition;
import com.quadetro.aris.common.xmlsoap.properties.XmlSoapResourceBundle;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDFacet;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDFacetTypes;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDListType;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMUtils;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSimpleType;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSimpleTypeFinalValues;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDUnion;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDXMLType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class XSDSimpleTypeImpl extends XSDXMLTypeImpl implements XSDSimpleType, XSDUnion, XSDListType {

	protected XSDSimpleTypeImpl(IUmlModelElement umlModelElement, SOAEnvironmentImpl environment) {
		super(umlModelElement, environment);
	}

	@Override
	public IUmlDataType getUmlModelElement() {
		return (IUmlDataType) super.getUmlModelElement();
	}

	@Override
	public XSDTypes getElementType() {
		return XSDTypes.SimpleType;
	}

	/**
	 * Returns null for anonymous types, meaning those whose parent is not a schema or that have no
	 * parent. It also returns null when resolving the parent throws an XMLSoapException, so a
	 * lookup failure looks the same as an anonymous type.
	 */
	@Override
	public String getName() {
		try {
			if (isTopLevel() == false) {
				return null;
			}
			return super.getName();
		} catch (XMLSoapException e) {
			return null;
		}
	}

	/**
	 * A simple type with a list item type reports no base type, even if it has a generalization to
	 * an XML type. Because getOriginal goes through this method, it also returns null for list
	 * types.
	 */
	@Override
	public XSDXMLType getBaseType() throws XSDOMException {
		// prevent base type for list type
		if (isListType() == true) {
			return null;
		}
		return super.getBaseType();
	}

	/**
	 * A missing final tag gives null. A value that XSDSimpleTypeFinalValues cannot parse throws an
	 * XSDOMException whose localized message names the property and this type.
	 */
	@Override
	public XSDSimpleTypeFinalValues.XSDFinal getFinal() throws XSDOMException {
		String finalProp = getStringTaggedValue(XsdTagDefinition._final);
		if (finalProp != null) {
			XSDSimpleTypeFinalValues.XSDFinal result = XSDSimpleTypeFinalValues.parseValue(finalProp);
			if (result != null) {
				return result;
			}
			throw new XSDOMException(XmlSoapResourceBundle.getBundle(getEnvironment().getInterfaceLocale()).formatString("XSDOM_UNABLE_TO_PARSE_PROPERTY",
					new String[] { XsdTagDefinition._final.getName(), getName() }));
		}
		return null;
	}

	@Override
	public List<XSDFacet> getFacets() throws XSDOMException {
		List<XSDFacet> result = new ArrayList<XSDFacet>();
		// Facets are represented as Constraints
		for (IUmlConstrainedElementRelationship constr : getUmlModelElement().getConstrainedElementRelationshipsToConstraints()) {
			IUmlConstraint constrBase = constr.getConstraint();
			if (XSDOMUtils.isXSDFacet(constrBase) == true) {
				// A facet constraint whose name is no known facet type aborts the whole call, and
				// no partial list is returned.
				XSDFacetTypes xsdFacetType = XSDFacetTypes.parseValue(constrBase.getName());
				if (xsdFacetType == null) {
					throw new XSDOMException(XmlSoapResourceBundle.getBundle(getEnvironment().getInterfaceLocale()).formatString("XSDOM_INVALID_FACET_TYPE",
							new String[] { getName() }));
				}
				// Enumeration facets are skipped here because their values come from the
				// enumeration literals below, which keeps them from being counted twice.
				if (xsdFacetType != XSDFacetTypes.enumeration) {
					result.add(new XSDFacetImpl(constrBase, getEnvironment()));
				}
			}
		}
		// Enumeration are represented by enumerations. So we have to check if
		// simpletype is an enumeration and get the enumeration literals from
		// it in order to create facets from it
		if (isEnumeration() == true) {
			// enum validity was checked in isEnumeration
			IUmlEnumeration xsdEnum = (IUmlEnumeration) getUmlModelElement();
			// Adds one facet per literal, in the order the UML enumeration returns them, after all
			// facets that came from constraints.
			for (IUmlEnumerationLiteral literal : xsdEnum.getLiterals()) {
				result.add(new XSDFacetEnumImpl(literal, getEnvironment()));
			}
		}
		return Collections.unmodifiableList(result);
	}

	@Override
	public boolean isBuiltInType() throws XSDOMException {
		return false;
	}

	/**
	 * Not stored: the answer is true as soon as getItemType finds a list dependency, so each call
	 * scans the dependencies again and may load the item type.
	 */
	@Override
	public boolean isListType() throws XSDOMException {
		return getItemType() != null;
	}

	/**
	 * Builds and loads the full member list only to test it for emptiness.
	 */
	@Override
	public boolean isUnion() throws XSDOMException {
		return getMemberTypes().size() != 0;
	}

	@Override
	public boolean isEnumeration() throws XSDOMException {
		return getUmlModelElement() instanceof IUmlEnumeration;
	}

	@Override
	public List<XSDSimpleType> getMemberTypes() throws XSDOMException {
		List<XSDSimpleType> memberTypes = new ArrayList<XSDSimpleType>();
		// Only union-member dependencies whose supplier is an XSD simple type or XSD data type
		// count, and all others are ignored. Factory failures are rewrapped as XSDOMException.
		for (IUmlDependency dep : getUmlModelElement().getClientDependencies()) {
			if (XSDOMUtils.isXSDUnionMemberDependency(dep) == true
					&& (XSDOMUtils.isXSDSimpleType(dep.getSupplier()) || XSDOMUtils.isXSDDataType(dep.getSupplier()))) {
				try {
					memberTypes.add((XSDSimpleType) getEnvironment().getFactory().loadXMLSoapElement(dep.getSupplier()));
				} catch (XMLSoapException e) {
					throw new XSDOMException(e);
				}

			}
		}
		return Collections.unmodifiableList(memberTypes);
	}

	@Override
	public XSDSimpleType getItemType() throws XSDOMException {
		// Returns the supplier of the first matching list dependency and ignores any later ones,
		// so the order from getClientDependencies decides the item type.
		for (IUmlDependency dep : getUmlModelElement().getClientDependencies()) {
			if (XSDOMUtils.isXSDListTypeDependency(dep) == true
					&& (XSDOMUtils.isXSDSimpleType(dep.getSupplier()) || XSDOMUtils.isXSDDataType(dep.getSupplier()))) {
				try {
					return (XSDSimpleType) getEnvironment().getFactory().loadXMLSoapElement(dep.getSupplier());
				} catch (XMLSoapException e) {
					throw new XSDOMException(e);
				}
			}
		}
		return null;
	}

	/**
	 * A type is top level only when its resolved parent is a schema. A type with no resolvable
	 * parent counts as not top level.
	 */
	public boolean isTopLevel() throws XMLSoapException {
		XSDStructure parent = getParent();
		if (parent != null) {
			return parent.getElementType() == XSDTypes.Schema;
		}
		return false;
	}

	@Override
	public boolean isRedefined() throws XSDOMException {
		return super.isRedefined();
	}

	/**
	 * The original of a redefined simple type is its base type, taken through the overridden
	 * getBaseType, so it is null for list types.
	 */
	@Override
	public XSDStructure getOriginal() throws XSDOMException {
		return getOriginalForRedefinedType();
	}

	@Override
	public String getDerivationMethod() throws XSDOMException {
		// always restriction for simple type
		return "restriction";
	}

	/**
	 * A contains or redefine dependency that targets this type wins. Otherwise the attribute or
	 * global element that uses this anonymous type becomes the parent.
	 */
	@Override
	public XSDStructure getParent() throws XSDOMException {
		return getXMLTypeParent();
	}

}
