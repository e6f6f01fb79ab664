/*
 * Wraps each align, distribute and arrange operation with a transient property on this handler.
 * OBJECTS_IN_OBJECTS_ARRANGE_MODE is set to TRUE before the operation and to null after it. This
 * happens only when the document's embedding controller does not detect parent changes
 * automatically. All other arrange behaviour comes from DefaultArrangePresentationsHandler.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultArrangePresentationsHandler;
import com.quadetro.aris.common.basedesigner.enumerations.Alignment;
import com.quadetro.aris.common.basedesigner.enumerations.Arrange;
import com.quadetro.aris.common.basedesigner.enumerations.Distribution;
import com.quadetro.aris.common.basedesigner.properties.PropertyHelper;

public class AArrangePresentationsHandler extends DefaultArrangePresentationsHandler {

	public AArrangePresentationsHandler(DesignerDocument owner) {
		super(owner);
	}
	
	@Override
	public void beforeAlign(Alignment alignment) {
		setObjectsInObjectsMode();
	}
	
	@Override
	public void afterAlign(Alignment alignment) {
		clearObjectsInObjectsMode();
	}
	
	@Override
	public void beforeDistribute(Distribution distribution) {
		setObjectsInObjectsMode();
	}
	
	@Override
	public void afterDistribute(Distribution distribution) {
		clearObjectsInObjectsMode();
	}
	
	@Override
	public void beforeArrange(Arrange arrange) {
		setObjectsInObjectsMode();
	}
	
	@Override
	public void afterArrange(Arrange arrange) {
		clearObjectsInObjectsMode();
	}
	
	private boolean automaticDetectParentChange() {
		return getDesignerDocument().getEmbeddingController().automaticDetectParentChange();
	}

	private void setObjectsInObjectsMode() {
		// Each before hook relies on its matching after hook; if the after hook is not reached,
		// the mode property stays TRUE.
		if (!automaticDetectParentChange()) {
			PropertyHelper.setTransientProperty("OBJECTS_IN_OBJECTS_ARRANGE_MODE", "TRUE", this);
		}
	}
	
	private void clearObjectsInObjectsMode() {
		if (!automaticDetectParentChange()) {
			PropertyHelper.setTransientProperty("OBJECTS_IN_OBJECTS_ARRANGE_MODE", null, this);
		}
	}
}
