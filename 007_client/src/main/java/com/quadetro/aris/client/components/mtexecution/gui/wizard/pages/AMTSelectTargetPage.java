/*
 * Builds and drives the wizard page where the user picks the destination of a transformation: an
 * existing group, an existing model to merge into, or an XML file with an optional XSD. Choices
 * are kept both in this page's fields and in the shared wizard data object; browse-button
 * listeners and activate() fill both. fireStateHasChanged() writes the chosen mode back and shows
 * only the matching section. isInValidState() gates progress, saveModelData() copies the final
 * choice into the wizard data, and apply() checks file overwriting before delegating to the base
 * page. Two inner browser handlers limit the model and group pickers to suitable nodes.
 */
package com.quadetro.aris.client.components.mtexecution.gui.wizard.pages;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.mtexecution.gui.identification.AMTExecutionDialogElementID;
import com.quadetro.aris.client.components.mtexecution.gui.wizard.AMTExecutionWizard;
import com.quadetro.aris.client.components.mtexecution.logic.AMTExecutionWizardData;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.io.AFileHelper;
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

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.ButtonGroup;

/**
 * Passes itself as the action listener for its radio buttons, check boxes and text fields, so
 * their events reach the base page's handling. The three mode radio buttons share one ButtonGroup,
 * so at most one mode is selected at a time.
 */
public class AMTSelectTargetPage extends AMTBaseWizardPage {

   /*Internal references for GUI elements*/
   private ARadioButton m_ModeGroupRadioButton;
   /**
    * Selecting this mode makes a merge model mandatory in isInValidState() and makes
    * saveModelData() fill the merge settings.
    */
   private ARadioButton m_ModeModelRadioButton;
   /**
    * Hidden in activate() unless isXmlTargetFileAllowed() holds, and only selected there under the
    * same condition.
    */
   private ARadioButton m_ModeFileRadioButton;

   //Group-specific elements 
   private ATextField m_GroupTextField;
   /**
    * Wraps m_GroupTextField; its browse button opens the group picker from chooseTargetGroup().
    */
   private ATextBrowseButton m_GroupTextBrowseButton;

   /*Merge-specific elements */
   private ACheckBox m_MergeAttributesCheckBox;
   private ACheckBox m_MergeInteractiveModeCheckBox;
   private ACheckBox m_MergeCreateNewVersionCheckBox;
   private ATextField m_MergeModelTextField;
   /**
    * Wraps m_MergeModelTextField; its browse button opens the model picker from chooseMergeModel()
    * and also updates the target group.
    */
   private ATextBrowseButton m_MergeModelTextBrowseButton;

   /*Exchange file-specific elements */
   private ATextBrowseButton m_XSDFileBrowseButton;
   /**
    * Wraps m_XMLFileTextField, so getTextField() on this button and the field itself read the same
    * text, as isInValidState() and saveModelData() rely on.
    */
   private ATextBrowseButton m_XMLFileBrowseButton;
   private ATextField m_XMLFileTextField;
   private ATextField m_XSDFileTextField;
   private ACheckBox m_XMLOverwriteCheckBox;
   /**
    * When checked, the XSD path becomes required by isInValidState(), the XSD controls are shown,
    * and saveModelData() keeps the XSD path instead of clearing it.
    */
   private ACheckBox m_XSDUseCheckBox;

   // model selected for merge
   private INodeId[] m_MergeSelectedModelNodeIds;

   // target group selected for import 
   private INodeId m_selectedTargetGroupNodeId;
   /**
    * Read by addMergeSection() while the GUI is built and by activate(), so the constructor must
    * compute it before getGuiPanel() is called.
    */
   boolean m_bVersioningSupported = false;

   /**
    * Both selections start empty; activate() later restores them from the wizard data if that data
    * still points into a connected database.
    */
   public AMTSelectTargetPage(AMTExecutionWizard parentWizardDialog) {
      super(parentWizardDialog, "ID_MT_WIZARD_SSATP_TITLE_A.DBI");
      m_selectedTargetGroupNodeId = null;
      m_MergeSelectedModelNodeIds = null;

      // The database context comes from the first node handed to the wizard; the nodes array is
      // assumed to be non-empty.
      m_bVersioningSupported = getDBContext(new INodeId[] {getParentWizardDialog().getNodes()[0]}).isVersioningSupported();
      getGuiPanel(); // force creation of GUI elements and fill them with data
   }

   @Override
   public boolean isInValidState() {
      // The file branch needs a non-blank XML path, plus a non-blank XSD path when the XSD box is
      // checked. Text is compared only with "", so a path of spaces counts as filled here.
      if (m_ModeFileRadioButton.isSelected()) {
         boolean valid = m_XMLFileBrowseButton != null && !"".equals(m_XMLFileBrowseButton.getTextField().getText());
         if (m_XSDUseCheckBox.isSelected()) {
            valid &= m_XSDFileBrowseButton != null && !"".equals(m_XSDFileBrowseButton.getTextField().getText());
         }
         return valid;
      } else if (m_ModeModelRadioButton.isSelected()) {
         // In model mode the page is valid only after at least one merge model has been chosen;
         // saveModelData() depends on this to read element 0 safely.
         return m_MergeSelectedModelNodeIds != null && m_MergeSelectedModelNodeIds.length > 0;
      } else {
         // Group mode, and the case of no radio button being selected, both need a chosen target
         // group.
         return m_selectedTargetGroupNodeId != null;
      }
   }

