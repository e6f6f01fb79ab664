/*
 * Maps the generic UML model-element operations onto ARIS object definitions, connections and
 * attributes. Names, descriptions and the derived flag are read and written as numbered attributes
 * through UmlArisAttributeHandler. Stereotypes, tagged values, dependencies, flows, templates and
 * state machines are found or stored as connections of particular type numbers through
 * UmlArisStructureHelper. Connection filters are held in static sets that the first constructor
 * fills and every later instance shares. Predefined stereotypes are kept as one comma-joined
 * string attribute, so each add or remove parses and rewrites the whole list.
 */
package com.quadetro.aris.common.umlaris.model.core;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlId;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.model.core.base.UmlModelElementBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisElementFactory;
import com.quadetro.aris.common.umlaris.UmlArisFactoryPool;
import com.quadetro.aris.common.umlaris.UmlArisNamespaceHierarchy;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.common.umlaris.baseobjects.IHasArisModelInfo;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisGroup;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDefObject;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.iterators.Iterators;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

public abstract class UmlArisModelElementFactory extends UmlArisElementFactory implements UmlModelElementBaseFactory {

	/**
	 * The null test on the first set means only the first construction fills the six static filter
	 * sets; later instances reuse them. Each set holds a single boxed object type number made by
	 * AIntegerFactory, which UmlArisStructureHelper uses to restrict which connected objects
	 * count.
	 */
	public UmlArisModelElementFactory(UmlRuntimeEnvironmentImpl p_runtimeEnv) {
		super(p_runtimeEnv);

		if (m_setElementImportTypes == null) {
			m_setElementImportTypes = new HashSet(1);
			m_setElementImportTypes.add(AIntegerFactory.create(187));

			m_setElementResidenceTypes = new HashSet(1);
			m_setElementResidenceTypes.add(AIntegerFactory.create(188));

			m_setStereotypeTypes = new HashSet(1);
			m_setStereotypeTypes.add(AIntegerFactory.create(297));

			m_setTaggedValTypes = new HashSet(1);
			m_setTaggedValTypes.add(AIntegerFactory.create(299));

			m_setConstraintTypes = new HashSet(1);
			m_setConstraintTypes.add(AIntegerFactory.create(88));

			m_setCommentTypes = new HashSet(1);
			m_setCommentTypes.add(AIntegerFactory.create(186));
		}
	}

	// Creates an object definition in the current group, optionally with
	// reorg flags and the preset predefined stereotype
	protected UmlObjDef createObjectElementBase(int p_nType, boolean p_bAddReorgFlag, int p_nAttrToCopyFlags) {

		// The object lands in the group returned by getGroup, which is the environment's current
		// group at the moment of this call. p_nAttrToCopyFlags is passed unchanged to
		// UmlObjDef.create.
		UmlObjDef objectDef = UmlObjDef.create(p_nType, getGroup(), p_nAttrToCopyFlags);
		if (p_bAddReorgFlag)
			objectDef.addReorgFlags();

		// The stereotype kind stays on the factory after setStereotypeForElementBaseCreation, so
		// every later creation through this method receives it until it is reset to null.
		// addPredefinedStereotype skips it if it is already present.
		if (null != getStereotypeKind())
			addPredefinedStereotype(objectDef, getStereotypeKind());

		return objectDef;

	}

	/**
	 * Builds a fresh UmlArisGroup wrapper on each call from the factory pool's ARIS environment;
	 * the cast requires the runtime environment's pool to be a UmlArisFactoryPool.
	 */
	protected UmlArisGroup getGroup() {

		UmlArisFactoryPool factoryPool = (UmlArisFactoryPool) getUmlRuntimeEnvironment().getFactoryPool();
		IArisEnvironment environment = factoryPool.getArisEnvironment();
		return new UmlArisGroup(environment.getCurrentGroup(), environment);

	}

	protected Locale getLocale() {
		return getUmlRuntimeEnvironment().getLocale();
	}

	//
	// Model Element Base
	//

	public final String loadName(UmlElementBase p_extElement) {

		// All four name accessors are final and route through getNameAttrTypeNum, so a subclass
		// changes the name attribute by overriding that one hook rather than these methods.
		return UmlArisAttributeHandler.loadStringAttribute(p_extElement, getNameAttrTypeNum(), true);
	}

	public final String loadName(UmlElementBase p_extElement, Locale p_locale) {

		return UmlArisAttributeHandler.loadStringAttribute(p_extElement, getNameAttrTypeNum(), p_locale, true);
	}

