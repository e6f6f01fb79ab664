/*
 * Reads a UDDI registry through JAXR and groups service description URIs by the name of the
 * providing organization. readRegistry opens a connection configured from the profile and runs two
 * queries: first it finds the concepts classified as "wsdlSpec" in the "uddi-org:types" scheme,
 * then, for each concept, the organizations that reference it as a specification. Each
 * organization name is mapped to the external link URIs of the concepts it references. No
 * exception leaves readRegistry; it is stored for getLastError, and the connection is closed in
 * every case.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs;

import com.quadetro.aris.client.components.oracle.config.ConnectionProfile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.xml.registry.BulkResponse;
import javax.xml.registry.BusinessLifeCycleManager;
import javax.xml.registry.BusinessQueryManager;
import javax.xml.registry.Connection;
import javax.xml.registry.ConnectionFactory;
import javax.xml.registry.JAXRException;
import javax.xml.registry.RegistryService;
import javax.xml.registry.infomodel.Classification;
import javax.xml.registry.infomodel.ClassificationScheme;
import javax.xml.registry.infomodel.Concept;
import javax.xml.registry.infomodel.ExternalIdentifier;
import javax.xml.registry.infomodel.ExternalLink;
import javax.xml.registry.infomodel.Organization;

/**
 * Allows to read textual information about services and the hosting
 * service providers from a UDDI registry.
 */
public final class UddiRegistryAccess {

    /**
     * Supplies both the authentication settings and the registry query URL used by
     * createConnection.
     */
    private final ConnectionProfile profile;

    /**
     * Starts as an empty map, so getResult returns an empty map rather than null before any read;
     * it is replaced as a whole only when a query completes.
     */
    private Map<String, Set<String>> result;
    private Exception lastError;

    public UddiRegistryAccess(ConnectionProfile connectionProfile) {
        profile = connectionProfile;
        this.result = new HashMap<String, Set<String>>();
        lastError = null;
    }

    /**
     * The map has as key the name of a provider. The value is a set of
     * informations about services offered by that provider.
     */
    public final Map<String, Set<String>> getResult() {
        return result;
    }

    /**
     * returns the last error in case readRegistry failed, null otherwise.
     */
    public final Exception getLastError() {
        return lastError;
    }

    /**
     * Callers must check getLastError after this call, because failures are caught; a failed read
     * leaves the previous result in place, which is the initial empty map if no read has
     * succeeded.
     */
    public final void readRegistry() {
        Connection connection = null;
        try {
            // If this throws, connection stays null and the finally block's closeConnection does
            // nothing.
            connection = createConnection(profile);
            result = queryServices(connection);
        } catch (Exception e) {
            lastError = e;
        } finally {
            closeConnection(connection);
        }
    }

    private static Connection createConnection(ConnectionProfile profile) throws Exception {
        // Authentication is configured from the profile before the factory creates any connection.
        MyAuthenticator.setAuthenticator(profile);
        String urlToUddi = profile.getUrlToUddi();

        Properties props = new Properties();
        // Only the query manager URL is set, and this class issues only find queries against it.
        props.setProperty("javax.xml.registry.queryManagerURL", urlToUddi);
        props.setProperty("javax.xml.registry.factoryClass",
                "com.sun.xml.registry.uddi.ConnectionFactoryImpl");
        ConnectionFactory cf = ConnectionFactory.newInstance();
        cf.setProperties(props);
        return cf.createConnection();
    }

    /**
     * Any Throwable from close is swallowed, so a close failure cannot replace the error already
     * stored by readRegistry or escape from it.
     */
    private static void closeConnection(Connection connection) {
        try {
            if (connection != null) {
                connection.close();
            }
        } catch (Throwable thr) {
            // ignored
        }
    }

    private static Map<String, Set<String>> queryServices(Connection connection) throws JAXRException {
        RegistryService rs = connection.getRegistryService();
        BusinessQueryManager bqm = rs.getBusinessQueryManager();
        BusinessLifeCycleManager  lcm = rs.getBusinessLifeCycleManager();
        // The concepts are looked up first because each one is used as a specification filter in
        // the organization lookups.
        return getServices(bqm, getConncepts(bqm, lcm));
    }

