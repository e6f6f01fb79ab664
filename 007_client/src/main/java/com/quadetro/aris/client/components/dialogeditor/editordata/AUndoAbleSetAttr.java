/*
 * Wraps one attribute assignment on a dialog node as a Swing undoable edit in which undo() and
 * redo() perform the same swap. redo() finds the target in one of three ways: as a handler
 * component, as the dialog itself, or as a component on the stored page. It then writes the held
 * value, passes the previous value to the profile's change handler, may fire the data-changed
 * event, and keeps the previous value for the next call. Changing hasLabel also restructures the
 * tree by wrapping or unwrapping the component in a label container.
 */
package com.quadetro.aris.client.components.dialogeditor.editordata;

import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.ContainerTypes;
import com.quadetro.dialogEditor.datastructure.IAttributeNode;
import com.quadetro.dialogEditor.datastructure.IAttributeType;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IContainerNode;
import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.dialogEditor.datastructure.IPageNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.swing.undo.AbstractUndoableEdit;

class AUndoAbleSetAttr extends AbstractUndoableEdit {

	private IAttributeType m_name;
	/**
	 * Value written by the next redo(); after each call it holds the value that was replaced, so
	 * the edit alternates between the two.
	 */
	private Object m_value;
	/**
	 * Checked first as a handler component id, then against the dialog id, and otherwise looked up
	 * on m_pageID.
	 */
	private String m_componentID;
	private String m_pageID;
	private IDialogNode m_dialog;
	private IDialogEditorProfile m_profil;
	private boolean m_sendDataChangedEvent;
	private Locale m_locale;
	
	AUndoAbleSetAttr(IAttributeType p_name,Object p_value,Locale p_locale,String p_componentIDorPageID,String p_pageID,IDialogNode p_dialog,IDialogEditorProfile p_profil,boolean sendDataChangedEvent){
		m_name = p_name;
		m_value = p_value;
		m_locale = p_locale;
		m_componentID = p_componentIDorPageID;
		m_pageID = p_pageID;
		m_dialog = p_dialog;
		m_profil = p_profil;
		m_sendDataChangedEvent = sendDataChangedEvent;
	}
	
	/**
	 * Undo repeats the swap. Example: text "A" set to "B" makes redo write "B" and keep "A", then
	 * undo writes "A" and keeps "B".
	 */
	public void undo() {
		redo();
	}