   @Override
   public boolean saveModelData() {


      // Writes the wizard data only while the page is valid; otherwise nothing changes, yet the
      // method still reports success.
      AMTExecutionWizardData wizardData = getWizardData();

      // The three blocks below run in order, but the ButtonGroup leaves only one radio selected,
      // so only one block sets the target group and the default target option; the others reset
      // their own settings.
      if (isInValidState()) {
         /*-- Data for export to file --*/
         if (m_ModeFileRadioButton.isSelected()) {
            wizardData.setWriteAsXmlFile(true);
            // A blank XML path leaves any earlier path in the wizard data in place, while the XSD
            // path is always overwritten, with "" when the XSD box is unchecked or the field is
            // blank.
            if (m_XMLFileTextField.getText() != null && m_XMLFileTextField.getText().trim().length() > 0) {
               wizardData.setTargetXMLPath(m_XMLFileTextField.getText());
            }
            if (m_XSDUseCheckBox.isSelected() && m_XSDFileTextField.getText() != null && m_XSDFileTextField.getText().trim().length() > 0) {
               wizardData.setTargetXSDPath(m_XSDFileTextField.getText());
            } else {
               wizardData.setTargetXSDPath("");
            }
            wizardData.setDefaultTargetOption(AMTExecutionWizardData.OPTION_FILE);

            // Even a file export records a target group: the source model's group if there is a
            // source model, otherwise the database's main group.
            INodeId id = null;

            //use the group of the source model as location for writing the file,
            //but only if a source model is available !
            if (getWizardData().getSourceModelNodeId() != null) {
               id = determineGroupFromNodeId(getWizardData().getSourceModelNodeId());
            } else { // No source model defined - use the main group of the database as target
               try {
                  // Resolves the main group of the database of the wizard's first node through the
                  // macro explorer and turns it back into a node id; if this throws, the error is
                  // logged and the target group is stored as null.
                  id = AObjectAccessor.getNodeId(AMacroDesignerHelper.getMacroExplorer(getParentWizardDialog().getComponent().getContainer().getComponentController())
                        .getMainGroup((IDatabase) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, getDBContext(new INodeId[] {getParentWizardDialog().getNodes()[0]})))));
               } catch (AMacroException ame) {
                  IClientLogger.Logger.severe(ame, "");
               }
            }

            wizardData.setTargetGroupNodeId(id);
            // The OID is always derived from the same id that was just stored, so node id and OID
            // stay consistent, including the null case.
            wizardData.setTargetGroupOid(determineOIDForNodeId(id));

            wizardData.setMustOverwriteFile(m_XMLOverwriteCheckBox.isSelected());
         } else {
            // Leaving file mode clears every file setting, so a later step cannot pick up a stale
            // path or overwrite flag.
            wizardData.setWriteAsXmlFile(false);
            wizardData.setTargetXMLPath("");
            wizardData.setTargetXSDPath("");
            wizardData.setMustOverwriteFile(false);
         }

         /*-- Data for export to target model (merge) --*/
         if (m_ModeModelRadioButton.isSelected()) {
            // Always true here, since this block runs only when the model radio is selected.
            wizardData.setDoMerge(m_ModeModelRadioButton.isSelected());
            wizardData.setMergeAttributes(m_MergeAttributesCheckBox.isSelected());
            wizardData.setMergeInteractiveMode(m_MergeInteractiveModeCheckBox.isSelected());
            wizardData.setMergeCreatesNewVersion(m_MergeCreateNewVersionCheckBox.isSelected());

            wizardData.setMergeModelNodeIds(m_MergeSelectedModelNodeIds);
            wizardData.setDefaultTargetOption(AMTExecutionWizardData.OPTION_MODEL);
            //Set group of first model (only one model is taken)
            INodeId id = determineGroupFromNodeId(m_MergeSelectedModelNodeIds[0]);
            wizardData.setTargetGroupNodeId(id);
            wizardData.setTargetGroupOid(determineOIDForNodeId(id));
         } else {
            wizardData.setDoMerge(false);
            wizardData.setMergeAttributes(false);
            wizardData.setMergeInteractiveMode(false);
            wizardData.setMergeCreatesNewVersion(false);
            // An empty array, not null, marks that no merge model is set.
            wizardData.setMergeModelNodeIds(new INodeId[0]);
         }

