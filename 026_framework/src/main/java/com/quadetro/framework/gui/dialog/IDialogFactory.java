package com.quadetro.framework.gui.dialog;

import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.implementation.AButtonsPanel;
import com.quadetro.framework.gui.dialog.implementation.AHelpPanel;
import com.quadetro.framework.gui.dialog.implementation.APagePanel;

import java.awt.Component;

/**
 * Factory Interface zur Erzeugung aller Komponenten innerhalb der Dialog Klassen.
 */
public interface IDialogFactory
{
    /**
     * Liefert ein Page Panel das in einem TabbedPanel enthalten sein kann.
     * @param scrollEnabled  true  dann das Scrollverhalten aktiviert werden soll.
     * @return das Page Panel
     */
    
    public APagePanel getTabPagePanel( boolean scrollEnabled);
    
    /**
     * Liefert ein Page Panel.
     * @return das Page Panel
     */
    public APagePanel getPagePanel();
    
    /**
     * Liefert ein Page Panel.
     * @param scrollEnabled true dann das Scrollverhalten aktiviert werden soll.
     * @return Das Page Panel
     */
    public APagePanel getPagePanel(boolean scrollEnabled);
    
    /**
     * Liefert ein Top Panel
     * @return das Top Panel
     */
    public APanel getTopPanel();
    
    /**
     * Help panel for the standard dialogs.
     */
    public AHelpPanel getHelpPanel();
    
    /**
     * The creator assigns GUI test IDs to the panel's buttons.
     */
    public AButtonsPanel getButtonsPanel( IInnerDialogAccess access, 
                                          ABaseDialog.GuiTestIdCreator creator );
    
    /**
     * Die Methode erzeugt den OK Button
     * @param access Der IInnerDialogAccess
     * @return Der Button
     */
    public ADefaultActionButton getButtonOK(IInnerDialogAccess access);
    
   
    /**
     * Die Methode erzeugt den finish Button
     * @param access Der IInnerDialogAccess
     * @return Der Button
     */
    public ADefaultActionButton getButtonFinish(IInnerDialogAccess access);


    /**
     * Die Methode erzeugt den Close Button
     * @param access Der IInnerDialogAccess
     * @return Der Button
     */
    public ADefaultActionButton getButtonClose(IInnerDialogAccess access);

    /**
     * Die Methode erzeugt den Cancel Button
     * @param access Der IInnerDialogAccess
     * @return Der Button
     */
    public ADefaultActionButton getButtonCancel(IInnerDialogAccess access);
    
    /**
     * Die Methode erzeugt den Help Button
     * @param access Der IInnerDialogAccess
     * @return Der Button
     */
    public ADefaultActionButton getButtonHelp(IInnerDialogAccess access);
    
    /**
     * Help panel for the options dialog.
     */
    public AHelpPanel getOptionsDialogHelpPanel();
    
    /**
     * Buttons panel for the options dialog. The creator assigns its GUI test IDs.
     */
    public AButtonsPanel getOptionsDialogButtonsPanel(IInnerOptionsDialogAccess access,
                                                      ABaseDialog.GuiTestIdCreator creator);
        
    /**
     * One overload takes the Throwable itself, the other takes detail text that is already
     * formatted.
     */
    public void showExceptionDialog( Component parentComponent,
                                     String title, String message, Throwable throwable );
    
    public void showExceptionDialog( Component parentComponent,
                                     String title, String message, String details );
    
    public ADefaultActionButton getOptionsDialogButtonOK(IInnerOptionsDialogAccess access);
    
    /**
     * The creator registers the help button's GUI test ID.
     */
    public ADefaultActionButton getOptionsDialogButtonHelp(IInnerOptionsDialogAccess access,
                                                           ABaseDialog.GuiTestIdCreator creator);
    
    
    /**
     * AWizard casts this result to AWizardHelpPage, so implementations must return that type.
     */
    public AHelpPanel getWizardHelpPanel();
    
    /**
     * AWizard passes its test ID creator here for the help button.
     */
    public ADefaultActionButton getWizardButtonHelp(IInnerDialogAccess access,
                                                    ABaseDialog.GuiTestIdCreator creator);
    
    public APagePanel getActionDialogPagePanel();
    
    /**
     * Top panel of an action dialog, built with access to its handler and buttons.
     */
    public APanel getActionDialogTopPanel(IInnerActionDialogAccess access);
    
    public ADefaultActionButton getActionDialogButtonOK(IInnerActionDialogAccess access);
    
    public APagePanel getPropertyDialogPagePanel();

    /**
     * Liefert das Page-Panel für einen AInputDialog.
     */
    public APagePanel getInputDialogPagePanel();
    
    /**
     * Lays out the panels that access exposes.
     */
    public void doPanelLayout(IInnerDialogAccess access );
    
    public void destroy();
    
    /**
     * Updates the toolbar buttons that access exposes.
     */
    public void setActionDialogToolbarButtonStates(IInnerActionDialogAccess access);
}
