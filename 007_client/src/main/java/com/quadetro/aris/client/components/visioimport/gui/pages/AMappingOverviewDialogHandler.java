/*
 * Dialog handler for the overview of Visio diagram mappings: it wraps a single
 * AMappingOverviewPage and supplies Add, Edit and Remove buttons. Add and Edit run an
 * AModelMappingWizardHandler in a wizard. When the wizard finishes and the shared
 * AVisioMappingData accepts the result through updateDiagramMapping, the page's table gets the
 * matching row change. Remove asks for confirmation and then drops the selected mapping from both
 * the data and the table. Edit and Remove are handed to the page, which enables them according to
 * the table selection.
 */
package com.quadetro.aris.client.components.visioimport.gui.pages;

import com.quadetro.aris.client.components.visioimport.actions.AVisioMappingData;
import com.quadetro.aris.client.components.visioimport.model.AVisioDiagram;
import com.quadetro.aris.client.components.visioimport.properties.AVisioImportBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * action dialog handler to show up a wizard for configuring an visio import process
 * 
 * 
 */
public class AMappingOverviewDialogHandler extends ADefaultActionDialogHandler {

    /**
     * The dialog's only page, read from index 0 after the superclass has been built with it.
     */
    private AMappingOverviewPage page;

    private AVisioMappingData m_data;

    /**
     * Supplies the interface locale for the bundle and the parent frame for child dialogs, and is
     * passed to each wizard.
     */
    private IClientContainer m_container;

    /**
     * @param container
     * @param data
     *           - visio data
     */
    public AMappingOverviewDialogHandler(final IClientContainer container, final AVisioMappingData data) {
        super(getBundle(container).getString("CONFIGURE_VISIO_IMPORT.DBT"), "DLG_CONFIGURE_VISIO_IMPORT", //$NON-NLS-1$
            new AMappingOverviewPage(getBundle(container).getString("CONFIGURE_VISIO_IMPORT.DBT"), container, data),
            false);
        page = (AMappingOverviewPage) getPageForIndex(0);
        m_data = data;
        m_container = container;

    }

    /**
     * Static so it can be called while the superclass constructor arguments are evaluated, before
     * any field is assigned.
     */
    private static IResourceBundle getBundle(final IClientContainer container) {
        final IResourceBundle bundle = AVisioImportBundle.getBundle(container.getLocaleController().getInterfaceLocale());
        return bundle;
    }

    @Override
    public IActionButton[] getButtons() {

        // Each call builds new button instances and registers Edit and Remove with the page again,
        // replacing the array registered before.
        final IResourceBundle bundle = AVisioImportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());

        final IActionButton addButton = new ADefaultActionButton(
            bundle.getString("CONFIGURE_VISIO_IMPORT_ADD.DBI"),
            bundle.getMnemonic("CONFIGURE_VISIO_IMPORT_ADD.DBI"), false, true, new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    final AVisioDiagram addedModelType = new AVisioDiagram(null, null, null);
                    // A null diagram puts the wizard into add mode: it gets the add title and has
                    // no diagram until its first page is left.
                    final AModelMappingWizardHandler handler = new AModelMappingWizardHandler(bundle, m_container, m_data, null);
                    AWizard wiz = new AWizard(m_container.getParentFrame(), handler);
                    if (wiz.startDialog()) {
                        final AVisioDiagram config = handler.getVisioDiagram();
                        // A row is added only when the data accepts the mapping; a cancelled
                        // wizard or a rejected mapping leaves the table unchanged.
                        if (m_data.updateDiagramMapping(config)) {
                            page.addRow(config);
                        }

                    }
                }
            });

        final IActionButton editButton = new ADefaultActionButton(
            bundle.getString("CONFIGURE_VISIO_IMPORT_EDIT.DBI"),
            bundle.getMnemonic("CONFIGURE_VISIO_IMPORT_EDIT.DBI"), false, false, new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // get selection
                    final AVisioDiagram selectedModel = page.getSelection();

                    try {
                        // The wizard works on a clone, so changes made in a cancelled wizard never
                        // reach the selected mapping object.
                        final AModelMappingWizardHandler handler = new AModelMappingWizardHandler(bundle, m_container, m_data, selectedModel
                            .clone());
                        AWizard wiz = new AWizard(m_container.getParentFrame(), handler);
                        if (wiz.startDialog()) {
                            if (m_data.updateDiagramMapping(handler.getVisioDiagram())) {
                                // The old row is removed by the original object, and the edited
                                // copy is then added as a new row.
                                page.removeRow(selectedModel);
                                page.addRow(handler.getVisioDiagram());

                            }
                        }
                    }
                    catch (CloneNotSupportedException cnse) {
                        // should not occur
                        cnse.printStackTrace();
                    }
                }
            });

        final IActionButton removeButton = new ADefaultActionButton(
            bundle.getString("CONFIGURE_VISIO_IMPORT_REMOVE.DBI"),
            bundle.getMnemonic("CONFIGURE_VISIO_IMPORT_REMOVE.DBI"), false, false, new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    // Removal happens only on YES; NO, or closing the confirmation dialog, keeps
                    // the mapping.
                    if (AOptionPane.showConfirmDialog(m_container.getParentFrame(),
                        bundle.getString("CONFIGURE_VISIO_IMPORT_REMOVE_WARN_DIALOG.WRG"), bundle
                            .getString("CONFIGURE_VISIO_IMPORT_REMOVE_WARN_DIALOG.WRG.DBT"),
                        JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {

                        // get selection
                        final AVisioDiagram selectedModel = page.getSelection();
                        // remove
                        if (m_data.removeDiagramMapping(selectedModel)) {
                            // The row is removed only if the data reports that it removed the
                            // mapping.
                            page.removeRow(selectedModel);
                        }
                    }
                }
            });

        // edit and remove will be enabled on row selection
        page.setButtonsToEnableOnSelection(new IActionButton[] { editButton, removeButton });
        return new IActionButton[] { addButton, editButton, removeButton };
    }
}
