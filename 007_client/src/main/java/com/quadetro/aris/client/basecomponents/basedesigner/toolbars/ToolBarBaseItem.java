package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerImageFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarItemVisibility;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.util.Locale;

import javax.swing.Icon;

/**
 * Default-Implementierung fuer IToolBarItem.
 */
public abstract class ToolBarBaseItem implements IToolBarItem
{
	// Members --------------------------------------------------------------------------------------------------------
	
	/** Text. */
	private String m_text;
	/** Tooltip-Text. */
	private String m_tooltipText;
	/** Icon. */
	private Icon m_icon;
	/** Schluessel. */
	private String m_key;
	/** Index. */
	private int m_index;
	/** Sichtbarkeit dieser ToolBarItem-Instanz. */
	private ToolBarItemVisibility m_visibility;
	/** Wird benutzt um besonderes Platzierungs/Verbindungsverhalten eines Knoten festzulegen. */
	private ToolBarItemPlaceAndConnectInfo m_placeAndConnectInfo;
	/** Aktiv-Status dieses ToolBarItems. */
	private boolean m_isEnabled;
	
	// Constructor ----------------------------------------------------------------------------------------------------

	/**
	 * Konstruktor 1.
	 */
	public ToolBarBaseItem(final String inText, final String inTooltipText,	final String inIconDir,
		final String inIconName, final String inKey, final ToolBarItemVisibility inVisibility, final boolean inIsEnabled,
		final int inIndex)
	{
		// Text and tooltip are taken as given. A value equal to the resource-not-found marker is
		// dropped by init, and the member stays null.
		init(inText, inTooltipText, inKey, inVisibility, inIsEnabled, inIndex);

		setIcon(inIconDir, inIconName);
	}

	/**
	 * Konstruktor 2.
	 *	@param inKey Schluessel
	 *	@param inLocale Lokale, mit welcher auf die benoetigten Texte zugegriffen wird
	 *	@param inIconType Icon-Typ
	 */
	public ToolBarBaseItem(final String inKey, final Locale inLocale, final AIconType inIconType,
		final ToolBarItemVisibility inVisibility, final boolean inIsEnabled, final int inIndex)
	{
		final IResourceBundle resourceBundle = BaseDesignerResourceBundle.getBundle(inLocale);
		
		// Text and tooltip come from the bundle under keys built from inKey, e.g. key X gives
		// SYMBOL.ICONTEXT.X.STR and SYMBOL.TEXT.X.TTP. No icon directory is read here; the icon
		// comes from inIconType.
		init(resourceBundle.getString("SYMBOL.ICONTEXT." + inKey + ".STR"), 
				resourceBundle.getString("SYMBOL.TEXT." + inKey + ".TTP"), inKey, inVisibility, inIsEnabled, inIndex);

		setIcon(inIconType);
	}

	/**
	 * Konstruktor 3.
	 * <p>
	 * @param inKey Schluessel
	 * @param inLocale Lokale, mit welcher auf die benoetigten Texte/Bilder zugegriffen werden wird. 
	 */
	public ToolBarBaseItem(final String inKey, final Locale inLocale, final ToolBarItemVisibility inVisibility,
		final boolean inIsEnabled, final int inIndex)
	{
		// inKey must be non-null because it builds all three resource keys and also serves as the
		// icon name.
		ADebug.Assert(inKey != null, "Parameter darf nicht null sein!"); //$NON-NLS-1$
		
		final IResourceBundle resourceBundle = BaseDesignerResourceBundle.getBundle(inLocale);

		final String text        = resourceBundle.getString("SYMBOL.ICONTEXT." + inKey + ".STR"); //$NON-NLS-1$ //$NON-NLS-2$
		final String tooltipText = resourceBundle.getString("SYMBOL.TEXT." + inKey + ".TTP"); //$NON-NLS-1$ //$NON-NLS-2$
		// Only this constructor reads an icon directory from the bundle. The key itself is then
		// the icon name passed to setIcon.
		final String iconDir     = resourceBundle.getString("SYMBOL.ICONDIR." + inKey + ".ZZZ"); //$NON-NLS-1$ //$NON-NLS-2$
		
		init(text, tooltipText, inKey, inVisibility, inIsEnabled, inIndex);

		setIcon(iconDir, inKey);
	}

