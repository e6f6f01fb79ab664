/*
 * A Swing panel that shows analysis charts as internal frames on a desktop pane inside a scroll
 * pane, with a close bar above. During construction it rebuilds frames for the instance's stored
 * charts, and createNewChart adds more frames from a chart definition and selected positions. Both
 * paths first find the definition's axis (columns, rows or node/KPI), then choose the matching
 * analysis items, and then fill each chart item with cell values read from the view model's table
 * model. While a frame is on the desktop, its model is registered as a table model listener; the
 * listener is removed when the frame closes or the pane is destroyed. A custom desktop manager
 * reports moves, resizes and focus changes to the view and keeps the desktop's preferred size
 * matched to the frames.
 */
package com.quadetro.aris.client.components.boanalyser.gui.chart;

import com.quadetro.aris.client.components.boanalyser.gui.AAnalysisView;
import com.quadetro.aris.client.components.boanalyser.gui.AClosePane;
import com.quadetro.aris.client.components.boanalyser.gui.ICloseHandler;
import com.quadetro.aris.client.components.boanalyser.gui.table.APrintGraphics;
import com.quadetro.aris.client.components.boanalyser.logic.AViewModel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AAnalysisChart;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AAnalysisInstance;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AAnalysisItem;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.ACellNode;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AChartDef;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AChartItem;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AChartLayer;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOChartItem;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOChartLayer;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.swing.DefaultDesktopManager;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.RepaintManager;

/**
 * Passes itself as the ICloseHandler of the close bar built in createClosePane.
 */
public class AMultiChartPane extends JPanel implements ICloseHandler {
    private AAnalysisView m_view;
    /**
     * Split pane whose divider is moved to show this panel or to collapse it.
     */
    private JSplitPane m_parent;
    /**
     * Created in createDesktopPane and set to null by deleteAllCharts; updateCharts is the only
     * method here that checks for null.
     */
    private JDesktopPane m_desktop;
    private AAnalysisInstance m_instance;
    private AViewModel m_model;

    /**
     * Codes returned by getDiagramDirection; 1 and 2 are also passed as the literal
     * selectedDirection values tested in createDataVectors and createDataVector, so changing them
     * changes which axis data is read along.
     */
    private final static int DGM_ERROR = -1;
    private final static int DGM_ON_NODE = 0;
    private final static int DGM_ON_COLS = 1;
    private final static int DGM_ON_ROWS = 2;

    /**
     * Builds the whole UI at once, and restoreCharts reads the instance's charts during this call,
     * so the instance and model must be ready before construction.
     */
    public AMultiChartPane(AAnalysisView view, JSplitPane parent, AAnalysisInstance instance, AViewModel model) {
        m_view = view;
        m_parent = parent;
        m_instance = instance;

        m_model = model;

        intUI();
    }

    private void intUI() {
        setLayout(new BorderLayout());
        add(createClosePane(), BorderLayout.NORTH);
        add(createDesktopPane(), BorderLayout.CENTER);

        // Runs after both children are added, because the divider position uses this panel's
        // preferred height.
        activatePane();
    }

    private AClosePane createClosePane() {
        AClosePane pane = new AClosePane(this);
        return pane;
    }

    private JScrollPane createDesktopPane() {
        m_desktop = new JDesktopPane();
        m_desktop.setDesktopManager(new ADesktopManager());
        m_desktop.setDragMode(JDesktopPane.OUTLINE_DRAG_MODE);
        m_desktop.setBackground(ALookAndFeel.getWhite());
        m_desktop.setBorder(ALookAndFeel.createControlBorder());

        // Needs m_desktop to exist already, since restored frames are added to it straight away.
        restoreCharts();

        JScrollPane scrollPane = new JScrollPane(m_desktop);
        // set the ideal size of the chart pane
        scrollPane.setPreferredSize(new Dimension(600, 400));

        return scrollPane;
    }

    private void activatePane() {
        // With no stored charts the panel starts hidden; otherwise it gets its preferred height in
        // the split.
        if (m_instance.hasCharts()) {
            setDividerLocation();
        } else {
            setVisible(false);
        }
    }

