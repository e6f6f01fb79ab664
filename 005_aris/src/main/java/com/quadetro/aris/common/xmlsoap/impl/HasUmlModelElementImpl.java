/*
 * Base for XML/SOAP object-model elements that wrap a UML model element. Name, description, type
 * number, symbol number, GUID and group are read from or written to that element or to the ARIS
 * item behind its element base. Equality and hash code follow the wrapped element when it is set,
 * so two wrappers around one UML element compare equal. Namespace lookup climbs to the nesting XML
 * namespace through XMLSOAPHelper, and subclasses switch it off by overriding
 * canNestedInNamespace. The tagged-value helpers find the tag definition through the first UML
 * stereotype of the element type and turn failures into null.
 */
package com.quadetro.aris.common.xmlsoap.impl;

import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAGroup;
import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.aris.common.soa.soaom.SOAModelTypes;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.soa.soaom.impl.base.Utils;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTaggedValue;
import com.quadetro.aris.common.uml.utilities.UmlStereotypesUtilities;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.common.xmlsoap.IHasUmlModelElement;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.common.xmlsoap.aris.profile.TagDefinitionBase;
import com.quadetro.aris.common.xmlsoap.properties.XmlSoapResourceBundle;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMUtils;

import java.util.List;

public abstract class HasUmlModelElementImpl extends XMLSoapElementImpl implements IHasUmlModelElement {

	/**
	 * Set once in the constructor. Most accessors dereference it without a null check, while
	 * equals and hashCode fall back to the superclass when it is null.
	 */
	private IUmlModelElement umlModelElement;

	public HasUmlModelElementImpl(SOAEnvironmentImpl environment, IUmlModelElement umlModelElement) {
		super(environment);
		this.umlModelElement = umlModelElement;
	}

	/**
	 * default: all Elements can be nested in Namespace
	 */
	public boolean canNestedInNamespace() {
		return true;
	}

