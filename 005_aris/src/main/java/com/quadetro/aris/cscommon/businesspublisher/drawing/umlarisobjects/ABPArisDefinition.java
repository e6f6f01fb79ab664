/*
 * Abstract type that joins the attribute-carrying base class with IArisDefinition and adds no
 * members.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisDefinition;

public abstract class ABPArisDefinition extends ABPArisAttrDefObject implements
		IArisDefinition {

}
