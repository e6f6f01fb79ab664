/*
 * Sorts requested attribute definitions, per attribute-bearing object, into ones to create and
 * ones to modify. For each object in the input set, the definitions are first filtered to the type
 * numbers the checker allows for that object's item kind and item type number. The surviving type
 * numbers are looked up on the object in the language taken from its net. Each definition whose
 * type number is found becomes a modify holder in modifyAttrs, each other one a new-attribute
 * holder in newAttrs. Both output sets are filled in place and shared across all objects, so the
 * caller reads them after the call returns.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.adohandler;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.attributedefinition.IAttributeDefinition;
import com.quadetro.aris.common.attrmaintain.IAttributeOptions;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionFactory;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.helper.AObjectNetHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.methodchecker.IAttrTypeNumChecker;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.valueholder.AModifyAttributeHolder;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.valueholder.ANewAttributeHolder;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.valueholder.IModifyAttributeHolder;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.valueholder.INewAttributeHolder;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class AAttrDefObjectHandler {

    /**
     * An exception from any object stops the loop; holders already added for earlier objects stay
     * in the output sets. AULException is caught first and maps to code 3024, any other AException
     * to 3025, both localized with guiLocale.
     */
    public static void handleAttrDefObjects(final Set attrDefObjects, final IAttributeOptions attributeOptions, final IAttrTypeNumChecker checker, final Set newAttrs, final Set modifyAttrs, final Locale guiLocale) throws AAttrMaintainException {
        try {
            Iterator iter = attrDefObjects.iterator();
            while (iter.hasNext()) {
                IAttrDefObject attrDefObject = (IAttrDefObject) iter.next();
                // The definitions are fetched again for every object, and the same definitions are
                // checked against each.
                getAttributeInfos(attributeOptions.getAttributeDefinitions(), attrDefObject, checker, newAttrs, modifyAttrs);
            }
        }
        catch (AULException ulex) {
            throw AAttrMaintainExceptionFactory.createException(3024, ulex, guiLocale);
        }
        catch (AException aex) {
            throw AAttrMaintainExceptionFactory.createException(3025, aex, guiLocale);
        }
    }

    private static void getAttributeInfos(final IAttributeDefinition[] attrDefinitions, final IAttrDefObject attrDefObject, final IAttrTypeNumChecker checker, final Set newAttrs, final Set modifyAttrs) throws AULException {
        Map attrDefinitionToTypeNums = getTypeNumMapping(attrDefObject, attrDefinitions, checker);
        // When no definition's type number is allowed for this object, it is skipped before any
        // language lookup or attribute read.
        if (null == attrDefinitionToTypeNums || 0 == attrDefinitionToTypeNums.size()) {
            return;
        }

        getAttributeInfos(attrDefObject, attrDefinitionToTypeNums, newAttrs, modifyAttrs);
    }

    private static void getAttributeInfos(final IAttrDefObject attrDefObject, final Map attrDefinitionToTypeNums, final Set newAttrs, final Set modifyAttrs) throws AULException {
        // The map values are the allowed type numbers; two definitions sharing a type number put
        // that number in the array twice, which the later steps tolerate because their results are
        // keyed by type number.
        int[] attrTypeNums = AArrayConverter.convertIntegerCollection(attrDefinitionToTypeNums.values());
        IUserObjectManager manager = attrDefObject.getManager();
        // AObjectNetHelper picks the language from the object's net and the manager's language;
        // that one language is used for every attribute lookup on this object.
        ILanguage attrLang = AObjectNetHelper.getLanguage(attrDefObject.getNet(), manager.getLanguage());
        IAttrDef[] attrDefs = getAttrDefs(attrDefObject, attrLang, attrTypeNums);

        getAttributeInfos(attrDefinitionToTypeNums.keySet(), attrDefObject, attrDefs, newAttrs, modifyAttrs);
    }


    /**
     * Collects the attributes that already exist on the object for the given type numbers; a null
     * from getAttrDef means the attribute is absent, so it is left out and its definition later
     * becomes a create.
     */
    private static IAttrDef[] getAttrDefs(final IAttrDefObject attrDefObject, final ILanguage lang, final int[] attrTypeNums) throws AULException, AULPermissionException {
        Set attrDefs = new HashSet();
        for (int index = 0; index < attrTypeNums.length; index++) {
            IAttrDef attrDef = attrDefObject.getAttrDef(attrTypeNums[index], lang, true);
            if (null != attrDef) {
                attrDefs.add(attrDef);
            }
        }
        IAttrDef[] temp = new IAttrDef[attrDefs.size()];
        attrDefs.toArray(temp);

        return temp;
    }


    /**
     * Pairs each allowed definition with an existing attribute by type number. Example:
     * definitions with type numbers 1, 5 and 9, the checker allowing 1 and 9, and the object
     * holding only 9: 5 was dropped earlier, 9 goes to attrToModify with its existing attribute,
     * and 1 goes to attrToAdd with the object.
     */
    private static void getAttributeInfos(final Set attrDefsAdd, final IAttrDefObject attrDefObject, final IAttrDef[] attrDefs, final Set attrToAdd, final Set attrToModify) throws AULException {
        Map attrDefMapping = getAttributeMapping(attrDefs);
        Iterator iter = attrDefsAdd.iterator();
        while (iter.hasNext()) {
            IAttributeDefinition attributeDefinition = (IAttributeDefinition) iter.next();

            IAttrDef attrDef = (IAttrDef) attrDefMapping.get(getTypeNum(attributeDefinition));

            if (null != attrDef) {
                addAttrDef(attributeDefinition, attrDef, attrToModify);
            }
            else {
                addAttrDef(attributeDefinition, attrDefObject, attrToAdd);
            }
        }
    }

    private static void addAttrDef(final IAttributeDefinition attributeDefinition, final IAttrDef attrDef, final Set attrToModify) {
        IModifyAttributeHolder modifyAttributeHolder = new AModifyAttributeHolder(attrDef, attributeDefinition);
        attrToModify.add(modifyAttributeHolder);
    }


    private static void addAttrDef(final IAttributeDefinition attributeDefinition, final IAttrDefObject attrDefObject, final Set attrToAdd) {
        INewAttributeHolder newAttributeHolder = new ANewAttributeHolder(attrDefObject, attributeDefinition);
        attrToAdd.add(newAttributeHolder);
    }

    /**
     * Keys are Integer type numbers; Integer equality is by value, so the separately boxed key
     * from getTypeNum(IAttributeDefinition) still finds the entry. A repeated type number keeps
     * the last attribute.
     */
    private static Map getAttributeMapping(final IAttrDef[] attrDefs) throws AULException {
        Map tempMap = new HashMap();
        for (int i = 0; i < attrDefs.length; i++) {
            IAttrDef attrDef = attrDefs[i];
            tempMap.put(getTypeNum(attrDef), attrDef);
        }

        return tempMap;
    }

    private static Integer getTypeNum(IAttrDef attrDef) throws AULException {
        return new Integer(attrDef.getAttrTypeNum());
    }


    private static Integer getTypeNum(IAttributeDefinition attributeDefinition) {
        return new Integer(attributeDefinition.getAttrTypeNum());
    }

    /**
     * Returns a map from each allowed definition to its boxed type number; it is never null but
     * may be empty.
     */
    private static Map getTypeNumMapping(final IAttrDefObject attrDefObject, final IAttributeDefinition[] attrDefinitions, final IAttrTypeNumChecker checker) throws AULException {
        Set allowedAttrTypeNums = getAllowedAttrTypeNumsForAttrDefObject(attrDefObject, checker);

        Map tempMap = new HashMap();

        for (int i = 0; i < attrDefinitions.length; i++) {
            IAttributeDefinition attrDefinition = attrDefinitions[i];
            Integer typeNum = AIntegerFactory.create(attrDefinition.getAttrTypeNum());
            if (allowedAttrTypeNums.contains(typeNum)) {
                tempMap.put(attrDefinition, typeNum);
            }
        }

        return tempMap;
    }

    /**
     * The returned set is expected to hold Integer values, since contains is called with Integer
     * type numbers.
     */
    private static Set getAllowedAttrTypeNumsForAttrDefObject(final IAttrDefObject attrDefObject, final IAttrTypeNumChecker checker) throws AULException {
        return checker.getAllowedAttrTypes(attrDefObject.getItemKind(), attrDefObject.getItemTypeNum());
    }
}
