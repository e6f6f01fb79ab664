/*
 * Shows one analysis instance in a non-modal, resizable dialog with a toolbar, a table pane and,
 * when the instance has chart definitions, a chart-definition pane and a multi-chart pane in
 * nested split panes. startDialog constructs the dialog, whose ADialogHandler builds the GUI
 * through initGUI; toolbar actions then arrive through execute. A static view counter and a static
 * list of table-model listeners are shared by every open view: the first view sends event 5014,
 * the last one closed sends 5015, and a table change in any view repaints all of them. Closing
 * clears locks, offers to save a new instance and tears down listeners, while printing stacks the
 * chart area above the table across pages.
 */
package com.quadetro.aris.client.components.boanalyser.gui;

import com.quadetro.aris.client.common.bo.logic.AEventHelper;
import com.quadetro.aris.client.common.bo.logic.AUpdateHelper;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.printing.APrintPreview;
import com.quadetro.aris.client.components.boanalyser.common.ABOAnalyser;
import com.quadetro.aris.client.components.boanalyser.gui.chart.AChartDefsPane;
import com.quadetro.aris.client.components.boanalyser.gui.chart.AMultiChartPane;
import com.quadetro.aris.client.components.boanalyser.gui.table.APrintGraphics;
import com.quadetro.aris.client.components.boanalyser.gui.table.ATablePane;
import com.quadetro.aris.client.components.boanalyser.gui.wizards.AOpenViewWizard;
import com.quadetro.aris.client.components.boanalyser.logic.AAnalysisPrintModel;
import com.quadetro.aris.client.components.boanalyser.logic.AViewModel;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.aris.client.framework.printing.APrinterJob;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AAnalysisChart;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AAnalysisInstance;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AAnalysisItem;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AChartDef;
import com.quadetro.aris.client.serverproxy.bocube.IBOClientCube;
import com.quadetro.aris.client.serverproxy.bocube.IBOCubeChangeListener;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ASplitPane;
import com.quadetro.framework.gui.AToolBarPanel;
import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.helpers.ALeftBlockType;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.implementation.APagePanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class AAnalysisView implements IToolBarActions {

    private static final int WIDTH = 600;

    /**
     * Number of views constructed and not yet destroyed, across all instances; only the 0→1 and
     * 1→0 transitions send events.
     */
    private static int g_viewCounter = 0;

    /**
     * Shared zero-length array so the dialog's button panel gets no action buttons.
     */
    private static final IActionButton[] EMPTY_ACTION_BUTTONS = new IActionButton[0];

    private ABOAnalyser m_analyserComp;

    private AAnalysisInstance m_instance;

    /**
     * Set inside the ADialogHandler constructor before initGUI runs, because getPage,
     * getContentPane and setTitle all read it during GUI construction.
     */
    private ADialogHandler m_handler;

    private AViewToolBar m_toolBar;

    /**
     * Outer split pane; set to null by destroy.
     */
    private ASplitPane m_contentPane;

    private ATablePane m_tablePane;

    /**
     * Null when the instance has no chart definitions, so callers that may run without charts
     * check it first.
     */
    private AMultiChartPane m_multiChartPane;

    private AChartDefsPane m_chartDefsPane;

    private AModelListener m_modelListener;

    /**
     * Static, so it holds the listener of every open view; notifyChanges walks it to repaint all
     * views.
     */
    private final static ArrayList g_listeners = new ArrayList();

    public static final String OBJECTSTATUS_PROPERTY = "OBJECT_STATUS";

    /**
     * Kept in a field so removeStatusListener removes the same object that registerStatusListener
     * added.
     */
    private AObjectStatusListener m_objectStatusListener = new AObjectStatusListener();

    /**
     * Created lazily by ensurePrintModelCreated.
     */
    private AAnalysisPrintModel m_printModel;

    /**
     * Only records the component and instance and counts the view; the GUI is built later when
     * startDialog creates the dialog.
     */
    public AAnalysisView(ABOAnalyser analyserComp, AAnalysisInstance instance) {
        m_analyserComp = analyserComp;
        m_instance = instance;
        incCounter();
    }

    public ABOAnalyser getAnalyserComp() {
        return m_analyserComp;
    }

    private void incCounter() {
        if (g_viewCounter == 0)
            AEventHelper.sendEvent(getAnalyserComp(), 5014);
        g_viewCounter++;
    }

    /**
     * Pairs with incCounter from the constructor; the view that brings the counter back to 0 sends
     * event 5015.
     */
    private void destroy() {
        removeListeners();
        if (m_multiChartPane != null)
            m_contentPane.remove(m_multiChartPane);
        m_contentPane = null;
        if (m_multiChartPane != null) {
            m_multiChartPane.destroy();
            m_multiChartPane = null;
        }
        if (--g_viewCounter == 0)
            AEventHelper.sendEvent(getAnalyserComp(), 5015);
    }

    /**
     * At least one chart definition means createContentPane builds the chart panes, so this also
     * tells whether m_multiChartPane exists.
     */
    public boolean isChartSupported() {
        return m_instance.getChartDefs().size() != 0;
    }

    /**
     * Requires m_multiChartPane to be non-null, i.e. isChartSupported() to be true.
     */
    public boolean hasVisibleCharts() {
        return m_multiChartPane.hasVisibleCharts();
    }

    /**
     * The listener goes both on this view's table model and into the shared list;
     * removeModelListener takes it out of the shared list, which stops notifyChanges from
     * repainting this view.
     */
    private void addModelListener(AViewModel model) {
        m_modelListener = new AModelListener();
        model.getTableModel().addTableModelListener(m_modelListener);
        g_listeners.add(m_modelListener);
    }

    private void removeModelListener() {
        g_listeners.remove(m_modelListener);
    }

    private AViewModel createModel() {
        AViewModel model = new AViewModel(m_instance);
        addModelListener(model);
        return model;
    }

    /**
     * Marks the instance changed and refreshes the save button from isNeedSave.
     */
    public void setChanged() {
        m_instance.setChanged();
        setSaveActionStatus();
    }

    /**
     * Repaints the table and charts of every open view, so a change made in one view also appears
     * in the others.
     */
    private static void notifyChanges() {
        for (int i = 0; i < g_listeners.size(); i++)
            ((AModelListener) g_listeners.get(i)).repaint();
    }

    private void UpdateTableAndChart() {
        getContentPane().repaint();
        AMultiChartPane chartPane = getChartPane();
        if (chartPane != null)
            chartPane.updateCharts();
    }

    /**
     * Constructing AAnalysisDialog creates an ADialogHandler, whose constructor already builds the
     * whole GUI before startDialog shows it.
     */
    public void startDialog() {
        new AAnalysisDialog().startDialog();
    }

    /**
     * The content panel is the first page's GUI panel, so this works only after m_handler has been
     * assigned.
     */
    public ALayoutablePanel getContentPane() {
        return (ALayoutablePanel) getPage().getGuiPanel();
    }

    public AMultiChartPane getChartPane() {
        return m_multiChartPane;
    }

    public IPage getPage() {
        return m_handler.getFirstPage();
    }

    private void setTitle() {
        m_handler.setTitle(getString("AnalyseView", "DBT") + ' '
                + m_instance.getName());
    }

    /**
     * Added to the content panel before createContentPane adds the split pane.
     */
    private void createToolBar() {
        m_toolBar = new AViewToolBar(this);
        AToolBarPanel panel = new AToolBarPanel(m_toolBar, AIconType.CUSTOMIZE
                .getIcon());
        panel.setBorder(new LineBorder(ALookAndFeel.getControlShadow()));
        getContentPane().add(panel, AResizing.HORIZONTAL);
    }

    /**
     * Without charts the outer split pane holds only the table pane; with charts it holds the
     * chart-definition pane and an inner split pane, and the inner pane holds the multi-chart pane
     * followed by the table pane.
     */
    private void createContentPane() {
        AViewModel model = createModel();
        m_contentPane = new ASplitPane(1);
        // This local shadows the field; it starts as the outer pane and is reassigned to the inner
        // pane when charts are supported.
        ASplitPane m_contentPane = this.m_contentPane;
        m_tablePane = new ATablePane(this, model, 600);
        m_tablePane.setBorder(ALookAndFeel.createControlBorder());
        if (isChartSupported()) {
            m_chartDefsPane = new AChartDefsPane(this, m_instance);
            // Table selection changes are forwarded to the chart-definition pane.
            m_tablePane.addSelectionListener(m_chartDefsPane);
            m_contentPane = new ASplitPane(0);
            this.m_contentPane.add(m_chartDefsPane);
            // The field still refers to the outer pane here, while the local now holds the inner
            // one.
            this.m_contentPane.add(m_contentPane);
            m_multiChartPane = new AMultiChartPane(this, m_contentPane,
                    m_instance, model);
            m_contentPane.add(m_multiChartPane);
        }
        m_contentPane.add(m_tablePane);
        // The outer pane, not the local, is what goes into the dialog panel.
        getContentPane().add(this.m_contentPane, AResizing.BOTH);
    }

    private void registerListeners() {
        m_instance.getCube().addCubeChangeListener(new ACubeListener());
        registerStatusListener();
    }

    private void removeListeners() {
        removeModelListener();
        removeStatusListener();
    }

    /**
     * Requires the chart pane to exist, i.e. the instance to have chart definitions.
     */
    public void createChart(AChartDef def, int cubeIds[], int filterLevel) {
        m_multiChartPane.createNewChart(def, cubeIds, filterLevel);
    }

    public ATablePane getTablePane() {
        return m_tablePane;
    }

    /**
     * Does nothing without charts; showing sets the divider to the pane's preferred height and
     * disables the chart toolbar action, while hiding only makes the pane invisible before
     * revalidating the layout.
     */
    private void expandChartDefPane(boolean expand) {
        if (m_chartDefsPane == null)
            return;
        m_chartDefsPane.setVisible(expand);
        if (expand) {
            m_contentPane.setDividerLocation(m_chartDefsPane.getPreferredSize().height);
            setChartActionEnabled(false);
        }
        getContentPane().validate();
    }

    /**
     * When the instance's checkLock reports true, a message dialog using the ReadOnlyOnKPI texts
     * is shown.
     */
    private void checkLock() {
        if (m_instance.checkLock())
            showReadOnlyModeOnKPI();
    }

    /**
     * The instance lock is cleared first, then the KPI lock, which may prompt to save pending KPI
     * values.
     */
    private void clearLock() {
        m_instance.clearLockOnInstance();
        clearLockOnKPI();
    }

    private void showReadOnlyModeOnKPI() {
        AOptionPane.showMessageDialog(m_analyserComp.getContainer()
                .getParentFrame(), getString("ReadOnlyOnKPI", "STR"),
                getString("ReadOnlyOnKPI", "DBT"), 2);
    }

    /**
     * True only when the user chooses option 0.
     */
    private boolean showSaveValuesConfirmDialog() {
        return AOptionPane.showConfirmDialogComponent(m_analyserComp
                .getContainer().getParentFrame(), getString("SaveChangedKPI",
                "STR"), getString("SaveChangedKPI", "DBT"), 0, 2) == 0;
    }

    /**
     * Proposes a default name and loops until it is unique in the instance's database context;
     * cancelling the input returns null, and declining to retry after a duplicate also returns
     * null, while accepting reopens the input with the rejected name.
     */
    private String showRenameDialog() {
        String name = createDefaultName();
        boolean unique = false;
        while (!unique) {
            name = (String) AOptionPane.showInputDialog(m_analyserComp
                    .getContainer().getParentFrame(), getString(
                    "RenameInstance", "STR"), getString("RenameInstance",
                    "DBT"), null, name, AHelpSetType.BO.getHelpType(),
                    getBundle().getString("HID_PCA_SPEICHERNTABELLENINSTANZ"));
            if (name == null)
                return null;
            unique = m_analyserComp.isTableNameUnique(name, m_instance.getID()
                    .getDatabaseContext());
            if (!unique && !showNotUniqueMessage())
                return null;
        }
        return name;
    }

    private boolean showNotUniqueMessage() {
        return AOptionPane.showConfirmDialogComponent(m_analyserComp
                .getContainer().getParentFrame(), getString("NotUnique", "STR"),
                getString("NotUnique", "DBT"), 2, 2) == 0;
    }

    /**
     * Appends the node name in brackets unless already present, e.g. name "Sales" with node "Q1"
     * gives "Sales [Q1]", and "Sales [Q1]" stays unchanged so repeated saves do not stack
     * suffixes.
     */
    private String createDefaultName() {
        String suffix = " [" + m_instance.getNodeName() + ']';
        if (!m_instance.getName().endsWith(suffix))
            return m_instance.getName() + suffix;
        else
            return m_instance.getName();
    }

    private AViewToolBar getToolBar() {
        return m_toolBar;
    }

    private void setSaveActionStatus() {
        setSaveActionEnabled(m_instance.isNeedSave());
    }

    private void setSaveActionEnabled(boolean enable) {
        // Toolbar action index 0 is the save action, matching case 0 in execute.
        getToolBar().setActionEnabled(0, enable);
    }

    public void setChartActionEnabled(boolean enable) {
        // Index 6 matches case 6 in execute, which expands the chart-definition pane.
        getToolBar().setActionEnabled(6, enable);
    }

    /**
     * Dispatches toolbar action indices 0 to 7; any other value is ignored.
     */
    public void execute(int action) {
        switch (action) {
        case 0:
            save();
            break;

        case 1:
            copy();
            break;

        case 2:
            print();
            break;

        case 3:
            printPreview();
            break;

        case 4:
            pageSetup();
            break;

        case 5:
            columnsSize();
            break;

        case 6:
            expandChartDefPane(true);
            break;

        case 7:
            openNew();
            break;
        }
    }

    private void copy() {
        getTablePane().copy();
    }

    /**
     * Runs printView on a new thread, so the print dialog and the printing itself do not run on
     * the calling thread.
     */
    public void print() {
        (new Thread(new Runnable() {
            public void run() {
                printView();
            }
        })).start();
    }

    private void printPreview() {
        new APrintPreview(getPrintModel(), m_analyserComp.getContainer()
                .getParentFrame(), 6);
    }

    public void pageSetup() {
        (new APageSetup(this)).startDialog();
    }

    private void columnsSize() {
        (new AColumnsSetup(this)).startDialog();
    }

    /**
     * If a new instance gets no name, it is marked changed again so the save action stays enabled.
     * A failure while saving the instance is logged, the instance is marked changed again, and
     * saveValues is still attempted. Afterwards the save action stays enabled when the instance
     * was not saved or saveValues does not succeed.
     */
    private void save() {
        String newName = null;
        boolean instanceSaved = true;
        try {
            if (m_instance.isNew()) {
                newName = showRenameDialog();
                if (newName == null || newName.length() == 0) {
                    m_instance.setChanged();
                    setSaveActionStatus();
                    return;
                }
                m_instance.setName(newName);
                setTitle();
            }
            // A new instance is still new after renaming, so it is always saved; the current
            // charts are taken from the chart pane first so they are saved with it.
            if (m_instance.isNew() || m_instance.isChanged()) {
                if (m_multiChartPane != null)
                    m_instance.setCharts(m_multiChartPane.getCharts());
                m_analyserComp.saveInstance(m_instance);
            }
        } catch (Exception e) {
            ADebug.printStackTrace(e);
            instanceSaved = false;
            m_instance.setChanged();
        }
        try {
            // saveValues runs even when saving the instance failed, and either failure keeps the
            // save action enabled.
            setSaveActionEnabled(!m_instance.saveValues() || !instanceSaved);
        } catch (AServerAccessException e) {
            setSaveActionEnabled(true);
        }
    }

    /**
     * The wizard result is null on cancel; otherwise element 0 is used both as an INodeId and as
     * an IHasNodeName.
     */
    private Object[] getNewNodeDef() {
        return (Object[]) new AOpenViewWizard(this, m_instance).startWizard();
    }

    /**
     * Opens a separate view for a new instance built from this one's layout.
     */
    private void openNew() {
        Object def[] = getNewNodeDef();
        if (def != null)
            getAnalyserComp().openView(createNewInstance((INodeId) def[0]),
                    ANodeKind.BO_INSTANCE);
    }

    /**
     * The new instance shares this one's template and column and row item ids under the chosen
     * node id, and gets copies of the charts when a chart pane exists.
     */
    private AAnalysisInstance createNewInstance(INodeId id) {
        INodeId cols[] = createSelection(false);
        INodeId rows[] = createSelection(true);
        AAnalysisInstance instance = getAnalyserComp().createInstance(
                m_instance.getTemplateID(), id, cols, rows);
        if (m_multiChartPane != null)
            copyCharts(instance);
        return instance;
    }

    /**
     * Collects the item id of each row or column definition entry, in order.
     */
    private INodeId[] createSelection(boolean row) {
        AAnalysisItem items[] = row ? m_instance.getRowDef() : m_instance
                .getColDef();
        INodeId ids[] = new INodeId[items.length];

        for (int i = 0; i < items.length; i++)
            ids[i] = items[i].getItemId();

        return ids;
    }

    /**
     * Produces one copied chart per existing chart, in the same order.
     */
    private void copyCharts(AAnalysisInstance instance) {
        AAnalysisChart oldCharts[] = m_multiChartPane.getCharts();
        AAnalysisChart charts[] = new AAnalysisChart[oldCharts.length];

        for (int i = 0; i < oldCharts.length; i++)
            charts[i] = copyChart(oldCharts[i], instance);

        instance.setCharts(charts);
    }

    /**
     * Maps the chart's selected connection ids to item ids via this instance's column definitions,
     * falling back to row definitions when none match, then maps those item ids to connection ids
     * in the new instance's matching definitions; e.g. chart selection C1 that is column item I1
     * here, where the new instance's I1 has connection C9, gives a copy selecting C9.
     */
    private AAnalysisChart copyChart(AAnalysisChart orgChart,
            AAnalysisInstance instance) {
        ArrayList items = getItemsInChart(orgChart, m_instance.getColDef());
        INodeId ids[];
        if (items.size() > 0)
            ids = searchCxnsByItems(items, instance.getColDef());
        else
            ids = searchCxnsByItems(getItemsInChart(orgChart, m_instance
                    .getRowDef()), instance.getRowDef());
        return orgChart.copy(ids);
    }

    /**
     * Only last-level items are searched, and chart ids with no matching item are dropped.
     */
    private static ArrayList getItemsInChart(AAnalysisChart orgChart,
            AAnalysisItem orgItems[]) {
        ArrayList ids = new ArrayList();
        AAnalysisItem allOrgItems[] = AAnalysisItem.lastLevel(orgItems);
        INodeId chartIds[] = orgChart.getSelectedItems();
        for (int i = 0; i < chartIds.length; i++) {
            INodeId id = searchItemByCxn(chartIds[i], allOrgItems);
            if (id != null)
                ids.add(id);
        }
        return ids;
    }

    /**
     * Returns the item id of the first item whose connection id equals cxnId, or null when none
     * does.
     */
    private static INodeId searchItemByCxn(INodeId cxnId,
            AAnalysisItem allOrgItems[]) {
        for (int i = 0; i < allOrgItems.length; i++) {
            if (cxnId.equals(allOrgItems[i].getCxnId()))
                return allOrgItems[i].getItemId();
        }

        return null;
    }

    /**
     * For each item id, the connection of the first last-level item with that id is taken; ids
     * without a match are skipped, so the result can be shorter than ids.
     */
    private static INodeId[] searchCxnsByItems(ArrayList ids,
            AAnalysisItem allItems[]) {
        ArrayList cxnIds = new ArrayList();
        AAnalysisItem lastLevelItems[] = AAnalysisItem.lastLevel(allItems);

        for (int i = 0; i < ids.size(); i++) {
            for (int j = 0; j < lastLevelItems.length; j++)
                if (ids.get(i).equals(lastLevelItems[j].getItemId())) {
                    cxnIds.add(lastLevelItems[j].getCxnId());
                    break;
                }
        }

        return (INodeId[]) cxnIds.toArray(new INodeId[cxnIds.size()]);
    }

    /**
     * Applies the new node definition, drops the old listeners, rebuilds the whole GUI and then
     * checks the lock again for the new data.
     */
    public void replaceNodeDef() {
        Object def[] = getNewNodeDef();
        if (def != null) {
            replaceNodeDef(def);
            removeListeners();
            replaceGUI();
            checkLock();
        }
    }

    /**
     * Charts are read from the chart pane before the GUI is rebuilt, and pending KPI values are
     * offered for saving before createDataVector rebuilds the data.
     */
    private void replaceNodeDef(Object def[]) {
        m_instance.getNodeDef().setItemId((INodeId) def[0]);
        m_instance.getNodeDef().setName(((IHasNodeName) def[0]).getNodeName());
        if (isChartSupported())
            m_instance.setCharts(m_multiChartPane.getCharts());
        clearLockOnKPI();
        m_instance.createDataVector();
        setChanged();
    }

    /**
     * The old chart pane is destroyed and the panel emptied, then initGUI on the same handler
     * rebuilds the toolbar, panes and listeners.
     */
    private void replaceGUI() {
        if (m_multiChartPane != null) {
            m_multiChartPane.destroy();
            m_multiChartPane = null;
        }
        getContentPane().removeAll();
        m_handler.initGUI();
        getContentPane().revalidate();
        getContentPane().repaint();
    }

    /**
     * Passes true only when there are unsaved KPI values and the user confirms; all open views are
     * repainted when the instance reports true.
     */
    private void clearLockOnKPI() {
        boolean save = m_instance.isNeedSaveKPI();
        if (save)
            save = showSaveValuesConfirmDialog();
        if (m_instance.clearLockOnKPI(save))
            notifyChanges();
    }

    private void registerStatusListener() {
        m_analyserComp.addPropertyChangeListener("OBJECT_STATUS",
                m_objectStatusListener);
    }

    private void removeStatusListener() {
        m_analyserComp.removePropertyChangeListener(m_objectStatusListener);
    }

    public AAnalysisPrintModel getPrintModel() {
        ensurePrintModelCreated();
        return m_printModel;
    }

    private void ensurePrintModelCreated() {
        if (m_printModel == null)
            m_printModel = new AAnalysisPrintModel(this, getPrinterJob());
    }

    /**
     * The page format and the page list are read once; each Printable ignores the index it is
     * given and prints its captured page number out of toPrint.length pages, returning 0, which is
     * Printable.PAGE_EXISTS.
     */
    private void printView() {
        final APageFormat pf = getPrintModel().getPageFormat();
        Book book = new Book();
        final int toPrint[] = getPrintModel().getPagesToPrint(pf);
        for (int i = 0; i < toPrint.length; i++) {
            final int pageNum = toPrint[i];
            book.append(new Printable() {

                public int print(Graphics graphics, PageFormat format,
                        int pageIndex) {
                    getPrintModel().printPage(
                            createAGraphics(graphics),
                            pf,
                            pageNum,
                            toPrint.length);
                    return 0;
                }
            }, pf);
        }

        APrinterJob printerJob = getPrinterJob();
        printerJob.setPageable(book);
        printerJob.setJobName("");
        // Printing starts only when the user confirms the print dialog; print errors are logged.
        boolean doPrint = printerJob.printDialog();
        if (doPrint)
            try {
                printerJob.print();
            } catch (Exception e) {
                ADebug.printStackTrace(e);
            }
    }

    private APrinterJob getPrinterJob() {
        return m_analyserComp.getContainer().getPrintController()
                .getPrinterJob();
    }

    /**
     * Reads m_printModel directly, which printView has already created through getPrintModel.
     */
    private AGraphics createAGraphics(Graphics graphics) {
        return new AGraphics2D((Graphics2D) graphics, false, true,
                m_printModel.getPrintBlackWhite(), false);
    }

    /**
     * Width is the wider of table and charts and height is their sum, then both are scaled and
     * truncated to int; e.g. table 400x300 and charts 500x200 give 500x500, scaled to 1763x1763.
     */
    public Dimension getPrintSize() {
        Rectangle boundingBox = m_tablePane.getBoundingBox();
        Rectangle chartPrintBox = getChartPrintBox();
        boundingBox.width = Math.max(boundingBox.width, chartPrintBox.width);
        boundingBox.height += chartPrintBox.height;
        boundingBox.width *= 3.5277777777777777D;
        boundingBox.height *= 3.5277777777777777D;
        return boundingBox.getSize();
    }

    /**
     * The chart height is rounded up to a whole number of page heights so the table that follows
     * begins at a page boundary, e.g. page height 1000 and charts 1500 high give 2000; without
     * charts an empty rectangle is returned.
     */
    private Rectangle getChartPrintBox() {
        double pageHeight = getPageHeight();
        if (isChartSupported()) {
            Rectangle boundingBox = m_multiChartPane.getBoundingBox();
            boundingBox.height = (int) (Math.ceil(boundingBox.getHeight()
                    / pageHeight) * pageHeight);
            return boundingBox;
        }
        Rectangle rectangle = new Rectangle();
        rectangle.setRect(0.0D, 0.0D, 0.0D, 0.0D);
        return rectangle;
    }

    /**
     * Charts are printed first; the rectangle is then shifted up and the graphics down by the
     * padded chart height, so the table pane prints in its own coordinates below the charts.
     */
    public void printPage(AGraphics g, int pageindex, Rectangle rectangle) {
        APrintGraphics g2 = new APrintGraphics(g);
        if (isChartSupported()) {
            m_multiChartPane.printPage(g2, pageindex, rectangle);
            double chartHeight = getChartPrintBox().getHeight();
            rectangle.y -= chartHeight;
            g2.translate(0.0D, chartHeight);
        }
        m_tablePane.printPage(g2, pageindex, rectangle);
        g2.dispose();
    }

    /**
     * Imageable height times 100 divided by the print scale, e.g. 700 at scale 100 gives 700 and
     * at scale 50 gives 1400.
     */
    private double getPageHeight() {
        return getPrintModel().getPageFormat().getImageableHeight() * 100D
                / getPrintModel().getPrintScale();
    }

    public IResourceBundle getBundle() {
        return getAnalyserComp().getBundle();
    }

    /**
     * Looks up "ID_ANALYSE_VIEW." + section + "." + key, e.g. ("AnalyseView", "DBT") becomes
     * "ID_ANALYSE_VIEW.AnalyseView.DBT".
     */
    public String getString(String section, String key) {
        return getBundle().getString(createResKey(section, key));
    }

    private static String createResKey(String section, String key) {
        return "ID_ANALYSE_VIEW." + section + '.' + key;
    }

    /**
     * Only TableModelEvent.UPDATE events (type 0) register an update and mark KPI values changed;
     * every event repaints all open views.
     */
    private class AModelListener implements TableModelListener {

        public void tableChanged(TableModelEvent event) {
            if (event.getType() == 0) {
                AUpdateHelper.registerUpdate();
                setChangedKPI();
            }
            AAnalysisView.notifyChanges();
        }

        private void setChangedKPI() {
            m_instance.getDataVector().setChangedKPI();
            setSaveActionStatus();
        }

        private void repaint() {
            UpdateTableAndChart();
        }
    }

    /**
     * Only reason code 2 triggers an update registration and a repaint of this view's table and
     * charts.
     */
    private class ACubeListener implements IBOCubeChangeListener {

        public void cubeChanged(IBOClientCube cube, INodeId modifiedIds[],
                int reason) {
            if (reason == 2) {
                AUpdateHelper.registerUpdate();
                UpdateTableAndChart();
            }
        }

    }

    /**
     * Dialog with no buttons that checks the lock on start and records window resizes on the
     * instance.
     */
    private class AAnalysisDialog extends ABaseDialog implements
            ComponentListener {

        AAnalysisDialog() {
            super(getAnalyserComp().getParentFrame(), new ADialogHandler());
        }

        protected APagePanel getPagePanel() {
            return super.getPagePanel(false);
        }

        protected IActionButton[] getActionButtonsForButtonsPanel() {
            return EMPTY_ACTION_BUTTONS;
        }

        protected void createButtonsPanel(JPanel buttonPanel) {
        }

        protected boolean handleStart() {
            checkLock();
            getDialogWindow().addComponentListener(this);
            return super.handleStart();
        }

        /**
         * Resize tracking stops first, then locks are cleared, a new instance may be saved, and
         * destroy runs last, after everything else that uses the view's state.
         */
        public void endDialog() {
            getDialogWindow().removeComponentListener(this);
            AAnalysisView.this.clearLock();
            saveNewInstance();
            AAnalysisView.this.destroy();
            super.endDialog();
        }

        private void saveNewInstance() {
            if (m_instance.isNew() && showSaveInstanceConfirmDialog())
                save();
        }

        private boolean showSaveInstanceConfirmDialog() {
            return AOptionPane.showConfirmDialogComponent(m_analyserComp
                    .getContainer().getParentFrame(), getString(
                    "SaveNewTable", "STR"), getString("SaveNewTable", "DBT"),
                    0, 2) == 0;
        }

        public void componentHidden(ComponentEvent componentevent) {
        }

        public void componentMoved(ComponentEvent componentevent) {
        }

        /**
         * Marks the instance changed only when setSize reports that the stored size changed.
         */
        public void componentResized(ComponentEvent componentevent) {
            if (m_instance.setSize(getDialogWindow().getSize()))
                setChanged();
        }

        public void componentShown(ComponentEvent componentevent) {
        }

    }

    private class ADialogPage extends ADefaultPage {

        public String getHelpId() {
            return getBundle().getString("HID_ANALYSISVIEW.HLP");
        }

        /**
         * A stored 0x0 size means none is stored yet, so the content's preferred size, capped at
         * 1024x800, is stored and used; e.g. 1300x600 becomes 1024x600.
         */
        public ADialogPageSize getPreferredSize() {
            Dimension dimension = m_instance.getSize();
            if (dimension.width == 0 && dimension.height == 0) {
                dimension = getContentPane().getPreferredSize();
                dimension.width = Math.min(dimension.width, 1024);
                dimension.height = Math.min(dimension.height, 800);
                m_instance.setSize(dimension);
            }
            return new ADialogPageSize(dimension.width, dimension.height);
        }

        ADialogPage() {
        }

    }

    /**
     * Non-modal, resizable handler that builds the view's GUI when constructed.
     */
    private class ADialogHandler extends ADefaultDialogHandler {

        public boolean isModal() {
            return false;
        }

        public boolean isResizeable() {
            return true;
        }

        public ALeftBlockType getLeftBlockType() {
            return ALeftBlockType.NONE;
        }

        /**
         * Firing the state change lets the dialog pick up the new title.
         */
        public void setTitle(String title) {
            m_sTitle = title;
            fireStateHasChanged();
        }

        public boolean getUseMainHelp() {
            return true;
        }

        /**
         * The toolbar must exist before setSaveActionStatus and expandChartDefPane use it, and the
         * content pane before expandChartDefPane sets its divider.
         */
        private void initGUI() {
            AAnalysisView.this.setTitle();
            createToolBar();
            createContentPane();
            setSaveActionStatus();
            expandChartDefPane(m_instance.hasCharts());
            registerListeners();
        }

        /**
         * Assigning m_handler before initGUI matters because the GUI-building methods reach the
         * page through it.
         */
        ADialogHandler() {
            super("", "", new ADialogPage(), ARegistry.getInstance());
            m_handler = this;
            initGUI();
        }
    }

    /**
     * Repaints the view whenever the component fires an OBJECT_STATUS property change.
     */
    private class AObjectStatusListener implements PropertyChangeListener {

        public void propertyChange(PropertyChangeEvent event) {
            getContentPane().repaint();
        }

    }

}
