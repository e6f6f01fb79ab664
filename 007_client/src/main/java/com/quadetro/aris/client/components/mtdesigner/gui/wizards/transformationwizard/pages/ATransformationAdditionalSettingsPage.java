/*
 * Builds the additional-settings page of the transformation wizard and moves its values between
 * the widgets and the shared AMTInfo wizard data. createPanel reads the initial state from that
 * data, and saveModelData writes the conflict choice and checkbox states back, packing four flags
 * and the two linking-attribute API names into one comma-separated options string. The two
 * linking-attribute fields are read-only: only a browse dialog changes them. Each browse dialog
 * writes the chosen API name into the wizard data straight away, while the text field shows the
 * attribute's display name. The two checkbox listeners keep the browse buttons' enabled state
 * consistent, and unchecking either one resets the affected attribute to its default.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.pages;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.IMTTransformationWizard;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.pages.dialogs.ALinkedAttributeDialog;
import com.quadetro.aris.client.components.mtdesigner.testID.AMTTransformationElementWizardID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.mt.admin.AMTInfo;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The page is also passed as its own listener to several checkboxes. It implements
 * IDocumentChanged so that document edits refresh the wizard state.
 */
public class ATransformationAdditionalSettingsPage extends ATransformationBaseWizardPage implements IDocumentChanged {
  private AComboBox m_comboBoxConflictResolution;
  private ACheckBox m_checkBoxDefaultConnection;
  private ACheckBox m_checkBoxUniqueNames;
  private ACheckBox m_checkBoxDontChangeSource;
  private ACheckBox m_checkBoxDissableCorrespondence;
  private ACheckBox m_checkBoxCreateCxnObjBetwwenPools;
  private ACheckBox m_checkBoxFinalConsolidation;
  private ACheckBox m_checkBoxOverruleLinkingAttribute;
  private ATextBrowseButton m_browseButtonOverruleSourceLinkingAttribute;
  private ATextBrowseButton m_browseButtonOverruleTargetLinkingAttribute;
  private ATextField m_textFieldOverruleSourceLinkingAttribute;
  private ATextField m_textFieldOverruleTargetLinkingAttribute;
  /**
   * Parallel to the combo items: index i holds the source-overwrites-target flag for combo item i,
   * so the selected index maps straight to a boolean.
   */
  private boolean m_mergeConflictResolution[];

  public ATransformationAdditionalSettingsPage(IMTTransformationWizard wizardDialog) {
    super(wizardDialog, "MTADMIN_WIZARD_AS_TITLE.DBT");  //$NON-NLS-1$

    // build the panel right away so its fields are initialised
    getGuiPanel();
  }

  @Override
  protected String getHelpIdentifier() {
    return getString("HID_ATRANSFORMATION_ADDITIONAL_SETTINGS_PAGE.HLP");  //$NON-NLS-1$
  }

  @Override
  public boolean saveModelData() {
    AMTInfo wizardData = getParentWizardDialog().getWizardData();
    // isInValidState below always returns true, so this block runs on every save and the method
    // then reports success.
    if (isInValidState()) {
      wizardData.setSourceOverwritesTarget(m_mergeConflictResolution[m_comboBoxConflictResolution.getSelectedIndex()]);
      wizardData.setCreateDefaultCxns(m_checkBoxDefaultConnection.isSelected());
      wizardData.setCreateUniqueNames(m_checkBoxUniqueNames.isSelected());
      // Interactive semantic-check display is forced off here whatever the user did on this page.
      wizardData.setDisplaySemcheckResultInteractively(false);
      wizardData.setDoNotTouchSource(!m_checkBoxDontChangeSource.isSelected());
      // The disable-correspondence, pools, final-consolidation and overrule flags have no setters
      // of their own here; they reach the wizard data only through this packed string.
      wizardData.setContainerConnection(getOtherTransformationOptions());
    }

    return true;
  }

