/*
 * Adapts a BPELContext to the XML schema import environment for a single schema file. The file and
 * its URL are wrapped once in a SchemaDocument, and every document query answers from that one
 * instance. Locale, session and the ARIS and UML environments come from the BPELContext.
 * addMessage keeps just the latest message text for getLastMessage. getProgress creates a new
 * progress object on each call, so progress written through one returned object is not seen
 * through the next.
 */
package com.quadetro.aris.server.bl.logic.bpel.wsdl;

import com.quadetro.aris.common.ADefaultProgressWithResult;
import com.quadetro.aris.common.IWritableProgressWithResult;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.bl.common.UMLArisContext;
import com.quadetro.aris.server.bl.logic.bpel.aris.BPELContext;
import com.quadetro.aris.server.bl.logic.soadesigner.soaom.SOAServerEnvironmentImpl;
import com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaImportEnvironment;
import com.quadetro.aris.server.umlaris.arisom.ArisOmEnvironment;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

final class XMLSchemaImportEnvironmentImpl implements XMLSchemaImportEnvironment
{
    private final BPELContext arisContext;
    private final IGroup group;
    /**
     * The one document this environment serves; getAllSchemaDocuments, getSchemaURLs and
     * getSchemaDocument all read this same instance.
     */
    private final SchemaDocument schemaDocument;

    /**
     * Holds just the text of the most recent addMessage call; each new message overwrites the
     * previous one.
     */
    private String strLastMessage = "";
    private final SOAServerEnvironmentImpl soaEnvironment;

    XMLSchemaImportEnvironmentImpl(
        BPELContext arisContext, SOAServerEnvironmentImpl soaEnvironment, IGroup group, File file, String strWSDLURL
    )
    {
        this.arisContext = arisContext;
        this.soaEnvironment = soaEnvironment;
        this.group = group;
        this.schemaDocument = new SchemaDocument(strWSDLURL, "", "", file);
    }

    public Locale getGuiLocale()
    {
        return this.arisContext.getGuiLocale();
    }

    public IArisContext getContext()
    {
        return this.arisContext.getContext();
    }

    public IResourceBundle getResourceBundle()
    {
        return null;
    }

    public IGroup getGroup()
    {
        return this.group;
    }

    public boolean getSearchGlobal()
    {
        return false;
    }

    /**
     * Reaches the session through the wrapped IArisContext rather than asking the BPELContext
     * directly.
     */
    public ISession getSession()
    {
        return this.arisContext.getContext().getSession();
    }

    public UMLArisContext getUmlArisContext()
    {
        return this.arisContext;
    }

    public ArisOmEnvironment getArisEnvironment()
    {
        return this.arisContext.getArisUmlEnvironment();
    }

    public UmlRuntimeEnvironment getUmlRuntimeEnvironment()
    {
        return this.arisContext.getUmlRuntimeEnvironment();
    }

    /**
     * A fresh object on every call, so the caller must keep the returned instance to read back
     * what was written to it.
     */
    public IWritableProgressWithResult getProgress()
    {
        return new ADefaultProgressWithResult();
    }

    /**
     * Builds a new one-element list per call, so callers may modify it without touching the stored
     * document.
     */
    public Collection getAllSchemaDocuments()
    {
        java.util.ArrayList<SchemaDocument> col = new java.util.ArrayList<SchemaDocument>();
        col.add(this.schemaDocument);
        return col;
    }

    public List getSchemaURLs()
    {
        java.util.ArrayList<String> col = new java.util.ArrayList<String>();
        col.add(schemaDocument.getLocationURL());
        return col;
    }

    /**
     * Uses an exact string comparison, so a URL differing only in case or by a trailing slash
     * returns null, as does a null argument.
     */
    public SchemaDocument getSchemaDocument(String locationURL)
    {
        if (schemaDocument.getLocationURL().equals(locationURL))
        {
            return schemaDocument;
        }
        return null;
    }

    /**
     * The level is not stored; only the message text is kept, for getLastMessage.
     */
    public void addMessage(AMsgLevel level, String message)
    {
        strLastMessage = message;
    }

    public Collection getMessages()
    {
        return null;
    }

    public void addSchemaOID(IOID schemaOID)
    {
    }

    /**
     * Returns an immutable empty list, so callers cannot add OIDs to the result.
     */
    public List getSchemaOIDs()
    {
        return java.util.Collections.emptyList();
    }

    public boolean schemaDataReaderChecked()
    {
        return false;
    }

    public void setSchemaDataReaderChecked(boolean rebuildSchemaDataReader)
    {
    }

    public String getLastMessage()
    {
        return strLastMessage;
    }

    public void checkAbortion()
    {
    }

    public void setProgressMessage(String message)
    {
    }

    public SOAServerEnvironmentImpl getSOAEnvironment()
    {
        return this.soaEnvironment;
    }

    public void dispose()
    {
    }
}
