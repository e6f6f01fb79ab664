/*
 * Defines the semantic check GUI action types as constants. Each constant can build an AGuiAction
 * together with the operation handler that performs it. Most constants carry their own key, icon,
 * menu, popup and tool bar settings. The three properties types instead wrap the global PROPERTIES
 * type and let it build the action. createAction picks one of these two paths, gives the new and
 * import types a test framework ActionID, and attaches the handler that getHandler selects by
 * comparing the constant's identity. Main menu variants have no icon and share their handler and
 * ActionID with the matching popup types.
 */
package com.quadetro.aris.client.components.semanticcheck.actions;

import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.properties.ASemCheckBundle;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Gives access to semantic check related (@link AGuiAction)s.
 * 
 */
public class ASemCheckGuiActionType extends AGuiActionType {

  /** Creates new rule action.<br> */
  public static final ASemCheckGuiActionType NEW_SEMCHECK =
      new ASemCheckGuiActionType("NEW_SEMCHECK", AIconType.NEW_SCRIPT_FILE, "", AMenuActionConfig.FILE_NEW_SCRIPT, APopupActionConfig.NEW_RULEKIND, 150100);
  /** Imports semantic check rules.<br> */
  public static final ASemCheckGuiActionType IMPORT_SEMCHECK =
      new ASemCheckGuiActionType("IMPORT_SEMCHECK", AIconType.IMPORT, "", AMenuActionConfig.FILE_IMPORT_RULETYPE, APopupActionConfig.IMPORT, 150300);
  /** Exports semantic check rules.<br> */
  public static final ASemCheckGuiActionType EXPORT_SEMCHECK =
      new ASemCheckGuiActionType("EXPORT_SEMCHECK", AIconType.EXPORT, "", AMenuActionConfig.FILE_EXPORT_RULETPYE, APopupActionConfig.EXPORT, 150300);
  /** Edits semantic check.<br> */
  public static final ASemCheckGuiActionType EDIT_SEMCHECK =
      new ASemCheckGuiActionType("EDIT_SEMCHECK", AIconType.EDIT_SCRIPT, "", AMenuActionConfig.EDIT_EDITSCRIPT, APopupActionConfig.EDIT, 150100);
  /** Edits semantic check list properties.<br> */
  public static final ASemCheckGuiActionType EDIT_SEMCHECK_PROPERTIES =
      new ASemCheckGuiActionType(PROPERTIES);
  /** Creates new profile action.<br> */
  public static final ASemCheckGuiActionType NEW_PROFILE =
      new ASemCheckGuiActionType("NEW_PROFILE", AIconType.NEW_SCRIPT_FILE, "", AMenuActionConfig.FILE_NEW_PROFILE, APopupActionConfig.NEW_PROFILE, 150100);
  /** Imports profiles.<br> */
  public static final ASemCheckGuiActionType IMPORT_PROFILE =
      new ASemCheckGuiActionType("IMPORT_PROFILE", AIconType.IMPORT, "", AMenuActionConfig.FILE_IMPORT_PROFILE,  APopupActionConfig.IMPORT, 150300);
  /** Exports profile.<br> */
  public static final ASemCheckGuiActionType EXPORT_PROFILE =
      new ASemCheckGuiActionType("EXPORT_PROFILE", AIconType.EXPORT, "", AMenuActionConfig.FILE_EXPORT_PROFILE, APopupActionConfig.EXPORT, 150300);
  /** Edits profile.<br> */
  public static final ASemCheckGuiActionType EDIT_PROFILE =
      new ASemCheckGuiActionType("EDIT_PROFILE", AIconType.EDIT_SCRIPT, "", AMenuActionConfig.EDIT_EDITSCRIPT, APopupActionConfig.EDIT, 150100);
  /** Edits profile properties.<br> */
  public static final ASemCheckGuiActionType EDIT_PROFILE_PROPERTIES =
      new ASemCheckGuiActionType(PROPERTIES);
  /** Creates a new rule.<br> */
  public static final ASemCheckGuiActionType NEW_RULE =
      new ASemCheckGuiActionType("NEW_RULE", AIconType.NEW, "", AMenuActionConfig.FILE_NEW_RULE, APopupActionConfig.NEW_RULE, 150100);
  /** Edits rule properties.<br> */
  public static final ASemCheckGuiActionType EDIT_RULE_PROPERTIES =
      new ASemCheckGuiActionType(PROPERTIES);
  
