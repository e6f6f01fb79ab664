/*
 * Exposes a WSDL service model object as a javax.wsdl Service. Each getPorts call reads the ports
 * from the wrapped service and has JavaxWsdlUtil build a new map from them. getPort looks a name
 * up in that freshly built map, so every single-port lookup rebuilds the whole map.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl;

import com.ibm.wsdl.Constants;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLService;

import java.util.Collections;
import java.util.Map;

import javax.wsdl.Port;
import javax.wsdl.Service;
import javax.xml.namespace.QName;

public class ServiceImpl extends WSDLElementImpl implements Service {

    public ServiceImpl(WSDLService service) {
        super(service);
        // add native attributes
        Collections.addAll(nativeAttributeNames, Constants.SERVICE_ATTR_NAMES);
    }

    protected WSDLService getArisWsdlOMObject() {
        return (WSDLService) super.getArisWsdlOMObject();
    }

    public void setQName(QName qName) {
        throw new UnsupportedOperationException("not yet impl.");

    }

    public void addPort(Port port) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public Port getPort(String portName) {
        // A name with no entry in the built map gives null under the Map.get contract.
        return getPorts().get(portName);

    }

    public Port removePort(String portName) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public Map<String, Port> getPorts() {
        try {
            // Model failures are rethrown unchecked.
            return JavaxWsdlUtil.buildUpMapFromWSDLElemenet(getArisWsdlOMObject().getPorts());
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

}
