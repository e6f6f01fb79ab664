/*
 * Keeps a table of KPI values for a selected business-object node: one row per visible KPI of the
 * node's user type, one column per displayed sheet, and each cell holding the cube's ratio node
 * for that KPI and sheet. Sheets are loaded from the cube proxy once per database context and
 * cached by node id. The list of displayed sheets is also kept per database context, and it is
 * saved to and restored from the registry as sheet OIDs joined by '|'. The selection and sheet
 * callbacks call initSheets before the displayed-sheet list is rebuilt, because restoring from the
 * registry looks sheets up in the current sheet map. Edits to a cell are written straight to the
 * ratio node and saved to the cube when the node is not complex.
 */
package com.quadetro.aris.client.components.boinfo.logic;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.components.boinfo.common.ABOInfoKPISubComponent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ALocalObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bocube.IBOKPIDef;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.aris.client.serverproxy.bocube.IBOSheet;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOKPI;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.IBODecimal;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.container.AIntArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.table.TableCellRenderer;

public class ABOInfoKPIListTableModel extends ABOBaseInfoKPIListTableModel {

    /**
     * Displayed sheets of the current database, in column order; this is the same list object that
     * is stored in m_displayedSheetsToDBMap, so changes here also change the stored entry.
     */
    private ArrayList m_displayedSheets = new ArrayList();
    private final HashMap m_displayedSheetsToDBMap = new HashMap();
    /**
     * Maps node id to sheet for the database that was last loaded or selected; it is replaced, not
     * cleared, when another database's sheets are installed.
     */
    private HashMap m_sheetsMap = new HashMap();
    private HashMap m_sheetsToDBMap = new HashMap();
    /**
     * Registry handle, fetched lazily by getRegistry.
     */
    private ARegistry m_instance = null;
    private static final char SEPARATOR_CHAR = '|';

    /**
     * Read once from the owner in the constructor, so later changes on the owner are not seen
     * here.
     */
    private boolean m_showComplexKPIs;
    /**
     * Indices into the visible-KPI list of rows that buildTableRows left out; the list is rebuilt
     * on every build.
     */
    private AIntArray m_suspendedRows = new AIntArray();
    private static final Object[][] EMPTY_TABLE_ROWS = new Object[0][0];

    public ABOInfoKPIListTableModel(ABOInfoKPISubComponent inOwner) {
        super(inOwner);
        m_showComplexKPIs = inOwner.shouldShowComplexKPIS();
    }

    public boolean shouldShowComplexKPIs() {
        return m_showComplexKPIs;
    }

    private void addToSheetsToDBMap(IDatabaseContext inDB, HashMap inSheets) {
        m_sheetsToDBMap.put(inDB, inSheets);
    }

    private void removeFromSheetsMap(IDatabaseContext inDB) {
        m_sheetsToDBMap.remove(inDB);
    }

    private boolean isSheetsInitialized(IDatabaseContext inDB) {
        return m_sheetsToDBMap.containsKey(inDB);
    }

    public AIntArray getSuspendedRows() {
        return m_suspendedRows;
    }

    /**
     * Installs the displayed-sheet list of the node's database before the base class refreshes, so
     * the rows are built against the right columns.
     */
    public void update(INodeId inNodeID) {
        if (inNodeID != null) {
            initDisplayedSheets(inNodeID);
        }
        super.update(inNodeID);
    }

    private boolean isNewDBselected(INodeId inNodeID) {
        if (inNodeID == null) {
            return false;
        }
        if (getLastnodeID() == null) {
            return inNodeID.getKind() == ANodeKind.BO_NODE;
        }
        return !inNodeID.getDatabaseContext().equals(getLastnodeID().getDatabaseContext());
    }

    /**
     * Drops the cached sheets and displayed list of the given database, so the next initSheets or
     * initDisplayedSheets reloads them from the server and from the registry.
     */
    public void clearSheets(IDatabaseContext inDB) {
        m_sheetsMap.clear();
        m_displayedSheets.clear();
        m_displayedSheetsToDBMap.remove(inDB);
        removeFromSheetsMap(inDB);
    }

    /**
     * Makes sure the sheet's database list is current, then appends the sheet only if it is not
     * already displayed; a null sheet is ignored.
     */
    public void addToDisplayedSheets(IBOSheet inSheet) {
        if (inSheet == null) {
            return;
        }
        initDisplayedSheets(inSheet.getNodeId());
        if (!m_displayedSheets.contains(inSheet)) {
            m_displayedSheets.add(inSheet);
        }
    }

