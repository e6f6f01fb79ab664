/*
 * Holds shared, lazily built client objects for the resource view: a macro designer, the explorer
 * controller and macro explorer, a database context, the database object built from that context,
 * and a drop-target object occurrence. The getters create the designer, explorer controller,
 * explorer and database on first use and then cache them. dispose destroys only the designer, so a
 * later getDesigner builds a new one. A database exists only after setDatabaseContext has stored a
 * context, and changing the context drops the cached database.
 */
package com.quadetro.aris.client.components.age.resourceview;

import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.utils.resource.IResourceBundle;

public class AGERVInputProvider
{
  private final IClientContainer          m_client;
  private final AResourceViewComponent              m_component;
  private final IResourceBundle           m_bundle;
  private IDesigner                       m_designer           = null;
  private IComponentController            m_explorerController = null;
  private IMacroExplorer                  m_explorer           = null;
  private IObjOcc                         m_dropTarget         = null;
  private IDatabaseContext                m_dbcontext;
  private IDatabase                       m_database           = null;

  public AGERVInputProvider (IClientContainer client_p, AResourceViewComponent component_p,
      IResourceBundle bundle_p)
  {
    m_client = client_p;
    m_bundle = bundle_p;
    m_component = component_p;
  }

  /**
   * Destroys the designer and clears the field, so the next getDesigner call creates a fresh
   * designer rather than returning a destroyed one.
   */
  public void dispose ()
  {
    if (m_designer != null)
      AMacroDesignerHelper.destroy(m_designer);

    m_designer = null;
  }

  public IClientContainer getClientContainer ()
  {
    return m_client;
  }

  public IDesigner getDesigner ()
  {
    if (m_designer == null)
    {
      m_designer = AMacroDesignerHelper.getMacroDesigner(m_client);
    }

    return m_designer;
  }

  public IComponentController getExplorerComponentCtrl ()
  {
    // Looked up once through the container of client component 15 and then cached for the life of
    // this provider; dispose does not clear it.
    if (m_explorerController == null)
    {
      m_explorerController = m_client.getComponentController()
          .getClientComponent(15).getContainer().getComponentController();
    }

    return m_explorerController;
  }

  public IMacroExplorer getExplorer ()
  {
    if (m_explorer == null)
    {
      // Built from the cached controller, so the controller lookup runs at most once.
      m_explorer = AMacroDesignerHelper.getMacroExplorer(getExplorerComponentCtrl());
    }

    return m_explorer;
  }

  public IResourceBundle getBundle ()
  {
    return m_bundle;
  }

  public IObjOcc getDropTarget ()
  {
    return m_dropTarget;
  }

  public void setDropTarget (IObjOcc dropTarget_p)
  {
    m_dropTarget = dropTarget_p;
  }

  public IDatabaseContext getDatabaseContext ()
  {
    // Returns the context stored by setDatabaseContext, which stays null until that setter is
    // called.
    if (m_dbcontext == null)
    {
      IServerContext[] servers = m_client.getServerAccessController().getServerContexts();
      if(servers == null || servers.length < 1)
      {
        return null;
      }
    }
    return m_dbcontext;
  }

  public void setDatabaseContext (IDatabaseContext dbcontext_p)
  {
    m_dbcontext = dbcontext_p;
    // Clears the cached database so that the next getDatabase call builds it from the new context
    // instead of the old one.
    m_database = null;
  }

  
  public IDatabase getDatabase()
  {
    if(m_dbcontext == null)
      m_dbcontext = getDatabaseContext();
    
    // Built once per context by turning a DATABASE-kind node id for the context into a macro
    // object; with no context the result stays null.
    if(m_database == null)
    {
      if(m_dbcontext != null)
      {
        m_database = (IDatabase) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, m_dbcontext));
      }
    }
    
    return m_database;
  }
  
  public AResourceViewComponent getComponent ()
  {
    return m_component;
  }

}
