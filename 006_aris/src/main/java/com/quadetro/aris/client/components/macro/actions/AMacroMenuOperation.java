/*
 * Describes a macro menu operation whose shown name, tooltip and icon come from an
 * AExecSpecificMacroAction captured in createAction. Until createAction has received such a
 * handler, these calls fall back to the inherited operation values. After that, getName,
 * getToolTipText and getIcon all read from the cached handler.
 */
package com.quadetro.aris.client.components.macro.actions;

import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.ABaseAction;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.IBaseOperationHandler;

import java.util.Locale;

import javax.swing.Icon;

/**
 * Valid Operations for macro menu 
 */
public class AMacroMenuOperation extends AMacroOperation
{
  /**
   * Set only by createAction. It stays null until a handler of this type arrives, and each later
   * handler of this type replaces it.
   */
  private AExecSpecificMacroAction m_handler;
  
  /**
   * Creates an operation of the given ID.
   * @param nOpID an operation ID.
   */
  public AMacroMenuOperation(int nOpID)
  {
     // Gives an empty name and tooltip and no menu or popup configuration. Only the ID, the
     // start-macro icon type and help ID 150300 are fixed.
     super(nOpID, "", AIconType.START_MACRO, "", (AMenuActionConfig) null, (APopupActionConfig) null, 150300);
  }
  
  AMacroMenuOperation(int nOpID, String sName)
  {
    super(nOpID, sName, AIconType.START_MACRO, "", AMenuActionConfig.EVALUATE_STARTMACRO_MACRO01, APopupActionConfig.EVALUATE_STARTMACRO, 150300);
  }
  
  public ABaseAction createAction(IBaseOperationHandler operationHandler, Locale locale, boolean b)
  {
    if (operationHandler instanceof AExecSpecificMacroAction)
      m_handler = (AExecSpecificMacroAction)operationHandler;
    return super.createAction(operationHandler, locale, b);
  }
  
  public String getName(Locale locale)
  {
    return m_handler != null ? m_handler.getName() : super.getName(locale);
  }
  
  public String getToolTipText(Locale locale)
  {
    // The tooltip is always the same text as getName, so it also follows the cached handler.
    return getName(locale);
  }
  
  protected Icon getIcon()
  {
    return m_handler != null ? m_handler.getIcon() : super.getIcon();
  }
}
