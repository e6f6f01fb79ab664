/*
 * Exports one UML extend relationship to XMI through a proxy obtained from the proxy factory. In
 * collect-connections mode, startExportElement registers the element with the collector and
 * gathers its connections. In export mode, it creates and opens the proxy and, unless this is a
 * post-export pass, writes the children, including the extend condition. endExportElement closes
 * that same proxy in export mode, so it must follow startExportElement on the same wrapper. The
 * getters give the proxy the base use case, the extension use case and the extension points as
 * converted id references.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlExtend;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlExtensionPoint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.behavior.UmlExtendRelationship;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExtendWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlExpressionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlRelationshipWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiExtendProxy;

import java.util.Iterator;

public class AUmlExtendWrapper extends AUmlRelationshipWrapper implements IUmlExtendWrapper
{
  /**
   * Created in export mode by startExportElement and closed by endExportElement; keeping it in a
   * field lets both calls reach the same proxy.
   */
  private IXmiExtendProxy m_oXmiExtendProxy;

  public AUmlExtendWrapper(IUmlElement umlElement, IInterfaceProvider interfaceProvider, AXMIExporterSetProvider xmiExporterSetProvider, AWrapperConfiguration wrapperConfiguration)
  {
    super(umlElement, interfaceProvider, xmiExporterSetProvider, wrapperConfiguration);
  }

  public void startExportElement()
  {
    // The condition part of writeChilds checks export mode, so in this branch only the inherited
    // child handling runs.
    if (getExportConfiguration().isCollectConnectionsModus())
    {
      getUmlElementCollector().addGrabbedObject(getUmlElement());
      collectConnections();
      writeChilds(m_oXmiExtendProxy);
    }
    else if (getExportConfiguration().isExportModus())
    {
      m_oXmiExtendProxy = (IXmiExtendProxy)getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
      m_oXmiExtendProxy.beginWriting();
      // In a post-export pass the proxy is opened here without its children.
      if (!getExportConfiguration().isPostExport())
      {
        writeChilds(m_oXmiExtendProxy);
      }
    }
  }

  public void endExportElement()
  {
    if (getExportConfiguration().isExportModus())
      m_oXmiExtendProxy.endWriting();
  }

  protected void writeChilds(IXmiElementProxy xmiElementProxy)
  {
    super.writeChilds(xmiElementProxy);

    if (getExportConfiguration().isExportModus())
    {
      // The wrapped element is read as an extend relationship to reach its condition.
      UmlExtendRelationship oUmlExtend = (UmlExtendRelationship)getUmlElement();
      UmlExpression oUmlExpression = oUmlExtend.getCondition();

      // A condition element is written only when a condition exists and its body text is not
      // empty; an empty body leaves the extend without one. The three proxy calls keep this order
      // around the wrapped expression.
      if ((oUmlExpression != null) && (oUmlExpression.getBody().length() != 0))
      {
        ((IXmiExtendProxy)xmiElementProxy).prepareCondition();
        ((IXmiExtendProxy)xmiElementProxy).writeCondition(new AUmlExpressionWrapper(oUmlExpression));
        ((IXmiExtendProxy)xmiElementProxy).endCondition();
      }
    }
  }

  public String getBase()
  {
    // Gives null when no base use case is set; otherwise the use case's id converted to an id
    // reference.
    IUmlUseCase oUmlUseCase = ((IUmlExtend)getUmlElement()).getBase();
    if (oUmlUseCase != null)
    {
      return getXmiStringHelper().convertIdRefs(oUmlUseCase.getElementBase().getIdString());
    }
    return null;
  }

  public String getExtension()
  {
    // Same rule as getBase, applied to the extending use case.
    IUmlUseCase oUmlUseCase = ((IUmlExtend)getUmlElement()).getExtension();
    if (oUmlUseCase != null)
    {
      return getXmiStringHelper().convertIdRefs(oUmlUseCase.getElementBase().getIdString());
    }
    return null;
  }

  public String getExtensionPoint()
  {
    // Joins the ids of all extension points with single spaces and no trailing space, then
    // converts the whole list in one call: ids P1 and P2 give "P1 P2", and no extension points
    // give an empty string rather than null.
    Iterator oIterator = ((IUmlExtend)getUmlElement()).getExtensionPoints().iterator();
    StringBuffer oSbExtensionPoints = new StringBuffer();
    while (oIterator.hasNext())
    {
      IUmlExtensionPoint oUmlExtensionPoint = (IUmlExtensionPoint)oIterator.next();
      oSbExtensionPoints.append(oUmlExtensionPoint.getElementBase().getIdString());
      if (oIterator.hasNext())
        oSbExtensionPoints.append(" ");
    }
    return getXmiStringHelper().convertIdRefs(oSbExtensionPoints.toString());
  }
}
