/*
 * Runs the two-page data structure import wizard and then performs the import. The constructor
 * seeds a shared AXSDImportDataModel with the target group and its path, builds the location page
 * and the element selection page around it, and wraps them in an AWizard. startDialog shows the
 * wizard, and only after confirmation runs writeDataToModel under a wait cursor. That method
 * imports the schema through the XML/SOAP macro with a UML class diagram, then builds a model of
 * technical terms for the chosen elements. Each outcome ends with a result dialog, and the method
 * returns whether everything succeeded.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IDataDescriptionImportMacroOptions;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IDataDescriptionImportMacroResultContainer;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IXMLSOAPMacro;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.AResultDisplayDialog;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.components.wsdlimport.macro.impl.AXMLSOAPMacroImpl;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.cl.framework.result.AActionResult;
import com.quadetro.aris.common.cl.framework.result.AMessage;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDElement;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ADataStrucWizardDialog
{
  private IExtensionDialogInput m_input;
  private AWizard m_dialog;
  /**
   * Shared with both pages. writeDataToModel later reads the source URI, the target group and the
   * chosen elements from it.
   */
  private AXSDImportDataModel m_dataModel;

  public ADataStrucWizardDialog(IExtensionDialogInput par_input,
                                INodeId nodeIdGrp,
                                String dialogTitle)
  {
    this.m_input = par_input;

    m_dataModel = new AXSDImportDataModel();
    m_dataModel.setDataStrucGroup(nodeIdGrp);
    m_dataModel.setDataStrucGroupName( AUIDataHelper.getGroupPath( m_input.getExplorer(),
                                                                   nodeIdGrp));

    ADefaultPage[] pages = new ADefaultPage[] { new ADataLocationPage( this.m_input,
                                                                       this.m_input.getString("DATA_STRUCTURES.LOCATION_PAGE_TITLE.DBT"),
                                                                       m_dataModel ),
                                                new ASelectElementsPage( this.m_input.getString("DATA_STRUCTURES.CHOOSE_ELEMENTS_PAGE_TITLE.DBT"),
                                                                         m_dataModel,
                                                                         this.m_input)
                                                };
    
    // dialogTitle is passed both as the title and as the help id argument.
    ADataStrucWizardHandler handler = new ADataStrucWizardHandler( dialogTitle,
                                                                   pages,
                                                                   dialogTitle);

    m_dialog = new AWizard( m_input.getIClientContainer().getParentFrame(),
                            handler );
  }
  
  public boolean startDialog()
  {
    if ( m_dialog.startDialog() )
    {
      AGuiHelper.setWaitCursor( m_input.getParentFrame(),
                                true);
      try
      {
        return this.writeDataToModel();
      }
      finally
      {
        // Restored in finally, so the wait cursor is cleared even if the import throws.
        AGuiHelper.setWaitCursor( this.m_input.getParentFrame(),
                                  false);
      }
    }
    return false;
  }

  public boolean writeDataToModel()
  {
    // Declared outside the try, so the catch can add the error to the import's own result if the
    // import got that far.
    IWritableActionResult actionResult = null;

    try
    {
      IXMLSOAPMacro macro = new AXMLSOAPMacroImpl(m_input.getIClientContainer());
      IDataDescriptionImportMacroOptions options = macro.createDataDescriptionImportOptions();
      options.setFileToImport(m_dataModel.getDataStrucURI());
      options.setCreateUMLClassDiagram(true);
      options.setImportTargetGroup(XSDandWSDLImportHelper.getGroupToNodeId( m_dataModel.getDataStrucGroup(),
                                                                            m_input));
      // Imports the file at the URI stored by the location page into the target group, with a UML
      // class diagram.
      IDataDescriptionImportMacroResultContainer resultContainer = macro.importDataDescription(options);
      actionResult = XSDandWSDLImportHelper.getActionResult(resultContainer);
      
      AResultDisplayDialog resultDialog = new AResultDisplayDialog( m_input.getClientComponent(),
                                                                    m_input.getString("DATA_STRUCTURES.WIZARD_TITLE.DBT"),
                                                                    actionResult);

      // If the import failed, the result is shown and no technical terms are created.
      if ( !resultContainer.isSuccessful() )
      {
        resultDialog.startDialog();
        return false;
      }
      
      // Runs before the result is shown. If it throws, the catch adds its message to the existing
      // result and marks it failed, so one dialog shows the import messages together with the
      // error.
      createTechnicalTerms(resultContainer);

      resultDialog.startDialog();
    }
    catch (Exception e)
    {
      AMessage message = new AMessage(AMsgLevel.ERROR,
                                      e.getMessage());
      // Without an import result, a new failed result is built from the error message and the
      // localized import-failed text.
      if ( null == actionResult )
      {
        List messages = new ArrayList();
        messages.add( message );
        
        actionResult = new AActionResult( messages,
                                          -1L,
                                          false,
                                          m_input.getString("DATA_STRUCTURES.IMPORT_FAILED.ERR"));
      }
      else
      {
        actionResult.addMsg( message );
        actionResult.setSuccess(false);
      }
      
      AResultDisplayDialog resultDialog = new AResultDisplayDialog( m_input.getClientComponent(),
                                                                    m_input.getString("DATA_STRUCTURES.WIZARD_TITLE.DBT"),
                                                                    actionResult);
      
      resultDialog.startDialog();
      
      return false;
    }
    

    return true;

  }

  /**
   * Creates a model for the imported schema that holds one technical term per selected element,
   * each linked to the imported element's definition. It returns without changes when no elements
   * were selected or when no imported schema has a location equal to the import URI. On failure it
   * closes the model if still open and rethrows with a localized message.
   */
  private void createTechnicalTerms(IDataDescriptionImportMacroResultContainer resultContainer) throws Exception
  {
    List elements = m_dataModel.getXSDElements();
    if ( null == elements || elements.isEmpty() )
      return;

    SOAClientEnvironment macroEnvironment = new SOAMacroEnvironment( m_input.getIClientContainer(),
                                                                     m_input.getDatabaseContext());
    IModel openedModel = null;
    try
    {
      String schemaLocation = m_dataModel.getDataStrucURI();

      // Matching uses exact string equality between each imported schema's location and the import
      // URI; the first match wins.
      List schemas = macroEnvironment.loadXMLSoapElements( Arrays.asList(resultContainer.getSchemas()) );
      XSDSchema schema = null;
      for ( Iterator iterator = schemas.iterator() ; iterator.hasNext() ; )
      {
        XSDSchema curSchema = (XSDSchema) iterator.next();
        if ( schemaLocation.equals( curSchema.getLocation() ) )
        {
          schema = curSchema;
          break;
        }
      }
      
      if ( null == schema )
        return;

      HashMap elementMap = new HashMap();
      for ( Iterator iterator = elements.iterator() ; iterator.hasNext() ; )
      {
        XsdElementDescriptor element = (XsdElementDescriptor) iterator.next();

        // Keyed by element name; if two descriptors share a name, the later one replaces the
        // earlier.
        elementMap.put( element.getXsdElementName(), element );
      }
      
      // Create Model in ARIS (model type 22)
      IModel model = this.m_input.getExplorer().createModel(  XSDandWSDLImportHelper.getGroupToNodeId( m_dataModel.getDataStrucGroup(),
                                                                                                       m_input),
                                                              schema.getName(),
                                                              22);
      
      IDesigner designe = this.m_input.getDesigner();
      
      designe.openModel( model,
                         false,
                         false,
                         true );
      openedModel = model;

      // Walks the schema's own elements and handles only those that have a descriptor, so
      // unselected elements are skipped.
      for ( Iterator iterator = schema.getElements().iterator() ; iterator.hasNext() ; )
      {
        XSDElement element = (XSDElement) iterator.next();
        XsdElementDescriptor elementDescriptor = (XsdElementDescriptor) elementMap.get( element.getName() );
        if (elementDescriptor == null)
        {
          continue;
        }

        // New occurrences go to fixed points, here (1, 1) for the term and (1000, 1) for the
        // element; doLayout below rearranges them.
        IObjOcc createdTermObjOcc = designe.createObjOccAndDefinition(model,
                                                                     54,
                                                                     new Point( 1,
                                                                                1 ));

        IAttrDefObject attrDefObject = designe.getDefinition( createdTermObjOcc );
        designe.setAttribute( model,
                              attrDefObject,
                              1, // name attribute
                              elementDescriptor.getAssignedTechTermName(),
                              null );
        designe.setAttribute( model,
                              attrDefObject,
                              9, // description attribute
                              elementDescriptor.getDescription(),
                              null );

        // Reuses the definition the import created for this element instead of making a new one.
        IObjDef elementDef = (IObjDef) macroEnvironment.getArisObject(element);
        IObjOcc createdPropObjOcc = designe.createObjOcc( model,
                                                          elementDef,
                                                          152,
                                                          new Point( 1000,
                                                                     1 ));
        
        designe.createCxnOccAndDefinition( model,
                                           createdTermObjOcc,
                                           createdPropObjOcc,
                                           113,
                                           null,
                                           false);
      }

      designe.doLayout( model,
                        null);
      designe.save( model);
      // Cleared before closing, so a failure inside closeModel does not make the catch close the
      // model a second time.
      openedModel = null;
      designe.closeModel( model);
    }
    catch (Exception e)
    {
      // Closes a model that was left open by a failure, then wraps the original error as the cause
      // of a localized message.
      if ( null != openedModel )
        this.m_input.getDesigner().closeModel( openedModel );
      throw new Exception( m_input.getBundle().formatString("DATA_STRUCTURES.CREATE_TECHNICALTERMS_FAILED.ERR",
                                                            new String[]{e.getMessage()}),
                           e);
    }
    finally
    {
      // Disposed on every path, including the early returns.
      macroEnvironment.dispose();
    }
  }
  
}
