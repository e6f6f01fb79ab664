package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFeature;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlFeatureWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiFeatureProxy;

/**
* UmlFeature Wrapper
*/
public class AUmlFeatureWrapper extends AUmlModelElementWrapper
    implements IUmlFeatureWrapper {

	private IXmiFeatureProxy m_oXmiFeatureProxy;

  /**
   * constructor
   * @param oUmlFeature the UmlFeature
   * @param oXmiFactory the <code>IInterfaceProvider</code>
   * @param oConfig the <code>AWrapperConfiguration</code>
   */
  public AUmlFeatureWrapper(IUmlElement oUmlFeature,
                           IInterfaceProvider oXmiFactory,
                           AXMIExporterSetProvider oExporterSetProvider,
                           AWrapperConfiguration oConfig) {
    super(oUmlFeature, oXmiFactory, oExporterSetProvider, oConfig);
  }

  public void startExportElement() {
    // Collect mode is checked first, so if both flags were set only the collect branch would run.
    if (getExportConfiguration().isCollectConnectionsModus()) {
        // The element is registered as grabbed before its connections and children are gathered.
        getUmlElementCollector().addGrabbedObject(getUmlElement());
        collectConnections();
		    writeChilds(m_oXmiFeatureProxy);
    }//if
    else if (getExportConfiguration().isExportModus()) {
			// Each export-mode call creates a new proxy and replaces any earlier one; the
			// post-export flag is handed to the factory.
			m_oXmiFeatureProxy = (IXmiFeatureProxy)getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
      m_oXmiFeatureProxy.beginWriting();
			// In post-export only the proxy's begin and end are written here; children are left
			// out.
			if (!getExportConfiguration().isPostExport()) {
				writeChilds(m_oXmiFeatureProxy);
				}
        }//else
  }

  public void endExportElement() {
		if (getExportConfiguration().isExportModus()) {
      // Relies on startExportElement having run in export mode first; otherwise the proxy field is
      // still null.
      m_oXmiFeatureProxy.endWriting();
      }
  }

  /**
   * getter for the OwnerScope for export to the XMI file
   * @return the OwnerScope in form in which it goes into the XMI file
   */
  public String getOwnerScope() {
		// Owner scope is derived only from isStatic and passed through the helper's scope
		// conversion.
		return getXmiStringHelper().convertScopeKind(((IUmlFeature)getUmlElement()).isStatic());
		}//getOwnerScope()

  /**
   * getter for the Owner for export to the XMI file
   * @return the Owner in form in which it goes into the XMI file
   */
  public String getOwner() {
		String szRet = null;
		IUmlClassifier oOwnerWrapper = ((IUmlFeature)getUmlElement()).getOwner();
		if (oOwnerWrapper != null) {
			// Returns null when the feature has no owner; otherwise returns the owner's id string
			// after ID-ref conversion.
			szRet = getXmiStringHelper().convertIdRefs(oOwnerWrapper.getElementBase().getIdString());
			}//if
		return szRet;
    }//getOwner()

}//AUmlFeatureWrapper