    /**
     * Reorders the list in place through an array so that the list object shared with the
     * per-database map stays the same.
     */
    private void sortDisplayedSheets() {
        IBOSheet[] viewSheetArray;
        viewSheetArray = new IBOSheet[m_displayedSheets.size()];
        m_displayedSheets.toArray(viewSheetArray);
        ABOSheetSorter.sort(viewSheetArray);

        m_displayedSheets.clear();

        for (int i = 0; i < viewSheetArray.length; i++) {
            m_displayedSheets.add(viewSheetArray[i]);
        }
    }

    public void removeAllSheets() {
        m_displayedSheets.clear();
    }

    public void removeFromDisplayedSheets(IBOSheet inSheet) {
        m_displayedSheets.remove(inSheet);
    }

    /**
     * An empty array does nothing. If the first id is a dimension, every sheet is reloaded instead
     * of being removed. Otherwise each sheet with a matching node id leaves both the displayed
     * list and the sheet map.
     */
    public void removeSheets(INodeId[] inID) {
        if (inID.length == 0) {
            return;
        }
        if (inID[0].getKind() == ANodeKind.BO_DIMENSION) {
            reloadSheets(inID);
            return;
        }
        for (int i = 0; i < inID.length; i++) {
            for (int j = 0; j < m_displayedSheets.size(); j++) {
                if (((IBOSheet) m_displayedSheets.get(j)).getNodeId().equals(inID[i])) {
                    m_displayedSheets.remove(j);
                }
            }
            m_sheetsMap.remove(inID[i]);
        }
    }

    /**
     * Uses only the first id. The displayed sheets are saved to the registry before clearing; that
     * saved list is what initDisplayedSheets restores after the fresh load, and without the save
     * the current column choice would be lost.
     */
    public void reloadSheets(INodeId[] inID) {
        if (inID != null) {
            IBOExplorerProxy explorerProxy = getExplorerProxy(inID[0]);
            explorerProxy.reloadSheets(inID[0]);
            saveDisplayedSheets();
            clearSheets(inID[0].getDatabaseContext());
            initSheets(inID[0]);
            initDisplayedSheets(inID[0]);
        }
    }

    public ArrayList getDisplayedSheets() {
        return m_displayedSheets;
    }

    /**
     * Any change empties the table first; the rows are rebuilt only when a business-object node is
     * selected.
     */
    public void selectionChanged(INodeId inNodeID) {
        clearContents();

        if (inNodeID == null) {
            return;
        }

        if (inNodeID.getKind() == ANodeKind.BO_NODE) {

            initSheets(inNodeID);
            update(inNodeID);
        }
    }

    /**
     * Reuses the database's existing list when there is one. Otherwise it creates and registers an
     * empty list, fills it with the registry sheets that still exist on the server, and sorts it.
     */
    private void initDisplayedSheets(INodeId inID) {
        if (m_displayedSheetsToDBMap.containsKey(inID.getDatabaseContext())) {
            m_displayedSheets = (ArrayList) m_displayedSheetsToDBMap.get(inID.getDatabaseContext());

        } else {
            m_displayedSheets = new ArrayList();
            m_displayedSheetsToDBMap.put(inID.getDatabaseContext(), m_displayedSheets);

            Collection sheets = getLastDisplayedSheetsFromRegistry(inID.getDatabaseContext());
            removeDeletedSheets(sheets);
            m_displayedSheets.addAll(sheets);
            sortDisplayedSheets();
        }

    }

    /**
     * A sheet counts as deleted when the explorer proxy has no cached object for its node id;
     * removals are collected first so the collection is not changed while it is being iterated.
     */
    private void removeDeletedSheets(Collection inSheets) {

        ArrayList sheetsToRemove = new ArrayList();
        Iterator it = inSheets.iterator();
        while (it.hasNext()) {
            IBOSheet sheet = (IBOSheet) it.next();
            IBOExplorerProxy proxy = getExplorerProxy(sheet.getNodeId());

            if (proxy.getCachedObject(sheet.getNodeId()) == null) {
                sheetsToRemove.add(sheet); // sheet has been deleted
            }
        }

        if (!sheetsToRemove.isEmpty()) {
            inSheets.removeAll(sheetsToRemove);
        }
    }

