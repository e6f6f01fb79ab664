/*
 * Holds a success flag and the result model GUIDs, plus separate arrays of warning, error and info
 * messages.
 */
package com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.mtexecution;

import com.quadetro.aris.common.datatypes.IGUID;

public interface IMTExecutionMacroResult {

  public IGUID[] getResultModelGUIDs();

  public boolean isSuccessful();

  public String[] getWarnings();

  public String[] getErrors();

  public String[] getInfos();

}