	public final void storeName(UmlElementBase p_extElement, String p_name) {

		UmlArisAttributeHandler.storeStringAttribute(p_extElement, getNameAttrTypeNum(), p_name);
	}

	public final void storeName(UmlElementBase p_extElement, String p_name, Locale p_locale) {

		UmlArisAttributeHandler.storeStringAttribute(p_extElement, getNameAttrTypeNum(), p_locale, p_name);
	}

	// Method should be overridden if name attribute number is not 1.
	protected int getNameAttrTypeNum() {
		return 1;
	}

	public String loadDescription(UmlElementBase p_extElement) {

		// Descriptions always use attribute type number 9, independent of getNameAttrTypeNum; the
		// locale overloads read or write the language-specific value of the same attribute.
		return UmlArisAttributeHandler.loadStringAttribute(p_extElement, 9, true);
	}

	public String loadDescription(UmlElementBase p_extElement, Locale p_locale) {

		return UmlArisAttributeHandler.loadStringAttribute(p_extElement, 9, p_locale, true);
	}

	public void storeDescription(UmlElementBase p_attrObjDef, String p_desc) {

		UmlArisAttributeHandler.storeStringAttribute(p_attrObjDef, 9, p_desc);
	}

	public void storeDescription(UmlElementBase p_attrObjDef, String p_desc, Locale p_locale) {

		UmlArisAttributeHandler.storeStringAttribute(p_attrObjDef, 9, p_locale, p_desc);
	}

	public boolean loadIsDerived(UmlElementBase p_objectDef) {
		// The derived flag is stored as a boolean attribute with type number 144.
		return UmlArisAttributeHandler.loadBoolAttribute(p_objectDef, 144);
	}

	public void storeIsDerived(UmlElementBase p_objectDef, boolean p_bIsDerived) {
		UmlArisAttributeHandler.storeBoolAttribute(p_objectDef, 144, p_bIsDerived);
	}

	public Iterator loadElementImportsFromPackages(UmlElementBase p_objectDef) {

		// Collects connections of type 490 at position 1, restricted by the object-type set
		// m_setElementImportTypes. The result is built as a full list before its iterator is
		// returned.
		return UmlArisStructureHelper.loadRelationShips(p_objectDef, 490, 1, m_setElementImportTypes).iterator();
	}

	public Iterator loadStateMachines(UmlElementBase p_objectDef) {
		// Method should be overridden by elements that might own State Machine

		return Iterators.createEmptyIterator();
	}

	public Iterator loadTargetElementResidences(UmlElementBase p_objectDef) {

		// Same lookup pattern as element imports, with connection type 554, position 2 and the
		// residence type set.
		return UmlArisStructureHelper.loadRelationShips(p_objectDef, 554,
				2, m_setElementResidenceTypes).iterator();
	}

	public void addStateMachine(UmlElementBase p_element, UmlElementBase p_stateMachine) {

		// Stores a type-544 connection from p_element to p_stateMachine; removeStateMachine
		// searches the same connection type from the state machine's side.
		UmlArisStructureHelper.storeRelationShip(p_element, p_stateMachine, 544, true);

	}

	public void removeStateMachine(UmlElementBase p_element, UmlElementBase p_stateMachine) {
		// Reads all type-544 connections of the state machine at position 1 with no type filter
		// and takes the first whose source is p_element. Only its reorg flags are removed here and
		// the connection is not deleted directly; later matches are left alone, and with no match
		// nothing changes.
		ArrayList listCxns = UmlArisStructureHelper.loadRelationShips(p_stateMachine, 544, 1, (HashSet) null);

		for (int i = 0; i < listCxns.size(); i++) {
			UmlCxnDefBase cxnDef = (UmlCxnDefBase) listCxns.get(i);
			if (cxnDef.getConnectableSource().equals(p_element)) {
				cxnDef.removeReorgFlags(); // Cxn wird im Reorg geloescht
				break;
			}
		}
	}

	//
	// Stereotype
	//

	private UmlPredefinedStereotypeKind m_stereotypeKind;

	/**
	 * Sets the stereotype kind that createObjectElementBase applies to each newly created object;
	 * passing null stops it being applied.
	 */
	public void setStereotypeForElementBaseCreation(UmlPredefinedStereotypeKind p_stereotypeKind) {
		m_stereotypeKind = p_stereotypeKind;
	}

	public UmlPredefinedStereotypeKind getStereotypeKind() {
		return m_stereotypeKind;
	}