	// Interface IDisposable ------------------------------------------------------------------------------------------
	
	public void dispose()
	{
		// Standardmaessig nichts freizugeben.
	}

	// Initialisierungsmethoden ---------------------------------------------------------------------------------------
	
	/**
	 * Methode zum Setzen der Member fuer Text, Tooltip-Text, Schluessel, Sichtbarkeit und Aktiv-Status.
	 * 
	 * @param inText Text
	 * @param inTooltipText Tooltip-Text
	 * @param inKey Schluessel
	 * @param inVisibility Sichtbarkeit
	 * @param inIsEnabled Aktiv-Status
	 * @param inIndex Index
	 */
	private void init(final String inText, final String inTooltipText, final String inKey,
		final ToolBarItemVisibility inVisibility, final boolean inIsEnabled, final int inIndex)
	{
		// A missing resource string is never shown as text. When the bundle returns the not-found
		// marker, m_text stays null, and the same applies to the tooltip.
		if (inText != null && !inText.equals(DefaultValues.RESOURCE_STRING_NOT_FOUND))
			m_text = inText;

		if (inTooltipText != null && !inTooltipText.equals(DefaultValues.RESOURCE_STRING_NOT_FOUND))
			m_tooltipText = inTooltipText;

		m_key = inKey;
		m_visibility = inVisibility;
		m_isEnabled = inIsEnabled;
		m_index = inIndex;

		// Each item gets its own info object, so changing one item's placement settings never
		// affects another item. setPlaceAndConnectInfo can replace it later, including with null.
		m_placeAndConnectInfo = new ToolBarItemPlaceAndConnectInfo();
	}

	/**
	 * Methode zum Setzen des Icons des Elements.
	 * 
	 * @param inIconDir Ort des Bildes
	 * @param inIconName Name, also Schluessel (Key)
	 */
	private void setIcon(final String inIconDir, final String inIconName)
	{
		Icon icon = null;
		
		// A null or empty icon name skips the image factory and leaves the item without an icon.
		if (inIconName != null && !inIconName.equals("")) //$NON-NLS-1$
		{
			icon = DesignerImageFactory.getInstance().getIcon(inIconDir, inIconName);
		}
		
		m_icon = icon;
	}

	/**
	 * Methode zum Setzen des Icons des Elements.
	 * <p>
	 * @param inIconType Name, also Schluessel (Key) <code>AIconType</code>
	 */
	private void setIcon(final AIconType inIconType)
	{
		// A null icon type likewise leaves the item without an icon.
		m_icon = (inIconType != null) ? inIconType.getIcon() : null;
	}

	// IToolBarItem-Methoden ------------------------------------------------------------------------------------------
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem#getText()
	 */
	public String getText()
	{
		return m_text;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem#getTooltipText()
	 */
	public String getTooltipText()
	{
		return m_tooltipText;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem#getIcon(java.awt.Dimension)
	 */
	public Icon getIcon(final Dimension inMaxSize)
	{
		// The requested size is ignored, so every caller gets the same icon instance.
		return m_icon;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem#getKey()
	 */
	public String getKey()
	{
		return m_key;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem#getIndex()
	 */
	public int getIndex()
	{
		return m_index;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem#getVisibility()
	 */
	public ToolBarItemVisibility getVisibility()
	{
		return m_visibility;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem#isEnabled()
	 */
	public boolean isEnabled()
	{
		return m_isEnabled;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem#getPlaceAndConnectInfo()
	 */
	public ToolBarItemPlaceAndConnectInfo getPlaceAndConnectInfo()
	{
		return m_placeAndConnectInfo;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem#setPlaceAndConnectInfo(com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo)
	 */
	public void setPlaceAndConnectInfo(final ToolBarItemPlaceAndConnectInfo inPlaceAndConnectInfo)
	{
		m_placeAndConnectInfo = inPlaceAndConnectInfo;
	}

	/**
	 * Setzer fuer den Enabled-Status des ToolBarItems.
	 *
	 * @param inIsEnabled enabled?
	 */
	protected final void setEnabled(boolean inIsEnabled)
	{
		// Only the item's own flag changes here. A ToolBarButton showing this item reads it in
		// getEnabledValue the next time its enabled state is recalculated.
		m_isEnabled = inIsEnabled;
	}

}
