/*
 * Builds the grid of cells for a BO analysis and tracks which ratio nodes this grid has claimed
 * for editing. The grid is a list of rows, and each row is a list holding ACellNode entries, nulls
 * or span markers. The constructor first asks the cube for every ratio node of the analysis's
 * sheets, KPI definitions and subjects. It then lays out the grid in one of three shapes, chosen
 * from the axis kinds in m_Kinds, where the index is the axis (0 node def, 1 columns, 2 rows) and
 * the value is a kind (0 KPI definition, 1 BO node, 2 sheet). Finally it maps leaf item ids to
 * their row or column index. Each cell's ratio node is claimed in a static map shared by all
 * instances, and saving, rolling back and releasing act on the cached nodes this instance owns
 * there.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.logic;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.bocube.IBOClientCube;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOCellDef;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOKPI;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOUserType;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.bo.IBOAnalysisConstants;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Extends a raw ArrayList so that the instance itself is the grid: each element is one display
 * row, an ArrayList, filled during construction.
 */
public class ADataVector extends ArrayList implements IBOAnalysisConstants
{
    private AAnalysisInstance m_instance;
    /**
     * Maps a column leaf id to its index in the flattened column leaf list. When the column axis
     * kind is not 0, only non-permanent leaves are mapped.
     */
    private HashMap<VActionObjectId, Integer> m_idMapCols = new HashMap<VActionObjectId, Integer>();
    /**
     * Same mapping for row leaves; ids that are not mapped make getRowIndex and getColIndex return
     * -1.
     */
    private HashMap<VActionObjectId, Integer> m_idMapRows = new HashMap<VActionObjectId, Integer>();
    /**
     * Set by setChangedKPI and cleared by saveValues or clearLockOnKPI; clearLockOnKPI also
     * returns its previous value.
     */
    private boolean m_bChangedKPI = false;

    /**
     * Ratio nodes fetched once in the constructor, with nulls removed. Saving, lock lookup and
     * releaseLocksOnRatioNodes work on this set, not on the nodes held by the cells.
     */
    private ArrayList m_ratioNodes; // list of the IBORatioNodes of this analysis

    /**
     * Builds the whole grid eagerly, so the cube is queried during construction.
     */
    public ADataVector(AAnalysisInstance instance)
    {
        m_instance = instance;
        createVector();
    }

    private AAnalysisInstance getInstance()
    {
        return m_instance;
    }

    private IBOClientCube getCube()
    {
        return getInstance().getCube();
    }

    /**
     * The cache filled first is not read while the grid is built; the later lock, save and release
     * calls use it.
     */
    private void createVector()
    {
        cacheRatioNodes();
        createDataVector();
    }

    /**
     * Uses a full rows-by-columns matrix unless the node def axis is a sheet in a non-combinated
     * analysis. In that case, columns of kind 0 lead to createRowSpanVector and any other column
     * kind leads to createColSpanVector.
     */
    private void createDataVector()
    {
        if (isMatrix())
        {
            createMatrix();
        }
        else
        {
            if (getColKind() == 0)
                createRowSpanVector();
            else
                createColSpanVector();
        }
        addKPIandCustomItemsToIDMap();
    }

    private boolean isMatrix()
    {
        // Example: kinds {2,0,1} without cell definitions give false, while kinds {0,1,2} give
        // true.
        return (getNodeKind() != 2 || isCombinated());
    }

    public boolean isCombinated()
    {
        // VBOCellDef cell definition is used only of combinated Analysis
        return getInstance().getCellDef().length > 0;
    }

    /**
     * Makes one grid row per row leaf and one entry per column leaf, so 3 row leaves and 4 column
     * leaves give 3 lists of 4. An entry is null where createCellNode returns none.
     */
    private void createMatrix()
    {
        ArrayList cols = getLastLevel(getInstance().getColDef());
        ArrayList rows = getLastLevel(getInstance().getRowDef());
        for (Iterator rowIt = rows.iterator(); rowIt.hasNext();)
        {
            AAnalysisItem row = (AAnalysisItem) rowIt.next();
            ArrayList arr = new ArrayList();
            add(arr);
            for (Iterator colIt = cols.iterator(); colIt.hasNext();)
            {
                AAnalysisItem col = (AAnalysisItem) colIt.next();
                ACellNode cellData = createCellNode(row, col);
                arr.add(cellData);
            }
        }
    }

