/*
 * Shortcut node that points at a model through a target id. Its type name is taken from the
 * method's model type table for its item type number. Its children are loaded at most once, with a
 * fixed load mode of 0.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IModelShortcut;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.net.ConnectException;

/**
 * Model shortcut node of the explorer cache.
 *
 */
public final class AModelShortcut extends AExplorerCacheObject implements IModelShortcut {
  private String m_TypeName = null;
  /**
   * Null until setTargetID is called.
   */
  private INodeId m_targetID = null;

  AModelShortcut( AExplorerCache parent ) {
    super( parent );
    loadIcons( "shortcut_model.gif", "shortcut_model.gif" );
  }


  public INodeId getTargetID() {
    return m_targetID;
  }

  public void setTargetID( INodeId id ) {
    m_targetID = id;
  }

  @Override
  public String getTypeName() throws AMethodException {
    if ( m_TypeName == null ) {
      // Resolved on the first call from the table entry for this node's item type number. The
      // result is kept afterwards, even if the type number changes later.
      m_TypeName = getExplorerCache().getMethod().getModelTypeTblEntry( getItemTypeNum() ).ModelName;
    }
    return m_TypeName;
  }

  @Override
  public void ensureLoaded( int modeRequested ) {
    ensureLoaded();
  }

  @Override
  public void ensureLoaded() {
    if ( isLoaded() == false ) {
      // The node is marked loaded before the server call, so a failed load is only logged and is
      // not retried until the node is unloaded.
      setLoaded( true );
      try {
        setChildren( getExplorerCache().getBlExplorer().loadChildren( this, 0 ) ); // modeRequested is not relevant
      } catch ( ServerException e ) {
        ADebug.println( "Error while getting children of model " + getOriginalName() ); //$NON-NLS-1$
      } catch ( ConnectException e ) {
        ADebug.println( "Error while getting children of model " + getOriginalName() ); //$NON-NLS-1$
      }
    }
  }

}
