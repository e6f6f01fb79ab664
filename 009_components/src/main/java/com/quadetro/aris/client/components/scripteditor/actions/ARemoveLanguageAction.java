/*
 * Removes one translation language from a script's string table. The locale of the selected tab is
 * fixed at construction and execute removes it. The action reports itself inactive when that
 * locale is the developer locale, so the developer locale is never offered for removal.
 */
package com.quadetro.aris.client.components.scripteditor.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.scripteditor.logic.IScriptEditorStringtable;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.cscommon.webreportbase.ADeveloperLanguage;

import java.util.Locale;

public class ARemoveLanguageAction implements IOperationHandler
{
  private IScriptEditorStringtable m_stringtable;
  private Locale                   m_currentSelectedTabLocale;

  public ARemoveLanguageAction(IScriptEditorStringtable stringtable, Locale currentSelectedTabLocale)
  {
    m_stringtable = stringtable;
    m_currentSelectedTabLocale = currentSelectedTabLocale;
  }
  
  public void execute()
  {
    m_stringtable.removeLanguage(m_currentSelectedTabLocale);
  }

  public boolean isAvailable()
  {
    // A null locale would throw NullPointerException here, since equals is called on it.
    return !m_currentSelectedTabLocale.equals(ADeveloperLanguage.DEVELOPER_LOCALE);
  }

  public AGuiActionState getState(IClientEvent event)
  {
    return isAvailable() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
  }

  public int[] getEventsForUpdate()
  {
    return new int[0];
  }

}