    /**
     * Used when the columns hold KPIs. Each row item adds one grid row per leaf. Each KPI column
     * then puts one entry into every such row: a cell for the matching subject whose position
     * equals the leaf index, null for a gap, and after the subjects run out either "#R" or null.
     */
    private void createRowSpanVector()
    {
        AAnalysisItem[] col = getInstance().getColDef();
        AAnalysisItem[] row = getInstance().getRowDef();
        for (int i = 0; i < row.length; i++)
        {
            ArrayList arr = row[i].getLastLevel();
            // Positions are set here and compared with k below, so this call has to come before
            // the loops.
            row[i].calcPosition(0);
            int lastLevelSize = arr.size();
            ArrayList colArr = new ArrayList(lastLevelSize);
            for (int j = 0; j < lastLevelSize; j++)
            {
                colArr.add(new ArrayList());
            }
            // The empty lists join the grid now and are filled column by column, so each grid row
            // ends with one entry per KPI column.
            addAll(colArr);
            for (int j = 0; j < col.length; j++)
            {
                List res = getSubjectsForKPI(col[j], row[i], arr);
                int index = 0;
                // Example: leaves 0, 1, 2 and subjects at positions 0 and 2 give a cell at k=0,
                // null at k=1 and a cell at k=2. With only position 0, k=1 and k=2 fall to the
                // span branch.
                for (int k = 0; k < lastLevelSize; k++)
                {
                    if (index < res.size())
                    {
                        if (res.size() != 0 && ((AAnalysisItem) res.get(index)).getPosition() == k)
                        {
                            ((ArrayList) colArr.get(k)).add(createNormalCell((AAnalysisItem) res.get(index),
                                    col[j]));
                            index++;
                        }
                        else
                        {
                            ((ArrayList) colArr.get(k)).add(null);
                        }
                    }
                    else
                    {
                        // Slots after the last matching subject get the span marker only when the
                        // first subject reports that a span is needed; otherwise they get null.
                        if (res.size() != 0 && ((AAnalysisItem) res.get(0)).checkCellSpanNeeded())
                        {
                            ((ArrayList) colArr.get(k)).add("#R");
                        }
                        else
                        {
                            ((ArrayList) colArr.get(k)).add(null);
                        }
                    }
                }
            }
        }
    }

    /**
     * A permanent KPI item gets only the row subjects that pass the group check. A non-permanent
     * KPI gets the row item's leaf list unchanged.
     */
    private List<AAnalysisItem> getSubjectsForKPI(final AAnalysisItem col, final AAnalysisItem row, ArrayList<AAnalysisItem> subjectsFromLevel)
    {
        if (col.getItemId().getObjectId().isPermanent())
        {
            return getSubjectsForKPI(col, row, 0);
        }
        else
        {
            return subjectsFromLevel;
        }
    }

    /**
     * Mirror of createRowSpanVector for rows holding KPIs: each row item is one grid row, and each
     * column item adds one entry per leaf. The row item is the KPI side of the group check, and
     * "#C" is the span marker.
     */
    private void createColSpanVector()
    {
        AAnalysisItem[] col = getInstance().getColDef();
        AAnalysisItem[] row = getInstance().getRowDef();
        for (int i = 0; i < row.length; i++)
        {
            ArrayList rowArr = new ArrayList();
            add(rowArr);
            for (int j = 0; j < col.length; j++)
            {
                ArrayList arr = col[j].getLastLevel();
                col[j].calcPosition(0);
                int lastLevelSize = arr.size();
                List res = getSubjectsForKPI(row[i], col[j], arr);
                int index = 0;
                for (int k = 0; k < lastLevelSize; k++)
                {
                    if (index < res.size())
                    {
                        if (res.size() != 0 && ((AAnalysisItem) res.get(index)).getPosition() == k)
                        {
                            rowArr.add(createNormalCell(row[i], (AAnalysisItem) res.get(index)));
                            index++;
                        }
                        else
                        {
                            rowArr.add(null);
                        }
                    }
                    else
                    {
                        if (res.size() != 0 && ((AAnalysisItem) res.get(0)).checkCellSpanNeeded())
                        {
                            rowArr.add("#C");
                        }
                        else
                        {
                            rowArr.add(null);
                        }
                    }
                }
            }
        }
    }

