/*
 * Lets the user pick the transformation source, either a model from the database through a browser
 * dialog or an XML file with an optional XSD schema. createPanel builds the controls and seeds
 * them from the shared wizard data: the default source option, the stored XML path and the stored
 * XSD path. activate restores a stored model, saveModelData writes the current choice back, and
 * apply checks that the XML file exists before it delegates to the base page. The fields are only
 * assigned in createPanel, so every other method that reads them needs it to have run first. The
 * overridden fireStateHasChanged keeps the XSD controls in step with the checkbox and the radio
 * buttons before the base notification runs.
 */
package com.quadetro.aris.client.components.mtexecution.gui.wizard.pages;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.mtexecution.gui.identification.AMTExecutionDialogElementID;
import com.quadetro.aris.client.components.mtexecution.gui.wizard.AMTExecutionWizard;
import com.quadetro.aris.client.components.mtexecution.logic.AMTExecutionWizardData;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.mt.common.AMTTransformationInfo;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.ButtonGroup;

public class AMTSelectSourcePage extends AMTBaseWizardPage {

    public AMTSelectSourcePage(AMTExecutionWizard parent) {
		// The title resource key goes to the base page, and the panel is requested right away in
		// the constructor.
		super(parent, "ID_MT_WIZARD_SSATP_TITLE_B.DBI");
        getGuiPanel();
    }

    private ARadioButton m_ModeModelRadioButton;
    private ARadioButton m_ModeFileRadioButton;
    
    private ATextBrowseButton m_ModelBrowseButton;
    private ATextField m_ModelTextField;
    private ATextBrowseButton m_XmlFileBrowseButton;
    private ATextField m_XMLFileTextField;
    private ATextBrowseButton m_XSDFileBrowseButton;
    private ATextField m_XSDFileTextField;
    private ACheckBox m_UseXSDCheckBox;
    
    /**
     * Set by the model browse handler or restored by activate, and copied into the wizard data by
     * saveModelData in model mode.
     */
    private INodeId m_SelectedSourceModelNodeId;
    
    @Override
    public boolean isInValidState() {
    	// In model mode only the model text must be non-empty. In file mode the XML path must be
    	// non-empty, and the XSD path must also be non-empty while the checkbox is ticked. For
    	// example, file mode with XML "a.xml", the checkbox ticked and XSD "" gives false.
    	boolean validState = false;
    	if (m_ModeModelRadioButton.isSelected())
    	{
    		// Check Model	
    		validState = m_ModelTextField.getText() != null && m_ModelTextField.getText().length() > 0;
    	}
    	else {
        	// Check XML File
        	validState = m_XMLFileTextField.getText() != null && m_XMLFileTextField.getText().length() > 0;

        	if (m_UseXSDCheckBox.isSelected()) {
        		// Check XSD File
        		validState = validState && m_XSDFileTextField.getText() != null && m_XSDFileTextField.getText().length() > 0;
            }
    	}
        return validState;
    }
    
    @Override
    public boolean saveModelData() {
        // Writes to the wizard data only when the page is valid. The method returns true either
        // way, and an invalid page leaves the data untouched.
        AMTExecutionWizardData wizardData = getParentWizardDialog().getWizardData();

        if (isInValidState())
        {
        	if (m_ModeModelRadioButton.isSelected())
        	{
        		// Model mode clears both file paths so only one kind of source stays recorded.
        		// "model" is what createPanel later compares against to preselect the model radio
        		// button.
        		wizardData.setSourceModelNodeId(m_SelectedSourceModelNodeId);
        		wizardData.setSourceXMLPath("");
        		wizardData.setSourceXSDPath("");
        		wizardData.setDefaultSourceOption("model");
        	}
        	else
        	{
        		// File mode nulls the node id for the same reason: only one source is kept in the
        		// wizard data.
        		wizardData.setSourceModelNodeId(null);
        		wizardData.setSourceXMLPath(m_XMLFileTextField.getText());
        		
        		wizardData.setDefaultSourceOption("file");
        		
        		// An unticked checkbox stores an empty path, and createPanel reads an empty path
        		// as "checkbox unticked" through its length check.
        		if (m_UseXSDCheckBox.isSelected())
        		{
        			wizardData.setSourceXSDPath(m_XSDFileTextField.getText());	
        		}
        		else
        		{
        			wizardData.setSourceXSDPath("");
        		}
        	}
        }

        return true;
    }
    
