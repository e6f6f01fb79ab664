/*
 * Represents one database as an explorer tree node whose only child is the root group of an
 * explorer cache. The cache is built lazily by ensureLoaded through AExplorerCacheInitializer from
 * the server and database access handlers. getMainGroup, getExplorerObject and the create, copy,
 * move, remove, rename and path methods each call ensureLoaded first and then hand the request to
 * that cache. logout and clearCache drop the cache and the main group and reset the loaded flag,
 * so the next access builds a new cache.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.logic;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.AGroupPath;
import com.quadetro.aris.client.serverproxy.explorerprovider.cache.ICache;
import com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic.AExplorerCacheInitializer;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.AExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IDatabase;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IGroup;

import java.util.Collection;

import javax.swing.Icon;

public class ADatabase extends AExplorerObject implements IDatabase, IHasDebugId
{
  /**
   * Kept so that ensureLoaded can pass the server handler, next to the database handler, to the
   * cache initializer.
   */
  private final IServerAccessHandler		m_serverAccess;
  private final IDatabaseAccessHandler	m_databaseAccess;
  /**
   * Set together with m_cache in ensureLoaded and cleared together with it in logout; it is the
   * cache's root object.
   */
  private IGroup						      m_mainGroup;
  private ICache						          m_cache;

  public ADatabase(IServerAccessHandler access, IDatabaseContext databaseContext)
  {
    // Konstruktor nur von AServer
    m_serverAccess = access;
    // The database handler is resolved once from the context, and the node id below is derived
    // from it, so both stay fixed for this object's lifetime.
    m_databaseAccess = m_serverAccess.getDatabaseAccess(databaseContext);
    m_nodeId = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, m_databaseAccess);
  }

  public String getDisplayableName()
  {
    // Only a versioned database whose version context is not the workspace gets the version
    // context display name appended after a space; otherwise the plain database name is shown.
    if (m_databaseAccess != null && 
          m_databaseAccess.isVersioningSupported() && !m_databaseAccess.getVersionContext().isWorkspace())
    {
      return getOriginalName() + " " + AContainerHelper.getVersionContextDisplayName(m_databaseAccess);
    }
    else
    {
      return getOriginalName();
    }
  }

  public String getOriginalName()
  {
    return m_databaseAccess.getDatabaseName();
  }

  @Override
  public Icon getIcon(boolean isSelected)
  {
    // isSelected is not used; the choice is archive versus plain icon by versioning support, then
    // signed on versus off by connection state, with a null handler giving the plain signed-off
    // icon.
    if (m_databaseAccess != null && m_databaseAccess.isVersioningSupported() )
    {
      return m_databaseAccess.isConnected() ? AIconType.DATABASE_SIGNED_ON_ARCHIVE.getIcon() : 
                                              AIconType.DATABASE_SIGNED_OFF_ARCHIVE.getIcon();
    }
    else
    {
      return m_databaseAccess != null && m_databaseAccess.isConnected() ? AIconType.DATABASE_SIGNED_ON.getIcon() 
                                                                        : AIconType.DATABASE_SIGNED_OFF.getIcon();
    }

  }

  @Override
  public void ensureLoaded()
  {
    // An existing cache is kept; to rebuild it, logout must run first to reset the loaded flag.
    if (isLoaded())
    {
      return;
    }
    AClientDebug.println(this, "loading...");
    m_cache = AExplorerCacheInitializer.createExplorerCache(m_serverAccess, m_databaseAccess);

    // Because the loaded flag stays false here, every later ensureLoaded call tries to create the
    // cache again.
    if (m_cache == null) // no cache created, stays unloaded
    {
      return;
    }
    else
    {
      // The cache root becomes the single child, so the tree below the database node is the
      // cache's group tree.
      m_mainGroup = (IGroup) m_cache.getRootObject();
      setChildren(new AExplorerObject[] { (AExplorerObject)m_mainGroup });
      setLoaded(true);
    }
  }

  @Override
  public void sortChildren() 
  {
    // do nothing
  }

  /**
   * Loads on first use; stays null when the cache could not be created.
   */
  public IGroup getMainGroup()
  {
    if(null == m_mainGroup)
    {
      ensureLoaded();
    }
    return m_mainGroup;
  }

  @Override
  public String toString()
  {
    String res = getDisplayableName();
    // Falls back to the inherited text when no display name is available.
    if (res != null)
      return res;
    return super.toString();
  }

  @Override
  public String getDebugId()
  {
    return "database: " + getDisplayableName();
  }

  public IExplorerObject getExplorerObject(INodeId nodeId)
  {
    ensureLoaded();
    return m_cache.getExplorerObject(nodeId); 
  }

  /**
   * Unlike the other cache methods this does not trigger loading, so it answers false while no
   * cache exists.
   */
  public boolean cachContainsExplorerObject(INodeId nodeId)
  {
    return m_cache != null && m_cache.containsExplorerObject(nodeId);
  }

  /*
   * entfernt die gesamte Baumstruktur und die Caches
   * der Datenbank
   */
  public void clearCache()
  {
    // Clearing the cache and logging out have the same effect here.
    logout();
  }

  public void logout()
  {
    // The main group exists only while loaded, so its own cache is cleared only in that case.
    if(isLoaded())
    {
      m_mainGroup.clearCache();
    }
    // Resetting the flag and both references makes the next ensureLoaded build a new cache from
    // the handlers.
    setLoaded(false);
    m_cache = null;
    m_mainGroup = null;
  }

  /*
   * teilt der Explorer-Cache Verwaltung mit, dass eine neue Group angelegt wurde
   */
  public INodeId createGroup(INodeId parentNodeId, String name) throws AExplorerProxyException
  {
    // Loading before delegating lets these operations run on a database node that has not been
    // expanded yet.
    ensureLoaded();
    return m_cache.createGroup(parentNodeId, name);
  }

  /*
   * teilt der Explorer-Cache Verwaltung mit, dass ein neues Model angelegt wurde
   */
  public INodeId createModel(INodeId id,String modelName, int typeNum, IClientContainer container ) throws AExplorerProxyException
  {
    ensureLoaded();
    return m_cache.createModel(container, id, modelName, typeNum);
  }

  /*
   * teilt der Explorer-Cache Verwaltung mit, dass ein neuar Shortcut angelegt wurde
   */
  public INodeId createShortcut(INodeId targetNodeId, IItemKind iKind, INodeId targetItemId) throws AExplorerProxyException
  {
    ensureLoaded();
    return m_cache.createShortcut(targetNodeId, iKind, targetItemId);
  }

  /*
   * teilt der Explorer-Cache Verwaltung mit, dass neue Non-Model-Objects angelegt wurden
   */
  public INodeId[] createObjDefs(INodeId parentNodeId, int typeNum, int count, String[] names, boolean bConsiderExpensive) throws AExplorerProxyException
  {
    ensureLoaded();
    return  m_cache.createObjDefs(parentNodeId, typeNum, count, names, bConsiderExpensive);
  }

  /**
   * teilt der Explorer-Cache Verwaltung mit, dass Elemente kopiert wurden
   */
  public void copy(INodeId[] sourceIds, INodeId targetNodeId) throws AExplorerProxyException
  {
    ensureLoaded();
    m_cache.copy(sourceIds, targetNodeId);
  }

  /**
   * teilt der Explorer-Cache Verwaltung mit, dass Elemente verschoben wurden
   */
  public INodeId move(INodeId[] sourcelIds, INodeId targetNodeId) throws AExplorerProxyException
  {
    ensureLoaded();
    return m_cache.move(sourcelIds, targetNodeId);
  }

  /**
   * isCopy and copiedAttributes are passed unchanged to the cache, which performs either the move
   * or the copy.
   */
  public INodeId[] moveModels(INodeId[] sourceIds, INodeId targetNodeId, 
      boolean isCopy, Collection copiedAttributes) throws AExplorerProxyException
  {
    ensureLoaded();
    return m_cache.moveModels(sourceIds, targetNodeId, isCopy, copiedAttributes);
  }

  public INodeId[] removeModels(INodeId[] targetlIds, boolean bDoCascadeDelete, Collection objectAttrOIDs) throws AExplorerProxyException
  {
    ensureLoaded();
    return m_cache.removeModels(targetlIds, bDoCascadeDelete, objectAttrOIDs);
  }

  /**
   * Liefert eine Group Liste, die den zu deleteIds zugehoerigen Ordnerqualifier bilden
   * @throws AExplorerProxyException
   */
  public AGroupPath[] getPathToRoot(INodeId[] deleteIds, boolean bDelete) throws AExplorerProxyException
  {
    // bDelete is passed through to the cache together with the ids whose group paths are
    // requested.
    ensureLoaded();
    return m_cache.getPathToRoot(deleteIds, bDelete);
  }

  /*
   * interne Information, dass eine Group/Model/Object gelöscht wurde
   */
  public void remove(INodeId[] explorerObjects, int deleteLevel) throws AExplorerProxyException
  {
    ensureLoaded();
    m_cache.remove(explorerObjects, deleteLevel);
  }

  /**
   * teilt der Explorer-Cache Verwaltung mit,  dass ein Objekt umbenannt wurde
   * @throws AExplorerProxyException
   */
  public boolean rename(INodeId nodeId, String newName, boolean isAlias) throws AExplorerProxyException
  {
    ensureLoaded();
    return m_cache.rename(nodeId, newName, isAlias);
  }
}
