/*
 * Builds a symbol-properties panel: a caption row above one row that holds a symbol list with
 * preview next to a property chooser. The factory overrides supply those two panels and build the
 * list items from the template's symbols. On each selection change, updateDataFromUserInputPanel
 * refreshes the chooser. Unless setReadOnly(true) was called, it then makes the chooser's
 * read-only components editable only when every selected symbol number is allowed by the input's
 * method. Finally it passes on to the base class. getSelectionContent combines the selected
 * numbers, the symbol properties map and the preview of the list panel.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ADataSourcePanel;
import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.ASymbolPropertiesMap;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import javax.swing.JLabel;

public class ASymbolPropertiesPanel extends APropertiesPanelBase implements IConstants
{
    public ASymbolPropertiesPanel(ATemplateInput input, String caption)
    {
        super(input);
        createPanels(caption);
    }

    @Override
    protected ADataSourcePanel createDataSourcePanel()
    {
        return new ASymbolAndPreviewPanel(getTemplateInput());
    }

    @Override
    protected ALabelPanel createPanelForUserInput()
    {
        return new ASymbolPropertiesChooserPanel(getTemplateInput());
    }

    @Override
    protected AListBoxItemType[] getAllItems()
    {
        // List entries come only from the symbols in the template information, so a symbol missing
        // there cannot be selected.
        return createListboxItemFactory().createSymbolListBoxItemTypes(getTemplateInput().getTemplateInformation()
                .getSymbols());
    }

    @Override
    protected void initPanel(String caption)
    {
        // Preferred sizes are set before the panels are placed in the row, so the row lays them
        // out at these sizes.
        getDataSourcePanel().setPreferredSize(getDataSourcePanelDimension());
        getPanelForUserInput().setPreferredSize(getPanelForUserInputDimension());

        ARow headerRow = new ARow();
        headerRow.add(new JLabel(caption), AResizing.HORIZONTAL);
        add(headerRow);

        ARow row = new ARow();
        row.add(getDataSourcePanel(), AResizing.BOTH);
        row.add(getPanelForUserInput(), AResizing.BOTH);
        
        add(row);
    }

    @Override
    protected void updateDataFromUserInputPanel(int[] selectedSymbolNums)
    {
        ((ASymbolPropertiesChooserPanel) getPanelForUserInput()).updateData();

        // m_readOnly starts false, so editability follows the selection by default; when
        // read-only, the component states are left untouched.
        if (m_readOnly == false)
        {
            // check if input method (symbol type) is selected
            boolean isInputMethodSelected = true;
            // Scans from the last selected number and stops at the first one not allowed. With
            // selection {3, 7} and allowed {3}, 7 fails, the components become read-only and 3 is
            // never checked. An empty selection leaves the flag true, so the components become
            // editable.
            for (int i = selectedSymbolNums.length-1; i >= 0 && isInputMethodSelected; i--)
            {
                isInputMethodSelected = m_Input.getMethod().getAllowedSymbolNums().contains(selectedSymbolNums[i]);
            }
            
            IHasReadOnlyState[] readOnlyComponents = getReadOnlyComponents();
            for (int i = 0; i < readOnlyComponents.length; i++)
            {
                readOnlyComponents[i].setReadOnly(!isInputMethodSelected);
            }
        }
        
        // The base update runs after the read-only states are set.
        super.updateDataFromUserInputPanel(selectedSymbolNums);
    }

    @Override
    protected IPropertiesSelectionBase getSelectionContent(int[] typeNums)
    {
        // Both casts hold because createDataSourcePanel and the constructor's map type give these
        // concrete classes.
        return new AMultiSymbolPropertiesContent(typeNums, (ASymbolPropertiesMap) getPropertiesMap(),
                getTemplateInput(), ((ASymbolAndPreviewPanel) getDataSourcePanel()).getIPropertyPreview());
    }

    /**
     * Returns the read-only components of this panel.
     */
    public IHasReadOnlyState[] getReadOnlyComponents()
    {
        return getPanelForUserInput().getReadOnlyComponents();
    }

    /**
     * Only written by setReadOnly; read in updateDataFromUserInputPanel.
     */
    private boolean m_readOnly;
    public void setReadOnly(boolean readOnly)
    {
        m_readOnly = readOnly;
    }
}
