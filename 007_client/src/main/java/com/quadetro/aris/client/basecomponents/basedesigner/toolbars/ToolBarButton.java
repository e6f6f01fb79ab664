package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ToolBarStyle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.framework.gui.AToggleToolBarButton;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.SwingConstants;

/**
 * Schaltflaeche einer Editorleiste. Die eigentlichen Geometrie- und Formspezifika uebernimmt das IToolBarItem, welche
 * in dieser Schaltflaeche zugeordnet ist.
 */
public class ToolBarButton extends AToggleToolBarButton implements IDisposable	
{
	// Members --------------------------------------------------------------------------------------------------------
	
	/** dem Button zugeordnetes Geometrie- bzw. Formspezifika. */
	private IToolBarItem m_toolBarItem;
	/** Editorleiste, welche diesen Button enthaelt. */
	private BaseSymbolToolBar m_toolBar;
	/** Designer-Dokument, welchem der Button zugeordnet ist */
	private DesignerDocument m_designerDocument;
	
	/** maximale Buchstabenlaenge eines Werkzeug-Elements bei mehrzeiliger Beschriftung. */
	private static final int MAX_LINE_LEN = 50;
	
	/**
	 * Wenn true, dann soll der Button auf jeden Fall deaktiviert dargestellte werden, egal was im Symbol eingestellt ist; sonst false
	 */
	private boolean m_forceDisabled;
	
	/**
	 * Text, fuer den per <code>setText(String)</code> zuletzt der unveraenderter Text uebergeben wurde (also "HTML-nicht-escaped").
	 */
	private String m_plainText = null;

	// Konstruktoren --------------------------------------------------------------------------------------------------------
	
	/**
	 * Konstruktor.
	 *
	 * @param inToolBar Die Werkzeugleiste, welche diesen Button enthaelt
	 * @param inDocument Das Designer-Dokument, welchem der Button zugeordnet ist
	 * @param inToolBarItem Geometrie- und Formspezifika der Schaltflaeche
	 * @param inForceDisabled wird nicht ausgewertet; der Button startet immer ohne Force-Disabled-Status
	 */
	public ToolBarButton(final BaseSymbolToolBar inToolBar, final DesignerDocument inDocument, final IToolBarItem inToolBarItem, final boolean inForceDisabled)
	{
		// The superclass gets an icon fetched without a size limit. initButton below replaces it
		// with one sized for the tool bar style.
		super(inToolBarItem.getMetaInfo().getIcon(null));
		
		ADebug.Assert(inToolBar != null, "Parameter \"p_toolBar\" darf nicht null sein!"); //$NON-NLS-1$
		ADebug.Assert(inDocument != null, "Parameter \"p_designerDocument\" darf nicht null sein!"); //$NON-NLS-1$		
		m_toolBar = inToolBar;
		m_designerDocument = inDocument;

		m_toolBarItem = inToolBarItem;

		m_forceDisabled = false;
		initButton(inDocument, this, inToolBarItem, inToolBar.getToolBarHandler().getToolBarStyle(inDocument, DefaultValues.TOOLBAR_STYLE));
		// This must run after m_toolBar and m_toolBarItem are assigned, because the overridden
		// setEnabled reads both. The button ends up enabled only if the item and the tool bar
		// allow it.
		setEnabled(true);
	}
	
	// 	 ---------------------------------------------------------------------------
	
	@Override
	public String getUIClassID()
	{
		// When this look-and-feel check is true, the UI delegate is looked up under the key
		// ToolBarButtonUI; otherwise the inherited key applies.
		if (ALookAndFeel.isARISSkinLookAndFeel())
		{
			return "ToolBarButtonUI"; //$NON-NLS-1$
		}
		
		return super.getUIClassID();
	}  

	
	// Interface IDisposable ------------------------------------------------------------------------------------------
	
	public void dispose()
	{
		// From here on the item is null, so getEnabledValue always yields false. The label text is
		// cleared as well.
		m_toolBarItem = null;
		setText(null);
	}
	
