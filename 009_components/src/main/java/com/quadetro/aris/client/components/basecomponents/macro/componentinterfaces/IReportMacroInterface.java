package com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces;

import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IScriptExecMacroInterface;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

/**
 * Script component interface for reports
 */
@Arishelp(tocpath = { "COMPONENT_INTERFACES", "Report" }, alias = "Report")
public interface IReportMacroInterface extends IScriptExecMacroInterface {
}
