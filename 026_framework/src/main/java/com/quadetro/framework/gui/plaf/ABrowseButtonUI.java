package com.quadetro.framework.gui.plaf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * Erzeugt einen Drill-Down-Button.
 */
public class ABrowseButtonUI extends BasicButtonUI
{

	/**
	 * One instance serves every browse button, so m_isEnabled and m_isTableEditor describe only
	 * the button being painted at that moment.
	 */
	private static final ABrowseButtonUI browseButtonUI = new ABrowseButtonUI();

	private boolean m_isEnabled;

	private boolean m_isTableEditor = false;

	/**
	 * Diese Eigenschaft kann bei einem ABrowseButton auf den Wert "true" gesetzt werden,
	 * um anzudeuten, dass er als Editor in einer Tabelle verwendet wird. Der Button wird
	 * dann etwas niedriger gemalt und erh&auml;lt bei Fokus einen Fokusrahmen um die
	 * gesamte Fl&auml;che.
	 *
	 * @see JComponent#putClientProperty(Object, Object)
	 */
	public static String ACTS_AS_TABLE_EDITOR = "ABrowseButton.actAsTableEditor";

	/**
	 * Gibt die gemeinsame UI-Instanz f&uuml;r alle Browse-Buttons zur&uuml;ck. {@inheritDoc}
	 */
	public static ComponentUI createUI( JComponent c )
	{
		return browseButtonUI;
	}

	/**
	 * {@inheritDoc}
	 */
	public Dimension getPreferredSize( JComponent c )
	{
		// A fixed size of 16 + 7 = 23 wide and 17 + 4 = 21 high, or 20 high while m_isTableEditor
		// is set from the last paint.
		return new Dimension( getControlWidth() + 7, getControlHeight() + 4 );
	}

	/**
	 * Diese Methode wird vom Swing verwendet, um die GUI zu rendern. {@inheritDoc}
	 */
	public void paint( final Graphics g, final JComponent c )
	{
		final AbstractButton button = (AbstractButton) c;
		// Must run first, because fillBackground and getControlHeight read this flag.
		m_isTableEditor = isTableEditor( button );
		final ButtonModel model = button.getModel();

		fillBackground( button, g );

		// Die folgenden Zeichenbefehle beziehen sich auf den verschobenen Ursprung.
		g.translate( 4, 2 );

		// Set before paintDots reads it for the dot color.
		m_isEnabled = c.isEnabled();
		if( !m_isEnabled )
			paintDisabledBackground( (Graphics2D)g );
		else
		{
			// The pressed look shows only while the mouse is still over the button.
			if( model.isArmed() && model.isPressed() )
				paintButtonPressed( g );
			else // normal
				paintBackground( (Graphics2D)g );

			// Falls der Button den Fokus hat, Rechteck malen
			if( c.hasFocus() )
			{
				g.setColor( ALookAndFeel.getFocusColor() );
				// The focus rectangle is 13 by 14 pixels (13 by 13 for table editors), inside the
				// border.
				g.drawRect( 1, 1, getControlWidth() - 3, getControlHeight() - 3 );
			}
		}

		// An icon is painted into a fixed 10 by 10 area; the dots appear only when there is no
		// icon.
		if( button.getIcon() != null )
			paintIcon( g, c, new Rectangle( 2, 2, 10, 10 ) );
		else
			paintDots( g );

	}

	/**
	 * Zeichnet bei Tabellen-Editoren mit Fokus den Fokusrahmen.
	 */
	private void fillBackground( AbstractButton c, final Graphics g )
	{
		final Color savedColor = g.getColor();

		g.setColor( ALookAndFeel.getWhite() );
		final Rectangle rect = new Rectangle( getPreferredSize( c ) );

		g.setColor( savedColor );

		// The outer focus frame is drawn only for table editors that own the focus and allow focus
		// painting.
		if( c.isFocusOwner() && c.isFocusPainted() && m_isTableEditor )
		{
			g.setColor( ALookAndFeel.getFocusColor() );
			g.drawRect( 1, 0, rect.width - 2, rect.height );
			g.setColor( savedColor );
		}
	}

	/**
	 * Gibt "true" zur&uuml;ck, wenn beim &uuml;bergebenen Button die Eigenschaft
	 * {@link #ACTS_AS_TABLE_EDITOR} auf "true" gesetzt ist.
	 *
	 * @see #ACTS_AS_TABLE_EDITOR
	 */
	private boolean isTableEditor( final AbstractButton c )
	{
		// Only the String "true" enables table-editor mode; Boolean.TRUE does not.
		return "true".equals( c.getClientProperty( ACTS_AS_TABLE_EDITOR ) );
	}

