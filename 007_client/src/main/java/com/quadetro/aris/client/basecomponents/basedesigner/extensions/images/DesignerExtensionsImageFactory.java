/*
 * Lazily created singleton icon factory whose getIcon joins an optional folder and a resource name
 * with a slash before loading the normal icon.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.images;

import com.quadetro.aris.client.common.images.AIconFactory;

import javax.swing.Icon;

public class DesignerExtensionsImageFactory extends AIconFactory {

	private static DesignerExtensionsImageFactory instance = null;

	private DesignerExtensionsImageFactory() {
		super("");
	}

	public synchronized static DesignerExtensionsImageFactory getInstance() {
		if (instance == null)
			instance = new DesignerExtensionsImageFactory();
		return instance;
	}

	public Icon getIcon(String resourceFolder, String resourceName) {
		// With a null folder only the name is used; e.g. folder "tools" and name "a.png" give
		// "tools/a.png".
		String imgName = resourceFolder != null ?
			resourceFolder + "/" + resourceName
			: resourceName;
		return (getInstance().getIconNormal(imgName));
	}

}
