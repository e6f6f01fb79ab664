/*
 * Listens for two configurable shortcuts and, when either is released, sends a
 * switch-designer-components event for the current document. matchesKeyEvent reports which
 * operations a key event matches, replaceKeyEvent rebinds the shortcuts, and keyReleased acts on
 * whatever bindings the two fields hold at that moment. The two SwitchDesCompOp constants are the
 * operation tokens that tie each field to its operation.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.SendEventHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionKeyOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IKeyEventListenerInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.ISwitchDesignerComponentsInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.InteractionKeyOperationHelper;

import java.awt.event.KeyEvent;
import java.util.ArrayList;

public class DefaultSwitchDesignerComponentsInteraction extends DefaultBaseInteraction implements
    ISwitchDesignerComponentsInteraction, IKeyEventListenerInteraction
{
  /**
   * Short-cut to switch to the next designer component.
   */
  private KeyEvent m_switchForwardsKeyEvent = StandardKeyEvent.SWITCH_FORWARDS.getKeyEvent();

  /**
   * Short-cut to switch to the previous designer component.
   */
  private KeyEvent m_switchBackwardsKeyEvent = StandardKeyEvent.SWITCH_BACKWARDS.getKeyEvent();

  @Override
  public boolean isChangingInteraction()
  {
    return false;
  }

  public IInteractionKeyOperation[] matchesKeyEvent(KeyEvent event_p)
  {
    /* try to match all key events managed by this interaction.
     */
    ArrayList result = new ArrayList(2);
    // Each inherited check may add its operation token to result; the list is sized for the two
    // possible matches.
    matchesKeyEvent(m_switchForwardsKeyEvent, event_p, SwitchDesCompOp.SWITCH_FORWARDS_OP, result);
    matchesKeyEvent(m_switchBackwardsKeyEvent, event_p, SwitchDesCompOp.SWITCH_BACKWARDS_OP, result);
    return InteractionKeyOperationHelper.toArray(result);
  }

  public void replaceKeyEvent(IInteractionKeyOperation operation_p, KeyEvent event_p)
  {
    /* to change a key event just modify the field.
     */
    m_switchForwardsKeyEvent = replaceKeyEvent(operation_p, SwitchDesCompOp.SWITCH_FORWARDS_OP,
        m_switchForwardsKeyEvent, event_p, StandardKeyEvent.SWITCH_FORWARDS.getKeyEvent());
    // Both fields go through the inherited helper on every call, each with its own operation token
    // and its standard shortcut as further arguments.
    m_switchBackwardsKeyEvent = replaceKeyEvent(operation_p, SwitchDesCompOp.SWITCH_BACKWARDS_OP,
        m_switchBackwardsKeyEvent, event_p, StandardKeyEvent.SWITCH_BACKWARDS.getKeyEvent());
  }

  @Override
  public boolean keyReleased(KeyEvent event_p)
  {
    // Either binding leads to the same call, with the original key event forwarded; the action
    // runs on release, not on press.
    if (matchesKeyEvent(m_switchForwardsKeyEvent, event_p) || matchesKeyEvent(m_switchBackwardsKeyEvent, event_p))
    {
      SendEventHelper.sendSwitchDesignerComponentsEvent(getDesignerDocument(), event_p);
      // Returning true consumes the key event; false leaves it to other listeners.
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * The private constructor limits the tokens to the two constants, and without an equals override
   * they compare by identity.
   */
  public static final class SwitchDesCompOp implements IInteractionKeyOperation
  {
    public static final SwitchDesCompOp SWITCH_FORWARDS_OP = new SwitchDesCompOp();
    public static final SwitchDesCompOp SWITCH_BACKWARDS_OP = new SwitchDesCompOp();

    private SwitchDesCompOp()
    {
    }
  }
}
