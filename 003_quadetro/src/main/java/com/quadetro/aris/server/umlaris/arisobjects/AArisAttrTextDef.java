/*
 * Wraps a text attribute whose value is a styled document, and fits new text to the attribute's
 * rules before storing it.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.arisobjects.AAttrDefHelper;
import com.quadetro.aris.common.arisobjects.IArisAttrTextDef;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;

public final class AArisAttrTextDef extends AArisAttrDef implements IArisAttrTextDef {

    public AArisAttrTextDef(IArisObject pArisObject, AArisEnvironment pArisEnvironment) {
        super(pArisObject, pArisEnvironment);
    }

    public AStyledDocument getValue() {
        try {
            return getIArisObject().getStyledText();
        } catch (AULException e) {
            e.printStackTrace();
            // A failed read gives an empty document instead of null, so callers can call
            // getPlainText without a check.
            return AStyledDocumentHelper.getEmptyDocument();
        }
    }

    public void setValue(AStyledDocument pNewValue) {
        try {
            // Fitting uses the owner's item kind, the attribute type number and the attribute
            // method. If any of these steps throws, the unfitted value is kept.
            pNewValue = AAttrDefHelper.fitTextAttribute(pNewValue, getIArisObject().getAttrDefObject().getItemKind(),
                    getIArisObject().getAttrTypeNum(), getArisEnvironment().getIAttributeMethod());
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }
        try {
            // Runs even when fitting failed, so the write is never skipped for that reason.
            getIArisObject().setStyledText(pNewValue);
        } catch (AULException e) {
            e.printStackTrace();
        }
    }

    private IAttrTextDef getIArisObject() {
        return (IAttrTextDef)getArisObject();
    }
}
