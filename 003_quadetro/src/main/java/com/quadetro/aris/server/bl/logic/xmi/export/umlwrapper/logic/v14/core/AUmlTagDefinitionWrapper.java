/*
 * Wraps a UML tag definition for XMI export with the same two-pass start/end lifecycle as the
 * other wrappers. In the collect pass, writeChilds reports the referenced enumeration of an
 * enumeration-typed tag to the element collector. In the export pass, it writes the tag's
 * multiplicity from its ranges between prepare and end calls on the proxy. getTagType turns the
 * tag type into a CDATA string: the referenced enumeration's name, the referenced metaclass name,
 * or the tag type's own qualified name.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityRange;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlTagDefinitionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiTagDefinitionProxy;

import java.util.ArrayList;
import java.util.Iterator;

public class AUmlTagDefinitionWrapper extends AUmlModelElementWrapper
  implements IUmlTagDefinitionWrapper
{
  /**
   * Set only in export mode by startExportElement; writeChilds writes the multiplicity into it and
   * endExportElement closes it.
   */
  private IXmiTagDefinitionProxy m_oXmiTagDefinitionProxy;

  public AUmlTagDefinitionWrapper(IUmlElement anUMLElement, IInterfaceProvider anInterfaceProvider, AXMIExporterSetProvider anExporterSetProvider, AWrapperConfiguration anExportConfiguration)
  {
    super(anUMLElement, anInterfaceProvider, anExporterSetProvider, anExportConfiguration);
  }

  public void startExportElement()
  {
    if (getExportConfiguration().isCollectConnectionsModus()) {
      // The collect pass registers the tag definition before visiting its children; the proxy
      // passed on is only assigned in export mode and is not used in this pass.
      getUmlElementCollector().addGrabbedObject(getUmlElement());
      collectConnections();
      writeChilds(this.m_oXmiTagDefinitionProxy);
    } else if (getExportConfiguration().isExportModus()) {
      this.m_oXmiTagDefinitionProxy = ((IXmiTagDefinitionProxy)getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport()));

      this.m_oXmiTagDefinitionProxy.beginWriting();

      // In a post export the proxy is opened without the multiplicity nested inside it.
      if (!getExportConfiguration().isPostExport())
        writeChilds(this.m_oXmiTagDefinitionProxy);
    }
  }

  public void endExportElement()
  {
    if (getExportConfiguration().isExportModus())
      this.m_oXmiTagDefinitionProxy.endWriting();
  }

  protected void writeChilds(IXmiElementProxy pXmiElementProxy)
  {
    super.writeChilds(pXmiElementProxy);

    // The referenced enumeration is reported only in the collect pass, only for ENUMERATION-typed
    // tags and only when it is non-null; other tag types add nothing here.
    if (getExportConfiguration().isCollectConnectionsModus()) {
      UmlTagType pUmlTagType = ((IUmlTagDefinition)getUmlElement()).getTagType();

      if ((pUmlTagType != null) && (pUmlTagType == UmlTagType.ENUMERATION)) {
        IUmlEnumeration pEnumeration = ((IUmlTagDefinition)getUmlElement()).getReferenceEnumeration();

        if (pEnumeration != null) {
          getUmlElementCollector().addPotentialLostObject(pEnumeration);
        }
      }
    }
    // Multiplicity follows the structural-feature pattern: export mode only, and skipped entirely
    // when isNull is true.
    if (getExportConfiguration().isExportModus()) {
      UmlMultiplicity oMultiplicity = ((IUmlTagDefinition)getUmlElement()).getMultiplicity();

      // isNull is called directly on the result, so getMultiplicity must return an object here.
      if (!oMultiplicity.isNull()) {
        ((IXmiTagDefinitionProxy)pXmiElementProxy).prepareMultiplicity();

        ArrayList multiplicityWrapper = new ArrayList();
        Iterator itRanges = oMultiplicity.getRanges().iterator();

        while (itRanges.hasNext()) {
          UmlMultiplicityRange oMultiplicityRange = (UmlMultiplicityRange)itRanges.next();
          AUmlMultiplicityRangeWrapper pUmlMultiplicityRangeWrapper = new AUmlMultiplicityRangeWrapper(oMultiplicity, oMultiplicityRange);
          multiplicityWrapper.add(pUmlMultiplicityRangeWrapper);
        }
        // All range wrappers, one per range in iteration order, go into a single multiplicity
        // wrapper written between the prepare and end calls.
        AUmlMultiplicityWrapper pUmlMultiplicityWrapper = new AUmlMultiplicityWrapper(multiplicityWrapper);
        ((IXmiTagDefinitionProxy)pXmiElementProxy).writeMultiplicity(pUmlMultiplicityWrapper);

        ((IXmiTagDefinitionProxy)pXmiElementProxy).endMultiplicity();
      }
    }
  }

  /**
   * Always null for this wrapper.
   */
  public String getOwner()
  {
    return null;
  }

  public String getTagType()
  {
    UmlTagType pUmlTagType = ((IUmlTagDefinition)getUmlElement()).getTagType();
    // A tag definition without a tag type yields null.
    if (pUmlTagType == null)
      return null;
    // For an enumeration type the referenced enumeration's qualified name is used; if none is set,
    // it falls back to the ENUMERATION type's own qualified name.
    if (pUmlTagType == UmlTagType.ENUMERATION) {
      IUmlEnumeration oEnumeration = ((IUmlTagDefinition)getUmlElement()).getReferenceEnumeration();

      if (oEnumeration != null) {
        return getXmiStringHelper().convertCDataStrings(oEnumeration.getQualifiedName());
      }

      return getXmiStringHelper().convertCDataStrings(pUmlTagType.getQualifiedName());
    }if (pUmlTagType == UmlTagType.REFERENCE) {
      // For a reference type the referenced metaclass name is used; unlike the enumeration case
      // there is no fallback, so a missing metaclass gives null.
      UmlMetaclass pReferencedType = ((IUmlTagDefinition)getUmlElement()).getReferenceType();

      if (pReferencedType != null) {
        return getXmiStringHelper().convertCDataStrings(pReferencedType.getQualifiedMetaclassName());
      }

      return null;
    }

    // Every other tag type is exported by its own qualified name.
    return getXmiStringHelper().convertCDataStrings(pUmlTagType.getQualifiedName());
  }
}
