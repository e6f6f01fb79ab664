/*
 * Group wrapper created from a loaded macro object or from a node id that the macro object factory
 * resolves. Its getters return the wrapped object cast to IGroup.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisGroup;
import com.quadetro.aris.client.framework.identification.INodeId;

public final class BRDesignerArisMacroGroup extends ABRDesignerArisMacroObject implements IBRDesignerArisGroup {

	/**
	 * Accepts any IBaseObject, so the type is checked only when a getter casts it to IGroup, which
	 * throws if the object is not a group.
	 */
	public BRDesignerArisMacroGroup(IBaseObject group) {
		super(group);
	}
	
	public BRDesignerArisMacroGroup(INodeId groupId) {
		super(groupId);
	}

	@Override
	public IGroup getArisGroup() {
		return (IGroup)mMacroObject;
	}

	@Override
	public IGroup getMacroObject() {
		return (IGroup)mMacroObject;
	}

	@Override
	public IGroup getArisAttrDefObject() {
		return (IGroup)mMacroObject;
	}

	@Override
	public IGroup getArisObject() {
		return (IGroup)mMacroObject;
	}

}
