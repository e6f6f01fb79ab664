/*
 * Static helpers that record a model's or element's namespace as a GUID in attribute 2111. A fixed
 * package-root GUID marks elements placed directly under the root. namespaceRemoved and
 * reorgFlagsAdded write that root GUID through setRootElementAttribute, but only when the
 * environment's addElementsToRoot() is true. getDiagramNamespace resolves the attribute back into
 * a UmlObjDef, and getNamespaceArisTypeInfos gathers the type infos of the metaclasses listed in
 * m_namespaces.
 */
package com.quadetro.aris.common.umlaris;

import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlCollaboration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlProfile;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDefObject;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;

import java.util.ArrayList;
import java.util.List;

public class UmlArisNamespaceHierarchy {

	// GUID of the package root element to which UmlNamedElements are attached.
	
	private static final String GUIDPACKAGEROOT_STRINGVALUE = "FBFBFBFB-FBFB-FBFB-FBFB-FBFBFBFBFBFB";
	
	/**
	 * Attribute number under which the namespace GUID is stored; every read and write in this
	 * class uses it.
	 */
	public static final int ATTR_NAMESPACEGUID = 2111;
 
	private UmlArisNamespaceHierarchy() {
		// no instances of this class
	}

	
	/**
	 * Writes the root GUID without checking for nesting; only the checks inside
	 * setRootElementAttribute can still skip it.
	 */
	public static void namespaceRemoved(UmlConnectableDef umlNamedEl) {
		if (addElementsToRoot(umlNamedEl.getEnvironment())) {
			setRootElementAttribute(umlNamedEl);
		}
	}

	public static void reorgFlagsAdded(UmlConnectableDef umlNamedEl) {
		
		if (addElementsToRoot(umlNamedEl.getEnvironment())) {
			// An element with an outgoing type-418 connection keeps its attribute; only unnested
			// elements get the root GUID written.
			if (!isNested(umlNamedEl))
				setRootElementAttribute(umlNamedEl); // we need to correct it
		}
	}
	
	/**
	 * A metaclass that the mapping cannot resolve yields null and counts as not nestable.
	 */
	private static boolean isNestable(UmlConnectableDef umlNamedEl) {
		UmlMetaclass umlMetaclass = ArisElementBaseToClassMapping.getUmlElementClass(umlNamedEl,umlNamedEl.getEnvironment().getInterfaceLocale());

		return umlMetaclass != null && NamespaceHierarchyInfo.isNestable(umlMetaclass);
	}

	private static boolean addElementsToRoot(IArisEnvironment env) {
		return env.addElementsToRoot();
	}
	
	// nested if any outgoing connection is of type 418
	private static boolean isNested(UmlConnectableDef umlNamedEl) {
		UmlCxnDefBase[] cxnDefs = umlNamedEl.getOutCxnBaseDefs();
		for (int i=0; i<cxnDefs.length; i++)
			if (cxnDefs[i].getTypeNum() == 418)
				return true;
		return false;
	}
	
	public static void setRootElementAttribute(UmlAttrDefObject aei) {

		// Only connectable definitions are checked for nestability; other attribute objects go
		// straight to the attribute check.
		if (aei instanceof UmlConnectableDef) {
			if (!isNestable((UmlConnectableDef) aei))
				return;
		}
		int nKindNum = aei.getKindNum();
		int nTypeNum = aei.getTypeNum();
		// Nothing is written if attribute 2111 is not allowed for this kind and type.
		boolean isAllowed = aei.getEnvironment().getIAttributeMethod().isAllowedAttr(nKindNum, nTypeNum, ATTR_NAMESPACEGUID);
		if (isAllowed) {
			aei.setGuidAttr(ATTR_NAMESPACEGUID, getGuidPackageRoot(aei.getEnvironment()));
		}
	}

	public static void removeRootElementAttribute(UmlAttrDefObject aei) {
		aei.deleteAttribute(ATTR_NAMESPACEGUID);
	}
	
