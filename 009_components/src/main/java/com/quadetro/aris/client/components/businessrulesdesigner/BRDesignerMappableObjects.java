/*
 * Decides which explorer nodes the business rules designer can map or show, by comparing type
 * numbers against fixed allow-lists. Models are turned into macro objects and mapped to an org
 * model type through the current method of the node's login info. Object occurrences go through
 * the method's symbol table, and object definitions use their node type directly, with a subtype
 * check for one type. isItemInGroup does every list match, and the node-level predicates at the
 * end combine the per-kind checks. isModelAllowedInCurrentFilter separately asks the current
 * method whether a model type passes its filter.
 */
package com.quadetro.aris.client.components.businessrulesdesigner;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.container.serveraccess.ADatabaseContext;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.method.logic.AMethodException;

public class BRDesignerMappableObjects {
    /**
     * Org model type numbers accepted by isModelMappable.
     */
    private static final int[] ALLOWED_MODELS = new int[]{6, 104, 42};
    /**
     * Org model type numbers treated as business rules models; isBRDModelsAllowedInCurrentFilter
     * requires every one of them to pass the filter.
     */
    public static final int[] ALLOWED_BRDESIGNER_RULES_MODELS = new int []{
            219, 215,
            222, 216
    };
    /**
     * Type numbers matched against symbol table object types for occurrences and against the node
     * type itself for object definitions.
     */
    public static final int[] ALLOWED_OBJECTS = new int[]{187, 90, 17, 14};
    /**
     * Empty, so isItemInGroup never matches it and isBusinessRulesObjOccKind returns false for
     * every node.
     */
    public static final int[] ALLOWED_BRDESIGNER_RULES_OBJECTS = new int[]{};

    public static boolean isModelMappable(INodeId iNodeId) {
        if (iNodeId == null || iNodeId.getKind() != ANodeKind.MODEL) {
            return false;
        }
        // The node type is not compared directly: the macro object's type is converted to an org
        // model type number through the current method before the lookup.
        AMacroObject nodeObject = AMacroObjectFactory.createObject(iNodeId);
        if (nodeObject instanceof IModel) {
            IModel nodeOrgmodel = (IModel) nodeObject;
            int modelType = iNodeId.getDatabaseContext().getLoginInfo().getCurrentMethod().getOrgModelTypeNum(nodeOrgmodel.getType());
            return isItemInGroup(modelType, ALLOWED_MODELS);
        }
        return false;
    }

    public static boolean isBusinessRulesModeKind(INodeId iNodeId) {
        if (null == iNodeId) {
            return false;
        }
        if (ANodeKind.MODEL == iNodeId.getKind()) {
            AMacroObject nodeObject = AMacroObjectFactory.createObject(iNodeId);
            if (nodeObject instanceof IModel) {
                IModel nodeOrgmodel = (IModel) nodeObject;
                int modelType = iNodeId.getDatabaseContext().getLoginInfo().getCurrentMethod().getOrgModelTypeNum(nodeOrgmodel.getType());
                return isItemInGroup(modelType, ALLOWED_BRDESIGNER_RULES_MODELS);
            }
        }
        return false;
    }

