/*
 * Model wrapper whose getters cast the wrapped object to IModel, while type and name are read by
 * casting it to the AMacroModel implementation class. equals compares the wrapped models, so two
 * wrappers around equal models count as equal.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroModel;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisModel;
import com.quadetro.aris.client.framework.identification.INodeId;

public final class BRDesignerArisMacroModel extends ABRDesignerArisMacroObject  implements IBRDesignerArisModel {

	public BRDesignerArisMacroModel(IModel model) {
		super(model);
	}
	
	BRDesignerArisMacroModel(INodeId modelId) {
		super(modelId);
	}

	@Override
	public IModel getArisModel() {
		return (IModel)mMacroObject;
	}

	@Override
	public int getType() {		
		// Needs the wrapped model to be an AMacroModel, not just any IModel; any other
		// implementation fails the cast here and in getName.
		return ((AMacroModel)mMacroObject).getType();
	}

	@Override
	public String getName() {
		return ((AMacroModel)mMacroObject).getName();
	}

	@Override
	public IModel getMacroObject()
	{
		return (IModel)mMacroObject;
	}

	@Override
	public IModel getArisAttrDefObject()
	{
		return (IModel)mMacroObject;
	}

	@Override
	public IModel getArisObject()
	{
		return (IModel)mMacroObject; 
	}

	@Override
	public boolean equals(Object other)
	{
		// A null argument or a wrapper of another type is never equal.
		if(! (other instanceof BRDesignerArisMacroModel))
		{
			return false;
		}
		// Calls equals on the other wrapper's model, so an argument wrapping null throws
		// NullPointerException.
		return ((BRDesignerArisMacroModel)other).getArisModel().equals(this.getArisModel());
	}
	
	
	
}
