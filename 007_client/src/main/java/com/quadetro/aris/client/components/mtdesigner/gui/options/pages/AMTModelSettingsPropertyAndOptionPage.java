/*
 * Builds the model settings page of the transformation designer options dialog, with one of two
 * layouts chosen by whether the node lies in a source modeling pattern. Source pattern pages edit
 * a list of alternative model types, kept as type numbers in an array whose order matches the
 * visible list, and stored as comma-separated API names in attribute 3739. Other pages edit a
 * target group path (3603) and a generate-target-model flag (3600). The constructor resolves the
 * node's model type, then builds controls, listeners and initial values, in that order. Most edits
 * are written at once through `apply`, which also broadcasts event 8207.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.pages;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.mtdesigner.gui.options.common.AMTSelectTypesActionDialog;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.components.mtdesigner.logic.ATransformationHelper;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.swing.DefaultListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AMTModelSettingsPropertyAndOptionPage extends AMTDefaultPropertyAndOptionPage
    implements ChangeListener {

  /**
   * Model type numbers in the same order as the rows of the list model, so that a selected row
   * index is also an array index.
   */
  private int[]         m_alternativeTypes;                        // all Types
  private ACheckBox     m_checkBoxGenerateTargetModel;
  private ATextField    m_textFieldGroupPath;
  private AButton       m_buttonAdd;
  private AButton       m_buttonRemove;
  private ASelectListBox m_listBoxAlternativeTypes;
  private DefaultListModel m_ProfileListModel;
  private ALabel        m_labelAlternativeTypes;

  /**
   * Decides which controls exist; the controls of the other layout stay null, so every later
   * method branches on this same flag.
   */
  private boolean       m_isSourcePattern;
  /**
   * Stays 0 when the node is not a model.
   */
  private int        mModelTypeNum;

  public AMTModelSettingsPropertyAndOptionPage(String pLabel, AMTDesignerComponent pComponent,
      INodeId node, AMTElementProperties pElementProperties, boolean pIsReadOnly,
      boolean isSourcePattern) {
    super(pLabel, pComponent);
    m_elementProperties = pElementProperties;
    m_isSourcePattern = isSourcePattern;
    m_node = node;
    m_method = m_node.getDatabaseContext().getLoginInfo().getCurrentMethod();
    m_readOnlyState = pIsReadOnly;

    // Recomputed from the node, which replaces the constructor argument before any control is
    // built.
    m_isSourcePattern = ATransformationHelper.isNodeInModelingPattern(pComponent, node, true, false);
    m_alternativeTypes = new int[0];
    // Must run before `initGUI`, because loading the initial values can fall back to
    // `mModelTypeNum`.
    fillNodeInfo();
    initGUI();
    setReadOnlyState();
  }

  public ALayoutablePanel getPanel() {
    return m_Panel;
  }

  @Override
  public String getHelpId() {
    return mBundle.getString("HID_AMT_MODEL_SETTINGS_PROPERTY_AND_OPTION_PAGE.HLP");
  }

  @Override
  public boolean isDataChangedByUser() {
    return true;
  }

  @Override
  public boolean reset() {
    return true;
  }

  @Override
  public boolean canDoPreview() {
    return false;
  }

  @Override
  public boolean preview() {
    return false;
  }

  @Override
  public String getPageId() {
    return "";
  }

  @Override
  public boolean isInitialised() {
    return true;
  }

  @Override
  public void setInitialised() {
  }

  @Override
  public boolean canDoReset() {
    return false;
  }

  public boolean isInValidState() {
    return true;
  }

  private void setReadOnlyState() {
    setReadOnly(m_readOnlyState);
  }

  @Override
  public void stateChanged(ChangeEvent pE) {
  }

  private void initGUI() {
    ARow row = new ARow();
    ALayoutablePanel layoutablePanel = new ALayoutablePanel();

    // 1. Group
    if (!m_isSourcePattern) {
      ALabel labelGroup = new ALabel(mBundle.getString("MTADMIN_PROPERTIES_PAGE_MODEL_SETTING_GROUP_PATH.DBI"));
      m_textFieldGroupPath = createTextField();
      m_textFieldGroupPath.setEnabled(!m_isSourcePattern);
      ARow ARowGroup = new ARow();
      ARowGroup.add(labelGroup, AResizing.NONE);
      ARowGroup.add(m_textFieldGroupPath, AResizing.HORIZONTAL);
      layoutablePanel.add(ARowGroup, ASpace.NONE, ASpace.LINESPACE);
    }

    // 2. Liste
    if (m_isSourcePattern) {
      ALabelPanel labelpanel1 = new ALabelPanel(mBundle);
      ALabelPanel labelpanel2 = new ALabelPanel(mBundle);
      ARow runpanelRunScriptOn = new ARow();
  
      m_labelAlternativeTypes = new ALabel(
          mBundle.getString("MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_ALTERNATIVE_TYPES.DBI"));
  
      labelpanel1.add(new ARow(m_labelAlternativeTypes, AResizing.HORIZONTAL), ASpace.NONE,
          ASpace.LINESPACE);
      m_listBoxAlternativeTypes = new ASelectListBox(mBundle.getLocale());
      m_ProfileListModel = new DefaultListModel();
      m_listBoxAlternativeTypes.setModel(m_ProfileListModel);
      m_listBoxAlternativeTypes.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
      m_listBoxAlternativeTypes.setName("MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_ALTERNATIVE_TYPES.DBI");
      m_listBoxAlternativeTypes.setEnabled(m_isSourcePattern);
      AScrollPane scrollPane = new AScrollPane(m_listBoxAlternativeTypes);
      scrollPane.setEnabled(m_isSourcePattern);
      scrollPane.setPreferredSize(new Dimension(400, 500));
      labelpanel1.add(new ARow(scrollPane, AResizing.BOTH));
  
      m_buttonAdd = createButton("MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_ADD.BTN",
          "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_ADD.BTN.MNE");
      m_buttonAdd.setEnabled(m_isSourcePattern);
      m_buttonRemove = createButton("MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_REMOVE.BTN",
          "MTADMIN_PROPERTIES_PAGE_ELEMENT_SETTING_REMOVE.BTN.MNE");
      // Stays disabled until the selection listener sees a selection that does not include the
      // first row.
      m_buttonRemove.setEnabled(false);
  
      labelpanel2.add(new ARow(new ALabel("\t"), AResizing.HORIZONTAL), ASpace.NONE, ASpace.LINESPACE);
      labelpanel2.add(new ARow(m_buttonAdd, AResizing.HORIZONTAL), ASpace.NONE, ASpace.LINESPACE);
      labelpanel2.add(new ARow(m_buttonRemove, AResizing.HORIZONTAL), ASpace.NONE, ASpace.LINESPACE);
      labelpanel2.fillGap();
      runpanelRunScriptOn.add(labelpanel1, AResizing.BOTH, AAnchor.NORTHEAST);
      runpanelRunScriptOn.add(labelpanel2, AResizing.NONE, AAnchor.NORTHEAST);
      layoutablePanel.add(runpanelRunScriptOn, ASpace.LINESPACE, ASpace.NONE);
    }

    // 3. Check Box
    if (!m_isSourcePattern) {
	    m_checkBoxGenerateTargetModel = createCheckBox("MTADMIN_PROPERTIES_PAGE_MODEL_SETTING_GENERATE_TARGET_MODEL.DBI",
	        "MTADMIN_PROPERTIES_PAGE_MODEL_SETTING_GENERATE_TARGET_MODEL.DBI.MNE");
	    m_checkBoxGenerateTargetModel.setEnabled(!m_isSourcePattern);
	    layoutablePanel.add(new ARow(m_checkBoxGenerateTargetModel, AResizing.HORIZONTAL),
	        ASpace.NONE, ASpace.LINESPACE);
    }
    layoutablePanel.fillGap();

    row.add(layoutablePanel, AResizing.BOTH, AAnchor.NORTHEAST);
    m_Panel.add(row, ASpace.LINESPACE, ASpace.NONE);
    m_Panel.fillGap();

    // Listeners are attached before the values are loaded.
    setListeners();
    setElementsValue();
  } // Ende initGUI


  private void setElementsValue() {
    // Fill List Alternative Types from Attribute
    if (m_isSourcePattern) {
      m_ProfileListModel.clear();
  
      // With no stored value this falls back to the default type, and that path ends in `apply`,
      // so opening the page can write 3739 and send the update event.
      setAlternativeTypesValue();
    } else {
      // 3600: target model generation attribute
      m_checkBoxGenerateTargetModel.setSelected(getSelected(3600));
      m_textFieldGroupPath.setText(getGroupPath());
    }
  }

  /**
   * Reads attribute 3739 as comma-separated model type API names. A missing property, a null value
   * or an empty value falls back to a single entry, the model's own type. A name that cannot be
   * resolved is left out of both the array and the list. Exceptions are logged and leave
   * whatever was filled so far.
   */
  private void setAlternativeTypesValue() {
    // Fill List Alternative Types from Attribute (3739: alternative types)

    AMTElementProperty attribute = m_elementProperties.getElementProperty(3739);

    // Reset first so that a parsing exception leaves an empty array rather than stale types.
    m_alternativeTypes = new int[0];
    if (attribute != null) {
      if (attribute.getCurrentValue() == null || "".equals(attribute.getCurrentValue().toString())) {
        setDefaultAlternativeTypes();
      } else {
        String attrTypes = m_elementProperties.getElementProperty(3739)
            .getCurrentValue().toString();

        try {
          if (attrTypes != null && !"".equals(attrTypes)) {
            // Names are split on commas only; surrounding spaces stay part of each name.
            String[] apiNamesOfAlternativeTypes = attrTypes.split(",");
            int[] resolvedTypes = new int[apiNamesOfAlternativeTypes.length];
            int count = 0;
            for (int i = 0; i < apiNamesOfAlternativeTypes.length; i++) {
              ModelTypeTbl type = ATransformationHelper.getModelTypeTblByAPIName(apiNamesOfAlternativeTypes[i], m_method);
              if (type != null) {
                resolvedTypes[count++] = type.ModelTypeNum;
                m_ProfileListModel.addElement(new AListBoxItem(type.ModelName));
              }
            }
            // Trims to the resolved entries; for example "A,X,B" with X unknown fills three slots,
            // sets count to 2, and keeps the numbers of A and B.
            m_alternativeTypes = Arrays.copyOf(resolvedTypes, count);
          } else {
            setDefaultAlternativeTypes();
          }
        } catch (Exception e) {
          IClientLogger.Logger.severe(e, "");
        }
      }
    } else {
      setDefaultAlternativeTypes();
    }
  }

  /**
   * Makes the model's own type the single alternative type and then refreshes the list, which also
   * saves it.
   */
  private void setDefaultAlternativeTypes() {
    m_alternativeTypes = new int[1];
    m_alternativeTypes[0] = mModelTypeNum;
    updateListOfAlternativeTypes();
  }

  private void fillNodeInfo() {
    AMacroObject macroObject = AMacroObjectFactory.createObject(m_node);
    if (macroObject instanceof IModel) {
      mModelTypeNum = ((IModel) macroObject).getType();
    }
  }

  @Override
  public boolean apply() {
    // Get List Alternative Types as APINAMES
    if (m_isSourcePattern) {
      if (m_alternativeTypes != null) {
        saveProperty(m_elementProperties.getOrCreateElementProperty(3739), getAlternativeTypesValue());
      }
    } else {
      AMTElementProperty targetModelGen = m_elementProperties.getOrCreateElementProperty(3600);
      if ( targetModelGen != null) {
        saveProperty(targetModelGen, getAttributeValueByCheckBoxState(m_checkBoxGenerateTargetModel.isSelected()));
      }
      AMTElementProperty targetModelTargetGroupPath = m_elementProperties.getOrCreateElementProperty(3603); 
      if (targetModelTargetGroupPath != null) {
        saveProperty(targetModelTargetGroupPath, m_textFieldGroupPath.getText());
      }
    }
    // 8207: notify that the designer settings were updated
    m_component.getContainer().getEventController()
    	.sendEvent(AClientEventFactory.createEvent(8207,
          		m_component, new INodeId[]{m_node}));

    return true;
  }

  /**
   * Checked maps to 5 and unchecked to 4; `getSelected` reads only 5 back as checked.
   */
  private Object getAttributeValueByCheckBoxState(boolean selected) {
    if(selected)
      return 5;
    else
      return 4;
  }

  /**
   * Builds the stored form by joining API names with commas: types 10 and 20 with API names "A"
   * and "B" give "A,B". A type with no table entry or an empty API name is skipped without leaving
   * an empty slot.
   */
  private String getAlternativeTypesValue() {
    String returnvalue = "";
    if (m_alternativeTypes == null) {
      return "";
    }
    for (int i = 0; i < m_alternativeTypes.length; i++) {
      String typeAPIName = "";
      ModelTypeTbl type = ATransformationHelper.getModelTypeTblByNum(m_alternativeTypes[i], m_method);
      if (type != null) {
        typeAPIName = type.a_APIName;
      }
      if (!"".equals(typeAPIName)) {
        if ("".equals(returnvalue)) {
          returnvalue = typeAPIName;
        } else {
          returnvalue = returnvalue + "," + typeAPIName;
        }
      }
    }
    return returnvalue;
  }


  /**
   * Rebuilds the rows from the array, leaves out types that have no table entry, and finishes with
   * `apply`, so every add, remove or default immediately writes 3739 and sends event 8207.
   */
  private void updateListOfAlternativeTypes() {
    m_ProfileListModel.clear();
    if (m_alternativeTypes == null) {
      return;
    }
    for (int type : m_alternativeTypes) {
      ModelTypeTbl modelType = ATransformationHelper.getModelTypeTblByNum(type, m_method);
      if (modelType != null) {
        m_ProfileListModel.addElement(new AListBoxItem(modelType.ModelName));
      }
    }
    apply();
  }

  private void setListeners() {
    if (m_isSourcePattern) {
      // ListSelectionListener
      m_listBoxAlternativeTypes.addListSelectionListener(new ListSelectionListener() {
        @Override
        public void valueChanged(ListSelectionEvent evt) {
          // Remove is enabled only for a non-empty selection whose lowest index, from
          // `getSelectedIndex`, is not 0, so the first row can never be removed, alone or with
          // other rows.
          ASelectListBox list = (ASelectListBox) evt.getSource();
          if (list != null) {
            if (!list.isSelectionEmpty()) {
              if (m_ProfileListModel.getSize() > 0) {
                if (list.getSelectedIndex() == 0) {
                  m_buttonRemove.setEnabled(false);
                } else {
                  m_buttonRemove.setEnabled(true);
                }
              } else {
                m_buttonRemove.setEnabled(false);
              }
            } else {
              m_buttonRemove.setEnabled(false);
            }
          } else {
            m_buttonRemove.setEnabled(false);
          }
  
          // Set on every selection event, even when the selection only moves.
          mIsChanged = true;
        }
      });
      // MouseListener
      m_listBoxAlternativeTypes.addMouseListener(new MouseAdapter() {
        @Override
        public void mouseClicked(MouseEvent evt) {
          if (evt.getClickCount() == 2) {
          }
        }
      });
      // ActionListener for add
      m_buttonAdd.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent evt) {
          // The current types are handed to the dialog as a set.
          Set<Integer> selectedAlternativeTypes = getSetFromArray(m_alternativeTypes);
  
          AMTSelectTypesActionDialog dialog = new AMTSelectTypesActionDialog(
              mBundle.getString("MTADMIN_PROPERTIES_ALTERNATIVE_TYPES_ACTION_DIALOG_ALTERNATIVE_TYPES.DBI"),
              mBundle, m_component.getContainer(), m_node.getDatabaseContext().getLoginInfo()
                  .getCurrentMethod(), m_node.getKind(), new int[0], selectedAlternativeTypes, false,
              -1);
  
          if (dialog.show()) {
            // The chosen types are appended after the existing ones; duplicates are not filtered
            // out here.
            AMTModelSettingsPropertyAndOptionPage.this.m_alternativeTypes = addNewAlternativeTypes(dialog.getSelectedAlternativeTypes());
                updateListOfAlternativeTypes();
          }
        }
      });
      
      // ActionListener for remove
      m_buttonRemove.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent evt) {
          if (m_listBoxAlternativeTypes.isSelectionEmpty()) {
            m_buttonRemove.setEnabled(false);
            return;
          }
  
          // Row indices are used directly as array positions. For example, [10, 20, 30] with rows
          // 1 and 2 selected gives a new size of 1 and leaves [10].
          int[] indizesToDelete = m_listBoxAlternativeTypes.getSelectedIndices();
          int newSize = m_alternativeTypes.length - indizesToDelete.length;
  
          int i = 0;
          int j = 0;
          int[] profileTypes = new int[newSize];
          for (i = 0; i < m_alternativeTypes.length; i++) {
            boolean notFoundIndex = true;
            for (int indextodelete : indizesToDelete) {
              if (i == indextodelete) {
                notFoundIndex = false;
                break;
              }
            }
            if (notFoundIndex) {
              profileTypes[j] = m_alternativeTypes[i];
              j++;
            }
  
          }
          m_alternativeTypes = profileTypes;
          updateListOfAlternativeTypes();
        }
      });      
    } else {
      // ActionListener for CheckBox
      m_checkBoxGenerateTargetModel.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          // The checkbox is saved at once, while the text field below only marks the page as
          // changed; its text is written by `saveTextFieldValues` or `apply`.
          mIsChanged = true;
          apply();
        }
      });

      // CaretListener for TextField
      m_textFieldGroupPath.addCaretListener(new CaretListener() {
        @Override
        public void caretUpdate(CaretEvent pE) {
          mIsChanged = true;
        }
      });
    }
  }

  /**
   * Writes only the group path, so the text is stored without the event that `apply` sends.
   */
  @Override
  public void saveTextFieldValues() {
    // Save Group Path
    if (!m_isSourcePattern) {
      AMTElementProperty property = m_elementProperties.getOrCreateElementProperty(3603);
      if (property != null) {
        saveProperty(property, m_textFieldGroupPath.getText());
      }
    }
  }

  /**
   * Returns a new array with the existing types first and the new ones after; [10, 20] plus [30]
   * gives [10, 20, 30]. A null existing array is treated as empty.
   */
  private int[] addNewAlternativeTypes(int[] selectedAlternativeTypes) {
    if (m_alternativeTypes == null) {
      m_alternativeTypes = new int[0];
    }
    int[] newProfileList = new int[m_alternativeTypes.length + selectedAlternativeTypes.length];
    for (int i = 0; i < m_alternativeTypes.length + selectedAlternativeTypes.length; i++) {
      if (i < m_alternativeTypes.length) {
        newProfileList[i] = m_alternativeTypes[i];
      } else {
        newProfileList[i] = selectedAlternativeTypes[i - m_alternativeTypes.length];
      }
    }
    return newProfileList;
  }

  /**
   * Duplicates in the array collapse into one set entry, and null yields an empty set.
   */
  private Set<Integer> getSetFromArray(int[] array) {
    Set<Integer> set = new HashSet<Integer>();
    if (array == null) {
      return set;
    }
    for (int value : array) {
      set.add(value);
    }
    return set;
  }

  /**
   * Returns the stored flag: a Boolean as is, and a number as checked only when it is 5. A missing
   * property, a null value or any other value type yields true, so the checkbox then starts checked.
   */
  private boolean getSelected(int pAttrDefName) {
    AMTElementProperty attribute = m_elementProperties.getElementProperty(pAttrDefName);
    if (attribute != null) {
      Object value = attribute.getCurrentValue();
      if (value != null && value instanceof Boolean) {
        return ((Boolean) value).booleanValue();
      }
      if (value instanceof Number) {
        return ((Number) value).intValue() == 5;
      }
    }
    return true;
  }

  /**
   * A missing property, a null value or a value that is not a String all give an empty path.
   */
  private String getGroupPath() {
    // Get Group Path (3603: target group path)
    if (m_elementProperties.getElementProperty(3603) == null) {
      return "";
    }

    Object value = m_elementProperties.getElementProperty(3603).getCurrentValue();
    if (value != null && value instanceof String) {
      return (String) m_elementProperties.getElementProperty(3603)
          .getCurrentValue();
    }
    return "";
  }

  private AButton createButton(String pLabel, String pMnemonicLabel) {
    AButton button = new AButton(mBundle.getString(pLabel));
    button.setMnemonic(mBundle.getMnemonic(pMnemonicLabel));
    return button;
  }

  private ACheckBox createCheckBox(String pLabel, String pMnemonicLabel) {
    ACheckBox checkbox = new ACheckBox(mBundle.getString(pLabel));
    checkbox.setMnemonic(mBundle.getMnemonic(pMnemonicLabel));
    return checkbox;
  }

  private ATextField createTextField() {
    ATextField field = new ATextField();
    field.setHorizontalAlignment(SwingConstants.LEFT);
    field.setSize(field.getPreferredSize().width * 2, field.getPreferredSize().height);
    return field;
  }
}
