package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActionState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlCallState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlClassifierInState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlObjectFlowStateBaseFactory;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.iterators.Iterators;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * The factory class creates the <code>UmlObjectFlowState</code> from ARIS data or it creates the <code>UmlObjectFlowState</code> in ARIS data.
 * 
 * @component Uml
 */
public class UmlArisObjectFlowStateFactory extends UmlArisStateFactory implements UmlObjectFlowStateBaseFactory {

	/**
	 * Caches the allowed object types of the parameters
	 */
	private static HashSet m_setParameterTypes = null;

	/**
	 * The constructor 
	 * 
	 * @param umlRuntimeEnvironment the uml runtime environment
	 */
	public UmlArisObjectFlowStateFactory( UmlRuntimeEnvironmentImpl umlRuntimeEnvironment) {
		// The static parameter set is rebuilt by each constructor call. Every instance shares the
		// latest set, which always holds only type 184.
		super( umlRuntimeEnvironment);
		
		// fill cached parameter types 
		m_setParameterTypes = new HashSet( 1);
		m_setParameterTypes.add( AIntegerFactory.create( 184)); 
	}

	/**
	 * Creates a new <code>UmlObjectFlowState</code> in the ARIS data.
	 * 
	 * @return
	 *         UmlElementBase The new <code>UmlObjectFlowState</code>.
	 */
	@Override
	public UmlElementBase createElementBase() {
		UmlObjDef objectFlowState = super.createObjectElementBase( 153, false, 457);
		// The subtype is set before returning, so callers only ever receive the object with
		// subtype 13 applied.
		objectFlowState.setSubTypeNum( 13);
		return objectFlowState;
	}


	// PROPERTIES ===============================================================
	/**
	 * Gets the value of the <code>isSynch</code> attribute of this <code>UmlObjectFlowState</code>.
	 * 
	 * @param objectFlowState
	 *            the <code>UmlObjectFlowState</code> to access the <code>attribute</code>
	 * @return the <code>attribute</code> value.
	 */
	public boolean getIsSynch( UmlElementBase objectFlowState) {
		// Getter and setter must use the same attribute number 1679, or values written are not
		// read back.
		return UmlArisAttributeHandler.loadBoolAttribute( objectFlowState, 1679);
	}

	/**
	 * Sets the value of the <code>isSynch</code> attribute of this
	 * <code>UmlObjectFlowState</code>.
	 * 
	 * @param objectFlowState
	 *            the <code>UmlObjectFlowState</code> to access the attribute
	 * @param isSynch
	 *            the <code>value</code> to set.
	 */
	public void setIsSynch( UmlElementBase objectFlowState, boolean isSynch) {
		UmlArisAttributeHandler.storeBoolAttribute( objectFlowState, 1679, isSynch);
	}
	
