/*
 * Builds a settings panel with three rows (line color, line style and line width), each pairing a
 * customize checkbox with a value control. User edits are written into an
 * ILinePropertiesSelection, and each row's controls are then refreshed from that selection. The
 * constructor creates the controls and the listener objects, then hands over to the subclass
 * through addListener and createPanel. setSelection must supply a selection before any control
 * event fires, because every listener and refresh method dereferences it. Each refresh detaches
 * its row's listeners while it sets the controls, so that programmatic changes are not written
 * back into the selection.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.components.configuration.gui.common.panel.ALabelPanelWithControlFactory;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ALineStyle;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.gui.AAbstractColorPicker;
import com.quadetro.framework.gui.AColorPicker;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.AIntFieldValueChangedListener;
import com.quadetro.framework.gui.IColorPickerValueChangedListener;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * Subclasses decide which listeners to attach and how to lay out the panel; addLinePanel and the
 * add/remove helpers are the building blocks the base class offers.
 */
abstract class ALinePropertiesPanel extends ALabelPanelWithControlFactory {

    /**
     * Its int state comes from the selection's isLineColorConfigured, where 0 means not configured
     * and a nonzero value means configured or mixed.
     */
    protected ATwoStateCheckBoxEx        m_lineColorCustomize;
    private ItemListener                 m_lineColorCustomizeListener;
    private AColorPicker                 m_lineColorButton;
    private IColorPickerValueChangedListener m_lineColorButtonListener;

    private ATwoStateCheckBoxEx          m_lineStyleCustomize;
    private ItemListener                 m_lineStyleCustomizeListener;
    private AComboBox                    m_LineStyleComboBox;
    private ItemListener                 m_LineStyleComboBoxListener;

    private ATwoStateCheckBoxEx          m_lineWeightCustomize;
    private ItemListener                 m_lineWeightCustomizeListener;
    private AIntField                    m_LineWeigthSpinControl;
    private AIntFieldValueChangedListener m_LineWeigthSpinControlChangeListener;

    /**
     * Null until setSelection receives an ILinePropertiesSelection.
     */
    private ILinePropertiesSelection     m_LinePropSelection;

    /**
     * Constructor
     * 
     * @param resourceBundle
     *            Resources
     */
    public ALinePropertiesPanel(IResourceBundle resourceBundle) {
        super(resourceBundle);
        // Controls must exist before the subclass's addListener attaches listeners and before
        // createPanel places them in rows.
        createControls();

        // now the event listener can be created and added
        createListener();
        addListener();

        createPanel();
    }

    protected abstract void addListener();

    protected abstract void createPanel();

