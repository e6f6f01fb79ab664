/*
 * Static lookups of attribute occurrences on a designer occurrence by attribute type number.
 * getName returns the plain text of the first type-1 attribute in the given language, and
 * getAttrOcc returns the first attribute occurrence of the given type.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.util;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;

public abstract class ABPCommonAttributeHelper
{
	public static String getName(final IDesignerOcc a_occ, final IDesignerLanguage a_language)
	{
		final IDesignerAttrOcc[] attrOccs = a_occ.getDesignerAttrOccs();
		if (!CollectionHelper.isValid(attrOccs))
			return null;
		
		for (final IDesignerAttrOcc attrOcc : attrOccs)
		{
			// attribute type 1 is the name attribute
			if (attrOcc.getAttrTypeNum() == 1)
			{
				// Only the first type-1 occurrence is read, even if later ones exist.
				return attrOcc.getTextForPlacedAttribute(1, a_language).getPlainText();
			}
		}
		return null;
	}

        public static IDesignerAttrOcc getAttrOcc(final IDesignerOcc a_occ, final int a_attrNumber)
	{
		final IDesignerAttrOcc[] attrOccs = a_occ.getDesignerAttrOccs();

		for (final IDesignerAttrOcc attrOcc : attrOccs)
		{
			if (attrOcc.getAttrTypeNum() == a_attrNumber)
			{
				return attrOcc;
			}
		}
		// The first match wins when several occurrences share the type, and null is returned when
		// none matches.
		return null;
	}
}
