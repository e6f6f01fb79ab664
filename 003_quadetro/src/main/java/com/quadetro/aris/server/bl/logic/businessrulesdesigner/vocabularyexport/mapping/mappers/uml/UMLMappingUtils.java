package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.uml;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.MappableARISObjectTypes;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.AArisObject2EObjectMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.MappingUtils;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects.MappableUMLObject;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.utils.RecursionInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * Utilities for ARIS objects mapping.
 */
public final  class UMLMappingUtils extends MappingUtils {

	/**
	 * Check whether an ARIS Object Definition <code>definition</code> is a mappable ARIS Object.
	 * @param definition
	 * @return <code>true</code> if <code>definition</code> is a mappable ARIS Object. Otherwise <code>false</code> is returned.
	 */
	public static boolean isMappableUMLObject(IObjDef definition) {
		// The definition must not be null. A definition is mappable only when both its type number
		// and its subtype number are listed as mappable.
		return MappableARISObjectTypes.containsMappableUMLObjectType(definition.getTypeNum(), definition.getSubTypeNum());
	}

	/**
	 * Check whether an ARIS Object Occurrence <code>occ</code> is a mappable ARIS Object.
	 * @param occ
	 * @return <code>true</code> if <code>occ</code> is a mappable ARIS Object. Otherwise <code>false</code> is returned.
	 */
	public static boolean isMappableUMLObject(IObjOcc occ) {
		// A null occurrence, or one whose definition is not an object definition, is reported as
		// not mappable.
		if (null != occ) {
			IDefinition definition = occ.getDefinition();
			if (definition instanceof IObjDef)
				return isMappableUMLObject((IObjDef) definition);
		}
		return false;
	}

	/**
	 * Retrieve all mappable ARIS Objects from an UML Class Diagram.
	 * @param umlClassDiagramModel
	 * @return Returns all {@link MappableUMLObject} as collection.
	 */
	public static List<MappableUMLObject> getAllMappableArisObjectsFromUMLClassDiagram(IModel umlClassDiagramModel) {
		List<MappableUMLObject> mappableUMLObjects = new ArrayList<MappableUMLObject>();
		if (null != umlClassDiagramModel) {
			// processing object occurrences from diagram, not from definitions
			for (IObjOcc objectOcc : umlClassDiagramModel.getObjOccs()) {
				// Each occurrence adds its own MappableUMLObject, so a definition placed twice in
				// the diagram appears twice in the result.
				if (isMappableUMLObject(objectOcc)) { // mappable UML Object
					IDefinition definition = objectOcc.getDefinition();
					if (definition instanceof IObjDef) {
						mappableUMLObjects.add(new MappableUMLObject((IObjDef) definition));
					}
				}
			}
		}
		return mappableUMLObjects;
	}

	/**
	 * Factory method for {@link AUMLObject2EObjectMapper}.
	 * @param baseMapper the base mapper.
	 * @param umlElement the UML element.
	 * @param parent the parent mapper.
	 * @return A specific subclass of {@link AUMLObject2EObjectMapper} based on the <code>umlElement</code> type.
	 * Return <code>null</code> if <code>umlElement</code> is <code>null</code> or there is no mapper available for the
	 * <code>umlElement</code> type.
	 */
	public static AUMLObject2EObjectMapper getUmlObject2EObjectMapper(BaseMapper baseMapper, IUmlElement umlElement,
			AUMLObject2EObjectMapper parent) {
		AUMLObject2EObjectMapper mapper = null;

		if (null != umlElement) {
			// The first matching type wins. An element matching none of these four types yields
			// null rather than a mapper.
			if (umlElement instanceof IUmlPackage) {
				mapper = new UMLPackage2EPackageMapper(baseMapper, (IUmlPackage) umlElement, parent);
			} else if (umlElement instanceof IUmlClass) {
				mapper = new UMLClass2EClassMapper(baseMapper, (IUmlClass) umlElement, parent);
			} else if (umlElement instanceof IUmlEnumeration) { // it has to be before IUmlDataType
				mapper = new UMLEnumeration2EEnumMapper(baseMapper, (IUmlEnumeration) umlElement, parent);
			} else if (umlElement instanceof IUmlDataType) {
				mapper = new UMLDataType2EDataTypeMapper(baseMapper, (IUmlDataType) umlElement, parent);
			}
		}

		return mapper;
	}

