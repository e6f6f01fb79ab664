package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisobjects.IArisAttrDef;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.server.arisom.aris.IAttrDef;

/**
 * Superclass for all attributes.
 * 
 */
public abstract class ArisAttrDef extends ArisItem implements IArisAttrDef {
	ArisAttrDef(IAttrDef ulAttrDef, ArisOmEnvironment context){
		super(ulAttrDef, context);
	}
	
	final IAttrDef getAttrDef(){
		return (IAttrDef) getArisObject();
	}
	
	/**
	 * Both getItemTypeNum and getArisItemTypeNum return the underlying attribute's type number.
	 */
	@Override
	public final int getItemTypeNum() {
		return getAttrDef().getTypeNum();
	}

	/**
	 * NONAPI: do not call directly
	 */
	@Override
	public final IArisLanguage getIArisLanguage(){
		// Each call builds a new language wrapper through the factory.
		return (IArisLanguage) ArisItemFactory.create(getAttrDef().getLanguage(), getEnvironment());
	}

	/**
	 * NONAPI: do not call directly
	 */
	@Override
	public final int getArisItemTypeNum() {
		return getAttrDef().getTypeNum();
	}

	/**
	 * NONAPI: do not call directly
	 */
	@Override
	public abstract void setValueFrom(IArisAttrDef attr);

}
