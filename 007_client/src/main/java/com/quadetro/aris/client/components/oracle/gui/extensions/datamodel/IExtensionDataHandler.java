package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel;

/**
 * getExtensionModel caches the model, while readExtensionModel always rebuilds it and replaces the
 * cache.
 */
public interface IExtensionDataHandler extends IGUIDataHandler {
	/**
	 * Returns the current ( or last) IExtensionDataModel. If no IExtensionDataModel exists, a new one
	 * will be created.
	 * @return Current IExtensionDataModel.
	 */
	IExtensionDataModel getExtensionModel();

	/**
	 * Creates a new IExtensionDataModel and returns it.
	 * @return Newly created IExtensionDataModel.
	 */
	IExtensionDataModel readExtensionModel();
}
