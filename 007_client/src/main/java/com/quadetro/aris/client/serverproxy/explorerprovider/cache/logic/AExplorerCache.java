/*
 * Implements ICache with two local caches that it shares with an ABlExplorerMapper, which performs
 * the server calls. One cache holds explorer objects keyed by node id and the other holds names.
 * Create, copy, move, remove and rename calls go to the mapper unchanged, so this class adds only
 * the read side. The root node is fetched lazily. A lookup that misses the object cache calls
 * fillNodePathInCache, which asks the server for the node's path to the root and loads children
 * along it, and then the cache is read again.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic;

import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.explorerprovider.AGroupPath;
import com.quadetro.aris.client.serverproxy.explorerprovider.cache.ICache;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.AExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.properties.AExplorerProxyResourceBundle;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class AExplorerCache implements ICache {
  private final AObjectCache m_objectsCache;

  private final ANameCache m_namesCache;

  private final IMethod m_method;

  /**
   * Null until the first getRootObject call, and still null after a failed load, so the next call
   * tries again.
   */
  private AExplorerObject m_root;

  private final ABlExplorerMapper m_explorerMapper;

  public AExplorerCache(IExplorerBI explorerBI, IMethod method, IDatabaseContext context, long chunkSize) {
    m_root = null;
    // The name cache gets a localized default name from the bundle. Both caches are built before
    // the mapper because the mapper is constructed with them.
    m_namesCache = new ANameCache(AExplorerCache.getBundle().getString("ID_NAME.STR"), context); //$NON-NLS-1$
    m_objectsCache = new AObjectCache();
    m_method = method;

    m_explorerMapper = new ABlExplorerMapper(this, explorerBI, context, chunkSize, m_namesCache, m_objectsCache);
  }

  private static IResourceBundle getBundle() {
    return AExplorerProxyResourceBundle.getBundle(ALocale.getInterfaceLocale(null));
  }

  public IMethod getMethod() {
    return m_method;
  }

  ABlExplorerMapper getBlExplorer() {
    return m_explorerMapper;
  }

  /**
   * Both caches are emptied before the root is fetched, so no object from an earlier tree survives
   * next to the new root. A ServerException is only logged and leaves m_root as it was, which is
   * null when called from getRootObject.
   */
  private void reloadRoot() {
    try {
      m_objectsCache.clearCache();
      m_namesCache.clearCache();
      m_root = getBlExplorer().getRootNode();
    } catch (ServerException e) {
      ADebug.println("No Root-Obj"); //$NON-NLS-1$
      ADebug.printStackTrace(e);
    }
  }

  @Override
  public IExplorerObject getRootObject() {
    if (m_root == null) {
      reloadRoot();
    }
    return m_root;
  }

  @Override
  public boolean containsExplorerObject(INodeId nodeId) {
    return m_objectsCache.get(nodeId) != null;
  }

  @Override
  public IExplorerObject getExplorerObject(INodeId nodeId) {
    // A miss is not an error. It triggers loading of children along the node's path from the
    // server, then the map is checked once more, and null is returned if the node is still absent.
    AExplorerCacheObject obj = m_objectsCache.get(nodeId);
    if (obj == null) {
      fillNodePathInCache(nodeId);
      obj = m_objectsCache.get(nodeId);
    }
    return obj;
  }

  @Override
  public INodeId createGroup(INodeId targetId, String name) throws AExplorerProxyException {
    return getBlExplorer().createGroup(targetId, name);
  }

  @Override
  public INodeId createModel(IClientContainer cont, INodeId parentId, String name, int nModelTypenum) throws AExplorerProxyException {
    return getBlExplorer().createModel(cont, parentId, name, nModelTypenum);
  }

  @Override
  public INodeId createShortcut(INodeId parentId, IItemKind kind, INodeId targetId) throws AExplorerProxyException {
    // The shortcut name is derived from parentId, not from targetId.
    String name = getShortCutName(parentId);
    return getBlExplorer().createShortcut(parentId, targetId, name, kind);
  }

  /**
   * The name falls back in three steps. First comes a name carried by the id itself
   * (IHasNodeName). Next is the original name of the cached object, with its path loaded first on
   * a miss. Last is the localized default from the bundle.
   */
  private String getShortCutName(INodeId nodeId) {
    String name;
    if (nodeId instanceof IHasNodeName) {
      name = ((IHasNodeName) nodeId).getNodeName();
    } else {
      AExplorerCacheObject target = m_objectsCache.get(nodeId);
      if (target == null) {
        fillNodePathInCache(nodeId);
        target = m_objectsCache.get(nodeId);
      }
      name = target != null ? target.getOriginalName() : AExplorerCache.getBundle().getString("ID_NAME.STR"); //$NON-NLS-1$
    }
    return name;
  }

  @Override
  public INodeId[] createObjDefs(INodeId parentId, int nObjTypeNum, int numObjects, String[] arr, boolean createConnObjDefs) throws AExplorerProxyException {
    return getBlExplorer().createObjDefs(parentId, nObjTypeNum, numObjects, arr, createConnObjDefs);
  }

  @Override
  public void copy(INodeId[] inputNodeIdsArr, INodeId targetId) throws AExplorerProxyException {
    getBlExplorer().copy(inputNodeIdsArr, targetId);
  }

  @Override
  public INodeId move(INodeId[] inputNodeIdsArr, INodeId targetId) throws AExplorerProxyException {
    return getBlExplorer().move(inputNodeIdsArr, targetId);
  }

  @Override
  public INodeId[] moveModels(INodeId[] modelIds, INodeId targetId, boolean isCopy, Collection nodesToBeReleased) throws AExplorerProxyException {
    return getBlExplorer().moveModels(modelIds, targetId, isCopy, nodesToBeReleased);
  }

  @Override
  public INodeId[] removeModels(INodeId[] modelIds, boolean checkDependencies, Collection nodesToBeReleased) throws AExplorerProxyException {
    return getBlExplorer().removeModels(modelIds, checkDependencies, nodesToBeReleased);
  }

  @Override
  public void remove(INodeId[] inputNodeIdsArr, int i) throws AExplorerProxyException {
    getBlExplorer().remove(inputNodeIdsArr, i);
  }

  @Override
  public boolean rename(INodeId nodeId, String newName, boolean bUseAddidionalNodeDescription) throws AExplorerProxyException {
    return getBlExplorer().rename(nodeId, newName, bUseAddidionalNodeDescription);
  }

  @Override
  public AGroupPath[] getPathToRoot(INodeId[] inputNodeIdsArr, boolean flag) throws AExplorerProxyException {
    return getBlExplorer().getPathToRoot(inputNodeIdsArr, flag);
  }

  /**
   * Loads children along the path from the given node toward the root so the node can be found in
   * the object cache afterwards. All three exception kinds are only logged, and the cache keeps
   * whatever was loaded up to that point.
   */
  private void fillNodePathInCache(INodeId nodeId) {
    try {
      AGroupPath[] paths = getPathToRoot(new INodeId[] { nodeId }, false);
      for (AGroupPath path : paths) {
        AGroupPath.AGroupPathEntry[] pathS = path.getPath();
        // First pass: i stops at the first entry whose node is already cached, or at the last
        // index if no earlier one is. For example, with four entries where only entry 2 is cached,
        // i ends at 2.
        int i = 0;
        for (int j = pathS.length - 1; i < j; i++) {
          AExplorerCacheObject cached = m_objectsCache.get(pathS[i].getNodeId());
          if (cached != null) {
            break;
          }
        }

        // Second pass walks from i back to index 0. Each entry whose node is in the cache at that
        // moment has its children reloaded from the server, and only those not yet attached are
        // added. An entry still missing from the cache is skipped.
        while (i >= 0) {
          AExplorerCacheObject cached = m_objectsCache.get(pathS[i].getNodeId());
          if (cached != null) {
            AExplorerCacheObject obj = m_objectsCache.get(pathS[i].getNodeId());
            AExplorerCacheObject[] loaded = getBlExplorer().loadChildren(obj);
            AExplorerCacheObject[] children = findNewChildren(obj.getChildren(), loaded);
            if (children != null && children.length > 0) {
              obj.addChild(children);
            }
          }
          i--;
        }

      }
    } catch (AExplorerProxyException e) {
      ADebug.printStackTrace(e);
    } catch (ServerException e) {
      ADebug.printStackTrace(e);
    } catch (ConnectException e) {
      ADebug.printStackTrace(e);
    }

  }

  /**
   * Returns the loaded children that are not yet attached, comparing by reference rather than
   * equals. For example, old [A, B] and loaded [B, C] yield [C]. No loaded children give an empty
   * array, and no old children give the loaded array itself.
   */
  private AExplorerCacheObject[] findNewChildren(IExplorerObject[] oldChildren, AExplorerCacheObject[] loadedChildren) {
    if (loadedChildren == null || loadedChildren.length <= 0) {
      return new AExplorerCacheObject[0];
    } else if (oldChildren == null || oldChildren.length == 0) {
      return loadedChildren;
    }

    List lst = new ArrayList();
    for (AExplorerCacheObject loadedChild : loadedChildren) {
      boolean bAlreadyCached = false;

      for (int i = 0; i < oldChildren.length; i++) {
        if (loadedChild == oldChildren[i]) {
          bAlreadyCached = true;
          break;
        }
      }
      if (!bAlreadyCached) {
        lst.add(loadedChild);
      }
    }
    AExplorerCacheObject result[] = new AExplorerCacheObject[lst.size()];
    lst.toArray(result);
    return result;

  }

}
