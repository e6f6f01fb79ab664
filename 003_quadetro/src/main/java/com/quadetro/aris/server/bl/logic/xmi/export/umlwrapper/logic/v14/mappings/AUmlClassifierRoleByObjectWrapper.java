/*
 * Exports a UML object as a classifier role, adding its own proxy handling to the instance-based
 * wrapper. Collect mode registers the element and runs the child walk. Export mode creates a
 * classifier role proxy, begins writing and writes children unless post-export is set, and
 * endExportElement ends writing. The base of the role is the object's classifier, given as a
 * converted id reference.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.mappings;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlClassifierRoleWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiClassifierRoleProxy;

public class AUmlClassifierRoleByObjectWrapper
  extends AUmlClassifierRoleByInstanceWrapper
  implements IUmlClassifierRoleWrapper
{
  /**
   * Set only in the export branch of startExportElement and used by endExportElement, so export
   * mode needs start before end.
   */
  private IXmiClassifierRoleProxy m_oXmiClassifierRoleProxy;
  
  public AUmlClassifierRoleByObjectWrapper(IUmlElement umlElement, IInterfaceProvider interfaceProvider, AXMIExporterSetProvider exporterSetProvider, AWrapperConfiguration exportConfiguration)
  {
    super(umlElement, interfaceProvider, exporterSetProvider, exportConfiguration);
  }
  
  public void startExportElement()
  {
    if (getExportConfiguration().isCollectConnectionsModus())
    {
      // This collect branch registers the element and walks children but does not call
      // collectConnections.
      getUmlElementCollector().addGrabbedObject(getUmlElement());
      
      writeChilds(this.m_oXmiClassifierRoleProxy);
    }
    else if (getExportConfiguration().isExportModus())
    {
      this.m_oXmiClassifierRoleProxy = ((IXmiClassifierRoleProxy)getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport()));
      
      this.m_oXmiClassifierRoleProxy.beginWriting();
      if (!getExportConfiguration().isPostExport()) {
        writeChilds(this.m_oXmiClassifierRoleProxy);
      }
    }
  }
  
  public void endExportElement()
  {
    if (getExportConfiguration().isExportModus()) {
      this.m_oXmiClassifierRoleProxy.endWriting();
    }
  }
  
  public String getAvailableContents()
  {
    return null;
  }
  
  public String getAvailableFeature()
  {
    return null;
  }
  
  public String getBase()
  {
    // For example, an object with no classifier yields null; otherwise the classifier's id string
    // passes through convertIdRefs.
    IUmlObject object = (IUmlObject)getUmlElement();
    IUmlClassifier classifier = object.getClassifier();
    if (classifier != null) {
      return getXmiStringHelper().convertIdRefs(classifier.getElementBase().getIdString());
    }
    return null;
  }
}