    /**
     * The flag is true when that axis is not of kind 0, and then only non-permanent leaves are
     * mapped.
     */
    private void addKPIandCustomItemsToIDMap()
    {
        addItemsToIDMap(getInstance().getRowDef(), m_idMapRows, getRowKind() != 0);
        addItemsToIDMap(getInstance().getColDef(), m_idMapCols, getColKind() != 0);
    }

    /**
     * Example: leaves A, B, C with only B non-permanent and the flag true give a map holding just
     * B→1.
     */
    private static void addItemsToIDMap(AAnalysisItem[] items, HashMap<VActionObjectId, Integer> idsMap,
                                        boolean isRow)
    {
        ArrayList leafs = getLastLevel(items);
        for (int i = 0; i < leafs.size(); i++)
        {
            INodeId nodeId = ((AAnalysisItem) leafs.get(i)).getItemId();
            if (!isRow || !nodeId.getObjectId().isPermanent())
            {
                idsMap.put(ANodeIdFactory.convertToVNodeId(nodeId),
                        AIntegerFactory.create(i));
            }
        }
    }

    /**
     * Walks down from row. The first item on each path that passes checkGroup against col is taken
     * whole, and its children are not visited. Leaves that never pass add nothing.
     */
    private List<AAnalysisItem> getSubjectsForKPI(final AAnalysisItem col, final AAnalysisItem row, int position)
    {
        ArrayList<AAnalysisItem> subjects = new ArrayList<AAnalysisItem>();
        if (checkGroup(col, row))
        {
            subjects.add(row);
        }
        else
        {
            // for each child of row, if the group test passes add it to the result list
            AAnalysisItem[] children = row.getChildren();
            for (int i = 0; i < children.length; i++)
            {
                subjects.addAll(getSubjectsForKPI(col, children[i], i));
            }
        }
        return subjects;
    }

    /**
     * Applies no group check; returns null when no ratio node exists for the pair.
     */
    private ACellNode createNormalCell(AAnalysisItem row, AAnalysisItem col)
    {
        IBORatioNode ratioNode = createRatioNode(row, col);
        ACellNode result = null;
        if (ratioNode != null)
        {
            result = createCellNode(row, col, ratioNode);
        }
        return result;
    }

    public static ArrayList<AAnalysisItem> getLastLevel(AAnalysisItem[] cols)
    {
        return AAnalysisItem.getLastLevel(cols);
    }

    private ACellNode createCellNode(AAnalysisItem row, AAnalysisItem col)
    {
        if (isNormalCell(row, col))
        {
            return createNormalCellNode(row, col);
        }
        else
        {
            return createCombinateCellNode(row, col);
        }
    }

    private boolean isNormalCell(AAnalysisItem row, AAnalysisItem col)
    {
        // A non-combinated analysis always takes the normal path; in a combinated one, only pairs
        // with a custom item do.
        return !isCombinated() || row.isCustom() || col.isCustom();
    }

    // a cell created by intersection of a row
    // and col is a normal cell if it is not combinated or one item is custom
    private ACellNode createNormalCellNode(AAnalysisItem row, AAnalysisItem col)
    {
        IBORatioNode ratioNode = createRatioNode(row, col);
        if (ratioNode != null)
        {
            if (checkGroup(row, col))
                return createCellNode(row, col, ratioNode);
        }
        return null;
    }

    // a cell created by intersection of a row
    // and col is a combinated cell if it is combinated and all items are not
    // custom
    private ACellNode createCombinateCellNode(AAnalysisItem row, AAnalysisItem col)
    {
        IBORatioNode[] ratioNodes = getRatioNodesForCombinatedCell(row, col);
        if (ratioNodes.length == 0)
        {
            return null;
        }
        else
        {
            VBOItemType[] methodTypes = getInstance().getCellTypes();
            if (methodTypes.length > 1)
            {
                ratioNodes = createCustomNodes(methodTypes, ratioNodes);
            }
            return createCellNode(row, col, ratioNodes);
        }
    }

