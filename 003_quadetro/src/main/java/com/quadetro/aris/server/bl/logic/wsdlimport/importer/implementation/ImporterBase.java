/*
 * Base class for the WSDL importers that writes imported data onto UML model elements: tagged
 * values, stereotypes, the location attribute and an import marker. Subclasses supply the element
 * factory, resource bundle, cache and ARIS environment. Every tagged-value setter goes through
 * setTaggedValue, which finds the tag definition through getTagDefinition and getStereotype. Both
 * lookups check the shared import cache first and store what they find, so later calls for the
 * same stereotype skip the model search. A null value deletes the stored tagged value instead of
 * writing an empty one.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.importer.implementation;

import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTaggedValue;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.xmlsoap.aris.profile.TagDefinitionBase;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.server.bl.logic.wsdlimport.cache.ImportCacheBase;
import com.quadetro.aris.server.umlaris.arisom.ArisOmEnvironment;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * base implementation of all importer implementations
 */
public abstract class ImporterBase {

	protected abstract UmlElementFactory getElementFactory() throws Exception;

	protected abstract IResourceBundle getResourceBundle();

	protected abstract ImportCacheBase getCache();

	/**
	 * Null stays null so the tagged value is deleted; any other object is stored as its toString()
	 * text.
	 */
	protected void setStringTaggedValue(IUmlModelElement element, String tagDefName, TagDefinitionBase tagDefBase, Object value) throws Exception {
		setDataValueTaggedValue(element, tagDefName, tagDefBase, (value == null) ? null : value.toString());
	}

	/**
	 * False is passed on as null, so a false flag removes the tagged value rather than storing
	 * Boolean.FALSE; only true is ever written.
	 */
	protected void setBooleanTaggedValue(IUmlModelElement element, String tagDefName, TagDefinitionBase tagDefBase, boolean value) throws Exception {
		setDataValueTaggedValue(element, tagDefName, tagDefBase, (value ? Boolean.TRUE : null));
	}

	/**
	 * setTaggedValue deletes the tagged value and returns null when value is null, so the method
	 * stops there. Otherwise the data values are replaced by a one-element list holding value.
	 */
	protected void setDataValueTaggedValue(IUmlModelElement element, String tagDefName, TagDefinitionBase tagDefBase, Object value) throws Exception {
		IUmlTaggedValue tagValue = setTaggedValue(element, tagDefName, tagDefBase, value == null);
		if (tagValue == null)
			return;
		List<Object> values = new ArrayList<Object>();
		if (value != null)
			values.add(value);
		tagValue.setDataValues(values);
	}

	/**
	 * Leaves referenceValue as the tagged value's only reference. Every other reference is
	 * removed, and referenceValue is added only if it is not already there. A null reference
	 * deletes the whole tagged value through setTaggedValue.
	 */
	@SuppressWarnings("unchecked")
	protected void setReferenceTaggedValue(IUmlModelElement elem, String stereotypeName, TagDefinitionBase tagDefBase, IUmlModelElement referenceValue) throws Exception {
		IUmlTaggedValue taggedValue = setTaggedValue(elem, stereotypeName, tagDefBase, referenceValue == null);
		if (taggedValue == null)
			return;
		boolean addValue = true;
		for (IUmlModelElement value : taggedValue.getReferenceValues()) {
			if (value != referenceValue) {
				taggedValue.removeReferenceValue(value);
			} else {
				addValue = false;
			}
		}

		if (referenceValue != null && addValue)
			taggedValue.addReferenceValue(referenceValue);
	}

	/**
	 * With deleteValue set, the existing tagged value is detached from the element and deleted,
	 * and null is returned. Otherwise the existing value is returned, or a new one is created,
	 * typed with the tag definition and attached. Either way the stereotype and tag definition
	 * must resolve, or an exception is thrown.
	 */
	private final IUmlTaggedValue setTaggedValue(IUmlModelElement elem, String stereotypeName, TagDefinitionBase tagDefBase, boolean deleteValue) throws Exception {
		IUmlTagDefinition tagDef = getTagDefinition(elem, stereotypeName, tagDefBase);
		if (deleteValue) {
			IUmlTaggedValue tagValue = elem.getTaggedValue(tagDef);
			if (tagValue != null) {
				elem.removeTaggedValue(tagValue);
				tagValue.delete();
			}
			return null;
		}
		IUmlTaggedValue tagValue = elem.getTaggedValue(tagDef);
		if (tagValue == null) {
			tagValue = getElementFactory().createTaggedValue(tagDefBase.getName(), null);
			tagValue.setType(tagDef);
			elem.addTaggedValue(tagValue);
		}
		return tagValue;
	}