	public List loadPersistentStereotypes(UmlElementBase p_extElement) {

		// Returns the objects attached by type-576 connections, filtered by m_setStereotypeTypes,
		// rather than the connections themselves.
		return UmlArisStructureHelper.loadObjects(p_extElement, 576,
				2, m_setStereotypeTypes);
	}

	public void addPersistentStereotype(UmlElementBase p_extElement, UmlElementBase p_newStereotype) {

		UmlArisStructureHelper.storeRelationShip(p_extElement, p_newStereotype, 576
				, true);
	}

	public void removePersistentStereotype(UmlElementBase p_extElement, UmlElementBase p_stereo) {

		// Deletes only the first type-576 connection whose target equals p_stereo. If the
		// stereotype is linked more than once the other connections remain, and with no match
		// nothing changes.
		List list = UmlArisStructureHelper.loadRelationShips(p_extElement, 576
				, 2, (HashSet) null);

		for (Iterator it = list.iterator(); it.hasNext();) {
			UmlCxnDefBase cxnDef = (UmlCxnDefBase) it.next();
			if (cxnDef.getConnectableTarget().equals(p_stereo)) {
				cxnDef.delete();
				break;
			}
		}
	}

	public List<UmlPredefinedStereotypeKind> loadPredefinedStereotypes(UmlElementBase p_element) {
		// Attribute 3608 holds the predefined stereotypes as text. The separators are space,
		// comma, guillemets and angle brackets, so a stored value such as «a», <b> yields the
		// tokens a and b.
		String stereoStr = UmlArisAttributeHandler.loadStringAttribute(p_element, 3608, true);
		StringTokenizer tok = new StringTokenizer(stereoStr, " ,\u00AB\u00BB<>");
		// An attribute without tokens returns the shared immutable empty list, which
		// addPredefinedStereotype detects by identity.
		if (!tok.hasMoreTokens()) {
			return Collections.emptyList();
		}

		List<UmlPredefinedStereotypeKind> list = new ArrayList<UmlPredefinedStereotypeKind>(tok.countTokens());

		while (tok.hasMoreTokens()) {
			// Each token is resolved with the runtime locale. Tokens for which fromString returns
			// null are dropped, so the list can be shorter than countTokens.
			UmlPredefinedStereotypeKind stereo = UmlPredefinedStereotypeKind.fromString(tok.nextToken(), getLocale());
			if (stereo != null) {
				list.add(stereo);
			}
		}
		return list;
	}

	public void addPredefinedStereotype(UmlElementBase p_element, UmlPredefinedStereotypeKind p_stereo) {
		List<UmlPredefinedStereotypeKind> list = loadPredefinedStereotypes(p_element);
		// Duplicates are ignored, so adding a kind that is already present does not rewrite the
		// attribute.
		if (list.contains(p_stereo)) {
			return;
		}
		// Collections.emptyList returns the immutable EMPTY_LIST singleton, so it is replaced with
		// a mutable list before adding. Any other list here is the ArrayList built by
		// loadPredefinedStereotypes.
		if (list == Collections.EMPTY_LIST) {
			list = new ArrayList<UmlPredefinedStereotypeKind>(1);
		}
		list.add(p_stereo);
		storePredefinedStereotypes(p_element, list);
	}

	public void removePredefinedStereotype(UmlElementBase p_element, UmlPredefinedStereotypeKind p_stereo) {
		List<UmlPredefinedStereotypeKind> list = loadPredefinedStereotypes(p_element);
		// An absent kind returns early; this also covers the immutable empty list, which could not
		// be changed.
		if (!list.contains(p_stereo)) {
			return;
		}
		list.remove(p_stereo);
		storePredefinedStereotypes(p_element, list);
	}

	private void storePredefinedStereotypes(UmlElementBase p_element, List<UmlPredefinedStereotypeKind> p_list) {
		// With an empty list the attribute is still overwritten, so earlier stereotypes are
		// cleared rather than left behind.
		if (p_list.isEmpty()) {
			UmlArisAttributeHandler.storeStringAttribute(p_element, 3608, "");
			return;
		}
		StringBuffer buf = new StringBuffer();
		// Joins localized names with a bare comma, so two kinds become name1,name2. The reader's
		// tokenizer splits on comma, so the stored string parses back through
		// loadPredefinedStereotypes.
		for (Iterator<UmlPredefinedStereotypeKind> it = p_list.iterator(); it.hasNext();) {
			UmlPredefinedStereotypeKind stereo = it.next();
			buf.append(stereo.toString(getLocale()));
			if (it.hasNext()) {
				buf.append(',');
			}
		}
		UmlArisAttributeHandler.storeStringAttribute(p_element, 3608, buf.toString());
	}