	/**
	 * Factory method for {@link AUMLObject2EObjectMapper}. See {@code getUmlObject2EObjectMapper}.
	 * @param baseMapper
	 * @param umlElements
	 * @param parent
	 * @return possible empty list of {@link AUMLObject2EObjectMapper}.
	 */
	public static List getUmlObject2EObjectMappers(BaseMapper baseMapper, List<? extends IUmlElement> umlElements,
			AUMLObject2EObjectMapper parent) {
		List mappers = new ArrayList();

		// The list must not be null. Elements without a mapper are dropped, so the result can be
		// shorter than the input.
		for (IUmlElement umlElement : umlElements) {
			AUMLObject2EObjectMapper uml2eObjectMapper = getUmlObject2EObjectMapper(baseMapper, umlElement, parent);
			if (null != uml2eObjectMapper)
				mappers.add(uml2eObjectMapper);
		}
		return mappers;
	}

	/**
	 * Find the <em>closest</em> top level {@link AUMLObject2EObjectMapper} for <code>umlObject2eObject</code>. The
	 * closest top level is the first Ecore top level which is found while traversing up in mapper hierarchy.
	 * @param umlObject2eObject
	 * @return return the closest (first found) Ecore top level in an Ecore model context of
	 * <code>umlObject2eObject</code>, e.g. an Ecore top level package or an Ecore top level class.
	 */
	private static AUMLObject2EObjectMapper findTopLevelUmlObject2EObject(AUMLObject2EObjectMapper umlObject2eObject) {
		if (null != umlObject2eObject) {
			if (umlObject2eObject.isEcoreTopLevel())
				return umlObject2eObject;
			else {
				// The walk ends with null at the root, or at the first parent that is not a UML
				// mapper, when no top level was met.
				AArisObject2EObjectMapper parent = umlObject2eObject.getParent();
				if (null != parent && parent instanceof AUMLObject2EObjectMapper) {
					return findTopLevelUmlObject2EObject((AUMLObject2EObjectMapper) parent);
				}
			}
		}
		return null;
	}

	/**
	 * Find all top level mappers starting from the given {@link AArisObject2EObjectMapper}.
	 * @return List of UML-Ecore object mappers which are meant to be part of the top level.
	 * Return an empty list if <code>umlObject2eObject</code> is <code>null</code> or it is a leaf.
	 */
	private static List<AUMLObject2EObjectMapper> findAllTopLevelUmlObject2EObject(
			AArisObject2EObjectMapper umlObject2eObject) {
		List<AUMLObject2EObjectMapper> list = new ArrayList<AUMLObject2EObjectMapper>();
		if (null != umlObject2eObject) {
			// A top level ends the descent, so nested top levels below it are not collected.
			if (umlObject2eObject instanceof AUMLObject2EObjectMapper && umlObject2eObject.isEcoreTopLevel()) {
				list.add((AUMLObject2EObjectMapper) umlObject2eObject);
				// since one top level is found, stop searching in its subtree
				return list;
			} else if (!umlObject2eObject.isLeaf()) {
				// Each child is searched depth first, and results keep child order.
				for (AArisObject2EObjectMapper child : umlObject2eObject.getChildren()) {
					if (child instanceof AUMLObject2EObjectMapper && child.isEcoreTopLevel())
						list.add((AUMLObject2EObjectMapper) child);
					else
						list.addAll(findAllTopLevelUmlObject2EObject(child));
				}
			}
		}
		return list;
	}

