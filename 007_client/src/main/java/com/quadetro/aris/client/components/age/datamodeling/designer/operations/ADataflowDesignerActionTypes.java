/*
 * Declares the data flow designer's GUI action types as shared static constants, each built by the
 * inherited createGuiActionType factory. Each constant takes a null first argument, a name string,
 * an icon, a menu placement, a popup placement, priority 150000 and the default state pattern.
 * getBundle supplies the designer's resource bundle for a locale to the AGuiActionType base class.
 * Other code refers to these constants rather than building action types itself.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.operations;

import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiActionOperation;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.age.datamodeling.properties.ADataflowDesignerBundle;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ADataflowDesignerActionTypes extends AGuiActionType {

	/**
	 * Open, delete and create share the AUTOMATE_DATAFLOW menu and differ in name, icon and popup
	 * configuration.
	 */
	public static final AGuiActionType AGE_OPEN_DATAFLOW = createGuiActionType(
			null, "AGE_OpenDataFlow", AIconType.OPEN,
			AMenuActionConfig.AUTOMATE_DATAFLOW,
			APopupActionConfig.AGE_OPEN_DATAFLOW,
			150000,
			AGlobalStatePattern.DEFAULT_STATE_PATTERN);

	public static final AGuiActionType AGE_DELETE_DATAFLOW = createGuiActionType(
			null, "AGE_DeleteDataFlow", AIconType.DELETE,
			AMenuActionConfig.AUTOMATE_DATAFLOW,
			APopupActionConfig.AGE_DELETE_DATAFLOW,
			150000,
			AGlobalStatePattern.DEFAULT_STATE_PATTERN);

	public static final AGuiActionType AGE_CREATE_DATAFLOW = createGuiActionType(
			null, "AGE_CreateDataFlow", AIconType.NEW_MODEL,
			AMenuActionConfig.AUTOMATE_DATAFLOW,
			APopupActionConfig.AGE_CREATE_DATAFLOW,
			150000,
			AGlobalStatePattern.DEFAULT_STATE_PATTERN);

	/**
	 * The layout action is created with a null icon and uses the shared ARRANGE_LAYOUT menu and
	 * popup placements, unlike the data flow actions around it.
	 */
	public static final AGuiActionType AGE_LAYOUT = createGuiActionType(null,
			"AGE_LayoutDataFlow", null,
			AMenuActionConfig.ARRANGE_LAYOUT, APopupActionConfig.ARRANGE_LAYOUT,
			150000,
			AGlobalStatePattern.DEFAULT_STATE_PATTERN);
	
	/**
	 * Uses the AUTOMATE_DATAFLOW menu and the AGE_TOOGLE_PROPERTIES popup entry with the
	 * AGE_HIDE_PROPERTIES icon.
	 */
	public static final AGuiActionType AGE_TOOGLE_UNUSED_PROPERTIES = createGuiActionType(null,
			"AGE_ToogleUnusedProperties", AIconType.AGE_HIDE_PROPERTIES,
			AMenuActionConfig.AUTOMATE_DATAFLOW, APopupActionConfig.AGE_TOOGLE_PROPERTIES,
			150000, 
			AGlobalStatePattern.DEFAULT_STATE_PATTERN);
	
	

	/**
	 * Passes all eight arguments unchanged to AGuiActionType.
	 */
	protected ADataflowDesignerActionTypes(AGuiActionOperation operation,
			String componentName, AIconType icon, String menuPresentationId,
			AMenuActionConfig menuPresentation,
			APopupActionConfig popupPresentation, int actionPriority,
			AGlobalStatePattern statePattern) {
		super(operation, componentName, icon, menuPresentationId,
				menuPresentation, popupPresentation, actionPriority,
				statePattern);
	}

	/**
	 * Uses ADataflowDesignerBundle for the requested locale instead of the base class's bundle.
	 */
	@Override
	protected IResourceBundle getBundle(Locale locale) {
		return ADataflowDesignerBundle.getBundle(locale);
	}
}
