/*
 * Dialog page for creating a context free model type. The constructor builds and initializes an
 * ANewMetaModelTypePanel, and apply writes the panel's choice into the input before the inherited
 * apply runs. One apply variant takes the base type from the list selection; the other takes the
 * name and base type number from the caller.
 */
package com.quadetro.aris.client.components.configuration.gui.modeltype.dialog.pages;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.modeltype.dialog.pages.panels.ANewMetaModelTypePanel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;

/**
 * Meta model type page (used to support context free model types)
 * 
 *
 */
public class ANewMetaModelTypePage extends ADefaultPage
{
    private ANewMetaModelTypePanel m_modelTypePanel;


    public ANewMetaModelTypePage(AUserTypeInput midTypeInput, String cap, ANodeActionHelper m_ActionHelper)
    {
        super(cap);
        m_modelTypePanel = new ANewMetaModelTypePanel(midTypeInput, m_ActionHelper);
        // init must run here because it creates the list that the panel later reads in
        // setDataToModelFromLocale.
        m_modelTypePanel.init();
    }

    public APanel getGuiPanel()
    {
        return m_modelTypePanel;
    }

    public String getHelpId()
    {
        // This page supplies no help ID.
        return null;
    }

    public boolean isInValidState()
    {
        // Reports valid regardless of what the panel contains.
        return true;
    }

    public boolean apply()
    {
        ((ANewMetaModelTypePanel)getGuiPanel()).setDataToModelFromLocale();
        // Panel data is written first, so the input already holds the selection when the inherited
        // apply runs.
        return super.apply();
    }

    public boolean apply(String newName, int dataModelBasedOn) {
        ((ANewMetaModelTypePanel)getGuiPanel()).setDataToModelFromLocale(newName, dataModelBasedOn);
        // The list selection plays no part in this variant.
        return super.apply();
    }
}
