package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

/**
 * Diese Klasse repraesentiert einen Button mit um 90 Grad gedrehtem Text, der den Namen einer
 * Werkzeugleiste anzeigt.
 */
public final class ToolBarDisplayButton extends AButton
{
	// Members --------------------------------------------------------------------------------------------------------
			
	/**
	 * Werkzeugleiste, mit deren Anzeigemodus sich der Werkzeugleisten-Button zu beschaeftigen hat.
	 */
	private final SymbolToolBar m_toolBar;

	/** Drehung des Textes um 90 Grad */
	private final AffineTransform m_transformation;

	/** Das Farbobjekt, das verwendet werden soll */
	private Color m_selectColor;
	
	

	// Konstruktor ----------------------------------------------------------------------------------------------------
	
	/**
	 * Konstruktor.
	 * 
	 * @param inToolBar Werkzeugleiste, mit deren Anzeigemodus sich der Werkzeugleisten-Button zu beschaeftigen hat
	 */
	public ToolBarDisplayButton(final SymbolToolBar inToolBar)
	{
		super(inToolBar.getToolBarHandler().getName());

		ADebug.Assert(inToolBar != null, "Parameter \"p_toolBar\" darf nicht null sein."); //$NON-NLS-1$
		m_toolBar = inToolBar;	
		
		// das Dreh-Objekt erzeugen
		m_transformation = new AffineTransform();
		// Identitaet heisst, dass keine Transformation stattfindet	
		m_transformation.setToIdentity();
		// jetzt wird das Objekt um 90 Grad im Uhrzeigersinn gedreht
		m_transformation.rotate(Math.toRadians(90));

		// Rand fuer den Button setzen
		setMargin(new Insets(0, 5, 0, 5));
		
		// Farbe setzen
		m_selectColor = ALookAndFeel.getTreeSelectionBackgroundNotFocus();
	}

	@Override
	public void updateUI()
	{
		super.updateUI();

		// The selection colour is read again so that a look-and-feel change shows at the next
		// paint.
		m_selectColor = ALookAndFeel.getTreeSelectionBackgroundNotFocus();
	}
	
	// Methoden -------------------------------------------------------------------------------------------------------
			
	/**
	 * Liefere die Werkzeugleiste zurueck, auf die sich dieser Button bezieht.
	 * @return Werkzeugleiste zurueck, auf die sich der Werkzeugleisten-Button bezieht.
	 */
	public final SymbolToolBar getToolBar()
	{
		return m_toolBar;
	}

	// overriden methods ----------------------------------------------------------------------------------------------

	protected void paintComponent(final Graphics inGraphics)
	{		
		final Graphics2D graphics2D = (Graphics2D) inGraphics;

		// Beschriftung des Buttons
		final String text = this.getText();

		// Abmessungen des Textes
		final Rectangle2D boundaryRectangle = graphics2D.getFont().getStringBounds(text, graphics2D.getFontRenderContext());

		// Graphics-Objekt muss "nach getaner Arbeit" wieder in den Ursprungszustand gebracht werden
		final AffineTransform originalTransformation = graphics2D.getTransform();
		// ein Dreh-Objekt erzeugen
		final AffineTransform transformation = new AffineTransform();
		// mit dieser Methode kann dem Dreh-Objekt das uebergebene Objekt hinzugefuegt werden
		transformation.concatenate(m_transformation);
		// nach der Drehung um die Breite zurueckverschieben, da x- und y-Achse vertauscht sind
		transformation.translate(0, -this.getWidth());
		
		// jetzt wird das vorab gefertigte und ausgerichtete Dreh-Objekt auf das Graphics-Objekt angewandt
		graphics2D.transform(transformation);

		// wenn Werkzeugleiste sichtbar, dann ...
		if(m_toolBar.getIsVisible())
		{
			// mit passender Farbe Flaeche ausfuellen
			graphics2D.setColor(m_selectColor);
			// After rotating by 90 degrees and translating by minus the width, a point (x, y)
			// lands on the device at (width - y, x). So in this space the x axis runs along the
			// button's height and the y axis along its width, and a getHeight() by getWidth()
			// rectangle covers the whole button.
			graphics2D.fillRoundRect(0, 0, getHeight(), getWidth(), 2, 2);
		}
		else
		{
			// mit weisser Farbe Flaeche ausfuellen
			graphics2D.setColor(ALookAndFeel.getWhite());
			graphics2D.fillRoundRect(0, 0, getHeight(), getWidth(), 2, 2);
			// Kontur setzen, wenn Werkzeugleiste versteckt, da sonst kein Unterschied zwischen "selektiert" und "nicht selektiert" 
			graphics2D.setColor(ALookAndFeel.getTreeSelectionBackgroundNotFocus());
			// Kontur zeichnen
			graphics2D.drawRoundRect(0, 0, getHeight(), getWidth(), 2, 2);
		}
		
		// nun wird (schwarz) noch der Text platziert
		graphics2D.setColor(ALookAndFeel.getBlack());
		
		// die Stringposition ergibt sich aus der momentan benutzten Hoehe und Breite des
		// Buttons und des Texts
		final int pLeft = (int)((getHeight() - boundaryRectangle.getWidth()) / 2);
		// The text is centred along the button's length, and its baseline sits one text height
		// below the rotated top. Example: height 100 and text width 60 give pLeft 20.
		final int pBottom = (int) boundaryRectangle.getHeight();
		// Zeichnen
		graphics2D.drawString(text, pLeft, pBottom);

		// abschliessend muss die Transformation auf das Graphics-Objekt
		// aufgeloest werden
		graphics2D.setTransform(originalTransformation);
	}
	
	@Override
	public Dimension getPreferredSize()
	{
		// Width and height are swapped because the text is drawn rotated. Example: 80 x 20 from
		// the superclass becomes 20 x 80.
		final Dimension myPreferredSize = super.getPreferredSize();

		// width- und height-Wert wegen des gedrehten Textes vertauschen
		return new Dimension(myPreferredSize.height, myPreferredSize.width);
	}

	@Override
	public Dimension getMinimumSize()
	{
		// The values are swapped for the same reason as in getPreferredSize.
		final Dimension myMinimumSize = super.getMinimumSize();

		// width- und height-Wert wegen des gedrehten Textes vertauschen
		return new Dimension(myMinimumSize.height, myMinimumSize.width);
	}
	
}
