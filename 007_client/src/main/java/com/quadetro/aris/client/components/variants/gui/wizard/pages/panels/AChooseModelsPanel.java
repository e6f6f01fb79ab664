package com.quadetro.aris.client.components.variants.gui.wizard.pages.panels;

import com.quadetro.aris.client.common.gui.controls.aris.explorer.ADefaultBrowserControlHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.variants.gui.AVariantInput;

import javax.swing.Icon;

/**
 * The panel in the <code>AChooseModelsPage</code> which is used to choose the
 * model types of the new models to create or for models a variant is created.
 *
 */
public class AChooseModelsPanel extends AChooseTypesPanel {

    /**
     * The special browser control handler.
     */
    private AModelBrowserControlHandler m_BrowserControlHandler;

    /**
     * Creates a new <code>AChooseModelsPanel</code>.
     *
     * @param input The variant input.
     */
    public AChooseModelsPanel (AVariantInput input) {
        // All layout and the type choice come from AChooseTypesPanel. This class supplies only the
        // handler, the icon and the key prefix.
        super(input);
    }

    /**
     * Gets the special browser control handler used for the dialog.
     *
     * @return The special browser control handler used for the dialog.
     */
    protected ADefaultBrowserControlHandler getBrowserControlHandler() {
        // The handler is created lazily and reused. The selected node and container are read from
        // the input only on the first call.
        if (m_BrowserControlHandler == null) {
            // The title, label and mnemonic keys come from the BrowseModel and ChooseModel
            // resources of this panel's bundle.
            m_BrowserControlHandler = new AModelBrowserControlHandler(getString("BrowseModel", ".DBT"),
                                                                      getString("ChooseModel", ".DBI"),
                                                                      getMnemonic("ChooseModel", ".DBI"),
                                                                      getInput().getSelectedNode(),
                                                                      getHelpId("BrowseModel"),
                                                                      getInput().getIClientContainer());
        }
        return m_BrowserControlHandler;
    }

    /**
     * @return The icon to use.
     */
    protected Icon getIcon () {
        // The icon is the model icon, to match the model types chosen here.
        return AIconType.MODEL.getIcon();
    }

    /**
     * @return The panel specific resource key prefix, e.g. for error messages.
     */
    protected String getResKeyPrefix () {
        // This prefix builds panel-specific resource keys, for example for error messages.
        return "ID_VARIANT_WIZARD.ChooseModelsPanel";
    }
}
