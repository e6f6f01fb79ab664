/*
 * Adapts a UML use case instance to the XMI exporter, with no content beyond what the instance
 * superclass writes. In the collect-connections pass it registers the element, its connections and
 * its children. In the export pass it creates and opens an XMI proxy, writes the children unless
 * this is a post-export run, and leaves the proxy for endExportElement to close.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlUseCaseInstanceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiUseCaseInstanceProxy;

public class AUmlUseCaseInstanceWrapper
		extends AUmlInstanceWrapper
		implements
			IUmlUseCaseInstanceWrapper
{
	/**
	 * Holds the proxy between startExportElement and endExportElement in the export pass.
	 */
	private IXmiUseCaseInstanceProxy m_oXmiUseCaseInstanceProxy;

	public AUmlUseCaseInstanceWrapper(IUmlElement oUmlElement, IInterfaceProvider oIfProvider,
			AXMIExporterSetProvider oExpSetProv, AWrapperConfiguration oConfig)
	{
		super(oUmlElement, oIfProvider, oExpSetProv, oConfig);
	}

	public void startExportElement()
	{
		if (getExportConfiguration().isCollectConnectionsModus())
		{
			getUmlElementCollector().addGrabbedObject(getUmlElement());
			// for each real connection we have to look for an opposite
			// connection too
			collectConnections();

			writeChilds(m_oXmiUseCaseInstanceProxy);
		}
		else if (getExportConfiguration().isExportModus())
		{
			m_oXmiUseCaseInstanceProxy =
					(IXmiUseCaseInstanceProxy) getXmiProxyFactory().createProxyItem(this,
							getExportConfiguration().isPostExport());
			m_oXmiUseCaseInstanceProxy.beginWriting();
			// In a post-export run only the opening and closing of the proxy are written.
			if (!getExportConfiguration().isPostExport())
			{
				writeChilds(m_oXmiUseCaseInstanceProxy);
			}
		} // if exportmodus
	}

	public void endExportElement()
	{
		if (getExportConfiguration().isExportModus())
		{
			m_oXmiUseCaseInstanceProxy.endWriting();
		}
	}
}
