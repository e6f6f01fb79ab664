package com.quadetro.aris.common.uml.model.core.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

import java.util.Iterator;

/**
 * isRoot, isLeaf and isAbstract are three separate flags, each with its own load and store.
 * Specializations and generalizations can only be read here.
 */
public interface UmlGeneralizableElementBaseFactory extends
		UmlModelElementBaseFactory {

	//Übersetzung
	// Es sollte eine sinnvolle Semantik auf den Operationen beim Setzen oder Entfernen zweier isRoot,
	// bzw. isLeaf, bzw. isAbstract, bzw. isRoot und isLeaf gleichzeitig, bzw. isRoot und isAbstract gleichzeitig,
	// bzw. isLeaf und isAbstract gleichzeitig gegeben sein.
	public boolean loadIsRoot( UmlElementBase anInstance );
	
	//Übersetzung
	public void storeIsRoot( UmlElementBase anInstance, boolean aVal  );
	
	//Übersetzung
	public boolean loadIsLeaf( UmlElementBase anInstance );
    
	//Übersetzung
	public void storeIsLeaf( UmlElementBase anInstance, boolean aVal  );
	
	//Übersetzung
	public boolean loadIsAbstract( UmlElementBase anInstance );
    
	//Übersetzung
	public  void storeIsAbstract( UmlElementBase anInstance, boolean aVal  );
	
	//Übersetzung
	public Iterator<UmlElementBase> loadSpecializations( UmlElementBase anInstance );
	
	//Übersetzung
	public Iterator<UmlElementBase> loadGeneralizations( UmlElementBase anInstance );

}
