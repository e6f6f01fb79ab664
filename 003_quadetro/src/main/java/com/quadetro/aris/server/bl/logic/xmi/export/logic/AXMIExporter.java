/*
 * Runs one XMI export. The constructor turns the export volume into a shared wrapper
 * configuration, gets a wrapper factory for the interface provider and creates the header item.
 * prepareExport writes the header's open tag and finishExport writes its close tag, so package,
 * diagram and post-export output belongs between them. Each package or diagram export builds a new
 * tree manager and writes four batches in a fixed order: the namespace tree, the unnested
 * elements, the context raised signals, then the objects and links. Every wrapper gets the same
 * configuration and set provider, so the mode flags and the record of written and referenced IDs
 * are shared across wrappers and calls.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.logic;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBehavioralFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.IUmlElementCollector;
import com.quadetro.aris.server.bl.logic.xmi.export.IXMIExporter;
import com.quadetro.aris.server.bl.logic.xmi.export.IXMIExporterSetHolderGetter;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.AUmlWrapperFactoryManager;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapperFactory;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiHeader;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiProxyFactory;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AXMIExporter implements IXMIExporter {

    protected IInterfaceProvider m_oInterfaceProvider         = null;
    /**
     * The same object serves as the filler passed to wrappers and as the getter returned by
     * getExportedElementsSetHolder, so IDs recorded during export are the ones callers read back.
     */
    protected AXMIExporterSetProvider m_oExporterSetProvider  = null;
    protected IXmiProxyFactory     m_oXmiProxyFactory         = null;

    private IUmlWrapperFactory m_oUmlWrapperFactory           = null;
    /**
     * This configuration is mutable and shared. Its export and post-export flags are switched on
     * for the length of a batch and switched off after it.
     */
    private AWrapperConfiguration m_oWrapperConfiguration     = null;
    /**
     * Stays null until the first package or diagram export, and is replaced on every later one.
     * The collector and object amount therefore describe only the latest selection.
     */
    private AXMIPackageTreeManager m_oTreeManager             = null;
    private IXmiHeader m_oXmiHeader                           = null;

    /**
     * Delivers an XMIExporter.
     * @param oInterfaceProvider Provides a bunch of used interfaces
     * @param oXmiProxyFactory Factory to create XMI Elemts
     * @param oExportVolume   The volume configuration
     */
    public AXMIExporter(IInterfaceProvider oInterfaceProvider, IXmiProxyFactory oXmiProxyFactory, AExportVolume oExportVolume) {
        m_oXmiProxyFactory     = oXmiProxyFactory;
        m_oInterfaceProvider   = oInterfaceProvider;
        m_oWrapperConfiguration= buildUmlWrapperConfig(oExportVolume);
        m_oUmlWrapperFactory   = AUmlWrapperFactoryManager.getUmlWrapperFactory(m_oInterfaceProvider);
        // The cast requires the provider's filler to be an AXMIExporterSetProvider. Any other
        // implementation throws ClassCastException during construction.
        m_oExporterSetProvider = (AXMIExporterSetProvider)oInterfaceProvider.getExporterSetHolderFiller();
        m_oXmiHeader           = m_oXmiProxyFactory.createHeaderItem();
    }

    /**
     * Export XMI-Header
     */
    public void prepareExport() {
        m_oXmiHeader.exportOpenTag();
    }

    /**
     * Close XMI-Header
     */
    public void finishExport() {
        m_oXmiHeader.exportCloseTag();
    }

    /**
     * Export dedicated Package with contend
     * @param oPackage
     */
    public void doExportPackage(IUmlPackage oPackage) {
        exportSelection(oPackage);
    }

    /**
     * Export dedicated Diagram with contend
     * @param oDiagram
     */
    public void doExportDiagram(IUmlDiagram oDiagram) {
        exportSelection(oDiagram);
    }

    /**
     * Exports the given elements in post export mode.
     * @param itUmlElements List of elements
     */
    public void doPostExport(Iterator itUmlElements) {
        // Post-export mode is on only while this loop runs, so wrappers created elsewhere see it
        // as false.
        m_oWrapperConfiguration.setPostExport(true);
        while (itUmlElements.hasNext()) {
            IUmlWrapper oUmlWrapper = m_oUmlWrapperFactory.createUMLWrapper((IUmlElement)itUmlElements.next(), m_oInterfaceProvider, m_oExporterSetProvider, m_oWrapperConfiguration);
            // The factory may return no wrapper for an element; such elements produce no output.
            if (oUmlWrapper == null)
                continue;
            oUmlWrapper.startExportElement();
            oUmlWrapper.endExportElement();
        }
        m_oWrapperConfiguration.setPostExport(false);
    }

    /**
     * Returns a collection with the written objects.
     * @return Supplier of a written objects collector.
     */
    public IXMIExporterSetHolderGetter getExportedElementsSetHolder(){
        return m_oExporterSetProvider;
    }

    /**
     * Returns the collector with the executed selection elements.
     * @return collection wrapper
     */
    public IUmlElementCollector getUmlElementCollector(){
        // This requires a prior package or diagram export, because the tree manager is null until
        // then. getObjectAmount checks for null and returns 0 instead.
        return m_oTreeManager.getUmlElementCollector();
    }

    /**
     * Returns the amount of exported objects.
     * @return
     */
    public int getObjectAmount() {
        if (m_oTreeManager != null)
            return m_oTreeManager.getObjectAmount();
        return 0;
    }

    /**
     * Export the package or diagram including all sub structures.
     * @param oUmlElement Package or diagram
     */
    private void exportSelection(IUmlElement oUmlElement) {

        // The old manager is dropped here, but the set provider is not reset. IDs written by
        // earlier selections still count as exported.
        m_oTreeManager = new AXMIPackageTreeManager(m_oInterfaceProvider, m_oExporterSetProvider, m_oWrapperConfiguration, m_oUmlWrapperFactory);
        m_oTreeManager.buildUpTree(oUmlElement);
        // The nested tree is written before the flat lists. Elements it writes are therefore
        // already registered in the set provider when the later batches run.
        new AXMIPackageTreeExporter(m_oInterfaceProvider, m_oExporterSetProvider, m_oUmlWrapperFactory).exportTree(m_oTreeManager.getRoots(), m_oWrapperConfiguration);
        exportUmlElementList(m_oTreeManager.getUnnestedElements());
        exportContextRaisedSignals(m_oTreeManager.getContextRaisedSignals());
        exportUmlElementList(m_oTreeManager.getObjectsAndLinks2Export());
    }

    /**
     * Export a list of elements, e.g. the unnested elements like actions.
     * @param oUnnestedElements Actions and so on
     */
    private void exportUmlElementList(Set oUnnestedElements) {

        IUmlWrapper oUmlWrapper;
        Iterator itUmlElements = oUnnestedElements.iterator();
        // Export mode is on only for this loop and is cleared afterwards. Both list exports and
        // the signal export set and reset it independently.
        m_oWrapperConfiguration.setExportModus(true);
        while (itUmlElements.hasNext()) {
            oUmlWrapper = m_oUmlWrapperFactory.createUMLWrapper((IUmlElement)itUmlElements.next(), m_oInterfaceProvider, m_oExporterSetProvider, m_oWrapperConfiguration);
            if (oUmlWrapper == null)
                continue;
            oUmlWrapper.startExportElement();
            oUmlWrapper.endExportElement();
        }
        m_oWrapperConfiguration.setExportModus(false);
    }

    /**
     * Export the context raised signals.
     * @param oContextRaisedSignals
     */
    private void exportContextRaisedSignals(Map oContextRaisedSignals) {

        IUmlWrapper oUmlWrapper;
        m_oWrapperConfiguration.setExportModus(true);

        // Each key is a behavioral feature mapped to a set of signals, and one wrapper is built
        // per feature–signal pair. For example, a feature with two raised signals gives two
        // wrappers; an empty map writes nothing.
        for(Iterator itUmlOperations = oContextRaisedSignals.keySet().iterator(); itUmlOperations.hasNext(); ) {
            IUmlBehavioralFeature oUmlBehavioralFeature = (IUmlBehavioralFeature)itUmlOperations.next();
            Set oRaisedSignals = (Set)oContextRaisedSignals.get(oUmlBehavioralFeature);

            for(Iterator itSignals = oRaisedSignals.iterator(); itSignals.hasNext(); ) {
                IUmlSignal oActualSignal = (IUmlSignal)itSignals.next();
                oUmlWrapper = m_oUmlWrapperFactory.createContextRaisedSignalWrapper(oUmlBehavioralFeature, oActualSignal, m_oInterfaceProvider, m_oExporterSetProvider, m_oWrapperConfiguration);
                oUmlWrapper.startExportElement();
                oUmlWrapper.endExportElement();
            }
        }
        m_oWrapperConfiguration.setExportModus(false);
        return;
    }

    /**
     * Build the understanding configuration for the specific UMLWrappers.
     * @param oExportVolume Given setting from user
     */
    private AWrapperConfiguration buildUmlWrapperConfig(AExportVolume oExportVolume) {

        // Only true settings are copied across. Anything the volume leaves off keeps the default
        // that AWrapperConfiguration gives it.
        AWrapperConfiguration oConfiguration = new AWrapperConfiguration();

        if (oExportVolume.isExportDiagramContent()) {
            oConfiguration.setExportEmbeddedDiagrams(true);
        }

        // Dynamic content turns on instance level as well. With dynamic on and instance off,
        // instance level is still true, so the instance check below only matters when dynamic is
        // off.
        if (oExportVolume.isUseDynamic()) {
            oConfiguration.setExportDynamicContent(true);
            oConfiguration.setExportInstanceLevel(true);
        }

        if (oExportVolume.isUseInstance()) {
            oConfiguration.setExportInstanceLevel(true);
        }

        if (oExportVolume.isExportGUIDasTaggedValue()) {
            oConfiguration.setExportGUIDasTaggedValue(true);
        }

        return oConfiguration;
    }
}
