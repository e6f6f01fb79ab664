/*
 * Enforces form rules while a dialog is edited. It refuses to clear a component's name, refuses to
 * place plain buttons, and keeps label text, component names and data model names in step. The
 * boolean handleChange and can methods are asked before a change and can veto it. The
 * handle...Changed and inserted methods react afterwards, writing further attributes and firing
 * data changed events through EditorDataManager. New components get a default resize mode and an
 * id and name numbered after the dialog's data model size, then an inline editor is opened on the
 * Swing event thread.
 */
package com.quadetro.aris.client.components.age.formeditor.profile;

import com.quadetro.aris.client.components.agebase.formeditor.properties.AFormEditorBundle;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.IDialogEditorChangeHandler;
import com.quadetro.aris.client.components.dialogeditor.editordata.InlineEditor;
import com.quadetro.aris.client.components.dialogeditor.preview.inlineeditor.ADefaultInlineEditHandler;
import com.quadetro.aris.client.components.dialogeditor.preview.inlineeditor.ALabelInlineEditHandler;
import com.quadetro.aris.client.components.dialogeditor.preview.inlineeditor.DefaultInlineEditor;
import com.quadetro.aris.client.components.dialogeditor.preview.inlineeditor.DefaultInlineEditorControler;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.ContainerTypes;
import com.quadetro.dialogEditor.datastructure.IAttributeType;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IContainerNode;
import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.dialogEditor.datastructure.ILabeledComponentNode;
import com.quadetro.dialogEditor.datastructure.INodeType;
import com.quadetro.dialogEditor.datastructure.dataTypes.DataTypes;
import com.quadetro.dialogEditor.datastructure.datamodel.IBaseDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.IDialogDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.ISimpleDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.impl.DataModelElementProperties;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.List;
import java.util.Locale;

import javax.swing.SwingUtilities;

class AFormEditorChangeHandler extends AFormEditorBaseHandler implements IDialogEditorChangeHandler {

	protected AFormEditorChangeHandler(AGEDialogEditorProfile p_profile) {
		super(p_profile);
	}

	@Override
	public boolean handleChangeAttribute(IComponentNode p_component, IAttributeType p_attriType, Object p_value, Locale p_locale) {
		// Only a null or empty name is refused. Every other attribute and value is accepted.
		if (p_attriType == AttributeTypes.name && (p_value == null || p_value.equals(""))) {
			// Do not allow the name to be cleared.
			return false;
		}
		return true;
	}

	@Override
	public void handleAttributeChanged(IComponentNode p_component, IAttributeType p_attriType, Object p_value, Locale p_locale) {
		// When label text changes and the label sits in a label/component container, the rename
		// targets a sibling that is not a label. The loop keeps the last such sibling, so with
		// several candidates only the last one is renamed. An empty text leaves everything
		// unchanged.
		if (p_attriType == AttributeTypes.text) {
			String labelName = (String) p_component.getAttributeValue(AttributeTypes.text, p_locale);
			if (labelName == null || labelName.equals("")) {
				return;
			}

			IComponentNode component = p_component;
			if (p_component.getParent().getType() == ContainerTypes.labelComponentContainer) {
				for (IComponentNode child : (List<IComponentNode>) (List) p_component.getParent().getChildren()) {
					if (child.getType() != ComponentTypes.label) {
						component = child;
					}
				}
			}

			if (component.getDataModel() != null) {
				VLangInfo dbLang = ((IArisLoginInfo) getOpenAgeForm().getDatabaseContext().getLoginInfo()).getDbLanguage();
				Locale dbLocale = new Locale(ALocaleConverter.getLocale(dbLang.m_localeId).getLanguage());
				// The data model name follows the text only for edits in the database language,
				// which is rebuilt from its language code alone. Locale.equals also compares
				// country and variant, so a p_locale that has a country never matches. Edits in
				// other locales change only that locale's component name.
				if (p_locale != null && p_locale.equals(dbLocale)) {
					setDataModelName(component.getDataModel(), labelName);
				}
				setComponentName(component, labelName, p_locale);
				EditorDataManager.getInstance().sendDataChangedEvent();
			}
		}

		// In the reverse direction, a new name inside a label/component container is copied as
		// text onto the first label sibling. If there is no label sibling, the name becomes
		// p_component's own text. Outside such a container nothing happens.
		if (p_attriType == AttributeTypes.name) {
			String labelName = (String) p_component.getAttributeValue(AttributeTypes.name);
			if (labelName == null || labelName.equals("")) {
				return;
			}

			IComponentNode component = p_component;
			if (p_component.getParent().getType() == ContainerTypes.labelComponentContainer) {
				for (IComponentNode child : (List<IComponentNode>) (List) p_component.getParent().getChildren()) {
					if (child.getType() == ComponentTypes.label) {
						component = child;
						break;
					}
				}

				component.setAttribute(AttributeTypes.text, p_locale, labelName);
				EditorDataManager.getInstance().sendDataChangedEvent();
			}
		}

		// Toggling the timestamp on a date-time button switches its data model type between
		// DateTime and Date. The casts require a non-null Boolean flag and an ISimpleDataModel.
		if (p_attriType == AttributeTypes.hasTimestamp && p_component.getType() == ComponentTypes.dateTimeButton) {
			if (((Boolean) p_component.getAttributeValue(AttributeTypes.hasTimestamp)).booleanValue()) {
				((ISimpleDataModel) p_component.getDataModel()).setType(DataTypes.DateTime);
			} else {
				((ISimpleDataModel) p_component.getDataModel()).setType(DataTypes.Date);
			}
		}
	}

