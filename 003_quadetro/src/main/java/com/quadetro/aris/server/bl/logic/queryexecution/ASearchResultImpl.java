/*
 * Lazily turns an array of found OIDs into ASearchResult items, loading and building them in
 * blocks of at most 250 OIDs. For each block, the iterator picks a use case from the search kind
 * and from whether extra attribute type numbers must be loaded. It then loads the block in its own
 * transaction, converts the loaded net to attribute-bearing objects and filters them by the
 * attribute matches. For model searches with a given type it also filters by model type. Finally
 * it builds results in a language taken from the name match, or else the current language. hasNext
 * drives the loading, and next only hands out items already built, so hasNext must come before
 * each next.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamIntArray;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

class ASearchResultImpl implements ISearchResult
{
   /**
    * All OIDs found by the search; blocks are cut from it in order, starting at the iterator's
    * index.
    */
   private IOID[] m_SearchResult;
   private IUserObjectManager m_UOM;
   private ASearchInfo m_SearchInfo;
   private List<AAttrTextDefMatch> m_attrMatches;
   /**
    * Supplies two lists of attribute type numbers. The ones to load switch the use case and add an
    * int array parameter; the ones to return to the client go to the result builder.
    */
   private AQueryExecution.AAttributeTypeNumInfos m_ToLoadATNs;

   public ASearchResultImpl(IOID[] searchResult, IUserObjectManager uom, ASearchInfo searchInfo, AQueryExecution.AAttributeTypeNumInfos toLoadATNs, List<AAttrTextDefMatch> attrMatches)
   {
      m_SearchResult = searchResult;
      m_UOM = uom;
      m_SearchInfo = searchInfo;
      m_ToLoadATNs = toLoadATNs;
      m_attrMatches = attrMatches;
   }

   /**
    * Counts the OIDs handed in, before attribute and model-type filtering, so iteration may yield
    * fewer items than this number.
    */
   public int count()
   {
      return m_SearchResult.length;
   }

   public Iterator<ASearchResult> iterator()
   {
      return new ASearchResultIterator();
   }

   /**
    * Holds one built block at a time and refills it from the next slice of OIDs only when hasNext
    * finds it empty.
    */
   private class ASearchResultIterator implements Iterator<ASearchResult>
   {
      /**
       * Index into m_SearchResult of the first OID not yet loaded; it only grows, by the size of
       * each block.
       */
      private int m_currentIdx;
      /**
       * Transaction handle for the block being loaded; 0 when none is open.
       */
      private long m_TA;
      private List<ASearchResult> m_SearchResultBlock;
      private static final int BLOCK_SIZE = 250;

      public ASearchResultIterator()
      {
         m_currentIdx = 0;
      }

      public boolean hasNext()
      {
         // Items left from the last block are served before any new load.
         if (m_SearchResultBlock != null && m_SearchResultBlock.size() > 0)
            return true;

         if (m_currentIdx >= m_SearchResult.length)
            return false;

         // Loops past blocks whose items were all filtered out, so an empty block does not end the
         // iteration while OIDs remain.
         do
         {
            try
            {
               initNextResultBlock();
            }
            catch (AULException e)
            {
               // A load failure is logged and ends the iteration as if no results remained.
               Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
               return false;
            }
            if (m_SearchResultBlock.size() == 0 && m_currentIdx < m_SearchResult.length)
               continue;

            return (m_SearchResultBlock != null && m_SearchResultBlock.size() > 0);
         } while (true);
      }

      public ASearchResult next()
      {
         if (m_SearchResultBlock != null && m_SearchResultBlock.size() > 0)
         {
            // Takes from the end of the list, so within a block items come out in reverse of the
            // order the builder produced them.
            return m_SearchResultBlock.remove(m_SearchResultBlock.size() - 1);
         }
         else
         {
            // Without a prior hasNext no block is ever loaded, so null is returned here.
            return null;
         }
      }

      private void initNextResultBlock() throws AULException
      {
         // With 600 OIDs and the index at 500, the block holds min(250, 100) = 100 OIDs, and the
         // index moves to 600.
         IOID[] copy = new IOID[Math.min(BLOCK_SIZE, (m_SearchResult.length - m_currentIdx))];
         System.arraycopy(m_SearchResult, m_currentIdx, copy, 0, copy.length);
         m_currentIdx += copy.length;

         // choose the use case by the kind of searched items
         int ucid = 0;
         // Search kinds not listed leave ucid at 0, and that value is passed to loadArisObjects as
         // is.
         switch (m_SearchInfo.getSearchKind())
         {
            case 10009:
               ucid = (m_ToLoadATNs.getToLoadATNs().size() > 0) ? IUseCaseIDs.UCID_OBJDEFS_WITH_SPECIFIED_ATTRS : IUseCaseIDs.UCID_OBJDEFS;
               break;
            case 10005:
               ucid = (m_ToLoadATNs.getToLoadATNs().size() > 0) ? IUseCaseIDs.UCID_MODELS_WITH_SPECIFIED_ATTRS : IUseCaseIDs.UCID_MODELS;
               break;
            case 10003:
               ucid = (m_ToLoadATNs.getToLoadATNs().size() > 0) ? IUseCaseIDs.UCID_GROUPS_WITH_SPECIFIED_ATTRS : IUseCaseIDs.UCID_GROUPS;
               break;
         }

         AUCParam[] params = null;
         if (m_ToLoadATNs.getToLoadATNs().size() > 0)
         {
            int idx = 0;
            // Copies the type numbers into an int array, in the collection's iteration order, for
            // the second use case parameter.
            int[] _atns = new int[m_ToLoadATNs.getToLoadATNs().size()];
            for (Integer atn : m_ToLoadATNs.getToLoadATNs())
            {
               _atns[idx++] = atn.intValue();
            }
            params = new AUCParam[]
            {
               new AUCParamOIDArray(copy),
               new AUCParamIntArray(_atns)
            };
         }
         else
         {
            params = new AUCParam[]
            {
               new AUCParamOIDArray(copy),};
         }

         // The transaction is opened per block and committed in the finally even when loading or
         // filtering throws, so no transaction stays open between blocks.
         createTA();
         try
         {
            IUserObjectNet uon = m_UOM.loadArisObjects(ucid, params, m_TA);

            // apply attribute filter
            IAttrDefObject[] result = null;
            try
            {
               result = AHelper.toADO(uon, m_SearchInfo.getSearchKind());
            }
            catch (AULException e)
            {
               Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
               throw e;
            }

            // Keeps only objects matching the attribute text conditions, combined by the search's
            // attribute operator.
            IAttrDefObject[] resultFiltered = (new AAttrMatcher(m_attrMatches.toArray(new AAttrTextDefMatch[m_attrMatches.size()]), result,
                  m_SearchInfo.getAttrConditionOp())).filter();

            // A name match decides the result language by its locale id; without one, the user
            // object manager's current language is looked up by OID. Either lookup yields null if
            // the net holds no such language.
            ATextMatch nameMatch = m_SearchInfo.getNameMatch();
            ILanguage lang = null;
            if (nameMatch != null)
            {
               lang = getLanguage(nameMatch.getTextLanguageLCID(), uon);
            }
            else
            {
               lang = getLanguage(m_UOM.getCurrentLanguage().getOID(), uon);
            }

            // model search with a given model type
            if ((m_SearchInfo.getSearchKind() == 10005) && (m_SearchInfo.getSearchTypeNum().length > 0)
                  && (m_SearchInfo.getSearchTypeNum()[0] != 0))
            {
               // Reached only for the kind the switch maps to the model use cases, and only when a
               // nonzero first type number is given. The attribute-filtered results are then
               // narrowed by model type.
               List<IAttrDefObject> lResultFiltered = null;
               try
               {
                  lResultFiltered = filterModelQuery(m_SearchInfo.getSearchTypeNum(), resultFiltered);
               }
               catch (AULException e)
               {
                  Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
                  throw e;
               }
               assert lResultFiltered != null;
               resultFiltered = lResultFiltered.toArray(new IAttrDefObject[lResultFiltered.size()]);
            }

            // Replaces the previous, already emptied block with the newly built one.
            m_SearchResultBlock = new AResultBuilder(m_TA, m_UOM).buildSearchResult(resultFiltered, lang, m_ToLoadATNs.getToReturnToClientATNs());
         }
         finally
         {
            closeTA();
         }
      }

      /**
       * Removal does nothing; items leave the block only through next.
       */
      public void remove()
      {

      }

      /**
       * Filters by whether the searched type (first element of _searchTypeNum) is user-defined or
       * not, returning a new list in input order.
       */
      private List<IAttrDefObject> filterModelQuery(int[] _searchTypeNum, IAttrDefObject[] result) throws AULException
      {
         List<IAttrDefObject> model = new ArrayList<IAttrDefObject>();
         // For a user-defined searched type, every result whose own type number is user-defined is
         // kept, whatever its exact number.
         if (m_UOM.getCurrentMethodInstance().getIModelMethod().isUserDefinedModel(_searchTypeNum[0]))
         {
            for (IAttrDefObject ado : result)
            {
               if (m_UOM.getCurrentMethodInstance().getIModelMethod().isUserDefinedModel(ado.getItemTypeNum()))
                  model.add(ado);
            }
         }
         else if (!m_UOM.getCurrentMethodInstance().getIModelMethod().isUserDefinedModel(_searchTypeNum[0]))
         {
            // Otherwise only IModel entries are kept: those without a type GUID, and those whose
            // GUID maps to user-defined type number 0; objects of other classes are dropped.
            for (IAttrDefObject ado : result)
            {
               if (ado instanceof IModel)
               {
                  IGUID modelTypeGUID = ((IModel) ado).getTypeGUID();
                  try
                  {
                     if (modelTypeGUID != null)
                     {
                        // user defined model
                        // check GUID to get the type number again
                        if (m_UOM.getCurrentMethodInstance().getIMiscMethod().getUserDefinedModelTypeNum(modelTypeGUID) == 0)
                           model.add(ado);
                     }
                     else
                     {
                        // system defined model
                        model.add(ado);
                     }
                  }
                  catch (AMethodException e)
                  {
                     // If resolving the GUID fails, the model is kept when the searched type
                     // number is 0 or equals the model's own type number.
                     if ((_searchTypeNum[0] == 0) || (ado.getItemTypeNum() == _searchTypeNum[0]))
                        model.add(ado);
                  }
               }
            }
         }
         return model;
      }

      /**
       * Scans the net's items of kind 60010 as languages and returns the first whose locale id
       * equals lcid; null if none matches or the lookup fails.
       */
      private ILanguage getLanguage(int lcid, IUserObjectNet uon)
      {
         try
         {
            // language items of the net
            IArisObject[] langDefs = uon.getArisItemKind(60010);
            for (int i = 0, len = langDefs.length; i < len; i++)
            {
               ILanguage curLang = (ILanguage) langDefs[i];
               if (curLang.getLocaleIdInt() == lcid)
                  return curLang;
            }
            return null;
         }
         catch (AULException e)
         {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
            return null;
         }
      }

      /**
       * Same scan as the locale id variant, but matches on language OID.
       */
      private ILanguage getLanguage(IOID langID, IUserObjectNet uon)
      {
         try
         {
            // language items of the net
            IArisObject[] langDefs = uon.getArisItemKind(60010);
            for (int i = 0, len = langDefs.length; i < len; i++)
            {
               ILanguage curLang = (ILanguage) langDefs[i];
               if (curLang.getOID().equals(langID))
                  return curLang;
            }
            return null;
         }
         catch (AULException e)
         {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
            return null;
         }
      }

      private void createTA() throws AULException
      {
         m_TA = m_UOM.createTransaction(1);
      }

      /**
       * Commits only an open transaction and always resets the handle to 0; a commit failure is
       * logged, not thrown, so the finally block in initNextResultBlock cannot mask an earlier
       * exception.
       */
      private void closeTA()
      {
         try
         {
            if (m_TA != 0)
               m_UOM.commitTransaction(m_TA);
         }
         catch (AULException e)
         {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
         }
         m_TA = 0;
      }
   }
}
