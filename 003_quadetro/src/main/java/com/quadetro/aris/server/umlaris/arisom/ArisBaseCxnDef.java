/*
 * Base for connection definitions. The constructor accepts an ICxnDefBase, and both getters cast
 * the connectable back to that type before wrapping its source or target object through
 * ArisItemFactory.
 */
package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisobjects.IArisBaseCxnDef;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnDefBase;

public abstract class ArisBaseCxnDef extends ArisConnectableDef implements IArisBaseCxnDef {
	protected ArisBaseCxnDef(ICxnDefBase ulCxnDefBase, ArisOmEnvironment context){
		super(ulCxnDefBase, context);
	}
	
	@Override
	public IArisConnectableDef getIArisConnectableSource() {
		return (IArisConnectableDef) ArisItemFactory.create(((ICxnDefBase)getConnectableDef()).getSourceObj(), getEnvironment());
	}

	@Override
	public IArisConnectableDef getIArisConnectableTarget() {
		return (IArisConnectableDef) ArisItemFactory.create(((ICxnDefBase)getConnectableDef()).getTargetObj(), getEnvironment());
	}

}
