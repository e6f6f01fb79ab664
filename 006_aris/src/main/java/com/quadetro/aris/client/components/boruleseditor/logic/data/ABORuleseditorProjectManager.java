package com.quadetro.aris.client.components.boruleseditor.logic.data;

import com.quadetro.domhelper.ADomException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds the project file, the structure file and one tuple per listed file.
 */
public class ABORuleseditorProjectManager
{
 // Die Projekt Dateiliste
 private ArrayList<ABORuleseditorProjectTuple> m_DomList;
 
 // Die Projektmutterdatei
 private ABORuleseditorDomManager m_Project;
 
 // Die Startertuple
 private ABORuleseditorProjectTuple m_Structure;
 
 // Die Konstaten
 private static final String NAME = "Name";
 private static final String TYPE = "Type";
 private static final String LOCATION = "Location";
 private static final String YES ="Yes";
 private static final String SET = "Set";
 
 private static final String STRUCTUREFILE = "/Project/StructureFile";
 private static final String FILES = "/Project/StructureFile/File";
 
 private static final String SCHEMA = "Schema";
 private static final String VALIDATE = "Validate";
 private static final String CRYPT = "Crypt";
 private static final String SAVE = "Save";

 
 // Der Pfad zur Projektdatei
 private String m_Path;
 
 /**
  * Der Konstruktor
  *
  * @param path : Der Pfad zur Projektdatei
  */
 public ABORuleseditorProjectManager(String path) 
 {
  // setProject must be called before load, since load reads the file list from the project
  // document.
  m_DomList = new ArrayList<ABORuleseditorProjectTuple>();
  
  m_Path = path;
 }

 /**
  * Diese Funktion laedt alle Dateien des Projektordners
  */
 public void load() throws ADomException, IOException  {
  // Den aktuellen Zweig suchen
  NodeList currentNodeList = m_Project.getNodeList(FILES);  
  
  // Die Struktur 
  String xpath = STRUCTUREFILE;
  NodeList curlist = m_Project.getNodeList(xpath);
  // The structure file is loaded first because checkVersion reads its VersionCheck entries. The
  // first file that fails the check throws, and tuples already added stay in the list.
  setStructure( createDomTuple(curlist.item(0)) );
  
  // Alle Elemente des Zweiges holen
  int length = currentNodeList.getLength();

  // Alle Elemente des Nodes betrachten
  for(int i = 0; i < length; i++)  {
	  // Das Dom laden
   getDomList().add( createDomTuple(currentNodeList.item(i)) );
   
   // Versionen ueberpruefen
   if(!checkVersion(getDomList().get(i).getName(),  
    		  getDomList().get(i).getDom()))
	throw new IOException("Invalid file version.");  
  }
 }

 /**
  * Diese Funktion prueft die Versionen mit dem im Projekt ueberein
  *
  * @param name : Der Name des Tupels
  * @param dom :  Das Dominterface
  * @return boolean : Ob die richtige Version existiert
  */
 private boolean checkVersion(String name, IBORuleseditorDomManager dom)  {
  // Das Domstructuremanager
  IBORuleseditorDomManager structDom = getStructure().getDom();
  
  // Holen der Version 
  Node curnode = structDom.getSingelNode("//VersionCheck[@File='" + name + "']");
  
  // A file with no VersionCheck entry is accepted. Otherwise both version and project must match
  // the values read through the given XPaths. The name sits inside a quoted XPath literal, so it
  // must not contain a single quote.
  if(curnode == null)
   return true;
  
  // Holen der Versionsnummer
  String sversion = structDom.getAttribute(curnode, "Version");
 
  // Das Projekt
  String sproject = structDom.getAttribute(curnode, "Project");
   
  // Holen der Versionsnummer
  String snversion = dom.getSingelNode( structDom.getAttribute(curnode, "VersionXPath")).getNodeValue() ;

  // Das neue Projekt
  String npproject = dom.getSingelNode(structDom.getAttribute(curnode,"ProjectXPath")).getNodeValue();
	  
  // Pruefung
  if(sversion.equals(snversion) && sproject.equals(npproject))
   return true;
  else
   return false;
 }

