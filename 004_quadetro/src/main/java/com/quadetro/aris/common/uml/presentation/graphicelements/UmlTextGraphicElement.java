/*
 * Presents a text box on a UML diagram whose text, post-it flag, alignment, font descriptor,
 * style-sheet preference and dimension live in no fields of its own but are read and written
 * through the base factory on each call. Every setter stores its value and then sends a
 * graphic-element-changed hint. Bounds are adjusted for post-it display, grown by the drawer's
 * insets on read and shrunk on write. A nested rename provider hands the text, font, alignment and
 * inner bounds to in-place editing.
 */
package com.quadetro.aris.common.uml.presentation.graphicelements;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.graphics.styledtext.AStyledTextHelper;
import com.quadetro.aris.common.uml.drawing.core.RenameDataProvider;
import com.quadetro.aris.common.uml.drawing.graphicelements.UmlTextGraphicElementDrawer;
import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.UmlGlobalSettings;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlTextGraphicElementBaseFactory;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.utils.Assertions;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Iterator;

public class UmlTextGraphicElement extends UmlGraphicElement implements IUmlTextualGraphicElement {

	/**
	 * Applies the defaults that the global settings hold for this settings key, after the
	 * superclass has set up its own part, so that the base factory can already store values.
	 */
	protected void initializeNewElement(SettingsKey settingsKey) {
		super.initializeNewElement(settingsKey);
		UmlGlobalSettings settings = getRuntimeEnvironment().getSettings();
		displayAsPostIt(settings.getDefaultDisplayAsPostit(settingsKey));
		setAlignment(settings.getDefaultTextAlignment(settingsKey));
		IGUID fontDescriptorGuid = settings.getDefaultFontDescriptorGuid(settingsKey);
		// A null GUID means no default font, so the element keeps whatever descriptor the factory
		// already reports.
		if (fontDescriptorGuid != null) {
			Iterator fonts = getAvailableFontDescriptors();
			while (fonts.hasNext()) {
				UmlFontDescriptor fontDescriptor = (UmlFontDescriptor) fonts.next();
				// The first available descriptor with an equal GUID wins; if none matches, the
				// font is left unchanged.
				if (fontDescriptor.getGUID().equals(fontDescriptorGuid)) {
					setFontDescriptor(fontDescriptor);
					break;
				}
			}
		}
	}

	public UmlTextGraphicElement(UmlElementDescriptor elementDescriptor) {
		super(elementDescriptor);
	}

	public UmlMetaclass getMetaclass() {
		return UmlMetaclass.fromRuntimeInterface(IUmlTextualGraphicElement.class);
	}
	
	public AStyledDocument getText() {
		return getMyBaseFactory().loadText(getElementBase());
	}
	public void setText(AStyledDocument text) {
		getMyBaseFactory().storeText(getElementBase(), text);
		sendGraphicElementChangedHint();
	}
	public boolean isDisplayedAsPostIt() {
		return getMyBaseFactory().loadDisplayAsPostIt(getElementBase());
	}
	public void displayAsPostIt(boolean displayAsPostIt) {
		getMyBaseFactory().storeDisplayAsPostIt(getElementBase(), displayAsPostIt);
		sendGraphicElementChangedHint();
	}
	
	public int getAlignment() {
		return getMyBaseFactory().loadAlignment(getElementBase());
	}
	public void setAlignment(int alignment) {
		getMyBaseFactory().storeAlignment(getElementBase(), alignment);
		sendGraphicElementChangedHint();
	}
	
	/**
	 * Strips the post-it margin before storing, the reverse of the growth in getBounds, so with
	 * equal insets a rectangle set here reads back at the same size.
	 */
	public void setBounds(Rectangle rectangle) {
		super.setBounds(adaptSizeForPostit(rectangle, /*grow=*/false));
	}
	
	public boolean getPreferFontStyleSheet() {
		return getMyBaseFactory().loadPreferFontStyleSheet(getElementBase());
	}
	
	public boolean allowCharacterFormatting() {
		return getMyBaseFactory().loadAllowCharacterFormatting(getElementBase());
	}
	public void setPreferFontStyleSheet(boolean preferFontStyleSheet) {
		getMyBaseFactory().storePreferFontStyleSheet(getElementBase(), preferFontStyleSheet);
		sendGraphicElementChangedHint();
	}
	
	public Dimension getDimension() {
		return getMyBaseFactory().loadDimension(getElementBase());
	}


	public void setDimension(Dimension dimension) {
		getMyBaseFactory().storeDimension(getElementBase(), dimension);
		sendGraphicElementChangedHint();
	}
	