         /*-- Data for export to Group --*/
         if (m_ModeGroupRadioButton.isSelected()) {
            wizardData.setDefaultTargetOption(AMTExecutionWizardData.OPTION_GROUP);
            // Stores the group chosen in the picker or restored in activate(); isInValidState()
            // guaranteed it is non-null.
            wizardData.setTargetGroupNodeId(m_selectedTargetGroupNodeId);
            wizardData.setTargetGroupOid(determineOIDForNodeId(m_selectedTargetGroupNodeId));
         }
      }


      return true;
   }

   /**
    * We must ask the user for overwriting, if the file already exists 
    */
   @Override
   public boolean apply() {
      if (m_ModeFileRadioButton.isSelected()) {
         
         // Uses the text exactly as typed or browsed; the ".xml" extension was already added by
         // the browse listener when needed.
         File file = new File(m_XMLFileTextField.getText());
         if (file.exists()) {
            if (!m_XMLOverwriteCheckBox.isSelected()) {
               // Asks only when the file exists and the overwrite box is unchecked; a dialog
               // result of 1 stops here, any other result goes on to the write check.
               if (1 == AMessageDialog.showConfirmDialog(getParentWizardDialog().getComponent().getParentFrame(),
                     getParentWizardDialog().getBundle().getString("ID_MT_WIZARD_SSATP_SELECT_EXPORT_FILE_DIALOG_OVERWRITE_FILE.DBI"))) {
                  return false;
               }
            }
            // Checked even when the overwrite box is ticked, so a read-only existing file always
            // blocks the step with an error dialog.
            if (!file.canWrite()) {
               AMessageDialog.showErrorDialog(getParentWizardDialog().getComponent().getParentFrame(),
                     getParentWizardDialog().getBundle().getString("ID_MT_WIZARD_SSATP_SELECT_EXPORT_FILE_DIALOG_OVERWRITE_FILE_NOT_ALLOWED.ERR"));
               return false;

            }
         }
      } 
      return super.apply();
   }

   @Override
   public void activate() {
      super.activate();

      //initialize all fields and set selectable states for all check boxes
      AMTExecutionWizardData wizardData = getWizardData();

      /*-- Decide which radio button of the three ones shall be selected --*/

      //hide XML export radio button when not allowed
      m_ModeFileRadioButton.setVisible(isXmlTargetFileAllowed());


      // only select a group if we haven't one yet !!
      if (wizardData.getTargetGroupNodeId() == null &&  wizardData.getSourceModelNodeId() != null) {

         // Defaults the target group to the parent of the source model, but only if no group is
         // set yet and that parent is a group node; a lookup failure is logged and leaves the
         // group unset.
         INodeId[] nodeIds = {wizardData.getSourceModelNodeId()};
         IExplorerProxy proxy = AServerProxyFactory.getExplorerProxy(nodeIds[0].getServerContext());
         try {
            IExplorerObject explorerObject = proxy.getExplorerObject(nodeIds[0]);
            if (explorerObject != null && explorerObject.getParent() != null && ANodeKind.GROUP.equals(explorerObject.getParent().getNodeId().getKind())) {

               wizardData.setTargetGroupNodeId(explorerObject.getParent().getNodeId());
            }
         } catch (AExplorerProxyException e) {
            IClientLogger.Logger.severe(e, "");
         }
      }

      //remove default group selection when database has been disconnected
      if (wizardData.getTargetGroupNodeId() != null) {
         // A group from a disconnected database is removed from the wizard data and the text
         // field, but m_selectedTargetGroupNodeId keeps any older value.
         if (wizardData.getTargetGroupNodeId().getDatabaseContext().isConnected()) {
            m_selectedTargetGroupNodeId = wizardData.getTargetGroupNodeId();
            m_GroupTextField.setText(determinePathToRootForNodeId(m_selectedTargetGroupNodeId));
         } else {
            wizardData.setTargetGroupNodeId(null);
            m_GroupTextField.setText("");
         }
      }

      /*-- Set default values for Merge case --*/
      if (wizardData.getMergeModelNodeIds() == null) {
         //If we have no model selected for merge, but either the creation of new version oder mergeing is activated ...
         if (wizardData.mergeMustCreateNewVersion() || wizardData.mustMerge()) {
            // Fills merge models only when none are stored yet but merging or new-version creation
            // is switched on in the wizard data.
            wizardData.setMergeModelNodeIds(determinePathToTargetForNodeId());
         }
      }

      if (wizardData.getMergeModelNodeIds() != null && wizardData.getMergeModelNodeIds().length > 0) {
         // Connection is checked on the first merge model only; if it is connected, the whole
         // array is copied into the page, its GUIDs are stored, and the text shows group path plus
         // model name.
         if (wizardData.getMergeModelNodeIds()[0].getDatabaseContext().isConnected()) {
            m_MergeSelectedModelNodeIds = wizardData.getMergeModelNodeIds();
            wizardData.setMergeModelGuids(determineGUIDsFromNodeIds(m_MergeSelectedModelNodeIds));
            m_MergeModelTextField.setText(determinePathToRootForNodeId(m_MergeSelectedModelNodeIds[0]) + determineNodeName(m_MergeSelectedModelNodeIds[0]));
         } else {
            // Clears both ids and GUIDs in the wizard data, while m_MergeSelectedModelNodeIds
            // keeps its previous value.
            wizardData.setMergeModelNodeIds(null);
            wizardData.setMergeModelGuids(null);
            m_MergeModelTextField.setText("");
         }
      }


      //new-version checkbox is only enabled when the database supports versioning
      if (!m_bVersioningSupported) {
         // The check box value itself stays as it is; addMergeSection() already forced it off when
         // versioning is unsupported.
         m_MergeCreateNewVersionCheckBox.setEnabled(false);
      } else {
         m_MergeCreateNewVersionCheckBox.setEnabled(true);
      }


      // Maps the stored default option to a radio button; the file option is honoured only when
      // XML export is allowed, and any other value falls back to group.
      String mode = getWizardData().getDefaultTargetOption();
      if (mode.equals(AMTExecutionWizardData.OPTION_GROUP)) {
         m_ModeGroupRadioButton.setSelected(true);
      } else if (mode.equals(AMTExecutionWizardData.OPTION_MODEL)) {
         m_ModeModelRadioButton.setSelected(true);
      } else if (mode.equals(AMTExecutionWizardData.OPTION_FILE) && isXmlTargetFileAllowed()) {
         m_ModeFileRadioButton.setSelected(true);
      } else {// If no other radio button applies, select group
         m_ModeGroupRadioButton.setSelected(true);
      }
      // Writes the chosen mode back to the wizard data and updates section visibility before focus
      // moves to the default button.
      fireStateHasChanged();
      if (getContentPane().getRootPane().getDefaultButton().isEnabled()) {
         getContentPane().getRootPane().getDefaultButton().requestFocus();
      }
   }

   @Override
   protected String getHelpIdentifier() {
      return "HID_MT_WIZARD_PAGE5.HLP";
   }

   @Override
   protected String getInfoPaneRessourceId() {
      return "ID_MT_WIZARD_TARGET_TITLE.DBI";
   }

   @Override
   protected ALayoutablePanel createPanel() {
      // Builds three blocks in order, each a radio button followed by its section: group, merge
      // model, then XML file. All radio buttons share one ButtonGroup.
      ALayoutablePanel panel = super.createPanel();
      ButtonGroup group = new ButtonGroup();

      //group selection radio button and other group components
      m_ModeGroupRadioButton = createRadioButtonInGroupInPanelWithActionListener("ID_MT_WIZARD_TARGET_RADIO_GROUP.DBI", panel, group, this);
      m_ModeGroupRadioButton.setName("");
      addGroupSection(panel);

      //model selection radio button and other model components
      m_ModeModelRadioButton = createRadioButtonInGroupInPanelWithActionListener("ID_MT_WIZARD_TARGET_RADIO_MODEL.DBI", panel, group, this);
      m_ModeModelRadioButton.setName("");
      addMergeSection(panel);

      //xml selection radio button and other xml components
      m_ModeFileRadioButton = createRadioButtonInGroupInPanelWithActionListener("ID_MT_WIZARD_TARGET_RADIO_FILE.DBI", panel, group, this);
      m_ModeFileRadioButton.setName("");
      addXMLSection(panel);

      //Create and set original filler as last line for layouting 
      panel.fillGap();


      return panel;
   }

   @Override
   protected void fireStateHasChanged() {
      // Mode precedence is file, then model, then group: when neither file nor model is selected
      // the group option is stored, even if no radio button is selected.
      super.fireStateHasChanged();
      getWizardData().setDefaultTargetOption(m_ModeFileRadioButton.isSelected() ? AMTExecutionWizardData.OPTION_FILE : m_ModeModelRadioButton.isSelected() ? AMTExecutionWizardData.OPTION_MODEL : AMTExecutionWizardData.OPTION_GROUP);
      // The XML section stays hidden in file mode when XML export is not allowed, matching the
      // hidden file radio button set in activate().
      setVisibleStateForXMLComponents(isXmlTargetFileAllowed() && m_ModeFileRadioButton.isSelected());
      setVisibleStateForMergeComponents(m_ModeModelRadioButton.isSelected());
      setVisibleStateForGroupComponents(m_ModeGroupRadioButton.isSelected());
   }

   /**
    * Shows or hides the whole XML section; the XSD controls are shown only when the section is
    * visible and the XSD box is checked.
    */
   private void setVisibleStateForXMLComponents(boolean bIsVisible) {
      m_XMLFileTextField.setVisible(bIsVisible);
      m_XMLFileBrowseButton.setVisible(bIsVisible);
      m_XMLOverwriteCheckBox.setVisible(bIsVisible);
      m_XSDUseCheckBox.setVisible(bIsVisible);


      m_XSDFileTextField.setVisible(bIsVisible && m_XSDUseCheckBox.isSelected());
      m_XSDFileBrowseButton.setVisible(bIsVisible && m_XSDUseCheckBox.isSelected());


      // The browse buttons inside the wrappers are toggled separately from the wrappers
      // themselves.
      m_XMLFileBrowseButton.getBrowseButton().setVisible(bIsVisible);
      m_XSDFileBrowseButton.getBrowseButton().setVisible(bIsVisible && m_XSDUseCheckBox.isSelected());
   }

   /**
    * Shows or hides every merge control, including the inner browse button, as one unit.
    */
   private void setVisibleStateForMergeComponents(boolean bIsVisible) {
      m_MergeAttributesCheckBox.setVisible(bIsVisible);
      m_MergeCreateNewVersionCheckBox.setVisible(bIsVisible);
      m_MergeInteractiveModeCheckBox.setVisible(bIsVisible);
      m_MergeModelTextBrowseButton.getBrowseButton().setVisible(bIsVisible);
      m_MergeModelTextBrowseButton.setVisible(bIsVisible);
      m_MergeModelTextField.setVisible(bIsVisible);
   }

   /**
    * Shows or hides the group wrapper, its browse button and its text field together.
    */
   private void setVisibleStateForGroupComponents(boolean bIsVisible) {
      m_GroupTextBrowseButton.setVisible(bIsVisible);
      m_GroupTextBrowseButton.getBrowseButton().setVisible(bIsVisible);
      m_GroupTextField.setVisible(bIsVisible);
   }

   /**
    * Customizable browse dialog function for merge model selection  
    */
   private INodeId chooseMergeModel() {
      MyMergeModelHandler helpHandler = new MyMergeModelHandler();
      ABrowserDialog dialog = new ABrowserDialog(getParentWizardDialog().getComponent(),
            helpHandler,
            getParentWizardDialog().getBundle().getString("ID_MT_WIZARD_SSATP_MERGE_MODEL_DIALOG_TITLE.DBI"),
            getParentWizardDialog().getBundle().getString("ID_MT_WIZARD_SSATP_MERGE_MODEL_DIALOG_LABEL.DBI"),
            getParentWizardDialog().getBundle().getMnemonic("ID_MT_WIZARD_SSATP_MERGE_MODEL_DIALOG_LABEL.DBI"),
            getWizardData().getSourceModelNodeId() != null ? getWizardData().getSourceModelNodeId().getDatabaseContext() : getDBContext(new INodeId[] {getParentWizardDialog().getNodes()[0]}));
      dialog.setHelpID("HID_MT_WIZARD_SSATP_MERGE_MODEL_DIALOG.HLP");

      INodeId targetGroupNodeId = getWizardData().getTargetGroupNodeId();
      if (targetGroupNodeId != null) {
         dialog.selectNode(targetGroupNodeId);
      }

      INodeId[] nidsTargetModel = getWizardData().getMergeModelNodeIds();
      if (nidsTargetModel != null) {
         for (INodeId nid : nidsTargetModel) {
            dialog.selectNode(nid);
         }
      }
      if (dialog.startDialog()) {
         INodeId[] selectedNodes = helpHandler.getSelectedNodeIDs();
         return selectedNodes[0];
      }
      return null;
   }

   private INodeId chooseTargetGroup() {
      // Works like chooseMergeModel() with a group-only handler, also offers creating a new group,
      // and preselects only the current target group.
      ABrowserControlHandler helpHandler = new MyTargetGroupHandler();
      ABrowserDialog dialog = new ABrowserDialog(getParentWizardDialog().getComponent(),
            helpHandler,
            getParentWizardDialog().getBundle().getString("ID_MT_WIZARD_SSATP_TARGET_GROUP_DIALOG_TITLE.DBI"),
            getParentWizardDialog().getBundle().getString("ID_MT_WIZARD_SSATP_TARGET_GROUP_DIALOG_LABEL.DBI"),
            getParentWizardDialog().getBundle().getMnemonic("ID_MT_WIZARD_SSATP_TARGET_GROUP_DIALOG_LABEL.DBI"),
            getWizardData().getSourceModelNodeId() != null ? getWizardData().getSourceModelNodeId().getDatabaseContext() : getDBContext(new INodeId[] {getParentWizardDialog().getNodes()[0]}));
      dialog.setHelpID("HID_MT_WIZARD_SSATP_TARGET_GROUP_DIALOG.HLP");
      dialog.showCreateNewGroupButton(true);
      INodeId targetGroupNodeId = getWizardData().getTargetGroupNodeId();

      if (targetGroupNodeId != null) {
         dialog.selectNode(targetGroupNodeId);
      }

      if (dialog.startDialog()) {
         INodeId[] selectedNodes = helpHandler.getSelectedNodeIDs();
         // The handler allows single selection only and isStateValid() needs at least one group,
         // so element 0 is the chosen group.
         return selectedNodes[0];
      }
      return null;
   }

   /**
    * Implements a simple dialog for choosing a model. Only models are enabled for. Groups are showed for path convenience. 
    * Valid target models are models linked to transformation  
    */
   private class MyMergeModelHandler extends ABrowserControlHandler {

      MyMergeModelHandler() {
         super(ABrowserViewType.GROUP_MODEL);
      }

      @Override
      public AExplorerSelectionMode getSelectionMode() {
         return AExplorerSelectionMode.SINGLE;
      }

      @Override
      public boolean isLeaf(INodeId n_id) {
         return ANodeKind.MODEL.equals(n_id.getKind());
      }

      /**
       * If we have a transformation step defined in export wizard, valid target models should be such ones which are linked by this step
       */
      @Override
      public boolean isVisible(INodeId n_id) {
         // Visible only if the base handler allows it; then every group is shown so the user can
         // navigate, and a model is shown only if its type matches the selected transformation's
         // target types.
         boolean isVisible = super.isVisible(n_id);
         if (isVisible) {

            AMTTransformationInfo trInfo = getWizardData().getSelectedTransformation();
            if (ANodeKind.GROUP.equals(n_id.getKind())) {
               return true;

            } else if (ANodeKind.MODEL.equals(n_id.getKind())) {
               IModel model;
               try {
                  model = (IModel) AMacroObjectFactory.createObject(n_id);
                  IModelMethod method = n_id.getDatabaseContext().getLoginInfo().getCurrentMethod();
                  // The target types are a comma-separated list of API names compared without
                  // trimming; for "A,B" a model is shown only if its type's API name is exactly
                  // "A" or "B".
                  String[] targetModels = trInfo.getTargetModelTypes().split(",");
                  for (String currentTargetModel : targetModels) {
                     if (method.getModelTypeTblEntry(model.getType()).a_APIName.equals(currentTargetModel)) {
                        return true;
                     }
                  }
               } catch (Throwable e) {
                  IClientLogger.Logger.severe(e, "");
               }
            }
         }
         return false;
      }

      @Override
      public boolean isStateValid(INodeId[] selectedNodeIds) {
         // An empty selection is invalid, and so is any selection containing a node that is not a
         // model.
         boolean isValid = selectedNodeIds.length > 0;
         for (INodeId id : selectedNodeIds) {
            if (!ANodeKind.MODEL.equals(id.getKind())) {
               isValid = false;
               break;
            }
         }
         return isValid;
      }
   }

   /**
    * Implements a simple dialog for choosing a group. Only Groups are enabled for. 
    */
   private class MyTargetGroupHandler extends ABrowserControlHandler {

      MyTargetGroupHandler() {
         super(ABrowserViewType.GROUP_ONLY);
      }

      @Override
      public AExplorerSelectionMode getSelectionMode() {
         return AExplorerSelectionMode.SINGLE;
      }

      @Override
      public boolean isLeaf(INodeId n_id) {
         return ANodeKind.GROUP.equals(n_id.getKind());
      }

      @Override
      public boolean isStateValid(INodeId[] selectedNodeIds) {
         // Only the first selected node is checked; a null or empty selection is invalid.
         if (selectedNodeIds != null && selectedNodeIds.length > 0) {
            return ANodeKind.GROUP.equals(selectedNodeIds[0].getKind());
         }
         return false;
      }
   }

   /*--  Creation routines for the different pane areas -- */

   private void addXMLSection(ALayoutablePanel panel) {
      ARow row = new ARow();
      m_XMLFileTextField = new ATextField();
      m_XMLFileTextField.setEditable(false);
      m_XMLFileBrowseButton = new ATextBrowseButton(m_XMLFileTextField);
      m_XMLFileBrowseButton.getBrowseButton().addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent e) {
            // The XML chooser lists XPDL and XML files; a path without a dot in the file name gets
            // ".xml" appended, so "/tmp/out" becomes "/tmp/out.xml", while "report.v2" is kept as
            // it is.
            File file = chooseFile(getParentWizardDialog().getBundle().getString("ID_MT_WIZARD_SSATP_SELECT_EXPORT_FILE_DIALOG_TITLE.DBT"), new ASupportedFileType[] {ASupportedFileType.XPDL, ASupportedFileType.XML}, true, m_XMLFileTextField);
            try {
               if (file != null) {
                  String fileName = file.getCanonicalPath();
                  if (fileName != null && file.getName() != null && !file.getName().contains(".")) {
                     fileName = fileName + ".xml";
                  }
                  m_XMLFileBrowseButton.getTextField().setText(fileName);
                  // Stores the path in the wizard data at once and switches file writing on,
                  // before saveModelData() runs.
                  getWizardData().setTargetXMLPath(fileName);
                  getWizardData().setWriteAsXmlFile(true);
               }
            } catch (IOException ioe) {
               IClientLogger.Logger.severe(ioe, "");
            }
            // Runs even when the chooser is cancelled, so visibility and validity are refreshed
            // either way.
            fireStateHasChanged();
         }
      });

      row.add(m_XMLFileBrowseButton, AResizing.HORIZONTAL);
      panel.add(row, ASpace.LINESPACE, ASpace.ICONSPACE, ASpace.LINESPACE, ASpace.NONE);

      row = new ARow();
      m_XMLOverwriteCheckBox = createCheckBoxInPanelWithActionListener("ID_MT_WIZARD_TARGET_OVERWRITE_FILE.DBI", null, this);
      m_XMLOverwriteCheckBox.setSelected(getWizardData().mustOverwriteFile());
      row.add(m_XMLOverwriteCheckBox, AResizing.NONE, AAnchor.NORTHWEST);
      panel.add(row, ASpace.NONE, ASpace.ICONSPACE, ASpace.LINESPACE, ASpace.NONE);

      row = new ARow();
      m_XSDUseCheckBox = createCheckBoxInPanelWithActionListener("ID_MT_WIZARD_SOURCE_USE_XSD.DBI", null, this);
      // Starts checked whenever the wizard data already holds a non-empty XSD path.
      m_XSDUseCheckBox.setSelected(getWizardData().getTargetXSDPath().length() > 0);
      row.add(m_XSDUseCheckBox, AResizing.NONE, AAnchor.NORTHWEST);
      panel.add(row, ASpace.NONE, ASpace.ICONSPACE, ASpace.LINESPACE, ASpace.NONE);

      row = new ARow();
      m_XSDFileTextField = new ATextField();
      m_XSDFileTextField.setEditable(false);

      m_XSDFileBrowseButton = new ATextBrowseButton(m_XSDFileTextField);
      m_XSDFileBrowseButton.getBrowseButton().addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent e) {
            File file = chooseFile(getParentWizardDialog().getBundle().getString("ID_MT_WIZARD_SSATP_SELECT_SCHEMA_FILE_DIALOG_TITLE.DBT"), new ASupportedFileType[] {ASupportedFileType.XSD}, false, m_XSDFileTextField);
            try {
               if (file != null) {
                  // The field shows the canonical path, but the wizard data receives
                  // file.getPath(), and only when the file exists; a missing file leaves the
                  // stored XSD path unchanged.
                  m_XSDFileBrowseButton.getTextField().setText(file.getCanonicalPath());
                  if (AFileHelper.fileExists(file.getPath())) {
                     getWizardData().setTargetXSDPath(file.getPath());
                  }
               }
            } catch (IOException ioe) {
               IClientLogger.Logger.severe(ioe, "");
            } catch (AException ioe) {
               IClientLogger.Logger.severe(ioe, "");
            }

            fireStateHasChanged();
         }
      });
      row.add(m_XSDFileBrowseButton, AResizing.HORIZONTAL);
      panel.add(row, ASpace.LINESPACE, ASpace.ICONSPACE.add(ASpace.ICONSPACE), ASpace.NONE, ASpace.NONE);

      // Both fields start from the stored paths, so reopening the page shows earlier choices.
      m_XSDFileTextField.setText(getWizardData().getTargetXSDPath());
      m_XMLFileTextField.setText(getWizardData().getTargetXMLPath());

   }

   /**
    * Builds the read-only group field with its browse button; a cancelled picker returns null and
    * leaves both the selection and the text unchanged.
    */
   private void addGroupSection(ALayoutablePanel panel) {
      ARow row = new ARow();
      m_GroupTextField = new ATextField();
      m_GroupTextField.setEditable(false);
      m_GroupTextField.addActionListener(this);
      m_GroupTextBrowseButton = new ATextBrowseButton(m_GroupTextField);
      row.add(m_GroupTextBrowseButton, AResizing.HORIZONTAL);
      m_GroupTextBrowseButton.setName(AMTExecutionDialogElementID.BROWSEBUTTON_TARGET_GROUP.toString());

      panel.add(row, ASpace.LINESPACE, ASpace.ICONSPACE, ASpace.LINESPACE, ASpace.NONE);

      m_GroupTextBrowseButton.getBrowseButton().addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent e) {
            INodeId targetGroupNodeId = chooseTargetGroup();
            if (targetGroupNodeId != null) {
               m_selectedTargetGroupNodeId = targetGroupNodeId;
               // The text field shows the path from the root, computed by the base page, not the
               // raw node id.
               m_GroupTextField.setText(determinePathToRootForNodeId(targetGroupNodeId));
               fireStateHasChanged();
            }
         }
      });
   }

   /**
    * Builds the merge model row and the three merge option boxes, each preset from the wizard
    * data.
    */
   private void addMergeSection(ALayoutablePanel panel) {
      ARow row = new ARow();
      m_MergeModelTextField = new ATextField();
      m_MergeModelTextField.setEditable(false);
      m_MergeModelTextField.addActionListener(this);
      m_MergeModelTextBrowseButton = new ATextBrowseButton(m_MergeModelTextField);
      m_MergeModelTextBrowseButton.setName(AMTExecutionDialogElementID.BROWSEBUTTON_MERGE_MODEL.toString());
      row.add(m_MergeModelTextBrowseButton, AResizing.HORIZONTAL);
      panel.add(row, ASpace.LINESPACE, ASpace.ICONSPACE, ASpace.NONE, ASpace.NONE);

      m_MergeModelTextBrowseButton.getBrowseButton().addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent e) {
            INodeId modelNodeId = chooseMergeModel();
            if (modelNodeId != null) {
               // Picking a model replaces any earlier selection with a one-element array and
               // writes its ids and GUIDs to the wizard data at once.
               m_MergeSelectedModelNodeIds = new INodeId[] {modelNodeId};
               getWizardData().setMergeModelNodeIds(m_MergeSelectedModelNodeIds);
               getWizardData().setMergeModelGuids(determineGUIDsFromNodeIds(m_MergeSelectedModelNodeIds));
               m_MergeModelTextField.setText(determinePathToRootForNodeId(modelNodeId) + ANodeIdHelper.getNodeName(modelNodeId));
               // Also switches the target group to the model's group and updates the group field,
               // so a later switch to group mode starts from that group.
               INodeId groupNodeId = determineGroupFromNodeId(modelNodeId);
               if (groupNodeId != null) {
                  m_selectedTargetGroupNodeId = groupNodeId;
                  getWizardData().setTargetGroupNodeId(m_selectedTargetGroupNodeId);
                  m_GroupTextField.setText(determinePathToRootForNodeId(groupNodeId));
               }

               fireStateHasChanged();
            }
         }
      });

      row = new ARow();
      m_MergeAttributesCheckBox = createCheckBox("ID_MT_WIZARD_STMP_MERGE_ATTRIBUTES.DBI");
      m_MergeAttributesCheckBox.setName(AMTExecutionDialogElementID.CHECKBOX_MERGE_ATTRS.toString());
      m_MergeAttributesCheckBox.addActionListener(this);
      m_MergeAttributesCheckBox.setSelected(getWizardData().mustMergeAttributes());
      row.add(m_MergeAttributesCheckBox, AResizing.HORIZONTAL);
      panel.add(row, ASpace.LINESPACE, ASpace.ICONSPACE, ASpace.NONE, ASpace.NONE);

      row = new ARow();
      m_MergeInteractiveModeCheckBox = createCheckBox("ID_MT_WIZARD_STMP_MERGE_OBJECTS.DBI");
      m_MergeInteractiveModeCheckBox.setName(AMTExecutionDialogElementID.CHECKBOX_INTERACTIVE_MERGE.toString());
      m_MergeInteractiveModeCheckBox.addActionListener(this);
      m_MergeInteractiveModeCheckBox.setSelected(getWizardData().isMergeInteractiveMode());
      row.add(m_MergeInteractiveModeCheckBox, AResizing.HORIZONTAL);
      panel.add(row, ASpace.LINESPACE, ASpace.ICONSPACE, ASpace.NONE, ASpace.NONE);

      row = new ARow();
      m_MergeCreateNewVersionCheckBox = createCheckBox("ID_MT_WIZARD_STMP_NEW_VERSION.DBI");
      m_MergeCreateNewVersionCheckBox.setName(AMTExecutionDialogElementID.CHECKBOX_CREATE_NEW_VERSION.toString());
      m_MergeCreateNewVersionCheckBox.addActionListener(this);

      //new-version option is forced off when the database doesn't support versioning
      if (!m_bVersioningSupported) {
         getWizardData().setMergeCreatesNewVersion(false);
         m_MergeCreateNewVersionCheckBox.setSelected(false);
      } else {
         m_MergeCreateNewVersionCheckBox.setSelected(getWizardData().mergeMustCreateNewVersion());
      }

      row.add(m_MergeCreateNewVersionCheckBox, AResizing.HORIZONTAL);
      panel.add(row, ASpace.LINESPACE, ASpace.ICONSPACE, ASpace.LINESPACE, ASpace.NONE);
   }

   private AMTExecutionWizardData getWizardData() {
      // All reads and writes go to the wizard's shared data object, not to a copy held by this
      // page.
      return getParentWizardDialog().getWizardData();
   }

   /**
    * Check if export of target file operation can be allowed 
    * A main target model with API name MT_MOD_TRANSFORM_XML is required
    */
   private boolean isXmlTargetFileAllowed() {
      // Returns true as soon as any main target model API name equals the literal shown below; a
      // null or empty list disallows XML export.
      if (getWizardData().getMainTargetModelAPINames() != null && getWizardData().getMainTargetModelAPINames().length > 0) {
         String[] aNames = getWizardData().getMainTargetModelAPINames();
         for (String name : aNames) {
            if (name.equals("MT_MOD_TRANSFORM_XML")) {
               return true;
            }
         }
      }
      return false;
   }
}
