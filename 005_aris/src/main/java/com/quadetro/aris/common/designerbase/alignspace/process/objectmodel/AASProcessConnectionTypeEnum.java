package com.quadetro.aris.common.designerbase.alignspace.process.objectmodel;

import com.quadetro.aris.common.designerbase.alignspace.process.builder.AASProcessXMLElement;

/**
 * Landschaft von Verbindungobjekten, die zwischen zwei Spezifikationsobjekten w端hrend der Prozessmodellierung
 * </p>
 * </p>
 * <li>Transition</li> <li>Annotation Flow</li> <li>Message Flow</li>
 */
public enum AASProcessConnectionTypeEnum {

    /**
     * Flussverbindung in der Prozessautomatisierung zwischen aktivierbaren Objekten
     */
    TRANSITION,

    /**
     * Datenfluss in der Prozessautomatisierung zwischen Datenobjekten
     */
    ANNOTATION_FLOW,

    /**
     * Nachrichtenfluss in der Prozessautomatisierung zwischen zwei Participants (zwei verschiedene Prozesse oder zwischen
     * User und Prozess) bzw. Participant und Message (z.B. Prozess erzeugt E-Mail basierte Nachricht,
     * etc.)
     */
    MESSAGE_FLOW;

    /**
     * Each connection type maps to its own XML element, one to one.
     */
    public AASProcessXMLElement belongsToXMLElement() {

        // Every current constant has a case, so the default branch only returns null for a
        // constant added without a matching case.
        switch (this) {
            case TRANSITION:
                return AASProcessXMLElement.TRANSITION;
            case ANNOTATION_FLOW:
                return AASProcessXMLElement.ANNOTATION_FLOW;
            case MESSAGE_FLOW:
                return AASProcessXMLElement.MESSAGE_FLOW;
            default:
                return null;
        }
    }
}
