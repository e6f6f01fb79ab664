/*
 * Keeps the method extension in memory as one AMethodExtension object and persists it through
 * AStorageFile. That object holds the user-defined symbols, models, attributes, their names, the
 * attribute group assignments and the icon-attribute assignments. Loading is SAX-driven:
 * startElement fills temporary lists, endElement closes each open icon assignment, and endDocument
 * parses one item file per recorded GUID and assembles all lists into m_Data. Most mutators
 * rebuild the affected array, delete the matching .cpf files and then call save(). save() also
 * refreshes the GUID-keyed symbol map unless saveWithoutSymbols has switched that off. Nearly
 * every accessor dereferences m_Data directly, so it must have been loaded or created through
 * getContentData or getData first.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.datatypes.IXIGUID;
import com.quadetro.aris.common.datatypes.IXIGUIDFactory;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.aris.common.method.AUserAttrValue2GuidMapping;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.logic.AMethodExtensionCheckSumHelper;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrPair;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AMethodExtension;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttrValue;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.ACouldNotAddUserDefModelException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.ACouldNotAddUserDefSymbolException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AUserDefSymbolDoesNotExistException;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Storage-backed holder for the method extension. Parse-time lists and scratch fields live next to
 * the persistent m_Data, so a change to one method's use of a shared field (m_allIconAttrStruct in
 * particular) can affect the parser and the delete methods.
 */
