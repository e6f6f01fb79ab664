/*
 * Exports a UML terminate action, inheriting action handling and adding only its own proxy type.
 * In collect-connections mode, startExportElement grabs the element, collects connections and
 * walks children without writing. In export mode, it opens a terminate-action proxy and writes
 * children unless post-export is set. endExportElement closes the proxy.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlTerminateActionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiTerminateActionProxy;

public class AUmlTerminateActionWrapper extends AUmlActionWrapper implements IUmlTerminateActionWrapper
{
	private IXmiTerminateActionProxy m_oXmiTerminateActionProxy ;

	public AUmlTerminateActionWrapper (IUmlElement ume, IInterfaceProvider poInterfaceProvider, AXMIExporterSetProvider poXmiExporterSetProvider, AWrapperConfiguration paoWrapperConfiguration)
	{
		super (ume, poInterfaceProvider, poXmiExporterSetProvider, paoWrapperConfiguration) ;
	}

	public void startExportElement ()
	{
		if (this.getExportConfiguration ().isCollectConnectionsModus ())
		{
			this.getUmlElementCollector ().addGrabbedObject (this.getUmlElement ()) ;
			this.collectConnections () ;
			// The proxy passed here may be null, since only export mode creates it.
			this.writeChilds (this.m_oXmiTerminateActionProxy) ;
		}
		else if (this.getExportConfiguration ().isExportModus ())
		{
			// The cast relies on the factory returning a terminate-action proxy for this wrapper.
			this.m_oXmiTerminateActionProxy = (IXmiTerminateActionProxy) this.getXmiProxyFactory ().createProxyItem (this, this.getExportConfiguration ().isPostExport ()) ;
			this.m_oXmiTerminateActionProxy.beginWriting () ;
			if (!this.getExportConfiguration ().isPostExport ())
				this.writeChilds (this.m_oXmiTerminateActionProxy) ;
		}
	}

	public void endExportElement ()
	{
		if (this.getExportConfiguration ().isExportModus ())
			this.m_oXmiTerminateActionProxy.endWriting () ;
	}
}
