package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATemplate;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.ATemplateChooser;
import com.quadetro.aris.common.datatypes.IGUID;

import java.awt.event.ActionEvent;

/**************************************************
 * The Class AApplyTemplateAction.
 **************************************************/
public class AApplyTemplateAction extends AActionBase {   
    // -----------------------------------------------------------------------------------------------------------------
    // Constructors / Initializers
    // -----------------------------------------------------------------------------------------------------------------
    /**
     * create new ApplyTemplateAction
     * @param webDesignerTabItem the tabitem.
     **************************************************/
    public AApplyTemplateAction( AWebDesignerTabItem webDesignerTabItem )    {
        super(webDesignerTabItem);    
    }
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.AArisAction#getState()
     */
    @Override
    public ActionState getState(){
        return allowdWhenChangeable();
    }
    
    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed( ActionEvent anEvent ) {
      AModel model = getModel();
      ADesignerContext context = model.getContext();
      
      // Templates are reloaded only when the command controller asks for it. Font information is
      // updated before the templates are refreshed.
      if (getADesignerComponent().getContainer().getCommandController().mustRefreshTemplatesOnApplyTemplate()) {
          context.updateFontInformation();
          context.refreshTemplates();
      }
      ATemplate aTemplate = model.getTemplate();
      // The current template's GUID preselects the dialog. It is null when the model has no
      // template.
      IGUID defaultTemplate = aTemplate == null ? null : aTemplate.getGUID();
      ATemplateChooser.AChoosenTemplate choosenTemplatePerson = 
          getNewTemplate(defaultTemplate);
      
      // A null choice ends the action with no change.
      if(choosenTemplatePerson == null) {
          return;
      }

      getADesignerComponent().setWaitCursor(true);
      ATemplate newTemplate = null;
      if(!choosenTemplatePerson.isNoTemplate()){
          // The template is loaded for the model's SWCV.
          newTemplate = context.getTemplate(choosenTemplatePerson.m_templateInfo.getGuid(), model.getIOID().getSwcv());
      }
      
      if(!choosenTemplatePerson.isNoTemplate() && newTemplate == null){
          // The wait cursor is reset before the message is shown.
          getADesignerComponent().setWaitCursor(false);
          // abort if the chosen template could not be loaded.
          AMessageDialog.showInformation(
                  getADesignerComponent().getParentFrame(), 
                  getBundle().getString( "LOADTEMPLATEFAILED.Text.DBI"), 
                  getBundle().getString( "LOADTEMPLATEFAILED.Title.DBT") );
          return;
      }   
      // Grouped so the formatting change is one command. For "no template" the group stays empty.
      beginMultipleCommand();
      // No command for no template
      if(!choosenTemplatePerson.isNoTemplate()){
          new AAttrOccChangeTemplateFormatingsAction(getWebDesignerTabItem()).
          execute(AFormatingOperation.TEMPLATE, choosenTemplatePerson);
      }     
      finishMultipleCommand();
      // The cursor is reset before the tab item and symbol bar are refreshed.
      getADesignerComponent().setWaitCursor(false);
      getWebDesignerTabItem().refresh();
      getWebDesignerTabItem().refreshSymbolbar(); 
    }
    
  
    /**************************************************
     * Funktion that should return a new Template that should be applied
     * in this case it ask the user.
     * Overwritable for special cases
     * @param defaultTemplate A default guid that can be used for the default values of the dialog.
     *          Could be null if no default exists.
     * @return A the choosen template for handling
     **************************************************/
    protected ATemplateChooser.AChoosenTemplate getNewTemplate(IGUID defaultTemplate) {
      // The chooser receives the server name of the model's context along with the default GUID.
      String serverName = getModel().getContext().getServerName();
      return  ATemplateChooser.chooseTemplateForApply(getModel(), getModel().getDesignerComponent(), serverName, defaultTemplate); 
    }
  }
