/*
 * Lets the user pick a template for a model through a settings panel with a choose button, and
 * shows the chosen template's text. Clicking the button opens ATemplateChooser with the current
 * template's GUID preselected. When server changes are not allowed, the user is also asked whether
 * to apply the template to all occurrences in the model, and cancelling discards the choice. The
 * listener, setITemplate and setTemplate all share the template and server name fields, and each
 * accepted template replaces the server name with its own.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.common.gui.AChangeSettingPanel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.ATemplateChooser;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.designerbase.propertydialogs.ITemplate;
import com.quadetro.aris.client.components.designerbase.propertydialogs.ITemplatePanel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

/**
 * Panel for setting the template for apply to occs.
 */
public class ATemplatePanel extends ALayoutablePanel implements ITemplatePanel {
  private final ADesignerComponent m_designer;
  /**
   * Stays null until a template is set; setTemplate never resets it to null.
   */
  private ATemplateChooser.AChoosenTemplate m_Template = null;
  private final AChangeSettingPanel m_settingsPanel;
  /**
   * Passed to the chooser and to findTemplate; it is replaced by the server of each accepted
   * template, or by an empty string when that template has none.
   */
  private String m_serverName;

  public ATemplatePanel(
      final AModel model, final ADesignerComponent designer,
      String serverName, IResourceBundle bundle, boolean allowChangeServer ) {
    m_designer = designer;
    m_serverName = serverName;

    m_settingsPanel = new AChangeSettingPanel( bundle,
        "ID_AOPTION_DIALAOG_MODEL_TEMPLATE_CHOOSE.BTN",  //$NON-NLS-1$
        "ID_AOPTION_DIALAOG_MODEL_TEMPLATE.DBI", true ); //$NON-NLS-1$
    m_settingsPanel.setBorder( BorderFactory.createEmptyBorder( 0, -5, 0, -5 ) );
    add( m_settingsPanel, AResizing.BOTH );

    m_settingsPanel.addActionListener( new ActionListener() {
      public void actionPerformed( final ActionEvent evt ) {
        ATemplateChooser.AChoosenTemplate temp = null;
        // Without a template set, nothing is preselected in the chooser.
        temp = ATemplateChooser.chooseTemplate( model, m_designer, m_serverName, m_Template != null ? m_Template.getGUID() : null, allowChangeServer );

        // A null result leaves the panel unchanged.
        if( temp != null ) {
          if( !allowChangeServer ) {
            // option type 1: yes/no/cancel
            int answer = AOptionPane.showConfirmDialog(
                designer.getContainer().getParentFrame(),
                designer.getBundle().getString( "APPLY_TEMPLATE_TO_ALL_OCCS_IN_MODEL.Text.DBI" ), //$NON-NLS-1$
                designer.getBundle().getString( "APPLY_TEMPLATE_TO_ALL_OCCS_IN_MODEL.Text.DBT" ), //$NON-NLS-1$
                1 );
            // 2: cancel
            if( answer == 2 ) {
              return;
            }
            // 0: yes
            boolean applyToOccs = answer == 0;
            // When server changes are allowed, this flag is left as the chooser returned it.
            temp.setApplyToOccs( applyToOccs );
          }
          m_serverName = temp.getServerName();
          setTemplate( temp );
        }
      }
    } );
  }

  public JComponent getJComponent() {
    return this;
  }

  public void setITemplate( final ITemplate template ) {
    // The cast accepts only AChoosenTemplate instances, and other ITemplate implementations throw.
    // The template is looked up again by GUID on the current server, and a null lookup result
    // leaves the current template in place.
    setTemplate( ATemplateChooser.findTemplate(
        m_designer, m_serverName, (template == null) ? null : ( (ATemplateChooser.AChoosenTemplate)template ).getGUID() ) );
  }


  public ITemplate getITemplate() {
    return getTemplate();
  }


  public void setTemplate( final ATemplateChooser.AChoosenTemplate template ) {
    // Null is ignored, so once a template is set the panel cannot be cleared through this method.
    if( template == null )
      return;
    m_Template = template;
    m_serverName = m_Template.getServerName() == null ? "" : m_Template.getServerName(); //$NON-NLS-1$
    m_settingsPanel.setLabelText( m_Template.toString() );
  }


  public ATemplateChooser.AChoosenTemplate getTemplate() {
    return m_Template;
  }
}
