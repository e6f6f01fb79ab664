/*
 * Common view of every attribute holder, exposing the attribute definition it carries.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.valueholder;

import com.quadetro.aris.common.attributedefinition.IAttributeDefinition;

//NOINSTRUMENTATION

public interface IAttributeHolder {

	public IAttributeDefinition getAttrDefinition();
}
