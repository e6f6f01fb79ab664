package com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEAttributeColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEAttributeMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnBaseItemMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnItemMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEInitStructureObjectNode;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableInitStructure;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableMetaInfo;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.method.IMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Checks smart designs: validate looks at their structure, the filter methods mark which columns
 * items, attribute targets and initial nodes the method of a model type allows.
 */
public class ASEMetaConfigValidator
{
    /** Item kind of object definitions, for attribute checks. */
    private static final int OBJDEF_ITEM_KIND = 10009;

    private ASEMetaConfigValidator()
    {
    }

    /**
     * A smart design is usable when it has a guid, at least one column, an object column with ID 0
     * (the hierarchy column), an initial structure, and when every attribute column refers to an
     * existing object column.
     */
    public static boolean validate(ISETreeTableMetaInfo metaInfo)
    {
        if (metaInfo == null || metaInfo.getGuid() == null || metaInfo.getColumns().length == 0)
        {
            return false;
        }
        if (!(metaInfo.getColumnByID(0) instanceof ISEObjectColumnMetaInfo) || metaInfo.getInitStructure() == null)
        {
            return false;
        }
        for (ISEColumnMetaInfo column : metaInfo.getColumns())
        {
            if (column instanceof ISEAttributeColumnMetaInfo
                    && !(metaInfo.getColumnByID(((ISEAttributeColumnMetaInfo) column).getTargetColumnNum()) instanceof ISEObjectColumnMetaInfo))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * An object column item is allowed when the method allows its objects' symbols in the model
     * type and, for connected items, the connection between them. An attribute column target is
     * allowed when the method allows the attribute for its object type. The allowed objects and
     * connection types are cached in the smart design.
     */
    public static void filterTreeTableAgainsMethod(ISETreeTableMetaInfoParser parser, IMethod method, int modelTypeNum)
    {
        List<Integer> allowedCxns = new ArrayList<Integer>();
        List<ISEObjectMetaInfo> allowedObjs = new ArrayList<ISEObjectMetaInfo>();
        for (ISEColumnMetaInfo column : parser.getColumns())
        {
            if (column instanceof ISEObjectColumnMetaInfo && column instanceof ISEObjectColumnMetaInfoSave)
            {
                ISEObjectColumnMetaInfo objectColumn = (ISEObjectColumnMetaInfo) column;
                for (ISEColumnBaseItemMetaInfo item : ((ISEObjectColumnMetaInfoSave) column).getAllColumnItemsIgnoreAllowProperty())
                {
                    boolean allowed = isAllowedSymbol(method, item.getChildObjMetaInfo(), modelTypeNum);
                    if (allowed && item instanceof ISEColumnItemMetaInfo)
                    {
                        ISEColumnItemMetaInfo cxnItem = (ISEColumnItemMetaInfo) item;
                        allowed = isAllowedSymbol(method, cxnItem.getParentObjMetaInfo(), modelTypeNum)
                                && isAllowedCxn(method, modelTypeNum, cxnItem.getSourceObjMetaInfo(), cxnItem.getCxnMetaInfo().getType(),
                                        cxnItem.getTargetObjMetaInfo());
                        if (allowed)
                        {
                            addOnce(allowedCxns, cxnItem.getCxnMetaInfo().getType());
                            addOnce(allowedObjs, cxnItem.getParentObjMetaInfo());
                        }
                    }
                    objectColumn.setItemAllowed(item, allowed);
                    if (allowed)
                    {
                        addOnce(allowedObjs, item.getChildObjMetaInfo());
                    }
                }
            }
            else if (column instanceof ISEAttributeColumnMetaInfo && column instanceof ISEAttributeColumnMetaInfoSave)
            {
                ISEAttributeColumnMetaInfo attributeColumn = (ISEAttributeColumnMetaInfo) column;
                for (ISEObjectMetaInfo target : ((ISEAttributeColumnMetaInfoSave) column).getTargetObjectsIgnoreAllowProperty())
                {
                    attributeColumn.setTargetObjectAllowed(target,
                            method.isAllowedAttr(OBJDEF_ITEM_KIND, target.getType(), attributeColumn.getAllowedType().getType()));
                }
            }
        }
        parser.setCachedAllowedCxn(allowedCxns);
        parser.setCachedAllowedObj(allowedObjs);
    }

    /**
     * A root is allowed when its symbol is allowed in the model type. A child is allowed when its
     * symbol is and the method allows its connection to the parent in either direction. An
     * attribute is allowed when the method allows it for the object type.
     */
    public static void filterInitStructureAgainsMethod(ISETreeTableMetaInfoParser parser, IMethod method, int modelTypeNum)
    {
        ISETreeTableInitStructure initStructure = parser.getInitStructure();
        if (initStructure == null)
        {
            return;
        }
        for (ISEInitStructureObjectNode root : initStructure.getRootNodesIgnoreAllowProperty())
        {
            initStructure.setAllowedRoot(root, isAllowedSymbol(method, root.getObjectMetaInfo(), modelTypeNum));
            filterInitNode(root, method, modelTypeNum);
        }
    }

    private static void filterInitNode(ISEInitStructureObjectNode node, IMethod method, int modelTypeNum)
    {
        ISEObjectMetaInfo parentObj = node.getObjectMetaInfo();
        APair<ISEAttributeMetaInfo, Integer>[] attrs = node.getAttr(); // null for a node without attributes
        for (int i = 0; attrs != null && i < attrs.length; i++)
        {
            APair<ISEAttributeMetaInfo, Integer> attr = attrs[i];
            node.setAttributeAllowed(attr, method.isAllowedAttr(OBJDEF_ITEM_KIND, parentObj.getType(), attr.getFirst().getType()));
        }
        for (ISEInitStructureObjectNode child : node.getChildsIgnoreAllowProperty())
        {
            ISEObjectMetaInfo childObj = child.getObjectMetaInfo();
            boolean allowed = isAllowedSymbol(method, childObj, modelTypeNum);
            if (allowed && child.getConnectionToParent() != null)
            {
                int cxnType = child.getConnectionToParent().getType();
                allowed = isAllowedCxn(method, modelTypeNum, parentObj, cxnType, childObj)
                        || isAllowedCxn(method, modelTypeNum, childObj, cxnType, parentObj);
            }
            node.setChildAllowed(child, allowed);
            filterInitNode(child, method, modelTypeNum);
        }
    }

    private static boolean isAllowedSymbol(IMethod method, ISEObjectMetaInfo obj, int modelTypeNum)
    {
        return obj != null && method.isAllowedSymbol(obj.getSymbolNum(), modelTypeNum);
    }

    private static boolean isAllowedCxn(IMethod method, int modelTypeNum, ISEObjectMetaInfo source, int cxnType, ISEObjectMetaInfo target)
    {
        if (source == null || target == null)
        {
            return false;
        }
        Set allowed = method.getAllowedCxns(modelTypeNum, source.getSymbolNum(), target.getSymbolNum());
        return allowed != null && allowed.contains(Integer.valueOf(cxnType));
    }

    private static <T> void addOnce(List<T> list, T element)
    {
        if (!list.contains(element))
        {
            list.add(element);
        }
    }
}
