package com.quadetro.aris.server.bl.logic.age.model.custom;

import com.quadetro.aris.server.bl.logic.age.model.bpmn.ATaskActivity;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.IBPMNObject;

import java.net.URL;

import javax.xml.namespace.QName;

/**
 * A task that calls an operation of a web service, described by its WSDL.
 */
public class AWebServiceActivity extends ATaskActivity
{
    private static final long serialVersionUID = 1L;

    private URL m_location;
    private String m_licenseKey;
    private String m_defaultPassword;
    private QName m_serviceName;
    private QName m_operation;
    private String m_wsdlContent;
    private String m_port;
    private String m_wsdlTargetNamespace;

    protected AWebServiceActivity(IBPMNObject template)
    {
        super(template);
    }

    public static AWebServiceActivity newInstance(IBPMNObject template)
    {
        return new AWebServiceActivity(template);
    }

    public URL getLocation()
    {
        return m_location;
    }

    public void setLocation(URL location)
    {
        m_location = location;
    }

    public String getLicenseKey()
    {
        return m_licenseKey;
    }

    public void setLicenseKey(String licenseKey)
    {
        m_licenseKey = licenseKey;
    }

    public String getDefaultPassword()
    {
        return m_defaultPassword;
    }

    public void setDefaultPassword(String defaultPassword)
    {
        m_defaultPassword = defaultPassword;
    }

    public QName getServiceName()
    {
        return m_serviceName;
    }

    public void setServiceName(QName serviceName)
    {
        m_serviceName = serviceName;
    }

    public QName getOperation()
    {
        return m_operation;
    }

    public void setOperation(QName operation)
    {
        m_operation = operation;
    }

    public String getWsdlContent()
    {
        return m_wsdlContent;
    }

    public void setWsdlContent(String wsdlContent)
    {
        m_wsdlContent = wsdlContent;
    }

    public String getPort()
    {
        return m_port;
    }

    public void setPort(String port)
    {
        m_port = port;
    }

    public String getWSDLTargetNamespace()
    {
        return m_wsdlTargetNamespace;
    }

    public void setWSDLTargetNamespace(String wsdlTargetNamespace)
    {
        m_wsdlTargetNamespace = wsdlTargetNamespace;
    }
}
