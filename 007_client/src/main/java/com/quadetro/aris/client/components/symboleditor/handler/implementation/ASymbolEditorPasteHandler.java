package com.quadetro.aris.client.components.symboleditor.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.PasteResult;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.PresentationPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceNodeException;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPasteHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPastePresentationsData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.aris.client.components.symboleditor.copypaste.ASymbolEditorPasteObject;
import com.quadetro.aris.client.components.symboleditor.generator.PresentationFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObjectEditor;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;

public class ASymbolEditorPasteHandler implements IPasteHandler {

	private final SymbolEditor m_mainApp;

	/**
	 * Constructor of Class ASymbolEditorPasteHandler (storing data for this class)
	 * 
	 * @param mainApp - the mainApp component
	 */
	public ASymbolEditorPasteHandler(SymbolEditor mainApp) {
		m_mainApp = mainApp;
	}

	/**
	 * This method is meant to paste an array of IPasteObjects.
	 *
	 * @param pasteObjects - The array of pasteable objects that has to be pasted
	 * @param pastePresentationsData - meta-information about the presentations' location to be pasted
	 * @return an array of PasteResult, that was pasted
	 * 
	 *         <b>Note</b>: the pasteObjects must not be modified in any way!
	 */
	public PasteResult[] paste(IPasteObject[] pasteObjects, IPastePresentationsData pastePresentationsData) {
		// The bounds are indexed in parallel with pasteObjects, so bounds[a] must belong to
		// pasteObjects[a] and there must be at least as many bounds as paste objects.
		Rectangle rectangleArray[] = pastePresentationsData.getBounds();
		ArrayList pres = new ArrayList();
		ArrayList rectangle = new ArrayList();
		// Only presentation paste objects whose native handler is an AGraphicsNativeDataHandler
		// are kept. pres and rectangle grow together, so if objects 0 and 2 are kept, the
		// rectangles list holds bounds[0] and bounds[2] in that order.
		for (int a = 0; a < pasteObjects.length; a++) {
			if (pasteObjects[a] instanceof PresentationPasteObject) {
				Presentation presentation = ((PresentationPasteObject)pasteObjects[a]).getPresentation();
				if (presentation.getNativeDataHandler() instanceof AGraphicsNativeDataHandler) {
					pres.add(presentation);
					rectangle.add(rectangleArray[a]);
				}
			}
		}
		Presentation presentations[] = (Presentation[])pres.toArray(new Presentation[] {});
		Rectangle rectangles[] = (Rectangle[])rectangle.toArray(new Rectangle[] {});

		AAMFObjectEditor aAMFObjectEditorA[] = new AAMFObjectEditor[presentations.length];
		AAMFObjectEditor aAMFObjectEditorB[] = new AAMFObjectEditor[presentations.length];
		INodeMetaInfo nodeMetaInfoArray[] = new INodeMetaInfo[aAMFObjectEditorA.length];
		ArrayList nodePresentationList = new ArrayList();
		for (int i = 0; i < presentations.length; i++) {
			aAMFObjectEditorA[i] = ((AGraphicsNativeDataHandler)presentations[i].getNativeDataHandler()).getAMFObjectEditor();
			// The bounding box is set on a copy, so the source presentation's editor is left
			// unchanged.
			aAMFObjectEditorB[i] = aAMFObjectEditorA[i].createCopy();
			aAMFObjectEditorB[i].setBoundingBox(rectangles[i]);
			nodeMetaInfoArray[i] = PresentationFactory.getMetaInfoForEditor(aAMFObjectEditorB[i]);

			// create PlaceNodeCommandCreateData for each meta-info
			try {
				// Pasting has no real mouse input, so this builds an event with zero id, time,
				// modifiers and coordinates on the designer pane.
				DesignerMouseEvent designerMouseEvent = new DesignerMouseEvent(new MouseEvent(m_mainApp.getDesignerComponent().getDesignerPane(), 0, 0, 0, 0, 0, 0, false), false, m_mainApp.getDesignerComponent().getDesignerPane());
				PlaceNodeCommandCreateData createData = new PlaceNodeCommandCreateData(nodeMetaInfoArray[i], true, null, null, designerMouseEvent, NewPresentationCause.PASTE, null);
				nodePresentationList.add(m_mainApp.getDesignerComponent().getDesignerDocument().getPresentationCreationHandler().createNode(createData));
			} catch (PlaceNodeException ex) {
				// A failed node is only logged and skipped. The result can then be shorter than
				// pasteObjects and no longer index-aligned with it.
				ADebug.printStackTrace(ex);
			}
		}

		// create the paste result
		PasteResult pasteResult[] = new PasteResult[nodePresentationList.size()];
		int z = 0;
		Iterator itNodePresentationList = nodePresentationList.iterator();

		while (itNodePresentationList.hasNext()) {
			pasteResult[z] = new PasteResult((NodePresentation)itNodePresentationList.next(), null);
			z++;
		}

		return pasteResult;
	}

	/**
	 * This method returns an Array of IPasteObjects, which will be sent to paste.
	 * 
	 * @param presentations - a list of presentations which will be transported onto the clipboard
	 * @return a list of IPasteObjects that represent the presentation-objects in the same order
	 */
	public IPasteObject[] getPasteObjects(Presentation[] presentations) {
		ASymbolEditorPasteObject symbolEditorPasteObject[] = new ASymbolEditorPasteObject[presentations.length];
		for (int i = 0; i < presentations.length; i++) {
			Presentation presentation = presentations[i];
			symbolEditorPasteObject[i] = new ASymbolEditorPasteObject(presentation);
		}
		return symbolEditorPasteObject;
	}
}
