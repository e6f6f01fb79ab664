/*
 * Provides the final wizard page, where the user picks a model type and types a name; apply
 * creates the model in the chosen group and opens it. AChooseGroupPage calls setSelectedGroup.
 * That call loads the current method from the group's login info into the panel and rebuilds the
 * type list. A document listener on the name field keeps m_isValid in step with whether text is
 * present. The page is valid when both a type index above -1 is selected and m_isValid is true.
 * apply runs the base apply, then calls the explorer proxy to create the model, then opens the new
 * model. On failure it shows an error dialog and selects the name so the user can correct it.
 */
package com.quadetro.aris.client.components.ariswebexplorer.dialog;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class AChooseModelTypeAndNamePage extends ADefaultWizardPage {

  /**
   * Inserting text marks the page valid. Removing text marks it invalid only when the field ends
   * up empty. Attribute-only changes are ignored.
   */
  private class ADocumentListener implements DocumentListener {
    public ADocumentListener() {
    }

    public void changedUpdate(final DocumentEvent event) {
    }

    public void insertUpdate(final DocumentEvent event) {
      setIsValid(true);
      updateOKButton();
    }

    public void removeUpdate(final DocumentEvent event) {
      final String text = ((AChooseModelTypeAndNamePanel) m_Panel).getTextField().getText();
      if (text.length() == 0) {
        setIsValid(false);
        updateOKButton();
      }
    }
  }

  public AChooseModelTypeAndNamePage(String wizardStepName, AExplorerProviderComponent component, IResourceBundle resourceBundle) {
    super(wizardStepName);
    m_resourceBundle = resourceBundle;
    m_component = component;
    // createPanel runs while m_Panel is still null, so its own reactOfSelectedHouseButtons call is
    // skipped. The constructor makes that call once the panel is assigned.
    m_Panel = createPanel();
    ((AChooseModelTypeAndNamePanel) m_Panel).getTextField().getDocument().addDocumentListener(new ADocumentListener());
    ((AChooseModelTypeAndNamePanel) m_Panel).reactOfSelectedHouseButtons();
  }

  public void setSelectedGroup(INodeId[] nodeIds) {
    // The array is stored even when it is empty. In that case the panel's method and list stay as
    // they were.
    m_nodeIds = nodeIds;
    if (m_nodeIds.length == 0)
      return;
    ((AChooseModelTypeAndNamePanel) m_Panel).setFullMethod(getMethod());
    ((AChooseModelTypeAndNamePanel) m_Panel).createList();
  }

  private IMethod getMethod() {
    // The method comes from the login info of the first node's database context.
    return ((IArisLoginInfo) m_nodeIds[0].getDatabaseContext().getLoginInfo()).getCurrentMethod();
  }

  /**
   * Starts false, so the page is invalid until a name is typed.
   */
  private boolean m_isValid = false;
  private IResourceBundle m_resourceBundle;
  private INodeId[] m_nodeIds;
  private AExplorerProviderComponent m_component;
  /**
   * Written by createModel and read by apply to open the new model.
   */
  private INodeId m_ModelNodeId = null; // created model node id

  private ALayoutablePanel createPanel() {
    final AChooseModelTypeAndNamePanel panel = new AChooseModelTypeAndNamePanel(m_resourceBundle, this);
    final ARow row1 = new ARow();
    row1.add(panel.getTitleLable(), AResizing.HORIZONTAL);

    final ALayoutablePanel northPanel = new ALayoutablePanel();
    
    
    // The north panel stacks the model list label above the list's scroll pane. It sits next to
    // the house control and takes the remaining space.
    final ARow row1a = new ARow(panel.getModelListLabel(), AResizing.HORIZONTAL);
    northPanel.add(row1a, ASpace.NONE, ASpace.NONE);
    northPanel.add(new ARow(panel.getSrcPane(), AResizing.BOTH));
    final ARow row2 = new ARow();
    row2.add(panel.getArisHouse(), AResizing.NONE);
    row2.add(2, northPanel, AResizing.BOTH);

    final ALayoutablePanel textFieldPanel = new ALayoutablePanel();
    final ARow row3 = new ARow();
    row3.add(panel.getTextFieldLabel(), AResizing.NONE);
    row3.add(panel.getTextField(), AResizing.HORIZONTAL);
    textFieldPanel.add(row3);

    final ARow row4 = new ARow();
    row4.add(textFieldPanel, AResizing.HORIZONTAL);
    panel.add(row1);
    panel.add(row2, ASpace.NONE, ASpace.NONE);
    panel.add(row4, ASpace.NONE, ASpace.NONE);
    if (m_Panel instanceof AChooseModelTypeAndNamePanel)
      ((AChooseModelTypeAndNamePanel) m_Panel).reactOfSelectedHouseButtons();
    return panel;

  }

  @Override
  public boolean isInValidState() {
    // For example, type index 0 with the name "Sales" is valid, while index -1 or an empty field
    // is invalid.
    return ((AChooseModelTypeAndNamePanel) m_Panel).getSelectedModelType() > -1 && m_isValid;
  }

  public void setIsValid(boolean valid) {
    m_isValid = valid;
  }

  public void updateOKButton() {
    super.fireStateHasChanged();
  }

  @Override
  public boolean apply() {
    // The model is created only if the base apply succeeds and a type is selected. Otherwise the
    // method returns false.
    boolean ret = super.apply();
    if (ret) {
      ret = false;
      final String wantedModelName = ((AChooseModelTypeAndNamePanel) m_Panel).getTextField().getText();
      int model_type = ((AChooseModelTypeAndNamePanel) m_Panel).getSelectedModelType();
      if (model_type > -1) {
        final INodeId id = m_nodeIds[0];
        if (createModel(id, wantedModelName, model_type)) {
          ret = true;
          // After success the panel reference is dropped and the model id set by createModel is
          // opened.
          m_Panel = null;
          AContainerHelper.openModel(m_component, m_ModelNodeId);
        }
        else {
          ((AChooseModelTypeAndNamePanel) m_Panel).getTextField().setEnabled(true);
          ((AChooseModelTypeAndNamePanel) m_Panel).getTextField().setSelectionStart(0);
          ((AChooseModelTypeAndNamePanel) m_Panel).getTextField().setSelectionEnd(((AChooseModelTypeAndNamePanel) m_Panel).getTextField().getText().length());
        }
      }
    }

    return ret;
  }

  @Override
  public boolean cancel() {
    return super.cancel();
  }

  private boolean createModel(INodeId nodeId, String modelName, int model_type) {
    // Model options are loaded before the proxy call.
    AModelOption.ensureLoaded();
    boolean ret = true;
    try {
      // Any exception from the proxy makes the method return false and shows its message in an
      // error dialog under the resource title.
      m_ModelNodeId = AExplorerNetwork.getExplorerProxy(nodeId.getServerContext()).createModel(nodeId, modelName, model_type, m_component.getContainer());
    }
    catch (Exception e) {
      ret = false;
      showErrorMessage(e.getMessage());
    }
    return ret;
  }

  private void showErrorMessage(String messageString) {
    final String title = m_resourceBundle.getString("ID_MESSAGE_ERROR_OCCURED.ERR");
    AOptionPane.showMessageDialog(m_component.getParentFrame(), messageString, title, 0);
  }

  public String getHelpId() {
    return m_component.getBundle().getString("HID_NEW_MODEL_CHOOSE_MODEL_TYPE_NAME_PAGE.HLP");
  }

}
