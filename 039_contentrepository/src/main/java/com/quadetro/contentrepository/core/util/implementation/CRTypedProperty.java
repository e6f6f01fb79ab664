package com.quadetro.contentrepository.core.util.implementation;

import com.quadetro.contentrepository.core.util.ICRTypedProperty;

public class CRTypedProperty extends CRPair implements ICRTypedProperty {

	public CRTypedProperty(CRPropertyName name, Class<?> type) {
		super(name, type);
	}

	@Override
	public CRPropertyName getPropertyName() {
		return (CRPropertyName) getFirst();
	}
}
