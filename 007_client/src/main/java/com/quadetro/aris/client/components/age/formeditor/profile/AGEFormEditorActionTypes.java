/*
 * Defines the form editor's GUI actions for opening, creating, testing and showing forms, plus a
 * search action, as static constants. Each constant is built through the inherited
 * createGuiActionType with a resource key and optional menu and popup configuration. All five
 * share position 150000 and the NOT_ALLOWED_FOR_ESR_AND_ARCHVE state pattern.
 */
package com.quadetro.aris.client.components.age.formeditor.profile;

import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiActionOperation;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.images.AIconType;

public class AGEFormEditorActionTypes extends AGuiActionType {

  // Menu
  // AGE Formular
  public static final AGuiActionType AGE_OPEN_FORMULAR = createGuiActionType(null, "AGE_FORMULAR.OPEN_FORMULAR", AIconType.OPEN,
      AMenuActionConfig.FILE_OPEN_AGE_FORMULAR, null, 150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);

  public static final AGuiActionType AGE_NEW_FORMULAR = createGuiActionType(null, "AGE_FORMULAR.NEW_FORMULAR", AIconType.NEW_DIALOG,
      AMenuActionConfig.FILE_NEW_AGE_FORMULAR, null, 150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);

  public static final AGuiActionType AGE_TEST_FORMULAR = createGuiActionType(null, "AGE_FORMULAR.TEST_FORMULAR", null,
      AMenuActionConfig.FILE_TEST_AGE_FORMULAR, null, 150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);

  /**
   * The only action that also has a popup menu entry, alongside its Edit menu entry.
   */
  public static final AGuiActionType AGE_SHOW_FORMULAR = createGuiActionType(null, "AGE_FORMULAR.SHOW_FORMULAR", null,
      AMenuActionConfig.EDIT_SHOW_AGE_FORMULAR, APopupActionConfig.AGE_SHOW_FORM, 150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);

  /**
   * No icon, menu or popup configuration, so this action is not placed in any menu by its own
   * settings.
   */
  public static final AGuiActionType AGE_ACTION_SEARCH = createGuiActionType(null, "AGE_ACTION_SEARCH", null, null,
		  null, 150000, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
  
  /**
   * usePattern is not consulted. The super call always passes DEFAULT_STATE_PATTERN, whatever the
   * caller gives.
   */
  protected AGEFormEditorActionTypes(AGuiActionOperation operation, String shortDescription, AIconType iconType, String resourceKey,
                                     AMenuActionConfig menuActionConfig, APopupActionConfig popupActionConfig, int position, boolean usePattern) {
    super(operation, shortDescription, iconType, resourceKey, menuActionConfig, popupActionConfig, position,
        AGlobalStatePattern.DEFAULT_STATE_PATTERN);
  }

}
