package com.quadetro.aris.common.uml.drawing;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

/**
 * Basisklasse von einfachen Labels, die im Wesentlichen auf dem Text (String) basieren,
 * zum Beispiel Labels, die einfach die textuelle Darstellung eines Namens enthalten.
 * 
 */
public abstract class TextLabel extends SimpleLabel {

	/**
	 * This cache is built from the presentation element's font descriptor plus this label's style
	 * flags. It is null until the first getFont call.
	 */
	private AGraphicsFont graphicsFont = null;
	/**
	 * It starts true so the first isFontChanged call reports a change.
	 */
	private boolean bFontChanged = true;

	/**
	 * Standardkonstruktor.
	 * 
	 * @param modelElement         Modellelement des Labels.
	 * @param presentationElement  Praesentationselement des Labels.
	 */
	protected TextLabel(IUmlModelElement modelElement, IUmlPresentationElement presentationElement) {
		// construct
		super(modelElement, presentationElement);
	}

	/**
	 * Liefert den Text, das im Label dargestellt werden soll.
	 * 
	 * @return Text, das im Label dargestellt werden soll.
	 */
	protected abstract String getText();

	/**
	 * Liefert die Darstellung, mit der die Schrift gezeichnet werden muss.
	 * 
	 * @return Darstellung, mit in der die Schrift gezeichnet werden muss.
	 */
	protected final AGraphicsFont getFont() {
		// The descriptor is read on every call, so font changes on the presentation element are
		// picked up.
		AGraphicsFont fontDescriptor = getPresentationElement().getFontDescriptor().getGraphicsFont();
		// The font is rebuilt if the style, name, height or color differs; otherwise the cached
		// instance is returned.
		if ((graphicsFont == null) ||
			 (graphicsFont.isBold() != isBold()) ||
			 (graphicsFont.isItalic() != isItalic()) ||
			 (graphicsFont.isUnderline() != isUnderlined()) ||
			 !graphicsFont.getFontname().equals(fontDescriptor.getFontname()) ||
			 (graphicsFont.getHeight() != fontDescriptor.getHeight()) ||
			 !graphicsFont.getColor().equals(fontDescriptor.getColor())
		) {
			// Bold, italic and underline come from the overridable methods, not from the
			// descriptor.
			graphicsFont =
				new AGraphicsFont(fontDescriptor.getHeight(),
					isBold(),
					isItalic(),
					isUnderlined(),
					false,
					0,
					fontDescriptor.getFontname(),
					fontDescriptor.getColor());

			// The flag stays set until isFontChanged reads and clears it, so one rebuild is
			// reported exactly once.
			bFontChanged = true;
		}

		// return
		return graphicsFont;
	}

	/**
	 * Tells whether the font has changed.
	 * This method also resets the flag.
	 * 
	 * @return <code>true</code> if font has changed.
	 */
	protected final boolean isFontChanged() {
		// state
		boolean bFontChanged = this.bFontChanged;

		// reset
		this.bFontChanged = false;

		// true, if state indicates "changed"
		return bFontChanged;
	}

	/**
	 * Erfragt, ob der Text fett gedruckt werden muss.
	 * Jede abgeleitete Klasse ist frei, entsprechend
	 * darauf zu reagieren oder nicht.
	 * 
	 * @return true, wenn der Text fett gedruckt werden muss.
	 */
	protected boolean isBold() {
		return false;
	}

	/**
	 * Erfragt, ob der Text kursiv gedruckt werden muss.
	 * Jede abgeleitete Klasse ist frei, entsprechend
	 * darauf zu reagieren oder nicht.
	 * 
	 * @return true, wenn der Text kursiv gedruckt werden muss.
	 */
	protected boolean isItalic() {
		return false;
	}

	/**
	 * Erfragt, ob der Text unterstrichen gedruckt werden muss.
	 * Jede abgeleitete Klasse ist frei, entsprechend
	 * darauf zu reagieren oder nicht.
	 * 
	 * @return true, wenn der Text unterstrichen gedruckt werden muss.
	 */
	protected boolean isUnderlined() {
		return false;
	}

	/**
	 * Liefert die Ausrichtung, mit der die direkte Editierung
	 * erfolgen muss.
	 * 
	 * @return Ausrichtung.
	 */
	public int getAlignmentForDirectEdit() {
		// Direct editing uses the same alignment as the displayed text.
		return getAlignment();
	}

	/**
	 * Liefert den Font, mit dem der editierbare Text dargestellt werden soll.
	 * 
	 * @return Font, mit dem der editierbare Text dargestellt werden soll.
	 */
	public AGraphicsFont getFontForDirectEdit() {
		// This goes through getFont, so it may rebuild the font and set the font-changed flag.
		return getFont();
	}

	/**
	 * Liefert der Text, das durch das Editieren veraendert werden kann.
	 * 
	 * @return Text, das durch das Editieren veraendert werden kann.
	 */
	public String getTextForDirectEdit() {
		return getText();
	}

	/**
	 * Liefert die maximale Laenge des Textes.
	 * 
	 * @return Maximale Laenge des Textes.
	 */
	public int getMaxTextLength() {
		// return value
		return 250;
	}

	/**
	 * Methode erfragt, ob der Text ueberhaupt editierbar ist.
	 * 
	 * @return true, wenn der Text ueberhaupt editierbar ist.
	 */
	public boolean canDirectEdit() {
		// By default every text label is editable.
		return true;
	}
}
