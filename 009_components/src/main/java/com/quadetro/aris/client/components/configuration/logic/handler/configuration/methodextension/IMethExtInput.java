/*
 * Supplies the method, its configuration wrapper and the action input that the handlers read
 * together.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.common.method.IMethod;

public interface IMethExtInput {
   IMethod getMethod();

   IConfigMethod getConfigMethod();

   IActionInput getActionInput();
}
