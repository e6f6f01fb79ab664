/*
 * Represents one server as an explorer tree node whose children are ADatabase nodes, one per ARIS
 * database context the server access handler reports. reload refreshes the handler and rebuilds
 * the children, reusing an earlier ADatabase for the same connected context so its cache survives.
 * ensureLoaded(IDatabaseContext) reloads only when no child has the given context. clearCache
 * clears every database cache and empties the children, so the next load creates new database
 * nodes.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.logic;

import com.quadetro.aris.client.common.images.AServerIcon;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.AExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IDatabase;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IServer;
import com.quadetro.aris.common.ADebug;

import java.util.HashMap;

import javax.swing.Icon;

public class AServer extends AExplorerObject implements IServer
{
  private final IServerAccessHandler m_serverAccess;

  public AServer(IServerAccessHandler serverAccess)
  {
    m_serverAccess = serverAccess;
    m_nodeId = ANodeIdFactory.createNodeId(ANodeKind.SERVER, m_serverAccess);
  }

  @Override
  public Icon getIcon(boolean isSelected)
  {
    return AServerIcon.getIcon(m_serverAccess);
  }

  @Override
  public void ensureLoaded()
  {
    if (isLoaded())
    {
      return;
    }
    reload();
  }

  /**
   * If the server access fails, the stack trace is printed and the loaded flag stays false with
   * the old children kept, so the next ensureLoaded tries again.
   */
  private void reload()
  {
    AClientDebug.println(this, "loading...");
    try
    {
      m_serverAccess.reload(ADatabaseType.ARIS);
      setChildren(createDatabaseObjects(m_serverAccess.getDatabaseContexts(ADatabaseType.ARIS)));
      setLoaded(true);
    }
    catch (AServerAccessException e)
    {
        ADebug.printStackTrace(e);
    }
  }

  /**
   * Erzeuge IExplorerObjects für übergebene DatabaseIdentification-Objekte und versuche, alte
   * IExplorerObjects zu übernehmen.
   */
  private ADatabase[] createDatabaseObjects(IDatabaseContext[] databaseContexts)
  {
    // Old children are keyed by their database context, so a returned context that is equal to an
    // old one finds that old node.
    HashMap oldDatabaseObjects = new HashMap();

    //alte Datenbanken merken, damit wir deren Cache neu nutzen können.
    for (int i = 0; i < m_children.length; i++)
    {
      oldDatabaseObjects.put(m_children[i].getNodeId().getDatabaseContext(), m_children[i]);
    }

    //neue Datenbankobjekte erzeugen und schauen, ob eine über eine übernehmbare Alt-Datenbank
    //verfügt.
    ADatabase[] databaseObjects = new ADatabase[databaseContexts.length];

    for (int i = 0; i < databaseContexts.length; i++)
    {

      databaseObjects[i] = (ADatabase) oldDatabaseObjects.get(databaseContexts[i]);

      // A context reported as disconnected always gets a new node without cache, even if an old
      // node exists; a connected context reuses its old node when one was found.
      if (!databaseContexts[i].isConnected() || databaseObjects[i] == null)
      {
        databaseObjects[i] = new ADatabase(m_serverAccess, databaseContexts[i]);
      }
    }
    return databaseObjects;
  }

  /**
   * Lädt die Datenbank, falls noch nicht vorhanden. Vorher erfolgt dazu ein ggf. Neueinlesen
   * der Datenbanken zu lesen.
   */
  public void ensureLoaded(IDatabaseContext databaseContext)
  {
    // getDatabaseNodes loads the server first if needed, so a context that is still missing
    // afterwards causes a second reload.
    IDatabase[] databases = getDatabaseNodes();
    for (int i = 0; i < databases.length; i++)
    {
      if (databases[i].getNodeId().getDatabaseContext().equals(databaseContext))
      {
        return;
      }
    }
    reload();
  }

  @Override
  public void sortChildren() 
  {
    // do nothing
  }

  public String getDisplayableName()
  {
    return getOriginalName();
  }

  public String getOriginalName()
  {
    return m_serverAccess.getServerName();
  }

  public IDatabase[] getDatabaseNodes()
  {
    ensureLoaded();
    // Children are copied into a new IDatabase array, so callers can change the result without
    // touching this node's children.
    Object[] children = (Object[]) getChildren();
    IDatabase[] databases = new IDatabase[children.length];
    System.arraycopy(children, 0, databases, 0, children.length);
    return databases;
  }

  @Override
  public String getDebugId()
  {
    return "server: " + getDisplayableName();
  }

  /**
   * Löscht den Cache der Datenbanken.
   */
  public void clearCache()
  {
    // Only when loaded, because getDatabaseNodes would otherwise load the server just to clear it.
    if (isLoaded())
    {
      clearDatabasesCache();
    }
    cleanReferences();
    setLoaded(false);
  }

  /**
   * Löscht alle Caches aller Datenbank-Objekte.
   */
  private void clearDatabasesCache()
  {
    IDatabase[] databaseNodes = getDatabaseNodes();
    for (int i = 0; i < databaseNodes.length; i++)
    {
      databaseNodes[i].clearCache();
    }
    // With no children left, the next createDatabaseObjects finds no old nodes to reuse and
    // creates fresh ones.
    m_children = new AExplorerObject[0];
  }
}
