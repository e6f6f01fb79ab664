/*
 * Builds the tree label for a data node in the service view. The label depends on the parameter
 * direction given at construction. Business data, logical data and WSDL Param elements with a
 * database context get the form name, colon, direction-specific localized label, and the object
 * type name in brackets. For example, "Customer" with OUTPUT and type name T becomes "Customer:"
 * plus the output label plus " [T]". Every other case returns the plain name from getName().
 */
package com.quadetro.aris.client.components.soadesigner.logic.serviceview;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.soa.soaom.SOABaseElement;
import com.quadetro.aris.common.soa.soaom.SOABusinessData;
import com.quadetro.aris.common.soa.soaom.SOALogicalData;
import com.quadetro.aris.common.soa.soaom.SOAObject;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * This is the logical representation of a data (input, output/result, IS_OWNER_OF) in the service view tree
 */
public class DataNodeHandler extends ServiceViewNodeHandler
{
  /**
   * What kind of data is represented by this node in the tree (input, output, IS_OWNER_OF)
   */
  private ParameterDirections parameterDirection;

  /**
   * The direction should not be null. getDisplayName switches on it whenever a database context
   * exists and the element type matches, and a switch on a null enum throws NullPointerException.
   */
  public DataNodeHandler( SOABaseElement element, SOAObject parent, ParameterDirections parameterDirection )
  {
    super( element, parent );
    this.parameterDirection = parameterDirection;
  }


  @Override
  public String getDisplayName( AExplorerNode node )
  {
    // get name - Param, LD or BD
    String dataDisplayName = getName();
    if ( soaBaseElement != null )
    {
      SOAClientEnvironment soaClientEnvironment = ( SOAClientEnvironment ) ( soaBaseElement.getEnvironment().getBaseEnvironment() );
      IDatabaseContext dbContext = soaClientEnvironment.getDatabaseContext();

      // Any other element type, or a missing database context, skips the switch, so the plain name
      // is returned unchanged.
      if ( dbContext != null )
        if ( soaBaseElement instanceof SOABusinessData || soaBaseElement instanceof SOALogicalData || XMLSOAPHelper.isSOAPElement( soaBaseElement, WSDLTypes.Param ) )
        {
          // get bundle
          IResourceBundle bundle = SoaDesignerUtils.getBundle( soaClientEnvironment.getContainer() );

          switch ( parameterDirection )
          {
            case INPUT:
              // typeName is declared in the INPUT case, but its scope covers the whole switch
              // block. The later cases therefore assign it again instead of redeclaring it. Each
              // case must set it before use, because this initializer runs only for INPUT.
              String typeName = Utils.getMethod( dbContext ).getObjTypeName( soaBaseElement.getTypeNum() );
              dataDisplayName = getName() + ":" + bundle.getString( "SERVICE_VIEW_DATA_INPUT.ZZZ" ) + " [" + typeName + "]";
              break;
            case OUTPUT:
              typeName = Utils.getMethod( dbContext ).getObjTypeName( soaBaseElement.getTypeNum() );
              dataDisplayName = getName() + ":" + bundle.getString( "SERVICE_VIEW_DATA_OUTPUT.ZZZ" ) + " [" + typeName + "]";
              break;
            case IS_OWNER_OF:
              typeName = Utils.getMethod( dbContext ).getObjTypeName( soaBaseElement.getTypeNum() );
              dataDisplayName = getName() + ":" + bundle.getString( "SERVICE_VIEW_DATA_OWS.DBI" ) + " [" + typeName + "]";
              break;
          }
        }
    }
    return dataDisplayName;
  }


}