	//
	// Tagged Values
	//

	public List loadTaggedValues(UmlElementBase p_extElement) {

		// Tagged values follow the stereotype pattern with connection type 578 and
		// m_setTaggedValTypes. Load returns the attached objects, add stores a connection, and
		// remove deletes the first matching connection.
		return UmlArisStructureHelper.loadObjects(p_extElement, 578,
				2, m_setTaggedValTypes);
	}

	public void addTaggedValue(UmlElementBase p_extElement, UmlElementBase p_tagValDef) {

		UmlArisStructureHelper.storeRelationShip(p_extElement, p_tagValDef, 578, true);
	}

	public void removeTaggedValue(UmlElementBase p_extElement, UmlElementBase p_tagValDef) {

		// As with stereotypes, only the first connection whose target is p_tagValDef is deleted;
		// any others remain.
		List list = UmlArisStructureHelper.loadRelationShips(p_extElement, 578,
				2, (HashSet) null);

		for (Iterator it = list.iterator(); it.hasNext();) {
			UmlCxnDefBase cxnDef = (UmlCxnDefBase) it.next();
			if (cxnDef.getConnectableTarget().equals(p_tagValDef)) {
				cxnDef.delete();
				break;
			}
		}
	}

	public Iterator loadConstraintRelationShips(UmlElementBase p_objDef) {
		// Constraints and comments are both read at position 1, each with its own connection type
		// (192 or 423) and one-element type filter. Both return connections, not the linked
		// objects.
		List epcLinks = UmlArisStructureHelper.loadRelationShips(p_objDef, 192,
				1, m_setConstraintTypes);
		return epcLinks.iterator();
	}

	public Iterator loadCommentRelationShips(UmlElementBase p_objDef) {
		List epcLinks = UmlArisStructureHelper.loadRelationShips(p_objDef, 423,
				1, m_setCommentTypes);
		return epcLinks.iterator();
	}

	//
	// Dependecies, Flows, Bindings
	//

	public final Iterator loadClientDependencies(UmlElementBase p_element) {
		// Clients read their dependencies at position 2 and suppliers at position 1;
		// loadDependencies does the work for both.
		return loadDependencies(p_element, false);
	}

	public final Iterator loadSupplierDependencies(UmlElementBase p_element) {
		return loadDependencies(p_element, true);

	}

	public UmlElementBase loadBindingToTemplate(UmlElementBase p_modelElement) {

		// The type filter depends on whether the runtime element is a class or an operation. The
		// first type-528 connection at position 2 is returned, or null when there is none.
		List boundTemplates = UmlArisStructureHelper.loadRelationShips(p_modelElement, 528,
				2, getBindingTypeInfo(p_modelElement));
		if (boundTemplates.isEmpty())
			return null;

		return (UmlElementBase) boundTemplates.get(0);
	}

	public UmlElementBase loadTemplateRelationship(UmlElementBase p_modelElement) {
		// Template relationships and parameters share connection type 527. Position 1 gives the
		// relationship (first match or null), and position 2 gives the parameter list whose order
		// storeTemplateParameterPosition sets.
		List templates = UmlArisStructureHelper.loadAssociatedElements(p_modelElement, (ArisTypeInfo) null,
				527, 1, true);
		return templates.size() > 0 ? (UmlElementBase) templates.get(0) : null;
	}

	public List loadTemplateParameters(UmlElementBase p_modelElement) {
		return UmlArisStructureHelper.loadAssociatedElements(p_modelElement, (ArisTypeInfo) null,
				527, 2, true);
	}

	public void storeTemplateParameterPosition(UmlElementBase p_relation, UmlElementBase p_relationShip,
			int p_nPosition) {
		UmlArisStructureHelper.storePropertyPosition(p_relation, p_relationShip, p_nPosition, 527,
				2);
	}

	public List loadSourceFlows(UmlElementBase p_sourceElement) {
		// Source and target flows differ only in position on connection type 526: 2 for the source
		// side and 1 for the target side, with no type filter.
		List flows = UmlArisStructureHelper.loadRelationShips(p_sourceElement, 526, 2, (ArisTypeInfo) null);
		return flows;
	}

	public List loadTargetFlows(UmlElementBase p_targetElement) {

		List flows = UmlArisStructureHelper.loadRelationShips(p_targetElement, 526, 1, (ArisTypeInfo) null);
		return flows;
	}

