package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties.ADesignerBundle;
import com.quadetro.framework.gui.dialog.APropertyDialog;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Locale;

/**
 * This is the implementation of the OptionsDialog that displays the Grid options.
 *
 */
public class AGridOptionsDialog
{
    /**
     * Owns the modal dialog built in the constructor; startDialog delegates to it, and the grid
     * page is its only page.
     */
    private APropertyDialog m_dialog;
    /** Creates a new instance of AGridOptionsDialog.
     * @param parent the parent frame of the dialog
     * @param locale the locale for localized strings
     */
    public AGridOptionsDialog(Frame parent, Locale locale,
            IGridOptions theOptions,
            IGridOptions enclosingDialogOptions,
            boolean allowEdit)
    {
        // Strings come from the designer bundle for the given locale; enclosingDialogOptions is
        // passed on to the page unchanged.
        IResourceBundle bundle = ADesignerBundle.getBundle(locale);
        AGridOptionsPage gridOptionsPage =
            new AGridOptionsPage(bundle, theOptions, enclosingDialogOptions, allowEdit);
        // The grid tab title doubles as the dialog title, with "AGRIDOPTION_DIALOG" as the dialog
        // id.
        AOptionsDialogHandler handler = new AOptionsDialogHandler(bundle.getString("ID_AOPTION_DIALOG.NewModel.Grid.TAB"),"AGRIDOPTION_DIALOG", gridOptionsPage);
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
