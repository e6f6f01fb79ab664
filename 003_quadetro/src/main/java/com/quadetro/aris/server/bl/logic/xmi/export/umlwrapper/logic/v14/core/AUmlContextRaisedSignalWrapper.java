/*
 * Exports a link between a behavioral feature and a signal it raises; this wrapper is built from
 * the two endpoints rather than from a single UML element. It acts only in export mode, where it
 * creates and opens a proxy in startExportElement and closes it in endExportElement, and the proxy
 * reads both endpoints back as converted id references. In collect mode both hooks do nothing.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBehavioralFeature;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlContextRaisedSignalWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.AUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiProxy;

public class AUmlContextRaisedSignalWrapper extends AUmlWrapper implements IUmlContextRaisedSignalWrapper {
    private IUmlBehavioralFeature context;
    private IUmlSignal raisedSignal;
    private IXmiProxy xmiProxy;

    public AUmlContextRaisedSignalWrapper(IUmlBehavioralFeature context, IUmlSignal raisedSignal, IInterfaceProvider interfaceProvider,
            AXMIExporterSetProvider exporterSetProvider, AWrapperConfiguration exportConfiguration) {
        // The superclass is built without a UML element, so the two endpoints are kept in fields
        // of this class.
        super(interfaceProvider, exporterSetProvider, exportConfiguration);

        this.context = context;
        this.raisedSignal = raisedSignal;
    }

    @Override
    public void startExportElement() {
        if (getExportConfiguration().isExportModus()) {
            // The post-export flag is always false here, whatever the configuration says.
            xmiProxy = getXmiProxyFactory().createProxyItem(this, false);
            xmiProxy.beginWriting();
        }
    }

    @Override
    public void endExportElement() {
        if (getExportConfiguration().isExportModus()) {
            xmiProxy.endWriting();
        }
    }

    /**
     * Converts the feature's id string into an id reference; the context must be non-null.
     */
    public String getContext() {
        return getXmiStringHelper().convertIdRefs(context.getElementBase().getIdString());
    }

    /**
     * Converts the signal's id string in the same way; the signal must be non-null.
     */
    public String getRaisedSignal() {
        return getXmiStringHelper().convertIdRefs(raisedSignal.getElementBase().getIdString());
    }

}
