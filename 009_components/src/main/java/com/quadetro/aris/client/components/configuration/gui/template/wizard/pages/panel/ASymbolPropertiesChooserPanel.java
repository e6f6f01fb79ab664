/*
 * Adds symbol-specific settings (fill color, width and height scale, shading and, when the feature
 * flag allows it, a symbol effect) to a wizard page panel, and keeps them in step with the
 * ISymbolPropertiesSelection returned by getSelection(). Each setting pairs a customize checkbox
 * with a value control. User changes on either one go through an apply method that writes into the
 * selection and then reads the result back into the controls. The set*SelectionState methods do
 * that read-back. They detach the setting's listeners first and re-attach them afterwards, so
 * values set by code are not handled as user edits. createControls must run before the listener,
 * layout and read-back methods, since they all use the fields it fills. Symbol-effect fields stay
 * null unless AConstants.isSymbolEffectActivated() is true, and every place that uses them checks
 * that flag first.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.common.AConstants;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.gui.AArrayHelper;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGradientPicker;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.AIntFieldValueChangedListener;
import com.quadetro.framework.gui.IColorPickerValueChangedListener;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * Every call to getSelection() here is cast to ISymbolPropertiesSelection, so the selection this
 * panel works on must implement that interface or a ClassCastException is thrown.
 */
class ASymbolPropertiesChooserPanel extends APropertiesChooserPanelBase {

  ////////////////////////////////////////////////////////////////////
  // members
  ////////////////////////////////////////////////////////////////////
  // Scale-checkBox
  private ATwoStateCheckBoxEx m_scaleCustomize;
  /**
   * Each listener is kept in a field so that the exact instance that was added can be removed
   * again around programmatic updates.
   */
  private ItemListener m_scaleCustomizeListener;
  // ScaleField-listener
  private AIntFieldValueChangedListener m_ScaleFieldXChangeListener;
  /**
   * These write every edited value straight into the selection, not only when the customize
   * checkbox is already ticked.
   */
  private AIntFieldValueChangedListener m_ScaleFieldYChangeListener;

  // Scale-Field for X
  private AIntField m_ScaleFieldX;
  // Scale-Field for Y
  private AIntField m_ScaleFieldY;

  // Shaded-checkBox
  private ATwoStateCheckBoxEx m_shadedCustomize;
  private ItemListener m_shadedCustomizeListener;

  // Shaded- comboBox
  private AComboBox m_ShadedComboBox;
  // Shaded-listener
  private ItemListener m_ShadedComboBoxListener;

  // Effect-comboBoxes and stuff
  private ATwoStateCheckBoxEx m_symbolEffectCustomize;
  private ItemListener m_symbolEffectCustomizeListener;

  /**
   * Null when symbol effects are not activated, as is every symbol-effect field below.
   */
  private AComboBox m_symbolEffectComboBox;
  private ItemListener m_symbolEffectComboBoxListener;

  // Fillcolor
  private ATwoStateCheckBoxEx m_fillColorCustomize;
  private ItemListener m_fillColorCustomizeListener;

  /**
   * The picker is not a component itself; getComponent() supplies what is placed in the layout.
   */
  private AGradientPicker m_FillColorButton;
  private IColorPickerValueChangedListener m_FillColorButtonListener;

  ////////////////////////////////////////////////////////////////////
  // constructors
  ////////////////////////////////////////////////////////////////////
  public ASymbolPropertiesChooserPanel(ATemplateInput templateInfo) {
    super(templateInfo);
  }

