/*
 * Adapts a UML uninterpreted action to the XMI exporter and adds no content of its own beyond the
 * inherited action children. The shared export configuration picks the pass. Collect-connections
 * registers the element, its connections and its children. Export creates and opens an XMI proxy,
 * writes the children unless this is a post-export run, and leaves closing to endExportElement.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlUninterpretedActionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiUnInterpretedActionProxy;

public class AUmlUninterpretedActionWrapper
		extends AUmlActionWrapper
		implements IUmlUninterpretedActionWrapper
{
	/**
	 * Set only in the export pass of startExportElement, which must run before endExportElement.
	 */
	private IXmiUnInterpretedActionProxy m_oXmiUninterpretedActionProxy;

	public AUmlUninterpretedActionWrapper(IUmlElement oUmlElement, IInterfaceProvider oIfProvider,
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

			writeChilds(m_oXmiUninterpretedActionProxy);
		}
		else if (getExportConfiguration().isExportModus())
		{
			m_oXmiUninterpretedActionProxy =
					(IXmiUnInterpretedActionProxy) getXmiProxyFactory().createProxyItem(this,
							getExportConfiguration().isPostExport());
			m_oXmiUninterpretedActionProxy.beginWriting();
			// Post-export runs open the proxy without writing the children.
			if (!getExportConfiguration().isPostExport())
			{
				writeChilds(m_oXmiUninterpretedActionProxy);
			}
		}
	}

	public void endExportElement()
	{
		// Only the export pass has a proxy to close; the collect pass does nothing here.
		if (getExportConfiguration().isExportModus())
		{
			m_oXmiUninterpretedActionProxy.endWriting();
		}
	}
}
