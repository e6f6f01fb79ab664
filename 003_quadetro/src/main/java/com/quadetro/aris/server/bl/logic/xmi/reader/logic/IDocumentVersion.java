package com.quadetro.aris.server.bl.logic.xmi.reader.logic;

/**
 * Über diese Klasse wird die Version des XML-Dokuments abgefragt
 */

public interface IDocumentVersion {
    /**
     * XMI versions use the low byte and UML versions the second byte, so one of each can be OR-ed
     * together. For example, XMI 1.2 with UML 1.4 gives 0x0202.
     */
    public static final int XMI_VERSION_11 = 0x0001;
    public static final int XMI_VERSION_12 = 0x0002;
    public static final int UML_VERSION_13 = 0x0100;
    public static final int UML_VERSION_14 = 0x0200;
    public static final int UML_VERSION_15 = 0x0400;

    /**
     * Liefert die verwendete XMI-Version zurück
     *
     * @return Die XMI-Version
     */
    public int getXMIVersion();

    /**
     * Liefert die verwendete UML-Version zurück
     *
     * @return Die UML-Version
     */
    public int getUMLVersion();

    /**
     * Liefert eine beliebige Kombination aus XMI und UML
     *
     * @return Die Kombination aus XMI und UML
     */
    public int getXmiUmlVersion();
}
