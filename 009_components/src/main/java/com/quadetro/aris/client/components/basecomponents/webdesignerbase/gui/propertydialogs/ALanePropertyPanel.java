/*
 * Property page that edits a lane's line color and line style. The constructor builds the color
 * picker and style combo box, reads the lane's current pen, fills the controls from it and makes
 * them read-only unless both the model and the changeable flag allow edits. apply turns the chosen
 * style and color into a new pen and brush and hands them to the model together with the lane.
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

class ALanePropertyPanel extends APropertyPanel
{
	@Override
	public String getPanelId()
	{
		return PageId.LaneOptionsPage.getId();
	}

	private ALane 			  m_ALane;
	private AModel 			  m_model;
	
	private AColorPicker  		m_LineColorButton;
	private AComboBox            m_LineStyleComboBox;

	/**
	 * Set once from the constructor; apply checks only this flag, not the model's own changeable
	 * state.
	 */
	private final boolean m_changeable;
	
	/**
	 * Captured once at construction, so setInitialValues always restores the pen as it was then,
	 * not any later state of the lane.
	 */
	private AGraphicsPen			m_lanePen;
	
	public ALanePropertyPanel(ALane lane, AModel model, boolean changeable)
	{
		super(model);
		m_changeable = changeable;
		m_ALane = lane;
		m_model = model;
		
	    m_LineColorButton = AControlFactory.createColorPicker(null,this);

	    m_LineStyleComboBox = new AComboBox();
	    
	    //create mnemonic for color
	    m_LineColorButton.setMnemonic(getBundle().getMnemonic("ID_APROPERTY_DIALOG_LANE_LINE_COLOR_LABEL.DBI"));
	
	    // Item order matters: the combo index is used directly as the pen style, both when reading
	    // the pen and when building the new one, so these items sit at indices 0, 1 and 2.
	    m_LineStyleComboBox.addItem(getBundle().getString("ID_APROPERTY_DIALOG_PEN_STYLE_SOLID.LBI"));
	    m_LineStyleComboBox.addItem(getBundle().getString("ID_APROPERTY_DIALOG_PEN_STYLE_DASHED.LBI"));
	    m_LineStyleComboBox.addItem(getBundle().getString("ID_APROPERTY_DIALOG_PEN_STYLE_DOTTED.LBI"));

	    add("ID_APROPERTY_DIALOG_LANE_LINE_COLOR_LABEL.DBI", ALabelPosition.LEFT, m_LineColorButton.getComponent(),AResizing.NONE);
	    add("ID_APROPERTY_DIALOG_LANE_LINE_STYLE_LABEL.DBI", ALabelPosition.LEFT, m_LineStyleComboBox,AResizing.NONE);
 	    
	    fillGap();
	    
	    m_lanePen = m_ALane.getPen(); 
		
	    setInitialValues();
	
	    // Controls are editable only when both the model and this page's flag allow changes.
	    setControlEnableStatus(m_model.isChangeable() && changeable);

	}
	
	private void setControlEnableStatus(boolean enabled)
	{
		m_LineStyleComboBox.setReadOnly(!enabled);
		m_LineColorButton.setReadOnly(!enabled);
	}

	public String getHelpId() 
	{ 
		return getBundle().getString("HID_APROPERTY_DIALOG_LANE.HLP");
	}
	
	private void initializeControls(AGraphicsPen myLanePen)
	{
		m_LineColorButton.setSelectedColor(myLanePen.getColor());
        // Assumes the pen style is a valid index into the three combo items.
        m_LineStyleComboBox.setSelectedIndex(myLanePen.getStyle());
	}
	
	public void apply()
	{
		if (!m_changeable)
		{
			return;
		}
		// The line width is always 1, and the brush below uses the same color as the line.
		AGraphicsPen myLanePen = new AGraphicsPen(m_LineStyleComboBox.getSelectedIndex(), 1,  m_LineColorButton.getSelectedColor());
		AGraphicsBrush myBrush = AGraphicsBrush.createBrush(m_LineColorButton.getSelectedColor());
		
		m_model.changeLaneProperties(m_ALane, myLanePen, myBrush);
	}
	
	public void setInitialValues()
	{
		initializeControls(m_lanePen);		
	}

}