    /**
     * Reads the stored string under "<server>.<database>.displayedsheets". For example, "12|40"
     * gives ids {"12","40"}, and every sheet in the current sheet map whose permanent OID prints
     * as 12 or 40 is returned. Non-permanent ids never match, and the result is unordered, so the
     * caller sorts it.
     */
    private Collection getLastDisplayedSheetsFromRegistry(IDatabaseContext inDatabaseContext) {
        HashSet result = new HashSet();
        String prop = getRegistry().getStringProperty("boinfo",
                GetDbPath(inDatabaseContext) + ".displayedsheets", null);
        if (prop == null) {
            return result;
        }
        HashSet ids = new HashSet();
        // The end index becomes the next separator, or the string length for the last id; start
        // then jumps past it.
        for (int start = 0, end = 0; start < prop.length(); start = end + 1) {
            end = prop.indexOf(SEPARATOR_CHAR, start);
            if (end < 0) {
                end = prop.length();
            }
            String id = prop.substring(start, end);
            ids.add(id);
        }

        if (ids.size() > 0) {
            m_displayedSheets.clear(); // the sheets from registry are taken, so kill the old sheets
        }

        for (Iterator it = m_sheetsMap.keySet().iterator(); it.hasNext();) {
            INodeId id = (INodeId) it.next();
            if (!id.getObjectId().isPermanent()) {
                continue;
            }
            String serializedid = Integer.toString(
                    ((ALocalObjectId) id.getObjectId()).getOID().getLVal());
            if (ids.contains(serializedid)) {
                result.add(m_sheetsMap.get(id));
            }

        }
        return result;

    }

    /**
     * Does nothing until a node has been seen, because the registry key depends on that node's
     * database.
     */
    public void saveDisplayedSheets() {
        if (getLastnodeID() != null) {
            IDatabaseContext inDatabaseContext = getLastnodeID().getDatabaseContext();
            getRegistry().setProperty("boinfo",
                    GetDbPath(inDatabaseContext) + ".displayedsheets",
                    getCurrentlyDisplayedSheetIDs());
        }
    }

    /**
     * Only sheets with permanent local ids are written, since the reader matches against permanent
     * OIDs only.
     */
    private String getCurrentlyDisplayedSheetIDs() {
        StringBuffer result = new StringBuffer("");
        for (int i = 0; i < m_displayedSheets.size(); i++) {
            IBOSheet sheet = (IBOSheet) m_displayedSheets.get(i);
            if (!sheet.getNodeId().getObjectId().isPermanent()) {
                continue;
            }
            if (i > 0) {
                result.append(SEPARATOR_CHAR);
            }
            result.append(((ALocalObjectId) sheet.getNodeId().getObjectId()).getOID().getLVal());
        }
        return result.toString();
    }

    /**
     * Forms "server.database", for example "srv.sales"; this prefixes the registry key.
     */
    private String GetDbPath(IDatabaseContext inDatabaseContext) {
        return inDatabaseContext.getServerContext().getServerName() + "." +
                inDatabaseContext.getDatabaseName();

    }

    private ARegistry getRegistry() {
        if (m_instance == null) {
            m_instance = ARegistry.getInstance();
        }
        return m_instance;
    }

    /**
     * Loads from the server when this database has no cached sheets, or when the id is a sheet
     * that the current map does not hold; after that the map for this database becomes the current
     * one.
     */
    private void initSheets(INodeId inNodeID) {
        if (inNodeID == null) {
            return;
        }

        if (!isSheetsInitialized(inNodeID.getDatabaseContext())
                || !isSheetKnown(inNodeID)) {
            loadSheets(inNodeID);
        }

        m_sheetsMap = (HashMap) m_sheetsToDBMap.get(inNodeID.getDatabaseContext());
        initDisplayedSheets(inNodeID);
    }

    /**
     * Builds a fresh map keyed by sheet node id and registers it for the database, which marks the
     * database as initialized.
     */
    private IBOSheet[] loadSheets(INodeId inNodeID) {
        IBOSheet[] sheetsInit = null;

        sheetsInit = getCubeProxy(inNodeID).getSheets(inNodeID.getDatabaseContext(), false);

        m_sheetsMap = new HashMap();
        for (int i = 0; i < sheetsInit.length; i++) {
            m_sheetsMap.put(sheetsInit[i].getNodeId(), sheetsInit[i]);
        }

        addToSheetsToDBMap(inNodeID.getDatabaseContext(), m_sheetsMap);

        return sheetsInit;
    }

