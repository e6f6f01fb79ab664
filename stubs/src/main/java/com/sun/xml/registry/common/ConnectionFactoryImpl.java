/*
 * Stand-in for the JAXR reference provider's connection factory (the class that
 * javax.xml.registry.ConnectionFactory.newInstance() loads when no other is named) and for the UDDI
 * registry it talks to, which no Maven Central artifact serves. The registry lives in this JVM, one
 * per query manager URL: it holds the organizations and concepts saved through its life cycle
 * manager; its query manager finds concepts by classification and the organizations whose service
 * bindings link to a given specification concept. Only the members that the Oracle component's UDDI
 * browser calls, and those that publish into the registry, are answered; any other throws.
 */
package com.sun.xml.registry.common;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.registry.BulkResponse;
import javax.xml.registry.BusinessLifeCycleManager;
import javax.xml.registry.BusinessQueryManager;
import javax.xml.registry.Connection;
import javax.xml.registry.ConnectionFactory;
import javax.xml.registry.FederatedConnection;
import javax.xml.registry.InvalidRequestException;
import javax.xml.registry.JAXRException;
import javax.xml.registry.RegistryService;
import javax.xml.registry.UnsupportedCapabilityException;
import javax.xml.registry.infomodel.Classification;
import javax.xml.registry.infomodel.ClassificationScheme;
import javax.xml.registry.infomodel.Concept;
import javax.xml.registry.infomodel.ExternalLink;
import javax.xml.registry.infomodel.InternationalString;
import javax.xml.registry.infomodel.Organization;
import javax.xml.registry.infomodel.Service;
import javax.xml.registry.infomodel.ServiceBinding;
import javax.xml.registry.infomodel.SpecificationLink;

public class ConnectionFactoryImpl extends ConnectionFactory
{
    private static final Map<String, Registry> REGISTRIES = new HashMap<String, Registry>();

    private Properties properties = new Properties();

    public void setProperties(Properties properties)
    {
        this.properties = properties;
    }

    public Properties getProperties()
    {
        return properties;
    }

    public Connection createConnection() throws JAXRException
    {
        String url = properties.getProperty("javax.xml.registry.queryManagerURL");
        if (url == null)
            throw new InvalidRequestException("javax.xml.registry.queryManagerURL is not set");
        synchronized (REGISTRIES)
        {
            return REGISTRIES.computeIfAbsent(url, u -> new Registry()).connect();
        }
    }

    public FederatedConnection createFederatedConnection(Collection connections) throws JAXRException
    {
        throw new UnsupportedCapabilityException("federated connections");
    }

    /** One registry: its saved organizations and concepts, and the built-in taxonomy uddi-org:types. */
    private static final class Registry
    {
        private final List<Object> organizations = new ArrayList<Object>();
        private final List<Object> concepts = new ArrayList<Object>();
        private final Object types = create(ClassificationScheme.class, "uddi-org:types", null);

        Connection connect()
        {
            boolean[] closed = { false };
            Object service = proxy(RegistryService.class, (p, m, a) -> {
                switch (m.getName())
                {
                    case "getBusinessQueryManager": return proxy(BusinessQueryManager.class, this::query);
                    case "getBusinessLifeCycleManager": return proxy(BusinessLifeCycleManager.class, this::lifeCycle);
                    default: throw unsupported(m);
                }
            });
            return (Connection) proxy(Connection.class, (p, m, a) -> {
                switch (m.getName())
                {
                    case "getRegistryService": return service;
                    case "close": closed[0] = true; return null;
                    case "isClosed": return closed[0];
                    default: throw unsupported(m);
                }
            });
        }

        private synchronized Object query(Object p, Method m, Object[] a) throws JAXRException
        {
            List<Object> found = new ArrayList<Object>();
            switch (m.getName())
            {
                case "findClassificationSchemeByName":
                    return "uddi-org:types".equals(a[1]) ? types : null;
                case "findConcepts":
                    for (Object concept : concepts)
                        if (classifiedAs(concept, (Collection<?>) a[2]))
                            found.add(concept);
                    if (a[0] != null && ((Collection<?>) a[0]).contains("sortByNameAsc"))
                        found.sort(Comparator.comparing(Object::toString));
                    return response(found);
                case "findOrganizations":
                    for (Object organization : organizations)
                        if (linksTo((Organization) organization, (Collection<?>) a[3]))
                            found.add(organization);
                    return response(found);
                default:
                    throw unsupported(m);
            }
        }

        private static boolean classifiedAs(Object concept, Collection<?> wanted) throws JAXRException
        {
            for (Object w : wanted == null ? List.of() : wanted)
            {
                boolean match = false;
                for (Object c : ((Concept) concept).getClassifications())
                    match |= ((Classification) c).getClassificationScheme() == ((Classification) w).getClassificationScheme()
                             && ((Classification) c).getValue().equals(((Classification) w).getValue());
                if (!match)
                    return false;
            }
            return true;
        }

