package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralization;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlGeneralizationWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiGeneralizationProxy;

/**
* Generalization Wrapper
*/
public class AUmlGeneralizationWrapper extends AUmlRelationshipWrapper
    implements IUmlGeneralizationWrapper {

	private IXmiGeneralizationProxy m_oXmiGeneralizationProxy;

  /**
   * constructor
   * @param oUmlGeneralization the UmlGeneralization
   * @param oXmiFactory the <code>IInterfaceProvider</code>
   * @param oConfig the <code>AWrapperConfiguration</code>
   */
  public AUmlGeneralizationWrapper(IUmlElement oUmlGeneralization,
                           IInterfaceProvider oXmiFactory,
                           AXMIExporterSetProvider oExporterSetProvider,
                           AWrapperConfiguration oConfig) {
    super(oUmlGeneralization, oXmiFactory, oExporterSetProvider, oConfig);
  }

  public void startExportElement() {
    // Collect mode is tested before export mode; only one of the two branches ever runs per call.
    if (getExportConfiguration().isCollectConnectionsModus()) {
        getUmlElementCollector().addGrabbedObject(getUmlElement());
        collectConnections();
		    writeChilds(m_oXmiGeneralizationProxy);
    }//if
    else if (getExportConfiguration().isExportModus()) {
			// Each export-mode call creates a new proxy, replacing any earlier one;
			// endExportElement closes the latest.
			m_oXmiGeneralizationProxy = (IXmiGeneralizationProxy)getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
			m_oXmiGeneralizationProxy.beginWriting();
			if (!getExportConfiguration().isPostExport()) {
				writeChilds(m_oXmiGeneralizationProxy);
				}//if
			}//if
  }//startExportElement()

  public void endExportElement() {
		if (getExportConfiguration().isExportModus()) {
      // Depends on an earlier export-mode startExportElement; without it the field is null.
      m_oXmiGeneralizationProxy.endWriting();
			}//if
  }//endExportElement()

  /**
   * getter for the Discriminator for export to the XMI file
   * @return the Discriminator in form in which it goes into the XMI file
   */
	public String getDiscriminator() {
		// The discriminator is returned without any string-helper conversion, unlike the reference
		// getters below.
		String szRet = ((IUmlGeneralization)getUmlElement()).getDiscriminator();
    // An empty discriminator is returned as null, so an empty value and a missing one look the
    // same to callers.
    if ("".equals(szRet)) {
      szRet = null;
			}//if
		return szRet;
		}//getDiscriminator()

  /**
   * getter for the Child for export to the XMI file
   * @return the Child in form in which it goes into the XMI file
   */
	public String getChild() {
		String szRet = null;
		IUmlGeneralizableElement oChildWrapper = ((IUmlGeneralization)getUmlElement()).getChild();
		if (oChildWrapper != null) {
			// Child, parent and powertype each return null when that end is missing; otherwise
			// they return its id string after ID-ref conversion.
			szRet = getXmiStringHelper().convertIdRefs(oChildWrapper.getElementBase().getIdString());
			}//if
		return szRet;
    }//getChild()

  /**
   * getter for the Parent for export to the XMI file
   * @return the Parent in form in which it goes into the XMI file
   */
	public String getParent() {
		String szRet = null;
		IUmlGeneralizableElement oParentWrapper = ((IUmlGeneralization)getUmlElement()).getParent();
		if (oParentWrapper != null) {
			szRet = getXmiStringHelper().convertIdRefs(oParentWrapper.getElementBase().getIdString());
			}//if
		return szRet;
    }//getParent()

  /**
   * getter for the Powertype for export to the XMI file
   * @return the Powertype in form in which it goes into the XMI file
   */
	public String getPowertype() {
		String szRet = null;
		// The powertype is typed as a classifier, not a generalizable element, but its id is
		// converted the same way.
		IUmlClassifier oPowertypeWrapper = ((IUmlGeneralization)getUmlElement()).getPowertype();
		if (oPowertypeWrapper != null) {
			szRet = getXmiStringHelper().convertIdRefs(oPowertypeWrapper.getElementBase().getIdString());
			}//if
		return szRet;
    }//getPowertype()

}
