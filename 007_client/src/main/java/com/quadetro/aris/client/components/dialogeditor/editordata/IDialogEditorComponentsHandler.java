package com.quadetro.aris.client.components.dialogeditor.editordata;

import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.ContainerTypes;
import com.quadetro.dialogEditor.datastructure.DialogTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.INodeType;

import java.util.List;

/**
 * Catalog per dialog type: which component and container types may be inserted, whether a node
 * type is available, and which inline editor handles a component.
 */
public interface IDialogEditorComponentsHandler {

	/**get list of all available components from a dialog
	 * @param type
	 * @return list of all available components
	 */
	public List<ComponentTypes> getAllComponentsForInsert(DialogTypes type);
	/**get list of all available containers from a dialog
	 * @param type
	 * @return list of all available containers
	 */
	public List<ContainerTypes> getAllContainersForInsert(DialogTypes type);
	
	/**is component public (available) for this dialog type
	 * @param dialogType
	 * @param nodeType
	 * @return true if the component public or false
	 */
	public Boolean isComponentAvailable(DialogTypes dialogType, INodeType nodeType);
	/**
	 * @param component
	 * @return inline editor that supports the given component
	 */
	public InlineEditor getInlineEditor( IComponentNode component);
}
