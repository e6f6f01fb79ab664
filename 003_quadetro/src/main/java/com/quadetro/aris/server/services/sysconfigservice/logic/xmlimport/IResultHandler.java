/*
 * Exposes the SAX content handler and an untyped iterator over its results.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import java.util.Iterator;

import org.xml.sax.ContentHandler;

public interface IResultHandler {

    ContentHandler getContentHandler();

    Iterator getResultIterator();

}
