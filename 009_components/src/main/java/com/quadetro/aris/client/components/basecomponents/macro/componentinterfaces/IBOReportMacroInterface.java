/*
 * Adds no members of its own, so every method it offers comes from IScriptExecMacroInterface.
 */
package com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces;

import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IScriptExecMacroInterface;

public interface IBOReportMacroInterface extends IScriptExecMacroInterface {

}
