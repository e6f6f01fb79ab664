/*
 * Builds the connection properties wizard page: a header label above a row with the connection
 * list and preview on the left and the arrow and line chooser on the right. The factory methods
 * supply the matching connection-specific panels: the list with its preview, the chooser, and list
 * items made from the template's connection types. getSelectionContent joins the selected list
 * indices, the shared properties map and the left panel's preview into one selection object, which
 * the chooser then edits.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ADataSourcePanel;
import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.ACxnPropertiesMap;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import javax.swing.JComponent;

public class ACxnPropertiesPanel extends APropertiesPanelBase
{
    public ACxnPropertiesPanel(ATemplateInput templInput, String pageHeaderText)
    {
        super(templInput);
        createPanels(pageHeaderText);
    }

    protected ADataSourcePanel createDataSourcePanel()
    {
        return new ACxnsAndPreviewPanel(getTemplateInput());
    }

    protected ALabelPanel createPanelForUserInput()
    {
        return new ACxnPropertiesChooserPanel(getTemplateInput());
    }

    protected AListBoxItemType[] getAllItems()
    {
        return createListboxItemFactory().createCxnListBoxItemTypes(getTemplateInput().getTemplateInformation().getCxnTypes());
    }

    protected void initPanel(String pageHeaderText)
    {
        // Both panels must already exist here, since only their sizes are set before they are
        // placed into rows.
        JComponent leftPanel = getDataSourcePanel();
        leftPanel.setPreferredSize(getDataSourcePanelDimension());
        
        JComponent rightPanel = getPanelForUserInput();
        rightPanel.setPreferredSize(getPanelForUserInputDimension());
        
        ARow headerRow = new ARow();
        
        headerRow.add(new ALabel(pageHeaderText), AResizing.HORIZONTAL); 
        
        add(headerRow);
        
        ARow contentRow = new ARow();
        
        // Both sides use BOTH resizing, so extra width and height are shared between the list and
        // the chooser rather than going to one side.
        contentRow.add(leftPanel, AResizing.BOTH);
        contentRow.add(rightPanel, AResizing.BOTH);
        
        add(contentRow);
    }

    
    protected IPropertiesSelectionBase getSelectionContent(int[] arrSelection)
    {
        // The cast only works because createDataSourcePanel returns an ACxnsAndPreviewPanel, so
        // the preview that the content updates is the one shown on the left.
        return new AMultiCxnPropertiesContent(arrSelection, (ACxnPropertiesMap)getPropertiesMap(), ((ACxnsAndPreviewPanel)getDataSourcePanel()).getIPropertyPreview(), getTemplateInput());
    }
    
    public IHasReadOnlyState[] getReadOnlyComponents()
    {
        // Only the chooser's controls are reported; the connection list on the left stays usable
        // in read-only mode.
        return getPanelForUserInput().getReadOnlyComponents();
    }    
}