	// Static Methods -------------------------------------------------------------------------------------------------

	/**
	 * Methode zur Zuordnung des ToolBarItems an einen Button, welcher Anhang an eine Werkzeugleiste ist.
	 * 
	 * @param inDocument Das Designer-Dokument
	 * @param inButton Der Button
	 * @param inToolBarItem Geometrie- und Formspezifika der ToolBar-Schaltflaeche
	 * @param inToolBarStyle Aussehen der Werkzeugleiste
	 */
	public static final void initButton(final DesignerDocument inDocument, final AbstractButton inButton,
		final IToolBarItem inToolBarItem, final ToolBarStyle inToolBarStyle)
	{
		ADebug.Assert(inButton != null, "Parameter \"p_button\" darf nicht null sein!"); //$NON-NLS-1$
		ADebug.Assert(inToolBarItem != null, "Parameter \"p_toolBarItem\" darf nicht null sein!"); //$NON-NLS-1$

		// Icon setzen.
		final Dimension iconDimension = SymbolToolBarButtonPanel.getIconDimension(inToolBarStyle);
		// The icon is sized for the tool bar style. A disabled icon is installed only when the
		// meta info supplies one; otherwise the button keeps its current disabled icon.
		inButton.setIcon(inToolBarItem.getMetaInfo().getIcon(iconDimension));
		final Icon disabledIcon = inToolBarItem.getMetaInfo().getDisabledIcon(iconDimension);
		if (disabledIcon != null) {
			inButton.setDisabledIcon(disabledIcon);
		}
			
		// Tooltip setzen
		inButton.setToolTipText(inToolBarItem.getMetaInfo().getTooltipText());

		// Text-Ausrichtung konfigurieren
		adjustHorizontalAlignmentImpl(inButton, inToolBarStyle);
		//  Icons mit Text
		if (inDocument != null && inToolBarStyle == ToolBarStyle.SMALL_ICONS_WITH_TEXT)
			setText(inButton, inToolBarItem);

		// Fokus-Rahmen auf den ToolBar-Buttons abschalten
		inButton.setFocusPainted(false);
	}

	/**
	 * Methode zum Anpassen der Ausrichtung des Symbols abhaengig vom Modus der Werkzeugleiste.
	 * 
	 * @param inToolBarStyle Anzeigemodus der Werkzeugleiste
	 */
	public final void adjustHorizontalAlignment(final ToolBarStyle inToolBarStyle)
	{
		adjustHorizontalAlignmentImpl(this, inToolBarStyle);
	}
	
	/**
	 * Methode zum Anpassen der Ausrichtung des Symbols abhaengig vom Modus der Werkzeugleiste.
	 * <p>
	 * @param inButton Button, dessen Ausrichtung angepasst wird
	 * @param inToolBarStyle Anzeigemodus der Werkzeugleiste
	 */
	private static void adjustHorizontalAlignmentImpl(final AbstractButton inButton, final ToolBarStyle inToolBarStyle)
	{
		if (inToolBarStyle == ToolBarStyle.SMALL_ICONS_WITH_TEXT)
		{
			inButton.setHorizontalAlignment(SwingConstants.LEFT);
		}
		else
		{
			inButton.setHorizontalAlignment(SwingConstants.CENTER);
		}
	}
	
