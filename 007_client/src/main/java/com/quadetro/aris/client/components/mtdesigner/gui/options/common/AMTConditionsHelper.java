/*
 * Converts machine-transformation conditions between the schema objects read from and written to
 * XML (ObjectConditions, Conditions, ConditionsItem, ComplexConditionItem) and the designer's
 * IMTCondition model, and builds the tree models from which conditions are picked. Reading goes
 * through the public getConditions overloads, which unmarshal or take the schema objects and pass
 * each item to the private getCondition(Object, ...) resolver; the overloads drop items it returns
 * null for, and getHidenConditions collects exactly those. Writing goes the other way through
 * getConditions(AMTConditions, ...) and the private getCondition(IMTCondition, ...) builder.
 * Comparators, operators and connector and property types are mapped back and forth by paired
 * private methods that must stay in step, and the localized comparator words tie both directions
 * to the same resource bundle. The class holds no state; all its methods are static.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.common;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.mtdesigner.logic.ATransformationHelper;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.mtexecution.conditions.AttributeCondition;
import com.quadetro.aris.common.mtexecution.conditions.ComplexCondition;
import com.quadetro.aris.common.mtexecution.conditions.ComplexConditionItem;
import com.quadetro.aris.common.mtexecution.conditions.Conditions;
import com.quadetro.aris.common.mtexecution.conditions.ConditionsItem;
import com.quadetro.aris.common.mtexecution.conditions.ConnectorsCondition;
import com.quadetro.aris.common.mtexecution.conditions.ObjectConditions;
import com.quadetro.aris.common.mtexecution.conditions.PropertyCondition;
import com.quadetro.aris.common.mtexecution.conditions.types.AbstractConditionComparatorType;
import com.quadetro.aris.common.mtexecution.conditions.types.ComplexConditionItemOperatorType;
import com.quadetro.aris.common.mtexecution.conditions.types.ConnectorsConditionTypeType;
import com.quadetro.aris.common.mtexecution.conditions.types.PropertyConditionTypeType;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.StringReader;
import java.util.HashSet;
import java.util.LinkedList;

import javax.xml.bind.MarshalException;

import org.exolab.castor.xml.ValidationException;

/**
 * Its numeric codes for property types (0 to 5), connector directions (0 and 1), comparators and
 * operators are shared by the mapping methods below and by the tree entries built in
 * getTreeModels.
 */
public class AMTConditionsHelper {

    /**
     * Element type strings stored in condition element infos; getCondition(IMTCondition, ...)
     * compares against them with equals to pick the attribute, connector or property branch, so a
     * value matching none of the three yields an empty ConditionsItem.
     */
    public final static String AMT_CONDITION_TYPE_ATTRIBUTE = "ATTRIBUTE_CONDITION"; //$NON-NLS-1$
    public final static String AMT_CONDITION_TYPE_CONNECTOR = "CONNECTOR_CONDITION"; //$NON-NLS-1$
    public final static String AMT_CONDITION_TYPE_PROPERTY = "PROPERTY_CONDITION"; //$NON-NLS-1$
    /**
     * Group root ids for the connector and property trees. They are negative so they cannot clash
     * with the leaf ids, which are 0 and 1 for connectors and 0 to 5 for properties; each leaf is
     * given its root's id and each root lists its leaves' ids.
     */
    public final static int AMT_TREE_ROOT_ID_CONNECTOR_GROUP = -1001;
    public final static int AMT_TREE_ROOT_ID_PROPERTY_GROUP = -1002;
    
    /**
     * Parses an XML conditions string and returns the resolvable items wrapped in AMTConditions. A
     * null or empty string, or a document without a Conditions element, gives null. Items that
     * getCondition resolves to null are left out, so a document whose items all fail still gives a
     * non-null AMTConditions with an empty array. If unmarshalling or any conversion throws, the
     * error is logged and null is returned, because the result is only assigned after the loop
     * finishes.
     */
    public static AMTConditions getConditions(String conditionsString, IMethod method, IResourceBundle resourceBundle) {
        AMTConditions aMTConditions = null;
        try {
            if ((conditionsString != null) && (!"".equals(conditionsString))) { //$NON-NLS-1$
                StringReader in = new StringReader(conditionsString);
                LinkedList conditionsList = new LinkedList();
                // Unmarshalling a malformed document throws here, and control goes straight to the
                // catch blocks below.
                ObjectConditions objectConditions = ObjectConditions.unmarshal(in);
                Conditions conditions = objectConditions.getConditions();
                IMTCondition condition;
                if (conditions != null) {
                    for (int i = 0; i < conditions.getConditionsItemCount(); i++) {
                        condition = getCondition(conditions.getConditionsItem(i), method, resourceBundle);
                        if (condition != null) {
                            conditionsList.add(condition);
                        }
                    }
                    // Copies the list into a typed array in list order, so the resolved items keep
                    // their order from the XML document.
                    IMTCondition[] conditionsArray = new IMTCondition[conditionsList.size()];
                    for (int i = 0; i < conditionsList.size(); i++) {
                        conditionsArray[i] = (IMTCondition)conditionsList.get(i);
                    }
                    aMTConditions = new AMTConditions(conditionsArray);
                }
            }
        } catch (MarshalException e) {
            // All three handlers log the same way with an empty message and fall through to return
            // whatever aMTConditions holds, which is still null when anything threw.
            IClientLogger.Logger.severe(e, ""); //$NON-NLS-1$
        } catch (ValidationException e) {
            IClientLogger.Logger.severe(e, ""); //$NON-NLS-1$
        } catch (Exception e) {
            IClientLogger.Logger.severe(e, ""); //$NON-NLS-1$
        }
        return aMTConditions;
    }
    