    private static Map<String, Set<String>> getServices(
        BusinessQueryManager bqm,
        Collection<Concept> wsdlSpecConcepts) throws JAXRException {

        Map<String, Set<String>> result = new HashMap<String, Set<String>>();
        // An absent concept collection yields an empty map rather than an exception.
        if (wsdlSpecConcepts == null) {
            return result;
        }

        // Example: if concept C has links L1 and L2 and organizations A and B reference C, the map
        // becomes A={L1,L2} and B={L1,L2}. A URI reached through several concepts is stored once
        // because the values are sets.
        for (Concept c : wsdlSpecConcepts) {
            Collection<Organization> providers = getOrganizations(bqm, c);
            for (Organization o : providers) {
                String providerName = getOrganizationName(o);
                // Organizations that have no name in either the default locale or English are left
                // out of the result.
                if (providerName == null) {
                    continue;
                }
                // The URIs come from the concept's links, not the organization's, so every
                // organization that references the same concept receives the same URIs.
                Collection<ExternalLink> links = c.getExternalLinks();
                Collection<String> serviceDescriptions = getExternalURIs(links);
                addToResultMap(providerName, serviceDescriptions, result);
            }
        }
        return result;
    }

    /**
     * Each link's URI is added exactly as returned, and list order follows the link collection.
     */
    private static Collection<String> getExternalURIs(Collection<ExternalLink> links) throws JAXRException {
        Collection<String> result = new ArrayList<String>();
        for (ExternalLink el : links) {
            String desc = el.getExternalURI();
            result.add(desc);
        }
        return result;
    }

    private static void addToResultMap(
        String providerName,
        Collection<String> serviceDescriptions,
        Map<String, Set<String>> result) {
        // Creates the provider's set on first use; later calls for the same name merge into it.
        Set<String> serviceSet = result.get(providerName);
        if (serviceSet == null) {
            serviceSet = new HashSet<String>();
            result.put(providerName, serviceSet);
        }
        serviceSet.addAll(serviceDescriptions);
    }

    private static String getOrganizationName(Organization o) throws JAXRException {
        // Tries the value for the default locale first and falls back to the English value only
        // when that is null.
        String providerName = o.getName().getValue();
        if (providerName == null) {
            providerName = o.getName().getValue(Locale.ENGLISH);
        }
        return providerName;
    }

    private static Collection<Organization> getOrganizations(BusinessQueryManager bqm, Concept c)
        throws JAXRException {
        // A null criterion means no restriction, so the specification list holding only concept c
        // is the sole filter.
        Collection<String> findQualifiers = null;
        Collection<String> namePatterns = null;
        Collection<Classification> classifications = null;
        Collection<Concept> specifications = new ArrayList<Concept>();
        specifications.add(c);
        Collection<ExternalIdentifier> externalIdentifiers = null;
        Collection<ExternalLink> externalLinks = null;
        BulkResponse res = bqm.findOrganizations(findQualifiers, namePatterns,
            classifications, specifications, externalIdentifiers, externalLinks);
        return res.getCollection();
    }

    private static Collection<Concept> getConncepts(BusinessQueryManager bqm, BusinessLifeCycleManager lcm)
        throws JAXRException {
        Collection<String> qualifiers = new ArrayList<String>();
        // Asks the registry to return the concepts sorted by name in ascending order.
        qualifiers.add("sortByNameAsc");
        Collection<String> namePatterns = null;
        ClassificationScheme cs = bqm.findClassificationSchemeByName(null,
                "uddi-org:types");
        // Builds a classification locally to serve as the query criterion; it is only passed to
        // findConcepts and is not saved to the registry.
        Classification classification = lcm.createClassification(cs,
                "wsdlSpec", "wsdlSpec");
        Collection<Classification> classifications = new ArrayList<Classification>();
        classifications.add(classification);
        Collection<ExternalIdentifier> externalIdentifiers = null;
        Collection<ExternalLink> externalLinks = null;
        return bqm.findConcepts(qualifiers, namePatterns, classifications,
                externalIdentifiers, externalLinks).getCollection();
    }

    @SuppressWarnings("unused")
    private static void dumpResult(Map<String, Set<String>> result) {
        for (Map.Entry<String, Set<String>> e : result.entrySet()) {
            String providerName = e.getKey();
            System.out.println(providerName);
            Set<String> services = e.getValue();
            for (String s : services) {
                System.out.println("  " + s);
            }
            System.out.println();
        }
    }
}
