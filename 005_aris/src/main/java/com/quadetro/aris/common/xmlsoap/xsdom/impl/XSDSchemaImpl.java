/*
 * Presents a UML class as an XML Schema, reading its settings and contents from the UML model.
 * Most list getters walk the class's client dependencies and keep those whose dependency kind and
 * supplier kind both pass an XSDOMUtils test. Each kept supplier is wrapped in a new
 * implementation object bound to the same environment, so every call builds fresh wrappers and
 * returns an unmodifiable list. Namespace prefixes come from namespace-usage dependencies, and
 * redefined components are grouped by the schema that owns their original. The location and
 * whether the schema is inline come from attribute definitions and container residences.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementResidence;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDef;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLDefinition;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMUtils;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAttribute;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAttributeGroup;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDBlockValues;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDComplexType;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDElement;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDFinalValues;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDForm;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDModelGroup;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMUtils;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDRedefinable;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDRedefineSchema;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSimpleType;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XSDSchemaImpl extends XSDAnnotatedImpl implements XSDSchema {

	/**
	 * The constructor is protected, so outside callers get instances through the environment;
	 * within this class, new schema wrappers are made for imported and included schema suppliers.
	 */
	protected XSDSchemaImpl(final IUmlModelElement umlModelElement, final SOAEnvironmentImpl environment) {
		super(umlModelElement, environment);
	}

	public XSDTypes getElementType() {
		return XSDTypes.Schema;
	}

	public IUmlClass getUmlModelElement() {
		return (IUmlClass) super.getUmlModelElement();
	}
	
	/**
	 * Tries attribute definition 2458 on the class's object definition first, then the same
	 * attribute on the connection definition of the class's ownership to its namespace, and
	 * returns null when neither exists. For example, an object value of "" and a connection value
	 * of "a.xsd" give "a.xsd".
	 */
	public String getLocation() throws XSDOMException {
		IUmlClass clazz = getUmlModelElement();
		UmlAttrDef locationDef = getObjDef(clazz).getAttrDef(2458);
		// An empty object value is not returned; it falls through to the connection lookup.
		if (locationDef != null && locationDef.getStringAttrValue().equals("") == false) {
			return locationDef.getStringAttrValue();
		}

		IUmlElementOwnership ownership = clazz.getElementOwnershipToNamespace();
		if (ownership != null && getCxnDef(ownership) != null) {
			locationDef = getCxnDef(ownership).getAttrDef(2458);
			// Unlike the object check above, an empty connection value is returned as it is.
			if (locationDef != null) {
				return locationDef.getStringAttrValue();
			}
		}
		
		return null;
	}

	/**
	 * The schema counts as inline as soon as any container it resides in is a WSDL definition.
	 */
	public boolean isInlineSchema() {
		for (IUmlElementResidence o : getUmlModelElement().getElementResidencesToContainers()) {
			if (WSDLOMUtils.isWsdlDefinition(o.getComponent())) return true;
		}
		return false;
	}
	
	/**
	 * Loads the first residing container that is a WSDL definition through the environment,
	 * turning load failures into XSDOMException; it returns null exactly when isInlineSchema would
	 * be false.
	 */
	public WSDLDefinition getDefiningWSDLDefinition() throws XSDOMException {
		for (IUmlElementResidence o : getUmlModelElement().getElementResidencesToContainers()) {
			if (WSDLOMUtils.isWsdlDefinition(o.getComponent())) {
				try {
					return (WSDLDefinition) getEnvironment().loadXMLSoapElement(o.getComponent());
				} catch (XMLSoapException e) {
					throw new XSDOMException(e);
				}
			}
		}
		return null;
	}
	
	public List<IUmlNamespace> getNamespaces() throws XSDOMException {
		// The order follows HashMap iteration and is therefore unspecified; a namespace bound to
		// two prefixes appears twice.
		return Collections.unmodifiableList(new ArrayList<IUmlNamespace>(getPrefixesUml().values()));
	}

	/**
	 * Each namespace-usage dependency whose supplier is an XML namespace adds a
	 * prefix-to-namespace entry keyed by the dependency name; if two dependencies share a name,
	 * the later one in dependency order wins.
	 */
	public Map<String, IUmlNamespace> getPrefixesUml() throws XSDOMException {
		final Map<String, IUmlNamespace> result = new HashMap<String, IUmlNamespace>();
		// use dependencies
		for (IUmlDependency tmpDep : getUmlModelElement().getClientDependencies()) {
			final IUmlDependency dependency = tmpDep;
			if (XSDOMUtils.isXMLNamespaceUsage(dependency) && XMLSOAPHelper.isXmlNamespace(dependency.getSupplier())) {
				result.put(dependency.getName(), (IUmlNamespace) dependency.getSupplier());
			}
		}
		return Collections.unmodifiableMap(result);
	}
	
	/**
	 * Maps each prefix to its namespace name; unlike getPrefixesUml, the returned map can be
	 * modified.
	 */
	public Map<String, String> getPrefixes() throws XSDOMException {
		final Map<String, String> resStrings = new HashMap<String, String>();
		for (Map.Entry<String, IUmlNamespace> e : getPrefixesUml().entrySet()) {
			resStrings.put(e.getKey(), e.getValue().getName());
		}
		return resStrings;
	}

	public String getVersion() throws XSDOMException {
		return getStringTaggedValue(XsdTagDefinition.version);
	}

	/**
	 * The form, block and final defaults are read from tagged values through the inherited
	 * structure property helpers.
	 */
	public XSDForm getElementFormDefault() throws XSDOMException {
		return getStructureFormProperty(XsdTagDefinition.elementFormDefault);
	}

	public XSDForm getAttributeFormDefault() throws XSDOMException {
		return getStructureFormProperty(XsdTagDefinition.attributeFormDefault);
	}

	public XSDBlockValues.XSDBlock getBlockDefault() throws XSDOMException {
		return getStructureBlockProperty(XsdTagDefinition.blockDefault);
	}

	public XSDFinalValues.XSDFinal getFinalDefault() throws XSDOMException {
		return getStructureFinalProperty(XsdTagDefinition.finalDefault);
	}

	/**
	 * Each import dependency whose supplier is a schema gives one entry, with no deduplication, so
	 * two imports of the same schema give two wrappers.
	 */
	public List<XSDSchema> getImportedSchema() throws XSDOMException {
		final List<XSDSchema> result = new ArrayList<XSDSchema>();

		for (IUmlDependency tmpDep : getUmlModelElement().getClientDependencies()) {
			final IUmlDependency dependency = tmpDep;
			if (XSDOMUtils.isXSDImport(dependency) && XSDOMUtils.isXsdSchema(dependency.getSupplier())) {
				result.add(new XSDSchemaImpl(dependency.getSupplier(), getEnvironment()));
			}
		}
		return Collections.unmodifiableList(result);
	}

	/**
	 * Works like getImportedSchema, but selects include dependencies.
	 */
	public List<XSDSchema> getIncludedSchemas() throws XSDOMException {
		final List<XSDSchema> result = new ArrayList<XSDSchema>();
		for (IUmlDependency tmpDep : getUmlModelElement().getClientDependencies()) {
			final IUmlDependency dependency = tmpDep;
			if (XSDOMUtils.isXSDInclude(dependency) && XSDOMUtils.isXsdSchema(dependency.getSupplier())) {
				result.add(new XSDSchemaImpl(dependency.getSupplier(), getEnvironment()));
			}
		}
		return Collections.unmodifiableList(result);
	}

	/**
	 * Global attributes are the suppliers of contains dependencies; the next five getters use the
	 * same pattern and differ only in the supplier test and the wrapper class.
	 */
	public List<XSDAttribute> getAttributes() throws XSDOMException {
		final List<XSDAttribute> result = new ArrayList<XSDAttribute>();
		for (IUmlDependency tmpDep : getUmlModelElement().getClientDependencies()) {
			final IUmlDependency dependency = tmpDep;
			if (XSDOMUtils.isXSDContainsDependency(dependency) && XSDOMUtils.isXSDGlobalAttribute(dependency.getSupplier())) {
				result.add(new XSDGlobalAttributeImpl(dependency.getSupplier(), getEnvironment()));
			}
		}
		return Collections.unmodifiableList(result);
	}

	public List<XSDAttributeGroup> getAttributeGroups() throws XSDOMException {
		final List<XSDAttributeGroup> result = new ArrayList<XSDAttributeGroup>();
		for (IUmlDependency tmpDep : getUmlModelElement().getClientDependencies()) {
			final IUmlDependency dependency = tmpDep;
			if (XSDOMUtils.isXSDContainsDependency(dependency) && XSDOMUtils.isXSDAttributeGroup(dependency.getSupplier())) {
				result.add(new XSDAttributeGroupImpl(dependency.getSupplier(), getEnvironment()));
			}
		}
		return Collections.unmodifiableList(result);
	}

	public List<XSDComplexType> getComplexTypes() throws XSDOMException {
		final List<XSDComplexType> result = new ArrayList<XSDComplexType>();
		for (IUmlDependency tmpDep : getUmlModelElement().getClientDependencies()) {
			final IUmlDependency dependency = tmpDep;
			if (XSDOMUtils.isXSDContainsDependency(dependency) && XSDOMUtils.isXSDComplexType(dependency.getSupplier())) {
				result.add(new XSDComplexTypeImpl(dependency.getSupplier(), getEnvironment()));
			}
		}
		return Collections.unmodifiableList(result);
	}

	public List<XSDElement> getElements() throws XSDOMException {
		final List<XSDElement> result = new ArrayList<XSDElement>();
		for (IUmlDependency tmpDep : getUmlModelElement().getClientDependencies()) {
			final IUmlDependency dependency = tmpDep;
			if (XSDOMUtils.isXSDContainsDependency(dependency) && XSDOMUtils.isXSDGlobalElement(dependency.getSupplier())) {
				result.add(new XSDGlobalElementImpl(dependency.getSupplier(), getEnvironment()));
			}
		}
		return Collections.unmodifiableList(result);
	}

	public List<XSDModelGroup> getGroups() throws XSDOMException {
		final List<XSDModelGroup> result = new ArrayList<XSDModelGroup>();
		for (IUmlDependency tmpDep : getUmlModelElement().getClientDependencies()) {
			final IUmlDependency dependency = tmpDep;
			if (XSDOMUtils.isXSDContainsDependency(dependency) && XSDOMUtils.isXSDGroup(dependency.getSupplier())) {
				result.add(new XSDModelGroupImpl(dependency.getSupplier(), getEnvironment()));
			}
		}
		return Collections.unmodifiableList(result);
	}

	public List<XSDSimpleType> getSimpleTypes() throws XSDOMException {
		final List<XSDSimpleType> result = new ArrayList<XSDSimpleType>();
		for (IUmlDependency tmpDep : getUmlModelElement().getClientDependencies()) {
			final IUmlDependency dependency = tmpDep;
			if (XSDOMUtils.isXSDContainsDependency(dependency) && XSDOMUtils.isXSDSimpleType(dependency.getSupplier())) {
				result.add(new XSDSimpleTypeImpl(dependency.getSupplier(), getEnvironment()));
			}
		}
		return Collections.unmodifiableList(result);
	}

	/**
	 * Groups redefined components by the schema that owns their original. Each redefine
	 * dependency's supplier is loaded through the factory, and if it is redefinable and its
	 * original's parent is a schema, it is added to the entry keyed by that parent schema object.
	 * For example, two complex types redefined from schema A and one simple type from schema B
	 * give two entries. The returned list is modifiable and in map order.
	 */
	public List<XSDRedefineSchema> getRedefineSchema() throws XSDOMException {
		final Map<XSDSchema, XSDRedefineSchemaImpl> redefMap = new HashMap<XSDSchema, XSDRedefineSchemaImpl>();
		for (IUmlDependency tmpDep : getUmlModelElement().getClientDependencies()) {
			final IUmlDependency dependency = tmpDep;
			if (XSDOMUtils.isXSDRedefineDependency(dependency)) {
				final XSDStructure redefineElement;
				try {
					redefineElement = (XSDStructure)getEnvironment().getFactory().loadXMLSoapElement(dependency.getSupplier());
				} catch (XMLSoapException e) {
					throw new XSDOMException(e);
				}
				if (redefineElement instanceof XSDRedefinable) {
					final XSDStructure origStructure = ((XSDRedefinable) redefineElement).getOriginal();
					if (origStructure != null) {
						final XSDStructure parent = origStructure.getParent();
						if (parent != null && parent instanceof XSDSchema) {
							final XSDSchema parentSchema = (XSDSchema) parent;
							XSDRedefineSchemaImpl xsdRedef = redefMap.get(parentSchema);
							if (xsdRedef == null) {
								// The entry has no UML element of its own; it is created on first
								// use and links the parent schema with this redefining schema.
								xsdRedef = new XSDRedefineSchemaImpl(null, getEnvironment(), parentSchema, this);
								redefMap.put(parentSchema, xsdRedef);
							}
							// Any other element type adds nothing, but the entry created above
							// still appears in the result.
							switch (redefineElement.getElementType()) {
							case SimpleType:
								xsdRedef.addSimpleType((XSDSimpleType) redefineElement);
								break;
							case ComplexType:
								xsdRedef.addComplexType((XSDComplexType) redefineElement);
								break;
							case Group:
								xsdRedef.addModelGroup((XSDModelGroup) redefineElement);
								break;
							case AttributeGroup:
								xsdRedef.addAttributeGroup((XSDAttributeGroup) redefineElement);
								break;

							}
						}
					}
				}
			}
		}
		return new ArrayList<XSDRedefineSchema>(redefMap.values());
	}

	/**
	 * A schema sits at the top of the structure tree and returns itself, so code that climbs
	 * through getParent must stop at a schema rather than wait for null.
	 */
	public XSDSchema getParent() throws XSDOMException {
		return this;
	}

	/**
	 * Serialization to XML text is delegated to XMLSOAPHelper, which works from this object.
	 */
	public String getXMLContent() throws SOAException {
		return XMLSOAPHelper.getXMLContentAsString(this);
	}

}