	@Override
	public boolean handleChangeDataModelProperty(IComponentNode p_component, DataModelElementProperties p_properties, Object p_value) {
		// Switching vote relevance on first clears the flag on every element of the dialog's data
		// model that has it set. As a result, at most one element stays vote relevant once the
		// change is applied.
		if (p_properties == DataModelElementProperties.voteRelevant && Boolean.TRUE.equals(p_value)) {
			for (IBaseDataModel elem : (List<IBaseDataModel>) (List) p_component.getDataModel().getDataModel().getDataModelElements()) {
				Boolean prop = (Boolean) elem.getProperty(DataModelElementProperties.voteRelevant);
				if (prop != null && prop.booleanValue()) {
					elem.setPropery(DataModelElementProperties.voteRelevant, Boolean.FALSE);
				}

			}
		}
		return true;
	}

	@Override
	public boolean handleChangeListItem(ChangeListItemRequest p_request) {
		// Spaces in list item values become underscores, so "open item" becomes "open_item". A
		// null value passes through unchanged, and the change is always accepted.
		if (p_request.getValue() != null) {
			p_request.setValue(p_request.getValue().replace(" ", "_"));
		}
		return true;
	}

	@Override
	public void handleDataModelPropertyChanged(IComponentNode p_component, DataModelElementProperties p_properties, Object p_value) {
	}

	@Override
	public boolean canComponentPlaced(IContainerNode p_container, IComponentNode p_component) {
		// Plain buttons are refused in any container. All other component types may be placed.
		if (p_component.getType() == ComponentTypes.button) {
			return false;
		}
		return true;
	}

	@Override
	public void handleInsertNewComponent(IComponentNode p_component, IDialogNode p_dialog) {
		INodeType type = p_component.getType();
		if (type.equals(ComponentTypes.textArea)) {
			p_component.setAttribute(AttributeTypes.resizable, "BOTH");
		} else if (type.equals(ComponentTypes.label) || type.equals(ComponentTypes.dateTimeButton)) {
			p_component.setAttribute(AttributeTypes.resizable, "NONE");
		} else {
			p_component.setAttribute(AttributeTypes.resizable, "HORIZONTAL");
		}

		if (type == ComponentTypes.dateButton || type == ComponentTypes.dateTimeButton) {
			p_component.setAttribute(AttributeTypes.text, AFormEditorBundle.getBundle(getClientComponent()).getString("AGE_FORMULAR.DefaultNameForDateButton.DBI"));
		}

		// The suffix is the data model element count at this point. With three elements, a new
		// component gets the id and data model name type.toString() + "_3" and the visible name
		// type.getLabel() + " 3".
		int index = p_dialog.getDataModel().getDataModelElements().size();
		String datamodelName = type.toString() + '_' + index;
		String componentName = type.getLabel() + " " + index;

		if (p_component.getAttribute(AttributeTypes.text) != null) {
			p_component.setAttribute(AttributeTypes.text, componentName);
		}
		if (p_component.getDataModel() != null) {
			p_component.getDataModel().setID(datamodelName);
			p_component.getDataModel().setName(datamodelName);
			p_component.setAttribute(AttributeTypes.name, componentName);
		}
	}

