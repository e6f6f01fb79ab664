/*
 * Builds the two-page transformation wizard: a page for choosing the transformation and a
 * SetSubTypeWizardPage for the input elements. Both pages share one
 * TransformationWizardDataContainer, which is how the second page gets the transformation and
 * nodes it reads in activate. The pages, the localized title and the data holder go to a
 * TransformationWizardHandler, which drives an AWizard on the container's parent frame. showDialog
 * opens it.
 */
package com.quadetro.aris.client.components.transformation.gui;

import com.quadetro.aris.client.components.transformation.TransformationMacroComponent;
import com.quadetro.aris.client.components.transformation.properties.TransformationResourceBundle;
import com.quadetro.aris.client.components.transformation.testid.ATransformationDialogID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Vector;

/**
 * The transformation wizard
 */
public class TransformationWizard
{
    /** dialog */
    private AWizard m_dialog;
    /** component */
    private TransformationMacroComponent m_component;
    /** container */
    private IClientContainer m_container;
    /** second page */
    private SetSubTypeWizardPage m_secondPage;
    /** first page */
    private SelectTransformationWizardPage m_firstPage;

    /**
     * Creates a new wizard
     *
     * @param component The transformation component
     * @param selectedNodes The selected Aris Objects vector
     */
    public TransformationWizard(TransformationMacroComponent component, Vector selectedNodes)
    {
        m_component = component;
        m_container = m_component.getContainer();
        // Page titles and the wizard title all come from the bundle for the client's interface
        // locale.
        IResourceBundle res = TransformationResourceBundle.getBundle(
                m_container.getLocaleController().getInterfaceLocale());
        
        // This is the single data holder for the whole wizard; both pages and the handler receive
        // the same instance.
        TransformationWizardDataContainer dataHolder = new TransformationWizardDataContainer(
                m_component);

        //first page
        m_firstPage = new SelectTransformationWizardPage(res.getString("TRANSFORMATION_DLG.FirstPage.DBT"),
                                                         m_component,
                                                         m_component.getUmlDesignerContext(),
                                                         selectedNodes,
                                                         dataHolder);
        
        m_secondPage = new SetSubTypeWizardPage(res.getString("TRANSFORMATION_DLG.SecondPage.DBT"), m_component, dataHolder);

        // The array order sets the page order, so the selection page comes before the input page.
        IWizardPage pages[] = new IWizardPage[]
                          {
                              m_firstPage, m_secondPage
                          };

        String wizardTitle = res.getString("TRANSFORMATION_DLG.Title.DBT");

        TransformationWizardHandler wizardHandler =
            new TransformationWizardHandler(m_component, dataHolder, wizardTitle, pages);

        // create a new wizard
        m_dialog = new AWizard(m_container.getParentFrame(), wizardHandler);
    }

    /**
     * Opens the wizard.
     *
     * @return the result of the wizard dialog
     */
    public boolean showDialog()
    {
        // Starts the dialog under the transformation wizard's dialog id and returns startDialog's
        // result unchanged.
        return m_dialog.startDialog(ATransformationDialogID.DIALOG_ID_TRANSFORMATION_WIZARD.toString());
    }

}
