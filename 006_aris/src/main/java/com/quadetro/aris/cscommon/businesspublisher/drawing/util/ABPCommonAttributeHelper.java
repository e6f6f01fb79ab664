/*
 * Returns the plain text, in the given language, of the first attribute occurrence with type
 * number 1 on an occurrence, or null when its attribute array fails CollectionHelper.isValid or
 * holds no such attribute.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.util;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;

public abstract class ABPCommonAttributeHelper
{
    public static String getName(IDesignerOcc a_objocc, IDesignerLanguage a_lang)
    {
        IDesignerAttrOcc[] attrOccs = a_objocc.getDesignerAttrOccs();

        if (!CollectionHelper.isValid(attrOccs)) {
            return null;
        }

        // attribute type 1 is the name attribute
        for (IDesignerAttrOcc attrOcc : attrOccs) {
            if (attrOcc.getAttrTypeNum() == 1) {
                // Only the first matching occurrence counts, and its placed text at index 1 is
                // read.
                return attrOcc.getTextForPlacedAttribute(1, a_lang).getPlainText();
            }
        }

        return null;
    }
}
