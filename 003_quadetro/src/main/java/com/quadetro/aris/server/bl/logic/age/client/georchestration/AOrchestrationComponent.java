/*
 * Web component that exposes five orchestration service adapters through one interface.
 * Construction optionally registers use cases from an XML resource, then creates each adapter once
 * through its factory, wrapping a new implementation object under the component name. The getters
 * hand out those same adapter instances on every call, so all callers share them, and the
 * remaining methods give the fixed metadata the web component base needs.
 */
package com.quadetro.aris.server.bl.logic.age.client.georchestration;

import com.quadetro.aris.cltech.common.core.georchestration.AGEException;
import com.quadetro.aris.cltech.common.core.georchestration.IAGEBI;
import com.quadetro.aris.cltech.common.core.georchestration.IAGEFactory;
import com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolBI;
import com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolFactory;
import com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewBI;
import com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewFactory;
import com.quadetro.aris.cltech.common.core.georchestration.IMasterDataBI;
import com.quadetro.aris.cltech.common.core.georchestration.IMasterDataFactory;
import com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationBI;
import com.quadetro.aris.cltech.common.core.georchestration.IProcessControlBI;
import com.quadetro.aris.cltech.common.core.georchestration.IProcessControlFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.server.bl.logic.age.client.georchestration.implementation.AAGE;
import com.quadetro.aris.server.bl.logic.age.client.georchestration.implementation.AConstantsPool;
import com.quadetro.aris.server.bl.logic.age.client.georchestration.implementation.ADiagramView;
import com.quadetro.aris.server.bl.logic.age.client.georchestration.implementation.AMasterData;
import com.quadetro.aris.server.bl.logic.age.client.georchestration.implementation.AProcessAdministration;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;

import java.io.InputStream;

public class AOrchestrationComponent extends AArisWebComponent implements IOrchestrationBI {

    /**
     * Set only in the constructor; each is the factory-made adapter around one implementation
     * object.
     */
    private IProcessControlBI  m_processControl;
    private IDiagramViewBI     m_diagramView;
    private IMasterDataBI      m_masterData;
    private IConstantsPoolBI   m_constantsPool;
    private IAGEBI             m_age;

    /**
     * Same as passing true, so the use cases are registered.
     */
    public AOrchestrationComponent(String comp_name) {
        this(comp_name, true);
    }

    public AOrchestrationComponent(String comp_name, boolean registerUC) {
        super(comp_name);

        // Usecases registrieren
        try {

            if (registerUC) {
                String metaData = "OrchestrationMetaData.xml";
                // Looked up relative to the runtime class, so a subclass resolves the file in its
                // own package.
                InputStream is = getClass().getResourceAsStream(metaData);
                AUseCaseManager.theInstance().getRegistry().register(is);
            }

        }
        catch ( AUseCaseRegistry.AUseCaseIDAlreadyRegistered e ) {
            // A duplicate ID is reported with the clashing ID but does not stop construction; the
            // adapters are still created.
            ABLHelper.printUnexpectedException(e);
            ADebug.println("*** id = " + e.m_iID);
        }
        
        // Only the process administration receives this component; the other implementations are
        // built with no arguments.
        m_processControl = IProcessControlFactory.createAdapter(comp_name,  new AProcessAdministration(this));
        m_diagramView = IDiagramViewFactory.createAdapter(comp_name,  new ADiagramView());
        m_masterData = IMasterDataFactory.createAdapter(comp_name,  new AMasterData());
        m_constantsPool = IConstantsPoolFactory.createAdapter(comp_name,  new AConstantsPool());
        m_age = IAGEFactory.createAdapter(comp_name,  new AAGE());    
    }

    /**
     * Fixed metadata: version 1, the interface name, the symbolic name and an empty value type
     * list.
     */
    public int getVersionNr() {
        return 1;
    }

    public String getInterfaceName() {
        return "com.quadetro.aris.cltech.common.core.georchestration.IOrchestration";
    }

    public String getSymbolicName() {
        return "GEORCHESTRATION";
    }

    public AValueTypeInfo[] getValueTypes() {
        return new AValueTypeInfo[] {};
    }

    /**
     * None of the getters throws despite the declared exception; each returns the adapter created
     * in the constructor.
     */
    public IProcessControlBI getProcessControl() throws AGEException {
        return m_processControl;
    }

    public IDiagramViewBI getDiagramView() throws AGEException {
       return m_diagramView;
    }

    public IMasterDataBI getMasterData() throws AGEException {
        return m_masterData;
    }

    public IConstantsPoolBI getConstantsPool() throws AGEException {
        return m_constantsPool;
    }

    public IAGEBI getAGE() throws AGEException {
        return m_age;
    }
    
}
