/*
 * Keeps the map from element local name to import handler that ABOImport consults for each start
 * tag, with one handler per tag.
 */
package com.quadetro.aris.server.bl.logic.bo.collator.dataimport;

import java.util.HashMap;

public class ABOImportHandlerManager {

	private HashMap m_Handlers = new HashMap();

	public ABOImportHandlerManager() {

	}

	public boolean putHandler(String tag, IBOImportHandler handler) {
		// Returns true when the tag already had a handler, which the new one then replaces.
		return this.m_Handlers.put(tag, handler) != null;
	}
	
	public IBOImportHandler getHandler(String tag) {
		return (IBOImportHandler) this.m_Handlers.get(tag);
	}
	
	public void removeHandler(String tag) {
		this.m_Handlers.remove(tag);
	}
	
	public void clear() {
		this.m_Handlers.clear();
	}
}
