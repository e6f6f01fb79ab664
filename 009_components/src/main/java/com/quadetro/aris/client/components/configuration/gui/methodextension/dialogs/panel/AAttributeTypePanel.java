package com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.panel;

import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.gui.panels.aris.attrs.ASelectAttrDlg;
import com.quadetro.aris.client.components.configuration.logic.methodextension.AMethodExtensionAttrModelBase;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.BorderFactory;

/**
 * Panel which shows the type information and the attribute group of an attribute
 */
public class AAttributeTypePanel extends ATypeInformationBasePanel {

	/**
	 * Created anew on every fillPanel call; the change and reset buttons update only the most
	 * recently created field.
	 */
	private ATextField m_newAttrGroupField;

	/**
	 * Constructor
	 * @param infoBaseModel the model of an attribute
	 */
	public AAttributeTypePanel( AMethodExtensionAttrModelBase infoBaseModel )	{
		super( infoBaseModel );
	}

	/**
	 * Creates the attribute panel
	 * @return created panel
	 */
	public ALabelPanel createPanel()	{
		fillPanel( this );
		return this;
	}
	/**
	 * The type information goes into its own sub-panel, followed by the attribute group sub-panel.
	 * createPanel passes this panel itself as the target.
	 */
	public void fillPanel( ALabelPanel panel )	{
		// creates the panel which contains the type information
		ALabelPanel labelPanel = new ALabelPanel( getModel().getResBundle() );
		super.fillPanel( labelPanel );
		// creates the panel which contains the attribute group
		ALabelPanel attrGroupPanel = new ALabelPanel( getModel().getResBundle() );

		ATextField origAttrGroupField = new ATextField( getOriginalAttributeGroup() );
		origAttrGroupField.setName( AConfigurationDialogElementID.TEXTFIELD_ORIG_ATTR_TYPE_GROUP_NAME.toString() );
		// Both group fields are read-only, so the new group can change only through the change and
		// reset buttons.
		origAttrGroupField.setEditable( false );
		attrGroupPanel.add( "ID_ATTRIBUTE_PROPERTY.OriginalAttributeGroupName.DBI",
						ALabelPosition.LEFT,
						origAttrGroupField,
						AResizing.HORIZONTAL );

		m_newAttrGroupField = new ATextField( getNewAttrGroupName() );
		m_newAttrGroupField.setName( AConfigurationDialogElementID.TEXTFIELD_NEW_ATTR_TYPE_GROUP_NAME.toString() );
		m_newAttrGroupField.setEditable( false );
		attrGroupPanel.add( "ID_ATTRIBUTE_PROPERTY.NewAttributeGroupName.DBI",
						ALabelPosition.LEFT,
						m_newAttrGroupField,
						AResizing.HORIZONTAL );

		// button to change the attribute group
		AButton changeButton = AControlFactory.createButton( getResourceString("ID_ATTRIBUTE_PROPERTY.ChangeAttributeGroup.BTN"),
				getMnemonicString( "ID_ATTRIBUTE_PROPERTY.ChangeAttributeGroup.BTN" ) );
		changeButton.setName( AConfigurationDialogElementID.BTN_CHANGE_ATTRGROUP.toString() );
		changeButton.addActionListener( new ActionListener()	{
			public void actionPerformed(ActionEvent ev) {
				openAddGroupDialog();
			}
		});
		// button to reset the attribute group to the original value
		AButton resetButton = AControlFactory.createButton( getResourceString("ID_ATTRIBUTE_PROPERTY.ResetAttributeGroup.BTN"),
				getMnemonicString( "ID_ATTRIBUTE_PROPERTY.ResetAttributeGroup.BTN" ) );
		resetButton.setName( AConfigurationDialogElementID.BTN_RESET_ATTRGROUP.toString() );
		resetButton.addActionListener( new ActionListener()	{
			public void actionPerformed(ActionEvent ev) {
				resetAttrGroup();
			}
		});
		ARow row = new ARow();
		row.add( changeButton, AResizing.NONE, AAnchor.WEST  );
		row.add( resetButton, AResizing.NONE, AAnchor.WEST  );
		ALayoutablePanel changeAttrGroupButtonPanel = new ALayoutablePanel();
		changeAttrGroupButtonPanel.add( row );
		changeAttrGroupButtonPanel.fillGap();

		attrGroupPanel.add( changeAttrGroupButtonPanel, ASpace.LINESPACE, ASpace.LINESPACE  );
		// put the components together
		// adjust the border of the attribute group
		attrGroupPanel.setBorder(
				BorderFactory.createTitledBorder( getResourceString("ID_METHODEXTENSION.PropertyPage.AttrGroupGroupTitle.DBI") ) );
		// fill the panel with the created components
		panel.add( labelPanel );
		panel.add( attrGroupPanel );
		panel.fillGap();
	}
	/**
	 * Resets the attribute group to the original value
	 */
	private void resetAttrGroup()	{
		// Stores the original group's type number rather than -1, so the name is then resolved
		// from that number like a group the user chose.
		int nOriginalGroupTypeNum = getModel().getMethodHelper().getOriginalGroupTypeNum( getModel().getSelectedItemTypeNum() );
		getAttrModelBase().setNewAttrGroup( nOriginalGroupTypeNum );
		// The text field is not bound to the model and has to be refreshed after every model
		// change.
		setNewAttrGroupName( );
	}
	/**
	 * Returns the attribute model
	 */
	private AMethodExtensionAttrModelBase getAttrModelBase()	{
		// This cast holds because the constructor only accepts an AMethodExtensionAttrModelBase.
		return (AMethodExtensionAttrModelBase)this.getModel();
	}
	/**
	 * Opens the dialog to select a new attribute group which can be assigned for
	 * the selected attribute
	 */
	private void openAddGroupDialog()	{
		IActionInput actionInput = getModel().getActionInput();
		// opens the select attribute group dialog
		ASelectAttrDlg selectAttrDlg = new ASelectAttrDlg( actionInput.getIClientContainer(),
															actionInput.getBundle(),
															getAttrModelBase().getAttrTreeModel(),
															true,
															1 );
		// breaks if the user cancels the dialog
		if ( !selectAttrDlg.doModal() )	{
			// On cancel, both the model and the field stay unchanged.
			return;
		}
		// get the choosen attribute, assign it to the currently edited one
		int[] intSelection = selectAttrDlg.getSelection();
		// not exactly one attribute selected
		if ( 1 != intSelection.length )	{
			// An empty or multiple selection is ignored and the current group is kept.
			return;
		}
		getAttrModelBase().setNewAttrGroup( intSelection[0] );
		setNewAttrGroupName();
	}
	/**
	 * Sets the attribute group name which has been choosen by the user
	 */
	private void setNewAttrGroupName( )	{
		m_newAttrGroupField.setText( getNewAttrGroupName() );
	}
	/**
	 * Returns the attribute group which will be assigned to the currently edited attribute
	 * @return attribute group name
	 */
	private String getNewAttrGroupName()	{
		// Returned unchanged, and so empty, when the new group number is 0 or negative other than
		// -1. The value -1 means "use the default group".
		String sNewAttrGroup = "";
		// New group names are resolved in the method locale, whereas the original group field uses
		// the interface locale.
		Locale methodLocale = getModel().getActionInput().getIClientContainer()
								.getLocaleController().getMethodLocale();
		// reset to default
		if ( -1 == getAttrModelBase().getNewAttrGroup() )	{
			// try to get the attribute group name from the configuration
			sNewAttrGroup = getModel().getMethodHelper()
				.getConfiguredAttrGroupName( methodLocale, getModel().getSelectedItemTypeNum() );
			// A configured name that is null or empty falls back to the original group name for
			// the selected item type.
			if ( null == sNewAttrGroup || 0 == sNewAttrGroup.length() )	{
				sNewAttrGroup = getModel().getMethodHelper()
					.getOriginalAttrGroupName( methodLocale, getModel().getSelectedItemTypeNum() );
			}
		} else if ( 0 < getAttrModelBase().getNewAttrGroup() )	{
			// attribute group is a user defined attribute
			if ( getAttrModelBase().getMethodHelper().isAttrGroupUserDefined(
					getModel().getSelectedItemKindNum(),
					getAttrModelBase().getNewAttrGroup(), methodLocale ) )	{
				// get the name from the user definition
				sNewAttrGroup = getAttrModelBase().getMethodHelper().getAUserAttrGroupNames(
						getModel().getSelectedItemKindNum(),
						getAttrModelBase().getNewAttrGroup(), methodLocale );
				// no user definition, get the name from the default attribute
				if ( null == sNewAttrGroup || 0 == sNewAttrGroup.length() )	{
					// A user definition with no name falls back to the original name looked up by
					// the group number.
					sNewAttrGroup = getModel().getMethodHelper()
						.getOriginalAttrName( getAttrModelBase().getNewAttrGroup() );
				}
			} else	{
				// try to get the configured name for the attribute group
				sNewAttrGroup = getAttrModelBase().getMethodHelper().getConfiguredName(
						getModel().getSelectedItemKindNum(),
						getAttrModelBase().getNewAttrGroup(), methodLocale );
				// no configuration, get the default name
				if ( null == sNewAttrGroup || 0 == sNewAttrGroup.length() )	{
					sNewAttrGroup = getModel().getMethodHelper()
						.getOriginalAttrName( getAttrModelBase().getNewAttrGroup() );
				}
			}
		}
		return sNewAttrGroup;
	}
	/**
	 * @return the group which has been assigned by default
	 */
	private String getOriginalAttributeGroup()	{
		// Uses the interface locale, so the two fields can show names in different languages.
		return getModel().getMethodHelper().getOriginalAttrGroupName(
				getModel().getActionInput().getInterfaceLocale(),
				getModel().getSelectedItemTypeNum() );
	}
}