	public Rectangle getBounds() {
		Rectangle rcBounds = super.getBounds();
		// A zero or negative side is read as "not yet sized" and is filled from the text's natural
		// extent, for example width 0 and height 40 keeps height 40 and takes only the measured
		// width.
		if (rcBounds.width <=0 || rcBounds.height <= 0) {
			Dimension dimension = calcSize(rcBounds.getSize());
			if (rcBounds.width <= 0)
				rcBounds.width = dimension.width;
			if (rcBounds.height <= 0)
				rcBounds.height = dimension.height;
		}
		
		return adaptSizeForPostit(rcBounds, /*grow=*/true);
	}
	/**
	 * Copies the rectangle before growing it, so the caller's object is never changed; when
	 * post-it display is off the same instance is returned.
	 */
	private Rectangle adaptSizeForPostit(Rectangle rectangle, boolean grow) {
		if (isDisplayedAsPostIt()) {
			int insets = UmlTextGraphicElementDrawer.getInsets(this);
			if (!grow)
				insets = -insets;
			rectangle = new Rectangle(rectangle);
			// Each side moves by insets/2, so the size changes by twice that: with insets 10,
			// width 100 becomes 110 when growing and 110 becomes 100 when shrinking; with insets 7
			// it changes by 6, since Java truncates both 7/2 and -7/2 to 3 and -3.
			rectangle.grow(insets/2, insets/2);
		}
		return rectangle;
	}
	
	/**
	 * Measures the lines that the drawer lays out for the given size and returns their overall
	 * extent.
	 */
	private Dimension calcSize(Dimension dimension) {
		return AStyledTextHelper.getBounds(
				UmlTextGraphicElementDrawer.getLines(this, dimension));
	}
	
	public void draw(AGraphics g) {
		UmlTextGraphicElementDrawer.draw(this, g);
	}
	public Iterator getAvailableFontDescriptors() {
		return getMyBaseFactory().loadAllAvailableFontDescriptors(getElementBase());
	}
	public UmlFontDescriptor getFontDescriptor() {
		return getMyBaseFactory().loadFontDescriptor(getElementBase());
	}
	public void setFontDescriptor(UmlFontDescriptor fontDescriptor) {
		getMyBaseFactory().storeFontDescriptor(getElementBase(), fontDescriptor);
		sendGraphicElementChangedHint();
	}

	private UmlTextGraphicElementBaseFactory getMyBaseFactory() {
		return ((UmlTextGraphicElementBaseFactory) getBaseFactory());
	}
	
	/**
	 * Copies the parent's textual properties through the public setters, so each one sends its own
	 * change hint; the parent must be an IUmlTextualGraphicElement or the cast throws
	 * ClassCastException.
	 */
	public void inheritProperties(IUmlDiagramElement parent) {
		super.inheritProperties(parent);
		IUmlTextualGraphicElement textualParent = (IUmlTextualGraphicElement)parent;
		displayAsPostIt(textualParent.isDisplayedAsPostIt());
		setFontDescriptor(textualParent.getFontDescriptor());
		setText(textualParent.getText());
		setAlignment(textualParent.getAlignment());
		setPreferFontStyleSheet(textualParent.getPreferFontStyleSheet());
	}
	
	/**
	 * Returns a new provider on each call, bound to this element.
	 */
	public final RenameDataProvider getRenameDataProvider() {
		return new RenameDataProviderImpl(this);
	}
	
	private static final class RenameDataProviderImpl implements RenameDataProvider {
		private final UmlTextGraphicElement m_textGraphicElement;
		
		private RenameDataProviderImpl(UmlTextGraphicElement textGraphicElement) {
			Assertions.assertNotNull(textGraphicElement, "");
			m_textGraphicElement = textGraphicElement;
		}

		public final boolean canEdit() {
			return true;
		}

		public final AStyledDocument getTextForDirectEdit() {
			return m_textGraphicElement.getText();
		}

		public final AGraphicsFont getFontForDirectEdit() {
			return UmlTextGraphicElementDrawer.getGraphicsFont(m_textGraphicElement);
		}

		/**
		 * Starts from getBounds, which already includes any post-it growth, and moves each edge
		 * inward by insets/2: bounds (10,20,110,60) with insets 10 give (15,25,100,50).
		 */
		public final Rectangle getBoundsForDirectEdit(AGraphics g) {
			Rectangle bounds = m_textGraphicElement.getBounds();
			int insets = UmlTextGraphicElementDrawer.getInsets(m_textGraphicElement);
			return new Rectangle(bounds.x + insets / 2, 
					bounds.y + insets / 2,
					bounds.width - insets, bounds.height - insets);
		}

		public final int getMaxTextLength() {
			return 0;
		}

		public final int getAlignmentForDirectEdit() {
			return m_textGraphicElement.getAlignment();
		}
		/**
		 * Stores through setText, so the edit sends a change hint like any other text update, and
		 * always reports success.
		 */
		public final boolean setTextFromDirectEdit(AStyledDocument newText) {
			m_textGraphicElement.setText(newText);
			return true;
		}

		public boolean allowCharacterFormatting() {
			return m_textGraphicElement.allowCharacterFormatting();
		}

		public boolean allowParagraphFormatting() {
			return true;
		}

		public boolean displayCharacterFormatting() {
			return true;
		}

		public boolean allowParagraphAlignment() {
			return false;
		}
		
	}
	
}
