/*
 * Shared base for the form editor handlers. It keeps the profile passed at construction and
 * forwards reads and writes of the open form's id and version, and the client component lookup, to
 * that profile. Subclasses also use it to push an event about one form object to the resource view
 * component, and to show error dialogs owned by the preview's dialog parent.
 */
package com.quadetro.aris.client.components.age.formeditor.profile;

import com.quadetro.age.common.aform.AFormReaderWriterFactory;
import com.quadetro.aris.client.components.age.resourceview.AResourceViewComponent;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.dialogeditor.preview.logic.preview.APreviewInterpreter;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AOptionPane;

abstract class AFormEditorBaseHandler {

	/**
	 * Set once in the constructor, and every accessor below delegates to it, so a null profile
	 * fails with a NullPointerException at the first call rather than here.
	 */
	private AGEDialogEditorProfile m_profile;

	protected AFormEditorBaseHandler(AGEDialogEditorProfile p_profile) {
		m_profile = p_profile;
	}

	protected AGEDialogEditorProfile getProfile() {
		return m_profile;
	}

	/**
	 * Returns the id of the form currently open in the profile.<br>
	 */
	protected INodeId getOpenAgeForm(){
		return m_profile.getOpenAGEForm();
	}

	protected void setOpenAgeForm(INodeId p_objectNodeId, AFormReaderWriterFactory.AFormVersion p_version) {
		m_profile.setOpenAGEForm(p_objectNodeId, p_version);
	}

	protected AFormReaderWriterFactory.AFormVersion getOpenAgeFormVersion() {
		return m_profile.getOpenAGEFormVersion();
	}

	/**
	 * Wraps the form's node id in a one-element array and stamps the event with this profile's
	 * component id. The event goes straight to the resource view component. If that component is
	 * not an IEventHandler, nothing is sent and no error is raised.
	 */
	protected void sendEventToMasterDataView(IObjDef p_form, int p_eventId) {
		AResourceViewComponent clientComponent = AResourceViewComponent.getInput().getComponent();
		if (clientComponent instanceof IEventHandler) {
			IEventHandler eventHandler = (IEventHandler) clientComponent;
			INodeId[] nodes = new INodeId[] { AObjectAccessor.getNodeId(p_form) };
			IClientEvent event = AClientEventFactory.createEvent(p_eventId, m_profile.getClientComponent().getComponentId(), nodes);
			eventHandler.processEvent(event);
		}
	}

	protected void showErrorDialog(String p_title, String p_message) {
		// message type 0 = error message
		AOptionPane.showMessageDialog(APreviewInterpreter.getParentForDialogBoxes(), p_message, p_title, 0);
	}

	protected IClientComponent getClientComponent() {
		return m_profile.getClientComponent();
	}

}
