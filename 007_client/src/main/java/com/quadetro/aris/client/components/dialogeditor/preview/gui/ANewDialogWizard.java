/*
 * Runs a two-page wizard for creating a dialog. The first page takes the dialog settings, and the
 * second is an ACreateDialogPage for the first page's settings, with clipboard pre-fill off. The
 * handler gets selected id 0 and a null help id. The wizard is owned by the parent frame of the
 * component's container.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.gui;

import com.quadetro.aris.client.components.dialogeditor.preview.properties.APreviewBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

public class ANewDialogWizard 
{
    private AWizard m_dialog;
    private IClientContainer m_container;
    private IResourceBundle m_bundle;
    
    public ANewDialogWizard(IClientComponent piProperties)
    {
        m_container = piProperties.getContainer();
        m_bundle = APreviewBundle.getBundle(ALocale.getInterfaceLocale(null));
        ADefaultWizardPage [] m_pages = new ADefaultWizardPage[2];
        m_pages[0] = new ACreateDialogFirstPage(m_bundle.getString("CREATE_DIALOG.DIALOG_SETTINGS.DBI"));        
        // Passing false means the page reads nothing from the clipboard, so its bundle and help id
        // fields start empty.
        m_pages[1] = new ACreateDialogPage(piProperties, m_bundle.getString("CREATE_DIALOG.PAGE_SETTINGS.DBI"),false);
        
        
        // Define WizardHandler
        ACreateDialogHandler m_handler = new ACreateDialogHandler(m_bundle.getString("CREATE_DIALOG.DIALOG_TITLE.DBT"), m_pages,0, null, false, m_bundle.getString("CREATE_HANDLER.STEP_TEXT.DBI"));
        
        // Define Wizard
        m_dialog = new AWizard(m_container.getParentFrame(), m_handler);
    }
    
    public boolean show()
    {
        return (m_dialog.startDialog());
    }
}
