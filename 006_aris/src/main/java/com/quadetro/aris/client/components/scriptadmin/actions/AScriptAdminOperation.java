/*
 * Declares the script admin operations as constants. Each carries an id from IOperations, an
 * internal name, an icon, empty text, a menu config, a popup config and a priority; creating
 * operations use 150100 and import, export and edit operations use 150050. Ids are not unique
 * across constants: NEW_SCRIPT, NEW_MACRO and NEW_TRANSFORMATION share one id, IMPORT_SCRIPT and
 * MAINMENU_IMPORT_SCRIPT share another, and NEW_LAYOUT shares its id with NEW_WP_LAYOUT. getBundle
 * ties every operation to the script admin resource bundle for the requested locale.
 * AOperationPool maps each id to only one of these constants.
 */
package com.quadetro.aris.client.components.scriptadmin.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.AOperation;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.AUniformOperation;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AScriptAdminOperation extends AOperation
{
    public static final AScriptAdminOperation NEW_CATEGORY = new AScriptAdminOperation(      IOperations.OP_NEW_CATEGORY,"new_category", AIconType.NEW_CATEGORY, "", AMenuActionConfig.FILE_NEW_CATEGORY, APopupActionConfig.NEW_CATEGORY, 150100);
    public static final AScriptAdminOperation NEW_SCRIPT = new AScriptAdminOperation(        IOperations.OP_NEW_SCRIPT,"new_script", AIconType.NEW_SCRIPT_FILE, "", AMenuActionConfig.FILE_NEW_SCRIPT, APopupActionConfig.NEW_SCRIPT, 150100);

    /**
     * NEW_MACRO and NEW_TRANSFORMATION copy NEW_SCRIPT's id, icon, menu, popup and priority; only
     * the operation name differs.
     */
    public static final AScriptAdminOperation NEW_MACRO = new AScriptAdminOperation(        IOperations.OP_NEW_SCRIPT,"new_macro", AIconType.NEW_SCRIPT_FILE, "", AMenuActionConfig.FILE_NEW_SCRIPT, APopupActionConfig.NEW_SCRIPT, 150100);
    public static final AScriptAdminOperation NEW_TRANSFORMATION = new AScriptAdminOperation(        IOperations.OP_NEW_SCRIPT,"new_transformation", AIconType.NEW_SCRIPT_FILE, "", AMenuActionConfig.FILE_NEW_SCRIPT, APopupActionConfig.NEW_SCRIPT, 150100);

    public static final AScriptAdminOperation NEW_PCA_SCRIPT = new AScriptAdminOperation(    IOperations.OP_NEW_PCA_SCRIPT,"new_pca_script", AIconType.NEW_SCRIPT_FILE, "", AMenuActionConfig.FILE_NEW_SCRIPT, APopupActionConfig.NEW_SCRIPT, 150100);
    public static final AScriptAdminOperation IMPORT_SCRIPT = new AScriptAdminOperation(    IOperations.OP_IMPORT_SCRIPT,"import_script", AIconType.IMPORT, "", AMenuActionConfig.FILE_IMPORT_SCRIPT, APopupActionConfig.IMPORT, 150050);
    /**
     * Identical to IMPORT_SCRIPT, including the name "import_script", except for its id.
     */
    public static final AScriptAdminOperation IMPORT_REPORTTEMPLATE = new AScriptAdminOperation(    IOperations.OP_IMPORT_REPORTTEMPLATE,"import_script", AIconType.IMPORT, "", AMenuActionConfig.FILE_IMPORT_SCRIPT, APopupActionConfig.IMPORT, 150050);
    public static final AScriptAdminOperation EXPORT_SCRIPT = new AScriptAdminOperation(    IOperations.OP_EXPORT_SCRIPT,"export_script", AIconType.EXPORT, "", AMenuActionConfig.FILE_EXPORT_SCRIPT, APopupActionConfig.EXPORT, 150050);

    /**
     * The two edit operations pass null as menu config, unlike the other operations, and share the
     * EDIT popup config.
     */
    public static final AScriptAdminOperation EDIT_SCRIPT = new AScriptAdminOperation(       IOperations.OP_EDIT_SCRIPT,"edit_script", AIconType.EDIT_SCRIPT, "", null, APopupActionConfig.EDIT, 150050);
    public static final AScriptAdminOperation EDIT_SCRIPT_AS_CODE = new AScriptAdminOperation(       IOperations.OP_EDIT_SCRIPT_AS_CODE,"edit_script_as_code", AIconType.EDIT_SCRIPT_AS_CODE, "", null, APopupActionConfig.EDIT, 150050);

    // Main-Menu-Actions
    public static final AScriptAdminOperation NEW_LAYOUT = new AScriptAdminOperation(        IOperations.OP_NEW_WP_LAYOUT,"new_layout", AIconType.NEW_CATEGORY, "", AMenuActionConfig.FILE_NEW_LAYOUT, APopupActionConfig.NEWLAYOUT, 150100);
    /**
     * The main menu import and export variants pass no icon, and their names carry a "mainmenu_"
     * prefix; otherwise they reuse the configs of IMPORT_SCRIPT and EXPORT_SCRIPT.
     */
    public static final AScriptAdminOperation MAINMENU_IMPORT_SCRIPT = new AScriptAdminOperation(    IOperations.OP_IMPORT_SCRIPT,"mainmenu_import_script", null, "", AMenuActionConfig.FILE_IMPORT_SCRIPT, APopupActionConfig.IMPORT, 150050);
    public static final AScriptAdminOperation MAINMENU_EXPORT_SCRIPT = new AScriptAdminOperation(    IOperations.OP_EXPORT_SCRIPT,"mainmenu_export_script", null, "", AMenuActionConfig.FILE_EXPORT_SCRIPT, APopupActionConfig.EXPORT, 150050);

    /**
     * Both uniform operations use the PROPERTIES action type. AOperationPool returns these for ids
     * 7 and 8, not NEW_LAYOUT.
     */
    public final static AUniformOperation EDIT_SCRIPT_PROPERTIES = new AUniformOperation(IOperations.OP_EDIT_SCRIPT_PROPERTIES, AGuiActionType.PROPERTIES);
    public final static AUniformOperation NEW_WP_LAYOUT = new AUniformOperation(IOperations.OP_NEW_WP_LAYOUT, AGuiActionType.PROPERTIES);

    public static final AScriptAdminOperation ADD_COMMONFILE = new AScriptAdminOperation(     IOperations.OP_ADD_COMMONFILE,"add_commonfile", AIconType.NEW_SCRIPT_FILE, "", AMenuActionConfig.FILE_NEW_SCRIPT, APopupActionConfig.NEW_COMMONFILE, 150050);






    /**
     * Protected, so operations come from these constants or from subclasses.
     */
    protected AScriptAdminOperation(
            int operationValue,
            String operationName,
            AIconType iconType,
            String text,
            AMenuActionConfig menuActionConfig,
            APopupActionConfig popupActionConfig,
            int priority)
    {
        super(operationValue, operationName, iconType, text, menuActionConfig, popupActionConfig, priority);
    }

    /**
     * Localized resources for every operation of this class come from the script admin bundle in
     * the given interface locale.
     */
    @Override
    protected IResourceBundle getBundle(Locale interfaceLocale)
    {
        return AScriptAdminBundle.getBundle(interfaceLocale);
    }
}
