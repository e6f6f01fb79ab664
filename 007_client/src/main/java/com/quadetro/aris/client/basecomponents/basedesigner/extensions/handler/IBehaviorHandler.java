package com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IExtensionPresentationHandler;

public interface IBehaviorHandler extends IExtensionPresentationHandler {

	/**
	 * @return <code>true</code> if a container want to decide by itself whether
	 *         to move childs in case it is moved itself
	 */
	boolean wantsContainerInsertSpaceBehavior();

	/**
	 * @return <code>true</code> if this extension is relevant for insert space operation
	 */
	boolean isRelevantForInsertSpaceOperation();


	/**
	 * Handler name constant, following the same pattern as the other handler NAME keys.
	 */
	public final String NAME = "IBehaviorHandler";
}
