package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties.ADesignerBundle;
import com.quadetro.framework.gui.dialog.APropertyDialog;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Locale;

/**
 * This is the implementation of the OptionsDialog that displays the View options.
 *
 */
public class AViewOptionsDialog
{
    /**
     * Owns the modal dialog built in the constructor, with the view page as its only page.
     */
    private APropertyDialog m_dialog;
    /** Creates a new instance of AViewOptionsDialog.
     * @param parent the parent frame of the dialog
     * @param locale the locale for localized strings
     */
    public AViewOptionsDialog(AModel initialModel,
                  Frame parent, 
                  ADesignerComponent designerComponent, 
                  boolean initialDisplayUMLViews,
                  Locale locale,
                  IViewOptions theOptions,
                  IViewOptions enclosingDialogOptions,
                  boolean allowEdit)
    {
        IResourceBundle bundle = ADesignerBundle.getBundle(locale);
        // initialModel, designerComponent and initialDisplayUMLViews are forwarded to the page
        // unchanged, and this dialog always passes false as the last page argument.
        AViewOptionsPage viewOptionsPage =
            new AViewOptionsPage(initialModel, bundle, designerComponent, 
                                 initialDisplayUMLViews, theOptions, 
                                 enclosingDialogOptions, allowEdit, false);
        // The title uses the general NewModel tab key rather than a view-specific key, with
        // "AViewOptionsDialog" as the dialog id.
        AOptionsDialogHandler handler = new AOptionsDialogHandler(bundle.getString("ID_AOPTION_DIALOG.NewModel.TAB"),
                                                                    "AViewOptionsDialog", viewOptionsPage);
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