	/**
	 * Retrieve all top levels of the UML-Ecore objects.
	 * @param umlObjects2eObjects
	 * @return Return the list of top level Ecore objects which belong to the mapping.
	 */
	public static List<EObject> findAllUmlEcoreTopLevels(List<AUMLObject2EObjectMapper> umlObjects2eObjects) {
		List<EObject> allTopLevels = new ArrayList<EObject>();

		// The argument list must not be null. Only the first branch skips EObjects already
		// collected.
		for (AUMLObject2EObjectMapper umlObject2eObject : umlObjects2eObjects) {
			AUMLObject2EObjectMapper topLevel = findTopLevelUmlObject2EObject(umlObject2eObject);
			if (null != topLevel) {
				// add the EObject of the top level if it is not added yet
				if (!allTopLevels.contains(topLevel.getEObject()))
					allTopLevels.add(topLevel.getEObject());
			} else {
				// otherwise, possible top level UML objects can be in the same model context where
				// umlObject2eObject is, but they won't be part of the List: umlObjects2eObjects
				// therefore, we have to traverse the tree and take all top levels starting from
				// umlObject2eObject

				List<AUMLObject2EObjectMapper> topLevels = findAllTopLevelUmlObject2EObject(umlObject2eObject);
				for (AUMLObject2EObjectMapper topLevelMapper : topLevels) { // for all topLevels
					if (null != topLevelMapper) {
						allTopLevels.add(topLevelMapper.getEObject()); // add their EObjects as top levels
					}
				}
			}
		}

		return allTopLevels;
	}

	/**
	 * UML Qualified name is in format: {@code UML::Pkg::NS::Name}, with '::' separator.
	 * The returned Java Qualified Name is in format:  {@code UML.Pkg.NS.Name} (with '::' replaced by '.').
	 * @param good {@link IUmlNamedElement#getQualifiedName()}).
	 * @return Java valid qualified name, separated only by '.', or an empty string if <code>good</code> is <code>null</code>.
	 */
	static String convertToJavaQualifiedName(String good) {
		// The pattern "::" has no regex metacharacters, so it is replaced literally. For example,
		// "UML::Pkg::Name" becomes "UML.Pkg.Name", while a single ':' is left as it is.
		if (null != good)
			return good.replaceAll("::", ".");
		return "";
	}

	/**
	 * Fully-qualified display name can be null or empty sequence. Fix the name to {@code <untitled>} text.
	 * @param good {@link IUmlNamedElement#getQualifiedDisplayName()}).
	 * @return {@code <untitled>} text if <code>good</code> parameter is <code>null</code> or empty sequence.
	 */
	static String notNullQualifiedDisplayName(String good) {
		// Only null and the empty string are replaced. A name made only of blanks is returned
		// unchanged.
		if (null == good || good.length() == 0)
			return "<untitled>";
		return good;
	}

	/**
	 * Constructs a fully qualified name from the name parts using the '.' as delimiter.
	 * @param nameParts
	 * @return qualified name of this object or an empty string.
	 */
	static String concatQualifiedNames(String...nameParts) {
		// For example, ("a", "b", "c") gives "a.b.c", and a single part is returned as it is. A
		// null first part throws NullPointerException, and a later null part is appended as the
		// text "null".
		if (null != nameParts && 0 != nameParts.length) {
			int size = nameParts.length;
			StringBuffer buffer = new StringBuffer(nameParts[0]);
			for (int i=1; i<size; i++) {
				buffer.append(".").append(nameParts[i]);
			}
			return buffer.toString();
		}
		return "";
	}

