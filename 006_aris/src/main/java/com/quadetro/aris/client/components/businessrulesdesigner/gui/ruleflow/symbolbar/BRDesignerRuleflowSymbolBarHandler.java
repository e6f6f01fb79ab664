package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.symbolbar;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ToolBarStyle;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.icons.BRDesignerIconsStorage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.symbolbar.toolbaritem.BRDesignerRuleflowEdgeToolBarItem;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.symbolbar.toolbaritem.BRDesignerRuleflowSubflowToolBarItem;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.symbolbar.toolbaritem.BRDesignerRuleflowToolBarItem;

import javax.swing.Icon;

/**
 * The handler for the symbol bar of the ruleflow businessrule designer component.
 */
public class BRDesignerRuleflowSymbolBarHandler implements IToolBarHandler {

	/** All the toolbar items for the symbol bar. */
	private IToolBarItem[] mToolBarItems = null;

	/** The cotroller for the businessrule designer component. */
	private BRDesignerRuleflow mController;

	/**
	 * Creates a new instance of {@link BRDesignerRuleflowSymbolBarHandler}
	 * 
	 * @param controller
	 *            The cotroller for the businessrule designer component.
	 */
	public BRDesignerRuleflowSymbolBarHandler(BRDesignerRuleflow controller) {
		super();

		// init member
		mController = controller;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler#getToolBarItems()
	 */
	public IToolBarItem[] getToolBarItems() {
		// Items are built once and cached. Their enabled flags reflect the writable state at the
		// first call, not at later calls.
		if (null == mToolBarItems) {
			mToolBarItems = getAllToolBarItems();
		}
		return mToolBarItems;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler#getName()
	 */
	public String getName() {
		
		return mController.getBRDesignerComponent().getResourceBundle().getString("BRDESIGNER.RULEFLOW.SymbolBarName.DBI");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler#getKey()
	 */
	public String getKey() {
		// A fixed key that does not depend on the locale, unlike the edit-part keys below.
		return "RuleflowKey";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler#isCustomizable()
	 */
	public boolean isCustomizable() {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler#showUsedButHiddenSymbols()
	 */
	public boolean showUsedButHiddenSymbols() {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler#isSupportingPlaceAndConnect()
	 */
	public boolean isSupportingPlaceAndConnect() {
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler#isSupportingDisplayStyles()
	 */
	public boolean isSupportingDisplayStyles() {
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler#getToolBarStyle()
	 */
	public ToolBarStyle getToolBarStyle(DesignerDocument designerDocument, final ToolBarStyle currentToolBarStyle) {
				
		// Always small icons with text, whatever the current style. Combined with the no-op
		// setter, a user choice of style is never kept.
		return ToolBarStyle.SMALL_ICONS_WITH_TEXT;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler#setToolBarStyle()
	 */
	public void setToolBarStyle(DesignerDocument designerDocument, final ToolBarStyle toolBarStyle, Object designer) {
		// nothing to do
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler#isSupportingEasyEdgeDrawing()
	 */
	public boolean isSupportingEasyEdgeDrawing() {
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler#isEnabledWhenWriteProtected()
	 */
	public boolean isEnabledWhenWriteProtected() {
		// Both enable methods follow the state manager's writable flag.
		return mController.getStateManager().isWritable();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler#isEnabledWhenWritable()
	 */
	public boolean isEnabledWhenWritable() {
		return mController.getStateManager().isWritable();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.core.interfaces.IDisposable#dispose()
	 */
	public void dispose() {
		// empty
	}

	/**
	 * Creates the toolbar items for this handler.
	 * 
	 * @return The toolbarItems.
	 */
	private IToolBarItem[] getAllToolBarItems() {
		// Array order is toolbar order. The edge item is last, and the nature types 0 and 2 are
		// passed on as they are.
		return new IToolBarItem[] {
				// rulesheet
				createsToolBarItem(getBundleString("BRDESIGNER.RULEFLOW.SymbolBarITem.Rulesheet.BTN"), getBundleString("BRDESIGNER.RULEFLOW.SymbolBarITem.Rulesheet.TTP"),
						getBundleString("BRDESIGNER.RULEFLOW.SymbolBarITem.RulesheetShortcut.TTP"), AIconType.BRD_RULESHEET.getIcon(), 0,
						mController.getStateManager().isWritable()),

				// subflow
				createsSubflowToolBarItem(getBundleString("BRDESIGNER.RULEFLOW.SymbolBarITem.Subflow.BTN"), getBundleString("BRDESIGNER.RULEFLOW.SymbolBarITem.Subflow.TTP"),
						getBundleString("BRDESIGNER.RULEFLOW.SymbolBarITem.SubflowShortcut.TTP"), 2, mController.getStateManager()
								.isWritable()),

				// symbol without visibility
				createsHiddenEdgeBarItem() };
	}

	/**
	 * Creates the default toolbar item with the logo.
	 * 
	 * It is used for every available element
	 * 
	 * @param name
	 *            The localized name.
	 * @param tooltip
	 *            The localized text,
	 * @param shortCutText
	 *            The accelerator description.
	 * @param icon
	 *            The icon, can be <code>null</code>.
	 * @param designerNatureType
	 *            The businessrule element type
	 * @param isEnabled
	 *            If tooltipItem is enabled
	 * @return The created tooltip item.
	 */
	private BRDesignerRuleflowToolBarItem createsToolBarItem(final String name, final String tooltip, final String shortCutText, final Icon icon,
			final int designerNatureType, final boolean isEnabled) {
		BRDesignerRuleflowToolBarItem toolBarItem;
		String toolTipText;
		String businessruleEditPartKey;

		// The key is built from the localized name, so it changes with the locale. Example:
		// "Rulesheet" gives "Rulesheet_node".
		businessruleEditPartKey = name + "_node";
		// No space comes before the parenthesis. Example: "Add" and "Ctrl+R" give "Add( Ctrl+R )".
		toolTipText = tooltip + "( " + shortCutText + " )";

		toolBarItem = new BRDesignerRuleflowToolBarItem(name, toolTipText, businessruleEditPartKey, isEnabled, designerNatureType);
		// The same icon is set for both flag values, so both variants look identical. A null icon
		// is allowed.
		toolBarItem.getMetaInfo().setIcon(icon, true);
		toolBarItem.getMetaInfo().setIcon(icon, false);

		return toolBarItem;
	}

	/**
	 * Creates the default subflow toolbar item with the logo.
	 * 
	 * It is used for every available subflow
	 * 
	 * @param name
	 *            The localized name.
	 * @param tooltip
	 *            The localized text,
	 * @param shortCutText
	 *            The accelerator description.
	 * @param designerNatureType
	 *            The businessrule element type
	 * @param isEnabled
	 *            If tooltipItem is enabled
	 * @return The created tooltip item.
	 */
	private BRDesignerRuleflowSubflowToolBarItem createsSubflowToolBarItem(final String name, final String tooltip, final String shortCutText,
			final int designerNatureType, final boolean isEnabled) {
		BRDesignerRuleflowSubflowToolBarItem toolBarItem;
		String toolTipText;
		String businessruleEditPartKey;

		businessruleEditPartKey = name + "_node";
		toolTipText = tooltip + "( " + shortCutText + " )";

		toolBarItem = new BRDesignerRuleflowSubflowToolBarItem(name, toolTipText, businessruleEditPartKey, isEnabled, designerNatureType);
		// The icon comes from the nature type instead of a parameter, so each subflow type gets
		// its own icon.
		toolBarItem.getMetaInfo().setIcon(BRDesignerIconsStorage.getRuleflowIcon(designerNatureType), true);
		toolBarItem.getMetaInfo().setIcon(BRDesignerIconsStorage.getRuleflowIcon(designerNatureType), false);

		return toolBarItem;
	}

	/**
	 * Creates the toolbaritem for the edges.
	 * 
	 * @return the toolbaritem for the edges.
	 */
	private BRDesignerRuleflowEdgeToolBarItem createsHiddenEdgeBarItem() {
		// The edge item gets the controller itself instead of texts and an enabled flag.
		return new BRDesignerRuleflowEdgeToolBarItem(mController);
	}

	/**
	 * Gets the string from the resource bundle.
	 * 
	 * @param key
	 *            the key for the word in the resource bundle.
	 * @return the string which is stored in the resource bundle.
	 */
	private String getBundleString(String key) {
		return mController.getBRDesignerComponent().getResourceBundle().getString(key);
	}

}
