/*
 * Exports a UML operation through an XMI operation proxy, using the collect and export passes of
 * the other wrappers but without namespace nestings. When the operation has non-empty semantics
 * text, it also appends a predefined semantics tagged value to the list the superclass fills. It
 * supplies the call concurrency as converted text, and getSpecification supplies no value.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlCallConcurrencyKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlOperationWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlBehavioralFeatureWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlPredefinedTaggedValueWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiOperationProxy;

import java.util.List;

public class AUmlOperationWrapper extends AUmlBehavioralFeatureWrapper implements IUmlOperationWrapper {

    /**
     * Assigned only in the export branch of startExportElement and closed by endExportElement.
     */
    private IXmiOperationProxy m_oXmiOperationProxy;

    public AUmlOperationWrapper(IUmlElement oElement,
                                IInterfaceProvider oInterfaceProvider,
                                AXMIExporterSetProvider oExporterSetProvider,
                                AWrapperConfiguration oExportConfiguration) {
        super(oElement, oInterfaceProvider, oExporterSetProvider, oExportConfiguration);
    }

    @Override
    public void startExportElement() {
        if (getExportConfiguration().isCollectConnectionsModus()) {
            // Sammeln des aktuellen Objektes für den Export
            getUmlElementCollector().addGrabbedObject(getUmlElement());

            // Sammeln der Verbindungen
            collectConnections();

            // In a collect pass this passes the field as an earlier export call left it, or null.
            writeChilds(m_oXmiOperationProxy);
        }
        else {
            if (getExportConfiguration().isExportModus()) {
                m_oXmiOperationProxy = (IXmiOperationProxy) getXmiProxyFactory()
                                                                        .createProxyItem(this,
                                                                                         getExportConfiguration().isPostExport());

                m_oXmiOperationProxy.beginWriting();

                // A post-export pass opens the proxy without writing children.
                if (!getExportConfiguration().isPostExport()) {
                    writeChilds(m_oXmiOperationProxy);
                }
            }
        }
    }

    @Override
    public void endExportElement() {
        // closeObject
        if (getExportConfiguration().isExportModus()) {
            // Needs startExportElement to have run in export mode first, because that call assigns
            // the proxy.
            m_oXmiOperationProxy.endWriting();
        }
    }

    @Override
    protected void getPredefinedTaggedValues(List oPreNodeList) {
        // Superclass entries are added first, so the semantics tag comes after them in the list.
        super.getPredefinedTaggedValues(oPreNodeList);

        // Tag-Wert semantics
        String semantics = ((IUmlOperation) getUmlElement()).getSemantics();

        // Null and empty semantics both add nothing, so the list may hold only the superclass
        // entries.
        if ((semantics != null) && (semantics.length() != 0)) {
            // The tag wrapper is built for this operation with the same configuration, then given
            // a fixed name, data and type before it is queued.
            AUmlPredefinedTaggedValueWrapper oTagWrapper = new AUmlPredefinedTaggedValueWrapper(getUmlElement(),
                                                                                                getInterfaceProvider(),
                                                                                                getExporterSetProvider(),
                                                                                                getExportConfiguration());

            oTagWrapper.setName("semantics");
            // The semantics text passes through convertCDataStrings before it is stored as the
            // data value.
            oTagWrapper.setDataValue(getXmiStringHelper().convertCDataStrings(semantics));
            // The tag type is stored as the qualified name of the STRING tag type, not as the enum
            // constant.
            oTagWrapper.setTagType(UmlTagType.STRING.getQualifiedName());

            oPreNodeList.add(oTagWrapper);
        }
    }

    public String getConcurrency() {
        // With no concurrency kind set the result is null; otherwise the string helper turns the
        // enum into its XMI text.
        UmlCallConcurrencyKind enumConcurrency = ((IUmlOperation) getUmlElement()).getCallConcurrency();

        if (enumConcurrency != null) {
            return getXmiStringHelper().convertCallConcurrencyKind(enumConcurrency);
        }

        return null;
    }

    /**
     * Always null, so no specification text is supplied.
     */
    public String getSpecification() {
        // nulltag
        return null;
    }

}
