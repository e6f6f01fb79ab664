package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlObjectBaseFactory;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.model.UmlArisStructureHelper;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Factory class to create UmlObjects from ARIS models.
 * 
 * @component Uml
 */
public class UmlArisObjectFactory extends UmlArisInstanceFactory  implements UmlObjectBaseFactory {
	

	/*#########################################################################
				STATIC VARIABLES
		#########################################################################*/
	
	/**
	 * HashSet with the object types of an owner instance
	 */
	private static HashSet m_setOwnerInstanceTypes = null;

	/**
	 * HashSet with the object types of a nested instance
	 */
	private static HashSet m_setNestedInstanceTypes = null;

	/**
	 * HashSet with the object type of an object attribute link 
	 */
	private static HashSet m_setAttrLinkTypes = null;

	/**
	 * contructor 
	 * @param umlRuntimeEnvironment the uml runtime 
 	 */
	public UmlArisObjectFactory( UmlRuntimeEnvironmentImpl umlRuntimeEnvironment) {
		// The three sets are static yet rebuilt by every constructor call. All instances share
		// whichever sets the last construction made, and the contents are the same each time.
		super( umlRuntimeEnvironment);
		
		// initialize owner instance types
		m_setOwnerInstanceTypes = new HashSet( 3); 

		// Number 94, which createElementBase also passes for new objects, is in both the owner and
		// the nested set. So one object can sit on either end.
		m_setOwnerInstanceTypes.add( AIntegerFactory.create( 94)); 
		m_setOwnerInstanceTypes.add( AIntegerFactory.create( 274)); 
		m_setOwnerInstanceTypes.add( AIntegerFactory.create( 271)); 
		
		// initialize nested instance types
		m_setNestedInstanceTypes = new HashSet( 5); 

		m_setNestedInstanceTypes.add( AIntegerFactory.create( 94)); 
		m_setNestedInstanceTypes.add( AIntegerFactory.create( 98)); 
		m_setNestedInstanceTypes.add( AIntegerFactory.create( 274)); 
		m_setNestedInstanceTypes.add( AIntegerFactory.create( 273)); 
		m_setNestedInstanceTypes.add( AIntegerFactory.create( 129)); 
		
		// initialize attribute link types
		m_setAttrLinkTypes = new HashSet( 1); 

		m_setAttrLinkTypes.add( AIntegerFactory.create( 277)); 
	}
	
	/**
	 * Creates an <b>object</b>. 
	 */
	public UmlElementBase createElementBase() {
		return createObjectElementBase( 94, false, 402);
	}
	

	public UmlElementBase loadRelationshipToOwner( UmlElementBase obase) {
		// Owner and nested instances share connection type 525. Direction 2 gives the owner here,
		// and direction 1 in loadRelationshipsToNestedInstances gives the nested ones.
		Iterator iter = UmlArisStructureHelper.loadRelationShips( obase, 525, 2, m_setOwnerInstanceTypes).iterator(); 
		
		// return first owner found
		if (iter.hasNext()){
			// Only the first owner counts; any further one is ignored.
			return (UmlElementBase) iter.next();
		} else {		
			return null;	
		}
	}

	public Iterator loadRelationshipsToNestedInstances( UmlElementBase obase) {
		return UmlArisStructureHelper.loadRelationShips( obase, 525, 1, m_setNestedInstanceTypes).iterator();
	}
	
	/**
	 * Loads the classifier of this instance.
	 */
	public UmlElementBase loadClassifierRelationship( UmlElementBase obase) {
		// Same first-or-null classifier lookup as for node instances, but restricted to IUmlClass
		// targets.
		ArrayList aList = UmlArisStructureHelper.loadRelationShips( obase, 419, 1, UmlArisTypeMapping.getTypeMapping().getArisTypeInfo( UmlMetaclass.fromRuntimeInterface( IUmlClass.class), null)); 

		if (aList.size() > 0) {
			return ((UmlElementBase) aList.get( 0));
		} else {
			return null;	
		} 
	}

	/**
	 * Loads the cxn elements between this object and its attributes.
	 * 
	 * @param obase
	 *            The object for which to load the links.
	 * @return An iterator over the cxn elements between this object and its attributes.
	 */
	public Iterator loadAttributeLinks( UmlElementBase obase) {
		// Results are filtered to type 277 from m_setAttrLinkTypes. Operation 3 must match
		// addAttributeLink and removeAttributeLink.
		return UmlArisStructureHelper.loadObjects( obase, UmlArisTypeMapping.getCxnTypeNumForUmlOperation( 3), 2, m_setAttrLinkTypes).iterator();
	}

	/**
	 * Adds a new link between this object and an attribute.
	 * 
	 * @param obase
	 *            The object for which to add an attribute link connection cxn to.
	 * @param attributeLink
	 *            The cxn object which connects this instance with an attribute.
	 */
	public void addAttributeLink( UmlElementBase obase, UmlElementBase attributeLink) {
		UmlArisStructureHelper.storeRelationShip( obase, attributeLink, UmlArisTypeMapping.getCxnTypeNumForUmlOperation( 3), true);
	}

	/**
	 * Removes <code>attributeLink</code> frome ARIS models.
	 * 
	 * @param obase
	 *            The object for which to remove an attribute link.
	 * @param attributeLink
	 *            The ARIS cxn element to remove.
	 */
	public void removeAttributeLink( UmlElementBase obase, UmlElementBase attributeLink) {
		// The lookup starts from the link end with direction 1 and no type filter. Only the first
		// connection whose source is obase reaches removeReorgFlags.
		ArrayList aList = UmlArisStructureHelper.loadRelationShips( attributeLink, UmlArisTypeMapping.getCxnTypeNumForUmlOperation( 3), 1, (HashSet) null); 

		for ( int i = 0; i < aList.size(); i++) {
		
			UmlCxnDefBase cxn = (UmlCxnDefBase) aList.get( i);
		
			// find link to delete
			if (cxn.getConnectableSource().equals( obase)) {
				cxn.removeReorgFlags();
				break;
			}
		}
	}
}
