/*
 * Extends the AAttrTreeModel attribute tree by changing its type filter. A type whose base type
 * number is 6, 8, 12 or 15 is admitted at once, and every other type falls back to the superclass
 * rule. The constructors only forward their arguments to the matching superclass constructors.
 */
package com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict;

import com.quadetro.aris.client.common.gui.panels.aris.attrs.AAttrTreeModel;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;

import java.util.Set;

public final class AAttrTreeModelExt extends AAttrTreeModel
{
	public AAttrTreeModelExt( IAttributeMethod method, AttrTypeTbl[] attrTypes, String currentLocaleString ) {
		super( method, attrTypes, currentLocaleString );
	}

	public AAttrTreeModelExt( IAttributeMethod method, AttrTypeTbl[] attrTypes, String currentLocaleString, boolean bSetAttrRelations ) {
		super( method, attrTypes, currentLocaleString, bSetAttrRelations );
	}

	public AAttrTreeModelExt( IAttributeMethod method, int nClassId, int nObjectIdent, Set setAttrTypes,
			boolean bSplitAttrsold )
	{
		// Passes null as the last superclass argument, so this form never supplies that value.
		super( method, nClassId, nObjectIdent, setAttrTypes, bSplitAttrsold, null );
	}

	public AAttrTreeModelExt( IAttributeMethod method, int classId, int[] nAttrTypes ) {
		super( method, classId, nAttrTypes );
	}

	protected boolean isAllowedAttrType( IAttributeMethod method, int nAttrTypeNum )
	throws AMethodException {
		// The base type is read from the method's attribute type table entry, and an
		// AMethodException from the lookup propagates to the caller.
		AttrTypeTbl attrTypeTblEntry = method.getAttrTypeTblEntry( nAttrTypeNum );
		// these attribute base types are always allowed
		switch( attrTypeTblEntry.AttrBaseTypeNum) {
		case 6:
		case 8:
		case 12:
		case 15:
			return true;
		}

		return super.isAllowedAttrType( method, nAttrTypeNum );
	}

}