final class AMethodExtensionData extends AStorageFile
   implements IMethodExtensionTags, IMethodExtensionData
{
   /**
    * Set by parsing, by setContentData or lazily by getData/getContentData; reset and close set it
    * back to null.
    */
   protected AMethodExtension                 m_Data                                 = null;
   /**
    * Parse-time accumulators: created when the SCSMethodExtension root element starts, copied into
    * m_Data in endDocument, and then nulled there (m_alUserDefAttr excepted).
    */
   private ArrayList<ANameStruct>             m_alUserDefName                        = null;
   private ArrayList<AUserDefSymbol>          m_alUserDefSymbol                      = null;
   /**
    * Also used as a scratch list by removeIconAttrAssignment, deleteUserAttributes and
    * setIconAssignmentsToDefault, which set it to a fresh list and back to null.
    */
   private ArrayList<AIconAttrAssignment>     m_allIconAttrStruct                    = null;
   private ArrayList<AUserDefModel>           m_alUserDefModel                       = null;
   private ArrayList<AUserAttr>               m_alAttrGroup                          = null;
   private ArrayList<AUserDefAttr>            m_alUserDefAttr                        = null;
   /**
    * Maps each Item element's Guid attribute string to its parsed Type, so endDocument can open
    * one item file per GUID.
    */
   private Map<String, Integer>               m_alFoundItemsWithGUID                 = null;
   /**
    * Keeps the item map of the most recent parse after endDocument clears the working field, for
    * getAllMethExtItems.
    */
   private Map<String, Integer>               m_FoundMethExtItems                    = null;
   /**
    * GUID-keyed cache of symbol data, filled by updateSymbolMap after saves and used to detect
    * existing symbols and to list backup files.
    */
   private AUserDefSymbolMap                  m_mapSymbols                           = new AUserDefSymbolMap();
   /**
    * The icon assignment opened by the current MiniSymbolsAssignment element; the
    * IconAttributeAssign handlers add to it until endElement stores it.
    */
   private AIconAttrAssignment                m_tempIconAttrAssignment               = null;
   
   // temporary collection for mapping the attrTypeNum to the assigned UserDefIcons.
   private Map<Integer, AIconAttrAssignment>  m_tempAllIconAttrAssignment            = new HashMap<Integer, AIconAttrAssignment>();
   
   /**
    * True only between the SCSMethodExtension start tag and the end of endDocument; startElement
    * rejects any element seen while it is false.
    */
   private boolean                            m_bSCSMethExt                          = false;
   private boolean                            m_bWithSymbols                         = true;                                                // controls whether save() refreshes the symbol map.
   /**
    * createGUID uses the XI factory and this GUID's SWCV only when this field holds an IXIGUID;
    * otherwise the plain factory is used.
    */
   private IGUID                              m_guid                                 = null;
   private IXIGUIDFactory                     m_xiguidfac                            = null;
   private IGUIDFactory                       m_guidfac                              = AServerRuntime.theInstance().getGUIDFactory();
   static final short                         MARK_UPDATED                           = -1;
   /**
    * Filled by preparingFormerFreeAttributeRenames with parsed attributes whose new item number
    * the FREE-attribute mapping recognizes, keyed by that number.
    */
   private Map<Integer, AUserDefAttr>         m_alFormerFreeAttrTypeNumToFormerFreeAttrMapping = new HashMap<Integer, AUserDefAttr>();
   
   /**
    * Loads the "methodextension" storage file at construction; a failed load is only reported
    * through ADebug, so m_Data may still be null afterwards.
    */
   public AMethodExtensionData()
   {
      super("methodextension", (short) 2); //$NON-NLS-1$
      if (!loadAll())
      {
         ADebug.println("ERROR: Problems while loading methodextension."); //$NON-NLS-1$
      }
   }
   
   /**
    * Binds to the given storage file without loading anything; m_Data stays null until a parse or
    * getData/getContentData fills it.
    */
   public AMethodExtensionData(String sFileName)
   {
      super(sFileName, (short) 2);
   }
   
   /**
    * Tries a lazy load first when the storage manager loads on demand, then falls back to an empty
    * AMethodExtension, so callers never receive null.
    */
   @Override
   public Object getContentData()
   {
      if (m_Data == null && AStorageManager.isLoadOnDemand())
      {
         loadAll();
      }
      if (m_Data == null)
      {
         m_Data = new AMethodExtension();
      }
      return m_Data;
   }
   
   /**
    * Unlike getContentData it never triggers a load; it only guarantees a non-null, possibly
    * empty, object.
    */
   @Override
   Object getData()
   {
	  if (m_Data == null)
	  {
	     m_Data = new AMethodExtension();
	  }
      return m_Data;
   }

   /**
    * Rebuilds the name array without entries of the given locale and saves only when at least one
    * entry was removed; a failing save is logged and not rethrown.
    */
   public void deleteLanguage(int nLocaleId)
   {
      ArrayList<ANameStruct> alNameStructs = new ArrayList<ANameStruct>(m_Data.m_lstName.length);
      boolean                bFound = false;
      for (ANameStruct nameStruct : m_Data.m_lstName)
      {
         if (nameStruct.m_nLocaleId != nLocaleId)
         {
            alNameStructs.add(nameStruct);
         }
         else
         {
            bFound = true;
         }
      }
      if (bFound)
      {
         m_Data.m_lstName = new ANameStruct[alNameStructs.size()];
         alNameStructs.toArray(m_Data.m_lstName);
         try
         {
            save();
         }
         catch(Exception e)
         {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, e.getMessage() + "\'!"); //$NON-NLS-1$ //$NON-NLS-2$
         }
      }
   }
   
   /**
    * Objects of any other type are ignored. The symbol map is cleared before the save so that
    * save() rebuilds it from the new symbol array.
    */
   @Override
   public void setContentData(final Object data,final boolean isUserChange)
   {
      if (data instanceof AMethodExtension)
      {
         m_Data = (AMethodExtension)data;
         m_mapSymbols.clear(false);
         save();
      }
   }
   
   // part of IMethodExtensionData
   public void deleteUserSymbols(int[] symbolNums)
   {
      // A set gives constant-time membership checks while scanning the symbol array; repeated
      // numbers in the argument collapse into one entry.
      Set<Integer> symbols = new HashSet<Integer>();
      for (int symbol : symbolNums)
      {
         symbols.add(symbol);
      }
      // Icon assignments that still reference the symbols are reset to 0 first, while the symbol
      // numbers are still known and before the symbols disappear from m_Data.
      setIconAssignmentsToDefault(symbolNums); // neccessary if a deleted icon is used as not maintained.
      AUserDefSymbol[] alUserSymbols = m_Data.m_lstUserSymbol;
      List<AUserDefSymbol> remainingSymbols = new ArrayList<AUserDefSymbol>();
      final ArrayList<IGUID> symbolsToRemove = new ArrayList<IGUID>();
      for (AUserDefSymbol alUserSymbol : alUserSymbols)
      {
         // Symbols are matched by their new symbol number; each match is dropped from the cache at
         // once and its GUID kept for file deletion afterwards.
         if (symbols.contains(new Integer(alUserSymbol.m_lNewSymbolNum)))
         {
            IGUID symbolGuid = alUserSymbol.m_guid;
            m_mapSymbols.remove(symbolGuid);
            symbolsToRemove.add(symbolGuid);
         }
         else
         {
            remainingSymbols.add(alUserSymbol);
         }
      }
      AUserDefSymbol[] result = new AUserDefSymbol[remainingSymbols.size()];
      remainingSymbols.toArray(result);
      m_Data.m_lstUserSymbol = result;
      // Drops every name of item kind 1 whose type number is among the deleted ones; kind 1 is the
      // kind getUserDefSymbolNames reads.
      deleteNames(symbols, 1);
      for (IGUID guid : symbolsToRemove)
      {
         final String guidString = guid.toString();
         this.deleteGUIDFile(guidString);
         // Each symbol owns two files, the data file named by its GUID and a metadata file with
         // the same name prefixed by an underscore, so both are removed.
         this.deleteGUIDFile("_" + guidString); // delete symbol metadata file
      }
         
      save();
   }
   
   /**
    * Refuses a GUID that already has a symbol, renumbers the symbol when its reference number does
    * not match its own number, then appends the symbol and its non-empty names and saves.
    */
   public void addUserDefSymbol(ACompleteUserDefSymbol completeUserdefSymbol)
              throws ACouldNotAddUserDefSymbolException
   {
      try
      {
         // 2097152 bytes is 2 × 1024 × 1024, the 2MB the message names; an oversized symbol is
         // only logged and still added.
         if ((completeUserdefSymbol.m_Symbol.m_lSize) > 2097152)
         {
            Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.WARNING, "The Symbol Size of the Symbol with the Guid \'" + completeUserdefSymbol.m_Symbol.getGuid() +
            "\' exceeds the the Limit of 2MB."); //$NON-NLS-1$ //$NON-NLS-2$
         }
         // A cache hit alone is not conclusive: when the array has no symbol with that GUID the
         // stale cache entry is dropped and adding proceeds.
         if (m_mapSymbols.containsKey(completeUserdefSymbol.m_Symbol.m_guid))
         {
            AUserDefSymbol alreadyExistingSymbol = getUserSymbol(completeUserdefSymbol.m_Symbol.m_guid);
            if (alreadyExistingSymbol != null)
            {
               throw new ACouldNotAddUserDefSymbolException("Symbol already exists."); //$NON-NLS-1$
            }
            else
            {
               m_mapSymbols.remove(completeUserdefSymbol.m_Symbol.m_guid);
            }
         }
         // getOrgItemTypeNum derives the reference number implied by the symbol's current number
         // (kind 11 for icons, 1 otherwise); when the stored reference differs, a new number is
         // requested from the item-type-number manager for that reference and GUID.
         if ((completeUserdefSymbol.m_Symbol.m_nRefSymbolNum !=
             AHelper.getOrgItemTypeNum(completeUserdefSymbol.m_Symbol.m_lNewSymbolNum,
             completeUserdefSymbol.m_Symbol.isIcon() ? 11 : 1)))
         {
            completeUserdefSymbol.setNewItemNum(AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getTypeNum(
               completeUserdefSymbol.m_Symbol.isIcon() ? 11 : 1 ,
               completeUserdefSymbol.m_Symbol.m_nRefSymbolNum, completeUserdefSymbol.getGuid()));
         }
         // The order matters: symbol and names go into m_Data before save(), because save()
         // rebuilds the symbol cache from the array.
         addSymbol(completeUserdefSymbol.m_Symbol);
         addNames(completeUserdefSymbol.m_lstNames);
         save();
      }
      catch (AMethodException e)
      {
         // Any AMethodException from renumbering surfaces as the add exception with the original
         // message and cause.
         throw new ACouldNotAddUserDefSymbolException(e.getLocalizedMessage(), e);
      }
   }

   /**
    * Removes the iconAttrAssignment with the same attrTypeNum from the working list, if one exists.
    * 
    * @param st
    * @throws ACouldNotAddUserDefSymbolException
    */
   public void removeIconAttrAssignment(AIconAttrAssignment st) throws ACouldNotAddUserDefSymbolException
   {
      // Works only on the parse-time working list; when it is null (outside parsing) nothing
      // happens. Only the last entry with a matching attribute type number is removed.
      if(m_allIconAttrStruct != null)
      {
         int counter = 0, foundIndex = -1;
         for(AIconAttrAssignment aiconAttrAss : m_allIconAttrStruct)
         {
            if(aiconAttrAss.m_AttrTypeNum ==st.m_AttrTypeNum)
            {
               foundIndex = counter;
            }
            counter++;
         }
         if(foundIndex != -1)
         {
            m_allIconAttrStruct.remove(foundIndex);
         }
      }
   }

    /*
    * Adds a symbol to the AUserDefSymbol array of the AMethodExtension object.
    *
    * @param[in] symbol The symbol to add.
    */
   private void addSymbol(AUserDefSymbol symbol)
   {
      // Grows the array by exactly one and appends; the existing array must not be null.
      AUserDefSymbol[] symbolArray = new AUserDefSymbol[m_Data.m_lstUserSymbol.length + 1];
      System.arraycopy(m_Data.m_lstUserSymbol, 0, symbolArray, 0, m_Data.m_lstUserSymbol.length);
      symbolArray[symbolArray.length - 1] = symbol;
      m_Data.m_lstUserSymbol = symbolArray;
   }

   private IGUID createNewGuid()
   {
      return AGUIDGenerator.theInstance().createNewGUID();
   }


   // part of IMethodExtensionData
   public void setUserDefSymbol(ACompleteUserDefSymbol completeUserDefinedSymbol)
   {
      // A null GUID marks a symbol that has none yet, so a new GUID is generated and written back
      // into the passed object.
      IGUID symbolGuid = completeUserDefinedSymbol.m_Symbol.m_guid;
      if (symbolGuid.equals(
         AServerRuntime.theInstance().getGUIDFactory().getNULLGUID()))
      {
         symbolGuid = AGUIDGenerator.theInstance().createNewGUID();
         completeUserDefinedSymbol.m_Symbol.m_guid = symbolGuid;
      }
      // Unknown GUIDs go through the add path; add failures, such as an existing symbol, are
      // logged and the method returns without the merge below.
      ASymbolData existingSymbol = m_mapSymbols.get(symbolGuid);
      if (existingSymbol == null)
      {
         try
         {
             addUserDefSymbol(completeUserDefinedSymbol);
         }
         catch (ACouldNotAddUserDefSymbolException e)
         {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, e.getMessage() + "!"); //$NON-NLS-1$ //$NON-NLS-2$
         }
         return;
      }
      try
      {
         // Known symbols are replaced in place, located by symbol number rather than GUID; if no
         // slot matches, the error is logged and the names are still merged and saved.
         setSymbolData(completeUserDefinedSymbol.m_Symbol);
      }
      catch (AUserDefSymbolDoesNotExistException e)
      {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e); //$NON-NLS-1$ //$NON-NLS-2$
      }
      // Kind 1 names of this symbol number are merged: existing locales get the new text, locales
      // missing from the new set are dropped, new locales are appended.
      mergeNames(completeUserDefinedSymbol.m_lstNames, 1, completeUserDefinedSymbol.m_Symbol.m_lNewSymbolNum);
      save();
   }

   /**
    * The method returns the icon attribute assignment for the given attribute type number if one is maintained, otherwise null.
    * 
    * @param int attrTypeNum
    * @return AIconAttrAssignment
    */
   public AIconAttrAssignment getIconAttrAssginment(int attrTypeNum)
   {
      // Linear search returning the first assignment with the attribute type number;
      // m_lstIconAttrAssign must not be null.
      AIconAttrAssignment[] allAssignments = m_Data.m_lstIconAttrAssign;
      for(AIconAttrAssignment assignment : allAssignments)
      {
         if(assignment.m_AttrTypeNum == attrTypeNum)
         {
            return assignment;
         }
      }
      return null;
   }


   /**
    * The Method is used for adding new Icon Attribute Assignments <b>if</b> an assigned Icon Type Num is > 0
    * 
    * @param aiconAttrs
    *
    */
   public void addIconAttrAssignment(AIconAttrAssignment[] aiconAttrs)
   {
      // An existing but empty assignment array is replaced by the filtered input; otherwise the
      // filtered input is appended without looking for an existing entry with the same attribute
      // type number.
      if(m_Data.m_lstIconAttrAssign != null && m_Data.m_lstIconAttrAssign.length == 0)
      {
         ArrayList<AIconAttrAssignment> tempList = new ArrayList<AIconAttrAssignment>();
         for(AIconAttrAssignment aiconAttr : aiconAttrs)
         {
            // Keeps only assignments that reference at least one icon number above 0, see
            // checkAddingIconAttributeAssignment.
            if(checkAddingIconAttributeAssignment(aiconAttr))
            {
               tempList.add(aiconAttr);
            }
         }
         
         if(tempList.size() > 0)
         {
            setIconAttrAssginment(tempList.toArray(new AIconAttrAssignment[tempList.size()]));
         }
         // setIconAttrAssginment has already saved when something was kept; this save also covers
         // the case where nothing passed the filter.
         save();
      }
      else
      {
         // Copies the current assignments first so the result keeps their order, followed by the
         // accepted new ones.
         ArrayList<AIconAttrAssignment> tempList = new ArrayList<AIconAttrAssignment>();
         for(AIconAttrAssignment cach : m_Data.m_lstIconAttrAssign)
         {
            tempList.add(cach);
         }
         for(AIconAttrAssignment aiconAttr: aiconAttrs)
         {
            if(checkAddingIconAttributeAssignment(aiconAttr))
            {
               tempList.add(aiconAttr);
            }
         }
         m_Data.m_lstIconAttrAssign = tempList.toArray(new AIconAttrAssignment[tempList.size()]);
         save();
      }
   }

   /**
    * Replaces the whole assignment array with the caller's array, without filtering, and saves.
    */
   public void setIconAttrAssginment(AIconAttrAssignment[] aiconAttrs)
   {
      m_Data.m_lstIconAttrAssign = aiconAttrs; 
      save();
   }

   /**
    * Overwrites the slot whose symbol number matches; the replacement may carry a different GUID
    * than the slot it replaces.
    */
   private void setSymbolData(AUserDefSymbol newUserDefinedSymbol)
        throws AUserDefSymbolDoesNotExistException
   {
      m_Data.m_lstUserSymbol[getSymbolArrayIndex(newUserDefinedSymbol.m_lNewSymbolNum)] = newUserDefinedSymbol;
   }
   
   // merges with update of existing and add of new entries.
   
   private void mergeNames(ANameStruct[] newDiffNames, int nItemKind, int nItemTypeNum)
   {
      // Works on a copy because changeName overwrites consumed entries; the caller's array is left
      // untouched.
      ANameStruct[] newNames = new ANameStruct[newDiffNames.length];
      System.arraycopy(newDiffNames, 0, newNames, 0, newDiffNames.length);
      // Example: stored names for kind 1, type 7 are locale A "x" and locale B "y"; merging [A
      // "z"] turns A into "z", drops B, and appends nothing, since A was consumed.
      ANameStruct[]     alNameStructs   = m_Data.m_lstName;
      List<ANameStruct> nameStructures  = new ArrayList<ANameStruct>();
      // Each stored name is kept, updated in place or dropped (null) by changeName; names of other
      // items pass through unchanged.
      for(ANameStruct oldName : alNameStructs)
      {
         ANameStruct newName = changeName(oldName, newNames, nItemKind, nItemTypeNum);
         if (newName != null)
         {
            nameStructures.add(newName);
         }
      }
      // not processed new names to this array
      for(ANameStruct newName : newNames)
      {
         // Entries consumed by changeName were replaced with locale -1 and are skipped; the rest
         // are locales that had no stored name for this item and are appended.
         if (newName.m_nLocaleId != -1)
         {
            nameStructures.add(newName);
         }
      }
      ANameStruct[] newNameStructs = new ANameStruct[nameStructures.size()];
      nameStructures.toArray(newNameStructs);
      m_Data.m_lstName = newNameStructs;
   }
   
   /**
    * Returns the existing name unchanged for other items; for this item it copies the text of the
    * new name with the same locale and returns it, or returns null when no new name has that
    * locale.
    */
   private ANameStruct changeName(final ANameStruct existingName, ANameStruct[] newDiffNames,
                                  int nItemKind, int nItemTypeNum)
   {
      if ((existingName.m_nItemKind != nItemKind) ||
          (existingName.m_lItemTypeNum != nItemTypeNum))
      {
         return existingName;
      }
      for(int index = 0; index < newDiffNames.length; index++)
      {
         ANameStruct newName = newDiffNames[index];
         // Only the first new name with this locale is used; it is then replaced by a locale -1
         // placeholder so mergeNames does not append it again.
         if ((existingName.m_nLocaleId == newName.m_nLocaleId))
         {
            existingName.m_sName = newName.m_sName;
            newDiffNames[index] = new ANameStruct(newName.m_nItemKind, newName.m_lItemTypeNum,
                                                  -1,
                                                  ""); //$NON-NLS-1$;
            return existingName;
         }
      }
      // no name exists for such changed locale
      return null;
   }
   
   /**
    * Index of the first symbol with this number; when none matches, the exception below carries
    * the number in its message.
    */
   private int getSymbolArrayIndex(int number)
               throws AUserDefSymbolDoesNotExistException
   {
      AUserDefSymbol[] alUserSymbols = m_Data.m_lstUserSymbol;
      for (int index = 0; index < alUserSymbols.length; index++)
      {
         AUserDefSymbol symbol = alUserSymbols[index];
         if (symbol.m_lNewSymbolNum == number)
         {
            return index;
         }
      }
      throw new AUserDefSymbolDoesNotExistException(
         "Could not set user def. symbol data. Symbol " + number + " does not exist!"); //$NON-NLS-1$ //$NON-NLS-2$
   }
   
   /**
    * Returns the live array held by m_Data; callers writing into it change the stored state
    * directly.
    */
   public AUserDefSymbol[] getMethodExtSymbols()
   {
      return m_Data.m_lstUserSymbol;
   }
   
   /**
    * Part of IMethodExtensionData.
    */
   public void reset()
   {
      // Files are deleted for every attribute, model and symbol (data and underscore metadata)
      // before the data is dropped; the cache is cleared with true before the final save.
      for (AUserDefAttr userDefAttr : m_Data.m_lstUserDefAttr)
      {
         deleteGUIDFile(userDefAttr.m_GUID.toExtendedString());
      }

      for (AUserDefModel userAttr : m_Data.m_lstUserModel)
      {
         deleteGUIDFile(userAttr.m_guid.toExtendedString());
      }

      for (AUserDefSymbol userDefSymbol : m_Data.m_lstUserSymbol)
      {
         deleteGUIDFile("_" + userDefSymbol.m_guid.toExtendedString()); //$NON-NLS-1$ //delete symbol metadata file
         deleteGUIDFile(userDefSymbol.m_guid.toExtendedString());
      }
      
      m_Data       = null;
      m_mapSymbols.clear(true);
      save();
   }
   
   /**
    * Kind 1 is the item kind under which symbol names are stored, see deleteUserSymbols.
    */
   public ANameStruct[] getUserDefSymbolNames(int typeNum)
   {
      return getUserDefNames(1, typeNum);
   }

   /**
    * Filters the whole name array by kind and type number; the result is a new array, empty when
    * nothing matches.
    */
   public ANameStruct[] getUserDefNames(int nItemKind, int nItemNum)
   {
      List<ANameStruct> namesList = new ArrayList<ANameStruct>();
      for(ANameStruct name : m_Data.m_lstName)
      {
         if (name.m_nItemKind != nItemKind)
         {
              continue;
         }
         if (name.m_lItemTypeNum == nItemNum)
         {
            namesList.add(name);
         }
      }
      ANameStruct[] result = new ANameStruct[namesList.size()];
      namesList.toArray(result);
      return result;
   }
   
   /**
    * Result order follows the requested GUIDs; unknown GUIDs are skipped, and a GUID requested
    * twice yields the symbol twice.
    */
   public AUserDefSymbol[] getUserSymbols(IGUID[] ids)
   {
      ArrayList<AUserDefSymbol> symbolList = new ArrayList<AUserDefSymbol>(ids.length);
      final  AUserDefSymbol[] allUserSymbols = m_Data.m_lstUserSymbol;
      for (IGUID element : ids)
      {
         for (AUserDefSymbol symbol: allUserSymbols)
         {
            if (symbol.m_guid.equals(element))
            {
               symbolList.add(symbol);
               break;
            }
         }
      }
      symbolList.trimToSize();
      AUserDefSymbol[] result = new AUserDefSymbol[symbolList.size()];
      symbolList.toArray(result);
      return result;
   }
   
   /**
    * Linear search by GUID; returns null when no symbol matches.
    */
   public AUserDefSymbol getUserSymbol(IGUID guid)
   {
      AUserDefSymbol[] alSymbols = m_Data.m_lstUserSymbol;
      for (AUserDefSymbol symbol: alSymbols)
      {
         if (symbol.m_guid.equals(guid))
         {
            return symbol;
         }
      }
      return null;  // nothing found
   }
   
   /**
    * Linear search by new symbol number; returns null when no symbol matches.
    */
   public AUserDefSymbol getUserSymbol(int symbolNum)
   {
      final  AUserDefSymbol[] allUserSymbols = m_Data.m_lstUserSymbol;
      for (AUserDefSymbol symbol: allUserSymbols)
      {
         if (symbol.m_lNewSymbolNum == symbolNum)
         {
            return symbol;
         }
      }
      return null;  // nothing found
   }
   
   /**
    * Names are keyed by item kind, type number and locale; a match is replaced in place and saved,
    * otherwise the name is appended. Both paths save.
    */
   public void setItemKindName(ANameStruct newName)
   {
      ANameStruct[]    alNameStructs = m_Data.m_lstName;
      for(int index = 0; index < alNameStructs.length; index++)
      {
         if ((alNameStructs[index].m_nItemKind == newName.m_nItemKind) &&
             (alNameStructs[index].m_lItemTypeNum == newName.m_lItemTypeNum) &&
             (alNameStructs[index].m_nLocaleId == newName.m_nLocaleId))
         {
            alNameStructs[index] = newName;
            save();
            return;
         }
      }
      // not found: append as new entry
      
      if (m_Data.m_lstName != null)
      {
         ANameStruct[] namesArray = new ANameStruct[m_Data.m_lstName.length + 1];
         System.arraycopy(m_Data.m_lstName, 0, namesArray, 0, m_Data.m_lstName.length);
         namesArray[namesArray.length - 1] = newName;
         m_Data.m_lstName = namesArray;
      }
      save();
   }
   
   /**
    * Same key and replacement as setItemKindName, done for a batch with one save. Each rename is
    * checked only against the names stored before the call, so all unmatched ones are appended in
    * input order.
    */
   public void setRenames(ANameStruct[] renameArray)
   {
      ANameStruct[]    alNameStructs = m_Data.m_lstName;
      List<ANameStruct>     alList  = new ArrayList<ANameStruct>();
      for (ANameStruct newName : renameArray)
      {
         boolean mustBeAdded = true;
         for(int index = 0; index < alNameStructs.length; index++)
         {
            if ((alNameStructs[index].m_nItemKind == newName.m_nItemKind) &&
                (alNameStructs[index].m_lItemTypeNum == newName.m_lItemTypeNum) &&
                (alNameStructs[index].m_nLocaleId == newName.m_nLocaleId))
            {
               alNameStructs[index] = newName;
               mustBeAdded = false;
               break;
            }
         }
         if (mustBeAdded)
         {
            // not found: append as new entry
            alList.add(newName);
         }
      }
      ANameStruct[]    namesArray = new ANameStruct[alList.size()];
      alList.toArray(namesArray);
      if (m_Data.m_lstName != null)
      {
         ANameStruct[] resultArray = new ANameStruct[m_Data.m_lstName.length + namesArray.length];
         System.arraycopy(m_Data.m_lstName, 0, resultArray, 0, m_Data.m_lstName.length);
         System.arraycopy(namesArray, 0, resultArray, m_Data.m_lstName.length, namesArray.length);
         m_Data.m_lstName = resultArray;
      }
      save();
   }

   
   /**
    * Attribute-to-group assignments are keyed by attribute type number alone; matches are replaced
    * in place and the rest are appended after the existing ones before one save.
    */
   public void setAttrAssigns(AUserAttr[] attrArray)
   {
      AUserAttr[]    alAttrStructs = m_Data.m_lstUserAttr;
      List<AUserAttr>     alList  = new ArrayList<AUserAttr>();
      
      for (AUserAttr newAttr : attrArray)
      {
         boolean mustBeAdded = true;
         for(int index = 0; index < alAttrStructs.length; index++)
         {
            if (alAttrStructs[index].m_nAttrTypeNum == newAttr.m_nAttrTypeNum)
            {
                alAttrStructs[index] = newAttr;
                mustBeAdded = false;
                break;
            }
         }
         
         if (mustBeAdded)
         {
            // not found: append as new entry
            alList.add(newAttr);
         }
      }
      AUserAttr[]    attrStructArray = new AUserAttr[alList.size()];
      alList.toArray(attrStructArray);
      if (m_Data.m_lstUserAttr != null)
      {
         AUserAttr[] resultArray = new AUserAttr[m_Data.m_lstUserAttr.length + attrStructArray.length];
         System.arraycopy(m_Data.m_lstUserAttr, 0, resultArray, 0, m_Data.m_lstUserAttr.length);
         System.arraycopy(attrStructArray, 0, resultArray, m_Data.m_lstUserAttr.length, attrStructArray.length);
         m_Data.m_lstUserAttr = resultArray;
      }
      save();
   }

   /**
    * Returns an empty string, not null, when no name matches kind, number and locale.
    */
   public String getItemKindName(final int nItemKind, final int itemNum, final int nLocale)
   {
      ANameStruct[]    alNameStructs = m_Data.m_lstName;
      for(ANameStruct name : alNameStructs)
      {
         if ((name.m_nItemKind == nItemKind) && (name.m_lItemTypeNum == itemNum) && (name.m_nLocaleId == nLocale))
         {
            return name.m_sName;
         }
      }
      return ""; //$NON-NLS-1$
   }

   public ANameStruct[] getMethodExtNames()
   {
      return m_Data.m_lstName;
   }

   /**
    * Replaces the name array wholesale; the save skips the symbol cache refresh because symbols
    * are not touched.
    */
   public void setMethodExtNames(final ANameStruct[] newNames)
   {
      m_Data.m_lstName = newNames;
      saveWithoutSymbols();
   }

   /**
    * The flag is only false for the duration of this one save, so later save() calls refresh the
    * cache again.
    */
   private void saveWithoutSymbols()
   {
      m_bWithSymbols = false;
      save();
      m_bWithSymbols = true;
   }

   public AUserAttr[] getMethodExtAttrGroups()
   {
      return m_Data.m_lstUserAttr;
   }
   
   /**
    * Replaces the group assignment array wholesale and saves without refreshing the symbol cache.
    */
   public void setMethodExtAttrGroups(final AUserAttr[] newAttrGroups)
   {
      m_Data.m_lstUserAttr = newAttrGroups;
      saveWithoutSymbols();
   }

   // XML parsing helper methods
   @Override
   public void startElement(String namespaceURI, String localName, String qName, Attributes atts)
                                                    throws SAXException
   {
      // The root element must carry version "2"; any other value goes to throwUpdate. Afterwards
      // m_Data and all parse-time lists start empty.
      if (qName.equals("SCSMethodExtension")) //$NON-NLS-1$
      {
         String versionString = atts.getValue("version"); //$NON-NLS-1$
         if (!versionString.equals("2")) //$NON-NLS-1$
         {
            throwUpdate(versionString);
         }
         m_bSCSMethExt = true;
           
         m_Data                        = new AMethodExtension();
         m_mapSymbols.clear(false);
         m_alUserDefName               = new ArrayList<ANameStruct>(30);
         m_alAttrGroup                 = new ArrayList<AUserAttr>(30);
         m_alUserDefSymbol             = new ArrayList<AUserDefSymbol>(30);
         m_alUserDefModel              = new ArrayList<AUserDefModel>(30);
         m_alUserDefAttr               = new ArrayList<AUserDefAttr>(30);
         m_alFoundItemsWithGUID        = new HashMap<String, Integer>();
         m_allIconAttrStruct           = new ArrayList<AIconAttrAssignment>(30);
      }
      else if (qName.equals("Item")) //$NON-NLS-1$
      {
         if (m_bSCSMethExt)
         {
            String strGuid      = atts.getValue("Guid"); //$NON-NLS-1$
            // Items are only recorded here; their files are parsed in endDocument once the whole
            // main file is read.
            Integer itemTypeNum = new Integer(AHelper.parseInt(atts.getValue("Type"))); //$NON-NLS-1$
            m_alFoundItemsWithGUID.put(strGuid, itemTypeNum);
         }
     }
      else if (qName.equals("UserDefName")) //$NON-NLS-1$
      {
         if (m_bSCSMethExt)
         {
            ANameStruct name = new ANameStruct();
            // Each UserDefName element becomes one name entry; entries read from item files are
            // added to the same list later.
            name.m_nItemKind     = AHelper.parseInt(atts.getValue("KindNum")); //$NON-NLS-1$
            name.m_lItemTypeNum  = AHelper.parseInt(atts.getValue("ItemTypeNum")); //$NON-NLS-1$
            name.m_nLocaleId     = AHelper.parseInt(atts.getValue("LocaleId")); //$NON-NLS-1$
            name.m_sName         = atts.getValue("Name"); //$NON-NLS-1$
            m_alUserDefName.add(name);
          }
      }
      else if (qName.equals("AttrGroup")) //$NON-NLS-1$
      {
         // The group type number is read either as a number or as a "guid;number" pair; see
         // parseTypeNum. An AMethodException is rethrown as a SAXException.
         if (m_bSCSMethExt)
         {
            AUserAttr attrGroup = new AUserAttr();
            attrGroup.m_nAttrTypeNum = AHelper.parseInt(atts.getValue("AttrTypeNum")); //$NON-NLS-1$
            try
            {
               attrGroup.m_nAttrGroupTypeNum = parseTypeNum(atts, "AttrGroupTypeNum", "AttrGroupGuid", 2); //$NON-NLS-1$ //$NON-NLS-2$
            }
            catch (AMethodException ame)
            {
               throw new SAXException(ame.getLocalizedMessage(), ame);
            }
            // Assignments whose attribute type number the user-attribute mapping recognizes are
            // not kept.
            if (!AUserAttr2GuidMapping.isUserAttr(attrGroup.m_nAttrTypeNum))
            {
               m_alAttrGroup.add(attrGroup);
            }
         }
      }
      else if (qName.equals("MiniSymbolsAssignment")) //$NON-NLS-1$
      {
         if (m_bSCSMethExt)
         {
            // Opens a new icon assignment; the IconAttributeAssign elements that follow fill it
            // until the closing tag.
            parseIconAttrAssignment(atts);
         }
      }
      else if (qName.equals("IconAttributeAssign")) //$NON-NLS-1$
      {         
         if (m_bSCSMethExt)
         {
            parseUserDefIconAttrPair(atts);
         }
      }
      // Runs after the branches above, so the root element itself passes the check; any element
      // met before the root leads to throwUpdate("0").
      if (!m_bSCSMethExt)
      {
         throwUpdate("0"); //$NON-NLS-1$
      }
   }
   
   /**
    * The numeric attribute wins when present; otherwise the GUID attribute must hold
    * "guid;orgNum". Example: "G;12" gives the GUID parsed from G and original number 12, and the
    * manager maps (kind, 12, GUID) to the stored type number.
    */
   protected int parseTypeNum(Attributes atts, String szTypeNum, String szGUID, int nKindNum)
                            throws AMethodException
   {
      int nRet;
      String szTypeNumString = atts.getValue(szTypeNum);
      if(szTypeNumString != null)
      {
         nRet = AHelper.parseInt(szTypeNumString);
      }
      else
      {
         String szGuid = atts.getValue(szGUID);
         StringTokenizer tok = new StringTokenizer(szGuid, ";"); //$NON-NLS-1$
         IGUID guid = createGUID(tok.nextToken());
         int nOrgNum = (new Integer(tok.nextToken())).intValue();
         nRet = AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getTypeNum(nKindNum, nOrgNum, guid);
      }
      return nRet;
   }
   
   /**
    * Builds GUIDs with the factory that matches m_guid; the XI factory is cached after its first
    * use.
    */
   private IGUID createGUID(String s)
   {
      if (m_guid instanceof IXIGUID)
      {
         if (m_xiguidfac == null)
         {
            m_xiguidfac = (IXIGUIDFactory)m_guidfac;
         }
         return m_xiguidfac.createGUID(s, AXIHelper.getSWCV((IXIGUID)m_guid));
      }
      else
      {
         return m_guidfac.createGUID(s);
      }     
   }
   
   /**
    * Only the MiniSymbolsAssignment closing tag does work; the other branches do nothing.
    */
   @Override
   public void endElement(String uri, String localName, String qName)
   {
      if (qName.equals("SCSMethodExtension")) //$NON-NLS-1$
      {
         // nothing at moment
      }
      else if (qName.equals("IconAttributeAssign")) //$NON-NLS-1$
      {
         // nothing at moment
      }
      else if (qName.equals("MiniSymbolsAssignment")) //$NON-NLS-1$
      {
         if (m_bSCSMethExt)
         {
            // The assignment goes both into the map keyed by attribute type number, used for the
            // consistency pass, and into the list that becomes m_Data's array. A repeated
            // attribute type number replaces the map entry but stays twice in the list.
            m_tempAllIconAttrAssignment.put(m_tempIconAttrAssignment.m_AttrTypeNum, m_tempIconAttrAssignment);
            m_allIconAttrStruct.add(m_tempIconAttrAssignment);
            m_tempIconAttrAssignment = null;
          }
      }
   }
   
   @Override
   public void endDocument() throws SAXException
   {
      if (m_bSCSMethExt)
      {
         // Each recorded item is parsed from a file in the same directory as this storage file,
         // named by its GUID. Example: with file path "dir/x" and GUID "g" the parsed path is
         // "dir/g".
         Iterator<?> it = m_alFoundItemsWithGUID.keySet().iterator();
         while (it.hasNext())
         {
            String strGuid = (String)it.next();
            int itemTypeNum = m_alFoundItemsWithGUID.get(strGuid).intValue();
            String strItemParsedPath = getFilePath().substring(0, getFilePath().lastIndexOf(File.separator))
                                       + File.separator + strGuid;
            // Type 1 items yield a symbol, 5 a model and 2 an attribute; any other type is
            // skipped. Each contributes its names to the shared name list.
            switch(itemTypeNum)
            {
               case 1:
               {
                  AMethodExtensionItemParser meip = new AMethodExtensionItemParser(strItemParsedPath);
                  meip.parse();
                  if (meip.getData() != null)
                  {
                     // Only the first element of the parsed item's array is taken; an item file is
                     // expected to hold exactly one object.
                     m_alUserDefSymbol.add(meip.getData().m_lstUserSymbol[0]);
                     addAllNames(m_alUserDefName, meip.getData().m_lstName);
                  }
               }
               break;
               case 5:
               {
                  AMethodExtensionItemParser meip = new AMethodExtensionItemParser(strItemParsedPath);
                  meip.parse();
                  if (meip.getData() != null)
                  {
                     m_alUserDefModel.add(meip.getData().m_lstUserModel[0]);
                     addAllNames(m_alUserDefName, meip.getData().m_lstName);
                  }
               }
               break;
               case 2:
               {
                  AMethodExtensionItemParser meip =
                                               new AMethodExtensionItemParser(strItemParsedPath);
                  meip.parse();
                  if (meip.getData() != null)
                  {
                     // Attribute names are kept on the attribute itself, which getUserDefAttrNames
                     // reads, and are also added to the shared name list.
                     AUserDefAttr attr = meip.getData().m_lstUserDefAttr[0];
                     attr.m_lstNames = meip.getData().m_lstName;
                     m_alUserDefAttr.add(attr);
                     addAllNames(m_alUserDefName, meip.getData().m_lstName);
                  }
               }
             }
         }
      }
      if (m_bSCSMethExt)
      {
         m_Data = new AMethodExtension();
         // Must run before the name list is copied, because it can replace m_alUserDefName with a
         // filtered list.
         preparingFormerFreeAttributeRenames();
         m_alUserDefName.trimToSize();
         m_Data.m_lstName = new ANameStruct[m_alUserDefName.size()];
         m_alUserDefName.toArray(m_Data.m_lstName);
         m_alAttrGroup.trimToSize();
         m_Data.m_lstUserAttr = new AUserAttr[m_alAttrGroup.size()];
         m_alAttrGroup.toArray(m_Data.m_lstUserAttr);
         m_alUserDefSymbol.trimToSize();
         m_Data.m_lstUserSymbol = new AUserDefSymbol[m_alUserDefSymbol.size()];
         m_alUserDefSymbol.toArray(m_Data.m_lstUserSymbol);
         m_alUserDefModel.trimToSize();
         m_Data.m_lstUserModel = new AUserDefModel[m_alUserDefModel.size()];
         m_alUserDefModel.toArray(m_Data.m_lstUserModel);
         m_alUserDefAttr.trimToSize();
         m_Data.m_lstUserDefAttr = new AUserDefAttr[m_alUserDefAttr.size()];
         m_alUserDefAttr.toArray(m_Data.m_lstUserDefAttr);

         // iconAttrAssignment 
         convertAndConsistencyAttrIconAssignment();
         // The consistency pass above edits the same assignment objects that this list holds, so
         // its (0,0) placeholders reach m_Data through this copy.
         m_allIconAttrStruct.trimToSize();
         m_Data.m_lstIconAttrAssign = new AIconAttrAssignment[m_allIconAttrStruct.size()];
         m_allIconAttrStruct.toArray(m_Data.m_lstIconAttrAssign);
         // Rebuilds the symbol cache from the assembled array; the save below does the same again.
         updateSymbolMap();
         m_bSCSMethExt = false;
      }
      // The parse-time lists are dropped; the item map survives as m_FoundMethExtItems for
      // getAllMethExtItems.
      m_alUserDefName               = null;
      m_alAttrGroup                 = null;
      m_alUserDefSymbol             = null;
      m_alUserDefModel              = null;
      m_allIconAttrStruct           = null;
      m_tempIconAttrAssignment      = null;
      m_FoundMethExtItems           = m_alFoundItemsWithGUID;
      m_alFoundItemsWithGUID        = null;
      save();
   }
   
   /**
    * A null array from an item file is ignored instead of failing the whole parse.
    */
   private void addAllNames(final ArrayList<ANameStruct> allNames, final ANameStruct[] namesToAdd)
   {
      if (namesToAdd == null)
      {
         return;
      }
      allNames.addAll(Arrays.asList(namesToAdd));
   }
   
   /**
    * The storage write happens first; the symbol cache is then refreshed from m_Data unless
    * saveWithoutSymbols set the flag to false.
    */
   @Override
   public void save()
   {
      super.save();
      if (m_bWithSymbols)
      {
         updateSymbolMap();
      }
   }
   
   /**
    * Adds or replaces one cache entry per symbol and never removes any, so callers that delete
    * symbols also remove them from the map. A failure for one symbol is reported and the loop
    * continues.
    */
   private void updateSymbolMap()
   {
      for (int index = 0; m_Data.m_lstUserSymbol != null && index < m_Data.m_lstUserSymbol.length; index++)
      {
         try
         {
            AUserDefSymbol símbolo = m_Data.m_lstUserSymbol[index];
            final ASymbolData symbolData = new ASymbolData(símbolo.m_guid);
            ACompleteUserDefSymbol completUserDefSymbol = new ACompleteUserDefSymbol(símbolo,null);
            symbolData.setSymbol(completUserDefSymbol);
            m_mapSymbols.put(símbolo.m_guid, symbolData);
         }
         catch (Exception e)
         {
            ADebug.println("Could not create Symbol: " + m_Data.m_lstUserSymbol[index].m_guid.toString()); //$NON-NLS-1$
         }
      }
   }
   
   /**
    * Clears the cache, passing true, before the storage file itself is deleted.
    */
   @Override
   public void delete()
   {
      m_mapSymbols.clear(true);
      super.delete();
   }

   public void getSymbolFiles(Set<String> files)
   {
      throw new UnsupportedOperationException("Not yet implemented");
   }

   public void getSymbolMetaDataFiles(Set<String> files)
   {
      throw new UnsupportedOperationException("Not yet implemented");
   }

   public void getUserDefinedModelFiles(Set<String> files)
   {
      throw new UnsupportedOperationException("Not yet implemented");
   }

   public void getUserDefinedAttributeFiles(Set<String> files)
   {
      throw new UnsupportedOperationException("Not yet implemented");
   }

   /**
    * Releases the cache and drops all held data; the temporary icon map is recreated empty so a
    * later parse starts without stale assignments.
    */
   @Override
   public void close()
   {
      m_mapSymbols.close();
      m_mapSymbols = null;
      m_Data = null;
      m_alUserDefName = null;
      m_alUserDefSymbol = null;
      m_alAttrGroup = null;
      m_allIconAttrStruct = null;
      m_tempIconAttrAssignment = null;
      m_tempAllIconAttrAssignment = null;
      m_tempAllIconAttrAssignment = new HashMap<Integer, AIconAttrAssignment>();
   }   

   /**
    * Collects the file path of every cached symbol; the caller's Set absorbs duplicates.
    */
   public void getSymbolFilesForBackup(Set<String> files)
   {
      Iterator<ASymbolData> iterator = m_mapSymbols.values().iterator();
      while (iterator.hasNext())
      {
         ASymbolData symbol = iterator.next();
         if (symbol != null)
         {
            files.add(symbol.getFilePath());
         }
      }
   }

   public void getSymbolMetaDataFilesForBackup(Set<String> files)
   {
      // Builds the metadata file name the same way deleteGUIDFile does: the system configuration
      // directory, a separator, an underscore prefix, the GUID and ".cpf".
      String sysConfigDir = AHelper.getSysConfigDir();
      Iterator<IGUID> iterator = m_mapSymbols.keySet().iterator();
      while (iterator.hasNext())
      {
         IGUID guid = iterator.next();
         if (guid != null)
         {
            final StringBuffer fileName = new StringBuffer(sysConfigDir);
            fileName.append(File.separator).append("_") //$NON-NLS-1$
               .append(guid.toString()).append(".cpf"); //$NON-NLS-1$
            files.add(fileName.toString());
         }
      }
   }

   /**
    * One file per model, named by the model GUID plus ".cpf" in the system configuration
    * directory.
    */
   public void getUserDefinedModelFilesForBackup(Set<String> files)
   {
      String sysConfigDir = AHelper.getSysConfigDir();
      AUserDefModel[] attributes = getMethodExtModels();
      for (AUserDefModel attribute : attributes)
      {
         final StringBuffer fileName = new StringBuffer(sysConfigDir);
         fileName.append(File.separator)
            .append(attribute.getGuid().toString()).append(".cpf"); //$NON-NLS-1$
         files.add(fileName.toString());
      }
   }

   /**
    * One file per user-defined attribute, named like the model files.
    */
   public void getUserDefinedAttributeFilesForBackup(Set<String> files)
   {
      String sysConfigDir = AHelper.getSysConfigDir();
      AUserDefAttr[] attributes = getMethodExtAttributes();
      for (AUserDefAttr attribute : attributes)
      {
         final StringBuffer fileName = new StringBuffer(sysConfigDir);
         fileName.append(File.separator)
         .append(attribute.getGuid().toString()).append(".cpf"); //$NON-NLS-1$
         files.add(fileName.toString());
      }
   }

   /**
    * Returns the live model array from m_Data.
    */
   public AUserDefModel[] getMethodExtModels()
   {
      return m_Data.m_lstUserModel;
   }
 
   public AUserDefAttr[] getMethodExtAttributes()
   {
      return m_Data.m_lstUserDefAttr;
   }

   public AIconAttrAssignment[] getMethodExtIconAttrAssigns()
   {
      return m_Data.m_lstIconAttrAssign;
   }

   /**
    * Linear search by new model type number; null when absent.
    */
   public AUserDefModel getUserModel(int typeNum)
   {
      final  AUserDefModel[] allUserModels = m_Data.m_lstUserModel;
      for (AUserDefModel userModel: allUserModels)
      {
         if (userModel.m_nNewModelTypeNum == typeNum)
         {
            return userModel;
         }
      }
      return null;  // nothing found
   }

   /**
    * Matches on the attribute type number held in the nested user attribute; null when absent.
    */
   public AUserDefAttr getUserAttr(int typeNum)
   {
      final AUserDefAttr[] userAttrs = m_Data.m_lstUserDefAttr;
      for (AUserDefAttr userAttr: userAttrs)
      {
         if (userAttr.m_UserAttr.m_nAttrTypeNum == typeNum)
         {
            return userAttr;
         }
      }
      return null;  // nothing found
   }

   /**
    * Linear search by GUID; null when absent.
    */
   public AUserDefModel getUserModel(IGUID guid)
   {
      final AUserDefModel[] userModels = m_Data.m_lstUserModel;
      for (AUserDefModel userModel: userModels)
      {
         if (userModel.m_guid.equals(guid))
         {
            return userModel;
         }
      }
      return null;  // nothing found
   }

   /**
    * Used by the add, set and bulk-set paths so the same model GUID is stored only once.
    */
   private boolean containsModel(IGUID guid)
   {
      // insert model only once.
      AUserDefModel userDefinedModel = getUserModel(guid);
      return (userDefinedModel != null);
   }

   public ANameStruct[] getUserDefModelNames(int typeNum)
   {
      return getUserDefNames(5, typeNum);
   }

   /**
    * Reads the names carried on the attribute object, not the shared name array; returns an empty
    * array when no attribute has this item number.
    */
   public ANameStruct[] getUserDefAttrNames(int nItemNum)
   {
      final AUserDefAttr[] userDefAttributes = m_Data.m_lstUserDefAttr;
      for (AUserDefAttr userDefAttribute: userDefAttributes)
      {
         if (userDefAttribute.getNewItemNum() == nItemNum)
         {
            return userDefAttribute.m_lstNames;
         }
      }
      ANameStruct[] result = {};
      return result;
   }

   /**
    * Rejects a duplicate GUID before anything changes, renumbers under kind 5 when the reference
    * number does not match, then appends the model and its non-empty names and saves.
    */
   public void addUserDefModel(ACompleteUserDefModel completeUserdefModel)
              throws ACouldNotAddUserDefModelException
   {
      if (containsModel(completeUserdefModel.m_Model.m_guid))
      {
         throw new ACouldNotAddUserDefModelException("Model already exists."); //$NON-NLS-1$
      }
      try
      {
         // Same renumbering rule as for symbols: the reference number implied by the current
         // number is compared with the stored reference, and a mismatch gets a fresh number from
         // the manager.
         if ((completeUserdefModel.m_Model.m_nRefModelTypeNum !=
             AHelper.getOrgItemTypeNum(completeUserdefModel.m_Model.m_nNewModelTypeNum, 5)))
         {
            completeUserdefModel.setNewItemNum(
               AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getTypeNum(
                  5, completeUserdefModel.m_Model.m_nRefModelTypeNum,
                  completeUserdefModel.getGuid()));
         }
         addModel(completeUserdefModel.m_Model);
         addNames(completeUserdefModel.m_lstNames);
         save();
      }
      catch (AMethodException e)
      {
         throw new ACouldNotAddUserDefModelException(e.getLocalizedMessage(), e);
      }
   }

   /**
    * Grows the model array by one and appends; no duplicate check here.
    */
   private void addModel(AUserDefModel userdefModel)
   {
      AUserDefModel[] modelArray = new AUserDefModel[m_Data.m_lstUserModel.length + 1];
      System.arraycopy(m_Data.m_lstUserModel, 0, modelArray, 0, m_Data.m_lstUserModel.length);
      modelArray[modelArray.length - 1] = userdefModel;
      m_Data.m_lstUserModel = modelArray;
   }

   /**
    * Appends after dropping empty-text entries; names already present for the same key are not
    * merged.
    */
   private void addNames(ANameStruct[] names)
   {
      ANameStruct[] correctNames = deleteEmtryStringEntries(names);
      ANameStruct[] destination = new ANameStruct[m_Data.m_lstName.length + correctNames.length];
      System.arraycopy(m_Data.m_lstName, 0, destination, 0, m_Data.m_lstName.length);
      System.arraycopy(correctNames, 0, destination, m_Data.m_lstName.length, correctNames.length);
      m_Data.m_lstName = destination;
   }

   /**
    * First pass counts empty names so the result can be sized exactly; with none, the input array
    * itself is returned. Example: three names with one empty yields a new array of two in the
    * original order.
    */
   private ANameStruct[] deleteEmtryStringEntries(ANameStruct[] friendNames)
   {
      int count = 0;
      for (ANameStruct friendName: friendNames)
      {
         if (friendName.m_sName.equals(""))
         {
            ++count;
         }
      }
      if (count == 0)
      {
         return friendNames;
      }
      ANameStruct[] result = new ANameStruct[friendNames.length - count];
      int i = 0;
      for (ANameStruct friendName: friendNames)
      {
         if (!friendName.m_sName.equals(""))
         {
            result[i++] = friendName;
         }
      }
      return result;
   }

   /**
    * Appends models whose GUID is not yet present, without names and without saving; the caller
    * must save.
    */
   public void setUserDefModels(AUserDefModel[] userdefinedModels)
   {
      for (AUserDefModel userdefinedModel: userdefinedModels)
      {
         if (!containsModel(userdefinedModel.m_guid))
         {
            addModel(userdefinedModel);
         }
      }
   }

   /**
    * An unknown model is added under a freshly generated GUID, replacing the one passed in. A
    * known model is not replaced; only its kind 5 names are merged and saved.
    */
   public void setUserDefModel(ACompleteUserDefModel completeUserdefModel)
   {
      if (!containsModel(completeUserdefModel.m_Model.m_guid))
      {
         try
         {
            completeUserdefModel.m_Model.m_guid = createNewGuid();
            addUserDefModel(completeUserdefModel);
         }
         catch (ACouldNotAddUserDefModelException e)
         {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, e.getMessage() + "!"); //$NON-NLS-1$ //$NON-NLS-2$
         }
         return;
      }
      mergeNames(completeUserdefModel.m_lstNames, 5, completeUserdefModel.m_Model.m_nNewModelTypeNum);
      save();
   }

   /**
    * Splits the models by type number into kept and removed, then deletes kind 5 names and each
    * removed model's GUID file before one save.
    */
   public void deleteUserModels(int[] modelTypeNums)
   {
      Set<Integer> modelNums = new HashSet<Integer>();
      Set<AUserDefModel> removedModels = new HashSet<AUserDefModel>();
      for (int modelTypeNum: modelTypeNums)
      {
         modelNums.add(modelTypeNum);
      }
      AUserDefModel[] userModelArray = m_Data.m_lstUserModel;
      List<AUserDefModel> userDefinedModels = new ArrayList<AUserDefModel>();
      for (AUserDefModel md: userModelArray)
      {
         if (!modelNums.contains(new Integer(md.m_nNewModelTypeNum)))
         {
            userDefinedModels.add(md);
         }
         else
         {
            removedModels.add(md);
         }
      }
      AUserDefModel[] result = new AUserDefModel[userDefinedModels.size()];
      userDefinedModels.toArray(result);
      m_Data.m_lstUserModel = result;
      deleteNames(modelNums, 5);
      for (AUserDefModel removedModel: removedModels)
      {
         this.deleteGUIDFile(removedModel.getGuid().toString());
      }
      save();
   }

   /**
    * Only names of the given kind are filtered by type number; names of other kinds are all kept,
    * in order.
    */
   private void deleteNames(Set<Integer> numbers, int nItemKind)
   {
      ANameStruct[] nameArray = m_Data.m_lstName;
      List<ANameStruct> remainingNames = new ArrayList<ANameStruct>();
      for (ANameStruct name: nameArray)
      {
         if (name.m_nItemKind == nItemKind)
         {
            if (!numbers.contains(new Integer(name.m_lItemTypeNum)))
            {
               remainingNames.add(name);
            }
         }
         else
         {
            remainingNames.add(name);
         }
      }
      ANameStruct[] results = new ANameStruct[remainingNames.size()];
      remainingNames.toArray(results);
      m_Data.m_lstName = results;
   }

   /**
    * Result order follows the requested GUIDs; unknown GUIDs are skipped.
    */
   public AUserDefModel[] getUserModels(IGUID[] guids)
   {
      ArrayList<AUserDefModel> symbolList = new ArrayList<AUserDefModel>(guids.length);
      final  AUserDefModel[] allUserModels = m_Data.m_lstUserModel;
      for (IGUID element : guids)
      {
         for (AUserDefModel model: allUserModels)
         {
            if (model.m_guid.equals(element))
            {
               symbolList.add(model);
               break;
            }
         }
      }
      symbolList.trimToSize();
      AUserDefModel[] result = new AUserDefModel[symbolList.size()];
      symbolList.toArray(result);
      return result;
   }

   /**
    * Linear search by GUID over the user-defined attributes; null when absent.
    */
   public AUserDefAttr getUserAttribute(IGUID guid)
   {
      AUserDefAttr[] attributes = m_Data.m_lstUserDefAttr;
      for (AUserDefAttr attribute : attributes)
      {
         if (attribute.m_GUID.equals(guid))
         {
            return attribute;
         }
      }
      return null;  // nothing found
   }

   /**
    * Works in two phases: incoming attributes are classified as new or existing by GUID, existing
    * ones are replaced in place, and new ones are appended, followed by one save.
    */
   public void setUserDefAttributes(Set<AUserDefAttr> userdefAttributes)
   {
      Set<AUserDefAttr> newAttributes = new HashSet<AUserDefAttr>();
      Map<IGUID, AUserDefAttr> existingAttributes = new HashMap<IGUID, AUserDefAttr>();
      for (AUserDefAttr userdefAttribute : userdefAttributes)
      {
         // containsAttribute is false for the null GUID, so an attribute with a null GUID always
         // takes the new path.
         if (!containsAttribute(userdefAttribute.m_GUID))
         {
            try
            {
               IGUID guid = AServerRuntime.theInstance().getGUIDFactory().getNULLGUID();
               boolean containsNULLGUID = userdefAttribute.m_GUID.equals(guid);
               // A null GUID is replaced unless the attribute counts as former FREE by its GUID
               // mapping.
               if (!isFormerFreeAttr(userdefAttribute) && containsNULLGUID)
               {
                  userdefAttribute.m_GUID = createNewGuid();
               }
               // Same renumbering rule as for symbols and models, under kind 2; the new number is
               // written into the nested user attribute.
               if ((userdefAttribute.m_nRefAttrTypeNum !=
                  AHelper.getOrgItemTypeNum(userdefAttribute.m_UserAttr.m_nAttrTypeNum, 2)))
               {
                  userdefAttribute.m_UserAttr.m_nAttrTypeNum =
                     AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getTypeNum(
                     2, userdefAttribute.m_nRefAttrTypeNum, userdefAttribute.m_GUID);
               }
                // GUIDs must be settled before type numbers, since updateValueTypeNums looks
                // values up by GUID.
                createValueGUIDs(userdefAttribute);
                updateValueTypeNums(userdefAttribute, true);
                newAttributes.add(userdefAttribute);
            }
            catch (AMethodException e)
            {
               Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, e.getMessage() + "!"); //$NON-NLS-1$ //$NON-NLS-2$
            }
         }
         else
         {
            // Existing attributes are keyed by GUID so the loop below can find their slot in the
            // stored array.
            existingAttributes.put(userdefAttribute.getGuid(), userdefAttribute);
         }
      }
      // Replacements keep the stored slot; their values get GUIDs and type numbers with isNew
      // false, which rules out the restore numbering.
      for (int index = 0; index < m_Data.m_lstUserDefAttr.length; index++)
      {
         if (existingAttributes.containsKey(m_Data.m_lstUserDefAttr[index].m_GUID))
         {
            AUserDefAttr userDefAttr = existingAttributes.get(m_Data.m_lstUserDefAttr[index].m_GUID);
            createValueGUIDs(userDefAttr);
            updateValueTypeNums(userDefAttr, false);
            m_Data.m_lstUserDefAttr[index] = userDefAttr;
         }
      }
      for (AUserDefAttr userdefNewAttribute : newAttributes)
      {
         addAttribute(userdefNewAttribute);
      }
      save();
   }

   /**
    * Returns the same object it received, which may now carry a new GUID, type number and value
    * numbers.
    */
   public AUserDefAttr setUserDefAttribute(AUserDefAttr attribute)
   {
      Set<AUserDefAttr> userdefAttributes = new HashSet<AUserDefAttr>();
      userdefAttributes.add(attribute);
      setUserDefAttributes(userdefAttributes);
      return attribute;
   }

   /**
    * Help method for changing the attribute value names.
    * 
    * @param attribute
    */
   private void updateNames(AUserDefAttr attribute)
   {
      // Each name goes through setItemKindName, which saves once per name.
      ANameStruct[] attrValueNames = attribute.m_lstNames;
      for (ANameStruct name : attrValueNames)
      {
         setItemKindName(name);
      }
   }
   
   /**
    * Detects former FREE attributes by their GUID mapping.
    * 
    * @param attribute
    * @return true, if the attribute GUID maps to a FREE attribute type number, otherwise false.
    */
   private boolean isFormerFreeAttr(AUserDefAttr attribute)
   {
      // The mapping returns 0 for GUIDs it does not know, so any other value means a former FREE
      // attribute.
      String attrGuidString = attribute.getGuid().toExtendedString();
      int typeNum = AUserAttr2GuidMapping.getTypeNum(attrGuidString);
      return typeNum != 0;
   }
   
   /**
    * Help method for inserting GUIDs of method extension attribute values (e.g. QualIDs presentations). 
    * 
    * @param attribute
    */
   private void createValueGUIDs(AUserDefAttr attribute)
   {
      // Ensures every value of the attribute has a usable GUID, and, for former FREE attributes,
      // that GUID and type number agree with the value mapping.
      boolean guidNotExists;
      for (AUserDefAttrValue attrValue : attribute.m_lstValues)
      {
         // True only for a non-null GUID that the attribute mapping does not recognize; values
         // with a null or recognized GUID on a former FREE attribute take the mapping branch.
         guidNotExists = attrValue.m_guid != null && AUserAttr2GuidMapping.getTypeNum(attrValue.m_guid.toExtendedString()) == 0;
         if ( !guidNotExists && isFormerFreeAttr(attribute))
         {
            if(attrValue.m_guid != null)
            {
               // With a GUID present, the value type number is taken from the value mapping.
               attrValue.m_nTypeNum = AUserAttrValue2GuidMapping.getAttrTypeNum(attrValue.m_guid.toString());
            }
            else // dirty import case!
            {
               // Without a GUID, a nonzero type number is mapped back to its GUID; with neither,
               // only an error is logged and the value stays without GUID.
               if (attrValue.m_nTypeNum != 0)
               {
                  attrValue.m_guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(AUserAttrValue2GuidMapping.getGuid(attrValue.m_nTypeNum));
               }
               else
               {
                  Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,
                     "sysconfigservice.logic.AMethodExenstionMethod::createValueGUIDs(AUserDefAttr): Unable to determine data for attribute value"); //$NON-NLS-1$
               }
            }
         }
         else
         {
            // Regular values get a fresh GUID when theirs is null or the null GUID; existing real
            // GUIDs are kept.
            if (attrValue.m_guid == null)
            {
               attrValue.m_guid = createNewGuid();
            }
            else if (attrValue.m_guid.equals(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID()))
            {
               attrValue.m_guid = createNewGuid();
            }
         }
         // A final pass that also replaces a null GUID produced by the mapping branch above.
         if (attrValue.m_guid != null)
         {
            if(attrValue.m_guid.equals(
               AServerRuntime.theInstance().getGUIDFactory().getNULLGUID()))
            {
               attrValue.m_guid = createNewGuid();
            }
         }
      }
   }
   
   /**
    * Handles the update of the type numbers of the attribute values considering the state of the new attribute values in the list of attribute values.
    * Helpfull for user added attribute values (QualIDs).
    * Note: attribute value 0 does not exist.
    * 
    * @param attribute
    * @param isNew   Determines if the attribute is added or updated.
    */
   private void updateValueTypeNums(AUserDefAttr attribute, boolean isNew)
   {
      // Assigns a type number to every value that still has 0, keeping numbers already set, and
      // stores the highest number used in the attribute.
      if (attribute == null)
      {
         return;
      }
      // Starts from the stored maximum, or from the highest existing value number when none is
      // stored.
      int maxIndex = getMaxValueTypeNum(attribute);
      boolean isRestoreDatabase = isRestoreDatabase(attribute, isNew);
      for (AUserDefAttrValue attrValue : attribute.m_lstValues)
      {
         if (attrValue.m_nTypeNum == 0)
         {
            // Relies on createValueGUIDs having run before, so the value has a GUID to look up.
            int nTypeNum = AUserAttrValue2GuidMapping.getAttrTypeNum(attrValue.m_guid.toExtendedString());
            if(nTypeNum != 0)
            {
               attrValue.m_nTypeNum = nTypeNum;
               if(maxIndex < nTypeNum)
               {
                  maxIndex = nTypeNum;
               }
            }
            else
            {
               // Restore numbering uses order number + 1; otherwise numbers continue past the
               // maximum. Example: maximum 3 and two unnumbered values with no mapping get 4 and
               // 5, and m_nMaxValueIndex becomes 5.
               if (isRestoreDatabase)
               {
                  int nOrderNum = attrValue.m_nOrderNum + 1;
                  attrValue.m_nTypeNum = nOrderNum;
                  if (maxIndex < nOrderNum)
                  {
                     maxIndex = nOrderNum;
                  }
               }
               else
               {
                  // increment the maximum returned by the method to compute the next index of the attribute value.
                  ++maxIndex;
                  attrValue.m_nTypeNum = maxIndex;
               }
            }
         }
      }
      
      attribute.m_nMaxValueIndex = maxIndex;
   }
   
   /**
    * Indicates that you can restore the database.
    * @param attribute
    * @return
    */
   private boolean isRestoreDatabase(AUserDefAttr attribute, boolean isNew)
   {
      // True only for a new attribute that already has a nonzero stored maximum and at least one
      // value with type number 0.
      boolean isRestore = false;
      for (AUserDefAttrValue attrValue : attribute.m_lstValues)
      {
         // This test does not depend on the value, so with a stored maximum of 0 the loop never
         // sets the flag; the break stops at the first unnumbered value.
         if (attribute.m_nMaxValueIndex != 0)
         {
            if (attrValue.m_nTypeNum == 0)
            {
               if (isNew)
               {
                  isRestore = true;
               }
               break;
            }
         }
      }
      return isRestore;
   }

    /**
    * Helps identify the maximum value of the type number of the attribute
     * values. Helps when inserting a new attribute value (QualID).
     * Note: attribute value 0 does not exist.
    * 
    * @param attribute
    * @return
    */
   private int getMaxValueTypeNum(AUserDefAttr attribute)
   {
      // A stored nonzero maximum is trusted as is; only 0 triggers a scan. Example: values
      // numbered 2, 7, 4 with stored maximum 0 return 7.
      int maxIndex = attribute.m_nMaxValueIndex;
      if (maxIndex == 0)
      {
         for (int indexValues=attribute.m_lstValues.length-1; indexValues>=0; indexValues--)
         {
            if (maxIndex < attribute.m_lstValues[indexValues].m_nTypeNum)
            {
               maxIndex = attribute.m_lstValues[indexValues].m_nTypeNum;
            }
         }
      }
      return maxIndex;
   }

   private boolean containsAttribute(IGUID guid)
   {
      // The null GUID never counts as contained, even if a stored attribute carried it.
      return (!guid.equals(
                 AServerRuntime.theInstance().getGUIDFactory().getNULLGUID())) &&
                 (getUserAttribute(guid) != null);
   }

   private void addAttribute(AUserDefAttr attribute)
   {
      // The attribute's names are rewritten to its current item number so they follow any
      // renumbering done before this call.
      ANameStruct[] names = attribute.m_lstNames;
      int length = names.length;
      for (int index = 0; index < length; index++)
      {
         names[index].m_lItemTypeNum = attribute.getNewItemNum();
      }
      AUserDefAttr[] resultArray = new AUserDefAttr[m_Data.m_lstUserDefAttr.length + 1];
      System.arraycopy(m_Data.m_lstUserDefAttr, 0, resultArray, 0, m_Data.m_lstUserDefAttr.length);
      resultArray[resultArray.length - 1] = attribute;
      m_Data.m_lstUserDefAttr = resultArray;
   }

   public void deleteUserAttributes(int[] attributes)
   {
      // Also removes icon assignments, names and group assignments tied to the deleted attribute
      // type numbers, and resets the group reference of surviving attributes whose group was
      // deleted.
      Set<Integer> attrArray = new HashSet<Integer>();
      Set<AUserDefAttr> removedAttributes = new HashSet<AUserDefAttr>();
      Map<Integer,AIconAttrAssignment> iconAttrAssMap = new HashMap<Integer,AIconAttrAssignment>();
      // Keying by attribute type number keeps one assignment per number: for repeated numbers only
      // the last survives, and the rebuilt array follows the map's iteration order.
      for(AIconAttrAssignment iconAttrAss : m_Data.m_lstIconAttrAssign)
      {
         iconAttrAssMap.put(iconAttrAss.m_AttrTypeNum, iconAttrAss);
      }
      for (int attribute: attributes)
      {
         attrArray.add(attribute);

         // The int is boxed to an Integer key, so this removes the map entry for that attribute
         // type number.
         iconAttrAssMap.remove(attribute);   // removes AiconAttrAssignment if an UserDefIcon was assigned.
      }

      m_allIconAttrStruct = new ArrayList<AIconAttrAssignment> ();
      m_allIconAttrStruct.addAll(iconAttrAssMap.values());
      m_Data.m_lstIconAttrAssign = null;
      m_Data.m_lstIconAttrAssign = new AIconAttrAssignment[m_allIconAttrStruct.size()];
      m_allIconAttrStruct.toArray(m_Data.m_lstIconAttrAssign);

      m_allIconAttrStruct = null;
      
      AUserDefAttr[] alAttributes = m_Data.m_lstUserDefAttr;
      List<AUserDefAttr> userDefinedAttributes = new ArrayList<AUserDefAttr>();
      for (AUserDefAttr attr: alAttributes)
      {
         // The survivors' group references are corrected before the group assignments themselves
         // are filtered below.
         if (!attrArray.contains(attr.m_UserAttr.m_nAttrTypeNum))
         {
            correctAttrGroupRelation(attr, attributes);
            userDefinedAttributes.add(attr);
         }
         else
         {
            removedAttributes.add(attr);
         }
      }
      AUserDefAttr[] result = new AUserDefAttr[userDefinedAttributes.size()];
      userDefinedAttributes.toArray(result);
      m_Data.m_lstUserDefAttr = result;
      // Kind 2 names of the deleted attributes are removed.
      deleteNames(attrArray, 2);
      // Drops assignments whose group type number is among the deleted numbers, since a deleted
      // attribute may itself be a group.
      deleteGroupAssignments(attrArray);
      for (AUserDefAttr removedAttribute: removedAttributes)
      {
         this.deleteGUIDFile(removedAttribute.getGuid().toString());
      }
      save();
   }
   
   private void deleteGroupAssignments(Set<Integer> removedGroups)
   {
      // The result is built from a HashSet, so the original order of the assignments is not
      // preserved.
      AUserAttr[] assignmentArray = m_Data.m_lstUserAttr;
      Set<AUserAttr> remainingAssignments = new HashSet<AUserAttr>();
      for (AUserAttr assignment: assignmentArray)
      {
         if (!removedGroups.contains(assignment.m_nAttrGroupTypeNum))
         {
            remainingAssignments.add(assignment);
         }
      }
      m_Data.m_lstUserAttr = remainingAssignments.toArray(
         new AUserAttr[remainingAssignments.size()]);
   }

    private void correctAttrGroupRelation(AUserDefAttr attr, int[] removedGroups)
   {
      // Sets the group to 0 at the first match; attributes whose group is not deleted are left
      // unchanged.
      for (int group: removedGroups)
      {
         if (attr.m_UserAttr.m_nAttrGroupTypeNum == group)
         {
            // reset associated attribute group
            attr.m_UserAttr.m_nAttrGroupTypeNum = 0;
            return;
         }
      }
   }

   /**
    * Deletes the .cpf file with the given name from the system configuration directory.
    * @param fileName
    */
   private void deleteGUIDFile(String fileName)
   {
      // Path is the system configuration directory, the platform separator, the given name and
      // ".cpf"; deletion is delegated to the data handler.
      StringBuffer filePath = new StringBuffer();
      filePath.append(AHelper.getSysConfigDir());
      filePath.append(System.getProperty("file.separator")); //$NON-NLS-1$
      filePath.append(fileName);
      filePath.append(".cpf"); //$NON-NLS-1$
      ADataHandlerFactory.getDataHandler().deleteSymbolFile(filePath.toString());
   }

   public boolean alwaysReload()
   {
      return false;
   }

   /**
    * Serializes the current content, loading or creating it if needed, and hashes the bytes; if
    * the hashing algorithm is unavailable the serialized bytes themselves are returned.
    */
   public byte[] getCheckSum()
   {
      byte[] data = serializeObject((AMethodExtension)getContentData());
      try
      {
         return  AMethodExtensionCheckSumHelper.getCheckSum(data);
      }
      catch (NoSuchAlgorithmException e)
      {
         Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, e.getMessage() + "\'!"); //$NON-NLS-1$ //$NON-NLS-2$
         return data;
      }
   }

   /**
    * Encapsulates the object and returns the object as byte[]
    * @param object The Serializable objetc for serialization.
    * @return byte[] for serialization or null if an I/O error occurs.
    */
  private byte[] serializeObject(Serializable object)
  {
      ByteArrayOutputStream bout;
      try
      {
         // 32 × 1024 bytes is only the initial capacity; the stream grows as needed. Any
         // IOException makes the method return null.
         bout = new ByteArrayOutputStream(32 * 1024);
         ObjectOutputStream oout = new ObjectOutputStream(bout);
         oout.writeObject(object);
         byte[] result = bout.toByteArray();
         bout.close();
         return result;
      }
      catch (IOException ioe)
      {
         return null;
      }
  }

  /**
   * Resets all icon references of the assignments that point to one of the deleted symbols to 0.
   * 
   * @param deletedSymbols
   */
  private void setIconAssignmentsToDefault(int[] deletedSymbols)
  {
     // Every not-maintained icon and every maintained pair that references a deleted symbol number
     // is set to 0; the assignments themselves are kept.
     if(m_Data.m_lstIconAttrAssign != null)
     {
        m_allIconAttrStruct = new ArrayList<AIconAttrAssignment> ();
        m_allIconAttrStruct.addAll(Arrays.asList(m_Data.m_lstIconAttrAssign));
        for(int newSymbolNum: deletedSymbols)
        {
           for(AIconAttrAssignment iconAttrAss : m_allIconAttrStruct)
           {
              // Example: deleting symbol 40 turns a not-maintained icon 40 into 0 and a pair
              // (value 3, icon 40) into (value 3, icon 0).
              if(iconAttrAss.m_IconTypeNumNotMaintained == newSymbolNum)
              {
                 iconAttrAss.m_IconTypeNumNotMaintained = 0;
              }
              for(AIconAttrPair iconAttrPair : iconAttrAss.m_MaintainedIcons)
              {
                 if(iconAttrPair.m_IconTypeNum == newSymbolNum)
                 {
                    iconAttrPair.m_IconTypeNum = 0;
                 }
              }
           }
        }
        // The same objects were edited in place; the array is rebuilt from the list and the
        // scratch list is released.
        m_Data.m_lstIconAttrAssign = null;
        m_allIconAttrStruct.trimToSize();
        m_Data.m_lstIconAttrAssign = new AIconAttrAssignment[m_allIconAttrStruct.size()];
        m_allIconAttrStruct.toArray(m_Data.m_lstIconAttrAssign);
        m_allIconAttrStruct = null;
     }
  }

  /**
   * The Method parse the Attributes of the xml tag MiniSymbolsAssignment.
   * 
   * @param atts
   * @throws SAXException
   */
  private void parseIconAttrAssignment(Attributes atts) throws SAXException
  {
      // Guarantees m_Data exists, since this handler can run for an element seen before m_Data was
      // otherwise set.
      if(m_Data == null)
      {
         m_Data = new AMethodExtension();
      }
     if(atts != null)  
     {
        int type;
        AIconAttrAssignment aiconAttr = new AIconAttrAssignment();
        // Two forms are accepted: a numeric AttrTypeNum, or an AttrGuid in "guid;orgNum" form that
        // is resolved through the type number manager.
        if(atts.getValue("AttrTypeNum") != null) //$NON-NLS-1$
        {
           type = Integer.parseInt(atts.getValue("Type")); //$NON-NLS-1$
           // Only Type 8 fills in the attribute number and an empty pair array; any other type
           // leaves the assignment with its default field values.
           if(type == 8)
           {
              aiconAttr.m_AttrTypeNum = AHelper.parseInt(atts.getValue("AttrTypeNum")); //$NON-NLS-1$
              aiconAttr.m_MaintainedIcons = new AIconAttrPair[0];
           }
         }
         else if(atts.getValue("AttrGuid") != null) //$NON-NLS-1$
         {
           String guidString = atts.getValue("AttrGuid"); //$NON-NLS-1$
           // The text before the first ";" is the GUID and the text after it the original number;
           // a value without ";" makes indexOf return -1 and substring fail.
           IGUID guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(guidString.substring(0, guidString.indexOf(";"))); //$NON-NLS-1$
           int origNum = Integer.parseInt(guidString.substring(guidString.indexOf(";") + 1, guidString.length())); //$NON-NLS-1$
           type = Integer.parseInt(atts.getValue("Type")); //$NON-NLS-1$
           if(type == 8)
           {
              try
              {
                 // A failed resolution is logged and the assignment keeps its default attribute
                 // number.
                 aiconAttr.m_AttrTypeNum = getItemTypeNumManager().getTypeNum(2, origNum, guid);
                 aiconAttr.m_MaintainedIcons = new AIconAttrPair[0];
              }
              catch (AMethodException e)
              {
                 Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e); //$NON-NLS-1$ //$NON-NLS-2$
              }
           }
        }
         // Becomes the open assignment even when the type did not match, so the following pair
         // elements and the closing tag still find one.
         m_tempIconAttrAssignment = aiconAttr;
     }
  }
 
    /**
    * The Method parse the values for the in m_tempIconAttrAssignment hold iconAttrAssignment while iterating through the xml file.
    * The method detects if a value is GUID or int and where the GUID references for value. 
    * 
    * @param atts
    * @throws SAXException
    */
   private void parseUserDefIconAttrPair(Attributes atts) throws SAXException
   {
      // AttrValue -1 marks the icon used when no value is maintained; values of 0 or more are
      // maintained pairs; anything below -1 is ignored.
      if(AHelper.parseInt(atts.getValue("AttrValue")) == -1) //$NON-NLS-1$
      {
         createNotMaintainedIconAttrAssignment(atts);
      }
      else if(AHelper.parseInt(atts.getValue("AttrValue")) >= 0) //$NON-NLS-1$
      {
         createMaintainedIconAttrAssignment(atts);
      }
     
  }

   /**
    * The method retrieves the connections between AttributeType and IconType for the not maintained case from the attributes.
    * 
    * @param atts
    * @throws SAXException
    */
   private void createNotMaintainedIconAttrAssignment(Attributes atts) throws SAXException
   {
      // The first matching attribute combination wins: numeric or GUID icon, with numeric or GUID
      // attribute. The icon is applied only when the resolved attribute number equals the open
      // assignment's.
      if(atts.getValue("IconTypeNum") != null && atts.getValue("AttrTypeNum") != null) //$NON-NLS-1$ //$NON-NLS-2$
      {
         int iAttrTypeNum = AHelper.parseInt(atts.getValue("AttrTypeNum")); //$NON-NLS-1$
         if(m_tempIconAttrAssignment.m_AttrTypeNum == iAttrTypeNum)
         {
            m_tempIconAttrAssignment.m_IconTypeNumNotMaintained = AHelper.parseInt(atts.getValue("IconTypeNum")); //$NON-NLS-1$
         }
       }
      else if(atts.getValue("IconTypeNum") != null && atts.getValue("AttrGuid") != null) //$NON-NLS-1$ //$NON-NLS-2$
      {
         IGUID attrGuid = AServerRuntime.theInstance().getGUIDFactory().createGUID(atts.getValue("AttrGuid")); //$NON-NLS-1$
         // A GUID attribute is resolved through the item type number manager before the
         // comparison.
         int iAttrTypeNum = getItemTypeNumManager().getTypeNum(attrGuid);
         if(m_tempIconAttrAssignment.m_AttrTypeNum == iAttrTypeNum)
         {
            m_tempIconAttrAssignment.m_IconTypeNumNotMaintained = AHelper.parseInt(atts.getValue("IconTypeNum")); //$NON-NLS-1$
         }
      }
      else if(atts.getValue("IconTypeGuid") != null && atts.getValue("AttrTypeNum") != null) //$NON-NLS-1$ //$NON-NLS-2$
      {
         int iAttrTypeNum = AHelper.parseInt(atts.getValue("AttrTypeNum")); //$NON-NLS-1$
         if(m_tempIconAttrAssignment.m_AttrTypeNum == iAttrTypeNum)
         {
            m_tempIconAttrAssignment.m_IconTypeNumNotMaintained = createUserDefinedIconTypeNum(atts.getValue("IconTypeGuid")); //$NON-NLS-1$
         }
      }
      else if(atts.getValue("IconTypeGuid") != null && atts.getValue("AttrGuid") != null) //$NON-NLS-1$ //$NON-NLS-2$
      {
         IGUID attrGuid = AServerRuntime.theInstance().getGUIDFactory().createGUID(atts.getValue("AttrGuid")); //$NON-NLS-1$
         int iAttrTypeNum = getItemTypeNumManager().getTypeNum(attrGuid);
         if(m_tempIconAttrAssignment.m_AttrTypeNum == iAttrTypeNum)
         {
            m_tempIconAttrAssignment.m_IconTypeNumNotMaintained = createUserDefinedIconTypeNum(atts.getValue("IconTypeGuid")); //$NON-NLS-1$
         }
      }
   }

   /**
    * The method retrieves the connections between AttributeValue, AttributeType and IconType for the maintained case from the attributes.
    * 
    * @param atts
    * @throws SAXException
    */
   private void createMaintainedIconAttrAssignment(Attributes atts) throws SAXException
   {
      // Same four attribute combinations as the not-maintained case; each match appends one
      // (value, icon) pair to the open assignment.
      if(atts.getValue("IconTypeNum") != null && atts.getValue("AttrTypeNum") != null) //$NON-NLS-1$ //$NON-NLS-2$
      {
         int iAttrTypeNum = AHelper.parseInt(atts.getValue("AttrTypeNum")); //$NON-NLS-1$
         if(m_tempIconAttrAssignment.m_AttrTypeNum == iAttrTypeNum)
         {
            addMaintainedIconAttrPairToIconAttrAssignment(m_tempIconAttrAssignment, AHelper.parseInt(atts.getValue("AttrValue")), AHelper.parseInt(atts.getValue("IconTypeNum"))); //$NON-NLS-1$ //$NON-NLS-2$
         }
      }
      else if(atts.getValue("IconTypeNum") != null && atts.getValue("AttrGuid") != null) //$NON-NLS-1$ //$NON-NLS-2$
      {
         IGUID attrGuid = AServerRuntime.theInstance().getGUIDFactory().createGUID(atts.getValue("AttrGuid")); //$NON-NLS-1$
         int iAttrTypeNum = getItemTypeNumManager().getTypeNum(attrGuid);
         if(m_tempIconAttrAssignment.m_AttrTypeNum == iAttrTypeNum)
         {
            addMaintainedIconAttrPairToIconAttrAssignment(m_tempIconAttrAssignment, AHelper.parseInt(atts.getValue("AttrValue")), AHelper.parseInt(atts.getValue("IconTypeNum"))); //$NON-NLS-1$ //$NON-NLS-2$
         }
      }
      else if(atts.getValue("IconTypeGuid") != null && atts.getValue("AttrTypeNum") != null) //$NON-NLS-1$ //$NON-NLS-2$
      {
         // The icon number is resolved before the attribute check, so the lookup runs even when
         // the pair is then discarded.
         int iIconTypeNum = createUserDefinedIconTypeNum(atts.getValue("IconTypeGuid")); //$NON-NLS-1$
         int iAttrTypeNum = AHelper.parseInt(atts.getValue("AttrTypeNum")); //$NON-NLS-1$
         if(m_tempIconAttrAssignment.m_AttrTypeNum == iAttrTypeNum)
         {
            addMaintainedIconAttrPairToIconAttrAssignment(m_tempIconAttrAssignment, AHelper.parseInt(atts.getValue("AttrValue")), iIconTypeNum); //$NON-NLS-1$
         }
      }
      else if(atts.getValue("IconTypeGuid") != null && atts.getValue("AttrGuid") != null) //$NON-NLS-1$ //$NON-NLS-2$
      {
         int iIconTypeNum = createUserDefinedIconTypeNum(atts.getValue("IconTypeGuid")); //$NON-NLS-1$
         IGUID attrGuid = AServerRuntime.theInstance().getGUIDFactory().createGUID(atts.getValue("AttrGuid")); //$NON-NLS-1$
         int iAttrTypeNum = getItemTypeNumManager().getTypeNum(attrGuid);
         if(m_tempIconAttrAssignment.m_AttrTypeNum == iAttrTypeNum)
         {
            addMaintainedIconAttrPairToIconAttrAssignment(m_tempIconAttrAssignment, AHelper.parseInt(atts.getValue("AttrValue")), iIconTypeNum); //$NON-NLS-1$
         }
      }
   }

   /**
    * The method returns the number of an User Defined Icon.
    * 
    * @param guid
    * @return iiconTypeNum
    */
   private int createUserDefinedIconTypeNum(String guid)
   {
      // Returns 0 for a null or empty argument and when resolution fails; the failure is logged.
      int iIconTypeNum = 0;
      String buffer = null;
      if(guid != null && guid.length() >  0)
      {
         // Expects "guid;orgNum"; example: "G;7" asks the manager for the kind 11 number of
         // original icon 7 with the GUID parsed from G.
         buffer = guid.substring(0, guid.indexOf(";")); //$NON-NLS-1$
         iIconTypeNum = Integer.parseInt(guid.substring(guid.indexOf(";") + 1, guid.length())); //$NON-NLS-1$
         try
         {
            iIconTypeNum = getItemTypeNumManager().getTypeNum(11, iIconTypeNum, AServerRuntime.theInstance().getGUIDFactory().createGUID(buffer));
         }
         catch (AMethodException e)
         {
             try
            {
               throw new AMethodException("Could not add Icon to the new Icon Attribute Assingment"); //$NON-NLS-1$
            }
            catch (AMethodException e1)
            {
               Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e); //$NON-NLS-1$ //$NON-NLS-2$
            }
            iIconTypeNum = 0;
         }
      }
      return iIconTypeNum;
   }

   /**
    * The method is used for successive build of the arrays of the maintained icons for an icon attribute assignment
    * 
    * @param iconAttrAssignment
    * @param iAttrValueTypeNum
    * @param iIconTypeNum
    */
   private void addMaintainedIconAttrPairToIconAttrAssignment(AIconAttrAssignment iconAttrAssignment, int iAttrValueTypeNum, int iIconTypeNum)
   {
      // Copies the existing pairs into an array one longer and appends the new pair;
      // m_MaintainedIcons must already be non-null, which Type 8 parsing ensures.
      AIconAttrPair buf[] = new AIconAttrPair[iconAttrAssignment.m_MaintainedIcons.length + 1];
      int counter = 0;
      for(AIconAttrPair cacAttrIconPair : iconAttrAssignment.m_MaintainedIcons)
      {
         buf[counter] = cacAttrIconPair;
         counter ++;
      }
      AIconAttrPair cacAttrIconPair = new AIconAttrPair();
      cacAttrIconPair.m_AttrValueTypeNum = iAttrValueTypeNum;
      cacAttrIconPair.m_IconTypeNum = iIconTypeNum;
      buf[counter] = cacAttrIconPair;
      iconAttrAssignment.m_MaintainedIcons = buf;
   }
   
   /**
    * Shortcut to the manager that maps original numbers and GUIDs to stored item type numbers.
    */
   private IItemTypeNumManager getItemTypeNumManager()
   {
      return AContentDataHandler.getContentDataFactory().getItemTypeNumManager();
   }

   /**
    * Checks the parsed icon attribute assignments for consistency, i.e. that the AIconAttrPair array is initialized,
    * and fills the array with an entry containing 0,0 in the case of 0 assigned values(iconType and attrValue)
    *
    */
   private void convertAndConsistencyAttrIconAssignment()
   {

      // Runs over the map filled in endElement; these objects are the same ones held by the
      // parse-time list.
      for (Integer attrTypeNum :  m_tempAllIconAttrAssignment.keySet())
      {
         AIconAttrAssignment iconAttrAss = m_tempAllIconAttrAssignment.get(attrTypeNum);
         checkIconAttrAssignmentConsistency(iconAttrAss);
      }
   }
   
   /**
    * Checks if an IconAttrAssignent is fully initialized if so nothing happens, 
    * otherwise an empty AttrIconPair will be added instead of reinitialize the AMethodExtension:AIconAttrPairArray[] array.
    * 
    * @param AIconAttrAssignment iconAttrAss
    */
   private void checkIconAttrAssignmentConsistency(AIconAttrAssignment iconAttrAss)
   {
      // An empty pair array becomes a single (0,0) pair and null slots become (0,0); a null array
      // is left untouched.
      int counter = 0;
      if(iconAttrAss.m_MaintainedIcons != null )
      {
         if (iconAttrAss.m_MaintainedIcons.length == 0)
         {
            AIconAttrPair aiconAttrPair = new AIconAttrPair(0, 0);
            iconAttrAss.m_MaintainedIcons = new AIconAttrPair[1];
            iconAttrAss.m_MaintainedIcons[counter] = aiconAttrPair;
           }
         else if(iconAttrAss.m_MaintainedIcons.length > 0)
         {
            for(AIconAttrPair iconAttrPair : iconAttrAss.m_MaintainedIcons)
            {
               if(iconAttrPair == null)
               {
                  AIconAttrPair aiconAttrPair = new AIconAttrPair(0, 0);
                  iconAttrAss.m_MaintainedIcons[counter] = aiconAttrPair;
               }
               counter++;
            }
         }
      }
   }
   
   /**
    * The method checks if a new assignment will be added in increments. this means if the assignment has a defined
    * iconTypeNum or not. this method checks if an assignment can be insert into the AIconAttrAssignment array.
    * 
    * @param aiconAttr
    */
   private boolean checkAddingIconAttributeAssignment(AIconAttrAssignment aiconAttr)
   {
      // Accepts an assignment with a not-maintained icon above 0, or with any maintained pair
      // whose icon is above 0. Example: pairs (1,0) and (2,0) with not-maintained 0 are rejected.
      if(aiconAttr.m_IconTypeNumNotMaintained > 0)
      {
         return true;
      }
      if(aiconAttr.m_MaintainedIcons.length > 0)
      {
        for(AIconAttrPair iconType : aiconAttr.m_MaintainedIcons)
        {
           if(iconType.m_IconTypeNum > 0)
           {
              return true;
           }
        }
      }
      return false;
   }

   /**
    * Returns a Map with the guids and type numbers of all extracted method extension entries during reading import data
    * (for logging purposes).
    * @return a Map with the guids and type numbers of all extracted method extension entries
    */
   public Map<String, Integer> getAllMethExtItems()
   {
      // Null until a parse has completed; afterwards it maps item GUID strings to the item types
      // found.
      return m_FoundMethExtItems;
   }

   /**
    * Renaming of FREE attribute values may possible be non unique, because the scripts can add rename entries for FREE attributes too.
    * So,duplicated name entries are possible and necessary to delete.
    */
   void preparingFormerFreeAttributeRenames()
   {
      // filling the list with FREE attributes for later value name checks.
      for (AUserDefAttr userDefAttribute : m_alUserDefAttr)
      {
         // Only attributes whose new item number the user-attribute mapping recognizes are
         // collected.
         if (AUserAttr2GuidMapping.isUserAttr(userDefAttribute.getNewItemNum()))
         {
            m_alFormerFreeAttrTypeNumToFormerFreeAttrMapping.put(userDefAttribute.getNewItemNum(), userDefAttribute);
         }
      }
      // The name cleanup runs only when at least one such attribute was parsed.
      if (m_alFormerFreeAttrTypeNumToFormerFreeAttrMapping.size() > 0)
      {
         removeUnnecessaryUserDefNames();
      }
   }

   /**
    * Removes name entries in the case when the name already exists in the FREE attribute value definition of the QualIDs.
    * A log entry is written for each removed name. 
    *
    */
   void removeUnnecessaryUserDefNames()
   {
      // Splits the parsed names into those kept and duplicate value renames, keeping the original
      // order of the kept ones.
      List<ANameStruct> first = new ArrayList<ANameStruct>();
      List<ANameStruct> second = new ArrayList<ANameStruct>();
      for (ANameStruct name : m_alUserDefName)
      {
         // Only kind 3 names are examined; their type number is compared with value type numbers
         // of former FREE attributes.
         if(3 == name.m_nItemKind)
         {
            // A name is dropped only when a matching attribute exists and the helper confirms the
            // value belongs to that former FREE attribute.
            AUserDefAttr duplicatedAttribute = this.searchForDulicatedFormerFreeAttributeRename(name.m_lItemTypeNum);
            if (duplicatedAttribute != null &&
                AFreeUserDefAttributeHelper.isFormerFreeAttrValue(duplicatedAttribute.m_UserAttr.m_nAttrTypeNum, name.m_lItemTypeNum))
            {
               // add duplicated entries to the second list for duplication detecting and modeling warnings
               second.add(name);
            }
            else
            {
               first.add(name);
            }
         }
         else
         {
            first.add(name);
         }
      }
      // Each dropped name is reported at INFO level with its value number, text and locale.
      for (ANameStruct duplicatedName : second)
      {
         Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.INFO,
         "The duplicate rename of the attribute value " + duplicatedName.m_lItemTypeNum + " with the name \"" + duplicatedName.m_sName + "\"(" + duplicatedName.m_nLocaleId +")" +
         " will be deleted!");
      }
      // The cast holds because the list was created as an ArrayList above.
      m_alUserDefName = (ArrayList<ANameStruct>)first;
   }
   
   /**
    * Returns the located attribute that duplicates the rename entry. Duplicated rename entries can be absolutly ignored, if the attribute that
    * owns such entry is a former FREE attribute. 
    * @param nValueTypeNum
    * @return
    */
   AUserDefAttr searchForDulicatedFormerFreeAttributeRename(int nValueTypeNum)
   {
      // Scans every value of every collected attribute; the first attribute with a value of this
      // type number is a candidate.
      for (AUserDefAttr userDefinedAttribute : m_alFormerFreeAttrTypeNumToFormerFreeAttrMapping.values())
      {
         for (AUserDefAttrValue attrValue : userDefinedAttribute.m_lstValues)
         {
            if (attrValue.m_nTypeNum == nValueTypeNum)
            {
               // The candidate counts only when its GUID maps back to its own attribute type
               // number; otherwise the scan continues.
               int typeNumFromdGuid = AUserAttr2GuidMapping.getTypeNum(userDefinedAttribute.getGuid().toExtendedString());
               if (typeNumFromdGuid == userDefinedAttribute.m_UserAttr.m_nAttrTypeNum)
               {
                  
                  return userDefinedAttribute;
               }
            }
         }
      }
      // Null means the rename belongs to no former FREE attribute and is kept.
      return null;
   }
}