    @Override
    public void activate() {
        super.activate();

        // Restores the model shown in the text field from the wizard data, which the model browse
        // handler also writes to immediately.
        AMTExecutionWizardData wizardData = getParentWizardDialog().getWizardData();
        
        if (wizardData.getSourceModelNodeId() != null){
	        // The node is only adopted while its database context is connected; otherwise the
	        // field is blanked. The displayed text is the path to the root followed by the node
	        // name.
	        if (wizardData.getSourceModelNodeId().getDatabaseContext().isConnected())
	        {
	        	m_SelectedSourceModelNodeId = wizardData.getSourceModelNodeId();
	        	m_ModelTextField.setText(determinePathToRootForNodeId(m_SelectedSourceModelNodeId) + determineNodeName(m_SelectedSourceModelNodeId));
	        } else {
	        	m_ModelTextField.setText("");
	        }
        }
        
        // Re-syncs the XSD controls and lets the base page re-evaluate the page state.
        fireStateHasChanged();
    }
    
    public Component getInitialFocusOwner() {
    	// Focus goes to whichever radio button is selected. The model radio is the fallback,
    	// including when neither button is selected.
    	Component initialFocusOwner = m_ModeModelRadioButton;
    	
    	if (m_ModeFileRadioButton.isSelected())
    	{
    		initialFocusOwner = m_ModeFileRadioButton;
    	}

    	return initialFocusOwner;
    }
   
    
    @Override
    protected String getHelpIdentifier() {
        return "HID_MT_WIZARD_PAGE1.HLP";
    }

    @Override
    protected String getInfoPaneRessourceId() {
        return "ID_MT_WIZARD_SSATP_SUBTITLE_B.DBI";
    }

