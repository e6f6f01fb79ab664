package com.quadetro.aris.client.components.age.common.data.services;

import com.quadetro.age.common.wsdl.AWSDLJar;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;
import javax.wsdl.Definition;
import javax.wsdl.Operation;
import javax.wsdl.Port;
import javax.wsdl.PortType;
import javax.wsdl.Service;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.UnknownExtensibilityElement;
import javax.wsdl.extensions.http.HTTPAddress;
import javax.wsdl.extensions.soap.SOAPAddress;
import javax.wsdl.extensions.soap12.SOAP12Address;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * Imports a service description from a WSDL document.
 *
 */
public class AGEServiceImport {

    /**
     * URL to be used to read the wsdl document.
     */
    private String m_url;
   
    /**
     * Client container for providing locales and user interface elements.
     */
    private final IClientContainer m_client;

	/**
	 * Constructs an instance of AGEServiceImport to import the WSDL from the given
	 * URL.
	 * 
	 * @param container
	 *            Globale Containerklasse für Kontextinformationen
	 * @param url
	 *            URL that contains the WSDL document.
	 */
	public AGEServiceImport(IClientContainer container, String url) {
		m_client = container;
		m_url = url;
	}

	/**
	 * Imports the WSDL document.
	 * 
	 * @return ServiceInterface that contains the service definition or
	 *         <code>null</code> if errors occurred.
	 */
	public AGEService importWSDL() {
		// No location means no import and no message.
		if (m_url == null) {
			return null;
		}
		try {
			// A path naming an existing local file is turned into a file URL; anything else must
			// already be a valid URL.
			File file = new File(m_url);
			if (file.exists()) {
				m_url = file.getAbsoluteFile().toURI().toString();
			}
			URL url = new URL(m_url);
			AWSDLJar wsdlJar = AWSDLJar.createWSDLJar(url.toURI());
			return analyzeDocument(wsdlJar, url);
		} catch (WSDLException e) { // Could not parse the document or build the DefinitionObject.
			showErrorMessage("SERVICE_IMPORT_PARSING_FAILED.ERR", e.getMessage());
		} catch (Exception e) { // Could not establish a connection.
			showErrorMessage("SERVICE_IMPORT_URL_CONNECTION_FAILED.ERR", null);
		}
		return null;
	}

	/**
	 * Reads the WSDL document and creates an AGE service object.
	 * 
	 * @param wsdlJar
	 *            WSDL archive containing the definition.
	 * @param url
	 *            URL of the WSDL document.
	 * @return ServiceInterface
	 */
	private AGEService analyzeDocument(AWSDLJar wsdlJar, URL url) {
		Definition definition = wsdlJar.getWSDLDefinition();
		Map services = definition.getServices();
		// Exactly one service is accepted; zero or several services get the same message.
		if (services == null || services.size() != 1) {
			showErrorMessage("SERVICE_IMPORT_ONLY_ONE_SERVICE_IS_SUPPORTED.ERR", null);
			return null;
		}
		QName qname = (QName) services.keySet().iterator().next();
		Service service = definition.getService(qname);
		String serviceName = qname.getLocalPart();
		AGEService ageService = new AGEService(false);
		ageService.setServiceName(serviceName);
		// createOrGetSST matches this name, fully or by local part, against existing service
		// objects.
		ageService.setTechnicalServiceName(qname);
		Element documentationElem = service.getDocumentationElement();
		String description = documentationElem != null ? documentationElem.getTextContent() : "";
		ageService.setDescription(description);
		ageService.setURL(url);
		ageService.setWorkflowRelevant(true); // make the service workflow relevant by default after import
		ageService.setWsdl(wsdlJar); //store the jar file into the service
		Map ports = service.getPorts();
		Set set = ports.keySet();
		// Operations of all ports end up in the one service operation list, each with a path that
		// includes its port.
		for (Object object  : set) {
			Port port = (Port) ports.get(object);
			handlePort(service, port, ageService);
		}
		return ageService;
	}

	/**
	 * Creates a AGEServicePort object for the given port and adds the operations.
	 * @param service
	 * @param port
	 * @param ageService
	 */
	private void handlePort(Service service, Port port, AGEService ageService) {
		AGEServicePort servicePort = new AGEServicePort(port.getName());
		// Null when the port has no recognised address element.
		String serviceAddress = getServiceAddress(port);
		servicePort.setServiceAddress(serviceAddress);
		ageService.addPort(servicePort);
		PortType portType = port.getBinding().getPortType();
		handlePortType(service, port, portType, ageService, servicePort);
	}
	
    /**
     * Retrieves the service address from the port.
     * @param port Reference to the port object of the WSDL
     * @return Service address / webservice URL.
     */
	private String getServiceAddress(Port port) {
		List extensibilityElements = port.getExtensibilityElements();
		// The first matching extension wins; an unknown element named "address" without a location
		// attribute yields an empty string.
		for (Object object : extensibilityElements) {
			if (object instanceof HTTPAddress) {
				return ((HTTPAddress) object).getLocationURI();
			}
			if (object instanceof SOAPAddress) {
				return ((SOAPAddress) object).getLocationURI();
			}
			if (object instanceof SOAP12Address) {
				return ((SOAP12Address) object).getLocationURI();
			}
			if (object instanceof UnknownExtensibilityElement) {
				Element element = ((UnknownExtensibilityElement) object).getElement();
				if (element!=null && element.getLocalName()!=null && element.getLocalName().equals("address")) {
					return element.getAttribute("location");
				}
			}
		}
		return null;
	}

	/**
	 * Method for retrieving the operation from a PortTypeobject and filling the datamodel with informations
	 * @param service
	 * @param port
	 * @param portType PortType definition
	 * @param ageService datamodel for service Object
	 * @param servicePort Corresponding port object for multiple ports
	 */
	private void handlePortType(Service service, Port port, PortType portType, AGEService ageService, AGEServicePort servicePort) {
		List operations = portType.getOperations();
		for (Object object : operations) {
			AGEServiceOperation ageOperation = new AGEServiceOperation();
			Operation operation = (Operation) object;
			ageOperation.setName(operation.getName());
			// Operations without input or output get a null parameter name.
			String inputName = operation.getInput() != null ? operation.getInput().getName() : null;
			String outputName = operation.getOutput() != null ? operation.getOutput().getName() : null;
			ageOperation.setInParamName(inputName); //input parameters
			ageOperation.setOutParamName(outputName); //output parameters
			ageOperation.setService(ageService);
			// This path is what createOrGetSSTO later searches by in attribute 3679.
			String xpath = ADFMethod.createPathOfOperation(service, port, portType, operation);
			ageOperation.setXPath(xpath);
			ageService.addOperation(ageOperation);
			servicePort.addOperation(ageOperation);
		}
	}

	
	/**
	 * Shows a error message in error dialog box.
	 * 
	 * @param id
	 *            Key of message string
	 * @param additionalInfo
	 *            Additional text to be displayed
	 */
	private void showErrorMessage(final String id, final String additionalInfo) {
		final IResourceBundle bundle = AGEBundleProvider.getCommonBundle(m_client.getLocaleController().getInterfaceLocale() );
		try {
			// Shown later on the event thread; importWSDL returns null without waiting for the
			// dialog.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					String text =  bundle.getString(id);
					if (additionalInfo != null) {
						text = text + "\n\n" + additionalInfo;
					}
					AMessageDialog.showError(m_client.getParentFrame(), text,
							bundle.getString("SERVICE_IMPORT_ERROR_DIALOG.DBT"));
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