  /**
   * Add the controls to the panel.
   */
  @Override
  protected void addTopControls() {
    ARow row = null;

    // add Fillcolor-controls
    row = new ARow();
    // Rows appear in the order they are added: fill color first, then the superclass controls,
    // scale, shade and, last, the symbol effect.
    row.add(m_fillColorCustomize, AResizing.NONE);
    row.add(m_FillColorButton.getComponent(), AResizing.HORIZONTAL);
    this.add(row);

    // add the controls of the superclass
    super.addTopControls();

    // add Scale-controls
    // xScale --> label, text
    // yScale --> label, text
    ALabelPanel scalePanel = new ALabelPanel(getBundle());
    ARow labelRow = new ARow();
    labelRow.add(m_scaleCustomize, AResizing.NONE);
    labelRow.add(1, 1, createLabelFromText("ID_NEWTEMPLATE_WIZARD.SymbolPropertiesPage.Scale.Width.DBI"), AResizing.NONE);
    labelRow.add(2, m_ScaleFieldX, AResizing.NONE);
    scalePanel.add(labelRow);

    // The height row has no checkbox of its own, so the single scale checkbox on the width row
    // governs both fields.
    labelRow = new ARow();
    labelRow.add(1, 1, createLabelFromText("ID_NEWTEMPLATE_WIZARD.SymbolPropertiesPage.Scale.Heigth.DBI"), AResizing.NONE);
    labelRow.add(2, m_ScaleFieldY, AResizing.NONE);
    scalePanel.add(labelRow);

    ARow controlRow = new ARow();
    controlRow.add(scalePanel, AResizing.NONE);
    this.add(controlRow, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);

    // add Shaded-controls
    controlRow = new ARow();
    controlRow.add(m_shadedCustomize, AResizing.NONE);
    controlRow.add(m_ShadedComboBox, AResizing.HORIZONTAL);
    this.add(controlRow);

    // add Symbol-Effect-controls
    if (AConstants.isSymbolEffectActivated()) {
      controlRow = new ARow();
      controlRow.add(m_symbolEffectCustomize, AResizing.NONE);
      controlRow.add(m_symbolEffectComboBox, AResizing.HORIZONTAL);
      this.add(controlRow);
    }
  }