	/**
	 * Cache key is the stereotype name plus the tag definition. On a miss, the tags defined by the
	 * resolved stereotype are gathered by exact name. A localized error is thrown when none match.
	 */
	private final IUmlTagDefinition getTagDefinition(IUmlModelElement element, String stereotypeName, TagDefinitionBase tagDefBase) throws Exception {
		IUmlTagDefinition tagDef = getCache().getTagDefinition(stereotypeName, tagDefBase);
		if (tagDef != null) {
			return tagDef;
		}
		IUmlStereotype stereotype = getStereotype(element, stereotypeName);
		List<IUmlTagDefinition> tagDefsWithName = new ArrayList<IUmlTagDefinition>();
		for (IUmlTagDefinition currentTagDef : stereotype.getAllDefinedTags()) {
			if (tagDefBase.getName().equals(currentTagDef.getName())) {
				tagDefsWithName.add(currentTagDef);
			}
		}
		if (tagDefsWithName.size() == 0) {
			String errMsg = getResourceBundle().formatString("TAGDEFINITION_NOTAVAILABLE.ERR", new String[] { stereotypeName, tagDefBase.getName() });
			throw new Exception(errMsg);
		}
		for (IUmlTagDefinition currentTagDef : tagDefsWithName) {
			if (tagDefBase.getTagType().equals(tagDefBase.getTagType())) {
				getCache().addTagDefinition(currentTagDef, stereotypeName, tagDefBase);
				return currentTagDef;
			}
		}
		String errMsg = getResourceBundle().formatString("TAGDEFINITION_WRONGTYPE.ERR", new String[] { tagDefBase.getName(), tagDefBase.getTagType().getName() });
		throw new Exception(errMsg);
	}

	/**
	 * Cached per stereotype name and element metaclass, because the same name can resolve to
	 * different stereotypes for different metaclasses. The name is matched case-insensitively
	 * against the element's assignable stereotypes. If none match, a localized
	 * STEREOTYPE_NOTAVAILABLE error is thrown.
	 */
	private final IUmlStereotype getStereotype(IUmlModelElement element, String stereotypeName) throws Exception {
		IUmlStereotype stereotype = getCache().getStereotype(stereotypeName, element.getMetaclass());
		if (stereotype != null)
			return stereotype;
		for (IUmlStereotype currentStereotype : element.getAssignableStereotypes()) {
			if (currentStereotype.getName().equalsIgnoreCase(stereotypeName)) {
				getCache().addStereotype(currentStereotype, stereotypeName, element.getMetaclass());
				return currentStereotype;
			}
		}
		String errMsg = getResourceBundle().formatString("STEREOTYPE_NOTAVAILABLE.ERR", new String[] { stereotypeName });
		throw new Exception(errMsg);
	}

	/**
	 * Idempotent: a stereotype already applied under any letter case is not added a second time.
	 */
	protected void setStereotype(IUmlModelElement element, String stereotypeName) throws Exception {
		if (hasStereotype(element, stereotypeName))
			return;
		element.addStereotype(getStereotype(element, stereotypeName));
	}

	protected boolean hasStereotype(IUmlModelElement element, String stereotypeName) {
		for (IUmlStereotype stereotype : element.getStereotypes()) {
			if (stereotype.getName().equalsIgnoreCase(stereotypeName))
				return true;
		}
		return false;
	}

	/**
	 * The URL goes to attribute 2458 on the namespace ownership connection when that connection is
	 * backed by a connection definition. It is also written to the element's own object
	 * definition, but only for classes, interfaces and components.
	 */
	protected final void setLocation(IUmlModelElement element, String url) {
		IUmlElementOwnership namespaceOwnership = element.getElementOwnershipToNamespace();
		if (namespaceOwnership != null) {
			UmlCxnDefBase cxnDef = getCxnDef(namespaceOwnership);
			if (cxnDef != null) {
				cxnDef.setStringAttrValue(2458, url);
			}
		}
		if (element instanceof IUmlClass || element instanceof IUmlInterface || element instanceof IUmlComponent) {
			UmlObjDef objDef = getObjDef(element);
			if (objDef != null) {
				objDef.setStringAttrValue(2458, url);
			}
		}

	}

	protected final void setXMLSOAPVersion(IUmlModelElement element, int version) {
		UmlObjDef objDef = getObjDef(element);
		objDef.setLongAttrValue(3604, version);
	}

	/**
	 * Reads attribute 2458 from the element's object definition and uses it when non-empty.
	 * Otherwise it falls back to the same attribute on the namespace ownership connection, which
	 * may return an empty string. Returns null when neither attribute exists.
	 */
	protected final String getLocation(IUmlModelElement element) throws XSDOMException {
		UmlAttrDef attrDef = getObjDef(element).getAttrDef(2458);
		if (attrDef != null && !attrDef.getStringAttrValue().equals("")) {
			return attrDef.getStringAttrValue();
		}

		IUmlElementOwnership namespaceOwnership = element.getElementOwnershipToNamespace();
		if (namespaceOwnership != null && getCxnDef(namespaceOwnership) != null) {
			attrDef = getCxnDef(namespaceOwnership).getAttrDef(2458);
			if (attrDef != null) {
				return attrDef.getStringAttrValue();
			}
		}
		return null;
	}

	protected abstract ArisOmEnvironment getArisEnvironment();

	/**
	 * Returns null when the element is not backed by an object definition, for example when it is
	 * backed by a connection.
	 */
	protected final UmlObjDef getObjDef(IUmlModelElement element) {
		if (!(element.getElementBase() instanceof UmlObjDef)) {
			return null;
		}
		return (UmlObjDef) element.getElementBase();
	}

	protected final UmlCxnDefBase getCxnDef(IUmlModelElement element) {
		if (!(element.getElementBase() instanceof UmlCxnDefBase)) {
			return null;
		}
		return (UmlCxnDefBase) element.getElementBase();
	}

	/**
	 * Wraps the raw ARIS object definition in a UmlObjDef bound to the subclass's environment, so
	 * both overloads write the same marker.
	 */
	protected final void tagAsImported(IArisObjDef elementBase) {
		tagAsImported(new UmlObjDef(elementBase, getArisEnvironment()));
	}

	protected final void tagAsImported(UmlObjDef elementBase) {
		elementBase.setLongAttrValue(2407, 5);
	}
}
