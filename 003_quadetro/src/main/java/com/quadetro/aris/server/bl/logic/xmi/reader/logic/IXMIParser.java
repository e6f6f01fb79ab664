package com.quadetro.aris.server.bl.logic.xmi.reader.logic;

import com.quadetro.aris.server.bl.logic.xmi.common.xmiitembase.AXmiItemBase;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Diese Schnittstelle wird verwendet um mit dem XML-Dokument zu arbeiten.
 */

public interface IXMIParser {

    /**
     * Liefert alle Elemente mit ihrer Id zurück die in diesem XML-Dokument verwendet werden.
     * <p/>
     * 1. Parametertyp des Maps:<br>
     * - String<br>
     * Inhalt:<br>
     * Der Key ist die Id dieses Elements
     * <p/>
     * 2. Parametertyp des Maps:<br>
     * - HashMap<br>
     * Inhalt:<br>
     * Dieses Element enthält auf 1. Ebene alle Attribute dieses XML-Elements.<br>
     * Der Key ist die Id des Attributs.<br>
     * Der Wert ist der Wert des Attributs als String.<br>
     * Parametertyp auch HashMap: Kindelemente wobei der Wert weitere HashMaps sind.<br>
     * Usw. usw.
     * <p/>
     * Enthält ein Attribut keinen Wert so ist der Wert null.
     *
     * @return Alle Elemente mit ihrer Id in sortierter Reihenfolge
     * @throws AXMIParserException
     */
    public Map getAllElementsWithId() throws AXMIParserException;

    /**
     * Liefert den Wert des Attributs dessen Id mitgegeben wird.
     *
     * @param anElId
     * @param anAttribId
     * @return Der Wert des Attributs oder null wenn dieses keinen Wert hat
     * @throws AXMIParserException
     */
    public String getAttribute(String anElId, String anAttribId) throws AXMIParserException;

    public HashMap getAssociationBehavior(String anElId) throws AXMIParserException;

    public String isInternalTransition(String anElId) throws AXMIParserException;

    /**
     * Liefert alles Elemente zurück die vom Typ anType sind.
     * <p/>
     * Prüft Elemente des Types anType oder vom diesem Abgeleitet sind.
     *
     * @param anType
     * @return Alle Elemente mit ihrer Id in sortierter Reihenfolge
     * @throws AXMIParserException
     */
    public Set getAllofType(String anType) throws AXMIParserException;

    /**
     * Liefert den Namen des Eltern-NameSpace zurück
     *
     * @param anElementId
     * @return Der Name des Eltern-NameSpace
     * @throws AXMIParserException
     */
    public String getParentNameSpace(String anElementId) throws AXMIParserException;

    public String getGrandPaId(String anElementId) throws AXMIParserException;

    /**
     * Liefert die Classe die enthält welche Version des XML-Dokumentes vorliegt
     *
     * @return als Instanz von IDocumentVersion
     * @throws AXMIParserException
     */
    public IDocumentVersion getDocumentVersion() throws AXMIParserException;

    /**
     * Liefert eine Instanz die Hilfsfunktionen für die parserunabhängige Bearbeitung eines XMI bereitstellt.
     *
     * @return als Instanz von AXmiItemBase
     * @throws AXMIParserException
     */
    public AXmiItemBase getXmiItemBase() throws AXMIParserException;


    /**
     * AImportHelper calls containsKey on the result and reads UML_ATTR_BODY and UML_ATTR_LANGUAGE
     * as Strings, so the result must not be null. A missing key counts as empty.
     */
    Map getExpression4Attribute(String anElId, String anAttribute) throws AXMIParserException;

    /**
     * Each element must be a Map whose UML_ATTR_LOWER and UML_ATTR_UPPER values are Strings. The
     * result must not be null. An empty set gives no multiplicity in AImportHelper.
     */
    Set getMultiplicityRanges(String anElId, String anAttribute) throws AXMIParserException;

    /**
     * Liefert die ID des Elements das über die Relation mit anElId verbundenen ist.
     *
     * @param anElId     ID des Haupt-XML-Elements
     * @param aRelatedEl Die zu verfolgende Relation
     * @return Die Id des erkannten XML-Elements
     * @throws AXMIParserException
     */
    String getElementRelation(String anElId, String aRelatedEl) throws AXMIParserException;

    Map getPredefinedTaggedValue(String anElId, String anAttribute) throws AXMIParserException;

    /**
     * Unlike the other lookups, this method declares no AXMIParserException.
     */
    String getDocumentation(String anElId);

    /**
     * Liefert die Position eines Elements.
     *
     * @param anId
     * @param anType
     * @param anProperty
     * @return Die Position
     * @throws com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException
     */
    public int getPosition(String anId, String anType, String anProperty) throws AXMIParserException;

}