    private static ACustomRatioNode[] createCustomNodes(VBOItemType[] methodTypes, IBORatioNode[] ratioNodes)
    {
        ACustomRatioNode[] customNodes = new ACustomRatioNode[ratioNodes.length];
        for (int i = 0; i < ratioNodes.length; i++)
        {
            // Each wrapper is built from the second cell type, cast to VBOUserType, with the
            // fetched node as its source.
            customNodes[i] = new ACustomRatioNode((VBOUserType) methodTypes[1]);
            customNodes[i].setSourceNode(ratioNodes[i]);
        }
        return customNodes;
    }

    /**
     * The sheet is the analysis node def and the KPI is the first cell type. Subjects come from
     * the cell definition matching the row and column, and are an empty array when none matches.
     */
    private IBORatioNode[] getRatioNodesForCombinatedCell(AAnalysisItem row, AAnalysisItem col)
    {
        INodeId nodeDef = ANodeIdFactory.createNodeId(getNodeDefId(), ANodeKind.BO_SHEET,
                m_instance.getDatabaseAccess());
        INodeId kpiDef = ANodeIdFactory.createNodeId(getCellKPIId(), ANodeKind.BO_KPI_DEFINITION,
                m_instance.getDatabaseAccess());
        VNodeId[] itemIds = getCellItemIds(row, col);
        INodeId[] cellItemNids = new INodeId[itemIds.length];
        for (int i = 0; i < itemIds.length; i++)
        {
            cellItemNids[i] = ANodeIdFactory.createNodeId(itemIds[i], ANodeKind.BO_NODE,
                    m_instance.getDatabaseAccess());
        }
        return getRatioNodes(nodeDef, kpiDef, cellItemNids);
    }

    private VNodeId getNodeDefId()
    {
        return ANodeIdFactory.createVNodeId(getInstance().getNodeDef().getItemId());
    }

    private VNodeId getCellKPIId()
    {
        // The first cell type is cast to VBOKPI, so it has to be one.
        return ((VBOKPI) getInstance().getCellTypes()[0]).m_NodeId;
    }

    private VNodeId[] getCellItemIds(AAnalysisItem row, AAnalysisItem col)
    {
        // Returns the items of the first cell definition whose row id and column id both equal the
        // pair's converted ids.
        VBOCellDef[] cells = getInstance().getCellDef();
        for (int i = 0; i < cells.length; i++)
        {
            if (isCellFor(cells[i], row, col))
            {
                return cells[i].m_CellItemIds;
            }
        }
        return new VNodeId[]{};
    }

    private static boolean isCellFor(VBOCellDef cell, AAnalysisItem row, AAnalysisItem col)
    {
        VActionObjectId rowModelNodeId = ANodeIdFactory.convertToVNodeId(row.getItemId());
        VActionObjectId colModelNodeId = ANodeIdFactory.convertToVNodeId(col.getItemId());
        return cell.m_RowItemId.equals(rowModelNodeId) && cell.m_ColItemId.equals(colModelNodeId);
    }

    /**
     * If both items are custom, no node is made and the cell stays null. If exactly one is custom,
     * that item is wrapped. Otherwise the cube is asked.
     */
    private IBORatioNode createRatioNode(AAnalysisItem row, AAnalysisItem col)
    {
        if (row.isCustom() && col.isCustom())
        {
            return null;
        }
        else if (row.isCustom())
        {
            return new ACustomRatioNode(row);
        }
        else if (col.isCustom())
        {
            return new ACustomRatioNode(col);
        }

        return getRatioNode(row, col);
    }

    private static boolean checkGroup(AAnalysisItem col, AAnalysisItem row)
    {
        return col.cointans(row.getGroup()) || col.getGroup() == (-1) || row.getGroup() == (-1);
    }

