/*
 * Base for the XSD object model wrappers around UML model elements, holding the environment whose
 * factory turns UML elements into XSD structures. Subclasses choose one of three ways here to
 * resolve their parent: UML ownership, a contains or redefine dependency, or the attribute that
 * uses an anonymous type. All the tagged-value readers follow one rule: a missing value gives
 * null, and an unparsable one throws an XSDOMException with a localized message naming the
 * property. Errors from the factory and from the superclass are rewrapped as XSDOMException, so
 * callers handle only that exception type.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.SOAEnvironment;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.xmlsoap.aris.profile.XmlTagDefinition;
import com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition;
import com.quadetro.aris.common.xmlsoap.impl.HasUmlModelElementImpl;
import com.quadetro.aris.common.xmlsoap.properties.XmlSoapResourceBundle;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDBlockValues;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDFinalValues;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDForm;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMUtils;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOrder;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDRedefinable;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDXMLType;

public abstract class XSDStructureImpl extends HasUmlModelElementImpl implements XSDStructure {

	private SOAEnvironment environment;

	protected XSDStructureImpl(IUmlModelElement umlModelElement, SOAEnvironmentImpl environment) {
		super(environment, umlModelElement);
		this.environment = environment;
	}

	@Override
	public String getId() {
		return getStringTaggedValue(XmlTagDefinition.ID);
	}

	/**
	 * Scans dependencies where this element is the supplier. A contains dependency always
	 * qualifies, but a redefine dependency qualifies only when this object is XSDRedefinable. A
	 * qualifying dependency without a client is skipped instead of ending the search, and the
	 * first client found is loaded as the parent.
	 */
	protected XSDStructure getGlobalElementParent() throws XSDOMException {
		for (IUmlDependency dep : getUmlModelElement().getSupplierDependencies()) {
			if (XSDOMUtils.isXSDContainsDependency(dep) == true
					|| (XSDOMUtils.isXSDRedefineDependency(dep) == true && this instanceof XSDRedefinable)) {
				if (dep.getClient() != null) {
					try {
						return (XSDStructure) getEnvironment().getFactory().loadXMLSoapElement(dep.getClient());
					} catch (XMLSoapException e) {
						throw new XSDOMException(e);
					}
				}
			}
		}
		return null;
	}

	/**
	 * Takes the direct UML owner as the parent. A package owner, or no owner at all, means there
	 * is no XSD parent, so the method returns null.
	 */
	protected XSDStructure getElementParent() throws XSDOMException {
		IUmlModelElement parentElement = getUmlModelElement().getElementOwner();
		if (parentElement != null && !(parentElement instanceof IUmlPackage)) {
			try {
				return (XSDStructure) getEnvironment().getFactory().loadXMLSoapElement(parentElement);
			} catch (XMLSoapException e) {
				throw new XSDOMException(e);
			}
		}
		return null;
	}

	/**
	 * Used for anonymous types. It searches the owning class's attributes for one typed by this
	 * element, and only the first match is used. If that attribute's owner is a global attribute
	 * or global element, the owner becomes the parent. Otherwise the attribute itself is loaded as
	 * the parent.
	 */
	private XSDStructure getAnonymTypeParent() throws XSDOMException {
		IUmlModelElement parentClass = getUmlModelElement().getElementOwner();
		if (parentClass != null && parentClass instanceof IUmlClass) {
			for (IUmlAttribute f : ((IUmlClass) parentClass).getAttributes()) {
				if (getUmlModelElement().equals(f.getType())) {
					IUmlModelElement parentElement = f.getElementOwner();
					if (parentElement != null && (XSDOMUtils.isXSDGlobalAttribute(parentElement) || XSDOMUtils.isXSDGlobalElement(parentElement))) {
						try {
							return (XSDStructure) getEnvironment().getFactory().loadXMLSoapElement(parentElement);
						} catch (XMLSoapException e) {
							throw new XSDOMException(e);
						}
					} else {
						try {
							return (XSDStructure) getEnvironment().getFactory().loadXMLSoapElement(f);
						} catch (XMLSoapException e) {
							throw new XSDOMException(e);
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Dependency-based parents come first, so a type that is both contained and used as an
	 * attribute type reports its container.
	 */
	protected XSDStructure getXMLTypeParent() throws XSDOMException {
		XSDStructure globalTypeParent = getGlobalElementParent();
		if (globalTypeParent != null) {
			return globalTypeParent;
		}
		return getAnonymTypeParent();
	}

	/**
	 * Needs both a redefine dependency with this element as supplier and a non-null result from
	 * the subclass's getOriginal. A redefine link whose original cannot be resolved does not
	 * count.
	 */
	protected boolean isRedefined() throws XSDOMException {
		for (IUmlDependency dep : getUmlModelElement().getSupplierDependencies()) {
			if (XSDOMUtils.isXSDRedefineDependency(dep) == true && this instanceof XSDRedefinable) {
				if (((XSDRedefinable) this).getOriginal() != null) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Follows the redefine dependency the opposite way from isRedefined: this element is the
	 * client, and the supplier is returned as the original.
	 */
	protected XSDStructure getOriginalForRedefinedGroup() throws XSDOMException {
		for (IUmlDependency dep : getUmlModelElement().getClientDependencies()) {
			if (XSDOMUtils.isXSDRedefineDependency(dep) == true) {
				if (dep.getSupplier() != null) {
					try {
						return (XSDStructure) getEnvironment().getFactory().loadXMLSoapElement(dep.getSupplier());
					} catch (XMLSoapException e) {
						throw new XSDOMException(e);
					}
				}
			}
		}
		return null;
	}

	/**
	 * Works only for subclasses that implement XSDXMLType, because otherwise the cast throws
	 * ClassCastException. The result follows any getBaseType override.
	 */
	protected XSDStructure getOriginalForRedefinedType() throws XSDOMException {
		return ((XSDXMLType) this).getBaseType();
	}

	/**
	 * The tag definition is passed in so one parser can serve several order tags, and its name
	 * also appears in the error message.
	 */
	protected XSDOrder getGroupStructureOrder(XsdTagDefinition propertyDef) throws XSDOMException {
		String orderString = getStringTaggedValue(propertyDef);
		if (orderString != null) {
			XSDOrder order = XSDOrder.parseValue(orderString);
			if (order != null) {
				return order;
			}

			throw new XSDOMException(XmlSoapResourceBundle.getBundle(getEnvironment().getInterfaceLocale()).formatString("XSDOM_UNABLE_TO_PARSE_PROPERTY",
					new String[] { propertyDef.getName(), getName() }));
		}
		return null;
	}

	protected XSDBlockValues.XSDBlock getStructureBlockProperty(XsdTagDefinition property) throws XSDOMException {
		String blockProp = getStringTaggedValue(property);
		if (blockProp != null) {
			XSDBlockValues.XSDBlock blockPropVal = XSDBlockValues.parseValue(blockProp);
			if (blockPropVal != null) {
				return blockPropVal;
			}
			throw new XSDOMException(XmlSoapResourceBundle.getBundle(getEnvironment().getInterfaceLocale()).formatString("XSDOM_UNABLE_TO_PARSE_PROPERTY",
					new String[] { property.getName(), getName() }));
		}
		return null;
	}

	protected XSDForm getStructureFormProperty(XsdTagDefinition property) throws XSDOMException {
		String formProp = getStringTaggedValue(property);
		if (formProp != null) {
			XSDForm formPropValue = XSDForm.parseValue(formProp);
			if (formPropValue != null) {
				return formPropValue;
			}
			throw new XSDOMException(XmlSoapResourceBundle.getBundle(getEnvironment().getInterfaceLocale()).formatString("XSDOM_UNABLE_TO_PARSE_PROPERTY",
					new String[] { property.getName(), getName() }));
		}
		return null;
	}

	protected XSDFinalValues.XSDFinal getStructureFinalProperty(XsdTagDefinition property) throws XSDOMException {
		String finalProp = getStringTaggedValue(property);
		if (finalProp != null) {
			XSDFinalValues.XSDFinal finalPropValue = XSDFinalValues.parseValue(finalProp);
			if (finalPropValue != null) {
				return finalPropValue;
			}
			throw new XSDOMException(XmlSoapResourceBundle.getBundle(getEnvironment().getInterfaceLocale()).formatString("XSDOM_UNABLE_TO_PARSE_PROPERTY",
					new String[] { property.getName(), getName() }));
		}
		return null;
	}

	/**
	 * Any exception from the superclass, checked or unchecked, is replaced by an XSDOMException
	 * that carries only the message text.
	 */
	@Override
	public String getNamespace() throws XSDOMException {
		try {
			return super.getNamespace();
		} catch (Exception e) {
			throw new XSDOMException(e.getMessage());
		}
	}

	/**
	 * Returns null when the backing element is not a UmlObjDef, so callers need no instanceof
	 * check of their own.
	 */
	protected final UmlObjDef getObjDef(IUmlModelElement metaUmlModelElement) {
		Object objDef = metaUmlModelElement.getElementBase();
		if (!(objDef instanceof UmlObjDef)) {
			return null;
		}
		return (UmlObjDef) metaUmlModelElement.getElementBase();
	}

	/**
	 * Follows the same pattern as getObjDef, but for UmlCxnDefBase backing elements.
	 */
	protected final UmlCxnDefBase getCxnDef(IUmlModelElement metaUmlModelElement) {
		if (!(metaUmlModelElement.getElementBase() instanceof UmlCxnDefBase)) {
			return null;
		}

		return (UmlCxnDefBase) metaUmlModelElement.getElementBase();
	}

	/**
	 * Narrows the superclass root to XSDSchema. Only XMLSoapException is rewrapped, so a root of
	 * another type surfaces as an unwrapped ClassCastException.
	 */
	@Override
	public XSDSchema getRootElement() throws XSDOMException {
		try {
			return (XSDSchema) super.getRootElement();
		} catch (XMLSoapException e) {
			throw new XSDOMException(e);
		}
	}

}
