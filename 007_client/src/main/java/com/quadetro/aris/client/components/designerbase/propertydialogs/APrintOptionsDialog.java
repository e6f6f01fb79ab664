package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.aris.client.common.printing.IDocumentPrintSettings;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties.ADesignerBundle;
import com.quadetro.framework.gui.dialog.APropertyDialog;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Locale;

/**
 * This is the implementation of the OptionsDialog that displays the Print options.
 *
 */
public class APrintOptionsDialog
{
    /**
     * Owns the modal dialog built in the constructor, with the print page as its only page.
     */
    private APropertyDialog m_dialog;
    /** Creates a new instance of APrintOptionsDialog.
     * @param parent the parent frame of the dialog
     * @param locale the locale for localized strings
     */
    public APrintOptionsDialog(Frame parent, Locale locale,
                  IPrintOptions theOptions,
                  IPrintOptions enclosingDialogOptions,
                  IDocumentPrintSettings documentPrintSettings,
                  boolean allowEdit)
    {
        IResourceBundle bundle = ADesignerBundle.getBundle(locale);
        // parent is both the owner of the dialog and an argument to the page panel;
        // documentPrintSettings goes only to the page.
        APrintOptionsPage printOptionsPage =
            new APrintOptionsPage(bundle, theOptions, enclosingDialogOptions, documentPrintSettings, parent, allowEdit);
        // The print tab title doubles as the dialog title, with "APrintOptionsDialog" as the
        // dialog id.
        AOptionsDialogHandler handler = new AOptionsDialogHandler(bundle.getString("ID_AOPTION_DIALOG.NewModel.Print.TAB"), "APrintOptionsDialog", printOptionsPage);         
        m_dialog = new APropertyDialog(parent, handler);        
    }
    
    /**
     * Starts the dialog. Blocks until the OK or CANCEL button is pressed.
     * @return whether OK was pressed (thus telling that options have changed).
     */   
    public boolean startDialog()
    {
        return m_dialog.startDialog();        
    }
    
}