    private void setDividerLocation() {
        // Uses the preferred height in pixels as the divider position.
        m_parent.setDividerLocation(getPreferredSize().height);
    }

    /**
     * Frames are kept, so ensurePaneVisible can show the panel again with its charts intact.
     */
    public void closePane() {
        setVisible(false);
        m_parent.setDividerLocation(0);
    }

    /**
     * Teardown only: afterwards m_desktop is null, and only updateCharts checks for that.
     */
    public void destroy() {
        deleteAllCharts();
        removeAll();
    }

    // /////////////////////////////////////
    // / Restore existing charts
    // /////////////////////////////////////
    private void restoreCharts() {
        // Goes from the last chart to the first, and addFrameToDesktop moves each new frame to the
        // front, so charts[0] ends up frontmost. Charts with no selected items are skipped.
        AAnalysisChart[] charts = m_instance.getCharts();
        for (int c = charts.length - 1; c >= 0; c--) {
            if (hasSelectedItems(charts[c])) {
                addFrameToDesktop(restoreFrame(charts[c]));
            }
        }
        setSelectedFirstFrame();
        // Set to the total number of stored charts, skipped ones included.
        AChartFrame.openFrameCount = charts.length;
    }

    private static boolean hasSelectedItems(AAnalysisChart chart) {
        return chart.getSelectedItems().length > 0;
    }

    /**
     * chartParams is null when the chart definition's direction is DGM_ERROR.
     */
    private AChartFrame restoreFrame(AAnalysisChart chart) {
        AChartParams chartParams = restoreChartParams(chart);
        return new AChartFrame(chartParams, chart);
    }

    private AChartDef searchChartDef(AAnalysisChart chart) {
        return m_instance.getChartDefs().get(chart.getChartDefID());
    }

    /**
     * For DGM_ERROR neither branch runs, and null is returned.
     */
    private AChartParams restoreChartParams(AAnalysisChart chart) {
        AChartDef chartDef = searchChartDef(chart);
        AChartParams chartParams = null;

        int diagramDirection = getDiagramDirection(chartDef);
        if (diagramDirection == DGM_ON_COLS || diagramDirection == DGM_ON_ROWS) {
            // OnColumns/onRows
            chartParams = restoreStandardChartParams(diagramDirection, chart, chartDef);
        } else if (diagramDirection == DGM_ON_NODE) { // KPI/onNodes
            chartParams = restoreKPINodeChartParams(diagramDirection, chart, chartDef);
        }
        return chartParams;
    }

    /**
     * Maps stored item IDs back to positions in the last level of the other axis: a columns chart
     * takes its points from rows, and a rows chart from columns. Each item is keyed by its
     * connection ID when it has one, and by its item ID otherwise. For example, stored IDs [B, D]
     * against items [A, B, C, D] give selectedIndices [1, 3] and selectedItems [B, D].
     */
    private AChartParams restoreStandardChartParams(int diagramDirection, AAnalysisChart chart, AChartDef chartDef) {
        AChartParams chartParams;
        AAnalysisItem[] analysisItems = AAnalysisItem
                .lastLevel(getAnalysisItemsByDirection(diagramDirection));
        INodeId[] chartSelectedItemIDs = chart.getSelectedItems();
        // The set gives constant-time membership checks in the loop below.
        Set chartSelectedItemsSet = new HashSet<INodeId>(chartSelectedItemIDs.length);
        for (int j = 0; j < chartSelectedItemIDs.length; j++) {
            chartSelectedItemsSet.add(chartSelectedItemIDs[j]);
        }
        // Sized to the stored IDs; if fewer items match, the trailing slots keep 0 and null.
        int[] selectedIndices = new int[chartSelectedItemIDs.length];
        AAnalysisItem[] selectedItems = new AAnalysisItem[chartSelectedItemIDs.length];
        int index = 0;
        for (int i = 0; i < analysisItems.length; i++) {
            INodeId nodeId = analysisItems[i].getCxnId();
            if (nodeId == null) {
                nodeId = analysisItems[i].getItemId();
            }
            if (chartSelectedItemsSet.contains(nodeId)) {
                selectedItems[index] = analysisItems[i];
                selectedIndices[index] = i;
                index++;
            }
        }

        // Every layer is filled from the same selected positions.
        AChartLayer[] layers = chartDef.createChartLayers();
        for (int index1 = 0; index1 < layers.length; index1++) {
            createDataVectors(diagramDirection, layers[index1], selectedIndices);
        }
        chartParams = new AChartParams(chartDef.getType(), chartDef.getName(), chartDef
                .showLegend(), selectedItems, selectedItems, layers);

        return chartParams;
    }

