/*
 * Base for designer actions: init keeps the component passed first and its resource bundle,
 * isReadyToUndo reports a flag that stays false until a subclass sets it, and all actions share
 * one configuration instance.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.config.BRDesignerConfig;
import com.quadetro.utils.resource.IResourceBundle;

public abstract class ABRDesignerAction implements IBRDesignerAction
{
	protected BRDesignerComponent mBRDComponent;
	protected IResourceBundle mResourceBundle;
	protected boolean mReadyToUndone;
	protected static BRDesignerConfig mConfig = BRDesignerConfig.getInstance();

	@Override
	public boolean isReadyToUndo()
	{
		return mReadyToUndone;
	}

	@Override
	public void init(Object... parameters)
	{
		// The first parameter must be a BRDesignerComponent, otherwise this cast throws.
		mBRDComponent = (BRDesignerComponent) parameters[0];
		mResourceBundle = mBRDComponent.getResourceBundle();
	}
}
