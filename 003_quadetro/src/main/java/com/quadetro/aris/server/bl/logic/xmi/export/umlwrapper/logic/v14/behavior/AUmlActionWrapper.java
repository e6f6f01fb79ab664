/*
 * Exports a UML 1.4 Action through an XMI proxy and serves the action's own attributes to it. In
 * collect-connections mode the element is registered and its connections collected. In export mode
 * a proxy is created and opened in startExportElement, children are written unless this is a
 * post-export pass, and endExportElement closes the proxy. The getters hand the proxy string
 * values: the asynchronous flag comes from the model, and no action-sequence reference is given.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlActionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiActionProxy;

/**
 * Single UmlAction wrapper.
 * This wrapper is responsible for the following UML14 subtypes:
 * - Action
 */
public class AUmlActionWrapper
    extends AUmlModelElementWrapper
	implements IUmlActionWrapper
{
	/**
	 * Only set in export mode by startExportElement; endExportElement closes it, so the two calls
	 * must be made in that order.
	 */
	private IXmiActionProxy m_oXmiActionProxy;

	/**
	 * Constructor
	 */
	public AUmlActionWrapper
		(IUmlElement oUmlElement, IInterfaceProvider oInterfaceProvider, AXMIExporterSetProvider oBizLogic, AWrapperConfiguration oExportConfiguration)
	{
		super (oUmlElement, oInterfaceProvider, oBizLogic, oExportConfiguration);
	}

	/**
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper#startExportElement()
	 */
	public void startExportElement()
	{
		if(getExportConfiguration().isCollectConnectionsModus())
		{
			getUmlElementCollector().addGrabbedObject(getUmlElement());
			collectConnections();
			// In this mode the proxy has not been created here, and the field is passed to
			// writeChilds as it stands.
			writeChilds(m_oXmiActionProxy);
		}
		else if(getExportConfiguration().isExportModus())
		{
			// Create Action Proxy
			m_oXmiActionProxy = (IXmiActionProxy) getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
			m_oXmiActionProxy.beginWriting();
			// In a post-export pass only the opening and closing of the element are written, not
			// its children.
			if(!getExportConfiguration().isPostExport())
			{
				writeChilds(m_oXmiActionProxy);
			}
		}
	}

	/**
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper#endExportElement()
	 */
	public void endExportElement()
	{
		if (getExportConfiguration().isExportModus())
		{
			m_oXmiActionProxy.endWriting();
		}
	}

	/**
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlActionWrapper#getIsAsynchronous()
	 */
	public String getIsAsynchronous()
	{
		// Reads the model's isAsynchronous flag and lets the string helper produce the XMI text
		// for it.
		String sIsAsynchronous = getXmiStringHelper().convertBoolean(((IUmlAction) getUmlElement()).isAsynchronous());
		return sIsAsynchronous;
	}

	/**
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlActionWrapper#getActionSequence()
	 * No ActionSequence reference is exported; always returns null.
	 */
	public String getActionSequence()
	{
		return null;
	}
}
