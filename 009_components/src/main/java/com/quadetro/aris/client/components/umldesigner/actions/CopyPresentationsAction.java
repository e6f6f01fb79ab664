package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.ClipboardContent;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerDiagramItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.PasteEffect;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.dnd.DnDUtilities;
import com.quadetro.aris.common.AConstants;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.drawing.UmlDiagramDrawer;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhGraphics;
import com.quadetro.framework.graphics.implementation.metafile.emf.EMFTransferable;

import java.awt.datatransfer.Transferable;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Action that copies the selected presentation items to a private {@link ClipboardContent}.
 * In contrast to the 'CopyTreeNodeGuiAction', the {@link ClipboardContent} contains the
 * presentation items and NOT the model elements.
 * On Windows, a metafile graphic of the selection is passed along for the system clipboard.
 */
public class CopyPresentationsAction extends UmlDesignerComponentAction {

	public CopyPresentationsAction(IUmlDesignerContainer designerContainer, UmlDesignerWorkingSet workingSet) {
		super(designerContainer, AGuiActionType.COPY, 
				new ActionConfig(
						APopupActionConfig.COPY, 
						AMenuActionConfig.EDIT_COPY,
						3), 
				workingSet);
	}
	
	/**
	 * @return <code>false</code> if a <b>single</b> diagram item is selected
	 */
	protected boolean isActiveImpl() {
		IUmlDesignerItem item = getSingleItem();
		if (item instanceof IUmlDesignerDiagramItem) {
			return false;
		} else {
			// An empty selection also disables copying, so actionPerformed normally receives at
			// least one item.
			return getItems().size() > 0;
		}
	}
	
	protected void actionPerformed() {
		UmlDesignerComponent designerComponent = getUmlDesignerComponent();
		if (designerComponent == null)
			return;
		
		List<?> items = getItems();

		ArrayList<?> diagramElements = getDiagramElements(items);
		// The graphic is null off Windows or when writing it fails; the private clipboard content
		// is set either way.
		Transferable modelGraphicForSystemClipboard = getModelGraphicForSystemClipboard(diagramElements);
		
		// With no items an empty content still replaces the previous clipboard content.
		List<?> clipboardItems = Collections.EMPTY_LIST;
		if (items.isEmpty() == false) {
			clipboardItems = DnDUtilities.createItemsForClipboard(designerComponent, items);
		} 
		ClipboardContent clipboardContent = new ClipboardContent(clipboardItems, PasteEffect.COPY);

		// The private content and the system-clipboard graphic are handed over together; the
		// graphic may be null.
		getDesignerContainer().setClipboardContent(clipboardContent, modelGraphicForSystemClipboard);
	}
	
	private Transferable getModelGraphicForSystemClipboard(ArrayList<?> diagramElements) {
		// The metafile export is Windows only; elsewhere only the private clipboard content is
		// filled.
		if (AConstants.RUNNING_UNDER_WINDOWS == false)
			return null;
		
		// now copy metafile to the clipboard
		try {
			ByteArrayOutputStream bout = new ByteArrayOutputStream();
			createMetafile(bout, diagramElements);
			byte[] metaFileBytes = bout.toByteArray();
			// ok if no content available
			if (metaFileBytes == null)
				return null;
			// The flavors are registered before the transferable is built, every time a copy runs.
			EMFTransferable.registerEMFFlavors();
			return new EMFTransferable(metaFileBytes);
		} catch (IOException e) {
			ADebug.printStackTrace(e);
		}
		return null;
	}
	
	/**
	 * Writes a metafile for the selected elements or the complete diagram
	 * to the specified stream.
	 * 
	 * @param out the {@link OutputStream stream} to write the 
	 * enhanced metafile data to.
	 * @param selectedElements a {@link List} of diagram elements that should
	 * be drawn. If the list is empty, the entire diagram will be drawn.
	 * @throws IOException if the metafile could not be written to the stream.
	 */
	private void createMetafile(OutputStream out, List<?> selectedElements) throws IOException {
		UmlDesignerComponent designerComponent = getUmlDesignerComponent();
		if (designerComponent == null)
			return;
		
		IUmlDiagram diagram = designerComponent.getDiagram();
		int nLogUnitsPerInch = designerComponent.getDesignerComponent().getDesignerPane().getLogUnitsPerInch();
		// create a buffered metafile with a resolution that fits the requirements
		AEnhGraphics mfg = new AEnhGraphics();
		// if we got no selected presentations, draw the complete diagram,
		// otherwise draw only the selected elements
		if (selectedElements.isEmpty()) {
			// Bounds come from the drawing rectangle of whatever is drawn, so the metafile covers
			// only that area; both branches use scale 1.0 at the designer pane's logical units per
			// inch.
			mfg.setBounds(UmlDiagramDrawer.getDrawingRect(diagram));
			mfg.setStandardScale(1.0, nLogUnitsPerInch);
			UmlDiagramDrawer.draw(diagram, mfg, false, true);
		} else {
			mfg.setBounds(UmlDiagramDrawer.getDrawingRect(selectedElements));
			mfg.setStandardScale(1.0, nLogUnitsPerInch);
			UmlDiagramDrawer.drawDiagramElements(diagram, selectedElements, mfg);
		}
		mfg.saveMetafile(out);
	}
}
