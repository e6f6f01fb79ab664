/*
 * Base class for the macro component's operations: it forwards all constructor arguments to
 * AOperation and resolves texts through the macro bundle for the requested locale. Two shared
 * instances exist, the toolbar macro operation and the macro configuration operation.
 */
package com.quadetro.aris.client.components.macro.actions;

import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.AOperation;
import com.quadetro.aris.client.components.macro.properties.AMacroBundle;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AMacroOperation extends AOperation {
	/** execute the 'extra' macro */
	public static final AMacroOperation EXEC_TOOLBAR_MACRO = new AMacroToolbarOperation(IOperations.OP_EXEC_MENU_MACRO, "ID_EXEC_MENU_MACRO");

	/** edit macro configuration */
	public static final AMacroOperation CONFIG_MACROS	= new AMacroOperation(IOperations.OP_CONFIG_MACROS, "ID_CONFIG_MACROS", AIconType.START_MACRO, "", AMenuActionConfig.EVALUATE_CONFIGUREMACROS, null, 150300);	

	
	/**
	 * Protected, so new operations come only from subclasses or the static instances.
	 */
	protected AMacroOperation(int id, String resID, AIconType icon, String name, AMenuActionConfig menuConfig, APopupActionConfig popupConfig, int editTypes) {
        super(id, resID, icon, name, menuConfig, popupConfig, editTypes);
    }

    /**
     * Texts for resource IDs are looked up here, per locale.
     */
    protected IResourceBundle getBundle(Locale locale) {
        return AMacroBundle.getBundle(locale);
    }

}