    /**
     * For color and style, a checkbox change triggers the matching apply method. A value change
     * applies directly if its checkbox is already ticked; otherwise it ticks the checkbox, whose
     * own item listener then performs the apply.
     */
    protected void createListener() {
        this.m_lineColorCustomizeListener = new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                applyLineColor();
            }
        };

        this.m_lineColorButtonListener = new IColorPickerValueChangedListener() {
            public void colorChanged(Color color) {
                // The passed color is ignored; applyLineColor reads the picker's current selected
                // color instead.
                this.colorChanged();
            }

            public void colorChanged() {
                if (m_lineColorCustomize.isSelected()) {
                    applyLineColor();
                } else {
                    // Ticking the checkbox fires m_lineColorCustomizeListener, which calls
                    // applyLineColor, so the new color is still written once.
                    m_lineColorCustomize.setSelected(true);
                }
            }
        };

        this.m_lineStyleCustomizeListener = new ItemListener() {
            public void itemStateChanged(ItemEvent event) {
                applyLineStyle();
            }
        };
        this.m_LineStyleComboBoxListener = new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // A combo selection change fires a DESELECTED event for the old item and a
                // SELECTED event for the new one; filtering keeps the style from being applied
                // twice.
                if (e.getStateChange() == ItemEvent.SELECTED) { // only if a new
                                                                // entry was ordered
                    if (m_lineStyleCustomize.isSelected()) {
                        applyLineStyle();
                    } else {
                        m_lineStyleCustomize.setSelected(true);
                    }
                }
            }
        };

        this.m_lineWeightCustomizeListener = new ItemListener() {
            public void itemStateChanged(ItemEvent event) {
                applyLineWeigth();
            }
        };
        // Unlike the other rows, a width change is written to the selection straight away, whether
        // or not the checkbox is ticked.
        this.m_LineWeigthSpinControlChangeListener = new AIntFieldValueChangedListener() {
            public void valueChanged(int i) {
                m_LinePropSelection.setLineWidth(i);

                // after setting the selection I have to prevent to set
                // the line weight at the checkbox
                removeLineWeigthListener();
                m_lineWeightCustomize.setState(m_LinePropSelection.isLineWidthConfigured());
                addLineWeigthListener();
            }
        };

    }

    /**
     * When ticked, the width is written only if the field reports a change. When unticked, the
     * field is reset to a blank default of 1 and the width is marked not configured.
     */
    private void applyLineWeigth() {
        if (m_lineWeightCustomize.isSelected()) {
            if (m_LineWeigthSpinControl.isChanged()) {
                int value = m_LineWeigthSpinControl.getValue();
                m_LinePropSelection.setLineWidth(value);
            }
        } else {
            // No search for or usage of the predefined value here

            // update the IntField to show the default value (which is there is
            // no text should refer to the field as val "not configured"
            initializeIntField(m_LineWeigthSpinControl, 1);
            m_LineStyleComboBox.requestFocus();
            m_LinePropSelection.setLineWidthNotConfigured();
        }
    }

    /**
     * If the combo has no selected item, nothing is written. Either way, the refresh afterwards
     * rebuilds the placeholder entry and the checkbox state from the selection.
     */
    private void applyLineStyle() {
        if (m_lineStyleCustomize.isSelected()) {
            ALineStyleItem temp = (ALineStyleItem) m_LineStyleComboBox.getSelectedItem();
            if (null != temp) {
                m_LinePropSelection.setLineStyle(temp.getLineStyle());
            }
        } else {
            m_LinePropSelection.setLineStyleNotConfigured();
        }

        // finishing the event -> take the state back
        setLineStyleSelectionState();
    }

    protected void setLineColorEnabled(boolean state) {
        // enable or disable checkbox and colorPickerButton
        m_lineColorCustomize.setEnabled(state);
        m_lineColorButton.setEnabled(state);
    }

    /**
     * The refresh at the end re-reads the selection, so the checkbox and picker show what it
     * actually stored, including a mixed state.
     */
    protected void applyLineColor() {
        if (m_lineColorCustomize.isSelected()) {
            m_LinePropSelection.setLineColor(m_lineColorButton.getSelectedColor());
        } else {
            m_LinePropSelection.setLineColorNotConfigured();
        }
        // finishing the event -> take the state back possible hole selection
        // will be recalculate
        setLineColorSelectionState();
    }

    /**
     * Each add must be paired with one earlier remove, because the Swing listener lists accept the
     * same listener twice and would then apply a change twice.
     */
    private void addLineWeigthListener() {
        m_lineWeightCustomize.addItemListener(m_lineWeightCustomizeListener);
        m_LineWeigthSpinControl.addValueChangedListener(m_LineWeigthSpinControlChangeListener);
    }

    private void addLineStyleListener() {
        m_lineStyleCustomize.addItemListener(m_lineStyleCustomizeListener);
        m_LineStyleComboBox.addItemListener(m_LineStyleComboBoxListener);
    }

    private void addLineColorListener() {
        m_lineColorCustomize.addItemListener(m_lineColorCustomizeListener);
        m_lineColorButton.addValueChangedListener(m_lineColorButtonListener);
    }

    private void removeLineWeigthListener() {
        m_lineWeightCustomize.removeItemListener(m_lineWeightCustomizeListener);
        m_LineWeigthSpinControl.removeValueChangedListener(m_LineWeigthSpinControlChangeListener);
    }

    private void removeLineStyleListener() {
        m_lineStyleCustomize.removeItemListener(m_lineStyleCustomizeListener);
        m_LineStyleComboBox.removeItemListener(m_LineStyleComboBoxListener);
    }

    private void removeLineColorListener() {
        m_lineColorCustomize.removeItemListener(m_lineColorCustomizeListener);
        m_lineColorButton.removeValueChangedListener(m_lineColorButtonListener);
    }

    /**
     * Any other selection type is ignored, and the previous selection and control states are kept.
     */
    public void setSelection(IPropertiesSelectionBase selection) {
        if (!(selection instanceof ILinePropertiesSelection)) {
            return;
        }
        m_LinePropSelection = (ILinePropertiesSelection) selection;
        setControlSelectionState();
    }

    protected ILinePropertiesSelection getSelection() {
        return this.m_LinePropSelection;
    }

    /**
     * Refreshes all three rows from the current selection, each with its own listeners detached
     * during the update.
     */
    protected void setControlSelectionState() {
        setLineColorSelectionState();
        setLineStyleSelectionState();
        setLineWeigthSelectionState();
    }

    protected void setLineColorSelectionState() {
        this.removeLineColorListener();
        // The brush is built from the selection's color; setColorPickerSelectionState falls back
        // to undefined or different when the brush is null.
        this.setColorPickerSelectionState(m_lineColorButton, m_lineColorCustomize, m_LinePropSelection
                .isLineColorConfigured(),
                AGraphicsBrush.createBrush(m_LinePropSelection.getLineColor()));
        this.addLineColorListener();
    }

    /**
     * If the selection is not colorable, the checkbox state becomes 0 and the combo is cleared.
     * Otherwise any old PEN_STYLE_INVALID placeholder is removed first, so at most one ever
     * exists. Example: the items are solid, dashed and dotted, and a mixed selection returns a
     * null style with a nonzero state; the "configured but different" placeholder is inserted at
     * index 0, giving four items. The next refresh, with style DASHED, removes it and selects
     * dashed.
     */
    private void setLineStyleSelectionState() {

        this.removeLineStyleListener();

        final boolean isColorable = this.getSelection().isColorable();
        // The checkbox's read-only flag also decides whether the combo is editable.
        this.m_LineStyleComboBox.setEnabled(isColorable && !m_lineStyleCustomize.isReadOnly());
        this.m_lineStyleCustomize.setEnabled(isColorable);
        if (!isColorable) {
            this.m_lineStyleCustomize.setState(0);
            this.m_LineStyleComboBox.setSelectedIndex(-1);
        } else {
            final int pvtINVALID_IX = this.getLineStyleIndex(ALineStyle.PEN_STYLE_INVALID);
            if (-1 != pvtINVALID_IX) {
                this.m_LineStyleComboBox.removeItemAt(pvtINVALID_IX);
            }

            ALineStyleItem selected = null;
            int stateCombBox = this.m_LinePropSelection.isLineStyleConfigured();
            this.m_lineStyleCustomize.setState(stateCombBox);

            ALineStyle value = this.m_LinePropSelection.getLineStyle();
            if (null != value) {
                // Null if no combo item matches the style.
                selected = this.getLineStyleItem(value);
            } else if (0 == stateCombBox) {
                selected = new ALineStyleItem(ALineStyle.PEN_STYLE_INVALID, this.getResourceString("ID_NEWTEMPLATE_WIZARD.NOT_CONFIGURED.LBI"));
                this.m_LineStyleComboBox.insertItemAt(selected, 0);
            } else {
                selected = new ALineStyleItem(ALineStyle.PEN_STYLE_INVALID, this
                        .getResourceString("ID_NEWTEMPLATE_WIZARD.CONFIGURED_BUT_DIFFERENT.LBI"));
                this.m_LineStyleComboBox.insertItemAt(selected, 0);
            }
            this.m_LineStyleComboBox.setSelectedItem(selected);
        }

        this.addLineStyleListener();
    }

    /**
     * The field is first reset to a blank 1. A width of -1 leaves it blank; for example, a width
     * of 3 on a colorable selection shows 3.
     */
    private void setLineWeigthSelectionState() {

        this.removeLineWeigthListener();

        this.initializeIntField(this.m_LineWeigthSpinControl, 1);
        final boolean bIsColorable = this.m_LinePropSelection.isColorable();
        m_lineWeightCustomize.setEnabled(bIsColorable);
        // The checkbox's read-only flag also gates whether the field is editable.
        m_LineWeigthSpinControl.setEnabled(bIsColorable && !m_lineWeightCustomize.isReadOnly());

        m_lineWeightCustomize.setState(this.m_LinePropSelection.isLineWidthConfigured());
        if (bIsColorable) {
            int value = this.m_LinePropSelection.getLineWidth();
            if (-1 != value) {
                m_LineWeigthSpinControl.setValue(value);
            }
        }

        this.addLineWeigthListener();
    }

    /**
     * With a non-null brush, the picker shows it. With a null brush, a state of 0 shows undefined
     * and any other state shows different. For a non-colorable selection, the picker's value is
     * left as it was and the picker is only disabled.
     */
    protected void setColorPickerSelectionState(AAbstractColorPicker colorPicker, ATwoStateCheckBoxEx checkBox,
            int state, AGraphicsBrush brush) {

        boolean bIsColorable = this.getSelection().isColorable();

        checkBox.setState(state);

        if (bIsColorable) {
            if (null != brush) {
                colorPicker.setSelectedBrush(brush);
            } else if (0 == state) {
                colorPicker.setUndefined();
            } else {
                colorPicker.setDifferent();
            }
        }

        colorPicker.setEnabled(bIsColorable && !colorPicker.isReadOnly());
    }

    /**
     * Protected so a subclass can add controls; the three rows are created in the same order they
     * are laid out.
     */
    protected void createControls() {
        createColorControls();
        createStyleControls();
        createLineWeigthControls();
    }

    private void createColorControls() {

        m_lineColorCustomize = this.createCheckBox("LINEPROPERTIESPANEL.LineColor.DBI");
        m_lineColorCustomize.setName(AConfigurationDialogElementID.CHECKBOX_TEMPLATE_LINE_COLOR_CUSTOMIZE.toString());
        // The picker starts with no color; setLineColorSelectionState gives it one later.
        this.m_lineColorButton = createColorButton(null);
        this.m_lineColorButton.getComponent().setName(
                AConfigurationDialogElementID.COLORPICKER_TEMPLATE_LINE_COLOR.toString());

    }

    private void createStyleControls() {

        this.m_lineStyleCustomize = this.createCheckBox("LINEPROPERTIESPANEL.LineStyle.DBI");
        this.m_lineStyleCustomize.setName(AConfigurationDialogElementID.CHECKBOX_TEMPLATE_LINE_STYLE_CUSTOMIZE
                .toString());

        // Only these three real styles are added here; placeholders are inserted at index 0 later
        // by setLineStyleSelectionState.
        this.m_LineStyleComboBox = new AComboBox();
        this.m_LineStyleComboBox.setName(AConfigurationDialogElementID.COMBOBOX_TEMPLATE_LINE_STYLE.toString());
        this.m_LineStyleComboBox.addItem(new ALineStyleItem(ALineStyle.PEN_STYLE_SOLID, this
                .getResourceString("LINEPROPERTIESPANEL.PEN_STYLE_SOLID.LBI")));
        this.m_LineStyleComboBox.addItem(new ALineStyleItem(ALineStyle.PEN_STYLE_DASHED, this
                .getResourceString("LINEPROPERTIESPANEL.PEN_STYLE_DASHED.LBI")));
        this.m_LineStyleComboBox.addItem(new ALineStyleItem(ALineStyle.PEN_STYLE_DOTTED, this
                .getResourceString("LINEPROPERTIESPANEL.PEN_STYLE_DOTTED.LBI")));
    }

    private void createLineWeigthControls() {
        this.m_lineWeightCustomize = this.createCheckBox("LINEPROPERTIESPANEL.LineWidth.DBI");
        this.m_lineWeightCustomize
                .setName(AConfigurationDialogElementID.CHECKBOX_TEMPLATE_LINE_WEIGHT.toString());

        // Accepts widths from 1 to 10, and uses the given resource key for its out-of-range
        // message.
        this.m_LineWeigthSpinControl = createIntField(1, 10, "LINEPROPERTIESPANEL.LINE_WIDTH_OUT_OF_RANGE.INF");
        this.m_LineWeigthSpinControl
                .setName(AConfigurationDialogElementID.INTFIELD_TEMPLATE_LINE_WEIGHT_SPINCONTROL.toString());
        // register key action to apply the entered value immediately
        ActionListener action = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Moving focus to the panel makes the field give up focus, so the user does not
                // have to tab away.
                ALinePropertiesPanel.this.requestFocus();
            }
        };
        this.m_LineWeigthSpinControl.registerKeyboardAction(action, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
                JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    }

    private ALineStyleItem getLineStyleItem(ALineStyle value) {

        final int temp = this.getLineStyleIndex(value);

        if (-1 != temp) {
            return (ALineStyleItem) this.m_LineStyleComboBox.getItemAt(temp);
        }

        return null;
    }

    /**
     * A linear scan that returns the first item whose style equals the value, or -1, including for
     * the placeholder style PEN_STYLE_INVALID.
     */
    private int getLineStyleIndex(ALineStyle value) {
        for (int i = 0; i < this.m_LineStyleComboBox.getItemCount(); i++) {
            final ALineStyleItem temp = (ALineStyleItem) this.m_LineStyleComboBox.getItemAt(i);
            if (temp.getLineStyle().equals(value)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Adds the color, style and width rows in that order. The width field keeps its natural size,
     * while the picker and combo stretch horizontally.
     */
    protected void addLinePanel() {

        ARow colorRow = new ARow();
        colorRow.add(m_lineColorCustomize, AResizing.NONE);
        colorRow.add(m_lineColorButton.getComponent(), AResizing.HORIZONTAL);

        this.add(colorRow);
        
        ARow linePropRow = new ARow();
        linePropRow.add(this.m_lineStyleCustomize, AResizing.NONE);
        linePropRow.add(this.m_LineStyleComboBox, AResizing.HORIZONTAL);
        
        this.add(linePropRow);

        ARow widthRow = new ARow();
        widthRow.add(this.m_lineWeightCustomize, AResizing.NONE);
        widthRow.add(this.m_LineWeigthSpinControl, AResizing.NONE);

        this.add(widthRow);

    }

    /**
     * The value is set before the text is cleared, so the field holds the default while showing
     * nothing.
     */
    protected void initializeIntField(AIntField intField, int defaultValue) {
        intField.setValue(defaultValue);
        intField.clearText(true);
    }

    @Override
    public IHasReadOnlyState[] getReadOnlyComponents() {
        // Lists both the checkbox and the value control of each row, so read-only mode covers all
        // six controls.
        return new IHasReadOnlyState[] { this.m_lineColorCustomize, this.m_lineColorButton, this.m_lineStyleCustomize,
                this.m_LineStyleComboBox, this.m_lineWeightCustomize, this.m_LineWeigthSpinControl };
    }
}
