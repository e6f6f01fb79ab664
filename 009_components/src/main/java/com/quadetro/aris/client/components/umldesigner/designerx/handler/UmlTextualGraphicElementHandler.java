package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;
import com.quadetro.framework.util.ACharacterAttributes;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Handler für die Interaktion mit {@link IUmlTextualGraphicElement textlichen Graphikelementen} des UML-Designers.
 */
public final class UmlTextualGraphicElementHandler extends UmlGraphicElementHandler {

    /**
     * Konstruktor
     *
     * @param presentation Die {@link NodePresentation Basis-Präsentation}, die vom neuen Handler repräsentiert werden soll.
     * @param textualGraphicElement Das {@link IUmlTextualGraphicElement UML-Textgraphikelement}, das die neue Instanz
     *        repräsentieren soll.
     */
    public UmlTextualGraphicElementHandler(NodePresentation presentation, IUmlTextualGraphicElement textualGraphicElement) {
        super(presentation, textualGraphicElement);
    }

    /**
     * Liefert das {@link IUmlTextualGraphicElement UML-Textgraphikelement}, das vom Element repräsentiert wird.
     *
     * @return UML-Textgraphikelement
     */
    public final IUmlTextualGraphicElement getTextualGraphicElement() {
        return (IUmlTextualGraphicElement) getGraphicElement();
    }

    /**
     * Liefert den anzuzeigenden Namen für UML-Elemente.
     *
     * @return Anzuzeigender Name für das UML-Element.
     */
    @Override
    protected final String getElementName() {
        // The name is a fixed resource text for the locale, not the display name of a model
        // element.
        return UmlDesignerResourceBundle.getBundle(getLocale()).getString("SYMBOL.TEXT.textualgraphicelement");
    }

    /**
     * Ermittelt, ob Formatdetails kopiert werden können.
     *
     * @return <code>true</code>, wenn Formatdetails kopiert werden können, sonst <code>false</code>.
     */
    @Override
    protected boolean canFormatBeCopied() {
        return true;
    }

    /**
     * Füllt das übergebene Format-Objekt aus. Zu kopierende Eigenschaften sind <code>isDisplayedAsPostIt</code>,
     * <code>alignment</code>, <code>fontStyleSheet</code>, das Styled Document, dessen gemeinsame Zeichenattribute und der
     * UML-Symbolname.
     * @param formatProperties
     */
    @Override
    protected void fillFormatProperties(ACopyFormatProperties formatProperties) {
        formatProperties.setDisplayAsPostIt(this.getTextualGraphicElement().isDisplayedAsPostIt());
        formatProperties.setAlignment(this.getTextualGraphicElement().getAlignment());
        // The font is recorded by descriptor GUID. applyFormatProperties resolves it against the
        // available descriptors of the target.
        formatProperties.setFontStyleSheet(this.getTextualGraphicElement().getFontDescriptor().getGUID());

        // Styled Document kopieren
        formatProperties.setStyledDocument(getTextualGraphicElement().getText());

        // Die gemeinsamen Zeichenattribute im StyledDocument sammeln
        ArrayList<AStyledDocument> allStyledDocuments = new ArrayList<AStyledDocument>(1);
        // The common-attribute helper works on a list, so this element's single text is wrapped in
        // a one-element list.
        allStyledDocuments.add(getTextualGraphicElement().getText());
        ACharacterAttributes mostCommonCharacterAttr = AStyledDocumentHelper.getCommonCharacterAttr(allStyledDocuments);
        formatProperties.setCommonAttrDefCharacterAttributes(mostCommonCharacterAttr);

        // Records the symbol name of this presentation alongside the text format.
        formatProperties.setUmlSymbolName(UmlDesignerUtilities.getSymbol(getPresentation()).getSymbolName());

        // Als Freitext markieren
        formatProperties.setIsFreeFormText();
    }

    /**
     * Wendet das übergebene Format-Objekt an. Die Eigenschaften <code>isDisplayedAsPostIt</code>, <code>alignment</code> und
     * <code>fontStyleSheet</code> werden übernommen, sofern sie gesetzt sind. Bei Undo wird das gespeicherte Styled Document
     * gesetzt, sonst werden die gemeinsamen Zeichenattribute auf den Text angewendet.
     *
     * @param copyFormatProperties Anzuwendendes Format-Objekt.
     */
    @Override
    protected void applyFormatProperties(ACopyFormatProperties copyFormatProperties) {
        Boolean bDisplayPostIt = copyFormatProperties.getDisplayAsPostIt();
        if (bDisplayPostIt != null) {
            // Information über die Postit-Darstellung liegt vor
            this.getTextualGraphicElement().displayAsPostIt(bDisplayPostIt.booleanValue());
        }

        Integer alignment = copyFormatProperties.getAlignment();
        if (alignment != null) {
            // Information über Ausrichtung liegt vor
            this.getTextualGraphicElement().setAlignment(alignment.intValue());
        }

        // A null undo flag counts as false and takes the attribute path below.
        if ((copyFormatProperties.getIsForUndo() != null) && copyFormatProperties.getIsForUndo().booleanValue()) {
            // Bei Undo das gespeicherte Dokument übernehmen
            AStyledDocument styledDoc = copyFormatProperties.getStyledDocument();
            // On undo the stored document replaces the whole text, restoring content as well as
            // formatting.
            getTextualGraphicElement().setText(styledDoc);
        } else {
            // Die gemeinsamen Zeichenattribute auf den vorhandenen Text anwenden
            ACharacterAttributes commonAttrDefCharacterAttr = copyFormatProperties.getCommonAttrDefCharacterAttributes();

            // Outside undo the target keeps its own text content, and only the common character
            // attributes are applied to it.
            AStyledDocument styledTextDocument = ACopyFormatProperties.getStyledDocumentWithAppliedCommonAttributes(
                this.getTextualGraphicElement().getText(), commonAttrDefCharacterAttr);
            this.getTextualGraphicElement().setText(styledTextDocument);
        }

        // Font-Descriptor per ID bestimmen
        IGUID undoFontSsId = copyFormatProperties.getFontStyleSheet();
        // With a null GUID, or no available descriptor with that GUID, the font stays unchanged.
        // The first match wins. The font is set after the text.
        if (undoFontSsId != null) {
            Iterator<UmlFontDescriptor> iFontDescriptors = this.getTextualGraphicElement().getAvailableFontDescriptors();
            while (iFontDescriptors.hasNext()) {
                UmlFontDescriptor descriptor = iFontDescriptors.next();
                if (undoFontSsId.equals(descriptor.getGUID())) {
                    this.getTextualGraphicElement().setFontDescriptor(descriptor);
                    break;
                }
            }
        }

    }

}