    /**
     * Returns the items of the conditions string that getCondition cannot turn into an
     * IMTCondition, such as an attribute condition whose API name is not found in the method, or a
     * complex condition with any such nested item. These are kept as raw schema items rather than
     * converted. The result is never null: a null or empty string gives an empty Conditions, and
     * on an exception the items collected before the failure are returned after logging.
     */
    public static Conditions getHidenConditions(String conditionsString, IMethod method, IResourceBundle resourceBundle) {
        Conditions hidenConditions = new Conditions();
        try {
            if ((conditionsString != null) && (!"".equals(conditionsString))) { //$NON-NLS-1$
                ObjectConditions objectConditions = ObjectConditions.unmarshal(new StringReader(conditionsString));
                IMTCondition condition;
                Conditions conditions = objectConditions.getConditions();
                if (conditions != null) {
                    for (int i = 0; i < conditions.getConditionsItemCount(); i++) {
                        ConditionsItem conditionsItem = conditions.getConditionsItem(i);
                        condition = getCondition(conditionsItem, method, resourceBundle);
                        if (condition == null) {
                            // The unconverted schema item is added in document order, so the
                            // hidden set mirrors the order of the items that getConditions left
                            // out.
                            hidenConditions.addConditionsItem(conditionsItem);
                        }
                    }
                }
            }
        } catch (MarshalException e) {
            IClientLogger.Logger.severe(e, ""); //$NON-NLS-1$
        } catch (ValidationException e) {
            IClientLogger.Logger.severe(e, ""); //$NON-NLS-1$
        } catch (Exception e) {
            IClientLogger.Logger.severe(e, ""); //$NON-NLS-1$
        }
        return hidenConditions;
        
    }
    
    /**
     * Same conversion as the string overload but starting from an already unmarshalled
     * ObjectConditions; null input or a missing Conditions element gives null, and an exception
     * during conversion is logged and also gives null.
     */
    public static AMTConditions getConditions(ObjectConditions objectConditions, IMethod method, IResourceBundle resourceBundle) {
        AMTConditions aMTConditions = null;
        try {
            if (objectConditions != null) {
                if (objectConditions.getConditions() != null) {
                    Conditions conditions = objectConditions.getConditions();
                    LinkedList conditionsList = new LinkedList();
                    IMTCondition condition;
                    for (int i = 0; i < conditions.getConditionsItemCount(); i++) {
                        condition = getCondition(conditions.getConditionsItem(i), method, resourceBundle);
                        if (condition != null) {
                            conditionsList.add(condition);
                        }
                    }
                    IMTCondition[] conditionsArray = new IMTCondition[conditionsList.size()];
                    for (int i = 0; i < conditionsList.size(); i++) {
                        conditionsArray[i] = (IMTCondition)conditionsList.get(i);
                    }
                    aMTConditions = new AMTConditions(conditionsArray);
                }
            }
        } catch (MarshalException e) {
            IClientLogger.Logger.severe(e, ""); //$NON-NLS-1$
        } catch (ValidationException e) {
            IClientLogger.Logger.severe(e, ""); //$NON-NLS-1$
        } catch (Exception e) {
            IClientLogger.Logger.severe(e, ""); //$NON-NLS-1$
        }
        return aMTConditions;
    }
    
    /**
     * Converts a bare Conditions element; only a null argument or an exception gives null,
     * otherwise the result holds the resolvable items in order, possibly none.
     */
    public static AMTConditions getConditions(Conditions conditionsItem, IMethod method, IResourceBundle resourceBundle) {
        AMTConditions aMTConditions = null;
        try {
            if (conditionsItem != null) {
                LinkedList conditionsList = new LinkedList();
                IMTCondition condition;
                for (int i = 0; i < conditionsItem.getConditionsItemCount(); i++) {   
                    condition = getCondition(conditionsItem.getConditionsItem(i), method, resourceBundle);
                    if (condition != null) {
                        conditionsList.add(condition);
                    }
                }
                IMTCondition[] conditionsArray = new IMTCondition[conditionsList.size()];
                for (int i = 0; i < conditionsList.size(); i++) {
                    conditionsArray[i] = (IMTCondition)conditionsList.get(i);
                }
                aMTConditions = new AMTConditions(conditionsArray);
            }
        } catch (MarshalException e) {
            IClientLogger.Logger.severe(e, ""); //$NON-NLS-1$
        } catch (ValidationException e) {
            IClientLogger.Logger.severe(e, ""); //$NON-NLS-1$
        } catch (Exception e) {
            IClientLogger.Logger.severe(e, ""); //$NON-NLS-1$
        }
        return aMTConditions;
    }
    
