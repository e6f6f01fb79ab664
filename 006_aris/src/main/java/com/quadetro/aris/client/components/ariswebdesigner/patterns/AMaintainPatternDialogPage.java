/*
 * Builds the dialog page that edits a pattern's name and its use-template flag. The constructor
 * stores the bundle, designer access and pattern in inherited fields, then calls init with the
 * flag read from the pattern's designer pattern; init reads those fields, so they must be set
 * before it runs. init lays out a labelled, spell-checked name field and, only when the client
 * settings plugin allows it, the use-template check box. Callers read the edited flag back through
 * useTemplate.
 */
package com.quadetro.aris.client.components.ariswebdesigner.patterns;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.gui.dialogs.DefaultMaintainPatternDialogPage;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.patterns.logic.ADesignerPattern;
import com.quadetro.aris.client.container.IClientSettingsPlugin;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

public class AMaintainPatternDialogPage extends DefaultMaintainPatternDialogPage
{
  protected ACheckBox m_useTemplateCheckBox;

  public AMaintainPatternDialogPage(IResourceBundle p_bundle, IDesignerComponentAccess p_designerComponentAccess, APattern p_pattern)
  {
    ADebug.Assert(p_bundle != null, "Parameter \"p_bundle\" can't be NULL!");
    ADebug.Assert(p_designerComponentAccess != null, "Parameter \"p_designerComponentAccess\" can't be NULL!");
    ADebug.Assert(p_pattern != null, "Parameter \"p_pattern\" can't be NULL!");

    m_bundle = p_bundle;
    m_designerComponentAccess = p_designerComponentAccess;
    m_selectedPattern = p_pattern;
    
    ADesignerPattern designerPattern = p_pattern.getDesignerPattern();
    // The initial check box state comes from the flag stored on the wrapped designer pattern, not
    // from a default.
    init(designerPattern.useTemplate());
  }
  
  /**
   *  Initializes the dialog.
   *   
   *  @param p_bUseTemplate  the value for the use Template
   */
  protected void init(boolean p_bUseTemplate)
  {
    setTitle(m_bundle.getString("PATTERN.DESIGNER_MAINTAIN_PATTERN_DIALOG.Title.DBT"));

    // principal panel:
    ALayoutablePanel mainPanel = new ALayoutablePanel();
    
    /* 1. "Name" label and field
     *  
     */
    String name = m_selectedPattern.getName();
    // A null pattern name becomes an empty field instead of being passed to the text field.
    m_nameField = new ATextField(name == null ? "" : name); 
    registerSpellchecker(m_nameField);
    
    // Add the "Name" label and the field
    ALabelPanel pane = new ALabelPanel(m_bundle);
    // The label is given as a bundle key, which the label panel resolves through the bundle handed
    // to it.
    pane.add("PATTERN.DESIGNER_MAINTAIN_PATTERN_DIALOG.Name.Label.DBI", ALabelPosition.LEFT, m_nameField);
    mainPanel.add(pane);
    
    /* 2. "Is Template" check box 
     *  
     */
    m_useTemplateCheckBox = new ACheckBox(m_bundle.getString("PATTERN.DESIGNER_MAINTAIN_PATTERN_DIALOG.CheckBox.DBI"), p_bUseTemplate);
    m_useTemplateCheckBox.setSelected(p_bUseTemplate);
    // When the setting forbids changes the check box is still built but never added to the panel,
    // so the user cannot toggle it and useTemplate returns the stored flag unchanged.
    if(AClientRuntime.getPlugin(IClientSettingsPlugin.class).allowChangeFlagUseTemplateForPattterns())
    {
      mainPanel.add(new ARow(m_useTemplateCheckBox, AResizing.HORIZONTAL));
    }
    
    // Add a filler at the end of the main panel to fill the entire space
    mainPanel.fillGap();
    
    // Add the main panel to the content pane
    getContentPane().add(mainPanel);
  }

  @Override
  public String getHelpId()
  {
    // The help ID is itself looked up from the bundle rather than hard-coded.
    return m_bundle.getString("HID_PATTERN.DESIGNER_MAINTAIN_PATTERN_DIALOG.HLP"); 
  }
  
  /**
   * @return whether the "use template" check box is selected
   */
  public boolean useTemplate()
  {
    return m_useTemplateCheckBox.isSelected();
  }
}
