/*
 * Exports a UML 1.4 Actor through an XMI proxy, using the classifier export and adding namespace
 * nestings around it. In collect-connections mode the element is registered, its connections
 * collected, and its children visited. In export mode startExportElement opens the proxy and,
 * unless this is a post-export pass, writes the children and then opens the namespace nestings.
 * endExportElement then finishes the nestings before it closes the proxy.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlActorWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlClassifierWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiActorProxy;

/**
 * Single UmlActor wrapper.
 * This wrapper is responsible for the following UML14 subtypes:
 * - Actor
 */
public class AUmlActorWrapper
	extends AUmlClassifierWrapper
	implements IUmlActorWrapper
{
	/**
	 * Created by startExportElement in export mode and used again by endExportElement for the
	 * nestings and the closing.
	 */
	private IXmiActorProxy m_oXmiActorProxy;

	public AUmlActorWrapper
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
			writeChilds(m_oXmiActorProxy);
		}
		else if(getExportConfiguration().isExportModus())
		{
			// Create Actor Proxy
			m_oXmiActorProxy = (IXmiActorProxy) getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
			m_oXmiActorProxy.beginWriting();
			// In a post-export pass neither the children nor the opening of the nestings is
			// written.
			if(!getExportConfiguration().isPostExport())
			{
				writeChilds(m_oXmiActorProxy);
				// Write namespace nestings
				getNamespaceWrapperDelegation().prepareNestings(m_oXmiActorProxy);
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
			// Finishing the nestings must come before endWriting, so they close inside the actor
			// element; this runs in post-export passes too.
			getNamespaceWrapperDelegation().finishNestings(m_oXmiActorProxy);
			m_oXmiActorProxy.endWriting();
		}
	}
}
