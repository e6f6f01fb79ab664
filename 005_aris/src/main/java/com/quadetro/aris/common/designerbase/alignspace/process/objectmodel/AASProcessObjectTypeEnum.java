package com.quadetro.aris.common.designerbase.alignspace.process.objectmodel;

import com.quadetro.aris.common.designerbase.alignspace.process.builder.AASProcessXMLElement;

/**
 * Definiert alle Objekttypstringdefinitionen für das XML Element von Objekten im Prozessmodell in Anlehnung an das
 * webMethods XML Schema</p>
 * </p>
 * Derzeit werden Objekte entsprechend der Hierarchie berücksichtigt, z.B<br/>
 * <li>die mögliche Nutzung von Prozess/Participants
 * <li>mögliche Schrittpositionen (inkl. Notiz, etc.)
 * </p>
 * Defaultmässig wird immer vom allgemeinen Typ ausgegangen, z.B. bei nicht verfügbarem ARIS Makro für den speziellen
 * Prozesstyp</p>
 * 
 * 
 */
public enum AASProcessObjectTypeEnum {

    /**
     * Definiert ein Poolobjekt im Swimlane-basierten Registermodel
     */
    POOL,

    /**
     * Definiert einen Knoten zum Nachschlagen bzw. Hinweis auf einen Kollektiven ("ganzen") Subprozess
     */
    SUBPROCESS_COLL,

    /**
     * Definiert einen expandierten Subprozess (Laneknoten, etc.)
     */
    SUBPROCESS_EXP,

    /**
     * Definiert einen Lanknoten für den Prozess
     */
    LANE,

    /**
     * Definiert eine Notiznode in einem Prozess
     */
    NOTE,

    /**
     * definiert einen allgemeinen Invoke Schritt
     */
    INVOKE_STEP,

    /**
     * definiert einen Empfangsschritt in einem Prozess (z.B. DON Schritt)
     */
    RECEIVE_STEP,

    /**
     * definiert einen Empfangsschritt in einem Prozess der nicht als Startschritt dienen kann (z.B. DON Schritt)
     */
    RECEIVE_STEP_NON_STARTING,

    /**
     * definiert einen Antwortschritt im Prozess
     */
    REPLY_STEP,

    /**
     * definiert einen Publikationsschritt in einem Prozess
     */
    PUBLISH_STEP,

    /**
     * definiert einen Konnektor- bzw. Verbindungsschritt in einem Prozess (XOR, OR, AND connection)
     */
    GATEWAY_STEP,

    /**
     * definiert einen expliziten Terminierungsschritt für einen Prozess
     */
    TERMINATE_STEP,

    /**
     * definiert ein Annotationsnodeobjekt für einen Notizschritt, z.B. auch für ein angehängtes Datenobjekt
     */
    ANNOTATION_NODE,

    /**
     * invokes a user task ("Aufgabe")
     */
    TASK,

    /**
     * invokes a rule ("Regel")
     */
    RULE,

    /**
     * invokes an isService service ("IS-Service")
     */
    IS_SERVICE,

    /**
     * invokes an webService service
     */
    WEB_SERVICE,
    /**
     * This defines a receive step shape which is connected to a reply step shape.
     */
    REPLY_STEP_END,
    /**
     * This defines a publish step including an end event.
     */
    PUBLISH_STEP_END;

    /**
     * Returns true for all step types (reply, receive, gateway, terminate, publish and invoke steps)
     * 
     * @return
     */
    public boolean isStepType() {

        // This includes the invoke variants TASK, RULE, IS_SERVICE and WEB_SERVICE, as well as the
        // END variants. POOL, both subprocess kinds, LANE, NOTE and ANNOTATION_NODE are not steps.
        switch (this) {
            case REPLY_STEP:
            case REPLY_STEP_END:
            case RECEIVE_STEP:
            case RECEIVE_STEP_NON_STARTING:
            case GATEWAY_STEP:
            case TERMINATE_STEP:
            case PUBLISH_STEP:
            case PUBLISH_STEP_END:
            case INVOKE_STEP:
            case TASK:
            case RULE:
            case IS_SERVICE:
            case WEB_SERVICE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Several constants share one element: REPLY_STEP_END is written as RECEIVE_STEP,
     * PUBLISH_STEP_END as PUBLISH_STEP, all invoke variants as INVOKE_STEP, and both subprocess
     * kinds as CONTAINER. So the element alone cannot recover the constant. Every current constant
     * has a case; null is only for new ones.
     */
    public AASProcessXMLElement belongsToXMLElement() {

        switch (this) {
            case REPLY_STEP:
                return AASProcessXMLElement.REPLY_STEP;
            case REPLY_STEP_END:
                return AASProcessXMLElement.RECEIVE_STEP;
            case RECEIVE_STEP:
                return AASProcessXMLElement.RECEIVE_STEP;
            case RECEIVE_STEP_NON_STARTING:
                return AASProcessXMLElement.RECEIVE_STEP;
            case GATEWAY_STEP:
                return AASProcessXMLElement.GATEWAY_STEP;
            case TERMINATE_STEP:
                return AASProcessXMLElement.TERMINATE_STEP;
            case PUBLISH_STEP:
                return AASProcessXMLElement.PUBLISH_STEP;
            case PUBLISH_STEP_END:
                return AASProcessXMLElement.PUBLISH_STEP;
            case INVOKE_STEP:
                return AASProcessXMLElement.INVOKE_STEP;
            case TASK:
                return AASProcessXMLElement.INVOKE_STEP;
            case RULE:
                return AASProcessXMLElement.INVOKE_STEP;
            case IS_SERVICE:
                return AASProcessXMLElement.INVOKE_STEP;
            case WEB_SERVICE:
                return AASProcessXMLElement.INVOKE_STEP;
            case POOL:
                return AASProcessXMLElement.POOL;
            case SUBPROCESS_COLL:
                return AASProcessXMLElement.CONTAINER;
            case SUBPROCESS_EXP:
                return AASProcessXMLElement.CONTAINER;
            case LANE:
                return AASProcessXMLElement.LANE;
            case NOTE:
                return AASProcessXMLElement.NOTE;
            case ANNOTATION_NODE:
                return AASProcessXMLElement.ANNOTATION_NODE;
            default:
                return null;
        }
    }

    /**
     * This is non-null exactly for the constants where isInvokeStep() is true. It is what tells
     * apart the variants that share the INVOKE_STEP element, so keep both switches in sync.
     */
    public AASProcessXMLElement invokeStepSubTypeXMLAttribute() {

        switch (this) {
            case INVOKE_STEP:
                return AASProcessXMLElement.INVOKE_TYPE_EMPTY;
            case TASK:
                return AASProcessXMLElement.INVOKE_TYPE_TASK;
            case RULE:
                return AASProcessXMLElement.INVOKE_TYPE_RULE;
            case IS_SERVICE:
                return AASProcessXMLElement.INVOKE_TYPE_ISSERVICE;
            case WEB_SERVICE:
                return AASProcessXMLElement.INVOKE_TYPE_WEBSERVICE;
            default:
                return null;
        }
    }

    /**
     * This is a subset of isStepType(), and the constants that map to the INVOKE_STEP element.
     */
    public boolean isInvokeStep() {
        switch (this) {
            case INVOKE_STEP:
            case TASK:
            case RULE:
            case IS_SERVICE:
            case WEB_SERVICE:
                return true;
            default:
                return false;
        }
    }
}
