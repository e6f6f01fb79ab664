package com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IMacroActionResult;
import com.quadetro.aris.common.cl.framework.result.AMessage;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.cl.framework.result.IActionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapts an action result to the macro action result interface.
 * 
 *
 */
public class AMacroResultToActionResultAdapter implements IMacroActionResult {

  private IActionResult actionResult;

  /**
   * Nothing is copied; each getter reads the wrapped result at call time, so a null result fails
   * on first use.
   */
  public AMacroResultToActionResultAdapter(IActionResult actionResult) {
    this.actionResult = actionResult;
  }

  public IActionResult getActionResult() {
    return actionResult;
  }

  /**
   * see {@link IMacroActionResult#getDuration()}
   */
  public long getDuration() {
    return getActionResult().getDuration();
  }

  /**
   * see {@link IMacroActionResult#isSuccessful()}
   */
  public boolean isSuccessful() {
    return getActionResult().isSuccessful();
  }

  /**
   * see {@link IMacroActionResult#getShortMessage()}
   */
  public String getShortMessage() {
    return getActionResult().getShortMessage();
  }

  /**
   * see {@link IMacroActionResult#getErrorMessages()}
   */
  public List<String> getErrorMessages() {
    return getMessagesAsString(AMsgLevel.ERROR);
  }

  /**
   * see {@link IMacroActionResult#getWarningMessages()}
   */
  public List<String> getWarningMessages() {
    return getMessagesAsString(AMsgLevel.WARNING);
  }

  /**
   * see {@link IMacroActionResult#getInfoMessages()}
   */
  public List<String> getInfoMessages() {
    return getMessagesAsString(AMsgLevel.INFO);
  }
  
  /**
   * @param msgLevel which messages will be retrieved
   * @return message list of the given level
   */
  private List<String> getMessagesAsString(AMsgLevel msgLevel) {
    // A new list is built on each call. Changing it does not affect the action result, and only
    // the message text is kept.
    List<String> messages = new ArrayList<String>();
    // Filters for exactly one level, so each getter returns only its own level.
    List<AMessage> resultMsgs = getActionResult().getResultMsgs(new AMsgLevel[]{msgLevel});
    for (AMessage aMessage : resultMsgs) {
      messages.add(aMessage.getMessage());
    }
    return messages;
  }
  
}