    /**
     * The only caller passes DGM_ON_NODE. The stored IDs are matched against row items first and
     * then column items, and the positions found become the selectedIndices of
     * createNewKPINodeChartParams.
     */
    private AChartParams restoreKPINodeChartParams(int diagramDirection, AAnalysisChart chart, AChartDef chartDef) {
        AChartParams chartParams;
        AAnalysisItem[] analysisItems;
        INodeId[] chartSelectedItemIDs = chart.getSelectedItems();
        Set chartSelectedItemsSet = new HashSet<INodeId>(chartSelectedItemIDs.length);
        for (int j = 0; j < chartSelectedItemIDs.length; j++) {
            chartSelectedItemsSet.add(chartSelectedItemIDs[j]);
        }
        // The selection type is 2 when any stored ID equals the item ID of a top-level column
        // item, and 1 otherwise. It is passed on as selectedDirection, where 1 means the selection
        // lies on rows.
        int selectionType = getSelectionType(chartSelectedItemsSet);
        int[] chartSelectedItemsIndices = new int[chartSelectedItemIDs.length]; // Position of the selected df
                                                                                // on the column / row axis
        // selected columns / rows
        analysisItems = AAnalysisItem.lastLevel((diagramDirection == DGM_ON_COLS) ? m_instance
                .getColDef()
                : m_instance.getRowDef());
        // Because diagramDirection is DGM_ON_NODE here, the ternary selects the row definition
        // first. When no stored ID matches a row, the column definition is searched instead,
        // writing again from index 0.
        if (!checkAnalysisItems(analysisItems, chartSelectedItemsSet,
                chartSelectedItemsIndices, 0)) // Current diagram direction
        {
            // selected columns / rows
            analysisItems = AAnalysisItem.lastLevel((diagramDirection == DGM_ON_COLS) ? m_instance
                    .getRowDef()
                    : m_instance.getColDef());
            checkAnalysisItems(analysisItems, chartSelectedItemsSet,
                    chartSelectedItemsIndices, 0); // Rotated diagram direction
        }
        chartParams = createNewKPINodeChartParams(chartDef,
                chartSelectedItemsIndices, selectionType);
        return chartParams;
    }

    /**
     * Writes the position of each matching item into indices, starting at startIndex, and returns
     * true if at least one item matched. indices must have room for every match, or the write
     * throws ArrayIndexOutOfBoundsException.
     */
    private static boolean checkAnalysisItems(AAnalysisItem[] analysisItems, Set selectedItemsSet,
                                              int[] indices, int startIndex) {
        boolean result = false;

        for (int i = 0; i < analysisItems.length; i++) {
            INodeId nodeId = analysisItems[i].getCxnId();
            if (nodeId == null) {
                nodeId = analysisItems[i].getItemId();
            }
            if (selectedItemsSet.contains(nodeId)) {
                indices[startIndex++] = i; // save position on the column or row
                result = true;
            }
        }
        return result;
    }

    /**
     * Checks only top-level column items, and only by item ID.
     */
    private int getSelectionType(Set analysisItems) {
        AAnalysisItem[] columnAnalysisItems = m_instance.getColDef();
        for (int i = 0; i < columnAnalysisItems.length; i++) {
            if (analysisItems.contains(columnAnalysisItems[i].getItemId())) {
                return 2; // Selected columns
            }
        }
        return 1; // Selected rows
    }