  /** Menubar import semantic check rules.<br> */
  public static final ASemCheckGuiActionType MAINMENU_IMPORT_SEMCHECK =
      new ASemCheckGuiActionType("MAINMENU_IMPORT_SEMCHECK", null, "", AMenuActionConfig.FILE_IMPORT_RULETYPE, APopupActionConfig.IMPORT, 150300);
  /** Menubar export semantic check rules.<br> */
  public static final ASemCheckGuiActionType MAINMENU_EXPORT_SEMCHECK =
      new ASemCheckGuiActionType("MAINMENU_EXPORT_SEMCHECK", null, "", AMenuActionConfig.FILE_EXPORT_RULETPYE, APopupActionConfig.EXPORT, 150300);
  /** Menubar import profile action.<br> */
  public static final ASemCheckGuiActionType MAINMENU_IMPORT_PROFILE =
      new ASemCheckGuiActionType("MAINMENU_IMPORT_PROFILE", null, "", AMenuActionConfig.FILE_IMPORT_PROFILE,  APopupActionConfig.IMPORT, 150300);
  /** Menubar export profile action.<br> */
  public static final ASemCheckGuiActionType MAINMENU_EXPORT_PROFILE =
      new ASemCheckGuiActionType("MAINMENU_EXPORT_PROFILE", null, "", AMenuActionConfig.FILE_EXPORT_PROFILE,  APopupActionConfig.EXPORT, 150300);

  /** reference to non semantic check related AGuiActionType */
  private AGuiActionType m_globalType = null;

  /**
   * Creates new ASemCheckGuiActionType.
   * 
   * @param key The key defining in the resource file.
   * @param iconType The icon. If null no icon is displayed.
   * @param acceleratorKeyStrokeStr The accelerator text.
   * @param menuConfig Determines under which menu/submenu the action is displayed.
   * @param popupConfig Determines under which popup menu/submenu the action is displayed.
   * @param toolBarSection Determines under which tool bar the action is displayed.
   * 
   * @see AGuiActionType
   */
  private ASemCheckGuiActionType(String key, AIconType iconType, String acceleratorKeyStrokeStr,
      AMenuActionConfig menuConfig, APopupActionConfig popupConfig, int toolBarSection) {
    // Every constant built by this constructor keeps m_globalType null, so createAction builds its
    // action directly from these settings.
    super(null, key, iconType, acceleratorKeyStrokeStr, menuConfig, popupConfig, toolBarSection,
        AGlobalStatePattern.ALWAYS_ALLOWED);
  }

  /** private constructor for global gui action types */
  private ASemCheckGuiActionType(AGuiActionType globalType) {
    // Copies key, icon, accelerator, menu, popup and tool bar settings from the global type.
    // Calling toString on the accelerator throws if the global type has none.
    super(null, globalType.getKey(), globalType.getIconType(), globalType.getAccelerator().toString(), 
          globalType.getMenuActionConfig(), globalType.getPopupActionConfig(), globalType.getToolBarSection(),
          AGlobalStatePattern.ALWAYS_ALLOWED);
    // A non-null value switches createAction to the delegating branch. All three properties
    // constants wrap the same PROPERTIES type and are told apart only by identity in getHandler.
    m_globalType = globalType;
  }
  /**
   * Uses this type's own popup configuration as the initial configuration.
   */
  public AGuiAction createAction(AResourceProvider rp, INodeId[] nodes, boolean isToolBarAction) {
    return createAction(rp, nodes, isToolBarAction, getPopupActionConfig());
  }

