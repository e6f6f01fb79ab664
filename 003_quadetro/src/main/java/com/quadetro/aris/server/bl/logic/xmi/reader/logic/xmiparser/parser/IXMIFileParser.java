package com.quadetro.aris.server.bl.logic.xmi.reader.logic.xmiparser.parser;

import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * Implementations answer queries on one parsed XMI document. Elements are addressed either by id
 * (sElementId) or by tag name (sElementName). getChildren, getParentId and getGrandpaId take an
 * id, while getAllElements, getAttributes and getAttribute take a name, so the two kinds of key
 * must not be swapped. Collections come back as raw Set, Map or ArrayList; their element types are
 * given only in the method comments, so callers cast. Every method declares AXMIParserException.
 * The three-argument getElementIds additionally requires sSearchStr to occur in the tag, while the
 * two-argument form applies the event blacklist rule. getAttributesInChildsDepth4 walks
 * sElementName and then sChild1 to sChild4 top down, and collects the requested attributes from
 * nodes at depth 4.
 */
public interface IXMIFileParser
{

	/**************************************************************************/

	/************************** Wichtige Anmerkungen **************************/

	/**************************************************************************/
	
	// Alle XML-Objekte sind Objekte vom Typ - org.jdom.Element.
	// Diese sind Bestandteil einer Baumstruktur.
		
	// Jedem Knoten (Element) ist ein Namen (z.B. action), ein Typ (ELEMENT) und ein Wert
	// zugeordnet, z.B.
	//  <action>Action_1</action>
	// Das Element action hat den (Knoten-)Namen action und den Wert Action_1
	// Der Wert vom Knoten Action_1 ist gerade seine Information bzw. hier sein textueller Name.
	// Das heisst der Wert ist nicht Action_1 und der Name ist nicht action, der (Knoten-)Getype 
	// ist dabei auf Element gesetzt.
	// 
	// Wir erhalten i.A. entweder Objekte (hier Elemente) oder Sets (Liste/Collections) mit Objekten. 
	
	// Poste: In Jena (Rdf) z.B. ist es anders, da ist der String action als Identifier.
	
	// Die allgemeine Struktur eines XML-Files
	// <?xml version="1.0" encoding="UTF-8"?>
	//	<xmi.1.2.1>
	//		<apm......>
	//			<apm.....>
	//				.
	//				.
	//				.
	//			</apm....>
	//		</apm....>
	//	</xmi.1.2.1>	
	// 
	//	Ein Element ist also mittels eines (Knoten-)Namens identifiziert (z.B. action).
	//  jedes Element bzw. Knoten hat geordnete Kinder (Element 1. Ordnung) ist blatt; 
	//  Element 2. Ordnung ist Kind des Elementes 1. Ordnung und ist blatt etc.
    
    /**
	* liefert einen Set mit den Kindern eines Elementes
	* @param sElementId der Schluessel des Elementes 
	* @return einen Set mit den Kindernelementen
	*/
    public Set getChildren(String sElementId) throws AXMIParserException;


	/**
	* 	liefert einen Set mit den Kindern eines Elementes nach einem gewissen Namen
	* @param sElementId der Schluessel des Elementes
	* @param sChildName der Name des Kindelements
	* @return einen Set mit den Kindern des gewuenschten Typs  
	*/
    public Set getChildren(String sElementId, String sChildName) throws AXMIParserException;


	/**
	* liefert den Wert eines Elementes
	* @param sElementId der Id des Elementes dessen Wert gesucht ist
	* @return den Wert des Elementes
	* @throws AXMIParserException 
	*/
    public String getElementValue(String sElementId) throws AXMIParserException;
    

    /**
	* liefert den Wert eines Elementes nach einem gewissen Typ (z.B. id, name)
	* @param sElementId der Id des Elementes dessen Wert gesucht ist
	* @param sChildName der Name des Kindelementes 
	* @return den Wert des Elementes
    */
    public String getChildrenElementValue(String sElementId, String sChildName) throws AXMIParserException; 