    /**
     * Returns the items a chart's points come from: the node definition, rows for a columns chart,
     * or columns for a rows chart. Returns null for any other code.
     */
    private AAnalysisItem[] getAnalysisItemsByDirection(int dir) {
        AAnalysisItem[] colsDgmAnalysisItems = null;
        switch (dir) {
            case DGM_ON_NODE:
                /* KPI/Nodes */
                colsDgmAnalysisItems = new AAnalysisItem[1];
                colsDgmAnalysisItems[0] = m_instance.getNodeDef();
                break;
            case DGM_ON_COLS:
                /* Columns */
                colsDgmAnalysisItems = m_instance.getRowDef();
                break;
            case DGM_ON_ROWS:
                /* Rows */
                colsDgmAnalysisItems = m_instance.getColDef();
                break;
            default:
                break;
        }
        return colsDgmAnalysisItems;
    }

    /**
     * Probes only the first layer, so the definition needs at least one layer. The order is
     * columns, rows, node; when a column match is found, the others are never tried. If nothing
     * matches but the instance has any cell definitions, the chart is still treated as a node/KPI
     * chart.
     */
    private int getDiagramDirection(AChartDef chartDef) {
        AChartLayer[] layers = chartDef.createChartLayers();
        AChartItem[] chartItems = null;

        // columns diagram
        chartItems = layers[0].createChartItems(m_instance.getColDef());
        if (chartItems.length != 0) {
            return DGM_ON_COLS;
        }
        // rows diagram
        chartItems = layers[0].createChartItems(m_instance.getRowDef());
        if (chartItems.length != 0) {
            return DGM_ON_ROWS;
        }

        AAnalysisItem[] nodeDef = new AAnalysisItem[1];
        nodeDef[0] = m_instance.getNodeDef();

        chartItems = layers[0].createChartItems(nodeDef);
        if (chartItems.length != 0) {
            return DGM_ON_NODE;
        }
        // KPI/cell diagram
        if (m_instance.getCellDef().length > 0) {
            return DGM_ON_NODE;
        }

        return DGM_ERROR;
    }

    /**
     * Does nothing when the desktop holds no frames.
     */
    private void setSelectedFirstFrame() {
        JInternalFrame[] frames = m_desktop.getAllFrames();
        if (frames.length > 0) {
            m_desktop.setSelectedFrame(frames[0]);
        }
    }

    // /////////////////////////////////////
    // / Create a new chart
    // /////////////////////////////////////
    public void createNewChart(AChartDef chartDef, int[] selectedIndices, int selectedDirection) {
        // Builds the frame, shows the panel again if it was hidden, and marks the view changed.
        // For standard charts, selectedIndices index the sorted last level of the other axis;
        // selectedDirection matters only for node/KPI charts.
        addFrameToDesktop(new AChartFrame(createNewChartParams(chartDef, selectedIndices,
                selectedDirection)));
        ensurePaneVisible();
        m_view.setChanged();
    }

    /**
     * Returns null when the definition's direction is DGM_ERROR.
     */
    private AChartParams createNewChartParams(AChartDef chartDef, int[] selectedIndices,
                                              int selectedDirection) {
        AChartParams chartParams = null;
        int diagramDirection = getDiagramDirection(chartDef);

        if (diagramDirection == DGM_ON_COLS || diagramDirection == DGM_ON_ROWS) {
            // OnColumns/onRows
            chartParams = createNewStandardChartParams(diagramDirection, chartDef, selectedIndices);
        } else if (diagramDirection == DGM_ON_NODE) { // KPI/onNodes or KPI/onCells
            chartParams = createNewKPINodeChartParams(chartDef, selectedIndices,
                    selectedDirection);
        }
        return chartParams;
    }

