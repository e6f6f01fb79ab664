/*
 * Builds a symbol editor dialog page for editing a shape's fill and line properties, wiring each
 * control to an AMFElementOptionDialogHandler. The outer panel holds one mixed panel that stacks a
 * top section (fill brush plus a fill-fixed check box) over a bottom section (line color, style,
 * width and a line-fixed check box). Each control is first set from the handler's current value,
 * with null or -1 shown as an undefined state. Listeners then write user changes back to the
 * handler. activate refreshes the fill picker from the handler whenever the page is shown, which
 * relies on the constructor having created the top panel.
 */
package com.quadetro.aris.client.components.symboleditor.gui.dialogs;

import com.quadetro.aris.client.common.gui.ASliderWithSpinbox;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AColorPicker;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGradientPicker;
import com.quadetro.framework.gui.IColorPickerValueChangedListener;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.JTextField;

public class FillAndLineChooserPage extends PrimitiveObjektPropertyAndOptionPage {

    /**
     * Assigned while AMixedPanel is built inside this page's constructor, so it is non-null by the
     * time activate can run.
     */
    private ATopPanel    m_topPanel        = null;

    /**
     * Builds the whole control tree at once; the handler is both the source of initial values and
     * the sink for every change.
     */
    public FillAndLineChooserPage(String label, IResourceBundle bundle, AMFElementOptionDialogHandler handler) {
        super(label, ADialogPageSize.NORM, bundle, handler);
        m_Panel.setLayout(new BorderLayout());
        m_Panel.add(new AFramePanel(handler), BorderLayout.CENTER);
    }

    /**
     * Re-reads the brush each time the page becomes active, so the picker shows the handler's
     * current fill rather than the one captured at construction.
     */
    @Override
    public void activate() {
        m_topPanel.updateFillColor();
    }

    public String getHelpId() {
        return "HID_PROPERTY_FILLANDLINE_DIALOG.HLP";
    }

    public String getPageId() {
        return "SYMBOL_EDITOR_FILLANDLINE_PROPERTY_PAGE";
    }

    /**
     * Always true: this page never blocks the dialog from closing or switching pages.
     */
    public boolean isInValidState() {
        return true;
    }

    /**
     * Wraps the mixed panel and fills the leftover space below it so the sections stay at the top.
     */
    private class AFramePanel extends ALabelPanel {

        AFramePanel(AMFElementOptionDialogHandler handler) {
            super(m_bundle);
            addPanel(new AMixedPanel(handler));
            fillGap();
        }

    }

    private class AMixedPanel extends ALabelPanel {

        AMixedPanel(AMFElementOptionDialogHandler handler) {
            super(m_bundle);
            // Storing the top panel in the outer field here is what lets activate reach
            // updateFillColor later.
            add(m_topPanel = new ATopPanel(handler), AResizing.BOTH);
            add(new ABottomPanel(handler), AResizing.BOTH);
        }

    }

    private class ATopPanel extends ALabelPanel {

        private AMFElementOptionDialogHandler m_handler   = null;

        AGradientPicker                       m_fillEffects;

        /**
         * Quietly does nothing when there is no handler or the handler has no brush, leaving the
         * picker's current selection untouched.
         */
        private void updateFillColor() {

            if (m_handler == null) {
                return;
            }

            final AGraphicsBrush brush = m_handler.getBrush();

            if (brush == null)
                return;

            m_fillEffects.setSelectedBrush(brush);
        }

        ATopPanel(AMFElementOptionDialogHandler handler) {
            super(m_bundle);
            m_handler = handler;
            setBorder(BorderFactory
                    .createTitledBorder(getResourceString("CHANGECOLOR.Dialog.TopBorderTitle.DBT")));
            ACheckBox fillColorCheckBox = new ACheckBox(getResourceString("CHANGECOLOR.Dialog.FillColorFixed.DBT"));
            fillColorCheckBox.setMnemonic(m_bundle.getMnemonic("CHANGECOLOR.Dialog.FillColorFixed.DBT"));

            // A null replaceable flag means the value is unknown (e.g. mixed across a selection),
            // so the box goes to its undefined state; otherwise checked means not replaceable, so
            // Boolean.FALSE shows as checked.
            if (m_handler.getFillReplaceable() == null) {
                fillColorCheckBox.setUndefined();
            } else {
                fillColorCheckBox.setSelected(Boolean.valueOf(m_handler.getFillReplaceable().booleanValue() == false));
            }
            fillColorCheckBox.addActionListener(new FillReplaceableActionListener(m_handler));

            m_fillEffects = AControlFactory.createGradientPicker(this);

            // Both callbacks push the picker's whole selected brush to the handler, so a gradient
            // is kept even when the event only carries a single color.
            m_fillEffects.addValueChangedListener(new IColorPickerValueChangedListener() {

                // The cast assumes the picker hands back an AGraphicsBrush, as the handler's
                // setter needs.
                public void colorChanged() {
                    m_handler.setFillBrush((AGraphicsBrush)m_fillEffects.getSelectedBrush());
                }

                // The passed color is ignored; the brush read from the picker is the value that
                // counts.
                public void colorChanged(Color newColor) {
                    colorChanged();
                }
            });

            m_fillEffects.setSelectedBrush(m_handler.getBrush());

            add("CHANGECOLOR.Dialog.FillColor.DBT", ALabelPosition.LEFT, m_fillEffects.getComponent(), AResizing.NONE);
            add(fillColorCheckBox, AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.NONE);
            fillGap();
        }

