package com.quadetro.aris.client.components.macro.logic.handler;

import com.quadetro.aris.client.components.macro.logic.IResourceProvider;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.common.pluginmgt.IPluginBase;

/**
 * Macro event handler loaded as a plugin. init must run before it receives events. While
 * setBusy(true) is in effect it processes no events.
 */
public interface IMacroEventHandler extends IEventHandler, IPluginBase {

	/**
	 * This method is intended for initialization. After this call, the event
	 * handler must be ready to receive and process events.
	 */
	void init(IResourceProvider resourceProvider,
			AMacroGuiAccessHandler guiAccessHandler);

	/**
	 * This method is intended to switch the handler off. As long as this is
	 * set, a macro handler won't process any events, unless the busy state is
	 * been released again.
	 * 
	 * @param flag
	 *            True if the handler busy should be on, otherwise false.
	 */
	void setBusy(boolean flag);
}