    /**
     * Reverse direction: builds a schema Conditions from the designer model, one ConditionsItem
     * per IMTCondition, same count and order. Unlike the reading methods, nothing is skipped; a
     * condition whose element type or class matches no branch leaves an empty ConditionsItem in
     * its slot. Any exception, for example a comparator text that getComparatorValue(String, ...)
     * does not know, is logged and the whole result becomes null rather than partly filled.
     */
    public static Conditions getConditions(AMTConditions conditions, IResourceBundle resourceBundle) {
        Conditions result = null;
        try {
            if (conditions == null) {
                return null;
            }
            IMTCondition[] mtConditions = conditions.getConditionItems();
            result = new Conditions();
            ConditionsItem[] items = new ConditionsItem[mtConditions.length];
            for (int i = 0; i < mtConditions.length; i++) {
                items[i] = getCondition(mtConditions[i], resourceBundle);
            }
            result.setConditionsItem(items);
        } catch (Exception e) {
            IClientLogger.Logger.severe(e, ""); //$NON-NLS-1$
            return null;
        }
        return result;
    }
    
    
    /**
     * Builds the element trees shown for choosing conditions, one model per condition kind allowed
     * in the given context. Contexts 10005 and 10008 get an attribute model and a property model;
     * 10009 gets attribute, connector and property models in that order. The property tree holds a
     * group root plus only the property entries the context allows: GUID for 10005 and 10008, GUID
     * and external GUID for 10009. Exceptions from resource lookups or name mapping propagate to
     * the caller.
     */
    public static AMTConditionsElementTreeModel[] getTreeModels(int treeContext, int objDef, IMethod method, IResourceBundle resourceBundle) throws Exception {
        HashSet disabledElements = new HashSet(); 
        AMTConditionsTreeElementInfo[] propertyInfo;
        AMTConditionsTreeElementInfo[] constInfo;
        
        int modelsCount = 0;
        // contexts 10005 and 10008 get attribute and property models, 10009 also a connector model
        switch (treeContext) {            
            case 10005:
            case 10008:
                modelsCount = 2;    
                break;
            case 10009:
                modelsCount = 3;
                break;
            default:
                break;
        }
        // modelsIndex advances after each model so the property model lands last: index 1 for
        // 10005 and 10008, index 2 for 10009.
        int modelsIndex = 0;
        AMTConditionsElementTreeModel[] models = new AMTConditionsElementTreeModel[modelsCount];
        // The attribute model comes first and is the only one given the attribute element type
        // constant and the disabledElements set, which is created empty above.
        models[modelsIndex] = new AMTConditionsElementTreeModel(resourceBundle.getString("MTADMIN_PROPERTIES_PAGE_ATTRIBUTE_ELEMENTS.DBI"), //$NON-NLS-1$
                AMT_CONDITION_TYPE_ATTRIBUTE, method, treeContext, objDef, disabledElements, false, null);
        modelsIndex++;
        // Connector tree: an in entry (id 0) and an out entry (id 1), each given the connector
        // group id in its first int array, and a root with that id whose second int array lists 0
        // and 1. Their names come from getConectorsConditionName with the same 0 and 1 that
        // getConectorsConditionTypeType maps to IN and OUT.
        if (treeContext == 10009) {
            constInfo = new AMTConditionsTreeElementInfo[3];
            
            AMTConditionsTreeElementInfo connectionIn = new AMTConditionsTreeElementInfo(0, -1, getConectorsConditionName(0, resourceBundle), "", AMT_CONDITION_TYPE_CONNECTOR, new int[] {AMT_TREE_ROOT_ID_CONNECTOR_GROUP}, new int[0], 0); //$NON-NLS-1$
            AMTConditionsTreeElementInfo connectionOut = new AMTConditionsTreeElementInfo(1, -1, getConectorsConditionName(1, resourceBundle), "", AMT_CONDITION_TYPE_CONNECTOR, new int[] {AMT_TREE_ROOT_ID_CONNECTOR_GROUP}, new int[0], 1); //$NON-NLS-1$
            AMTConditionsTreeElementInfo root = new AMTConditionsTreeElementInfo(AMT_TREE_ROOT_ID_CONNECTOR_GROUP, 0, resourceBundle.getString("MTADMIN_PROPERTIES_PAGE_CONNECTORS_CONDITIONS.DBI"), "", AMT_CONDITION_TYPE_CONNECTOR, new int[0], new int[] {0, 1}, 0); //$NON-NLS-1$ //$NON-NLS-2$
            
            constInfo[0] = connectionIn;
            constInfo[1] = connectionOut;
            constInfo[2] = root;
            
            models[modelsIndex] = new AMTConditionsElementTreeModel(resourceBundle.getString("MTADMIN_PROPERTIES_PAGE_CONNECTORS_ELEMENTS.DBI"), //$NON-NLS-1$
                    method, treeContext, objDef, constInfo, false, null);
            
            modelsIndex++;
        }
        // rootInfoIndex starts as the size of propertyInfo and is pre-decremented on each store,
        // so the array is filled from the end: for 10009 the size is 3 and root, guid and
        // externalGuid go to slots 2, 1 and 0; for 10008 and 10005 the size is 2 and root and guid
        // go to slots 1 and 0. The number of stores in each branch must match the size chosen here
        // or slots stay null or the index goes below zero.
        int rootInfoIndex = 3;     
        if (treeContext == 10008) {
            rootInfoIndex = 2;
        } else if (treeContext == 10005) {
            rootInfoIndex = 2;
        }
        propertyInfo = new AMTConditionsTreeElementInfo[rootInfoIndex];
        if (treeContext == 10009) {
            // Each property entry takes its number from the 0 to 5 scheme shared with
            // getPropertyConditionName and getPropertyConditionTypeType, and uses the enum
            // constant's toString as its API name, the same text getCondition(Object, ...) uses
            // when it rebuilds a property element from XML.
            AMTConditionsTreeElementInfo numberOfOperators = new AMTConditionsTreeElementInfo(2, -1, getPropertyConditionName(2, resourceBundle), PropertyConditionTypeType.UML_NR_OF_OPERATIONS.toString(), AMT_CONDITION_TYPE_PROPERTY, new int[] {AMT_TREE_ROOT_ID_PROPERTY_GROUP}, new int[0], 0);
            AMTConditionsTreeElementInfo externalGuid = new AMTConditionsTreeElementInfo(4, -1, getPropertyConditionName(4, resourceBundle), PropertyConditionTypeType.EXTERNAL_GUID.toString(), AMT_CONDITION_TYPE_PROPERTY, new int[] {AMT_TREE_ROOT_ID_PROPERTY_GROUP}, new int[0], 3);
            AMTConditionsTreeElementInfo nrOfStereotypes = new AMTConditionsTreeElementInfo(0, -1, getPropertyConditionName(0, resourceBundle), PropertyConditionTypeType.UML_NR_OF_STEREOTYPES.toString(), AMT_CONDITION_TYPE_PROPERTY, new int[] {AMT_TREE_ROOT_ID_PROPERTY_GROUP}, new int[0], 1);
            AMTConditionsTreeElementInfo typesOfStereotypes = new AMTConditionsTreeElementInfo(1, -1, getPropertyConditionName(1, resourceBundle), PropertyConditionTypeType.UML_TYPE_OF_STEREOTYPES.toString(), AMT_CONDITION_TYPE_PROPERTY, new int[] {AMT_TREE_ROOT_ID_PROPERTY_GROUP}, new int[0], 2);
            AMTConditionsTreeElementInfo guid = new AMTConditionsTreeElementInfo(5, -1, getPropertyConditionName(5, resourceBundle), PropertyConditionTypeType.GUID.toString(), AMT_CONDITION_TYPE_PROPERTY, new int[] {AMT_TREE_ROOT_ID_PROPERTY_GROUP}, new int[0], 4);
            AMTConditionsTreeElementInfo root = new AMTConditionsTreeElementInfo(AMT_TREE_ROOT_ID_PROPERTY_GROUP, 0, resourceBundle.getString("MTADMIN_PROPERTIES_PAGE_PROPERTY_CONDITIONS.DBI"), "", AMT_CONDITION_TYPE_PROPERTY, new int[0], new int[] {3, 2, 0, 1, 4, 5}, 0); //$NON-NLS-1$ //$NON-NLS-2$
            
            propertyInfo[--rootInfoIndex] = root;
            propertyInfo[--rootInfoIndex] = guid;
            propertyInfo[--rootInfoIndex] = externalGuid;
        } else if (treeContext == 10008) {
            AMTConditionsTreeElementInfo nrOfStereotypes = new AMTConditionsTreeElementInfo(0, -1, getPropertyConditionName(0, resourceBundle), PropertyConditionTypeType.UML_NR_OF_STEREOTYPES.toString(), AMT_CONDITION_TYPE_PROPERTY, new int[] {AMT_TREE_ROOT_ID_PROPERTY_GROUP}, new int[0], 1);
            AMTConditionsTreeElementInfo typesOfStereotypes = new AMTConditionsTreeElementInfo(1, -1, getPropertyConditionName(1, resourceBundle), PropertyConditionTypeType.UML_TYPE_OF_STEREOTYPES.toString(), AMT_CONDITION_TYPE_PROPERTY, new int[] {AMT_TREE_ROOT_ID_PROPERTY_GROUP}, new int[0], 2);
            AMTConditionsTreeElementInfo guid = new AMTConditionsTreeElementInfo(5, -1, getPropertyConditionName(5, resourceBundle), PropertyConditionTypeType.GUID.toString(), AMT_CONDITION_TYPE_PROPERTY, new int[] {AMT_TREE_ROOT_ID_PROPERTY_GROUP}, new int[0], 4);
            AMTConditionsTreeElementInfo root = new AMTConditionsTreeElementInfo(AMT_TREE_ROOT_ID_PROPERTY_GROUP, 0, resourceBundle.getString("MTADMIN_PROPERTIES_PAGE_PROPERTY_CONDITIONS.DBI"), "", AMT_CONDITION_TYPE_PROPERTY, new int[0], new int[] {3, 2, 0, 1, 4, 5}, 0); //$NON-NLS-1$ //$NON-NLS-2$
            
            propertyInfo[--rootInfoIndex] = root;
            propertyInfo[--rootInfoIndex] = guid;
        } else if (treeContext == 10005) {
            AMTConditionsTreeElementInfo guid = new AMTConditionsTreeElementInfo(5, -1, getPropertyConditionName(5, resourceBundle), PropertyConditionTypeType.GUID.toString(), AMT_CONDITION_TYPE_PROPERTY, new int[] {AMT_TREE_ROOT_ID_PROPERTY_GROUP}, new int[0], 4);
            AMTConditionsTreeElementInfo root = new AMTConditionsTreeElementInfo(AMT_TREE_ROOT_ID_PROPERTY_GROUP, 0, resourceBundle.getString("MTADMIN_PROPERTIES_PAGE_PROPERTY_CONDITIONS.DBI"), "", AMT_CONDITION_TYPE_PROPERTY, new int[0], new int[] {3, 2, 0, 1, 4, 5}, 0); //$NON-NLS-1$ //$NON-NLS-2$
            
            propertyInfo[--rootInfoIndex] = root;
            propertyInfo[--rootInfoIndex] = guid;
        }
        // Built last, so it is the final element of the returned array in each of the three
        // handled contexts.
        models[modelsIndex] = new AMTConditionsElementTreeModel(resourceBundle.getString("MTADMIN_PROPERTIES_PAGE_PROPERTY_ELEMENTS.DBI"), //$NON-NLS-1$
                method, treeContext, objDef, propertyInfo, false, null);
        return models;
    } 
    
