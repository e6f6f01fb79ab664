/*
 * Extends the create-only handler so that attributes that already exist are overwritten rather
 * than left alone, while missing ones are still created by the inherited code. Each modify
 * holder's existing attribute receives the value from its definition, chosen by the definition's
 * value kind, and is then reported through setAttrDefObjectProcessed with the modify log key; the
 * collected result set is returned. It also reports ALockType.DX where the parent reports NONE.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.attrhandler;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.attributedefinition.IAttributeDateDefinition;
import com.quadetro.aris.common.attributedefinition.IAttributeDefinition;
import com.quadetro.aris.common.attributedefinition.IAttributeDoubleAndLongDefinition;
import com.quadetro.aris.common.attributedefinition.IAttributeDoubleDefinition;
import com.quadetro.aris.common.attributedefinition.IAttributeGUIDAndLongDefinition;
import com.quadetro.aris.common.attributedefinition.IAttributeLongDefinition;
import com.quadetro.aris.common.attributedefinition.IAttributePeriodDefinition;
import com.quadetro.aris.common.attributedefinition.IAttributeTextAndLongDefinition;
import com.quadetro.aris.common.attributedefinition.IAttributeTextDefinition;
import com.quadetro.aris.common.attributedefinition.IAttributeTimeDefinition;
import com.quadetro.aris.common.attributedefinition.IAttributeTimeStampDefinition;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionFactory;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.helper.AObjectNetHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMProcessController;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.valueholder.IModifyAttributeHolder;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IAttrDateDef;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrDoubleAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrDoubleDef;
import com.quadetro.aris.server.ul.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrPeriodDef;
import com.quadetro.aris.server.ul.aris.IAttrTextAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IAttrTimeDef;
import com.quadetro.aris.server.ul.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.dl.ALockType;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

class AAttrCreateAndModifyHandler extends AAttrCreateHandler {

    protected ALockType getLockType() {
        return ALockType.DX;
    }

    /**
     * Overrides the parent's null return with the set of processed items. AAttrMaintainException
     * is rethrown first so that, should it also be an AException, it is not wrapped again as code
     * 3008; other AException failures become 3008 in guiLocale.
     */
    protected Set handleExistingAttributes(final Set modifyAttributes,
                                           final Locale guiLocale,
                                           final IAMProcessController processController,
                                           final ILanguage attrLang) throws AAttrMaintainException {
        try {
            return modifyExistingAttributes(modifyAttributes, processController, attrLang);
        }
        catch (AAttrMaintainException amex) {
            throw amex;
        }
        catch (AException aex) {
            throw AAttrMaintainExceptionFactory.createException(3008, aex, guiLocale);
        }
    }

    protected Set modifyExistingAttributes(final Set modifyAttributes,
                                           final IAMProcessController processController, final ILanguage attrLang) throws AULException, AAttrMaintainException {
        // Collects whatever setAttrDefObjectProcessed records for each modified attribute.
        Set result = new HashSet();
        Iterator iter = modifyAttributes.iterator();
        // An exception from one holder ends the loop, so the holders after it in the set are not
        // modified.
        while (iter.hasNext()) {
            IModifyAttributeHolder modifyAttributeHolder = (IModifyAttributeHolder) iter.next();
            modifyExistingAttribute(modifyAttributeHolder, result, processController, attrLang);
        }

        return result;
    }

    private void modifyExistingAttribute(final IModifyAttributeHolder modifyAttributeHolder, final Set result,
                                         final IAMProcessController processController, final ILanguage attrLang) throws AAttrMaintainException, AULException, AULObjectNotInNetException {
        IAttrDef attrDef = modifyAttributeHolder.getAttrDef();
        IAttributeDefinition attrDefinition = modifyAttributeHolder.getAttrDefinition();

        // The value is written before the item is reported, so a failed write never reaches
        // setAttrDefObjectProcessed.
        modifyAttribute(attrDef, attrDefinition, attrLang);
        IAttrDefObject attrDefObject = attrDef.getAttrDefObject();
        setAttrDefObjectProcessed(result, processController, attrDefObject,
            "ID_LOG_ATTRIBUTE_ACTION_MODIFY.STR", attrDef.getAttrTypeNum(), attrLang);
    }

    /**
     * Copies the definition's value onto the existing attribute by casting it to the matching
     * setter interface; a cast throws ClassCastException if the attribute's kind does not match
     * the definition's.
     */
    private void modifyAttribute(final IAttrDef attrDef, final IAttributeDefinition attrDefinition, final ILanguage attrLang) throws AAttrMaintainException {
        try {
            int attrTypeNum = attrDef.getAttrTypeNum();
            // A type-number mismatch throws IllegalArgumentException, which neither the
            // AULException catch here nor the AException catch in handleExistingAttributes takes,
            // so it reaches the caller unwrapped.
            if (attrTypeNum != attrDefinition.getAttrTypeNum()) {
                throw new IllegalArgumentException();
            }

            // Combined definitions are tested ahead of the single-value ones; if a combined
            // interface extends a single-value one, moving it lower would let that branch take it
            // and drop the int part. Each combined branch sets both parts.
            if (attrDefinition instanceof IAttributeDoubleAndLongDefinition) {
                ((IAttrDoubleAndLongDef) attrDef).setDouble(((IAttributeDoubleAndLongDefinition) attrDefinition).getDouble());
                ((IAttrDoubleAndLongDef) attrDef).setInt(((IAttributeDoubleAndLongDefinition) attrDefinition).getInt());
            }
            else if (attrDefinition instanceof IAttributeGUIDAndLongDefinition) {
                ((IAttrGUIDAndLongDef) attrDef).setGUID(((IAttributeGUIDAndLongDefinition) attrDefinition).getGUID());
                ((IAttrGUIDAndLongDef) attrDef).setInt(((IAttributeGUIDAndLongDefinition) attrDefinition).getInt());
            }
            else if (attrDefinition instanceof IAttributeTextAndLongDefinition) {
                ((IAttrTextAndLongDef) attrDef).setText(((IAttributeTextAndLongDefinition) attrDefinition).getText());
                ((IAttrTextAndLongDef) attrDef).setInt(((IAttributeTextAndLongDefinition) attrDefinition).getInt());
            }
            else if (attrDefinition instanceof IAttributeTextDefinition) {
                // Plain text goes through modifyTextAttribute for its type-55 handling.
                modifyTextAttribute(attrTypeNum, (IAttrTextDef) attrDef, (IAttributeTextDefinition) attrDefinition);
            }
            else if (attrDefinition instanceof IAttributeLongDefinition) {
                ((IAttrLongDef) attrDef).setInt(((IAttributeLongDefinition) attrDefinition).getInt());
            }
            else if (attrDefinition instanceof IAttributeDoubleDefinition) {
                ((IAttrDoubleDef) attrDef).setDouble(((IAttributeDoubleDefinition) attrDefinition).getDouble());
            }
            else if (attrDefinition instanceof IAttributeTimeDefinition) {
                ((IAttrTimeDef) attrDef).setTime(((IAttributeTimeDefinition) attrDefinition).getTime());
            }
            else if (attrDefinition instanceof IAttributeDateDefinition) {
                ((IAttrDateDef) attrDef).setDate(((IAttributeDateDefinition) attrDefinition).getDate());
            }
            else if (attrDefinition instanceof IAttributeTimeStampDefinition) {
                ((IAttrTimeStampDef) attrDef).setTimeStamp(((IAttributeTimeStampDefinition) attrDefinition).getTimeStamp());
            }
            else if (attrDefinition instanceof IAttributePeriodDefinition) {
                ((IAttrPeriodDef) attrDef).setPeriod(((IAttributePeriodDefinition) attrDefinition).getPeriod());
            }
            else {
                // A definition of no listed kind is rejected with code 3011, localized from the
                // attribute language.
                Locale guiLocale = AObjectNetHelper.getGUILocale(attrLang);
                throw AAttrMaintainExceptionFactory.createException(3011, guiLocale);
            }
        }
        catch (AULException ulex) {
            // Errors raised by the setters become code 3015, again localized from the attribute
            // language.
            Locale guiLocale = AObjectNetHelper.getGUILocale(attrLang);
            throw AAttrMaintainExceptionFactory.createException(3015, ulex, guiLocale);
        }
    }

    private void modifyTextAttribute(final int attrTypeNum, final IAttrTextDef attrDefinition, final IAttributeTextDefinition attributeDefinition) throws AULException {
        String text = attributeDefinition.getText();
        // attribute type 55 gets the next ID number appended
        if (55 == attrTypeNum) {
            // Prefix ABC with next ID 42 gives ABC.42. The suffix is built from the definition's
            // text, not the stored one, so a repeated modification replaces the old suffix with a
            // new ID instead of stacking them.
            text = getNextIDText(attrDefinition, text);
        }

        attrDefinition.setText(text);
    }
}
