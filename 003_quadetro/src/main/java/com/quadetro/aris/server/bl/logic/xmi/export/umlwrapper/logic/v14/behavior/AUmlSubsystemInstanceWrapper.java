/*
 * Exports a UML subsystem instance through the instance-wrapper base, adding only its own proxy
 * type. In collect-connections mode, startExportElement records the element, collects connections
 * and walks children. In export mode, it creates and opens a subsystem-instance proxy, writes
 * children unless post-export is set, and endExportElement closes it.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSubsystemInstanceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiSubsystemInstanceProxy;

public class AUmlSubsystemInstanceWrapper extends AUmlInstanceWrapper implements IUmlSubsystemInstanceWrapper
{
	/**
	 * Assigned only by the export-mode branch of startExportElement, which must run before
	 * endExportElement in that mode.
	 */
	private IXmiSubsystemInstanceProxy m_oXmiSubsystemInstanceProxy ;

	public AUmlSubsystemInstanceWrapper (IUmlElement ume, IInterfaceProvider poInterfaceProvider, AXMIExporterSetProvider poXmiExporterSetProvider, AWrapperConfiguration paoWrapperConfiguration)
	{
		super (ume, poInterfaceProvider, poXmiExporterSetProvider, paoWrapperConfiguration) ;
	}

	public void startExportElement ()
	{
		if (this.getExportConfiguration ().isCollectConnectionsModus ())
		{
			this.getUmlElementCollector ().addGrabbedObject (this.getUmlElement ()) ;
			this.collectConnections () ;
			this.writeChilds (this.m_oXmiSubsystemInstanceProxy) ;
		}
		else if (this.getExportConfiguration ().isExportModus ())
		{
			this.m_oXmiSubsystemInstanceProxy = (IXmiSubsystemInstanceProxy) this.getXmiProxyFactory ().createProxyItem (this, this.getExportConfiguration ().isPostExport ()) ;
			this.m_oXmiSubsystemInstanceProxy.beginWriting () ;
			// In post-export the proxy is opened without children, and endExportElement closes it
			// directly.
			if (!this.getExportConfiguration ().isPostExport ())
				this.writeChilds (this.m_oXmiSubsystemInstanceProxy) ;
		}
	}

	public void endExportElement ()
	{
		if (this.getExportConfiguration ().isExportModus ())
			this.m_oXmiSubsystemInstanceProxy.endWriting () ;
	}
}
