package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionKeyOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IKeyEventListenerInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.ITogglePlaceEdgeModeInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.SymbolToolBar;

import java.awt.event.KeyEvent;

/**
 * The default implementation of {@link ITogglePlaceEdgeModeInteraction}.
 *
 */
public class DefaultTogglePlaceEdgeModeInteraction extends DefaultBaseInteraction implements
    ITogglePlaceEdgeModeInteraction, IKeyEventListenerInteraction
{
  /**
   * Short-cut to toggle the place edge mode.
   */
  private KeyEvent m_placeEdgeKeyEvent = StandardKeyEvent.PLACE_EDGE.getKeyEvent();

  public IInteractionKeyOperation[] matchesKeyEvent(KeyEvent event_p)
  {
    /* try to match all key events managed by this interaction.
     */
    if (matchesKeyEvent(m_placeEdgeKeyEvent, event_p))
    {
      return new IInteractionKeyOperation[]
      { TogglePlaceEdgeMode.PLACE_EDGE};
    }
    else
    {
      // The shared empty array is returned when the shortcut does not match.
      return DefaultValues.NO_INTERACTION_KEY_OPS;
    }
  }

  public void replaceKeyEvent(IInteractionKeyOperation operation_p, KeyEvent event_p)
  {
    /* to change a key event just modify the field.
     */
    m_placeEdgeKeyEvent = replaceKeyEvent(operation_p, TogglePlaceEdgeMode.PLACE_EDGE, m_placeEdgeKeyEvent, event_p,
        StandardKeyEvent.PLACE_EDGE.getKeyEvent());
  }

  @Override
  public boolean keyPressed(KeyEvent event_p)
  {
    // The key is ignored in read-only documents and when there is no symbol toolbar. In those
    // cases the event is not consumed.
    if (!isDocumentReadOnly() && matchesKeyEvent(m_placeEdgeKeyEvent, event_p))
    {
      SymbolToolBar symbolToolBar = getToolBar();
      if (symbolToolBar != null)
      {
        // The new mode is the inverse of the state EdgeHelper reads from the document, not of a
        // local flag.
        symbolToolBar.setPlaceEdgeMode(!isPlaceEdgeModeEnabled());
        // Listeners are told about the document change only after the mode has flipped.
        getDesignerDocument().notifyDocumentChanged(false);
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the currently active edge placement mode.
   *
   * @return {@code true} if the place edge mode is enabled, {@code false} otherwise.
   */
  private boolean isPlaceEdgeModeEnabled()
  {
    return EdgeHelper.isPlaceEdgeModeEnabled(getDesignerDocument());
  }

  public static final class TogglePlaceEdgeMode implements IInteractionKeyOperation
  {
    /**
     * The private constructor makes this the only instance, so it identifies the operation by
     * reference.
     */
    public static final TogglePlaceEdgeMode PLACE_EDGE = new TogglePlaceEdgeMode();

    private TogglePlaceEdgeMode()
    {
    }
  }
}
