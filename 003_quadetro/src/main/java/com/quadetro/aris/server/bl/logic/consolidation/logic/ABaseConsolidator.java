package com.quadetro.aris.server.bl.logic.consolidation.logic;

import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IRename;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Dies ist ein Basis-Consolidator Klasse für alle Methoden, die anderen Consolidatoren
 * gemeinsam haben.
 */
public abstract class ABaseConsolidator 
{ 
   /** Dies ist der Controller */
   private AConsolidateBaseController m_Controller = null;
   
   /**
    * Standard-Konstruktor
    * 
    * @param controller Dies ist der Controller
    */
   public ABaseConsolidator(AConsolidateBaseController controller)
   {
      m_Controller = controller;
   }
   
   /**
    * Liefert den Konsolidierungs-Controller
    * 
    * @return der Controller
    */
   protected AConsolidateBaseController getController()
   {
      return m_Controller;
   }
   
   /**
    * Liefert das RessourceBundle
    * 
    * @return das RessourceBundle
    */
   protected IResourceBundle getBundle()
   {
      return getController().getBundle();
   }

   /**
    * Diese Methode loggt einen Fehler + Text in den Server-Exception-Logger
    * 
    * @param errText Der Fehlertext
    * @param e Der Fehler
    */
   protected void logIntoServerExceptionOutput(String errText, Exception e)
   {
      // This goes to the JDK logger named "com.quadetro.aris.server.Exceptions" at SEVERE, not
      // through the controller's logger used by the other log methods.
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, errText, e);
   }

   /**
    * Loggt eine Warnung
    * 
    * @param warnMsg Die Warnung als String
    */
   protected void logWarning(String warnMsg)
   {
      getController().getLogger().logWarning(warnMsg);
   }

   /**
    * Loggt eine Information
    * 
    * @param infoMsg Die Information als String
    */
   protected void logInfo(String infoMsg)
   {
      getController().getLogger().logMessage(infoMsg);
   }

   /**
    * Loggt einen Fehler
    * 
    * @param errMsg Die Information als String
    */
   protected void logError(String errMsg)
   {
      // Errors are also passed to logWarning of the controller logger, so they share the warning
      // output.
      getController().getLogger().logWarning(errMsg);
   }
   /**
    * Diese Funktion wird bei jedem Fehler aufgerufen
    * 
    * @param t Der Fehler
    * @param locMsg Die extra Nachricht
    */
   protected void handleException(Exception t, String locMsg)
   {
      getController().handleException(t, locMsg);
   }
   /**
    * Liefert den Namen eines Modells (Objekts)
    * 
    * @param obj Das Objekt
    * @return Der Name
    */
   public String getObjDefName(IObjDef obj)
   {
      try
      {
         // Line feeds are removed so the name stays on one line. On AULException the controller
         // handles it and null is returned.
         return obj.getName(getLanguage(obj)).replaceAll("\n", "");
      }
      catch (AULException e)
      {
         handleException(e, null);
         return null;
      }
   }
   
   /**
    * Diese Methode liefert den Gruppennamen des Modells
    * 
    * @param obj Das Objekt
    * @return Der Name
    */
   public String getObjDefGroupName(IObjDef obj)
   {
      try
      {
         // On AULException the controller handles it and null is returned.
         return obj.getPathString(getLanguage(obj), false);
      }
      catch (AULException e)
      {
         handleException(e, null);
         return null;
      }
   }

   /**
    * Liefert die Sprach-Objekt
    */
   private ILanguage getLanguage(IArisObject currentObj)
   { 
      try
      {
         // An object without a net yields a null language, which callers pass on unchanged.
         IUserObjectNet net = currentObj.getNet();
         if(net == null)
            return null;
         return (ILanguage) net.getArisObject(net.getManager().getLanguage());
      }
      catch (AULException e)
      {
         handleException(e, null);
         return null;
      }
   }
   
   /**
    * Liefert den Namen des Attribut-Objekts
    */
   protected String getName(IAttrDefObject attrObj) throws AULException
   { 
      // The language comes from the controller's UOM, whereas getObjDefName uses the language of
      // the object's own net manager.
      ILanguage lang = (ILanguage) attrObj.getNet().getArisObject(getController().getUOM().getLanguage());
      // Die Tabellen-ID bestimmt, wie der Name ermittelt wird
      switch(attrObj.getOID().getTableID())
      {
         // These table IDs take their name from the text of attribute type 1, an ATN that
         // AAttributeConsolidator also ignores. A missing attribute gives an empty string.
         case 12:
         case 26:
         case 29:
            IAttrTextDef attr = (IAttrTextDef) attrObj.getAttrDef(1, lang);
            if(attr == null)
               return "";
            return attr.getText();
         case 20:
         case 25:
         case 30:
         case 33:
         case 44:
         case 45:
            IRename rename = (IRename) attrObj;
            return rename.getName(lang);
         default:
            // Any other table ID gives the placeholder "???" instead of failing.
            return "???";
      }
   }
   /**
    * Liefert den Typnamen des Attribut-Objekts
    */
   protected String getItemTypeName(IAttrDefObject attrObj) throws AULException
   {
      // Objekt ?
      if(attrObj instanceof IObjDef)
         return getController().getUOM().getCurrentMethodInstance().getIObjectMethod().
            getObjTypeName(((IObjDef) attrObj).getTypeNum());
      // Verbindung
      if(attrObj instanceof IConnectableDef)
         return getController().getUOM().getCurrentMethodInstance().getIConnectionMethod().
            getCxnBaseTypeActiveName(((IConnectableDef) attrObj).getTypeNum());
      // Font style sheets get a fixed name from the bundle. All other kinds return null, and
      // callers supply a fallback.
      if(attrObj instanceof IFontStyleSheet)
         return getBundle().getString("ID.NAME.FONTSTYLESHEET.STR");
      return null;
   }
   
   /**
    * Liefert den Namen einer Attribut-Type-Nummer
    * 
    * @param attrTypeNum Die Attribut-Type-Nummer
    */
   protected String getAttrTypeName(int attrTypeNum)
   {
      return getController().getUOM().getCurrentMethodInstance().getIAttributeMethod().
         getAttrTypeName(attrTypeNum);
   }
}
