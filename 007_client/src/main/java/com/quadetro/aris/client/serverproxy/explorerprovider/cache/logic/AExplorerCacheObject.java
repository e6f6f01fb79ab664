/*
 * Base class for nodes held in the explorer cache. Each node is tied to its owning AExplorerCache,
 * to a name wrapper set after construction and to an optional VNodeId. The INodeId is resolved
 * lazily from the VNodeId through the cache's mapper. setName and refresh reset it so that it is
 * resolved again on next access. equals and hashCode follow that resolved id, and clearCache marks
 * the parent unloaded and recursively unloads this subtree.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.AExplorerObject;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.net.ConnectException;
import java.util.Locale;

abstract class AExplorerCacheObject extends AExplorerObject {

  /**
   * Set through setNameWrapper. The name getters other than getDisplayableName read it without a
   * null check.
   */
  private ANameWrapper m_NameWrapper = null;
  private AExplorerCache m_ExplorerCache = null;
  private String m_TypeName = "";
  private VNodeId m_vNodeId;

  protected AExplorerCacheObject( AExplorerCache explorerCache ) {
    m_ExplorerCache = explorerCache;
  }

  @Override
  public String toString(){
	  return getOriginalName();  
  }
  
  public String getDisplayableName() {
    // Joins the wrapped name with the extra tree description that the command controller supplies
    // for this node id. Either part becomes empty when the wrapper or the already resolved id is
    // missing.
    return ( (m_NameWrapper != null) ? m_NameWrapper.getName() : "" ) + ( (m_nodeId != null) ? m_nodeId.getServerContext().getContainer().getCommandController().getAdditionalNodeDescriptionOfNodeIDForTree( m_nodeId ) : "" );
  }

  @Override
  public Locale getLocaleForEditing() {
    return m_NameWrapper.getLocaleForEditing();
  }

  @Override
  public String getNameForRename() {
    return m_NameWrapper.getNameForRename();
  }

  public String getOriginalName() {
    return m_NameWrapper.getOriginalName();
  }

  public IMethod getMethod() {
    return getExplorerCache().getMethod();
  }

  void setNameWrapper( ANameWrapper naw ) {
    m_NameWrapper = naw;
  }

  public void setVNodeId( VNodeId id ){
    m_vNodeId = id;
  }
  
  /**
   * Resolves the node id from the VNodeId on first access.
   * @return INodeId
   */
  @Override
  public INodeId getNodeId(){
    // Resolution needs the item kind, the type number and the original name as well as the
    // VNodeId. It runs only while m_nodeId is null, and its result is kept until the next reset.
    if (m_nodeId == null && m_vNodeId != null){
      m_nodeId =  getExplorerCache().getBlExplorer().getINodeIdForVNodeId(m_vNodeId, getItemKindNum(), getItemTypeNum(), getOriginalName());
    }

    return m_nodeId;
  }

  protected AExplorerCache getExplorerCache() {
    return m_ExplorerCache;
  }

  boolean setName( String newName ) throws AExplorerProxyException {
    // Clearing the id makes getNodeId resolve it again, this time with the new name. A non-empty
    // name is stored under the wrapper's maintenance language. An empty name makes the parent
    // reload its children from the server, and if that fails the name is set to untitled. Every
    // path that does not throw returns true.
    m_nodeId = null;
    if ( newName.length() > 0 ) {
      m_NameWrapper.setName( newName, m_NameWrapper.getDBMaintainanceLangID() );
    } else if ( getParent() instanceof AExplorerCacheObject ) {
      // name empty, have to get old name from server
      try {
        m_ExplorerCache.getBlExplorer().loadChildren( (AExplorerCacheObject) getParent() );
      } catch ( ServerException e ) {
        m_NameWrapper.setToUntitled();
      } catch ( ConnectException e ) {
        m_NameWrapper.setToUntitled();
      }
    }
    return true;
  }

  @Override
  public boolean equals( Object ob ) {
    if ( this == ob ) {
      return true;
    } else if ( ! ( ob instanceof AExplorerCacheObject ) ) {
      return false;
    } else {
      AExplorerCacheObject cob = (AExplorerCacheObject) ob;
      // Two distinct instances are equal only when both resolve to the same non-null node id. An
      // object whose id cannot be resolved equals nothing but itself.
      if ( ( getNodeId() != null && ! getNodeId().equals( cob.getNodeId() ) ) || getNodeId() == null ) {
        return false;
      } else {
        ADebug.Assert( false, "Zwei verschiedene Objekte im Speicher m\u00fcssen verschieden sein!!!" );
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    // A null id hashes to 0, which agrees with equals never matching such an object to another.
    return getNodeId() != null ? getNodeId().hashCode() : 0;
  }

  @Override
  public String getTypeName() throws AMethodException {
    return m_TypeName;
  }

  public void clearCache() {
    // Marking the parent unloaded makes the parent fetch its children again on its next load.
    if ( getParent() != null && getParent() instanceof AExplorerCacheObject ) {
      ( (AExplorerCacheObject) getParent() ).setLoaded( false );
    }
    unloadObject( this );
  }

  /**
   * Recursion stops at nodes that are already unloaded. Children are visited before the node is
   * marked, because for AGroup setLoaded(false) also empties the children array.
   */
  private void unloadObject( AExplorerObject obj ) {
    if ( obj.isLoaded() == false ) {
      return;
    }
    for ( int i = 0; i < obj.getChildren().length; i++ ) {
      unloadObject( (AExplorerObject) obj.getChildren()[i] );
    }
    obj.setLoaded( false );
  }

  public void refresh( AExplorerCacheObject newObj ) {
    // The replacement's data is not copied here; AGroup extends this to take over the type number.
    m_nodeId = null;
  }

}
