/*
 * Builds the script editor's menu bar and toolbars and keeps their enabled and visible state in
 * step with the open script tabs and report style sheets. createGuiBarAccess must run first: it
 * adds the main menu, the standard toolbar and the report designer toolbars, and fills the lists
 * of enable checkers and the fixed arrays of window and style sheet slots. Any thread may then
 * call updateButtonsAndMenus. It merges repeated requests into one run on the Swing event thread,
 * which re-checks every registered action, reassigns the window slots to the visible tabs sorted
 * by name and reassigns the style sheet slots. The window actions bring a tab to the front through
 * the tab handler.
 */
package com.quadetro.aris.client.components.scripteditor.logic.handler;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.AListSelectionPane;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APathItemType;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.ABaseAction;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.AOperation;
import com.quadetro.aris.client.components.scripteditor.actions.AClearDataAction;
import com.quadetro.aris.client.components.scripteditor.actions.AEnableChecker;
import com.quadetro.aris.client.components.scripteditor.actions.AOperationPool;
import com.quadetro.aris.client.components.scripteditor.actions.ActionFactory;
import com.quadetro.aris.client.components.scripteditor.actions.IOperations;
import com.quadetro.aris.client.components.scripteditor.gui.AMenuHelper;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.AFindDeclarationAction;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.AFindUsageAction;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.AShowObjectInformationAction;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.IScriptTabItem;
import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AARISFormatToolBar;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AARISAppendSectionAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AARISEditStyleSheetsAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AARISInsertChartAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AARISInsertDataFieldAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AARISInsertDataTableAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AARISInsertGroupAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AARISInsertHyperLinkAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AARISInsertPictureAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AARISInsertSectionAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AARISInsertTableAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AARISInsertTextFieldAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AArisPlaceFixedImagesAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AArisSelectTableAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AArisSelectTableColumnAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AArisSelectTableRowAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AEditCharacterAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AEditParagraphAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AEditTableAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AEditTableCellAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.ARemoveUnneccessaryLinesAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.ASetAsTemplateAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AViewResultAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AViewSourceAction;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.AReportDesignerCanvas;
import com.quadetro.aris.client.components.scripteditor.testid.AScriptEditorMenuID;
import com.quadetro.aris.client.container.gui.testid.AToolBarItemID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.testframework.ActionID;
import com.quadetro.reportdesigner.client.exceptions.AReportGuiException;
import com.quadetro.reportdesigner.common.settings.AStyleSheet;
import com.quadetro.utils.text.ATextHelper;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.swing.SwingUtilities;

/**
 * Mediates between the script action handler, which supplies bundles, locale and the selected
 * panel, and the tab handler, which owns the open script tabs; menu and toolbar actions are
 * created once and later only change state.
 */
public class AScriptEditorGuiAccessHandler implements IGuiAccessHandler, IOperations {
    /**
     * Enable checkers for the standard toolbar buttons, filled by addTBB and re-evaluated on every
     * update; the loop in updateButtonsAndMenusInternal casts each element to AEnableChecker.
     */
    private LinkedList m_toolBarButtons;
    /**
     * Filled by AMenuHelper.loadMenuBar in createMenu and re-evaluated together with the toolbar
     * checkers, so it must hold AEnableChecker instances only, or the cast in the update loop
     * fails.
     */
    private LinkedList m_menuItems;
    private com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler m_scriptActionHandler;
    private IReportTabHandler m_tabHandler;
    private Locale m_locale;
    /**
     * Fixed style sheet menu slots; createMenu fills them and updateApplyStyleSheetActions gives
     * each one a sheet or clears it.
     */
    private AArisApplyStyleSheetGuiAction[] m_applyStyleSheetActions;
    /**
     * Fixed window menu slots, one per directly listed tab; destroy replaces the array with an
     * empty one so that later updates skip the window menu.
     */
    private AWindowAction[] m_windowActions;
    private AMoreWindowAction m_moreWindowAction;
    /**
     * Guarded by the instance lock; true from the moment an update is queued until that queued
     * update has finished, so extra requests in between are dropped.
     */
    private boolean m_updateScheduled;

    /**
     * A window menu slot at a fixed position that shows and selects whichever tab the last update
     * assigned to that position, or stays invisible when no tab is assigned.
     */
    private class AWindowAction
    extends AGuiAction {

	private IScriptTabItem m_tabItem;
	private final int m_position;
	private final String m_menuName;

	/**
	 * The inner class reads m_scriptActionHandler, so instances can only be built after the outer
	 * constructor has set it; addWindowItems does this during createMenu.
	 */
	private AWindowAction(int position) 
	{
	    // The initial name is a fixed text plus the position, so each slot starts with a distinct
	    // name; setTabItem replaces it once a tab is assigned.
	    super("Muss anders hei\u00dfen als im MatrixModeller und Designer" + Integer.toString(position),
	    		null, null,com.quadetro.aris.client.components.scripteditor.logic.handler.AScriptEditorGuiAccessHandler.getMenuActionConfig(position));
	    m_position = position;
	    m_menuName = m_scriptActionHandler.getBundle().getString("MAINWND.MAINMENU.WINDOW.Script.MNI");
	    // The mnemonic is the first digit of the 1-based position: position 0 gives '1' and
	    // position 8 gives '9', while position 9 would give "10" and so '1' again.
	    setMnemonic(Integer.toString(position + 1).charAt(0));
	}

	/**
	 * Assigning null hides the slot and keeps the old label, which is harmless because the slot is
	 * then invisible.
	 */
	public void setTabItem(IScriptTabItem tabItem) 
	{
	    m_tabItem = tabItem;
	    if(m_tabItem != null) 
	    {
		String typeName = AScriptTypeName.getTypeName(m_tabItem.getScriptInfo().getComponentID(), m_scriptActionHandler.getBundle());
		String i = Integer.toString(m_position + 1);
		// The localized template gets three arguments: the 1-based position, the tab name and the
		// script type name derived from the tab's component ID; for position 2 the first argument
		// is "3".
		setName(ATextHelper.FormatString(m_menuName, new String[] {
			i, m_tabItem.getName(), typeName
		}));
	    }
	    setState(m_tabItem != null ? AGuiActionState.ACTIVE : AGuiActionState.INVISIBLE);
	}

	/**
	 * Uses the tab assigned at the last update; a slot with no tab is invisible and so is not
	 * expected to be executed.
	 */
	protected void execute() 
	{
	    selectTabItem(m_tabItem);
	}
    
    }