    public static boolean isObjOccMappable(INodeId iNodeId) {
        if (iNodeId == null) {
            return false;
        }
        if (iNodeId.getKind() == ANodeKind.OBJOCC) {
            ISymbolMethod symbolMethod = iNodeId.getDatabaseContext().getLoginInfo().getCurrentMethod();
            try {
                // The symbol table entry for the node type supplies the object type number; if the
                // lookup throws, the stack trace is printed and the method falls through to false.
                int objType = symbolMethod.getSymbolTblEntry(ANodeIdHelper.getNodeType(iNodeId)).ObjTypeNum;
                return isItemInGroup(objType, ALLOWED_OBJECTS);
            } catch (AMethodException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static boolean isBusinessRulesObjOccKind(INodeId iNodeId) {
        if (null == iNodeId) {
            return false;
        }
        if (ANodeKind.OBJOCC == iNodeId.getKind()) {
            ISymbolMethod symbolMethod = iNodeId.getDatabaseContext().getLoginInfo().getCurrentMethod();
            try {
                int objType = symbolMethod.getSymbolTblEntry(ANodeIdHelper.getNodeType(iNodeId)).ObjTypeNum;
                return isItemInGroup(objType, ALLOWED_BRDESIGNER_RULES_OBJECTS);
            } catch (AMethodException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * Same conversion as isModelMappable, but the resulting org model type must equal the given
     * number exactly.
     */
    public static boolean equalsModelTypes(int modelOrgSubtype, INodeId iNodeId) {
        if (null == iNodeId) {
            return false;
        }

        if (ANodeKind.MODEL == iNodeId.getKind()) {
            AMacroObject nodeObject = AMacroObjectFactory.createObject(iNodeId);
            if (nodeObject instanceof IModel) {
                IModel nodeOrgmodel = (IModel) nodeObject;
                int modelType = iNodeId.getDatabaseContext().getLoginInfo().getCurrentMethod().getOrgModelTypeNum(nodeOrgmodel.getType());
                if (modelType == modelOrgSubtype) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isObjDefMappable(INodeId iNodeId, IClientContainer container) {
        if (null == iNodeId) {
            return false;
        }
        // Both conditions are required: kind OBJDEF and a node type in ALLOWED_OBJECTS; the type
        // is taken from the node id, not from a symbol table.
        if (iNodeId.getKind() == ANodeKind.OBJDEF && isItemInGroup(ANodeIdHelper.getNodeType(iNodeId), ALLOWED_OBJECTS)) {
            AMacroObject nodeObject = AMacroObjectFactory.createObject(iNodeId);
            // Only type 90 needs a further check: the macro designer must report subtype 1. Other
            // allowed types, or a 90 whose macro object is not an IObjDef, return true below. For
            // example type 17 gives true, while type 90 with subtype 2 gives false.
            if (nodeObject instanceof IObjDef && ANodeIdHelper.getNodeType(iNodeId) == 90) {
                IObjDef objDef = (IObjDef) nodeObject;
                AMacroDesigner macroDesigner = null;
                try {
                    macroDesigner = (AMacroDesigner) AMacroDesignerHelper.getMacroDesigner(container);
                    return macroDesigner.getSubType(objDef) == 1;
                } catch (AMacroException e) {
                    IClientLogger.Logger.severe(e, e.getMessage());
                    return false;
                } finally {
                    // The designer is destroyed on every path out of the try, including when
                    // getMacroDesigner threw and the variable is still null.
                    AMacroDesignerHelper.destroy(macroDesigner);
                }
            }
            return true;
        }

        return false;
    }

    /**
     * Linear scan; an empty group gives false.
     */
    private static boolean isItemInGroup(int itemToCheck, int[] group) {
        for (int anAllowedGroup : group) {
            if (itemToCheck == anAllowedGroup) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks if the passed model type number is allowed by the current filter.
     *
     * @param iNodeId    node whose database context supplies the filter
     * @param orgSubType model type number to check
     * @return true if the passed subtype is allowed, otherwise false
     */

    public static boolean isModelAllowedInCurrentFilter(INodeId iNodeId, int orgSubType) {
        // Stays false for a null id or a null database context.
        boolean allowed = false;

        if (null != iNodeId && null != iNodeId.getDatabaseContext()) {

            try {
                // The login info is cast to ADatabaseContext; a failed cast, or any exception from
                // fetching the method or checking the type, is caught and yields false.
                final ADatabaseContext databaseContext =
                        (ADatabaseContext) iNodeId.getDatabaseContext().getLoginInfo();
                final IMethod method = databaseContext.getCurrentMethodUncatched();
                allowed = method.isAllowedModel(orgSubType);
            } catch (Exception e) {
                allowed = false;
            }
        }

        return allowed;
    }

    /**
     * Checks if all business rules model types are allowed by the current filter.
     *
     * @param iNodeId node whose database context supplies the filter
     * @return true if all business rules model types are allowed, otherwise false
     */
    public static boolean isBRDModelsAllowedInCurrentFilter(INodeId iNodeId) {
        // All types must pass: the first rejected type returns false, and a null id is rejected at
        // once because the list is not empty.
        int[] arrModelsTypes = ALLOWED_BRDESIGNER_RULES_MODELS;
        for (int type : arrModelsTypes) {
            if (!isModelAllowedInCurrentFilter(iNodeId, type)) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param node      node
     * @param container container
     * @return true if node is allowed in BRD tree
     */
    public static boolean isNodeAllowedInBRDExplorerTree(INodeId node, IClientContainer container, boolean immediateOpening) {
        // The id must not be null. NET, DATABASE and SERVER nodes are always allowed; any other
        // node only when immediateOpening is true and it is mappable or a business rules kind.
        return  ( (node.getKind() == ANodeKind.NET) || (node.getKind() == ANodeKind.DATABASE) || (node.getKind() == ANodeKind.SERVER ) || (immediateOpening && ( BRDesignerMappableObjects.isNodeMappable(node, container) || BRDesignerMappableObjects.isNodeBusinessRulesKind(node) ) ) );
    }

    /**
     * @param node      iNode
     * @param container Container
     * @return true if node is Mapable or GROUP in Explorer TREE
     */
    public static boolean isNodeMappable(INodeId node, IClientContainer container) {
        // Groups pass at once; the checks run left to right with short-circuiting, so the object
        // definition check, which may create a macro designer, runs only when the group and model
        // checks fail.
        return (node.getKind() == ANodeKind.GROUP || (isModelMappable(node)) || (isObjDefMappable(node, container)) || (isObjOccMappable(node)));
    }

    /**
     * @param node iNode
     * @return true if node is a business rules model or object occurrence
     */
    public static boolean isNodeBusinessRulesKind(INodeId node) {
        return (isBusinessRulesModeKind(node) || isBusinessRulesObjOccKind(node));
    }
}
