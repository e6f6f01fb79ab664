/*
 * Builds a modal property dialog around a single ABeautifierPage for a designer document. The
 * constructor takes the locale, property manager and command controller from the document and
 * pairs them with the given preview action. The page is wrapped in a handler that takes its title
 * from the resource bundle and has an empty help id. startDialog shows the dialog and returns its
 * result.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.gui;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.APropertyDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultPropertyDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * This class represent  BeautifierDialog for DesignerDocument
 * 
 */
public class ABeautifierPreviewDialog {

    ABaseDialog m_dialog;

    public ABeautifierPreviewDialog(DesignerDocument document, IResourceBundle bundle, IBeautifyPreviewAction action) {

        ABeautifierPage beautifierPage=new ABeautifierPage(bundle,
                document.getEnvironmentController().getLocale(),
                document.getEnvironmentController().getPropertyManager(),
                document.getCommandController(),
                action);

        ABeautifierPreviewDialogHandler theHandler=new ABeautifierPreviewDialogHandler(bundle.getString("BEAUTYPREVIEW.Title.DBT"), "", beautifierPage);
        // The document's parent frame owns the dialog.
        m_dialog=new APropertyDialog(document.getEnvironmentController().getParentFrame(),theHandler);
    }

    public boolean startDialog() {
        return m_dialog.startDialog();
    }

    /**
     * Handler that reports isSingleAction as false and asks for the large page size.
     */
    static class ABeautifierPreviewDialogHandler extends ADefaultPropertyDialogHandler{

        ABeautifierPreviewDialogHandler(String title, String helpId, IPropertyAndOptionPage page) {
            super(title, helpId, page);
        }

        public boolean isSingleAction() {
            return false;
        }

        public ADialogPageSize getPreferredPageSize() {
            return ADialogPageSize.LARGE;
        }
    }
}
