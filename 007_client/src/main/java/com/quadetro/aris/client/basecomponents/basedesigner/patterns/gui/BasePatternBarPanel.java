/*
 * Abstract base for a pattern bar. It holds the designer document, which subclasses read through
 * getDocument. It declares what a concrete bar must supply: rebuilding its content, syncing its
 * selection, taking a popup handler and exposing the Swing component to embed.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.patterns.gui;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.common.ADebug;

import java.awt.Rectangle;

import javax.swing.JComponent;

public abstract class BasePatternBarPanel {
	private DesignerDocument m_document;

	public BasePatternBarPanel(DesignerDocument p_document) {
		ADebug.Assert(p_document != null, "Parameter \"p_document\" can't be NULL!");

		this.m_document = p_document;
	}

	public abstract void refresh();

	public abstract void refreshSelection();

	public abstract void registerPopupHandler(IPopupHandler p_popupHandler);

	protected Rectangle calculatePatternIconBounds() {
		Rectangle result = null;
		return result;
	}

	public abstract JComponent getComponent();

	protected DesignerDocument getDocument() {
		return m_document;
	}
}
