/*
 * Adapts a BPELContext to the WSDL import environment for importing one WSDL file into a given
 * group. Locale, session and the ARIS and UML environments come from the BPELContext, while the
 * group, file and URI are fixed at construction. While the importer runs, it reports the OIDs of
 * the messages, port types, services and partner link types it creates into four sets. It also
 * registers each parsed definition under its URL and each definition's UML component under the
 * definition. The getters hand back these live collections, so the caller reads what the import
 * gathered after it finishes.
 */
package com.quadetro.aris.server.bl.logic.bpel.wsdl;

import com.quadetro.aris.common.IWritableProgressWithResult;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.bl.common.UMLArisContext;
import com.quadetro.aris.server.bl.logic.bpel.aris.BPELContext;
import com.quadetro.aris.server.bl.logic.bpel.properties.BpelResourceBundle;
import com.quadetro.aris.server.bl.logic.soadesigner.soaom.SOAServerEnvironmentImpl;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportEnvironment;
import com.quadetro.aris.server.umlaris.arisom.ArisOmEnvironment;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.wsdl.Definition;

final class WsdlImportEnvironmentImpl implements WsdlImportEnvironment
{
    private final BPELContext arisContext;
    private final IGroup group;
    private final File wsdlFile;
    private final String uri;
    /**
     * OIDs reported through addServiceOID; as a HashSet, adding an OID equal to one already
     * present leaves a single entry, and the same holds for the next three sets.
     */
    private final HashSet wsdlServices;
    private final HashSet wsdlMessages;
    private final HashSet wsdlPortTypes;
    private final HashSet wsdlPartnerLinkTypes;
    /**
     * Parsed definitions keyed by URL; a second put for the same URL replaces the earlier
     * definition.
     */
    private final Map<String, Definition> wsdlDefinitions;
    /**
     * Keyed by the Definition object with its UML component as value, the reverse of the parameter
     * order of addWsdlUmlDefinition.
     */
    private final Map<Definition, IUmlComponent> wsdlUmlDefinitions;

    /**
     * Created once so every getProgress call returns the same instance, keeping progress written
     * during the import visible to any later caller.
     */
    private final ProgressImpl progressImpl;
    private final SOAServerEnvironmentImpl soaEnvironment;

    WsdlImportEnvironmentImpl(
        BPELContext arisContext, SOAServerEnvironmentImpl soaEnvironment, IGroup group, File wsdlFile, String uri
    )
    {
        this.arisContext = arisContext;
        this.group = group;
        this.wsdlFile = wsdlFile;
        this.uri = uri;
        this.wsdlServices = new HashSet();
        this.wsdlMessages = new HashSet();
        this.wsdlPortTypes = new HashSet();
        this.wsdlPartnerLinkTypes = new HashSet();
        this.wsdlDefinitions = new HashMap();
        this.wsdlUmlDefinitions = new HashMap();
        this.progressImpl = new ProgressImpl();
        this.soaEnvironment = soaEnvironment;
    }

    public Locale getGuiLocale()
    {
        return this.arisContext.getGuiLocale();
    }

    /**
     * Builds a new one-element list on each call, pairing the file with its URI, so a caller
     * changing the list does not affect this environment.
     */
    public List getWsdlFiles()
    {
        java.util.ArrayList list = new java.util.ArrayList();
        list.add(new WsdlImportEnvironment.WsdlFile(this.wsdlFile, this.uri));
        return list;
    }

    public IArisContext getContext()
    {
        return this.arisContext.getContext();
    }

    public IGroup getGroup()
    {
        return this.group;
    }

    public boolean getSearchGlobal()
    {
        return false;
    }

    public ArisOmEnvironment getArisEnvironment()
    {
        return this.arisContext.getArisUmlEnvironment();
    }

    public UmlRuntimeEnvironment getUmlRuntimeEnvironment()
    {
        return this.arisContext.getUmlRuntimeEnvironment();
    }

    public void addMessage(AMsgLevel level, String message)
    {
    }

    public Collection getMessages()
    {
        return null;
    }

    public void addApplicationSystemTypeOID(IOID IOID)
    {
    }

    /**
     * The parameter name serviceToBeDerived stands as written, but the OID goes into the message
     * set read by getWsdlMessages.
     */
    public void addMessageOID(IOID serviceToBeDerived)
    {
        this.wsdlMessages.add(serviceToBeDerived);
    }

    public void addPortTypeOID(IOID oid)
    {
        this.wsdlPortTypes.add(oid);
    }

    public void addServiceOID(IOID oid)
    {
        this.wsdlServices.add(oid);
    }

    public void addPartnerLinkTypeOID(IOID oid)
    {
        this.wsdlPartnerLinkTypes.add(oid);
    }

    /**
     * Returns the live map rather than a copy, so entries added later by addWsdlUmlDefinition show
     * up through a reference fetched earlier.
     */
    public Map getWsdlUmlDefinitions()
    {
        return this.wsdlUmlDefinitions;
    }

    public void addBindingOID(IOID oid)
    {
    }

    public void addDefinitionOID(IOID IOID)
    {
    }

    public void addWsdlDefinition(String url, javax.wsdl.Definition definition)
    {
        this.wsdlDefinitions.put(url, definition);
    }

    /**
     * If the same Definition instance is added twice, the second component replaces the first.
     */
    public void addWsdlUmlDefinition(IUmlComponent wsdlClass, javax.wsdl.Definition definition)
    {
        this.wsdlUmlDefinitions.put(definition, wsdlClass);
    }

    public IObjDef getServiceType()
    {
        return null;
    }

    public List<IObjDef> getSoftwareServiceTypes()
    {
        return null;
    }

    public Map getWsdlDefinitions()
    {
        return this.wsdlDefinitions;
    }

    public void addSoftwareServiceType(IObjDef def)
    {
    }

    public void setSoftwareServiceTypes(List<IObjDef> l)
    {
    }

    public IWritableProgressWithResult getProgress()
    {
        return progressImpl;
    }

    /**
     * Looks the bundle up again for the current GUI locale on every call instead of caching it.
     */
    public IResourceBundle getResourceBundle()
    {
        return BpelResourceBundle.getBundle(this.arisContext.getGuiLocale());
    }

    public void checkAbortion()
    {
    }

    public void setProgressMessage(String message)
    {
    }

    public ISession getSession()
    {
        return this.arisContext.getSession();
    }

    /**
     * Returns the BPELContext itself, which serves as the UMLArisContext.
     */
    public UMLArisContext getUmlArisContext()
    {
        return this.arisContext;
    }

    public boolean tagElementsAsImported()
    {
        return true;
    }

    /**
     * The empty map is immutable, so a caller trying to put into it gets an
     * UnsupportedOperationException.
     */
    public Map<String, XSDSchema> getXsdSchemas()
    {
        return java.util.Collections.EMPTY_MAP;
    }

    public java.util.List<XSDSchema> getInlineXsdSchemas()
    {
        return java.util.Collections.emptyList();
    }

    /**
     * This getter and the next three return the live sets filled by the matching add methods, not
     * snapshots.
     */
    public Collection getWsdlServices()
    {
        return this.wsdlServices;
    }

    public Collection getWsdlMessages()
    {
        return this.wsdlMessages;
    }

    public Collection getWsdlPortTypes()
    {
        return this.wsdlPortTypes;
    }
    public Collection getWsdlPartnerLinkTypes()
    {
        return this.wsdlPartnerLinkTypes;
    }

    public SOAServerEnvironmentImpl getSOAEnvironment()
    {
        return this.soaEnvironment;
    }
    public void dispose()
    {
    }
}
