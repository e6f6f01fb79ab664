/*
 * Exports a UML subsystem, which is a classifier that also owns elements and element imports.
 * Export follows the same two passes as the package wrapper: in the collect pass it grabs the
 * element and collects connections, and in the export pass it creates a subsystem proxy, writes
 * children and opens nestings. Nesting handling goes through the namespace delegation from the
 * classifier base. Element imports are handled by an inner package wrapper built on the same
 * element and configuration.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSubsystemWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlClassifierWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiSubsystemProxy;

public class AUmlSubsystemWrapper extends AUmlClassifierWrapper
    implements IUmlSubsystemWrapper
{

    public AUmlSubsystemWrapper(IUmlElement oUmlElement, IInterfaceProvider oInterfaceProvider, AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oExportConfiguration)
    {
        super(oUmlElement, oInterfaceProvider, oExporterSetProvider, oExportConfiguration);
        // The inner package wrapper shares this element, providers and configuration, so its
        // export-mode checks follow the same configuration.
        m_oUmlPackageWrapper = new AUmlPackageWrapper(oUmlElement, oInterfaceProvider, oExporterSetProvider, oExportConfiguration);
    }
    
    public void startExportElement()
    {
        if(getExportConfiguration().isCollectConnectionsModus())
        {
            getUmlElementCollector().addGrabbedObject(getUmlElement());
            collectConnections();
            // Unlike the package wrapper, the collect pass here writes no separate namespace
            // children.
            writeChilds(m_oXmiSubsystemProxy);
        } else
        if(getExportConfiguration().isExportModus())
        {
            m_oXmiSubsystemProxy = (IXmiSubsystemProxy)getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
            m_oXmiSubsystemProxy.beginWriting();
            // With post-export set, children and nestings are not written during start, but
            // endExportElement still calls finishNestings.
            if(!getExportConfiguration().isPostExport())
            {
                writeChilds(m_oXmiSubsystemProxy);
                getNamespaceWrapperDelegation().prepareNestings(m_oXmiSubsystemProxy);
            }
        }
    }
    
    public void endExportElement()
    {
        if(getExportConfiguration().isExportModus())
        {
            getNamespaceWrapperDelegation().finishNestings(m_oXmiSubsystemProxy);
            m_oXmiSubsystemProxy.endWriting();
        }
    }
    
    /**
     * Element imports are written before the classifier children.
     */
    protected void writeChilds(IXmiElementProxy oXmiProxy)
    {
        exportElementImports(oXmiProxy);
        super.writeChilds(oXmiProxy);
    }
    
    /**
     * Writes the owned-element opening without checking the export mode.
     */
    public void prepareNamespaceNestings(IXmiElementProxy oXmiProxy)
    {
        ((IXmiSubsystemProxy)oXmiProxy).prepareNamespaceOwnedElement();
    }
    
    public void finishNamespaceNestings(IXmiElementProxy oXmiProxy)
    {
        ((IXmiSubsystemProxy)oXmiProxy).endNamespaceOwnedElement();
    }
    
    /**
     * Collect then export on the inner wrapper, so each call gets a fresh iterator.
     */
    public void exportElementImports(IXmiElementProxy oXmiProxy)
    {
        m_oUmlPackageWrapper.collectElementImports();
        m_oUmlPackageWrapper.exportElementImports(oXmiProxy);
    }
    
    /**
     * The subsystem's isInstantiable flag is turned into its XMI text form by the string helper.
     */
    public String getIsInstantiable()
    {
        return getXmiStringHelper().convertBoolean(((IUmlSubsystem)getUmlElement()).isInstantiable());
    }
    
    /**
     * Proxy created by startExportElement and closed by endExportElement.
     */
    private IXmiSubsystemProxy m_oXmiSubsystemProxy;
    /**
     * Inner wrapper used only for element imports.
     */
    private AUmlPackageWrapper m_oUmlPackageWrapper;
    
}
