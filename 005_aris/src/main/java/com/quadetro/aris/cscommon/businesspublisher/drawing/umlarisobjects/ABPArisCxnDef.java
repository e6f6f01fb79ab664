/*
 * Connection definition between two object definitions: both endpoint getters reuse the base
 * class's endpoints and cast them to IArisObjDef, which throws ClassCastException for any other
 * endpoint type.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisCxnDef;
import com.quadetro.aris.common.arisobjects.IArisObjDef;

public class ABPArisCxnDef extends ABPArisBaseCxnDef implements IArisCxnDef {

	public IArisObjDef getSourceIArisObjDef() {
		return (IArisObjDef) getIArisConnectableSource();
	}

	public IArisObjDef getTargetIArisObjDef() {
		return (IArisObjDef) getIArisConnectableTarget();
	}

}