	public void redo() {
		AEditorStatusManager.getInstance().setDialogSaved(false);
		IAttributeNode	attribute = null;
		Object oldValue = null;
		IComponentNode component = m_dialog.getHandler().getComponentById(m_componentID);
		if (component != null){
		// Change p_name attribut of buttons of a handlerbutton;
			if( m_name == AttributeTypes.text){
				// Gathers the text of every button under the same parent, the edited one included,
				// to compare with the new value.
				List<IComponentNode> buttons = component.getParent().getChildren();
				Collection<Object> handlerButtonNames = new ArrayList<Object>();
				for( IComponentNode button:buttons){
					handlerButtonNames.add(button.getAttribute(m_name).getValue());
				}
				if( handlerButtonNames.contains(m_value)){
					// ToDO Exception - this p_name is already choosen
					System.out.println("every handler buttons must have an unique p_name!");
				}
				// A non-null text also renames the data model, after conversion by the attribute's
				// data type helper.
				if( m_value != null){
					String text = m_name.getDataType().getDataTypeHelper().toString(m_value);
					component.getDataModel().setName(text);
				}
			}
			// The old value is read before writing so the change handler and the next swap receive
			// it; a missing attribute node leaves it null.
			attribute = component.getAttribute(m_name);
			if (attribute != null){
				oldValue = attribute.getValue();
			}

			setAttribute(component);
			m_profil.getChangeHandler().handleAttributeChanged(component, m_name, oldValue, m_locale);
		}
		else if( m_dialog.getId().equals(m_componentID)){
			attribute = m_dialog.getAttribute(m_name);
			if (attribute != null){
				oldValue = attribute.getValue();
			}
			setAttribute(m_dialog);
			m_profil.getChangeHandler().handleAttributeChanged(m_dialog, m_name, oldValue, m_locale);
		}
		else{
			IPageNode page = m_dialog.getPageById(m_pageID);
			IComponentNode pageComponent = page.getComponentById(m_componentID);

			attribute = pageComponent.getAttribute(m_name);
			if (attribute != null){
				oldValue = attribute.getValue();
			}
			
			if( m_name == AttributeTypes.text && 
				pageComponent.getType() == ComponentTypes.label &&
				m_value instanceof String && ((String)m_value).equals("")){
				System.out.println("empty String not allowed for label");
			}
			setAttribute(pageComponent);
			
			// The tree is restructured only for components that offer hasLabel, and only when
			// hasLabel is the attribute being changed.
			if (pageComponent.getAllAvailableAttributes().contains(AttributeTypes.hasLabel) && this.m_name == AttributeTypes.hasLabel){
				handleHasLabelAttr(this.m_value,m_componentID, m_pageID);
			}
			m_profil.getChangeHandler().handleAttributeChanged(pageComponent, m_name, oldValue, m_locale);
		}
		if (m_sendDataChangedEvent == true){
			EditorDataManager.getInstance().sendDataChangedEvent();
		}
		// Storing the replaced value makes this edit its own inverse.
		m_value = oldValue;
	}
	
	
	/**set the attribute to the component
	 * @param p_comp
	 */
	private void setAttribute(IComponentNode p_comp){
		// Localized attributes are written for m_locale; all others take the plain value.
		if (! m_name.isLocalized()){
			p_comp.setAttribute(m_name, m_value);
		}
		else{
			p_comp.setAttribute(m_name, m_locale, m_value);
		}
	}
	
	/**
	 * @param p_value
	 * @param p_componentID
	 * @param pageID
	 */
	private void handleHasLabelAttr(Object p_value,String p_componentID,String pageID){
		
		IPageNode page = m_dialog.getPageById(pageID);
		IComponentNode component = page.getComponentById(p_componentID);
			
		// Wrapping removes the component, inserts a label container at its old index, puts a label
		// with the component's name at 0 and the component at 1, then locks the container.
		if( p_value != null && p_value.equals(true)){
			IContainerNode parent = component.getParent();
			int position = parent.getChildren().indexOf(component);
			IComponentNode removedNoLabel = parent.remove(p_componentID);
			IContainerNode labelContainer =(IContainerNode)parent.createAndInsertComponent(ContainerTypes.labelComponentContainer, position);
			IComponentNode labelComponent = labelContainer.createAndInsertComponent(ComponentTypes.label, 0);
			labelComponent.setAttribute(AttributeTypes.text,component.getName());
			labelContainer.insertComponent(removedNoLabel, 1);
			labelContainer.setInsertOrRemoveComponentAllowed(false);
		}
		else{
			// Unwrapping applies only inside a label container. It unlocks the container so the
			// component can be removed, drops the container, and reinserts the component at the
			// container's index.
			IContainerNode parent = component.getParent();
			if (parent.getType() == ContainerTypes.labelComponentContainer){
				IContainerNode parentOfLabelContainer = parent.getParent();
				int position = parentOfLabelContainer.getChildren().indexOf(parent);
				String removedContainerID = parent.getId();
				parent.setInsertOrRemoveComponentAllowed(true);
				IComponentNode extraCheckBox = parent.remove(p_componentID);
				parentOfLabelContainer.remove(removedContainerID);
				parentOfLabelContainer.insertComponent(extraCheckBox, position);

			}
		}
	}

	/**
	 * Both flags are constant true, so UndoManager can step this edit either way.
	 */
	public boolean canRedo() {
		return true;
	}

	public boolean canUndo() {
		return true;
	}
	
	
	
}
