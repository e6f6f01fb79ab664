/*
 * Edits a duration table cell as a number spinner for the amount next to a combo box for the
 * period type, and turns the pair back into a duration string when editing stops. Each call to
 * getTableCellEditorComponent builds a new spinner, combo box and panel and stores them in fields
 * that getCellEditorValue and the inner key handlers read, so getCellEditorValue needs an earlier
 * call to getTableCellEditorComponent. Tab from the spinner and Shift+Tab from the combo box move
 * focus to the other control, and Enter ends the edit. A listener on the table gives focus back to
 * the table once the panel is removed.
 */
package com.quadetro.aris.client.components.agebase.formeditor.renderer.components;

import com.quadetro.aris.client.components.agebase.common.data.screendesign.ADuration;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ASpinner;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.APanelBorder;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.editor.ABaseEditor;
import com.quadetro.framework.resource.ALocale;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.text.ParseException;
import java.util.EventObject;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellEditor;

public class ADurationEditor extends ABaseEditor implements TableCellEditor
{

    private MyEditorPanel m_panel;
    private ASpinner m_spinner;
    private AComboBox m_comboBox;

    public ADurationEditor()
    {
        setClickCountToStart(2);
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
        // The cast assumes the cell holds an ADurationValue, and the cast below assumes its raw
        // value is a String; any other type throws ClassCastException.
        ADurationValue durationValue = (ADurationValue) value;

        m_comboBox = new MyComboBox(ADuration.PeriodTypes.values());
        m_spinner = new MySpinner(0, table);

        final ADuration duration = new ADuration((String) durationValue.getValue());

        // When no period type can be parsed, the spinner still gets the amount that ADuration
        // reports, but the combo box falls back to days.
        if (duration.getPeriodType() != null)
        {
            m_spinner.setValue(duration.getPeriodValue());
            m_comboBox.setSelectedItem(duration.getPeriodType());
        }
        else
        {
            m_spinner.setValue(duration.getPeriodValue());
            m_comboBox.setSelectedItem(ADuration.PeriodTypes.days);
        }

        Rectangle cellRect = table.getCellRect(row, column, false);
        // The combo box gets half the cell width, truncated, and the spinner half, rounded; for a
        // 101 px cell that is 50 and Math.round(50.5) = 51, so together they fill the whole width.
        Dimension dimension = new Dimension((int) ((float) cellRect.width / 2), cellRect.height);
        m_comboBox.setPreferredSize(dimension);
        m_comboBox.setMaximumSize(dimension);

        final Dimension dimension1 = new Dimension((int) Math.round(0.5D * table.getCellRect(row, column, false).width), cellRect.height);
        m_spinner.setPreferredSize(dimension1);

        m_panel = new MyEditorPanel(m_comboBox, m_spinner);

        ATableControlManager.registerFocusLostHandler(m_comboBox, table);
        ATableControlManager.registerFocusLostHandler(m_spinner, table);

        m_panel.setFocusCycleRoot(true);
        // A new listener is added on each edit and removes itself once the panel leaves the table,
        // so listeners do not pile up across edits.
        table.addContainerListener(new ContainerAdapter()
        {
            public void componentRemoved(ContainerEvent event)
            {
                if (event.getChild() == m_panel)
                {
                    table.removeContainerListener(this);
                    table.requestFocus();
                }
            }

        });
        return m_panel;

    }

    private EmptyBorder getTextFieldBorder()
    {
        return new EmptyBorder(2, 3, 0, 0);
    }

    private CompoundBorder getComboBoxBorder()
    {
        return new CompoundBorder(new APanelBorder(true, false, false, false, ALookAndFeel.getControlShadow()), new EmptyBorder(0, 1, 0, 0));
    }

    public Object getCellEditorValue()
    {

        // The Integer cast matches the SpinnerNumberModel of Integers that MySpinner installs.
        return new ADuration(((Integer) m_spinner.getValue()).intValue(), (ADuration.PeriodTypes) m_comboBox.getSelectedItem()).getStringValue();
    }

    public boolean shouldSelectCell(EventObject eventobject)
    {
        // Tells the table not to select the cell for the event that starts editing.
        return false;
    }

    /**
     * Shows each period type under its localized name, right-aligned.
     */
    public class MyComboBox extends AComboBox
    {

