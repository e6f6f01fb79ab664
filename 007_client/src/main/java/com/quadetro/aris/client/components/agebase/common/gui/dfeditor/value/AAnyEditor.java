/*
 * Edits a table cell that holds an AAnyValue by showing its display string in a read-only text
 * field with a browse button that opens a dialog. If the tree table is not editable, the dialog
 * shows only that text. Otherwise it offers a type combo box and a panel holding the component the
 * selected AAnyType builds. Editing ends only through the dialog's apply or cancel, which set
 * m_allowToStopEditing first; every other stop request is turned into a cancel. The table then
 * reads the result from the dialog if one was opened during this edit, or else from the value the
 * edit began with.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.aris.client.components.agebase.common.gui.AEditorDialog;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.ADFEditorTreeTable;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.EventObject;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableCellEditor;

public class AAnyEditor extends AbstractCellEditor implements TableCellEditor
{

  /**
   * Built anew each time the browse button is pressed, and tied to one editor whose flag and stop
   * or cancel calls it drives.
   */
  public static class Dialog extends AEditorDialog
  {

    private final IResourceBundle m_bundle;

    private final AAnyEditor      m_editor;

    private final ATextArea       m_area = new ATextArea();
    private final AComboBox       m_typeComboBox;

    private JComponent            m_componentReference = null;

    public Dialog(AAnyEditor.Type p_type, AAnyEditor p_editor, final ADFEditorTreeTable p_treeTable, AAnyValue p_value)
    {
      super(p_treeTable.getContainer().getParentFrame(), p_treeTable.getBundle().getLocale());

      m_bundle = p_treeTable.getBundle();
      m_editor = p_editor;

      // The types are sorted by their localized display names, so the combo box order depends on
      // the bundle's locale.
      List<AAnyType> values = new ArrayList<AAnyType>(Arrays.asList(AAnyType.values()));

      Collections.sort(values, new Comparator<AAnyType>()
      {

        @Override
        public int compare(AAnyType p_left, AAnyType p_right)
        {
          return (p_left.getDisplayName(m_bundle).compareTo(p_right.getDisplayName(m_bundle)));
        }
      });

      m_typeComboBox = new AComboBox(values.toArray());

      final boolean editable = p_treeTable.isEditable();

      setTitle((editable ? m_bundle.getString("ID.XML.EDITOR.AAnyValueEditor.Edit.DBT") //$NON-NLS-1$
          : m_bundle.getString("ID.XML.EDITOR.AAnyValueEditor.View.DBT") //$NON-NLS-1$
      ));

      if (editable == false)
      {
        getMainPanel().add(new AScrollPane(m_area), AResizing.BOTH);
      }
      else
      {
        final ALayoutablePanel holderPanel = new ALayoutablePanel();

        m_typeComboBox.setRenderer(new AComboBoxRenderer()
        {
          @Override
          public Component getListCellRendererComponent(JList p_list, Object p_value,
              int p_index, boolean p_isSelected, boolean p_cellHasFocus)
          {
            super.getListCellRendererComponent(p_list, p_value, p_index, p_isSelected, p_cellHasFocus);

            if (p_value instanceof AAnyType)
            {
              setText(((AAnyType) p_value).getDisplayName(m_bundle));
            }

            return this;
          }
        });

        // getValue() runs here before configureHolderPanel replaces m_componentReference, so the
        // newly selected type's getAnyValue reads the component that was built for the previous
        // type.
        m_typeComboBox.addActionListener(new ActionListener()
        {
          @Override
          public void actionPerformed(ActionEvent p_e)
          {
            configureHolderPanel(holderPanel, p_treeTable, getValue());
          }
        });

        // A null starting value falls back to AAnyType.DEFAULT.
        AAnyType type = (p_value != null) ? p_value.getType() : AAnyType.DEFAULT;

        m_typeComboBox.setSelectedItem(type);

        // COMPLEX always edits as XML, and the type row is not added at all, so the user cannot
        // pick another type.
        if (p_type == AAnyEditor.Type.COMPLEX)
        {
          m_typeComboBox.setSelectedItem(AAnyType.XML);
        }

        ARow typeRow = new ARow();

        typeRow.add(new ALabel(m_bundle.getString("DF.EDITOR.AnyEditor.Type.DBI")), AResizing.NONE);
        typeRow.add(m_typeComboBox, AResizing.NONE);

        configureHolderPanel(holderPanel, p_treeTable, p_value);

        if (p_type != AAnyEditor.Type.COMPLEX)
        {
          getMainPanel().add(typeRow);
        }

        getMainPanel().add(holderPanel, AResizing.BOTH);
      }
    }

    private AAnyType getSelectedType()
    {
      return (AAnyType) m_typeComboBox.getSelectedItem();
    }

    /**
     * Rebuilds the panel for the selected type, and enables OK again on each rebuild, because only
     * the XML branch disables it.
     */
    private void configureHolderPanel(ALayoutablePanel holderPanel, ADFEditorTreeTable p_treeTable, AAnyValue p_value)
    {
      holderPanel.removeAll();

      getOkBtn().setEnabled(true);

      AAnyType type = getSelectedType();
      m_componentReference = type.getComponent(p_treeTable, m_editor, p_value);

      switch (type)
      {
      case XML:
        // If no text area can be pulled from the component, no parse check is wired up and OK
        // stays enabled.
        final ATextArea xmlArea = AAnyType.getTextAreaFromScrollPane(m_componentReference);

        if (xmlArea != null)
        {
          final DocumentListener componentListener = new DocumentListener()
          {
            @Override
            public void removeUpdate(DocumentEvent p_e)
            {
              setState();
            }

            @Override
            public void insertUpdate(DocumentEvent p_e)
            {
              setState();
            }

            @Override
            public void changedUpdate(DocumentEvent p_e)
            {
              // nothing to do
            }

            private void setState()
            {
              getOkBtn().setEnabled(AXMLValue.isTextParsable(xmlArea.getText()));
            }
          };

          // Runs the check once by hand so that OK reflects the text already in the area before
          // any edit is made.
          componentListener.insertUpdate(null);

          xmlArea.getDocument().addDocumentListener(componentListener);
        }

        holderPanel.add(new ALabel(m_bundle.getString("DF.EDITOR.AnyEditor.Type.XmlEditor.DBI")), AResizing.NONE);
        holderPanel.add(m_componentReference, AResizing.BOTH);
        break;

      default:
        // Other types get a single row, and fillGap keeps it at the top of the panel.
        holderPanel.add(m_componentReference, AResizing.HORIZONTAL);
        holderPanel.fillGap();
      }

      // The children change after the dialog may already be shown, so a new layout and repaint are
      // needed.
      holderPanel.revalidate();
      holderPanel.repaint();
    }

    /**
     * Converts whatever the current component holds with the selected type's rules; the editor
     * calls this after the dialog is closed.
     */
    public AAnyValue getValue()
    {
      AAnyType type = getSelectedType();
      AAnyValue anyValue = type.getAnyValue(m_componentReference);

      return anyValue;
    }

    public void setViewText(String p_viewText)
    {
      m_area.setText(p_viewText);
    }

    @Override
    public void apply()
    {
      // The flag must be set first, or the overridden stopCellEditing would cancel instead of
      // committing the dialog's value.
      m_editor.m_allowToStopEditing = true;
      m_editor.stopCellEditing();
    }

    @Override
    public void cancel()
    {
      m_editor.m_allowToStopEditing = true;
      m_editor.cancelCellEditing();
    }

  }

  public static enum Type {
    ANY, COMPLEX
  }

  /**
   * The dialog is sized 100 pixels narrower than the smallest page size, at the same height.
   */
  private static final Dimension ORIGINAL_SIZE      = ADialogPageSize.SMALLEST.getOriginalSize();
  /**
   * With a threshold of 1, a single click starts editing.
   */
  private static final int       CLICK_COUNT        = 1;

  private final ATextBrowseButton  m_component          = new ATextBrowseButton(new ATextField());
  private final ADFEditorTreeTable m_treeTable;

  /**
   * Set to true only by the dialog's apply or cancel, and reset to false at the start of each
   * edit.
   */
  private boolean                m_allowToStopEditing = false;

  /**
   * Stays null until the browse button is pressed during the current edit, which decides where
   * getCellEditorValue reads from.
   */
  private Dialog                 m_dialog             = null;

  /**
   * Keeps the last AAnyValue handed to the editor; a cell value of another kind does not clear it.
   */
  private AAnyValue              m_anyValue           = null;

  public AAnyEditor(ADFEditorTreeTable p_treeTable, final Type p_type)
  {
    m_treeTable = p_treeTable;

    m_component.getTextField().setBorder(BorderFactory.createEmptyBorder());
    m_component.getTextField().setEnabled(true);
    // The field stays enabled so its text looks normal, but not editable, so the value only
    // changes through the dialog.
    m_component.getTextField().setEditable(false);
    m_component.getBrowseButton().setBorder(BorderFactory.createLineBorder(ALookAndFeel.getControlShadow()));

    m_component.getBrowseButton().addActionListener(new ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent p_e)
      {
        m_dialog = new Dialog(p_type, AAnyEditor.this, m_treeTable, m_anyValue);

        // The read-only dialog shows exactly the text that is in the cell.
        m_dialog.setViewText(m_component.getTextField().getText());
        m_dialog.setSize(ORIGINAL_SIZE.width - 100, ORIGINAL_SIZE.height);
        m_dialog.setLocation(m_component);
        m_dialog.setVisible(true);
      }
    });
  }

  @Override
  public Object getCellEditorValue()
  {
    // If the dialog was never opened in this edit, the value the edit began with is returned
    // unchanged.
    return (m_dialog != null) ? m_dialog.getValue() : m_anyValue;
  }

  public ATextBrowseButton getComponent()
  {
    return m_component;
  }

  @Override
  public Component getTableCellEditorComponent(JTable p_table, Object p_value, boolean p_isSelected, int p_row, int p_column)
  {
    // Each new edit drops the dialog and the flag left over from the last one, so an old dialog's
    // value can't leak into this cell.
    m_allowToStopEditing = false;
    m_dialog = null;
    m_component.getTextField().setBackground(p_table.getSelectionBackground());
    m_component.getTextField().setForeground(p_table.getSelectionForeground());
    m_component.getTextField().setBorder(ALookAndFeel.getTableCellFocusHighlightBorder());
    m_component.setBackground(p_table.getSelectionBackground());

    // A value that is not an AAnyValue leaves the field text and m_anyValue as the previous edit
    // left them.
    if (p_value instanceof AAnyValue)
    {
      AAnyValue anyValue = (AAnyValue) p_value;
      m_anyValue = anyValue;

      m_component.getTextField().setText(anyValue.getDisplayString(m_treeTable.getBundle().getLocale()));
    }

    return m_component;
  }

  @Override
  public boolean stopCellEditing()
  {
    // Stop requests from the table, such as a click on another cell, are turned into a cancel,
    // leaving the value unchanged, and true is returned so the table still ends the edit.
    if (m_allowToStopEditing)
    {
      return super.stopCellEditing();
    }
    else
    {
      cancelCellEditing();

      return true;
    }
  }

  @Override
  public boolean isCellEditable(EventObject p_event)
  {
    if (p_event instanceof MouseEvent)
    {
      return (((MouseEvent) p_event).getClickCount() >= CLICK_COUNT);
    }

    return (true);
  }

}