    /**
     * For DGM_ON_COLS, the chart items come from columns and the data is read from the selected
     * row positions; DGM_ON_ROWS is the mirror image.
     */
    private AChartParams createNewStandardChartParams(int diagramDirection, AChartDef chartDef, int[] selectedIndices) {
        AChartParams chartParams;
        AChartLayer[] layers = chartDef.createChartLayers();
        for (int index = 0; index < layers.length; index++) {
            createDataVectors(diagramDirection, layers[index], selectedIndices);
        }
        AAnalysisItem[] unselectedItems = (diagramDirection == DGM_ON_COLS) ? m_instance
                .getRowDef()
                : m_instance.getColDef();
        AAnalysisItem[] selectedItems = getSelectedItems(unselectedItems, selectedIndices);

        chartParams = new AChartParams(chartDef.getType(), chartDef.getName(), chartDef
                .showLegend(), selectedItems, selectedItems, layers);
        return chartParams;
    }

    /**
     * Creates one layer per selected item. Each copies the type, transparency and 3D flag of the
     * definition's first layer and holds a single chart item for that item. For example, with
     * selectedDirection 1, selectedIndices [2, 5] and four last-level columns, there are two
     * layers, and the first reads cells (2,0) through (2,3).
     */
    private AChartParams createNewKPINodeChartParams(AChartDef chartDef, int[] selectedIndices,
                                                     int selectedDirection) {
        AChartParams chartParams;
        AAnalysisItem[] selectedItems = getSelectedItems((selectedDirection == 1) ? m_instance
                .getRowDef()
                : m_instance.getColDef(), selectedIndices);
        // selected cells (df X target object KPI)
        AChartLayer[] layers = null;
        layers = chartDef.createChartLayers();
        AChartLayer[] vLC = new AChartLayer[selectedItems.length];
        for (int index = 0; index < selectedItems.length; index++) {
            // The definition's first layer must hold at least one chart item.
            VBOChartItem chartItem = layers[0].m_ChartLayer.m_ChartItems[0];
            VBOChartLayer voLayer = new VBOChartLayer(layers[0].getVBOChartLayer().m_iType, layers[0]
                    .getVBOChartLayer().m_bTransparent,
                    layers[0].getVBOChartLayer().m_bShow3D, null); // no children
            vLC[index] = new AChartLayer(voLayer);
            vLC[index].m_ChartLayer.m_ChartItems = new VBOChartItem[1];
            vLC[index].m_ChartLayer.m_ChartItems[0] = new VBOChartItem();
            vLC[index].m_ChartLayer.m_ChartItems[0].m_NodeId = selectedItems[index].getId();
            // The definition's color is kept only when exactly one item is selected; otherwise -1
            // is stored.
            vLC[index].m_ChartLayer.m_ChartItems[0].m_iColor = selectedItems.length > 1 ? -1
                    : chartItem.m_iColor;
            AAnalysisItem[] item = new AAnalysisItem[1];
            item[0] = selectedItems[index];
            int[] indices = new int[1];
            indices[0] = selectedIndices[index];
            // createChartItems receives only this one item, and its result replaces the layer's
            // chart items before createKPINodeDataVectors sets their index.
            AChartItem[] cxns = vLC[index].createChartItems(item);
            vLC[index].setChartItems(cxns);

            createKPINodeDataVectors(
                    (selectedDirection == 1) ? 1 : 2,
                    vLC[index], indices);
        }
        // Identity positions over the whole other axis, so every one of its items becomes a label.
        int[] indices = new int[AAnalysisItem
                .lastLevel((selectedDirection == 1) ? m_instance.getColDef()
                        : m_instance.getRowDef()).length];
        for (int index = 0; index < indices.length; index++) {
            indices[index] = index;
        }
        AAnalysisItem[] lastLevel = getSelectedItems((selectedDirection == 1) ? m_instance
                .getColDef()
                : m_instance.getRowDef(), indices);
        chartParams = new AChartParams(chartDef.getType(), chartDef.getName(), chartDef
                .showLegend(), lastLevel, selectedItems, vLC);
        return chartParams;
    }