 /**
  * Diese Funktion speichert alle Dateien des Projektes
  *
  * @param except : Die Namen der nicht zu speichernden Dateien
  */
 public void saveAllExcept(ArrayList except)  {
  for(int i = 0; i < m_DomList.size(); i++)  {
   // Das aktuelle Tupel
   ABORuleseditorProjectTuple curtuple = m_DomList.get(i);
   
   // A null list of exceptions saves nothing. Files whose Save attribute is not "Yes" are never
   // written.
   if(except != null && !except.contains(curtuple.getName()) && curtuple.isChangeable()) {
	if (curtuple.isCypted())
	 curtuple.getDom().saveCrypt(curtuple.getFileName());
	else
	 curtuple.getDom().save(curtuple.getFileName());
   }
  }
 }
 
 /**
  * Diese Funktion speichert alle Dateien des Projektes
  *
  * @param file : Die Projektdatei
  */
 public void saveAs(File file)  {
  // Alle Dateien speichern
  saveAll(file.getName());
  // Erste config speichern
  saveConfig(file.getName());
  // Mutterdatei speichern
  saveProject(file.getAbsolutePath());
 }

 /**
  * Diese Funktion speichert alle Dateien des Projektes
  *
  * @param saveas : Der Projektname
  */
 public void saveAll(String saveas)  {
  int i = 0;
  ABORuleseditorProjectTuple curtuple;
  String filename = saveas;
  Node curnode;
  
  for(Iterator it = m_DomList.iterator(); it.hasNext(); i++ )  {
   // Das aktuelle Tupel
   curtuple = (ABORuleseditorProjectTuple)it.next();
   
   // The node is looked up by tuple name; it records the location written to the project document.
   curnode = getProject().getSingelNode("//File[@Name='" + curtuple.getName() + "']");
   
   // Unchangeable files are not written, but under a new project name their current location and
   // schema path are still recorded.
   if(!curtuple.isChangeable()) {
    // Neuer Projektname
    if(saveas != null && !saveas.equals("")) {
     // Neutraler Pfad
     getProject().setNodeValue(curnode,LOCATION, curtuple.getFileName());
     if(curtuple.isValidate())
      getProject().setNodeValue(curnode,SCHEMA, curtuple.getSchemaPath());
    }
    continue;
   }
   
   // Pfadnamen neutral
   if(saveas != null && !saveas.equals("") && curtuple.getFileName() != null) {
	// Aktualisieren der Datei
    filename = generateNewFileName(curtuple.getFileName(), saveas);
    
	// Neuer Dateistrukturpfad
    getProject().setNodeValue(curnode,LOCATION,filename);
    // The schema path is recorded only for files that are validated.
    if(curtuple.isValidate())
     getProject().setNodeValue(curnode,SCHEMA, curtuple.getSchemaPath());
   }
   else
    filename = curtuple.getFileName();
   
   if(curtuple.isCypted())
    curtuple.getDom().saveCrypt(filename);
   else
    curtuple.getDom().save(filename);
  }
 }
 
 /**
  * Diese Funktion liefert einen aktuellen gueltigen Filenamen
  *
  * @param path : Der Pfad 
  * @param extension : Die Endung der Datei
  * @return String : Name der Datei
  */
 private String getValidFileName(String path, String extension) {
	// Der aktuelle Filename 
   String filename = path + extension;
   
   // Steuerungsvariable
   boolean exit = true;
   // Suffixes count up from 1 until a name is free. Example: path "proj", extension ".xml", with
   // proj.xml and proj_1.xml present, gives proj_2.xml.
   int name = 1;
   
   if(new File(filename).exists()) {
    exit = false;
   }
   
   // Solange durchlauefen bis noch freie Datei 
   while(!exit) {
    // Der Dateiname
    filename = path + "_" + name + extension; 

	// Pruefung ob Datei schon existiert
    if(new File(filename).exists()) {
     exit = false;
    }
    else {
     exit = true;
    }
    name++;
   }
   
   return filename;
  }
  
