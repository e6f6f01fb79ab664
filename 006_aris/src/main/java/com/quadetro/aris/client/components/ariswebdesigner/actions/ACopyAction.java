/*
 * Copies the current selection, or the whole model when nothing is selected, to the designer
 * component's clipboard. actionPerformed builds a Transferable that holds an EMF metafile rendered
 * through the document's graphic export handler. If Shift was held at the last mouse event, the
 * Transferable also offers a bitmap image, rendered only when it is requested. The Transferable is
 * stored with the selected objects or with the model's node id. getModelImage draws the model with
 * a temporary edge manager.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.graphicexport.GraphicExportHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.graphicexport.GraphicFormat;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGraphicExportHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.AConstants;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisdesignerbase.drawing.AModelDrawer;
import com.quadetro.aris.common.graphics.edgemanager.AEdgeManager;
import com.quadetro.aris.common.graphics.edgemanager.ICxn;
import com.quadetro.aris.common.graphics.edgemanager.IEdgeManagerDataProvider;
import com.quadetro.framework.graphics.implementation.metafile.emf.EMFTransferable;

import java.awt.Rectangle;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ACopyAction extends AActionBase implements ClipboardOwner {
	
	public ACopyAction(AWebDesignerTabItem item) {
		super(item);
	}

	public ActionState getState() {
		IDesignerArisPresentation[] selObj = getSelectionAsArisObjects(true);
		// While direct edit is active the action is disabled.
		boolean produceOLE = getTabItem().getDesignerComponent().getDesignerPane().getDirectEditController().isDirectEditActive();

		if (selObj.length != 0 && !produceOLE)
			return booleanToState(!containsFakeObjects(selObj));
		return ActionState.DISABLED;
	}

	private boolean containsFakeObjects(IDesignerArisPresentation[] selObj) {
		for (IDesignerArisPresentation obj : selObj) {
			// A fake object is an AOcc whose definition reports isFakeObject; other presentation
			// types never count.
			if (obj instanceof AOcc && ((AOcc)obj).getDef().isFakeObject())
				return true;
		}
		return false;
	}	

	public void actionPerformed(ActionEvent e) {
		IDesignerArisPresentation[] selObj = getSelectionAsArisObjects(false);
		Transferable aTrans;

		boolean exportAllFormats;
		// If any link of this call chain is null, for example when no mouse event has been
		// recorded, the catch falls back to exporting EMF only.
		try {
			exportAllFormats = getADesignerComponent().getSelectedModelingPanel().getDesignerComponent().getDesignerPane()
				.getInteractionController().getLastMouseEvent().isShiftDown();
		} catch(NullPointerException ex) {
			exportAllFormats = false;
		}
		// The transferable is null outside Windows or after an I/O error, and it is still handed
		// to setClipboardContent.
		aTrans = exportToClipboard(selObj, exportAllFormats);
		// An empty selection stores the model's node id; otherwise the array is copied into an
		// AArisObject[], so Arrays.copyOf throws ArrayStoreException for any element that is not
		// an AArisObject.
		if (selObj.length == 0)
			getADesignerComponent().setClipboardContent(new INodeId[] { getModel().getNodeId() }, aTrans);
		else
			getADesignerComponent().setClipboardContent(Arrays.copyOf(selObj, selObj.length, AArisObject[].class), aTrans);

	}

	/**
	 * Losing clipboard ownership is only logged.
	 */
	public void lostOwnership(Clipboard clipboard, Transferable contents) {
		ADebug.println("lost Ownership for:" + clipboard + ":" + contents);
	}

	/**
	 * Creates an image of the model, using the specified objects.
	 * @param techObjects the objects to draw
	 * @param clip the part of the model to draw
	 * @return an image of the objects
	 */
	public static BufferedImage getModelImage(IDesignerArisPresentation[] techObjects, Rectangle clip)  {
		// techObjects must not be empty.
		return getModelImage((AModel) techObjects[0].getDesignerModel(), techObjects, clip, BufferedImage.TYPE_INT_RGB);
	}

	/**
	 * Creates an image of the model with the given objects (all objects if null) in the given image
	 * type. For drawing, the model's edge manager is swapped for a fresh one built from its visible
	 * connections, and the old one is put back afterwards.
	 */
	public static BufferedImage getModelImage(AModel model, IDesignerArisPresentation[] techObjects, Rectangle clip, int imageType)  {
		// The model's own edge manager is kept here and restored after drawing, so the temporary
		// one built for the image does not remain on the model.
		AEdgeManager edgeManager = model.getEdgeManager();
		model.setEdgeManager(new AEdgeManager(new AEdgeManagerDataProvider(model)));
		BufferedImage image = AModelDrawer.getModelImage(model, techObjects, false, 100, clip, imageType);
		model.setEdgeManager(edgeManager);
		return image;
	}

	/**
	 * Supplies the arc radius, the curve radius and the visible connections, reading them from the
	 * model on every call.
	 */
	private static class AEdgeManagerDataProvider implements IEdgeManagerDataProvider {
		private final AModel m_model;

		public AEdgeManagerDataProvider(AModel model) {
			m_model = model;
		}

		public int getArcRadius() {
			return m_model.getArcRadius();
		}

		public int getCurveRadius() {
			return m_model.getCurveRadius();
		}

		public ICxn[] getCxnsForEdgeManager() {
			return AModelHelper.getVisibleCxns(m_model.getSortedPresentations());
		}
	}

	private Transferable exportToClipboard(IDesignerArisPresentation[] selectedElements, boolean exportAllFormats) {
		if (!AConstants.RUNNING_UNDER_WINDOWS) {
			return null; // no OLE outside Windows
		}
		// The background follows the print-background option, and an empty selection makes the
		// export cover the whole model instead of only the selection.
		boolean colorModel = AModelOption.getOptions().getPrintBackground();
		boolean wholeModel = selectedElements.length == 0;
		Transferable trans;

		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			createMetafile(baos, colorModel, wholeModel);
			byte[] metafile = baos.toByteArray();
			// The EMF flavors are registered before the transferable that uses them is created.
			EMFTransferable.registerEMFFlavors();

			// This rectangle is used only later, when a bitmap is rendered on request.
			Rectangle drawingRect = PresentationHelper.getDrawingRectForGraphicExport(
					getDesignerDocument(), false, true);
			EMFAndBitmapTransferable emfTrans = new EMFAndBitmapTransferable(selectedElements, metafile, exportAllFormats, drawingRect);
			// The model is set after construction; the whole-model image path needs it when the
			// selection is empty.
			emfTrans.m_model = getModel();
			trans = emfTrans;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return trans;
	}

	/**
	 * EMF flavors are handled by the superclass. The image flavor is rendered when it is
	 * requested, from the stored selection, rectangle and model.
	 */
	private static class EMFAndBitmapTransferable extends EMFTransferable {
		private final IDesignerArisPresentation[] m_selectedOccs;
		private boolean m_exportAllGraphicFormats;
		private Rectangle m_rect;
		private AModel m_model;

		public EMFAndBitmapTransferable(IDesignerArisPresentation[] selectedOccs, byte[] metafile, boolean exportAllGraphicFormats, Rectangle rect) {
			super(metafile);
			m_selectedOccs = selectedOccs;
			m_exportAllGraphicFormats = exportAllGraphicFormats;
			m_rect = rect;
		}

		public boolean isDataFlavorSupported(DataFlavor flavor) {
			if (super.isDataFlavorSupported(flavor))
				return true;
			// The image flavor is compared by identity and counts as supported only when all
			// graphic formats are exported.
			return (flavor == DataFlavor.imageFlavor) ? m_exportAllGraphicFormats : false;
		}

		public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
			if (flavor instanceof EMFTransferable.EMFDataFlavor)
				return super.getTransferData(flavor);
			// An empty selection renders the whole model through m_model with null objects;
			// otherwise the selected objects are drawn, and their first element supplies the
			// model.
			if (flavor.equals(DataFlavor.imageFlavor)) {
				if (m_selectedOccs.length == 0)
					return ACopyAction.getModelImage(m_model, null, m_rect, BufferedImage.TYPE_INT_RGB);
				return ACopyAction.getModelImage(m_selectedOccs, m_rect);
			}
			// Any flavor other than EMF or image is rejected.
			throw new UnsupportedFlavorException(flavor);
		}

		public DataFlavor[] getTransferDataFlavors() {
			// With all formats, the list offers the internal EMF flavor and the image flavor;
			// otherwise the superclass's list is returned.
			if (m_exportAllGraphicFormats)
				return new DataFlavor[] {emfDataFlavorFromIntern, DataFlavor.imageFlavor};
			return super.getTransferDataFlavors();
		}

	}

	/**
	 * Temporarily sets the export handler's background and only-selection flags, writes the pane
	 * as EMF to out, and then restores the previous flag values.
	 */
	private void createMetafile(OutputStream out, boolean colored,
			boolean wholeModel) throws IOException {
		IGraphicExportHandler graphicExportHandler =
			getDesignerDocument().getGraphicExportHandler();
		boolean oldExportBG = graphicExportHandler.getExportBackground();
		boolean oldExport = graphicExportHandler.getExportOnlySelection();
		graphicExportHandler.setExportBackground(colored);
		graphicExportHandler.setExportOnlySelection(!wholeModel);
		GraphicExportHelper.createGraphic(getDesignerPane(), GraphicFormat.EMF, out);
		graphicExportHandler.setExportBackground(oldExportBG);
		graphicExportHandler.setExportOnlySelection(oldExport);
	}


}
