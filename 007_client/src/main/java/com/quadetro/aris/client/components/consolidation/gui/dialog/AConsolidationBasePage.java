/*
 * Base for the consolidation wizard pages: every page holds the same shared
 * AConsolidationWizardData and reads its bundle, data model and registry through it, while each
 * subclass supplies saveData.
 */
package com.quadetro.aris.client.components.consolidation.gui.dialog;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.components.consolidation.gui.AConsolidationDataModel;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

public abstract class AConsolidationBasePage extends ADefaultWizardPage {

    protected AConsolidationWizardData      m_WizardData;

    protected abstract boolean saveData();

    public AConsolidationBasePage( AConsolidationWizardData p_consolidationData, String p_sTitleKey ) {
        m_WizardData = p_consolidationData;
        // The title is looked up in the wizard data's bundle, so the wizard data must be set first
        // and must not be null.
        setTitle( getBundle().getString( p_sTitleKey ));
    }

    protected IResourceBundle getBundle() {
        return m_WizardData.getBundle();
    }

    protected AConsolidationDataModel getDataModel() {
        return m_WizardData.getDataModel();
    }

    protected ARegistry getRegistry() {
        return ARegistry.getInstance();
    }

}
