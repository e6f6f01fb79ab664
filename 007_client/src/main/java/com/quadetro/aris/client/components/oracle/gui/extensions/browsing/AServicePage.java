/*
 * Base class for dialog pages that edit a service object. The panel and its data model are built
 * lazily on the first getGuiPanel call: createDataModel builds the model, readDataToModel fills
 * its capability list, and then the panel is created. apply copies the panel's UI values into the
 * model and asks canFinish. After the dialog, writeDataToModel() shows a wait cursor and hands the
 * model to the subclass's persisting overload. Subclasses can use updateServiceAttributes and
 * createConnection to write through the designer.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;

abstract class AServicePage extends ADefaultPage implements IServiceMethodData
{

  private final IExtensionDialogInput m_context;
  private final String m_helpID;
  /**
   * Null until getGuiPanel first builds the panel. Calling getService before that throws a
   * NullPointerException.
   */
  private IServiceDataModel m_dataModel;

  public AServicePage(IExtensionDialogInput context, String title, String helpID)
  {
    super(title, null);
    this.m_context = context;
    this.m_helpID = helpID;
  }

  public abstract void writeDataToModel(IServiceDataModel dataModel) throws AMacroException;

  protected abstract AServicePanel createPanel(IExtensionDialogInput context, IServiceDataModel dataModel);
  
  protected abstract IServiceDataModel createDataModel(IExtensionDialogInput context);

  protected final IExtensionDialogInput getInput()
  {
    return m_context;
  }

  protected final IServiceDataModel getDataModel()
  {
    return m_dataModel;
  }

  public final String getHelpId()
  {
    return m_helpID;
  }

  public final IObjDefInfo getService()
  {
    return m_dataModel.getServiceObject();
  }

  public final boolean apply()
  {
    // Until getGuiPanel has set a panel, this is null and the inherited apply decides the result.
    AServicePanel panel = (AServicePanel) m_Panel;
    if( null != panel )
    {
      panel.writeUIDataToModel();
      // The UI values are copied first so that canFinish checks the current input. The default
      // canFinish accepts everything.
      return canFinish(m_dataModel);
    }

    return super.apply();
  }
  
  protected boolean canFinish(IServiceDataModel dataModel)
  {
    return true;
  }

  public final APanel getGuiPanel()
  {
    if( null == super.getGuiPanel() )
    {
      // The order matters: the model must exist and be filled before createPanel receives it.
      m_dataModel = createDataModel( m_context );
      readDataToModel(m_dataModel);
      setPanel(createPanel(m_context, m_dataModel));
    }

    return super.getGuiPanel();
  }

  protected void readDataToModel(IServiceDataModel dataModel)
  {
    try 
    {
      // Loads all objects of type 293, with no exclusions, and stores their infos as the
      // selectable capabilities. An AMacroException is only printed, which leaves the capabilities
      // unset.
      dataModel.setAllCapabilities( AUIDataHelper.getObjDefInfos( m_context.getDesigner(), 
          AUIDataHelper.getObjectsFromType( m_context, 293, new IObjDef[0] ) ) );
    } 
    catch( AMacroException e ) 
    {
      e.printStackTrace();
    }
  }

  
  public final void writeDataToModel()
  {
    try 
    {
        // The finally block restores the normal cursor even if writing fails. An AMacroException
        // is printed, not rethrown, so callers cannot tell that the write failed.
        AGuiHelper.setWaitCursor( getInput().getParentFrame(), true);
        writeDataToModel(m_dataModel);
    } 
    catch( AMacroException e ) 
    {
      e.printStackTrace();
    }
    finally
    {
        AGuiHelper.setWaitCursor( getInput().getParentFrame(), false );
    }
  }

  protected void updateServiceAttributes(IObjDef serviceObject, IServiceDataModel dataModel) throws AMacroException
  {
    // Refreshes the object before changing attributes, and saves it only once at the end.
    getInput().getDesigner().refresh( serviceObject );

    // name
    String serviceName = dataModel.getServiceObject().getName().trim();
    // Only a non-empty trimmed name is written to attribute 1. An all-whitespace name leaves the
    // existing name untouched.
    if( null != serviceName && 0 != serviceName.length() )
    {
      AUIDataHelper.setAttrValue( getInput().getDesigner(), getInput().getMethod(), serviceObject, 1, serviceName);
    }
    
    // description
    String serviceDescription = dataModel.getServiceDescription();
    // The description and the category are written unconditionally, whatever value the model
    // holds.
    AUIDataHelper.setAttrValue( getInput().getDesigner(), getInput().getMethod(), serviceObject, 9, serviceDescription);

    // service category
    String serviceCategory = dataModel.getServiceCategory();
    AUIDataHelper.setAttrValue( getInput().getDesigner(), getInput().getMethod(), serviceObject, 3647, serviceCategory );

    getInput().getDesigner().save( serviceObject );
  }
  
  protected void createConnection(IObjDef objDefA, IObjDef objDefB) throws AMacroException
  {
    // AST_TO_CAP fixes the direction of the connection. If isFromSourceToTarget is true, objDefA
    // is the source; otherwise the two are swapped. For example, when it is false,
    // createConnection(service, capability) creates a connection from capability to service.
    getInput().getDesigner().createCxnDefPersistent( AST_TO_CAP.isFromSourceToTarget() ? objDefA : objDefB,
                                         AST_TO_CAP.isFromSourceToTarget() ? objDefB : objDefA,
                                         AST_TO_CAP.getCxnCBTN() );
  }
}
