/*
 * Model node of the explorer cache. Its type name is looked up once and kept, and its icon comes
 * from the method for its item type number. Its children are loaded at most once, whatever mode is
 * requested.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IModel;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.net.ConnectException;

import javax.swing.Icon;

/**
 * Model node of the explorer cache.
 *
 */
public final class AModel extends AExplorerCacheObject implements IModel {

  private String m_TypeName = null;

  AModel( AExplorerCache parent ) {
    super( parent );

  	loadIcons( "prot_model.gif", "prot_model.gif" );
  	loadMatrixModelIcon();
  }

  @Override
  public String getTypeName() throws AMethodException {
    // Once the method is destroyed, the type name is reported as empty and no lookup is made.
    // Otherwise the first lookup result is kept.
    if ( !getExplorerCache().getMethod().isDestroyed() ) {
      if ( m_TypeName == null ) {
          m_TypeName = getMethod().getItemTypeName( this );
      }
      return m_TypeName;
    } else {
      return "";
    }
  }

  @Override
  public void ensureLoaded( int modeRequested ) {
    // The requested mode is ignored, and a model loads all of its children in one call.
    ensureLoaded();
  }

  @Override
  public void ensureLoaded() {
    if ( isLoaded() == false ) {
      // The node is marked loaded before the server call. A failed load is therefore only logged
      // and is not retried until the node is unloaded.
      setLoaded( true );
      try {
        setChildren( getExplorerCache().getBlExplorer().loadChildren( this ) );
      } catch ( ServerException e ) {
        ADebug.println( "Error while getting children of model " + getOriginalName() ); //$NON-NLS-1$
      } catch ( ConnectException e ) {
        ADebug.println( "Error while getting children of model " + getOriginalName() ); //$NON-NLS-1$
      }
    }
  }

  @Override
  public Icon getIcon( boolean isExpanded ) {
    return AIconType.getModelIcon(getMethod(), getItemTypeNum());
  }

}
