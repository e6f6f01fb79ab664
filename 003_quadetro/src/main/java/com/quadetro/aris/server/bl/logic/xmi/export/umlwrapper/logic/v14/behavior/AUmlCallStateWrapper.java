/*
 * Exports a UML call state through an XMI proxy. In the collect pass it registers the element,
 * collects its connections and walks its children. In the export pass startExportElement opens the
 * proxy and endExportElement closes it, with children written in between unless post-export is
 * set. Child writing is not overridden here, so the inherited writeChilds decides what is added.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlCallStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiCallStateProxy;

public class AUmlCallStateWrapper
		extends AUmlActionStateWrapper
		implements IUmlCallStateWrapper
{

	/**
	 * Set only by startExportElement in export mode; endExportElement needs that start call first.
	 */
	private IXmiCallStateProxy m_oXmiCallStateProxy;


	public AUmlCallStateWrapper(IUmlElement		i_oElement,
								IInterfaceProvider	i_oInterfaceProvider,
								AXMIExporterSetProvider i_oExporterSetProvider,
								AWrapperConfiguration i_oExportConfiguration) {
		super(i_oElement, i_oInterfaceProvider, i_oExporterSetProvider, i_oExportConfiguration );
	}


	public void startExportElement() {
		if (getExportConfiguration().isCollectConnectionsModus()) {
			getUmlElementCollector().addGrabbedObject( this.getUmlElement() );
			this.collectConnections();
			this.writeChilds(m_oXmiCallStateProxy);
		} else {

			if (getExportConfiguration().isExportModus()) {
				m_oXmiCallStateProxy =
					(IXmiCallStateProxy) getXmiProxyFactory().createProxyItem(
																		  this, getExportConfiguration().isPostExport());
				m_oXmiCallStateProxy.beginWriting();
				// Post-export opens the proxy but skips the child walk.
				if (! getExportConfiguration().isPostExport()) {
					this.writeChilds(m_oXmiCallStateProxy);
				}

			}
		}
	}

	/**
	 * Writes nothing outside export mode, which matches start creating no proxy then.
	 */
	public void endExportElement() {
		if (getExportConfiguration().isExportModus()) {
			m_oXmiCallStateProxy.endWriting();
		}
	}

}
