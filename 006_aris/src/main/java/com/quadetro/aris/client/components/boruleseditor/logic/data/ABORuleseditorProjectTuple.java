package com.quadetro.aris.client.components.boruleseditor.logic.data;

import java.util.ArrayList;

/**
 * Stores a project file's attributes in list slots addressed by the index constants below.
 */
public class ABORuleseditorProjectTuple
{
	 // Die Liste
     private ArrayList m_Elements = new ArrayList();
 
     // Der Key
     private static final String YES = "Yes";
      
     /**
      * Setters pad the list with nulls up to their slot, so they may be called in any order. A
      * getter for a slot not yet reached throws IndexOutOfBoundsException.
      */
     private static final int NAME = 0;
     private static final int DOM = 1;
     private static final int SCHEMA = 2;
     private static final int VALIDATE = 3;
     private static final int TYPE = 4;
     private static final int CRYPT = 5;
     private static final int FILENAME = 6;
     private static final int SAVE = 7;
     private static final int SCHEMAPATH = 8;

     
	 /**
	  * Diese Funktion liefert der Dateinamen
	  *
	  * @return String : Der Dateinamen
	  */
	 public String getFileName() {
	  return(String)m_Elements.get(FILENAME);
	 }
	
	 /**
	  * Diese Funktion liefert der Typ
	  *
	  * @return String : Der Typ
	  */
	 public String getType() {
	  return(String)m_Elements.get(TYPE);
	 }

	 /**
	  * Diese Funktion liefert ob eine Datei verschluesselt ist
	  *
	  * @return boolean : der Verschluesselungsstatus
	  */
	 public boolean isCypted() {
	  // Only the exact string "Yes" counts as true here and in isChangeable and isValidate.
	  return(m_Elements.get(CRYPT).equals(YES));
	 }

	 /**
	  * Diese Funktion liefert ob eine Datei veraendert werden darf
	  *
	  * @return boolean : der Veraenderungsstatus
	  */
	 public boolean isChangeable() {
	  return(m_Elements.get(SAVE).equals(YES));
	 }

	 /**
	  * Diese Funktion liefert den Namen des Elementes
	  *
	  * @return String : Der Namen
	  */
	 public String getName() {
	  return(String)m_Elements.get(NAME);
	 }

	 /**
	  * Diese Funktion liefert den Pfad des Schemas
	  *
	  * @return String : Der Pfad des Schemas
	  */
	 public String getSchemaPath() {
	  // The schema path is set only for validated files, so an unset slot yields "" instead of an
	  // exception.
	  if(SCHEMAPATH < m_Elements.size())
	   return(String)m_Elements.get(SCHEMAPATH);
	  else
	  return "";
	 }
	 
	 /**
	  * Diese Funktion liefert das Document
	  *
	  * @return IBORuleseditorDomManager : Dommanager der entsprechenden Datei
	  */
	 public IBORuleseditorDomManager getDom() {
	  return (IBORuleseditorDomManager)m_Elements.get(DOM); 
	 }
 	
	 /**
	  * Diese Funktion liefert das Schema
	  *
	  * @return ABORuleseditorDomManager : Dommanager der entsprechenden Pruefungsdatei
	  */
	 public ABORuleseditorDomManager getSchema() {
	  return (ABORuleseditorDomManager)m_Elements.get(SCHEMA); 
	 }
 	
	 /**
	  * Diese Funktion liefert ob eine Datei geprueft werden muss
	  *
	  * @return boolean : Der Validierungswert
	  */
	 public boolean isValidate() {
	  return(m_Elements.get(VALIDATE).equals(YES));
	 }

	 /**
	  * Diese Funktion setzt der Name
	  *
	  * @param key : Der Name
	  */
	 public void setName(String key) {
	 	setElement(NAME,key);
	 } 
	
	 /**
	  * Diese Funktion setzt der Dom
	  *
	  * @param param : Der Dommanager
	  */
	 public void setDom(IBORuleseditorDomManager param) {
	 	setElement(DOM, param);
	 } 

	 /**
	  * Diese Funktion setzt die Pruefung
	  *
	  * @param key : Der Dommanager des Schemas
	  */
	 public void setSchema(ABORuleseditorDomManager key) {
	 	setElement(SCHEMA,key);
	 } 

	 /**
	  * Diese Funktion setzt der Validate Parameter
	  *
	  * @param key : Der Validate Parameter
	  */
	 public void setValidate(String key) {
	 	setElement(VALIDATE, key);
	 } 

	 /**
	  * Diese Funktion setzt der Crypt Paramater
	  *
	  * @param key : Der Crypt Parameter
	  */
	 public void setCrypt(String key) {
	 	setElement(CRYPT, key);
	 } 
	 
	 /**
	  * Diese Funktion setzt der Schreib Paramater
	  *
	  * @param key : Der Schreib Parameter
	  */
	 public void setChangeable(String key) {
	 	setElement(SAVE, key);
	 } 

	 /**
	  * Diese Funktion setzt der Typ
	  *
	  * @param key : Der Typ
	  */
	 public void setType(String key) {
	 	setElement(TYPE,key);
	 }  

	 /**
	  * Diese Funktion setzt der Dateinamen
	  *
	  * @param key : Der Dateiname
	  */
	 public void setFileName(String key) {
	 	setElement(FILENAME,key);
	 }  
	 
	 /**
	  * Diese Funktion setzt der Schemapath
	  *
	  * @param key : Der Schemapfad
	  */
	 public void setSchemaPath(String key) {
	 	setElement(SCHEMAPATH,key);
	 }  
 	 
	 /**
	  * Diese Funktion setzt ein Item der Liste
	  *
	  * @param index
	  * @param object
	  */
	 private void setElement(int index, Object object) {
      // Liste mit Nullelementen aufauen
   	  for(int i = m_Elements.size(); i <= index; i++)
   		(m_Elements).add(null);
      
 	  // Jetzt erst das Element setzten
	  m_Elements.set(index,object);	
	 }

	 /**
	  * Diese Funktion setzt ein Item der Liste
	  *
	  * @param index
	  * @param object
	  */
	 public void set(int index, Object object) {
	  // Unlike the named setters, this does not pad, so the index must already exist.
	  m_Elements.set(index,object);	
	 }
	 
	 /**
	  * Diese Funktion liefert das Item aus der Liste
	  *
	  * @param index : Der Index
	  */
	 public Object item(int index) {
	  // Slot 0 is the name, which findFile(String) compares against.
	  return m_Elements.get(index);	
	 }
	 
	 /**
	  * Diese Funktion liefert den SchemaPrefix 
	  * Dies ist fuer Schematestung notwendig
	  *
	  * @return Der Prefix
	  */
	 public String getSchemaPrefix()  {
	 	// Returns null when the file has no schema, which happens whenever it is not validated.
	 	return(getSchema() != null) ? getSchema().getSchemaPrefix() : null;
	 }
	 
	 /**
	  * Diese Funktion leert das Element
	  */
	 public void erase() {
	  m_Elements.clear();
	 }
}
