package com.quadetro.aris.server.bl.logic.wsdlimport.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IObjDef;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.wsdl.Definition;

/**
 * Required environment to import a WSDL model within ARIS's transaction model.<br>
 */
public interface WsdlImportEnvironment extends EnvironmentBase {

    /**
     * Pairs a local file with the target URI it belongs to. It has no setters, so both values are
     * fixed at construction and either may be null.
     */
    public final class WsdlFile {

        private File file = null;
        private String uri = null;

        /**
         * Creates a wrapper class for a WSDL file including its target URI.
         * 
         * @param file the file
         * @param uri the target URI
         */
        public WsdlFile(File file, String uri) {
            this.file = file;
            this.uri = uri;
        }

        /**
         * @return the file
         */
        public File getFile() {
            return file;
        }

        /**
         * @return the target URI of the file
         */
        public String getURI() {
            return uri;
        }

    }

    /**
     * @return a list of all the WSDL files to be imported
     */
    List getWsdlFiles();

    /**
     * @return the group into which the model has to be imported
     */
    IGroup getGroup();

    /**
     * @return the list of types of the software service in which the models are to created
     */
    List<IObjDef> getSoftwareServiceTypes();

    /**
     * Adds one type. setSoftwareServiceTypes replaces the whole list instead.
     */
    void addSoftwareServiceType(IObjDef type);

    /**
     * Replaces every type added so far through addSoftwareServiceType.
     */
    void setSoftwareServiceTypes(List<IObjDef> serviceTypes);

    IObjDef getServiceType();

    /**
     * @return true if a global search for artifacts in the database is to be used
     */
    boolean getSearchGlobal();

    /**
     * Adds the OID of an ARIS message object to the environment.
     * 
     * @param oid the OID to add
     */
    void addMessageOID(IOID oid);

    /**
     * Adds the OID of an ARIS port type object to the environment.
     * 
     * @param oid the OID to add
     */
    void addPortTypeOID(IOID oid);

    /**
     * Adds the OID of an ARIS binding object to the environment.
     * 
     * @param oid the OID to add
     */
    void addBindingOID(IOID oid);

    /**
     * Adds the OID of an ARIS definition object to the environment.
     * 
     * @param oid the OID to add
     */
    void addDefinitionOID(IOID oid);

    /**
     * Adds the OID of an ARIS service object to the environment.
     * 
     * @param oid the OID to add
     */
    void addServiceOID(IOID oid);

    /**
     * Adds the OID of an ARIS partner link type object to the environment.
     * 
     * @param oid the OID to add
     */
    void addPartnerLinkTypeOID(IOID oid);

    boolean tagElementsAsImported();

    /**
     * @param umlComponent the UML element belonging to the WSDL definition
     * @param definition the parsed WSDL element tree
     */
    void addWsdlUmlDefinition(IUmlComponent umlComponent, Definition definition);

    /**
     * @param recommendedName the name recommended for the model in the import database
     * @param definition the parsed WSDL element tree
     */
    void addWsdlDefinition(String recommendedName, Definition definition);

    /**
     * After successful import, this method will return all successfully imported WSDL definitions such that the
     * definitions can be enriched with further information.<br>
     * Value type : <code>Definition</code>
     * 
     * @return the collection of imported definitions.
     */
    Map getWsdlDefinitions();

    /**
     * Holds what addWsdlUmlDefinition registered, as the counterpart of getWsdlDefinitions for UML
     * components.
     */
    Map getWsdlUmlDefinitions();

    /**
     * Schemas that have their own string key.
     */
    Map<String, XSDSchema> getXsdSchemas();

    /**
     * Schemas embedded inside documents. They are kept as a list because they have no key of their
     * own.
     */
    List<XSDSchema> getInlineXsdSchemas();
}
