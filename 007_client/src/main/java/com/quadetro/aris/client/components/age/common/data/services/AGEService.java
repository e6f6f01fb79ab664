package com.quadetro.aris.client.components.age.common.data.services;

import com.quadetro.age.common.wsdl.AWSDLJar;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.xml.namespace.QName;

/**
 * Container class for all service related information including name and technical name as well as a list of operations
 */
public class AGEService {
    /**
     * Name, script and description start empty, not null. Address, technical name, WSDL, URL and
     * object definition start null.
     */
    private String m_serviceName = ""; //$NON-NLS-1$
    private QName m_technicalServiceName = null;
    private String m_serviceAddress;
    private boolean m_workflowRelevant = false;
    private AWSDLJar m_wsdl = null;
    private String m_script = ""; //$NON-NLS-1$
    private String m_description = ""; //$NON-NLS-1$
    private IObjDef m_objDef = null;
    /**
     * Kept apart from m_serviceAddress. fillOperationsFromPort updates only the address and never
     * this URL.
     */
    private java.net.URL m_url;

    /**
     * addOperation keeps operations free of nulls and of duplicates by equals. addPort skips nulls
     * but accepts duplicates.
     */
    private final Vector<AGEServiceOperation> m_operations = new Vector<AGEServiceOperation>();
    private final ArrayList<AGEServicePort> m_ports = new ArrayList<AGEServicePort>();
    private boolean m_isScript;


    public AGEService(boolean isScript) {
        m_isScript = isScript;
    }
    /**
     * Returns the service name.
     *
     * @return String
     */
    public String getServiceName() {
        return m_serviceName;
    }
    /**
     * Sets the service name.
     *
     * @param serviceName
     *            The name to set
     */
    public void setServiceName(String serviceName) {
        m_serviceName = serviceName;
    }

    public void setURL(java.net.URL url)
    {
        m_url = url;
    }
    
    public URL getUrl()
    {
        return m_url;
    }

    public boolean isWorkflowRelevant() {
        return m_workflowRelevant;
    }
    
    public void setWorkflowRelevant(boolean isWorkflowRelevant) {
        this.m_workflowRelevant = isWorkflowRelevant;
    }
    
    public AWSDLJar getWsdl() {
        return m_wsdl;
    }
    
    public void setWsdl(AWSDLJar wsdl) {
        m_wsdl = wsdl;
    }
    
    public String getScript() {
        return m_script;
    }
    
    public void setScript(String script) {
        this.m_script = script;
    }
    
    public String getDescription() {
        return m_description;
    }
    
    public void setDescription(String description) {
        this.m_description = description;
    }

    /**
     * List of service operations
     *
     * @return List (AGEServiceOperation)
     */
    public List<AGEServiceOperation> getOperations() {
        // Returns the live backing list, so changes through it bypass the null and duplicate
        // checks of addOperation.
        return m_operations;
    }

    public void addOperation(AGEServiceOperation operation) {
        if (operation == null) {
            return;
        }

        if (!m_operations.contains(operation)) {
            m_operations.add(operation);
        }
    }
    
    /**
     * The Ports contained in this Service.
     * @return Returns the List of Ports
     */
    public List<AGEServicePort> getPorts() {
        // Returns the live backing list, so callers can add entries, including null, without
        // addPort.
        return m_ports;
    }
    
    public void addPort(AGEServicePort port) {
        if (port != null) {
            m_ports.add(port);
        }
    }
    
    /**
     * Fills the operations from a given port and sets the new service address to the ports' service address.
     * @param port Used to fill port from. Will not do anything if port is null.
     */
    public void fillOperationsFromPort(AGEServicePort port) {
        if (port == null) {
            return;
        }
        List<AGEServiceOperation> operations = port.getOperations();
        // Replaces rather than merges. Operations from the port are copied as they are, duplicates
        // included, because addOperation is bypassed.
        m_operations.clear();
        for (AGEServiceOperation operation : operations) {
            m_operations.add(operation);
        }
        // The address is overwritten even when the port's address is null.
        setServiceAddress(port.getServiceAddress());
    }
    
    /**
     * Returns the objDef of this service
     */
    public IObjDef getObjDef() {
        return m_objDef;
    }
    
    public void setObjDef(IObjDef objDef) {
        this.m_objDef = objDef;
    }
    
    public boolean isScript() {
        return m_isScript;
    }
    
    /**
     * Package-private, unlike the public String overload of the same name, so only this package
     * can change the script flag.
     */
    void setScript(boolean isScript) {
        m_isScript = isScript;
    }
    public QName getTechnicalServiceName() {
        return m_technicalServiceName;
    }
    public void setTechnicalServiceName(QName name) {
        m_technicalServiceName = name;
    }
    public String getServiceAddress() {
        return m_serviceAddress;
    }
    public void setServiceAddress(String address) {
        m_serviceAddress = address;
    }

}