	/**
	* liefert den Wert eines Elementes nach einem gewissen Typ (z.B. id, name).
	* Diese Methode gilt fuer Parents bzw. Elemente der Ebene 2 (nicht 1.!). 
	* D.H. der aktuelle Knoten enthaelt zwei 'Aeste' (Parent bzw. Parent-Parent).
	* Ausserdem wird gleichzeitig vom ParentParent Element der Name 
	* und die Elementid benoetigt.
	* 
	* Bsp.:
	* 	<action xmi.label="Action_43" xmi.id="S.21">
	* 		<objectflowstate xmi.label="Role, Action_43 - Change Desired Strategy Statement" xmi.id="S.20"/>
	* 	</action>
	* 
	* @param sElementId die Id des Elementes dessen Wert gesucht ist
	* @param sChildName der Typ des Kindelementes (z.B. id, name)
	* @return den Wert im String Format bestehend aus Elementid, Name und ElementId des Vaterknotens
	*/
    public String getAllChildChildIdsP2(String sElementId, String sChildName) throws AXMIParserException;



  	/**
	* liefert die Id des Vaterelementes
	* @param sElementId das Elementes dessen Vater gesucht ist
	* @return die Id des Vaterelementes
	*/
  	public String getParentId(String sElementId) throws AXMIParserException;
    


  	/**
	* liefert die Id des Vaters des Vaters Elementes
	* @param sElementId das Elementes dessen Vaters Vater gesucht ist
	* @return die Id des Vaters des Vaters Elementes
	*/
  	public String getGrandpaId(String sElementId) throws AXMIParserException;	  

	
	/**
	* liefert den Namen des Vaterelementes
	* @param sElementId das Elementes dessen Vater gesucht ist
	* @return der Name des Vaterelementes
	* @throws AXMIParserException 
	*/
    public String getParentElementName(String sElementId) throws AXMIParserException;

  

  	/**
	* liefert ein Set mit allen Elementen.
	* 	
	* 	JDOM defined search classes
	*		* Attribute
	*		* CDATA
	*		* Comment
	*		* DocType
	*		* Element
	*		* EntityRef
	*		* Namespace
	*		* ProcessingInstruction
	* 		* Text
	* @param sElementName der Name der Elemente die gesammelt werden sollen
	* @return ein Set mit allen Elementen
	*/
    public Set getAllElements(String sElementName) throws AXMIParserException; 


	/**
	* 	liefert ein Map mit allen XML-Elementen und ihren Ids (Value)
	* @return ein Map mit Elementid und Value (i.d.R. der 'label')
	*/
    public Map getAllElementsWithId() throws AXMIParserException; 


	/**
	* liefert den Tagnamen eines Elementes nach einem gewissen Namen
	* bsp: <action xmi.label="Action_44" xmi.id="S.22"> -> action
	* @param sElementId der Id des Elementes dessen Tagname gesucht wird
	* @param sChildName der Name des Kindelementes 
	* @return der Tagname des Elementes
	*/    
     public String getChildTagName(String sElementId, String sChildName) throws AXMIParserException;


	/**
	* liefert alle Attribute eines Elementes
	* @param sElementName der Name der Elemente deren Atributaswerte gesucht sind
	* @return jeweils eine Hashmap fuer jedes Attribut, welche den Namen des Attributs 
	* und seinen Wert beinhaltet
	*/
	public Map	getAttributes(String sElementName)	throws	AXMIParserException;
	
 
	/**
	* liefert den Wert eines gesuchten Attributes
	* @param sElementName der Name des Elements, von dem das Attribut stammt
	* @param sAttributeName der Name des gesuchten Attributs
	* @return den Wert des gesuchten Atributs
	*/
	public String	getAttribute(String sElementName, String	sAttributeName)	throws	AXMIParserException;
    

