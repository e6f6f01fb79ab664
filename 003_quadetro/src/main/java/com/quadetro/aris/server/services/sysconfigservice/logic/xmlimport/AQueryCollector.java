/*
 * Defines a collector that only hands its SAX content handler to AAbstractCollector and adds no
 * state or behaviour of its own.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import com.quadetro.aris.server.services.sysconfigservice.logic.IImExportTags;

import org.xml.sax.ContentHandler;

final class AQueryCollector extends AAbstractCollector  implements IImExportTags {
    
    AQueryCollector(ContentHandler hdl) {
        super(hdl);
    }
    
}