    /**
     * The overflow entry of the window menu, shown only when more tabs are visible than there are
     * slots; it opens a list dialog for choosing among them.
     */
    private class AMoreWindowAction
    extends AGuiAction {

	/**
	 * Holds the whole sorted list of visible tabs, not only those beyond the fixed slots, so the
	 * dialog lists every visible tab.
	 */
	private ArrayList m_visibleTabItems;

	private AMoreWindowAction(String name, char mnemo) 
	{
	    super(name, null, null, AMenuActionConfig.WINDOW_MORESCRIPTS);
	    m_visibleTabItems = null;
	    setMnemonic(mnemo);
	}

	public void setTabItems(ArrayList tabItems)
	{
	    m_visibleTabItems = tabItems;
	}

	/**
	 * Relies on setTabItems having been called; updateWindowActions does this before it makes the
	 * action active.
	 */
	protected void execute() 
	{
	    // The dialog preselects the row of the tab that is currently selected; if none matches,
	    // the first row stays preselected.
	    int index = 0;
	    IRow rows[] = new IRow[m_visibleTabItems.size()];
	    for(int i = 0; i < rows.length; i++) 
	    {
		IScriptTabItem tabItem = (IScriptTabItem)m_visibleTabItems.get(i);
		rows[i] = new ATabItemRow(tabItem);
		if(tabItem.equals(m_tabHandler.getSelectedPanel()))
		    index = i;
	    }

	    // The dialog has two columns, name and type, filled by ATabItemRow, and returns the chosen
	    // row or null when the user closes it without a choice.
	    IRow row = AListSelectionPane.createListSelectionPane(m_scriptActionHandler.getParentFrame(), m_scriptActionHandler.getBundle().getLocale(), "HID_SELECTOPENSCRIPT.HLP", m_scriptActionHandler.getBundle().getString("SELECTOPENSCRIPT.Title.DBT"), m_scriptActionHandler.getBundle().getString("SELECTOPENSCRIPT.Text.STR"), (new String[] {
		    m_scriptActionHandler.getBundle().getString("SELECTOPENSCRIPT.ScriptName.TBT"), m_scriptActionHandler.getBundle().getString("SELECTOPENSCRIPT.ScriptType.TBT")
		    }), rows, index);
	    // A cancelled dialog leaves the current selection unchanged; otherwise the row is
	    // unwrapped back to its tab.
	    if(row != null)
		selectTabItem(((ATabItemRow)row).m_tabItem);
	}
    }

    /**
     * Adapts a script tab to the two-column row model of the selection dialog: column 0 is the tab
     * name and any other column is a localized script type label.
     */
    private class ATabItemRow
    implements IRow {

	private final IScriptTabItem m_tabItem;

	private ATabItemRow(IScriptTabItem tabItem) 
	{
	    m_tabItem = tabItem;
	}

	public Object getElementAt(int column) 
	{
	    // Only column 0 is special-cased; any other index, not only 1, yields the type label.
	    if(column == 0)
		return m_tabItem.getName();
	    // component ID of the script determines the displayed script type
	    switch(m_tabItem.getScriptInfo().getComponentID()) 
	    {
		// IDs 1 and 6 share one label; IDs not listed in this switch fall through to the generic
		// label after it.
		case 1:
		case 6:
		    return m_scriptActionHandler.getBundle().getString("SELECTOPENSCRIPT.ScriptType.REPORT.TBI");

		case 8:
		    return m_scriptActionHandler.getBundle().getString("SELECTOPENSCRIPT.ScriptType.TRANSFORMATION.TBI");

		case 7:
		    return m_scriptActionHandler.getBundle().getString("SELECTOPENSCRIPT.ScriptType.MACRO.TBI");

		case 3:
		    return m_scriptActionHandler.getBundle().getString("SELECTOPENSCRIPT.ScriptType.SEMCHECK.TBI");

		case 10:
		    return m_scriptActionHandler.getBundle().getString("SELECTOPENSCRIPT.ScriptType.WEBPUBLISHER.TBI");
	    }
	    return m_scriptActionHandler.getBundle().getString("SELECTOPENSCRIPT.ScriptType.ANY.TBI");
	}
    }

    
    /**
     * Maps a slot position to its menu configuration; positions 0 to 9 get their own entry, and
     * any other value falls back to the tenth entry. With nine slots only positions 0 to 8 occur.
     */
    private static  AMenuActionConfig getMenuActionConfig(int position) 
    {
	switch(position) 
	{
	    case 0:
		return AMenuActionConfig.WINDOW_OPENSCRIPTS01;

	    case 1:
		return AMenuActionConfig.WINDOW_OPENSCRIPTS02;

	    case 2:
		return AMenuActionConfig.WINDOW_OPENSCRIPTS03;

	    case 3:
		return AMenuActionConfig.WINDOW_OPENSCRIPTS04;

	    case 4:
		return AMenuActionConfig.WINDOW_OPENSCRIPTS05;

	    case 5:
		return AMenuActionConfig.WINDOW_OPENSCRIPTS06;

	    case 6:
		return AMenuActionConfig.WINDOW_OPENSCRIPTS07;

	    case 7:
		return AMenuActionConfig.WINDOW_OPENSCRIPTS08;

	    case 8:
		return AMenuActionConfig.WINDOW_OPENSCRIPTS09;

	    case 9:
		return AMenuActionConfig.WINDOW_OPENSCRIPTS10;
	}
	return AMenuActionConfig.WINDOW_OPENSCRIPTS10;
    }

