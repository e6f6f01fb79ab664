/*
 * Deletes an attribute occurrence from its owning occurrence and restores it on undo. Deletion is
 * refused while direct editing is active in the designer tab of the occurrence's model. The undo
 * data holds the deleted attribute occurrence, which undo uses to create a new one.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultDeleteHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;

public class AAttrOccDeleteHandler extends DefaultDeleteHandler {
	
	public AAttrOccDeleteHandler(final NodePresentation presentation) {
		super(presentation);
	}
	
	@Override
	public boolean canDelete() {
		boolean isDirectEditActive = getOcc().getDesignerComponent().getTabItemForModel(getOcc().getOcc().getModel().getNodeId()).getDesignerComponent().getDesignerPane().getDirectEditController().isDirectEditActive();
		
		return super.canDelete() && !isDirectEditActive;
	}
	
	@Override
	public IHandlerUndoData deleted() {
		// No deletion and no undo data if the owner is already deleted or deleteAttrOcc reports
		// failure.
		if (getOcc().getOcc().isDeleted()) {
			return null;
		}
		
		if (getOcc().getOcc().deleteAttrOcc(getOcc())) {
			return new HandlerUndoData(getOcc());
		} else {
			return null;
		}
	}
	
	@Override
	public void undoDeleted(IHandlerUndoData undoData) {
		
		if (undoData == null) {
			return;
		}
		
		AAttrOcc occ = (AAttrOcc) undoData.getUndoData();
		IDesignerAttrOcc retAttr = occ.getOcc().getModel().createAttrOcc(occ.getOcc(), occ);
		// Rebinds the presentation to the new attribute occurrence, since getOcc reads it from the
		// native data.
		getPresentation().getNativeDataHandler().setNativeData(retAttr);
	}

	/**
	 * @return the occurrence
	 */
	private AAttrOcc getOcc() {
		return (AAttrOcc)getPresentation().getNativeDataHandler().getNativeData();
	}
}