    /**
     * Converts one designer condition into a schema ConditionsItem, choosing the branch from the
     * element type string of a simple condition. Connector and property conditions get their
     * schema type from the element's type number, so a number outside 0 to 1 or 0 to 5
     * respectively throws. A complex condition is converted item by item through recursion, then
     * its operator text is mapped back to the schema operator.
     */
    private static ConditionsItem getCondition(IMTCondition mtCondition, IResourceBundle resourceBundle) throws Exception {
        ConditionsItem conditionsItem = new ConditionsItem();
        if (mtCondition instanceof AMTSimpleCondition) {
            AMTSimpleCondition amtCondition = (AMTSimpleCondition)mtCondition;
            IMTConditionsElementInfo info = amtCondition.getElement();
            if (amtCondition.getElement().getElementType().equals(AMT_CONDITION_TYPE_ATTRIBUTE)) { 
                AttributeCondition attributeCondition = new AttributeCondition();
                attributeCondition.setConditionType(amtCondition.getType());
                // Attribute conditions store only the element's API name; on reading,
                // getCondition(Object, ...) looks that name up in the method again to rebuild the
                // element info.
                attributeCondition.setApiName(info.getElementAPIName());
                attributeCondition.setComparator(getComparatorValue(amtCondition.getComparator(), resourceBundle));
                attributeCondition.setValue(amtCondition.getValue());
                conditionsItem.setAttributeCondition(attributeCondition);
            } else if (amtCondition.getElement().getElementType().equals(AMT_CONDITION_TYPE_CONNECTOR)) {
                ConnectorsCondition connectorsCondition = new ConnectorsCondition();
                connectorsCondition.setApiName(info.getElementAPIName());
                connectorsCondition.setConditionType(amtCondition.getType());
                connectorsCondition.setComparator(getComparatorValue(amtCondition.getComparator(), resourceBundle));
                // The direction is taken from the element type number through
                // getConectorsConditionTypeType, which accepts only 0 and 1.
                connectorsCondition.setType(getConectorsConditionTypeType(info.getElementTypeNum()));
                connectorsCondition.setValue(amtCondition.getValue());
                conditionsItem.setConnectorsCondition(connectorsCondition);
            } else if (amtCondition.getElement().getElementType().equals(AMT_CONDITION_TYPE_PROPERTY)) {
                PropertyCondition propertyCondition = new PropertyCondition();
                // No API name is written for a property condition; the type alone identifies it,
                // and reading derives the API name from the type's toString.
                propertyCondition.setType(getPropertyConditionTypeType(info.getElementTypeNum()));
                propertyCondition.setConditionType(amtCondition.getType());
                propertyCondition.setComparator(getComparatorValue(amtCondition.getComparator(), resourceBundle));
                propertyCondition.setValue(amtCondition.getValue());
                conditionsItem.setPropertyCondition(propertyCondition);
            }
        } else if (mtCondition instanceof AMTComplexCondition) {
            AMTComplexCondition complexCondition = (AMTComplexCondition)mtCondition;
            IMTCondition[] conditionItems = complexCondition.getItems();
            ComplexConditionItem[] complexConditionItems = new ComplexConditionItem[conditionItems.length];
            for (int i = 0; i < conditionItems.length; i++) {
                // Each nested item is first built as a ConditionsItem by this same method, then
                // its one filled branch is copied into a ComplexConditionItem, checked in the
                // order attribute, complex, connector, property; an empty item yields an empty
                // ComplexConditionItem.
                ConditionsItem conditionItem = getCondition(conditionItems[i], resourceBundle);
                ComplexConditionItem complexConditionsItem = new ComplexConditionItem();
                if (conditionItem.getAttributeCondition() != null) {
                    complexConditionsItem.setAttributeCondition(conditionItem.getAttributeCondition());
                } else if (conditionItem.getComplexCondition() != null) {
                    complexConditionsItem.setComplexCondition(conditionItem.getComplexCondition());
                } else if (conditionItem.getConnectorsCondition() != null) {
                    complexConditionsItem.setConnectorsCondition(conditionItem.getConnectorsCondition());
                } else if (conditionItem.getPropertyCondition() != null) {
                    complexConditionsItem.setPropertyCondition(conditionItem.getPropertyCondition());
                }
                complexConditionItems[i] = complexConditionsItem;
            }
            ComplexCondition complexCond = new ComplexCondition();
            // The operator text held by the complex condition must be exactly AND, OR or XOR,
            // otherwise getOperatorValue throws and getConditions(AMTConditions, ...) returns
            // null.
            complexCond.setOperator(getOperatorValue(complexCondition.getOperator()));
            complexCond.setComplexConditionItem(complexConditionItems);
            conditionsItem.setComplexCondition(complexCond);
        }
        return conditionsItem;
    }
    
