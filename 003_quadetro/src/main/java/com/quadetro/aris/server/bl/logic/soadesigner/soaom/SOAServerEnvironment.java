package com.quadetro.aris.server.bl.logic.soadesigner.soaom;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.soa.soaom.SOABaseEnvironment;
import com.quadetro.aris.common.soa.soaom.SOAElement;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAGroup;
import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.aris.common.soa.soaom.SOAObject;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.common.UMLArisContext;

import java.util.Collection;
import java.util.List;

/**
 * Server specific environment extension for SOAEnvironment
 */
public interface SOAServerEnvironment extends SOABaseEnvironment {

    /**
     * Disposes all resources used by this environment
     */
    void dispose();

    /**
     * Returns the current aris context
     *
     * @return IArisContext
     */
    IArisContext getArisContext();

    /**
     * Returns the current uml aris context
     *
     * @return the uml aris context
     */
    UMLArisContext getUMLArisContext();

    /**
     * Saves modified objects
     *
     * @throws SOAException
     */
    void saveModifiedObjects() throws SOAException;

    /**
     * Clears modified objects
     *
     * @throws SOAException
     */
    void clearModifiedObjects() throws SOAException;

    /**
     * Returns SOA access objects for the given object definitions. This goes from ARIS definitions
     * to the SOA side, the opposite direction of getArisObjects.
     */
    List<SOAArisAccessForObject> getArisAccess(List<IObjDef> objDefs);

    /**
     * Returns the SOA access object for a single object definition, the single-element form of the
     * list variant above.
     */
    SOAArisAccessForObject getArisAccess(IObjDef objDef);

    /**
     * Loads the SOAGroup for an ArisGroup
     *
     * @param arisGroup the corresponding ArisGroup
     * @return the SOAGroup for <code>arisGroup</code>
     * @throws SOAException
     */
    SOAGroup loadSOAGroup(IGroup arisGroup) throws SOAException;

    /**
     * Loads SOAObjects for a list of ArisObjects
     *
     * @param arisElement the corresponding arisElement
     * @return SOAObject for the conresponding ArisObject
     * @throws SOAException
     */
    List<? extends SOAObject> loadSOAObjects(List<IObjDef> arisElement) throws SOAException;

    /**
     * Returns IArisObject for a SOAEelemt
     *
     * @param element SOAElement to return the corresponding ArisObject <code>IArisObject</code>
     * @return IArisObject corresponding to <code>element</code>
     */
    IArisObject getArisObject(SOAElement element);

    /**
     * Returns a list of IArisObjects corresponding to a set of SOAElements
     *
     * @param elements elements to return the corresponding ArisObjects
     * @return list of IArisObjects
     */
    List<? extends IArisObject> getArisObjects(Collection<? extends SOAElement> elements);

    /**
     * Returns a list of Ids corresponding to the ArisObjects of a set of SOAElements
     *
     * @param elements elements to return the ArisId
     * @return list of ids
     */
    List<IOID> getArisIds(Collection<? extends SOAElement> elements);

    /**
     * Returns the IModel corresponding to a SOAModel
     *
     * @param model the SOAModel
     * @return the corresponding IModel
     */
    IModel getArisModel(SOAModel model);

    /**
     * Loads a XMLSoapElement for an IDefinition as last version for import
     *
     * @param definition the Definition
     * @return XMLSoapElement
     * @throws XMLSoapException
     */
    XMLSoapElement loadXMLSoapElement(IConnectableDef definition) throws XMLSoapException;

    /**
     * Loads XMLSoapElement for a list of IDefinition as last version for import
     *
     * @param definitions list of Definition
     * @return list of the corresponding XMLSoapElements
     * @throws XMLSoapException
     */
    List<? extends XMLSoapElement> loadXMLSoapElements(List<? extends IConnectableDef> definitions)
            throws XMLSoapException;
}