 /**
  * Diese Funktion aktualisiert die neue Datei um einen neuen Pfad
  *
  * @param oldfilename : Der alte Dateipfad
  * @param saveas : Projekt
  * @return String : Der neue Pfad
  *
  */
 private String generateNewFileName(String oldfilename, String saveas) {
	  // Der alte Dateinamen
	  File file = new File(oldfilename);

	  // Der Pfad
	  String filename = "";
	  
	  try {
		  // The new file stays in the old file's folder. If the canonical path cannot be read, the
		  // name is left without a folder.
		  filename = file.getAbsoluteFile().getParentFile().getCanonicalPath() + File.separatorChar;
	  } catch (IOException e) {
		  filename = "";
	  }
	  
	  // Die Endung der Datei
	  String endung = "";
	  
	  // Der Index der Endung
	  int endungindex = oldfilename.lastIndexOf('.');
	  if(endungindex == -1) 
		  endung = "";
	  else
		  endung = oldfilename.substring(endungindex); 
	  
	  // Der neue Dateiname
	  String tempname = "";
	  
	  // Der Index der EndungS
	  endungindex = saveas.lastIndexOf('.');
	  
	  if(endungindex == -1)
		  tempname = saveas; 
	  else {  
		  String endung2 = saveas.substring(endungindex, saveas.length());
		 
		  // The new name's extension is dropped only if it equals the old file's extension or
		  // ".rep". Example: old "/d/rules.xml" with "my.rep" gives "/d/my.xml", and with "my.txt"
		  // gives "/d/my.txt.xml".
		  if(endung2.equals(endung) || endung2.equals(".rep"))
			  tempname = saveas.substring(0, endungindex);
		  else
			  tempname = saveas;
	  }

	  return getValidFileName(filename + tempname, endung);
 }
 
 /**
  * Diese Funktion speichert das Projektdom
  *
  * @param saveas : Der Dateiname
  */
 public void saveProject(String saveas)  {
  // Filename anpassen
  // Endung testen
  int endungindex = saveas.lastIndexOf('.');
  String temp = "";
  String savename;
  // Ensures a ".rep" ending: "proj" and "proj.xml" become "proj.rep" and "proj.xml.rep", while
  // "proj.rep" is kept.
  if(endungindex == -1) {
   savename = saveas + ".rep";
  }
  else {   
   savename = saveas.substring(endungindex, saveas.length());
   if(savename.equals(".rep")) {
    savename = saveas;
   }
   else {
    savename = saveas + ".rep";
   }
  }

  // Die aktuelle Projektdatei
  m_Project.save(savename);
 }
 
 /**
  * Diese Funktion speichert der Starterdatei
  *
  * @param saveas : Der Dateiname
  */
 private void saveConfig(String saveas)  {
  // Neuer Pfad erstellen
  IBORuleseditorDomManager dom = getStructure().getDom();
  // The structure file gets a new, unused name next to its old location.
  String filename = generateNewFileName(getStructure().getFileName(), saveas);
  
  if(getStructure().isCypted())
   dom.saveCrypt(filename);
  else
   dom.save(filename);
  
  // Ins Projekt schreiben
  Node node = getProject().getSingelNode("//StructureFile");
  // Only the project document changes here, so saveProject must run afterwards to persist the new
  // location, as saveAs does.
  getProject().setNodeValue(node,LOCATION, filename);
 }
 
 /**
  * Diese Funktion setzt die Projektdatei
  *
  * @param project : Das Domobjekt der Projektdatei
  */
 public void setProject(ABORuleseditorDomManager project)  {
  m_Project = project;
 }
 
 /**
  * Diese Funktion liefert des Dateinamen der im Node enthalten ist
  *
  * @param node : Der Knoten
  * @return String : Der Name des Projektes
  */
 public String getFileName(Node node)  {
  // Das Projekt suchen
  String name = null;
  // Set files are resolved through their list manager per node; other types have one file name.
  ABORuleseditorProjectTuple projectelement = findFile(node);
  ABORuleseditorDomListManager domlistmanager = null;
  
  // Pruefen ob SetProjekt
  if(projectelement.getType().equals(SET))  {
   // Bestimmen ob ein Projekt vorhanden ist
   domlistmanager = (ABORuleseditorDomListManager)projectelement.getDom();
   name = domlistmanager.getFileName(node);
  }
  else {
   // Der Dateiname
   name = projectelement.getFileName();
  }
  
  return name;
 }
 