    /**
     * Selecting the tab alone does not raise its window, so both calls are made in this order,
     * first the selection and then bringing the window to the front.
     */
    private void selectTabItem(IScriptTabItem tabItem) 
    {
	m_tabHandler.setSelectedTabItem(tabItem);
	m_tabHandler.windowToFront(tabItem);
    }

    /**
     * Only allocates state and reads the interface locale; no GUI element exists until
     * createGuiBarAccess is called.
     */
    public AScriptEditorGuiAccessHandler(AScriptActionHandler scriptActionHandler, IReportTabHandler tabHandler) 
    {
	m_toolBarButtons = new LinkedList();
	m_menuItems = new LinkedList();
	m_locale = null;
	// Forty style sheet slots: sheets beyond the fortieth in sorted order get no menu entry.
	m_applyStyleSheetActions = new AArisApplyStyleSheetGuiAction[40];
	// Nine window slots; when a tenth tab becomes visible the "more" action takes over.
	m_windowActions = new AWindowAction[9];
	m_updateScheduled = false;
	m_scriptActionHandler = scriptActionHandler;
	m_tabHandler = tabHandler;
	m_locale = m_scriptActionHandler.getInterfaceLocale();
    }

    /**
     * The order matters: createMenu creates the window and style sheet slots and fills
     * m_menuItems, and createToolbar fills m_toolBarButtons, before updateButtonsAndMenus queues
     * the first state refresh. That refresh runs later on the event thread, so the designer
     * toolbar added last already exists by then.
     */
    public void createGuiBarAccess(IGuiBarAccess guiBarAccess, IGuiBarAccess guiBarAccesMenu) 
    {
	createMenu(guiBarAccesMenu);
	createToolbar(guiBarAccess);
	updateButtonsAndMenus();
	createMenuActionsForDesigner(guiBarAccesMenu, guiBarAccess);
    }

    /**
     * The menu argument is passed through but only the toolbar is built here; the designer menu
     * entries are added in createMenu.
     */
    private void createMenuActionsForDesigner(IGuiBarAccess menuBarAccess, IGuiBarAccess toolBarAccess) 
    {
	createToolbarActionsForDesigner(toolBarAccess);
    }
    
    private void createToolbarActionsForDesigner(IGuiBarAccess toolBarAccess) 
    {
	// Falls back to the handler's locale in case the constructor got a null locale.
	if(m_locale == null)
	    m_locale = m_scriptActionHandler.getInterfaceLocale();

	// The format toolbar controls are added before the designer buttons, so they come first in the
	// order of addition.
	createFormatToolBar(toolBarAccess);

	// Toolbar actions built from an action type take their labels from the common bundle in
	// m_locale and get a toolbar ID.
	toolBarAccess.addGuiAction(null, AGuiActionType.REPORT_DEBUG_RUN.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		new AViewResultAction(m_scriptActionHandler), 
		AToolBarItemID.DEBUG_RUN_ID));
	