    /**
     * Flattens the items to their last level, sorts them by their natural ordering, and then picks
     * by position. Every index must be below the last-level length.
     */
    private static AAnalysisItem[] getSelectedItems(AAnalysisItem[] ai, int[] selectedIndices) {
        AAnalysisItem[] lastLevel = AAnalysisItem.lastLevel(ai);
        Arrays.sort(lastLevel);
        AAnalysisItem[] resultAI = new AAnalysisItem[selectedIndices.length];
        for (int index = 0; index < selectedIndices.length; index++) {
            resultAI[index] = lastLevel[selectedIndices[index]];
        }
        return resultAI;
    }

    private void ensurePaneVisible() {
        if (!isVisible()) {
            setVisible(true);
            setDividerLocation();
        }
    }

    /**
     * The listener is registered before the frame is shown so it receives table updates. Resizing
     * the desktop before moveToFront keeps the new frame reachable by scrolling.
     */
    private void addFrameToDesktop(AChartFrame chartFrame) {
        m_model.getTableModel().addTableModelListener(chartFrame.getModel());
        m_desktop.add(chartFrame);
        validateScrollPane();
        chartFrame.moveToFront();
    }

    /**
     * selectedIndices needs an entry for each chart item in the layer. With direction 1, the item
     * index is a row and the values run across all columns; the data read therefore uses direction
     * 2.
     */
    private void createKPINodeDataVectors(int selectedDirection, AChartLayer chartLayer,
                                          int[] selectedIndices) {
        AChartItem[] cxns = chartLayer.getChartItems();

        /*
         * The positions on the column/row has to be saved. After this the index field of the chartItem stands for the
         * position of the df on the column/row axis.
         * 
         * These positions are around the position on which the cell (df X target object KPI) was selected.
         */
        for (int i = 0; i < cxns.length; i++) {
            cxns[i].setIndex(selectedIndices[i]);
        }

        // count columns / rows
        AAnalysisItem[] lastLevel = AAnalysisItem
                .lastLevel((selectedDirection == 1) ? m_instance.getColDef()
                        : m_instance.getRowDef());

        int[] fullIndices = new int[lastLevel.length];
        for (int colIndex = 0; colIndex < lastLevel.length; colIndex++) {
            fullIndices[colIndex] = colIndex;
        }

        // create data-vectors
        for (int i = 0; i < cxns.length; i++) {
            createDataVector(fullIndices,
                    (selectedDirection == 1) ? 2
                            : 1, cxns[i]);
        }
    }

    /**
     * Direction 1 creates chart items from columns; any other value creates them from rows. Each
     * item then gets the values at selectedIndices.
     */
    private void createDataVectors(int selectedDirection, AChartLayer chartLayer,
                                   int[] selectedIndices) {
        AChartItem[] cxns = null;
        cxns = chartLayer.createChartItems((selectedDirection == 1) ? m_instance
                .getColDef()
                : m_instance.getRowDef());
        for (int i = 0; i < cxns.length; i++) {
            createDataVector(selectedIndices, selectedDirection, cxns[i]);
        }
    }

    /**
     * Direction 1 treats selectedIndices as rows and the item's index as the column; direction 2
     * swaps them. Any other value reads cell (0,0). Cells that are not ACellNode leave null slots,
     * so positions stay aligned. For example, direction 1, indices [0, 3] and item index 2 read
     * (0,2) and (3,2).
     */
    private void createDataVector(int[] selectedIndices, int selectedDirection, AChartItem cxn) {
        // create a data-vector
        int returnSize = selectedIndices.length;
        Object[] returnObjects = new Object[returnSize];
        for (int i = 0; i < returnSize; i++) {
            int index = selectedIndices[i];
            int colIndex = 0;
            int rowIndex = 0;

            if (selectedDirection == 1) {
                rowIndex = index;
                colIndex = cxn.getIndex();
            } else if (selectedDirection == 2) {
                rowIndex = cxn.getIndex();
                colIndex = index;
            }
            Object cellObject = m_model.getTableModel().getValueAt(rowIndex, colIndex);
            if (cellObject instanceof ACellNode) {
                returnObjects[i] = cellObject;
            }
        }
        cxn.setValues(returnObjects);
    }