    /**
     * Same numbering as getConectorsConditionName: 0 is IN, 1 is OUT, anything else throws.
     */
    private static ConnectorsConditionTypeType getConectorsConditionTypeType(int type) throws Exception {
        if (type == 0) {
            return ConnectorsConditionTypeType.IN;
        } else if (type == 1) {
            return ConnectorsConditionTypeType.OUT;
        } else {
            throw new Exception("Unknown ConnectorsConditionTypeType"); //$NON-NLS-1$
        }
    }
    
    /**
     * Maps the property type numbers 0 to 5 to schema constants; getPropertyConditionName pairs
     * the same numbers with display names and getTreeModels with its entries, so the three must be
     * changed together. Example: 5 gives GUID here and the GUID name there.
     */
    private static PropertyConditionTypeType getPropertyConditionTypeType(int type) throws Exception {
        if (type == 3) {
            return PropertyConditionTypeType.UML_FUNCTION_TYPE;
        } else if (type == 2) {
            return PropertyConditionTypeType.UML_NR_OF_OPERATIONS;
        } else if (type == 0) {
            return PropertyConditionTypeType.UML_NR_OF_STEREOTYPES;
        } else if (type == 1) {
            return PropertyConditionTypeType.UML_TYPE_OF_STEREOTYPES;
        } else if (type == 4) {
            return PropertyConditionTypeType.EXTERNAL_GUID;
        } else if (type == 5) {
            return PropertyConditionTypeType.GUID;
        } else {
            throw new Exception("Unknown PropertyConditionTypeType"); //$NON-NLS-1$
        }
    }
    