  private String getOtherTransformationOptions() {
    // With every box unchecked the result starts
    // "DISABLE_AUTOMATIC_CORREESPONDENCE=FALSE,OBJECT_CXN_IN_DIFFERENT_POOLS=FALSE,FINAL_CONSOLIDATION=FALSE,OVERRULE_DEFAULT_LINKING_ATTRIBUTES=FALSE,".
    // The key text is emitted exactly as written, so editing a key changes the stored string.
    String option = ""; //$NON-NLS-1$
    option += "DISABLE_AUTOMATIC_CORREESPONDENCE=" + (m_checkBoxDissableCorrespondence.isSelected() ? "TRUE" : "FALSE"); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
    option += ",OBJECT_CXN_IN_DIFFERENT_POOLS=" + (m_checkBoxCreateCxnObjBetwwenPools.isSelected() ? "TRUE" : "FALSE"); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$ 
    option += ",FINAL_CONSOLIDATION=" + (m_checkBoxFinalConsolidation.isSelected() ? "TRUE" : "FALSE"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
    option += ",OVERRULE_DEFAULT_LINKING_ATTRIBUTES=" + (m_checkBoxOverruleLinkingAttribute.isSelected() ? "TRUE" : "FALSE"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
    // The API names are read from the wizard data, not from the text fields, because the fields
    // hold display names and the dialogs and listeners store the API names directly.
    option += ",OVERRULE_SOURCE_ATTRIBUTE_API_NAME=" + getParentWizardDialog().getWizardData().getOverruleSourceAttributeApiName(); //$NON-NLS-1$
    option += ",OVERRULE_TARGET_ATTRIBUTE_API_NAME=" + getParentWizardDialog().getWizardData().getOverruleTargetAttributeApiName(); //$NON-NLS-1$
    return option;
  }

  @Override
  protected String getInfoPaneRessourceId() {
    return "MTADMIN_WIZARD_AS_PAGE_DESCRIPTION.DBI";  //$NON-NLS-1$
  }

  @Override
  protected ALayoutablePanel createPanel() {
    ALayoutablePanel panel = super.createPanel();
    AMTInfo wizardData = getParentWizardDialog().getWizardData();

//Conflict Resolution    
    ALabel labelConflictResolution = new ALabel(getString("MTADMIN_WIZARD_AS_CONFLICT_RESOLUTION.DBI"));  //$NON-NLS-1$
    ARow conflictRow = new ARow(labelConflictResolution);
    m_comboBoxConflictResolution = new AComboBox();
    m_comboBoxConflictResolution.setName(AMTTransformationElementWizardID.TRANSFORMATION_WIZARD_CONFLICT_RESOLUTION_ID.toString());
    String conflitcResoltionArray[] = new String[2];
    m_mergeConflictResolution = new boolean[2];
    conflitcResoltionArray[0] = getString("MTADMIN_WIZARD_AS_MERGE_SOURCE_OVERWRITES_TARGET.DBI");  //$NON-NLS-1$
    m_mergeConflictResolution[0] = true;
    conflitcResoltionArray[1] = getString("MTADMIN_WIZARD_AS_MERGE_TARGET_OVERWRITES_SOURCE.DBI");  //$NON-NLS-1$
    m_mergeConflictResolution[1] = false;
    m_comboBoxConflictResolution.addItem(conflitcResoltionArray[0]);
    m_comboBoxConflictResolution.addItem(conflitcResoltionArray[1]);
    // For example, isSourceOverwritesTarget() == false matches entry 1, so the "target overwrites
    // source" item is selected.
    m_comboBoxConflictResolution.setSelectedIndex(getSelectedIndexByWizardData(wizardData.isSourceOverwritesTarget()));
    conflictRow.add(m_comboBoxConflictResolution, AResizing.HORIZONTAL, AAnchor.WEST);
    panel.add(conflictRow, ASpace.LINESPACE, ASpace.LINESPACE);
//Default Connection        
    ARow defConnectionRow = new ARow();
    m_checkBoxDefaultConnection = createCheckBox("MTADMIN_WIZARD_AS_DEFAULT_CONNECTION.DBI", "MTADMIN_WIZARD_AS_DEFAULT_CONNECTION.DBI.MNE"); //$NON-NLS-1$  //$NON-NLS-2$ 
    m_checkBoxDefaultConnection.setName(AMTTransformationElementWizardID.TRANSFORMATION_WIZARD_DEFAULT_CONNECTION_ID.toString());
    // These four checkboxes get no per-box handler; their state is only read when the page saves.
    m_checkBoxDefaultConnection.addActionListener(this);
    m_checkBoxDefaultConnection.setSelected(wizardData.isCreateDefaultCxns());
    defConnectionRow.add(m_checkBoxDefaultConnection, AResizing.HORIZONTAL);
    panel.add(defConnectionRow, ASpace.LINESPACE, ASpace.NONE);

//Unique Names            
    ARow uniqueNameRow = new ARow();
    m_checkBoxUniqueNames = createCheckBox("MTADMIN_WIZARD_AS_UNIQUE_NAMES.DBI", "MTADMIN_WIZARD_AS_UNIQUE_NAMES.DBI.MNE"); //$NON-NLS-1$  //$NON-NLS-2$
    m_checkBoxUniqueNames.setName(AMTTransformationElementWizardID.TRANSFORMATION_WIZARD_UNIQUE_NAMES_ID.toString());
    m_checkBoxUniqueNames.addActionListener(this);
    m_checkBoxUniqueNames.setSelected(wizardData.isCreateUniqueNames());
    uniqueNameRow.add(m_checkBoxUniqueNames, AResizing.HORIZONTAL);
    panel.add(uniqueNameRow, ASpace.LINESPACE, ASpace.NONE);

//Disable Correspondence     
    ARow disableCorrespondenceRow = new ARow();
    m_checkBoxDissableCorrespondence = createCheckBox("MTADMIN_WIZARD_AS_DISSABLE_CORRESPONDENCE.DBI", "MTADMIN_WIZARD_AS_DISSABLE_CORRESPONDENCE.DBI.MNE"); //$NON-NLS-1$  //$NON-NLS-2$ 
    m_checkBoxDissableCorrespondence.setName(AMTTransformationElementWizardID.TRANSFORMATION_WIZARD_DISABLE_CORRESPONDENCE_ID.toString());
    m_checkBoxDissableCorrespondence.addActionListener(this);
    m_checkBoxDissableCorrespondence.setSelected(wizardData.isDissableCorrespondence());
    disableCorrespondenceRow.add(m_checkBoxDissableCorrespondence, AResizing.HORIZONTAL);
    panel.add(disableCorrespondenceRow, ASpace.LINESPACE, ASpace.NONE);

//Object connections between pools            
    ARow objCxnBetweenContainerRow = new ARow();
    m_checkBoxCreateCxnObjBetwwenPools = createCheckBox("MTADMIN_WIZARD_AS_OBJ_CXN_BETWEEEN_POOLS.DBI", "MTADMIN_WIZARD_AS_OBJ_CXN_BETWEEEN_POOLS.DBI.MNE"); //$NON-NLS-1$  //$NON-NLS-2$
    m_checkBoxCreateCxnObjBetwwenPools.setName(AMTTransformationElementWizardID.TRANSFORMATION_WIZARD_CXN_BTW_CONTAINERS_ID.toString());
    m_checkBoxCreateCxnObjBetwwenPools.addActionListener(this);
    m_checkBoxCreateCxnObjBetwwenPools.setSelected(wizardData.isCretaeObjCxnBetweenDifferentPools());
    objCxnBetweenContainerRow.add(m_checkBoxCreateCxnObjBetwwenPools, AResizing.HORIZONTAL);
    panel.add(objCxnBetweenContainerRow, ASpace.LINESPACE, ASpace.NONE);
    
    // Final consolidation 
    ARow finalConsolidationRow = new ARow();
    m_checkBoxFinalConsolidation = createCheckBox("MTADMIN_WIZARD_AS_FINAL_CONSOLIDATION.DBI", "MTADMIN_WIZARD_AS_FINAL_CONSOLIDATION.MNE"); //$NON-NLS-1$  //$NON-NLS-2$
    m_checkBoxFinalConsolidation.setName(AMTTransformationElementWizardID.TRANSFORMATION_WIZARD_FINAL_CONSOLIDATION_ID.toString());
    m_checkBoxFinalConsolidation.addActionListener(this);
    m_checkBoxFinalConsolidation.setSelected(wizardData.isFinalConsolidation());
    finalConsolidationRow.add(m_checkBoxFinalConsolidation, AResizing.HORIZONTAL);
    panel.add(finalConsolidationRow, ASpace.LINESPACE, ASpace.NONE);

// Don't Change Source 
    ARow dontChangeSourceRow = new ARow();
    m_checkBoxDontChangeSource = createCheckBox("MTADMIN_WIZARD_AS_DONT_CHANGE_SOURCE.DBI", "MTADMIN_WIZARD_AS_DONT_CHANGE_SOURCE.DBI.MNE"); //$NON-NLS-1$ //$NON-NLS-2$
    m_checkBoxDontChangeSource.setName(AMTTransformationElementWizardID.TRANSFORMATION_WIZARD_DONT_CHANGE_SOURCE_ID.toString());

    // This listener reads fields that are assigned further down in createPanel, so it relies on
    // those fields existing by the time a click arrives.
    m_checkBoxDontChangeSource.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent actionEvent) {
        if (m_checkBoxDontChangeSource.isSelected()) {
          if (m_checkBoxOverruleLinkingAttribute.isSelected())
            m_browseButtonOverruleSourceLinkingAttribute.getBrowseButton().setEnabled(true);
        } else {
          m_browseButtonOverruleSourceLinkingAttribute.getBrowseButton().setEnabled(false);

          // Passing "" makes getAttributeNameFromApiName fall back to the default source
          // attribute. It also stores that default's API name in the wizard data, and the next
          // line stores it again.
          m_textFieldOverruleSourceLinkingAttribute.setText(getAttributeNameFromApiName("", true));
          getParentWizardDialog().getWizardData().setOverruleSourceAttributeApiName(getDefaultLinkingAttributeApiName(true));
        }
      }

    });
    // The box is checked when the wizard data says the source may be touched.
    m_checkBoxDontChangeSource.setSelected(!wizardData.isDoNotTouchSource());
    dontChangeSourceRow.add(m_checkBoxDontChangeSource, AResizing.HORIZONTAL);
    panel.add(dontChangeSourceRow, ASpace.LINESPACE, ASpace.NONE);

// Overrule Linking Attribute  
    ARow overruleLinkingAttributeRow = new ARow();
    m_checkBoxOverruleLinkingAttribute = createCheckBox("MTADMIN_WIZARD_AS_OVERRULE_LINKING_ATTRIBUTES.DBI", "MTADMIN_WIZARD_AS_OVERRULE_LINKING_ATTRIBUTES.DBI.MNE"); //$NON-NLS-1$ //$NON-NLS-2$
    m_checkBoxOverruleLinkingAttribute.setName(AMTTransformationElementWizardID.TRANSFORMATION_WIZARD_OVERRULE_LINKING_ATTRS_ID.toString());
    m_checkBoxOverruleLinkingAttribute.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent actionEvent) {
        // The target browse button depends only on this box; the source button also needs "don't
        // change source" selected.
        if (m_checkBoxOverruleLinkingAttribute.isSelected()) {
          if (m_checkBoxDontChangeSource.isSelected())
            m_browseButtonOverruleSourceLinkingAttribute.getBrowseButton().setEnabled(true);
          m_browseButtonOverruleTargetLinkingAttribute.getBrowseButton().setEnabled(true);
        } else {
          m_browseButtonOverruleSourceLinkingAttribute.getBrowseButton().setEnabled(false);
          m_browseButtonOverruleTargetLinkingAttribute.getBrowseButton().setEnabled(false);

          // Unchecking resets both the displayed names and the stored API names to the defaults,
          // so no stale override survives into getOtherTransformationOptions.
          m_textFieldOverruleSourceLinkingAttribute.setText(getAttributeNameFromApiName("", true));
          m_textFieldOverruleTargetLinkingAttribute.setText(getAttributeNameFromApiName("", false));
          getParentWizardDialog().getWizardData().setOverruleSourceAttributeApiName(getDefaultLinkingAttributeApiName(true));
          getParentWizardDialog().getWizardData().setOverruleTargetAttributeApiName(getDefaultLinkingAttributeApiName(false));
        }
      }
    });

    m_checkBoxOverruleLinkingAttribute.setSelected(wizardData.isOverruleLinkingAttributes());
    overruleLinkingAttributeRow.add(m_checkBoxOverruleLinkingAttribute, AResizing.HORIZONTAL);
    panel.add(overruleLinkingAttributeRow, ASpace.LINESPACE, ASpace.NONE);