	/**
	 * NS:NS:Pack -> UML:UML<br>
	 * or <br>
	 * NS:NS:Class -> UML:UML<br>
	 * where the UML is the root (root is in the model root folder, or type model)
	 *
	 * @param element
	 *            (e.g. package, class, etc)
	 * @return the top level package if it exists, otherwise null
	 */
	static IUmlPackage getTopLevelPackage(IUmlElement element) {
		// Walks the enclosing namespaces upward. A package without an enclosing namespace counts
		// as its own top level, and any other element without one yields null.
		if (null != element) {
			IUmlNamespace elementNamespace = null;
			if (element instanceof IUmlNamespace)
				elementNamespace = ((IUmlNamespace) element).getNamespace();

			if (null != elementNamespace) {
				// A top-level namespace that is not a package does not end the walk. The search
				// continues from it.
				if (elementNamespace.isTopLevel() && elementNamespace instanceof IUmlPackage)
					return (IUmlPackage) elementNamespace;
				else
					return getTopLevelPackage(elementNamespace);
			} else if (element instanceof IUmlPackage) {
				// model structure: UMLModelRoot.SomeClass
				// script perspective: UML::UML
				return (IUmlPackage) element;
			}
		}
		return null;
	}

	/**
	 * Get package hierarchy starting from the top level package of <code>element</code>element. See
	 * {@code #getTopLevelPackage(final IUmlElement)}. The package hierarchy ($package_1,$package_2,...,$package_n) reflects
	 * a knowledge about which sub package is contained by which other package. The package $package_1 will
	 * be always a top level
	 * @param element
	 * @return possible empty list
	 */
	static List<IUmlPackage> getPackageHierarchyFromTopLevel(IUmlElement element) {
		// The list is freshly built and mutable. createPackageHierarchyFromTopLevel relies on this
		// because it appends to the list.
		List<IUmlPackage> packageHierarchy = getPackageHierarchyToTopLevel(element);
		// since list is <element.namespace, ..., top level package>, we reverse it
		Collections.reverse(packageHierarchy);
		return packageHierarchy;
	}

	/**
	 * Get package hierarchy from <code>element</code> to a top level package, if any. See {@code #getTopLevelPackage(final IUmlElement)}. The
	 * package hierarchy ($package_1,$package_2,...,$package_n) reflects a knowledge about which sub package is contained
	 * by which other package. The package $package_n will be always a top level.
	 * @param element
	 * @return possible empty list.
	 */
	static List<IUmlPackage> getPackageHierarchyToTopLevel(final IUmlElement element) {
		List<IUmlPackage> packages = new ArrayList<IUmlPackage>();
		IUmlNamespace elementNamespace = null;

		// The element itself is never included, only its enclosing namespaces. A null element
		// gives an empty list.
		if (element instanceof IUmlNamespace) {
			elementNamespace = ((IUmlNamespace) element).getNamespace();
		}

		if (null != elementNamespace) {
			// Namespaces that are not packages are passed through but not recorded. For example,
			// class C in package B in top-level package A gives [B, A].
			if (elementNamespace instanceof IUmlPackage) {
				IUmlPackage umlPackage = (IUmlPackage) elementNamespace;
				packages.add(umlPackage);
			}
			// The walk ends at the first top-level namespace even if it is not a package. In that
			// case the last entry is not a top level.
			if (elementNamespace.isTopLevel())
				return packages;
			packages.addAll(getPackageHierarchyToTopLevel(elementNamespace));
		}
		return packages;
	}

