/*
 * Builds the fill and line page of a symbol editor property dialog. The page body is a frame panel
 * around a mixed panel, which stacks a colour top panel above a line panel holding controls for
 * line colour, style, width and the fixed flag. Each line control starts from the handler's
 * current stroke value and sends every edit straight back to the handler through its own small
 * listener. Building the mixed panel also stores the top panel in m_topPanel, which activate uses
 * to refresh the fill colour.
 */
package com.quadetro.aris.client.components.symboleditor.gui.dialogs;

import com.quadetro.aris.client.common.gui.ASliderWithSpinbox;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AColorPicker;
import com.quadetro.framework.gui.AComboBox;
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
     * Assigned inside AMixedPanel's constructor while this page's constructor runs. The null
     * initializer runs before the constructor body, so the field is not cleared again and holds
     * the panel once construction returns.
     */
    private AColorPropertyPageTopPanel m_topPanel = null;

    public FillAndLineChooserPage(
            String key,
            IResourceBundle resource,
	        AMFElementOptionDialogHandler handler) {
        super(key, ADialogPageSize.NORM, resource, handler);
        // With BorderLayout, the frame panel added at CENTER takes all the space the page has.
        m_Panel.setLayout(new BorderLayout());
        m_Panel.add(new AFramePanel(handler), BorderLayout.CENTER);
    }

    /**
     * Only the top panel's fill colour is refreshed here. The line controls keep the values they
     * read when they were built.
     */
    @Override
    public void activate() {
        m_topPanel.updateFillColor();
    }

    public String getHelpId() {
        return "HID_PROPERTY_FILLANDLINE_DIALOG.HLP"; //$NON-NLS-1$
    }

    public String getPageId() {
        return "SYMBOL_EDITOR_FILLANDLINE_PROPERTY_PAGE"; //$NON-NLS-1$
    }

    /**
     * Reports a valid state whatever the controls hold.
     */
    public boolean isInValidState() {
        return true;
    }

    private class ABottomPanel extends ALabelPanel {
        AMFElementOptionDialogHandler m_handler = null;

        JTextField createTextField(String text) {
            return new JTextField(text);
        }
        ABottomPanel(AMFElementOptionDialogHandler handler) {
            super(FillAndLineChooserPage.this.m_bundle);
            m_handler = handler;

            setBorder(BorderFactory.createTitledBorder(
                    getResourceString("CHANGECOLOR.Dialog.BottomBorderTitle.DBT"))); //$NON-NLS-1$

            // The picker starts at the handler's stroke colour; if that colour is null, the picker
            // keeps its own initial colour.
            AColorPicker colorPick = AControlFactory.createColorPicker(null, this);
            Color linecol= m_handler.getStrokeColor();
            if (linecol!= null)
                colorPick.setSelectedColor(linecol);
            colorPick.addValueChangedListener(new LineColorChooserActionListener(colorPick,m_handler));

            // The slider runs from 0 to 20, with a major tick every 5 and a minor tick every 1.
            ASliderWithSpinbox lineWidth= new ASliderWithSpinbox(0,20,getBundle().getLocale());
            JSlider sliderJ = lineWidth.getSlider();
            sliderJ.setPaintTicks(true);
            sliderJ.setPaintLabels(true);
            // -1 means no common stroke width
            int width= m_handler.getStrokeWidth();
            // A width of -1 is shown as 0, so a mixed width starts the slider at its lowest
            // position.
            if (width!= -1)
                sliderJ.setValue(width);
            else
                sliderJ.setValue(0);

            sliderJ.setMajorTickSpacing(5);
            sliderJ.setMinorTickSpacing(1);

            // The listener forwards only values reported while adjusting, as its valueChanged
            // shows.
            lineWidth.addChangeListener(new LineWidthChooserActionListener(m_handler));

            // Auswahlbutton zum Setzen von Linientypen
            String [] styles={FillAndLineChooserPage.this.m_bundle.getString("CHANGECOLOR.Dialog.LineStyle.SOLID.LBI"),
                    FillAndLineChooserPage.this.m_bundle.getString("CHANGECOLOR.Dialog.LineStyle.DASHED.LBI"),
                    FillAndLineChooserPage.this.m_bundle.getString("CHANGECOLOR.Dialog.LineStyle.DOTED.LBI"),
                    ""};
            // The fourth, blank entry stands for the undefined style, so its index 3 matches style
            // -1.
            AComboBox styleList= new AComboBox(styles);
            int st= m_handler.getStrokeStyle();
            // -1 selects index 3, 0 selects 0 and 1 selects 1. Every other value, 2 included,
            // selects index 2.
            if (st== -1)
                styleList.setSelectedIndex(3);
            else
                styleList.setSelectedIndex(st== 0 ? 0 : (st== 1 ? 1 : 2));
            // The listener is added after the initial selection, so setting that selection is not
            // sent to the handler as an edit.
            styleList.addActionListener(new LineStyleHelper(m_handler));

            add("CHANGECOLOR.Dialog.LineColor.DBT", ALabelPosition.LEFT,
                    colorPick.getComponent(),
                    AResizing.NONE,
                    ASpace.NONE,
                    ASpace.NONE);

            add("CHANGECOLOR.Dialog.LineStyle.DBT", ALabelPosition.LEFT,
                    styleList,
                    AResizing.HORIZONTAL,
                    ASpace.LINESPACE,
                    ASpace.NONE);

            add("CHANGECOLOR.Dialog.LineWidth.DBT", ALabelPosition.LEFT,
                    lineWidth,
                    AResizing.HORIZONTAL,
                    ASpace.LINESPACE,
                    ASpace.NONE);

            ACheckBox lineFixed = new ACheckBox(getResourceString("CHANGECOLOR.Dialog.LineFixed.DBT"));
            lineFixed.setMnemonic(FillAndLineChooserPage.this.m_bundle.getMnemonic("CHANGECOLOR.Dialog.LineFixed.DBT"));
            // The box shows the inverse of the replaceable flag. A null flag shows the box as
            // undefined, TRUE leaves it unchecked and FALSE checks it.
            if (m_handler.getStrokeReplaceable()==null)
                lineFixed.setUndefined();
            else
                lineFixed.setSelected(Boolean.valueOf(!m_handler.getStrokeReplaceable().booleanValue()));
            lineFixed.addActionListener(new StrokeReplaceableActionListener(m_handler));
            add(
                    lineFixed,
                    AResizing.NONE,
                    ASpace.NONE,
                    ASpace.NONE);

            fillGap();
        }
    }

    /**
     * Writes the inverse of the checkbox state: checked stores FALSE and unchecked stores TRUE, so
     * a click always leaves a non-null flag.
     */
    private static class StrokeReplaceableActionListener implements ActionListener {
        AMFElementOptionDialogHandler m_handler = null;
        public StrokeReplaceableActionListener(AMFElementOptionDialogHandler handler) {
            m_handler = handler;
        }

        public void actionPerformed(ActionEvent e) {
            if (((ACheckBox) e.getSource()).getModel().isSelected())
                m_handler.setStrokeReplaceable(Boolean.FALSE);
            else
                m_handler.setStrokeReplaceable(Boolean.TRUE);
        }
    }

    private static class LineWidthChooserActionListener implements ASliderWithSpinbox.ISliderWithSpinboxChangeListener {
        private AMFElementOptionDialogHandler m_handler = null;
        public LineWidthChooserActionListener(AMFElementOptionDialogHandler handler) {
            m_handler = handler;
        }

        /**
         * Only values delivered with adjusting set to true reach the handler; a change reported
         * with adjusting false is dropped here.
         */
        public void valueChanged(int newValue, boolean adjusting) {
            if (adjusting)
                m_handler.setLineWidth(newValue);
        }
    }

    private static class LineStyleHelper implements ActionListener {
        AMFElementOptionDialogHandler m_handler = null;
        public LineStyleHelper(
                AMFElementOptionDialogHandler handler) {
            m_handler = handler;
        }

        /**
         * Turns the combo index back into a stroke style: indexes 0 to 2 pass through unchanged
         * and index 3, the blank entry, becomes -1. Any other index, such as -1 when nothing is
         * selected, throws IllegalStateException.
         */
        public void actionPerformed(ActionEvent e) {
            int index= ((AComboBox) e.getSource()).getSelectedIndex();
            // stroke styles: 0 = solid, 1 = dashed, 2 = dotted, -1 = undefined
            switch (index) {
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
                    throw new IllegalStateException("this value in the listBox ist is not known"); //$NON-NLS-1$
            }
        }
    }

    /**
     * Holds only the mixed panel; this is the component the page places at its centre.
     */
    private class AFramePanel extends ALabelPanel {
        AFramePanel(AMFElementOptionDialogHandler handler) {
            super(FillAndLineChooserPage.this.m_bundle);
            AMixedPanel panel = new AMixedPanel(handler);
            addPanel(panel);

            fillGap();
        }
    }

    private class AMixedPanel extends ALabelPanel {
        AMixedPanel(AMFElementOptionDialogHandler handler) {
            super(FillAndLineChooserPage.this.m_bundle);
            // The top panel is created and stored in the outer field before the line panel is
            // added below it. Both panels get the same handler.
            FillAndLineChooserPage.this.m_topPanel = new AColorPropertyPageTopPanel(handler,FillAndLineChooserPage.this.m_bundle);
            add(FillAndLineChooserPage.this.m_topPanel, AResizing.BOTH);
            add(new ABottomPanel(handler), AResizing.BOTH);
        }
    }
    /**
     * Sends a changed colour from the line colour picker to the handler.
     */
    private class LineColorChooserActionListener implements IColorPickerValueChangedListener {
        private AColorPicker m_button = null;
        private AMFElementOptionDialogHandler m_handler = null;
        public LineColorChooserActionListener(AColorPicker button,AMFElementOptionDialogHandler handler) {
            m_button = button;
            m_handler = handler;
        }

        /**
         * Reads the colour the picker currently shows instead of taking it as an argument, so both
         * overloads send the same value.
         */
        public void colorChanged() {
            m_handler.setLineColor(m_button.getSelectedColor());
        }

        /**
         * Ignores the colour argument and sends the picker's current colour through the other
         * overload.
         */
        public void colorChanged(Color color) {
            colorChanged();
        }
    }
}
