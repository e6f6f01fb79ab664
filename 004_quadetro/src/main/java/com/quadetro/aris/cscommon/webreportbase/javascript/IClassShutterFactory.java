/*
 * Plugin interface, extending IPluginBase, whose single method supplies an IClassShutter instance
 * on request.
 */
package com.quadetro.aris.cscommon.webreportbase.javascript;

import com.quadetro.aris.common.pluginmgt.IPluginBase;
import com.quadetro.report.execution.javascript.IClassShutter;

public interface IClassShutterFactory extends IPluginBase {

    public IClassShutter createClassShutter();
}
