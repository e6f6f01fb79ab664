/*
 * Builds an options panel with two labelled 0 to 100 sliders and a checkbox, where each slider row
 * shows a small preview of an edge shape drawn from the slider's current value. Each slider row
 * listens to its own slider and repaints its preview on every change, so the outer class only
 * reads, writes and enables the controls. The base panel from getPanel receives the rows in order,
 * fillGap is called after the last row, and addAsStandard runs at the very end when isStandardSet
 * is true.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.common.gui.ASliderWithSpinbox;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.AOptionsPanel;
import com.quadetro.aris.common.graphics.edgemanager.AEdgeManager;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.util.Locale;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

public class AEdgeOptionsPanel extends AOptionsPanel implements IConstants
{
    /**
     * A label and preview in one row above a slider with spinbox; the row registers itself as the
     * slider's listener, so the preview follows the slider without any help from the outer panel.
     */
    private static class ASliderWithLabel extends ALabelPanel implements ASliderWithSpinbox.ISliderWithSpinboxChangeListener
    {
        private ASliderWithSpinbox m_slider;
        private JPanel m_preview;

        /**
         * showArcPath selects both the preview shape (arc or corner curve) and the preview width.
         */
        ASliderWithLabel(String strSlider, char mnemonicSlider, int min, int max, int nCorrectionY, int height, int charWidth, boolean showArcPath, IResourceBundle bundle, Locale locale)
        {
            super(bundle);
            ARow row = new ARow();
            ALabel label = new ALabel(strSlider);
            row.add(label, AResizing.NONE);

            // Arc previews get 70 pixels of width and curve previews 40; the height is fixed at 40
            // further down.
            final int nPreviewWidth = showArcPath ? 70 : 40;

            // Copied into a final local so the anonymous preview panel can capture it.
            final boolean fShowArcPath = showArcPath;
            m_preview = new JPanel()
            {
                public void paint(Graphics g)
                {
                    Graphics2D gr = (Graphics2D) g;
                    // paint itself is overridden, so the default background painting does not run
                    // and the clip is filled by hand before drawing.
                    gr.setColor(getParent().getBackground());
                    gr.fill(gr.getClip());

                    gr.setStroke(new BasicStroke(1));
                    gr.setColor(Color.black);
                    // The slider value is scaled to 0..30 with integer division, e.g. 50 gives
                    // 50*30/100 = 15 and 33 gives 990/100 = 9; the arc runs between two points at
                    // y 30, the curve goes from (0,0) through the corner (0,38) to (width,38).
                    if(fShowArcPath)
                        gr.draw(AEdgeManager.getArcPath(new Point(0, 30), new Point(nPreviewWidth, 30), getValue() * 30 / 100));
                    else
                        gr.draw(AEdgeManager.getCurvePath(new Point(0, 0), new Point(0, 38), new Point(nPreviewWidth, 38), getValue() * 30 / 100));
                }
            };

            // Size, preferred, minimum and maximum are all the same, so the layout keeps the
            // preview at exactly width by 40.
            m_preview.setSize(nPreviewWidth, 40);
            Dimension dimension = new Dimension(nPreviewWidth, 40);
            m_preview.setPreferredSize(dimension);
            m_preview.setMaximumSize(dimension);
            m_preview.setMinimumSize(dimension);

            row.add(m_preview, AResizing.BOTH);

            add(row, ASpace.NONE, ASpace.NONE);

            m_slider = new ASliderWithSpinbox(min, max, locale);
            m_slider.setPaintTicks(true);
            // Registering this row means valueChanged and stateChanged, which both only repaint
            // the preview, are the path by which slider moves reach the drawing.
            m_slider.addChangeListener(this);
            add(m_slider, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE);
            // Linking the label to the slider lets the mnemonic set next move focus to the slider.
            label.setLabelFor(m_slider);
            AGuiHelper.setDisplayedMnemonic(label, mnemonicSlider);
        }

        public int getValue()
        {
            return m_slider.getValue();
        }

        public void setValue(int value)
        {
            m_slider.setValue(value);
        }

        // implementierung von ChangeListener
        public void stateChanged(ChangeEvent e)
        {
            m_preview.repaint();
        }

        /**
         * Disabling a Swing container does not disable its children, so the slider is disabled
         * explicitly as well.
         */
        public void setEnabled(boolean isEnabled)
        {
            super.setEnabled(isEnabled);
            m_slider.setEnabled(isEnabled);
        }

        public void valueChanged(int value, boolean finalValue)
        {
            m_preview.repaint();
        }
    }


    private ASliderWithLabel m_arcSizeSlider;
    private ASliderWithLabel m_curveSizeSlider;

    private ACheckBox m_RightAngelsCheckBox;

    /**
     * Both sliders share the bundle's locale and a 0..100 range; the font metrics of this panel
     * give the height and character width handed to each slider row.
     */
    public AEdgeOptionsPanel(IResourceBundle bundle, boolean isStandardSet)
    {
        super(bundle);
        ALabelPanel panel = getPanel(isStandardSet);
        FontMetrics fm = getFontMetrics(getFont());
        int charWidth = fm.charWidth('_');
        int height = fm.getHeight();

        Locale currentLocale = bundle.getLocale();
        m_arcSizeSlider = new ASliderWithLabel(bundle.getString("ID_APROPERTY_DIALOG_MODEL_CXN_GROUPING_ARC.DBI"),
                bundle.getMnemonic("ID_APROPERTY_DIALOG_MODEL_CXN_GROUPING_ARC.DBI"), 0, 100, 0, height, charWidth, true, bundle, currentLocale);
       
        m_curveSizeSlider = new ASliderWithLabel(bundle.getString("ID_APROPERTY_DIALOG_MODEL_CXN_GROUPING_CURVE.DBI"),
                bundle.getMnemonic("ID_APROPERTY_DIALOG_MODEL_CXN_GROUPING_CURVE.DBI"), 0, 100, 0, height, charWidth, false, bundle, currentLocale);
        panel.add(m_arcSizeSlider, AResizing.HORIZONTAL);
        panel.add(m_curveSizeSlider, AResizing.HORIZONTAL);

        m_RightAngelsCheckBox = new ACheckBox(bundle.getString("ID_APROPERTY_DIALAOG_MODEL_RIGTH_ANGELS.DBI"));

        AGuiHelper.setMnemonic(m_RightAngelsCheckBox, bundle.getMnemonic("ID_APROPERTY_DIALAOG_MODEL_RIGTH_ANGELS.DBI"));
        // A fixed component name from the dialog element IDs makes the checkbox findable by name.
        m_RightAngelsCheckBox.setName(ABaseComponentsDialogElementID.NEW_CONNECTIONS_ONLY_RIGHT_ANGLED_CHECKBOX
                .toString());
        m_RightAngelsCheckBox.setBorderPainted(false);
        panel.add(m_RightAngelsCheckBox, AResizing.NONE);

        // Called after the last control so the gap is filled below everything added.
        panel.fillGap();

        if (isStandardSet)
            addAsStandard();
    }

    /**
     * The getters return the live control state, not any stored value.
     */
    public boolean getRightAngles()
    {
        return m_RightAngelsCheckBox.isSelected();
    }
    public int getArcRadius()
    {
        return m_arcSizeSlider.getValue();
    }
    public int getCurveRadius()
    {
        return m_curveSizeSlider.getValue();
    }

    public void setRightAngles(boolean value)
    {
        m_RightAngelsCheckBox.setSelected(value);
    }

    public void setArcRadius(int value)
    {
        m_arcSizeSlider.setValue(value);
    }

    public void setCurveRadius(int value)
    {
        m_curveSizeSlider.setValue(value);
    }
    
    /**
     * These three only toggle enabling; the values shown stay as they are.
     */
    public void setRightAnglesEnabled(boolean value) {
        m_RightAngelsCheckBox.setEnabled(value);
    }

    public void setArcRadiusEnabled(boolean value) {
        m_arcSizeSlider.setEnabled(value);
    }


    public void setCurveRadiusEnabled(boolean value) {
        m_curveSizeSlider.setEnabled(value);
    }
}
