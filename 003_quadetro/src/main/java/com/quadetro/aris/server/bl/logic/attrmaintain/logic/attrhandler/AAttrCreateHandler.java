/*
 * Creates the requested attributes that do not yet exist on their objects and leaves existing ones
 * untouched. For each new-attribute holder the definition's value kind picks the matching create
 * method on the holder's object, and the object is then reported through setAttrDefObjectProcessed
 * with the create log key; the set filled that way is returned. Type 55 text values get a dot and
 * a fresh ID number appended, through a helper that the modify subclass reuses. It reports
 * ALockType.NONE as its lock type.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.attrhandler;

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
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.valueholder.INewAttributeHolder;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.dl.ALockType;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

class AAttrCreateHandler extends AAttrHandler {

    protected ALockType getLockType() {
        return ALockType.NONE;
    }

    /**
     * Existing attributes are not touched here; null is returned instead of a result set, and the
     * modify subclass overrides this.
     */
    protected Set handleExistingAttributes(final Set modifyAttributes,
                                           final Locale guiLocale,
                                           final IAMProcessController processController,
                                           final ILanguage attrLang) throws AAttrMaintainException {
        return null;
    }

    protected Set handleNotExistingAttributes(final Set createAttributes,
                                              final Locale guiLocale,
                                              final IAMProcessController processController,
                                              final ILanguage attrLang) throws AAttrMaintainException {
        return createNewAttributes(createAttributes, processController, attrLang);
    }

    /**
     * Gathers what setAttrDefObjectProcessed records per created attribute; the first failing
     * holder ends the loop and the holders after it are not created.
     */
    private Set createNewAttributes(final Set createAttributes,
                                    final IAMProcessController processController, final ILanguage attrLang) throws AAttrMaintainException {
        Set result = new HashSet();
        Iterator iter = createAttributes.iterator();
        while (iter.hasNext()) {
            INewAttributeHolder newAttributeHolder = (INewAttributeHolder) iter.next();
            createNewAttribute(newAttributeHolder, result, processController, attrLang);
        }

        return result;
    }

    private void createNewAttribute(final INewAttributeHolder newAttributeHolder, final Set result,
                                    final IAMProcessController processController, final ILanguage attrLang) throws AAttrMaintainException {
        IAttrDefObject attrDefObject = newAttributeHolder.getAttrDefObject();
        IAttributeDefinition attrDefinition = newAttributeHolder.getAttrDefinition();

        // Creation comes before the report, so only created attributes reach
        // setAttrDefObjectProcessed.
        createAttribute(attrDefObject, attrDefinition, attrLang);
        setAttrDefObjectProcessed(result, processController,
            attrDefObject,
            "ID_LOG_ATTRIBUTE_ACTION_CREATE.STR",
            attrDefinition.getAttrTypeNum(), attrLang);
    }

    /**
     * The definition's runtime kind picks the create method; type number and language pass through
     * unchanged, and the combined kinds supply both their value and an int.
     */
    private void createAttribute(final IAttrDefObject attrDefObj, final IAttributeDefinition attrDef, final ILanguage attrLang) throws AAttrMaintainException {
        int attrTypeNum = attrDef.getAttrTypeNum();

        try {
            // Combined kinds come first; if a combined interface extends a single-value one, a
            // lower position would route it to the single-value branch and lose the int.
            if (attrDef instanceof IAttributeDoubleAndLongDefinition) {
                attrDefObj.createAttrDoubleAndLongDef(attrTypeNum, attrLang,
                    ((IAttributeDoubleAndLongDefinition) attrDef).getDouble(),
                    ((IAttributeDoubleAndLongDefinition) attrDef).getInt());
            }
            else if (attrDef instanceof IAttributeGUIDAndLongDefinition) {
                attrDefObj.createAttrGUIDAndLongDef(attrTypeNum, attrLang,
                    ((IAttributeGUIDAndLongDefinition) attrDef).getGUID(),
                    ((IAttributeGUIDAndLongDefinition) attrDef).getInt());
            }
            else if (attrDef instanceof IAttributeTextAndLongDefinition) {
                attrDefObj.createAttrTextAndLongDef(attrTypeNum, attrLang,
                    ((IAttributeTextAndLongDefinition) attrDef).getText(),
                    ((IAttributeTextAndLongDefinition) attrDef).getInt());
            }
            else if (attrDef instanceof IAttributeTextDefinition) {
                createTextAttribute(attrTypeNum, attrDefObj, attrLang, (IAttributeTextDefinition) attrDef);
            }
            else if (attrDef instanceof IAttributeLongDefinition) {
                attrDefObj.createAttrLongDef(attrTypeNum, attrLang, ((IAttributeLongDefinition) attrDef).getInt());
            }
            else if (attrDef instanceof IAttributeDoubleDefinition) {
                attrDefObj.createAttrDoubleDef(attrTypeNum, attrLang, ((IAttributeDoubleDefinition) attrDef).getDouble());
            }
            else if (attrDef instanceof IAttributeTimeDefinition) {
                attrDefObj.createAttrTimeDef(attrTypeNum, attrLang, ((IAttributeTimeDefinition) attrDef).getTime());
            }
            else if (attrDef instanceof IAttributeDateDefinition) {
                attrDefObj.createAttrDateDef(attrTypeNum, attrLang, ((IAttributeDateDefinition) attrDef).getDate());
            }
            else if (attrDef instanceof IAttributeTimeStampDefinition) {
                attrDefObj.createAttrTimeStampDef(attrTypeNum, attrLang, ((IAttributeTimeStampDefinition) attrDef).getTimeStamp());
            }
            else if (attrDef instanceof IAttributePeriodDefinition) {
                attrDefObj.createAttrPeriodDef(attrTypeNum, attrLang, ((IAttributePeriodDefinition) attrDef).getPeriod());
            }
            else {
                // An unsupported kind gives code 3012; unlike the other error here, its locale
                // comes from the object's net rather than the attribute language.
                Locale guiLocale = AObjectNetHelper.getGUILocale(attrDefObj.getNet());
                throw AAttrMaintainExceptionFactory.createException(3012, guiLocale);
            }
        }
        catch (AULException ulex) {
            // Failures from the create calls become code 3009, localized from the attribute
            // language.
            Locale guiLocale = AObjectNetHelper.getGUILocale(attrLang);
            throw AAttrMaintainExceptionFactory.createException(3009, ulex, guiLocale);
        }
    }

    private void createTextAttribute(final int attrTypeNum, final IAttrDefObject attrDef, final ILanguage attrLang, final IAttributeTextDefinition attributeDefinition) throws AULException {
        String text = attributeDefinition.getText();

        // attribute type 55 gets the next ID number appended
        if (55 == attrTypeNum) {
            text = getNextIDText(attrDef, text);
        }

        // The create uses the possibly suffixed text, so for type 55 the stored value differs from
        // the definition's text.
        attrDef.createAttrTextDef(attrTypeNum, attrLang, text);
    }

    /**
     * Appends a dot and the manager's ID number to the prefix: prefix ABC with ID 42 yields
     * ABC.42. A null prefix gives null.42, because Java string concatenation renders null as the
     * word null. Each call fetches an ID from the manager anew.
     */
    protected String getNextIDText(final IArisObject arisObject, final String prefixText) throws AULException {
        int newID = arisObject.getManager().getIDNum();
        String value = prefixText;
        value += "." + newID;

        return value;
    }
}
