/*
 * Builds and drives the wizard panel for three symbol settings (fill color, scale and shade), each
 * paired with a "customize" check box, and writes the user's edits into the
 * ISymbolPropertiesSelection returned by getSelection(). The setXxxSelectionState methods copy the
 * selection back into the controls. Each one detaches its group's listeners first and reattaches
 * them afterwards, so programmatic changes to the controls do not loop back into the apply
 * methods. Editing a value control while its check box is cleared only ticks the box, and the
 * box's own item listener then does the applying. addTopControls and the listeners rely on the
 * fields that createControls fills.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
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

import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ASymbolPropertiesChooserPanel extends APropertiesChooserPanelBase
{
  /**
   * Ticked means the fill color is written to the selection; cleared means applyFillColor marks it
   * as not configured.
   */
  private ATwoStateCheckBoxEx m_fillColorCustomize;
  private ItemListener m_fillColorCustomizeListener;

  private AGradientPicker m_FillColorButton;
  private IColorPickerValueChangedListener m_FillColorButtonListener;

  private ATwoStateCheckBoxEx m_scaleCustomize;
  private ItemListener m_scaleCustomizeListener;

  /**
   * Both fields accept 10 to 30000. When no common value exists, or the scale is switched off,
   * they are reset to 100.
   */
  private AIntField m_ScaleFieldX, m_ScaleFieldY;
  private AIntFieldValueChangedListener m_ScaleFieldXChangeListener,
      m_ScaleFieldYChangeListener;

  private ATwoStateCheckBoxEx m_shadedCustomize;
  private ItemListener m_shadedCustomizeListener;

  /**
   * Holds AShadedItem entries: 1 for shade and 0 for no shade, plus at most one temporary
   * placeholder entry with value -1.
   */
  private AComboBox m_ShadedComboBox;

  private ItemListener m_ShadedComboBoxListener;

  /**
   * Constructor
   */
  public ASymbolPropertiesChooserPanel(ATemplateInput input)
  {
    super(input);
  }

  @Override
  protected void addTopControls()
  {
    // FillColor
    ARow aFillArea = new ARow();
    // The fill row comes before the base class controls, and the scale and shade rows come after
    // them.
    aFillArea.add(m_fillColorCustomize, AResizing.NONE);
    aFillArea.add(m_FillColorButton.getComponent(), AResizing.HORIZONTAL);
    add(aFillArea);

    // Called between the fill row and the scale area, so the inherited controls appear in the
    // middle of this panel.
    super.addTopControls();

    // Scale
    ALabelPanel scaleArea = new ALabelPanel(getBundle());

    ARow width = new ARow();
    width.add(m_scaleCustomize, AResizing.NONE);
    // Column positions 1 and 2 line up the labels and fields of the width and height rows. Only
    // the width row carries a check box, because one box governs both axes.
    width.add(1, 1,
        createLabelFromText("ID_NEWTEMPLATE_WIZARD.SymbolPropertiesPage.Scale.Width.DBI"),
        AResizing.NONE);
    width.add(2, m_ScaleFieldX, AResizing.NONE);
    scaleArea.add(width);
    ARow height = new ARow();
    height.add(1, 1,
        createLabelFromText("ID_NEWTEMPLATE_WIZARD.SymbolPropertiesPage.Scale.Heigth.DBI"),
        AResizing.NONE);
    height.add(2, m_ScaleFieldY, AResizing.NONE);
    scaleArea.add(height);

    ARow scaleRow = new ARow();
    scaleRow.add(scaleArea, AResizing.NONE);

    add(scaleRow, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);

    // Shade
    ARow aShadeArea = new ARow();
    aShadeArea.add(m_shadedCustomize, AResizing.NONE);
    aShadeArea.add(m_ShadedComboBox, AResizing.HORIZONTAL);
    add(aShadeArea);

  }

  @Override
  protected void createListener()
  {
    super.createListener();
    // FillColor Customize;

    m_fillColorCustomizeListener = new ItemListener() {
      public void itemStateChanged(ItemEvent event)
      {
        // Runs on both ticking and clearing: ticking writes the current brush, and clearing marks
        // the fill color as not configured.
        applyFillColor();
      }
    };

    // ColorPicker
    m_FillColorButtonListener = new IColorPickerValueChangedListener() {
      public void colorChanged()
      {
        // If the box is already ticked, the color is applied here. Otherwise the box is ticked
        // instead, and applying is left to m_fillColorCustomizeListener reacting to that change.
        if (m_fillColorCustomize.isSelected())
        {
          applyFillColor();
        }
        else
        {
          m_fillColorCustomize.setSelected(true);
        }
      }

      public void colorChanged(Color newColor)
      {
        // The passed color is ignored, because applyFillColor reads the brush from the picker
        // itself.
        colorChanged();
      }
    };

    // Shade
    m_shadedCustomizeListener = new ItemListener() {
      public void itemStateChanged(ItemEvent event)
      {
        applyShade();
      }
    };

    // ShadeComboBox
    m_ShadedComboBoxListener = new ItemListener() {
      public void itemStateChanged(ItemEvent event)
      {
        // A selection change produces both DESELECTED and SELECTED item events, so filtering on
        // SELECTED applies each choice once.
        if (event.getStateChange() == ItemEvent.SELECTED)
        {
          if (m_shadedCustomize.isSelected())
          {
            applyShade();
          }
          else
          {
            m_shadedCustomize.setSelected(true);
          }
        }
      }
    };

    // Scale
    m_scaleCustomizeListener = new ItemListener() {
      public void itemStateChanged(ItemEvent event)
      {
        applyScale();
      }
    };

    // Scale X
    m_ScaleFieldXChangeListener = new AIntFieldValueChangedListener() {
      public void valueChanged(int newValue)
      {
        ((ISymbolPropertiesSelection) getSelection()).setXScale(newValue);

        removeScaleListener();
        m_scaleCustomize.setState(((ISymbolPropertiesSelection) getSelection())
            .isScaleConfigured());
        addScaleListener();
      }
    };

    // Scale Y
    m_ScaleFieldYChangeListener = new AIntFieldValueChangedListener() {
      public void valueChanged(int newValue)
      {
        ((ISymbolPropertiesSelection) getSelection()).setYScale(newValue);

        removeScaleListener();
        m_scaleCustomize.setState(((ISymbolPropertiesSelection) getSelection())
            .isScaleConfigured());
        addScaleListener();
      }
    };

  }

  private void applyScale()
  {
    // When ticked, only the fields that report isChanged are written. When cleared, both fields go
    // back to 100 and the scale is marked not configured.
    if (m_scaleCustomize.isSelected())
    {
      if (m_ScaleFieldX.isChanged())
      {
        ((ISymbolPropertiesSelection) getSelection()).setXScale(m_ScaleFieldX.getValue());
      }

      if (m_ScaleFieldY.isChanged())
      {
        ((ISymbolPropertiesSelection) getSelection()).setYScale(m_ScaleFieldY.getValue());
      }
    }
    else
    {
      initializeIntField(m_ScaleFieldX, 100);
      initializeIntField(m_ScaleFieldY, 100);
      ((ISymbolPropertiesSelection) getSelection()).setScaleNotConfigured();
    }
  }

  private void applyShade()
  {
    if (m_shadedCustomize.isSelected())
    {
      AShadedItem item = (AShadedItem) m_ShadedComboBox.getSelectedItem();
      // The -1 placeholder leaves the selection untouched. Otherwise 1 becomes setShade(true) and
      // 0 becomes setShade(false).
      if (-1 < item.hasShade())
      {
        ((ISymbolPropertiesSelection) getSelection()).setShade(item.hasShade() == 1);
      }
    }
    else
    {
      ((ISymbolPropertiesSelection) getSelection()).setShadeNotConfigured();
    }
    // Rebuilds the combo from the new selection state, for example dropping the placeholder once a
    // real value is configured.
    setShadedSelectionState();
  }

  private void applyFillColor()
  {
    if (m_fillColorCustomize.isSelected())
    {
      AGraphicsBrush brush = (AGraphicsBrush) m_FillColorButton.getSelectedBrush();
      ((ISymbolPropertiesSelection) getSelection()).setFillProperties(brush);
    }
    else
    {
      ((ISymbolPropertiesSelection) getSelection()).setFillColorNotConfigured();
    }
    setFillColorSelectionState();
  }

  /**
   * These add helpers and the remove helpers below come in matching pairs and bracket every
   * programmatic update of a control group.
   */
  private void addScaleListener()
  {
    m_scaleCustomize.addItemListener(m_scaleCustomizeListener);
    m_ScaleFieldX.addValueChangedListener(m_ScaleFieldXChangeListener);
    m_ScaleFieldY.addValueChangedListener(m_ScaleFieldYChangeListener);
  }

  private void addShadedListener()
  {
    m_shadedCustomize.addItemListener(m_shadedCustomizeListener);
    m_ShadedComboBox.addItemListener(m_ShadedComboBoxListener);
  }

  private void addFillColorListener()
  {
    m_fillColorCustomize.addItemListener(m_fillColorCustomizeListener);
    m_FillColorButton.addValueChangedListener(m_FillColorButtonListener);
  }

  private void removeScaleListener()
  {
    m_scaleCustomize.removeItemListener(m_scaleCustomizeListener);
    m_ScaleFieldX.removeValueChangedListener(m_ScaleFieldXChangeListener);
    m_ScaleFieldY.removeValueChangedListener(m_ScaleFieldYChangeListener);
  }

  private void removeShadedListener()
  {
    m_shadedCustomize.removeItemListener(m_shadedCustomizeListener);
    m_ShadedComboBox.removeItemListener(m_ShadedComboBoxListener);
  }

  private void removeFillColorListener()
  {
    m_fillColorCustomize.removeItemListener(m_fillColorCustomizeListener);
    m_FillColorButton.removeValueChangedListener(m_FillColorButtonListener);
  }

  public void updateData()
  {
    // Unlike applyScale, a cleared box leaves the selection untouched here. The method only
    // flushes pending field edits while scale is customized.
    if (!m_scaleCustomize.isSelected())
    {
      return;
    }

    if (m_ScaleFieldX.isChanged())
    {
      int newValue = m_ScaleFieldX.getValue();

      ((ISymbolPropertiesSelection) getSelection()).setXScale(newValue);
    }

    if (m_ScaleFieldY.isChanged())
    {
      int newValue = m_ScaleFieldY.getValue();

      ((ISymbolPropertiesSelection) getSelection()).setYScale(newValue);
    }
  }

  // -------------------------------------------
  // Gui update methods
  // -------------------------------------------

  /**
   * @see com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel.APropertiesChooserPanelBase#setControlSelectionState()
   */
  @Override
  protected void setControlSelectionState()
  {
    super.setControlSelectionState();

    // Refreshes each group from the selection after the inherited controls, so all controls mirror
    // the current selection.
    setFillColorSelectionState();
    setShadedSelectionState();
    setScaleSelectionState();
  }

  private void setScaleSelectionState()
  {
    removeScaleListener();

    int width = ((ISymbolPropertiesSelection) getSelection()).getXScale();
    // A return of -1 means the selected templates differ, so the field shows the default 100
    // instead.
    if (-1 != width)
    {
      m_ScaleFieldX.setValue(width);
    }
    else
    {
      initializeIntField(m_ScaleFieldX, 100);
    }

    int height = ((ISymbolPropertiesSelection) getSelection()).getYScale();
    if (-1 != height)
    {
      m_ScaleFieldY.setValue(height);
    }
    else
    {
      initializeIntField(m_ScaleFieldY, 100);
    }

    // setState takes the int tri-state from isScaleConfigured, not a plain boolean.
    m_scaleCustomize.setState(((ISymbolPropertiesSelection) getSelection())
        .isScaleConfigured());

    addScaleListener();
  }

  private void setShadedSelectionState()
  {
    removeShadedListener();

    AShadedItem item;
    // remove entry for "not configured" if it already has been added
    int index = getShadedItemIndex(-1);
    if (-1 != index)
    {
      m_ShadedComboBox.removeItemAt(index);
    }

    int state = ((ISymbolPropertiesSelection) getSelection()).isShadeConfigured();
    m_shadedCustomize.setState(state);

    // get entry for multi selection or add entry for "not configured" if
    // nothing has been selected yet
    int shade = ((ISymbolPropertiesSelection) getSelection()).hasShade();
    if (-1 != shade)
    {
      item = getShadedItem(shade);
    }
    else
    {
      // A state of 0 means no template configures shade. Any other state with differing values
      // gets the "configured but different" label.
      if (0 == state)
      {
        item = new AShadedItem(-1,
            getResourceString("ID_NEWTEMPLATE_WIZARD.NOT_CONFIGURED.LBI"));
      }
      else
      {
        item = new AShadedItem(-1,
            getResourceString("ID_NEWTEMPLATE_WIZARD.CONFIGURED_BUT_DIFFERENT.LBI"));
      }
      m_ShadedComboBox.insertItemAt(item, 0);
    }
    // getShadedItem returns null when no entry matches, which leaves the combo with no selection.
    m_ShadedComboBox.setSelectedItem(item);

    addShadedListener();
  }

  /**
   * @param hasShade
   * @return int
   */
  private int getShadedItemIndex(int hasShade)
  {
    // Linear scan that returns the index of the first entry whose hasShade equals the argument, or
    // -1 if there is none.
    for (int i = 0; i < m_ShadedComboBox.getItemCount(); i++)
    {
      AShadedItem item = (AShadedItem) m_ShadedComboBox.getItemAt(i);

      if (item.hasShade() == hasShade)
      {
        return i;
      }
    }
    return -1;
  }

  /**
   * @param hasShade
   * @return AShadedItem
   */
  private AShadedItem getShadedItem(int hasShade)
  {
    int index = getShadedItemIndex(hasShade);
    if (-1 == index)
    {
      return null;
    }

    return (AShadedItem) m_ShadedComboBox.getItemAt(index);
  }

  private void setFillColorSelectionState()
  {
    removeFillColorListener();

    AGraphicsBrush brush = ((ISymbolPropertiesSelection) getSelection())
        .getFillProperties();
    // The inherited helper sets both the picker and its check box from the configured state and
    // the brush.
    setColorPickerSelectionState(m_FillColorButton, m_fillColorCustomize,
        ((ISymbolPropertiesSelection) getSelection()).isFillColorConfigured(), brush);

    addFillColorListener();
  }

  @Override
  protected void createControls()
  {
    super.createControls();
    // FillColor
    // Color-Picker
    m_FillColorButton = AControlFactory.createGradientPicker(this);

    m_fillColorCustomize = createCheckBox("ID_NEWTEMPLATE_WIZARD.SymbolPropertiesPage.FillColor.DBI");

    // Scale

    m_ScaleFieldX = createIntField(10, 30000,
        "ID_NEWTEMPLATE_WIZARD.SymbolPropertiesPage.SCALE_OUT_OF_LIMIT_NEW.INF");

    m_ScaleFieldY = createIntField(10, 30000,
        "ID_NEWTEMPLATE_WIZARD.SymbolPropertiesPage.SCALE_OUT_OF_LIMIT_NEW.INF");

    m_scaleCustomize = createCheckBox("ID_NEWTEMPLATE_WIZARD.SymbolPropertiesPage.Scale.DBI");

    // Shade
    createShadedControls();
  }

  private void createShadedControls()
  {
    // CheckBox : if not selected, Combobox is disabled
    m_shadedCustomize = createCheckBox("ID_NEWTEMPLATE_WIZARD.SymbolPropertiesPage.Shade.DBI");
    // ComboBox with the values
    m_ShadedComboBox = new AComboBox();
    // The shade entry goes first and no-shade second. Placeholders are later inserted at index 0
    // above both.
    m_ShadedComboBox.addItem(new AShadedItem(1,
        getResourceString("ID_NEWTEMPLATE_WIZARD.SymbolPropertiesPage.Shade.LBI")));
    m_ShadedComboBox.addItem(new AShadedItem(0,
        getResourceString("ID_NEWTEMPLATE_WIZARD.SymbolPropertiesPage.NoShade.LBI")));
    // Starts with no selection; setShadedSelectionState picks the entry once a selection is known.
    m_ShadedComboBox.setSelectedItem(null);
  }

  /**
   * @see com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel.APropertiesChooserPanelBase#getReadOnlyComponents()
   */
  @Override
  public IHasReadOnlyState[] getReadOnlyComponents()
  {
    IHasReadOnlyState[] readOnlyComponents = new IHasReadOnlyState[] { m_FillColorButton,
        m_fillColorCustomize, m_ScaleFieldX, m_ScaleFieldY, m_scaleCustomize,
        m_shadedCustomize, m_ShadedComboBox };
    IHasReadOnlyState[] superComponents = super.getReadOnlyComponents();
    // This panel's components come first, followed by the base class components, in an array sized
    // for both.
    return (IHasReadOnlyState[]) AArrayHelper.concat(readOnlyComponents, superComponents,
        (IHasReadOnlyState[]) new IHasReadOnlyState[readOnlyComponents.length
            + superComponents.length]);
  }
}