    /**
     * Returns charts in getAllFrames order and stores each frame's position as it goes. Every
     * frame on the desktop must be an AChartFrame, or the cast fails.
     */
    public AAnalysisChart[] getCharts() {
        JInternalFrame[] frames = m_desktop.getAllFrames();
        AAnalysisChart[] charts = new AAnalysisChart[frames.length];
        for (int frameIndex = 0; frameIndex < frames.length; frameIndex++) {
            AChartFrame chartFrame = (AChartFrame) frames[frameIndex];
            charts[frameIndex] = chartFrame.getVChart();
            chartFrame.savePosition(frameIndex);
        }
        return charts;
    }

    /**
     * Unregisters and destroys each chart frame, then empties the desktop and drops it.
     */
    private void deleteAllCharts() {
        JInternalFrame[] frames = m_desktop.getAllFrames();
        for (int frameIndex = 0; frameIndex < frames.length; frameIndex++) {
            if (frames[frameIndex] instanceof AChartFrame) {
                AChartFrame chartFrame = (AChartFrame) frames[frameIndex];
                m_model.getTableModel().removeTableModelListener(chartFrame.getModel());
                chartFrame.destroy();
                chartFrame = null;
            }
        }
        m_desktop.removeAll();
        m_desktop = null;

        /* mark as changed */
        m_view.setChanged();
    }

    /**
     * Lets the inner desktop manager mark the view as changed.
     */
    private void setChanged() {
        m_view.setChanged();
    }

    /**
     * Does nothing after destroy. Otherwise it asks each chart viewer to rebuild its chart.
     */
    public void updateCharts() {
        if (m_desktop != null) {
            JInternalFrame[] frames = m_desktop.getAllFrames();
            for (int i = 0; i < frames.length; i++) {
                if (frames[i] instanceof AChartFrame) {
                    AChartFrame chartFrame = (AChartFrame) frames[i];
                    chartFrame.getChartViewer().CreateChart();
                }
            }
        }
    }

    /**
     * Sets the desktop's preferred size to the farthest right and bottom frame edges so the scroll
     * pane can reach every frame. For example, frames ending at (300,200) and (500,150) give
     * 500x200, and an empty desktop gives 0x0.
     */
    private void validateScrollPane() {
        int max_width = 0;
        int max_height = 0;
        int width = 0;
        int height = 0;
        JInternalFrame[] frames = m_desktop.getAllFrames();
        for (int counter = 0; counter < frames.length; counter++) {
            Rectangle r = frames[counter].getBounds();
            if (r.getMaxX() > max_width) {
                width = (int) frames[counter].getBounds().getMaxX();
                max_width = width;
            }
            if (r.getMaxY() > max_height) {
                height = (int) frames[counter].getBounds().getMaxY();
                max_height = height;
            }
        }
        m_desktop.setPreferredSize(new Dimension(max_width, max_height));
        validateView(m_desktop);
    }

    /**
     * Validates the nearest validate root at once, usually the enclosing JScrollPane, and removes
     * it from the RepaintManager's pending invalid components so it is not validated again later.
     */
    private static void validateView(JComponent view) {
        Component root = getFirstComponentWithValidateRootTrue(view);
        if (root == null) {
            return;
        }
        root.validate();
        RepaintManager rm = RepaintManager.currentManager(view);
        if (rm != null) {
            rm.removeInvalidComponent((JComponent) root);
        }
    }

    /**
     * Starts at c itself and walks up the parents; returns null if none is a validate root.
     */
    private static Component getFirstComponentWithValidateRootTrue(JComponent c) {
        Component retValue = null;
        Component comp;

        for (comp = c; comp != null; comp = comp.getParent()) {
            if (comp instanceof JComponent && (((JComponent) comp).isValidateRoot())) {
                retValue = comp;
                break;
            }
        }
        return retValue;
    }

