package com.quadetro.aris.client.components.mtdesigner.gui.common;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.datatypes.IGUID;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * Tabs in AMTDesignerTabbedPane. The pane shows getComponent(), titles the tab with getName() and
 * keys its item map by getComponent(), so getComponent() has to return the same object on every
 * call.
 */
public interface IMTDesignerTabItem
{

	/**
	 * Gibt den Namen dieser Komponente zurück, Mit dieser Bezeichnung wird z.B.
	 * der Tab in Abhängigkeit dieses Panels benannt.
	 */
	public String getName();

	/**
	 * Gibt die GUID des Elementes zurück, das in diesem Panel bearbeitet wird.
	 * 
	 * @return die GUID des Elementes
	 */
	public IGUID getGUID();

	/**
	 * Gibt die Node-ID des Elementes zurück, das in diesem Panel bearbeitet wird.
	 * 
	 * @return die Node-ID des Elementes
	 */
	public INodeId getNodeId();

	/**
	 * Schliesst den Inhalt dieses Panels, sofern er nicht modifiziert wurde bzw.
	 * speichert unter Berücksichtigung von #hasBeenModified() vorher die
	 * Änderungen. 
	 * 
	 * @param bForceClose <code>true</code> gibt an, dass bei Änderungen stets
	 *                    kein Popup-Dialog erscheinen soll, das sich nach dem
	 *                    Speichern oder Verwerfen der Änderungen erkundigt.<br>
	 *                    Bei <code>false</code> wird der Benutzer befragt.
	 * 
	 * @return Ob das Panel wirklich geschlossen wurde
	 */
	public boolean close( boolean bForceClose );

	/**
	 * Lädt die Informationen dieses Panels neu 
	 */
	public void reload();

	/**
	 * Gibt das Hauptpanel für dieses Panel zurück, mit dem die Inhalte hier
	 * verändert oder angezeigt werden können.
	 * 
	 * ACHTUNG: unbedingt auf .NULL. prüfen!!!
	 */
	public JComponent getPanel();

	/**
	 * Gibt eine Komponente zurück, die für diesen Tab angezeigt werden soll.
	 * 
	 * @return Eine Swing-Komponente, die für diesen Tab angezeigt werden soll.
	 */
	public JComponent getComponent();

	/**
	 * Speichert die Änderungen dieses Panels.
	 * 
	 */
	public void save();

	/**
	 * Gibt das entsprechende Icon zurück.
	 * 
	 * @return Das Icon
	 */
	public Icon getIcon();

	/**
	 * closeAll closes read-only tabs without asking about changes.
	 */
	public boolean isReadonly();

	public boolean hasBeenModified();

}
