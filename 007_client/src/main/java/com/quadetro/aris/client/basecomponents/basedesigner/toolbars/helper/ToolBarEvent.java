package com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.enumerations.SelectionState;

import java.util.EventObject;

/**
 * Kapselt ein Ereignis auf einem ToolBarButton
 */
public abstract class ToolBarEvent extends EventObject 
{
  /**
   * Set once in the constructor. ToolBarSelectEvent passes SELECTED and ToolBarUnselectEvent
   * passes UNSELECTED.
   */
  private final SelectionState m_selectionState;
  
  /**
   * Erzeugt eine neue Instanz einer von ToolBarEvent abgeleiteten Klasse.
   * 
   * @param p_source
   *          Die Quelle des Ereignisses, entspricht dem ausgewählten Button. <br>
   *          Darf <i>nicht</i> <b>null</b> sein.
   * @param p_selectionState
   *          Sagt aus, ob der Button selektiert oder deselektiert wurde. <br>
   *          Darf <i>nicht</i> <b>null</b> sein.
   */
  protected ToolBarEvent(Object p_source, SelectionState p_selectionState) 
  {
    // EventObject rejects a null source with an IllegalArgumentException, so a null source fails
    // here before any assertion runs.
    super(p_source);

    ADebug.Assert(p_selectionState != null, "Parameter \"p_selectionState\" darf nicht null sein!");
    
    this.m_selectionState = p_selectionState;
  }
  
  /**
   * Liefert die Quelle des Ereignisses, entspricht dem ausgewählten Button.
   * 
   * @return
   *         Die Quelle des Ereignisses, entspricht dem ausgewählten Button.
   */
  public final Object getSource() 
  {
    // Final, so no subclass can report a source other than the one given to the constructor.
    return super.getSource();
  }
  
  /**
   * Sagt aus, ob der Button selektiert oder deselektiert wurde. <br>
   * Liefert niemals <b>null</b>. <br>
   * Liefert einen Wert von {@link IEnumeration}!
   * 
   * @return
   *         Sagt aus, ob der Button selektiert oder deselektiert wurde.
   */
  public final SelectionState getSelectionState() 
  {
    return this.m_selectionState;
  }
}
