package com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarButton;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.enumerations.SelectionState;

/**
 * Kapselt ein Deselektions-Ereignis auf einem ToolBarButton
 */
public final class ToolBarUnselectEvent extends ToolBarEvent 
{
  /**
   * Erzeugt eine neue Instanz der Klasse ToolBarUnselectEvent.
   * 
   * @param p_source
   *          Enthält den{@link ToolBarButton}-Button der Symbolleiste. <br>
   *          Darf <i>nicht</i> <b>null</b> sein.
   */
  public ToolBarUnselectEvent(ToolBarButton p_source) 
  {
    // The selection state is always UNSELECTED. EventObject rejects a null p_source here, before
    // the assertion below is reached.
    super(p_source, SelectionState.UNSELECTED);
    
    ADebug.Assert(p_source != null, "Parameter \"p_source\" darf nicht null sein!");
  }
  
  /**
   * Liefert den zugehörigen ToolBarItem. Entspricht dem Auslöser der Aktion.
   * Liefert niemals <b>null</b>.
   * 
   * @return
   *         Das ToolBarItem, das die Aktion ausgelöst hat.
   */
  public final IToolBarItem getToolBarItem() 
  {
    // The cast always succeeds because the constructor accepts only a ToolBarButton as the source.
    return ((ToolBarButton) this.getSource()).getToolBarItem();
  }
}