    @Override
    protected ALayoutablePanel createPanel() {
    	// Rows are added top to bottom: model radio, model browse row, file radio, XML row, XSD
    	// checkbox, XSD row. Both radio buttons share one ButtonGroup.
    	ALayoutablePanel pnlPanel = super.createPanel();
        ButtonGroup btnGrpRadioButtons = new ButtonGroup();
        
        m_ModeModelRadioButton = createRadioButtonInGroupInPanelWithActionListener("ID_MT_WIZARD_SOURCE_RADIO_MODEL.DBI", pnlPanel, btnGrpRadioButtons, this); 
        // The radio is preselected from the stored default source option. An option other than
        // "model" or "file" leaves both radio buttons unselected.
        m_ModeModelRadioButton.setSelected(getParentWizardDialog().getWizardData().getDefaultSourceOption().equals("model"));
        m_ModeModelRadioButton.setName(AMTExecutionDialogElementID.RADIO_NEW_TRANSFORMATION.toString());
        // This listener runs alongside the page itself, which is passed as the listener to the
        // helper, and it re-applies the enabled state of both groups.
        m_ModeModelRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
               updateComponentStates();
            }
        });

        // source model
        m_ModelTextField = new ATextField();
        m_ModelTextField.setText("");
        m_ModelTextField.setEnabled(true);
        // Not editable, so the text only changes through the browse dialog and stays in step with
        // m_SelectedSourceModelNodeId.
        m_ModelTextField.setEditable(false);
        
        ARow objectRow = new ARow();
        m_ModelBrowseButton = new ATextBrowseButton(m_ModelTextField);
        m_ModelBrowseButton.getBrowseButton().setEnabled(true);
        m_ModelBrowseButton.getBrowseButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {

            	INodeId node = chooseSourceModel();

                // A null result (dialog cancelled, or not exactly one node chosen) keeps the
                // previous selection unchanged.
                if (node != null) {
                	m_SelectedSourceModelNodeId = node;               	
                	// The choice is stored in the wizard data at once, so the next
                	// chooseSourceModel call preselects it and activate can restore it.
                	getParentWizardDialog().getWizardData().setSourceModelNodeId(m_SelectedSourceModelNodeId);

                	
                	m_ModelTextField.setText(determinePathToRootForNodeId(node) + ANodeIdHelper.getNodeName(m_SelectedSourceModelNodeId));
                	
                	fireStateHasChanged();
                }
            }
        });

        objectRow.add(m_ModelBrowseButton, AResizing.HORIZONTAL);
        
        pnlPanel.add(objectRow, ASpace.NONE, ASpace.ICONSPACE, ASpace.LINESPACE, ASpace.NONE);

        
        m_ModeFileRadioButton = createRadioButtonInGroupInPanelWithActionListener("ID_MT_WIZARD_SOURCE_RADIO_FILE.DBI", pnlPanel, btnGrpRadioButtons, this);
        m_ModeFileRadioButton.setSelected(getParentWizardDialog().getWizardData().getDefaultSourceOption().equals("file"));
        m_ModeFileRadioButton.setName(AMTExecutionDialogElementID.RADIO_MERGE_TRANSFORMATION.toString());
        m_ModeFileRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
               updateComponentStates();
            }
        });
        
        // File
        ARow fileRow = new ARow();
        m_XMLFileTextField = new ATextField();
        m_XMLFileTextField.setText(getParentWizardDialog().getWizardData().getSourceXMLPath());
        m_XMLFileTextField.setEnabled(true);
        m_XMLFileTextField.setEditable(false);

        m_XmlFileBrowseButton = new ATextBrowseButton(m_XMLFileTextField);
        // Starts disabled. The setStateForXMLComponents call at the end of createPanel enables it
        // through updateComponentStates when the file mode is selected.
        m_XmlFileBrowseButton.getBrowseButton().setEnabled(false);
        m_XmlFileBrowseButton.getBrowseButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                File selectedFile = chooseFile(getParentWizardDialog().getBundle().getString("ID_MT_WIZARD_SOURCE_SELECT_XML_DIALOG.DBT"), 
                		new ASupportedFileType[] { ASupportedFileType.XPDL, ASupportedFileType.XML }, true, m_XMLFileTextField);
                
                // getCanonicalPath can throw IOException. In that case the error is logged, the
                // text field keeps its old value, and the state is still refreshed.
                try {
					if (selectedFile != null) {
					    String absolutePath = selectedFile.getCanonicalPath();
					    m_XmlFileBrowseButton.getTextField().setText(absolutePath);
					}    
                } catch (IOException e) {
					IClientLogger.Logger.severe(e, "");
				}
                fireStateHasChanged();
            }
        });
        fileRow.add(m_XmlFileBrowseButton, AResizing.HORIZONTAL);
        pnlPanel.add(fileRow, ASpace.NONE, ASpace.ICONSPACE, ASpace.LINESPACE, ASpace.NONE);

        // use XSD
        ARow checkboxXSDRow = new ARow();
        // The checkbox starts ticked exactly when a non-empty XSD path is already stored.
        m_UseXSDCheckBox = createCheckBoxInPanelWithActionListener("ID_MT_WIZARD_SOURCE_USE_XSD.DBI", null, this);
        m_UseXSDCheckBox.setSelected(getParentWizardDialog().getWizardData().getSourceXSDPath().length() > 0);
        checkboxXSDRow.add(m_UseXSDCheckBox, AResizing.NONE, AAnchor.NORTHWEST);
        
        pnlPanel.add(checkboxXSDRow, ASpace.NONE, ASpace.ICONSPACE, ASpace.LINESPACE, ASpace.NONE);
        
        // XSD file
        ARow xsdFileRow = new ARow();
        m_XSDFileTextField = new ATextField();
        m_XSDFileTextField.setText(getParentWizardDialog().getWizardData().getSourceXSDPath());
        m_XSDFileTextField.setEnabled(true);
        m_XSDFileTextField.setEditable(false);

        m_XSDFileBrowseButton = new ATextBrowseButton(m_XSDFileTextField);
        m_XSDFileBrowseButton.getBrowseButton().setEnabled(false);
        m_XSDFileBrowseButton.getBrowseButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                File selectedFile = chooseFile(getParentWizardDialog().getBundle().getString("ID_MT_WIZARD_SOURCE_SELECT_XSD_DIALOG.DBT"), 
                		new ASupportedFileType[] { ASupportedFileType.XSD }, false, m_XSDFileTextField);

                
                try {
					if (selectedFile != null) {
					    String absolutePath = selectedFile.getCanonicalPath();
					    m_XSDFileBrowseButton.getTextField().setText(absolutePath);
					}    
                } catch (IOException e) {
					IClientLogger.Logger.severe(e, "");
				}
                fireStateHasChanged();
            }
        });
        xsdFileRow.add(m_XSDFileBrowseButton, AResizing.HORIZONTAL);
        // The XSD row gets a double icon indent so it sits under the checkbox.
        pnlPanel.add(xsdFileRow, ASpace.NONE, ASpace.ICONSPACE.add(ASpace.ICONSPACE), ASpace.LINESPACE, ASpace.NONE);
        
        pnlPanel.fillGap();
  
        // set the state to the current state
        fireStateHasChanged();
        // This call comes after fireStateHasChanged, so its hiding of the file controls is not
        // undone by the XSD visibility set just before.
        setStateForXMLComponents(isXmlSourceFileAllowed());
        
        return pnlPanel;
    }
    
    private void updateComponentStates()
    {
    	// Exactly one group is enabled: in model mode the model controls, otherwise the XML
    	// controls, the XSD controls and the checkbox.
    	boolean isModelMode = m_ModeModelRadioButton.isSelected();
    	
        m_XmlFileBrowseButton.getBrowseButton().setEnabled(!isModelMode);
        m_XMLFileTextField.setEnabled(!isModelMode);
        
        m_XSDFileBrowseButton.getBrowseButton().setEnabled(!isModelMode);
        m_XSDFileTextField.setEnabled(!isModelMode);
        m_UseXSDCheckBox.setEnabled(!isModelMode);

        m_ModelBrowseButton.getBrowseButton().setEnabled(isModelMode);
        m_ModelTextField.setEnabled(isModelMode);
    }
    
    @Override
    protected void fireStateHasChanged() {
    	// The XSD controls are visible whenever the checkbox is ticked, but enabled only when the
    	// file mode is also selected. For example, model mode with the checkbox ticked shows them
    	// disabled.
    	m_XSDFileBrowseButton.setVisible(m_UseXSDCheckBox.isSelected());
    	m_XSDFileBrowseButton.getBrowseButton().setVisible(m_UseXSDCheckBox.isSelected());
    	m_XSDFileTextField.setVisible(m_UseXSDCheckBox.isSelected());
    	
    	m_XSDFileBrowseButton.setEnabled(m_ModeFileRadioButton.isSelected() && m_UseXSDCheckBox.isSelected());
        m_XSDFileBrowseButton.getBrowseButton().setEnabled(m_ModeFileRadioButton.isSelected() && m_UseXSDCheckBox.isSelected());
        m_XSDFileTextField.setEnabled(m_ModeFileRadioButton.isSelected() && m_UseXSDCheckBox.isSelected());
        
    	// The base notification runs only after the XSD controls are adjusted.
    	super.fireStateHasChanged ();
    }
    
    private INodeId chooseSourceModel() {
        // The browser restricts the tree to groups and models and allows single selection only. It
        // returns the chosen node only if the dialog is confirmed and exactly one node is
        // selected; otherwise it returns null.
        ABrowserControlHandler controlHandler = getBrowserControlHandler();
        ABrowserDialog browserDialog = new ABrowserDialog(getParentWizardDialog().getComponent(), controlHandler, 
        		getParentWizardDialog().getBundle().getString("ID_MT_WIZARD_SSATP_TRANSFORMATION_MODEL_DIALOG_TITLE.DBT"), 
        		getParentWizardDialog().getBundle().getString("ID_MT_WIZARD_SSATP_TRANSFORMATION_MODEL_DIALOG_LABEL.DBI"), 
        		getParentWizardDialog().getBundle().getMnemonic("ID_MT_WIZARD_SSATP_TRANSFORMATION_MODEL_DIALOG_LABEL.DBI.MNE"), 
        		getParentWizardDialog().getNodes()[0].getDatabaseContext());
        
        browserDialog.setHelpID("HID_MT_WIZARD_SSATP_MERGE_MODEL_DIALOG.HLP");
        
        // The browser preselects the stored model so that reopening it starts at the previous
        // choice.
        INodeId selectedNodeId = getParentWizardDialog().getWizardData().getSourceModelNodeId();
        
        if (selectedNodeId != null) {
        	browserDialog.selectNode(selectedNodeId);
        }

        if (browserDialog.startDialog()) {
        	INodeId[] selectedNodeIds = controlHandler.getSelectedNodeIDs();
        
            if (selectedNodeIds.length == 1) {
                return selectedNodeIds[0];
            }
        }
        
        return null;
    }
    
    private ABrowserControlHandler getBrowserControlHandler() {
        // The handler shows groups as expandable containers and models as selectable leaves.
        return new ABrowserControlHandler(ABrowserViewType.GROUP_MODEL) {
            
        	@Override
        	public boolean isVisible(INodeId node) {
        		// Because && binds tighter than ||, this reads as (base-visible group) or (model
        		// that passes the filter). A model passes when no transformation is selected or
        		// when it fits the transformation's context model types. Models do not go through
        		// super.isVisible.
        		return super.isVisible(node) && ANodeKind.GROUP.equals(node.getKind()) || ANodeKind.MODEL.equals(node.getKind()) && ((getParentWizardDialog().getWizardData().getSelectedTransformation() == null) || isValidSourceModel(node)); 
        	}

        	@Override
        	public AExplorerSelectionMode getSelectionMode() {
        		return AExplorerSelectionMode.SINGLE;
        	}
        	
            @Override
            public boolean isLeaf(INodeId nodeId) {
                // Only models are leaves, so only groups can be expanded.
                return ANodeKind.MODEL.equals(nodeId.getKind());
            }

            @Override
            public boolean isStateValid(INodeId[] nodes) {
            	// The selection is valid only if every selected node is a model. An empty
            	// selection passes the loop and returns true.
            	for (INodeId nodeID : nodes){
            	
            		if (!ANodeKind.MODEL.equals(nodeID.getKind()))
            		{
            			return false;
            		}
            	}
            	return true;
            }
            
        };
    }

    private boolean isValidSourceModel (INodeId modelNode) {
    	// The model's type API name must match one entry of the transformation's comma-separated
    	// context model types. For example, the list "A,B" and type "B" gives true. Entries are
    	// compared exactly, without trimming.
    	boolean validSourceModel = false;
    	
    	// The caller in isVisible only reaches this method when a transformation is selected.
    	AMTTransformationInfo transformationInfo = getParentWizardDialog().getWizardData().getSelectedTransformation();
    	
    	if (ANodeKind.MODEL.equals(modelNode.getKind()))
        {
        	try {   
                IModel iModel = (IModel) AMacroObjectFactory.createObject(modelNode);
                IModelMethod modelMethod = modelNode.getDatabaseContext().getLoginInfo().getCurrentMethod();
                String authorizedModelTypeList = transformationInfo.getContextModelTypes();
                
                for (String modelTypeAPI:authorizedModelTypeList.split(",")){
                	if  (modelMethod.getModelTypeTblEntry(iModel.getType()).a_APIName.equals(modelTypeAPI))
                	{
                		return true;
                	}
                }
        	} 
        	catch (Throwable exp) {
                IClientLogger.Logger.severe(exp, "");
            }
        }
    	
    	return validSourceModel;
    }
    
    private void setStateForXMLComponents(boolean newState) {
        // Hides or shows the file radio and every file control together.
        m_ModeFileRadioButton.setVisible(newState);
    	
    	m_XmlFileBrowseButton.setVisible(newState);
    	m_XMLFileTextField.setVisible(newState);
    	
    	m_XSDFileBrowseButton.setVisible(newState);
    	m_XSDFileTextField.setVisible(newState);
    	
    	m_UseXSDCheckBox.setVisible(newState);

		// When the file controls are hidden, both paths are blanked so no file source stays behind
		// in the hidden fields.
		if (!newState) {
			m_XMLFileTextField.setText("");
			m_XSDFileTextField.setText("");
		}
	
		// Re-applies which group is enabled after the visibility change.
		updateComponentStates();
    }
    
    private boolean isXmlSourceFileAllowed () {
    	boolean allowed = true;
    	// A file source is allowed unless the first wizard node is a transformation whose context
    	// model types equal exactly "MT_MOD_TRANSFORM_XML". A list that contains that type
    	// alongside others gives false.
    	if (getParentWizardDialog().getNodes()[0].getKind().equals(ANodeKind.MT_TRANSFORMATION))
    	{
    		String authorizedModelTypeList = getParentWizardDialog().getWizardData().getSelectedTransformation().getContextModelTypes();
    		allowed = authorizedModelTypeList.equals("MT_MOD_TRANSFORM_XML");
    		
    	}
    	return allowed;
    }

    /**
     * Checks that the selected XML source file exists before applying the page.
     */
    @Override
    public boolean apply() {
    	boolean applyPossible = true;
    	
    	// if file is selected, test if it exists
    	if (m_ModeFileRadioButton.isSelected() ) {
	        // Only the file mode is checked for existence; the model mode needs no check here.
	        File xmlFile =  new File(m_XMLFileTextField.getText());
	    	   
	    	if (!xmlFile.exists()){
	    		AMessageDialog.showErrorDialog(getParentWizardDialog().getComponent().getParentFrame(), getParentWizardDialog().getBundle().getString("ID_MT_WIZARD_SOURCE_XML_FILE_DOES_NOT_EXIST.ERR"));
	    		applyPossible = false;
	    	}
	    	else {
	    		// Clears any model the browse handler may already have stored, so a file source
	    		// does not carry a leftover model.
	    		getParentWizardDialog().getWizardData().setSourceModelNodeId(null);
	    	}
    	} else{
    		// In model mode the file paths are cleared in the wizard data.
    		getParentWizardDialog().getWizardData().setSourceXMLPath("");
    		getParentWizardDialog().getWizardData().setSourceXSDPath("");
    	}
    	
    	if (applyPossible)
    	{
    		// The base apply only runs after the file check passes, and its result becomes the
    		// result of this method.
    		applyPossible =super.apply();
    	}
    	
        return applyPossible;
    }
}
