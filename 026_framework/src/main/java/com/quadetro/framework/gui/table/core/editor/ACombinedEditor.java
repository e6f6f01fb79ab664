/*
 * Edits an ACombinedValue through a panel that holds a text field next to a combo box, each sized
 * to half the cell width. Every call to getTableCellEditorComponent builds new components and
 * stores them in fields, which getCellEditorValue and stopCellEditing read later. Tab and
 * Shift+Tab move focus between the two controls through invokeLater, and Enter ends the edit. An
 * InputVerifier from the validator can veto stopping, and a one-off container listener returns
 * focus to the table when the panel is removed.
 */
package com.quadetro.framework.gui.table.core.editor;

import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.APanelBorder;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.renderer.AHighlightHelper;
import com.quadetro.framework.gui.table.value.implementation.ACombinedValue;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.KeyEvent;
import java.util.EventObject;

import javax.swing.InputVerifier;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellEditor;

public class ACombinedEditor extends ABaseEditor implements TableCellEditor {
  private MyEditorPanel m_panel;
  private ATextField m_textField;
  private AComboBox m_comboBox;

  public ACombinedEditor() {
    setClickCountToStart(2);
  }

  public Component getTableCellEditorComponent(final JTable table, Object value, boolean isSelected, int row, int col) {

    final ACombinedValue combined = (ACombinedValue) value;

    // The combo box width is half the cell width, truncated. Example: a 201-pixel cell gives 100.
    m_comboBox = new MyComboBox(combined.getOptions());
    Rectangle cellRect = table.getCellRect(row, col, false);
    final Dimension dim = new Dimension((int) (cellRect.width / 2f), cellRect.height);
    m_comboBox.setPreferredSize(dim);
    m_comboBox.setMaximumSize(dim);

    m_textField = new MyTextField(combined.getText());
    m_textField.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // If stopping is refused, for example by the verifier, focus goes back to the editor
        // component so the user can correct the input.
        if (table.getCellEditor().stopCellEditing()) {
          table.requestFocus();
        }
        else {
          table.getEditorComponent().requestFocus();
        }
      }
    });

    // The text field width is rounded instead: 0.5 × 201 gives 101, so the two halves can differ
    // by one pixel.
    Dimension dim2 = new Dimension((int) Math.round(0.5 * table.getCellRect(row, col, false).width), cellRect.height);
    m_textField.setPreferredSize(dim2);

    m_panel = new MyEditorPanel(m_comboBox, m_textField);

    // With no options, both controls are locked, so the cell cannot be changed through this
    // editor.
    if (combined.getOptions().length > 0) {
      m_comboBox.setSelectedIndex(combined.getSelectedIndex());
    }
    else {
      m_comboBox.setEnabled(false);
      m_textField.setEditable(false);
    }

    ATableControlManager.registerFocusLostHandler(m_comboBox, table);
    ATableControlManager.registerFocusLostHandler(m_textField, table);

    m_panel.setFocusCycleRoot(true);

    // Each edit adds one listener, which removes itself when its own panel leaves the table and
    // then refocuses the table.
    table.addContainerListener(new ContainerAdapter() {
      public void componentRemoved(ContainerEvent e) {
        if (e.getChild() == m_panel) {
          table.removeContainerListener(this);
          table.requestFocus();
        }
      }
    });

    try {
      AHighlightHelper.preSelectTextInEditor(m_textField, m_comboBox, combined.getText(), combined);
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    return m_panel;
  }

  private EmptyBorder getTextFieldBorder() {
    return (new EmptyBorder(2, 3, 0, 0));
  }

  private CompoundBorder getComboBoxBorder() {
    return (new CompoundBorder(new APanelBorder(true, false, false, false, ALookAndFeel.getControlShadow()),
        new EmptyBorder(0, 1, 0, 0)));
  }

  public Object getCellEditorValue() {
    // Builds a new value from the current text and the boxed selected index, rather than changing
    // the original value.
    return new ACombinedValue(m_textField.getText(), new Integer(m_comboBox.getSelectedIndex()));
  }

  public boolean shouldSelectCell(EventObject evtObj) {
    // False, so a click that starts editing does not change the table selection.
    return false;
  }

  public boolean stopCellEditing() {
    // When a validator supplies a verifier, the panel must be allowed to yield focus before the
    // base class stops editing. Without one, stopping proceeds directly.
    InputVerifier verifier = m_validator != null ? m_validator.getInputVerifier() : null;
    boolean result = verifier != null ? verifier.shouldYieldFocus(m_panel) : true;
    if (!result) {
      return false;
    }
    return super.stopCellEditing();
  }

  public class MyEditorPanel extends ALayoutablePanel {
    public final ATextField m_textField;
    public final AComboBox m_comboBox;

    public MyEditorPanel(AComboBox comboBox, ATextField textField) {
      m_comboBox = comboBox;
      m_textField = textField;

      ARow row = new ARow();
      row.add(m_textField, AResizing.HORIZONTAL);
      row.add(m_comboBox, AResizing.NONE);
      add(row, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);

      m_comboBox.setBorder(getComboBoxBorder());
      m_textField.setBorder(getTextFieldBorder());
      setBackground(m_textField.getBackground());
      setFocusCycleRoot(true);
    }

    public void updateUI() {
      super.updateUI();
      if (m_textField != null) {
        setBackground(m_textField.getBackground());
      }
    }

    /**
     * Moves focus past the panel into its own focus cycle, so a child control receives the keys.
     */
    public void requestFocus() {
      super.requestFocus();
      transferFocusDownCycle();
    }

    /**
     * A key the panel's bindings did not handle, with a key code at or above Space and other than
     * Delete, replaces the whole text with the typed character and focuses the text field.
     * Example: pressing "x" on the focused panel leaves the text "x".
     */
    protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
      boolean result = super.processKeyBinding(ks, e, condition, pressed);
      if (!result && (condition == WHEN_FOCUSED) && (e.getKeyCode() >= KeyEvent.VK_SPACE) && (e.getKeyCode() != KeyEvent.VK_DELETE)) {
        m_textField.selectAll();
        m_textField.replaceSelection(e.getKeyChar() + "");
        m_textField.requestFocus();
      }
      return result;
    }
  }

  /*
   * MyComboBox ist eine AComboBox, die auf Shift+TAB reagiert und dann
   * per SwingUtilities.invokeLater() das Textfeld aktiviert.
   */
  public class MyComboBox extends AComboBox {
    public MyComboBox(Object[] options) {
      super(options);
    }

    /**
     * Enter with the popup closed ends the edit and reports the key as not consumed. Shift+Tab on
     * press is consumed and sends focus to the text field. Every other Tab event is left
     * unconsumed. m_comboBox is the outer editor's current combo box.
     */
    protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
      if (e.getKeyCode() != KeyEvent.VK_TAB) {
        if ((e.getKeyCode() == KeyEvent.VK_ENTER) && !m_comboBox.isPopupVisible()){
          ACombinedEditor.this.stopCellEditing();
          return false;
        }
        else
          return super.processKeyBinding(ks, e, condition, pressed);
      }
      if (pressed && (e.getModifiersEx() & KeyEvent.SHIFT_DOWN_MASK) != 0) {
        // Shift+TAB soll auf das Textfeld wirken
        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            m_textField.requestFocus();
          }
        });
        return true;
      }
      return false;
    }
  }

  /*
   * MyTextField ist das Texfeld, das auf Tab reagiert und den Fokus
   * an die ComboBox weitergibt.
   */
  public class MyTextField extends ATextField {
    public MyTextField(String s) {
      super(s);
    }

    /**
     * Consumes every Tab event. On press, it sends focus to the combo box later, once the current
     * key event has been handled.
     */
    protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
      if (e.getKeyCode() != KeyEvent.VK_TAB)
        return super.processKeyBinding(ks, e, condition, pressed);
      if (pressed) {
        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            m_comboBox.requestFocus();
          }
        });
      }
      return true;
    }
  }
}
