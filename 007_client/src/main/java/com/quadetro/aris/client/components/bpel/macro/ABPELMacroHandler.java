/*
 * Exposes the BPEL macro interface under AMacroInterfaceId.BPEL. Each getInterface call builds a
 * new ABPELMacroProxy over the one action input handed in at construction.
 */
package com.quadetro.aris.client.components.bpel.macro;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;

public class ABPELMacroHandler implements IMacroHandler {

  private final IActionInput m_actionInput;

  public ABPELMacroHandler(final IActionInput actionInput) {
    m_actionInput = actionInput;
  }

  public IMacroInterface getInterface() {
    return new ABPELMacroProxy(m_actionInput);
  }

  public AMacroInterfaceId getInterfaceId() {
    return AMacroInterfaceId.BPEL;
  }

  public boolean init() {
    return true;
  }

  /**
   * Does nothing with the released interface, because the proxy keeps no resources beyond the
   * shared action input reference.
   */
  public void destroy(final IMacroInterface macroInterface) {
  }

}
