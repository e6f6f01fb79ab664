package com.quadetro.aris.client.components.variants.gui.wizard.pages;

import com.quadetro.aris.client.components.variants.gui.wizard.IVariantWizardConstants;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Base class for all variant wizard pages.
 *
 */
abstract class AVariantWizardPage extends ADefaultWizardPage
                                  implements IVariantWizardConstants {

    private IResourceBundle m_Bundle;

    /**
     * Creates a new <code>AVariantWizardPage</code>.
     *
     * @param resKey The resource key for the title.
     * @param bundle The resource bundle.
     */
    public AVariantWizardPage (String resKey, IResourceBundle bundle) {
        // The title is resolved once, at construction. The bundle must not be null.
        super(bundle.getString(resKey));

        // The bundle is kept so that subclasses can look up help IDs later.
        m_Bundle = bundle;
    }

    /**
     * @return The resource bundle.
     */
    protected IResourceBundle getBundle() {
        return m_Bundle;
    }
}
