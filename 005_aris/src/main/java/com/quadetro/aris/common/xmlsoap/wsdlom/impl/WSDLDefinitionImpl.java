/*
 * Exposes a WSDL definition modelled as a UML component. Messages, port types, bindings, services,
 * partner link types and inline schemas are read from the component's residents, and imports come
 * from its outgoing stereotyped dependencies. Every getter builds new wrapper objects over the
 * model elements on each call, and the class keeps no state of its own. The getAll variants merge
 * this definition's own items with those of imported definitions. Port types and messages walk the
 * import graph with a chain-tracking set, services recurse through imports, and bindings look only
 * one import level deep. Import location, namespace prefixes and encompassing software services
 * are read from attributes, dependencies and connections of the underlying model.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl;

import com.quadetro.aris.common.soa.soaom.SOAConnectionTypes;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.soa.soaom.impl.base.ASOAExceptionUtil;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.soa.soaom.impl.base.Utils;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementResidence;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.utilities.UmlStereotypesUtilities;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDef;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLBinding;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLDefinition;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLMessage;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMUtils;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLPartnerLinkType;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLPortType;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLService;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMUtils;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Implements the interface {@link WSDLDefinition}
 *
 */
public class WSDLDefinitionImpl extends WSDLElementImpl implements WSDLDefinition  {


    protected WSDLDefinitionImpl(IUmlModelElement element, SOAEnvironmentImpl env) {
        super(element,env);
    }

    /**
     * Narrows the stored element to a component so the getters below can read its residents and
     * dependencies; an element of any other type fails here with a ClassCastException.
     */
    public IUmlComponent getUmlModelElement() {
        return (IUmlComponent)super.getUmlModelElement();
    }

    public List<WSDLMessage> getMessages() {
        List<WSDLMessage> result = new ArrayList<WSDLMessage>();

        // Each resident is tested on its own and anything that is not a WSDL message is ignored;
        // the returned list is new on every call, so adding to it, as getAll variants do, never
        // touches the model.
        for(IUmlElementResidence elementResidence : getUmlModelElement().getRelationshipsToResidents()) {
            IUmlModelElement element = elementResidence.getResident();

            if(WSDLOMUtils.isWsdlMessage(element)) {
                result.add(new WSDLMessageImpl(element, getEnvironment()));
            }
        }
        return result;
    }

    public List<WSDLPortType> getPortTypes() {
        List<WSDLPortType> result = new ArrayList<WSDLPortType>();

        for(IUmlElementResidence elementResidence : getUmlModelElement().getRelationshipsToResidents()) {
            IUmlModelElement element = elementResidence.getResident();

            if(WSDLOMUtils.isWsdlPortType(element)) {
                result.add(new WSDLPortTypeImpl(element, getEnvironment()));
            }
        }
        return result;
    }

    public List<WSDLBinding> getBindings() {
        List<WSDLBinding> result = new ArrayList<WSDLBinding>();

        for(IUmlElementResidence elementResidence : getUmlModelElement().getRelationshipsToResidents()) {
            IUmlModelElement element = elementResidence.getResident();

            if(WSDLOMUtils.isWsdlBinding(element)) {
                result.add(new WSDLBindingImpl(element, getEnvironment()));
            }
        }
        return result;
    }

    public List<WSDLBinding> getAllBindings() throws WSDLOMException {
        List<WSDLBinding> result = getBindings();

        // Appends the bindings declared directly in each imported definition; imports of those
        // imports are not followed, unlike getAllServices and getAllPortTypes.
        for(WSDLDefinition wsdl : getWsdlImports()) {
            result.addAll(wsdl.getBindings());
        }
        return result;
    }

    public List<WSDLService> getServices() {
        List<WSDLService> result = new ArrayList<WSDLService>();

        for(IUmlElementResidence elementResidence : getUmlModelElement().getRelationshipsToResidents()) {
            IUmlModelElement element = elementResidence.getResident();

            // Services are recognised by the wsdlService stereotype itself rather than by a
            // WSDLOMUtils check as the other resident kinds are.
            if(UmlStereotypesUtilities.hasStereotype(element,"wsdlService")) {
                result.add(new WSDLServiceImpl(element, getEnvironment()));
            }
        }
        return result;
    }

    public List<WSDLService> getAllServices() throws WSDLOMException {
        List<WSDLService> result = getServices();

        // Recurses through getAllServices of each import, so services of imports of imports are
        // included as well.
        for(WSDLDefinition wsdl : getWsdlImports()) {
            result.addAll(wsdl.getAllServices());
        }
        return result;
    }

