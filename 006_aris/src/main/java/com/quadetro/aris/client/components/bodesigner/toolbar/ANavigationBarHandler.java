package com.quadetro.aris.client.components.bodesigner.toolbar;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ToolBarStyle;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;
import com.quadetro.aris.client.components.bodesigner.designer.ADesignerFrame;
import com.quadetro.aris.client.serverproxy.bodesigner.metainfo.ASymbol;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * TooBar mit allen anwendbaren Navigationsbuttons.
 * 
 */
public class ANavigationBarHandler implements IToolBarHandler
{
	/** BODesigner-Frame zur TooBar */
	private final ADesignerFrame m_designerFrame;

	/** Navigiere nur in einer Datenbank */
	private final boolean m_DBSessionUnique;

	/** Items der Toolbar */
	private final AToolBarButton[] m_buttons;

	/**
	 * Konstruktor
	 * 
	 * @param aDesignerFrame       Designer, dessen Symboltypen benötigt werden (zum Erstellen der Buttons)
	 * @param aDatabaseSessionUnique Navigieren nur innerhalb einer Datenbank
	 */
	public ANavigationBarHandler( final ADesignerFrame aDesignerFrame, final boolean aDatabaseSessionUnique )
	{
		m_designerFrame = aDesignerFrame;
		m_DBSessionUnique = aDatabaseSessionUnique;
		// createToolBarItems reads the frame and m_DBSessionUnique, so both must be assigned
		// before this call.
		m_buttons = createToolBarItems();
	}

	/** Symbolliste ist leeres Array, wenn Symbolhandler nicht verfügbar */
	private static final ASymbol[] EMPTY_SYMBOLS = new ASymbol[] {};

	/**
	 * Eigentliche Erstellen der einzelnen Buttons:
	 * 
	 * @return Liste der zu erzeugenden Buttons
	 */
	private AToolBarButton[] createToolBarItems()
	{
		// Liste aller Symboltypen holen
		final ASymbol[] allSymbols = (getFrame().getSymbolHandler() != null) ? getFrame().getSymbolHandler().getSymbols() : EMPTY_SYMBOLS;
		// Liste für alle Buttons erzeugen (alle Symbole, wenn nur in einer Datenbank navigiert wird, sonst nur die generellen Buttons)
		List<AToolBarButton> buttons = new ArrayList<AToolBarButton>( m_DBSessionUnique ? allSymbols.length : 3 );

		// (Einzelner) Komplexer Navigations-Button (für ganze Datenbank)
		buttons.add( new AComplexNavigationButton( this, m_DBSessionUnique ) );

		// (Einzelner) Edge-Filter-Button
		buttons.add( new AEdgeFilterButton( this, m_DBSessionUnique ) );

		// (Einzelner) Geschwister-Navigationsbutton
		buttons.add( new ASiblingsNavigationButton( this, m_DBSessionUnique ) );

		// Einfache Navigations-Buttons (je einer pro Symboltyp)
		if ( m_DBSessionUnique )
		{
			// Basic buttons exist only when navigating within one database. Otherwise the bar has
			// just the three general buttons. Without a symbol handler the list is empty and none
			// are added.
			for( int symIdx = 0; symIdx < allSymbols.length; ++symIdx )
			{
				// Kein Button für Kanten!
				if ( allSymbols[symIdx].isNode() )
				{
					// The item index is the symbol index plus 3, counted over all symbols
					// including skipped edges. For example, symbols [node, edge, node] give
					// indices 3 and 5.
					buttons.add( new ABasicNavigationButton( this, allSymbols[symIdx], symIdx + 3 ) );
				}
			}
		}
		// Ergebnis in Array wandeln und zurückgeben
		return (AToolBarButton[])buttons.toArray( new AToolBarButton[buttons.size()] );
	}

	/**
	 * @return <code>false</code>
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler#showUsedButHiddenSymbols()
	 */
	public boolean showUsedButHiddenSymbols()
	{
		return false;
	}

	/**
	 * @return <code>false</code>
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler#isSupportingPlaceAndConnect()
	 */
	public boolean isSupportingPlaceAndConnect()
	{
		return false;
	}

	/**
	 * @return die erzeugten Buttons
	 */
	public IToolBarItem[] getToolBarItems()
	{
		// Returns the internal array itself, so callers share it with dispose().
		return m_buttons;
	}

	/**
	 * @return Name der Leiste
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler#getName()
	 */
	public String getName()
	{
		// The default value becomes part of the lookup key. "ToolBarName" and "DBT" give
		// "ID_DESIGNER_FRAME.NAVIGATION_BAR.ToolBarName.DBT".
		return getString( "ToolBarName", "DBT" );		// Translated ToolBar name
	}

	/**
	 * @return Key der Toolbar
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler#getKey()
	 */
	public String getKey()
	{
		return "ToolBar.SymbolBar";
	}

	/**
	 * @return <code>false</code>
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler#isCustomizable()
	 */
	public boolean isCustomizable()
	{
		return false;
	}

	/**
	 * Räumt Buttons auf
	 */
	public void dispose()
	{
		for ( int i = 0; i < m_buttons.length; i++ )
		{
			// Disposes every button created in the constructor.
			m_buttons[i].dispose();
		}
	}

	/**
	 * @return <code>false</code>
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler#isSupportingDisplayStyles()
	 */
	public boolean isSupportingDisplayStyles()
	{
		return false;
	}

	/**
	 * @return immer {@link ToolBarStyle#LARGE_ICONS}
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler#getToolBarStyle(com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument, com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ToolBarStyle)
	 */
	public ToolBarStyle getToolBarStyle( final DesignerDocument aDocument, final ToolBarStyle aDefaultStyle )
	{
		return ToolBarStyle.LARGE_ICONS;
	}

	/**
	 * Nicht unterstützt.
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler#setToolBarStyle(com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument, com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ToolBarStyle, java.lang.Object)
	 */
	public void setToolBarStyle( final DesignerDocument aDocument, final ToolBarStyle aStyle, final Object aData )
	{
		// The style is fixed to LARGE_ICONS and isSupportingDisplayStyles returns false, so any
		// attempt to set a style throws.
		throw new UnsupportedOperationException();
	}

	/**
	 * @return <code>false</code>
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler#isSupportingEasyEdgeDrawing()
	 */
	public boolean isSupportingEasyEdgeDrawing()
	{
		return false;
	}

	/**
	 * @return <code>true</code>
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler#isEnabledWhenWriteProtected()
	 */
	public boolean isEnabledWhenWriteProtected()
	{
		// The bar stays enabled regardless of write protection, as isEnabledWhenWritable also
		// shows.
		return true;
	}

	/**
	 * @return <code>true</code>
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler#isEnabledWhenWritable()
	 */
	public boolean isEnabledWhenWritable()
	{
		return true;
	}

	/**
	 * @return BODesigner-Frame
	 */
	public ADesignerFrame getFrame()
	{
		return m_designerFrame;
	}

	/**
	 * @return Ressourcen für Toolbar-Übersetzung
	 */
	private IResourceBundle getBundle()
	{
		return getFrame().getBundle();
	}

	/**
	 * @return Übersetzung
	 */
	public String getString( final String aKey, final String aDefaultValue )
	{
		// aDefaultValue is appended to the key and is not returned as a fallback by this method.
		return getBundle().getString( "ID_DESIGNER_FRAME.NAVIGATION_BAR." + aKey + '.' + aDefaultValue );
	}

}