        /** UDDI's tModel bag: every specification named is linked from a binding of one of the services. */
        private static boolean linksTo(Organization organization, Collection<?> specifications) throws JAXRException
        {
            List<Object> linked = new ArrayList<Object>();
            for (Object s : organization.getServices())
                for (Object b : ((Service) s).getServiceBindings())
                    for (Object l : ((ServiceBinding) b).getSpecificationLinks())
                        linked.add(((SpecificationLink) l).getSpecificationObject());
            return specifications == null || linked.containsAll(specifications);
        }

        private synchronized Object lifeCycle(Object p, Method m, Object[] a) throws JAXRException
        {
            switch (m.getName())
            {
                case "createOrganization": return create(Organization.class, a[0], null);
                case "createService": return create(Service.class, a[0], null);
                case "createServiceBinding": return create(ServiceBinding.class, null, null);
                case "createSpecificationLink": return create(SpecificationLink.class, null, null);
                case "createConcept": return create(Concept.class, a[1], a[2]);
                case "createClassification":
                {
                    Object classification = create(Classification.class, a[1], a[2]);
                    ((Item) Proxy.getInvocationHandler(classification)).slots.put("ClassificationScheme", a[0]);
                    return classification;
                }
                case "createExternalLink":
                {
                    Object link = create(ExternalLink.class, a[1], null);
                    ((Item) Proxy.getInvocationHandler(link)).slots.put("ExternalURI", a[0]);
                    return link;
                }
                case "saveOrganizations": return save(organizations, (Collection<?>) a[0]);
                case "saveConcepts": return save(concepts, (Collection<?>) a[0]);
                default: throw unsupported(m);
            }
        }

        private static Object save(List<Object> into, Collection<?> objects)
        {
            for (Object o : objects)
                if (!into.contains(o))
                    into.add(o);
            return response(new ArrayList<Object>(objects));
        }
    }

    private static Object response(List<Object> found)
    {
        return proxy(BulkResponse.class, (p, m, a) -> {
            switch (m.getName())
            {
                case "getCollection": return found;
                case "getExceptions": return null;
                case "isPartialResponse": return false;
                case "getStatus": return BulkResponse.STATUS_SUCCESS;
                default: throw unsupported(m);
            }
        });
    }

    private static Object create(Class<?> type, Object name, Object value)
    {
        Item item = new Item();
        item.slots.put("Name", name instanceof InternationalString ? name : text((String) name));
        item.slots.put("Value", value);
        return proxy(type, item);
    }

    /** A registry object: its name, value and the objects added to it, by member name. */
    private static final class Item implements InvocationHandler
    {
        final Map<String, Object> slots = new HashMap<String, Object>();

        @SuppressWarnings("unchecked")
        public Object invoke(Object p, Method m, Object[] a) throws JAXRException
        {
            String name = m.getName();
            switch (name)
            {
                case "getName": case "getValue": case "getExternalURI": case "getClassificationScheme":
                case "getSpecificationObject":
                    return slots.get(name.substring(3));
                case "setSpecificationObject":
                    slots.put(name.substring(3), a[0]);
                    return null;
                case "addService": case "addServiceBinding": case "addSpecificationLink": case "addClassification":
                case "addExternalLink":
                    ((List<Object>) slots.computeIfAbsent(name.substring(3) + "s", k -> new ArrayList<Object>())).add(a[0]);
                    return null;
                case "getServices": case "getServiceBindings": case "getSpecificationLinks": case "getClassifications":
                case "getExternalLinks":
                    return new ArrayList<Object>((List<Object>) slots.getOrDefault(name.substring(3), List.of()));
                case "equals": return p == a[0];
                case "hashCode": return System.identityHashCode(p);
                case "toString": return String.valueOf(((InternationalString) slots.get("Name")).getValue());
                default: throw unsupported(m);
            }
        }
    }

    /** A name in one language: the registry keeps one text for every locale. */
    private static InternationalString text(String value)
    {
        return (InternationalString) proxy(InternationalString.class, (p, m, a) -> {
            if (m.getName().equals("getValue"))
                return value;
            throw unsupported(m);
        });
    }

    private static Object proxy(Class<?> type, InvocationHandler handler)
    {
        return Proxy.newProxyInstance(ConnectionFactoryImpl.class.getClassLoader(), new Class<?>[] { type }, handler);
    }

    private static UnsupportedOperationException unsupported(Method m)
    {
        return new UnsupportedOperationException(m.getDeclaringClass().getSimpleName() + "." + m.getName());
    }
}
