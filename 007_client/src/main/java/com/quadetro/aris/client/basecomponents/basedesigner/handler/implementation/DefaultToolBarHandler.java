package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ToolBarStyle;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerPropertyHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.common.ADebug;

import java.util.Collection;
import java.util.List;

/** 
* Der <code>DefaultToolBarHandler</code> führt Operationen, die die Art und Weise der Anzeige der Toolbars 
* betreffen, durch.<br/>
*/
public abstract class DefaultToolBarHandler implements IToolBarHandler {
	/**
	 * Die Toolbar-Items, die die Symbole repräsentieren.
	 */
	private IToolBarItem[] m_toolBarItems;

	/**
	 * Der String für die Toolbar.
	 */
	private String m_toolBarName;

	/**
	 * Der Key zum Wiederherstellen der Toolbar-Einstellungen.
	 */
	private String m_key;

	/** 
	 * Flag, ob die Toolbar customizable sein soll. 
	 */
	private boolean m_customizable;

	/**
	 * Erzeugt einen Toolbar-Handler.
	 * 
	 * @param p_toolBarItems	die Toolbar-Items
	 * @param p_toolBarName	der Name der Toolbar
	 * @param p_key	der Key zum Wiederherstellen der Toolbar-Einstellungen
	 * @param p_customizable	Flag, ob die Toolbar customizable sein soll
	 */
	protected DefaultToolBarHandler(IToolBarItem[] p_toolBarItems, String p_toolBarName, String p_key, boolean p_customizable) {
		// Name and key are checked only through ADebug.Assert. The item array may be null.
		ADebug.Assert(p_toolBarName != null, "Parameter \"p_toolBarName\" darf nicht null sein!");
		ADebug.Assert(p_key != null, "Parameter \"p_key\" darf nicht null sein!");

		m_toolBarItems = p_toolBarItems;
		m_toolBarName = p_toolBarName;
		m_key = p_key;
		m_customizable = p_customizable;
	}

	public void dispose() {
		// dispose releases the items but keeps the array, so getToolBarItems still returns the
		// disposed items.
		disposeToolBarItems();
	}

	private void disposeToolBarItems() {
		final IToolBarItem[] toolBarItems = getToolBarItems();
		if (toolBarItems != null) {
			// Every entry must be non-null. A null entry stops disposal with a
			// NullPointerException.
			for (IToolBarItem toolBarItem : toolBarItems) {
				toolBarItem.dispose();
			}
		}
	}

	/**
	 * Liefert die Toolbar-Items der zu der Toolbar korrelierenden Symbole. Diese können auch <code>null</code> sein!
	 * 
	 * @return Symbole der Toolbar, ggf. <code>null</code>
	 */
	public final IToolBarItem[] getToolBarItems() {
		return m_toolBarItems;
	}

	/**
	 * Setzt die Toolbar-Items der zu der Toolbar korrelierenden Symbole. Diese können auch <code>null</code> sein!
	 * Die bisherigen Items werden zuvor freigegeben.
	 * 
	 * @param p_toolBarItems	Symbole der Toolbar, ggf. <code>null</code>
	 */
	protected final void setToolBarItems(IToolBarItem[] p_toolBarItems) {
		// The previous items are disposed before the new array is stored. They must not be used
		// after this call.
		disposeToolBarItems();
		m_toolBarItems = p_toolBarItems;
	}

	/** 
	 * Liefert den Namen der Toolbar.
	 * 
	 * @return der Name der Toolbar
	 */
	public final String getName() {
		return m_toolBarName;
	}

	/** 
	 * Liefert den Key zum Wiederherstellen der Toolbar-Einstellungen.
	 * 
	 * @return der Key der Toolbar-Einstellungen
	 */
	public final String getKey() {
		return m_key;
	}

	/** 
	 * Liefert den Wert des <code>customizable</code>-Flags.
	 * 
	 * @return der Wert von <code>customizable</code>
	 */
	public boolean isCustomizable() {
		return m_customizable;
	}

	/**
	 * Handler liefert standardmäßig <code>false</code>.
	 * 
	 * @return <code>boolean</code> <code>true</code>, wenn nicht sichtbare aber verwendete Elemente angezeigt werden sollen
	 */
	public boolean showUsedButHiddenSymbols() {
		// The default hides used symbols that are not visible.
		return false;
	}

