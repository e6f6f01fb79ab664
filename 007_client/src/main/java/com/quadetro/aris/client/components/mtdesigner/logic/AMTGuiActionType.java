/*
 * Declares the model transformation module's GUI actions as shared static constants. Each one
 * comes from the inherited createGuiActionType factory, which is given a resource key, an icon, a
 * menu configuration, a popup configuration, an integer value and a global state pattern. The
 * actions fall into groups by the menu configuration they share: lifecycle, new item, properties,
 * designer, and designer save. Every constant declared here passes ALWAYS_ALLOWED as its state
 * pattern.
 */
package com.quadetro.aris.client.components.mtdesigner.logic;

import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.images.AIconType;

/**
 * Liste aller Ids für Funktionen der ModelTransformation.
 */
public class AMTGuiActionType extends AGuiActionType
{
    // MTADMIN
    public static final AGuiActionType MT_REBUILD_TRANSFORMATION = createGuiActionType(null, "MTADMIN_ACTION_REBUILD.MENU",
            AIconType.MT_REBUILD_TRANSFORMATION, AMenuActionConfig.MT_LIFECYCLE, APopupActionConfig.MT_TRANSFORMATION, 150552,
            AGlobalStatePattern.ALWAYS_ALLOWED);
    /**
     * Release shares its menu configuration, popup configuration and integer value with the
     * rebuild action above; only its key and icon differ.
     */
    public static final AGuiActionType MT_RELEASE_TRANSFORMATION = createGuiActionType(null, "MTADMIN_ACTION_RELEASE",
            AIconType.MT_RELEASE_TRANSFORMATION, AMenuActionConfig.MT_LIFECYCLE, APopupActionConfig.MT_TRANSFORMATION, 150552,
            AGlobalStatePattern.ALWAYS_ALLOWED);
    /**
     * The four new-item actions differ only in resource key and popup configuration. All of them
     * use the NEW icon, the MT_NEW_ITEM menu configuration and the same integer value.
     */
    public static final AGuiActionType MT_NEW_PATTERN = createGuiActionType(null, "MTADMIN_ACTION_NEW_PATTERN", AIconType.NEW,
            AMenuActionConfig.MT_NEW_ITEM, APopupActionConfig.MT_NEW_PATTERN, 150000, AGlobalStatePattern.ALWAYS_ALLOWED);
    public static final AGuiActionType MT_NEW_PROFILE = createGuiActionType(null, "MTADMIN_ACTION_NEW_PROFILE", AIconType.NEW,
            AMenuActionConfig.MT_NEW_ITEM, APopupActionConfig.MT_NEW_PROFILE, 150000, AGlobalStatePattern.ALWAYS_ALLOWED);
    public static final AGuiActionType MT_NEW_TRANSFORMATION = createGuiActionType(null, "MTADMIN_ACTION_NEW_TRANSFORMATION",
            AIconType.NEW, AMenuActionConfig.MT_NEW_ITEM, APopupActionConfig.MT_NEW_TRANSFORMATION, 150000,
            AGlobalStatePattern.ALWAYS_ALLOWED);
    public static final AGuiActionType MT_NEW_CATEGORY = createGuiActionType(null, "MTADMIN_ACTION_NEW_CATEGORY", AIconType.NEW,
            AMenuActionConfig.MT_NEW_ITEM, APopupActionConfig.MT_NEW_CATEGORY, 150000, AGlobalStatePattern.ALWAYS_ALLOWED);
    /**
     * The four edit actions share the PROPERTIES icon, the MT_PROPERTIES menu configuration and
     * one integer value, and each has its own popup configuration.
     */
    public static final AGuiActionType MT_EDIT_TRANSFORMATION = createGuiActionType(null, "MTADMIN_ACTION_EDIT_TRANSFORMATION",
            AIconType.PROPERTIES, AMenuActionConfig.MT_PROPERTIES, APopupActionConfig.MT_EDIT_TRANSFORMATION, 150553,
            AGlobalStatePattern.ALWAYS_ALLOWED);
    public static final AGuiActionType MT_EDIT_PROFILE = createGuiActionType(null, "MTADMIN_ACTION_EDIT_PROFILE",
            AIconType.PROPERTIES, AMenuActionConfig.MT_PROPERTIES, APopupActionConfig.MT_EDIT_PROFILE, 150553,
            AGlobalStatePattern.ALWAYS_ALLOWED);
	public static final AGuiActionType MT_EDIT_CATEGORY = createGuiActionType(
		null, "MTADMIN_ACTION_EDIT_CATEGORY", AIconType.PROPERTIES, 
		AMenuActionConfig.MT_PROPERTIES, APopupActionConfig.MT_EDIT_CATEGORY, 
		150553, AGlobalStatePattern.ALWAYS_ALLOWED);
    public static final AGuiActionType MT_EDIT_PATTERN = createGuiActionType(null, "MTADMIN_ACTION_EDIT_PATTERN",
            AIconType.PROPERTIES, AMenuActionConfig.MT_PROPERTIES, APopupActionConfig.MT_EDIT_PATTERN, 150553,
            AGlobalStatePattern.ALWAYS_ALLOWED);
    /**
     * The four move actions and the conditions action pass null as the popup configuration, so
     * they carry only the MT_DESIGNER menu configuration.
     */
    public static final AGuiActionType MT_MOVE_UP = createGuiActionType(null, "MTADMIN_ACTION_MOVE_UP", AIconType.MT_MOVE_UP,
            AMenuActionConfig.MT_DESIGNER, null, 150553, AGlobalStatePattern.ALWAYS_ALLOWED);
    public static final AGuiActionType MT_MOVE_DOWN = createGuiActionType(null, "MTADMIN_ACTION_MOVE_DOWN", AIconType.MT_MOVE_DOWN,
            AMenuActionConfig.MT_DESIGNER, null, 150553, AGlobalStatePattern.ALWAYS_ALLOWED);
    public static final AGuiActionType MT_MOVE_RIGHT = createGuiActionType(null, "MTADMIN_ACTION_MOVE_RIGHT", AIconType.MT_MOVE_RIGHT,
            AMenuActionConfig.MT_DESIGNER, null, 150553, AGlobalStatePattern.ALWAYS_ALLOWED);
    public static final AGuiActionType MT_MOVE_LEFT = createGuiActionType(null, "MTADMIN_ACTION_MOVE_LEFT", AIconType.MT_MOVE_LEFT,
            AMenuActionConfig.MT_DESIGNER, null, 150553, AGlobalStatePattern.ALWAYS_ALLOWED);
    public static final AGuiActionType MT_CHANGE_CONDITIONS = createGuiActionType(null, "MTADMIN_ACTION_CHANGE_CONDITIONS",
            AIconType.MT_CONDITIONS, AMenuActionConfig.MT_DESIGNER, null, 150553, AGlobalStatePattern.ALWAYS_ALLOWED);
    /**
     * Uses a shared ID_GUIACTION_TYPE resource key rather than an MTADMIN key. It and the three
     * tab actions after it all use MT_DESIGNER_SAVE and the SAVE popup configuration.
     */
    public static final AGuiActionType MT_SAVE_TAB = createGuiActionType(null, "ID_GUIACTION_TYPE.SAVE", AIconType.SAVE,
            AMenuActionConfig.MT_DESIGNER_SAVE, APopupActionConfig.SAVE, 150000, AGlobalStatePattern.ALWAYS_ALLOWED);
    /**
     * Save-all and both close actions pass null for the icon; in this group only the single-tab
     * save has one.
     */
    public static final AGuiActionType MT_SAVE_ALL_TABS = createGuiActionType(null, "MTADMIN_ACTION_SAVE_ALL_TABS", null,
            AMenuActionConfig.MT_DESIGNER_SAVE, APopupActionConfig.SAVE, 150000, AGlobalStatePattern.ALWAYS_ALLOWED);
    public static final AGuiActionType MT_CLOSE_TAB = createGuiActionType(null, "ID_GUIACTION_TYPE.CLOSE_TAB", null,
            AMenuActionConfig.MT_DESIGNER_SAVE, APopupActionConfig.SAVE, 150000, AGlobalStatePattern.ALWAYS_ALLOWED);
    public static final AGuiActionType MT_CLOSE_ALL_TABS = createGuiActionType(null, "ID_GUIACTION_TYPE.CLOSE_ALL_TABS", null,
            AMenuActionConfig.MT_DESIGNER_SAVE, APopupActionConfig.SAVE, 150000, AGlobalStatePattern.ALWAYS_ALLOWED);
    /**
     * The semantic check is keyed by MTADMIN_ACTION_VALIDATE and has its own popup configuration,
     * unlike the move actions of the same menu group.
     */
    public static final AGuiActionType MT_SEMANTIC_CHECK = createGuiActionType(null, "MTADMIN_ACTION_VALIDATE",
            AIconType.MT_VALIDATE, AMenuActionConfig.MT_DESIGNER, APopupActionConfig.MT_SEMANTIC_CHECK, 150553,
            AGlobalStatePattern.ALWAYS_ALLOWED);
    /**
     * Duplicate passes no icon and uses the duplicate-item popup configuration within the designer
     * menu group.
     */
    public static final AGuiActionType MT_DUPLICATE = createGuiActionType(null, "MTADMIN_ACTION_DUPLICATE", null,
            AMenuActionConfig.MT_DESIGNER, APopupActionConfig.MT_DUPLICATE_ITEM, 150553, AGlobalStatePattern.ALWAYS_ALLOWED);

    /**
     * Constructor for subclass instances. It forwards the arguments to the base with a null first
     * argument, and it fixes the state pattern to NOT_ALLOWED_FOR_ESR_AND_ARCHVE, whereas the
     * constants above receive ALWAYS_ALLOWED through the factory.
     */
    protected AMTGuiActionType(String p_sResourceBundle, AIconType pIconType, String p_sTooltipResKey, AMenuActionConfig p_MenuEntry,
            APopupActionConfig p_Popupconfig, int p_iPermission)
    {
        super(null, p_sResourceBundle, pIconType, p_sTooltipResKey, p_MenuEntry, p_Popupconfig, p_iPermission,
                AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
    }

}