    /**
     * Stores each item id under its axis kind, then reads them back by kind, so the cube gets
     * sheet, KPI and subject whatever the axis layout. Example: kinds {2,0,1} make the node def
     * the sheet, the column the KPI and the row the subject.
     */
    private IBORatioNode getRatioNode(AAnalysisItem row, AAnalysisItem col)
    {
        AAnalysisItem node = getInstance().getNodeDef();
        HashMap map = new HashMap(3);
        map.put(createInt(getNodeKind()), node.getItemId());
        map.put(createInt(getColKind()), col.getItemId());
        map.put(createInt(getRowKind()), row.getItemId());
        INodeId node_id = ConvertNodeIds(
                (INodeId) map.get(createInt(2)), 2);
        INodeId[] nodes = new INodeId[] { node_id };
        INodeId def_id = ConvertNodeIds(
                (INodeId) map.get(createInt(0)), 0);
        INodeId[] defs = new INodeId[] { def_id };
        INodeId subject_id = ConvertNodeIds(
                (INodeId) map.get(createInt(1)), 1);
        INodeId[] subjects = new INodeId[] { subject_id };
        final boolean returnNoInitializedNodes = false;
        // Only the first returned node is used; an empty result gives null.
        ArrayList arr = getCube().getRatioNodes(nodes, defs, subjects, returnNoInitializedNodes);
        if (arr.size() > 0)
        {
            return (IBORatioNode) arr.get(0);
        }
        return null;
    }

    private static Integer createInt(int index)
    {
        return AIntegerFactory.create(index);
    }

    private IBORatioNode[] getRatioNodes(INodeId nodeDefId, INodeId kpiDefId, INodeId[] cellItemNids)
    {
        INodeId[] nodes = new INodeId[]{nodeDefId};
        INodeId[] defs = new INodeId[]{kpiDefId};
        boolean returnNoInitializedNodes = false;

        ArrayList arr = getCube().getRatioNodes(nodes, defs, cellItemNids, returnNoInitializedNodes);
        // ArrayList.remove(Object) drops one null per call and returns false once none remain, so
        // the loop clears all nulls before the typed array is built.
        while (arr.remove(null))
        {
            // remove null elements
            ;
        }
        return (IBORatioNode[]) arr.toArray(new IBORatioNode[arr.size()]);
    }

    private ACellNode createCellNode(AAnalysisItem row, AAnalysisItem col, IBORatioNode ratioNode)
    {
        // The cell records whether this instance holds the lock on its node, and is read-only when
        // either item is.
        return new ACellNode(ratioNode, getInstance().getStyle(row, col), lock(ratioNode), isReadOnly(row, col));
    }

    private ACellNode createCellNode(AAnalysisItem row, AAnalysisItem col, IBORatioNode[] ratioNodes)
    {
        return new ACellNode(ratioNodes, getInstance().getStyle(row, col), lock(ratioNodes), isReadOnly(row, col));
    }

    private static boolean isReadOnly(AAnalysisItem row, AAnalysisItem col)
    {
        return row.isReadOnly() || col.isReadOnly();
    }

    public int getRowIndex(VActionObjectId id)
    {
        Integer o = m_idMapRows.get(id);
        // -1 also covers permanent leaves on an axis whose map holds only custom leaves.
        return o != null ? o.intValue() : -1;
    }

    public int getColIndex(VActionObjectId id)
    {
        Integer o = m_idMapCols.get(id);
        return o != null ? o.intValue() : -1;
    }

    public boolean isRowItemCustom(int index)
    {
        return isCustomItem(m_idMapRows, index);
    }

    public boolean isColItemCustom(int index)
    {
        return isCustomItem(m_idMapCols, index);
    }

    /**
     * Finds the entry whose value equals the index and reports whether its id is non-permanent.
     * Returns false when no mapped leaf has that index.
     */
    private static boolean isCustomItem(HashMap<VActionObjectId, Integer> map, int index)
    {
        Integer idx = AIntegerFactory.create(index);
        for (Iterator it = map.entrySet().iterator(); it.hasNext();)
        {

            Map.Entry entry = (Map.Entry) it.next();
            if (idx.equals(entry.getValue()))
            {
                VActionObjectId nodeId = (VActionObjectId) entry.getKey();
                return !nodeId.isPermanent();
            }
        }
        return false;
    }

    /**
     * Requests every combination of sheet leaves, KPI definitions and subjects in one call,
     * excluding uninitialized nodes.
     */
    private void cacheRatioNodes()
    {
        boolean returnNoInitializedNodes = false;
        m_ratioNodes = getCube().getRatioNodes(getSheets(), getKPIDefs(), getSubjects(), returnNoInitializedNodes);
        removeNullNodes();
    }

    private void removeNullNodes()
    {
        for (Iterator it = m_ratioNodes.iterator(); it.hasNext();)
        {
            Object node = it.next();
            if (node == null)
            {
                it.remove();
            }
        }
    }

