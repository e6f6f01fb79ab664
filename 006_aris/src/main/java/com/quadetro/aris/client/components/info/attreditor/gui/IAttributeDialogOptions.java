package com.quadetro.aris.client.components.info.attreditor.gui;

/**
 * Interface which wraps all values and toggles from an <code>AttrDialog</code>
 * needed for the <code>AttributeEditorComponent</code>.
 */
public interface IAttributeDialogOptions {

	/**
	 * Decides whether the <code>AttrDialog</code> is readOnly.
	 * @return true, if the <code>AttrDialog</code> is readOnly
	 */
	public boolean isReadOnly();
}
