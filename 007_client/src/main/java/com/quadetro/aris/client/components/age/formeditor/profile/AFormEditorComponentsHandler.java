/*
 * Tells the dialog editor which component and container types a form may hold, and which inline
 * editor to open for a given component. Availability checks read the same two static arrays on the
 * profile that feed the insert lists, so editing those arrays changes both together. The dialog
 * type argument is not used, so every dialog type gets the same answers.
 */
package com.quadetro.aris.client.components.age.formeditor.profile;

import com.quadetro.aris.client.components.dialogeditor.editordata.IDialogEditorComponentsHandler;
import com.quadetro.aris.client.components.dialogeditor.editordata.InlineEditor;
import com.quadetro.aris.client.components.dialogeditor.preview.inlineeditor.AComponentValueInlineEditHandler;
import com.quadetro.aris.client.components.dialogeditor.preview.inlineeditor.ADefaultInlineEditHandler;
import com.quadetro.aris.client.components.dialogeditor.preview.inlineeditor.ALabelInlineEditHandler;
import com.quadetro.aris.client.components.dialogeditor.preview.inlineeditor.ALayoutablePanelBorderInlineEditHandler;
import com.quadetro.aris.client.components.dialogeditor.preview.inlineeditor.DefaultInlineEditor;
import com.quadetro.aris.client.components.dialogeditor.preview.inlineeditor.DefaultInlineEditorControler;
import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.ContainerTypes;
import com.quadetro.dialogEditor.datastructure.DialogTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.INodeType;

import java.util.Arrays;
import java.util.List;

class AFormEditorComponentsHandler extends AFormEditorBaseHandler implements IDialogEditorComponentsHandler {

	protected AFormEditorComponentsHandler(AGEDialogEditorProfile p_profile) {
		super(p_profile);
	}

	@Override
	public List<ComponentTypes> getAllComponentsForInsert(DialogTypes p_dialogType) {
		// Arrays.asList returns a fixed-size view backed by the profile's array. Callers cannot
		// add or remove entries, but set writes through to the shared array.
		return Arrays.asList(AGEDialogEditorProfile.insertableComponents);
	}

	@Override
	public List<ContainerTypes> getAllContainersForInsert(DialogTypes p_dialogType) {
		return Arrays.asList(AGEDialogEditorProfile.insertableContainers);
	}

	@Override
	public Boolean isComponentAvailable(DialogTypes p_dialogType, INodeType p_componentType) {
		// Component types are checked against the component list and container types against the
		// container list. Any other node type is reported as unavailable.
		if (p_componentType instanceof ComponentTypes) {
			ComponentTypes component = (ComponentTypes) p_componentType;
			return getAllComponentsForInsert(p_dialogType).contains(component);
		}
		if (p_componentType instanceof ContainerTypes) {
			ContainerTypes cont = (ContainerTypes) p_componentType;
			return getAllContainersForInsert(p_dialogType).contains(cont);
		}
		return false;
	}

	@Override
	public InlineEditor getInlineEditor(IComponentNode p_handledComponent) {
		// Each supported type gets a DefaultInlineEditor with its own edit handler. Labels use the
		// label handler. Info panes, link buttons, check boxes and date-time buttons use the
		// default handler. Text areas, text fields and spinners use the value handler. Layoutable
		// panels use the border handler. Any other type returns null.
		if (p_handledComponent.getType() == ComponentTypes.label) {
			return new DefaultInlineEditor(new DefaultInlineEditorControler(getClientComponent()), new ALabelInlineEditHandler(p_handledComponent), getClientComponent());
		}
		if (p_handledComponent.getType() == ComponentTypes.infoPane
				|| p_handledComponent.getType() == ComponentTypes.linkButton
				|| p_handledComponent.getType() == ComponentTypes.checkBox
				|| p_handledComponent.getType() == ComponentTypes.dateTimeButton) {
			return new DefaultInlineEditor(new DefaultInlineEditorControler(getClientComponent()), new ADefaultInlineEditHandler(p_handledComponent), getClientComponent());
		}
		if (p_handledComponent.getType() == ComponentTypes.textArea
				|| p_handledComponent.getType() == ComponentTypes.textField
				|| p_handledComponent.getType() == ComponentTypes.spinner) {
			return new DefaultInlineEditor(new DefaultInlineEditorControler(getClientComponent()), new AComponentValueInlineEditHandler(p_handledComponent), getClientComponent());
		}
		if (p_handledComponent.getType() == ContainerTypes.layoutablePanel) {
			return new DefaultInlineEditor(new DefaultInlineEditorControler(getClientComponent()), new ALayoutablePanelBorderInlineEditHandler(p_handledComponent), getClientComponent());
		}
		return null;
	}

}
