/*
 * Text definition type that adds no members to ABPArisDefinition.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisTextDef;

public class ABPArisTextDef extends ABPArisDefinition implements IArisTextDef {

}
