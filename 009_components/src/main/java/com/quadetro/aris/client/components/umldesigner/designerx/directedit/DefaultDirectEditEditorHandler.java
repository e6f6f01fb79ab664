/*
 * Lets a direct-edit editor ask everything it needs about a DefaultDirectEditableItem. Layout and
 * permission questions such as bounds, font, alignment, length limit and formatting flags are
 * answered by the item's RenameDataProvider. Conversions and the browse button produce
 * DirectEditTextValue or DirectEditModelElementValue results. The model element and designer
 * component are resolved from the item's presentation through UmlDesignerUtilities. Both browse
 * and getElementToReuse hand the current element, its metaclass and, when it has exactly one
 * stereotype, that stereotype's predefined kind to a UmlDesignerUtilities lookup.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.directedit;

import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DirectEditEditorWithBrowseButton;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.basedesigner.enumerations.Alignment;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.uml.drawing.core.RenameDataProvider;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.awt.Rectangle;
import java.util.List;
import java.util.Locale;

/**
 * Handler für die Verwendung eines {@link DefaultDirectEditEditor}.
 */
public class DefaultDirectEditEditorHandler implements
        DirectEditEditorWithBrowseButton.IWithBrowseButtonHandler {

    /**
     * <code>true</code>, wenn der Editor die Formatierung darstellen kann.
     */
    private final boolean canBeFormatted;

    /**
     * Konstruktor
     * 
     * @param a_bCanBeFormatted
     *            if <code>true</code> the editor can show the
     *            distribution of characters to several fonts
     */
    public DefaultDirectEditEditorHandler(boolean a_bCanBeFormatted) {
        super();

        // Stored once and handed to each DirectEditTextValue built here. When both compared text
        // values carry false, their equality uses only the plain text, so formatting differences
        // are ignored.
        canBeFormatted = a_bCanBeFormatted;
    }

    /*
     * (non-javadoc)
     * @see
     * com.quadetro.aris.client.basecomponents.basedesigner.directedit.IWithBrowseButtonHandler#canReuseElement
     * (com.quadetro.aris.client.basecomponents.basedesigner.directedit.directedit.IDirectEditableItem,
     * boolean,
     * com.quadetro.aris.common.datatypes.styledtext.AStyledDocument)
     */
    @Override
    public final boolean canReuseElement(IDirectEditableItem a_obj,
            boolean a_bOnlyIfEmpty,
                    AStyledDocument a_strExistingName) {
        // Reuse depends only on the item: it must have been built as replaceable, a_bOnlyIfEmpty
        // must be true, and its presentation element must be a node presentation element. The
        // existing name passed in is not consulted.
        return getDefaultDirectEditableItem(a_obj)
                .canReplaceModelElement(
                a_bOnlyIfEmpty);
    }

    /*
     * (non-javadoc)
     * @see
     * com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditEditorHandler#getAlignment
     * (com.quadetro.aris.client.basecomponents.basedesigner.directedit.directedit.IDirectEditableItem)
     */
    @Override
    public final Alignment getAlignment(IDirectEditableItem a_obj) {
        // The provider's code maps 0 to LEFT and 1 to RIGHT; anything else, e.g. 2 or -1, falls to
        // HORIZONTAL.
        Alignment enRetval = Alignment.HORIZONTAL;

        // 0 = links, 1 = rechts, sonst horizontal
        switch (getRenameDataProvider(a_obj)
                .getAlignmentForDirectEdit()) {
            case 0:
                enRetval = Alignment.LEFT;
                break;

            case 1:
                enRetval = Alignment.RIGHT;
                break;

            default:
                enRetval = Alignment.HORIZONTAL;
                break;
        }
        return enRetval;
    }

    /*
     * (non-javadoc)
     * @see
     * com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditEditorHandler#getBounds
     * (com.quadetro.aris.client.basecomponents.basedesigner.directedit.directedit.IDirectEditableItem,
     * com.quadetro.framework.graphics.implementation.AGraphics)
     */
    @Override
    public final Rectangle getBounds(IDirectEditableItem a_obj,
            AGraphics a_agraphics) {
        return getRenameDataProvider(a_obj)
                .getBoundsForDirectEdit(a_agraphics);
    }

    /*
     * (non-javadoc)
     * @see
     * com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditEditorHandler#getElementToReuse
     * (com.quadetro.aris.client.basecomponents.basedesigner.directedit.directedit.IDirectEditableItem,
     * com.quadetro.aris.common.datatypes.styledtext.AStyledDocument)
     */
    @Override
    public IDirectEditValue
            getElementToReuse(IDirectEditableItem a_obj,
                    AStyledDocument a_strName) {
        IUmlModelElement modelElement;

        DirectEditTextValue text;

        // The plain text value is built first because it is the result of every early exit below.
        text = new DirectEditTextValue(a_strName, canBeFormatted);

        // With unique-name checking switched off in the container settings, the typed text is kept
        // as text and no existing element is looked up.
        if (!getDesignerComponent(a_obj).getContainer()
                .getSettingsAccess().isCheckUniqueNames()) {
            return text;
        }

        modelElement = getModelElement(a_obj);
        // A presentation without a model element has nothing whose metaclass or stereotype could
        // guide a lookup.
        if (modelElement == null) {
            return text;
        }

        // If the typed name equals the current direct-edit text in plain form, nothing is looked
        // up. For example, typing "Order" over an element already shown as "Order" returns the
        // text value, even when only the formatting changed.
        if (a_strName.getPlainText().equals(
                getRenameDataProvider(a_obj).getTextForDirectEdit()
                        .getPlainText())) {
            return text;
        }

        UmlPredefinedStereotypeKind stereotype;
        // Null unless the element has exactly one stereotype; see getPredefinedStereotypeKind.
        stereotype = getPredefinedStereotypeKind(modelElement);

        // The lookup gets the typed plain text, the current element's metaclass, the stereotype
        // kind and the current element itself. A non-null result replaces the text value by a
        // model element value; otherwise the typed text is kept.
        modelElement =
                UmlDesignerUtilities.browseForModelElementDirect(
                        getDesignerComponent(a_obj), a_strName
                                .getPlainText(), modelElement.getMetaclass(),
                        stereotype, modelElement);

        if (modelElement != null) {
            return new DirectEditModelElementValue(
                    modelElement);
        }
        else {
            return text;
        }
    }

    /*
     * (non-javadoc)
     * @see
     * com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditEditorHandler#getFont
     * (com.quadetro.aris.client.basecomponents.basedesigner.directedit.directedit.IDirectEditableItem)
     */
    @Override
    public final AGraphicsFont getFont(IDirectEditableItem a_obj) {
        return getRenameDataProvider(a_obj)
                .getFontForDirectEdit();
    }

    /*
     * (non-javadoc)
     * @see
     * com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DirectEditEditorWithBrowseButton
     * #displayCharacterFormatting()
     */
    @Override
    public boolean
            displayCharacterFormatting(IDirectEditableItem a_obj) {
        // Showing formatting and allowing it (character formatting, paragraph formatting,
        // paragraph alignment) are separate provider answers. None of them is combined here with
        // canBeFormatted.
        return getRenameDataProvider(a_obj)
                .displayCharacterFormatting();
    }

    /*
     * (non-javadoc)
     * @see
     * com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DirectEditEditorWithBrowseButton
     * #allowParagraphAlignment()
     */
    @Override
    public boolean
            allowParagraphAlignment(IDirectEditableItem a_obj) {
        return getRenameDataProvider(a_obj)
                .allowParagraphAlignment();
    }

    /*
     * (non-javadoc)
     * @see
     * com.quadetro.framework.gui.directedit.implementation.DirectEditEditorWithSpellCheck
     * #getSpellCheckerLocale()
     */
    @Override
    public Locale
            getSpellCheckerLocale() {
        return null;
    }

    /*
     * (non-javadoc)
     * @see
     * com.quadetro.aris.client.basecomponents.basedesigner.directedit.directedit.IFormattableDirectEditEditorHandler
     * #allowCharacterFormatting
     * (com.quadetro.aris.client.basecomponents.basedesigner.directedit.directedit.IDirectEditableItem)
     */
    @Override
    public boolean
            allowCharacterFormatting(
                    IDirectEditableItem a_directEditableItem) {
        return getRenameDataProvider(a_directEditableItem)
                .allowCharacterFormatting();
    }

    /*
     * (non-javadoc)
     * @see
     * com.quadetro.aris.client.basecomponents.basedesigner.directedit.directedit.IFormattableDirectEditEditorHandler
     * #allowParagraphFormatting
     * (com.quadetro.aris.client.basecomponents.basedesigner.directedit.directedit.IDirectEditableItem)
     */
    @Override
    public boolean
            allowParagraphFormatting(
                    IDirectEditableItem a_directEditableItem) {
        return getRenameDataProvider(a_directEditableItem)
                .allowParagraphFormatting();
    }

    /*
     * (non-Javadoc)
     * @see
     * com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditEditorHandler
     * #getFontStyleName()
     */
    @Override
    public String getFontStyleName() {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditEditorHandler
     * #allowResetFormat()
     */
    @Override
    public boolean allowResetFormat() {
        return false;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.quadetro.aris.client.basecomponents.basedesigner
     * .directedit.implementation.DirectEditEditorWithBrowseButton
     * .IWithBrowseButtonHandler#isSingleLine()
     */

    @Override
    public boolean isSingleLine(IDirectEditableItem a_item) {
        // Answers false for every item without casting it, unlike the provider-based methods.
        return false;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation
     * .DirectEditEditorWithBrowseButton.IWithBrowseButtonHandler#getMaxTextLength()
     */
    @Override
    public final int
            getMaxTextLength(IDirectEditableItem a_obj) {
        // The limit is read from the item's provider on each call rather than held in this
        // handler.
        return getRenameDataProvider(a_obj)
                .getMaxTextLength();
    }

    /*
     * (non-Javadoc)
     * @see
     * com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.
     * DirectEditEditorWithBrowseButton.IWithBrowseButtonHandler#stringToValue (
     * com.quadetro.aris.common.datatypes.styledtext.AStyledDocument)
     */
    @Override
    public final IDirectEditValue stringToValue(AStyledDocument a_str) {
        // Any styled text becomes a text value; unlike getElementToReuse, no model element lookup
        // happens here.
        return new DirectEditTextValue(a_str, canBeFormatted);
    }

    /*
     * (non-Javadoc)
     * @see
     * com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.
     * DirectEditEditorWithBrowseButton.IWithBrowseButtonHandler#valueToString(
     * com.quadetro.aris.client.basecomponents.basedesigner.directedit.directedit.IDirectEditValue
     * )
     */
    @Override
    public final AStyledDocument valueToString(IDirectEditValue a_value) {
        // Only text values convert back; a DirectEditModelElementValue or any other value yields
        // null.
        if (a_value instanceof DirectEditTextValue) {
            return ((DirectEditTextValue) a_value).getText();
        }

        return null;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.
     * DirectEditEditorWithBrowseButton.IWithBrowseButtonHandler#showBrowseButton()
     */
    @Override
    public boolean showBrowseButton() {
        // The button is always offered here. Whether this handler sits behind a browse-button
        // editor at all is decided by DefaultDirectEditableItem.getEditor.
        return true;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.
     * DirectEditEditorWithBrowseButton.IWithBrowseButtonHandler#browse(com.quadetro
     * .aris.client.basecomponents.basedesigner.directedit.directedit.IDirectEditableItem
     * , java.lang.String)
     */
    @Override
    public final IDirectEditValue browse(IDirectEditableItem a_obj, String a_objDescription) {
        IUmlModelElement umlModelElement;
        umlModelElement = getModelElement(a_obj);

        // Without a model element there is nothing to browse from, so null is returned before any
        // lookup.
        if (umlModelElement == null) {
            return null;
        }

        UmlPredefinedStereotypeKind stereotype;
        stereotype = getPredefinedStereotypeKind(umlModelElement);

        // Unlike getElementToReuse, this uses browseForModelElement with the caller's description
        // text. It neither checks the unique-names setting nor compares against the current name.
        umlModelElement = UmlDesignerUtilities.browseForModelElement(
                getDesignerComponent(a_obj),
                a_objDescription,
                umlModelElement.getMetaclass(),
                stereotype,
                umlModelElement);

        // A null lookup result yields null here, not a text fallback as in getElementToReuse.
        if (umlModelElement != null) {
            return new DirectEditModelElementValue(
                    umlModelElement);
        }

        return null;
    }

    /**
     * Ermittelt die PredefinedStereotypekind des Modellobjektes.
     * 
     * @param a_modelElement
     *            the Umlmodelelemet
     * @return der PredefinedStereotype des Modells "a_modelElement"
     */
    private UmlPredefinedStereotypeKind getPredefinedStereotypeKind(IUmlModelElement a_modelElement) {
        List stereotypes;
        UmlPredefinedStereotypeKind stereotyppredefinedstereotypekind = null;

        stereotypes = a_modelElement.getStereotypes();
        // Only a single stereotype yields a kind. With none, or with two or more attached, the
        // result is null, and that null is passed on to the lookups.
        if (stereotypes.size() == 1) {
            stereotyppredefinedstereotypekind =
                    ((IUmlStereotype) stereotypes.get(0)).getPredefinedType();
        }
        return stereotyppredefinedstereotypekind;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.
     * DirectEditEditorWithBrowseButton.IWithBrowseButtonHandler#getTooltipForBrowseButton
     * (com.quadetro.aris.client
     * .basecomponents.basedesigner.directedit.directedit.IDirectEditableItem)
     */
    @Override
    public final String getTooltipForBrowseButton(IDirectEditableItem a_obj) {
        // The tooltip text is read from the UML designer resource bundle for the designer
        // component's locale, under a fixed key.
        return UmlDesignerResourceBundle.getBundle(getDesignerComponent(a_obj).
                getLocale()).getString("DIRECTEDIT.BROWSEBUTTON.TTP");
    }

    // ------------------------------------------------------------------------
    // private Funktionen
    // ------------------------------------------------------------------------

    /**
     * Liefert den RenameDataProvider zu einem Item.
     * 
     * @param a_obj
     *            the item
     * @return the RenameDataProvider
     */
    private static RenameDataProvider getRenameDataProvider(IDirectEditableItem a_obj) {
        // All provider-based getters go through here and therefore through the cast below.
        return getDefaultDirectEditableItem(a_obj).getRenameDataProvider();
    }

    /**
     * Liefert eine DefaultDirectEditableItem zu einem Item.
     * 
     * @param a_obj
     *            the item
     * @return the Item als DefaultDirectEditableItem
     */
    private static DefaultDirectEditableItem getDefaultDirectEditableItem(IDirectEditableItem a_obj) {
        // Unchecked cast: an item of any other IDirectEditableItem type makes this throw
        // ClassCastException.
        return (DefaultDirectEditableItem) a_obj;
    }

    /**
     * Liefert die UmlDesignerComponent zu einem Item.
     * 
     * @param a_obj
     *            the item
     * @return die UmlDesignerComponent
     */
    private static UmlDesignerComponent getDesignerComponent(IDirectEditableItem a_obj) {
        // The component is resolved from the item's presentation on every call, so the handler
        // keeps no per-item state besides the formatting flag.
        return UmlDesignerUtilities.getDesignerComponent(getDefaultDirectEditableItem(a_obj)
                .getPresentation());
    }

    /**
     * Liefert ein Modellelement zu einem Item.
     * 
     * @param a_obj
     *            the item
     * @return das Modellelement zu dem Item
     */
    private static IUmlModelElement getModelElement(IDirectEditableItem a_obj) {
        // Used by getElementToReuse and browse, which both treat a null result as nothing to look
        // up.
        return UmlDesignerUtilities.getModelElement(getDefaultDirectEditableItem(a_obj)
                .getPresentation());
    }

}
