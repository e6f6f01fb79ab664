/*
 * Abstract base for a table cell renderer that is also the cell's editor. At construction it
 * builds one panel holding one component per value of the cell node, laid out left to right and
 * styled from the cell. Subclasses choose the component type and turn the components back into an
 * edited value. Rendering reuses that single panel, sets its border from the selection and focus
 * flags, and refreshes the values only when the global update number from AUpdateHelper has
 * changed since the last render. Editing returns the same panel, and editing starts on anything
 * except a single mouse click.
 */
package com.quadetro.aris.client.common.bo.gui.table;

import com.quadetro.aris.client.common.bo.logic.AUpdateHelper;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.ACellNode;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.ICellNode;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.ICellStyle;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public abstract class ACustomCellRenderer
        extends AbstractCellEditor
        implements TableCellRenderer, TableCellEditor {

    private static final Border DEFAULT_BORDER = UIManager.getBorder("TableCell.cellBorder"); // NOI18N
    /**
     * Shared selection blue used for both the selected border and the focused border.
     */
    private static final Color SELECTION_COLOR = new Color(79, 99, 164);
    private static final Border HASFOCUS_BORDER = new LineBorder(SELECTION_COLOR, 1, true);
    private static final Border SELECTED_BORDER = new LineBorder(SELECTION_COLOR);

    private ACellNode m_cell;
    private AEditorContainer m_container;
    /**
     * The last global update number this renderer has seen. It starts at 0, so if the global
     * number is also 0 the first render keeps whatever createComponent put in the components.
     */
    private int m_currentUpdateNum = 0;

    protected ACustomCellRenderer(ACellNode cellNode) {
        m_cell = cellNode;
        // Calls the abstract createComponent from within this constructor. Subclass instance
        // fields are still unset at that point, so a subclass's createComponent may use only
        // getCell and getAlignment-style lookups.
        createComponents();
    }

    protected ICellNode getCell() {
        return m_cell;
    }

    private void createComponents() {
        // One component is created per cell value. A count of 0 leaves the panel empty.
        int size = getCell().getValuesCount();
        m_container = new AEditorContainer();
        JComponent[] editors = new JComponent[size];
        for (int i = 0; i < editors.length; i++) {
            m_container.add(createComponent(i));
        }
    }

    private JComponent createComponent(int index) {
        // Alignment comes from the cell style, or RIGHT when the style gives -1.
        JComponent component = createComponent(index, getAlignment());
        component.setOpaque(true);
        // Colors and font are applied once here, and the opaque flag makes the background color
        // visible.
        component.setForeground(getStyle().getTextColor());
        component.setBackground(getStyle().getBackground());
        component.setFont(getStyle().getFont());
        return component;
    }

    protected abstract JComponent createComponent(int index, int alignment);

    /**
     * TableCellRenderer. returns the custom cell renderer component. In order to get the
     * up-to-date simulated values, the renderer checks whether something has changed and
     * then sets the values.
     * 
     * @param table
     * @param value
     * @param isSelected
     * @param hasFocus
     * @param row
     * @param column
     * @return the cell renderer component.
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

        // The border is reapplied on every call, because the same panel serves every row and
        // selection state.
        setBorder(isSelected, hasFocus);

        // If the global update number was 4 when last seen and is now 5, every component is
        // reloaded from the cell. A second render at 5 skips the reload.
        if (isChanged()) {
            setValues();
        }

        return m_container;
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // Editing hands out the same panel used for rendering, so edits go straight into the
        // rendered components.
        return m_container;
    }

    public boolean isCellEditable(EventObject event) {
        // A single click returns false and a double click returns true. Key events, other events
        // and null all return true, because they are not MouseEvents.
        return (!(event instanceof MouseEvent) || ((MouseEvent)event).getClickCount() != 1);
    }
    
    public Object getCellEditorValue() {
        return getCellEditorValue(m_container.getComponents());
    }

    protected abstract Object getCellEditorValue(Component[] components);

    private boolean isChanged() {
        // The seen number is shared by every row this renderer paints, so only the first render
        // after an update reloads values.
        int currentUpdateNum = AUpdateHelper.getUpdateNum();
        if (currentUpdateNum == m_currentUpdateNum) {
            return false;
        }

        m_currentUpdateNum = currentUpdateNum;
        return true;
    }

    private void setValues() {
        for (int i = 0; i < getCell().getValuesCount(); i++) {
            setValue(i);
        }
    }

    protected void setValue(int index) {
        Component component = m_container.getComponent(index);
        // Components that are neither text fields nor check boxes are left unchanged.
        if (component instanceof JTextField) {
            ((JTextField)component).setText(getCell().toString(index));
        } else if (component instanceof JCheckBox){
            ((JCheckBox)component).setSelected(getCell().getBooleanValue(index));
        }
    }

    private void setBorder(boolean isSelected, boolean hasFocus) {
        m_container.setBorder(getBorder(isSelected, hasFocus));
    }

    /**
     * Selected with focus gives the rounded blue border, selected without focus gives the plain
     * blue border, and anything unselected gives the look-and-feel cell border.
     */
    protected Border getBorder(boolean isSelected, boolean hasFocus) {
        if (isSelected) {
            if (hasFocus) {
                return HASFOCUS_BORDER;
            }
            return SELECTED_BORDER;
        }
        return DEFAULT_BORDER;
    }

    private ICellStyle getStyle() {
        // The cell node itself supplies the style, so colors, font and alignment all come from it.
        return m_cell;
    }

    protected int getAlignment() {
        int alignment = getStyle().getAlignment();
        // A style alignment of -1 means none was set, so getDefaultAlignment decides.
        if (alignment != -1) {
            return alignment;
        }
        return getDefaultAlignment();
    }

    protected int getDefaultAlignment() {
        return SwingConstants.RIGHT;
    }

    protected static class AEditorContainer extends JPanel {

        protected AEditorContainer() {
            super();
            setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        }

        /**
         * If the panel holds an ATableEditorField, the panel processes the key first and then the
         * first such field does, and the field's result is what gets returned. Otherwise this is
         * normal panel handling.
         */
        protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
            Component[] components = getComponents();
            for (int i = 0; i < components.length; i++) {
                if (components[i] instanceof ATableEditorField) {
                    super.processKeyBinding(ks, e, condition, pressed);
                    ATableEditorField editor = (ATableEditorField)components[i];
                    return editor.processKeyBinding(ks, e, condition, pressed);
                }
            }
            return super.processKeyBinding(ks, e, condition, pressed);
        }
    }
}
