/*
 * Abstract base for the designer extension actions. It passes access, image bundle, text key and
 * icon type straight to StandardActionBase, and changes only which factory supplies the icons.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.gui.standardactions;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.images.DesignerExtensionsImageFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.common.images.AIconFactory;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Base class for all declarator extension actions.
 * 
 */
public abstract class ExtensionActionBase extends StandardActionBase {

	public ExtensionActionBase(IDesignerComponentAccess access, IResourceBundle imageBundle,
				String text, AIconType iconId) {
		super(access, imageBundle, text, iconId);
	}


	/**
	 * Icons are resolved through the shared DesignerExtensionsImageFactory instance, so subclass
	 * icon types are looked up there instead of in the inherited factory.
	 */
	@Override
	protected AIconFactory getImageFactory() {
		return DesignerExtensionsImageFactory.getInstance();
	}
}
