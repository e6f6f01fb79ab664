/*
 * Contract for classifying a wrapped object definition as a UML class or an ERM entity.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects;

import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjDef;

public interface IBRDesignerArisObjectIdentifier {

	public boolean isUmlClass(IBRDesignerArisObjDef arisObjDef);
	
	public boolean isERMEntity(IBRDesignerArisObjDef arisObjDef);
	
}
