/*
 * Edits the fill brush and two on/off flags for the selected symbol primitives, and writes every
 * change straight to the shared AMFElementOptionDialogHandler. The gradient picker sends each
 * newly picked brush to the handler, and each checkbox's listener sends its selected state back on
 * click. The constructor builds the picker before it calls add, because add needs the picker's
 * component. updateFillColor can be called later to reload the picker from the handler's current
 * brush.
 */
package com.quadetro.aris.client.components.symboleditor.gui.dialogs;

import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.common.AConstants;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGradientPicker;
import com.quadetro.framework.gui.IColorPickerValueChangedListener;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JTextField;

class AColorPropertyPageTopPanel extends ALabelPanel {
  private AMFElementOptionDialogHandler m_handler = null;
  AGradientPicker m_fillEffects;

  /**
   * Skips the reload when there is no handler or the handler has no brush, so the picker keeps its
   * current selection.
   */
  public void updateFillColor() {
    if (m_handler != null) {
      AGraphicsBrush brush = m_handler.getBrush();
      if (brush != null) {
        m_fillEffects.setSelectedBrush(brush);
      }
    }
  }

  AColorPropertyPageTopPanel(AMFElementOptionDialogHandler handler, IResourceBundle bundle) {
    super(bundle);
    m_handler = handler;

    setBorder(BorderFactory.createTitledBorder(this.getResourceString("CHANGECOLOR.Dialog.TopBorderTitle.DBT")));

    // fill color
    initFillEffectGradientPicker();
    // The picker must be initialised on the line before, because m_fillEffects is still null until
    // initFillEffectGradientPicker runs.
    add("CHANGECOLOR.Dialog.FillColor.DBT", ALabelPosition.LEFT, m_fillEffects.getComponent(), AResizing.NONE);

    // fixed fill color checkbox
    add(initFillFixedCheckBox(bundle), AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.NONE);

    // symbol effect checkbox if activated
    if (AConstants.isSymbolEffectActivated()) {
      // Without this option the symbol-effect checkbox is never created, so the handler's
      // symbol-effect flag is not changed from this panel.
      add(initSymbolEffectCheckBox(bundle), AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.NONE);
    }

    fillGap();
  }

  private void initFillEffectGradientPicker() {
    m_fillEffects = AControlFactory.createGradientPicker(this);
    m_fillEffects.addValueChangedListener(new IColorPickerValueChangedListener() {
      @Override
      public void colorChanged() {
        // Runs on every value change in the picker and replaces the handler's fill brush with the
        // picker's current selection.
        m_handler.setFillBrush((AGraphicsBrush) m_fillEffects.getSelectedBrush());
      }
    });
    m_fillEffects.setSelectedBrush(m_handler.getBrush());
  }

  private ACheckBox initFillFixedCheckBox(IResourceBundle bundle) {
    ACheckBox checkbox = new ACheckBox(this.getResourceString("CHANGECOLOR.Dialog.FillColorFixed.DBT"));
    checkbox.setMnemonic(bundle.getMnemonic("CHANGECOLOR.Dialog.FillColorFixed.DBT"));
    // A null value means the state is not set, so the checkbox shows the undefined state instead
    // of a checked or unchecked box.
    if (m_handler.getFillReplaceable() == null) {
      checkbox.setUndefined();
    } else {
      // The checkbox means "fixed", the opposite of replaceable: replaceable TRUE shows unchecked
      // and FALSE shows checked.
      checkbox.setSelected(Boolean.valueOf(!m_handler.getFillReplaceable().booleanValue()));
    }
    checkbox.addActionListener(new FillReplaceableActionListener(m_handler));
    return checkbox;
  }

  private ACheckBox initSymbolEffectCheckBox(IResourceBundle bundle) {
    ACheckBox checkbox = new ACheckBox(this.getResourceString("CHANGECOLOR.Dialog.SymbolEffectAllowed.DBT"));
    checkbox.setMnemonic(bundle.getMnemonic("CHANGECOLOR.Dialog.SymbolEffectAllowed.DBT"));
    // Same three-way rule as the fill checkbox, but the value is shown as it is, without inverting
    // it.
    if (m_handler.isSymbolEffectAllowed() == null) {
      checkbox.setUndefined();
    } else {
      checkbox.setSelected(Boolean.valueOf(m_handler.isSymbolEffectAllowed().booleanValue()));
    }
    checkbox.addActionListener(new ASymbolEffectCheckBoxActionListener(m_handler));
    return checkbox;
  }

  /**
   * Creates a text field showing the given text.
   */
  JTextField createTextField(String aTitle) {
    return new JTextField(aTitle);
  }

  private static class ASymbolEffectCheckBoxActionListener implements ActionListener {
    AMFElementOptionDialogHandler m_handler = null;

    public ASymbolEffectCheckBoxActionListener(AMFElementOptionDialogHandler handler) {
      m_handler = handler;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
      Object o = e.getSource();
      // The cast works here because this listener is attached only to the ACheckBox built in
      // initSymbolEffectCheckBox.
      ACheckBox box = (ACheckBox) o;
      m_handler.setSymbolEffectAlllowed(box.getModel().isSelected());
    }
  }

  private static class FillReplaceableActionListener implements ActionListener {
    AMFElementOptionDialogHandler m_handler = null;

    public FillReplaceableActionListener(AMFElementOptionDialogHandler handler) {
      m_handler = handler;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
      Object o = e.getSource();
      ACheckBox box = (ACheckBox) o;
      // Inverts the checked state again, so a checked "fixed" box stores replaceable as false.
      m_handler.setFillReplaceable(!box.getModel().isSelected());
    }
  }

}
