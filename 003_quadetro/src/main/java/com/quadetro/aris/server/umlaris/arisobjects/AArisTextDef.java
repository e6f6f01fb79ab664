/*
 * Text definition wrapper that adds nothing to AArisDefinition besides fixed answers: item type
 * number 0 and a null GUID.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.arisobjects.IArisTextDef;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.ul.aris.IArisObject;

public class AArisTextDef extends AArisDefinition implements IArisTextDef {

	public AArisTextDef(IArisObject object, AArisEnvironment environment) {
		super(object, environment);
	}

	@Override
	protected int getArisItemTypeNum() {
		return 0;
	}

	@Override
	public IGUID getGUID() {
		return null;
	}
}
