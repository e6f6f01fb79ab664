/*
 * Holds the arc type chosen in the options dialog for the arc objects of the parent's selection
 * and writes it into their working copies when commands are built. It listens to the parent
 * handler and recomputes the common type from the objects whenever the parent reports a state
 * change.
 */
package com.quadetro.aris.client.components.symboleditor.gui.dialogs;

import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFArc;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFArcEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObjectEditor;
import com.quadetro.framework.gui.dialog.event.IHandlerListener;

import java.util.ArrayList;

public class ArcPropertyHandler extends SubPropertyHandler implements
		IHandlerListener {

	/**
	 * Null means the arc objects disagree on type or none was read yet; modifyAMFEditor then
	 * leaves arc types alone.
	 */
	private Integer newArcType = null;
	
	public Integer getNewArcType()
	{
		if(newArcType == null)
		{
			newArcType  = calculateArcType();
		}
		return newArcType;
	}
	
	/**
	 * Only arc editors take part; types 1, 1 give 1 and types 1, 2 give null.
	 */
	private Integer calculateArcType()
	{
		AAMFObjectEditor objectEditor = null;
		Integer arcType = null;
		ArrayList<AAMFObjectEditor> editorList = this.getParentHandler().getObjectEditorList();
		for(int i = 0; i < editorList.size(); i++) 
		{
			objectEditor = editorList.get(i);
			if(objectEditor instanceof AAMFArcEditor)
			{
				int type = ((AAMFArc)((AAMFArcEditor)objectEditor).getAMFObject()).getArcType();
				if(arcType == null)
				{
					 arcType = new Integer(type);
				}
				if(arcType.intValue() != type)
				{
					return null;
				}
			}
		}
		return arcType;
	}

	public void setNewArcType(int arcType) {
		this.newArcType = new Integer(arcType);
	}

	public ArcPropertyHandler(AMFElementOptionDialogHandler parentHandler) {
		super(parentHandler);
		// Registering here makes handlerStateHasChanged run on the parent's state changes.
		parentHandler.addHandlerListener(this);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.components.symboleditor.gui.dialogs.SubPropertyHandler#modifyAMFEditor(com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObjectEditor)
	 */
	public void modifyAMFEditor(AAMFObjectEditor editor) {
		if (!(editor instanceof AAMFArcEditor))
			return;
		AAMFArcEditor amfEditor = (AAMFArcEditor) editor;
		if(newArcType != null)
		{
			amfEditor.setArcType(newArcType.intValue());
		}
	}

	/**
	 * Drops the stored type, including one set through setNewArcType, and recomputes it from the
	 * objects.
	 */
	public void handlerStateHasChanged() {
		this.newArcType = null;
		this.getNewArcType();
	}

}