	/**
	 * Zeichnet die drei Punkte, wenn kein Icon hinzugef&uuml;gt wurde.
	 */
	protected void paintDots( final Graphics g )
	{
		// 3 Punkte, Farbe abh&auml;ngig vom Aktivierungszustand
		final Color savedColor = g.getColor();
		g.setColor( m_isEnabled ? ALookAndFeel.getControlDarkShadow() : ALookAndFeel.getTreeSelectionBackgroundNotFocus() );

		// X-Position des ersten Punktes
		int left_pos = 4;
		// Y-Position der Punkte
		int top_pos = 11;
		// Breite und Hoehe der Punkte (sind gleich)
		int width_height = 2;

		int gap = 3;
		final int PUNKTE = 3;

		for( int i = 0; i < PUNKTE; i++ )
		{
			// The dots are 2 by 2 pixels at x = 4, 7 and 10 and y = 11, in the translated
			// coordinates.
			g.fillRect( left_pos + ( gap * i ), top_pos, width_height, width_height );
		}

		// voriger Farbinhalt wieder herstellen
		g.setColor( savedColor );
	}

	/**
	 * Erzeugt den normalen Button-Hintergrund.
	 */
	protected void paintBackground( final Graphics2D g )
	{
		g.setColor( getBorderColor() );
		g.draw( getBorderBounds() );

		// Weiße Linie
		g.setColor( ALookAndFeel.getWhite() );
		g.drawRect( 1, 1, getControlWidth() - 3, getControlHeight() - 3 );

		final Paint paint = g.getPaint();
		g.setPaint( createGradient( ALookAndFeel.getWizardHelpBackgroundColor(), ALookAndFeel.getWhite() ) );
		g.fill( getBackgroundBounds() );
		g.setPaint( paint );
	}

	/**
	 * Erzeugt den Hintergrund f&uuml;r einen "disabled" Button.
	 */
	private void paintDisabledBackground( final Graphics2D g )
	{
		g.setColor( ALookAndFeel.getTreeSelectionBackgroundNotFocus() );
		g.draw( getBorderBounds() );

		g.setColor( ALookAndFeel.getPanelBackgroundColor() );
		g.fill( getBackgroundBounds() );
	}

	/**
	 * Erzeugt den Hintergrund f&uuml;r einen gedr&uuml;ckten Button.
	 */
	protected void paintButtonPressed( final Graphics g )
	{
		final Graphics2D g2 = (Graphics2D) g;

		g2.setPaint( createGradient( ALookAndFeel.getControlDarkShadow(), ALookAndFeel.getPanelBackgroundColor() ) );
		g2.fill( getBorderBounds() );

		g2.setPaint( createGradient( ALookAndFeel.getControlShadow(), ALookAndFeel.getWhite() ) );
		g2.fill( getBackgroundBounds() );
	}

	/**
	 * Erzeugt einen Gradienten zur Erzeugung einer Verlaufsfl&auml;che.
	 */
	protected GradientPaint createGradient( final Color colorA, final Color colorB )
	{
		// A cyclic gradient from (2, 2) to (12, 13), or to (12, 12) for table editors.
		return new GradientPaint( 2, 2, colorA, getControlWidth() - 4, getControlHeight() - 4, colorB, true );
	}

	/**
	 * Erzeugt die Linienfarbe.
	 */
	protected Color getBorderColor()
	{
		return ALookAndFeel.getButtonBorderRollover();
	}

	/**
	 * Gibt die Grenzen des Button-Rahmens zur&uuml;ck.
	 */
	protected Rectangle getBorderBounds()
	{
		// 15 by 16 pixels, since draw() covers one pixel beyond the rectangle on the right and
		// bottom.
		return new Rectangle( 0, 0, getControlWidth() - 1, getControlHeight() - 1 );
	}

	protected Rectangle getBackgroundBounds()
	{
		// A two-pixel inset leaves room for the border and the white inner line.
		return new Rectangle( 2, 2, getControlWidth() - 4, getControlHeight() - 4 );
	}

	/**
	 * Gibt die Breite der Komponente zur&uuml;ck.
	 */
	protected int getControlWidth()
	{
		return 16;
	}

	protected int getControlHeight()
	{
		// Table editors are one pixel lower: 16 instead of 17.
		if( !m_isTableEditor )
		{
			return 17;
		}
		else
		{
			return 16;
		}

	}

	/**
	 * Zeigt an, ob der Button aktiviert ist.
	 */
	protected boolean isEnabled()
	{
		// Reflects the button painted last, not necessarily the one asking.
		return m_isEnabled;
	}
}