 /**
  * Diese Funktion liefert der Inhalt der Projektdateien des Zweiges
  *
  * @return : Die Liste der Projekttupel
  */
 public ArrayList<ABORuleseditorProjectTuple> getDomList()  {
  return m_DomList;
 }
 
 /**
  * Diese Funktion liefert die Projektdatei
  *
  * @return ProjectFile : Das Filemanager
  */
 public ABORuleseditorDomManager getProject()  {
  return m_Project;
 }
 
 /**
  * Diese Funktion liefert die Projekt der Datei
  *
  * @return Projekt : Die ProjektTuple
  */
 public ABORuleseditorProjectTuple findFile(String filename)  {
  ABORuleseditorProjectTuple result = null;
  ABORuleseditorProjectTuple currenttuple;
  for(int i = 0; i < getDomList().size(); i++) {
   // Das aktuelle Tupel
   currenttuple = getDomList().get(i);
   
   // Pruefung ob Node enthalten
   if(currenttuple.item(0).equals(filename))  {
    // Entsprechender Filenamen
    result = currenttuple;
    // Matches on slot 0, the tuple name, not the file path. Setting the index to the size ends the
    // loop at the first match.
    i = getDomList().size();
   }
  }
  // Wenn kein File gefunden
  return result;
 }
 
 /**
  * Diese Funktion liefert die Projektdatei des gegebenen Knotens
  *
  * @param node : Der Knoten
  * @return ABORuleseditorProjectTuple : Das Projekttupel
  */
 public ABORuleseditorProjectTuple findFile(Node node)  {
  // Returns null before load has set the structure. The structure file is checked before the
  // listed files.
  ABORuleseditorProjectTuple result = null;
  ABORuleseditorProjectTuple currenttuple;
	  
  // Der Node zu den Files ist 
  if(getStructure() == null)
   return null;
  
  IBORuleseditorDomManager  domstruct = getStructure().getDom();
  Node root = getStructure().getDom().getDocument(null).getRootNode();

  // Pruefung ob Node enthalten
  if(domstruct.contains(root,node))  {
   // Entsprechender Filenamen
   return getStructure();
  }
  else  {
   for(int i = 0; i < getDomList().size(); i++)  {
    currenttuple = getDomList().get(i);

    // Pruefung ob Node enthalten
    if(currenttuple.getDom().contains(node))  {
     result = currenttuple;
     i = getDomList().size();
    }
   }
  }
  return result;
 }

 /**
  * Diese Funktion liefert die Startertuple
  *
  * @return Starttupel
  */
 public ABORuleseditorProjectTuple getStructure()  {
  return m_Structure;
 }

 /**
  * Diese Funktion setzt die Startertuple
  *
  * @param project : Das Tupel des Projektes
  */
 private void setStructure(ABORuleseditorProjectTuple project)  {
  m_Structure = project;
 }
 
 /**
  * Diese Funktion setzt den PRuefungsprefix
  *
  * @param dom
  */
 private void setSchemaPrefix(ABORuleseditorDomManager dom) {
	  // Setzen Prefix
	  String[] prefixsplit = dom.getRootNode().getNodeName().split(":");
	  // A root named "xs:schema" gives prefix "xs"; without a colon the whole name is used.
	  dom.setSchemaPrefix(prefixsplit[0]);
	 }
 	 
