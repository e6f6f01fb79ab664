/*
 * Builds the first wizard page, which has two independent radio-button groups: one chooses between
 * creating a new query and nesting queries, the other chooses whether the query starts in a group,
 * a model or an object. Each button's item listener calls the matching select method. That method
 * updates the page's boolean flags for its group and then calls fireStateHasChanged; the
 * is...Selected getters expose those flags. The default button of each group is selected while its
 * panel is built, so the flags already say "new query" and "model" when the constructor returns.
 */
package com.quadetro.aris.client.components.configuration.gui.query.wizard.pages;

import com.quadetro.aris.client.components.configuration.gui.query.wizard.ADefaultWizard;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;

/**
 * Erste Seite einer Wizardsequenz (fuer Einstellungen bzgl. Start/Nest)
 * 
 */
public class AStartPage extends ADefaultSearchWizardPage {

  /**
   * Resource key of this page, returned by getResKey and combined with the wizard's context key to
   * build the help id.
   */
  private static final String RESOURCE_KEY = "StartPage";

  /**
   * Suffix appended to every label and mnemonic key this page looks up through getString and
   * getMnemonic.
   */
  private static final String RESOURCE_SUFFIX = ".DBI";

  /**
   * Start-in flags: selectGroup, selectModel and selectObject each set one of these three true and
   * the other two false, so at most one is true at a time.
   */
  private boolean m_bGroupSelected = false;

  private boolean m_bModelSelected = false;

  /**
   * Creation-type flags: selectNestQueries and selectNewQuery set one of these two true and the
   * other false; they never touch the start-in flags.
   */
  private boolean m_bNestQueriesSelected = false;

  private boolean m_bNewQuerySelected = false;

  private boolean m_bObjectSelected = false;

  /**
   * Makes Swing keep only one of the three start-in buttons selected; it is filled by
   * createStartInButtonsPanel.
   */
  private ButtonGroup m_RadioBtnGroupStartIn = new ButtonGroup();

  /**
   * Makes Swing keep only one of the two creation-type buttons selected; it is filled by
   * createCreationTypeButtonsPanel.
   */
  private ButtonGroup m_RadioBtnGroupCreationType = new ButtonGroup();

  /**
   * Creates a new instance of AStartPage
   */
  public AStartPage(ADefaultWizard oWizard) {
    super(oWizard);

    IResourceBundle oResBundle = oWizard.getBundle();

    // Creation type group buttons
    ALabelPanel oCreationTypePanel = createCreationTypeButtonsPanel(oResBundle);
    // The creation-type section is added first, so it appears above the start-in section.
    add(oCreationTypePanel, AResizing.BOTH);

    // Start in group buttons
    ALabelPanel oStartInPanel = createStartInButtonsPanel(oResBundle);
    add(oStartInPanel, AResizing.BOTH);

    fillGap();
  }

  protected String getResKey() {
    return RESOURCE_KEY;
  }

  public String getHelpId() {
    // The help id is the wizard's context key followed by "StartPage" and ".HLP", resolved through
    // the wizard's bundle.
    return getWizard().getBundle().getString(getWizard().getContextKey() + RESOURCE_KEY + ".HLP");
  }

  public boolean isEnabled() {
    // The page is enabled whatever buttons are selected.
    return true;
  }

  public boolean isGroupSelected() {
    return m_bGroupSelected;
  }

  public boolean isModelSelected() {
    return m_bModelSelected;
  }

  public boolean isNewQuerySelected() {
    return m_bNewQuerySelected;
  }

  public boolean isNestQueriesSelected() {
    return m_bNestQueriesSelected;
  }

  public boolean isObjectSelected() {
    return m_bObjectSelected;
  }

  /**
   * Called from the Group button's listener; all three start-in flags are reset together so only
   * this one is true, and the wizard is notified after the flags agree.
   */
  public void selectGroup() {
    m_bGroupSelected = true;
    m_bObjectSelected = false;
    m_bModelSelected = false;
    fireStateHasChanged();
  }

  public void selectModel() {
    m_bModelSelected = true;
    m_bObjectSelected = false;
    m_bGroupSelected = false;
    fireStateHasChanged();
  }

  /**
   * Only the two creation-type flags change here; the start-in choice is kept.
   */
  public void selectNestQueries() {
    m_bNestQueriesSelected = true;
    m_bNewQuerySelected = false;
    fireStateHasChanged();
  }

  public void selectNewQuery() {
    m_bNewQuerySelected = true;
    m_bNestQueriesSelected = false;
    fireStateHasChanged();
  }

  public void selectObject() {
    m_bObjectSelected = true;
    m_bModelSelected = false;
    m_bGroupSelected = false;
    fireStateHasChanged();
  }

