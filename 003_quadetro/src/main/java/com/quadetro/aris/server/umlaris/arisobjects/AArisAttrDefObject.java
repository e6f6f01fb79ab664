/*
 * Gives any item that carries attributes a typed view of them. Reads go through the wrapped
 * attribute owner, and createAttr wraps each raw attribute in the long, text, time-stamp or GUID
 * wrapper that matches its interface. The create methods add a new attribute of a given type and
 * language and wrap it. Languages come in as AArisLanguage wrappers and are unwrapped by
 * getLanguage before each call. Failures in the layer below are printed and become null, or the
 * caller's default in the int and string helpers.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.AAttrDefHelper;
import com.quadetro.aris.common.arisobjects.IArisAttrDef;
import com.quadetro.aris.common.arisobjects.IArisAttrDefObject;
import com.quadetro.aris.common.arisobjects.IArisAttrGuidDef;
import com.quadetro.aris.common.arisobjects.IArisAttrLongDef;
import com.quadetro.aris.common.arisobjects.IArisAttrTextDef;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.ul.aris.ILanguage;

import java.util.ArrayList;

public abstract class AArisAttrDefObject extends AArisObject implements IArisAttrDefObject {

    protected AArisAttrDefObject(IArisObject pArisObject, AArisEnvironment pArisEnvironment) {
        super(pArisObject, pArisEnvironment);
    }

    public IArisAttrDef createAttrLongDef(int pAttrType, int pInitialValue, IArisLanguage pLanguage) {
        // Stays null if the create call below throws, so callers must check the result.
        IArisAttrDef lNewObject = null;

        try {
            lNewObject = new AArisAttrLongDef(getIArisObject().createAttrLongDef(pAttrType, getLanguage(pLanguage),
                    pInitialValue), getArisEnvironment());
        } catch (AULException e) {
            e.printStackTrace();
        }
        return lNewObject;
    }

    public IArisAttrGuidDef createAttrGuidDef(int pAttrType, IGUID pInitialValue, IArisLanguage pLanguage) {
        IArisAttrGuidDef lNewObject = null;

        try {
            // The GUID attribute is created with its long part set to 0.
            lNewObject = new AArisAttrGuidDef(getIArisObject().createAttrGUIDAndLongDef(pAttrType,
                    getLanguage(pLanguage), pInitialValue, 0), getArisEnvironment());
        } catch (AULException e) {
            e.printStackTrace();
        }
        return lNewObject;
    }

    public IArisAttrDef createAttrTextDef(int pAttrType, AStyledDocument pInitialValue, IArisLanguage pLanguage) {
        IArisAttrDef lNewObject = null;

        try {
            // The text is first fitted to the rules for this item kind and attribute type; if
            // fitting throws, the unfitted text goes on to the create call.
            pInitialValue = AAttrDefHelper.fitTextAttribute(pInitialValue, getItemKindNum(), pAttrType,
                    getArisEnvironment().getIAttributeMethod());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Only the plain text is passed down, so styling in the document is not stored here.
            lNewObject = new AArisAttrTextDef(getIArisObject().createAttrTextDef(pAttrType, getLanguage(pLanguage),
                    pInitialValue.getPlainText()), getArisEnvironment());
        } catch (AULException e) {
            e.printStackTrace();
        }
        return lNewObject;
    }

    public void deleteIArisAttrDef(IArisAttrDef pAttrDef) {
        pAttrDef.delete();
    }

    public IArisAttrDef getIArisAttrDef(int pAttrTypeNum, IArisLanguage pLanguage) {
        try {
            // Null comes back when the read fails, and also when createAttr has no wrapper for the
            // attribute's kind.
            return createAttr(getIArisObject().getAttrDef(pAttrTypeNum, getLanguage(pLanguage)));
        } catch (AULException e) {
            ADebug.printStackTrace(e);
            return null;
        }
    }

    public int getIntAttrValue(int pAttrTypeNum, IArisLanguage pLanguage, int pDefault) {
        // The stored attribute must be a long attribute, or this cast fails. Example: with no
        // attribute of that type in that language and pDefault 5, the result is 5.
        IArisAttrLongDef lAttr = (IArisAttrLongDef)getIArisAttrDef(pAttrTypeNum, pLanguage);

        if (lAttr != null) {
            return lAttr.getValue();
        } else {
            return pDefault;
        }
    }

    @Override
    // defer to subclass
    protected abstract int getArisItemTypeNum();

    public IArisAttrDef[] getAllIArisAttrDefs() {
        try {
            IAttrDef[] lArisObjets = getIArisObject().getAttrDefs();
            ArrayList<IArisAttrDef> lAttrArray = new ArrayList<IArisAttrDef>(lArisObjets.length);

            // Attributes of kinds that createAttr does not map are skipped, so the array can be
            // shorter than the raw list. Example: four raw attributes with one unmapped give an
            // array of three.
            for (int i = 0; i < lArisObjets.length; ++i) {
                IArisAttrDef lAttr = createAttr(lArisObjets[i]);
                if (lAttr != null) {
                    lAttrArray.add(lAttr);
                }
            }

            return lAttrArray.toArray(new IArisAttrDef[lAttrArray.size()]);
        } catch (AULException e) {
            ADebug.printStackTrace(e);
            return null;
        }
    }

    private IArisAttrDef createAttr(IAttrDef pArisObject) {
        // The order of these checks decides the wrapper when an object implements more than one of
        // these interfaces; any other object gives null.
        if (pArisObject instanceof IAttrLongDef)
            return new AArisAttrLongDef(pArisObject, getArisEnvironment());
        else if (pArisObject instanceof IAttrTextDef)
            return new AArisAttrTextDef(pArisObject, getArisEnvironment());
        else if (pArisObject instanceof IAttrTimeStampDef)
            return new AArisAttrTimeStampDef(pArisObject, getArisEnvironment());
        else if (pArisObject instanceof IAttrGUIDAndLongDef)
            return new AArisAttrGuidDef((IAttrGUIDAndLongDef)pArisObject, getArisEnvironment());
        else
            return null;
    }

    public IArisAttrDef createIArisAttrDef(int pAttrTypeNum, IAttributeMethod pAttributeMethod, IArisLanguage pLanguage) {
        throw new UnsupportedOperationException(
                "com.quadetro.aris.server.umlaris.arisobjects.AArisAttrDefObject: createIArisAttrDef()");
    }

    public String getStringAttrValue(int pAttrTypeNum, IArisLanguage pLanguage, String pDefault) {
        // Needs a text attribute. The result is its plain text without styling, or pDefault when
        // no such attribute exists.
        IArisAttrTextDef lAttr = (IArisAttrTextDef)getIArisAttrDef(pAttrTypeNum, pLanguage);

        if (lAttr != null)
            return lAttr.getValue().getPlainText();
        else
            return pDefault;
    }

    private ILanguage getLanguage(IArisLanguage pLanguage) {
        // pLanguage must be an AArisLanguage that wraps an ILanguage, or the casts throw
        // ClassCastException.
        return (ILanguage)((AArisLanguage)pLanguage).getArisObject();
    }

    private IAttrDefObject getIArisObject() {
        // Every attribute call in this class relies on the wrapped object being an attribute
        // owner.
        return (IAttrDefObject)getArisObject();
    }
}
