/*
 * Declares a macro interface with two doTransformation overloads, each taking a model, options and
 * interactive and start flags and returning an IMTExecutionMacroResult. createExecutionOptions
 * supplies a default options object to pass in.
 */
package com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.mtexecution;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;

public interface IMTExecutionMacroInterface extends IMacroInterface {

  public IMTExecutionMacroResult doTransformation(IModel model, String profileGuid, IMTExecutionMacroOptions options,
                                                  boolean interactiveMode, boolean startNow);

  /**
   * Unlike the first overload, this one also takes an IDatabase and names its profile parameter
   * profile, not profileGuid.
   */
  public IMTExecutionMacroResult doTransformation(IModel umlModel, IDatabase database,
                                                  String profile, IMTExecutionMacroOptions options,
                                                  boolean interactiveMode, boolean startNow);

  public IMTExecutionMacroOptions createDefaultExecutionOptions();
}
