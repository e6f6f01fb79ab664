/*
 * Extends the relationship contract with a discriminator string and a power type element, each
 * read and stored per instance; source and target come from the inherited methods.
 */
package com.quadetro.aris.common.uml.model.core.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

public interface UmlGeneralizationBaseFactory extends UmlRelationshipBaseFactory {
	
	//Übersetzung	
    public String loadDiscriminator( UmlElementBase anInstance );

	//Übersetzung	
    public void storeDiscriminator( UmlElementBase anInstance, String aVal  );
	
	//Übersetzung	
    public UmlElementBase loadPowerType( UmlElementBase anInstance );

	//Übersetzung	
    public void storePowerType( UmlElementBase anInstance, UmlElementBase anVal  );
   
}
