/*
 * Property page for the outline of a lane: the constructor builds a color picker and a three-entry
 * line-style combo box, takes the lane's current pen, loads its color and style into the controls,
 * and makes both controls read-only when the model is not changeable. apply() builds a new pen
 * from the selected style index, a width of 1 and the chosen color, adds a brush of the same
 * color, and hands both to the model's changeLaneProperties.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.designerbase.propertydialogs.PageId;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.gui.AColorPicker;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;

class ALanePropertyPanel extends APropertyPanel {

    private AColorPicker m_LineColorButton;
    private AComboBox m_LineStyleComboBox;
    private AGraphicsPen m_lanePen;

    private AModel m_model;
    private ALane m_ALane;

    public String getPanelId() {
        return PageId.LaneOptionsPage.getId();
    }

    public ALanePropertyPanel(ALane a_ALane, AModel a_model) {
        super(a_model);
        m_ALane = a_ALane;
        m_model = a_model;

        m_LineColorButton = AControlFactory.createColorPicker(null, this);
        m_LineStyleComboBox = new AComboBox();

        m_LineColorButton.setMnemonic(getBundle().getMnemonic("ID_APROPERTY_DIALOG_LANE_LINE_COLOR_LABEL.DBI"));

        // The position of each item is used directly as the pen style number, both when loading
        // (setSelectedIndex(pen.getStyle())) and when applying (getSelectedIndex()), so this
        // solid, dashed, dotted order has to match the style numbering of AGraphicsPen.
        m_LineStyleComboBox.addItem(getBundle().getString("ID_APROPERTY_DIALOG_PEN_STYLE_SOLID.LBI"));
        m_LineStyleComboBox.addItem(getBundle().getString("ID_APROPERTY_DIALOG_PEN_STYLE_DASHED.LBI"));
        m_LineStyleComboBox.addItem(getBundle().getString("ID_APROPERTY_DIALOG_PEN_STYLE_DOTTED.LBI"));

        add("ID_APROPERTY_DIALOG_LANE_LINE_COLOR_LABEL.DBI", ALabelPosition.LEFT, m_LineColorButton.getComponent(), AResizing.NONE);
        add("ID_APROPERTY_DIALOG_LANE_LINE_STYLE_LABEL.DBI", ALabelPosition.LEFT, m_LineStyleComboBox, AResizing.NONE);

        fillGap();

        // The pen is read once here, so later calls to setInitialValues reset the controls to this
        // snapshot rather than re-reading the lane.
        m_lanePen = m_ALane.getPen();
        setInitialValues();
        setControlEnableStatus(m_model.isChangeable());
    }

    private void setControlEnableStatus(boolean isChangeable) {
        m_LineStyleComboBox.setReadOnly(!isChangeable);
        m_LineColorButton.setReadOnly(!isChangeable);
    }

    public String getHelpId() {
        return getBundle().getString("HID_APROPERTY_DIALOG_LANE.HLP");
    }

    private void initializeControls(AGraphicsPen pen) {
        m_LineColorButton.setSelectedColor(pen.getColor());
        // The pen style is used as the list position unchanged, for example style 1 selects the
        // second entry, dashed.
        m_LineStyleComboBox.setSelectedIndex(pen.getStyle());
    }

    public void apply() {
        AGraphicsPen APen = new AGraphicsPen(m_LineStyleComboBox.getSelectedIndex(), 1, m_LineColorButton.getSelectedColor());

        // The brush takes the selected line color, so the lane gets a line and a brush of one
        // color.
        AGraphicsBrush ABrush = AGraphicsBrush.createBrush(m_LineColorButton.getSelectedColor());
        m_model.changeLaneProperties(m_ALane, APen, ABrush);
    }

    public void setInitialValues() {
        initializeControls(m_lanePen);
    }
}
