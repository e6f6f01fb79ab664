/*
 * Macro operation whose menu name, tooltip and icon come from the AExecSpecificMacroAction handed
 * to createAction. Until such a handler is seen, the inherited name and icon are used.
 */
package com.quadetro.aris.client.components.macro.actions;

import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.ABaseAction;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.IBaseOperationHandler;

import java.util.Locale;

import javax.swing.Icon;

public class AMacroMenuOperation extends AMacroOperation {

	private AExecSpecificMacroAction m_handler;

	/**
	 * Uses an empty resource ID and no menu or popup configuration, unlike the package-private
	 * constructor.
	 */
	public AMacroMenuOperation(int nID) {
		super(nID, "", AIconType.START_MACRO, "", null, null, 150300);
	}

	AMacroMenuOperation(int nID, String sResID) {
		super(nID, sResID, AIconType.START_MACRO, "", AMenuActionConfig.EVALUATE_STARTMACRO_MACRO01, APopupActionConfig.EVALUATE_STARTMACRO,
				150300);
	}

	public ABaseAction createAction(IBaseOperationHandler operationHandler, Locale locale, boolean bToolbar) {
		// Each call replaces the stored handler when it is an AExecSpecificMacroAction, so the
		// latest such handler decides name and icon.
		if (operationHandler instanceof AExecSpecificMacroAction) {
			m_handler = (AExecSpecificMacroAction) operationHandler;
		}
		return super.createAction(operationHandler, locale, bToolbar);
	}

	@Override
	public String getName(Locale locale) {
		if (m_handler != null) {
			return m_handler.getName();
		}
		return super.getName(locale);
	}

	/**
	 * The tooltip is the same text as the name.
	 */
	public String getToolTipText(Locale locale) {
		return getName(locale);
	}

	protected Icon getIcon() {
		if (m_handler != null) {
			return m_handler.getIcon();
		}
		return super.getIcon();
	}
}