  /**
   * Create the listeners for configurationInfoChooserPanel.
   */
  @Override
  protected void createListener() {
    // Superclass listeners are created first, so its own controls are wired the same way as before
    // this override.
    super.createListener();
    
    m_fillColorCustomizeListener = new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        applyFillColor();
      }
    };

    m_FillColorButtonListener = new IColorPickerValueChangedListener() {
      public void colorChanged() {
        // If the box is already ticked, the new color is applied at once. If not, ticking it hands
        // the work to m_fillColorCustomizeListener, which calls applyFillColor when the checkbox
        // reports the change, so the color is applied through one path only.
        if (m_fillColorCustomize.isSelected()) {
          applyFillColor();
        } else {
          m_fillColorCustomize.setSelected(true);
        }
      }
    };

    m_shadedCustomizeListener = new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        applyShade();
      }
    };

    m_ShadedComboBoxListener = new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        // A combo box reports DESELECTED for the old entry and SELECTED for the new one; only the
        // second is handled, so one pick is applied once.
        if (e.getStateChange() == ItemEvent.SELECTED) {
          if (m_shadedCustomize.isSelected()) {
            applyShade();
          } else {
            m_shadedCustomize.setSelected(true);
          }
        }
      }
    };

    m_scaleCustomizeListener = new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        applyScale();
      }
    };
    // After storing the value, the checkbox is set from isScaleConfigured(), so its state follows
    // whatever the selection now reports rather than what the user clicked.
    m_ScaleFieldXChangeListener = new AIntFieldValueChangedListener() {
      public void valueChanged(int newValue) {
        ((ISymbolPropertiesSelection)getSelection()).setXScale(newValue);
        m_scaleCustomize.setState(((ISymbolPropertiesSelection)getSelection()).isScaleConfigured());
      }
    };
    m_ScaleFieldYChangeListener = new AIntFieldValueChangedListener() {
      public void valueChanged(int newValue) {
        ((ISymbolPropertiesSelection)getSelection()).setYScale(newValue);
        m_scaleCustomize.setState(((ISymbolPropertiesSelection)getSelection()).isScaleConfigured());
      }
    };
    
    // When the flag is off these stay null; they are only attached through
    // setSymbolEffectSelectionState, which checks the same flag.
    if (AConstants.isSymbolEffectActivated()) {
      m_symbolEffectCustomizeListener = new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          applySymbolEffect();
        }
      };
      m_symbolEffectComboBoxListener = new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          if (e.getStateChange() == ItemEvent.SELECTED) {
            if (m_symbolEffectCustomize.isSelected()) {
              applySymbolEffect();
            } else {
              m_symbolEffectCustomize.setSelected(true);
            }
          }
        }
      };
    }
  }

  ////////////////////////////////////////////////////////////////////
  // ConfigurationInfoChooserPanelListeners
  ////////////////////////////////////////////////////////////////////
  /**
   * Apply the changes for scale if necessary.
   */
  private void applyScale() {
    // Ticked: only the fields flagged by isChanged() are written, so an untouched field does not
    // overwrite the selection's value. Unticked: both fields go back to 100, focus moves to the
    // shade combo box and the scale is marked as not configured. Unlike the other apply methods,
    // this one does not re-read the selection into the controls afterwards.
    if (m_scaleCustomize.isSelected()) {
      if (m_ScaleFieldX.isChanged()) {
        ((ISymbolPropertiesSelection)getSelection()).setXScale(m_ScaleFieldX.getValue());
      }
      if (m_ScaleFieldY.isChanged()) {
        ((ISymbolPropertiesSelection)getSelection()).setYScale(m_ScaleFieldY.getValue());
      }
    } else {
      initializeIntField(m_ScaleFieldX, 100);
      initializeIntField(m_ScaleFieldY, 100);
      m_ShadedComboBox.requestFocus();
      ((ISymbolPropertiesSelection)getSelection()).setScaleNotConfigured();
    }
  }

  /**
   * Apply the changes for shade if necessary.
   */
  private void applyShade() {
    if (m_shadedCustomize.isSelected()) {
      AShadedItem item = (AShadedItem)m_ShadedComboBox.getSelectedItem();
      // Entries carry 1 for shade, 0 for no shade and -1 for the placeholder entry. Picking
      // "shade" gives setShade(true), "no shade" gives setShade(false), and the placeholder writes
      // nothing.
      if (-1 < item.hasShade()) {
        ((ISymbolPropertiesSelection)getSelection()).setShade(item.hasShade() == 1);
      }
    } else {
      ((ISymbolPropertiesSelection)getSelection()).setShadeNotConfigured();
    }
    // Re-reads the selection, which also removes or re-inserts the placeholder entry to match the
    // new state.
    setShadedSelectionState();
  }

  /**
   * Apply the changes for symbol effect if necessary.
   */
  private void applySymbolEffect() {
    // Also guards the listener path, because the symbol-effect fields are null when the flag is
    // off.
    if (!AConstants.isSymbolEffectActivated()) {
      return;
    }
    if (m_symbolEffectCustomize.isSelected()) {
      ASymbolEffectItem item = (ASymbolEffectItem)m_symbolEffectComboBox.getSelectedItem();
      // Same 1 / 0 / -1 encoding as the shade entries. Only the two real entries are written into
      // the selection.
      if (-1 < item.hasSymbolEffect()) {
        ((ISymbolPropertiesSelection)getSelection()).setSymbolEffect(item.hasSymbolEffect() == 1);
      }
    } else {
      ((ISymbolPropertiesSelection)getSelection()).setSymbolEffectNotConfigured();
    }
    // Re-syncs the controls; this also updates whether the line color can be edited.
    setSymbolEffectSelectionState();
  }

  /**
   * Apply the changes for Fillcolor if necessary.
   */
  private void applyFillColor() {
    if (m_fillColorCustomize.isSelected()) {
      // Whatever brush the picker currently holds is stored as the fill, including a gradient.
      AGraphicsBrush selection = (AGraphicsBrush)m_FillColorButton.getSelectedBrush();
      ((ISymbolPropertiesSelection)getSelection()).setFillProperties(selection);
    } else {
      ((ISymbolPropertiesSelection)getSelection()).setFillColorNotConfigured();
    }
    // The read-back detaches the picker listener first, so showing the stored brush does not call
    // applyFillColor again.
    setFillColorSelectionState();
  }

  /**
   * Add the scale listeners.
   */
  private void addScaleListener() {
    // Each add method has a matching remove method that uses the same listener instances; keep the
    // two in step when adding controls.
    m_scaleCustomize.addItemListener(m_scaleCustomizeListener);
    m_ScaleFieldX.addValueChangedListener(m_ScaleFieldXChangeListener);
    m_ScaleFieldY.addValueChangedListener(m_ScaleFieldYChangeListener);
  }

  /**
   * Add the shaded listeners.
   */
  private void addShadedListener() {
    m_shadedCustomize.addItemListener(m_shadedCustomizeListener);
    m_ShadedComboBox.addItemListener(m_ShadedComboBoxListener);
  }

  /**
   * Add the symbol effect listeners.
   */
  private void addSymbolEffectListener() {
    m_symbolEffectCustomize.addItemListener(m_symbolEffectCustomizeListener);
    m_symbolEffectComboBox.addItemListener(m_symbolEffectComboBoxListener);
  }

  /**
   * Add the fillColor listener.
   */
  private void addFillColorListener() {
    m_fillColorCustomize.addItemListener(m_fillColorCustomizeListener);
    m_FillColorButton.addValueChangedListener(m_FillColorButtonListener);
  }

  /**
   * Remove the scale listeners.
   */
  private void removeScaleListener() {
    m_scaleCustomize.removeItemListener(m_scaleCustomizeListener);
    m_ScaleFieldX.removeValueChangedListener(m_ScaleFieldXChangeListener);
    m_ScaleFieldY.removeValueChangedListener(m_ScaleFieldYChangeListener);
  }

  /**
   * Remove the shaded listeners.
   */
  private void removeShadedListener() {
    m_shadedCustomize.removeItemListener(m_shadedCustomizeListener);
    m_ShadedComboBox.removeItemListener(m_ShadedComboBoxListener);
  }

  /**
   * Remove the symbol effect listeners.
   */
  private void removeSymbolEffectListener() {
    m_symbolEffectCustomize.removeItemListener(m_symbolEffectCustomizeListener);
    m_symbolEffectComboBox.removeItemListener(m_symbolEffectComboBoxListener);
  }

  /**
   * Remove the fillColor listener.
   */
  private void removeFillColorListener() {
    m_fillColorCustomize.removeItemListener(m_fillColorCustomizeListener);
    m_FillColorButton.removeValueChangedListener(m_FillColorButtonListener);
  }

  /**
   * Gets the input from the scale components and puts it into the selection.
   */
  public void updateData() {
    // Commits pending scale input on request, using the same rule as the ticked branch of
    // applyScale. When the box is unticked it does nothing, and it does not reset the fields.
    if (!m_scaleCustomize.isSelected()) {
      return;
    }

    if (m_ScaleFieldX.isChanged()) {
      int xScale = m_ScaleFieldX.getValue();
      ((ISymbolPropertiesSelection)getSelection()).setXScale(xScale);
    }

    if (m_ScaleFieldY.isChanged()) {
      int yScale = m_ScaleFieldY.getValue();
      ((ISymbolPropertiesSelection)getSelection()).setYScale(yScale);
    }
  }

  ////////////////////////////////////////////////////////////////////
  // SelectionOfControls
  ////////////////////////////////////////////////////////////////////
  /**
   * Set the selection of the controls.
   */
  @Override
  protected void setControlSelectionState() {
    // The superclass runs first because setSymbolEffectSelectionState reads and adjusts the line
    // color controls that the superclass state decides.
    super.setControlSelectionState();
    setFillColorSelectionState();
    setShadedSelectionState();
    setSymbolEffectSelectionState();
    setScaleSelectionState();
  }

  /**
   * Set the selection of the scale controls.
   */
  private void setScaleSelectionState() {
    // Listeners are detached so that the values set below are not stored back into the selection
    // as if the user had typed them.
    removeScaleListener();

    int xScale = ((ISymbolPropertiesSelection)getSelection()).getXScale();
    // A scale of -1 means the selection has no single value, and the field then shows 100. For
    // example, 150 is shown as 150, while -1 resets the field to 100.
    if (-1 != xScale) {
      m_ScaleFieldX.setValue(xScale);
    } else {
      initializeIntField(m_ScaleFieldX, 100);
    }
    int yScale = ((ISymbolPropertiesSelection)getSelection()).getYScale();
    if (-1 != yScale) {
      m_ScaleFieldY.setValue(yScale);
    } else {
      initializeIntField(m_ScaleFieldY, 100);
    }
    m_scaleCustomize.setState(((ISymbolPropertiesSelection)getSelection()).isScaleConfigured());

    addScaleListener();
  }

  /**
   * Set the selection of the shaded controls.
   */
  private void setShadedSelectionState() {
    removeShadedListener();

    // delete an old entry
    int index = getShadedItemIndex(-1);
    if (-1 != index) {
      m_ShadedComboBox.removeItemAt(index);
    }

    // The configured state is an int passed on to the checkbox, so it may hold more than two
    // values; only 0 is tested against here.
    int shadeState = ((ISymbolPropertiesSelection)getSelection()).isShadeConfigured();
    m_shadedCustomize.setState(shadeState);

    int shadeItemNumber = ((ISymbolPropertiesSelection)getSelection()).hasShade();
    AShadedItem item;
    // For 1 or 0 the matching fixed entry is selected. For -1 a placeholder is inserted at the
    // top: it reads "not configured" when the configured state is 0, and "configured but
    // different" otherwise. Example: state 0 and hasShade -1 gives the list [not configured,
    // shade, no shade] with the first entry selected.
    if (-1 != shadeItemNumber) {
      item = getShadedItem(shadeItemNumber);
    } else {
      // not configured or shading-state is not the same
      if (0 == shadeState) {
        item = new AShadedItem(-1, getResourceString("ID_NEWTEMPLATE_WIZARD.NOT_CONFIGURED.LBI"));
      } else {
        item = new AShadedItem(-1, getResourceString("ID_NEWTEMPLATE_WIZARD.CONFIGURED_BUT_DIFFERENT.LBI"));
      }
      m_ShadedComboBox.insertItemAt(item, 0);
    }
    m_ShadedComboBox.setSelectedItem(item);

    addShadedListener();
  }

  /**
   * Set the selection of the symbol effect controls.
   */
  private void setSymbolEffectSelectionState() {
    if (!AConstants.isSymbolEffectActivated()) {
      return;
    }
    
    removeSymbolEffectListener();

    // If the effect is not allowed, both controls are disabled and the method returns early. The
    // listeners removed above stay detached, and neither the list nor the line color is touched.
    if (!((ISymbolPropertiesSelection)getSelection()).isSymbolEffectAllowed()) {
      m_symbolEffectComboBox.setEnabled(false);
      m_symbolEffectCustomize.setEnabled(false);
      return;
    }

    // delete an old entry
    int index = getSymbolEffectItemIndex(-1);
    if (-1 != index) {
      m_symbolEffectComboBox.removeItemAt(index);
    }

    int symbolEffectState = ((ISymbolPropertiesSelection)getSelection()).isSymbolEffectConfigured();
    m_symbolEffectCustomize.setState(symbolEffectState);

    int symbolEffectItemNumber = ((ISymbolPropertiesSelection)getSelection()).hasSymbolEffect();
    ASymbolEffectItem item;
    if (-1 != symbolEffectItemNumber) {
      item = getSymbolEffectItem(symbolEffectItemNumber);
    } else {
      // not configured or Symbol-Effect-state is not the same
      if (0 == symbolEffectState) {
        item = new ASymbolEffectItem(-1, getResourceString("ID_NEWTEMPLATE_WIZARD.NOT_CONFIGURED.LBI"));
      } else {
        item = new ASymbolEffectItem(-1, getResourceString("ID_NEWTEMPLATE_WIZARD.CONFIGURED_BUT_DIFFERENT.LBI"));
      }
      m_symbolEffectComboBox.insertItemAt(item, 0);
    }
    m_symbolEffectComboBox.setSelectedItem(item);

    addSymbolEffectListener();
    // Line color controls come from the superclass. They are re-synced first, then, if still
    // enabled, made editable only when the selected effect entry is not 1. Example: entry 1
    // disables line color, while 0 or the -1 placeholder enables it.
    setLineColorSelectionState();
    if (m_lineColorCustomize.isEnabled()) {
      // the line color is disabled while the symbol effect is switched on
      setLineColorEnabled(((ASymbolEffectItem)m_symbolEffectComboBox.getSelectedItem()).hasSymbolEffect() != 1);

    }
  }

  /**
   * Return the index of the shadedItem, which contains the given shadeNumber.
   * 
   * @param shadeNumber shadeNumber (1 = shade, 0 = no shade, -1 = no change)
   * @return index of the shadedItem, or -1 if not found
   */
  private int getShadedItemIndex(int shadeNumber) {
    // Linear search that returns the first match or -1. Calling it with -1 finds the placeholder
    // entry.
    for (int i = 0; i < m_ShadedComboBox.getItemCount(); i++) {
      AShadedItem item = (AShadedItem)m_ShadedComboBox.getItemAt(i);
      if (item.hasShade() == shadeNumber) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Return the index of the symbol effect item, which contains the given command.
   * 
   * @param command command (1 = symbol effect, 0 = no symbol effect, -1 = no change)
   * @return index of the symbol effect item, or -1 if not found
   */
  private int getSymbolEffectItemIndex(int command) {
    // Same search as getShadedItemIndex, applied to the symbol-effect combo box.
    for (int i = 0; i < m_symbolEffectComboBox.getItemCount(); ++i) {
      ASymbolEffectItem item = (ASymbolEffectItem)m_symbolEffectComboBox.getItemAt(i);
      if (item.hasSymbolEffect() == command) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Return the shadedItem, which contains the given shadeNumber.
   * 
   * @param shadeNumber shadeNumber (1 = shade, 0 = no shade, -1 = no change)
   * @return shadedItem, or null if not found
   */
  private AShadedItem getShadedItem(int shadeNumber) {
    // For 1 and 0 a match always exists, because the fixed entries added at creation are never
    // removed; only -1 entries are removed.
    int index = getShadedItemIndex(shadeNumber);
    if (-1 == index) {
      return null;
    }
    return (AShadedItem)m_ShadedComboBox.getItemAt(index);
  }

  /**
   * Return the symbol effect item, which contains the given command.
   * 
   * @param command command (1 = symbol effect, 0 = no symbol effect, -1 = no change)
   * @return symbol effect item, or null if not found
   */
  private ASymbolEffectItem getSymbolEffectItem(int command) {
    // As with getShadedItem, only the -1 placeholder is ever removed, so 1 and 0 always resolve to
    // an entry.
    int index = getSymbolEffectItemIndex(command);
    if (-1 == index) {
      return null;
    }
    return (ASymbolEffectItem)m_symbolEffectComboBox.getItemAt(index);
  }

  /**
   * Set the selection of the Fillcolor.
   */
  private void setFillColorSelectionState() {
    removeFillColorListener();

    // The inherited setColorPickerSelectionState applies the brush and the configured state to
    // both the picker and its checkbox, while the picker's listener is detached.
    AGraphicsBrush selectedBrush = ((ISymbolPropertiesSelection)getSelection()).getFillProperties();
    setColorPickerSelectionState(m_FillColorButton, m_fillColorCustomize, ((ISymbolPropertiesSelection)getSelection()).isFillColorConfigured(), selectedBrush);

    addFillColorListener();
  }

  ////////////////////////////////////////////////////////////////////
  // Component creation
  ////////////////////////////////////////////////////////////////////

  /**
   * Create the controls for ConfigurationInfoChoser.
   */
  @Override
  protected void createControls() {
    // Superclass controls are created first; the fields set below are then ready for
    // createListener, addTopControls and the read-back methods.
    super.createControls();
    // fill color
    m_FillColorButton = AControlFactory.createGradientPicker(this);
    m_FillColorButton.getComponent().setName(AConfigurationDialogElementID.COLORPICKER_TEMPLATE_SYMBOLS_FILLCOLOR.toString());

    m_fillColorCustomize = createCheckBox("ID_NEWTEMPLATE_WIZARD.SymbolPropertiesPage.FillColor.DBI");
    m_fillColorCustomize.setName(AConfigurationDialogElementID.CHECKBOX_TEMPLATE_SYMBOLS_FILLCOLOR.toString());

    // X and Y are built with identical arguments and message key, so any change to these limits
    // has to be made in both calls.
    m_ScaleFieldX = createIntField(10, 30000, "ID_NEWTEMPLATE_WIZARD.SymbolPropertiesPage.SCALE_OUT_OF_LIMIT_NEW.INF");
    m_ScaleFieldX.setName(AConfigurationDialogElementID.INTFIELD_TEMPLATE_SYMBOLS_SCALE_X.toString());
    m_ScaleFieldY = createIntField(10, 30000, "ID_NEWTEMPLATE_WIZARD.SymbolPropertiesPage.SCALE_OUT_OF_LIMIT_NEW.INF");
    m_ScaleFieldY.setName(AConfigurationDialogElementID.INTFIELD_TEMPLATE_SYMBOLS_SCALE_Y.toString());
    // Pressing Enter in either scale field moves focus to the panel.
    // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes the key binding work while focus is anywhere inside
    // the field.
    ActionListener returnAction = new ActionListener() {
      /**
       * Set the focus to the panel on return.
       * 
       * @see ActionListener#actionPerformed(ActionEvent)
       */
      public void actionPerformed(ActionEvent e) {
        requestFocus();
      }
    };
    m_ScaleFieldY.registerKeyboardAction(returnAction, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    m_ScaleFieldX.registerKeyboardAction(returnAction, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

    m_scaleCustomize = createCheckBox("ID_NEWTEMPLATE_WIZARD.SymbolPropertiesPage.Scale.DBI");
    m_scaleCustomize.setName(AConfigurationDialogElementID.CHECKBOX_TEMPLATE_SYMBOLS_SCALE_CUSTOMIZE.toString());

    // createSymbolEffectControls returns at once when the flag is off, leaving its fields null.
    createShadedControls();
    createSymbolEffectControls();
    
  }

  /**
   * Create the controls for shaded.
   */
  private void createShadedControls() {
    m_shadedCustomize = createCheckBox("ID_NEWTEMPLATE_WIZARD.SymbolPropertiesPage.Shade.DBI");
    m_shadedCustomize.setName(AConfigurationDialogElementID.CHECKBOX_TEMPLATE_SYMBOLS_SHADED.toString());

    m_ShadedComboBox = new AComboBox();
    m_ShadedComboBox.setName(AConfigurationDialogElementID.COMBOBOX_TEMPLATE_SYMBOLS_SHADED.toString());
    // The fixed entries carry 1 and 0. Selecting null leaves nothing chosen until
    // setShadedSelectionState picks an entry or inserts a placeholder.
    m_ShadedComboBox.addItem(new AShadedItem(1, getResourceString("ID_NEWTEMPLATE_WIZARD.SymbolPropertiesPage.Shade.LBI")));
    m_ShadedComboBox.addItem(new AShadedItem(0, getResourceString("ID_NEWTEMPLATE_WIZARD.SymbolPropertiesPage.NoShade.LBI")));
    m_ShadedComboBox.setSelectedItem(null);
  }

  /**
   * Create the controls for symbol effect.
   */
  private void createSymbolEffectControls() {
    // Every later use of these fields checks the same flag, because they stay null here.
    if (!AConstants.isSymbolEffectActivated()) {
      return;
    }
    m_symbolEffectCustomize = createCheckBox("ID_NEWTEMPLATE_WIZARD.SymbolPropertiesPage.SymbolEffect.DBI");
    m_symbolEffectCustomize.setName(AConfigurationDialogElementID.CHECKBOX_TEMPLATE_SYMBOLS_EFFECT.toString());

    m_symbolEffectComboBox = new AComboBox();
    m_symbolEffectComboBox.setName(AConfigurationDialogElementID.COMBOBOX_TEMPLATE_SYMBOLS_EFFECT.toString());
    // Same layout as the shade combo box: entry 1 for the effect, entry 0 for none, and no
    // selection until the first sync.
    m_symbolEffectComboBox.addItem(new ASymbolEffectItem(1, 
        getResourceString("ID_NEWTEMPLATE_WIZARD.SymbolPropertiesPage.SymbolEffect.DBI")));
    m_symbolEffectComboBox.addItem(new ASymbolEffectItem(0, 
        getResourceString("ID_NEWTEMPLATE_WIZARD.SymbolPropertiesPage.NoSymbolEffect.DBI")));
    m_symbolEffectComboBox.setSelectedItem(null);
  }
  
  /**
   * Gets the components of this panel and of the superclass that need readonly mode switching.
   */
  @Override
  public IHasReadOnlyState[] getReadOnlyComponents() {
    IHasReadOnlyState[] components;
    // Local controls come first, then those of the superclass. Symbol-effect controls are listed
    // only when the flag is on, because otherwise they are null. The target array is sized to the
    // sum of both lengths before concat fills it.
    if(AConstants.isSymbolEffectActivated()) {
      IHasReadOnlyState[] localComponents = {
          m_FillColorButton, m_fillColorCustomize, m_ScaleFieldX, m_ScaleFieldY, m_scaleCustomize, m_shadedCustomize, m_ShadedComboBox, m_symbolEffectCustomize, m_symbolEffectComboBox
      };
      IHasReadOnlyState[] languageDependentComponents = super.getReadOnlyComponents();
      components = (IHasReadOnlyState[])AArrayHelper.concat(localComponents, languageDependentComponents, new IHasReadOnlyState[localComponents.length + languageDependentComponents.length]);
    }
    else {
      IHasReadOnlyState[] localComponents = {
          m_FillColorButton, m_fillColorCustomize, m_ScaleFieldX, m_ScaleFieldY, m_scaleCustomize, m_shadedCustomize, m_ShadedComboBox
      };
      IHasReadOnlyState[] languageDependentComponents = super.getReadOnlyComponents();
      components = (IHasReadOnlyState[])AArrayHelper.concat(localComponents, languageDependentComponents, new IHasReadOnlyState[localComponents.length + languageDependentComponents.length]);
    }
    return components;
  }
}
