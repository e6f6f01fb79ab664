package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralization;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlGeneralizableElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiGeneralizableElementProxy;

import java.util.Iterator;

/**
* UmlGeneralizableElement Wrapper
*/
public class AUmlGeneralizableElementWrapper extends AUmlModelElementWrapper
    implements IUmlGeneralizableElementWrapper {

	private IXmiGeneralizableElementProxy m_oXmiGeneralizableElementProxy;

  /**
   * constructor
   * @param oUmlGeneralizableElement the UmlGeneralizableElement
   * @param oXmiFactory the <code>IInterfaceProvider</code>
   * @param oConfig the <code>AWrapperConfiguration</code>
   */
  public AUmlGeneralizableElementWrapper(IUmlElement oUmlGeneralizableElement,
                           IInterfaceProvider oXmiFactory,
                           AXMIExporterSetProvider oExporterSetProvider,
                           AWrapperConfiguration oConfig) {
    super(oUmlGeneralizableElement, oXmiFactory, oExporterSetProvider, oConfig);
  }

  /**
   * Collect mode grabs the element and gathers connections; export mode creates and opens a proxy.
   * If both flags were set, only the collect branch would run.
   */
  public void startExportElement() {
    if (getExportConfiguration().isCollectConnectionsModus()) {
        getUmlElementCollector().addGrabbedObject(getUmlElement());
        collectConnections();
		    writeChilds(m_oXmiGeneralizableElementProxy);
    }//if
    else if (getExportConfiguration().isExportModus()) {
			// A fresh proxy replaces the field on each export-mode call; endExportElement closes
			// the most recent one.
			m_oXmiGeneralizableElementProxy = (IXmiGeneralizableElementProxy) getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
			m_oXmiGeneralizableElementProxy.beginWriting();
			if (!getExportConfiguration().isPostExport()) {
				writeChilds(m_oXmiGeneralizableElementProxy);
				}//if
      }//else
  }//startExportElement()

  public void endExportElement() {
    if (getExportConfiguration().isExportModus()) {
      // Requires startExportElement to have run in export mode first, or the field is still null.
      m_oXmiGeneralizableElementProxy.endWriting();
      }
  }

/**
 * sammle etwaige Relationships als Connections, sofern vorhanden
 */
protected void collectConnections() {
  // Superclass connections are collected first; then every generalization of this element is added
  // as a connection.
  super.collectConnections();
	IUmlGeneralizableElement oUmlGeneralizableElement = (IUmlGeneralizableElement)getUmlElement();

  Iterator iter = (oUmlGeneralizableElement.getGeneralizations()).iterator();
  // generalization
  while(iter.hasNext()) {
		IUmlGeneralization oUmlGeneralization = (IUmlGeneralization)iter.next();
    getUmlElementCollector().addConnection(oUmlGeneralization);
		IUmlGeneralizableElement oParent = oUmlGeneralization.getParent();
    // The parent and the child of every generalization are both handed to the collector as
    // potentially lost objects, whichever of them this element is.
    getUmlElementCollector().addPotentialLostObject(oParent);
		IUmlGeneralizableElement oChild = oUmlGeneralization.getChild();
    getUmlElementCollector().addPotentialLostObject(oChild);
		}//while
  }//collectConnections()

  /**
   * getter for the Generalization for export to the XMI file
   * @return the Generalization in form in which it goes into the XMI file
   */
	public String getGeneralization() {
		Iterator iter = ((IUmlGeneralizableElement)getUmlElement()).getGeneralizations().iterator();
		// Builds a space-separated list of generalization ids with no trailing separator, e.g. ids
		// A, B, C give "A B C". With no generalizations the list is the empty string.
		StringBuffer szBuffer = new StringBuffer();
		while(iter.hasNext()) {
			IUmlGeneralization oUmlGeneralization = (IUmlGeneralization)iter.next();
			szBuffer.append(oUmlGeneralization.getElementBase().getIdString());
			if (iter.hasNext()) {
				szBuffer.append(" ");
			}
		}
		String szIdString = szBuffer.toString();
		// The ID-ref conversion runs once on the whole joined list, not on each id separately.
		szIdString = getXmiStringHelper().convertIdRefs(szIdString);
		return szIdString;
	}

	/**
	* getter for the IsAbstract for export to the XMI file
	* @return the IsAbstractin form in which it goes into the XMI file
	*/
	public String getIsAbstract() {
		// isAbstract, isLeaf and isRoot each pass their flag through the same boolean conversion.
		return getXmiStringHelper().convertBoolean((((IUmlGeneralizableElement)getUmlElement()).isAbstract()));
	}

	/**
	* getter for the IsLeaf for export to the XMI file
	* @return the IsLeaf in form in which it goes into the XMI file
	*/
	public String getIsLeaf() {
		return getXmiStringHelper().convertBoolean((((IUmlGeneralizableElement)getUmlElement()).isLeaf()));
	}

	/**
	* getter for the IsRoot for export to the XMI file
	* @return the IsRoot in form in which it goes into the XMI file
	*/
	public String getIsRoot() {
		return getXmiStringHelper().convertBoolean((((IUmlGeneralizableElement)getUmlElement()).isRoot()));
	}

}
