/*
 * Assembles and shows the multi-page wizard that configures an abstract service. Each of the seven
 * pages receives the same configuration-data object, so edits made on one page are visible to the
 * others and to the caller afterward. A handler gets the title and the page array, then the wizard
 * is built around that handler and linked back into it. Callers run showDialog and then read the
 * edited data through getImportWizardData.
 */
package com.quadetro.aris.client.components.soadesigner.gui.abstractserviceconfiguration;

import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.impl.AAbstractServiceConfigurationData;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.util.ArrayList;
import java.util.List;

public class AAbstractServiceConfigurationWizard {
    AWizard m_abstractServiceWizard = null;
    private AAbstractServiceConfigurationData m_ConfigurationData;
    private IClientComponent m_ClientComponent;

    public AAbstractServiceConfigurationWizard(IClientComponent clientComponent, AAbstractServiceConfigurationData abstractServiceConfigurationData) {
        m_ClientComponent = clientComponent;
        m_ConfigurationData = abstractServiceConfigurationData;
        // The order in which pages are added is the order in which the wizard presents them.
        List pages = new ArrayList();
        pages.add(new AAbstractServiceSettingsPage(m_ClientComponent, m_ConfigurationData));
        pages.add(new AVisualizeAbstractServicePage(m_ClientComponent, m_ConfigurationData));
        pages.add(new AAbstractServiceTextualDescriptionPage(m_ClientComponent, m_ConfigurationData));
        // The page takes the data as AbstractServiceCapabilityPageData, so the configuration data
        // must also serve as that page's data holder.
        pages.add(new AAbstractServiceCapabilitiesPage(m_ClientComponent, m_ConfigurationData));
        pages.add(new AAbstractServiceDataPage(m_ClientComponent, m_ConfigurationData));
        pages.add(new AAbstractServiceOwnersPage(m_ClientComponent, m_ConfigurationData));
        pages.add(new AAbstractServiceKPIInstancesPage(m_ClientComponent, m_ConfigurationData));
        
        // The handler receives the title, the pages, an empty string and the shared data.
        AAbstractServiceConfigurationWizardHandler wizardEventHandler = new AAbstractServiceConfigurationWizardHandler(m_ClientComponent, SoaDesignerUtils.getBundle(m_ClientComponent).getString("ABSTRACT_SERVICE_CONF.WIZARD.DBT"),
                (IPage[]) pages.toArray(new IPage[0]), "", m_ConfigurationData);
        m_abstractServiceWizard = new AWizard(m_ClientComponent.getContainer().getParentFrame(), wizardEventHandler);
        // The handler and the wizard each need the other, so the wizard is passed to the handler
        // only after both exist.
        wizardEventHandler.setWizard(m_abstractServiceWizard);
    }

    public boolean showDialog() {
        // Returns whatever startDialog reports when the dialog ends.
        return m_abstractServiceWizard.startDialog();
    }

    /**
     * Returns the same object the pages edited, not a copy made by this class.
     */
    public AAbstractServiceConfigurationData getImportWizardData() {
        return m_ConfigurationData;
    }

}