	/**
	 * Get the <code>type</code> (Class, Interface, DataType, Enumeration, AssociationClass or ClassifierInState) of this <code>UmlObjectFlowState</code>.
	 * 
	 * @return UmlElementBase The element of the <code>type</code>, <b>null</b> otherwise.
	 */
	public UmlElementBase getType( UmlElementBase obase) {
		UmlArisTypeMapping arisTypeMapping = UmlArisTypeMapping.getTypeMapping();
		// The six accepted metaclasses match the javadoc list. A type kind left out here is not
		// found by getType even after setType stored it.
		ArisTypeInfo[] typeInfoArray = new ArisTypeInfo[] {arisTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClass.class), null), arisTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlInterface.class), null), arisTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlDataType.class), null), arisTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class), null), arisTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class), null), arisTypeMapping.getArisTypeInfo(UmlMetaclass.fromRuntimeInterface(IUmlClassifierInState.class), null)};

		return UmlArisStructureHelper.loadSingleElement( obase, UmlArisTypeMapping.getCxnTypeNumForUmlOperation( 25), 2, typeInfoArray);
	}

	/**
	 * Sets the <code>type</code> of this <code>UmlObjectFlowState</code>.
	 * 
	 * @param type
	 *            the element of the <code>type</code>.
	 */
	public void setType( UmlElementBase obase, UmlElementBase type) {
		// Type is single-valued: helper connections of operation 25 are deleted before the new one
		// is stored. The reverse order could let the delete reach the new connection.
		UmlArisStructureHelper.deleteHelperCxn( obase, UmlArisTypeMapping.getCxnTypeNumForUmlOperation( 25));
		UmlArisStructureHelper.storeRelationShip( obase, type, UmlArisTypeMapping.getCxnTypeNumForUmlOperation( 25), true);
	}
	
	// ASSOCIATIONS =============================================================

	/**
	 * Gets the parameters of this <code>UmlObjectFlowState</code>.
	 * 
	 * @return the iterator with all elements of the parameter.
	 */
	public Iterator getParameters( UmlElementBase objectFlowState) {
		// Only targets of type 184 are returned, the one type held in m_setParameterTypes.
		return UmlArisStructureHelper.loadObjects( objectFlowState, UmlArisTypeMapping.getCxnTypeNumForUmlOperation( 9), 2, m_setParameterTypes).iterator();
	}

	/**
	 * Adds the new <code>parameter</code> to this <code>UmlObjectFlowState</code>.
	 * 
	 * @param objectFlowState
	 *            the <code>UmlObjectFlowState</code> for adding parameters.
	 * @param parameter
	 *            the new <code>parameter</code>.
	 */
	public void addParameter( UmlElementBase objectFlowState, UmlElementBase parameter) {
		// Parameters are multi-valued, so no earlier connection is cleared before storing.
		UmlArisStructureHelper.storeRelationShip( objectFlowState, parameter, UmlArisTypeMapping.getCxnTypeNumForUmlOperation( 9), true);
	}

	/**
	 * Removes the <code>parameter</code> from this <code>UmlObjectFlowState</code>.
	 * 
	 * @param objectFlowState
	 *            the <code>UmlObjectFlowState</code> on which to perform the <code>remove</code> operation.
	 * @param parameter
	 *            the <code>parameter</code> to remove.
	 */
	public void removeParameter( UmlElementBase objectFlowState, UmlElementBase parameter) {
		// The lookup starts from the parameter end with direction 1 and no filter. The first
		// connection whose source is this object flow state goes to removeReorgFlags and the loop
		// stops, leaving any duplicate in place.
		ArrayList aList = UmlArisStructureHelper.loadRelationShips( parameter, UmlArisTypeMapping.getCxnTypeNumForUmlOperation( 9), 1, (HashSet) null); 

		for ( int i = 0; i < aList.size(); i++) {
		
			UmlCxnDefBase cxn = (UmlCxnDefBase) aList.get( i);
		
			// find link to delete
			if (cxn.getConnectableSource().equals( objectFlowState)) {
				cxn.removeReorgFlags();
				break;
			}
		}
	}


	// RELATIONSHIP =============================================================
	/**
	 * Qualified association imported from <code>UmlStateVertex</code>. Gets the union of outgoing transitions both to <code>StateVertex</code>
	 * and the <code>ObjectState</code> subclasses.
	 * 
	 * @return the iterator that iterates over all outgoing <code>Transition</code> of the <code>ObjectState</code> including all transitions owned
	 *         by subclasses.
	 */
	@Override
	public Iterator loadOutgoingTransitions( UmlElementBase objectFlowState) {
		UmlArisTypeMapping arisTypeMapping = UmlArisTypeMapping.getTypeMapping();
		// Inherited transitions come first, then those to action states, then those to call
		// states. Type 49 with direction 2 pairs with type 50 and direction 1 in
		// loadIncomingTransitions, so change both together.
		Iterator iter1 = super.loadOutgoingTransitions( objectFlowState);
		// loadRelationShips returns a filled list, so both queries run at call time. Only walking
		// the joined iterator is deferred.
		Iterator iter2 = UmlArisStructureHelper.loadRelationShips( objectFlowState, 49, 2, arisTypeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlActionState.class), null)).iterator();
		Iterator iter3 = UmlArisStructureHelper.loadRelationShips( objectFlowState, 49, 2, arisTypeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlCallState.class), null)).iterator();

		return Iterators.createJoinIterator( new Iterator[] {iter1, iter2, iter3}); 
	}

	/**
	 * Qualified association imported from <code>UmlStateVertex</code>. Gets the union of incoming transitions both to <code>StateVertex</code> and
	 * the <code>ObjectState</code> subclasses.
	 * 
	 * @return the iterator that iterates over all incoming <code>Transition</code> of the <code>ObjectState</code> including all transitions owned
	 *         by subclasses.
	 */
	@Override
	public Iterator loadIncomingTransitions( UmlElementBase objectFlowState) {
		UmlArisTypeMapping arisTypeMapping = UmlArisTypeMapping.getTypeMapping();
		Iterator iter1 = super.loadIncomingTransitions( objectFlowState);
		// One query runs per target metaclass, each with a single type filter. They are joined in
		// the same order as for outgoing transitions.
		Iterator iter2 = UmlArisStructureHelper.loadRelationShips( objectFlowState, 50, 1, arisTypeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlActionState.class), null)).iterator();
		Iterator iter3 = UmlArisStructureHelper.loadRelationShips( objectFlowState, 50, 1, arisTypeMapping.getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlCallState.class), null)).iterator();

		return Iterators.createJoinIterator( new Iterator[] {iter1, iter2, iter3});
	}


}