    /**
     * Only the leaf items of whichever axis has kind 2 count as sheets.
     */
    private INodeId[] getSheets()
    {
        return ListToArray(getItemIdsForKind(2, true));
    }

    private INodeId[] ListToArray(List<INodeId> d)
    {
        INodeId[] result = new INodeId[d.size()];
        d.toArray(result);
        return result;
    }

    /**
     * A combinated analysis takes every item of every cell definition, with repeats kept.
     * Otherwise it takes all permanent items at every level of the kind 1 axis.
     */
    private INodeId[] getSubjects()
    {
        VBOCellDef[] cells = getInstance().getCellDef();
        ArrayList subjects = new ArrayList();
        if (cells.length > 0)
        {
            for (int i = 0; i < cells.length; i++)
            {
                for (int j = 0; j < cells[i].m_CellItemIds.length; j++)
                {
                    subjects.add(ANodeIdFactory.createNodeId(cells[i].m_CellItemIds[j], ANodeKind.BO_NODE,
                            m_instance.getDatabaseAccess()));
                }
            }
            return ListToArray(subjects);
        }
        else
        {
            return ListToArray(getItemIdsForKind(1, false));
        }
    }

    /**
     * When cell types are present, the only KPI is the first cell type. Otherwise every permanent
     * item at every level of the kind 0 axis is used.
     */
    private INodeId[] getKPIDefs()
    {
        if (getInstance().getCellTypes().length > 0)
        {
            return new INodeId[]{ANodeIdFactory.createNodeId(getCellKPIId(), ANodeKind.BO_KPI_DEFINITION,
                    m_instance.getDatabaseAccess())};
        }
        else
        {
            return ListToArray(getItemIdsForKind(0, false));
        }
    }

    private int[] getKinds()
    {
        return getInstance().getVForm().m_Kinds;
    }

    private int getNodeKind()
    {
        return getKind(0);
    }

    private int getColKind()
    {
        return getKind(1);
    }

    private int getRowKind()
    {
        return getKind(2);
    }

    private int getKind(int name)
    {
        return getInstance().getVForm().m_Kinds[name];
    }

    private List<INodeId> getItemIdsForKind(int kind, boolean leafs)
    {
        ArrayList<INodeId> list = new ArrayList<INodeId>();
        addItemIds(getDef(kind), kind, leafs, list);
        return list;
    }

    /**
     * A non-permanent item is skipped together with its whole subtree. With returnJustLeafs, only
     * childless permanent items are added; otherwise each permanent item comes before its
     * descendants.
     */
    private static void addItemIds(AAnalysisItem[] items, int kind, boolean returnJustLeafs, ArrayList<INodeId> list)
    {
        for (int i = 0; i < items.length; i++)
        {
            // which nodeid has item ?
            INodeId id = ConvertNodeIds(items[i].getItemId(), kind);
            if (id.getObjectId().isPermanent())
            {
                AAnalysisItem[] children = items[i].getChildren();
                if (!returnJustLeafs || children.length == 0)
                {
                    list.add(id);
                }
                addItemIds(children, kind, returnJustLeafs, list);
            }
        }
    }

    // converts an item id into the node kind the cube expects for the given kind
    private static INodeId ConvertNodeIds(INodeId id, int kind)
    {
        switch (kind)
        {
            case 0:
                // needs id of a kpi def
                id = ANodeIdFactory.createNodeId(id.getObjectId(), ANodeKind.BO_KPI_DEFINITION,
                        id.getDatabaseContext());
                break;
            case 1:
                // needs id of a bo node
                id = ANodeIdFactory.createNodeId(id.getObjectId(), ANodeKind.BO_NODE, id.getDatabaseContext());
                break;
            case 2:
                // needs id of a bo sheet
                id = ANodeIdFactory.createNodeId(id.getObjectId(), ANodeKind.BO_SHEET, id.getDatabaseContext());
                break;
        }
        return id;
    }