    public List<WSDLPartnerLinkType> getPartnerLinkTypes() {
        List<WSDLPartnerLinkType> result = new ArrayList<WSDLPartnerLinkType>();

        for(IUmlElementResidence elementResidence : getUmlModelElement().getRelationshipsToResidents()) {
            IUmlModelElement element = elementResidence.getResident();

            if(WSDLOMUtils.isPartnerLinkType(element)) {
                result.add(new WSDLPartnerLinkTypeImpl(element, getEnvironment()));
            }
        }
        return result;
    }

    public List<WSDLDefinition> getWsdlImports() {
        List<WSDLDefinition> result = new ArrayList<WSDLDefinition>();

        // Only outgoing dependencies stereotyped wsdlImport count, and even then only when the
        // supplier is itself a WSDL definition; any other supplier, such as a schema, is skipped
        // here.
        for(IUmlDependency dependSym : getUmlModelElement().getClientDependencies()) {
            if(!UmlStereotypesUtilities.hasStereotype(dependSym,"wsdlImport")) {
                continue;
            }

            IUmlModelElement element = dependSym.getSupplier();

            if(WSDLOMUtils.isWsdlDefinition(element)) {
                result.add(new WSDLDefinitionImpl(element, getEnvironment()));
            }
        }
        return result;
    }

    public List<XSDSchema> getInlineSchemas() throws WSDLOMException {
        List<XSDSchema> result = new ArrayList<XSDSchema>();

        for(IUmlElementResidence residence : getUmlModelElement().getRelationshipsToResidents()) {
            IUmlModelElement element = residence.getResident();

            if(XSDOMUtils.isXsdSchema(element)) {
                XSDSchema schema = null;
                try {
                    // The environment's factory turns the resident into its schema object; a load
                    // failure aborts the whole call as WSDLOMException, while a null result is
                    // just left out.
                    schema = (XSDSchema) getEnvironment().getFactory().loadXMLSoapElement(element);
                } catch (XMLSoapException e) {
                    throw new WSDLOMException(e);
                }
                if(schema != null) {
                    result.add(schema);
                }
            }
        }
        return result;
    }

    public List<XSDSchema> getSchemaImports() throws WSDLOMException {
        List<XSDSchema> result = new ArrayList<XSDSchema>();

        // Walks the same outgoing dependencies as getWsdlImports but keeps those accepted by
        // WSDLOMUtils.isWsdlImport whose supplier is an XSD schema, loading each one through the
        // factory as getInlineSchemas does.
        for(IUmlDependency depSymbol : getUmlModelElement().getClientDependencies()) {
            if(!WSDLOMUtils.isWsdlImport(depSymbol)) {
                continue;
            }
            IUmlModelElement element = depSymbol.getSupplier();
            if(XSDOMUtils.isXsdSchema(element)) {
                XSDSchema schema = null;
                try {
                    schema = (XSDSchema) getEnvironment().getFactory().loadXMLSoapElement(element);
                } catch (XMLSoapException e) {
                    throw new WSDLOMException(e);
                }
                if(schema != null) {
                    result.add(schema);
                }
            }
        }
        return result;
    }

    public List<WSDLDefinition> getImportingWsdls() throws WSDLOMException {
        List<WSDLDefinition> result = new ArrayList<WSDLDefinition>();

        // Reverse direction of getWsdlImports: follows incoming wsdlImport dependencies and
        // returns their clients, that is, the definitions that import this one.
        for(IUmlDependency depSymbol : getUmlModelElement().getSupplierDependencies()) {
            if(!UmlStereotypesUtilities.hasStereotype(depSymbol,"wsdlImport")) {
                continue;
            }

            IUmlModelElement element = depSymbol.getClient();

            if(WSDLOMUtils.isWsdlDefinition(element)) {
                result.add(new WSDLDefinitionImpl(element, getEnvironment()));
            }
        }
        return result;
    }

    public List<WSDLPortType> getAllPortTypes() throws WSDLOMException {
        // Starts the import walk with an empty chain, so the first level of imports is always
        // visited.
        return getAllPortTypes(new HashSet<WSDLDefinition>());
    }

    /**
     * path holds the definitions on the current import chain; an import already on it closes a
     * cycle and is not followed again.
     */
    private List<WSDLPortType> getAllPortTypes(Set<WSDLDefinition> path) throws WSDLOMException {
        List<WSDLPortType> result = getPortTypes();

        // This is added before descending and removed after the loop, so the set only ever holds
        // the current chain; a definition imported by two separate branches is walked once per
        // branch and its port types appear once for each.
        path.add(this);
        for(WSDLDefinition wsdl : getWsdlImports()) {
            // The cast reaches the private overload that carries the chain; it holds because
            // getWsdlImports builds only WSDLDefinitionImpl instances.
            if(!path.contains(wsdl))
                result.addAll(((WSDLDefinitionImpl)wsdl).getAllPortTypes(path));
        }
        path.remove(this);
        return result;
    }