//OverruleSourceLinkingAttribute            

    String sourceLinkingName = getAttributeNameFromApiName(getParentWizardDialog().getWizardData().getOverruleSourceAttributeApiName(), true);

    ARow overruleSourceLinkingAttributeRow = new ARow();
    ALabel sourceLablel = new ALabel(getString("MTADMIN_WIZARD_AS_OVERRULE_SOURCE_ATTRIBUTES.DBI"));  //$NON-NLS-1$
    overruleSourceLinkingAttributeRow.add(sourceLablel, AResizing.NONE);
    m_textFieldOverruleSourceLinkingAttribute = new ATextField();
    m_textFieldOverruleSourceLinkingAttribute.setName(AMTTransformationElementWizardID.TRANSFORMATION_WIZARD_OVERRULE_SOURCE_LINKING_ATTRS_ID.toString());
    // Read-only, so the browse dialog is the only way to set this value and the stored API name
    // always comes from a dialog or a default.
    m_textFieldOverruleSourceLinkingAttribute.setEditable(false);
    m_textFieldOverruleSourceLinkingAttribute.setText(sourceLinkingName);
    m_browseButtonOverruleSourceLinkingAttribute = new ATextBrowseButton(m_textFieldOverruleSourceLinkingAttribute);

    m_browseButtonOverruleSourceLinkingAttribute.getBrowseButton().addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent actionEvent) {
        // Each click builds a fresh dialog over the full method.
        ALinkedAttributeDialog dialog = new ALinkedAttributeDialog(getParentWizardDialog().getComponent().getParentFrame(), getFullMethod(), getParentWizardDialog().getBundle());

        if (dialog.showDialog()) {
          m_textFieldOverruleSourceLinkingAttribute.setText(dialog.getAttributeName());
          // The choice is committed to the wizard data immediately, not deferred to saveModelData;
          // cancelling the dialog leaves both the field and the data unchanged.
          getParentWizardDialog().getWizardData().setOverruleSourceAttributeApiName(dialog.getAttributeApiName());
        }
      }
    });
    // Initial enabled state, given by the same rule the two checkbox listeners maintain: overrule
    // and "don't change source" must both be selected.
    m_browseButtonOverruleSourceLinkingAttribute.getBrowseButton().setEnabled(m_checkBoxOverruleLinkingAttribute.isSelected() && m_checkBoxDontChangeSource.isSelected());
    overruleSourceLinkingAttributeRow.add(m_browseButtonOverruleSourceLinkingAttribute, AResizing.HORIZONTAL);
    panel.add(overruleSourceLinkingAttributeRow, ASpace.LINESPACE, ASpace.ICONSPACE, ASpace.NONE, ASpace.NONE);