	/**
	 * Create EPackages based on the given package hierarchy.
	 * @param baseMapper
	 * @param umlPackages list containing IUmlPackage in order $package_1 ... $package_n,
	 * where $package_n package is the last in hierarchy.
	 * @param umlObject2eObjectMapper
	 * For each <code>umlPackage</code> in <code>umlPackages</code> list a {@link UMLPackage2EPackageMapper} is created or
	 * retrieved and mapped if not yet mapped. If <code>umlObject2eObjectMapper</code> is a package mapper, its package
	 * is appended to the hierarchy; if it is a class or enumeration mapper, it is connected to the last package mapper.
	 */
	static void createPackageHierarchyFromTopLevel(BaseMapper baseMapper, List<IUmlPackage> umlPackages,
			AUMLObject2EObjectMapper umlObject2eObjectMapper) {
		UMLPackage2EPackageMapper parent = null;

		// This appends to the caller's list, so callers must pass a list they own.
		if (null != umlObject2eObjectMapper && umlObject2eObjectMapper instanceof UMLPackage2EPackageMapper)
			umlPackages.add((IUmlPackage) umlObject2eObjectMapper.getUmlElement());

		for (IUmlPackage umlPackage : umlPackages) {
			UMLPackage2EPackageMapper umlPackage2ePackageMapper = null;
			// Mappers already registered are reused, so each UML package keeps one EPackage. A
			// reused mapper keeps its own parent.
			umlPackage2ePackageMapper = baseMapper.getContext().getUMLSubContext().findUMLPackage2EPackage(umlPackage);
			if (null == umlPackage2ePackageMapper) {
				umlPackage2ePackageMapper = new UMLPackage2EPackageMapper(baseMapper, umlPackage, parent);
			}
			if (!umlPackage2ePackageMapper.isMapped())
				umlPackage2ePackageMapper.mapPackage2EPackage();

			// Each package becomes the parent of the next, so the chain follows list order, top
			// level first.
			parent = umlPackage2ePackageMapper;
		}

		// After the loop, parent is the last package mapper, or null for an empty list. Only class
		// and enumeration mappers are re-parented, and a package mapper was handled as the last
		// list entry.
		if (null != umlObject2eObjectMapper) {
			// connect the mapper to its parent mapper, e.g. for sub packages, UML packages are connected with
			// respective EPackages
			if (umlObject2eObjectMapper instanceof UMLClass2EClassMapper||
			umlObject2eObjectMapper instanceof UMLEnumeration2EEnumMapper)
				umlObject2eObjectMapper.setParent(parent);
		}
	}

	/**
	 * Find the first parent which is {@link UMLPackage2EPackageMapper}. Traverse upwards until root.
	 * @param current non root mapper
	 * @return null if the hierarchy contains no {@link UMLPackage2EPackageMapper} and 'current' is top level
	 */
	static UMLPackage2EPackageMapper findClosestUmlPackage2EPackageParent(AArisObject2EObjectMapper current) {
		// A root yields null without looking further. Parents that are not package mappers are
		// walked through.
		if (null != current && !current.isRoot()) {
			AArisObject2EObjectMapper parent = current.getParent();
			if (parent instanceof UMLPackage2EPackageMapper) {
				return (UMLPackage2EPackageMapper) parent;
			}

			return findClosestUmlPackage2EPackageParent(parent);
		}
		return null;
	}

	/**
	 * Check whether the given pair of ends defines a bidirectional association.
	 * @param first
	 * @param second
	 * @return true if the given pair of ends defines a bidirectional association
	 */
	static boolean isBidirectionalAssociation(IUmlAssociationEnd first, IUmlAssociationEnd second) {
		// 1)
		return (first.isNavigable() && second.isNavigable())
		// 2)
		|| (!first.isNavigable() && !second.isNavigable());
	}

