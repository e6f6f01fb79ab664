/*
 * Builds the grid options panel with a use-grid checkbox, a grid size slider, an optional UML grid
 * size slider and an optional special grid checkbox. Sliders hold grid sizes divided by ten, so
 * the range 2 to 100 covers sizes 20 to 1000. Special grid needs a grid size of at least 300:
 * checking the box raises a smaller size to 300, and any change of the slider or the use-grid box
 * clears the special grid box while the size is below 300. The constructor flags choose which
 * slider panels are shown and how they are titled.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.common.gui.ASliderWithSpinbox;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

public class AGridOptionsPanel extends AOptionsPanel implements IConstants
{
	private ACheckBox m_UseGridCheckBox;
    private ASliderWithSpinbox m_GridSizeSlider;
    private ASliderWithSpinbox m_UmlGridSizeSlider;
    private ACheckBox m_SpecialGridCheckBox;

    
    public AGridOptionsPanel(IResourceBundle bundle,boolean adjustGridSizeLabelForConnectionProperty, boolean isConnection) {
		super(bundle);

		ALabelPanel panel = getPanel(adjustGridSizeLabelForConnectionProperty);  

		// slider values are grid sizes divided by 10
		m_GridSizeSlider = new ASliderWithSpinbox(2, 100, bundle.getLocale());
        m_GridSizeSlider.setName(ABaseComponentsDialogElementID.GRID_SIZE_SLIDER.toString());
        m_GridSizeSlider.addChangeListener(new ASliderWithSpinbox.ISliderWithSpinboxChangeListener()
        {
          // Any slider move re-checks the 300 minimum, so dragging below 30 (size 300) clears the
          // special grid box.
          public void valueChanged(int val, boolean isAdjusting) { checkSpecialGridCheckbox(); }
        });
        
		m_SpecialGridCheckBox = createCheckBox("ID_APROPERTY_DIALAOG_MODEL_SPECIAL_GRID.DBI"); 
		m_SpecialGridCheckBox.setName(ABaseComponentsDialogElementID.SPECIAL_GRID_CHECKBOX.toString());
        //special grid needs a grid size of at least 300
        m_SpecialGridCheckBox.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            // Example: with the slider at 20 (size 200), checking the box calls setGridSize(300),
            // which puts the slider at 30, so a later check sees 300 and keeps the box selected.
            if (m_SpecialGridCheckBox.isSelected() && getGridSize() < 300)
              setGridSize((short)300);
          }
        });

        m_UseGridCheckBox = createCheckBox("ID_APROPERTY_DIALAOG_MODEL_USE_GRID.DBI"); 
        m_UseGridCheckBox.setName(ABaseComponentsDialogElementID.USE_GRID_CHECKBOX.toString());
        m_UseGridCheckBox.addActionListener(new ActionListener()
        {
          // Re-checks the 300 rule whenever the use-grid box is clicked, whatever its new state.
          public void actionPerformed(ActionEvent e) { checkSpecialGridCheckbox(); }
        });

    	// Has no name and no change listener, so the UML size never affects the special grid box.
    	m_UmlGridSizeSlider = new ASliderWithSpinbox(2, 100, bundle.getLocale());

    	ALayoutablePanel pan = new ALayoutablePanel();

		pan.add(m_UseGridCheckBox,AResizing.NONE);
		
		ALabelPanel umlLabelPanel = new ALabelPanel(bundle);
		umlLabelPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("ID_APROPERTY_DIALAOG_MODEL_UMLGRID_SIZE.DBI"))); 
		umlLabelPanel.add(m_UmlGridSizeSlider, AResizing.HORIZONTAL);
		
		ALabelPanel standardLabelPanel = new ALabelPanel(bundle); 
		standardLabelPanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("ID_APROPERTY_DIALAOG_MODEL_GRID_SIZE.DBI"))); 
		standardLabelPanel.add(m_GridSizeSlider, AResizing.HORIZONTAL);

		// The special grid box is only added when its functionality is enabled; otherwise it
		// exists but is never shown.
		if (isSpecialGridCheckboxVisible())
		{
			standardLabelPanel.add(m_SpecialGridCheckBox,AResizing.NONE);
		}
		
		// In this mode exactly one slider panel is shown under a shared property title: the
		// standard slider for connections and the UML slider otherwise.
		if (adjustGridSizeLabelForConnectionProperty)
		{
			ALabelPanel label;
			
			if (isConnection)
			{
				label = standardLabelPanel;
			}
			else
			{
				label = umlLabelPanel;
			}
			
			label.setBorder(BorderFactory.createTitledBorder(bundle.getString("ID_APROPERTY_DIALAOG_MODEL_GRID_SIZE_PROPERTY.DBI"))); 

			pan.addPanel(label, AResizing.HORIZONTAL);
		}
		else
		{
			// Outside the connection-property mode, the UML panel goes above the standard panel,
			// and only if its functionality is enabled.
			if (isGridUMLSliderVisible())
			{
				pan.addPanel(umlLabelPanel, AResizing.HORIZONTAL);
			}
			
			pan.addPanel(standardLabelPanel, AResizing.HORIZONTAL);
        }
        
		pan.fillGap();
        panel.addPanel(pan);
        if (adjustGridSizeLabelForConnectionProperty)
        {
          addAsStandard();
        }
        // Applies the 300 rule once to the slider's starting value, before any listener has fired.
        checkSpecialGridCheckbox();
	}

    private boolean isSpecialGridCheckboxVisible()
	{
		return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.OPTIONS_SPECIALGRIDMODE);
	}
	
	private boolean isGridUMLSliderVisible()
	{
		return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.OPTIONS_GRIDUML);
	}
	
	
	private void checkSpecialGridCheckbox()
    {
      // Example: slider value 29 gives size 290, which is invalid, so the box is cleared; 30 gives
      // 300 and leaves it as is.
      boolean valid = getGridSize() >= 300 ? true : false;
      if (!valid)
      {
        m_SpecialGridCheckBox.setSelected(false);
      }
    }
    
	public boolean getUseGrid()
	{
		return m_UseGridCheckBox.isSelected();
	}

	public short getGridSize()
	{
		// The largest slider value, 100, gives 1000, which fits in a short.
		return Integer.valueOf(m_GridSizeSlider.getValue()*10).shortValue();
	}
	
	public short getUMLGridSize()
	{
		return Integer.valueOf(m_UmlGridSizeSlider.getValue()*10).shortValue();
	}
	
    /**
     * Returns whether the special grid is used.
     *
     * @return Value of property m_UseSpecialGrid.
     */
    public boolean getUseSpecialGrid()
    {
        return m_SpecialGridCheckBox.isSelected();
    }
    
    /**
     * Setter for property m_UseSpecialGrid.
     * @param m_UseSpecialGrid New value of property m_UseSpecialGrid.
     */
    public void setUseSpecialGrid(boolean m_UseSpecialGrid)
    {
        // Unlike a click on the box, this setter does not raise the grid size to 300.
        this.m_SpecialGridCheckBox.setSelected(m_UseSpecialGrid);
    }

    public void setUseGrid(boolean value)
    {
        m_UseGridCheckBox.setSelected(value);
    }
 
	public void setGridSize(short value)
	{
		// Integer division drops the remainder, so 255 sets the slider to 25 and getGridSize then
		// returns 250.
		m_GridSizeSlider.setValue(value/10);
	}
	
	public void setUMLGridSize(short value)
	{
		// Same truncation as setGridSize; no special grid check depends on this slider.
		m_UmlGridSizeSlider.setValue(value/10);
	}


}
