package com.quadetro.aris.server.bl.logic.consolidation.logic;

import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULNotAllowedByMethodException;
import com.quadetro.aris.server.ul.aris.IAttrBLOBDef;
import com.quadetro.aris.server.ul.aris.IAttrDateDef;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrDoubleAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrDoubleDef;
import com.quadetro.aris.server.ul.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrPeriodDef;
import com.quadetro.aris.server.ul.aris.IAttrTextAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IAttrTimeDef;
import com.quadetro.aris.server.ul.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.text.ATextHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Dies ist der Attribut Consolidator. Dieser klinkt alle Attributen auf dem Master
 * in die Attribut-Liste von den selektierten Slave-Objekten ein.
 * ( Es wird jeder Slave mit dem Master verglichen --> Master = Slave1 + S2 + S3 + ... + Sn)
 * Warnung: Attribute mit denselben Attribut-TypenNummer werden nicht konsolidiert !
 */
public final class AAttributeConsolidator extends ABaseConsolidator implements IAttrTypeTblNum
{ 
   /**
    * Konstruktor
    * 
    * @param controller Der Controller
    */
   public AAttributeConsolidator(AConsolidateBaseController controller)
   {
      super(controller);
   }

   /**
    * Dies ist die Hauptmethode des Consolidators. Hier passiert alles
    * 
    * @param attrstoCommit Eine Datenstruktur, die alle Attribute ohne Duplikate
    * enthält, die im Master existieren, also anschliessend auf gespeichert werden müssten.
    * @param attrSources Die Attribut-Quellen
    * @return Wahr, falls erfolgreich
    */
   public boolean consolidateAttributes(Set attrstoCommit, IAttrDefObject[] attrSources)
   {
      // Any AULException from reading a source or creating in the master ends the whole run with
      // false. Attributes created and added to attrstoCommit before that point stay in the set.
      try
      {
         // The partition is built over all sources before the loop. Uniqueness is therefore judged
         // against every source, not only the ones already visited.
         AttributePartition partition = new AttributePartition(attrSources);

         for(int i = 0; i < attrSources.length; i++)
         {
            IAttrDefObject attrDef = attrSources[i];
            IAttrDef[] attrs = attrDef.getAttrDefs();
            // Leere Objekte ?
            if(attrs == null)
               continue;
            // Nun nach den Attribut-Definitionen iterieren
            String name = getName(attrDef);
            String consolidatingMsg = getBundle().getString("ID.ATTR.CONS.CONSOLIDATING.ATTRIBUTES.INF");
            String itemTypeName = getItemTypeName(attrDef);
            // getItemTypeName yields null for object kinds it does not handle. Connectables then
            // fall back to their type number as text, and everything else to an empty string.
            if(itemTypeName == null)
               itemTypeName = (attrDef instanceof IConnectableDef ? String.valueOf(((IConnectableDef) attrDef).getTypeNum()) : "");
            String itemName = ATextHelper.FormatString(consolidatingMsg, name, itemTypeName);
            logInfo(itemName);
            for(int j = 0; j < attrs.length; j++)
            {
               IAttrDef attr = attrs[j];
               // Das Attribut ist null - wird geskippt
               if(attr == null)
                  continue;
               // Die Daten des Attributes 
               ILanguage lang = attr.getLanguage();
               // Language and ATN together form the key for both the master lookup and the
               // partition.
               int attrTypeNum = attr.getAttrTypeNum();
               // Die ATN wird die ignoriert ?
               if(canIgnoreATN(attrTypeNum))
               {
                  logInfo(ATextHelper.FormatString(getBundle().getString("ID.ATTR.CONS.ATTRIBUTE.IGNORE.INF"), 
                        getAttrTypeName(attrTypeNum)));
                  continue;
               }
               // Das Master-Objekt besitzt bereits dieses Attribut...
               if(findAttributeInMaster(attr))
               {
                  // This check runs before the uniqueness test. A language/ATN pair the master
                  // already holds is never replaced, even when all sources agree on another value.
                  logWarning(ATextHelper.FormatString(getBundle().getString("ID.ATTR.CONS.ATTRIBUTE.ALREADY.EXISTS.IN.MASTER.INF"), 
                        getAttrTypeName(attrTypeNum)));
                  continue;
               }
               // Attribut ist nicht eindeutig
               if(partition.isAttributeUnique(lang, attrTypeNum) == false)
               {
                  // When sources disagree, no source wins: the pair is skipped for every source,
                  // not only this one. Example: " A", "A " and "B" under the same language and
                  // ATN; "B" differs after trimming, so nothing is copied.
                  logWarning(ATextHelper.FormatString(getBundle().getString("ID.ATTR.CONS.ATTRIBUTE.NOT.UNIQUE.INF"), 
                        getAttrTypeName(attrTypeNum)));
                  continue;
               }
               // Erzeuge im Master das Attribut
               IAttrDef createdAttr = createAttributeInMaster(attr);
               // Alles in Ordnung
               if(createdAttr != null)
               {
                  String infoCreated = ATextHelper.FormatString(getBundle().getString("ID.ATTR.CONS.CREATED.IN.MASTER.INF"), 
                        getAttrTypeName(attrTypeNum));
                  logInfo(infoCreated);
                  // A null result was already logged inside createAttributeInMaster and is not
                  // collected.
                  attrstoCommit.add(createdAttr);
               }
            }
         }
         // True is also returned when nothing at all was copied.
         return true;
      }
      catch (AULException e)
      {
         handleException(e, null);
         return false;
      }
   }
   /**
    * Falls das Attribut nicht im Master vorliegt, wird es dort angelegt
    * 
    * @param attr Das Attribut
    * @return Das Attribut, was im Master neu angelegt wurde
    * @throws AULException Ein Fehler
    */
   private IAttrDef createAttributeInMaster(IAttrDef attr) throws AULException
   {
      try
      {
         ILanguage lang = attr.getLanguage();
         int attrTypeNum = attr.getAttrTypeNum();
         // The table ID of the attribute's OID selects the value type, and each case casts to the
         // matching interface.
         int tableID = attr.getOID().getTableID();
         IAttrDefObject master = getController().getMaster();

         // Die Tabellen-ID bestimmt den Datentyp des Attributes
         switch(tableID)
         {
            // Values are copied unchanged under the source's ATN and language. Unlike the equality
            // check, text is not trimmed here.
            case 101:
               return master.createAttrTextDef(attrTypeNum, lang, ((IAttrTextDef) attr).getText());
            case 102:
               return master.createAttrDateDef(attrTypeNum, lang, ((IAttrDateDef) attr).getDate());
            case 103:
               return master.createAttrTimeDef(attrTypeNum, lang, ((IAttrTimeDef) attr).getTime());
            case 104:
               return master.createAttrTimeStampDef(attrTypeNum, lang, ((IAttrTimeStampDef) attr).getTimeStamp());
            case 105:
               return master.createAttrPeriodDef(attrTypeNum, lang, ((IAttrPeriodDef) attr).getPeriod());
            case 106:
               return master.createAttrLongDef(attrTypeNum, lang, ((IAttrLongDef) attr).getInt());
            case 107:
               return master.createAttrDoubleDef(attrTypeNum, lang, ((IAttrDoubleDef) attr).getDouble());
            case 108:
               IAttrDoubleAndLongDef doubleAndLongDef = (IAttrDoubleAndLongDef) attr;
               double doubleVal1 = doubleAndLongDef.getDouble();
               int integerVal = doubleAndLongDef.getInt();
               return master.createAttrDoubleAndLongDef(attrTypeNum, lang, doubleVal1, integerVal);
            case 109:
               IAttrTextAndLongDef textAndLongDef = (IAttrTextAndLongDef) attr;
               String text = textAndLongDef.getText();
               int integerVal2 = textAndLongDef.getInt();
               return master.createAttrTextAndLongDef(attrTypeNum, lang, text, integerVal2);
            case 110:
               IAttrGUIDAndLongDef guidAndLongDef = (IAttrGUIDAndLongDef) attr;
               int integerVal3 = guidAndLongDef.getInt();
               return master.createAttrGUIDAndLongDef(attrTypeNum, lang, guidAndLongDef.getGUID(), integerVal3);
            case 111:
               return master.createAttrBLOBDef(attrTypeNum, lang, ((IAttrBLOBDef) attr).getBLOB());
            // An unknown table ID is only logged; control falls through to return null and nothing
            // is created.
            default:
               String errMsg = getBundle().getString("ID.ATTR.CONS.ERROR.INVALID.TABLE.ID.ERR");
               logError(ATextHelper.FormatString(errMsg, String.valueOf(tableID)));
         }
      }
      catch (AULNotAllowedByMethodException e)
      {
         // Only a refusal by the method becomes a warning with a null result. Any other
         // AULException reaches consolidateAttributes and ends the run.
         logWarning(ATextHelper.FormatString(getBundle().getString("ID.ATTR.CONS.NOT.ALLOWED.ATTRIBUTE.INF"),
               getAttrTypeName(attr.getAttrTypeNum()))); 
      }
      return null;
   }
   /**
    * Findet das angegebene Attribut im Master
    * 
    * @param attr Das Attribut
    * @return true, falls gefunden
    * @throws AULException Falls ein Fehler auftritt
    */
   private boolean findAttributeInMaster(IAttrDef attr) throws AULException
   {
      // Only presence is checked, not the value. Any master attribute with the same ATN and
      // language counts.
      return getController().getMaster().getAttrDef(attr.getAttrTypeNum(), attr.getLanguage()) != null;
   }

