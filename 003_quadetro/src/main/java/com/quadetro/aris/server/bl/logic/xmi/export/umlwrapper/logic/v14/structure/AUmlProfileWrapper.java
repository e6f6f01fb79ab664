/*
 * Exports a UML profile as a package and adds one predefined tagged value that marks the element
 * as a profile.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlProfileWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlPredefinedTaggedValueWrapper;

import java.util.List;

public class AUmlProfileWrapper extends AUmlPackageWrapper implements IUmlProfileWrapper
{

    public AUmlProfileWrapper(IUmlElement oUmlElement, IInterfaceProvider oInterfaceProvider, AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oExportConfiguration)
    {
        super(oUmlElement, oInterfaceProvider, oExporterSetProvider, oExportConfiguration);
    }

    /**
     * Appends after the inherited tagged values a predefined value named "profile", whose data
     * value is the string "true" from Boolean.toString and whose tag type is the qualified name of
     * the boolean tag type.
     */
    protected void getPredefinedTaggedValues(List oResultList)
    {
        super.getPredefinedTaggedValues(oResultList);
        AUmlPredefinedTaggedValueWrapper oPredefinedWrapper = new AUmlPredefinedTaggedValueWrapper(getUmlElement(), getInterfaceProvider(), getExporterSetProvider(), getExportConfiguration());
        oPredefinedWrapper.setName("profile");
        oPredefinedWrapper.setDataValue(Boolean.toString(true));
        oPredefinedWrapper.setTagType(UmlTagType.BOOLEAN.getQualifiedName());
        oResultList.add(oPredefinedWrapper);
    }
}
