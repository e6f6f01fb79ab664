/*
 * Shows the currently chosen template as label text next to a choose button and lets the user pick
 * another. The click handler opens the template chooser with the current GUID and server
 * preselected. When server changes are not allowed, it also asks whether to apply the template to
 * all occurrences in the model. The chosen template and its server name are kept in m_Template and
 * m_serverName, which both the handler and setTemplate update.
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

public class ATemplatePanel extends ALayoutablePanel
    implements ITemplatePanel
{
    public void setITemplate(ITemplate template)
    {
        // The template must be an AChoosenTemplate, since it is cast to read its GUID. It is
        // looked up again on the current server, and a null lookup result leaves the current
        // template unchanged.
        setTemplate(ATemplateChooser.findTemplate(m_designer, m_serverName, template != null ? ((ATemplateChooser.AChoosenTemplate)template).getGUID() : null));
    }

    public ITemplate getITemplate()
    {
        return getTemplate();
    }

    public JComponent getJComponent()
    {
        return this;
    }

    public ATemplatePanel(final AModel model, final ADesignerComponent designer, String serverName, IResourceBundle bundle, final boolean allowChangeServer)
    {
        m_Template = null;
        m_designer = designer;
        m_serverName = serverName;
        m_settingsPanel = new AChangeSettingPanel(bundle, "ID_AOPTION_DIALAOG_MODEL_TEMPLATE_CHOOSE.BTN", "ID_AOPTION_DIALAOG_MODEL_TEMPLATE.DBI", true);
        // Negative left and right insets of 5 pull the setting panel outward by five pixels on
        // each side.
        m_settingsPanel.setBorder(BorderFactory.createEmptyBorder(0, -5, 0, -5));
        add(m_settingsPanel, AResizing.BOTH);
        m_settingsPanel.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent event)
            {
                ATemplateChooser.AChoosenTemplate template = ATemplateChooser.chooseTemplate(model, m_designer, m_serverName, m_Template != null ? m_Template.getGUID() : null, allowChangeServer);
                // A null result means the chooser was dismissed, so nothing changes.
                if(template == null)
                    return;
                if(!allowChangeServer)
                {
                    // 0 = apply to all occurrences, 2 = cancel
                    int answer = AOptionPane.showConfirmDialog(designer.getContainer().getParentFrame(), designer.getBundle().getString("APPLY_TEMPLATE_TO_ALL_OCCS_IN_MODEL.Text.DBI"), designer.getBundle().getString("APPLY_TEMPLATE_TO_ALL_OCCS_IN_MODEL.Text.DBT"), 1);
                    if(answer == 2)
                        return;
                    // Any answer other than 0 or 2 turns applying off. When server changes are
                    // allowed the question is never asked and the flag is left untouched.
                    boolean applyToOccs = answer == 0;
                    template.setApplyToOccs(applyToOccs);
                }
                m_serverName = template.getServerName();
                setTemplate(template);
            }
        }
);
    }

    /**
     * Null is ignored, so the panel can never be cleared back to no template. Otherwise the
     * template, its server name and the label text (taken from its toString) are updated together.
     */
    public void setTemplate(ATemplateChooser.AChoosenTemplate template)
    {
        if(template == null)
        {
            return;
        } else
        {
            m_Template = template;
            m_serverName = m_Template.getServerName();
            m_settingsPanel.setLabelText(m_Template.toString());
            return;
        }
    }

    public ATemplateChooser.AChoosenTemplate getTemplate()
    {
        return m_Template;
    }

    private final AChangeSettingPanel m_settingsPanel;
    private ATemplateChooser.AChoosenTemplate m_Template;
    private final ADesignerComponent m_designer;
    private String m_serverName;
}