	@Override
	public void handleNewComponentInserted(final IComponentNode p_component, IDialogNode p_dialog) {
		// hasLabel is switched on through EditorDataManager only for components that support it
		// and already sit on a page.
		if (p_component.getAllAvailableAttributes().contains(AttributeTypes.hasLabel) && p_component.getParentPage() != null) {
			EditorDataManager.getInstance().setAttribute(AttributeTypes.hasLabel, Boolean.valueOf(true), p_component.getId(), p_component.getParentPage().getId(), true, false);
		}

		// Inside a labeled container, the container becomes horizontally resizable. For check list
		// boxes and text areas, the label is aligned to the top edge.
		if(p_component.getParent() != null && p_component.getParent() instanceof ILabeledComponentNode) {
			p_component.getParent().setAttribute(AttributeTypes.resizable, "HORIZONTAL");
			IComponentNode label = ((ILabeledComponentNode)p_component.getParent()).getLabel();
			if((p_component.getType() == ComponentTypes.checkListBox || p_component.getType() == ComponentTypes.textArea) && label != null) {
				label.setAttribute(AttributeTypes.verticalAlignment, "NORTH");
			}
		}

		startInlineEditing(p_component);
	}

	@Override
	public void handlePalceComponent(IComponentNode p_targetNode, IDialogNode p_targetDialog) {
		// nothing to do
	}

	@Override
	public void componentWasPlaced(IComponentNode p_component) {
		// nothing to do
	}

	/**
	 * Opens an inline editor right after insertion. invokeLater defers it to the Swing event
	 * thread once the current event finishes. A component with a label edits its sibling label.
	 * Labels, info panes, link buttons and check boxes edit themselves. Other types get no editor.
	 */
	private void startInlineEditing(final IComponentNode p_componentNode) {
		Boolean hasLabel = (Boolean) p_componentNode.getAttributeValue(AttributeTypes.hasLabel);
		if (hasLabel != null && hasLabel.booleanValue()) {
			final IComponentNode label = getLabelForComponent(p_componentNode);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					DefaultInlineEditor startEditor;
					startEditor = new DefaultInlineEditor(new DefaultInlineEditorControler(getClientComponent()), new ALabelInlineEditHandler(label), getClientComponent());
					startEditor.startInlineEditing();
				}
			});
		} else if (p_componentNode.getType() == ComponentTypes.label
				|| p_componentNode.getType() == ComponentTypes.infoPane
				|| p_componentNode.getType() == ComponentTypes.linkButton
				|| p_componentNode.getType() == ComponentTypes.checkBox) {

			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					DefaultInlineEditor startEditor;
					startEditor = new DefaultInlineEditor(new DefaultInlineEditorControler(getClientComponent()), new ADefaultInlineEditHandler(p_componentNode), getClientComponent());
					startEditor.startInlineEditing();
				}
			});
		}

	}

	/**
	 * Returns the first label among the component's siblings, or null when there is none.
	 */
	private IComponentNode getLabelForComponent(IComponentNode p_component) {
		for (IComponentNode child : (List<IComponentNode>) (List) p_component.getParent().getChildren()) {
			if (child.getType() == ComponentTypes.label) {
				return child;
			}
		}
		return null;
	}

	/**
	 * Converts the label to a valid NCName and strips trailing underscores. setName is then
	 * retried with _0, _1 and so on until the data model accepts a name. For example, if "Name" is
	 * refused, "Name_0" is tried next.
	 */
	private void setDataModelName(IBaseDataModel p_dataModelElem, String p_labelName) {
		p_labelName = removeUnnecessaryUnderlines(ADFMethod.convertToValidNCName(p_labelName));

		int counter = 0;
		String newName = p_labelName;
		while (!p_dataModelElem.setName(newName)) {
			newName = p_labelName + "_" + counter;
			counter++;
		}
	}

	/**
	 * Trims the label and drops one leading and one trailing colon, so " Name: " becomes "Name". A
	 * null locale sets the name without a locale.
	 */
	private void setComponentName(IComponentNode p_component, String p_labelName, Locale p_locale) {
		p_labelName = p_labelName.trim();
		if (p_labelName.startsWith(":")) {
			p_labelName = p_labelName.substring(1);
		}
		if (p_labelName.endsWith(":")) {
			p_labelName = p_labelName.substring(0, p_labelName.length() - 1);
		}

		if (p_locale == null) {
			p_component.setAttribute(AttributeTypes.name, p_labelName);
		} else {
			p_component.setAttribute(AttributeTypes.name, p_locale, p_labelName);
		}
	}

	/**
	 * Strips every trailing underscore, so "a__" becomes "a", and an input of only underscores
	 * becomes empty.
	 */
	private String removeUnnecessaryUnderlines(String p_labelName) {
		while (p_labelName.endsWith("_")) {
			p_labelName = p_labelName.substring(0, p_labelName.length() - 1);
		}
		return p_labelName;
	}

}
