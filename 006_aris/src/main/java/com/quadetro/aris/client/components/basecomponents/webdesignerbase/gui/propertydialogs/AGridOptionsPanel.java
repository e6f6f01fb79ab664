/*
 * Builds the grid section of a model options dialog: a use-grid checkbox, a layout grid size
 * slider with a special-grid checkbox, and a UML grid size slider. Slider positions run from 2 to
 * 100 and stand for grid sizes ten times larger, so the public getters and setters convert by a
 * factor of 10. The special grid needs a grid size of at least 300; listeners on the checkbox, the
 * size slider and the use-grid checkbox keep that rule in both directions. As a standard panel
 * only one of the two size panels is shown, chosen by is_special_grid_panel and given a common
 * title.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.common.gui.ASliderWithSpinbox;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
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



    /**
     * Only read through getUseGrid; toggling it also re-checks the special-grid rule.
     */
    private ACheckBox m_UseGridCheckBox;

    /**
     * Position times 10 is the layout grid size, so positions 2 to 100 cover sizes 20 to 1000.
     */
    private ASliderWithSpinbox m_GridSizeSlider;

    /**
     * Same scale as the layout slider, but has no listener and takes no part in the special-grid
     * rule.
     */
    private ASliderWithSpinbox m_UmlGridSizeSlider;


    /**
     * May stay selected only while the layout grid size is 300 or more.
     */
    private ACheckBox m_SpecialGridCheckBox;

    public AGridOptionsPanel(IResourceBundle resource_bundle, boolean as_atandard_panel, boolean is_special_grid_panel)
    {
      super(resource_bundle);

      // The panel returned for the standard or non-standard mode receives the assembled grid panel
      // at the end.
      ALabelPanel panel = getPanel(as_atandard_panel);

       // grid size slider
        m_GridSizeSlider = new ASliderWithSpinbox(2, 100, resource_bundle.getLocale());
        m_GridSizeSlider.setName(ABaseComponentsDialogElementID.GRID_SIZE_SLIDER.toString());
        m_GridSizeSlider.addChangeListener(new ASliderWithSpinbox.ISliderWithSpinboxChangeListener()
          {
          public void valueChanged(int value, boolean liveUpdate)
          {
              checkSpecialGridCheckbox();
          }
          });

         // special grid checkbox
        m_SpecialGridCheckBox = createCheckBox("ID_APROPERTY_DIALAOG_MODEL_SPECIAL_GRID.DBI");
        m_SpecialGridCheckBox.setName(ABaseComponentsDialogElementID.SPECIAL_GRID_CHECKBOX.toString());
        m_SpecialGridCheckBox.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e)
        {
           // Selecting the special grid raises the size to 300 (slider position 30) when it is
           // lower, so that checkSpecialGridCheckbox will not clear it again right away; a larger
           // size is kept.
           if (m_SpecialGridCheckBox.isSelected())
           {
              if (getGridSize() < 300)
                setGridSize((short) 300);
           }
        }
      });

        // use grid checkbox
        m_UseGridCheckBox = createCheckBox("ID_APROPERTY_DIALAOG_MODEL_USE_GRID.DBI");
       m_UseGridCheckBox.setName(ABaseComponentsDialogElementID.USE_GRID_CHECKBOX.toString());
        m_UseGridCheckBox.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e)
        {
           checkSpecialGridCheckbox();
        }
      });

        // umlGridSizeSlider
        m_UmlGridSizeSlider = new ASliderWithSpinbox(2, 100,
            resource_bundle.getLocale());

      // complete panel
        ALayoutablePanel gridPanel = new ALayoutablePanel();
       gridPanel.add(m_UseGridCheckBox, AResizing.HORIZONTAL);

        ALabelPanel umlGridPanel = new ALabelPanel(resource_bundle);
        umlGridPanel.setBorder(BorderFactory.createTitledBorder(resource_bundle.
        getString("ID_APROPERTY_DIALAOG_MODEL_UMLGRID_SIZE.DBI")));
        umlGridPanel.add(m_UmlGridSizeSlider, AResizing.HORIZONTAL);

        ALabelPanel layoutGridPanel = new ALabelPanel(resource_bundle);
        layoutGridPanel.setBorder(BorderFactory.createTitledBorder(resource_bundle.
         getString("ID_APROPERTY_DIALAOG_MODEL_GRID_SIZE.DBI")));
        layoutGridPanel.add(m_GridSizeSlider, AResizing.HORIZONTAL);
         layoutGridPanel.add(m_SpecialGridCheckBox, AResizing.HORIZONTAL);

        // In standard mode the chosen size panel gets the shared property title in place of its
        // own; otherwise both size panels are shown under their own titles.
        if(as_atandard_panel)
        {
           ALabelPanel gridSizePanel = is_special_grid_panel ? layoutGridPanel : umlGridPanel;
            gridSizePanel.setBorder(BorderFactory.createTitledBorder(resource_bundle.getString("ID_APROPERTY_DIALAOG_MODEL_GRID_SIZE_PROPERTY.DBI")));
            gridPanel.addPanel(gridSizePanel, AResizing.HORIZONTAL);
        }
      else
        {
            gridPanel.addPanel(umlGridPanel, AResizing.HORIZONTAL);
            gridPanel.addPanel(layoutGridPanel, AResizing.HORIZONTAL);
        }

        gridPanel.fillGap();
        panel.addPanel(gridPanel);

        if(as_atandard_panel) addAsStandard();

        // deselect the special grid if the grid size is too small
       checkSpecialGridCheckbox();
    }

    /**
     * Clears the special-grid checkbox when the size is below 300, for example slider position 25
     * giving 250; it never selects it.
     */
    private void checkSpecialGridCheckbox()
    {
       boolean flag = getGridSize() >= 300;
      if (!flag)
        m_SpecialGridCheckBox.setSelected(false);
    }

    public boolean getUseGrid()
    {
        return m_UseGridCheckBox.isSelected();
    }

    /**
     * returns grid size (slider value * 10)
     */
    public short getGridSize()
    {
        // The largest value, position 100, gives 1000, which fits in a short.
        return (short)(m_GridSizeSlider.getValue()*10);
    }

    /**
     * returns umlGrid size (slider value * 10)
     */
    public short getUMLGridSize()
    {
        return (short)(m_UmlGridSizeSlider.getValue()*10);
    }

    public boolean getUseSpecialGrid()
    {
        return m_SpecialGridCheckBox.isSelected();
    }

    /**
     * Sets use special grid settings.
     */
    public void setUseSpecialGrid(boolean useSpecialGrid)
    {
        m_SpecialGridCheckBox.setSelected(useSpecialGrid);
    }

    /**
     * Sets use grid settings.
     */
    public void setUseGrid(boolean useGrid)
    {
        m_UseGridCheckBox.setSelected(useGrid);
    }

    /**
     * Sets grid size settings
     */
    public void setGridSize(short gridSize)
    {
        // Integer division drops the last digit, so 305 sets position 30 and reads back as 300;
        // sizes outside 20 to 1000 map to positions outside the slider's range.
        m_GridSizeSlider.setValue(gridSize/10);
    }

    /**
     * Sets uml grid size settings
     */
    public void setUMLGridSize(short umlGridSize)
    {
        // Converts the same way as setGridSize, with the same loss of the last digit.
        m_UmlGridSizeSlider.setValue(umlGridSize/10);
    }
}