    /**
     * Turns one schema item, either a top-level ConditionsItem or a nested ComplexConditionItem,
     * into a designer condition, or returns null when it cannot. A ConditionsItem is first copied
     * branch by branch into a new ComplexConditionItem so both shapes run through one chain of
     * checks. Only the first non-null branch is used, in the order attribute, connector, property,
     * complex.
     */
    private static IMTCondition getCondition(Object mtConditionItem, IMethod method, IResourceBundle resourceBundle) throws Exception {
        ComplexConditionItem condition = null;
        IMTCondition result = null;
        if (mtConditionItem instanceof ComplexConditionItem) {
            condition = (ComplexConditionItem)mtConditionItem;
        } else if (mtConditionItem instanceof ConditionsItem) {
            ConditionsItem conditionsItem = (ConditionsItem)mtConditionItem;
            condition = new ComplexConditionItem();
            condition.setAttributeCondition(conditionsItem.getAttributeCondition());
            condition.setComplexCondition(conditionsItem.getComplexCondition());
            condition.setConnectorsCondition(conditionsItem.getConnectorsCondition());
            condition.setPropertyCondition(conditionsItem.getPropertyCondition());
        }
        if ((condition != null) && (condition.getAttributeCondition() != null)) {
            AttributeCondition cond = condition.getAttributeCondition();
            // An attribute condition resolves only if the method defines an attribute type with
            // this API name; otherwise result stays null and the callers treat the item as hidden.
            AttrTypeTbl attrInfo = ATransformationHelper.getAttrTypeByAPIName(cond.getApiName(), method);
            if (attrInfo != null) {
                // The element info is rebuilt from the method's attribute type entry (number,
                // name, base type number and API name); of the stored XML, only the API name is
                // used for it.
                AMTConditionsElementInfo amtCondInfo = new AMTConditionsElementInfo(attrInfo.AttrTypeNum, attrInfo.AttrTypeName, AMT_CONDITION_TYPE_ATTRIBUTE, attrInfo.AttrBaseTypeNum, attrInfo.a_APIName);
                Integer type = cond.getConditionType();
                result = new AMTSimpleCondition(amtCondInfo, getComparatorValue(cond.getComparator(), resourceBundle), type, cond.getValue());
            }
        } else if (condition.getConnectorsCondition() != null) {
            ConnectorsCondition cond = condition.getConnectorsCondition();
            // The connector element info takes the direction's type number, its localized in or
            // out name, a fixed 5 in the position the attribute branch fills with the base type
            // number, and the stored API name.
            AMTConditionsElementInfo amtCondInfo = new AMTConditionsElementInfo(cond.getType().getType(), getConectorsConditionName(cond.getType().getType(), resourceBundle), AMT_CONDITION_TYPE_CONNECTOR, 5, cond.getApiName());
            Integer type = cond.getConditionType();
            result = new AMTSimpleCondition(amtCondInfo, getComparatorValue(cond.getComparator(), resourceBundle), type, cond.getValue());
        } else if (condition.getPropertyCondition() != null) {
            PropertyCondition cond = condition.getPropertyCondition();
            // The property element info uses the type's number and localized name, a fixed 4 in
            // that same position, and the type constant's toString as API name, matching the API
            // names getTreeModels gives its property entries.
            AMTConditionsElementInfo amtCondInfo = new AMTConditionsElementInfo(cond.getType().getType(), getPropertyConditionName(cond.getType().getType(), resourceBundle), AMT_CONDITION_TYPE_PROPERTY, 4, cond.getType().toString());
            Integer type = cond.getConditionType();
            result = new AMTSimpleCondition(amtCondInfo, getComparatorValue(cond.getComparator(), resourceBundle), type, cond.getValue());
        } else if (condition.getComplexCondition() != null) {
            ComplexCondition cond = condition.getComplexCondition();
            if (cond != null) {
                // Sized to the nested item count and filled in order. A nested item that does not
                // resolve makes the whole complex condition unresolved, so it is kept as hidden.
                IMTCondition[] conditions = new IMTCondition[condition.getComplexCondition().getComplexConditionItemCount()];
                for (int i = 0; i < condition.getComplexCondition().getComplexConditionItemCount(); i++) {
                    conditions[i] = getCondition(cond.getComplexConditionItem(i), method, resourceBundle);
                    if (conditions[i] == null) {
                        return null;
                    }
                }
                // The nested conditions keep their schema order, and the schema operator is turned
                // into its AND, OR or XOR text.
                result = new AMTComplexCondition(conditions, getOperatorValue(cond.getOperator()));
            }
        }
        return result;
    }
    
