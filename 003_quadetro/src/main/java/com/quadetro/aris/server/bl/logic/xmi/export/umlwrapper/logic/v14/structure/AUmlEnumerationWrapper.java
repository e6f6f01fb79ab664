/*
 * Exports an enumeration data type and each of its literals. startExportElement collects or
 * exports the element depending on the configured mode. In export mode it opens the proxy, writes
 * children and then opens namespace nestings through the namespace delegation; endExportElement
 * closes those nestings before the proxy itself. writeChilds adds a literal section to the
 * inherited child writing. It builds one wrapper per literal through the wrapper factory and runs
 * its start and end, so each literal is collected or exported in the same mode as its enumeration.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlEnumerationWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiEnumerationProxy;

import java.util.Iterator;

public class AUmlEnumerationWrapper extends AUmlDataTypeWrapper implements IUmlEnumerationWrapper {

    /**
     * Set in the export branch of startExportElement; endExportElement uses it for both
     * finishNestings and endWriting.
     */
    private IXmiEnumerationProxy m_oXmiEnumerationProxy;

    public AUmlEnumerationWrapper(IUmlElement umlElement,
                                  IInterfaceProvider oInterfaceProvider,
                                  AXMIExporterSetProvider oExporterSetProvider,
                                  AWrapperConfiguration oExportConfiguration) {
        super(umlElement, oInterfaceProvider, oExporterSetProvider, oExportConfiguration);
    }

    @Override
    public void startExportElement() {
        if (getExportConfiguration().isCollectConnectionsModus()) {
            // Sammeln des aktuellen Objektes für den Export
            getUmlElementCollector().addGrabbedObject(getUmlElement());

            // Sammeln der Verbindungen
            collectConnections();

            // In a collect pass the field may be null; the literal part of writeChilds only casts
            // and uses the proxy in export mode, so the literal walk still runs.
            writeChilds(m_oXmiEnumerationProxy);
        }
        else {
            if (getExportConfiguration().isExportModus()) {
                m_oXmiEnumerationProxy = (IXmiEnumerationProxy) getXmiProxyFactory()
                                                                                        .createProxyItem(this,
                                                                                                         getExportConfiguration().isPostExport());

                m_oXmiEnumerationProxy.beginWriting();

                if (!getExportConfiguration().isPostExport()) {
                    writeChilds(m_oXmiEnumerationProxy);

                    // Runs after writeChilds, so the child and literal output comes before
                    // whatever the nestings open.
                    getNamespaceWrapperDelegation().prepareNestings(m_oXmiEnumerationProxy);
                }
            }
        }
    }

    @Override
    public void endExportElement() {
        // closeObject
        if (getExportConfiguration().isExportModus()) {
            // Nestings are finished before endWriting, which reverses the opening order used in
            // startExportElement.
            getNamespaceWrapperDelegation().finishNestings(m_oXmiEnumerationProxy);

            m_oXmiEnumerationProxy.endWriting();
        }
    }

    @Override
    protected void writeChilds(IXmiElementProxy oElementProxy) {
        // Inherited children are handled before any literals.
        super.writeChilds(oElementProxy);

        IUmlEnumeration cEnumeration = (IUmlEnumeration) getUmlElement();

        Iterator iLiterals = cEnumeration.getLiterals().iterator();

        // An enumeration without literals writes no literal section at all, not even an empty one.
        if (iLiterals.hasNext()) {
            // The literal section is opened and closed only in export mode, because in a collect
            // pass the proxy may be unset; the literal wrappers run in both modes.
            if (getExportConfiguration().isExportModus()) {
                ((IXmiEnumerationProxy) oElementProxy).prepareEnumerationLiteral();
            }

            while (iLiterals.hasNext()) {
                IUmlElement cElement = (IUmlElement) iLiterals.next();
                IUmlWrapper oUmlWrapper = getUmlWrapperFactory()
                                                                    .createUMLWrapper(cElement,
                                                                                      getInterfaceProvider(),
                                                                                      getExporterSetProvider(),
                                                                                      getExportConfiguration());

                // A literal for which the factory returns no wrapper is skipped, so it is neither
                // collected nor written.
                if (oUmlWrapper == null) {
                    continue;
                }

                // Each literal wrapper is started and ended at once, and it was given this
                // enumeration's configuration, so it acts in the same mode.
                oUmlWrapper.startExportElement();
                oUmlWrapper.endExportElement();
            }

            if (getExportConfiguration().isExportModus()) {
                ((IXmiEnumerationProxy) oElementProxy).endEnumerationLiteral();
            }
        }
    }

}
