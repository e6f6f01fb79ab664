/*
 * Shows a preview dialog for the symbol being edited. When the action fires, it records the
 * document's overall bounding box, saves the current symbol to bytes and parses them into a
 * metafile, then opens a dialog with a control column and a resizable preview panel. Each control
 * (the zoom list and step buttons, the width and height percentage spinners, and three checkboxes)
 * writes its value into the preview panel or the shared metafile and then repaints. The preview
 * panel must exist before the control panel is built, because building the controls pushes the
 * starting zoom, width and height into it.
 */
package com.quadetro.aris.client.components.symboleditor.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.common.gui.ADialogHelper;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AGraphicsDocumentMetaInfoHandler;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ASpinner;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Menu action for the preview; it keeps the widgets and the parsed metafile in fields so the
 * anonymous listeners and the inner panel can reach them after actionPerformed has returned.
 */
public class ASymbolEditorPreviewDialogAction extends StandardActionBase {

    /**
     * Starting width and height in percent of the bounding box, matching the spinners' starting
     * value of 100.
     */
    private static final int INITIAL_WIDTH = 100;
    private static final int INITIAL_HEIGHT = 100;

    private final SymbolEditor m_mainApp;

    private ACheckBox m_innerBoundingBoxCB;
    private ACheckBox m_outerBoundingBoxCB;
    private ASpinner m_heightSpinner;
    private ASpinner m_widthSpinner;
    private ASymbolEditorPreviewPanel m_previewPanel;
    private AComboBox m_zoomBox;
    private AArisMetafile m_amf;
    /**
     * Overall bounding box read when the action fires; calculateBounds scales its size by the
     * spinner percentages, and a null box makes the preview draw into an empty rectangle.
     */
    private Rectangle m_bounds;
    /**
     * Last zoom set through updateZoom; when not null it heads the zoom list, so values outside
     * the fixed steps, such as 1.35, can be shown and selected.
     */
    private AZoomBoxRenderer m_zoomCustomRenderer;
    
    /**
     * Inclusive zoom range accepted by updateZoom; any value outside it is ignored.
     */
    private static float MAX_ZOOM = 4.0f;
    private static float MIN_ZOOM = 0.1f;

    public ASymbolEditorPreviewDialogAction(SymbolEditor mainApp) {
        super(mainApp, mainApp.getResourceBoundle(), "MAINWND.MAINMENU.VIEW.PREVIEW");
        m_mainApp = mainApp;
        setIcon(AIconType.SYMBOL_PREVIEW.getIcon());
    }

