/*
 * Lets the user choose how a polygon scales (linear, fixed distance or fixed angle) and, for the
 * non-linear modes, which corner of the editor's overall rectangle acts as the fixed reference
 * point. NonLinearHandler holds the state: the scale mode, the corner number 1 to 4 and the
 * reference point derived from it. The page reads that state to set up its controls and writes
 * back to it on each combo or radio change. The combo box sets the mode and enables the four
 * corner buttons only for modes other than LINEAR. Each corner click moves the reference point to
 * that corner and fires a state change, and callers read the result through getNonScaleFixPoint.
 */
package com.quadetro.aris.client.components.symboleditor.gui.dialogs;

import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.geom.Point2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;

/**
 * Property page for modification on polygon nonlinear mode.
 */
public class NonLinearPolygonPropertyPage extends ADefaultPage {

    private IResourceBundle m_bundle = null;
    /**
     * Built in the constructor before AMixedPanel, which adds this field to its layout, and before
     * the combo listener, which toggles its buttons.
     */
    private ABottomPanel bottomPanel;


    final AComboBox nonLinearMode;
    final ARadioButton topLeft;
    final ARadioButton topRight;
    final ARadioButton bottomLeft;
    final ARadioButton bottomRight;
    /**
     * Holds the four corner buttons in the order top left, top right, bottom left, bottom right,
     * so enableNonScaleButtons can enable or disable them together.
     */
    private JComponent[] nonScaleElements = new JComponent[4];