    /**
     * Maps a schema comparator code to the designer's text: 0 gives '>', 1 '<', 2 '=', 3 '!=', 4
     * the localized maintained word and 5 the localized not-maintained word; any other code
     * throws.
     */
    private static String getComparatorValue(AbstractConditionComparatorType compar, IResourceBundle resourceBundle) throws Exception {
        if (compar.getType() == 2) {
            return "="; //$NON-NLS-1$
        } else if (compar.getType() == 0) {
            return ">"; //$NON-NLS-1$
        } else if (compar.getType() == 1) {
            return "<"; //$NON-NLS-1$
        } else if (compar.getType() == 3) {
            return "!="; //$NON-NLS-1$
        } else if (compar.getType() == 5) {
            return resourceBundle.getString("MTADMIN_PROPERTIES_PAGE_CONDITION_NOT_MAINTAINED.DBI"); //$NON-NLS-1$
        } else if (compar.getType() == 4) {
            return resourceBundle.getString("MTADMIN_PROPERTIES_PAGE_CONDITION_MAINTAINED.DBI"); //$NON-NLS-1$
        } else {
            throw new Exception("Unknown comparator"); //$NON-NLS-1$
        }
    }
    
    /**
     * Inverse of the method above, matched by exact string equality; for example '!=' gives NE.
     * The symbols are fixed, but the last two cases compare against the current resource bundle's
     * text, so a comparator held as text under one bundle is unknown under another and throws.
     */
    private static AbstractConditionComparatorType getComparatorValue(String comparator, IResourceBundle resourceBundle) throws Exception {
        if (comparator.equals("=")) { //$NON-NLS-1$
            return AbstractConditionComparatorType.EQ;
        } else if (comparator.equals(">")) { //$NON-NLS-1$
            return AbstractConditionComparatorType.GR;
        } else if (comparator.equals("<")) { //$NON-NLS-1$
            return AbstractConditionComparatorType.LE;
        } else if (comparator.equals("!=")) { //$NON-NLS-1$
            return AbstractConditionComparatorType.NE;
        } else if (comparator.equals(resourceBundle.getString("MTADMIN_PROPERTIES_PAGE_CONDITION_NOT_MAINTAINED.DBI"))) { //$NON-NLS-1$
            return AbstractConditionComparatorType.NM;
        } else if (comparator.equals(resourceBundle.getString("MTADMIN_PROPERTIES_PAGE_CONDITION_MAINTAINED.DBI"))) { //$NON-NLS-1$
            return AbstractConditionComparatorType.IM;
        } else {
            throw new Exception("Unknown comparator"); //$NON-NLS-1$
        }
    }
    
