/*
 * Keeps the z-order and selection state of an occurrence for the designer. Z-order changes are
 * written straight to the occurrence and announced to its model. Each change returns the previous
 * value as undo data, which undoSetZOrder writes back the same way.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ISelectionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IZOrderHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.common.ADebug;

public abstract class AOccHandler implements IZOrderHandler, ISelectionHandler {
	private final AHasUnion m_occ;
	/**
	 * Selection lives only in this handler, not in the occurrence.
	 */
	private boolean m_isSelected;

	public AOccHandler(AHasUnion occ) {
		super();
		m_occ = occ;
	}

	protected AHasUnion getOcc() {
		return m_occ;
	}
	
	/* IZOrderHandler */
	
	public int getZOrder() {
		return getOcc().getZOrder();
	}

	/**
	 * Returns null when the order is unchanged; otherwise, for example, moving from 3 to 5 returns
	 * undo data holding 3.
	 */
	public IHandlerUndoData setZOrder(int zOrder) {
		int oldZOrder = getZOrder();
		if (oldZOrder == zOrder)
			return null;
		
		setZOrderInternal(zOrder);
		
		return new HandlerUndoData(new Integer(oldZOrder));
	}
	
	private void setZOrderInternal(int zOrder) {
		getOcc().setZOrder(zOrder);
		getOcc().getModel().occsChanged();
	}

	public void undoSetZOrder(IHandlerUndoData handlerUndoData) {
		// Undo data of any other type is ignored.
		if (!(handlerUndoData.getUndoData() instanceof Integer))
			return;
		
		setZOrderInternal(((Integer) handlerUndoData.getUndoData()).intValue());
	}
	
	/* ISelectionHandler */
	
	public boolean canBeSelected(DesignerMouseEvent evt) {
		return getOcc().isSelectable();
	}

	public boolean isSelected() {
		return m_isSelected;
	}

	public void setSelected(boolean selected) {
		// Selecting is asserted to be allowed; canBeSelected receives a null event here.
		ADebug.Assert(!selected || canBeSelected(null));
		
		m_isSelected = selected;
	}
}