    public NonLinearPolygonPropertyPage(String caption, IResourceBundle p_bundle, final NonLinearHandler p_handler) {
        super(caption);

        m_bundle = p_bundle;

        // Each scale type is wrapped so the combo shows a localized label while the selection
        // still carries the enum value.
        LabelHolder[] scaleArray = {new LabelHolder(AArisMetafile.ScaleType.LINEAR), new LabelHolder(AArisMetafile.ScaleType.DISTANCE),
                new LabelHolder(AArisMetafile.ScaleType.ANGLE)};

        nonLinearMode = new AComboBox(scaleArray);

        topLeft = new ARadioButton(getResourceString("POLYGON_REF_POINT.Dialog.TopLeft.DBT"));
        nonScaleElements[0] = topLeft;
        topLeft.setMnemonic(m_bundle.getMnemonic("POLYGON_REF_POINT.Dialog.TopLeft.DBT"));
        topRight = new ARadioButton(getResourceString("POLYGON_REF_POINT.Dialog.TopRight.DBT"));
        nonScaleElements[1] = topRight;
        topRight.setMnemonic(m_bundle.getMnemonic("POLYGON_REF_POINT.Dialog.TopRight.DBT"));
        bottomLeft = new ARadioButton(getResourceString("POLYGON_REF_POINT.Dialog.BottomLeft.DBT"));
        nonScaleElements[2] = bottomLeft;
        bottomLeft.setMnemonic(m_bundle.getMnemonic("POLYGON_REF_POINT.Dialog.BottomLeft.DBT"));
        bottomRight = new ARadioButton(getResourceString("POLYGON_REF_POINT.Dialog.BottomRight.DBT"));
        nonScaleElements[3] = bottomRight;
        bottomRight.setMnemonic(m_bundle.getMnemonic("POLYGON_REF_POINT.Dialog.BottomRight.DBT"));

        // The bottom panel must exist before AMixedPanel is built, because AMixedPanel adds the
        // bottomPanel field. Its constructor also adjusts the combo selection before the item
        // listener below is attached, so those changes do not reach the handler through the
        // listener.
        bottomPanel = new ABottomPanel(p_handler);

        m_Panel.addPanel(new AMixedPanel());

        // Reads the combo's current selection on each item event rather than the event's item,
        // pushes its mode into the handler and enables the corner buttons for any mode other than
        // LINEAR.
        nonLinearMode.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {

                LabelHolder selectedItem = (LabelHolder) nonLinearMode.getSelectedItem();

                p_handler.setScaleable(selectedItem.m_scaleType);

                if (!selectedItem.m_scaleType.equals(AArisMetafile.ScaleType.LINEAR)){
                    bottomPanel.enableNonScaleButtons(true);
                } else {
                    bottomPanel.enableNonScaleButtons(false);
                }
            }
        });

        // A fresh LabelHolder matches the existing combo entry through LabelHolder.equals, which
        // compares only the scale type.
        nonLinearMode.setSelectedItem(new LabelHolder(p_handler.getScaleable()));

        // These calls set the buttons from the handler directly, because JComboBox raises no item
        // event when the requested item equals the one already selected.
        bottomPanel.updateRadioButtons();
        bottomPanel.enableNonScaleButtons(!p_handler.getScaleable().equals(AArisMetafile.ScaleType.LINEAR));
    }

    /**
     * Lays out the scale-method combo with its label above it, then the corner panel stretched in
     * both directions.
     */
    private class AMixedPanel extends ALabelPanel {
        AMixedPanel() {
            super(m_bundle);

            add("POLYGON_REF_POINT.Dialog.ScaleMethod.DBI", ALabelPosition.ABOVE, nonLinearMode);

            addPanel(bottomPanel, AResizing.BOTH);
        }

    }

    /**
     * Shows the four corner buttons in a two-by-two grid under a titled border and keeps their
     * selection in step with the handler's direction.
     */
    private class ABottomPanel extends ALabelPanel implements ActionListener, PropertyChangeListener {

        private NonLinearHandler m_handler;

        ABottomPanel(NonLinearHandler p_handler) {
            super(m_bundle);

            m_handler = p_handler;

            setBorder(BorderFactory.createTitledBorder(getResourceString("CHANGESCALE.Dialog.BottomBorderTitle.DBT")));

            // Runs before the buttons join the button group. With no mode it falls back to the
            // first combo entry and enables the buttons, which picks a corner if none is selected.
            if (m_handler.getScaleable() != null) {
                nonLinearMode.setSelectedItem(m_handler.getScaleable());
            } else {
                nonLinearMode.setSelectedIndex(0);
                updateRadioButtons();
                enableNonScaleButtons(true);
            }

            ARow first = new ARow();
            first.add(topLeft, AResizing.NONE);
            first.add(topRight, AResizing.NONE);

            ARow second = new ARow();
            second.add(bottomLeft, AResizing.NONE);
            second.add(bottomRight, AResizing.NONE);

            // Once all four are added, the group lets only one corner be selected at a time.
            ButtonGroup gp = new ButtonGroup();

            add(first);
            add(second);

            gp.add(topLeft);
            gp.add(topRight);
            gp.add(bottomLeft);
            gp.add(bottomRight);

            topLeft.addActionListener(this);
            topRight.addActionListener(this);
            bottomLeft.addActionListener(this);
            bottomRight.addActionListener(this);

            updateRadioButtons();

            fillGap();
        }

        /**
         * Enables or disables every corner button. When enabling with no button selected, it
         * derives a default corner from the handler's current point: that point becomes the
         * reference point, its quadrant gives the direction, and setDirection snaps the reference
         * point onto that corner of the rectangle before the buttons are refreshed.
         */
        void enableNonScaleButtons(boolean enabled) {
            boolean anySelected = false;
            for (int i = 0; i < nonScaleElements.length; i++) {
                JComponent element = nonScaleElements[i];
                element.setEnabled(enabled);
                if (element instanceof AbstractButton) {
                    anySelected |= ((AbstractButton) element).isSelected();
                }
            }

            if (enabled && !anySelected) {
                // The selection set here is then reset from the detected direction by
                // updateRadioButtons below.
                topLeft.setSelected(true);
                m_handler.setCurrentReferencePoint(m_handler.getCurrentPoint());
                m_handler.detectDirection();
                m_handler.setDirection(m_handler.getDirectionOfReferencePoint().intValue());

                updateRadioButtons();
            }
        }

        /**
         * Clears the four buttons, then selects the one matching the handler's direction. It
         * returns after clearing when the mode or the direction is null, and a direction outside 1
         * to 4 only raises a soft assertion.
         */
        void updateRadioButtons() {
            topLeft.setSelected(false);
            topRight.setSelected(false);
            bottomLeft.setSelected(false);
            bottomRight.setSelected(false);
            if (m_handler.getScaleable() != null) {
                Integer corner = m_handler.getDirectionOfReferencePoint();

                if (corner == null) {
                    return;
                }

                // corners: 1 top left, 2 top right, 3 bottom left, 4 bottom right
                switch (corner.intValue()) {
                    case 1:
                        topLeft.setSelected(true);
                        break;
                    case 2:
                        topRight.setSelected(true);
                        break;
                    case 3:
                        bottomLeft.setSelected(true);
                        break;
                    case 4:
                        bottomRight.setSelected(true);
                        break;
                    default:
                        ADebug.SoftAssert(false, "unknown corner");
                }
            }
        }

        /**
         * Maps the clicked button to its corner number, 1 top left through 4 bottom right, and
         * passes it to setDirection, which also moves the reference point. The buttons are then
         * refreshed from the handler, and the outer page is told its state changed.
         */
        public void actionPerformed(ActionEvent e) {
            ARadioButton source = (ARadioButton) e.getSource();

            if (source.equals(topLeft) && source.isSelected()) {
                m_handler.setDirection(1);
            }
            if (source.equals(topRight) && source.isSelected()) {
                m_handler.setDirection(2);
            }
            if (source.equals(bottomLeft) && source.isSelected()) {
                m_handler.setDirection(3);
            }
            if (source.equals(bottomRight) && source.isSelected()) {
                m_handler.setDirection(4);
            }

            updateRadioButtons();
            NonLinearPolygonPropertyPage.this.fireStateHasChanged();
        }

        /**
         * Re-syncs the buttons from the handler on any property change, whatever property it
         * names.
         */
        public void propertyChange(PropertyChangeEvent evt) {
            updateRadioButtons();
        }

    }


    /**
     * Combo entry wrapping a scale type. Equality and hash use only the scale type, so separately
     * built holders for the same mode are interchangeable in the combo.
     */
    private class LabelHolder {
        public final AArisMetafile.ScaleType m_scaleType;

        public LabelHolder(AArisMetafile.ScaleType type) {
            m_scaleType = type;
        }

        /**
         * Returns the localized label for the three listed modes and null for any other.
         */
        public String toString() {
            switch (m_scaleType) {
                case LINEAR:
                    return getResourceString("POLYGON_REF_POINT.DIALOG.SCALE_LINEAR.LBI");
                case DISTANCE:
                    return getResourceString("POLYGON_REF_POINT.DIALOG.SCALE_FIXED_DISTANCE.LBI");
                case ANGLE:
                    return getResourceString("POLYGON_REF_POINT.DIALOG.SCALE_FIXED_ANGLE.LBI");
            }
            return null;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            LabelHolder lh = (LabelHolder) obj;
            return m_scaleType == lh.m_scaleType;
        }

        public int hashCode() {
            return m_scaleType.hashCode();
        }


    }

    private String getResourceString(String key) {
        return m_bundle.getString(key);
    }

    public String getHelpId() {
        return "HID_ACTION_POLYGON_NONSCALE.HLP";
    }

    public String getPageId() {
        return "SYMBOL_EDITOR_POLYGON_NONSCALE_ACTION_PAGE";
    }


    /**
     * Model shared with the page: the scale mode, the editor's overall rectangle, the current
     * reference point, that point's corner number, and the editor's current point used as a
     * fallback.
     */
    public static class NonLinearHandler {

        private AArisMetafile.ScaleType modus = AArisMetafile.ScaleType.LINEAR;

        private final Rectangle m_editorOverallRect;

        private Point2D m_currentReferencePoint;
        private Integer m_direction = null;
        /**
         * Used by enableNonScaleButtons as the starting reference point when no corner is selected
         * yet.
         */
        private Point2D m_currentPoint;

        /**
         * The mode follows refPoint: null gives LINEAR, a type of ANGLE gives ANGLE, and any other
         * type gives DISTANCE. The direction is then derived from refPoint's quadrant within r.
         */
        public NonLinearHandler(Rectangle r, Point2D currentPoint, AArisMetafile.PointWithType refPoint) {
            m_editorOverallRect = r;
            m_currentReferencePoint = refPoint;
            m_currentPoint = currentPoint;

            if (refPoint != null) {
                if (refPoint.getType() == AArisMetafile.ScaleType.ANGLE) {
                    modus = AArisMetafile.ScaleType.ANGLE;
                } else {
                    modus = AArisMetafile.ScaleType.DISTANCE;
                }
            } else {
                modus = AArisMetafile.ScaleType.LINEAR;
            }

            detectDirection();

        }

        public void setCurrentReferencePoint(Point2D p) {
            m_currentReferencePoint = p;
        }

        /**
         * Detects the corner of the current reference point from its quadrant.
         */
        private void detectDirection() {
            Rectangle r = m_editorOverallRect;

            // With no reference point the direction keeps its previous value, which is null right
            // after construction.
            if (m_currentReferencePoint == null) {
                return;
            }

            // Quadrants map to corners as 1 to 2 (top right), 2 to 1 (top left), 3 to 3 and 4 to
            // 4, and any other quadrant value throws.
            switch (AArisMetafile.getQuadrant(m_currentReferencePoint, r)) {
                case 1:
                    m_direction = new Integer(2);
                    break;
                case 2:
                    m_direction = new Integer(1);
                    break;
                case 3:
                    m_direction = new Integer(3);
                    break;
                case 4:
                    m_direction = new Integer(4);
                    break;
                default:
                    throw new IllegalStateException("cannot detect direction");
            }
        }

        public AArisMetafile.ScaleType getScaleable() {
            return modus;
        }


        /**
         * Stores the corner and moves the reference point onto that corner of the overall
         * rectangle. With x=10, y=20, width=100 and height=50, corner 1 gives (10,20), 2 gives
         * (110,20), 3 gives (10,70) and 4 gives (110,70). Any other value throws
         * IllegalArgumentException.
         */
        public void setDirection(int corner) {
            m_direction = new Integer(corner);
            switch (corner) {
                case 1:
                    m_currentReferencePoint = new Point(m_editorOverallRect.x, m_editorOverallRect.y);
                    break;
                case 2:
                    m_currentReferencePoint = new Point(m_editorOverallRect.x + m_editorOverallRect.width, m_editorOverallRect.y);
                    break;
                case 3:
                    m_currentReferencePoint = new Point(m_editorOverallRect.x, m_editorOverallRect.y + m_editorOverallRect.height);
                    break;
                case 4:
                    m_currentReferencePoint = new Point(m_editorOverallRect.x + m_editorOverallRect.width,
                            m_editorOverallRect.y + m_editorOverallRect.height);
                    break;
                default:
                    throw new IllegalArgumentException("wrong type");

            }
        }

        public Integer getDirectionOfReferencePoint() {
            return m_direction;
        }

        /**
         * @return the point for fixing and the type of non-linearity.
         */
        public AArisMetafile.PointWithType getNonScaleFixPoint() {
            // The int cast truncates toward zero, so 12.7 becomes 12 and -3.5 becomes -3. The
            // reference point must be non-null here.
            return new AArisMetafile.PointWithType((int) m_currentReferencePoint.getX(), (int) m_currentReferencePoint.getY(), modus);
        }

        /**
         * Only the mode changes; the direction and reference point keep their values.
         */
        public void setScaleable(AArisMetafile.ScaleType modus) {
            this.modus = modus;
        }

        public Point2D getCurrentPoint() {
            return m_currentPoint;
        }

    }


}
