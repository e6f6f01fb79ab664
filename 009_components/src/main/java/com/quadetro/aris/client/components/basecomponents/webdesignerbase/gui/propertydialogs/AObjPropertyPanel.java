/*
 * Lets the user edit the look of one or more object occurrences at once: fill, line colour, style
 * and weight, symbol, size in percent, shading, symbol effect and active state. Two parallel
 * snapshot arrays, saved and current, hold one AObjProperties per occurrence at the same index.
 * Each control shows the value common to all entries, or an undefined or different state when they
 * disagree. Control listeners write the user's choice into the current entries, and apply writes
 * them back to the occurrences inside one multiple command. m_IsListenerActive is cleared while
 * the code refills controls itself, so refreshing does not echo back into the properties.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.ASliderWithSpinbox;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.common.mysap.AMySapHelper;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALaneCell;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.AObjOccSymbolChanger;
import com.quadetro.aris.client.components.designerbase.propertydialogs.PageId;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
import com.quadetro.aris.common.AConstants;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AColorPicker;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGradientPicker;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.IColorPickerValueChangedListener;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JSlider;

class AObjPropertyPanel extends APropertyPanel implements IConstants {

  /**
   * Private copy of the edited occurrences; index i lines up with index i of m_savedProperties and
   * m_currentProperties.
   */
  private AObjOcc[] m_objOccs;

  private AGradientPicker m_FillColorButton;
  private AColorPicker m_LineColorButton;
  private ALineStyleComboBox m_LineStyleComboBox;
  private ASliderWithSpinbox m_LineWeigthSlider;
  private AComboBox m_SymbolComboBox;

  private AIntField m_ScaleFieldX;
  private AIntField m_ScaleFieldY;

  private ACheckBox m_ShadedCheckBox;
  private ACheckBox m_SymbolEffectCheckBox;
  private ACheckBox m_ActiveBox;
  private AModel m_model;

  private AButton m_arisStandartButton;
  /**
   * Cached result of isColorable, refreshed by updateColorable at the start of every
   * initializeControls; it gates the fill, line colour, line style and weight controls.
   */
  private boolean m_bColorable;
  /**
   * Snapshot taken at construction; activate later refreshes its symbol, pen and brush,
   * setInitialValues rebuilds the current snapshot from it, and reset takes the symbol from it.
   */
  private AObjProperties[] m_savedProperties;
  /**
   * Values being edited: listeners write into these, apply reads them and then replaces the array
   * with a fresh snapshot of the occurrences.
   */
  private AObjProperties[] m_currentProperties;

  /**
   * Set by the symbol combo listener and never cleared here, so after the first symbol change
   * every later apply uses the edited symbol for every occurrence.
   */
  private boolean m_SymbolChangedByUser = false;

  /**
   * While false, the control listeners that check it ignore their events, so code-driven refreshes
   * of controls do not overwrite the edited properties.
   */
  private boolean m_IsListenerActive = true;

  /**
   * Needs at least one occurrence, because m_model is taken from the first occurrence's model.
   */
  public AObjPropertyPanel(AObjOcc[] objOccs, AModel model) {
    super(model);
    m_objOccs = new AObjOcc[objOccs.length];
    System.arraycopy(objOccs, 0, m_objOccs, 0, objOccs.length);
    m_model = m_objOccs[0].getModel_2();
    init();
  }

  /**
   * status is the model's changeability; each control additionally needs its own rule, while the
   * shaded box depends only on the method-admin right of the first occurrence's context.
   */
  private void setControllEnableStatus(boolean status) {
    m_FillColorButton
        .setEnabled(status && m_bColorable && allOccsFillColorCanBeChanged());
    m_LineStyleComboBox.setEnabled(status && m_bColorable);
    m_LineWeigthSlider.setEnabled(status && m_bColorable);
    if (m_SymbolComboBox != null) {
      m_SymbolComboBox
          .setEnabled(status && isAllowedToModifyESRObjectSymbol() && isOneSymbolInComboConsidered());
    }
    m_ScaleFieldX.setEnabled(status && isResizable());
    m_ScaleFieldY.setEnabled(status && isResizable());

    m_ShadedCheckBox
        .setEnabled(m_objOccs[0].getObjDef().getContext().hasRightMethodAdmin());

    m_ActiveBox.setEnabled(status);

    m_arisStandartButton.setEnabled(status);

    // disable line color if symbol effect set
    if (AConstants.isSymbolEffectActivated()) {
      // The symbol effect checkbox exists only when the feature is activated, so it is read only
      // in that branch; a selected effect locks the line colour.
      m_LineColorButton.setEnabled(status && m_bColorable && !m_SymbolEffectCheckBox.isSelected());
    } else {
      m_LineColorButton.setEnabled(status && m_bColorable);
    }

    // Recomputes the symbol effect checkbox last, because its rules depend on the fill brush and
    // active box already set above.
    updateSymbolEffectCheckbox(m_model.isChangeable());

  }

  /**
   * Returns true for an empty array; one non-colorable occurrence disables the fill picker for the
   * whole selection.
   */
  private boolean allOccsFillColorCanBeChanged() {
    for (AObjOcc objOcc : m_objOccs) {
      if (!objOcc.isColorable()) return false;
    }
    return true;
  }

  /**
   * With a single entry, whether one allowed symbol or only the blank entry, there is nothing to
   * switch to, so the combo stays disabled.
   */
  private boolean isOneSymbolInComboConsidered() {
    if (m_SymbolComboBox.getItemCount() > 1) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Checks each occurrence's current symbol against the AMySapHelper rule for its definition type;
   * one refusal disables the symbol combo.
   */
  private boolean isAllowedToModifyESRObjectSymbol() {
    for (AObjOcc objOcc : m_objOccs) {
      if (!(AMySapHelper.isAllowedBOSymbol(objOcc.getContext().getDesignerComponent().getContainer(),
          objOcc.getObjDef().getTypeNum(), objOcc.getSymbolNum())))
        return false;
    }
    return true;
  }

  /**
   * Order matters: the combo must exist before layout decides whether to add it, both snapshots
   * must exist before initializeControls reads them, and listeners are attached last so the
   * initial filling fires none of them.
   */
  private void init() {

    createComboIfNecessary();

    m_FillColorButton = AControlFactory.createGradientPicker(this);
    m_FillColorButton.getComponent().setName(ABaseComponentsDialogElementID.OBJECT_FILL_COLOR_ID.toString());
    m_LineColorButton = AControlFactory.createColorPicker(null, this);
    m_LineColorButton.getComponent().setName(ABaseComponentsDialogElementID.OBJECT_LINE_COLOR_ID.toString());
    m_LineStyleComboBox = new ALineStyleComboBox(getBundle());
    m_LineStyleComboBox.getControl().setName(ABaseComponentsDialogElementID.OBJECT_LINE_STYLE_ID.toString());
    // Line weight range is 1 to 10; the major tick spacing of 5 set here is replaced by 1 further
    // down.
    m_LineWeigthSlider = new ASliderWithSpinbox(1, 10, getBundle().getLocale());
    m_LineWeigthSlider.getSlider().setMajorTickSpacing(5);
    m_LineWeigthSlider.getSlider().setMinorTickSpacing(1);
    m_LineWeigthSlider.getSlider().setSnapToTicks(true);
    m_LineWeigthSlider.setName(ABaseComponentsDialogElementID.OBJECT_WEIGHT_SLIDER_ID.toString());
    // Message for the 10 to 30000 percent limits used by both size fields; readSizeFromControls
    // checks the same limits again on apply.
    String rangeString = ATextHelper
        .FormatString(getBundle().getString("ID_APROPERTY_DIALOG_OBJ_SCALE_OUT_OF_LIMIT_NEW.STR"),
            Integer.toString(10),
            Integer.toString(30000));
    m_ScaleFieldX = new AIntField(10, 30000,
        rangeString);
    m_ScaleFieldX.setName(ABaseComponentsDialogElementID.OBJECT_WIDTH_ID.toString());
    m_ScaleFieldY = new AIntField(10, 30000,
        rangeString);
    m_ScaleFieldY.setName(ABaseComponentsDialogElementID.OBJECT_HEIGHT_ID.toString());
    m_ShadedCheckBox = new ACheckBox(
        getBundle().getString("ID_APROPERTY_DIALAOG_OBJ_SHADED_LABEL.DBI"));
    m_ShadedCheckBox.setName(ABaseComponentsDialogElementID.OBJECT_PROPERTIES_SHADED_CHECKBOX.toString());
    AGuiHelper.setMnemonic(m_ShadedCheckBox,
        getBundle().getMnemonic("ID_APROPERTY_DIALAOG_OBJ_SHADED_LABEL.DBI"));
    
    if (AConstants.isSymbolEffectActivated()) {
      m_SymbolEffectCheckBox = new ACheckBox(
          getBundle().getString("ID_APROPERTY_DIALAOG_OBJ_SYMBOL_EFFECT_LABEL.DBI"));
      m_SymbolEffectCheckBox.setName(ABaseComponentsDialogElementID.OBJECT_PROPERTIES_SHADED_CHECKBOX.toString());
      AGuiHelper.setMnemonic(m_SymbolEffectCheckBox,
          getBundle().getMnemonic("ID_APROPERTY_DIALAOG_OBJ_SYMBOL_EFFECT_LABEL.DBI"));
    }
    
    m_ActiveBox = new ACheckBox(
        getBundle().getString("ID_APROPERTY_DIALAOG_OBJ_OCC_LABEL.DBI"));
    AGuiHelper.setMnemonic(m_ActiveBox,
        getBundle().getMnemonic("ID_APROPERTY_DIALAOG_OBJ_OCC_LABEL.DBI"));
    m_arisStandartButton = new AButton(
        getBundle().getString("ID_APROPERTY_DIALOG_DEFAULT_BUTTON.BTN"));
    m_arisStandartButton.setMnemonic(
        getBundle().getString("ID_APROPERTY_DIALOG_DEFAULT_BUTTON.BTN.MNE").charAt(0));
    m_arisStandartButton.setToolTipText(
        getBundle().getString("ID_APROPERTY_DIALOG_DEFAULT_BUTTON.TTP"));
    m_arisStandartButton.setName(ABaseComponentsDialogElementID.RESTORE_DEFAULTS_ID.toString());

    // Two separate getProperties calls give independent objects, so editing the current entries
    // never changes the saved ones.
    m_savedProperties = getProperties(m_objOccs);
    m_currentProperties = getProperties(m_objOccs);

    JSlider slider = m_LineWeigthSlider.getSlider();
    slider.setMajorTickSpacing(1);
    slider.setPaintTicks(true);

    ALabel widthLabel = new ALabel(
        getBundle().getString("ID_APROPERTY_DIALAOG_OBJ_SIZE_X_LABEL.DBI"));
    AGuiHelper.setDisplayedMnemonic(widthLabel,
        getBundle().getMnemonic("ID_APROPERTY_DIALAOG_OBJ_SIZE_X_LABEL.DBI"));

    m_ScaleFieldX.setLabel(widthLabel);

    ALabel heigthtLabel = new ALabel(
        getBundle().getString("ID_APROPERTY_DIALAOG_OBJ_SIZE_Y_LABEL.DBI"));
    AGuiHelper.setDisplayedMnemonic(heigthtLabel,
        getBundle().getMnemonic("ID_APROPERTY_DIALAOG_OBJ_SIZE_Y_LABEL.DBI"));

    m_ScaleFieldY.setLabel(heigthtLabel);

    ALabel percentLabelX = new ALabel(
        getBundle().getString("ID_APROPERTY_DIALAOG_OBJ_PERCENT_LABEL.DBI"));
    ALabel percentLabelY = new ALabel(
        getBundle().getString("ID_APROPERTY_DIALAOG_OBJ_PERCENT_LABEL.DBI"));

    // ___________________________________________
    // |  ____________________________________   |
    // | |  Symbol                            |  |
    // | |____________________________________|  |
    // |  ____________________________________   |
    // | |  Style [][][]  |  Size ________    |  |
    // | |                |  Prozent 100 (%)|   |
    // | |                |            ________|  |
    // | |                |            ________|  |
    // | |                |  ShadedCheckBox   |  |
    // | |--------------------------------------  |
    // ------------------------------------------

    if (m_SymbolComboBox != null) {
      ALabelPanel symbolPanel = new ALabelPanel(getBundle());
      symbolPanel.add("ID_APROPERTY_DIALOG_OBJ_SYMBOL_LABEL.DBI", ALabelPosition.LEFT,
          m_SymbolComboBox, AResizing.NONE);
      addPanel(symbolPanel, AResizing.NONE);
    }

    ALabelPanel stylePanel = new ALabelPanel(getBundle());
    stylePanel.setBorder(ALookAndFeel.createGroupBoxBorder());
    stylePanel.add("ID_APROPERTY_DIALOG_OBJ_FILL_COLOR_LABEL.DBI", ALabelPosition.LEFT,
        m_FillColorButton.getComponent(), AResizing.NONE);

    stylePanel.add("ID_APROPERTY_DIALOG_OBJ_LINE_COLOR_LABEL.DBI", ALabelPosition.LEFT,
        m_LineColorButton.getComponent(), AResizing.HORIZONTAL);
    stylePanel.add("ID_APROPERTY_DIALOG_OBJ_LINE_STYLE_LABEL.DBI", ALabelPosition.LEFT,
        m_LineStyleComboBox.getControl(), AResizing.HORIZONTAL);

    // Keeps the slider's preferred height but fixes its preferred width at 100.
    Dimension d = m_LineWeigthSlider.getSlider().getPreferredSize();
    d.width = 100;
    m_LineWeigthSlider.getSlider().setPreferredSize(d);

    stylePanel.add("ID_APROPERTY_DIALOG_OBJ_LINE_WEIGTH_LABEL.DBI",
        ALabelPosition.LEFT, m_LineWeigthSlider, AResizing.HORIZONTAL);

    ALabelPanel sizePanel = new ALabelPanel(getBundle());
    sizePanel.setBorder(ALookAndFeel.createGroupBoxBorder());

    ARow row = new ARow();
    row.add(widthLabel, AResizing.NONE);
    row.add(m_ScaleFieldX, AResizing.NONE);
    row.add(percentLabelX, AResizing.NONE);
    sizePanel.add(row);

    ARow row1 = new ARow();
    row1.add(heigthtLabel, AResizing.NONE);
    row1.add(m_ScaleFieldY, AResizing.NONE);
    row1.add(percentLabelY, AResizing.NONE);
    sizePanel.add(row1);

    sizePanel.add(m_ShadedCheckBox, ASpace.NONE, ASpace.NONE);
    if (AConstants.isSymbolEffectActivated()) {
      sizePanel.add(m_SymbolEffectCheckBox, ASpace.NONE, ASpace.NONE);
    }

    // The active box is always created and listened to, but only laid out when the functionality
    // is enabled; its selection still decides whether a symbol effect can be applied.
    if (isObjectActiveVisible()) {
      sizePanel.add(m_ActiveBox, ASpace.NONE, ASpace.NONE);
    }

    sizePanel.fillGap();
    stylePanel.fillGap();

    ARow row4 = new ARow();
    row4.add(stylePanel, AResizing.BOTH);
    row4.add(sizePanel, AResizing.VERTICAL);
    add(row4);
    ARow lastRow = new ARow();
    if (isResetVisible()) {
      lastRow.add(m_arisStandartButton, AResizing.NONE);
    }
    add(lastRow);
    fillGap();

    // Passing true also fills the symbol combo for the first time.
    initializeControls(true);

    addListener();

  }

  private boolean isResetVisible() {
    return AFunctionalityPluginHelper
        .isFunctionalityEnabled(AFunctionalityEnum.PROPERTIES_OBJCXN_RESET);
  }

  private boolean isObjectActiveVisible() {
    return AFunctionalityPluginHelper
        .isFunctionalityEnabled(AFunctionalityEnum.PROPERTIES_OBJ_ACTIVE);
  }

  @Override
  public String getHelpId() {
    return getBundle().getString("HID_APROPERTY_DIALOG_OBJ.HLP");
  }

  @Override
  public String getPanelId() {
    return PageId.ObjectOptionsPage.getId();
  }

  /**
   * Builds one AObjProperties per occurrence, in the same order as the input array.
   */
  private AObjProperties[] getProperties(AObjOcc[] objOccs) {
    AObjProperties[] array = new AObjProperties[objOccs.length];

    for (int i = 0; i < objOccs.length; i++) {
      array[i] = new AObjProperties(objOccs[i]);
    }

    return array;
  }

  /**
   * Refreshes every control from m_currentProperties; callers pass false to keep the existing
   * combo list, as apply does.
   */
  private void initializeControls(boolean initSymbolComboBox) {
    m_model.getDesignerComponent().getArisObjectPool().getGroupPaths(m_model.getContext(),
        m_objOccs);

    // updateColorable runs first because the brush, pen and line style initializers below read
    // m_bColorable.
    updateColorable();
    initializeBrushAndPenColor();
    initializeLineStyleAndWeight();
    if (initSymbolComboBox && m_SymbolComboBox != null) {
      updateSymbolComboSelectedItem();
    }
    initializeSize();
    Boolean bShaded = getCommonShaded(m_currentProperties);
    // A null common value means the occurrences disagree, shown as the checkbox's undefined state.
    if (bShaded == null) {
      m_ShadedCheckBox.setUndefined();
    } else {
      m_ShadedCheckBox.setSelected(bShaded.booleanValue());
    }

    if (AConstants.isSymbolEffectActivated()) {
      Boolean bSymbolEffect = getCommonSymbolEffect(m_currentProperties);
      if (bSymbolEffect == null) {
        m_SymbolEffectCheckBox.setUndefined();
      } else {
        m_SymbolEffectCheckBox.setSelected(bSymbolEffect.booleanValue());
      }
    }

    Boolean bInactive = getCommonInactive(m_currentProperties);
    if (bInactive == null) {
      m_ActiveBox.setUndefined();
    } else {
      // The box shows active, so it is the inverse of the stored inactive flag.
      m_ActiveBox.setSelected(!bInactive.booleanValue());
    }

    updateSymbolEffectCheckbox(m_model.isChangeable());

    setControllEnableStatus(m_model.isChangeable());
  }

  /**
   * Every occurrence must allow resizing with cause NONE; one refusal disables both size fields
   * and skips size handling.
   */
  private boolean isResizable() {
    for (AObjOcc occ : m_objOccs) {
      if (!occ.allowResize(ResizeOperationCause.NONE)) {
        return false;
      }
    }
    return true;
  }

  private void updateColorable() {
    m_bColorable = isColorable();
  }

  /**
   * Requires the method-admin right on the model context and a colorable current symbol for each
   * entry; since it reads current symbols, a combo change takes effect at the next
   * initializeControls.
   */
  private boolean isColorable() {
    if (!m_model.getContext().hasRightMethodAdmin()) {
      return false;
    }

    ISymbolMethod method = m_model.getMethod().getSymbolMethod();

    for (AObjProperties props : m_currentProperties) {
      if (!method.isColorableSymbol(props.m_symbol)) {
        return false;
      }
    }

    return true;
  }

  /**
   * All occurrence changes are grouped between beginMultipleCommand and finishMultipleCommand.
   */
  @Override
  public void apply() {
    m_model.beginMultipleCommand();

    // Sizes are copied into the current entries first, so the per-occurrence changes below carry
    // the new scale.
    readSizeFromControls();

    for (int i = 0; i < m_objOccs.length; i++) {
      changeObjOccPropertiesForIndex(i);
    }

    m_model.finishMultipleCommand();

    // After applying, the current snapshot is rebuilt from the occurrences and the controls
    // refreshed, without rebuilding the symbol combo.
    m_currentProperties = getProperties(m_objOccs);
    initializeControls(false);
  }

  /**
   * Hands the current and saved properties, the symbol effect permission and the chosen symbol for
   * one occurrence to the symbol changer, which performs the change.
   */
  private void changeObjOccPropertiesForIndex(int index) {
    AObjOccSymbolChanger.createSymbolChangerForPropertyDialogWhichChangesAllObjOccs(
        m_objOccs[index], m_currentProperties[index], m_savedProperties[index],
        canSymbolEffectBeApplied(), getSymbolforIndex(index)).changeObjOccSymbol();
  }

  /**
   * Unless the user picked a symbol in the combo, the occurrence's live symbol is used, so a
   * symbol changed elsewhere is kept.
   */
  private int getSymbolforIndex(int index) {
    return m_SymbolChangedByUser
        ? m_currentProperties[index].m_symbol
        : m_objOccs[index].getSymbolNum();
  }

  /**
   * A symbol effect is passed on only if at least one occurrence's live symbol allows it and the
   * active box is selected.
   */
  private boolean canSymbolEffectBeApplied() {
    return isSymbolEffectAllowed() && m_ActiveBox.isSelected();
  }

  /**
   * Only fields the user changed are read. An out-of-range value shows a warning and returns at
   * once; apply still goes on. Example: X=200 and Y=40000 gives the first occurrence scaleX 200
   * and stops before any scaleY is written.
   */
  private void readSizeFromControls() {
    if (!isResizable()) {
      return;
    }

    for (int i = 0; i < m_objOccs.length; i++) {
      // only modify a value if its field value has changed
      if (m_ScaleFieldX.isChanged()) {
        int newScaleX = m_ScaleFieldX.getValue();
        if (10 > newScaleX || newScaleX > 30000) {
          AMessageDialog.showWarningDialog(m_model.getDesignerComponent().getParentFrame(),
              ATextHelper
                  .FormatString(getBundle()
                      .getString("ID_APROPERTY_DIALOG_OBJ_SCALE_OUT_OF_LIMIT_NEW.STR"),
                      Integer.toString(10),
                      Integer.toString(30000)));
          return;
        }
        m_currentProperties[i].m_scaleX = newScaleX;
      }

      if (m_ScaleFieldY.isChanged()) {
        int newScaleY = m_ScaleFieldY.getValue();
        if (10 > newScaleY || newScaleY > 30000) {
          AMessageDialog.showWarningDialog(m_model.getDesignerComponent().getParentFrame(),
              ATextHelper
                  .FormatString(getBundle()
                      .getString("ID_APROPERTY_DIALOG_OBJ_SCALE_OUT_OF_LIMIT_NEW.STR"),
                      Integer.toString(10),
                      Integer.toString(30000)));
          return;
        }
        m_currentProperties[i].m_scaleY = newScaleY;
      }
    }
  }

  /**
   * If an occurrence's live symbol differs from the saved one, its symbol, pen and brush are
   * copied into both snapshots from a fresh reading; then the controls are refilled with listeners
   * muted.
   */
  @Override
  public void activate() {

    boolean libraryObjGettChanged = false;
    for (int index = 0; index < m_objOccs.length; index++) {
      if ((m_savedProperties[index].m_symbol != m_objOccs[index].getSymbolNum())) {
        // the symbol was changed elsewhere, so take over the occurrence's current state
        AObjProperties properties = new AObjProperties(m_objOccs[index]);
        m_currentProperties[index].m_symbol = properties.m_symbol;
        m_savedProperties[index].m_symbol = properties.m_symbol;

        m_currentProperties[index].m_pen = properties.m_pen;
        m_savedProperties[index].m_pen = properties.m_pen;

        m_currentProperties[index].m_brush = properties.m_brush;
        m_savedProperties[index].m_brush = properties.m_brush;

        m_currentProperties[index].m_brush = properties.m_brush;
        m_savedProperties[index].m_brush = properties.m_brush;

        libraryObjGettChanged = true;
      }
    }
    if (libraryObjGettChanged) {
      m_IsListenerActive = false;
      initializeControls(true);
      m_IsListenerActive = true;
    }

  }

  /**
   * Takes the brush and pen defaults of the entry's current symbol; a missing brush becomes a
   * black brush, and a missing pen becomes a black pen with style 0 and width 1.
   */
  private void setDefaultColorAndStyle(int i) {
    int symbolNum = m_currentProperties[i].m_symbol;
    AGraphicsBrush brush = m_objOccs[i].getBrushOfSymbolForPropertyDialog(symbolNum);
    AGraphicsPen pen = m_objOccs[i].getPenOfSymbolForPropertyDialog(symbolNum);
    m_currentProperties[i].m_brush = brush == null
        ? AGraphicsBrush.createBrush(Color.black)
        : brush;
    m_currentProperties[i].m_pen = pen == null ? new AGraphicsPen(0,
        1, Color.black) : pen;
    initializeBrushAndPenColor();
    initializeLineStyleAndWeight();
  }

  /**
   * Restores the saved symbol and marks each entry active, taking shading, symbol effect and, when
   * resizable, size in percent from that symbol's defaults before a full refresh including the
   * combo.
   */
  private void reset() {

    for (int i = 0; i < m_currentProperties.length; i++) {
      int symbolNum = m_savedProperties[i].m_symbol;
      m_currentProperties[i].m_symbol = symbolNum;
      m_currentProperties[i].m_inactive = false;
      m_currentProperties[i].m_shaded = m_objOccs[i]
          .getShadedOfSymbolForPropertyDialog(symbolNum);
      m_currentProperties[i].m_symbolEffect = m_objOccs[i]
          .getSymbolEffectOfSymbolForPropertyDialog(symbolNum);

      if (isResizable()) {
        Dimension optiDimension = m_objOccs[i]
            .getSizeOfSymbolForPropertyDialogInPercent(symbolNum);
        m_currentProperties[i].m_scaleX = optiDimension.width;
        m_currentProperties[i].m_scaleY = optiDimension.height;
      }

      setDefaultColorAndStyle(i);
    }

    initializeControls(true);
  }

  /**
   * Rebuilds current entries as copies of the saved ones, so later edits leave the saved snapshot
   * untouched, and refills the controls with listeners muted.
   */
  @Override
  public void setInitialValues() {
    m_currentProperties = new AObjProperties[m_objOccs.length];
    for (int i = 0; i < m_currentProperties.length; i++) {
      m_currentProperties[i] = new AObjProperties(m_savedProperties[i]);
    }

    m_IsListenerActive = false;

    initializeControls(true);

    m_IsListenerActive = true;
  }

  /**
   * When brushes differ the common brush is null and is handed to the picker as is; a null common
   * pen colour shows as different.
   */
  private void initializeBrushAndPenColor() {
    if (m_bColorable) {
      AGraphicsBrush curBrush = getCommonBrush(m_currentProperties);
      m_FillColorButton.setSelectedBrush(curBrush);

      Color curColor = getCommonPenColor(m_currentProperties);
      if (curColor == null) {
        m_LineColorButton.setDifferent();
      }
      else {
        m_LineColorButton.setSelectedColor(curColor);
      }
    }
    else {
      m_FillColorButton.setEnabled(false);
      m_LineColorButton.setEnabled(false);
    }
  }

  /**
   * The checks run in order and the first match wins: feature off does nothing; model not
   * changeable, no method-admin right, a non-opaque fill or an inactive selection disable the box;
   * a combo symbol that allows the effect enables it; otherwise it is enabled if any occurrence's
   * live symbol allows it.
   */
  private void updateSymbolEffectCheckbox(boolean status) {

    if (!AConstants.isSymbolEffectActivated()) {
      return;
    }

    if (!status) {
      m_SymbolEffectCheckBox.setEnabled(false);
      return;
    }

    if (m_objOccs[0].getObjDef().getContext().hasRightMethodAdmin()) {
      if (m_FillColorButton.getSelectedBrush() != null) {
        if (!m_FillColorButton.getSelectedBrush().isOpaque()) {
          m_SymbolEffectCheckBox.setEnabled(false);
          return;
        }
      }
    } else {
      m_SymbolEffectCheckBox.setEnabled(false);
      return;
    }

    if (!m_ActiveBox.isSelected()) {
      m_SymbolEffectCheckBox.setEnabled(false);
      return;
    }

    // if a symbol is selected in the combobox which allows it, enable symbol effect
    if ((getSelectedSymbolNum() != -1)
        && (getMetafile(getSelectedSymbolNum())).isSymbolEffectAllowed()) {
      m_SymbolEffectCheckBox.setEnabled(true);
      return;
    }
    if (!isSymbolEffectAllowed()) {
      m_SymbolEffectCheckBox.setEnabled(false);
      return;
    }
    m_SymbolEffectCheckBox.setEnabled(true);
    return;
  }

  /**
   * Copies the checkbox state into entries whose symbol allows an effect. With the effect selected
   * it remembers each pen colour in m_oldPenColor and shows different. Otherwise the picker shows
   * the remembered colour only when exactly one entry has one; with none or several it shows
   * different.
   */
  private void updateLineColorControl() {
    boolean lineColorDisabled = false;
    Color lineColor = null;

    for (AObjProperties props : m_currentProperties) {
      // take over the checkbox state where the symbol allows a symbol effect
      if (getMetafile(props.m_symbol).isSymbolEffectAllowed() && AConstants.isSymbolEffectActivated()) {
        props.m_symbolEffect = m_SymbolEffectCheckBox.isSelected();
      }

      if (AConstants.isSymbolEffectActivated() && m_SymbolEffectCheckBox.isSelected()) {
        props.m_oldPenColor = props.m_pen.getColor();
      } else if (props.m_oldPenColor != null) {
        if (lineColorDisabled) {
          lineColor = null;
        } else {
          lineColor = props.m_oldPenColor;
          lineColorDisabled = true;
        }
      }
    }

    if (lineColorDisabled && lineColor != null) {
      m_LineColorButton.setSelectedColor(lineColor);
    } else {
      m_LineColorButton.setDifferent();
    }

    if (AConstants.isSymbolEffectActivated()) {
      m_LineColorButton.setEnabled(!m_SymbolEffectCheckBox.isSelected());
    }
  }

  /**
   * True if any occurrence's live symbol allows an effect, not all of them.
   */
  private boolean isSymbolEffectAllowed() {
    for (AObjOcc objOcc : m_objOccs) {
      if ((getMetafile(objOcc.getSymbolNum())).isSymbolEffectAllowed()) {
        return true;
      }
    }
    return false;
  }

  private AMetafile getMetafile(int symbolNum) {
    return this.m_model.getMethod().getMF(symbolNum);
  }

  /**
   * Width -1, meaning the widths differ, or a width outside the slider's 1 to 10 range is shown as
   * 1; for example a zero-width pen displays as weight 1.
   */
  private void initializeLineStyleAndWeight() {
    if (m_bColorable) {
      int style = getCommonPenStyle(m_currentProperties);
      int width = getCommonPenWidth(m_currentProperties);

      if ((width == -1)||
          !(m_LineWeigthSlider.getMinimum() <= width && width <= m_LineWeigthSlider
          .getMaximum())) {
        width = 1;
      }

      m_LineStyleComboBox.setSelectedStyle(style);
      m_LineWeigthSlider.setValue(width);
    }
    else {
      m_LineStyleComboBox.setEnabled(false);
      m_LineWeigthSlider.setEnabled(false);
    }
  }

  /**
   * The combo is only created when a non-empty list of allowed symbols exists; otherwise it stays
   * null and every use checks for that.
   */
  private void createComboIfNecessary() {
    if (getAllowedSymbolsForOccs(m_objOccs).isEmpty()) {
      m_SymbolComboBox = null;
    }
    else {
      if (m_SymbolComboBox == null) {
        m_SymbolComboBox = new AComboBox();
        m_SymbolComboBox.setModel(new DefaultComboBoxModel<ASymbolComboEntry>());
        m_SymbolComboBox.setRenderer(new ASymbolComboRenderer());
        m_SymbolComboBox.setName(ABaseComponentsDialogElementID.OBJECT_SYMBOL_ID.toString());
      }
    }
  }

  private boolean sameObjTypeNum(AObjOcc objOcc1, AObjOcc objOcc2) {
    return objOcc1.getObjDef().getTypeNum() == objOcc2.getObjDef().getTypeNum();
  }

  /**
   * Rebuilds the combo: allowed symbols are filtered by lane-cell and AMySapHelper rules, then
   * sorted with a collator for the interface locale. A symbol whose table lookup throws
   * AMethodException is logged and left out.
   */
  private void updateSymbolComboSelectedItem() {

    Collator collator = ATextHelper.getCollator(
        m_model
            .getDesignerComponent().getContainer().getLocaleController()
            .getInterfaceLocale());

    Collection<Integer> allowedSymbols = getAllowedSymbolsForOccs(m_objOccs);
    ASymbolComboEntry entryToSelect = null;
    ArrayList<ASymbolComboEntry> entries = new ArrayList<ASymbolComboEntry>();

    int commonSymbol = getCommonSymbol(m_currentProperties);

    for (Integer symbolNum : allowedSymbols) {
      if (!isAllowedSymbol(symbolNum) || !isAllowedBOSymbol(symbolNum)) {
        continue;
      }

      ASymbolComboEntry entry;
      Icon icon = m_model.getMethod().getIcon(symbolNum, 12, false, false);
      try {
        entry = new ASymbolComboEntry(icon, m_model.getMethod().getSymbolTbl(symbolNum),
            collator);
        entries.add(entry);

        if (commonSymbol == symbolNum.intValue()) {
          entryToSelect = entry;
        }
      }
      catch (AMethodException ex) {
        ADebug.printStackTrace(ex);
      }

    }

    Collections.sort(entries);

    m_SymbolComboBox.removeAllItems();

    // Mixed symbols get a blank entry at the top, selected so that no single symbol appears
    // chosen.
    if (commonSymbol == -1) {
      ASymbolComboEntry emptyEntry = new ASymbolComboEntry(null, null, collator);
      m_SymbolComboBox.addItem(emptyEntry);
      entryToSelect = emptyEntry;
    }

    for (Iterator<ASymbolComboEntry> iterator = entries.iterator(); iterator.hasNext();) {
      ASymbolComboEntry element = iterator.next();
      m_SymbolComboBox.addItem(element);
    }

    // If the common symbol was filtered out, no entry is chosen here explicitly.
    if (entryToSelect != null)
     {
      m_SymbolComboBox.setSelectedItem(entryToSelect);
    }

  }

  /**
   * Mixed object types yield an empty list, which hides the symbol combo. Otherwise it starts from
   * the symbols allowed for the model type and the first occurrence's definition type, then
   * intersects with each occurrence's filtered list.
   */
  private List<Integer> getAllowedSymbolsForOccs(AObjOcc[] ARISOccs){

    if (!allHaveSameObjectType(ARISOccs)) {
      return Collections.emptyList();
    }

    AModel model = ARISOccs[0].getModel_2();
    List<Integer> allowedSymbols = model.getIMethod().getAllowedSymbolsToModelAndObj(model.getTypeNum(), ARISOccs[0].getDesignerObjDef().getTypeNum());

    for (AObjOcc occ : m_objOccs) {
      allowedSymbols = CollectionHelper.intersect(allowedSymbols, filterSymbols(occ, allowedSymbols));
    }

    return allowedSymbols;

  }

  /**
   * Compares each occurrence's definition type with the first one's; the array must not be empty.
   */
  private boolean allHaveSameObjectType(AObjOcc[] ARISOccs){
    AObjOcc firstElement = ARISOccs[0];
    for (AObjOcc objOccToCheck : ARISOccs) {
      if(!sameObjTypeNum(firstElement, objOccToCheck)){
       return false;
      }
    }
    return true;
  }

  private List<Integer> filterSymbols(AObjOcc objOcc, List<Integer> symbols)
  {
    return this.m_model.getBPMNHelper().getFilteredSymbolsForObjOccPropertyPage(objOcc, symbols);
  }

  /**
   * Only occurrences placed in a lane cell restrict the symbol; one lane cell refusing it rejects
   * it for the whole selection.
   */
  private boolean isAllowedSymbol(int symbolNum) {
    for (AObjOcc m_objOcc : m_objOccs) {
      ALaneCell laneCell = m_model.findLaneCell(m_objOcc);
      if (laneCell != null) {
        if (!laneCell.isAllowedSymbol(symbolNum)) {
          return false;
        }
      }
    }

    return true;
  }

  private boolean isAllowedBOSymbol(int symbolNum) {
    for (AObjOcc objOcc : m_objOccs) {
      if (!(AMySapHelper.isAllowedBOSymbol(objOcc.getContext().getDesignerComponent().getContainer(),
          objOcc.getObjDef().getTypeNum(), symbolNum)))
        return false;
    }
    return true;
  }

  /**
   * -1 means the scales differ, shown as an empty field.
   */
  private void initializeSize() {
    int scaleX = getCommonScaleX(m_currentProperties);
    int scaleY = getCommonScaleY(m_currentProperties);

    if (scaleX == -1) {
      m_ScaleFieldX.clearText();
    } else {
      m_ScaleFieldX.setValue(scaleX);
    }

    if (scaleY == -1) {
      m_ScaleFieldY.clearText();
    } else {
      m_ScaleFieldY.setValue(scaleY);
    }

    m_ScaleFieldX.setEnabled(isResizable());
    m_ScaleFieldY.setEnabled(isResizable());
  }

  private void addListener() {
    // A new fill is written into every entry; the symbol effect box is then rechecked because it
    // depends on fill opacity, and the line colour display is updated.
    m_FillColorButton
        .addValueChangedListener(new IColorPickerValueChangedListener() {
          public void colorChanged() {
            if (m_IsListenerActive) {
              for (AObjProperties props : m_currentProperties) {
                props.m_brush = (AGraphicsBrush) m_FillColorButton
                    .getSelectedBrush();
              }
              updateSymbolEffectCheckbox(m_model.isChangeable());
              updateLineColorControl();
            }
          }

        });

    m_LineColorButton
        .addValueChangedListener(new IColorPickerValueChangedListener() {
          // Keeps each pen's style and width and replaces only its colour.
          public void colorChanged() {
            if (m_IsListenerActive) {
              for (AObjProperties props : m_currentProperties) {
                AGraphicsPen pen = props.m_pen;
                props.m_pen = (new AGraphicsPen(pen.getStyle(), pen.getWidth(),
                    m_LineColorButton.getSelectedColor()));
              }
            }
          }
        });

    if (m_SymbolComboBox != null) {
      // itemStateChanged fires for both deselection and selection; the check on newSymbolNum skips
      // the blank entry.
      m_SymbolComboBox.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          int newSymbolNum = getSelectedSymbolNum();
          if (m_IsListenerActive && newSymbolNum >= 0) {

            // Only entries whose symbol actually changes get the new symbol's default colours.
            for (int i = 0; i < m_currentProperties.length; i++) {
              if (m_currentProperties[i].m_symbol != newSymbolNum) {
                m_currentProperties[i].m_symbol = newSymbolNum;
                m_SymbolChangedByUser = true;
                try {
                  // Muted so the control refresh inside setDefaultColorAndStyle does not write one
                  // brush into every entry; finally restores the flag even if it throws.
                  m_IsListenerActive = false;
                  setDefaultColorAndStyle(i);
                } finally {
                  m_IsListenerActive = true;
                }
              }
            }

            initializeBrushAndPenColor();

            updateSymbolEffectCheckbox(m_model.isChangeable());
          }
        }
      });
    }

    m_LineStyleComboBox.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        if (m_IsListenerActive) {
          int selectedStyle = m_LineStyleComboBox.getSelectedStyle();

          for (AObjProperties props : m_currentProperties) {
            AGraphicsPen pen = props.m_pen;
            props.m_pen = (new AGraphicsPen(selectedStyle, pen.getWidth(), pen.getColor()));
          }
        }
      }
    });

    // Uses the slider's current value rather than the passed one, and also updates while the user
    // is still dragging.
    m_LineWeigthSlider.addChangeListener(new ASliderWithSpinbox.ISliderWithSpinboxChangeListener() {
      public void valueChanged(int value, boolean isAdjusting) {
        {
          if (m_IsListenerActive) {
            for (AObjProperties props : m_currentProperties) {
              AGraphicsPen pen = props.m_pen;
              props.m_pen = (new AGraphicsPen(pen.getStyle(), m_LineWeigthSlider
                  .getValue(), pen.getColor()));
            }
          }
        }
      }
    });

    m_ActiveBox.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Unlike the other listeners, this one does not check m_IsListenerActive.
        for (AObjProperties props : m_currentProperties) {
          props.m_inactive = !m_ActiveBox.isSelected();
        }

        updateSymbolEffectCheckbox(m_model.isChangeable());
      }
    });

    m_ShadedCheckBox.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        for (AObjProperties props : m_currentProperties) {
          props.m_shaded = m_ShadedCheckBox.isSelected();
        }
      }
    });

    if (AConstants.isSymbolEffectActivated()) {
      m_SymbolEffectCheckBox.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          updateLineColorControl();
        }
      });
    }

    m_arisStandartButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        reset();
      }
    });
    // Later calls to setControllEnableStatus set this button's state again from the model's
    // changeability.
    m_arisStandartButton.setEnabled(m_model.isChangeable());
  }


  /**
   * Returns -1 when there is no combo, no selection, or the blank entry, whose symbol table is
   * null.
   */
  private int getSelectedSymbolNum() {
    if (null == m_SymbolComboBox || null == m_SymbolComboBox.getSelectedItem()
        || null == ((ASymbolComboEntry) m_SymbolComboBox.getSelectedItem()).m_SymbolTbl) {
      return -1;
    }
    return (((ASymbolComboEntry) m_SymbolComboBox.getSelectedItem()).m_SymbolTbl.SymbolNum);
  }

  /**
   * Returns null if the first pen is null or any colour differs; the other entries' pens are read
   * without a null check.
   */
  private static Color getCommonPenColor(AObjProperties[] current) {
    AGraphicsPen pen = current[0].m_pen;

    if (pen == null) {
      return null;
    }

    Color color = pen.getColor();

    for (int i = 1; i < current.length; i++) {
      if (!current[i].m_pen.getColor().equals(color)) {
        return null;
      }
    }

    return color;
  }

  /**
   * A null result means the entries disagree; one entry always gives its own value.
   */
  private static Boolean getCommonInactive(AObjProperties[] current) {
    boolean inactive = current[0].m_inactive;

    for (int i = 1; i < current.length; i++) {
      if (current[i].m_inactive != inactive) {
        return null;
      }
    }

    return Boolean.valueOf(inactive);
  }

  private static Boolean getCommonShaded(AObjProperties[] current) {
    boolean shaded = current[0].m_shaded;

    for (int i = 1; i < current.length; i++) {
      if (current[i].m_shaded != shaded) {
        return null;
      }
    }

    return Boolean.valueOf(shaded);
  }

  private static Boolean getCommonSymbolEffect(AObjProperties[] current) {
    boolean symbolEffect = current[0].m_symbolEffect;

    for (int i = 1; i < current.length; i++) {
      if (current[i].m_symbolEffect != symbolEffect) {
        return null;
      }
    }

    return Boolean.valueOf(symbolEffect);
  }

  /**
   * Only pens with a width above zero count. For example widths 0, 2, 2 with styles 3, 1, 1 give
   * style 1; no qualifying pen or differing styles give -1.
   */
  private static int getCommonPenStyle(AObjProperties[] current) {
    if (current[0].m_pen == null) {
      return -1;
    }

    Integer style = null;
    for (AObjProperties props : current) {
      if (props.m_pen.getWidth() > 0) {
        if (style == null) {
          style = Integer.valueOf(props.m_pen.getStyle());
        }
        else if (props.m_pen.getStyle() != style.intValue()) {
          return -1;
        }
      }
    }

    return (style == null) ? -1 : style.intValue();
  }

  /**
   * -1 means the first pen is missing or the widths differ.
   */
  private static int getCommonPenWidth(AObjProperties[] current) {
    AGraphicsPen pen = current[0].m_pen;
    if (pen == null) {
      return -1;
    }

    int width = pen.getWidth();

    for (int i = 1; i < current.length; i++) {
      if (current[i].m_pen.getWidth() != width) {
        return -1;
      }
    }

    return width;
  }

  /**
   * -1 means mixed symbols, which makes the combo add its blank entry.
   */
  private static int getCommonSymbol(AObjProperties[] current) {
    int numSymbol = current[0].m_symbol;

    for (int i = 1; i < current.length; i++) {
      if (current[i].m_symbol != numSymbol) {
        return -1;
      }
    }

    return numSymbol;
  }

  /**
   * Compares brushes with equals and returns null as soon as one differs.
   */
  private static AGraphicsBrush getCommonBrush(AObjProperties[] current) {
    AGraphicsBrush brush = current[0].m_brush;

    for (int i = 1; i < current.length; i++) {
      if (!current[i].m_brush.equals(brush)) {
        return null;
      }
    }

    return brush;
  }

  /**
   * -1 marks differing widths in percent and makes initializeSize clear the field.
   */
  private static int getCommonScaleX(AObjProperties[] current) {
    int x = current[0].m_scaleX;

    for (int i = 1; i < current.length; i++) {
      if (current[i].m_scaleX != x) {
        return -1;
      }
    }

    return x;
  }

  /**
   * Same rule as getCommonScaleX for the height: -1 when any entry differs.
   */
  private static int getCommonScaleY(AObjProperties[] current) {
    int y = current[0].m_scaleY;

    for (int i = 1; i < current.length; i++) {
      if (current[i].m_scaleY != y) {
        return -1;
      }
    }

    return y;
  }

}
