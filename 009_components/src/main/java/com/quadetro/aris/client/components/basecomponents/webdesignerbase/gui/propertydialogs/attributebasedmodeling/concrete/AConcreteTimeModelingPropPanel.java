/*
 * Builds the property panel for concrete time modeling on a lane. The controls are two combo boxes
 * for the position and size attributes, start and end date fields, combo boxes for the major and
 * minor grid, a scaling spinner, and the symbol table panel. The constructor only stores the
 * frame, locale and lane; initPanel creates the controls, so every getter returns null until
 * initPanel has run. The combo boxes are created empty, and nothing here fills them. The attribute
 * row goes on top, with the grid settings and the symbol table side by side below it.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.attributebasedmodeling.concrete;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.attributebasedmodeling.AAttributeBasedModelingPropertyPage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties.ADesignerBundle;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ASpinner;
import com.quadetro.framework.gui.controls.ADateTextField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.Frame;
import java.util.Date;
import java.util.Locale;

import javax.swing.SpinnerNumberModel;

public class AConcreteTimeModelingPropPanel extends ALabelPanel 
{
	AComboBox m_positionAttrControl;
	AComboBox m_SizeAttrControl;

	ALabel m_scalingLabel;
	ALabel m_scalingUnitLabel; 
	ADateTextField m_StartValueControl;
	ADateTextField m_EndValueControl;
	AComboBox m_MajorGridControl;
	AComboBox m_MinorGridControl;
	ASpinner m_scalingControl;
	
	private final Frame m_parentFrame;
	private final Locale m_GUILocale;
	private final ALane m_lane;
	private AAttrModelingSymbolTablePanel m_tablePanel;

	public AConcreteTimeModelingPropPanel(Frame parentFrame,Locale GUILocale,ALane lane)
	{
		// The panel's bundle resolves the label keys built by getID.
		super(ADesignerBundle.getBundle(GUILocale)); 
		m_parentFrame=parentFrame;
		m_GUILocale=GUILocale;
		m_lane=lane;
	}

	/**
	 * For example, "StartValueLabel.DBI" becomes the page's resource prefix followed by
	 * "CONCRETE_TIMES_StartValueLabel.DBI".
	 */
	static String getID(String symbolicFieldName)
	{
		return AAttributeBasedModelingPropertyPage.getResourcePrefix()+"CONCRETE_TIMES_"+symbolicFieldName;
	}

	public AComboBox getPositionAttrControl()
	{
		return m_positionAttrControl;
	}

	public AComboBox getSizeAttrControl()
	{
		return m_SizeAttrControl;
	}

	public ADateTextField getStartValueControl()
	{
		return m_StartValueControl;
	}

	public ADateTextField getEndValueControl()
	{
		return m_EndValueControl;
	}

	public AComboBox getMajorGridControl()
	{
		return m_MajorGridControl;
	}

	public AComboBox getMinorGridControl()
	{
		return m_MinorGridControl;
	}

	public ASpinner getScalingControl() 
	{
		return m_scalingControl;
	}

	public void initPanel()
	{
		m_positionAttrControl=new AComboBox(); 
		m_SizeAttrControl=new AComboBox(); 
		// Both date fields start at the moment initPanel runs.
		m_StartValueControl=new ADateTextField(m_parentFrame, new Date(), 2, ACommonBundle.getBundle(m_GUILocale),true); 
		m_EndValueControl=new ADateTextField(m_parentFrame, new Date(), 2, ACommonBundle.getBundle(m_GUILocale),true); 
		m_MajorGridControl=new AComboBox(); 
		m_MinorGridControl=new AComboBox(); 
		// A float model that starts at 0, has a minimum of 0, has no upper bound and steps by 1.
		SpinnerNumberModel model=new SpinnerNumberModel(0f, 0f, null, 1f);
		m_scalingControl=new ASpinner(model);
		// The flags come from the lane's attribute-based modeling access. The table panel starts
		// with no attribute types set, so its table stays empty until they are set and
		// refreshTable is called.
		m_tablePanel=new AAttrModelingSymbolTablePanel(getBundle(),m_lane,AAttributeBasedModelingHelper.calculateVisibleInformationForAttributeControlledSymbols(m_lane.getAttributeBasedModelingAccess()));


		ALabelPanel attributeSettingsPanel=new ALabelPanel(getBundle());
		attributeSettingsPanel.add(getID("PositionAttrLabel.DBI"),ALabelPosition.ABOVE,m_positionAttrControl,AResizing.HORIZONTAL); 
		attributeSettingsPanel.add(getID("SizeAttrLabel.DBI"),ALabelPosition.ABOVE,m_SizeAttrControl,AResizing.HORIZONTAL); 	

		ALabelPanel gridSettingsPanel=new ALabelPanel(getBundle());
		gridSettingsPanel.add(getID("StartValueLabel.DBI"),ALabelPosition.ABOVE,m_StartValueControl,AResizing.HORIZONTAL);
		gridSettingsPanel.add(getID("EndValueLabel.DBI"),ALabelPosition.ABOVE,m_EndValueControl,AResizing.HORIZONTAL); 
		gridSettingsPanel.add(getID("MajorGridLabel.DBI"),ALabelPosition.ABOVE,m_MajorGridControl,AResizing.HORIZONTAL); 
		gridSettingsPanel.add(getID("MinorGridLabel.DBI"),ALabelPosition.ABOVE,m_MinorGridControl,AResizing.HORIZONTAL);		
		// The scaling label and the spinner with its unit label sit in separate rows: there is
		// space above the label row and below the spinner row, and none between them.
		ARow scalingRow=new ARow();
		ARow scalingLabelRow=new ARow();
		scalingLabelRow.add(new ALabel(getBundle().getString(getID("ScalingLabel.DBI"))),AResizing.NONE);
		scalingRow.add(m_scalingControl,AResizing.HORIZONTAL);
		scalingRow.add(new ALabel(getBundle().getString(getID("ScalingLabelUnit.DBI"))),AResizing.NONE);		
		gridSettingsPanel.add(scalingLabelRow,ASpace.LINESPACE,ASpace.NONE);
		gridSettingsPanel.add(scalingRow,ASpace.NONE,ASpace.LINESPACE);
		gridSettingsPanel.fillGap();
		

		ALabelPanel tablePanel=new ALabelPanel(getBundle());
		ARow tableRow=new ARow();
		tableRow.add(m_tablePanel,AResizing.BOTH);
		// The table panel is wrapped in a row with resizing on both axes, so the table can grow in
		// width and height.
		tablePanel.add(tableRow);

		ALayoutablePanel layoutablePanel=this;

		ARow symbolRow=new ARow();
		ARow symbolsRow=new ARow();
		symbolRow.add(0,2, attributeSettingsPanel,AResizing.HORIZONTAL);
		symbolsRow.add(gridSettingsPanel,AResizing.BOTH);
		symbolsRow.add(tablePanel,AResizing.BOTH);
		layoutablePanel.add(symbolRow);
		layoutablePanel.add(symbolsRow);

	}

	/**
	 * Applies the same prefix as getID before the bundle lookup, so callers pass only the short
	 * key.
	 */
	public String getString(String key)
	{
		return getBundle().getString(getID(key));
	}

	public AAttrModelingSymbolTablePanel getTablePanel()
	{
		return m_tablePanel;
	}

}
