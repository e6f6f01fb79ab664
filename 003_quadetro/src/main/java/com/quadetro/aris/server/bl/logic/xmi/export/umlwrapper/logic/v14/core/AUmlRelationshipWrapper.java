/*
 * Exports a UML relationship. Collect mode records the element and its connections. Export mode
 * writes it through an XMI relationship proxy and skips the children in post-export. getSource and
 * getTarget return the two ends as converted id references. endExportElement closes the proxy
 * opened by startExportElement, so the two calls run in that order on one instance.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlRelationshipWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiRelationshipProxy;

public class AUmlRelationshipWrapper extends AUmlModelElementWrapper implements IUmlRelationshipWrapper
{
  /**
   * Assigned by the export branch of startExportElement and closed by endExportElement.
   */
  private IXmiRelationshipProxy m_oXmiRelationshipProxy;
  
  public AUmlRelationshipWrapper(IUmlElement oUmlElement, IInterfaceProvider oIFProvider, AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oExportConfiguration)
  {
    super(oUmlElement, oIFProvider, oExporterSetProvider, oExportConfiguration);
  }
  
  /**
   * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.AUmlElementWrapper#startExportElement()
   */
  public void startExportElement()
  {
    if(getExportConfiguration().isCollectConnectionsModus())
    {
      getUmlElementCollector().addGrabbedObject(getUmlElement());
      collectConnections();
      writeChilds(m_oXmiRelationshipProxy); 
    }
    else if(getExportConfiguration().isExportModus())
    {
      m_oXmiRelationshipProxy = (IXmiRelationshipProxy)getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
      m_oXmiRelationshipProxy.beginWriting();
      if(!getExportConfiguration().isPostExport())
        writeChilds(m_oXmiRelationshipProxy);
    }    
  }
  /**
   * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.AUmlElementWrapper#endExportElement()
   */
  public void endExportElement()
  {
    if(getExportConfiguration().isExportModus())
      m_oXmiRelationshipProxy.endWriting();   
  }
  
  public String getSource()
  {
    // A missing source yields null; otherwise the source's id string is converted to an XMI id
    // reference.
    IUmlModelElement oSource = ((IUmlRelationship)getUmlElement()).getSource();
    
    if(oSource != null)
    {
      return getXmiStringHelper().convertIdRefs(oSource.getElementBase().getIdString());
    }
    else
      return null;
  }
  
  public String getTarget()
  {
    // Same conversion as getSource, applied to the target end.
    IUmlModelElement oTarget = ((IUmlRelationship)getUmlElement()).getTarget();
    
    if(oTarget != null)
      return getXmiStringHelper().convertIdRefs(oTarget.getElementBase().getIdString());
    else
      return null;
  }
}
