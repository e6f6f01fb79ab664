/*
 * Presents a UML link end as an association end role for export. Start and end follow the two-pass
 * pattern. Collect mode registers the element and collects connections without writing children.
 * Export mode creates an association end role proxy, begins writing, writes children unless
 * post-export is set, and ends writing in endExportElement. Only getAssociation and getParticipant
 * derive values, from the owning link and the linked instance; every other getter returns null.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.mappings;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAssociationEndRoleWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiAssociationEndRoleProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;

public class AUmlAssociationEndRoleByLinkEndWrapper
  extends AUmlModelElementWrapper
  implements IUmlAssociationEndRoleWrapper
{
  /**
   * Created in startExportElement during export mode; endExportElement in export mode relies on it
   * having been set.
   */
  private IXmiAssociationEndRoleProxy m_oXmiAssociationEndRoleProxy;
  
  public AUmlAssociationEndRoleByLinkEndWrapper(IUmlElement umlElement, IInterfaceProvider interfaceProvider, AXMIExporterSetProvider exporterSetProvider, AWrapperConfiguration exportConfiguration)
  {
    super(umlElement, interfaceProvider, exporterSetProvider, exportConfiguration);
  }
  
  public void startExportElement()
  {
    // Unlike the export branch, this collect branch does not call writeChilds, so no child walk
    // happens in this pass.
    if (getExportConfiguration().isCollectConnectionsModus())
    {
      getUmlElementCollector().addGrabbedObject(getUmlElement());
      
      collectConnections();
    }
    else if (getExportConfiguration().isExportModus())
    {
      this.m_oXmiAssociationEndRoleProxy = ((IXmiAssociationEndRoleProxy)getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport()));
      
      this.m_oXmiAssociationEndRoleProxy.beginWriting();
      if (!getExportConfiguration().isPostExport()) {
        writeChilds(this.m_oXmiAssociationEndRoleProxy);
      }
    }
  }
  
  public void endExportElement()
  {
    if (getExportConfiguration().isExportModus()) {
      this.m_oXmiAssociationEndRoleProxy.endWriting();
    }
  }
  
  protected void writeChilds(IXmiElementProxy xmiElementProxy)
  {
    super.writeChilds(xmiElementProxy);
  }
  
  public String getBase()
  {
    return null;
  }
  
  public String getAvailableQualifier()
  {
    return null;
  }
  
  public String getIsNavigable()
  {
    return null;
  }
  
  public String getOrdering()
  {
    return null;
  }
  
  public String getAggregation()
  {
    return null;
  }
  
  public String getTargetScope()
  {
    return null;
  }
  
  /**
   * The link end's owning link serves as the association. With no link the getter returns null;
   * otherwise it returns the link's id string after convertIdRefs.
   */
  public String getAssociation()
  {
    IUmlLinkEnd linkEnd = (IUmlLinkEnd)getUmlElement();
    IUmlLink link = linkEnd.getLink();
    if (link != null) {
      return getXmiStringHelper().convertIdRefs(link.getElementBase().getIdString());
    }
    return null;
  }
  
  /**
   * The instance at this end of the link serves as the participant and is converted the same way.
   * The getter returns null when the link end has no instance.
   */
  public String getParticipant()
  {
    IUmlLinkEnd linkEnd = (IUmlLinkEnd)getUmlElement();
    IUmlInstance instance = linkEnd.getInstance();
    if (instance != null) {
      return getXmiStringHelper().convertIdRefs(instance.getElementBase().getIdString());
    }
    return null;
  }
  
  /**
   * The remaining getters return null, so a link end produces no value for these association end
   * properties.
   */
  public String getSpecification()
  {
    return null;
  }
  
  public String getChangeability()
  {
    return null;
  }
  
  public String getScopeKind()
  {
    return null;
  }
  
  public String getOrderingKind()
  {
    return null;
  }
  
  public String getType()
  {
    return null;
  }
  
  public String getOwnerScope()
  {
    return null;
  }
  
  public String getOwner()
  {
    return null;
  }
}
