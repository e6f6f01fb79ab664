/*
 * Base for a type list panel with a titled preview area below it. The constructor builds the list
 * box under the subclass's label. It then asks the subclass for the preview panel and wraps it.
 * getIPropertyPreview exposes that preview to callers.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeSelectListBox;
import com.quadetro.aris.client.components.configuration.gui.common.panel.APropertiesPreviewPanelBase;
import com.quadetro.aris.client.components.configuration.gui.common.panel.IPropertyPreview;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.AMethodListBoxLeftPanel;
import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;

import java.util.Locale;

import javax.swing.BorderFactory;

/**
 * Base panel for a type list with selection and preview.
 */
abstract class ATypeListAndPreviewPanelBase extends AMethodListBoxLeftPanel
{
    private APropertiesPreviewPanelBase m_PreviewPanel;

    private ATemplateInput m_input;

    public ATypeListAndPreviewPanelBase(ATemplateInput input)
    {
        super(input.getBundle());
        m_input = input;

        // getListBoxLabel and getPreviewPanel are called from this constructor, so subclass
        // overrides run before the subclass's own fields are initialised and must not depend on
        // them.
        createTypeListBoxPanel(input.getBundle().getLocale());
        m_PreviewPanel = getPreviewPanel(input);
        m_PreviewPanel.setName(AConfigurationDialogElementID.PREVIEW_PANEL_TEMPLATE_SYMBOL.toString());
        // The inner 10-pixel empty border pads the preview inside the titled border of the wrapper
        // panel.
        m_PreviewPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        
        ALayoutablePanel previewPanel = new ALayoutablePanel();
        previewPanel.setBorder(BorderFactory.createTitledBorder(getBundle().getString(
                "ID_NEWTEMPLATE_WIZARD.Preview.DBI"))); //$NON-NLS-1$
        previewPanel.addPanel(m_PreviewPanel);

        add(previewPanel, AResizing.BOTH);
    }

    protected ATemplateInput getTemplateInput()
    {
        return m_input;
    }

    protected void createTypeListBoxPanel(Locale locale)
    {
        ATypeSelectListBox listBox = new ATypeSelectListBox(locale);
        
        listBox.setName(AConfigurationDialogElementID.LISTBOX_TYPES.toString());
        
        setListBox(getListBoxLabel(), listBox);
    }

    protected abstract String getListBoxLabel();

    protected abstract APropertiesPreviewPanelBase getPreviewPanel(ATemplateInput input);

    /**
     * Returns the same preview instance the constructor created.
     */
    public IPropertyPreview getIPropertyPreview()
    {
        return m_PreviewPanel;
    }

}
