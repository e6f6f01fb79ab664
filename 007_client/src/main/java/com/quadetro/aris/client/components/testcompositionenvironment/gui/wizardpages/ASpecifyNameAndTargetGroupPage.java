/*
 * Builds the wizard page where a test project name and a target group are entered, and copies them
 * into the shared ANewWizardData. The constructor builds both rows. When isPresMode is set, it
 * fills the rows from the wizard data and disables them. The browse button opens a group browser
 * whose handler accepts exactly one group, and the chosen node goes to m_targetGroup and its path
 * to the read-only location field. apply checks that both fields are non-blank before writing the
 * name and m_targetGroup back to the data, and when isPresMode is set it writes nothing and
 * succeeds.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.gui.wizardpages;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.common.testcompositionenvironment.ANewWizardData;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;
import com.quadetro.aris.client.components.testcompositionenvironment.testid.ATCETestDesignerTestId;
import com.quadetro.aris.client.components.testcompositionenvironment.util.ATCEHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILayoutablePanel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ASpecifyNameAndTargetGroupPage extends ATCEWizardPage {

  private ITextField m_targetTextField;
  private ITextField m_projectNameField;
  private INodeId    m_targetGroup;
  private IButton    m_locationButton;

  public ASpecifyNameAndTargetGroupPage(ATCEComponent component,
      ANewWizardData wizardData, boolean isPresMode) {
    super(component, wizardData,component.getResourceBundle().getString("TCE.NEW_WIZARD_SPECIFY_NAME_GROUP.DBI"), isPresMode); //$NON-NLS-1$
    // Building the rows here also creates the fields that setCurrentProjectData writes to, so this
    // call must come before that one.
    m_mainPanel.add(getNameAndTargetGroupPanel(),2);
    m_mainPanel.fillGap();
    this.setPanel(m_mainPanel);
    
    if(isPresMode)
      this.setCurrentProjectData();
  }
  
  /**
   * Fills the location field with the path of the data's current target group and the name field
   * with its project name, then disables both fields and the browse button. A failed path lookup
   * is printed and leaves the location text as it was, and the name is still filled.
   */
  protected void setCurrentProjectData()
  {
    try
    {
      IExplorerProxy explorerProxy = AServerProxyFactory.getExplorerProxy(m_data.getTargetGroup().getServerContext());
      if (explorerProxy != null){
        // getPathToRoot gets a one-element array, so element 0 is the target group's path, and
        // getExtractPath turns it into the displayed text.
        m_targetTextField.setText(ATCEHelper.getExtractPath(explorerProxy.getPathToRoot(new INodeId[]{m_data.getTargetGroup()},true)[0]));
      }
    }
    catch(AExplorerProxyException e)
    {
      e.printStackTrace();
    }
    
    m_projectNameField.setText(m_data.getTestProjectName());
 
    m_targetTextField.setEnabled(true);
    m_targetTextField.setEnabled(false);
    
    m_projectNameField.setEnabled(false);
    m_locationButton.setEnabled(false);
  }

  public ILayoutablePanel getNameAndTargetGroupPanel() 
  {
    ILayoutablePanel leftAlignedPanel = AGuiFramework.createLayoutablePanel();

    m_projectNameField = AGuiFramework.createTextField();
    // Gives the field a component name from the TEST_DESIGNER ids so it can be found by that name,
    // and the browse button gets one the same way.
    m_projectNameField.getJComponent().setName(ATCETestDesignerTestId.TEST_DESIGNER_PROJECT_NAME.toString());
    IGuiFrameworkRow nameFieldRow = ATCEHelper.createAttachedLabel(
        m_component.getResourceBundle(),
        "TCE.NEW_WIZARD_NAME_FIELD.DBI", m_projectNameField); //$NON-NLS-1$
    nameFieldRow.add(m_projectNameField,2);
    leftAlignedPanel.add(nameFieldRow);

    m_targetTextField = AGuiFramework.createTextField();
    // Disabled from the start, so only the browse button or setCurrentProjectData can set the
    // location text.
    m_targetTextField.setEnabled(false);
    
    IGuiFrameworkRow locationRow = ATCEHelper.createAttachedLabel(
        m_component.getResourceBundle(), "TCE.NEW_WIZARD_LOCATION.DBI", m_targetTextField); //$NON-NLS-1$
    locationRow.add(m_targetTextField,2);
    
    m_locationButton = AGuiFramework.createButton(
        m_component.getResourceBundle().getString("TCE.NEW_WIZARD_BROWSE_LOCATION.BTN"), //$NON-NLS-1$
        m_component.getResourceBundle().getMnemonic("TCE.NEW_WIZARD_BROWSE_LOCATION.BTN") //$NON-NLS-1$
     );
    m_locationButton.setName(ATCETestDesignerTestId.TEST_DESIGNER_PROJECT_LOCATION.toString());
    m_locationButton.addActionListener(new ALookupActionListener());
    locationRow.add(m_locationButton,0);
    
    leftAlignedPanel.add(locationRow);

    return leftAlignedPanel;
  }

  /**
   * Opens a group-only browser. If the dialog is confirmed with a selection, it shows the first
   * selected node's path and remembers that node as the target group.
   */
  private class ALookupActionListener implements ActionListener {
    public void actionPerformed(ActionEvent event) {
      ABrowserControlHandler browserHandler = new ATCEBrowserControlHandler(
          ABrowserViewType.GROUP_ONLY);
      ABrowserControl browserControl = new ABrowserControl(m_component,
          browserHandler);
      ABrowserDialog browser = new ABrowserDialog(
          m_component.getParentFrame(), browserControl, m_component
              .getResourceBundle().getString("TCE.NEW_WIZARD_BROWSE_GROUP.DBT"), //$NON-NLS-1$
          m_component.getResourceBundle().getString(
              "TCE.NEW_WIZARD_BROWSE_GROUP.DBI"), //$NON-NLS-1$
          m_component.getResourceBundle().getMnemonic(
              "TCE.NEW_WIZARD_BROWSE_GROUP.DBI")); //$NON-NLS-1$
      browser.setHelpID(m_component.getResourceBundle().getString("HID_TCE_WIZARD_TARGET_GROUP_BROWSER.HLP")); //$NON-NLS-1$
      browser.showCreateNewGroupButton(true);
      // Only a true result from startDialog leads to reading the selection; otherwise the field
      // and m_targetGroup keep their previous values.
      if (browser.startDialog()){
        INodeId[] selectedNodes = browserHandler.getSelectedNodeIDs();
        if(selectedNodes != null && selectedNodes.length > 0){
          try
          {
            IExplorerProxy explorerProxy = AServerProxyFactory.getExplorerProxy(selectedNodes[0].getServerContext());
            if (explorerProxy != null){
              m_targetTextField.setText(ATCEHelper.getExtractPath(explorerProxy.getPathToRoot(selectedNodes,true)[0]));
            }
          }
          catch(AExplorerProxyException e)
          {
            e.printStackTrace();
          }
          // Assigned after the lookup whatever its outcome; a null proxy or a caught exception
          // leaves the location text unchanged.
          m_targetGroup = selectedNodes[0];
        }
      }
    }
  }
  
  private class ATCEBrowserControlHandler extends ABrowserControlHandler {
    public ATCEBrowserControlHandler(ABrowserViewType p_viewType){
      super(p_viewType);
    }
    
    /**
     * Accepts a selection only if it is exactly one non-null node of kind GROUP. For example, two
     * groups, an empty array or one node of another kind all give false.
     */
    public boolean isStateValid(INodeId[] nodeIDs){
      if (nodeIDs == null || nodeIDs.length != 1 || nodeIDs[0] == null ||
          nodeIDs[0].getKind() != ANodeKind.GROUP){
        return false;
      }else{
        return true;
      }
    }    
  }


  public String getHelpId() {
    return "HID_TCE_WIZARD_NAME_AND_TARGET_LOC.HLP"; //$NON-NLS-1$
  }

  /**
   * Returns false after showing an error when the name or location is blank; otherwise it stores
   * both in the wizard data and returns true. With m_isPresMode set it skips the checks and the
   * write.
   */
  public boolean apply() 
  {
    if(!m_isPresMode)
    {
      // Blank means null or only whitespace, so "   " is rejected, while " Demo " passes and is
      // stored untrimmed.
      if (m_projectNameField.getText() == null || m_projectNameField.getText().trim().equals(""))
      { 
        AMessageDialog.showError(m_component.getContainer().getParentFrame(), m_component.getResourceBundle().getString("TCE.NEW_WIZARD_NAME_FIELD.ERR"),m_component.getResourceBundle().getString("TCE.NEW_WIZARD_TITLE.DBT"));
        return false;
      }
  
      if (m_targetTextField.getText() == null || m_targetTextField.getText().trim().equals(""))
      {
        AMessageDialog.showError(m_component.getContainer().getParentFrame(), m_component.getResourceBundle().getString("TCE.NEW_WIZARD_TARGET_GROUP.ERR"),m_component.getResourceBundle().getString("TCE.NEW_WIZARD_TITLE.DBT"));
        return false;
      }
      
      // The group comes from the last browse selection, not from the location text, which was only
      // checked for being non-blank.
      m_data.setTargetGroup(m_targetGroup);
      m_data.setTestProjectName(m_projectNameField.getText());
    }
    
    return true;
  }
}
