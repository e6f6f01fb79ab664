package com.quadetro.aris.client.components.biztalkodxgen.logic.aml2odx;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

import javax.xml.namespace.QName;

/**
 * A read-only description of a call target: the interface QName, operation, partner role name, and
 * the object definition of the interface called.
 */
public interface ICommunicationInfo {

    /**
     * getter
     * QName of the called interface.
     * @return called interface qname
     */
    public QName getInterfaceName();

    /**
     * getter
     * name \ label of the called operation
     * @return called operation name
     */
    public String getOperationName();

    /**
     * getter
     * name of the Partner role
     * @return name of the partner role
     */
    public String getPartnerLinkName();

    /**
     * getter
     * IObjDef of the interface where the caller is connected to
     * @return IObjDef of the interface
     */
    public IObjDef getInterface();
}