  /**
   * Binds the action to the given nodes through its handler. initialConfiguration is applied only
   * to menu actions and only when it is non-null.
   */
  public AGuiAction createAction(AResourceProvider rp, INodeId[] nodes, boolean isToolBarAction,
      AGuiActionConfig initialConfiguration) {
    final Locale locale = rp.getInterfaceLocale();
    final AGuiAction action;
    if (m_globalType == null) {
      // Tool bar actions get an empty name and keep the tool bar section. Menu actions get the
      // localized name and section 0.
      if (isToolBarAction) {
        // An icon is requested only when an icon type is set, so the main menu constants, whose
        // icon type is null, show none.
        action =
            new AGuiAction("", (getIconType() != null ? getIcon() : null), getToolTipText(locale), getMnemonic(locale),
                getToolBarSection(), AGuiActionState.ACTIVE, getAccelerator());
      } else {
        action =
            new AGuiAction(getName(locale), (getIconType() != null ? getIcon() : null), getToolTipText(locale),
                getMnemonic(locale), 0, AGuiActionState.ACTIVE, getAccelerator());
      }

      // The checks compare identity. Edit, export and rule types and the main menu exports get no
      // ActionID.
      if (this == NEW_SEMCHECK) {
        action.setActionID(ASemCheckActionID.NEW_SEMCHECK_ID);
      } else if (this == IMPORT_SEMCHECK || this == MAINMENU_IMPORT_SEMCHECK) {
        action.setActionID(ASemCheckActionID.IMPORT_SEMCHECK_ID);
      } else if (this == NEW_PROFILE) {
        action.setActionID(ASemCheckActionID.NEW_PROFILE_ID);
      } else if (this == IMPORT_PROFILE || this == MAINMENU_IMPORT_PROFILE) {
        action.setActionID(ASemCheckActionID.IMPORT_PROFILE_ID);
      }
      // Each action gets a new handler built for the nodes passed here, so it acts on the
      // selection present when it was created.
      action.setHandler(getHandler(rp, nodes));
    } else {
      // The wrapped global type builds the action around this type's handler, and no ActionID is
      // set on this branch.
      if (isToolBarAction) {
        action = m_globalType.createToolBarAction(getHandler(rp, nodes), locale);
      } else {
        action = m_globalType.createMenuAction(getHandler(rp, nodes), locale);
      }

    }
    // Tool bar actions never receive the initial configuration, even when one is passed.
    if (!isToolBarAction && initialConfiguration != null) {
      action.setActionConfig(initialConfiguration);
    }

    return action;
  }

  /**
   * Supplies the semantic check resource bundle for the requested locale to the base type.
   */
  protected IResourceBundle getBundle(Locale locale) {
    return ASemCheckBundle.getBundle(locale);
  }
  
  /**
   * Maps each constant to a new handler for the given nodes. EDIT_SEMCHECK and EDIT_PROFILE both
   * get ADebugAction, and each main menu constant gets the same handler class as its popup
   * counterpart.
   */
  private IOperationHandler getHandler(AResourceProvider rp, INodeId[] nodes) {
    if (this == NEW_SEMCHECK) {
      return new ANewSemCheckAction(rp, nodes);
    } else if (this == EDIT_SEMCHECK) {
      return new ADebugAction(rp, nodes);
    } else if (this == IMPORT_SEMCHECK || this == MAINMENU_IMPORT_SEMCHECK) {
      return new AImportSemCheckAction(rp, nodes);
    } else if (this == EXPORT_SEMCHECK || this == MAINMENU_EXPORT_SEMCHECK) {
      return new AExportSemCheckAction(rp, nodes);
    } else if (this == EDIT_SEMCHECK_PROPERTIES) {
      return new AEditSemCheckPropertiesAction(rp, nodes);
    } else if (this == NEW_PROFILE) {
      return new ANewProfileAction(rp, nodes);
    } else if (this == IMPORT_PROFILE || this == MAINMENU_IMPORT_PROFILE) {
      return new AImportProfileAction(rp, nodes);
    } else if (this == EXPORT_PROFILE || this == MAINMENU_EXPORT_PROFILE) {
      return new AExportProfileAction(rp, nodes);
    } else if (this == EDIT_PROFILE) {
      return new ADebugAction(rp, nodes);
     } else if (this == EDIT_PROFILE_PROPERTIES) {
      return new AEditProfileAction(rp, nodes);
    } else if (this == NEW_RULE) {
      return new ANewRuleAction(rp, nodes);
    } else if (this == EDIT_RULE_PROPERTIES) {
      return new AEditRulePropertiesAction(rp, nodes);
    } else {
      // Any constant not listed above triggers the debug assertion and gets a null handler.
      ADebug.Assert(false, "unknown SemCheck action!");
      return null;
    }
  }
}
