/*
 * Builds and starts the four-page model generation wizard from a set of generation options. The
 * constructor works out the source group and whether any object list was supplied. It passes the
 * shared options object to every page and wraps the pages in a wizard with a help-aware handler.
 * showDialog then runs the wizard.
 */
package com.quadetro.aris.client.components.modelgeneration.dialogs;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.components.modelgeneration.logic.AGroupHelper;
import com.quadetro.aris.client.components.modelgeneration.properties.AModelGenerationBundle;
import com.quadetro.aris.client.components.modelgeneration.testid.AModelGenWizardDialogID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.modelgeneration.AModelGenerationOptions;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AModelGenWizard
{
  private AWizard m_dialog;
  private INodeId m_SourceGroupID;
  
  public AModelGenWizard(AModelGenerationOptions options, IClientContainer container, IClientComponent client_component, Locale locale, IMethod actual_method)
  {
    IResourceBundle properties = AModelGenerationBundle.getBundle(locale);
    // True exactly when the options carry no object list.
    boolean only_models_are_used = options.m_lstObjects == null ? true : false;
    
    // The model list takes precedence. Whichever list is used must be non-null and non-empty,
    // since its first entry alone determines the source group.
    if ( options.m_lstModels != null )
    	this.m_SourceGroupID =  AGroupHelper.getGroupID(options.m_lstModels[0], container);
    else
    	this.m_SourceGroupID =  AGroupHelper.getGroupID(options.m_lstObjects[0], container);
    
    // Pages are listed as input, model type, model name and settings, and passed to the handler in
    // that order.
    IWizardPage[] lstPages = { new AModelGenWizardPageChooseInput(client_component, options, properties, only_models_are_used, actual_method, m_SourceGroupID),
                      new AModelGenWizardPageChooseModelType(options, container.getParentFrame(), properties, actual_method),
                      new AModelGenWizardPageChooseModelName(client_component, options, properties, only_models_are_used, m_SourceGroupID ),
                      new AModelGenWizardPageChooseSettings(options, properties, only_models_are_used, actual_method)
                      };

    // The help ID is read from the resource bundle under a fixed key and handed to the wizard
    // handler.
    String sHelpID = properties.getString("ID_MODGEN_MODGEN.DBI");// Context sensitive Help mapper ID   
    // PageListener
    ADefaultWizardHandler pageListener = new ADefaultWizardHandler(sHelpID, "ID_Dialog_3", (IPage[]) lstPages, ARegistry.getInstance());
    
    this.m_dialog = new AWizard(container.getParentFrame(), pageListener);
  }

  public boolean showDialog()
  {
    // Returns whatever the wizard's startDialog reports; the dialog is identified by its test
    // dialog ID.
    return this.m_dialog.startDialog(AModelGenWizardDialogID.MODEL_GENERATION_WIZARD.toString());
  }
}
