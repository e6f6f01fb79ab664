/*
 * Builds and runs the transformation wizard. init creates four pages sharing one settings
 * container, builds the handler and runs its init to load the data, links the process settings
 * page to the handler, and then creates the wizard window; showDialog starts it. showDialog needs
 * init to have returned true, because the window is only created on success.
 */
package com.quadetro.aris.client.components.soadesigner.gui.epc2bpel;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.wsdlbpel.AServiceCapabilityPage;
import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.wsdlbpel.ServiceGeneralDescriptionPage;
import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.wsdlbpel.ServiceVisualizationSettingsPage;
import com.quadetro.aris.client.components.soadesigner.SoaDesignerResourceBundle;
import com.quadetro.aris.client.components.soadesigner.gui.epc2bpel.pages.AProcessSettingsPage;
import com.quadetro.aris.client.components.soadesigner.logic.epc2bpel.AEPC2BPELSettingsContainer;
import com.quadetro.aris.client.components.soadesigner.testid.ASOADesignerDialogID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.logging.ALogger;

public class AEPC2BPELTransformationWizardDialog
{
  public static final ALogger Logger = ALogger.getLogger(AEPC2BPELTransformationWizardDialog.class);
  /**
   * These are resource bundle keys, resolved in init with the interface locale.
   */
  public static final String ERROR_DIALOG_TITLE = "EPC2BPEL_TRANSFORMATION.ERROR_DIALOG.DBT";
  private static final String DIALOG_TITLE = "EPC2BPEL_TRANSFORMATION.WIZARD.DBT";
  private static final String SERVICE_VISUALIZATION_SETTINGS_PAGE_HELP = "HID_EPC2BPEL_TRANSFORMATION_VisualizationSettings_PAGE.HLP";
  private AWizard dialog;
  private AEPC2BPELSettingsContainer wizardData;
  private IClientComponent component;
  private AEPC2BPELTransformationHandler handler;
  
  public AEPC2BPELTransformationWizardDialog(IClientComponent component, AEPC2BPELSettingsContainer importWizardData)
  {
    this.wizardData = importWizardData;
    this.component = component;
  }
  
  public boolean init()
  {
    boolean initSucceeded = false;
    
    AProcessSettingsPage processSettingsPage = new AProcessSettingsPage(this.component, this.wizardData);
    
    // The array order is the page order of the wizard. The visualization page is subclassed only
    // to return a localized help id, while the handler itself gets an empty help id.
    IPage[] pages = {
      processSettingsPage, 
      new ServiceVisualizationSettingsPage(this.component, this.wizardData, false, true)
      {
        public String getHelpId()
        {
          return SoaDesignerResourceBundle.getBundle(
            AEPC2BPELTransformationWizardDialog.this.component.getContainer().getLocaleController().getInterfaceLocale())
            .getString("HID_EPC2BPEL_TRANSFORMATION_VisualizationSettings_PAGE.HLP");
        }
      }, 
      new ServiceGeneralDescriptionPage(this.component, this.wizardData), 
      new AServiceCapabilityPage(this.component, this.wizardData) };
    


    this.dialog = null;
    try
    {
      this.handler = new AEPC2BPELTransformationHandler(
        SoaDesignerResourceBundle.getBundle(this.component.getContainer().getLocaleController().getInterfaceLocale())
          .getString("EPC2BPEL_TRANSFORMATION.WIZARD.DBT"), 
        pages, 
        "", 
        this.wizardData, 
        this.component);
      
      // Loads the model and fills the first pages' data; if it throws, no window is created, and
      // the error is shown and logged before false is returned.
      this.handler.init();
      
      // The process settings page gets the handler only after the handler's init has filled the
      // data.
      processSettingsPage.setHandler(this.handler);
      this.dialog = new AWizard(this.component.getContainer().getParentFrame(), this.handler);
      initSucceeded = true;
    }
    catch (Exception exception)
    {
      AMessageDialog.showError(
        this.component.getContainer().getParentFrame(), 
        exception.getLocalizedMessage(), 
        SoaDesignerResourceBundle.getBundle(
          this.component.getContainer().getLocaleController().getInterfaceLocale()).getString("EPC2BPEL_TRANSFORMATION.ERROR_DIALOG.DBT"));
      if (this.dialog != null) {
        this.dialog.closeDialogByCancel(true);
      }
      Logger.severe(exception, exception.getLocalizedMessage());
      return initSucceeded;
    }
    return initSucceeded;
  }
  
  /**
   * Returns the result of starting the wizard, which is identified by the EPC2BPEL dialog ID.
   */
  public boolean showDialog()
  {
    return this.dialog.startDialog(ASOADesignerDialogID.EPC2BPEL_DIALOG.toString());
  }
  
  public AEPC2BPELSettingsContainer getImportWizardData()
  {
    return this.wizardData;
  }
  
  public AEPC2BPELTransformationHandler getHandler()
  {
    return this.handler;
  }
}