//OverruleTargetLinkingAttribute                
    String targetLinkingName = getAttributeNameFromApiName(getParentWizardDialog().getWizardData().getOverruleTargetAttributeApiName(), false);

    ARow overruleTargetLinkingAttributeRow = new ARow();
    ALabel targetLablel = new ALabel(getString("MTADMIN_WIZARD_AS_OVERRULE_TARGET_ATTRIBUTES.DBI"));  //$NON-NLS-1$
    overruleTargetLinkingAttributeRow.add(targetLablel, AResizing.NONE);
    m_textFieldOverruleTargetLinkingAttribute = new ATextField();
    m_textFieldOverruleTargetLinkingAttribute.setName(AMTTransformationElementWizardID.TRANSFORMATION_WIZARD_OVERRULE_TARGET_LINKING_ATTRS_ID.toString());
    m_textFieldOverruleTargetLinkingAttribute.setEditable(false);
    m_textFieldOverruleTargetLinkingAttribute.setText(targetLinkingName);
    m_browseButtonOverruleTargetLinkingAttribute = new ATextBrowseButton(m_textFieldOverruleTargetLinkingAttribute);
    // The target button needs only the overrule box, the same rule the overrule listener applies.
    m_browseButtonOverruleTargetLinkingAttribute.getBrowseButton().setEnabled(m_checkBoxOverruleLinkingAttribute.isSelected());
    m_browseButtonOverruleTargetLinkingAttribute.getBrowseButton().addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent actionEvent) {
        ALinkedAttributeDialog dialog = new ALinkedAttributeDialog(getParentWizardDialog().getComponent().getParentFrame(), getFullMethod(), getParentWizardDialog().getBundle());
        if (dialog.showDialog()) {
          m_textFieldOverruleTargetLinkingAttribute.setText(dialog.getAttributeName());
          getParentWizardDialog().getWizardData().setOverruleTargetAttributeApiName(dialog.getAttributeApiName());
        }
      }
    });

    overruleTargetLinkingAttributeRow.add(m_browseButtonOverruleTargetLinkingAttribute, AResizing.HORIZONTAL);
    panel.add(overruleTargetLinkingAttributeRow, ASpace.LINESPACE, ASpace.ICONSPACE, ASpace.NONE, ASpace.NONE);

    panel.fillGap();
    return panel;
  }

  /**
   * Resolves an API name to the attribute type's display name by scanning attribute type numbers
   * and comparing each entry's a_APIName. It returns "" when nothing matches or when the method
   * lookup throws.
   */
  private String getAttributeNameFromApiName(String apiAttibuteName, boolean isSource) {
    IMethod method = getFullMethod();
    try {
      Set attNums = null;
      // A null or empty name means "use the default": only the single default type number is
      // scanned, and the default API name is written into the wizard data as a side effect.
      if (apiAttibuteName == null || "".equals(apiAttibuteName)) { //$NON-NLS-1$
        attNums = new HashSet();

        // no name given: fall back to the default linking attribute type (3606 source, 3605 target)
        if (isSource) {
          attNums.add(3606);
          apiAttibuteName = getDefaultLinkingAttributeApiName(true);
          getParentWizardDialog().getWizardData().setOverruleSourceAttributeApiName(apiAttibuteName);
        } else {
          attNums.add(3605);
          apiAttibuteName = getDefaultLinkingAttributeApiName(false);
          getParentWizardDialog().getWizardData().setOverruleTargetAttributeApiName(apiAttibuteName);
        }
      } else {
        // A non-empty name is searched across every attribute type the method allows, so the
        // result depends on iteration order only if two entries share an API name.
        attNums = method.getAllowedAttrTypeNums();
      }
      for (Iterator iter = attNums.iterator(); iter.hasNext();) {
        Integer attrNum = (Integer) iter.next();
        AttrTypeTbl attTableEntry = method.getAttrTypeTblEntry(attrNum);
        // Entries that the method does not return are skipped rather than dereferenced.
        if (attTableEntry != null && apiAttibuteName.equals(attTableEntry.a_APIName)) {
          return attTableEntry.AttrTypeName;
        }
      }

    } catch (AMethodException ams) {
      IClientLogger.Logger.severe(ams.getMessage());
    }
    return ""; //$NON-NLS-1$
  }

  /**
   * Public so the page's listeners and getAttributeNameFromApiName share one source for the
   * defaults. It returns "" if the method lookup throws.
   */
  public String getDefaultLinkingAttributeApiName(boolean isSource) {
    IMethod method = getFullMethod();
    try {
      if (isSource) {
        return method.getAttrTypeTblEntry(3606).a_APIName;
      } else {
        return method.getAttrTypeTblEntry(3605).a_APIName;
      }
    } catch (AMethodException ams) {
      IClientLogger.Logger.severe(ams.getMessage());
    }
    return ""; //$NON-NLS-1$
  }

  /**
   * The label and the mnemonic are resolved from two separate resource keys.
   */
  private ACheckBox createCheckBox(String name, String mnemonic) {
    ACheckBox checkbox = new ACheckBox(getString(name));
    checkbox.setMnemonic(getMnemonic(mnemonic));
    return checkbox;
  }

  @Override
  protected void fireStateHasChanged() {
    super.fireStateHasChanged();
  }

  @Override
  public void activate() {
    // The state is refreshed before the base activation runs, each time the page is shown.
    fireStateHasChanged();
    super.activate();
  }

  @Override
  public boolean isInValidState() {
    // This page has no invalid input: every widget holds a usable value at all times, so
    // navigation is never blocked here.
    return true;
  }

  public void documentChanged() {
    // Callback from IDocumentChanged that simply re-announces the page state.
    fireStateHasChanged();
  }

  private int getSelectedIndexByWizardData(boolean isSource_Overwrites_Target) {
    // Returns the first combo index whose flag equals the argument. Because the array holds true
    // then false, true maps to 0 and false to 1.
    for (int i = 0; i < m_mergeConflictResolution.length; i++) {
      if (isSource_Overwrites_Target == m_mergeConflictResolution[i]) {
        return i;
      }
    }
    // Reached only if no flag matches, which cannot happen with both true and false present; it
    // keeps the first item as the fallback.
    return 0;
  }
}
