/*
 * Serves process data from an in-memory DOM document. Only getDocument returns a value; every
 * other accessor throws UnsupportedOperationException, so callers must know which source they hold
 * before asking for a context, languages, database or session.
 */
package com.quadetro.aris.server.bl.logic.age.server.datamodel;

import com.quadetro.aris.common.ARISDB;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGETransformationException;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

import java.util.Set;

import org.w3c.dom.Document;

public class AAGEProcessXMLDataSource implements IAGEProcessDataSource
{
    private final Document m_document;

    /**
     * The document is kept as given; nothing is parsed or copied here.
     */
    public AAGEProcessXMLDataSource(Document doc)
    {
        m_document = doc;
    }

    public IUserObjectManager getUserObjectManager()
    {
        throw new UnsupportedOperationException("Could not use UserObjectManager as data source");
    }

    /**
     * Even the methods declaring AAGETransformationException fail with the unchecked
     * UnsupportedOperationException instead.
     */
    public IArisContext getARISContext() throws AAGETransformationException
    {
        throw new UnsupportedOperationException("Could not create ARIS context form XML data source");
    }

    public Set<ILanguage> getPreferredLanguages() throws AAGETransformationException
    {
        throw new UnsupportedOperationException("Could not get ARIS preferred languages form XML data source");
    }

    public Document getDocument()
    {
        return m_document;
    }

    public ARISDB getDatabase()
    {
        throw new UnsupportedOperationException("Could not get ARIS DB form XML data source");
    }

    public IArisDbSession getDBSession()
    {
        throw new UnsupportedOperationException("Could not get ARIS DB session form XML data source");
    }
}
