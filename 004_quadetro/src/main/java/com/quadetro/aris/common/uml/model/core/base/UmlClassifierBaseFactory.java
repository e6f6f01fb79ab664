/*
 * Declares the classifier contract by joining the namespace and generalizable-element contracts,
 * so one factory answers both kinds of queries. Each method declared here takes the element
 * instance as its first argument instead of holding a current element. Features form an ordered
 * collection that can be added to, removed from and repositioned by index, while association ends
 * and classifier relationships can only be read.
 */
package com.quadetro.aris.common.uml.model.core.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

import java.util.Iterator;

public interface UmlClassifierBaseFactory extends UmlNamespaceBaseFactory,
		UmlGeneralizableElementBaseFactory {

	//Übersetzung
	public boolean loadPersistence(UmlElementBase anInstance);

	//Übersetzung
	public void storePersistence(UmlElementBase anInstance, boolean aVal);

	//Übersetzung
	public  String loadSemantics(UmlElementBase anInstance);

	//Übersetzung
	public void storeSemantics(UmlElementBase anInstance, String aVal);

	//Übersetzung
	public  Iterator<UmlElementBase> loadFeatures(UmlElementBase anInstance);

	//Übersetzung
	public void addFeature(UmlElementBase anInstance, UmlElementBase aFeature);

	//Übersetzung
	public void removeFeature(UmlElementBase anInstance, UmlElementBase aFeature);

	//Übersetzung
	public void storeFeaturePosition(UmlElementBase anInstance, UmlElementBase aFeature, int position);

	//Übersetzung
	public  Iterator<UmlElementBase> loadAssociationEnds(UmlElementBase anInstance);

	//Übersetzung
	public  Iterator<UmlElementBase> loadClassifierRelationships(UmlElementBase anInstance);
}
