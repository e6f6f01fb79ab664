package com.quadetro.aris.server.bl.logic.xmi.export.logic;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.IXMIExporter;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiProxyFactory;

/**
 * This is a static-only factory. The private constructor prevents instances.
 */
public class AXMIExporterFactory {

    //  This Factory only uses static methods !
    private AXMIExporterFactory() {

    }

    /**
    * Factory method
    * As parameters you have to deliver an instance of an object implementing
    * the interface IInterfaceProvider and an object implementing the interface
    * IXmiProxyFactory !
    * @param oInterfaceProvider    Factory to all important interfaces !
    * @param oXmiProxyFactory      factory to create UML elements ! You can use one predefined or implement your own !
    * @param oExportVolume          The volume / profile.
    * @return      instance of the UML exporter
    */
    public static IXMIExporter getNewXMIExporter(IInterfaceProvider oInterfaceProvider, IXmiProxyFactory oXmiProxyFactory, AExportVolume oExportVolume) {
        // Every call returns a new exporter with its own header item, wrapper configuration and
        // tree manager.
        return new AXMIExporter(oInterfaceProvider, oXmiProxyFactory, oExportVolume);
    }
}
