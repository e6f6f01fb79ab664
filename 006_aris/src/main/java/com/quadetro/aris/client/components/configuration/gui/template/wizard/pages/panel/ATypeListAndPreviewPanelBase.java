/*
 * Base for wizard pages that show a type list box, set up through AMethodListBoxLeftPanel, beside
 * a titled preview panel. Subclasses supply the list label and the preview panel. Both abstract
 * methods are called from this constructor, so subclass overrides run before the subclass's own
 * field initializers and must not depend on them.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeSelectListBox;
import com.quadetro.aris.client.components.configuration.gui.common.panel.APropertiesPreviewPanelBase;
import com.quadetro.aris.client.components.configuration.gui.common.panel.IPropertyPreview;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.AMethodListBoxLeftPanel;
import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;

import java.util.Locale;

import javax.swing.BorderFactory;

abstract class ATypeListAndPreviewPanelBase extends AMethodListBoxLeftPanel
{
  private APropertiesPreviewPanelBase m_PreviewPanel;

  private ATemplateInput m_input;

  public ATypeListAndPreviewPanelBase(ATemplateInput input)
  {
    super(input.getBundle());
    
    m_input = input;
    // Uses the bundle's locale for the type list, and calls getListBoxLabel while still inside
    // this constructor.
    createTypeListBoxPanel(input.getBundle().getLocale());
    m_PreviewPanel = getPreviewPanel(input);
    // The empty 10-pixel border insets the preview inside the titled frame added below.
    m_PreviewPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

    // set "Preview"-Label
    ALayoutablePanel previewPanel = new ALayoutablePanel();
    previewPanel.setBorder(BorderFactory.createTitledBorder(getBundle().getString(
        "ID_NEWTEMPLATE_WIZARD.Preview.DBI")));

    previewPanel.addPanel(m_PreviewPanel);

    // Resizes in both directions, so the preview takes up the room left beside the list.
    add(previewPanel, AResizing.BOTH);
  }

  protected ATemplateInput getTemplateInput()
  {
    return m_input;
  }

  protected void createTypeListBoxPanel(Locale loc)
  {
    setListBox(getListBoxLabel(), new ATypeSelectListBox(loc));
  }

  protected abstract String getListBoxLabel();

  protected abstract APropertiesPreviewPanelBase getPreviewPanel(ATemplateInput input);

  /**
   * Returns the same panel that getPreviewPanel created during construction.
   */
  public IPropertyPreview getIPropertyPreview()
  {
    return m_PreviewPanel;
  }
}