	/**
	 * Create a new {@link EReference} which points to the EClass of <code>eType</code>.
	 * @param eReferenceGUID
	 * @param eReferenceName
	 * @param eType
	 * @param eMultiplicity
	 * @param baseMapper
	 * @return newly created EReference, or <code>null</code> if any of the arguments is missing
	 */
	static EReference createEReference(String eReferenceGUID, String eReferenceName, UMLClass2EClassMapper eType,
			UmlMultiplicity eMultiplicity, BaseMapper baseMapper) {
		// baseMapper must not be null. The EReference is created before the argument check and is
		// discarded when null is returned.
		EReference eReference = baseMapper.getEcoreFactory().createEReference();
		if (null != eReferenceGUID && null != eReferenceName && null != eType && null != eMultiplicity) {
			baseMapper.getXMIResource().setID(eReference, eReferenceGUID);

			eReference.setName(eReferenceName);
			eReference.setEType(eType.getEClass());

			// lower bound is reduced to 0 or 1
			int lowerBoundInt = eMultiplicity.getLowerBound();
			// For example, 2..5 becomes 1..5 and 0..5 stays 0..5. The upper bound is copied
			// unchanged.
			int upperBoundInt = eMultiplicity.getUpperBound();

			// an unset multiplicity is treated as 1..1
			if (lowerBoundInt == 0 && upperBoundInt == 0 && eMultiplicity.isNull()) {
				lowerBoundInt = 1;
				upperBoundInt = 1;
			} else if (lowerBoundInt != 0) {
				lowerBoundInt = 1;
			}
			eReference.setLowerBound(lowerBoundInt);
			eReference.setUpperBound(upperBoundInt);

			return eReference;
		}
		return null;
	}

	/**
	 * Checks whether an {@link IUmlClass} is part of a cycle generalization.
	 * @param umlClass the class to be checked.
	 * @return Returns true, if the class is part of a cycle generalization. Otherwise false.
	 */
	static boolean isInCycleGeneralization(IUmlClass umlClass) {
		// Each parent is examined in turn until one of them leads back to umlClass.
		RecursionInfo info = new RecursionInfo();
		for (IUmlGeneralizableElement parent : umlClass.getParents()) {
			if (parent instanceof IUmlClass) {
				boolean result = isCycleGeneralization(umlClass, (IUmlClass) parent, null, info);
				if (result)
					return true;
				else if (info.isStopped())
					return result;
			}
		}
		return false;
	}

	/**
	 * Checks whether <code>currentStart</code> is reached again by walking up the generalizations of
	 * <code>currentEnd</code>. A class visited twice is not traversed again.
	 * @param currentStart
	 * @param currentEnd current
	 * @param path classes already visited
	 * @param info
	 * @return true if a cycle back to <code>currentStart</code> is found
	 */
	private static boolean isCycleGeneralization(IUmlClass currentStart, IUmlClass currentEnd, List<IUmlClass> path,
			RecursionInfo info) {
		// Classes are compared by the UUID string of their element base, not by reference. The
		// path check below uses the list's contains instead.
		if (currentStart.getElementBase().getUuidString().equals(currentEnd.getElementBase().getUuidString()))
			return true;

		if (null != path) {
			// The path only grows and is shared across branches. A class reached by two routes,
			// such as a shared ancestor, is not traversed again.
			if (path.contains(currentEnd)) { // without reason to traverse their ascendants further
				return false;
			}
		} else {
			// The first call passes a null path.
			path = new ArrayList<IUmlClass>();
		}
		path.add(currentEnd);
		for (IUmlGeneralizableElement parent : currentEnd.getParents()) {
			if (parent instanceof IUmlClass) {
				boolean result = isCycleGeneralization(currentStart, (IUmlClass) parent, path, info);
				if (result)
					return true;
				else if (info.isStopped())
					return result;
			}
		}
		return false;
	}


	/**
	 * Create fully qualified class name.
	 * <br>Example: [package1.package2...packageN.]UmlClassName.
	 * @param packages the packages list or empty list.
	 * @param umlClassName
	 * @return fully qualified class name
	 */
	static String constructQualifiedClassName(List<IUmlPackage> packages, String umlClassName) {

		// packages must not be null. For example, [A, B] with "C" gives "A.B.C". Package names are
		// used raw, without convertToJavaQualifiedName.
		if (packages.size() == 0)
			return umlClassName;

		final StringBuffer fullyQualifiedClassNameBuffer = new StringBuffer();

		for (IUmlPackage uPackage : packages) {
			fullyQualifiedClassNameBuffer.append(uPackage.getName()).append(".");
		}

		fullyQualifiedClassNameBuffer.append(umlClassName);

		return fullyQualifiedClassNameBuffer.toString();
	}

}