        JTextField createTextField(String text) {
            JTextField textfield = new JTextField(text);
            return textfield;
        }

    }

    private class ABottomPanel extends ALabelPanel {

        AMFElementOptionDialogHandler m_handler = null;

        JTextField createTextField(String text) {
            JTextField textfield = new JTextField(text);
            return textfield;
        }

        ABottomPanel(AMFElementOptionDialogHandler handler) {
            super(m_bundle);
            m_handler = handler;
            setBorder(BorderFactory.createTitledBorder(getResourceString("CHANGECOLOR.Dialog.BottomBorderTitle.DBT")));
            
            
            // A null handler stroke color leaves the picker at its own default instead of clearing
            // it.
            AColorPicker lineColorChooserButton = AControlFactory.createColorPicker(null, this);

            Color lineColor = m_handler.getStrokeColor();
            if (lineColor != null) {
                lineColorChooserButton.setSelectedColor(lineColor);
            }
            lineColorChooserButton.addValueChangedListener(new LineColorChooserActionListener(lineColorChooserButton,
                    m_handler));

            // Width range is 0 to 20; with major ticks every 5 and minor every 1, labels show at
            // 0, 5, 10, 15 and 20.
            ASliderWithSpinbox spinbox = new ASliderWithSpinbox(0, 20, getBundle().getLocale());
            JSlider slider = spinbox.getSlider();
            slider.setPaintTicks(true);
            slider.setPaintLabels(true);
            int lineWidth = m_handler.getStrokeWidth();
            // -1 from the handler means an undefined width and is shown as 0, e.g. a width of 3
            // puts the slider at 3 and -1 puts it at 0.
            if (lineWidth != -1) {
                slider.setValue(lineWidth);
            } else {
                slider.setValue(0);
            }

            slider.setMajorTickSpacing(5);
            slider.setMinorTickSpacing(1);

            spinbox.addChangeListener(new LineWidthChooserActionListener(m_handler));

            // The fourth, empty entry stands for an undefined style so the combo box can display
            // "no common value"; its index must match the case 3 in LineStyleHelper.
            String lineWidthLabels[] = new String[4];
            lineWidthLabels[0] = m_bundle.getString("CHANGECOLOR.Dialog.LineStyle.SOLID.LBI");
            lineWidthLabels[1] = m_bundle.getString("CHANGECOLOR.Dialog.LineStyle.DASHED.LBI");
            lineWidthLabels[2] = m_bundle.getString("CHANGECOLOR.Dialog.LineStyle.DOTED.LBI");
            lineWidthLabels[3] = "";

            AComboBox lineStyleChooser = new AComboBox(lineWidthLabels);
            int lineStyle = m_handler.getStrokeStyle();
            if (lineStyle == -1) {
                lineStyleChooser.setSelectedIndex(3);
            } else {
                // Styles 0 and 1 map to their own index; any other value, e.g. 5, falls through to
                // index 2, and choosing index 2 later writes back style 2.
                int selectedIndex = lineStyle == 0 ? 0 : lineStyle == 1 ? 1 : 2;
                lineStyleChooser.setSelectedIndex(selectedIndex);
            }
            lineStyleChooser.addActionListener(new LineStyleHelper(m_handler));

            add("CHANGECOLOR.Dialog.LineColor.DBT", ALabelPosition.LEFT, lineColorChooserButton.getComponent(),
                    AResizing.NONE, ASpace.NONE, ASpace.NONE);
            add("CHANGECOLOR.Dialog.LineStyle.DBT", ALabelPosition.LEFT, lineStyleChooser, AResizing.HORIZONTAL,
                    ASpace.LINESPACE, ASpace.NONE);

            add("CHANGECOLOR.Dialog.LineWidth.DBT", ALabelPosition.LEFT, spinbox, AResizing.HORIZONTAL,
                    ASpace.LINESPACE, ASpace.NONE);

            ACheckBox lineColorCheckBox = new ACheckBox(getResourceString("CHANGECOLOR.Dialog.LineFixed.DBT"));
            lineColorCheckBox.setMnemonic(m_bundle.getMnemonic("CHANGECOLOR.Dialog.LineFixed.DBT"));

            // Same tri-state rule as the fill check box: null shows as undefined, and a
            // non-replaceable stroke shows as checked.
            if (m_handler.getStrokeReplaceable() == null) {
                lineColorCheckBox.setUndefined();
            } else {
                lineColorCheckBox.setSelected(Boolean.valueOf(m_handler.getStrokeReplaceable().booleanValue() == false));
            }
            lineColorCheckBox.addActionListener(new StrokeReplaceableActionListener(m_handler));

            add(lineColorCheckBox, AResizing.NONE, ASpace.NONE, ASpace.NONE);
            fillGap();
        }
    }

