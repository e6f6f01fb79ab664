package com.quadetro.aris.client.components.umlaris.designer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.IChangeableRow;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.ASearchObjDefs;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.umlaris.packagetree.TempPackageTreeContainer;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.OpenTreeNodeHandler;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlDiagramNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlModelElementBaseNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTree;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeListener;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeModelListener;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATabbedPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.ARowSorter;
import com.quadetro.framework.gui.table.ASortableTable;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.container.AIntArray;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputMethodEvent;
import java.awt.event.InputMethodListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

/**
 * Selection page for searching and choosing object definitions in the database, model elements in
 * the package tree or diagrams in the explorer model tree.
 */
public class UmlListSelectionPage extends ADefaultPage implements ListSelectionListener, InputMethodListener,
        UmlPackageTreeModelListener, OpenTreeNodeHandler, IBrowserControlHandler, CellEditorListener, ChangeListener {
    private ALayoutablePanel m_mainPane;
    private ATabbedPane m_TabbedPane;

    private boolean m_okPressed; // true, if OK button was pressed

    /**
     * Contains all found objdefs.
     */
    private IChangeableRow[] m_rows = null;

    /**
     * Table with all found objdefs.
     */
    private AToolTipTable m_searchDBTable;

    /**
     * TextField for search word.
     */
    private ATextField m_editSearchString;

    /**
     * The scrollpane for the search table with objdefs from the database.
     */
    private AScrollPane m_SearchDBScrollPane;

    /**
     * The panel with search table, search field and button to start search.
     */
    private ALayoutablePanel m_SearchDBPanel;

    private ARadioButton m_radioCreateNewElement;

    private ARadioButton m_radioReuseElement;

    private ALayoutablePanel m_panelSearchTypes;

    /**
     * This holds UmlArisSearchTypeEntry objects, and initSearchTypes fills it before the type
     * table is built.
     */
    private Vector m_vecSearchTypes = null;

    private ACheckBox m_checkSearchTypes;

    private UmlArisSearchTypeTable m_tableSearchTypes;

    private AScrollPane m_scrollSearchTypes;

    /**
     * The panel with search table and buttons aligned to the right side.
     */
    private ALayoutablePanel m_panelSearchTable = null;

    /**
     * The panel with search input, radiobuttons and search type selection.
     */
    private ALayoutablePanel m_panelLeft = null;

    /**
     * The label for table with objdefs from the database.
     */
    private ALabel m_textTable = null;

    /**
     * true, until a search has found objdefs.
     */
    private boolean m_bFirstSearch = true;

    /**
     * The panel for the package tree.
     */
    private ALayoutablePanel m_PackageTreePanel;

    /**
     * The package tree.
     */
    private UmlPackageTree m_packageTree = null;

    /**
     * The panel for the explorer model tree to choose a diagram.
     */
    private ALayoutablePanel m_ExplorerTreePanel = null;

    /**
     * The diagramm browser to choose a diagramm in a model tree.
     */
    ABrowserControl m_browser;
    
    private boolean m_bSingleSelection;
    
    
    // GUI
    /**
     * Helpid for this dialog in founded objdefs tab.
     */
    protected String m_sHelpIdDB = "Unavailable Page";

    /**
     * Helpid for this dialog in USE_PACKAGETREE tab.
     */
    protected String m_sHelpIdTree = "Unavailable Page";

    /**
     * Helpid for this dialog in USE_DIAGRAMMTREE tab.
     */
    protected String m_sHelpIdDiagram = "Unavailable Page";

    /**
     * Button "Start Search"
     */
    private AButton m_buttonStartSearch;

    /**
     * The button "ARIS-Properties".
     */
    private AButton m_buttonARISProperties;

    /**
     * The panel with the radiobuttons for creating or taking an existing model element.
     */
    private ALayoutablePanel m_panelRadios;

    /**
     * true = auto search mode: choose between reusing a found element and creating a new one.
     */
    private boolean m_bAutoSearch;

    /**
     * true, if the page is in a state to be closed with OK.
     */
    private boolean m_bCanClose = false;

    /**
     * The object constraints -> object classes to search and the allowed odject and sub types.
     */
    private UmlSearchObjDefs m_searchObjDefs;

    /**
     * The DesignerComponent to which the dialog belongs.
     */
    private ADesignerComponent m_desComp;

    /**
     * This stays -1 when the package tree tab is not shown, so index comparisons never match it.
     */
    protected int m_nIndexPackageTab = -1;

    /**
     * This stays -1 when the diagram tab is not shown.
     */
    protected int m_nIndexDiagramTab = -1;

    /**
     * This flag is static and shared across dialogs. true shows the type table with two columns,
     * false with one.
     */
    private static boolean m_bShowTypeARISConform = true;

    /**
     * The seleceted diagram in the explorer model tree.
     */
    private INodeId m_selDiagram = null;

    /**
     * This list is static and filled lazily on first use, then shared by all instances.
     */
    private static AIntArray m_allowedModels = null;

    private INodeId m_lastSelectedNode = null;

    private static int[] m_nColumnWiths = null;

    private UmlListSelectionHandler m_handler = null;

    private IDatabaseContext m_dbContext = null;

    private AActionDialog m_dialog = null;

    private boolean m_bDialogCanceled = false;

    /**
     * This is null unless the dialog was closed on the diagram tab. It then holds the node last
     * selected in the explorer tree, which may be a group.
     */
    public INodeId getSelectedDiagram() {
        return m_selDiagram;
    }

    // model types shown in the explorer model tree
    private static AIntArray getAllowedModelTypes() {
        if (m_allowedModels == null) {
            m_allowedModels = new AIntArray(8);
            m_allowedModels.add(124);
            m_allowedModels.add(128);
            m_allowedModels.add(130);

            m_allowedModels.add(104);
            m_allowedModels.add(105);
            m_allowedModels.add(106);

            m_allowedModels.add(166);
            m_allowedModels.add(167);
        }
        return m_allowedModels;
    }

    /**
     * Creates a new dialog for searching, choosing or creating an existing model element or for
     * choosing a diagram.<br>
     * Depending on the search object definitions, a package tree tab and an explorer model tree tab
     * are shown in addition to the database search tab.
     * 
     * @param searchObjDefs the object constraints of the search
     * @param desComp the designer component to which the dialog belongs
     * @param dbContext the database context for the explorer model tree
     * @param sDochTypeID the initial search string
     * @param bSingleSelection true = only one row can be selected in the search table
     * @param bAutoSearch true = search by name with the choice of reusing a found element or
     *        creating a new one.
     */
    public UmlListSelectionPage(UmlSearchObjDefs searchObjDefs, ADesignerComponent desComp, IDatabaseContext dbContext,
            String sDochTypeID, boolean bSingleSelection, boolean bAutoSearch)
    {
        m_searchObjDefs = searchObjDefs;
        m_desComp = desComp;
        m_dbContext = dbContext;

        setTitle(m_searchObjDefs.getArisUmlRes().getString("SELECTOBJDEFSDIALOG.Title.DBT"));

        // set the helpids
        m_sHelpIdDB = m_searchObjDefs.getArisUmlRes().getString("HID_UML_SELECTOBJDEFSDIALOG.HLP");
        m_sHelpIdTree = m_searchObjDefs.getArisUmlRes().getString("HID_PACKAGETREETAB.HLP");
        m_sHelpIdDiagram = m_searchObjDefs.getArisUmlRes().getString("HID_DIAGRAMTAB.HLP");

        this.m_bAutoSearch = bAutoSearch;

        // This starts as true. okPressed clears it until the current tab's checks pass, and cancel
        // clears it.
        m_okPressed = true;

        m_SearchDBPanel = new ALayoutablePanel();

        // An empty array lets createTableModel build an empty table. m_rows is never null
        // afterwards.
        m_rows = new IChangeableRow[0];
        
        m_bSingleSelection = bSingleSelection;
        // This must run before the scroll pane is created, because it is what creates
        // m_searchDBTable.
        createTableModel(m_bSingleSelection);
        
        m_SearchDBScrollPane = new AScrollPane(m_searchDBTable);
        AInfoPane labelSearchField;
        if (m_bAutoSearch) {
            labelSearchField = new AInfoPane(m_searchObjDefs.getArisUmlRes()
                    .getString("SELECTOBJDEFSDIALOG.AUTOSEARCH.STR"));
        }
        else {
            labelSearchField = new AInfoPane(m_searchObjDefs.getArisUmlRes().getString(
                    "SELECTOBJDEFSDIALOG_EMPTY_SEARCH_STRING.Text.STR"));
        }

        m_editSearchString = new ATextField(sDochTypeID);

        m_editSearchString.addInputMethodListener(this);

        m_buttonStartSearch = new AButton(m_searchObjDefs.getArisUmlRes().getString(
                "SELECTOBJDEFSDIALOG.STARTSEARCH.BTN"));
        AGuiHelper.setMnemonic(m_buttonStartSearch, m_searchObjDefs.getArisUmlRes().getMnemonic(
                "SELECTOBJDEFSDIALOG.STARTSEARCH.BTN"));

        String buttonLabel = m_searchObjDefs.getArisUmlRes().getString("SELECTOBJDEFSDIALOG.PROPERTIES.BTN");
        
        m_buttonARISProperties = new AButton(buttonLabel);
        AGuiHelper.setMnemonic(m_buttonARISProperties, m_searchObjDefs.getArisUmlRes().getMnemonic(
                "SELECTOBJDEFSDIALOG.PROPERTIES.BTN"));
        // The properties button stays disabled until a search finds rows or exactly one row is
        // selected.
        m_buttonARISProperties.setEnabled(false);

        if (m_bAutoSearch) {
            m_radioCreateNewElement = new ARadioButton(m_searchObjDefs.getArisUmlRes().getString(
                    "SELECTOBJDEFSDIALOG.NewObjectRadio.DBI"));
            AGuiHelper.setMnemonic(m_radioCreateNewElement, m_searchObjDefs.getArisUmlRes().getMnemonic(
                    "SELECTOBJDEFSDIALOG.NewObjectRadio.DBI"));
            m_radioReuseElement = new ARadioButton(m_searchObjDefs.getArisUmlRes().getString(
                    "SELECTOBJDEFSDIALOG.UseExistingObjectRadio.DBI"));
            AGuiHelper.setMnemonic(m_radioReuseElement, m_searchObjDefs.getArisUmlRes().getMnemonic(
                    "SELECTOBJDEFSDIALOG.UseExistingObjectRadio.DBI"));
            // Reusing an existing element is the default choice in auto search mode.
            m_radioReuseElement.setSelected(true);
        }
        else {
            m_panelSearchTypes = new ALayoutablePanel();
            TitledBorder aris = new TitledBorder(m_searchObjDefs.getArisUmlRes().getString(
                    "SELECTOBJDEFSDIALOG.extendedMode.Borderlabel.DBI"));
            m_panelSearchTypes.setBorder(aris);

            initSearchTypes();
            m_checkSearchTypes = new ACheckBox(m_searchObjDefs.getArisUmlRes().getString(
                    "SELECTOBJDEFSDIALOG.CheckARISType.DBI"));
            m_checkSearchTypes.setSelected(m_bShowTypeARISConform);
            AGuiHelper.setMnemonic(m_checkSearchTypes, m_searchObjDefs.getArisUmlRes().getMnemonic(
                    "SELECTOBJDEFSDIALOG.CheckARISType.DBI"));
            // The column count follows the shared flag: 2 when the ARIS-conform type is shown,
            // otherwise 1.
            m_tableSearchTypes = new UmlArisSearchTypeTable(m_vecSearchTypes, m_bShowTypeARISConform ? 2 : 1,
                    m_searchObjDefs.getDesignerContext());
            m_tableSearchTypes.resort(0, 0);

            m_scrollSearchTypes = new AScrollPane(m_tableSearchTypes);
        }

        m_textTable = new ALabel(m_searchObjDefs.getArisUmlRes()
                .getString("SELECTOBJDEFSDIALOG.Text.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_textTable, m_searchObjDefs.getArisUmlRes().getMnemonic(
                "SELECTOBJDEFSDIALOG.Text.DBI"));
        m_textTable.setLabelFor(m_SearchDBScrollPane);

        // create layout for search panel in first tab
        // ------------------------------------------
        m_panelLeft = new ALayoutablePanel();
        m_panelLeft.add(labelSearchField, AResizing.HORIZONTAL);
        ALabel label = new ALabel(m_searchObjDefs.getArisUmlRes().getString(
                "SELECTOBJDEFSDIALOG.SEARCH_STRING.Label.DBI"));
        AGuiHelper.setDisplayedMnemonic(label, m_searchObjDefs.getArisUmlRes().getMnemonic(
                "SELECTOBJDEFSDIALOG.SEARCH_STRING.Label.DBI"));
        label.setLabelFor(m_editSearchString);

        m_panelLeft.add(new ARow(label, AResizing.NONE), ASpace.LINESPACE, ASpace.NONE);
        ARow rowSearch = new ARow(); // inner row with search field and search button
        rowSearch.add(m_editSearchString, AResizing.HORIZONTAL);
        rowSearch.add(m_buttonStartSearch, AResizing.NONE);

        m_panelLeft.add(rowSearch);

        if (m_bAutoSearch) {
            m_panelRadios = new ALayoutablePanel();
            ButtonGroup bg = new ButtonGroup();
            bg.add(m_radioReuseElement);
            bg.add(m_radioCreateNewElement);
            m_panelRadios.add(m_radioReuseElement, AResizing.HORIZONTAL);
            m_panelRadios.add(m_radioCreateNewElement, AResizing.HORIZONTAL);
            m_panelLeft.add(m_panelRadios, AResizing.HORIZONTAL);
            m_panelLeft.fillGap();
        }
        else {
            m_panelSearchTypes.add(m_checkSearchTypes, AResizing.HORIZONTAL);
            m_panelSearchTypes.add(m_scrollSearchTypes, AResizing.BOTH);
            m_panelLeft.add(m_panelSearchTypes, AResizing.BOTH);

            // The type scroll pane takes the table's preferred width so that all type columns stay
            // visible, and it keeps its own preferred height.
            m_scrollSearchTypes.setPreferredSize(new Dimension(m_tableSearchTypes.getPreferredSize().width, m_scrollSearchTypes.getPreferredSize().height));
        }

        ARow rowPanels = new ARow(); // inner row with search field/search button and the table
        
        // The info text gets at least 275 pixels, or the type table's preferred width plus 30 if
        // that is wider. For example, a width of 200 gives 275, and 300 gives 330. In auto search
        // mode there is no type table, so it is 275.
        int reqWidth = m_scrollSearchTypes == null ? 0 : m_scrollSearchTypes.getPreferredSize().width + 30;
        labelSearchField.setSize(new Dimension(Math.max(275, reqWidth), m_panelLeft.getPreferredSize().height));
        
        rowPanels.add(m_panelLeft, AResizing.VERTICAL);
        rowPanels.add(getPanelWithSearchTable(), AResizing.BOTH);

        m_SearchDBPanel.add(rowPanels); // everything in SearchDBPanel
        // end: -----------------------------------

        if (m_searchObjDefs.getShowPackageTree()) // create the panel for the package tree
        {
            m_PackageTreePanel = new ALayoutablePanel();

            m_packageTree = new UmlPackageTree(m_searchObjDefs.getContext().getContainer(),
                    new TempPackageTreeContainer(m_searchObjDefs.getContext(), m_PackageTreePanel), this);
                m_packageTree.setOpenTreeNodeHandler(this);
            m_packageTree.setVisible(true);
            m_packageTree.setBorder(ALookAndFeel.createControlBorder());
            // The root node is selected at start, so the tree always has a selection.
            m_packageTree.selectNode((UmlPackageTreeNode) m_packageTree.getTreeModel().getRoot()); // root node

            AInfoPane packetreeInfoText = new AInfoPane(m_searchObjDefs.getArisUmlRes().getString(
                    "SELECTOBJDEFSDIALOG.PACKAGETREE.TEXT.DBI"));
            packetreeInfoText.setEditable(false);
            ALabel packetreeLabel = new ALabel(m_searchObjDefs.getArisUmlRes().getString(
                    "SELECTOBJDEFSDIALOG.PACKAGETREE.Label.DBI"));
            AGuiHelper.setDisplayedMnemonic(packetreeLabel, m_searchObjDefs.getArisUmlRes().getMnemonic(
                    "SELECTOBJDEFSDIALOG.PACKAGETREE.Label.DBI"));
            packetreeLabel.setLabelFor(m_packageTree);

            m_PackageTreePanel.add(packetreeInfoText, AResizing.HORIZONTAL);
            m_PackageTreePanel.add(new ARow(packetreeLabel, AResizing.HORIZONTAL), ASpace.LINESPACE, ASpace.NONE);
            m_PackageTreePanel.add(m_packageTree, AResizing.BOTH);
        }

        if (m_searchObjDefs.getShowExplorerModelTree()) {
            // The browser must exist before the diagram tab label below is attached to it.
            initExplorerTree();
        }

        // and now add all panels as tabs
        m_TabbedPane = new ATabbedPane();

        m_TabbedPane.add(m_SearchDBPanel);
        int nIndex = 0;
        if (m_bAutoSearch) {
            m_TabbedPane.setTitleAt(nIndex, m_searchObjDefs.getArisUmlRes().getString("DB_SEARCH_BY_NAME.TAB"));
        }
        else {
            m_TabbedPane.setTitleAt(nIndex, m_searchObjDefs.getArisUmlRes().getString("DB_SEARCH.TAB"));
        }

        if (m_searchObjDefs.getShowPackageTree()) // if package tree, ALSO SHOW IT
        {
            // The package tree tab always gets index 1.
            m_nIndexPackageTab = ++nIndex;
            m_TabbedPane.add(m_PackageTreePanel);
            m_TabbedPane.setTitleAt(nIndex, m_searchObjDefs.getArisUmlRes().getString("PACKAGETREE.Title.TTP"));
        }

        if (m_searchObjDefs.getShowExplorerModelTree()) // if model browser, ALSO SHOW IT
        {
            // The diagram tab comes right after the package tab when that tab exists. With the
            // package tree shown this gives 2, without it 1, because only the database tab (index
            // 0) comes before it.
            m_nIndexDiagramTab = nIndex = m_nIndexPackageTab == 1 ? 2 : 1;
            
            m_ExplorerTreePanel = new ALayoutablePanel();

            ALabel m_DiagrammTreeLabel = new ALabel(m_searchObjDefs.getArisUmlRes().getString(
                    "SELECTOBJDEFSDIALOG.EXPLORERTREE.Label.DBI"));
            AGuiHelper.setDisplayedMnemonic(m_DiagrammTreeLabel, m_searchObjDefs.getArisUmlRes().getMnemonic(
                    "SELECTOBJDEFSDIALOG.EXPLORERTREE.Label.DBI"));
            m_DiagrammTreeLabel.setLabelFor(m_browser);

            m_ExplorerTreePanel.add(new ARow(m_DiagrammTreeLabel, AResizing.HORIZONTAL), ASpace.LINESPACE, ASpace.NONE);
            m_ExplorerTreePanel.add(m_browser, AResizing.BOTH);

            m_TabbedPane.add(m_ExplorerTreePanel);
            m_TabbedPane.setTitleAt(nIndex, m_searchObjDefs.getArisUmlRes().getString(
                    "EXPLORERMODELTREETAB.Title.TTP"));
        }

        // The page's own listener only refreshes the help id. The closable state on a tab switch
        // is handled by a separate listener in addListeners, outside auto search mode.
        m_TabbedPane.addChangeListener(this);

        m_mainPane = new ALayoutablePanel();
        m_mainPane.add(m_TabbedPane);

        // Listeners are added only after all controls and tabs exist, because addListeners uses
        // the package tree, the tabbed pane and the type table.
        addListeners();

        m_handler = new UmlListSelectionHandler(m_searchObjDefs, this);
    }

    // Enable standard help button by overwriting getHelpId method
    public String getHelpId() {
        if (m_TabbedPane.getSelectedIndex() == 0) {
            return m_sHelpIdDB;
        }
        else if (m_TabbedPane.getSelectedIndex() == m_nIndexPackageTab) {
            return m_sHelpIdTree;
        }
        else if (m_TabbedPane.getSelectedIndex() == m_nIndexDiagramTab) {
            return m_sHelpIdDiagram;
        }
        else
            return "Unavailable Page";
    }

    // Starts the search in the ARIS object definition srepository.
    public void startSearch() {
        m_buttonStartSearch.doClick();
    }

    public void activate() {
        // When a search text is already given, Enter starts the search. Otherwise the focus goes
        // to the empty search field.
        if (m_editSearchString.getText().length() > 0) {
            setDefaultButton(m_buttonStartSearch);
        }
        else {
            setInitialFocusOwner(m_editSearchString);
        }
    }

    public UmlListSelectionHandler getHandler() {
        return m_handler;
    }

    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.LARGE;
    }

    @Override
    public APanel getGuiPanel() {
        return m_mainPane;
    }

    /**
     * @return the currently selected index of the tabbed pane
     */
    public int getSelectedIndex() {
        return m_TabbedPane.getSelectedIndex();
    }

    /**
     * Returns the panel with database table and the properties button.
     * 
     * @return the newly created panel
     */
    private ALayoutablePanel getPanelWithSearchTable() {
        m_panelSearchTable = new ALayoutablePanel();
        m_panelSearchTable.add(m_textTable, AResizing.HORIZONTAL);
        // Put the table in a scroll pane.
        m_panelSearchTable.add(m_SearchDBScrollPane, AResizing.BOTH);
        // Layout the properties button.
        ARow rowButton = new ARow();
        rowButton.add(m_buttonARISProperties, AResizing.NONE);
        m_panelSearchTable.add(rowButton);

        return m_panelSearchTable;
    }

    /**
     * Constructs an instance of the explorer tree to choose a diagram.
     */
    private void initExplorerTree() {
        // this page handles the selections in the explorer tree
        m_browser = new ABrowserControl(m_desComp, this, m_dbContext);
    }

    /**
     * Adds listeners for search.
     */
    private void addListeners() {
        if (m_editSearchString != null) {
            // Listener for enter key
            m_editSearchString.addKeyListener(new KeyListener() {
                public void keyTyped(KeyEvent kevent) {
                    // Every typed character except Enter makes "Start Search" the default button
                    // again, so that a following Enter runs the search.
                    if (kevent.getKeyChar() != '\n') // Enter
                    {
                        setDefaultButton(m_buttonStartSearch);
                    }
                }

                public void keyPressed(KeyEvent kevent) {
                }

                public void keyReleased(KeyEvent kevent) {
                }
            });
        }

        // Start a search in the ARIS object definitions to select a model element in this database
        // ---------------------------------------------------------------------------------------------
        m_buttonStartSearch.addActionListener(new ActionListener() // Search db dialog button
        {
            public void actionPerformed(ActionEvent event) {
                // The type numbers come from the current type info map. After updateSearchTypes
                // has narrowed that map, only the selected object types are searched.
                int[] nTypes = new int[m_searchObjDefs.getTypeInfoByObjTypeNum().size()];
                Iterator iter = m_searchObjDefs.getTypeInfoByObjTypeNum().values().iterator();
                for (int i = 0; iter.hasNext();) {
                    TypeInfoByObjType typeInfo = (TypeInfoByObjType) iter.next();
                    nTypes[i++] = typeInfo.m_nItemTypeNum;
                }

                ASearchObjDefs.AObjectInfo[] foundObjDefs = null;
                try {
                    m_desComp.setWaitCursor(true);
                    // A "*" is always appended to the typed text, so an empty field sends "*"
                    // alone. The wait cursor is reset in finally even if the search throws.
                    foundObjDefs = m_searchObjDefs.searchObjDefs(m_editSearchString.getText() + "*", true, nTypes,
                            null, null);
                }
                finally {
                    m_desComp.setWaitCursor(false);
                }
                if (foundObjDefs == null) { // no search results?
                    // This condition holds only when auto search is on and no earlier search has
                    // found anything. In that case an empty result closes the dialog with OK, so
                    // the caller goes on to create a new element. Otherwise an empty result shows
                    // the no-objects message and the dialog stays open.
                    if (m_bAutoSearch
                            && (!m_bAutoSearch || m_bFirstSearch)) { // create new element
                        closeDialogByOk();
                    }
                    else {
                        AMessageDialog.showInformation(m_desComp.getParentFrame(), m_searchObjDefs.getArisUmlRes()
                                .getString("ID_BROWSEOBJBYTYPE_DLG_NO_OBJECTS.DBI"), m_searchObjDefs.getArisUmlRes()
                                .getString("ID_BROWSEOBJBYTYPE_DLG_NO_OBJECTS.DBT"));
                    }
                }
                else {
                    m_bFirstSearch = false;
                }
                if (foundObjDefs != null) // ...found objdefs
                {
                    // copy the found objdefs to a row array for the table
                    m_rows = new IChangeableRow[foundObjDefs.length];
                    for (int i = 0; i < m_rows.length; i++) {
                        m_rows[i] = (IChangeableRow) foundObjDefs[i];
                    }
                    if (m_rows.length > 0) {
                        m_buttonARISProperties.setEnabled(true);
                        m_bCanClose = true;
                        fireStateHasChanged();
                    }
                    else {
                        m_buttonARISProperties.setEnabled(false);
                        m_bCanClose = false;
                        fireStateHasChanged();
                    }

                    // getPanelWithSearchTable creates a new panel on every call, so the old
                    // contents are removed first. The left panel with the search field is reused
                    // as it is.
                    m_SearchDBPanel.removeAll();

                    createTableModel(m_bSingleSelection);
                    m_SearchDBScrollPane.setViewportView(m_searchDBTable);

                    ARow rowSearch = new ARow();
                    rowSearch.add(m_panelLeft, AResizing.VERTICAL);
                    rowSearch.add(getPanelWithSearchTable(), AResizing.BOTH);

                    m_SearchDBPanel.add(rowSearch); // everything in SearchDBPanel
                    m_SearchDBPanel.revalidate();
                }
            }
        });

        // properties button
        m_buttonARISProperties.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                int[] rows = m_searchDBTable.getSelectedRows();

                // A multi-selection opens no properties dialog.
                if (rows.length > 1) {
                    return; // should not appear, button is disabled...
                }

                if (rows != null && rows.length > 0) {
                    // Should be very uncommon due to disabling if no or to many elements
                    // have been selected.
                    IChangeableRow row = m_rows[rows[0]];

                    ASearchObjDefs.AObjectInfo[] infos = new ASearchObjDefs.AObjectInfo[1];
                    infos[0] = (ASearchObjDefs.AObjectInfo)row;

                    AObjDef[] objdefs = UmlSearchObjDefs.getObjDefs(m_searchObjDefs.getDesignerContext(), null, infos);

                    UmlObjDef uObjdef = new UmlObjDef(objdefs[0], objdefs[0].getIArisEnvironment());

                    // Object definitions that are not UML model elements fall back to the common
                    // selection properties dialog for the first object.
                    if (!showUmlPropertiesDialog(uObjdef)) {
                        IClientEvent myevent = AClientEventFactory
                                .createEvent(3000, objdefs[0]
                                        .getDesignerComponent().getComponentId(), new INodeId[] { objdefs[0]
                                        .getNodeId() });

                        objdefs[0].getDesignerComponent().getContainer().getCommonDialogsController()
                                .startOptionDialog(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, myevent, null, true,
                                        null, null, null);
                    }
                }
            }
        });

        if (m_bAutoSearch) {
            m_radioCreateNewElement.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    if (m_radioCreateNewElement.isSelected()) {
                        m_radioReuseElement.setSelected(false);
                    }
                }
            });

            m_radioReuseElement.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    if (m_radioReuseElement.isSelected()) {
                        m_radioCreateNewElement.setSelected(false);
                    }
                }
            });
        }
        else {
            // update the closable state on selections in the package tree
            if (m_searchObjDefs.getShowPackageTree()) {
                m_packageTree.addPackageTreeListener(new UmlPackageTreeListener() {
                    public void selectionChanged(UmlPackageTreeNode treeNode) {
                        if ( ! checkCorrectSelectionInPackageTree()) {
                            m_bCanClose = false;
                            fireStateHasChanged();
                        }
                        else {
                            m_bCanClose = true;
                            fireStateHasChanged();
                        }
                    }
                });
            }
            
            // Switching tabs recomputes whether OK is allowed for the tab that is now visible.
            // This listener exists only outside auto search mode.
            m_TabbedPane.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    if (m_TabbedPane.getSelectedIndex() == 0) {
                        if (m_searchDBTable.getSelectedRowCount() > 0) {
                            m_bCanClose = true;
                            fireStateHasChanged();
                        }
                        else {
                            m_bCanClose = false;
                            fireStateHasChanged();
                        }
                    }
                    else if (m_TabbedPane.getSelectedIndex() == m_nIndexPackageTab) {
                        if ( ! checkCorrectSelectionInPackageTree()) {
                            m_bCanClose = false;
                            fireStateHasChanged();
                        }
                        else {
                            m_bCanClose = true;
                            fireStateHasChanged();
                        }
                    }
                    else if (m_TabbedPane.getSelectedIndex() == m_nIndexDiagramTab) {
                        if ( ! checkCorrectSelectionInDiagramTree()) {
                            m_bCanClose = false;
                            fireStateHasChanged();
                        }
                        else {
                            m_bCanClose = true;
                            fireStateHasChanged();
                        }
                    }
                }
            });

            // use column showType or not
            m_checkSearchTypes.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The flag is toggled here rather than read from the check box. Because it is
                    // static, the choice carries over to the next dialog.
                    m_bShowTypeARISConform = !m_bShowTypeARISConform;
                    // Changing the column count drops the table selection, so the selected row
                    // objects are remembered here, reselected after the change, and the first of
                    // them is scrolled into view.
                    int[] nSelectedRows = m_tableSearchTypes.getSelectedRows();
                    ArrayList list = new ArrayList();
                    for (int i = 0; i < nSelectedRows.length; i++) {
                        list.add(m_tableSearchTypes.getRow(nSelectedRows[i]));
                    }
                    m_tableSearchTypes.setColumnCount(m_bShowTypeARISConform ? 2 : 1);
                    int nRows = m_tableSearchTypes.getRowCount();
                    ListSelectionModel model = m_tableSearchTypes.getSelectionModel();
                    int nFirstRow = -1;
                    for (int i = 0; i < nRows; i++) {
                        if (list.contains(m_tableSearchTypes.getRow(i))) {
                            if (nFirstRow < 0) {
                                nFirstRow = i;
                            }
                            model.addSelectionInterval(i, i);
                        }
                    }
                    // scroll to the first selected row
                    if (nFirstRow > -1) {
                        Rectangle rect = m_tableSearchTypes.getCellRect(nFirstRow, 0, false);
                        m_tableSearchTypes.scrollRectToVisible(rect);
                    }
                }
            });
            // The search types are rebuilt only once the selection has settled, not during a drag.
            m_tableSearchTypes.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    if (!e.getValueIsAdjusting()) {
                        updateSearchTypes();
                    }
                }
            });
        }
    }

    /**
     * Shows the UML Properties Dialog for the given UML element.
     * 
     * @param uObjdef UML ObjDef which UML properties shall be shown.
     * @return true, if the UML properties dialog was shown, else false.
     */
    private boolean showUmlPropertiesDialog(UmlObjDef uObjdef) {
        if (uObjdef.isUmlRelevant()) // if the object definition is an UML object
        {
            IUmlElement pUmlElement = m_searchObjDefs.getContext().getRuntimeEnvironment().getElementFactory()
                    .loadElement(uObjdef);
            if (pUmlElement instanceof IUmlModelElement) {
                DialogStarter.showDialog(m_searchObjDefs.getContext(), pUmlElement,
                        null, false, "");

                return true;
            }
        }
        return false;
    }

    public boolean isInValidState() {
        return m_bCanClose;
    }

    private void createTableModel(boolean bSingleSelection) {
        String[] headers = m_searchObjDefs.getTableHeaders(new int[0]);
        m_searchDBTable = new AToolTipTable(new AListTableModel(headers, m_rows, m_desComp.getContainer()
                .getLocaleController().getInterfaceLocale()), bSingleSelection);

        // The page listens to table selections only when there are at least two rows. The table
        // selects row 0 in its constructor, before this listener exists. For a single-row result
        // the properties button is enabled by the search action instead.
        if (m_rows.length > 1) {
            m_searchDBTable.getSelectionModel().addListSelectionListener(this); // enable properties
                                                                                // button, add
                                                                                // properties
                                                                                // listener
        }

        // The column widths are static and shared by all instances of this page. saveColumnSizes
        // writes the widths back, so the next dialog reopens with the widths last used. Defaults
        // are 100, 80, 80 and 300.
        if (m_nColumnWiths == null) {
            m_nColumnWiths = new int[]{100, 80, 80, 300};
        }
        // set width of columns
        m_searchDBTable.getColumnModel().getColumn(0).setPreferredWidth(m_nColumnWiths[0]);
        m_searchDBTable.getColumnModel().getColumn(1).setPreferredWidth(m_nColumnWiths[1]);
        m_searchDBTable.getColumnModel().getColumn(2).setPreferredWidth(m_nColumnWiths[2]);
        // Column 2 gets the browse/edit button editor and renderer only when types are shown, and
        // column 3's width is applied only in that case too.
        if (m_searchObjDefs.getShowType()) {
            m_searchDBTable.getColumnModel().getColumn(2).setCellEditor(
                    new BrowseEditButtonCellEditor(m_searchObjDefs.getLocale()));
            m_searchDBTable.getColumnModel().getColumn(2).setCellRenderer(
                    new BrowseEditButtonCellRenderer(m_searchObjDefs.getLocale()));

            m_searchDBTable.getColumnModel().getColumn(3).setPreferredWidth(m_nColumnWiths[3]);
        }
        // Only the last column absorbs size changes of the table.
        m_searchDBTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

        m_searchDBTable.addMouseListener(new MouseAdapter() // double click -> close with OK
        {
            @Override
            public void mouseClicked(MouseEvent e) {
                // A double click on a result row closes the dialog with OK.
                if (e.getClickCount() == 2) {
                    closeDialogByOk();
                }
            }
        });

        // Enter in the focused table closes with OK, and Escape cancels.
        m_searchDBTable.registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                closeDialogByOk();
            }
        },
                // Return
                KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);

        m_searchDBTable.registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                closeDialogByCancel(true);
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_FOCUSED);
    }

    /**
     * Saves the column sizes of all table columns.
     */
    private void saveColumnSizes() {
        // All four stored widths are saved when types are shown. Otherwise only the first three
        // are saved and the stored fourth width keeps its old value.
        int nSize = m_nColumnWiths.length;
        if (!m_searchObjDefs.getShowType()) {
            nSize--;
        }
        for (int i = 0; i < nSize; i++) {
            m_nColumnWiths[i] = m_searchDBTable.getColumnModel().getColumn(i).getWidth();
        }
    }

    // listener for new selected objects
    public void valueChanged(ListSelectionEvent event) {
        if (!event.getValueIsAdjusting()) {
            // The button is disabled first, then enabled only on tab 0 with exactly one selected
            // row, or on the package tab with any selected item. On the diagram tab it always
            // stays disabled.
            m_buttonARISProperties.setEnabled(false);
            if (m_TabbedPane.getSelectedIndex() == 0) {
                if (m_searchDBTable.getSelectedRowCount() == 1) {
                    m_buttonARISProperties.setEnabled(true);
                    // In auto search mode, choosing a row switches the choice to reusing that
                    // element.
                    if (m_bAutoSearch) {
                        m_radioReuseElement.setSelected(true);
                        m_radioCreateNewElement.setSelected(false);
                    }
                }
                return;
            }
            else if (m_TabbedPane.getSelectedIndex() == m_nIndexPackageTab) {
                if (m_packageTree.getSelectedItems().size() > 0) {
                    m_buttonARISProperties.setEnabled(true);
                }
                return;
            }
            else if (m_TabbedPane.getSelectedIndex() == m_nIndexDiagramTab) {
                m_buttonARISProperties.setEnabled(false);
                return;
            }
        }
    }

    /**
     * Called when dialog "Apply" button is pressed.
     */
    public boolean apply() {
        okPressed();
        return m_okPressed;
    }

    /**
     * Event handler. Called when dialog "Cancel" button is pressed. Terminates dialog.
     */
    public boolean cancel() {
        // The column widths are kept even when the dialog is cancelled. m_bDialogCanceled makes
        // showDialog return null in auto search mode.
        saveColumnSizes();
        m_bDialogCanceled = true;
        m_okPressed = false;
        return true;
    }

    // called when OK button is pressed. cancel dialog
    private void okPressed() {
        // Each tab's check must pass before this flag is set, and apply returns the flag. On tab 0
        // the check may also fill in single possible subtypes as a side effect.
        m_okPressed = false; // Standard. Set to true, if closing dialog
        if (m_TabbedPane.getSelectedIndex() == 0 // iff it is searchDB page
                && !checkAllSubTypesSet()) { // then all subtypes must be set!

            String msg = m_searchObjDefs.getArisUmlRes().getString("ID_SEARCHDIALOG_NO_SUBTYPE_SET.Text.STR");
            String title = m_searchObjDefs.getArisUmlRes().getString("ID_SEARCHDIALOG_NO_SUBTYPE_SET.Title.DBT");

            AOptionPane.showMessageDialog(m_searchObjDefs.getContext().getParentFrame(), msg, title,
                    1);

            return;
        }
        else if (m_TabbedPane.getSelectedIndex() == m_nIndexPackageTab // iff it is packagetree page
                && !checkCorrectSelectionInPackageTree()) { // then one model element must be
            // choosen!

            String msg = m_searchObjDefs.getArisUmlRes().getString("ID_PACKETREE_NO_CORRECT_SELECTION.Text.STR");
            String title = m_searchObjDefs.getArisUmlRes().getString("ID_PACKETREE_NO_CORRECT_SELECTION.Title.DBT");

            AOptionPane.showMessageDialog(m_searchObjDefs.getContext().getParentFrame(), msg, title,
                    1);

            return;
        }
        else if (m_TabbedPane.getSelectedIndex() == m_nIndexDiagramTab // iff it is diagram tree page
                && !checkCorrectSelectionInDiagramTree()) { // then one diagram must be choosen!

            String msg = m_searchObjDefs.getArisUmlRes().getString("ID_DIAGRAMTREE_NO_CORRECT_SELECTION.Text.STR");
            String title = m_searchObjDefs.getArisUmlRes().getString("ID_DIAGRAMTREE_NO_CORRECT_SELECTION.Title.DBT");

            AOptionPane.showMessageDialog(m_searchObjDefs.getContext().getParentFrame(), msg, title,
                    1);

            return;
        }

        m_okPressed = true;
        // The column widths are saved only when OK succeeds here.
        saveColumnSizes();
    }

    /**
     * Checks, if the model element selection in the package tree is an element on the list of
     * allowed model element typeclasses.
     * 
     * @return true, if the selection is in the previously set UML object constraint class list.
     */
    protected boolean checkCorrectSelectionInPackageTree() {
        // This always returns false when the package tree tab is not shown.
        if (m_searchObjDefs.getShowPackageTree()) // package tree is selected
        {
            IUmlModelElement modEl = m_packageTree.getSelectedModelElement();

            UmlMetaclass umlClass = null;
            // The package tree check fails without a model element selection.
            if (modEl == null) // should be always on selection
            {
                return false;
            }

            UmlMetaclass[] searchClasses = m_searchObjDefs.getSearchClasses();
            umlClass = modEl.getMetaclass();

            // The metaclass must equal one of the search classes exactly, using equals and not a
            // subclass check.
            for (int i = 0; i < searchClasses.length; i++) {
                if (umlClass.equals(searchClasses[i])) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks, if the last selected node in the diagram tree is a model.
     * 
     * @return true, if the last selected node is a model.
     */
    protected boolean checkCorrectSelectionInDiagramTree() {
        if (m_searchObjDefs.getShowExplorerModelTree()) // diagram tree is selected
        {
            // No node has been selected in the explorer tree yet.
            if (m_lastSelectedNode == null) {
                return false;
            }

            // Only model nodes count. Selecting a group keeps OK disabled.
            if (m_lastSelectedNode.getKind() == ANodeKind.MODEL) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks, if all selected objdefs in the table whose subtype is still to be chosen can get a
     * subtype. A subtype is set automatically if exactly one subtype is possible.
     * 
     * @return true, if all selected objdefs in the table have set subtypes.
     */
    protected boolean checkAllSubTypesSet() {
        if (m_searchObjDefs.getShowType()) {
            int[] selectedRows = m_searchDBTable.getSelectedRows();
            String SELECTSUBTYPE = m_searchObjDefs.getArisUmlRes().getString("SEARCHDIALOG.CHOOSE.LBI");
            int nSize = selectedRows.length;
            for (int i = 0; i < nSize; i++) {
                // A subtype cell that still shows the localized "choose" text has not been picked
                // yet. When exactly one subtype is possible, it is written into the row as a side
                // effect. With zero or several possible subtypes the check fails, so OK is refused
                // on the database tab.
                if (((String) m_rows[selectedRows[i]].getElementAt(2)).equals(SELECTSUBTYPE)) // subtype not chosen yet
                {
                    // set subtype
                    TypeInfoByObjType ti = ((UmlObjectInfo)m_rows[selectedRows[i]]).getTypeInfo();
                    // The array is used only for its length: 1 allows automatic assignment, and
                    // any other count fails.
                    String[] sTypes = new String[ti.m_listSubTypeValues.size()];
                    if (sTypes.length != 1) {
                        return false;
                    }
                    // set the only subtype automatically
                    Integer nTypeNum = (Integer) ti.m_listSubTypeValues.get(0);
                    m_rows[selectedRows[i]]
                            .setElementAt(2, ArisTypeInfo.getSubValueNameByTypeNum(nTypeNum, m_searchObjDefs
                                    .getUMLRes()));
                }
            }
        }
        return true;
    }

    /**
     * @return Modal dialog. Method put this dialog modal visible and return the selected line from
     *         search table or model element from package tree or diagram from explorer tree.
     */
    IRow showDialog() {
        // This is the same pre-check as in the multi-select variant, but here a missing OK also
        // returns null.
        if (m_bAutoSearch) { // without a selected row there is nothing to choose
            int[] selectedRows = m_searchDBTable.getSelectedRows();
            // In auto search mode with no selected row, or with OK not pressed, no dialog opens at
            // all and null is returned, which the caller takes as "create a new element".
            // m_okPressed starts true, so on the first call only the selection decides.
            if (!m_okPressed || selectedRows == null || selectedRows.length == 0) {
                return null; // create new element
            }
        }

        m_dialog = new AActionDialog(m_desComp.getParentFrame(), getHandler());
        m_dialog.startDialog();

        if (m_TabbedPane.getSelectedIndex() == 0) // is it search dialog tab?
        {
            int[] selectedRows = m_searchDBTable.getSelectedRows();
            if (m_okPressed && selectedRows != null && selectedRows.length > 0) {
                // In auto search mode, a cancelled dialog or the "create new" radio both give
                // null, even though a row is selected, so the caller creates a new element instead
                // of reusing the row.
                if (m_bAutoSearch && (m_bDialogCanceled || !m_radioReuseElement.isSelected())) {
                    return null;
                }
                else {
                    return m_rows[selectedRows[0]];
                }
            }
            else {
                return null;
            }
        }
        else if (m_TabbedPane.getSelectedIndex() == m_nIndexPackageTab && m_okPressed) // is it package tree page?
        {
            IUmlModelElement modEl = m_packageTree.getSelectedModelElement();

            if (modEl == null) {
                return null;
            }

            // The selected model element is returned as a UmlObjectInfo wrapping its object
            // definition, the same row type the database search produces.
            UmlObjDef uObjdef = (UmlObjDef) modEl.getElementBase();

            AObjDef objdef = ((AObjDef) uObjdef.getObjDef());

            return new UmlObjectInfo(objdef, m_searchObjDefs.getLanguage(), m_searchObjDefs, new int[0]);
        }
        else if (m_TabbedPane.getSelectedIndex() == m_nIndexDiagramTab && m_okPressed) {
            // The diagram tab returns null. The chosen diagram is read afterwards through
            // getSelectedDiagram.
            m_selDiagram = m_lastSelectedNode;
        }
        return null;
    }

    /**
     * Return the list of selected rows in dialog.
     * 
     * @return Modal dialog for multi selection is shown. Method put this dialog modal visible and return the selected
     *          lines from search table or model element from package tree or diagram from explorer tree.
     */
    @SuppressWarnings("unchecked")
    ArrayList<IChangeableRow> showMultiSelectDialog() {
        // In auto search mode, no dialog opens when no row is selected, and null is returned.
        if (m_bAutoSearch) { // without a selected row there is nothing to choose
            int[] selectedRows = m_searchDBTable.getSelectedRows();
            if (selectedRows == null || selectedRows.length == 0) {
                return null; // create new element
            }
        }

        m_dialog = new AActionDialog(m_desComp.getParentFrame(), getHandler());
        m_dialog.startDialog();

        if (m_TabbedPane.getSelectedIndex() == 0) // is it search dialog tab?
        {
            int[] selectedRows = m_searchDBTable.getSelectedRows();
            if (m_okPressed && selectedRows != null && selectedRows.length > 0) {
                // The rows are returned in the order of the table's selected indices.
                ArrayList rowList = new ArrayList(selectedRows.length);
                for (int i = 0; i < selectedRows.length; i++) {
                    rowList.add(m_rows[selectedRows[i]]);
                }
                
                return rowList;
            }
            else {
                return null;
            }
        }
        else if (m_TabbedPane.getSelectedIndex() == m_nIndexPackageTab && m_okPressed) // is it package
                                                                               // tree page?
        {
            IUmlModelElement modEl = m_packageTree.getSelectedModelElement();

            if (modEl == null) {
                return null;
            }

            UmlObjDef uObjdef = (UmlObjDef) modEl.getElementBase();

            AObjDef objdef = ((AObjDef) uObjdef.getObjDef());

            UmlObjectInfo info = new UmlObjectInfo(objdef, m_searchObjDefs.getLanguage(), m_searchObjDefs, new int[0]);
            
            ArrayList list = new ArrayList();
            list.add(info);
            return list;
        }
        else if (m_TabbedPane.getSelectedIndex() == m_nIndexDiagramTab && m_okPressed) {
            m_selDiagram = m_lastSelectedNode;
        }
        return null;
    }

    // only to see if IME input is used
    public void inputMethodTextChanged(InputMethodEvent event) {
    }

    public void caretPositionChanged(InputMethodEvent event) {
    }

    // listener to see if node can be added: not allowed elements and diagrams are left out
    public boolean treeNodeAdding(UmlPackageTreeNode newNode) {
        // Only UmlElement entries of this list are used for comparison.
        ArrayList elementsToStereotype = null;
        elementsToStereotype = m_searchObjDefs.getNotAllowedElementKeys();
        // Only entries that are UmlElements are compared against the node. Diagram nodes are
        // always left out of the tree, whatever the list contains.
        if (!(elementsToStereotype.isEmpty())) {
            if (newNode instanceof UmlModelElementBaseNode) {
                IUmlModelElement ume = ((UmlModelElementBaseNode) newNode).getUmlModelElement();
                Iterator iter = elementsToStereotype.iterator();
                while (iter.hasNext()) {
                    Object next = iter.next();
                    if (next instanceof IUmlElement) {
                        if (ume.equals((IUmlElement) next)) {
                            return false;
                        }
                    }
                }
            }
        }
        // Diagram nodes are never added to this tree.
        if (newNode instanceof UmlDiagramNode) {
            return false;
        }
        return true;
    }

    // listener for enter key and double click in model tree --> select one element only and close
    // dialog
    public boolean openTreeNode(UmlPackageTreeNode newNode) {
        // Enter or a double click in the package tree always closes the dialog with OK. The OK
        // checks in okPressed still apply.
        closeDialogByOk();
        return true;
    }

    /**
     * Fills the list of search types from the type infos of the search object definitions.
     */
    private void initSearchTypes() {
        // The list is reused and emptied, so calling this again does not duplicate entries.
        if (m_vecSearchTypes == null) {
            m_vecSearchTypes = new Vector();
        }
        else {
            m_vecSearchTypes.clear();
        }

        ADesignerContext dc = m_searchObjDefs.getDesignerContext();
        for (Iterator iter = m_searchObjDefs.getTypeInfoByObjTypeNum().values().iterator(); iter.hasNext();) {
            TypeInfoByObjType ti = (TypeInfoByObjType) iter.next();
            // Types with subtypes get one entry per subtype value, with -1 shown as 0. Types
            // without subtypes get a single entry with subtype -1.
            if (ti.m_nSubType != 0) {
                for (Iterator iterator = ti.m_listSubTypeValues.iterator(); iterator.hasNext();) {
                    int nSubTypeValue = ((Integer) iterator.next()).intValue();
                    // This subtype value is shown as 0 in the table.
                    if (nSubTypeValue == -1) { // subtype value -1 is listed as 0
                        nSubTypeValue = 0;
                    }
                    UmlArisSearchTypeEntry arisSearchTypeEntry = new UmlArisSearchTypeEntry(ti, nSubTypeValue, dc);
                    m_vecSearchTypes.add(arisSearchTypeEntry);
                }
            }
            else {
                UmlArisSearchTypeEntry arisSearchTypeEntry = new UmlArisSearchTypeEntry(ti, -1, dc);
                m_vecSearchTypes.add(arisSearchTypeEntry);
            }
        }
    }

    /**
     * Creates and sets a new typeinfo table in m_searchObjDefs, which contains only the selected
     * objecttypes in the object type table.<br>
     * This table would be used for the object search in m_searchObjDefs.
     */
    private void updateSearchTypes() {
        TreeMap mapNewTypeInfo = new TreeMap();
        int[] nRows = m_tableSearchTypes.getSelectedRows();
        m_buttonStartSearch.setEnabled(true);
        // When every type row is selected, the full type info is restored instead of building a
        // partial map. With no row selected the search button is disabled and the current type
        // info stays as it was.
        if (nRows.length == m_tableSearchTypes.getRowCount()) {
            m_searchObjDefs.resetTypeInfoByObjTypeNum();
            return;
        }
        else if (nRows.length == 0) // disable search button... enable it if table another entry is
                                    // checked
        {
            m_buttonStartSearch.setEnabled(false);
            return;
        }
        // Selected entries are grouped by item type number. For example, two selected entries of
        // the same object type with subtypes 3 and 5 become one TypeInfoByObjType whose subtype
        // list is [3, 5].
        for (int i = 0; i < nRows.length; i++) {
            UmlArisSearchTypeEntry arisSearchTypeEntry = m_tableSearchTypes
                    .getRow(nRows[i]);
            TypeInfoByObjType type = (TypeInfoByObjType) (mapNewTypeInfo.get(AIntegerFactory
                    .create(arisSearchTypeEntry.getTypeInfo().m_nItemTypeNum)));

            if (type == null) {
                // The entry's type info is copied, and its subtype list is then cleared, so only
                // subtypes that are actually selected remain in the new map.
                type = new TypeInfoByObjType(arisSearchTypeEntry.getTypeInfo());
                type.m_listSubTypeValues.clear(); // to get >1 support for multiple same objtype but
                // different subtype
                type.m_listSubTypeValues.add(AIntegerFactory.create(arisSearchTypeEntry.getSubtype()));
                mapNewTypeInfo.put(AIntegerFactory.create(type.m_nItemTypeNum), type);
            }
            else {
                type.m_listSubTypeValues.add(AIntegerFactory.create(arisSearchTypeEntry.getSubtype()));
            }
        }
        m_searchObjDefs.setTypeInfoByObjTypeNum(mapNewTypeInfo);
    }

    public ABrowserViewType getViewType() {
        return ABrowserViewType.GROUP_MODEL;
    }

    public boolean isLeaf(INodeId nodeId) {
        // No node is reported as a leaf.
        return false;
    }

    public boolean isVisible(INodeId nodeId) {
        // Groups are always visible so that allowed models inside them can be reached. All other
        // nodes are visible only if their type is in the allowed list.
        if (nodeId.getKind().equals(ANodeKind.GROUP)) { // always show groups
            return true;
        }
        else {
            int nType = ANodeIdHelper.getNodeType(nodeId);
            // User-defined model types are mapped to their original item type before the check, so
            // they are shown whenever their original type is allowed.
            if (AMethodHelper.isUserDefined(nType)) {
                nType = AMethodHelper.getOrgItemTypeNum(nType);
            }
            if (getAllowedModelTypes().contains(nType)) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    public AExplorerSelectionMode getSelectionMode() {
        return AExplorerSelectionMode.SINGLE;
    }

    /**
     * A double click in the explorer tree does nothing, so choosing a diagram still needs OK.
     */
    public void mouseDblClicked(INodeId nodeId) {
    }

    public void selectionChanged(INodeId[] nodeIds) {
        // A null or empty selection keeps the previously selected node, but the closable state is
        // still recomputed.
        if (nodeIds != null && nodeIds.length > 0 && nodeIds[0] != null) {
            m_lastSelectedNode = nodeIds[0];
        }

        if ( ! checkCorrectSelectionInDiagramTree()) {
            m_bCanClose = false;
            fireStateHasChanged();
        }
        else {
            m_bCanClose = true;
            fireStateHasChanged();
        }
    }

    /**
     * The browser's state is always accepted. OK is controlled through m_bCanClose instead.
     */
    public boolean isStateValid(INodeId[] nodeIds) {
        return true;
    }

    public void editingStopped(ChangeEvent e) {
    }

    public void editingCanceled(ChangeEvent e) {
    }

    public void stateChanged(ChangeEvent e) {
        fireHelpIdChanged();
    }

    /**
     * This class implements the table model for the found object definitions.
     */
    private class AListTableModel extends AbstractTableModel implements ISortableTableModel {
        private IChangeableRow[] m_Rows; // Contains the row data.

        private String[] m_sHeader; // Contains the header texts.

        private Collator m_collator;

        public AListTableModel(String[] headers, // The names of the table columns.
                IChangeableRow[] rows, Locale locale) { // The row data.
            m_sHeader = headers;
            // Sorting uses the collator for the interface locale.
            m_collator = ATextHelper.getCollator(locale);
            m_Rows = rows;
        }

        @Override
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            // A subtype cell can be edited only when types are shown, the subtype has not been
            // persisted, and the object type has subtypes at all.
            if (m_searchObjDefs.getShowType() && columnIndex == 2) {
                UmlObjectInfo oi = (UmlObjectInfo) m_Rows[rowIndex];

                if (!oi.getSubtypeWasPersistent() && oi.getTypeInfo().m_nSubType != 0) {
                    return true;
                }
                else {
                    return false;
                }
            }
            else {
                return false;
            }
        }

        public int getRowCount() {
            return m_Rows.length;
        }

        public int getColumnCount() {
            return m_sHeader.length;
        }

        @Override
        public String getColumnName(int columnIndex) {
            return m_sHeader[columnIndex];
        }

        public Object getValueAt(int rowIndex, int columnIndex) {
            // When types are shown, column 2 returns the whole row object rather than a cell
            // value, so the button editor and renderer get the complete row.
            if (m_searchObjDefs.getShowType() && (columnIndex == 2)) {
                return m_Rows[rowIndex];
            }

            return m_Rows[rowIndex].getElementAt(columnIndex);
        }

        @Override
        public void setValueAt(Object value, int rowIndex, int columnIndex) { // für editierbare
            // tabellen
            if (columnIndex == 2) {
                // Editing column 2 replaces the entire row with the edited object, and the value
                // must be a UmlObjectInfo. Other columns ignore edits.
                m_Rows[rowIndex] = (UmlObjectInfo) value;
            }
        }

        // sortieren
        public void sortByColumn(int column, int order) {
            ARowSorter.sortByColumn(m_Rows, getColumnCount(), column, order == 0,
                    m_collator);
        }

        // überprüft, ob nach einer Spalte sortiert werden kann
        public int columnSortable(int column) {
            return 1;
        }

    }

    /**
     * This class contains the table used to show all objdefs from the database, which fulfill the
     * constraints.
     */
    private static class AToolTipTable extends ASortableTable {
        /**
         * Creates a new table.
         * 
         * @param dataModel The table model for the table.
         */
        AToolTipTable(AListTableModel dataModel, boolean bSingleSelection) {
            super(dataModel);

            // A width of -1 is passed to fit the columns to the table at construction.
            sizeColumnsToFit(-1);

            setRowSelectionAllowed(true);
            setColumnSelectionAllowed(false);

            if (bSingleSelection) {
                setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            }
            else {
                setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            }

            // The first row is selected when there are rows, so a new search result starts with
            // row 0 chosen.
            if (dataModel.getRowCount() > 0) {
                setRowSelectionInterval(0, 0);
            }
        }
    }

}
