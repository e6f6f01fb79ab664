package com.quadetro.aris.server.bl.logic.xmi.reader.logic;

import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.IInterfaceProvider;

/**
 * Mit Hilfe dieser Schnittstelle wird das zum XML-Dokument passende
 * Handling für die Behandlung des XML-Dokumentenbaum angefordert.
 */

public interface IXMIParserInitializer {

    /**
     * Liefert die Instanz von IXMIParser zurück, deren interne Datenstruktur
     * für das angegebene XMI initialisiert ist.
     *
     * @param anFilename    Die XMI-Datei
     * @param anIntProvider Der IInterfaceProvider
     * @return Instanz des konkreten IXMIParser
     * @throws com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException
     */
    public abstract IXMIParser initializeXMIComponent(String anFilename, IInterfaceProvider anIntProvider) throws AXMIParserException;

}