    /**
     * Needs the picker reference because it reads the chosen color back from the button instead of
     * using the callback argument.
     */
    private class LineColorChooserActionListener implements IColorPickerValueChangedListener {

        private AColorPicker                   m_button;
        private AMFElementOptionDialogHandler m_handler = null;

        public LineColorChooserActionListener(AColorPicker button, AMFElementOptionDialogHandler handler) {
            m_button = button;
            m_handler = handler;
        }

        /**
         * Sends the picker's current color to the handler as the line color; it may be null if the
         * picker has none selected.
         */
        public void colorChanged() {
            Color selectedColor = m_button.getSelectedColor();
            m_handler.setLineColor(selectedColor);
        }

        public void colorChanged(Color newColor) {
            colorChanged();
        }
    }

    private static class StrokeReplaceableActionListener implements ActionListener {

        AMFElementOptionDialogHandler m_handler = null;

        public StrokeReplaceableActionListener(AMFElementOptionDialogHandler handler) {
            m_handler = handler;
        }

        // A checked box means the line is fixed, i.e. not replaceable.
        public void actionPerformed(ActionEvent e) {
            // The source is cast to ACheckBox, so this listener only fits check boxes; the model's
            // selected state is read after the click has toggled it.
            ACheckBox checkbox = (ACheckBox)e.getSource();
            if (checkbox.getModel().isSelected() == true) {
                m_handler.setStrokeReplaceable(Boolean.FALSE);
            } else {
                m_handler.setStrokeReplaceable(Boolean.TRUE);
            }
        }
    }

    private static class FillReplaceableActionListener implements ActionListener {

        AMFElementOptionDialogHandler m_handler = null;

        public FillReplaceableActionListener(AMFElementOptionDialogHandler handler) {
            m_handler = handler;
        }

        // A checked box means the fill is fixed, i.e. not replaceable.
        public void actionPerformed(ActionEvent e) {
            // Uses the same inversion as the stroke listener: selected writes FALSE, cleared
            // writes TRUE, so the undefined state is never written back.
            ACheckBox checkbox = (ACheckBox)e.getSource();
            if (checkbox.getModel().isSelected() == true) {
                m_handler.setFillReplaceable(Boolean.FALSE);
            } else {
                m_handler.setFillReplaceable(Boolean.TRUE);
            }
        }
    }

    private static class LineStyleHelper implements ActionListener {

        AMFElementOptionDialogHandler m_handler = null;

        public LineStyleHelper(AMFElementOptionDialogHandler handler) {
            m_handler = handler;
        }

        // Maps the combo box index to a stroke style; the empty last entry means undefined (-1).
        public void actionPerformed(ActionEvent e) {
            // The cases must follow the order of lineWidthLabels in ABottomPanel; an index outside
            // 0 to 3, such as -1 when nothing is selected, throws.
            AComboBox listBox = (AComboBox)e.getSource();
            switch (listBox.getSelectedIndex()) {
                case 0:
                    m_handler.setStrokeStyle(0);
                    break;
                case 1:
                    m_handler.setStrokeStyle(1);
                    break;
                case 2:
                    m_handler.setStrokeStyle(2);
                    break;
                case 3:
                    m_handler.setStrokeStyle(-1);
                    break;
                default:
                    throw new IllegalStateException("this value in the listBox ist is not known");
            }
        }
    }

    /**
     * Links slider or spin box changes to the handler's line width setter.
     */
    private static class LineWidthChooserActionListener implements ASliderWithSpinbox.ISliderWithSpinboxChangeListener {

        private AMFElementOptionDialogHandler m_handler = null;

        public LineWidthChooserActionListener(AMFElementOptionDialogHandler handler) {
            m_handler = handler;
        }

        
        /**
         * Only notifications flagged as adjusting reach the handler; calls with isAdjusting false
         * are dropped, so the width written is the value reported during adjustment, e.g. dragging
         * from 2 to 4 sends 3 and 4 as they are reported.
         */
        public void valueChanged(int value, boolean isAdjusting) {
            if( isAdjusting) {
                m_handler.setLineWidth(value);
            }
        }

    }

}
