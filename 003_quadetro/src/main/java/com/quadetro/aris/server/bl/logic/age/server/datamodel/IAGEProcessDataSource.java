/*
 * Abstracts where process data comes from, a database session or an XML document.
 * AAGEProcessRepositoryDataSource and AAGEProcessXMLDataSource each throw
 * UnsupportedOperationException for the accessors they cannot serve.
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

public interface IAGEProcessDataSource
{
    IUserObjectManager getUserObjectManager();

    Document getDocument();

    ARISDB getDatabase();

    IArisDbSession getDBSession();

    IArisContext getARISContext() throws AAGETransformationException;

    Set<ILanguage> getPreferredLanguages() throws AAGETransformationException;

}
