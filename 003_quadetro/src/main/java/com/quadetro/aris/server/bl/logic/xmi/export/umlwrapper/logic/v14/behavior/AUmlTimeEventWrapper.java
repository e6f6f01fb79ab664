/*
 * Adapts a UML time event to the XMI exporter, working in whichever pass the shared export
 * configuration selects. In the collect-connections pass it registers the element with the
 * collector, gathers its connections and walks its children. In the export pass it creates an XMI
 * proxy, opens it and writes the children unless this is a post-export run, then leaves the proxy
 * open until endExportElement closes it. The time event's when expression is the only content this
 * class adds to the inherited children.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTimeEvent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlTimeEventWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlExpressionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiTimeEventProxy;

public class AUmlTimeEventWrapper
		extends AUmlEventWrapper implements IUmlTimeEventWrapper
{
	/**
	 * Assigned only by startExportElement in the export pass, so endExportElement relies on that
	 * call having come first.
	 */
	private IXmiTimeEventProxy m_oXmiTimeEventProxy;

	public AUmlTimeEventWrapper(IUmlElement oUmlElement, IInterfaceProvider oIfProvider,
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

			writeChilds(m_oXmiTimeEventProxy);
		}
		else if (getExportConfiguration().isExportModus())
		{
			m_oXmiTimeEventProxy =
					(IXmiTimeEventProxy) getXmiProxyFactory().createProxyItem(this,
							getExportConfiguration().isPostExport());
			m_oXmiTimeEventProxy.beginWriting();
			// In a post-export run the proxy is only opened and closed, so neither the when
			// expression nor the inherited children are written.
			if (!getExportConfiguration().isPostExport())
			{
				writeChilds(m_oXmiTimeEventProxy);
			}
		}
	}

	public void endExportElement()
	{
		if (getExportConfiguration().isExportModus())
		{
			m_oXmiTimeEventProxy.endWriting();
		}
	}

	protected void writeChilds(IXmiElementProxy oCompProx)
	{
		super.writeChilds(oCompProx);

		if (getExportConfiguration().isExportModus())
		{
			// write the "when" expression if it has a body
			UmlExpression tagExp = (((IUmlTimeEvent) getUmlElement()).when());
			// A missing expression or a zero-length body skips the whole prepare/write/end
			// sequence, so no empty when block is emitted.
			if (tagExp != null && tagExp.getBody().length() != 0)
			{
				((IXmiTimeEventProxy) oCompProx).prepareWhen();
				((IXmiTimeEventProxy) oCompProx).writeWhen(new AUmlExpressionWrapper(tagExp));
				((IXmiTimeEventProxy) oCompProx).endWhen();
			}
		}
	}
}
