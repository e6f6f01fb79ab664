/*
 * Exports one UML package in one of two passes selected by the wrapper configuration. In the
 * collect-connections pass it registers the element and its connections without writing anything.
 * In the export pass it creates an XMI package proxy, writes owned content between the proxy's
 * begin and end calls, and wraps nested namespace elements. Element imports are read into a
 * one-shot iterator by collectElementImports and consumed by exportElementImports, so the two must
 * run in that order for each export.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlPackageWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlClassifierWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlNamespaceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiPackageProxy;

import java.util.Iterator;

public class AUmlPackageWrapper extends AUmlNamespaceWrapper implements IUmlPackageWrapper
{
    /**
     * Proxy created in startExportElement during the export pass and reused by endExportElement,
     * so start must run before end on the same instance.
     */
    private IXmiPackageProxy m_oXmiPackageProxy;
    /**
     * Single-use iterator over the package's element imports; it is null until
     * collectElementImports runs and is exhausted after one exportElementImports call.
     */
    private Iterator m_oElementImportIt;
    
    public AUmlPackageWrapper(IUmlElement oUmlElement, IInterfaceProvider oInterfaceProvider, AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oExportConfiguration)
    {
        super(oUmlElement, oInterfaceProvider, oExporterSetProvider, oExportConfiguration);
    }
    
    /**
     * Exactly one branch runs: the collect pass takes precedence, and if the configuration is in
     * neither mode nothing happens.
     */
    public void startExportElement()
    {
        if(getExportConfiguration().isCollectConnectionsModus())
        {
            // Registering the element before collecting connections lets the collector know this
            // element was grabbed before its children are visited.
            getUmlElementCollector().addGrabbedObject(getUmlElement());
            collectConnections();
            writeChilds(m_oXmiPackageProxy);
            writeNamespaceChilds(m_oXmiPackageProxy, null);
        } else
        if(getExportConfiguration().isExportModus())
        {
            // The post-export flag is passed to the proxy factory, and when it is set the
            // children, nestings and namespace children are not written here.
            m_oXmiPackageProxy = (IXmiPackageProxy)getXmiProxyFactory().createProxyItem(this, getExportConfiguration().isPostExport());
            m_oXmiPackageProxy.beginWriting();
            if(!getExportConfiguration().isPostExport())
            {
                writeChilds(m_oXmiPackageProxy);
                prepareNestings(m_oXmiPackageProxy);
                writeNamespaceChilds(m_oXmiPackageProxy, null);
            }
        }
    }
    
    /**
     * Closes the nestings opened by prepareNestings before endWriting, so the namespace section is
     * closed inside the package element.
     */
    public void endExportElement()
    {
        if(getExportConfiguration().isExportModus())
        {
            finishNestings(m_oXmiPackageProxy);
            m_oXmiPackageProxy.endWriting();
        }
    }
    
    /**
     * Re-collects the imports each time so the iterator is fresh; the imports are written before
     * the inherited children.
     */
    protected void writeChilds(IXmiElementProxy oXmiProxy)
    {
        collectElementImports();
        exportElementImports(oXmiProxy);
        super.writeChilds(oXmiProxy);
    }
    
    /**
     * Only the export pass writes the owned-element opening; the owner argument is not used.
     */
    protected void prepareNamespaceNestings(IXmiElementProxy oXmiProxy, AUmlClassifierWrapper oOwner)
    {
        if(getExportConfiguration().isExportModus())
            ((IXmiPackageProxy)oXmiProxy).prepareNamespaceOwnedElement();
    }
    
    protected void finishNamespaceNestings(IXmiElementProxy oXmiElementProxy, AUmlClassifierWrapper oOwner)
    {
        if(getExportConfiguration().isExportModus())
            ((IXmiPackageProxy)oXmiElementProxy).endNamespaceOwnedElement();
    }
    
    public void collectElementImports()
    {
        m_oElementImportIt = ((IUmlPackage)getUmlElement()).getElementImports().iterator();
    }
    
    /**
     * The import section markers are written only when at least one import exists, so a package
     * without imports emits no empty section.
     */
    public void exportElementImports(IXmiElementProxy oPackageProxy)
    {
        IUmlElement oUmlElementImport;
        if(m_oElementImportIt.hasNext())
        {
            if(getExportConfiguration().isExportModus())
                ((IXmiPackageProxy)oPackageProxy).preparePackageElementImport();
            IUmlWrapper oElementImportWrapper;
            while(m_oElementImportIt.hasNext())
            {
                oUmlElementImport = (IUmlElement)m_oElementImportIt.next();
                oElementImportWrapper = getUmlWrapperFactory().createUMLWrapper(oUmlElementImport, getInterfaceProvider(), getExporterSetProvider(), getExportConfiguration());
                // Imports for which the factory returns no wrapper are skipped without output.
                if(oElementImportWrapper == null)
                    continue;
                // Each import wrapper is started and ended at once, so its output nests inside the
                // import section.
                oElementImportWrapper.startExportElement();
                oElementImportWrapper.endExportElement();
            }
            
            if(getExportConfiguration().isExportModus())
                ((IXmiPackageProxy)oPackageProxy).endPackageElementImport();
        }
    }
}
