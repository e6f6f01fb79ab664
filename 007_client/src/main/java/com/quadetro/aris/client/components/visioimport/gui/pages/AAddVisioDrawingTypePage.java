/*
 * Dialog page that collects a Visio identifier and a type name through its panel and turns them
 * into a new AVisioDiagram. It also passes the panel's validity and change notifications on to the
 * enclosing dialog.
 */
package com.quadetro.aris.client.components.visioimport.gui.pages;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.visioimport.gui.panels.AAddVisioDrawingTypePanel;
import com.quadetro.aris.client.components.visioimport.model.AVisioDiagram;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Page for adding a Visio drawing type.
 *
 */
public class AAddVisioDrawingTypePage extends ADefaultPage implements IPageNotify {

    private IResourceBundle m_bundle;
    private AAddVisioDrawingTypePanel m_refPanel;

    /**
     * Constructor. Initializes dialog components.
     * 
     * @param container
     * @param bundle
     */
    public AAddVisioDrawingTypePage(final IClientContainer container, final IResourceBundle bundle) {
        // The panel is created here and given to the superclass as its content pane, so the cast
        // below recovers this same instance.
        super(bundle.getString("ADD_VISIO_SHAPE.DBT"), new AAddVisioDrawingTypePanel(container, bundle));
        this.m_bundle = bundle;

        m_refPanel = (AAddVisioDrawingTypePanel) getContentPane();
        // Registering the page lets the panel call notifyStateChanged, which fires the state
        // change again so the dialog rechecks isInValidState.
        m_refPanel.setPageNotify(this);
    }

    public void notifyStateChanged() {
        fireStateHasChanged();
    }

    public boolean isInValidState() {
        return m_refPanel.isInValidState();
    }

    /**
     * Return the drawing type entered in the field.
     * 
     * @return
     */
    public AVisioDiagram getNewDrawingType() {
        // Only the derived id is trimmed; the raw identifier is kept as the third constructor
        // argument. Example: 'ABC_U.VST;1' becomes 'ABC_U.VST', then 'ABC_U', then 'ABC'.
        String visioIdentifier = m_refPanel.getVisioIdentifier();

        // cut off everything from ';', the .VST extension and a trailing _U or _M
        String modelId = visioIdentifier;
        // The test is > 0, so a ';' at position 0 is not cut; '.VST' below behaves the same way
        // and matches only in upper case.
        if (modelId.indexOf(';') > 0) {
            modelId = modelId.substring(0, modelId.indexOf(';'));
        }
        if (modelId.indexOf(".VST") > 0) {
            modelId = modelId.substring(0, modelId.indexOf(".VST"));
        }
        // Only one two-character suffix is removed, so 'A_U_M' gives 'A_U'.
        if (modelId.endsWith("_U") || modelId.endsWith("_M")) {
            modelId = modelId.substring(0, modelId.length() - 2);
        }

        return new AVisioDiagram(modelId, m_refPanel.getTypeName(), visioIdentifier);
    }

    public String getHelpId() {
        return m_bundle.getString("HID_ADD_VISIO_SHAPE.HLP");
    }


}
