/*
 * Builds a settings page where the user chooses whether to generate a business view, an IT view or
 * both, and sets a model name and a target group for each. When business models are already
 * available, the business view instead picks one existing model. The constructor sets up the
 * widgets from the shared ServiceVisualizationSettingsData, attaches listeners and builds the
 * layout. activate() then fills the fields from that data and picks which business sub-panel is
 * shown. Listeners write each edit straight back into the data object and call
 * fireStateHasChanged, so that isInValidState can be checked again.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.gui.wsdlbpel;

import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.ASelectModelDialog;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.ServiceVisualizationSettingsData;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.soa.soaom.SOAModelTypes;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public abstract class ServiceVisualizationSettingsPage extends ServicePageBase {
  /**
   * Shared settings object that every listener reads from and writes to; the page keeps no copy of
   * its own.
   */
  private ServiceVisualizationSettingsData pageData;
  private final ATextField businessModelNameField;
  private final ATextBrowseButton targetGroupBusinessModelBrowse;
  private final ATextBrowseButton targetModelBrowse;
  private final ACheckBox busViewCheckBox;
  private final ACheckBox itViewCheckBox;
  private final ATextField itModelNameField;
  private final ATextBrowseButton targetGroupItModel;
  private final ALabel itModelNameLabel;
  private final ALabel itTargetGroupLabel;
  private final ALabel businessModelNameLabel;
  private final ALabel businessTargetGroupLabel;
  private final ALabel businessModelTargetLabel;
  /**
   * The business view shows either this panel or businessViewNotExistsPanel, swapped into
   * businessViewPanel by activate().
   */
  private final ALayoutablePanel businessViewAlreadyExistPanel;
  private final ALayoutablePanel businessViewNotExistsPanel;
  private final ALayoutablePanel businessViewPanel;
  private final ALayoutablePanel itViewPanel;
  /**
   * True only between the end of activate() and deactivate(); listeners use it so text filled in
   * by activate() is not flagged as changed by the user.
   */
  private boolean isActived = false;

  /**
   * Delegates with both view checkboxes enabled.
   */
  public ServiceVisualizationSettingsPage(IClientComponent component, ServiceVisualizationSettingsData pageData) {
    this(component, pageData, true, true);
  }

  public ServiceVisualizationSettingsPage(
    IClientComponent component, ServiceVisualizationSettingsData pageData, boolean itViewCheckBoxEnabled, boolean busViewCheckBoxEnabled
  ) {
    super(component);
    setTitle(getBundle().getString("WSDLVisualization.VisualizationSettingsPage.DBI"));

    this.pageData = pageData;

    this.businessViewPanel = new ALayoutablePanel();
    this.businessViewAlreadyExistPanel = new ALayoutablePanel();
    this.businessViewNotExistsPanel = new ALayoutablePanel();
    this.businessModelNameLabel = new ALabel(getBundle().getString("WSDLVisualization.VisualizationSettingsPage.BusinessModelName.DBI"));
    this.businessTargetGroupLabel = new ALabel(getBundle().getString("WSDLVisualization.VisualizationSettingsPage.BusinessTargeGroup.DBI"));
    // Both name fields are built by the same Utils helper, with the data object's method value and
    // a limit argument of 1.
    this.businessModelNameField = Utils.getLimitedTextField(pageData.getMethod(), 1);
    this.businessModelNameField.setName(ABaseComponentsDialogElementID.BUSINESS_MODEL_NAME.toString());
    this.targetGroupBusinessModelBrowse = new ATextBrowseButton(new ATextField(""));
    this.targetGroupBusinessModelBrowse.getBrowseButton().setName(ABaseComponentsDialogElementID.TARGET_GROUP_BUSINESS_MODEL_BROWSE_BUTTON.toString());
    this.businessModelTargetLabel = new ALabel(getBundle().getString("WSDLVisualization.VisualizationSettingsPage.targetModel.DBI"));
    this.targetModelBrowse = new ATextBrowseButton(new ATextField(""));
    this.targetModelBrowse.getBrowseButton().setName(ABaseComponentsDialogElementID.TARGET_MODEL_BROWSE_BUTTON.toString());
    // The target model text is read-only, so it can only change through the model selection
    // dialog.
    targetModelBrowse.getTextField().setEditable(false);

    this.itViewPanel = new ALayoutablePanel();
    this.itModelNameLabel = new ALabel(getBundle().getString("WSDLVisualization.VisualizationSettingsPage.ItModelName.DBI"));
    // IT labels and the name field start enabled only when the data already has the IT view
    // selected; ItViewCheckBoxActionListener keeps them in step afterwards.
    this.itModelNameLabel.setEnabled(pageData.isGenerateItViewSelected());
    this.itTargetGroupLabel = new ALabel(getBundle().getString("WSDLVisualization.VisualizationSettingsPage.ItTargeGroup.DBI"));
    this.itTargetGroupLabel.setEnabled(pageData.isGenerateItViewSelected());

    this.busViewCheckBox = new ACheckBox(getBundle().getString("WSDLVisualization.VisualizationSettingsPage.GenerateBUSView.OPTN"));
    this.busViewCheckBox.setName(ABaseComponentsDialogElementID.BUSINESS_VIEW_CHECKBOX.toString());
    this.itViewCheckBox = new ACheckBox(getBundle().getString("WSDLVisualization.VisualizationSettingsPage.GenerateITView.OPTN"));
    this.itViewCheckBox.setName(ABaseComponentsDialogElementID.IT_VIEW_CHECKBOX.toString());
    this.itModelNameField = Utils.getLimitedTextField(pageData.getMethod(), 1);
    this.itModelNameField.setName(ABaseComponentsDialogElementID.IT_MODEL_NAME.toString());
    this.itModelNameField.setEnabled(pageData.isGenerateItViewSelected());
    this.targetGroupItModel = new ATextBrowseButton(new ATextField(""));
    this.targetGroupItModel.getBrowseButton().setName(ABaseComponentsDialogElementID.TARGET_MODEL_GROUP_BROWSE_BUTTON.toString());

    this.busViewCheckBox.setSelected(pageData.isGenerateBusinessViewSelected());
    this.itViewCheckBox.setSelected(pageData.isGenerateItViewSelected());

    // Whether a checkbox can be toggled is fixed by the constructor argument, separate from
    // whether it starts selected.
    this.busViewCheckBox.setEnabled(busViewCheckBoxEnabled);
    this.businessModelNameField.setEnabled(pageData.isGenerateBusinessViewSelected());
    this.businessTargetGroupLabel.setEnabled(pageData.isGenerateBusinessViewSelected());
    this.businessModelNameLabel.setEnabled(pageData.isGenerateBusinessViewSelected());
    this.businessModelTargetLabel.setEnabled(pageData.isGenerateBusinessViewSelected());
    // With the checkbox usable, the group field only becomes non-editable, so the chosen path
    // stays readable but can only be set by the browse button; with the checkbox locked, the field
    // is disabled entirely.
    if (busViewCheckBoxEnabled) {
      targetGroupBusinessModelBrowse.getTextField().setEditable(false);
    } else {
      targetGroupBusinessModelBrowse.getTextField().setEnabled(false);
    }
    targetGroupBusinessModelBrowse.getBrowseButton().setEnabled(pageData.isGenerateBusinessViewSelected());
    this.itViewCheckBox.setEnabled(itViewCheckBoxEnabled);
    if (!itViewCheckBoxEnabled) {
      targetGroupItModel.getTextField().setEnabled(false);
    } else {
      targetGroupItModel.getTextField().setEditable(false);
    }
    targetGroupItModel.getBrowseButton().setEnabled(pageData.isGenerateItViewSelected());

    // Listeners are attached before createPanel and before any activate(), so every later setText
    // reaches NameFieldListener.
    addListener();
    this.m_Panel = createPanel();
  }


  private void addListener() {
    this.targetModelBrowse.getBrowseButton().addActionListener(new ModelActionListener());
    this.businessModelNameField.getDocument().addDocumentListener(new NameFieldListener());
    this.targetGroupBusinessModelBrowse.getBrowseButton().addActionListener(new TargetGroupActionListener());
    this.itViewCheckBox.addActionListener(new ItViewCheckBoxActionListener());
    this.busViewCheckBox.addActionListener(new BusViewCheckBoxActionListener());
    this.itModelNameField.getDocument().addDocumentListener(new NameFieldListener());
    this.targetGroupItModel.getBrowseButton().addActionListener(new TargetGroupActionListener());
  }

  @Override
  public void activate() {
    // With no data there is nothing to fill, and isActived stays false.
    if (pageData == null) {
      return;
    }
    // Clearing first lets repeated activations swap the business sub-panel without stacking
    // copies.
    this.businessViewPanel.removeAll();
    // A non-empty list of available business models means the user picks an existing model; a null
    // or empty list means a new one is named and given a target group.
    if (pageData.getAvailableBusinessModels() != null && pageData.getAvailableBusinessModels().size() != 0) {
      this.businessViewPanel.addPanel(
        this.businessViewAlreadyExistPanel, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
      setSelectedModelTextField();
    } else {
      this.businessViewPanel.addPanel(
        this.businessViewNotExistsPanel, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
      // A group the user selected is shown as its resolved group path, which takes precedence over
      // the default text stored in the data.
      if (pageData.getSelectedBusinessModelTarget() != null) {
        targetGroupBusinessModelBrowse.getTextField().setText(
          Utils.getGroupPath(getComponent().getContainer(), pageData.getSelectedBusinessModelTarget()));
      }
      else if (pageData.getDefaultBusinessModelTarget() != null) {
        targetGroupBusinessModelBrowse.getTextField().setText(pageData.getDefaultBusinessModelTarget());
      }
    }
    // These setText calls fire NameFieldListener, which copies the text back into pageData;
    // isActived is still false here, so no user-change flag is set.
    if (pageData.getBusinessModelName() != null) {
      businessModelNameField.setText(pageData.getBusinessModelName());
    }
    if (pageData.getSelectedItModelTarget() != null) {
      targetGroupItModel.getTextField().setText(
        Utils.getGroupPath(getComponent().getContainer(), pageData.getSelectedItModelTarget()));
    }
    else if (pageData.getDefaultItModelTarget() != null) {
      targetGroupItModel.getTextField().setText(pageData.getDefaultItModelTarget());
    }

    if (pageData.getItModelName() != null) {
      itModelNameField.setText(pageData.getItModelName());
    }
    // Set last so that only edits made after this point count as user changes.
    isActived = true;
  }

  @Override
  public void deactivate() {
    this.isActived = false;
    super.deactivate();
  }

  /**
   * Returns true when the page may proceed. Example: business view selected, no available models
   * and an empty business name gives false; business view off, IT view on with a non-empty IT name
   * gives true; both views off gives false.
   */
  public boolean isInValidState() {
    // With existing models a selected model is required; without them a non-empty business model
    // name is required.
    if (pageData != null && pageData.isGenerateBusinessViewSelected() &&
        ((pageData.getAvailableBusinessModels().size() != 0 && pageData.getSelectedBusinessModel() == null) ||
            (pageData.getAvailableBusinessModels().size() == 0 && businessModelNameField.getText().equals("")))) {
      return false;
    } else if (pageData != null && pageData.isGenerateItViewSelected() && itModelNameField.getText().equals("")) {
      return false;
    } else if (!pageData.isGenerateBusinessViewSelected() && !pageData.isGenerateItViewSelected()) {
      return false;
    } else {
      return true;
    }
  }

  private ALayoutablePanel createPanel() {
    ALayoutablePanel panel = new ALayoutablePanel();
    panel.add(new ARow(this.busViewCheckBox));
    // The business view panel gets a top gap of five line spaces, built by createLineSpace(5).
    panel.add(new ARow(this.businessViewPanel, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE, createLineSpace(5), ASpace.NONE);

    // Both business sub-panels are filled once here, while activate() only decides which one is
    // placed into businessViewPanel.
    this.businessViewNotExistsPanel.add(new ARow(this.businessModelNameLabel));
    this.businessViewNotExistsPanel.add(new ARow(this.businessModelNameField, AResizing.HORIZONTAL));
    this.businessViewNotExistsPanel.add(new ARow(this.businessTargetGroupLabel));
    this.businessViewNotExistsPanel.add(new ARow(this.targetGroupBusinessModelBrowse, AResizing.HORIZONTAL));

    this.businessViewAlreadyExistPanel.add(new ARow(this.businessModelTargetLabel, AResizing.HORIZONTAL));
    this.businessViewAlreadyExistPanel.add(new ARow(this.targetModelBrowse, AResizing.HORIZONTAL));

    // The IT checkbox sits inside itViewPanel, while the business checkbox sits in the outer panel,
    // since activate() clears businessViewPanel.
    this.itViewPanel.add(new ARow(this.itViewCheckBox));
    this.itViewPanel.add(new ARow(this.itModelNameLabel));
    this.itViewPanel.add(new ARow(this.itModelNameField, AResizing.HORIZONTAL));
    this.itViewPanel.add(new ARow(this.itTargetGroupLabel));
    this.itViewPanel.add(new ARow(this.targetGroupItModel, AResizing.HORIZONTAL));

    panel.add(new ARow(this.itViewPanel, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
    // Fills the remaining vertical space so the rows stay packed at the top of the page.
    panel.fillGap();
    return panel;
  }

  /**
   * Shows the selected existing model as its group path plus model name. A designer and the
   * explorer macro interface are obtained from the container, used for the lookup, then both
   * released. With no selected model the field is left as it was.
   */
  private void setSelectedModelTextField() {
    if (pageData.getSelectedBusinessModel() != null) {
      IDesigner designer = AMacroDesignerHelper.getMacroDesigner(getComponent().getContainer());
      IMacroHandler macroHandler = AMacroBase.getMacroComponent(getComponent().getContainer().getComponentController(), AMacroInterfaceId.EXPLORER);
      IMacroExplorer explorer = (IMacroExplorer) macroHandler.getInterface();
      targetModelBrowse.getTextField().setText(Utils.getGroupPathAndModelName(explorer, designer, pageData.getSelectedBusinessModel()));
      AMacroDesignerHelper.destroy(designer);
      macroHandler.destroy(explorer);
    }
  }

  /**
   * Joins i line spaces into one, since the loop adds i minus 1 more to the first. Example: i = 5
   * runs j = 1 to 4, giving five line spaces; i of 1 or less returns a single line space.
   */
  private ASpace createLineSpace(int i) {
    ASpace space = ASpace.LINESPACE;
    for (int j = 1; j < i; j++) {
      space = space.add(ASpace.LINESPACE);
    }
    return space;
  }

  // =======================================================
  // Listener
  // =======================================================
  private class ModelActionListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      String title = getBundle().getString("WSDLVisualization.VisualizationSettingsPage.SelectModelDialog.DBT");
      List availableBusinessModels = pageData.getAllBusinessModels();
      ASelectModelDialog selectModelDialog = ASelectModelDialog.createSelectModelDialog(
        getComponent(), ServiceVisualizationSettingsPage.this, availableBusinessModels, pageData.getSelectedBusinessModel(),
        new int[]{SOAModelTypes.ACCESS_DIAGRAM.getArisType()}, title);
      // A cancelled dialog leaves the selection and the text field untouched.
      if (selectModelDialog.startDialog()) {
        pageData.setSelectedBusinessModel(selectModelDialog.getSelectModelPage().getSelectedModel());
        setSelectedModelTextField();
      }
    }
  }

  /**
   * One class serves both group browse buttons; the event source decides which view is meant, and
   * any source other than the business button is handled as the IT view.
   */
  private class TargetGroupActionListener implements ActionListener {
    public void actionPerformed(ActionEvent actionEvent) {
      IDatabaseContext context = pageData.getDatabaseContext();
      if (actionEvent.getSource() == targetGroupBusinessModelBrowse.getBrowseButton()) {
        INodeId defaultId = pageData.getSelectedBusinessModelTarget();
        INodeId id = Utils.chooseTargetGroup(
          getBundle().getString("GroupChooser.DPI"),
          getBundle().getString("WSDLVisualization.VisualizationSettingsPage.TargeGroupBS.DBT"),
          getBusinessModelTargetGroupHID(),
          defaultId == null ? pageData.getFallbackTargetGroup() : defaultId,
          context,
          getComponent());
        // A null result, such as a cancelled chooser, changes nothing, though fireStateHasChanged
        // still runs below.
        if (id != null) {
          pageData.setSelectedBusinessModelTarget(id);
          targetGroupBusinessModelBrowse.getTextField().setText(
            Utils.getGroupPath(getComponent().getContainer(), pageData.getSelectedBusinessModelTarget()));
          // The user-change flag is only raised once the page is active.
          if (isActived) pageData.setBusinessModelTargetChangedByUser(true);
        }

      } else {
        INodeId defaultId = pageData.getSelectedItModelTarget();
        INodeId id = Utils.chooseTargetGroup(
          getBundle().getString("GroupChooser.DPI"),
          getBundle().getString("WSDLVisualization.VisualizationSettingsPage.TargeGroupIT.DBT"),
          getITModelTargetGroupHID(),
          defaultId == null ? pageData.getFallbackTargetGroup() : defaultId,
          context,
          getComponent());
        if (id != null) {
          pageData.setSelectedItModelTarget(id);
          targetGroupItModel.getTextField().setText(Utils.getGroupPath(getComponent().getContainer(), pageData.getSelectedItModelTarget()));
          if (isActived) pageData.setItModelTargetChangedByUser(true);
        }
      }
      fireStateHasChanged();
    }
  }

  /**
   * A separate instance listens to each name field; the document that fired the event tells which
   * field changed. Every insert, remove or attribute change copies the whole field text into
   * pageData and notifies listeners of the state change.
   */
  private class NameFieldListener implements DocumentListener {

    public void changedUpdate(DocumentEvent documentEvent) {
      setModelName(documentEvent);
      fireStateHasChanged();
    }

    public void insertUpdate(DocumentEvent documentEvent) {
      setModelName(documentEvent);
      fireStateHasChanged();
    }

    public void removeUpdate(DocumentEvent documentEvent) {
      setModelName(documentEvent);
      fireStateHasChanged();
    }

    private void setModelName(DocumentEvent documentEvent) {
      if (documentEvent.getDocument() == businessModelNameField.getDocument()) {
        pageData.setBusinessModelName(businessModelNameField.getText());
        // Flagged only while active, so the setText calls inside activate() are not taken for user
        // edits.
        if (isActived) pageData.setBusinessModelNameChangedByUser(true);
      } else {
        pageData.setItModelName(itModelNameField.getText());
        if (isActived) pageData.setItModelNameChangedByUser(true);
      }
    }
  }

  /**
   * Enables or disables every IT control to match the checkbox and stores the choice in pageData,
   * so isInValidState sees it at once.
   */
  private class ItViewCheckBoxActionListener implements ActionListener {

    public void actionPerformed(ActionEvent actionEvent) {
      targetGroupItModel.getBrowseButton().setEnabled(itViewCheckBox.isSelected());
      itModelNameField.setEnabled(itViewCheckBox.isSelected());
      itModelNameLabel.setEnabled(itViewCheckBox.isSelected());
      itTargetGroupLabel.setEnabled(itViewCheckBox.isSelected());
      targetGroupItModel.getTextField().setEnabled(itViewCheckBox.isSelected());
      pageData.setGenerateItViewSelected(itViewCheckBox.isSelected());
      fireStateHasChanged();
    }
  }

  /**
   * Same as the IT listener for the business controls; the existing model browse button is not
   * switched here.
   */
  private class BusViewCheckBoxActionListener implements ActionListener {

    public void actionPerformed(ActionEvent actionEvent) {
      targetGroupBusinessModelBrowse.getBrowseButton().setEnabled(busViewCheckBox.isSelected());
      targetGroupBusinessModelBrowse.getTextField().setEnabled(busViewCheckBox.isSelected());
      businessModelNameField.setEnabled(busViewCheckBox.isSelected());
      businessModelNameLabel.setEnabled(busViewCheckBox.isSelected());
      businessTargetGroupLabel.setEnabled(busViewCheckBox.isSelected());
      pageData.setGenerateBusinessViewSelected(busViewCheckBox.isSelected());
      fireStateHasChanged();
    }
  }

  /**
   * Help ID handed to the group chooser for the IT view; it is protected, so subclasses can supply
   * another ID.
   */
  protected String getITModelTargetGroupHID() {
    return getBundle().getString("HID_WSDLVisualization_VisualizationSettingsPage_PAGE_ITModelBrowser.HLP");
  }

  /**
   * Help ID handed to the group chooser for the business view; it can be overridden the same way.
   */
  protected String getBusinessModelTargetGroupHID() {
    return getBundle().getString("HID_WSDLVisualization_VisualizationSettingsPage_PAGE_BusinessModelBrowser.HLP");
  }
}
