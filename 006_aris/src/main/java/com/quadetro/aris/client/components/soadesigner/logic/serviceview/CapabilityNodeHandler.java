/*
 * Builds the tree label for a capability node in the service view. For an implicit capability that
 * wraps an SOAObject and has a database context, the label is the name, a colon, a localized
 * label, then the object type name in brackets. A non-implicit capability, or an implicit one that
 * is not an SOAObject, uses the inherited display name. A missing element or database context
 * leaves the plain name from getName().
 */
package com.quadetro.aris.client.components.soadesigner.logic.serviceview;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.soa.soaom.SOABaseElement;
import com.quadetro.aris.common.soa.soaom.SOAObject;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * This is the logical representation of a capability (implicit or explicit) in the service view tree
 */
public class CapabilityNodeHandler extends ServiceViewNodeHandler
{
  /**
   * Set once by the caller and not changed here. Only when it is true does getDisplayName add the
   * localized label and the type name.
   */
  private boolean m_implicit;

  public CapabilityNodeHandler( SOABaseElement element, SOAObject parent, boolean implicit )
  {
    super( element, parent );
    m_implicit = implicit;
  }

  @Override
  public String getDisplayName( AExplorerNode node )
  {

    String capabilityDisplayName = getName();
    if ( soaBaseElement != null )
      if ( m_implicit )
      {
        SOAClientEnvironment soaClientEnvironment = ( SOAClientEnvironment ) ( soaBaseElement.getEnvironment().getBaseEnvironment() );
        IDatabaseContext dbContext = soaClientEnvironment.getDatabaseContext();
        // Without a database context the type name cannot be looked up. The implicit capability
        // then keeps its plain name and does not fall back to the parent's display name.
        if ( dbContext != null )
          if ( soaBaseElement instanceof SOAObject )
          {
            IResourceBundle bundle = SoaDesignerUtils.getBundle( soaClientEnvironment.getContainer() );
            String typeName = Utils.getMethod( dbContext ).getObjTypeName( soaBaseElement.getTypeNum() );
            capabilityDisplayName = getName() + ":" + bundle.getString( "SERVICE_VIEW_CAPABILITIES_IMPLICIT.DBI" ) + " [" + typeName + "]";
          }
          else
            capabilityDisplayName = super.getDisplayName( node );
      }
      else
        capabilityDisplayName = super.getDisplayName( node );

    return capabilityDisplayName;

  }
}
