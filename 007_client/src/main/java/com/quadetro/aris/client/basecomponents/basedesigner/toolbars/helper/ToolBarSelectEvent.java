package com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarButton;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.enumerations.SelectionState;

import java.awt.event.MouseEvent;

/**
 * Kapselt ein Selektions-Ereignis auf einem ToolBarButton
 */
public final class ToolBarSelectEvent extends ToolBarEvent 
{
  private final MouseEvent m_event;
  
  /**
   * Erzeugt eine neue Instanz der Klasse ToolBarSelectEvent.
   * 
   * @param p_event
   *          Enthält das Ereignis, durch das eine auszuführende Aktion
   *          ausgelöst wurde. <br>
   *          Dessen Quelle enthält den gedrückten {@link ToolBarButton}-Button
   *          der Symbolleiste. <br>
   *          Enthält die übergebene Quelle nicht den {@link ToolBarButton}
   *          -Button der Symbolleiste, wird eine Warnung ausgegeben.
   */
  public ToolBarSelectEvent(MouseEvent p_event) 
  {
    // The selection state is always SELECTED. The source is read from the mouse event, so a null
    // p_event fails here with a NullPointerException.
    super(p_event.getSource(), SelectionState.SELECTED);
    
    // The type check can only follow super(), which must be the first statement.
    ADebug.Assert(p_event.getSource() instanceof ToolBarButton, "Das Event muss von einer Quelle des Typs \"ToolBarButton\" ausgelöst worden sein!");
    
    this.m_event = p_event;
  }
  
  /**
   * Liefert das Mausereignis, das die Selektion auf dem ToolBarButton auslöst. <br>
   * Liefert niemals <b>null</b>.
   * 
   * @return
   *         Das Ereignis für die auszuführenden Aktion.
   */
  public final MouseEvent getMouseEvent() 
  {
    return this.m_event;
  }
  
  /**
   * Liefert den zugehörigen ToolBarItem. <br>
   * Entspricht dem Auslöser der Aktion. <br>
   * Liefert niemals <b>null</b>.
   * 
   * @return
   *         zugehöriges ToolBarItem.
   */
  public final IToolBarItem getToolBarItem() 
  {
    // The cast relies on the event source being a ToolBarButton. Any other source makes this cast
    // throw a ClassCastException.
    return ((ToolBarButton) this.m_event.getSource()).getToolBarItem();
  }
}