 /**
  * Diese Funktion erzeugt aus allen Angaben ein Dom Tupel
  *
  * @param curnode
  * @return ABO ProjektTupel : Das fertige Projekt
  */
 private ABORuleseditorProjectTuple createDomTuple(Node curnode) throws IOException, ADomException  {
 	 // Das neue Tupel	 
	 ABORuleseditorProjectTuple tuple = new ABORuleseditorProjectTuple();
  
	 // Neues DomManager
     ABORuleseditorDomManager dom = new ABORuleseditorDomManager(this, 0);

	 // Namen
	 String name = m_Project.getAttribute(curnode, NAME);

	 // Cryptobit
	 boolean crypt = false;
	 // Crypt and Save are optional: without them a file is treated as unencrypted and changeable.
	 boolean save = true;

	 if(m_Project.contains(curnode,CRYPT))
	  crypt = m_Project.getAttribute(curnode,CRYPT).equals(YES);
	 if(m_Project.contains(curnode,SAVE))
	  save = m_Project.getAttribute(curnode,SAVE).equals(YES);

	 // Validate
	 String validate = m_Project.getAttribute(curnode,VALIDATE);
	 tuple.setValidate(validate);
	 FileInputStream vstream = null;
	 FileInputStream configstream = null;
	 String schemapath = "";
  	 try
     {
	  schemapath = m_Project.getAttribute(curnode,SCHEMA);
      if(validate.equals(YES))
       vstream = new FileInputStream(schemapath);
     }
     catch(FileNotFoundException fe)
     {
      // If the schema is not found as given, the path is retried with the project path prepended
      // by plain concatenation, so that path must end with a separator.
      schemapath = m_Path + m_Project.getAttribute(curnode,SCHEMA);
      if(validate.equals(YES))
       vstream = new FileInputStream(schemapath);
     }
	 // A schema is loaded only when Validate is "Yes"; otherwise the tuple's schema is null and no
	 // schema path is set.
	 if(vstream != null)
	 {
	  if(crypt)
	   dom.loadCrypt(vstream);
	  else
	   dom.load(vstream,null,false);
	  tuple.setSchemaPath(schemapath);
	  setSchemaPrefix(dom);
	 }
	 else
	  dom = null;
	 
	 // Dom jetzt auf Schema setzen
	 tuple.setSchema(dom);
	 
	 // Typ
	 String type = m_Project.getAttribute(curnode, TYPE);
	 tuple.setType(type);
	 IBORuleseditorDomManager apidom;

	 // Set files get a list manager and no single file name.
	 if(type.equals(SET))
	 {
	  apidom = new ABORuleseditorDomListManager(this);
	  tuple.setFileName(null);
	 }
	 else
	 {
	  apidom = new ABORuleseditorDomManager(this, 0);
	  tuple.setFileName(m_Project.getAttribute(curnode,LOCATION));
	 }
	 if(crypt)
	  tuple.setCrypt(m_Project.getAttribute(curnode,CRYPT));
	 else
	  tuple.setCrypt("No");

	 if(save)
	  tuple.setChangeable("Yes");
	 else
	  tuple.setChangeable("No");

	 // Jetzt das Document mit den Daten der Apo belegen
	 try
	 {
	  if(tuple.isCypted())
	   apidom.loadCrypt(m_Project,curnode,null,false);
	  else
	   apidom.load(m_Project,curnode,null,false);
	 }
	 catch(IOException ex)
	 {
	  // The load is retried relative to the project path, and the stored file name is prefixed to
	  // match. A second failure propagates.
	  if(tuple.isCypted())
	   apidom.loadCrypt(m_Project, m_Path,curnode,null,false);
	  else
	   apidom.load(m_Project,m_Path,curnode,null,false);
	  tuple.setFileName(m_Path + tuple.getFileName());
	 }

	 // Der Rest
	 tuple.setDom(apidom);
	 tuple.setName(name);
	 
	 return tuple;
 }
 
 /**
  * Diese Funktion raeumt den Inhalt auf 
  *
  */
 public void erase(){
  // Alle Elemente bearbeiten
  for(Iterator it = m_DomList.iterator(); it.hasNext(); ) {
   // Each tuple is cleared before the references are dropped. The manager cannot be used
   // afterwards.
   ABORuleseditorProjectTuple curtuple = (ABORuleseditorProjectTuple) it.next();
   curtuple.erase();
  }
  
  // Alle Komponenten auf 0 setzen
  m_DomList = null;
  m_Path = null;
  m_Project = null;
  m_Structure = null;
 }
}