	private Iterator loadDependencies(UmlElementBase p_element, boolean p_loadSupplier) {

		// Dependencies come from five connection types. Each type's connections are loaded up
		// front, and the join iterator walks them in the order 425, 511, 360, 536, 458.
		int cxnPosition = p_loadSupplier ? 1 : 2;
		return Iterators.createJoinIterator(new Iterator[] {
						UmlArisStructureHelper.loadRelationShips(p_element, 425, cxnPosition, (ArisTypeInfo) null).iterator(),
						UmlArisStructureHelper.loadRelationShips(p_element, 511, cxnPosition, (ArisTypeInfo) null).iterator(),
						UmlArisStructureHelper.loadRelationShips(p_element, 360, cxnPosition, (ArisTypeInfo) null).iterator(),
						UmlArisStructureHelper.loadRelationShips(p_element, 536, cxnPosition, (ArisTypeInfo) null).iterator(),
						UmlArisStructureHelper.loadRelationShips(p_element, 458, cxnPosition, (ArisTypeInfo) null).iterator(),
				});
	}

	private ArisTypeInfo getBindingTypeInfo(UmlElementBase p_modelElement) {
		// Looks up the runtime model element in the element pool and maps its metaclass to an ARIS
		// type. The operation check runs second, so an element that is both uses the operation
		// mapping, and any other element yields null.
		IUmlModelElement realElement = (IUmlModelElement) getUmlRuntimeEnvironment().getElementPool().getElement(p_modelElement);
		UmlArisTypeMapping typeMapping = UmlArisTypeMapping.getTypeMapping();
		ArisTypeInfo bindingInfo = null;
		if (realElement instanceof IUmlClass)
			bindingInfo = typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClass.class), null);
		if (realElement instanceof IUmlOperation)
			bindingInfo = typeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlOperation.class), null);

		return bindingInfo;
	}

	//
	// Diagram Linkage
	//

	public boolean hasLinkedDiagrams(UmlElementBase p_element, UmlDiagramDescriptor p_diagram) {
		// Only connectable definitions can carry diagram assignments; other elements report false.
		if (!(p_element instanceof UmlConnectableDef)) {
			return false;
		}
		UmlId diagramId = p_diagram.getDiagramId();
		// A diagram id without ARIS model info cannot be matched, so the method returns false
		// instead of failing.
		if (!(diagramId instanceof IHasArisModelInfo)) {
			// quiet fallback
			return false;
		}

		IArisModelInfo diagram = ((IHasArisModelInfo) diagramId).getArisModelInfo();
		return ((UmlConnectableDef) p_element).hasAssignments(diagram);
	}

	public List loadLinkedDiagrams(UmlElementBase p_element) {
		if (!(p_element instanceof UmlConnectableDef)) {
			// Non-connectable elements get the immutable empty list, so callers must not add to
			// the result.
			return Collections.EMPTY_LIST;
		}
		return UmlArisUtility.getDiagramDescriptors(((UmlConnectableDef) p_element).getAssignedArisModels(), getUmlRuntimeEnvironment());
	}

	public void linkDiagram(UmlElementBase p_element, UmlDiagramDescriptor p_diagram) {
		// Linking and unlinking always print a debug message and throw
		// UnsupportedOperationException; only the read-side diagram methods above work.
		ADebug.println("vorerst nicht implementiert, da der UML Designer die Links nur liest");
		throw new UnsupportedOperationException();
	}

	public void unlinkDiagram(UmlElementBase p_element, UmlDiagramDescriptor p_diagram) {
		ADebug.println("vorerst nicht implementiert, da der UML Designer die Links nur liest");
		throw new UnsupportedOperationException();
	}

	public boolean loadPackageRootFlag(UmlElementBase p_element) {
		// Only attribute-bearing definitions can hold the root flag; anything else counts as not a
		// package root.
		if (!(p_element instanceof UmlAttrDefObject)) {
			return false;
		}
		return UmlArisNamespaceHierarchy.hasRootElementAttribute((UmlAttrDefObject) p_element);
	}

	//
	// data
	//

	protected ArrayList m_listAllowedTagDefinitions = new ArrayList();

	/**
	 * These static filter sets are shared by all factory instances. They stay null until the first
	 * constructor call and are used without further null checks after that.
	 */
	private static HashSet m_setElementImportTypes = null;
	private static HashSet m_setElementResidenceTypes = null;
	private static HashSet m_setStereotypeTypes = null;
	private static HashSet m_setTaggedValTypes = null;
	private static HashSet m_setConstraintTypes = null;
	private static HashSet m_setCommentTypes = null;
}
