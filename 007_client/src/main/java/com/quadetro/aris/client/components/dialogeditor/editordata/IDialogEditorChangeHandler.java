package com.quadetro.aris.client.components.dialogeditor.editordata;

import com.quadetro.dialogEditor.datastructure.IAttributeType;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IContainerNode;
import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.dialogEditor.datastructure.datamodel.impl.DataModelElementProperties;
import com.quadetro.dialogEditor.datastructure.impl.ListItem;

import java.util.Locale;

/**
 * the change of data
 *
 *
 */
public interface IDialogEditorChangeHandler {

	/**
	 * this methode is called just before a change of the data node
	 * @param component
	 * @param attribute
	 * @param value
	 * @param locale
	 * @return
	 */
	public boolean handleChangeAttribute(IComponentNode component, IAttributeType attribute, Object value, Locale locale);

	/**
	 * this methode is after 
	 * @param component
	 * @param attribute
	 * @param oldValue
	 * @param locale
	 */
	public void handleAttributeChanged(IComponentNode component, IAttributeType attribute, Object oldValue, Locale locale);
	
	/**
	 * this methode is called just before a change of the data model
	 * @param component
	 * @param datamodelProperty
	 * @param newValue
	 * @return
	 */
	public boolean handleChangeDataModelProperty(IComponentNode component,DataModelElementProperties datamodelProperty,Object newValue);
	
	
	/**
	 * @param request
	 * @return
	 */
	public boolean handleChangeListItem(ChangeListItemRequest request);
	
	/**
	 * this methode is after the change of the data model
	 * @param component
	 * @param datamodelProperty
	 * @param oldValue
	 */
	public void handleDataModelPropertyChanged(IComponentNode component,DataModelElementProperties ddatamodelProperty,Object oldValue);
	
	/**
	 * 
	 * @param container
	 * @param component
	 */
	public boolean canComponentPlaced(IContainerNode container, IComponentNode component);
	
	/**
	 * this method is call just before a component is placed on dialog
	 * @param component
	 * @param dialog
	 */
	public void handleInsertNewComponent(IComponentNode component, IDialogNode dialog);
	/**
	 * this method is call just after a component is placed on dialog
	 * @param component
	 * @param dialog
	 */
	public void handleNewComponentInserted(IComponentNode component, IDialogNode dialog);
	/**
	 * this method is call just before a component is placed on dialog
	 * @param component
	 * @param dialog
	 */
	public void handlePalceComponent(IComponentNode component, IDialogNode dialog);
	/**
	 * this method is call just after a component is placed on dialog
	 * @param component
	 */
	public void componentWasPlaced(IComponentNode component);
	
	/**
	 * The request passed to handleChangeListItem. The handler may replace the label or value
	 * through the setters, and EditorDataManager then applies whatever the request holds.
	 */
	public static class ChangeListItemRequest {
		private IComponentNode m_component;
		private ListItem m_item;
		private Locale m_locale;
		private String m_label;
		private String m_value;

		/**
		 * The locale decides which translation of the label is changed. It is used only when the
		 * label is applied.
		 */
		public ChangeListItemRequest(IComponentNode component, ListItem item, Locale locale, String label, String value) {
			m_component = component;
			m_item = item;
			m_locale = locale;
			m_label = label;
			m_value = value;
		}
		public IComponentNode getComponent() {
			return m_component;
		}
		public ListItem getItem() {
			return m_item;
		}
		public Locale getLocale() {
			return m_locale;
		}
		public String getLabel() {
			return m_label;
		}
		public String getValue() {
			return m_value;
		}
		
		/**
		 * A label is applied only if the value is null when the handler returns.
		 */
		public void setLabel(String label){
			m_label = label;
		}
		/**
		 * A non-null value takes precedence over the label. Leaving both null makes
		 * setListItemElement return false.
		 */
		public void setValue(String value) {
			m_value = value;
		}
	}
	
}
