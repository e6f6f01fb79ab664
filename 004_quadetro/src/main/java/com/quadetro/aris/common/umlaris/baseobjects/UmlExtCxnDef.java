/*
 * Connection definition wrapper that UmlCxnOccBase.getCxnDefBase creates for an IArisExtCxnDef;
 * getExtCxnDef casts the stored item back.
 */
package com.quadetro.aris.common.umlaris.baseobjects;

import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisExtCxnDef;

public class UmlExtCxnDef extends UmlCxnDefBase
{

	public UmlExtCxnDef(IArisExtCxnDef arisExtCxnDef, IArisEnvironment environment)
	{
		super(arisExtCxnDef, environment);
	}

	IArisExtCxnDef getExtCxnDef()
	{
		return (IArisExtCxnDef) getArisItem();
	}

}