   /**
    * Class um die Attribute nach Sprache und Attribut-Typ zu ordnen
    */
   private class AttributePartition
   {
      /**
       * Key: APair of language and ATN; value: a HashSet of attribute definitions from all sources
       * with that key. Lookups build a fresh APair each time, so the map relies on APair comparing
       * by content.
       */
      Map m_AttrPartition = new HashMap();
      /** 
       * Standard -Konstruktor
       */
      public AttributePartition(IAttrDefObject[] objs) throws AULException
      {
         // Null source objects are skipped here.
         for(int i = 0; i < objs.length; i++)
         {
            IAttrDefObject o = objs[i];
            // Kein Objekt ?
            if(o == null)
               continue;
            IAttrDef[] attrs = o.getAttrDefs();
            for(int j = 0; j < attrs.length; j++)
               insert(attrs[j]);
         }
      }
      /**
       * Fügt ein Attribut an die entsprechende Stelle ein
       * 
       * @param attr Das Attribut
       * @throws AULException Ein Fehler
       */
      private void insert(IAttrDef attr) throws AULException
      {
         ILanguage lang = attr.getLanguage();
         int attrTypeNum = attr.getAttrTypeNum();
         APair aLangAttrType = new APair(lang, AIntegerFactory.create(attrTypeNum));
         HashSet lAttrs = (HashSet) m_AttrPartition.get(aLangAttrType);
         // Leer, also neuer Eintrag
         if(lAttrs == null)
         {
            lAttrs = new HashSet();
            lAttrs.add(attr);
            // The first attribute for a key creates its set.
            m_AttrPartition.put(aLangAttrType, lAttrs);
            return;
         }
         // Attribut einfügen ...
         lAttrs.add(attr);
         // Putting the set back replaces the entry with the same instance; the add already changed
         // it.
         m_AttrPartition.put(aLangAttrType, lAttrs);         
      }
      /**
       * Liefert alle Attribute in einer Partition
       * 
       * @param lang Sprache
       * @param attrTypeNum ATN
       * @return die Attribute
       */
      private HashSet getAttributes(ILanguage lang, int attrTypeNum)
      {
         APair aLangAttrType = new APair(lang, AIntegerFactory.create(attrTypeNum));
         HashSet lAttrs = (HashSet) m_AttrPartition.get(aLangAttrType);
         return lAttrs;
      }
      /**
       * Diese Methode beantwortet, ob ein Attribut eindeutig ist
       * im Bereich der selektierten Attribute-Objekte vorkommt
       * 
       * @param lang Sprache
       * @param attrTypeNum ATN
       * @return true falls Attribut eindeutig
       * @throws AULException Falls ein Fehler auftritt 
       */
      public boolean isAttributeUnique(ILanguage lang, int attrTypeNum) throws AULException
      {
         // A null set means no source holds an attribute with this language and ATN, which counts
         // as not unique.
         HashSet lAttrs = getAttributes(lang, attrTypeNum);
         // Ungültige Attribut-Typ-Nummer oder ungültige Sprache
         if(lAttrs == null)
            return false;
         // Nur ein Attribut vorhanden
         if(lAttrs.size() == 1)         
            return true;
         // Every member must equal the first one returned by the iterator. A single mismatch makes
         // the pair not unique.
         IAttrDef attrLeader = null;
         for(Iterator it = lAttrs.iterator(); it.hasNext(); )
         {
            IAttrDef attr = (IAttrDef) it.next();
            if(attrLeader == null)
            {
               attrLeader = attr;
               continue;
            }
            // Vergleiche Content
            if(areAttributesEqual(attr, attrLeader) == false)
               return false;
         }
         return true;
      }
      /**
       * Prüft ob zwei Attribute den selben Inhalt besitzen
       * 
       * @param a1 Das erste Attribut
       * @param a2 Das zweite Attribut
       * @return true falls gleich
       */
      private boolean areAttributesEqual(IAttrDef a1, IAttrDef a2) throws AULException
      {
         int attrTableID1 = a1.getOID().getTableID();
         int attrTypeNum1 = a1.getAttrTypeNum();
         int attrTableID2 = a2.getOID().getTableID();
         int attrTypeNum2 = a2.getAttrTypeNum();
         ILanguage lang1 = a1.getLanguage();
         ILanguage lang2 = a2.getLanguage();
         // Quelle: Schlägt fehl falls andere Attrib. TableID
         // Ungleiche Attribut-TypeNummern && Quelle
         // Ungleiche Sprachen && Quelle
         if( (attrTableID1 != attrTableID2) || (attrTypeNum1 != attrTypeNum2) ||
               (lang1.equals(lang2) == false) )
            return false;
         // Nun folgt die Gleichheitsabfrage über den Wert des Attributes
         switch(attrTableID1)
         {
            // Text is compared after trim(), so leading and trailing whitespace is ignored but
            // case is not. Example: "Foo " equals "Foo", but "foo" does not.
            case 101:
               IAttrTextDef textDef1 = (IAttrTextDef) a1;
               IAttrTextDef textDef2 = (IAttrTextDef) a2;
               return textDef1.getText().trim().compareTo(textDef2.getText().trim()) == 0;
            case 102:
               IAttrDateDef dateDef1 = (IAttrDateDef) a1;
               IAttrDateDef dateDef2 = (IAttrDateDef) a2;
               return dateDef1.getDate().compareTo(dateDef2.getDate()) == 0;
            case 103:
               IAttrTimeDef timeDef1 = (IAttrTimeDef) a1;
               IAttrTimeDef timeDef2 = (IAttrTimeDef) a2;
               // Time and period values are compared by their getTime() values.
               return timeDef1.getTime().getTime() == timeDef2.getTime().getTime();
            case 104:
               IAttrTimeStampDef tsDef1 = (IAttrTimeStampDef) a1;
               IAttrTimeStampDef tsDef2 = (IAttrTimeStampDef) a2;
               return tsDef1.getTimeStamp().equals(tsDef2.getTimeStamp());
            case 105:
               IAttrPeriodDef pDef1 = (IAttrPeriodDef) a1;
               IAttrPeriodDef pDef2 = (IAttrPeriodDef) a2;
               return pDef1.getPeriod().getTime() == pDef2.getPeriod().getTime();
            case 106:
               IAttrLongDef lDef1 = (IAttrLongDef) a1;
               IAttrLongDef lDef2 = (IAttrLongDef) a2;
               return lDef1.getInt() == lDef2.getInt();
            case 107:
               IAttrDoubleDef dDef1 = (IAttrDoubleDef) a1;
               IAttrDoubleDef dDef2 = (IAttrDoubleDef) a2;
               // Doubles are compared with ==, so NaN never equals itself and 0.0 equals -0.0.
               return dDef1.getDouble() == dDef2.getDouble();
            case 108:
               IAttrDoubleAndLongDef dlDef1 = (IAttrDoubleAndLongDef) a1;
               IAttrDoubleAndLongDef dlDef2 = (IAttrDoubleAndLongDef) a2;
               return (dlDef1.getDouble() == dlDef2.getDouble()) && (dlDef1.getInt() == dlDef2.getInt());
            case 109:
               IAttrTextAndLongDef tlDef1 = (IAttrTextAndLongDef) a1;
               IAttrTextAndLongDef tlDef2 = (IAttrTextAndLongDef) a2;
               return (tlDef1.getText().trim().compareTo(tlDef2.getText().trim()) == 0) && (tlDef1.getInt() == tlDef2.getInt());
            case 110:
               IAttrGUIDAndLongDef glDef1 = (IAttrGUIDAndLongDef) a1;
               IAttrGUIDAndLongDef glDef2 = (IAttrGUIDAndLongDef) a2;
               return (glDef1.getGUID().equals(glDef2.getGUID())) && (glDef1.getInt() == glDef2.getInt());
            case 111:
               IAttrBLOBDef blobDef1 = (IAttrBLOBDef) a1;
               IAttrBLOBDef blobDef2 = (IAttrBLOBDef) a2;
               return (blobDef1.getBLOB().equals(blobDef2.getBLOB()));
         }
         // An unknown table ID is logged and counts as unequal, which makes the pair not unique.
         String errMsg = getBundle().getString("ID.ATTR.CONS.ERROR.INVALID.TABLE.ID.ERR");
         logError(ATextHelper.FormatString(errMsg, String.valueOf(attrTableID1)));
         return false;
      }
      /**
       * Liefert alle Keys der Attribut-Partition
       * 
       * @return die Keys
       */
      public Set keySet()
      {
         return m_AttrPartition.keySet();
      }
   }
   
   /**
    * Liste aller Attribute ausser ein paar Anwender-Attribute, welche nicht konsolidiert
    * werden sollen
    */
   static final int[] m_ListOfIgnorableAttrTypeNums = new int[]
   {
      1,
      1009,
      1290,
      1008,
      1175,
      55,
   };
   
   /**
    * Dies ist eine Methode, die beantwortet, ob eine angegebene ATN
    * ignoriert wird oder nicht
    * 
    * @param attrTypeNum Die Attribut-Type-Nummer
    * @return true falls sie ignoriert wird
    */
   private boolean canIgnoreATN(int attrTypeNum)
   {
      // This is a linear search over the fixed list, so the order of its entries does not matter.
      for(int i = 0; i < m_ListOfIgnorableAttrTypeNums.length; i++)
      {
         if(m_ListOfIgnorableAttrTypeNums[i] == attrTypeNum)
            return true;
      }
      return false;
   }
}