    /**
     * Operator codes: 0 gives AND, 1 XOR, 2 OR; any other code throws.
     */
    private static String getOperatorValue(ComplexConditionItemOperatorType operator) throws Exception {
        if (operator.getType() == 0) {
            return "AND"; //$NON-NLS-1$
        } else if (operator.getType() == 2) {
            return "OR"; //$NON-NLS-1$
        } else if (operator.getType() == 1) {
            return "XOR"; //$NON-NLS-1$
        } else {
            throw new Exception("Unknown operator"); //$NON-NLS-1$
        }
    }
    
    /**
     * Inverse by exact, case-sensitive match, so 'and' or ' AND' throws.
     */
    private static ComplexConditionItemOperatorType getOperatorValue(String operator) throws Exception {
        if (operator.equals("AND")) { //$NON-NLS-1$
            return ComplexConditionItemOperatorType.AND;
        } else if (operator.equals("OR")) { //$NON-NLS-1$
            return ComplexConditionItemOperatorType.OR;
        } else if (operator.equals("XOR")) { //$NON-NLS-1$
            return ComplexConditionItemOperatorType.XOR;
        } else {
            throw new Exception("Unknown operator"); //$NON-NLS-1$
        }
    }
    
    /**
     * Localized display names for the property type numbers 0 to 5, numbered as in
     * getPropertyConditionTypeType; getCondition(Object, ...) and getTreeModels call it, and an
     * unknown number throws out of both.
     */
    public static String getPropertyConditionName(int type, IResourceBundle resourceBundle) throws Exception {
        if (type == 3) {
            return resourceBundle.getString("MTADMIN_PROPERTIES_PAGE_FUNCTION_TYPE.DBI"); //$NON-NLS-1$
        } else if (type == 2) {
            return resourceBundle.getString("MTADMIN_PROPERTIES_PAGE_NUMBER_OF_OPERATIONS.DBI"); //$NON-NLS-1$
        } else if (type == 0) {
            return resourceBundle.getString("MTADMIN_PROPERTIES_PAGE_NUMBER_OF_STEREOTYPES.DBI"); //$NON-NLS-1$
        } else if (type == 1) {
            return resourceBundle.getString("MTADMIN_PROPERTIES_PAGE_TYPE_OF_STEREOTYPES.DBI"); //$NON-NLS-1$
        } else if (type == 4) {
            return resourceBundle.getString("MTADMIN_PROPERTIES_PAGE_EXTERNAL_GUID.DBI"); //$NON-NLS-1$
        } else if (type == 5) {
            return resourceBundle.getString("MTADMIN_PROPERTIES_PAGE_GUID.DBI"); //$NON-NLS-1$
        } else {
            throw new Exception("Unknown PropertyConditionTypeType"); //$NON-NLS-1$
        }
    }
    
    /**
     * Localized names for connector directions: 0 is in, 1 is out, anything else throws.
     */
    public static String getConectorsConditionName(int type, IResourceBundle resourceBundle) throws Exception {
        if (type == 0) {
            return resourceBundle.getString("MTADMIN_PROPERTIES_PAGE_CONNECTION_IN.DBI"); //$NON-NLS-1$
        } else if (type == 1) {
            return resourceBundle.getString("MTADMIN_PROPERTIES_PAGE_CONNECTION_OUT.DBI"); //$NON-NLS-1$
        } else {
            throw new Exception("Unknown ConnectorsConditionTypeType"); //$NON-NLS-1$
        }
    }
}
