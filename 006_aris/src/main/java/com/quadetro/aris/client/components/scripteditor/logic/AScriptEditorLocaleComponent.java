package com.quadetro.aris.client.components.scripteditor.logic;

import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;

/**
 * Die Komponente fuer die gui-technische Darstellung der Lokalisierung beim Script Editor.
 *
 */
public class AScriptEditorLocaleComponent extends AClientComponent implements IEventHandler {

	// Der Handler fuer die GUI-technische Darstellung der Lokalisierung
	AScriptEditorLocaleHandler m_localeHandler;

	// Konstruktor, der den Handler erzeugt und registriert
	public AScriptEditorLocaleComponent(IClientContainer xiClientContainer) {
		// The handler is both the registered handler and the profile, so the component's profile
		// data comes from it.
		super(xiClientContainer);
		m_localeHandler = new AScriptEditorLocaleHandler(this);
		registerHandler(m_localeHandler);
		setProfile(m_localeHandler);
	}
	
	@Override
	public int getComponentId() {
		// Must match the id used in getScriptEditorStringtable, or that lookup finds a different
		// component.
		return 111;
	}
	
	@Override
	public void processEvent(IClientEvent xiClientEvent) {
		// Auto-generated empty method: not required at the moment
	}
	
	/**
	 * Liefert den Handler fuer die GUI-technische Darstellung der Lokalisierung
	 * 
	 * @param xiContainer
	 *            Referenz auf den Container
	 * @return Referenz auf den Handler
	 */
	public static IScriptEditorStringtable getScriptEditorStringtable(IClientContainer xiContainer) {
		// Looks up component 111 in the container and casts it, so a different type registered
		// under that id fails with a ClassCastException.
		return ((AScriptEditorLocaleComponent) xiContainer.getComponentController().getClientComponent(
				111)).m_localeHandler;
	}
}