        public MyComboBox(Object[] items)
        {

            super(items);

            setRenderer(new DefaultListCellRenderer()
            {
                public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
                {
                    super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                    // Assumes every item is an ADuration.PeriodTypes and uses the interface locale
                    // found from this renderer component.
                    setText(((ADuration.PeriodTypes) value)
                            .getLocalizedString(ALocale.getInterfaceLocale(this)));
                    setHorizontalTextPosition(SwingConstants.RIGHT);
                    setHorizontalAlignment(SwingConstants.RIGHT);
                    return this;
                }

            });

        }

        /**
         * The last argument is true on key press; Shift+Tab on press is consumed and moves focus
         * to the spinner, while plain Tab and Tab releases return false and are not handled here.
         */
        protected boolean processKeyBinding(KeyStroke keyStroke, KeyEvent keyEvent, int i, boolean flag)
        {
            if (keyEvent.getKeyCode() == KeyEvent.VK_TAB)
            {
                if (flag && (keyEvent.getModifiersEx() & InputEvent.SHIFT_DOWN_MASK) != 0)
                {
                    // Deferring the focus change lets the current key event finish before focus
                    // moves.
                    SwingUtilities.invokeLater(new Runnable()
                    {
                        public void run()
                        {
                            m_spinner.requestFocus();
                        }

                    });
                    return true;
                }
                else
                {
                    return false;
                }
            }
            // Enter ends the edit only while the popup is closed; with the popup open it goes to
            // the combo box's own binding to pick an item.
            if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER && !m_comboBox.isPopupVisible())
            {
                stopCellEditing();
                return false;
            }
            else
            {
                return super.processKeyBinding(keyStroke, keyEvent, i, flag);
            }
        }

    }

    /**
     * Lays out the spinner, which stretches horizontally, and the fixed-size combo box side by
     * side in one row with no outer spacing.
     */
    public class MyEditorPanel extends ALayoutablePanel
    {

        public final ASpinner m_spinner;
        public final AComboBox m_comboBox;

        public MyEditorPanel(AComboBox comboBox, ASpinner spinner)
        {
            m_comboBox = comboBox;
            m_spinner = spinner;

            final ARow row = new ARow();
            row.add(m_spinner, AResizing.HORIZONTAL);
            row.add(m_comboBox, AResizing.NONE);
            add(row, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
            m_comboBox.setBorder(ADurationEditor.this.getComboBoxBorder());
            m_spinner.setBorder(ADurationEditor.this.getTextFieldBorder());

            // Matching the spinner's background lets any gaps in the panel blend in with the
            // spinner.
            setBackground(m_spinner.getBackground());
            setFocusCycleRoot(true);
        }

        /**
         * Because the panel is a focus cycle root, focus is passed on to a component inside it
         * instead of staying on the panel.
         */
        public void requestFocus()
        {
            super.requestFocus();
            transferFocusDownCycle();
        }

    }

    public class MySpinner extends ASpinner
    {

        private JTable m_table;

        /**
         * The number model installed afterwards has a start value of 0, minimum 0, no maximum and
         * step 1, so amounts cannot go negative; getTableCellEditorComponent sets the real amount
         * later.
         */
        public MySpinner(Object value, final JTable table)
        {
            setValue(value);
            m_table = table;
            setSpinnerModel(new SpinnerNumberModel(new Integer(0), new Integer(0), null, new Integer(1)));
        }

        protected boolean processKeyBinding(KeyStroke keyStroke, KeyEvent keyEvent, int i, boolean flag)
        {

            // Tab, with or without Shift, is consumed on both press and release, so it never moves
            // focus out of the editor from the spinner; on press it only moves focus to the combo
            // box.
            if (keyEvent.getKeyCode() == KeyEvent.VK_TAB)
            {
                if (flag)
                {
                    SwingUtilities.invokeLater(new Runnable()
                    {
                        public void run()
                        {
                            m_comboBox.requestFocus();
                        }

                    });
                }
                return true;
            }
            if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER)
            {
                try
                {
                    // Typed text is committed so that getCellEditorValue reads it; a
                    // ParseException is ignored and stopping still goes ahead.
                    m_spinner.commitEdit();
                }
                catch (ParseException ex)
                {
                }
                // If the table's current editor accepts the stop, focus returns to the table; if
                // it refuses, focus goes back to the editor component so editing can go on.
                if (m_table.getCellEditor().stopCellEditing())
                {
                    m_table.requestFocus();
                }
                else
                {
                    m_table.getEditorComponent().requestFocus();
                }
            }
            return super.processKeyBinding(keyStroke, keyEvent, i, flag);
        }
    }

}