	/**
	 * Methode zum Setzten des Text und der Ausrichtung des Symbols.
	 * <p>
	 * @param inButton Button, dessen Text gesetzt werden soll
	 * @param inToolBarItem Informationen ueber die Ausrichtung des Symbols und den darzustellenden Text
	 */
	public static final void setText(final AbstractButton inButton, final IToolBarItem inToolBarItem)
	{
		final String text = inToolBarItem.getMetaInfo().getText();
		
		// Null or empty text leaves the button's current text untouched.
		if (text == null || text.equals("")) //$NON-NLS-1$
			return;

		// Text in Zeilen aufteilen
		final String[] strArr = ATextHelper.splitIntoLines(text);

		// Buttons of the customize dialog shorten lines that are wider than the button in pixels.
		// All other buttons shorten lines longer than MAX_LINE_LEN characters. In both cases
		// limitLine cuts by character count.
		if (inButton instanceof IToolBarCustomizeDialogButton)
		{
			// Breite des Buttons als Grenze
			final int buttonWidth = inButton.getSize().width;
			
			// Nur Zeilen kuerzen, die zu breit sind!
			for (int i = 0; i < strArr.length; ++i)
			{
				if (buttonWidth < ATextHelper.getBounds(strArr[i], inButton.getFont()).width)
				{
					strArr[i] = limitLine(strArr[i]);
				}

			}
		}
		else
		{
			// Zeichenlaenge
			for (int i = 0; i < strArr.length; ++i)
			{
				if (MAX_LINE_LEN < strArr[i].length())
				{
					strArr[i] = limitLine(strArr[i]);
				}

			}
		}		

		// Zeilen mit HTML-Umbruch (p-Tag) verbinden
		String tmpCaption = strArr[0];
		// Example: lines A and B give <html>A<p>B</html>. For a ToolBarButton this text goes
		// through its own setText, which wraps it once more with colour and font.
		for (int i = 1; i < strArr.length; ++i)
		{				
			tmpCaption += "<p>" + strArr[i]; //$NON-NLS-1$
		}

		// String in HTML-Tags setzen, damit der Umbruch wirkt
		inButton.setText("<html>" + tmpCaption + "</html>"); //$NON-NLS-1$ //$NON-NLS-2$
		inButton.setVerticalTextPosition(SwingConstants.BOTTOM);  
		inButton.setHorizontalTextPosition(SwingConstants.RIGHT); 
	}
	
	/**
	 * Methode zur Verkuerzung einer Zeile. Die Zeile wird auf hoechstens 46 Zeichen gekuerzt und mit drei Punkten
	 * abgeschlossen; endet sie auf "\u00bb", wird sie auf hoechstens 45 Zeichen gekuerzt und mit "...\u00bb" abgeschlossen.
	 * 
	 * @param inLineToLimit zu verkuerzende Zeile
	 * 
	 * @return die verkuerzte Zeile
	 */
	private static String limitLine(String inLineToLimit)
	{
		// Example: a 60-character line becomes its first 46 characters plus "...", 49 in all. A
		// 60-character line ending in the closing guillemet keeps its first 45 characters, loses
		// the guillemet and gets "..." plus the guillemet, again 49.
		if (inLineToLimit.endsWith("\u00bb")) //$NON-NLS-1$
			return inLineToLimit.substring(0, Math.min(MAX_LINE_LEN - 5, inLineToLimit.length())) + "...\u00bb"; //$NON-NLS-1$
		
		return inLineToLimit.substring(0, Math.min(MAX_LINE_LEN - 4, inLineToLimit.length())) + "..."; //$NON-NLS-1$
	}

	// IToolBarButton-Methoden --------------------------------------------------------------------------------

	/**
	 * Liefere das ToolBarItem zurueck, welcher dem Button zugeordnet ist.
	 * 
	 * @return ToolBarItem, welche dem Button zugeordnet ist
	 */
	public final IToolBarItem getToolBarItem()
	{
		return m_toolBarItem;
	}
		
	// ---------------------------------------------

	@Override
	public final void setSelected(boolean inIsSelected)
	{
		// Nur bei tatsaechlicher Aenderung weiterreichen
		if (this.isSelected() != inIsSelected)
		{
			// A call with the current state does nothing, so repeating the same state never
			// reaches the superclass.
			super.setSelected(inIsSelected);
		}
	}
	
	/**
	 * Setzt den Enabled-Status unter Beruecksichtigung weiterer Bedingungen.
	 * 
	 * Siehe getEnabledValue.
	 */
	@Override
	public final void setEnabled(boolean inIsEnabled)
	{
		// The requested state is only an upper bound, because getEnabledValue may turn true into
		// false.
		super.setEnabled(getEnabledValue(inIsEnabled));
		
		/*
		 * Muss neu gesetzt werden, da die Textfarbe vom Enabled-Status abhaengt.
		 */
		setText(getText());
	}

