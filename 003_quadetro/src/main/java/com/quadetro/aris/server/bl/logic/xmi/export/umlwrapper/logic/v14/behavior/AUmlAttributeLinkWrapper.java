/*
 * Exports a UML 1.4 AttributeLink through an XMI proxy and serves its references as XMI id
 * strings. In collect-connections mode the element is registered, its connections collected, and
 * its children visited. In export mode a proxy is opened in startExportElement, children are
 * written unless this is a post-export pass, and endExportElement closes the proxy. getAttribute
 * and getValue turn the linked attribute and the value instance into id references through the
 * string helper, while the instance and link-end references are not given.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAttributeLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAttributeLinkWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiAttributeLinkProxy;

/**
 * Single UmlAttributeLink wrapper.
 * This wrapper is responsible for the following UML14 subtypes:
 * - AttributeLink
 */
public class AUmlAttributeLinkWrapper
	extends AUmlModelElementWrapper
	implements IUmlAttributeLinkWrapper
{
	/**
	 * Set by startExportElement in export mode and closed by endExportElement, so start must come
	 * first.
	 */
	private IXmiAttributeLinkProxy m_oXmiAttributeLinkProxy;

	/**
	 * Constructor
	 */
	public AUmlAttributeLinkWrapper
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
			// In this mode the proxy has not been created here; the field is passed to writeChilds
			// as it stands.
			writeChilds(m_oXmiAttributeLinkProxy);
		}
		else if(getExportConfiguration().isExportModus())
		{
			// Create AttributeLink Proxy
			m_oXmiAttributeLinkProxy = (IXmiAttributeLinkProxy) getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
			m_oXmiAttributeLinkProxy.beginWriting();
			// A post-export pass writes the link element without its children.
			if(!getExportConfiguration().isPostExport())
			{
				writeChilds(m_oXmiAttributeLinkProxy);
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
			m_oXmiAttributeLinkProxy.endWriting();
		}
	}

	/**
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAttributeLinkWrapper#getAttribute()
	 */
	public String getAttribute()
	{
		// The reference is formed from the attribute's element-base id string, run through the
		// helper's id-reference conversion.
		IUmlAttribute oAttribute = ((IUmlAttributeLink) getUmlElement()).getAttribute();
		if(oAttribute != null)
		{
			return getXmiStringHelper().convertIdRefs(
				oAttribute.getElementBase().getIdString());
		}
		// With no linked attribute, null is returned and no attribute reference is written.
		return null;
	}

	/**
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAttributeLinkWrapper#getInstance()
	 * No Instance reference is exported; always returns null.
	 */
	public String getInstance()
	{
		return null;
	}

	/**
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAttributeLinkWrapper#getLinkEnd()
	 * No LinkEnd reference is exported; always returns null.
	 */
	public String getLinkEnd()
	{
		return null;
	}

	/**
	 * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlAttributeLinkWrapper#getValue()
	 */
	public String getValue()
	{
		// The value is an instance, and it is referenced by id in the same way as the attribute.
		IUmlInstance oInstance = ((IUmlAttributeLink) getUmlElement()).getValue();
		if(oInstance != null)
		{
			return getXmiStringHelper().convertIdRefs(
				oInstance.getElementBase().getIdString());
		}
		// A link without a value instance yields null, so no value reference is written.
		return null;
	}

}
