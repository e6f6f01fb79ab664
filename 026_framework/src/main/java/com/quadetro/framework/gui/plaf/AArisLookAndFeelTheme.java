package com.quadetro.framework.gui.plaf;

import java.awt.Font;

import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;

/**
 * Themenklasse f&uuml;r das ARIS Look and Feel.
 */
public class AArisLookAndFeelTheme extends DefaultMetalTheme
{

	/**
	 * Null means every font getter falls back to the Metal default font.
	 */
	private FontUIResource m_font = null;


	/**
	 * Erzeugt ein neues <code>ArisLookAndFeelTheme</code> auf Basis des
	 * &uuml;bergebenen Font-Objekts.
	 *
	 * @param font Font, auf den sich dieses PLAF-Theme beziehen soll, kann
	 *             <code>null</code> sein
	 */
	public AArisLookAndFeelTheme( final Font font )
	{
		super();

		// Wrapping in FontUIResource marks the font as a look-and-feel default, so Swing replaces
		// it on the next UI update instead of keeping it as an application setting.
		if( font != null )
			m_font = new FontUIResource( font );
		else
			m_font = null;
	}

	// Fonts
	// ****************************************

	/**
	 * Gibt den eigenen Font zur&uuml;ck, falls einer gesetzt ist,
	 * sonst den &uuml;bergebenen Standard-Font.
	 */
	private FontUIResource getFont( final FontUIResource defaultFont )
	{
		// One override font replaces all four base text fonts; there is no separate font per
		// category.
		return ( m_font != null ) ? m_font : defaultFont;
	}


	/* (non-Javadoc)
	 * @see javax.swing.plaf.metal.DefaultMetalTheme#getSystemTextFont()
	 */
	public FontUIResource getSystemTextFont()
	{
		return getFont( super.getSystemTextFont() );
	}


	/* (non-Javadoc)
	 * @see javax.swing.plaf.metal.DefaultMetalTheme#getControlTextFont()
	 */
	public FontUIResource getControlTextFont()
	{
		return getFont( super.getControlTextFont() );
	}


	/* (non-Javadoc)
	 * @see javax.swing.plaf.metal.DefaultMetalTheme#getUserTextFont()
	 */
	public FontUIResource getUserTextFont()
	{
		return getFont( super.getUserTextFont() );
	}


	/* (non-Javadoc)
	 * @see javax.swing.plaf.metal.DefaultMetalTheme#getSubTextFont()
	 */
	public FontUIResource getSubTextFont()
	{
		return getFont( super.getSubTextFont() );
	}


	/* (non-Javadoc)
	 * @see javax.swing.plaf.metal.DefaultMetalTheme#getMenuTextFont()
	 */
	public FontUIResource getMenuTextFont()
	{
		// Menu text follows the control text font, so it also uses the override when one is set.
		return getControlTextFont();
	}


	/* (non-Javadoc)
	 * @see javax.swing.plaf.metal.DefaultMetalTheme#getWindowTitleFont()
	 */
	public FontUIResource getWindowTitleFont()
	{
		// Window titles follow the control text font as well.
		return getControlTextFont();
	}


	/* (non-Javadoc)
	 * @see javax.swing.plaf.metal.DefaultMetalTheme#getMenuDisabledForeground()
	 */
	public ColorUIResource getMenuDisabledForeground()
	{
		// Reads the color from UIManager on every call, so the key must be registered before the
		// theme is used. A new wrapper is built each time.
		return new ColorUIResource( UIManager.getColor( "A_INACTIVE_CONTROL_TEXT_COLOR" ) );
	}


	/* (non-Javadoc)
	 * @see javax.swing.plaf.metal.DefaultMetalTheme#getInactiveControlTextColor()
	 */
	public ColorUIResource getInactiveControlTextColor()
	{
		return new ColorUIResource( UIManager.getColor( "A_INACTIVE_CONTROL_TEXT_COLOR" ) );
	}

	// Farben
	// ****************************************

	/* (non-Javadoc)
	 * @see javax.swing.plaf.metal.DefaultMetalTheme#getPrimary1()
	 */
	public ColorUIResource getPrimary1()
	{
		// All color getters follow this pattern: the A_ keys in the UIManager defaults decide the
		// palette, not the Metal defaults.
		return new ColorUIResource( UIManager.getColor( "A_PRIMARY1" ) );
	}


	/* (non-Javadoc)
	 * @see javax.swing.plaf.metal.DefaultMetalTheme#getPrimary2()
	 */
	public ColorUIResource getPrimary2()
	{
		return new ColorUIResource( UIManager.getColor( "A_PRIMARY2" ) );
	}


	/* (non-Javadoc)
	 * @see javax.swing.plaf.metal.DefaultMetalTheme#getPrimary3()
	 */
	public ColorUIResource getPrimary3()
	{
		return new ColorUIResource( UIManager.getColor( "A_PRIMARY3" ) );
	}


	/* (non-Javadoc)
	 * @see javax.swing.plaf.metal.DefaultMetalTheme#getSecondary1()
	 */
	public ColorUIResource getSecondary1()
	{
		return new ColorUIResource( UIManager.getColor( "A_SECONDARY1" ) );
	}


	/* (non-Javadoc)
	 * @see javax.swing.plaf.metal.DefaultMetalTheme#getSecondary2()
	 */
	public ColorUIResource getSecondary2()
	{
		return new ColorUIResource( UIManager.getColor( "A_SECONDARY2" ) );
	}


	/* (non-Javadoc)
	 * @see javax.swing.plaf.metal.DefaultMetalTheme#getSecondary3()
	 */
	public ColorUIResource getSecondary3()
	{
		return new ColorUIResource( UIManager.getColor( "A_SECONDARY3" ) );
	}


	/* (non-Javadoc)
	 * @see javax.swing.plaf.metal.DefaultMetalTheme#getControlDisabled()
	 */
	public ColorUIResource getControlDisabled()
	{
		return new ColorUIResource( UIManager.getColor( "A_CONTROL_DISABLED" ) );
	}


	/**
	 * @see javax.swing.plaf.metal.DefaultMetalTheme#getControlInfo()
	 */
	public ColorUIResource getControlInfo()
	{
		return new ColorUIResource( UIManager.getColor( "A_CONTROL_INFO_COLOR" ) );
	}


	/**
	 * @see javax.swing.plaf.metal.DefaultMetalTheme#getControlTextColor()
	 */
	public ColorUIResource getControlTextColor()
	{
		return new ColorUIResource( UIManager.getColor( "A_CONTROL_TEXT_COLOR" ) );
	}


	/**
	 * @see javax.swing.plaf.metal.DefaultMetalTheme#getFocusColor()
	 */
	public ColorUIResource getFocusColor()
	{
		return new ColorUIResource( UIManager.getColor( "A_CONTROL_FOCUS_COLOR" ) );
	}

}