	/**
	 * Methode, die den konkreten Enabled-Status für die Werkzeugleisten-Button zurückliefert.
	 *
	 * @param inIsEnabled implizites Enabled
	 *
	 * @return Enabled-Status
	 */
	protected boolean getEnabledValue(final boolean inIsEnabled)
	{
		// The null check must come before getToolBarItem().isEnabled(). The short-circuit of &&
		// keeps a disposed button from throwing here.
		return (inIsEnabled &&
			// Check auf ToolBarItem => nach dispose() ist es null
			getToolBarItem() != null &&
			// ToolBarItem (Symbol) muss aktiv sein
			getToolBarItem().isEnabled()
			// Werkzeugleiste muss das Aktivieren erlauben
			&& m_toolBar.canBeEnabled()
			&& !m_forceDisabled);
	}

	@Override
	public final boolean isRequestFocusEnabled()
	{
		// Clicking the button never requests keyboard focus, since Swing skips the focus request
		// when this returns false.
		return false;
	}
	
	/**
	 * Methode zum Setzen vom Force-Disabled-Status; ist er gesetzt, wird der Button unabhaengig von der
	 * Symbol-Vorgabe deaktiviert.
	 *
	 * @param b
	 */
	public void setForceDisabled(final boolean b)
	{
		// The current state is evaluated again through getEnabledValue, so setting the flag
		// disables the button at once.
		m_forceDisabled = b;
		setEnabled(isEnabled());
	}

	// ----------------------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 *
	 * Liefert den zuletzt per setText uebergebenen, unveraenderten Text.
	 */
	@Override
	public String getText()
	{
		// This returns the text as it was before markup was added. setEnabled relies on that to
		// rebuild the label with the new colour.
		return m_plainText;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setText(final String inText)
	{
		// Speichert auch null ab
		m_plainText = inText;

		// Null clears the label and is stored too, so getText then returns null.
		if (inText == null)
		{
			super.setText(null);
		}
		else
		{
			// The colour follows isEnabled() at this moment, which is why setEnabled calls this
			// after changing the state. Font size and face are copied from the current font, so a
			// later font change shows only after the next setText.
			final Font f = getFont();
			
			// Farbe nehmen.
			final String colorValue = isEnabled() ? getEnabledColor(this) : getDisabledColor();

			// Text in font-Tag mit Farbe, Groesse und Schriftart setzen
			super.setText("<html><center>" //$NON-NLS-1$
				+ "<font color=\"" + colorValue + "\" size=\"" + f.getSize() + "pt\" face=\"" + f.getName() + "\">" //$NON-NLS-1$ //$NON-NLS-2$
				+ inText + "</font>"
				+ "</center></html>"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Methode liefert die Farbe, welche eine disabled-State Bedeutung hat.
	 * 
	 * @return hex-encoded Farbangabe als String
	 */
	private static String getDisabledColor()
	{
		return encodeColor(ALookAndFeel.getInactiveControlTextColor());
	}

	/**
	 * Methode liefert die Farbe, welche eine enabled-State Bedeutung hat.
	 * 
	 * @return hex-encoded Farbangabe als String
	 */
	private static String getEnabledColor(final AbstractButton jButton)
	{
		return encodeColor(jButton.getForeground());
	}

	/**
	 * This gives an uppercase #RRGGBB string, e.g. Color(255, 128, 0) becomes #FF8000. Alpha is
	 * dropped, and a null colour gives null.
	 */
	private static String encodeColor(final Color c)
	{
		if (c == null)
		{
			return null;
		}

		final int r = c.getRed();
		final int g = c.getGreen();
		final int b = c.getBlue();

		return String.format("#%02X%02X%02X", r, g, b); //$NON-NLS-1$
	}

}