    /**
     * Ids that are not sheets are treated as known, so selecting a plain node never forces a
     * reload.
     */
    private boolean isSheetKnown(INodeId inSheetId) {
        if (inSheetId.getKind() != ANodeKind.BO_SHEET) {
            return true;
        }
        return m_sheetsMap.containsKey(inSheetId);
    }

    /**
     * A null id clears the displayed sheets and refreshes. Otherwise a single displayed sheet is
     * replaced by the new active sheet, while two or more displayed sheets are kept and the active
     * sheet is added if it is missing.
     */
    public void activeSheetChanged(INodeId inNodeID) {
        if (inNodeID == null) {
            resetLastNode();
            m_displayedSheets.clear();
            refresh();
            return;
        }
        initSheets(inNodeID);
        initDisplayedSheets(inNodeID);

        if (m_displayedSheets.size() == 1) {
            m_displayedSheets.clear();
        }
        addToDisplayedSheets(getSheet(inNodeID));
    }

    private IBOSheet getSheet(INodeId inNodeID) {
        initSheets(inNodeID);
        return (IBOSheet) m_sheetsMap.get(inNodeID);

    }

    /**
     * Names follow the order of the displayed sheets, so column j matches cell j of every row from
     * getTableRows; non-node kinds get no columns.
     */
    public String[] getTableColumnNames(INodeId inNodeID) {

        if (inNodeID.getKind() == ANodeKind.BO_NODE) {
            String[] columnNames = new String[m_displayedSheets.size()];

            addColumNamesFromSheets(columnNames);

            return columnNames;
        } else {
            return new String[0];
        }
    }

    private void addColumNamesFromSheets(String[] inColumnNames) {
        if (m_displayedSheets.isEmpty()) {
            return;
        }

        // fill names of columns
        for (int i = 0; i < m_displayedSheets.size(); i++) {
            inColumnNames[i] = ((IBOSheet) m_displayedSheets.get(i)).getName();
        }
    }

    public Object[][] getTableRows(INodeId inNodeID) {
        if (inNodeID.getKind() == ANodeKind.BO_NODE) {
            return buildTableRows(inNodeID);
        } else {
            return new Object[0][];
        }
    }

    /**
     * A KPI is kept only if its definition exists, is visible, belongs to a visible group and
     * passes isKPIReadable; the order of getKPIs is preserved.
     */
    private ArrayList findVisibleKPIs(INodeId inNodeID) {
        VBOKPI[] kpiData = getKPIs(inNodeID);

        ArrayList visibleKPIs = new ArrayList();

        for (int i = 0; i < kpiData.length; i++) {
            IBOKPIDef kpiDef = getCube().getKPIDefinition(
                    ANodeIdFactory.createNodeId(
                            kpiData[i].m_nodeId,
                            ANodeKind.BO_KPI_DEFINITION,
                            inNodeID.getDatabaseContext()));

            if ((kpiDef != null) &&
                    kpiDef.isVisible() &&
                    isKPIGroupVisible(inNodeID, kpiDef.getGroupName()) &&
                    isKPIReadable(kpiDef)) {
                visibleKPIs.add(kpiData[i]);
            }
        }
        return visibleKPIs;
    }

    /**
     * Readable when the flag helper reports flag 1 set in the access rights, or when the rights
     * value is -1.
     */
    private boolean isKPIReadable(IBOKPIDef inKpiDef) {
        return AFlagHelper.getFlag(inKpiDef.getAccessRights(), 1) ||
                inKpiDef.getAccessRights() == -1;
    }