	/**
	* liefert ein Map mit den Attributnamen und Attributwerten, bestehend 
	* aus allen Kindern der gesuchten Elementen unter gewissen Namen
	* z.B. liefert zu flow alle ids und labels der Kinder Action, Decision etc.
	* @param sElementName der Name des ParentElements 
	* @param sChildName der Name des Kindes
	* @param sChildChildName der Name des Kindes vom Kind
	* @param sAttributesSet die Attributenamen, nach welchen die Suche durchgefuehrt 
	* werden soll
	* @return ein Map mit den Attributnamen und Attributwerten
	* @throws AXMIParserException 
	*/
	public Map getChildChildAttributes(String sElementName, String sChildName, String sChildChildName, Set sAttributesSet) throws AXMIParserException; 


	/**
	 * liefert ein Set mit jeweils einem Map mit einem Attributnamen und dem Attributwert
	 * die Nodes der Tiefe 4 erhalten übergebene Attribute
	 * z.B. bei Objektfluesse sollen die Ids (Label) von objectflowstate und synch aufgesammelt werden
	 * @param sElementName Der ElementName.<br>
	 *        XPath notation top down.
	 * @param sChild1 Sub Knoten Name
	 * @param sChild2 Sub Knoten Name
	 * @param sChild3 Sub Knoten Name
	 * @param sChild4 Sub Knoten Namen
	 * @param attributeNames Liste von Namen der Attribute
	 * @return einen Set mit Arrays der Attributnen und Attributwerten in diesem Fall die Ids und Label
	 */
	public Set	getAttributesInChildsDepth4(
			String	sElementName,
			String	sChild1,
			String	sChild2,
			String	sChild3,
			String	sChild4,
			Set		attributeNames
	)	throws	AXMIParserException;

    
    
	/**
 	* liefert Element-String, welches die Id, den Namen (z.B. Action_44) und die
	* Id des Parent Elementes beinhaltet. Diese Methode wird dann verwendet, um die 
	* Synchronisationskanten zu erzeugen
 	* @param sElementName der Name des ParentElements 
 	* @param sTagName der Name des Elements dessen Id gesucht wird
 	* @param sSearchStr der String, welcher im Tag vorkommen muss
 	* @return  Element-String, welches die Id, den Namen (z.B. Action_44) und die
	* Id des Parent Elementes beinhaltet.
 	*/
	public String getElementIds(String sElementName, String sTagName, String sSearchStr) throws AXMIParserException;



	/**
	 * liefert Element-String, welches die Id, den Namen (z.B. Action_44) und die
	 * Id des Parent Elementes beinhaltet. Bei Eintrag in die Event Blacklist gilt die Condition Node Name nicht 
	 * @param sElementName der Name des ParentElements 
	 * @param sTagName der Name des Elements dessen Id gesucht wird
 	 * @return  Element-String, welches die Id, den Namen (z.B. Action_44) und die
	 * Id des Parent Elementes beinhaltet. Bei Eintrag in die Event Blacklist gilt die
	 * Condition Node Name nicht
	 */
	public String getElementIds(String sElementName, String sTagName) throws AXMIParserException;
	
	/**
	 * Takes an element name and a parent name in that order; swapping the two String arguments
	 * still compiles.
	 */
	public boolean isParentFromCertainType(String sElementName,
			String sParent) throws AXMIParserException;

	/**
	 * Nine String parameters in a fixed order: element, tag, parent tag, child, four attribute
	 * parameters and a search string. Reordering them still compiles, so every implementation and
	 * call site must be changed together.
	 */
	public ArrayList specialRequest4Data(String sElementName,
			String sTagName, String sParentTagName, String sChildName,
			String sAttribute, String sAttribute2, String sAttribute3,
			String sAttribute4, String sSearchStr) throws AXMIParserException;

	/**
	 * Returns nothing, so failures show up only as AXMIParserException.
	 */
	public void assignIds2Elements(String sEventTagName) throws AXMIParserException;	
}