    /**
     * The box starts at the origin with zero size, and Rectangle.add still includes that point. So
     * frames at (100,50) sized 200x100 give (0,0) to (300,150). A hidden panel yields the empty
     * box.
     */
    public Rectangle getBoundingBox() {
        Rectangle boundingBox = new Rectangle();
        if (isVisible()) {
            JInternalFrame[] frames = m_desktop.getAllFrames();
            for (int frameIndex = 0; frameIndex < frames.length; frameIndex++) {
                boundingBox.add(frames[frameIndex].getBounds());
            }
        }
        return boundingBox;
    }

    /**
     * Counts frames whether or not the panel itself is visible.
     */
    public boolean hasVisibleCharts() {
        JInternalFrame[] frames = m_desktop.getAllFrames();
        return frames != null && 0 < frames.length;
    }

    /**
     * Frames are painted from last to first, so the frame at index 0 is painted last, on top. The
     * caller's transform and clip are restored afterwards.
     */
    public void printPage(APrintGraphics g, int pageIndex, Rectangle printArea) {
        Rectangle boundingBox = getBoundingBox();

        boundingBox = boundingBox.intersection(printArea);

        AffineTransform backupTx = g.getTransform();
        Rectangle backupClip = g.getClipBounds();

        // draw all frames in reverse order
        JInternalFrame[] frames = m_desktop.getAllFrames();
        for (int frameIndex = frames.length - 1; frameIndex >= 0; frameIndex--) {
            printComponent(g, frames[frameIndex], boundingBox);
        }

        // restore graphics after frame rendering
        g.setTransform(backupTx);
        g.setClip(backupClip);
    }

    /**
     * Skips frames outside the area. It clips in the caller's coordinates before translating, so
     * the frame paints at its desktop position.
     */
    private static void printComponent(APrintGraphics g, JComponent component, Rectangle printArea) {
        Rectangle bounds = component.getBounds();
        Rectangle clipArea = bounds.intersection(printArea);
        if (clipArea.isEmpty()) {
            return;
        }

        Rectangle backupClip = g.getClipBounds();
        AffineTransform backupTx = g.getTransform();

        g.clip(clipArea);
        g.translate(bounds.x, bounds.y);

        component.print(g);

        // restore graphics after printing
        g.setTransform(backupTx);
        g.setClip(backupClip);
    }

    /**
     * Reports frame interactions to the view and resizes the desktop after frames move or change
     * size.
     */
    private class ADesktopManager extends DefaultDesktopManager {
        /**
         * Unregisters the closed frame's listener, marks the view changed, and selects whichever
         * frame is now first.
         */
        public void closeFrame(JInternalFrame frame) {
            super.closeFrame(frame);
            if (frame instanceof AChartFrame) {
                m_model.getTableModel().removeTableModelListener(((AChartFrame) frame).getModel());
            }
            setChanged();
            setSelectedFirstFrame();
        }

        /**
         * Focus changes between frames count as changes, but activating the already selected frame
         * does not.
         */
        public void activateFrame(JInternalFrame frame) {
            if (m_desktop.getSelectedFrame() != frame) {
                /*
                 * mark as changed, only if frame is becoming focused
                 */
                setChanged();
            }
            super.activateFrame(frame);
        }

        public void deactivateFrame(JInternalFrame frame) {
            super.deactivateFrame(frame);
            setChanged();
        }

        public void resizeFrame(JComponent f, int newX, int newY, int newWidth, int newHeight) {
            super.resizeFrame(f, newX, newY, newWidth, newHeight);
            validateScrollPane();
            setChanged();
        }

        public void dragFrame(JComponent f, int newX, int newY) {
            super.dragFrame(f, newX, newY);
            validateScrollPane();
            setChanged();
        }

        /**
         * Only refreshes the desktop size; marking the view changed is left to dragFrame and
         * resizeFrame.
         */
        public void setBoundsForFrame(JComponent f, int newX, int newY, int newWidth, int newHeight) {
            super.setBoundsForFrame(f, newX, newY, newWidth, newHeight);
            validateScrollPane();
        }
    }

}
