/*
 * Exports a UML 1.4 Argument through an XMI proxy, including its value expression. In
 * collect-connections mode the element is registered and its connections collected. In export mode
 * a proxy is opened in startExportElement, writeChilds adds the value unless this is a post-export
 * pass, and endExportElement closes the proxy. No action reference is given to the proxy.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlArgument;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlArgumentWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlExpressionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiArgumentProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;

/**
 * Single UmlArgument wrapper.
 * This wrapper is responsible for the following UML14 subtypes:
 * - Argument
 */
public class AUmlArgumentWrapper
	extends AUmlModelElementWrapper
	implements IUmlArgumentWrapper
{
	/**
	 * Set in export mode by startExportElement and closed by endExportElement; end must follow
	 * start on the same wrapper.
	 */
	private IXmiArgumentProxy m_oXmiArgumentProxy;

	/**
	 * Constructor
	 */
	public AUmlArgumentWrapper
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
			// No proxy is created in this mode; writeChilds below casts and uses the proxy only
			// when export mode is on.
			writeChilds(m_oXmiArgumentProxy);
		}
		else if(getExportConfiguration().isExportModus())
		{
			// Create Argument Proxy
			m_oXmiArgumentProxy = (IXmiArgumentProxy) getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
			m_oXmiArgumentProxy.beginWriting();
			// A post-export pass writes the argument element without its value.
			if(!getExportConfiguration().isPostExport())
			{
				writeChilds(m_oXmiArgumentProxy);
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
			m_oXmiArgumentProxy.endWriting();
		}
	}

	/**
	 * @see AUmlElementWrapper#writeChilds(IXmiElementProxy)
	 */
	protected void writeChilds(IXmiElementProxy oParentProxy)
	{
		// The superclass content is written first, so the value section follows it.
		super.writeChilds(oParentProxy);
		// Value(Expression)
		UmlExpression oValue = ((IUmlArgument) getUmlElement()).getValue();
		// Like the other wrappers, this writing is guarded by isExportModus, so it does not run in
		// collect mode.
		if(oValue != null && getExportConfiguration().isExportModus())
		{
			// An empty expression body writes nothing, so no empty Value section appears; a body
			// such as "x + 1" gets a full prepare, write and end sequence.
			if(oValue.getBody().length() != 0)
			{
				((IXmiArgumentProxy) oParentProxy).prepareValue();
				// Create ExpressionWrapper and write it
				AUmlExpressionWrapper oExpressionWrapper = new AUmlExpressionWrapper(oValue);
				((IXmiArgumentProxy) oParentProxy).writeValue(oExpressionWrapper);
				((IXmiArgumentProxy) oParentProxy).endValue();
			}
		}
	}

	/**
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlArgumentWrapper#getAction()
	 * No Action reference is exported; always returns null.
	 */
	public String getAction()
	{
		return null;
	}

}