    public List<WSDLMessage> getAllMessages() throws WSDLOMException {
        return getAllMessages(new HashSet<WSDLDefinition>());
    }

    private List<WSDLMessage> getAllMessages(Set<WSDLDefinition> path) throws WSDLOMException {
        List<WSDLMessage> result = getMessages();

        // Same chain-tracking walk as getAllPortTypes, here collecting messages; the own messages
        // come first, followed by each import's in dependency order.
        path.add(this);
        for(WSDLDefinition wsdl : getWsdlImports()) {
            if(!path.contains(wsdl))
                result.addAll(((WSDLDefinitionImpl)wsdl).getAllMessages(path));
        }
        path.remove(this);
        return result;
    }

    public String getImportLocation() throws WSDLOMException {
        // 2458: import location attribute
        UmlAttrDef locAttrDef = getObjDef(getUmlModelElement()).getAttrDef(2458);

        // The location stored on the definition's own object wins when it is non-empty; an empty
        // string falls through to the ownership edge below instead of being returned.
        if(locAttrDef!=null) {
            if(!locAttrDef.getStringAttrValue().equals("")) {
                return locAttrDef.getStringAttrValue();
            }
        }
        IUmlElementOwnership nsEdge = getUmlModelElement().getElementOwnershipToNamespace();

        // Fallback to the connection that places the definition in its namespace; its attribute
        // value is returned even when empty, and null means neither place has the attribute.
        if(nsEdge!=null && getCxnDef(nsEdge)!=null) {
            locAttrDef = getCxnDef(nsEdge).getAttrDef(2458);

            if(locAttrDef!=null) {
                return locAttrDef.getStringAttrValue();
            }
        }
        return null;
    }

    public Map<String, String> getPrefixes() {
        Map<String, String> result = new HashMap<String, String>();

        // Each namespace-usage dependency contributes its own name as key and its supplier's name
        // as value; two dependencies with the same name leave only the later one in iteration
        // order, as HashMap.put replaces.
        for(IUmlDependency dependSym : getUmlModelElement().getClientDependencies()) {
            if(XMLSOAPHelper.isXMLNamespaceUsage(dependSym)) {
                result.put(dependSym.getName(), dependSym.getSupplier().getName());
            }
        }
        return result;
    }

    public WSDLTypes getElementType() {
        return WSDLTypes.Definition;
    }

    public List<SOASoftwareServiceType> getEncompassingSoftwareServiceTypes() throws SOAException {
        // The factory's access element for this component is cast to the object-level type, which
        // offers the association lookup used below.
        SOAArisAccessForObject soaArisAccess = (SOAArisAccessForObject) getEnvironment().getFactory().getArisAccessElement(getUmlModelElement());

        try {
            // Fetches the software service objects linked to this component through the
            // component-to-software-service connection type, following that type's declared
            // direction.
            List<SOAArisAccessForObject> softwareServices = soaArisAccess.getAssociatedElements(SOAObjectTypes.SOFTWARE_SERVICE.getArisType(),
                    SOAConnectionTypes.COMPONENT_TO_SOFTWARE_SERVICE.getArisType(), SOAConnectionTypes.COMPONENT_TO_SOFTWARE_SERVICE.getConnectionDirection());

            List<SOASoftwareServiceType> result = new ArrayList<SOASoftwareServiceType>();

            for(SOAArisAccessForObject soaElement : softwareServices) {

                try {
                    // An associated element that cannot be turned into a SOA object is skipped, so
                    // one unreadable entry does not fail the whole list.
                    result.add((SOASoftwareServiceType) Utils.getSOAObject(soaElement, getEnvironment()));
                } catch (SOAException e) {
                    continue;
                }
            }
            return result;

        } catch(SOAException e) {
            // Only a failure of the association lookup itself reaches here; it is rethrown with
            // the software service type name and this definition's type name localised to the
            // environment's interface locale.
            Locale locale = getEnvironment().getInterfaceLocale();
            throw ASOAExceptionUtil.createLoadReferencedObjectsException(
                    e, locale, SOAObjectTypes.SOFTWARE_SERVICE.getObjectName(locale), getElementType().getObjectName(locale), getName()
                    );
        }
    }

    public XMLSoapElement getParent() throws XMLSoapException {
        // A definition sits at the top of the containment chain, so it returns itself instead of
        // searching for a container as WSDLExtensibleElementImpl.getParent does.
        return this;
    }

    public String getXMLContent() throws SOAException {
        return XMLSOAPHelper.getXMLContentAsString(this);
    }

}
