package com.quadetro.aris.common.uml.model.core.base;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlGeometry;

import java.util.List;

/**
 * Stereotype accessors. Base classes are UmlMetaclass values, not elements, while tag definitions
 * are elements. The icon is an UmlGeometry. This extends the generalizable-element factory, not
 * the classifier factory.
 */
public interface UmlStereotypeBaseFactory extends
		UmlGeneralizableElementBaseFactory {

	//Übersetzung
	public List<UmlMetaclass> loadBaseClasses( UmlElementBase anInstance );

	//Übersetzung
	public  void addBaseClass( UmlElementBase anInstance, UmlMetaclass aVal  );
	
	//Übersetzung
	public void removeBaseClass( UmlElementBase anInstance, UmlMetaclass aVal );
	
	//Übersetzung
	// Sollte bei einem konstanten und konstant anderen Verhalten des
	// TagDefinition-Attributs bei einer Änderung der Reihenfolge keine
	// Exception werfen, sondern recovern
	public  List<UmlElementBase> loadTagDefinitions( UmlElementBase anInstance );
	
	//Übersetzung
	public  void addTagDefinition( UmlElementBase anInstance, UmlElementBase aVal  );
	
	//Übersetzung
	public  void removeTagDefinition( UmlElementBase anInstance, UmlElementBase aVal );
	
	//Übersetzung
	// Sollte bei einer Verletzung von Schema(icon) keine Exception werfen, sondern recovern
	public  UmlGeometry loadIcon( UmlElementBase anInstance );
	
	//Übersetzung
	// Sollte bei einer Verletzung von Schema(icon) keine Exception werfen, sondern recovern
	public  void storeIcon( UmlElementBase anInstance, UmlGeometry aVal  );

}
