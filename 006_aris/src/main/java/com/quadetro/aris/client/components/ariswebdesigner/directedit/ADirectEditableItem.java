/*
 * Adapts a model occurrence to the direct-edit framework. Subclasses supply the occurrence, its
 * text, its font style sheet and its size. This base wraps the text in a DefaultDirectEditValue
 * and picks the language that every read and rename uses, deriving font, locale and style name
 * from it. A subclass's setValue returns undo data, which undoSetValue later runs as an
 * IExecutable; a null result means nothing changed.
 */
package com.quadetro.aris.client.components.ariswebdesigner.directedit;

import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditValue;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AFontStyleSheet;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.aris.common.basedesigner.enumerations.Alignment;
import com.quadetro.aris.common.basedesigner.utilities.IExecutable;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.util.Locale;

public abstract class ADirectEditableItem implements IDirectEditableItem, DefaultDirectEditEditor.IHandler {
	/**
	 * @return the occurrence
	 */
	protected abstract AOcc getOcc();
	
	/**
	 * Reports the name attribute definition for the edited language to the designer component;
	 * call it after each rename, undo renames included.
	 */
	protected void sendOccRenamedEvent() {
		getOcc().getModel().getDesignerComponent().occRenamed(getOcc().getNameAttrDef(getLanguageToEdit()));
	}
	
	/**
	 * Folds six codes pairwise into three alignments: 0 and 3 give LEFT, 1 and 4 HORIZONTAL, 2 and
	 * 5 RIGHT; for example 4 yields HORIZONTAL.
	 */
	protected static Alignment toBaseDesignerAlignment(short alignment) {
		switch (alignment) {
		case 0:
		case 3:
			return Alignment.LEFT;
			
		case 1:
		case 4:
			return Alignment.HORIZONTAL;
			
		case 2:
		case 5:
			return Alignment.RIGHT;
		
		default: // default case should never get here, but to be sure..
			return Alignment.HORIZONTAL;
		}
	}
	
	public IDirectEditValue getValue() {
		return new DefaultDirectEditValue (getValueAsString());
	}
	
	protected abstract AStyledDocument getValueAsString();

	public abstract Object setValue(IDirectEditValue value);

	public void undoSetValue(Object undoData) {
		// Can be null, if nothing was changed
		if (undoData == null) {
			return;
		}
		
		// Undo data from setValue must be an IExecutable; any other non-null object fails this
		// cast with a ClassCastException.
		IExecutable undoAction = (IExecutable) undoData;
		undoAction.execute();
	}

	@Override
	public AStyledDocument valueToString(IDirectEditValue value) {
		// Assumes the value came from getValue or stringToValue, both of which build a
		// DefaultDirectEditValue.
		return ((DefaultDirectEditValue)value).getText();
	}
	
	public IDirectEditValue stringToValue(AStyledDocument string) {
		return new DefaultDirectEditValue (string);
	}

	public boolean lockBeforeChange() {
		return getOcc().getDef().lockBeforeChange();
	}
	
	/**
	 * The one source of the edit language: the definition's original language when ESR handling is
	 * wanted for the model, otherwise the model's language. Text, renames, fonts, locales and
	 * style names all pass through here and so stay consistent.
	 */
	protected AArisLanguage getLanguageToEdit() {
		if (wantESRLanguageHandling()) {
			return getOcc().getDef().getOriginalLanguage();
		} else {
			return getOcc().getModel().getAArisLanguage();
		}
	}
	
	private boolean wantESRLanguageHandling() {
		return AAttrOccDrawer.wantESRLanguageHandling(getOcc().getModel());
	}
	
	@Override
	public Locale getEditLanguageToShow() {
		return getLanguageToEdit().getLocale();
	}

	/** Spell checking follows the language that is edited. */
	public Locale getSpellCheckerLocale() {
		return getEditLanguageToShow();
	}

	@Override
	public String getFontStyleName() {
		return getFontStyleSheet().getDisplayName(getLanguageToEdit());
	}

	public abstract int getWidth();

	public abstract int getHeight();
	
	@Override
	public AGraphicsFont getFont(IDirectEditableItem item) {
		return getFontStyleSheet().getGraphicsFont(getLanguageToEdit());
	}

	/**
	 * @return the font style sheet
	 */
	protected abstract AFontStyleSheet getFontStyleSheet();

}
