/*
 * Drives the XMI output of a UML flow relationship in the mode chosen by the export configuration.
 * In collect-connections mode, startExportElement registers the element, gathers its connections
 * and visits its children. In export mode it creates a flow proxy, begins writing, and writes the
 * children unless this is the post-export pass. endExportElement then closes that proxy, so start
 * must run before end.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlFlowWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiFlowProxy;

/**
* UmlFlow Wrapper
*/
public class AUmlFlowWrapper extends AUmlRelationshipWrapper
    implements IUmlFlowWrapper {

	/**
	 * Created by startExportElement in export mode and closed by endExportElement, and shared
	 * between those two calls.
	 */
	private IXmiFlowProxy m_oXmiFlowProxy;

  /**
   * constructor
   * @param oUmlFlow the UmlFlow
   * @param oXmiFactory the <code>IInterfaceProvider</code>
   * @param oConfig the <code>AWrapperConfiguration</code>
   */
  public AUmlFlowWrapper(IUmlElement oUmlFlow,
                           IInterfaceProvider oXmiFactory,
                           AXMIExporterSetProvider oExporterSetProvider,
                           AWrapperConfiguration oConfig) {
    super(oUmlFlow, oXmiFactory, oExporterSetProvider, oConfig);
  }//AUmlFlowWrapper

  public void startExportElement() {
    // The collect-connections mode is tested first, so if both mode flags held, only collection
    // would run.
    if (getExportConfiguration().isCollectConnectionsModus()) {
        getUmlElementCollector().addGrabbedObject(getUmlElement());
        collectConnections();
	  	  writeChilds(m_oXmiFlowProxy);
    }//if
    else if (getExportConfiguration().isExportModus()) {
			// The post-export flag goes to the factory together with this wrapper.
			m_oXmiFlowProxy = (IXmiFlowProxy)getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
			m_oXmiFlowProxy.beginWriting();
			// In the post-export pass, only the proxy's own writing begins, and the children are
			// not written here.
			if (!getExportConfiguration().isPostExport()) {
				writeChilds(m_oXmiFlowProxy);
				}//if
			}//if
  }//startExportElement()

  public void endExportElement() {
		// Uses the same mode test as startExportElement, so in export mode endExportElement
		// depends on start having already assigned the proxy.
		if (getExportConfiguration().isExportModus()) {
      m_oXmiFlowProxy.endWriting();
			}//if
  }//endExportElement()

}//AUmlFlowWrapper
