package com.quadetro.aris.client.components.symboleditor.copypaste;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.PresentationPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.symboleditor.generator.PresentationFactory;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AGraphicsNativeDataHandler;
import com.quadetro.aris.client.components.symboleditor.presentation.ASymbolEditorPresentationHelper;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObjectEditor;

/**
 * Dient als Container für Daten aus dem Designer, die in einen Clipboard geschrieben werden.
 * Speichert auch die Information, ob das Originalobjekt auf der inneren Bounding Box basiert.
 * 
 */
public class ASymbolEditorPasteObject extends PresentationPasteObject {

    private AAMFObjectEditor m_amfObject;

    private final boolean m_isInnerBoundingBox;

    /**
     * Ein Konstruktor.
     * 
     * @param presentation {@link Presentation} Das originale Objekt, das im Clipboard gespeichert werden soll.
     */
    public ASymbolEditorPasteObject(Presentation presentation) {
	// The superclass receives a presentation built from a copy of the editor, not the given
	// presentation. Here and below the native data handler must be an AGraphicsNativeDataHandler,
	// or the cast fails.
	super(createDuplicate(presentation));
	AAMFObjectEditor aMFObjectEditor = ((AGraphicsNativeDataHandler) presentation.getNativeDataHandler()).getAMFObjectEditor();
	m_isInnerBoundingBox = ASymbolEditorPresentationHelper.isPresentationInnerBoundingBox(presentation);
	// A second, separate copy is kept for getPresentation.
	m_amfObject = aMFObjectEditor.createCopy();
    }

    @Override
    public Presentation getPresentation() {
	// Each call wraps the same stored copy in a new presentation, placed in the document of the
	// duplicate held by the superclass.
	return PresentationFactory.getPresentationForEditor(m_amfObject, super.getPresentation().getDesignerDocument());
    }

    private static Presentation createDuplicate(Presentation presentation) {
	return PresentationFactory.getPresentationForEditor(
		(((AGraphicsNativeDataHandler) presentation.getNativeDataHandler()).getAMFObjectEditor()).createCopy(),
		presentation.getDesignerDocument());
    }

    /**
     * Liefert, ob das Objekt, aus dem die {@link Presentation} erzeugt werden kann auf der inneren Bounding Box basiert.
     * 
     * @return <code>true</code>, wenn die Presentation sich auf einem Objekt mit innerer Bounding Box basiert und
     *         <code>false</code>, wenn auf der äußeren.
     */
    public boolean isInnerBoundingRect() {
	return m_isInnerBoundingBox;
    }
}