    /**
     * Returns the items of the axis that has the given kind, wrapping the node def in a
     * one-element array. Returns null when no axis has that kind.
     */
    private AAnalysisItem[] getDef(int kind)
    {

        switch (getIndexForDef(kind))
        {
            case 0:
                return new AAnalysisItem[]{getInstance().getNodeDef()};
            case 1:
                return getInstance().getColDef();
            case 2:
                return getInstance().getRowDef();
            default:
                return null;
        }
    }

    private int getIndexForDef(int kind)
    {
        // The first axis with a matching kind wins; -1 when none matches.
        int[] kinds = getKinds();
        for (int i = 0; i < kinds.length; i++)
        {
            if (kinds[i] == kind)
            {
                return i;
            }
        }
        return -1;
    }

    public boolean isNeedSaveKPI()
    {
        return m_bChangedKPI;
    }

    public void setChangedKPI()
    {
        m_bChangedKPI = true;
    }

    /**
     * Saves only the cached nodes this instance has locked, then clears the change flag. Returns
     * true whenever no exception is thrown.
     */
    public boolean saveValues() throws AServerAccessException
    {
        if (m_ratioNodes != null)
        {
            getCube().save(getLockedNodes(), true);
            m_bChangedKPI = false;
        }
        return true;
    }

    /**
     * Owner of each claimed ratio node, shared by every ADataVector in the process. Within this
     * class, entries are removed only by clearLockOnKPI.
     */
    private static final HashMap<IBORatioNode, ADataVector> g_lockedNodes = new HashMap<IBORatioNode, ADataVector>(100);
    /**
     * Set once any cell's node is found claimed by another instance; never reset in this class.
     */
    private boolean m_hasLockedKPI = false;
    /**
     * Uses |= so every node is tried even after one succeeds. Returns true if at least one node is
     * held by this instance, and false for an empty array.
     */
    private boolean lock(IBORatioNode[] nodes)
    {
        boolean result = false;
        for (int i = 0; i < nodes.length; i++)
        {
            result |= lock(nodes[i]);
        }
        return result;
    }

    /**
     * Null and complex nodes are never claimed. A node already held by this instance counts as
     * locked again.
     */
    private boolean lock(IBORatioNode node)
    {
        if ((node != null) && !node.isComplex())
        {
            Object lock = g_lockedNodes.get(node);
            if (lock == null)
            {
                g_lockedNodes.put(node, this);
                return true;
            }
            else if (lock == this)
            {
                return true;
            }
            m_hasLockedKPI = true;
            return false;
        }
        return false;
    }

    /**
     * Returns <code>true</code> if there are locked KPIs
     * not belonging to this <code>ADataVector</code> instance.
     */
    public boolean checkLock()
    {
        return m_hasLockedKPI;
    }

    /**
     * Checks only nodes from the cached list, matched by the shared map's key equality.
     */
    private List getLockedNodes()
    {
        List nodes = new LinkedList();
        for (int i = 0; i < m_ratioNodes.size(); i++)
        {
            Object node = m_ratioNodes.get(i);
            if (g_lockedNodes.get(node) == this)
            {
                nodes.add(node);
            }
        }
        return nodes;
    }

    /**
     * Locks leave the shared map before saving or rolling back, so if that server call throws, the
     * nodes are already unclaimed and the change flag keeps its value. Returns false when nothing
     * is locked; otherwise returns whether changes had been flagged.
     */
    public boolean clearLockOnKPI(boolean save) throws AServerAccessException
    {
        List lockedNodes = getLockedNodes();
        if (lockedNodes.size() == 0)
        {
            return false;
        }
        removeLock(lockedNodes);
        if (save)
        {
            getCube().save(lockedNodes, true);
        }
        else
        {
            getCube().rollback(lockedNodes);
        }
        boolean wasUnchecked = m_bChangedKPI;
        m_bChangedKPI = false;
        return wasUnchecked;
    }

    private static void removeLock(List nodes)
    {
        // Removes the keys whatever their owner; the only caller passes nodes owned by this
        // instance.
        g_lockedNodes.keySet().removeAll(nodes);
    }

    /**
     * Calls releaseLock on each cached node but leaves the shared ownership map unchanged.
     */
    public void releaseLocksOnRatioNodes()
    {
        Iterator it = m_ratioNodes.iterator();
        while (it.hasNext())
        {
            Object o = it.next();
            if (o != null)
            {
                ((IBORatioNode) o).releaseLock();
            }
        }
    }
}
