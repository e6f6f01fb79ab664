/*
 * Converts between the editable short description of a smart design and its full tree-table meta
 * info. createSmartDesign builds meta info from a result structure. For each column, generateItems
 * turns the object combinations into connection items, and column 0, the hierarchy column, also
 * receives solo objects and supplies the initial tree through generateInitStructure. An empty
 * column, a missing part or a failed validation yields null. extractShortInfo goes the other way,
 * and maintainSmartDesign writes edited names, descriptions, column names and column order back
 * into existing meta info; these two act only on the ASE implementation classes.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader;

import com.quadetro.aris.client.components.structureeditor.ASELoggerHelper;
import com.quadetro.aris.client.components.structureeditor.adapter.configuration.ASECombinationInfo;
import com.quadetro.aris.client.components.structureeditor.adapter.configuration.ASEObjectType;
import com.quadetro.aris.client.components.structureeditor.adapter.configuration.ASEResultStructure;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnBaseItemMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnItemMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEConnectionMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableInitStructure;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.implementation.ASEBaseColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.implementation.ASEColumnBaseItemMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.implementation.ASEColumnItemMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.implementation.ASEInitStructureObjectNode;
import com.quadetro.aris.client.components.structureeditor.metaconfig.implementation.ASEObjectColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.implementation.ASETreeTableInitStructure;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.method.IMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ASESmartDesignFactory
{
    public static void maintainSmartDesign(ISETreeTableShortInfo changedShortInfo, ISETreeTableMetaInfo currentMetaInfo)
    {
        // Any other meta info implementation is left unchanged.
        if (currentMetaInfo instanceof ASETreeTableMetaInfo)
        {
            ASETreeTableMetaInfo atmi = (ASETreeTableMetaInfo) currentMetaInfo;

            // Set nameMap
            Map<Locale, String> changedShortInfoNames = changedShortInfo.getNames();
            // Each locale in the changed map is written onto the meta info; locales absent from
            // the changed map are not touched by this loop.
            for (Locale l : changedShortInfoNames.keySet())
            {
                atmi.setName(l, changedShortInfoNames.get(l));
            }

            // Set descriptionMap
            Map<Locale, String> changedShortInfoDescriptions = changedShortInfo.getDescriptions();
            for (Locale l : changedShortInfoDescriptions.keySet())
            {
                atmi.setDescription(l, changedShortInfoDescriptions.get(l));
            }

            // set ColumnNames, and ColumnPositions
            for (ISEColumnShortInfo siColumn : changedShortInfo.getColumns())
            {
                // Columns are matched by ID; a column whose meta info is not an
                // ASEBaseColumnMetaInfo keeps its old names.
                ISEColumnMetaInfo ecmi = atmi.getColumn(siColumn.getColumnID());
                if (ecmi instanceof ASEBaseColumnMetaInfo)
                {
                    ((ASEBaseColumnMetaInfo) ecmi).setColumnNames(siColumn.getColumnNames());
                }
            }

            // This cast requires the changed info to be an ASETreeTableShortInfo and throws
            // ClassCastException otherwise; positions are applied only after all name updates.
            ASETreeTableShortInfo asettmi = (ASETreeTableShortInfo) changedShortInfo;
            atmi.changeColumnsPosition(asettmi.getColumnPositions());
        }
    }

    public static ISETreeTableMetaInfo createSmartDesign(ASEResultStructure result,String smartDesignTypeName, IMethod method)
    {
        ASETreeTableShortInfo shortInfo = result.getInfo();
        List<ASECombinationInfo> resultInfoCombinations = result.getCombinations();

        // Every design built here starts at version 1.0 and uses the type name passed in as its
        // guid.
        float version = 1.0f;
        String guid = smartDesignTypeName;

        ASESmartDesignUnionFactory unionFactory = new ASESmartDesignUnionFactory();
        Map<Locale, String> names = shortInfo.getNames();
        Map<Locale, String> descriptions = shortInfo.getDescriptions();
        ASETreeTableMetaInfoType type = shortInfo.getType();
        int[] allowedModelTypes = shortInfo.getModelTypes();
        ASEColumnShortInfo[] colShortInfos = shortInfo.getColumns();

        List<ISEColumnMetaInfo> coltmis = new ArrayList<ISEColumnMetaInfo>();
        Map<Locale, String> columnNames;
        int position;
        int columnId;
        ISETreeTableInitStructure initStructure = null;

        for (ASEColumnShortInfo sci : colShortInfos)
        {
            columnNames = sci.getColumnNames();
            position = sci.getPosition();
            columnId = sci.getColumnID();

            // Every column is built from the same full combination list; generateItems picks out
            // the combinations that belong to this column.
            ISEColumnItemMetaInfo[] items = generateItems(unionFactory, resultInfoCombinations, columnId, method);
            ISEObjectColumnMetaInfo coltmi = new ASEObjectColumnMetaInfo(columnNames, items, position, columnId, false);

            // column 0 is the hierarchy column
            if (columnId == 0)
            {
                // Solo objects are added before the init structure is generated and before the
                // empty-column check, so a hierarchy column without any connection item can still
                // pass and yield a root node from a solo object.
                assignSoloObjectForHierarchyColumn(unionFactory, result.getAllowedObjInHierarchy(), coltmi, method);
                initStructure = generateInitStructure(coltmi, type);
            }

            // A single column without items rejects the whole design rather than just dropping
            // that column.
            if (coltmi.getAllColumnItems().length == 0)
            {
                ASELoggerHelper.getLogger().severe("Not allowed smartDesign column " + columnId + " has no allowed items");
                return null;
            }

            coltmis.add(coltmi);
        }

        // At this point initStructure is null only when no column has ID 0, because an empty
        // hierarchy column has already returned at the check above.
        if (names == null || descriptions == null || coltmis == null || initStructure == null || allowedModelTypes == null)
        {
            ASELoggerHelper.getLogger().severe("Not allowed smartDesign");
            return null;
        }

        ISETreeTableMetaInfo metaInfo = new ASETreeTableMetaInfo(version, guid, names, descriptions, type, coltmis.toArray(new ISEColumnMetaInfo[coltmis.size()]),
                initStructure, allowedModelTypes);

        // Validation runs on the fully built meta info, and a failure is logged and reported as
        // null like the earlier checks.
        if (ASEMetaConfigValidator.validate(metaInfo))
        {
            return metaInfo;
        }
        else
        {
            ASELoggerHelper.getLogger().severe("Not allowed smartDesign");
            return null;
        }
    }

    public static ASETreeTableShortInfo extractShortInfo(ISETreeTableMetaInfo metaInfo)
    {
        // Returns null for any implementation other than ASETreeTableMetaInfo.
        if (metaInfo instanceof ASETreeTableMetaInfo)
        {
            ASETreeTableMetaInfo tmi = (ASETreeTableMetaInfo) metaInfo;
            float version = tmi.getVersion();
            String guid = tmi.getGuid();
            Map<Locale, String> names = tmi.getNames();
            Map<Locale, String> descriptions = tmi.getDescriptions();
            List<ASEColumnShortInfo> colShortInfos = extractColumnShortInfo(tmi.getColumns());
            ASETreeTableMetaInfoType type = tmi.getType();
            int[] allowedModelTypes = tmi.getAllowedModelTypes();

            ASETreeTableShortInfo shortInfo = new ASETreeTableShortInfo(version, guid, names, descriptions, colShortInfos, type, allowedModelTypes);

            return shortInfo;
        }
        else
        {
            return null;
        }
    }

    private static List<ASEColumnShortInfo> extractColumnShortInfo(ISEColumnMetaInfo[] coltmis)
    {
        List<ASEColumnShortInfo> shortInfos = new ArrayList<ASEColumnShortInfo>();
        // Columns that are not ASEBaseColumnMetaInfo are dropped, so the short info can list fewer
        // columns than the meta info.
        for (ISEColumnMetaInfo cmi : coltmis)
        {
            if (cmi instanceof ASEBaseColumnMetaInfo)
            {
                ASEBaseColumnMetaInfo acmi = (ASEBaseColumnMetaInfo) cmi;
                int id = acmi.getID();
                int position = acmi.getPosition();
                Map<Locale, String> names = acmi.getNames();

                ASEColumnShortInfo shortInfo = new ASEColumnShortInfo(id, position, names);
                shortInfos.add(shortInfo);
            }
        }

        return shortInfos;
    }

    private static void assignSoloObjectForHierarchyColumn(ASESmartDesignUnionFactory unionFactory, List<ASEObjectType> allowedObjectsInHierarchy,
            ISEColumnMetaInfo cmi, IMethod method)
    {
        List<ISEObjectMetaInfo> omis = new ArrayList<ISEObjectMetaInfo>();

        // Each allowed hierarchy object type becomes one object meta info, labelled with the
        // symbol string the method gives for its symbol number.
        for (ASEObjectType aot : allowedObjectsInHierarchy)
        {
            String symbolString = AMethodHelper.getStringForSymbol(aot.getSymbolType().SymbolNum, method);
            ISEObjectMetaInfo omi = unionFactory.createObjectMetaInfo(aot.getSymbolType().ObjTypeNum, symbolString);
            omis.add(omi);
        }

        // Items are added only when the column is an ASEObjectColumnMetaInfo; otherwise the object
        // meta infos built above go unused.
        if (cmi instanceof ASEObjectColumnMetaInfo)
        {
            ASEObjectColumnMetaInfo ocmi = (ASEObjectColumnMetaInfo) cmi;

            for (ISEObjectMetaInfo omi : omis)
            {
                ISEColumnBaseItemMetaInfo cbimi = new ASEColumnBaseItemMetaInfo(omi);
                ocmi.addAllowedItem(cbimi);
            }
        }
    }

    private static ISETreeTableInitStructure generateInitStructure(ISEObjectColumnMetaInfo omi, ASETreeTableMetaInfoType type)
    {
        ASEInitStructureObjectNode node;
        ISEColumnBaseItemMetaInfo[] items = omi.getAllColumnItems();
        ISEColumnItemMetaInfo[] cimis = omi.getColumnItems();

        // A connection item takes precedence: the root node is its parent object, with one child
        // node holding the child object and the connection. Only when there are no connection
        // items does the root fall back to a lone solo object.
        if (cimis.length > 0)
        {
            ISEColumnItemMetaInfo columntItem = findFirstItem(cimis);

            node = new ASEInitStructureObjectNode(columntItem.getParentObjMetaInfo());
            node.addChild(new ASEInitStructureObjectNode(columntItem.getChildObjMetaInfo(), columntItem.getCxnMetaInfo()));

            return new ASETreeTableInitStructure(node);
        }
        else if (items.length > 0)
        {
            ISEObjectMetaInfo soloObjectMetaInfo = findFirstSoloObject(items);
            node = new ASEInitStructureObjectNode(soloObjectMetaInfo);
            return new ASETreeTableInitStructure(node);
        }
        else
        {
            return null;
        }
    }

    /**
     * Requires at least one entry in items that is not an ISEColumnItemMetaInfo, otherwise get(0)
     * throws. Starting from the first such entry, the loop over items keeps the entry with the
     * smallest child object type, and the strict comparison keeps the earlier entry on ties. For
     * child types 5, 3, 3 the entry at index 1 wins.
     */
    private static ISEObjectMetaInfo findFirstSoloObject(ISEColumnBaseItemMetaInfo[] items)
    {
        List<ISEColumnBaseItemMetaInfo> onlySoloItems = new ArrayList<ISEColumnBaseItemMetaInfo>();
        for (ISEColumnBaseItemMetaInfo item : items)
        {
            if (!(item instanceof ISEColumnItemMetaInfo))
            {
                onlySoloItems.add(item);
            }
        }

        ISEColumnBaseItemMetaInfo firstItem = onlySoloItems.get(0);

        for (ISEColumnBaseItemMetaInfo item : items)
        {
            if (item.getChildObjMetaInfo().getType() < firstItem.getChildObjMetaInfo().getType())
                firstItem = item;
        }

        return firstItem.getChildObjMetaInfo();
    }

    /**
     * Expects a non-empty array and returns the item with the smallest connection type, keeping
     * the earliest on ties; for connection types 7, 2, 2 it returns the item at index 1.
     */
    private static ISEColumnItemMetaInfo findFirstItem(ISEColumnItemMetaInfo[] itmis)
    {
        ISEColumnItemMetaInfo firstItem = itmis[0];

        for (ISEColumnItemMetaInfo item : itmis)
        {
            if (item.getCxnMetaInfo().getType() < firstItem.getCxnMetaInfo().getType())
                firstItem = item;
        }

        return firstItem;
    }

    private static ISEColumnItemMetaInfo[] generateItems(ASESmartDesignUnionFactory unionFactory, List<ASECombinationInfo> combinations, int columnId,
            IMethod method)
    {

        List<ISEColumnItemMetaInfo> items = new ArrayList<ISEColumnItemMetaInfo>();

        for (ASECombinationInfo combination : combinations)
        {
            // A combination with both ends in column 0 counts only for the hierarchy column
            // itself. A combination from column 0 to another column is never added to column 0,
            // only to that other column.
            if (combination.getSourceColumnID() == combination.getTargetColumnID()
                    && (columnId == 0 && combination.getSourceColumnID() == columnId))
            {
                // combination inside the hierarchy column
                String symbolString = AMethodHelper.getStringForSymbol(combination.getSource().getSymbolType().SymbolNum, method);
                ISEObjectMetaInfo source = unionFactory.createObjectMetaInfo(combination.getSource().getObjectType().ObjTypeNum, symbolString);
                symbolString = AMethodHelper.getStringForSymbol(combination.getTarget().getSymbolType().SymbolNum, method);
                ISEObjectMetaInfo target = unionFactory.createObjectMetaInfo(combination.getTarget().getObjectType().ObjTypeNum, symbolString);

                ISEConnectionMetaInfo cxnMetaInfo = unionFactory.createCxnMetaInfo(combination.getCxnType().CxnBaseTypeNum);

                // In the hierarchy column the source is always the parent, so the direction is
                // PARENT_TO_CHILD.
                items.add(new ASEColumnItemMetaInfo(0, source, cxnMetaInfo, target, ASEColumnItemMetaInfoDirectionType.PARENT_TO_CHILD));
            }
            else if (columnId != 0
                    && (combination.getSourceColumnID() == columnId || combination.getTargetColumnID() == columnId))
            {
                ISEObjectMetaInfo source;
                ISEObjectMetaInfo target;
                ASEColumnItemMetaInfoDirectionType dirType = null;
                String symbolString = null;

                symbolString = AMethodHelper.getStringForSymbol(combination.getSource().getSymbolType().SymbolNum, method);
                String symbolStringTarget = AMethodHelper.getStringForSymbol(combination.getTarget().getSymbolType().SymbolNum, method);

                source = unionFactory.createObjectMetaInfo(combination.getSource().getObjectType().ObjTypeNum, symbolString);
                target = unionFactory.createObjectMetaInfo(combination.getTarget().getObjectType().ObjTypeNum, symbolStringTarget);

                ISEObjectMetaInfo parent = null;
                ISEObjectMetaInfo child = null;

                // The end lying in column 0 becomes the parent. For a combination from column 0 to
                // column 2, the source is parent and the direction is PARENT_TO_CHILD. For one
                // from column 2 to column 0, the target is parent, the source is child and the
                // direction is CHILD_TO_PARENT.
                if (combination.getSourceColumnID() == 0)
                {
                    parent = source;
                    child = target;
                    dirType = ASEColumnItemMetaInfoDirectionType.PARENT_TO_CHILD;
                }
                else if (combination.getTargetColumnID() == 0)
                {
                    child = source;
                    parent = target;
                    dirType = ASEColumnItemMetaInfoDirectionType.CHILD_TO_PARENT;
                }

                ISEConnectionMetaInfo cxnMetaInfo = unionFactory.createCxnMetaInfo(combination.getCxnType().CxnBaseTypeNum);

                items.add(new ASEColumnItemMetaInfo(0, parent, cxnMetaInfo, child, dirType));
            }
        }
        return items.toArray(new ISEColumnItemMetaInfo[items.size()]);
    }
}