    /**
     * Asks the cube for all ratio nodes at once, then fills each row cell by cell. Skipped rows
     * are recorded in m_suspendedRows, and renderers are collected only for kept rows, so renderer
     * k belongs to output row k.
     */
    private Object[][] buildTableRows(INodeId inNodeID) {

        // Cleared before the null check, so indices from an earlier build never outlive it.
        m_suspendedRows.clear();
        if (inNodeID == null) {
            return EMPTY_TABLE_ROWS;
        }
        ArrayList tableRowsList = new ArrayList();

        ArrayList visibleKPIs = findVisibleKPIs(inNodeID);

        INodeId[] rootIDs = new INodeId[] {
                inNodeID
        };

        INodeId[] kpiNodeIDs = makeINodeIDs(visibleKPIs, inNodeID.getDatabaseContext());

        ArrayList ratioNodeList = getRatioNodesFromCube(kpiNodeIDs, rootIDs);

        ArrayList rendererList = new ArrayList();
        initDisplayedSheets(inNodeID);

        // build table rows to be displayed
        for (int i = 0; i < visibleKPIs.size(); i++) {
            Object[] row = new Object[m_displayedSheets.size()];

            IBOKPIDef kpiDef = getCube().getKPIDefinition(
                    ANodeIdFactory.createNodeId(
                            ((VBOKPI) visibleKPIs.get(i)).m_nodeId,
                            ANodeKind.BO_KPI_DEFINITION,
                            inNodeID.getDatabaseContext()));

            TableCellRenderer renderer = null;
            if (kpiDef == null) {
                renderer = null;
            } else {
                renderer = getCubeProxy(inNodeID).getCube(inNodeID.getDatabaseContext())
                        .getValueType(kpiDef).getRenderer();
            }

            boolean hasComplexOrConstantNodes = false;
            // Stays true only when no displayed sheet yields a ratio node for this KPI.
            boolean hasOnlyImplicitConstantNulls = true;

            for (int j = 0; j < m_displayedSheets.size(); j++) {
                IBORatioNode ratioNode = getRatioNodeForIndices(ratioNodeList, i, j, kpiNodeIDs.length);
                if (ratioNode != null) {
                    hasOnlyImplicitConstantNulls = false;
                    addLockedRatioNode(ratioNode);
                    row[j] = ratioNode;

                    // determine if the row contains a complex or constant node

                    if (ratioNode.getOperatorID() != 39 &&
                            (ratioNode.isComplex() || ratioNode.isConstant())) {
                        hasComplexOrConstantNodes = true;
                    }
                }
            }

            // Skipped rows still use up their KPI index i, so indices in m_suspendedRows refer to
            // the visible-KPI list and not to table rows.
            if (mustIgnoreRow(hasComplexOrConstantNodes, hasOnlyImplicitConstantNulls)) {
                m_suspendedRows.add(i);
            } else {
                tableRowsList.add(row);
                rendererList.add(renderer);
            }
        }

        setRenderers(new TableCellRenderer[rendererList.size()]);
        rendererList.toArray(getRenderers());
        return to2DimArray(tableRowsList);
    }

    /**
     * A row is hidden only when complex KPIs are not shown and the row either has no ratio node at
     * all or has a complex or constant one. For example, with showing off, a row of only plain
     * nodes is kept, and a row with no nodes is hidden.
     */
    protected boolean mustIgnoreRow(boolean inHasComplexOrConstantNodes,
                                    boolean inHasOnlyImplicitConstantNulls) {

        return (inHasOnlyImplicitConstantNulls || inHasComplexOrConstantNodes) &&
                !shouldShowComplexKPIs();
    }

    /**
     * The cube list is laid out sheet by sheet: for 3 KPIs, sheet 2 and KPI 1, the index is 2*3+1
     * = 7. An index past the end of the list gives null.
     */
    private IBORatioNode getRatioNodeForIndices(ArrayList inRatioNodes, int i, int j, int numKPIs) {
        if (inRatioNodes.size() <= ((j * numKPIs) + i)) {
            return null;
        }

        return (IBORatioNode) inRatioNodes.get((j * numKPIs) + i);
    }

    private INodeId[] makeINodeIDs(ArrayList inKpis, IDatabaseContext inDatabaseContext) {
        INodeId[] kpiNodeIDs = new INodeId[inKpis.size()];
        for (int i = 0; i < inKpis.size(); i++) {
            kpiNodeIDs[i] = ANodeIdFactory.createNodeId(((VBOKPI) inKpis.get(i)).m_nodeId, ANodeKind.BO_RATIO_NODE,
                    inDatabaseContext);
        }
        return kpiNodeIDs;

    }

    private Object[][] to2DimArray(ArrayList inARrayList) {
        Object[][] arr = new Object[inARrayList.size()][];
        inARrayList.toArray(arr);
        return arr;

    }

    /**
     * The last argument passes the inverse of the show-complex setting to the cube.
     */
    private ArrayList getRatioNodesFromCube(INodeId[] inKpiNodeIDs, INodeId[] inRootIDs) {
        ArrayList ratioNodes;
        INodeId[] sheetIds = new INodeId[m_displayedSheets.size()];

        for (int i = 0; i < sheetIds.length; i++) {
            sheetIds[i] = ((IBOSheet) m_displayedSheets.get(i)).getNodeId();
        }
        ratioNodes = getCube().getRatioNodes(sheetIds, inRootIDs, inKpiNodeIDs, !shouldShowComplexKPIs());
        return ratioNodes;
    }