	/**
	 * Handler liefert normalerweise <code>false</code>.
	 * 
	 * @return <code>boolean</code> <code>true</code>, wenn Elemente durch Landeplätze gesetzt/entfernt werden sollen
	 */
	public boolean isSupportingPlaceAndConnect() {
		// The default does not set or remove elements via landing places.
		return false;
	}

	/** 
	 * Liefert das Flag, ob Darstellungsstile im Icon unterstützt werden.
	 * 
	 * @return <code>true</code>, falls das Icon dementsprechend modifiert werden soll
	 */
	public boolean isSupportingDisplayStyles() {
		return true;
	}

	/** 
	 * Liefert das Flag, ob easy-edge-drawing unterstützt wird oder nicht. 
	 * 
	 * @return <code>true</code>, falls easy-edge-drawing unterstützt wird
	 */
	public boolean isSupportingEasyEdgeDrawing() {
		return true;
	}

	/**
	 * Liefert, ob der Handler in schreibgeschütztem Modus enabled ist.
	 * 
	 * @return <code>false</code>
	 */
	public final boolean isEnabledWhenWriteProtected() {
		// This is final, so no subclass can enable the toolbar in write-protected mode.
		return false;
	}

	/**
	 * Liefert, ob der Handler in beschreibbarem Modus enabled ist.
	 * 
	 * @return <code>true</code>
	 */
	public boolean isEnabledWhenWritable() {
		// Unlike the write-protected case, this can be overridden to disable the toolbar for
		// writable documents.
		return true;
	}

	/**
	 * Hook-Method, um das PopupMenu für neue Edges auf einem Objekt zu beeinflussen. Standardmäßig ohne Wirkung.
	 * 
	 * @param p_allowedEdges	die erlaubten Edges
	 * @param p_chosenEdges	die ausgewählten Edges
	 * @param p_item	das betreffende ToolBar-Item
	 * @param p_rootTemplate	die Presentation, für die das Popup-Menu angezeigt wird
	 */
	public void filterEdgesForPopupMenu(List<IEdgeMetaInfo> p_allowedEdges, List<IEdgeMetaInfo> p_chosenEdges, IToolBarItem p_item,
			Presentation p_rootTemplate) {
	}

	/**
	 * Hook-Method, um für neue Edges eine Connection zu erzeugen. Standardmäßig wird keine erzeugt.
	 * 
	 * @param p_typeInfo	die Place-and-Connect-Information
	 * @param p_allowedEdges	bisherige erlaubte Edges
	 * @param p_chosenEdges	bisher zu verwendende Edges ohne Connection
	 * @return <code>true</code>, wenn für das Objekt eine weitere Connection ermittelt worden ist
	 */
	public boolean createConnectionForNewEdge(ToolBarItemPlaceAndConnectInfo p_typeInfo, Collection<IEdgeMetaInfo> p_allowedEdges,
			Collection<IEdgeMetaInfo> p_chosenEdges) {
		return false;
	}

	/**
	 * Liefert den Toolbar-Stil des Dokuments über den <code>BaseDesignerPropertyHelper</code>.
	 * 
	 * @param p_designerDocument	das zu verarbeitende Dokument
	 * @param p_styleName	der abgefragte Stil
	 * @return der ermittelte Toolbar-Stil
	 */
	public ToolBarStyle getToolBarStyle(DesignerDocument p_designerDocument, ToolBarStyle p_styleName) {
		// The style is read per document through BaseDesignerPropertyHelper. The handler keeps no
		// style state of its own.
		return BaseDesignerPropertyHelper.getToolBarStyle(p_designerDocument, p_styleName);
	}

	/**
	 * Setzt den Toolbar-Stil des Dokuments über den <code>BaseDesignerPropertyHelper</code>.
	 * 
	 * @param p_designerDocument	das zu verarbeitende Dokument
	 * @param p_styleName	der zu setzende Stil
	 * @param p_value	der zu setzende Wert
	 */
	public void setToolBarStyle(DesignerDocument p_designerDocument, ToolBarStyle p_styleName, Object p_value) {
		// The value is written per document through BaseDesignerPropertyHelper, so it applies to
		// that document rather than to this handler.
		BaseDesignerPropertyHelper.setToolBarStyle(p_designerDocument, p_styleName, p_value);
	}

	/**
	 * Liefert das Flag, ob nicht benutzte Objekte angezeigt werden müssen. <br/>
	 * 
	 * @return <code>true</code>, falls nicht benutzte Objekte angezeigt werden sollen
	 */
	public boolean isShowHiddenSymbolsEnabled() {
		// The default never shows unused objects.
		return false;
	}
}
