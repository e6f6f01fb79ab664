/*
 * Defines shared macro operations as constants and resolves their resources through the macro
 * bundle. Subclasses such as AMacroMenuOperation build on the protected constructor, which passes
 * every argument unchanged to AOperation.
 */
package com.quadetro.aris.client.components.macro.actions;

import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.AOperation;
import com.quadetro.aris.client.components.macro.properties.AMacroBundle;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Valid Operations for macro menu 
 */
public class AMacroOperation extends AOperation
{
  
  public static final AMacroOperation EXEC_TOOLBAR_MACRO = new AMacroToolbarOperation(2, "ID_EXEC_MENU_MACRO");
  /**
   * The configure-macros operation, ID 3. It carries a menu configuration but no popup
   * configuration.
   */
  public static final AMacroOperation CONFIG_MACROS = 
    new AMacroOperation(3, "ID_CONFIG_MACROS", AIconType.START_MACRO, "",
     AMenuActionConfig.EVALUATE_CONFIGUREMACROS, (APopupActionConfig) null,
      150300);

  /**
   * Creates an operation of the given ID.
   * @param nOpID an operation ID.
   */
  protected AMacroOperation(int nOpID, String sName, AIconType iconType, String sTooltipText, 
    AMenuActionConfig menuCfg, APopupActionConfig popupCfg, int nHelpID)
  {
    super(nOpID, sName, iconType, sTooltipText, menuCfg, popupCfg, nHelpID);
  }

  /** @return get Bundle **/
  protected IResourceBundle getBundle(Locale locale)
  {
    // Returns the macro bundle for the given locale, so resource keys of these operations are
    // looked up there.
    return AMacroBundle.getBundle(locale);
  }
}