    /**
     * Returns the KPI data of the user type whose number matches the node's type. A server access
     * failure or no matching type both give an empty array, and the table then has no rows.
     */
    private VBOKPI[] getKPIs(INodeId inNodeID) {
        try {
            VBOUserType[] nodeTypes = getExplorerProxy(inNodeID).getUserTypes
                    (inNodeID.getDatabaseContext());
            for (int i = 0; i < nodeTypes.length; i++) {
                if (nodeTypes[i].m_typeNum == ANodeIdHelper.getNodeType(inNodeID)) {
                    return nodeTypes[i].m_kpidata;
                }
            }
        } catch (AServerAccessException serverAccessException) {
            ADebug.printStackTrace(serverAccessException);
        }

        return new VBOKPI[0];
    }

    private static IBOExplorerProxy getExplorerProxy(INodeId inID) {
        return AServerProxyFactory.getBOExplorerProxy(inID.getServerContext());
    }

    /**
     * Only dimensions whose cached object is disabled are acted on; for each, the first displayed
     * sheet with an equal node id is removed. The proxy is taken from the first id's server, so
     * the array must be non-empty.
     */
    public void updateActiveDimensions(INodeId[] inDimIds) {
        IBOExplorerProxy boExplorerProxy = AServerProxyFactory.getBOExplorerProxy(inDimIds[0].getServerContext());

        for (int i = 0; i < inDimIds.length; i++) {
            if (boExplorerProxy.getCachedObject(inDimIds[i]).isEnabled()) {
                continue;
            }

            for (int j = 0; j < m_displayedSheets.size(); j++) {
                if (((IBOSheet) m_displayedSheets.get(j)).getNodeId().equals(inDimIds[i])) {
                    m_displayedSheets.remove(j);
                    break;
                }
            }
        }
    }

    /**
     * Only cells holding a ratio node can be edited, and only when that node says it is editable.
     */
    public boolean isCellEditable(int columnIndex, int rowIndex) {
        Object value = getValueAt(columnIndex, rowIndex);
        if (value instanceof IBORatioNode) {
            return ((IBORatioNode) value).isEditable();
        }
        return false;
    }

    /**
     * A Boolean or decimal is passed as is, and anything else as its text, with null becoming an
     * empty string. Calculation, type and range failures are only logged, and saveIfNecessary runs
     * afterwards in every case.
     */
    public void setValueAt(Object inData, int column, int row) {
        Object value = getValueAt(column, row);

        if (value instanceof IBORatioNode) {
            IBORatioNode myRNode = (IBORatioNode) value;

            try {
                if (inData instanceof Boolean) {
                    myRNode.setValue((Boolean) inData, false);
                } else if (inData instanceof IBODecimal) {
                    myRNode.setValue((IBODecimal) inData, false);

                } else {
                    myRNode.setValue((inData == null) ? "" : inData.toString(), false);
                }

            } catch (ABOCannotCalculateException e) {
                ADebug.println(e.getMessage());
            } catch (ABOValueTypeMismatchException e) {
                ADebug.println(e.getMessage());
            } catch (ABOValueOutOfRangeException e) {
                ADebug.println(e.getMessage());
            }
            saveIfNecessary(myRNode, false);
        }
    }

    /**
     * Saves right away, as a one-element list, only for non-manual edits of non-complex nodes; a
     * server failure is only logged.
     */
    protected void saveIfNecessary(IBORatioNode inRatioNode, boolean inIsManual) {
        if (!inIsManual) {

            if (!inRatioNode.isComplex()) {
                ArrayList list = new ArrayList(1);
                list.add(inRatioNode);

                try {
                    getCube().save(list, false);
                } catch (AServerAccessException e) {
                    ADebug.printStackTrace(e);
                }
            }
        }
    }

    public int columnSortable(int inColumnIndex) {
        return 1;
    }

    /**
     * Replaces the displayed list in the order given, skipping nulls and duplicates through
     * addToDisplayedSheets, then writes it to the registry.
     */
    public void informAboutSheetsChange(IBOSheet[] inNewDisplayedSheet) {
        removeAllSheets();

        for (int i = 0; i < inNewDisplayedSheet.length; i++) {
            addToDisplayedSheets(inNewDisplayedSheet[i]);
        }
        saveDisplayedSheets();

    }
}
