/*
 * Exports a UML guard, read as a constraint, to XMI. In collect-connections mode,
 * startExportElement registers the element and gathers its connections. In export mode, it creates
 * and opens a guard proxy and writes children unless the pass is a post-export, and
 * endExportElement closes that proxy. writeChilds adds the guard's expression after the inherited
 * children, and only in export mode.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlGuardWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlExpressionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiGuardProxy;

public class AUmlGuardWrapper extends AUmlModelElementWrapper implements IUmlGuardWrapper
{

  /**
   * Created by startExportElement in export mode and closed by endExportElement.
   */
  private IXmiGuardProxy m_oXmiGuardProxy;


  public AUmlGuardWrapper(IUmlElement imdzelement,
      IInterfaceProvider iinterfaceprovider,
      AXMIExporterSetProvider aximlexportersetprovider,
      AWrapperConfiguration awrapperconfiguration)
  {
    super(imdzelement, iinterfaceprovider, aximlexportersetprovider, awrapperconfiguration);
  }

  public void startExportElement()
  {
    if (getExportConfiguration().isCollectConnectionsModus())
    {
        getUmlElementCollector().addGrabbedObject(getUmlElement());
        collectConnections();
        writeChilds(m_oXmiGuardProxy);
    }
    else if (getExportConfiguration().isExportModus())
    {
      m_oXmiGuardProxy = (IXmiGuardProxy)getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
      m_oXmiGuardProxy.beginWriting();    
      // Post-export passes open the proxy without writing children.
      if (!getExportConfiguration().isPostExport())
        writeChilds(m_oXmiGuardProxy);
    }
  }

  public void endExportElement()
  {
    if (getExportConfiguration().isExportModus())
      m_oXmiGuardProxy.endWriting();
  }

  protected void collectConnections()
  {
    super.collectConnections();
  }

  protected void writeChilds(IXmiElementProxy xmiElementProxy)
  {
    super.writeChilds(xmiElementProxy);

    // In collect-connections mode this block is skipped, so only the inherited child handling
    // runs.
    if (getExportConfiguration().isExportModus())
    {
      // The wrapped element is cast to a constraint, whose body holds the guard expression.
      IUmlConstraint oUmlConstraint = (IUmlConstraint)getUmlElement();
      UmlExpression oUmlExpression = oUmlConstraint.getBody();

      // The expression element is written only when a body exists with non-empty text. The three
      // proxy calls keep this order around the wrapped expression.
      if ((oUmlExpression != null) && (oUmlExpression.getBody().length() != 0))
      {
        ((IXmiGuardProxy)xmiElementProxy).prepareExpression();
        ((IXmiGuardProxy)xmiElementProxy).writeExpression(new AUmlExpressionWrapper(oUmlExpression));
        ((IXmiGuardProxy)xmiElementProxy).endExpression();
      }
    }
  }

  /**
   * Returns null, so this wrapper supplies no transition reference.
   */
  public String getTransition()
  {
    return null;
  }
}