    @Override
    public ActionState getState() {
        return ActionState.ENABLED;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Bounding box and metafile must be set before createRows, since the preview panel takes
        // m_amf in its constructor; if saving or parsing fails, the trace is printed and no dialog
        // opens.
        try {
            m_bounds = ((AGraphicsDocumentMetaInfoHandler) getDesignerDocument().getMetaInfoHandler()).getAMFEditor().getOverallBoundingBox();
            m_amf = createAmf();
            ADialogHelper.startActionDialog(m_mainApp, getProperty("PREVIEW.Dialog.DialogTitle.DBT"), null, createRows(),
                    getProperty("HID_PROPERTY_PREVIEW_DIALOG.HLP"), "SYMBOLEDITOR_PREVIEW_DIALOG_ID", ADialogPageSize.LARGE);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    private List<IGuiFrameworkRow> createRows() throws IOException {
        ARow row = new ARow();
        // Created before the control panel although it is added second, because createControlPanel
        // calls setters on m_previewPanel.
        ASymbolEditorPreviewPanel previewPanel = createPreviewPanel();
        row.add(createControlPanel(), AResizing.NONE);
        row.add(previewPanel, AResizing.BOTH);
        return Collections.<IGuiFrameworkRow> singletonList(row);
    }

    private APanel createControlPanel() {

        ALayoutablePanel panel = new ALayoutablePanel();

        m_zoomBox = new AComboBox(new DefaultComboBoxModel<AZoomBoxRenderer>(createZoomBoxModel()));
        // A fresh 1.0 instance selects the existing 100% entry because equals compares the float
        // values.
        m_zoomBox.setSelectedItem(new AZoomBoxRenderer(1.0f));
        m_previewPanel.setZoomValue(1.0f);
        m_zoomBox.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                // Picking an entry runs updateZoom, which rebuilds the list with the picked value
                // as its first, selected entry.
                updateZoom(getZoomValue().getZoomValue());
            }

        });
        ARow row = new ARow();
        row.add(addToLabeledPanel("PREVIEW.Dialog.Zoom.DBI", m_zoomBox), AResizing.NONE);
        AButton zoom100Button = new AButton();
        zoom100Button.setIcon(AIconType.ZOOM_IN.getIcon());
        zoom100Button.addActionListener(new ActionListener() {
            
            public void actionPerformed(ActionEvent e) {
                // Steps up by ten percentage points, rounded to a whole percent: at 1.25 this
                // gives round(125 + 10) / 100 = 1.35; at 4.0 the result 4.1 is rejected by
                // updateZoom.
                float roundZoom100 = Math.round(getZoomValue().getZoomValue() * 100 + 10)/(float)100;
                updateZoom(roundZoom100);
            }
        });
        AButton zoom50Button = new AButton();
        zoom50Button.setIcon(AIconType.ZOOM_OUT.getIcon());
        zoom50Button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Steps down the same way: 0.5 becomes 0.4, while 0.1 gives 0.0, which is below
                // MIN_ZOOM, so nothing changes.
                float roundZoom50 = Math.round(getZoomValue().getZoomValue() * 100 - 10)/(float)100;
                updateZoom(roundZoom50);
                
            }
        });
        // The decrease button is placed to the left of the increase button.
        row.add(zoom50Button, AResizing.NONE);
        row.add(zoom100Button, AResizing.NONE);
        panel.add(row, ASpace.LINESPACE, ASpace.NONE);
                
        // Width in percent from 20 to 1000 in steps of 20; the panel is set directly because the
        // listener is added only afterwards and sees no event for the start value.
        m_widthSpinner = new ASpinner(new SpinnerNumberModel(100, 20, 1000, 20));
        m_previewPanel.setWidth(INITIAL_WIDTH);
        m_widthSpinner.addChangeListener(new ChangeListener() {
            
            public void stateChanged(ChangeEvent e) {
                m_previewPanel.setWidth((Integer)m_widthSpinner.getValue());
                updatePreview();
            }
        });
        panel.add(new ARow(addtoLabeldPanel("PREVIEW.Dialog.Width.DBI", m_widthSpinner, "PREVIEW.Dialog.Percent.DBI")), ASpace.NONE, ASpace.NONE);

        m_heightSpinner = new ASpinner(new SpinnerNumberModel(100, 20, 1000, 20));
        m_previewPanel.setHeight(INITIAL_HEIGHT);
        m_heightSpinner.addChangeListener(new ChangeListener() {
            
            public void stateChanged(ChangeEvent e) {
                m_previewPanel.setHeight((Integer)m_heightSpinner.getValue());
                updatePreview();
            }
        });        
        panel.add(new ARow(addtoLabeldPanel("PREVIEW.Dialog.Height.DBI", m_heightSpinner, "PREVIEW.Dialog.Percent.DBI")), ASpace.NONE, ASpace.NONE);

        m_innerBoundingBoxCB = createCheckbox("PREVIEW.Dialog.InnerBox.OBTN");
        m_innerBoundingBoxCB.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Sets a flag on the metafile object that the preview panel also holds; the
                // repaint makes it visible.
                m_amf.setShowInnerBoundingBoxes(m_innerBoundingBoxCB.isSelected());
                updatePreview();
            }
        });
        panel.add(new ARow(m_innerBoundingBoxCB), ASpace.NONE, ASpace.NONE);
        
        m_outerBoundingBoxCB = createCheckbox("PREVIEW.Dialog.OuterBox.OBTN");
        m_outerBoundingBoxCB.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                m_amf.setShowOuterBoundingBoxes(m_outerBoundingBoxCB.isSelected());
                updatePreview();
            }
        });        
        panel.add(new ARow(m_outerBoundingBoxCB), ASpace.NONE, ASpace.NONE);


        final ACheckBox symbolEffectCB = createCheckbox("PREVIEW.Dialog.SymbolEffect.OBTN");
        symbolEffectCB.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // The flag is passed as the last argument to drawTo on the next paint.
                m_previewPanel.setSymbolEffect(symbolEffectCB.isSelected());
                updatePreview();
            }
        });
        panel.add(new ARow(symbolEffectCB), ASpace.NONE, ASpace.NONE);

        
        return panel;
    }

    private ACheckBox createCheckbox(String propertyName) {
        ACheckBox cb = new ACheckBox(getProperty(propertyName));
        // The mnemonic comes from the same resource key as the label text.
        cb.setMnemonic(getBundle().getMnemonic(propertyName));
        return cb;
    }

    private void updateZoom(float newZoom) {
        // Float.compare keeps both ends inclusive, so 0.1 and 4.0 are both accepted.
        if(Float.compare(MIN_ZOOM, newZoom) <= 0 && Float.compare(newZoom, MAX_ZOOM) <= 0) {
            m_zoomCustomRenderer =  new  AZoomBoxRenderer(newZoom);
            // A DefaultComboBoxModel built from a non-empty array selects its first element, the
            // custom entry just created, so getZoomValue then returns newZoom.
            m_zoomBox.setModel(new DefaultComboBoxModel<AZoomBoxRenderer>(createZoomBoxModel()));
            m_previewPanel.setZoomValue(getZoomValue().getZoomValue());
            updatePreview();
        }
    }

    private AZoomBoxRenderer[] createZoomBoxModel() {
        // Fixed steps run from 50% to 400%; once a custom zoom exists it is put in front, so a
        // value such as 1.0 can appear twice.
        return m_zoomCustomRenderer == null ? new AZoomBoxRenderer[] { new AZoomBoxRenderer(0.5f), new AZoomBoxRenderer(0.75f),
                new AZoomBoxRenderer(1.0f), new AZoomBoxRenderer(1.25f), new AZoomBoxRenderer(1.5f), new AZoomBoxRenderer(1.75f),
                new AZoomBoxRenderer(2.0f), new AZoomBoxRenderer(3.0f), new AZoomBoxRenderer(4.0f) } : 
        new AZoomBoxRenderer[] { m_zoomCustomRenderer, new AZoomBoxRenderer(0.5f), new AZoomBoxRenderer(0.75f),
                new AZoomBoxRenderer(1.0f), new AZoomBoxRenderer(1.25f), new AZoomBoxRenderer(1.5f), new AZoomBoxRenderer(1.75f),
                new AZoomBoxRenderer(2.0f), new AZoomBoxRenderer(3.0f), new AZoomBoxRenderer(4.0f) };
    }

    private AZoomBoxRenderer getZoomValue() {
        return (AZoomBoxRenderer) m_zoomBox.getSelectedItem();
    }

    /**
     * Puts the component with a unit label to its right, then labels the pair through
     * addToLabeledPanel.
     */
    private ALabelPanel addtoLabeldPanel(String label, JComponent component, String unit) {
        ALayoutablePanel panel = new ALayoutablePanel();
        ARow row = new ARow();
        row.add(component, AResizing.BOTH);
        row.add(new ALabel(getProperty(unit)), AResizing.NONE);
        panel.add(row);
        return addToLabeledPanel(label, panel);
    }

    private ALabelPanel addToLabeledPanel(String label, JComponent component) {
        ALabelPanel panel = new ALabelPanel(getBundle());
        panel.add(label, ALabelPosition.LEFT, component);
        return panel;
    }

    private void updatePreview() {
        m_previewPanel.repaint();
    }

    private ASymbolEditorPreviewPanel createPreviewPanel() throws IOException {
        m_previewPanel = new ASymbolEditorPreviewPanel(m_amf);
        m_previewPanel.setBorder(BorderFactory.createTitledBorder(getProperty("PREVIEW.Dialog.Preview.DBI")));
        return m_previewPanel;
    }

    /**
     * The metafile is parsed from bytes saved when the action ran, and the stream is closed in
     * finally even when parsing throws.
     */
    private AArisMetafile createAmf() throws IOException {
        InputStream is = null;
        try {
            is = getAmfInputStream();
            return new AArisMetafile(is);
        } finally {
            if (is != null) {
                is.close();
            }
        }
    }

    private InputStream getAmfInputStream() throws IOException {
        // Saves the current symbol into memory and wraps a copy of the bytes for reading.
        ByteArrayOutputStream baos = m_mainApp.saveAMFTmp();
        return new ByteArrayInputStream(baos.toByteArray());
    }

    /**
     * Draws the metafile at the current zoom, stretched by the width and height percentages; it
     * reads m_bounds from the enclosing action.
     */
    private class ASymbolEditorPreviewPanel extends APanel {

        private final AArisMetafile m_amf;
        private float m_zoomValue = 1f;
        private int m_width = INITIAL_WIDTH;
        private int m_height = INITIAL_HEIGHT;
        private boolean m_symbolEffect = false;
        private final int X_OFFSET = 50;
        private final int Y_OFFSET = 50;

        public ASymbolEditorPreviewPanel(AArisMetafile amf) {
            m_amf = amf;
            setOpaque(true);
        }

        @Override
        public void paintComponent(Graphics g) {
            // Works on a copy of the Graphics and disposes of it, so the colour set in
            // clearBackground does not carry over to other painting; a non-2D Graphics paints
            // nothing.
            g = g.create();
            if (g instanceof Graphics2D) {
                Graphics2D g2 = (Graphics2D) g;
                // The static type Graphics2D picks the private overload below rather than this
                // method, so this is not recursion.
                paintComponent(g2);
                g2.dispose();
            }
        }

        private void paintComponent(Graphics2D g2) {
            clearBackground(g2);
            drawAmf(g2);
        }

        private void drawAmf(Graphics2D g2) {
            AGraphics2D g = new AGraphics2D(g2, true);
            g.setUseNewSmallerScale();
            g.setStandardScale(m_zoomValue, 254.0);
            m_amf.drawTo(g, calculateBounds(), false, false, null, null, 0.0,
                    m_symbolEffect);
        }

        private void clearBackground(Graphics2D g) {
            g.setColor(getBackground());
            // Fills only the clip area with the background colour before drawing the metafile over
            // it.
            g.fillRect(getClipBounds(g).x, getClipBounds(g).y, getClipBounds(g).width, getClipBounds(g).height);
        }

        private Rectangle calculateBounds() {
            if(m_bounds==null){return new Rectangle();}
            int width = m_bounds.width;
            int height = m_bounds.height;
            
            // Example: a bounding box 400 wide with width at 150% gives (150 / 100) * 400 = 600.
            int calculatedWidth =(int) ((m_width/(float)100) * width);
            int calculatedHeight =(int) ((m_height/(float)100) * height);
            
            // Inset plus the 50 offset, divided by the zoom: at zoom 2 with a left inset of 10, x
            // is (10 + 50) / 2 = 30.
            int x = (int) ((getInsets().left+X_OFFSET)/m_zoomValue);
            int y = (int) ((getInsets().top + Y_OFFSET)/m_zoomValue);
            
            return new Rectangle(x, y, calculatedWidth,calculatedHeight);
        }

        private Rectangle getClipBounds(Graphics2D g2) {
            return g2.getClip().getBounds();
        }
        
          void setZoomValue(float zoomValue) {
              m_zoomValue = zoomValue;
              
          }
          void setHeight(int height){
              m_height = height;
          }
        void setWidth(int width){
              m_width = width;
              
          }
        public void setSymbolEffect(boolean symbolEffect) {
                m_symbolEffect = symbolEffect;
                
            }

    }

    /**
     * Zoom list entry whose toString is the text shown in the combo box and whose equality lets a
     * new instance match an existing entry.
     */
    private final class AZoomBoxRenderer {
        private final float m_zoomValue;

        private AZoomBoxRenderer(float zoomValue) {
            m_zoomValue = zoomValue;
        }

        @Override
        public String toString() {
            NumberFormat decimalInstance = NumberFormat.getInstance();
            decimalInstance.setMaximumFractionDigits(0);
            // Formats as a whole percent with the unit appended, so 1.35 shows as 135 followed by
            // the percent text.
            return decimalInstance.format(m_zoomValue * 100.0f) + getProperty("PREVIEW.Dialog.Percent.DBI");
        }

        public float getZoomValue() {
            return m_zoomValue;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            AZoomBoxRenderer that = (AZoomBoxRenderer) o;

            return Float.compare(that.m_zoomValue, m_zoomValue) == 0;
        }

        @Override
        public int hashCode() {
            // Both +0.0 and -0.0 hash to 0 because the != test treats them as equal; other values
            // hash by their bit pattern, so equal values still get equal hashes.
            return (m_zoomValue != +0.0f ? Float.floatToIntBits(m_zoomValue) : 0);
        }

    }

}
