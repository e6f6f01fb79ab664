package com.quadetro.aris.client.components.symboleditor.generator;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler.implementation.DefaultGraphicNodeSelectionDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.aris.client.components.symboleditor.gui.standardactions.common.AUglySymbolIdentifierAction;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AGraphicPresentationPropertyHandler;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AGraphicsDocumentMetaInfoHandler;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AGraphicsDrawHandler;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AGraphicsEdgeConnectionHandler;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AGraphicsNativeDataHandler;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AGraphicsNodeDeleteHandler;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AGraphicsNodeHandler;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.ASymbolEditorGraphicHandler;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.ASymbolEditorLineHitTestHandler;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.ASymbolEditorNodeSelectionDrawHandler;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.ASymbolEditorSelectionDrawHandler;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.ASymbolEditorTextElementDirectEditHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFLineEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObjectEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFText;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFTextEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.IAAMFObjectPointProvider;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Kann Presentations für {@link AAMFObjectEditor}s, wie unten beschrieben, generieren. Erhält dazu das DesignerDocument als
 * Parameter, dem die erzeugte Presentation zugeordnet wird.
 * 
 */
public class PresentationFactory {

    /**
     * Fabrikmethode zur Erzeugung eines {@link INodeMetaInfo}s für {@link AAMFObjectEditor}s.
     * 
     * @param aMFObjectEditor {@link AAMFObjectEditor } der in der Presentation hinterlegt werden soll.
     * @return Das erzeugte {@link INodeMetaInfo}.
     */
    public static INodeMetaInfo getMetaInfoForEditor(AAMFObjectEditor aMFObjectEditor) {
        return new AGraphicsDocumentMetaInfoHandler.AMFObjectEditorMetaInfo(aMFObjectEditor);
    }

    /**
     * Fabrikmethode zur Erzeugung einer {@link NodePresentation} für {@link AAMFObjectEditor}s.
     * Es entspricht <code>getPresentationForEditor(aMFObjectEditor, designerDocument, -1)</code>.
     * 
     * @param aMFObjectEditor {@link AAMFObjectEditor} der in der Presentation hinterlegt werden soll.
     * @param designerDocument Der {@link DesignerDocument} für den die Presentation erzeugt werden soll.
     * @return Die erzeugte {@link NodePresentation}.
     */
    public static NodePresentation getPresentationForEditor(AAMFObjectEditor aMFObjectEditor,
	    DesignerDocument designerDocument) {
	return getPresentationForEditor(aMFObjectEditor, designerDocument, -1);
    }

    /**
     * Fabrikmethode zur Erzeugung einer {@link NodePresentation} für {@link AAMFObjectEditor}s.
     * 
     * @param aMFObjectEditor {@link AAMFObjectEditor} der in der Presentation hinterlegt werden soll.
     * @param designerDocument Der {@link DesignerDocument} für den die Presentation erzeugt werden soll.
     * @param numberInAll Die Nummer des angezeigten Elements, wird an den Draw-Handler übergeben. -1 steht für keine
     *            Nummer; andere Werte sind nur bei {@link SymbolEditor#isExtendedFunctions()} <code>true</code> vorgesehen.
     * @return Die erzeugte {@link NodePresentation}.
     */
    public static NodePresentation getPresentationForEditor(AAMFObjectEditor aMFObjectEditor,
	    DesignerDocument designerDocument, int numberInAll) {
	// -1 means no number. Any other value is allowed only in extended mode, and this is checked
	// only by assertion.
	if (numberInAll != -1) {
	    ADebug.Assert(SymbolEditor.isExtendedFunctions());
	}
	// The document's meta info handler must be an AGraphicsDocumentMetaInfoHandler, or this cast
	// fails.
	IResourceBundle resources = ((AGraphicsDocumentMetaInfoHandler) designerDocument.getMetaInfoHandler()).getResourceBundle();
	
	NodePresentation presentation = new NodePresentation();
	// The document is set before any handler is created, so the handlers built below can reach it.
	presentation.setDesignerDocument(designerDocument);
	presentation.registerHandler(new AGraphicsDrawHandler(presentation, numberInAll));

	presentation.registerHandler(new AGraphicsNativeDataHandler(presentation, aMFObjectEditor));
	// Needs SymbolEditor.getMainApp() to be set; the property handler is tied to its designer
	// component.
	presentation.registerHandler(new AGraphicPresentationPropertyHandler(presentation, resources, SymbolEditor.getMainApp()
		.getDesignerComponent()));
	presentation.registerHandler(new AGraphicsNodeHandler(presentation));

	presentation.registerHandler(new AGraphicsNodeDeleteHandler(presentation));

	presentation.registerHandler(new AGraphicsEdgeConnectionHandler());
	if (aMFObjectEditor instanceof AAMFTextEditor) {
	    // Text elements take their name from their text and become directly editable. This comes
	    // after the property handler is registered, because the name is set through
	    // getPropertyHandler().
	    presentation.getPropertyHandler().setName(((AAMFText) (Object) aMFObjectEditor.getAMFObject()).getText());
	    presentation.registerHandler(new ASymbolEditorTextElementDirectEditHandler(presentation));	    
	}
	// Objects that provide points get the graphic extension handler and a selection handler that
	// draws no bounding rectangle. All others get the node selection draw handler instead.
	if (aMFObjectEditor instanceof IAAMFObjectPointProvider) {
	    presentation.registerExtensionHandler("IGraphicHandler", new ASymbolEditorGraphicHandler(
		    presentation));
	    DefaultGraphicNodeSelectionDrawHandler selectionHandler = new ASymbolEditorSelectionDrawHandler(
		    presentation);
	    selectionHandler.setDrawBoundingRect(false);
	    presentation.registerHandler(selectionHandler);
	} else {
	    presentation.registerHandler(new ASymbolEditorNodeSelectionDrawHandler(presentation));
	}
	// Lines also get a hit-test handler, in addition to the selection handling chosen above.
	if (aMFObjectEditor instanceof AAMFLineEditor) {
	    presentation.registerHandler(new ASymbolEditorLineHitTestHandler(presentation));
	}
	
	// An indirect fill is resolved on the given object itself, so the caller's editor is changed
	// as well, not only the new presentation.
	if (aMFObjectEditor.getAMFObject().getFillServer().isIndirect()) {
	    aMFObjectEditor.getAMFObject().resolveFillServer();
	}
	
	// In extended mode the info tip shows the path of the current file, if one is set.
	if (SymbolEditor.isExtendedFunctions() && AUglySymbolIdentifierAction.currentFile != null) {
	    presentation.getPropertyHandler().setInfoTip(AUglySymbolIdentifierAction.currentFile.getAbsolutePath());
	}

        return presentation;
    }



}
