package com.quadetro.aris.client.components.search.gui;

import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.common.method.IMethod;

/**
 * Action Input interface, decorating the ActionInput interface with the
 * context information for the method access behavior on the Gui layer
 */
public class AMethodInput extends AActionInput {

  /**
   * Context specific definition of the method on top.
   */
  private IMethod                                 m_Method;

  /**
   * Create a new MethodInput with its decorated ActionInput and the method to
   * access
   * 
   * @param input ActionInput as base decoration instance. MUST NOT BE NULL
   * @param method Method instance to use.
   */
  public AMethodInput(IActionInput input, IMethod method) {
    super(input);
    // Routed through setMethod so the null check also applies at construction.
    setMethod(method);
  }

  /**
   * Get the instance/context specific method to use
   * 
   * @return Instance of {@link IMethod}
   */
  public IMethod getMethod() {
    return m_Method;
  }

  /**
   * Set the request method for the instance.
   * 
   * @param method Instance of {@link IMethod}. MUST NOT BE NULL
   */
  protected void setMethod(IMethod method) {
    // Rejecting null here means callers of getMethod get no null from this class's own setter.
    if (method == null) {
      throw new IllegalArgumentException();
    }
    m_Method = method;
  }

}
