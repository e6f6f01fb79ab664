package com.quadetro.aris.client.components.bodesigner.toolbar;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.bodesigner.presentations.APresentationButton;
import com.quadetro.aris.client.components.bodesigner.presentations.APresentationHandler;
import com.quadetro.aris.client.serverproxy.bodesigner.metainfo.ASymbol;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

import javax.swing.Icon;

/**
 * Generelle Buttons in Leiste oberhalb des Designers, die das Navigieren Symboltyp-wahlweise ermöglichen.
 * 
 */
public class ABasicNavigationButton extends ANavigationButton
{
	/** Symboltyp */
	private final ASymbol m_symbol;

	/**
	 * Konstruktor
	 * 
	 * @param aNavigationBarHandler Toolbar
	 * @param aSymbol Symbol-Typ
	 * @param aItemIndex  Item index
	 */
	public ABasicNavigationButton( final ANavigationBarHandler aNavigationBarHandler, final ASymbol aSymbol, final int aItemIndex )
	{
		super( aNavigationBarHandler, aItemIndex );
		m_symbol = aSymbol;
	}

	@Override
	public String getTooltipText()
	{
		return m_symbol.getSymbolName();
	}

	@Override
	public Icon getIcon( final Dimension aDimension )
	{
		// A new icon is built on every call. The requested size is ignored and the icon is always
		// 24x24.
		return new AIcon();
	}

	@Override
	public void selectionChanged( final Presentation[] aSelectedPresentations )
	{
		// Start disabled so the button stays off when no handler is allowed or none has an enabled
		// button for this symbol.
		setEnabled( false );		// Gehe von 'nicht aktiviert' aus
		
		final APresentationHandler[] toolBarItems = getAllowedHandlers( aSelectedPresentations );
		// A null or empty handler array leaves the button disabled.
		if ( toolBarItems != null && toolBarItems.length > 0 )
		{
			// Prüfe für jeden Handler, ob ein entsprechender Button enabled ist:
			for ( int handlerIdx = 0; handlerIdx < toolBarItems.length; ++handlerIdx )
			{
				final APresentationButton presentationButton = toolBarItems[handlerIdx].getButtonFor( m_symbol );
				if ( presentationButton != null && presentationButton.isEnabled() )
				{
					// One enabled button for the symbol is enough, and later handlers never switch
					// it off again.
					setEnabled( true );
				}
			}
		}
	}

	@Override
	protected void expand( final APresentationHandler aHandler, final boolean aDown )
	{
		// The handler expands using this button's symbol and the designer frame.
		aHandler.expand( m_symbol, getFrame(), aDown );
	}

	/** Gestrichelte Linie für Darstellung des 'Disabled-Zustandes' */
	private static final Stroke DISABLE_STROKE =
		new BasicStroke( 1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, new float[] { 4.0f, 4.0f }, 0.0f );


	/**
	 * Zeichnet einen Kasten, ausgefüllt mit der Füllfarbe des Symboltyps und umrandet in dessen Linienfarbe.
	 */
	private class AIcon implements Icon
	{
		public void paintIcon( final Component aComponent, final Graphics aGraphics, final int aX, final int aY )
		{
			if ( isEnabled() )
			{
				// Gefülltes Rechteck zeichnen
				aGraphics.setColor ( m_symbol.getFillColor() );										// Füllfarbe des Symboltyps
				// Fill and outline both use a 1-pixel inset: 22x22 for the 24x24 icon. drawRect
				// covers one more pixel to the right and bottom.
				aGraphics.fillRect( aX + 1, aY + 1, getIconWidth() - 2, getIconHeight() - 2 );
				// Linien des selben Rechtecks zeichnen ergänzen
				aGraphics.setColor( m_symbol.getLineColor() );      								// Linienfarbe des Symboltyps
				aGraphics.drawRect( aX + 1, aY + 1, getIconWidth() - 2, getIconHeight() - 2 );		// Rechteck mit kleinem Rand
			}
			else
			{
				// Grafikobjekt holen
				Graphics2D g2d = (Graphics2D)aGraphics;
				// aktuellen Stift holen
				Stroke oldStroke = g2d.getStroke();
				// Stift setzen (gestrichelt)
				g2d.setStroke( DISABLE_STROKE );
				// Linie zeichnen
				aGraphics.setColor( Color.gray );   													// graue Linienfarbe
				aGraphics.drawRect( aX + 1, aY + 1, getIconWidth() - 2, getIconHeight() - 2 );			// Rechteck mit kleinem Rand
				// Stift zurücksetzen
				g2d.setStroke( oldStroke );
			}
		}

		public int getIconWidth()
		{
			return 24;
		}

		public int getIconHeight()
		{
			return 24;
		}
	}
}