	public static boolean hasRootElementAttribute(UmlAttrDefObject aei) {
		UmlAttrDef attrDef = aei.getAttrDef(ATTR_NAMESPACEGUID);
		// Compares against a newly created root GUID via equals. A missing attribute or any other
		// GUID gives false.
		if (attrDef != null && attrDef.getGuidAttrValue().equals(getGuidPackageRoot(aei.getEnvironment())))
			return true;
		return false;
	}
	


	
	// die ArisTypeInfos fuer saemtliche Namespace-Typen
	public static ArisTypeInfo[] getNamespaceArisTypeInfos() {
		
		// Null lists for unmapped metaclasses are skipped. The result follows the order of
		// m_namespaces and keeps duplicates.
		List namespaceTypes = new ArrayList();
		UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();
		UmlMetaclass[] umlMetaclasses = getNamespaceTypes();
		for (int i=0; i<umlMetaclasses.length; i++) {
			List list = typeMapping.getArisTypeInfo(umlMetaclasses[i]);
			if (list != null)
				namespaceTypes.addAll(list);
		}	
		return (ArisTypeInfo[])namespaceTypes.toArray(new ArisTypeInfo[namespaceTypes.size()]);
	}

	
	public static void setNamespace(UmlArisModel currentModel, UmlObjDef targetModelObjDef) {
		
		// A null target places the model under the root, so the root GUID is written instead of
		// removing the attribute.
		if (targetModelObjDef != null) {
			currentModel.setGuidAttr(ATTR_NAMESPACEGUID, targetModelObjDef.getGUID());
		}
		else {
			currentModel.setGuidAttr(ATTR_NAMESPACEGUID, getGuidPackageRoot(currentModel.getEnvironment()));
		}
	}
		


	private static IGUID getGuidPackageRoot(IArisEnvironment env) {
		return getGuidPackageRoot(env.getGuidFactory());
	}
	
	public static IGUID getGuidPackageRoot(IGUIDFactory guidFactory) {
		// Builds a new GUID object from the fixed string on each call.
		return guidFactory.createGUID(GUIDPACKAGEROOT_STRINGVALUE);
	}

	public static String getGUIDString(UmlObjDef umlObjDef) {
		return umlObjDef.getObjDef().getGuidAsString();
	}

	public static UmlObjDef getDiagramNamespace(UmlArisModel currentModel) {
		IArisEnvironment env = currentModel.getEnvironment();
		UmlAttrDef attrDef = currentModel.getAttrDef(ATTR_NAMESPACEGUID);
		
		if (attrDef == null)
			return null; // no namespace

		if (attrDef.getGuidAttrValue().equals(getGuidPackageRoot(env)))
			return null; // no namespace

		// Looks up the GUID by its string form. A GUID that no longer resolves to an object
		// definition counts as no namespace.
		IArisObjDef parentDef = env.getObjdefByGUID(attrDef.getGuidAttrValue().toString());
		if (parentDef == null)
			return null; 
		
		// Each call wraps the found definition in a new UmlObjDef.
		return new UmlObjDef(parentDef, env);
	}
	
	/**
	 * Returns the shared static array itself, not a copy.
	 */
	private static UmlMetaclass[] getNamespaceTypes() {
		return m_namespaces;
	}
	
	// Alles was ein Namespace sein will, muesste hier stehen!
	private static final UmlMetaclass[] m_namespaces = {
		UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class),
		UmlMetaclass.fromRuntimeInterface(IUmlPackage.class),
		UmlMetaclass.fromRuntimeInterface(IUmlProfile.class),
		UmlMetaclass.fromRuntimeInterface(IUmlModel.class),
		UmlMetaclass.fromRuntimeInterface(IUmlClass.class),
		UmlMetaclass.fromRuntimeInterface(IUmlComponent.class),
		UmlMetaclass.fromRuntimeInterface(IUmlCollaboration.class)
	};

}
