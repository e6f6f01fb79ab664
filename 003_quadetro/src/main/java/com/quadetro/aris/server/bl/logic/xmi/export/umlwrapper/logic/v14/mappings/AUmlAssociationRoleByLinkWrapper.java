/*
 * Presents a UML link as an association role and exports its link ends as nested elements. Collect
 * mode registers the element and collects connections. Export mode creates an association role
 * proxy, begins writing, writes children unless post-export is set, and leaves endExportElement to
 * end writing. Child writing walks the link's owned link ends and exports each one through a
 * mapped wrapper; the other three getters return null.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.mappings;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAssociationRoleWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiAssociationRoleProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;

import java.util.Iterator;

public class AUmlAssociationRoleByLinkWrapper
  extends AUmlModelElementWrapper
  implements IUmlAssociationRoleWrapper
{
  private IXmiAssociationRoleProxy m_oXmiAssociationRoleProxy;
  
  public AUmlAssociationRoleByLinkWrapper(IUmlElement umlElement, IInterfaceProvider interfaceProvider, AXMIExporterSetProvider exporterSetProvider, AWrapperConfiguration exportConfiguration)
  {
    super(umlElement, interfaceProvider, exporterSetProvider, exportConfiguration);
  }
  
  public void startExportElement()
  {
    if (getExportConfiguration().isCollectConnectionsModus())
    {
      getUmlElementCollector().addGrabbedObject(getUmlElement());
      
      collectConnections();
    }
    else if (getExportConfiguration().isExportModus())
    {
      this.m_oXmiAssociationRoleProxy = ((IXmiAssociationRoleProxy)getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport()));
      
      this.m_oXmiAssociationRoleProxy.beginWriting();
      if (!getExportConfiguration().isPostExport()) {
        writeChilds(this.m_oXmiAssociationRoleProxy);
      }
    }
  }
  
  public void endExportElement()
  {
    if (getExportConfiguration().isExportModus()) {
      this.m_oXmiAssociationRoleProxy.endWriting();
    }
  }
  
  protected void writeChilds(IXmiElementProxy xmiElementProxy)
  {
    super.writeChilds(xmiElementProxy);
    
    IUmlLink link = (IUmlLink)getUmlElement();
    

    // The connection section opens only if the link owns at least one end, so a link with no ends
    // writes no section at all.
    Iterator linkEndIterator = link.getOwnedLinkEnds().iterator();
    if (linkEndIterator.hasNext())
    {
      // Export mode guards the proxy calls, so in any other mode the loop still starts and ends
      // each link-end wrapper without touching the proxy.
      if (getExportConfiguration().isExportModus()) {
        ((IXmiAssociationRoleProxy)xmiElementProxy).prepareAssociationConnection();
      }
      while (linkEndIterator.hasNext())
      {
        IUmlLinkEnd linkEnd = (IUmlLinkEnd)linkEndIterator.next();
        

        // createMappedUMLWrapper supplies the wrapper for each link end; a null result skips that
        // end and the loop moves on.
        IUmlWrapper linkEndWrapper = getUmlWrapperFactory().createMappedUMLWrapper(linkEnd, getInterfaceProvider(), getExporterSetProvider(), getExportConfiguration());
        if (linkEndWrapper != null)
        {
          // Start and end run back to back for each link end, so that end is finished before the
          // next one begins.
          linkEndWrapper.startExportElement();
          
          linkEndWrapper.endExportElement();
        }
      }
      if (getExportConfiguration().isExportModus()) {
        ((IXmiAssociationRoleProxy)xmiElementProxy).endAssociationConnection();
      }
    }
  }
  
  public String getBase()
  {
    return null;
  }
  
  public String getMessage()
  {
    return null;
  }
  
  public String getConformingLink()
  {
    return null;
  }
}