	/**
	 * Turns any exception from getNamespace into false. The result is true only when nesting is
	 * allowed and a non-null namespace name comes back, so a namespace carrying xmlNoNamespace
	 * also yields false.
	 */
	public boolean isNestedInNamespace() {
		try {
			if (!canNestedInNamespace()) {
				return false;
			}
			if (this.getNamespace() == null)
				return false;
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	public IUmlModelElement getUmlModelElement() {
		return umlModelElement;
	}

	/**
	 * Accepts any IHasUmlModelElement, not only this class, and delegates to the wrapped elements'
	 * equals, matching the branches of hashCode below.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof IHasUmlModelElement))
			return false;
		if (this.getUmlModelElement() == null) {
			return super.equals(obj);
		}
		return this.getUmlModelElement().equals(((IHasUmlModelElement) obj).getUmlModelElement());
	}

	@Override
	public int hashCode() {
		if (this.getUmlModelElement() != null) {
			return this.getUmlModelElement().hashCode();
		}
		return super.hashCode();
	}

	/**
	 * @throws Exception if no namespace could be found or the item found as
	 *             nesting namespace is not an XML namespace
	 * @return the namespace this element is nested within. This might be
	 *         {@code null} if the element must not be nested in a namespace or
	 *         if the nesting namespace carries the {@code xmlNoNamespace}
	 *         stereotype
	 */
	public String getNamespace() throws Exception {
		if (!canNestedInNamespace()) {
			return null;
		} else {
			// There are three outcomes. A missing nesting namespace throws. An XML namespace
			// returns its name, or null when it carries the xmlNoNamespace stereotype. A nesting
			// namespace that is not an XML namespace throws the same localized message.
			IUmlNamespace namespace = XMLSOAPHelper.getNestingXmlNamespace(getUmlModelElement());
			if (namespace == null) {
				throw new Exception(XmlSoapResourceBundle.getBundle(getUmlModelElement().getRuntimeEnvironment().getLocale())
						.formatString("WSDL_XSD_OM_INVALID_NAMESPACE", new String[] { getName() }));
			}
			if (XMLSOAPHelper.isXmlNamespace(namespace)) {
				// check if model has NoNamespace Stereotype
				if (UmlStereotypesUtilities.hasStereotype(namespace, "xmlNoNamespace")) {
					return null;
				}
				return namespace.getName();
	        }
			throw new Exception(XmlSoapResourceBundle.getBundle(getUmlModelElement().getRuntimeEnvironment().getLocale())
					.formatString("WSDL_XSD_OM_INVALID_NAMESPACE", new String[] { getName() }));
        }
	}

	/*
	 * === SOAObject ===========================================================
	 */

	public String getName() {
		return getUmlModelElement().getName();
	}
	
	@Override
	public String getDisplayName() {
		// The UML element's toString(false) is preferred; a null or empty result falls back to the
		// superclass display name.
		String name = getUmlModelElement().toString(false);
		if (name == null || name.length() == 0) {
			name = super.getDisplayName();
		}
		return name;
	}

	public void setName(String name) throws SOAException {
		getUmlModelElement().setName(name);
	}

	public int getTypeNum() {
		// The element base is cast to ArisElementBase, so the UML element must be backed by an
		// ARIS item or a ClassCastException results.
		return ((ArisElementBase) getUmlModelElement().getElementBase()).getArisItem().getItemTypeNum();
	}

	public String getDescription() {
		return getUmlModelElement().getDocumentation();
	}

	public void setDescription(String description) throws SOAException {
		getUmlModelElement().setDocumentation(description);
	}

	/**
	 * The three typed getters use only the first data value and return it when it has the
	 * requested class. A missing tagged value, an empty value list, a value of another class or
	 * any exception all give null.
	 */
	protected String getStringTaggedValue(TagDefinitionBase tagDefinitionBase) {
		try {
			IUmlTaggedValue taggedValue = this.getTaggedValue(tagDefinitionBase);
			if (taggedValue != null && taggedValue.getDataValues().size() > 0) {
				if (taggedValue.getDataValues().get(0) instanceof String) {
					return (String) taggedValue.getDataValues().get(0);
				}
			}
		} catch (Exception e) {
		}
		return null;
	}

	protected Integer getIntegerTaggedValue(TagDefinitionBase tagDefinitionBase) {
		try {
			IUmlTaggedValue taggedValue = this.getTaggedValue(tagDefinitionBase);
			if (taggedValue != null && taggedValue.getDataValues().size() > 0) {
				if (taggedValue.getDataValues().get(0) instanceof Integer) {
					return (Integer) taggedValue.getDataValues().get(0);
				}
			}
		} catch (Exception e) {
		}
		return null;
	}

	protected Boolean getBooleanTaggedValue(TagDefinitionBase tagDefinitionBase) {
		try {
			IUmlTaggedValue taggedValue = this.getTaggedValue(tagDefinitionBase);
			if (taggedValue != null && taggedValue.getDataValues().size() > 0) {
				if (taggedValue.getDataValues().get(0) instanceof Boolean) {
					return (Boolean) taggedValue.getDataValues().get(0);
				}
			}
		} catch (Exception e) {
		}
		return null;
	}

	protected IUmlTaggedValue getTaggedValue(TagDefinitionBase tagDefinitionBase) {
		try {
			// The tag definition is resolved against the first UML stereotype of this element's
			// type. An empty stereotype list makes get(0) throw, which is caught here and returned
			// as null.
			IUmlTaggedValue taggedValue = this.getUmlModelElement().getTaggedValue(XSDOMUtils.getTagDefinition(this.getUmlModelElement(),
					this.getElementType().getUmlStereoTypes().get(0), tagDefinitionBase));
			return taggedValue;
		} catch (Exception e) {
			return null;
		}
	}

	/*
	 * === SOAObject ===========================================================
	 */

	public void setGroup(SOAGroup parentGroup) throws SOAException {
		throw new UnsupportedOperationException("not yet impl");
	}

	public IGUID getGUID() {
		return getArisItem().getGUID();
	}

	public int getElementKind() {
		return getArisItem().getItemKindNum();
	}

	public List<SOAModel> getOccuringModels(SOAModelTypes modelType) throws SOAException {
		// Occurring models are read through an ARIS access object that the environment factory
		// builds for the UML element. They are filtered by the model type's ARIS type number and
		// wrapped as SOA models.
		SOAArisAccessForObject aaf=(SOAArisAccessForObject) getEnvironment().getFactory().getArisAccessElement(getUmlModelElement());
		return Utils.getSOAModels(aaf.getOccuringModels(modelType.getArisType()),getEnvironment());

	}

	public SOAGroup getGroup() throws SOAException {
		// Only object definitions have a group; every other ARIS item kind gives null.
		if (this.getArisItem() instanceof IArisObjDef) {
			return Utils.getGroup(getEnvironment().getArisAccessElement(getUmlModelElement()).getGroup(),getEnvironment());
		}
		return null;
	}

	public int getDefaultSymbolNum() throws SOAException {
		IArisObjDef objDef;
		try {
			// A ClassCastException from an item that is not an object definition is caught and
			// reported as -1.
			objDef = (IArisObjDef) ((ArisElementBase) getUmlModelElement().getElementBase()).getArisItem();
			return objDef.getDefaultSymbolNum();
		} catch (ClassCastException e) {
		}
		return -1;
	}

	/**
	 * Returns -1 both for items that are not object definitions and when getDefaultSymbolNum
	 * throws.
	 */
	public int getSymbolNum() {
		try {
			return getDefaultSymbolNum();
		} catch (SOAException e) {
			return -1;
		}
	}

	/**
	 * Items that are not object definitions are left unchanged. For object definitions, the new
	 * symbol number is stored by saving the UML element through the environment.
	 */
	public void setDefaultSymbolNum(int symbolNum) throws SOAException {
		IArisItem item = getArisItem();
		if (item instanceof IArisObjDef) {
			((IArisObjDef) item).setDefaultSymbolNum(symbolNum);
			getEnvironment().saveUMLElement(getUmlModelElement()); // store
		}
	}

	private IArisItem getArisItem() {
		return ((ArisElementBase) getUmlModelElement().getElementBase()).getArisItem();
	}
}
