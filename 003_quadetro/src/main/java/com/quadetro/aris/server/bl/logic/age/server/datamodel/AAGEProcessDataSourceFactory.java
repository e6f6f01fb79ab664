/*
 * Chooses the data source implementation: a repository source over a database session, or an XML
 * source over a DOM document.
 */
package com.quadetro.aris.server.bl.logic.age.server.datamodel;

import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;

import org.w3c.dom.Document;

public class AAGEProcessDataSourceFactory
{
    public static IAGEProcessDataSource createRepositorySource(IArisDbSession dbSession)
    {
        return new AAGEProcessRepositoryDataSource(dbSession);
    }

    public static IAGEProcessDataSource createXMLSource(Document doc)
    {
        return new AAGEProcessXMLDataSource(doc);
    }

}
