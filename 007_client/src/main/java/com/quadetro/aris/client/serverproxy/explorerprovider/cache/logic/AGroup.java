/*
 * Group node that loads its children in portions chosen by a small mode value. It records each
 * requested mode as OR-ed bits in m_loadMode. ensureLoaded turns a request into a load mode for
 * the mapper and merges the result into the children without duplicates. setLoaded(false) forgets
 * everything by clearing both the bits and the children.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IGroup;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.ADebug;

import java.net.ConnectException;
import java.util.ArrayList;

import javax.swing.Icon;

/**
 * Group node of the explorer cache.
 *
 */
public final class AGroup extends AExplorerCacheObject implements IGroup {
  /**
   * Zero means nothing has been loaded, and isLoaded reports exactly that.
   */
  private int m_loadMode = 0;

  AGroup( AExplorerCache parent ) {
    super(parent);
  }

  @Override
  public IExplorerObject[] getChildren() {
    return m_children;
  }

  @Override
  public void ensureLoaded( int mode ) {
    AExplorerCacheObject[] children;

    int toLoad = 0;
    // A request of -1 on an unloaded group is passed to the mapper as -1 unchanged.
    if ( ( mode == -1 ) && m_loadMode == 0 ) {
      toLoad = -1;
    } else {
      toLoad = getModeToLoad( mode );
      if ( toLoad == -1 ) return;
    }

    try {
      children = getExplorerCache().getBlExplorer().loadChildren( this, toLoad );
      // Once anything has been loaded, group nodes are dropped from later results.
      if ( m_loadMode != 0 ) {
        children = filterGroups( children );
      }
      removeChild( children ); // in order to make sure that 'children' is not already
      // a child object (and hence added twice)
      addChild( children );

      // The requested mode is recorded here, not the computed load mode.
      m_loadMode |= mode;
    } catch ( ServerException e ) {
      ADebug.println( "Error while getting children of group " + getOriginalName() ); //$NON-NLS-1$
    } catch ( ConnectException e ) {
      ADebug.println( "Error while getting children of group " + getOriginalName() ); //$NON-NLS-1$
    }
  }

  private int getModeToLoad( int modeRequested ) {
    // Keeps the low two requested bits that are not yet recorded and subtracts one, so -1 means
    // nothing is left. For example, m_loadMode 1 and request 3 give (3 & ~1) - 1 = 1, while
    // request 3 on a group already at 3 gives -1.
    int modeToLoad = ( modeRequested & 3 ) & ~m_loadMode;
    return modeToLoad - 1;
  }

  private AExplorerCacheObject[] filterGroups( AExplorerCacheObject[] children ) {
    ArrayList result = new ArrayList();
    for ( int i = 0; i < children.length; i++ ) {
      if ( children[i].getNodeId().getKind() != ANodeKind.GROUP ) {
        result.add( children[i] );
      }
    }
    return  (AExplorerCacheObject[]) result.toArray( new AExplorerCacheObject[result.size()] );
  }

  @Override
  public void ensureLoaded() {
    ensureLoaded( 3 );
  }

  @Override
  public boolean isLoaded() {
    return m_loadMode != 0;
  }

  @Override
  public void setLoaded( boolean b ) {
    // Only false has an effect. True is ignored because the loaded state here comes from
    // m_loadMode alone.
    if ( !b ) {
      m_loadMode = 0;
      setChildren( new AExplorerCacheObject[0] );
    }
  }

  @Override
  public String getDebugId() {
    return "explorer provider"; //$NON-NLS-1$
  }

  @Override
  public Icon getIcon( boolean isExpanded ) {
    return isExpanded ? AIconType.FOLDER_OPENED.getIcon() : AIconType.FOLDER_CLOSED.getIcon();
  }

  @Override
  public void refresh( AExplorerCacheObject newObj ) {
    super.refresh( newObj );
    ADebug.Assert( newObj instanceof AGroup );
    // Only the item type number is taken over from the replacement object.
    setItemTypeNum( ( (AGroup) newObj ).getItemTypeNum() );
  }

}
