/*
 * Looks up an attribute type's entry in the method's type table and returns its base type number.
 * A failed lookup propagates as AMethodException.
 */
package com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict;

import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;

class ARestrictAttrsHelper
{
	public static int getAttrBaseType( IAttributeMethod method, int attrTypeNum ) throws AMethodException {
		final AttrTypeTbl attrTypeTblEntry = method.getAttrTypeTblEntry( attrTypeNum );
		return attrTypeTblEntry.AttrBaseTypeNum;
	}
}
