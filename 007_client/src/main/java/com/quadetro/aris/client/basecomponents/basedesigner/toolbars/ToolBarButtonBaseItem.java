package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarItemVisibility;
import com.quadetro.aris.client.common.images.AIconType;

import java.awt.Dimension;
import java.util.Locale;

import javax.swing.Icon;

/**
 * Abstrakte Default-Implementierung fuer an den Button direkt gebundene ToolBarItems.
 */
public abstract class ToolBarButtonBaseItem extends ToolBarBaseItem implements IToolBarButton, IElementMetaInfo
{
	// Members --------------------------------------------------------------------------------------------------------

	/** Gibt an, ob der Button ein Toggle-Button ist. */
	private boolean m_isToggle;

	// Konstruktor ----------------------------------------------------------------------------------------------------

	/**
	 * Konstruktor 1.
	 *	
	 * @param inText Text dieser ToolBarItem-Instanz
	 * @param inTooltipText Tooltip-Text dieser ToolBarItem-Instanz
	 * @param inIconDir Directory, in welchem die Symbole liegen.
	 * @param inIconName Name der Icon-Datei dieser ToolBarItem-Instanz.
	 * @param inKey Schluessel dieser ToolBarItem-Instanz.
	 * @param inVisibility Sichtbarkeit dieser ToolBarItem-Instanz
	 * @param inIsEnabled Enabled dieser ToolBarItem-Instanz
	 * @param inIndex Index dieser ToolBarItem-Instanz
	 * @param inIsToggle legt fest, ob der Button ein Toggle-Button ist
	 */
	public ToolBarButtonBaseItem(final String inText, final String inTooltipText, final String inIconDir, final String inIconName, 
		final String inKey, final ToolBarItemVisibility inVisibility, final boolean inIsEnabled, final int inIndex, final boolean inIsToggle)
	{
		super(inText, inTooltipText, inIconDir, inIconName, inKey, inVisibility, inIsEnabled, inIndex);
		
		init(inIsToggle);
	}

	/**
	 * Konstruktor 2.
	 *	@param inKey Schluessel
	 *	@param inLocale Lokale, mit welcher auf die benoetigten Texte zugegriffen wird
	 *	@param inIconType Icon-Typ
	 *	@param inIsToggle legt fest, ob der Button ein Toggle-Button ist
	 */
	public ToolBarButtonBaseItem(final String inKey, final Locale inLocale, final AIconType inIconType,
		final ToolBarItemVisibility inVisibility, final boolean inIsEnabled, final int inIndex, final boolean inIsToggle)
	{
		// Base constructor 2 reads only text and tooltip from the bundle; the icon comes from
		// inIconType.
		super(inKey, inLocale, inIconType, inVisibility, inIsEnabled, inIndex);

		init(inIsToggle);
	}

	/**
	 * Konstruktor 3.
	 * <p>
	 * @param inKey Schluessel
	 * @param inLocale Lokale, mit welcher auf die benoetigten Texte/Bilder zugegriffen werden wird. 
	 * @param inIsToggle legt fest, ob der Button ein Toggle-Button ist
	 */
	public ToolBarButtonBaseItem(final String inKey, final Locale inLocale, final ToolBarItemVisibility inVisibility,
		final boolean inIsEnabled, final int inIndex, final boolean inIsToggle)
	{
		// Base constructor 3 asserts a non-null key, reads the icon directory from the bundle and
		// uses the key as the icon name.
		super(inKey, inLocale, inVisibility, inIsEnabled, inIndex);

		init(inIsToggle);
	}

	// Initialisierungsmethoden ---------------------------------------------------------------------------------------
	
	/**
	 * Methode, um die Lokalinstanz zu initialisieren.
	 * @param inIsToggle
	 */
	private void init(final boolean inIsToggle)
	{
		// The field is private and this class has no setter, so the toggle flag cannot change
		// after construction.
		m_isToggle = inIsToggle;

	}

	// IToolBarButton-Methoden ----------------------------------------------------------------------------------------
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarButton#isToggle() */
	public boolean isToggle()
	{
		return m_isToggle;
	}
	
	// IToolBarItem-Methoden ------------------------------------------------------------------------------------------
	
	/*
	 * Das Item ist selbst seine Metainformation.
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem#getMetaInfo() */
	public IElementMetaInfo getMetaInfo()
	{
		// Returning this means ToolBarButton.initButton reads icon, text and tooltip straight from
		// this item, i.e. the values kept in ToolBarBaseItem. Since getDisabledIcon returns null,
		// initButton never calls setDisabledIcon for these items.
		return this;
	}

	// IElementMetaInfo-Methoden --------------------------------------------------------------------------------------

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo#getDisabledIcon(Dimension) */
	public Icon getDisabledIcon(Dimension inMaxSize)
	{
		// Kein eigenes Disabled-Icon
		return null;
	}
	
}