  /**
   * Builds the creation-type section: an info pane with the prompt, then one row per button, with
   * both buttons placed in m_RadioBtnGroupCreationType.
   */
  private ALabelPanel createCreationTypeButtonsPanel(IResourceBundle oResBundle) {
    ALabelPanel creationTypePanel = new ALabelPanel(oResBundle);

    // radiobutton for creating new root query
    ARadioButton radioBtnNewQuery = createRadioBtnNewQuery();
    radioBtnNewQuery.setName(AConfigurationDialogElementID.RADIOBUTTON_CREATE_QUERY.toString());

    //radiobutton for creating nested query
    ARadioButton radioBtnNestQuery = createRadioBtnNestQuery();
    radioBtnNestQuery.setName(AConfigurationDialogElementID.RADIOBUTTON_NEST_QUERIES.toString());

    // The new-query button is already selected when it is added, so the ButtonGroup takes it as
    // its selection.
    m_RadioBtnGroupCreationType.add(radioBtnNewQuery);
    m_RadioBtnGroupCreationType.add(radioBtnNestQuery);

    ARow oInfoPaneRow = new ARow();
    AInfoPane creationTypeInfoPane = new AInfoPane(getString("ChooseCreationType", RESOURCE_SUFFIX));
    oInfoPaneRow.add(creationTypeInfoPane, AResizing.HORIZONTAL);

    ARow oNewQueryRow = new ARow();
    oNewQueryRow.add(radioBtnNewQuery, AResizing.NONE);

    ARow oNestQueryRow = new ARow();
    oNestQueryRow.add(radioBtnNestQuery, AResizing.NONE);

    creationTypePanel.add(oInfoPaneRow);
    // Line space is added only above the first button row, so the two buttons sit directly under
    // each other.
    creationTypePanel.add(oNewQueryRow, ASpace.LINESPACE, ASpace.NONE);
    creationTypePanel.add(oNestQueryRow, ASpace.NONE, ASpace.NONE);

    return creationTypePanel;
  }

  private ARadioButton createRadioBtnGroup() {
    ARadioButton radBtnGroup = new ARadioButton(getString("Group", RESOURCE_SUFFIX));
    radBtnGroup.setMnemonic(getMnemonic("Group", RESOURCE_SUFFIX));
    // The listener runs on item events of this button and calls selectGroup, which also notifies
    // the wizard.
    radBtnGroup.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        selectGroup();
      }
    });
    return radBtnGroup;
  }

  private ARadioButton createRadioBtnModel() {
    ARadioButton radBtnModel = new ARadioButton(getString("Model", RESOURCE_SUFFIX));
    radBtnModel.setMnemonic(getMnemonic("Model", RESOURCE_SUFFIX));
    radBtnModel.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        selectModel();
      }
    });
    // The listener is already attached, so this fires selectModel during construction and sets
    // m_bModelSelected; model is therefore the default start-in choice.
    radBtnModel.setSelected(true);
    return radBtnModel;
  }

  private ARadioButton createRadioBtnNestQuery() {
    ARadioButton radBtnNestQuery = new ARadioButton(getString("NestQueries", RESOURCE_SUFFIX));
    radBtnNestQuery.setMnemonic(getMnemonic("NestQueries", RESOURCE_SUFFIX));
    radBtnNestQuery.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        selectNestQueries();
      }
    });
    return radBtnNestQuery;
  }

  private ARadioButton createRadioBtnNewQuery() {
    ARadioButton radBtnNewQuery = new ARadioButton(getString("NewQuery", RESOURCE_SUFFIX));
    radBtnNewQuery.setMnemonic(getMnemonic("NewQuery", RESOURCE_SUFFIX));
    radBtnNewQuery.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        selectNewQuery();
      }
    });
    // As with the model button, this runs selectNewQuery during construction, which makes a new
    // query the default creation type.
    radBtnNewQuery.setSelected(true);
    return radBtnNewQuery;
  }

  private ARadioButton createRadioBtnObject() {
    ARadioButton radBtnObject = new ARadioButton(getString("Object", RESOURCE_SUFFIX));
    radBtnObject.setMnemonic(getMnemonic("Object", RESOURCE_SUFFIX));
    radBtnObject.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        selectObject();
      }
    });
    return radBtnObject;
  }

  /**
   * Builds the start-in section: a label with the prompt, then one row each for group, model and
   * object, all placed in m_RadioBtnGroupStartIn.
   */
  private ALabelPanel createStartInButtonsPanel(IResourceBundle oResBundle) {
    ALabelPanel startInPanel = new ALabelPanel(oResBundle);
    
    ARadioButton radBtnGroup = createRadioBtnGroup();
    // Each component name is taken from the element-id enum so the button can be found by that
    // name.
    radBtnGroup.setName(AConfigurationDialogElementID.RADIOBUTTON_START_QUERY_FOR_ITEM_GROUP.toString());
    
    ARadioButton radBtnModel = createRadioBtnModel();
    radBtnModel.setName(AConfigurationDialogElementID.RADIOBUTTON_START_QUERY_FOR_ITEM_MODEL.toString());
    
    ARadioButton radBtnObject = createRadioBtnObject();
    radBtnObject.setName(AConfigurationDialogElementID.RADIOBUTTON_START_QUERY_FOR_ITEM_OBJECT.toString());

    // Only the model button is selected before these adds, so it becomes the group's selection.
    m_RadioBtnGroupStartIn.add(radBtnGroup);
    m_RadioBtnGroupStartIn.add(radBtnModel);
    m_RadioBtnGroupStartIn.add(radBtnObject);

    ARow oLabelRow = new ARow();
    ALabel chooseStartIn = new ALabel(getString("ChooseStartIn", RESOURCE_SUFFIX));
    oLabelRow.add(chooseStartIn, AResizing.HORIZONTAL);

    ARow oGroupRow = new ARow();
    oGroupRow.add(radBtnGroup, AResizing.NONE);

    ARow oModelRow = new ARow();
    oModelRow.add(radBtnModel, AResizing.NONE);

    ARow oObjectRow = new ARow();
    oObjectRow.add(radBtnObject, AResizing.NONE);

    startInPanel.add(oLabelRow);
    startInPanel.add(oGroupRow, ASpace.LINESPACE, ASpace.NONE);
    startInPanel.add(oModelRow, ASpace.NONE, ASpace.NONE);
    startInPanel.add(oObjectRow, ASpace.NONE, ASpace.NONE);

    return startInPanel;
  }
}