	toolBarAccess.addGuiAction(null, AGuiActionType.REPORT_DEBUG_CLEARDATA.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		new AClearDataAction(m_scriptActionHandler), 
		AToolBarItemID.DEBUG_CLEARDATA_ID));

	toolBarAccess.addGuiAction(null , AGuiActionType.REPORT_INSERT_SECTION.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		new AARISInsertSectionAction(m_scriptActionHandler), 
		AToolBarItemID.REPORT_INSERT_SECTION_ID ));

	toolBarAccess.addGuiAction(null, AGuiActionType.REPORT_INSERT_GROUP.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		new AARISInsertGroupAction(m_scriptActionHandler), 
		AToolBarItemID.REPORT_INSERT_GROUP_ID ));

	toolBarAccess.addGuiAction(null, AGuiActionType.REPORT_INSERT_DATA_FIELD.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		new AARISInsertDataFieldAction(m_scriptActionHandler), 
		AToolBarItemID.REPORT_INSERT_DATAFIELD_ID ));

	toolBarAccess.addGuiAction(null, AGuiActionType.REPORT_INSERT_DATA_TABLE.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		new AARISInsertDataTableAction(m_scriptActionHandler), 
		AToolBarItemID.REPORT_INSERT_DATATABLE_ID ));

	toolBarAccess.addGuiAction(null, AGuiActionType.REPORT_INSERT_TEXT_FIELD.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		new AARISInsertTextFieldAction(m_scriptActionHandler, m_locale), 
		AToolBarItemID.REPORT_INSERT_TEXTFIELD_ID ));

	toolBarAccess.addGuiAction(null, AGuiActionType.REPORT_INSERT_TABLE.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		new AARISInsertTableAction(m_scriptActionHandler, m_locale),
                	AToolBarItemID.REPORT_INSERT_TABLE_ID
                ));

	toolBarAccess.addGuiAction(null , AGuiActionType.REPORT_INSERT_PICTURE.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		new AARISInsertPictureAction(m_scriptActionHandler), 
		AToolBarItemID.REPORT_INSERT_PICTURE_ID ));

	toolBarAccess.addGuiAction(null, AGuiActionType.REPORT_INSERT_CHART.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		new AARISInsertChartAction(m_scriptActionHandler), 
		AToolBarItemID.REPORT_INSERT_CHART_ID ));

	toolBarAccess.addGuiAction(null, AGuiActionType.REPORT_INSERT_HYPERLINK.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		new AARISInsertHyperLinkAction(m_scriptActionHandler), 
		AToolBarItemID.REPORT_INSERT_HYPERLINK_ID ));

	toolBarAccess.addGuiAction(null, AGuiActionType.REPORT_VIEW_SOURCE.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		new AViewSourceAction(m_scriptActionHandler), 
		AToolBarItemID.REPORT_VIEW_SOURCE_ID) );
	
	toolBarAccess.addGuiAction(null, AGuiActionType.REPORT_SET_AS_TEMPLATE.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		new ASetAsTemplateAction(m_scriptActionHandler), 
		AToolBarItemID.REPORT_SET_ASTEMPLATE_ID) );
    }

    /**
     * Wraps the components of the shared format toolbar as actions under the format toolbar path;
     * each action pairs a control from that toolbar with its operation handler.
     */
    private void createFormatToolBar(IGuiBarAccess toolBarAccess) 
    {
        AARISFormatToolBar toolbar;
	try
	{
	    // Reuses the existing shared toolbar instance; the exception signals that none is
	    // available yet.
	    toolbar = AARISFormatToolBar.getToolBarInstance();
	}
	catch(AReportGuiException e)
	{
	    AClientDebug.println(e.getMessage(m_scriptActionHandler.getInterfaceLocale()));
	    // The message is only logged and the instance is then created for this handler, so a
	    // missing toolbar never stops the menu setup.
	    toolbar = AARISFormatToolBar.initToolBarInstance(m_scriptActionHandler, m_scriptActionHandler.getInterfaceLocale());
	}
	// The controls wrapped from here on already exist in the toolbar; the action only attaches
	// label, handler and ID to them.
	AGuiAction stylesheetsEdit = AGuiActionType.REPORT_TOOLBAR_STYLESHEETS_EDIT.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		new AARISEditStyleSheetsAction(m_scriptActionHandler), 
		toolbar.getEditStyleSheetsButton(), 
		AToolBarItemID.STYLESHEET_EDIT_ID );
	toolBarAccess.addGuiAction( APathItemType.FORMATTOOLBAR_PATHITEM, stylesheetsEdit );
	
	AGuiAction stylesheetsSelection = AGuiActionType.REPORT_TOOLBAR_STYLESHEETS_SELECTION.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		toolbar.getStyleSheetsSelectionOperationHandler(), 
		toolbar.getStyleSheetsBox(), 
		AToolBarItemID.STYLESHEET_SELECTION_ID);
	toolBarAccess.addGuiAction( APathItemType.FORMATTOOLBAR_PATHITEM, stylesheetsSelection );
	AGuiAction fontFamily = AGuiActionType.REPORT_TOOLBAR_FONT_FAMILY.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		toolbar.getFontFamilyOperationHandler(), 
		toolbar.getFontFamilyBox(), 
		AToolBarItemID.FONTFAMILY_ID);
	toolBarAccess.addGuiAction( APathItemType.FORMATTOOLBAR_PATHITEM, fontFamily );
	
	AGuiAction fontSize = AGuiActionType.REPORT_TOOLBAR_FONT_SIZE.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		toolbar.getFontSizeOperationHandler(), 
		toolbar.getFontSizesBox(), 
		AToolBarItemID.FONTSIZE_ID );
	toolBarAccess.addGuiAction( APathItemType.FORMATTOOLBAR_PATHITEM, fontSize );
	AGuiAction bold = AGuiActionType.REPORT_TOOLBAR_BOLD.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		toolbar.getBoldOperationHandler(), 
		toolbar.getBoldButton(), 
		AToolBarItemID.BOLD_ID );
	toolBarAccess.addGuiAction( APathItemType.FORMATTOOLBAR_PATHITEM, bold );
	AGuiAction italic = AGuiActionType.REPORT_TOOLBAR_ITALICS.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		toolbar.getItalicOperationHandler(), 
		toolbar.getItalicButton(), 
		AToolBarItemID.ITALIC_ID );
	toolBarAccess.addGuiAction( APathItemType.FORMATTOOLBAR_PATHITEM, italic );
	AGuiAction underline = AGuiActionType.REPORT_TOOLBAR_UNDERLINED.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		toolbar.getUnderlineOperationHandler(), 
		toolbar.getUnderlineButton(), 
		AToolBarItemID.UNDERLINE_ID );
	toolBarAccess.addGuiAction( APathItemType.FORMATTOOLBAR_PATHITEM, underline );
	AGuiAction alignleft = AGuiActionType.REPORT_TOOLBAR_ALIGN_LEFT.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		toolbar.getAlignmentLeftOperationHandler(), 
		toolbar.getAlignmentLeftButton(), 
		AToolBarItemID.ALIGN_LEFT_ID );
	toolBarAccess.addGuiAction( APathItemType.FORMATTOOLBAR_PATHITEM, alignleft );
	AGuiAction aligncenter = AGuiActionType.REPORT_TOOLBAR_ALIGN_CENTER.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		toolbar.getAlignmentCenterOperationHandler(), 
		toolbar.getAlignmentCenterButton(), 
		AToolBarItemID.ALIGN_CENTER_ID );
	toolBarAccess.addGuiAction( APathItemType.FORMATTOOLBAR_PATHITEM, aligncenter );
	AGuiAction alignright = AGuiActionType.REPORT_TOOLBAR_ALIGN_RIGHT.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		toolbar.getAlignmentRightOperationHandler(), 
		toolbar.getAlignmentRightButton(), 
		AToolBarItemID.ALIGN_RIGHT_ID );
	toolBarAccess.addGuiAction( APathItemType.FORMATTOOLBAR_PATHITEM, alignright );
	AGuiAction alignjustified = AGuiActionType.REPORT_TOOLBAR_ALIGN_JUSTIFIED.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		toolbar.getAlignmentJustifiedOperationHandler(), 
		toolbar.getAlignmentJustifyButton(), 
		AToolBarItemID.ALIGN_JUSTIFY_ID );
	toolBarAccess.addGuiAction( APathItemType.FORMATTOOLBAR_PATHITEM, alignjustified );
	AGuiAction indentincrease = AGuiActionType.REPORT_TOOLBAR_INDENT_INCREASE.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		toolbar.getIncreaseInsetOperationHandler(), 
		toolbar.getIncreaseInsetButton(), 
		AToolBarItemID.INDENT_INCREASE_ID );
	toolBarAccess.addGuiAction( APathItemType.FORMATTOOLBAR_PATHITEM, indentincrease );
	AGuiAction indentdecrease = AGuiActionType.REPORT_TOOLBAR_INDENT_DECREASE.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		toolbar.getDecreaseInsetOperationHandler(), 
		toolbar.getDecreaseInsetButton(), 
		AToolBarItemID.INDENT_DECREASE_ID );
	toolBarAccess.addGuiAction( APathItemType.FORMATTOOLBAR_PATHITEM, indentdecrease );
	// The color pickers are not components themselves, so their Swing component is fetched for the
	// action.
	AGuiAction foregroundcolor = AGuiActionType.REPORT_TOOLBAR_FOREGROUND_COLOR.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		toolbar.getForegroundColorPickerOperationHandler(), 
		toolbar.getForegroundColorPicker().getComponent(), 
		AToolBarItemID.FGCOLOR_ID );
	toolBarAccess.addGuiAction( APathItemType.FORMATTOOLBAR_PATHITEM, foregroundcolor );
	AGuiAction backgroundcolor = AGuiActionType.REPORT_TOOLBAR_BACKGROUND_COLOR.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		toolbar.getBackgroundColorPickerOperationHandler(), 
		toolbar.getBackgroundColorPicker().getComponent(), 
		AToolBarItemID.BGCOLOR_ID );
	toolBarAccess.addGuiAction( APathItemType.FORMATTOOLBAR_PATHITEM, backgroundcolor );
	AGuiAction cellbackgroundcolor = AGuiActionType.REPORT_TOOLBAR_CELL_BACKGROUND_COLOR.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		toolbar.getCellBackgroundColorPickerOperationHandler(), 
		toolbar.getCellBackgroundColorPicker().getComponent(), 
		AToolBarItemID.CELLBGCOLOR_ID );
	toolBarAccess.addGuiAction( APathItemType.FORMATTOOLBAR_PATHITEM, cellbackgroundcolor );
	// The current function box is the last control added to the format toolbar path.
	AGuiAction function = AGuiActionType.REPORT_TOOLBAR_CURRENT_FUNCTION.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		toolbar.getCurrentFunctionSelectionBoxOperationHandler(), 
		toolbar.getCurrentFunctionBox(), 
		AToolBarItemID.CURRENTFUNCTION_ID );
	toolBarAccess.addGuiAction( APathItemType.FORMATTOOLBAR_PATHITEM, function );
    }

    /**
     * Builds the main menu: first the structure loaded from resources, then the debug, navigation,
     * window, insert, format, style sheet, table and report entries, added in that order.
     */
    private void createMenu(IGuiBarAccess mainBar) 
    {
    	AMenuHelper menuHelper = new com.quadetro.aris.client.components.scripteditor.gui.AMenuHelper(m_scriptActionHandler);
	
    	// Loads the menu bar from the given resource key and adds its enable checkers to
    	// m_menuItems, which the update loop re-evaluates.
    	menuHelper.loadMenuBar(mainBar, m_menuItems, "MAINWND.MAINMENU.MENUBAR.ZZZ");

	// zusätzliche Actions für den Designer
	mainBar.addGuiAction(null, AGuiActionType.REPORT_DEBUG_CLEARDATA.createMenuAction( 
		ACommonBundle.getBundle(m_locale), 
		new AClearDataAction(m_scriptActionHandler), 
		AScriptEditorMenuID.DEBUG_CLEARDATA_ID ));

	mainBar.addGuiAction(null, AGuiActionType.REPORT_DEBUG_RUN.createMenuAction( 
		ACommonBundle.getBundle(m_locale), 
		new AViewResultAction(m_scriptActionHandler), 
		AScriptEditorMenuID.DEBUG_RUN_ID ));

	mainBar.addGuiAction(null, AGuiActionType.REPORT_FIND_USAGE.createMenuAction( 
		ACommonBundle.getBundle(m_locale), 
		new AFindUsageAction(m_scriptActionHandler), 
		AScriptEditorMenuID.FIND_USAGE_ID));
	
	mainBar.addGuiAction(null, AGuiActionType.REPORT_FIND_DECLARATION.createMenuAction( 
		ACommonBundle.getBundle(m_locale), 
		new AFindDeclarationAction(m_scriptActionHandler), 
		AScriptEditorMenuID.FIND_DECLARATION_ID));
	
	// Unlike the other entries, this one takes its label from the script editor bundle and not
	// from the common bundle.
	mainBar.addGuiAction(null, AGuiActionType.REPORT_OBJECT_INFORMATION.createMenuAction( 
		AScriptEditorBundle.getBundle(m_locale), 
		new AShowObjectInformationAction(m_scriptActionHandler), 
		AScriptEditorMenuID.OBJECT_INFORMATION_ID));
	
	//-----Window
	addWindowItems(mainBar);
	
	mainBar.addGuiAction(null, AGuiActionType.REPORT_INSERT_SECTION.createMenuAction( 
		ACommonBundle.getBundle(m_locale), 
		new AARISInsertSectionAction(m_scriptActionHandler), 
		AScriptEditorMenuID.INSERT_SECTION_ID ));
	
	mainBar.addGuiAction(null, AGuiActionType.REPORT_APPEND_SECTION.createMenuAction( 
		ACommonBundle.getBundle(m_locale), 
		new AARISAppendSectionAction(m_scriptActionHandler), 
		AScriptEditorMenuID.APPEND_SECTION_ID ));
	
	mainBar.addGuiAction(null, AGuiActionType.REPORT_INSERT_GROUP.createMenuAction( 
		ACommonBundle.getBundle(m_locale), 
		new AARISInsertGroupAction(m_scriptActionHandler), 
		AScriptEditorMenuID.INSERT_GROUP_ID ));
	
	mainBar.addGuiAction(null, AGuiActionType.REPORT_INSERT_DATA_FIELD.createMenuAction( 
		ACommonBundle.getBundle(m_locale),
		 new AARISInsertDataFieldAction(m_scriptActionHandler), 
		AScriptEditorMenuID.INSERT_DATAFIELD_ID ));

	mainBar.addGuiAction(null, AGuiActionType.REPORT_INSERT_DATA_TABLE.createMenuAction( 
		ACommonBundle.getBundle(m_locale), 
		new AARISInsertDataTableAction(m_scriptActionHandler), 
		AScriptEditorMenuID.INSERT_DATATABLE_ID ));

	mainBar.addGuiAction(null, AGuiActionType.REPORT_INSERT_TEXT_FIELD.createMenuAction( 
		ACommonBundle.getBundle(m_locale), 
		new AARISInsertTextFieldAction(m_scriptActionHandler, m_locale), 
		AScriptEditorMenuID.INSERT_TEXTFIELD_ID ));

	mainBar.addGuiAction(null, AGuiActionType.REPORT_INSERT_TABLE.createMenuAction( 
		ACommonBundle.getBundle(m_locale), 
		new AARISInsertTableAction(m_scriptActionHandler,m_locale),
                	AScriptEditorMenuID.INSERT_TABLE_ID
                ));

	mainBar.addGuiAction(null , AGuiActionType.REPORT_INSERT_PICTURE.createMenuAction( 
		ACommonBundle.getBundle(m_locale), 
		new AARISInsertPictureAction(m_scriptActionHandler), 
		AScriptEditorMenuID.INSERT_PICTURE_ID ));

	mainBar.addGuiAction(null, AGuiActionType.REPORT_INSERT_CHART.createMenuAction( 
		ACommonBundle.getBundle(m_locale), 
		new AARISInsertChartAction(m_scriptActionHandler), 
		AScriptEditorMenuID.INSERT_CHART_ID ));

	mainBar.addGuiAction(null, AGuiActionType.REPORT_INSERT_HYPERLINK.createMenuAction( 
		ACommonBundle.getBundle(m_locale), 
		new AARISInsertHyperLinkAction(m_scriptActionHandler), 
		AScriptEditorMenuID.INSERT_HYPERLINK_ID ));
	
	// Actions for Format-Menu
	mainBar.addGuiAction(null,AGuiActionType.REPORT_FORMAT_CHARACTER.createMenuAction(
		ACommonBundle.getBundle(m_locale), 
		new AEditCharacterAction(m_scriptActionHandler), 
		AScriptEditorMenuID.FORMAT_CHARACTER_ID));

	mainBar.addGuiAction(null,AGuiActionType.REPORT_FORMAT_PARAGRAPH.createMenuAction(        
		ACommonBundle.getBundle(m_locale), 
		new AEditParagraphAction(m_scriptActionHandler), 
		AScriptEditorMenuID.FORMAT_PARAGRAPH_ID));

	mainBar.addGuiAction(null,AGuiActionType.REPORT_FORMAT_TABLE.createMenuAction(        
		ACommonBundle.getBundle(m_locale), 
		new AEditTableAction(m_scriptActionHandler), 
		AScriptEditorMenuID.FORMAT_TABLE_ID));

	mainBar.addGuiAction(null,AGuiActionType.REPORT_FORMAT_TABLE_CELL.createMenuAction(
		ACommonBundle.getBundle(m_locale), 
		new AEditTableCellAction(m_scriptActionHandler),
		AScriptEditorMenuID.FORMAT_TABLECELL_ID));
	
	// StyleSheets menu
	mainBar.addGuiAction(null, AGuiActionType.REPORT_TOOLBAR_STYLESHEETS_EDIT.createMenuAction(        
		ACommonBundle.getBundle(m_locale), 
		new AARISEditStyleSheetsAction(m_scriptActionHandler), 
		AScriptEditorMenuID.STYLESHEETS_EDIT_ID));
	// special behaviour of stylesheets menu
	addStyleSheetItems(mainBar);
	
	// Table-Menu
	mainBar.addGuiAction(null,AGuiActionType.REPORT_TABLE_SELECT_TABLE.createMenuAction(        
		ACommonBundle.getBundle(m_locale), 
		new AArisSelectTableAction(m_scriptActionHandler),
		AScriptEditorMenuID.TABLE_SELECT_TABLE_ID));

	mainBar.addGuiAction(null,AGuiActionType.REPORT_TABLE_SELECT_ROW.createMenuAction(
		ACommonBundle.getBundle(m_locale), 
		new AArisSelectTableRowAction(m_scriptActionHandler), 
		AScriptEditorMenuID.TABLE_SELECT_ROW_ID));
	
	mainBar.addGuiAction(null,AGuiActionType.REPORT_TABLE_SELECT_COLUMN.createMenuAction(
		ACommonBundle.getBundle(m_locale), 
		new AArisSelectTableColumnAction(m_scriptActionHandler), 
		AScriptEditorMenuID.TABLE_SELECT_COLUMN_ID));
	
	// Additional Report/WebPublisher commands
	mainBar.addGuiAction(null, AGuiActionType.REPORT_VIEW_SOURCE.createMenuAction( 
		ACommonBundle.getBundle(m_locale), 
		new AViewSourceAction(m_scriptActionHandler), 
		AScriptEditorMenuID.REPORT_VIEW_SOURCE_ID ));

	mainBar.addGuiAction(null, AGuiActionType.REPORT_SET_AS_TEMPLATE.createMenuAction( 
		ACommonBundle.getBundle(m_locale), 
		new ASetAsTemplateAction(m_scriptActionHandler), 
		AScriptEditorMenuID.REPORT_SET_ASTEMPLATE_ID ));

	// Enhanced Report Actions
	mainBar.addGuiAction(null, AGuiActionType.REPORT_EDIT_REMOVE_UNNESS_LINES.createMenuAction( 
		ACommonBundle.getBundle(m_locale), 
		new ARemoveUnneccessaryLinesAction(m_scriptActionHandler), 
		AScriptEditorMenuID.REPORT_REMOVE_UNNESS_LINES_ID ));
	mainBar.addGuiAction(null, AGuiActionType.REPORT_PLACE_FIXED_IMAGES.createMenuAction( 
		ACommonBundle.getBundle(m_locale), 
		new AArisPlaceFixedImagesAction(m_scriptActionHandler), 
		AScriptEditorMenuID.REPORT_PLACE_FIXED_IMAGES_ID ));
    }

    /**
     * All window actions share one parent path, the Window menu, built from a resource key of the
     * script bundle.
     */
    private void addWindowItems(IGuiBarAccess mainBar) 
    {
	APathItem parent[] = { 
		 new APathItem( m_scriptActionHandler.getBundle(), "MAINWND.MAINMENU.WINDOW.MNU")
	};
	for(int i = 0; i < m_windowActions.length; i++) {
	    // New instances replace any earlier ones; they start without a tab until the first update
	    // assigns one.
	    m_windowActions[i] = new AWindowAction(i);
	    mainBar.addGuiAction(parent, m_windowActions[i]);
	}

	// Label and mnemonic both come from the same bundle key.
	m_moreWindowAction = new AMoreWindowAction(m_scriptActionHandler.getBundle().getString("MAINWND.MAINMENU.WINDOW.MORE.MNI"), m_scriptActionHandler.getBundle().getMnemonic("MAINWND.MAINMENU.WINDOW.MORE.MNI"));
	mainBar.addGuiAction(parent, m_moreWindowAction);
    }

    /**
     * Runs on the event thread from updateButtonsAndMenusInternal; the guard covers the time
     * before addWindowItems has run and the time after destroy, when the array is empty.
     */
    private void updateWindowActions() 
    {
	if(m_windowActions.length == 0 || m_windowActions[0] == null)
	    return;
        IScriptTabItem tabItems[] = m_tabHandler.getAllTabItems();
        ArrayList visibleTabItems = new ArrayList(tabItems.length);
        // Hidden tabs are dropped, so neither the slots nor the "more" dialog list them.
        for(IScriptTabItem tabItem : tabItems) 
        {
	    if(m_tabHandler.isVisible(tabItem))
	        visibleTabItems.add(tabItem);
        }

        // Sorts by tab name with a collator for the bundle locale, so the order follows that
        // language's rules and not raw character codes.
        final Collator collator = ATextHelper.getCollator(m_scriptActionHandler.getBundle().getLocale());
        Collections.sort(visibleTabItems, new Comparator() {

	    public int compare(Object o1, Object o2) 
	    {
	        return collator.compare(((IScriptTabItem)o1).getName(), ((IScriptTabItem)o2).getName());
	    }
        
        });
        // Every slot is rewritten on each update. For example, with 4 visible tabs, slots 0 to 3
        // get the first 4 names in sorted order and slots 4 to 8 get null and turn invisible.
        for(int i = 0; i < m_windowActions.length; i++) 
        {
	    m_windowActions[i].setTabItem(i < visibleTabItems.size() ? (IScriptTabItem)visibleTabItems.get(i) : null);
        }

        // With 12 visible tabs the 9 slots show the first 9 and the "more" action becomes active
        // with all 12; with exactly 9 it stays invisible.
        if(visibleTabItems.size() > m_windowActions.length) 
        {
	    m_moreWindowAction.setTabItems(visibleTabItems);
	    m_moreWindowAction.setState(AGuiActionState.ACTIVE);
        } 
        else 
        {
	    m_moreWindowAction.setState(AGuiActionState.INVISIBLE);
        }
    }

    /**
     * All slots go under the style sheet path of the format menu; each is given its index and the
     * handler, and starts without a sheet.
     */
    private void addStyleSheetItems(IGuiBarAccess mainBar) 
    {
       for(int i = 0; i < m_applyStyleSheetActions.length; i++) 
       {
	    m_applyStyleSheetActions[i] = new AArisApplyStyleSheetGuiAction(i, m_scriptActionHandler);
	    mainBar.addGuiAction(APathItemType.RD_FORMAT_STYLE_SHEET.getPath(), m_applyStyleSheetActions[i]);
       }
    }

    /**
     * Assigns the sorted sheets of the report designer to the slots while a designer canvas is
     * selected, and clears every slot otherwise.
     */
    private void updateApplyStyleSheetActions() 
    {
	if(m_scriptActionHandler.getSelectedScriptPanel() instanceof AReportDesignerCanvas)
	{
	    // Collections.sort reorders the list object returned by the designer handler in place.
	    List styleSheets = m_scriptActionHandler.getReportDesignerActionHandler().getStyleSheets();
	    final Collator collator = ATextHelper.getCollator(m_scriptActionHandler.getBundle().getLocale());
	    Collections.sort(styleSheets, new Comparator() {		public int compare(Object o1, Object o2) {
			return collator.compare(((AStyleSheet) o1).getName(), ((AStyleSheet) o2).getName());
		    }
	    	});
	    	// Slot i gets sheet i; with 3 sheets, slots 0 to 2 are filled and slots 3 to 39 are
	    	// cleared.
	    	for (int i = 0; i < m_applyStyleSheetActions.length; i++) 
	    	{
	    	    if (styleSheets.size() > i) 
	    	    {
	    	    	m_applyStyleSheetActions[i].setStyleSheet((AStyleSheet) styleSheets.get(i));
	    	    } 
	    	    else 
	    	    {
	    	    	m_applyStyleSheetActions[i].setStyleSheet(null);
	    	    }
	    	}
	}
	else
	{
	    // Slots may not exist yet when an update comes before createMenu, hence the null check.
	    for(int i = 0; i < m_applyStyleSheetActions.length; i++)
	    {
		if(m_applyStyleSheetActions[i] != null)
		    m_applyStyleSheetActions[i].setStyleSheet(null);
	    }
	}
    }

    /**
     * Each call pairs an operation ID from the operation pool with a toolbar test ID; an ID with
     * no operation is skipped silently. Clear data is added directly as an action, placed between
     * run and pause.
     */
    private void createToolbar(IGuiBarAccess toolBar) 
    {
	addTBB(toolBar, 15, AToolBarItemID.SAVE_ID);
	addTBB(toolBar, 19, AToolBarItemID.PRINT_ID);
	addTBB(toolBar, 12, AToolBarItemID.REFRESH_ID);
	addTBB(toolBar, 0, AToolBarItemID.CUT_ID);
	addTBB(toolBar, 1, AToolBarItemID.COPY_ID);
	addTBB(toolBar, 3, AToolBarItemID.PASTE_ID);
	addTBB(toolBar, 2, AToolBarItemID.DELETE_ID);
	addTBB(toolBar, 137, AToolBarItemID.PREVIOUS_ID);
	addTBB(toolBar, 138, AToolBarItemID.NEXT_ID);
	addTBB(toolBar, 21, AToolBarItemID.UNDO_ID);
	addTBB(toolBar, 22, AToolBarItemID.REDO_ID);
	addTBB(toolBar, 112, AToolBarItemID.FIND_TEXT_ID);

	addTBB(toolBar, 140, AToolBarItemID.DEBUG_RUN_ID);
	toolBar.addGuiAction(null , AGuiActionType.REPORT_DEBUG_CLEARDATA.createToolBarAction( 
		ACommonBundle.getBundle(m_locale), 
		new AClearDataAction(m_scriptActionHandler), 
		AToolBarItemID.REPORT_DEBUG_CLEARDATA_ID));
	addTBB(toolBar, 142, AToolBarItemID.DEBUG_PAUSE_ID);
	addTBB(toolBar, 143, AToolBarItemID.DEBUG_STOP_ID);
	addTBB(toolBar, 144, AToolBarItemID.DEBUG_SINGLE_STEP_ID);
	addTBB(toolBar, 145, AToolBarItemID.DEBUG_STEP_OVER_ID);
	addTBB(toolBar, 146, AToolBarItemID.DEBUG_STEP_OUT_ID);
	addTBB(toolBar, 147, AToolBarItemID.DEBUG_VARIABLE_WATCH_ID);
	addTBB(toolBar, 148, AToolBarItemID.DEBUG_TOGGLE_BREAK_ID);
    }

    /**
     * Adds a pooled operation as a toolbar button and registers an enable checker for it, so its
     * state is re-evaluated on every update.
     */
    private void addTBB(IGuiBarAccess toolbarAct, int OpId, ActionID actID) 
    {
	// An unknown operation ID yields null, and then nothing is added or registered.
	AOperation acceptOp = AOperationPool.getOperation(OpId);
	if(acceptOp != null) 
	{
	    // The third argument marks the action as created for the toolbar.
	    ABaseAction mAct = ActionFactory.getAction(acceptOp, m_scriptActionHandler, true);
	    if(actID != null)
		mAct.setActionID(actID);
	    if(mAct != null) 
	    {
		toolbarAct.addGuiAction(null, mAct);
		m_toolBarButtons.add(new AEnableChecker(m_scriptActionHandler, mAct, acceptOp));
	    }
	}
    }

    /**
     * Callable from any thread: the flag merges bursts of requests into one run on the event
     * thread. A request arriving while a run is pending or still running sees the flag set and is
     * dropped.
     */
    public synchronized void updateButtonsAndMenus() 
    {
	if(m_updateScheduled)
	    return;
	m_updateScheduled = true;
	// invokeLater defers the work to the Swing event thread, where the state of menu and toolbar
	// components is changed.
	javax.swing.SwingUtilities.invokeLater(new Runnable() {

	    public void run() 
	    {
		try
		{
		    updateButtonsAndMenusInternal();
		}
		finally
		{
		    // Locks the outer instance, the same monitor used by updateButtonsAndMenus, so the
		    // flag is read and written under one lock.
		    synchronized(AScriptEditorGuiAccessHandler.this)
		    {
			m_updateScheduled = false;
		    }
		}
	    }
	
	});
    }

    /**
     * Holds the instance lock for the whole refresh, so a caller on another thread blocks in
     * updateButtonsAndMenus until the refresh ends.
     */
    private synchronized void updateButtonsAndMenusInternal() 
    {
	// Each checker enables or disables its action; the lists are not copied, so they must not
	// change during the loop.
	for(Iterator it = m_toolBarButtons.iterator(); it.hasNext();)
	    ((AEnableChecker)it.next()).setStatus();

	for(Iterator it = m_menuItems.iterator(); it.hasNext();)
	    ((AEnableChecker)it.next()).setStatus();
	
	// Window and style sheet slots are refreshed after the checkers, from the current tabs and the
	// selected panel.
	updateWindowActions();
	updateApplyStyleSheetActions();
    }

    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent clientEvent) 
    {
	if(clientEvent.getSelectedNodes().length > 0 && ((Object) clientEvent.getSelectedNodes()[0].getKind()).equals(ANodeKind.REPORTDESIGNER_ITEM))
	{
	}
    }
    
    /**
     * Empties the checker lists and the window slots so that any later update leaves those items
     * alone; the style sheet slots are kept.
     */
    public void destroy() 
    {
	m_toolBarButtons.clear();
	m_menuItems.clear();
	m_windowActions = new AWindowAction[0];
    }

}
