/*
 * Translates client search descriptions into the server's query structures, and turns the server's
 * result iterators back into client result containers. On the request side, static builders
 * assemble search info, query input, options and attribute matches, mapping operator codes and
 * values and choosing a language per attribute. On the result side, getObjDefSearchResult and the
 * getSearchResult variants read an iterator batch by batch and turn each record into an
 * AResultItem with its node ID, group path and attribute values. They stop at a
 * registry-configured limit unless told to ignore it, and release the iterator in a finally block.
 * A map from attribute type number to value-type values or a Boolean, built from a query's
 * conditions, decides how long values are shown and which unmatched attributes get empty
 * placeholders. The only shared state is the lazily cached result limit.
 */
package com.quadetro.aris.client.serverproxy.search;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.IAttrCond;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.IAttrValueTypeValue;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.IAttrsRestriction;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.ITextAttrsOptions;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.search.container.AExtendedSearchInfo;
import com.quadetro.aris.client.serverproxy.search.container.AGroup;
import com.quadetro.aris.client.serverproxy.search.container.AGroupPath;
import com.quadetro.aris.client.serverproxy.search.container.AObjDefSearchInfo;
import com.quadetro.aris.client.serverproxy.search.container.AObjDefSearchResult;
import com.quadetro.aris.client.serverproxy.search.container.AQuerySearchInfo;
import com.quadetro.aris.client.serverproxy.search.container.AResultAttrValue;
import com.quadetro.aris.client.serverproxy.search.container.AResultDate;
import com.quadetro.aris.client.serverproxy.search.container.AResultItem;
import com.quadetro.aris.client.serverproxy.search.container.AResultTime;
import com.quadetro.aris.client.serverproxy.search.container.AResultTimespan;
import com.quadetro.aris.client.serverproxy.search.container.AResultTimestamp;
import com.quadetro.aris.client.serverproxy.search.container.ASearchInfo;
import com.quadetro.aris.client.serverproxy.search.container.ASearchOptions;
import com.quadetro.aris.client.serverproxy.search.container.ASearchOptionsExt;
import com.quadetro.aris.client.serverproxy.search.container.ASearchResult;
import com.quadetro.aris.client.serverproxy.search.container.ASimpleSearchInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VDate;
import com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime;
import com.quadetro.aris.cltech.common.core.ariscommon.VPeriod;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.ariscommon.VTime;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeValue;
import com.quadetro.aris.cltech.common.core.attributedefinition.SDoubleAndLong;
import com.quadetro.aris.cltech.common.core.queryexecution.AttrMatchOp;
import com.quadetro.aris.cltech.common.core.queryexecution.AttrValueMatchOp;
import com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI;
import com.quadetro.aris.cltech.common.core.queryexecution.IIdenticalNamedObjsResultIteratorBI;
import com.quadetro.aris.cltech.common.core.queryexecution.ItemKind;
import com.quadetro.aris.cltech.common.core.queryexecution.SAttrMatch;
import com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult;
import com.quadetro.aris.cltech.common.core.queryexecution.SGroupPathElement;
import com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult;
import com.quadetro.aris.cltech.common.core.queryexecution.SQueryInput;
import com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfo;
import com.quadetro.aris.cltech.common.core.queryexecution.SSearchInfoExt;
import com.quadetro.aris.cltech.common.core.queryexecution.SSearchOptions;
import com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch;
import com.quadetro.aris.cltech.common.core.queryexecution.STextMatch;
import com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions;
import com.quadetro.aris.common.ALanguageHelper;
import com.quadetro.aris.common.datatypes.ADoubleAndLong;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/////////////////////////////////////////////////////////////////////
///// class: AExecuteSearchAdapter
/////////////////////////////////////////////////////////////////////
class AExecuteSearchAdapter
{
   ////////////////////////////////////////////////////////////////////////
   ////      public methods

   public static AObjDefSearchResult getObjDefSearchResult (IDatabaseAccessHandler handler, IIdenticalNamedObjsResultIteratorBI resultIterator, boolean bIgnoreMaxResultsLimit)
   {
      // Drains the iterator of groups of identically named object definitions, giving one row of
      // result items per group. Any exception is caught below, logged, and turns into an empty,
      // untruncated result; this includes the IllegalArgumentException for a null iterator.
      try
      {
         if ( resultIterator == null )
         {
            throw new IllegalArgumentException();
         }

         // The first batch decides whether the loop runs at all: an empty array ends iteration at
         // once and yields a result with no rows.
         SIdenticalNamedObjectsResult[] identicalNamedObjs = resultIterator.GetNextResult();
         ArrayList resultList = new ArrayList(identicalNamedObjs.length);
         int nCountResults = 0;
         boolean bIsTruncated = false;

         while ( identicalNamedObjs.length > 0 )
         {
            for ( int i = 0; i < identicalNamedObjs.length; i++ )
            {
               // Each group becomes its own inner array, so the returned table is jagged. Items
               // are built with an empty attribute map, so they carry no placeholder attribute
               // values.
               resultList.add(getResultItems(handler, ANodeKind.OBJDEF, identicalNamedObjs[i].m_IdenticalNamedObjects));
            }
            identicalNamedObjs = resultIterator.GetNextResult();
            // nCountResults sums only the sizes of batches fetched inside the loop. When the check
            // below breaks, the batch just fetched is not added to the list.
            nCountResults += identicalNamedObjs.length;

            // Example with the default limit of 10000 and batches of 4000 groups: the second fetch
            // gives a count of 4000 and the third 8000, so both batches are added. The fourth
            // fetch brings the count to 12000, the flag is set and that batch is dropped, leaving
            // 12000 rows.
            if ( !bIgnoreMaxResultsLimit && nCountResults >= getMaximumSearchResults() )
            {
               bIsTruncated = true;
               break;
            }
         }

         AResultItem[][] aResultItems = (AResultItem[][]) resultList.toArray(new AResultItem[resultList.size()][]);
         return new AObjDefSearchResult(aResultItems, bIsTruncated);
      }
      catch (Exception ex)
      {
         AClientDebug.printStackTrace(ex);
      }
      finally
      {
         // Release runs after success and failure alike, and its own exceptions are swallowed so
         // they cannot replace the value being returned.
         if ( resultIterator != null )
         {
            try
            {
               resultIterator.Release();
            }
            catch (Exception e)
            {
            }
         }
      }

      // Reached only after an exception was caught above.
      AResultItem[][] aResultItems = new AResultItem[0][0];
      return new AObjDefSearchResult(aResultItems, false);
   }

   public static SQueryInput getQueryInput (int nRelevantLanguageID, AQuerySearchInfo info)
   {
      if ( info == null )
      {
         throw new IllegalArgumentException();
      }

      // Each start element ID is converted to a server object ID, keeping the same order.
      INodeId[] startElementIDs = info.getStartElementIDs();
      VSOID[] queryStartObjIDs = new VSOID[startElementIDs.length];
      for ( int i = 0; i < startElementIDs.length; i++ )
      {
         queryStartObjIDs[i] = ANodeIdFactory.createVNodeId(startElementIDs[i]).toVSOID();
      }

      IAttrsRestriction restriction = info.getAttributesRestriction();
      // The restriction's combine mode selects whether the server must satisfy all attribute
      // conditions (AND) or any one of them (OR).
      AttrMatchOp attrRestrictOp = restriction.isAndCombined() ? AttrMatchOp.AND : AttrMatchOp.OR;
      Map languageInfo = info.getAttributesLanguageInformation();
      // The language for each attribute is chosen by ALanguageHelper from its type number,
      // nRelevantLanguageID and languageInfo.
      SAttrMatch[] attrRestriction = getAttrMatches(nRelevantLanguageID, languageInfo, restriction);

      return new SQueryInput(AConvertor.toVGUID(info.getQueryID()), queryStartObjIDs, attrRestrictOp, attrRestriction);
   }

   public static SSearchInfo getSearchInfo (int nRelevantLanguageID, ASimpleSearchInfo info)
   {
      if ( info == null )
      {
         throw new IllegalArgumentException();
      }

      // A simple search filters only by item kind, type numbers and name text: it passes an empty
      // symbol type array and AND with an empty condition array, so no attribute conditions apply.
      return new SSearchInfo(ItemKind.from_int(info.getDestinationKind()), info.getInputTypeNums(), new int[0],
            getTextMatch(nRelevantLanguageID, info.getName()), AttrMatchOp.AND, new SAttrMatch[0]);
   }

   public static SSearchInfo getSearchInfoForOccsSymbolTypeSearch (int nRelevantLanguageID, ASimpleSearchInfo info, int[] aSymbolTypesForObjectsSearch)
   {
      if ( info == null )
      {
         throw new IllegalArgumentException();
      }

      // Same as getSearchInfo, except that the given symbol types fill the slot getSearchInfo
      // leaves empty.
      return new SSearchInfo(ItemKind.from_int(info.getDestinationKind()), info.getInputTypeNums(),
            aSymbolTypesForObjectsSearch, getTextMatch(nRelevantLanguageID, info.getName()), AttrMatchOp.AND, new SAttrMatch[0]);
   }

   public static SSearchInfoExt getSearchInfoExt (int nRelevantLanguageID, AExtendedSearchInfo info)
   {
      if ( info == null )
      {
         throw new IllegalArgumentException();
      }

      // An extended search is a simple search plus a special match on text and a date range taken
      // from the same info. Passing info to getSearchInfo requires AExtendedSearchInfo to be an
      // ASimpleSearchInfo.
      return new SSearchInfoExt(getSearchInfo(nRelevantLanguageID, info), getSpecialAttrMatch(nRelevantLanguageID, info));
   }

   public static SSearchOptions getSearchOptions (ASearchInfo searchInfo, ASearchOptions options)
   {
      if ( searchInfo == null || options == null )
      {
         throw new IllegalArgumentException();
      }

      // Plain options never request pattern matching; only the ASearchOptionsExt overload below
      // forwards matchPattern().
      return getSearchOptions(searchInfo, options, getTextMatchOptions(options));
   }

   public static SSearchOptions getSearchOptions (ASearchInfo searchInfo, ASearchOptionsExt options)
   {
      if ( searchInfo == null || options == null )
      {
         throw new IllegalArgumentException();
      }

      return getSearchOptions(searchInfo, options, getTextMatchOptions(options));
   }

   public static ASearchResult getSearchResult (IDatabaseAccessHandler handler, IExtResultIteratorBI resultIterator, int nDestinationKind, boolean bIgnoreMaxResultsLimit, int[] aSymbolTypeNums)
   {
      // Destination kind 0 goes to the model variant, which also stores the symbol type numbers in
      // the result; other kinds drop aSymbolTypeNums. Both pass an empty attribute map, so items
      // hold only the attributes the server reported as matching.
      if ( nDestinationKind == 0 )
      {
         return getSearchResultForModels(handler, resultIterator, nDestinationKind, new HashMap(), bIgnoreMaxResultsLimit, aSymbolTypeNums);
      }
      else
      {
         return getSearchResult(handler, resultIterator, nDestinationKind, new HashMap(), bIgnoreMaxResultsLimit);
      }
   }

   public static ASearchResult getSearchResult (IDatabaseAccessHandler handler, IExtResultIteratorBI resultIterator, AQuerySearchInfo info, boolean bIgnoreMaxResultsLimit)
   {
      // Query searches build the attribute map from the restriction's conditions. As a result,
      // every item lists each restricted attribute, with empty placeholders where it did not
      // match, and long values can be shown as booleans or value-type names.
      return getSearchResult(handler, resultIterator, info.getDestinationKind(),
            getAttrTypeInfos(info.getAttributesRestriction().getAttrsConditions()), bIgnoreMaxResultsLimit);
   }

   public static SSpecialAttrMatch getSpecialAttrMatch (int nRelevantLanguageID, AObjDefSearchInfo info)
   {
      if ( info == null )
      {
         throw new IllegalArgumentException();
      }

      // Takes the object-definition info's text and start/end times; the four-argument overload
      // below builds the date range.
      return getSpecialAttrMatch(nRelevantLanguageID, info.getText(), info.getStartTime(), info.getEndTime());
   }

   ////////////////////////////////////////////////////////////////////////
   ////      private methods

   private static SAttributeDefinition getAttrDef (int nRelevantLanguageID, IAttrCond attrRestriction)
   {
      // The definition carries the attribute type, the language chosen for it and the condition's
      // value as converted by getAttrValue.
      return new SAttributeDefinition(attrRestriction.getAttrTypeNum(), nRelevantLanguageID, getAttrValue(attrRestriction));
   }

   public static SAttrMatch[] getAttrMatches (int nRelevantLanguageID, Map languageInfo, IAttrsRestriction restriction)
   {
      // One options object is built for the whole restriction and shared by every match; a null
      // options object gives default options.
      STextMatchOptions textMatchOptions = getTextMatchOptions(restriction.getTextAttrsOptions());
      IAttrCond[] attrRestriction = restriction.getAttrsConditions();
      SAttrMatch[] attrMatches = new SAttrMatch[attrRestriction.length];
      for ( int i = 0; i < attrRestriction.length; i++ )
      {
         IAttrCond attrCond = attrRestriction[i];
         SAttrMatch attrMatch = new SAttrMatch();
         int nRelevantLanguageIDForThisAttr = ALanguageHelper.getLanguageID(attrCond.getAttrTypeNum(), nRelevantLanguageID, languageInfo);
         attrMatch.m_Attr = getAttrDef(nRelevantLanguageIDForThisAttr, attrCond);
         // The operator is mapped separately from the value: boolean operators 8 and 9 become EQ
         // here, while getAttrValue supplies the false or true long.
         attrMatch.m_ValueMatchOp = getAttrValueMatchOp(attrCond);
         attrMatch.m_TextMatchOptions = textMatchOptions;
         attrMatches[i] = attrMatch;
      }
      return attrMatches; 
   }

   private static HashMap getAttrTypeInfos (IAttrCond[] attrRestriction)
   {
      // Maps each condition's attribute type number to its value-type values (for value
      // attributes) or to a Boolean from isBoolAttr(). The result-side getAttrValue reads this to
      // pick a display form. If two conditions share a type number, the later one wins.
      HashMap attrTypeInfos = new HashMap(attrRestriction.length);
      for ( int i = 0; i < attrRestriction.length; i++ )
      {
         if ( attrRestriction[i].isValueAttr() )
         {
            attrTypeInfos.put(new Integer(attrRestriction[i].getAttrTypeNum()), attrRestriction[i].getAttrValueTypeValues());
         }
         else
         {
            attrTypeInfos.put(new Integer(attrRestriction[i].getAttrTypeNum()), attrRestriction[i].isBoolAttr());
         }
      }
      return attrTypeInfos;
   }

   private static SAttributeValue getAttrValue (IAttrCond attrRestriction)
   {
      SAttributeValue attrValue = new SAttributeValue();
      Object attrVal = attrRestriction.getAttrVal();
      // Checks run in order and the first matching runtime type decides the slot; the operator is
      // consulted only when the value is none of these types. Example: operator 8 with a null
      // value stores long 4, whereas operator 8 with an Integer value stores that integer.
      if ( attrVal instanceof Double )
      {
         attrValue.setDOUBLEDEF(((Double) attrVal).doubleValue());
      }
      else if ( attrVal instanceof Integer )
      {
         attrValue.setLONGDEF(((Integer) attrVal).intValue());
      }
      else if ( attrVal instanceof VDate )
      {
         attrValue.setDATEDEF((VDate) attrVal);
      }
      else if ( attrVal instanceof VDateAndTime )
      {
         attrValue.setTIMESTAMPDEF((VDateAndTime) attrVal);
      }
      else if ( attrVal instanceof VPeriod )
      {
         attrValue.setPERIODDEF((VPeriod) attrVal);
      }
      else if ( attrVal instanceof VTime )
      {
         attrValue.setTIMEDEF((VTime) attrVal);
      }
      else if ( attrVal instanceof ADoubleAndLong )
      {
         attrValue.setDOUBLEANDLONGDEF(getDoubleAndLong((ADoubleAndLong) attrVal));
      }
      else if ( attrRestriction.getAttrOp() == 8 )
      {
         attrValue.setLONGDEF(ATTR_VALUE_FALSE);   //boolean operators are passed as long values
      }
      else if ( attrRestriction.getAttrOp() == 9 )
      {
         attrValue.setLONGDEF(ATTR_VALUE_TRUE);
      }
      else
      {
         // Anything else, including a null value under a non-boolean operator, is sent as text,
         // with null becoming an empty string.
         attrValue.setTEXTDEF(attrVal != null ? attrVal.toString() : "");
      }
      return attrValue;
   }

   private static Object getAttrValue (SAttributeValue attrValue, boolean bBoolValue, IAttrValueTypeValue[] typeValues)
   {
      // Converts a server value into a display object according to its union discriminator. Dates
      // and times pass through a Calendar into a Date, which is wrapped in the matching result
      // type.
      switch (attrValue._getDisc().value())
      {
         case 1:
            int nIntValue = attrValue.getLONGDEF();
            // Example: for a boolean attribute, long 5 yields TRUE and any other long, such as 4,
            // yields FALSE. For other attributes, a value-type name is tried first and the raw
            // Integer is the last resort.
            if ( bBoolValue )
            {
               return new Boolean(nIntValue == ATTR_VALUE_TRUE);
            }
            String sValueTypeValueName = getAttrValueDisplayName(nIntValue, typeValues);
            if ( sValueTypeValueName != null )
            {
               return sValueTypeValueName;
            }
            return new Integer(nIntValue);
         case 0:
            return attrValue.getTEXTDEF();
         case 2:
            return new Double(attrValue.getDOUBLEDEF());
         case 3:
            VTime time = attrValue.getTIMEDEF();
            return new AResultTime(AConvertor.getCalendar(time).getTime());
         case 4:
            VDate date = attrValue.getDATEDEF();
            return new AResultDate(AConvertor.getCalendar(date).getTime());
         case 5:
            VDateAndTime dateAndTime = attrValue.getTIMESTAMPDEF();
            return new AResultTimestamp(AConvertor.getCalendar(dateAndTime).getTime());
         case 6:
            VPeriod timeSpan = attrValue.getPERIODDEF();
            return new AResultTimespan(AConvertor.toAPeriod(timeSpan));
         case 7:
            SDoubleAndLong doubleAndLong = attrValue.getDOUBLEANDLONGDEF();
            return new AResultCombined(doubleAndLong.m_Double, doubleAndLong.m_Long);
         default:
            // Unknown discriminators show as an empty string through the dummy value.
            return new ADummyAttrValue();
      }
   }

   private static String getAttrValueDisplayName (int nIntValue, IAttrValueTypeValue[] typeValues)
   {
      if ( typeValues == null )
      {
         return null;
      }
      // Returns the toString() of the first entry whose getAttrTypeNum() equals the long value. It
      // returns null when no entry matches or no values were recorded, and the caller then falls
      // back to an Integer.
      for ( int i = 0; i < typeValues.length; i++ )
      {
         IAttrValueTypeValue typeValue = typeValues[i];
         if ( typeValue.getAttrTypeNum() == nIntValue )
         {
            return typeValue.toString();
         }
      }
      return null;
   }

   private static AttrValueMatchOp getAttrValueMatchOp (IAttrCond attrRestriction)
   {
      // Maps operator codes to server match operators. Codes 4 to 7 are not in ascending order of
      // strictness: 4 is LT, 5 LEQ, 6 GT and 7 GEQ. Codes 8 and 9 both become EQ because the
      // boolean sense travels in the value, and any other code throws.
      switch (attrRestriction.getAttrOp())
      {
         case 0:
            return AttrValueMatchOp.PRESENT;
         case 1:
            return AttrValueMatchOp.NOTPRESENT;
         case 2:
            return AttrValueMatchOp.EQ;
         case 3:
            return AttrValueMatchOp.NEQ;
         case 7:
            return AttrValueMatchOp.GEQ;
         case 5:
            return AttrValueMatchOp.LEQ;
         case 6:
            return AttrValueMatchOp.GT;
         case 4:
            return AttrValueMatchOp.LT;
         case 8:
            return AttrValueMatchOp.EQ;
         case 9:
            return AttrValueMatchOp.EQ;
      }
      throw new IllegalArgumentException("illegal operator specified");
   }

   private static AResultAttrValue[] getAttrValues (Map attrTypeInfos, SAttributeDefinition[] matchingAttrs)
   {
      /////////////////////////////////////////////////////////////////////////////////////////
      ///// we have to include values for all attributes in the result. so we have to
      ///// add values for those attributes which were part of the restriction but didn't
      ///// cause a match. such values are set as empty strings
      /////////////////////////////////////////////////////////////////////////////////////////
      ArrayList list = new ArrayList(matchingAttrs.length + attrTypeInfos.size());
      // Records the type numbers already emitted, so the second pass adds a placeholder only for
      // restricted attributes the server did not return. Example: a restriction on types 1 and 2
      // with a match on type 1 only gives the real value for 1, then an ADummyAttrValue for 2.
      HashSet attrTypeNumSet = new HashSet();

      for ( int i = 0; i < matchingAttrs.length; i++ )
      {
         int nAttrTypeNum = matchingAttrs[i].m_AttrTypeNum;
         list.add(new AResultAttrValue(nAttrTypeNum, getAttrValue(matchingAttrs[i].m_Value, isBoolAttr(
               attrTypeInfos, nAttrTypeNum), getAttrValueTypeValues(attrTypeInfos, nAttrTypeNum))));
         attrTypeNumSet.add(new Integer(nAttrTypeNum));
      }
      // Placeholders follow the matched values, in the map's key iteration order.
      for ( Iterator iter = attrTypeInfos.keySet().iterator(); iter.hasNext(); )
      {
         Integer attrTypeNum = (Integer) iter.next();
         if ( !attrTypeNumSet.contains(attrTypeNum) )
         {
            list.add(new AResultAttrValue(attrTypeNum.intValue(), new ADummyAttrValue())); //dummy value, UNLOCALIZED
         }
      }

      return (AResultAttrValue[]) list.toArray(new AResultAttrValue[list.size()]);
   }

   private static IAttrValueTypeValue[] getAttrValueTypeValues (Map attrTypeInfos, int nAttrTypeNum)
   {
      Integer intObj = new Integer(nAttrTypeNum);
      // Returns null when the type is absent or was recorded as a Boolean, so display-name lookup
      // happens only for value attributes.
      if ( attrTypeInfos.containsKey(intObj) )
      {
         Object obj = attrTypeInfos.get(intObj);
         if ( obj instanceof IAttrValueTypeValue[] )
         {
            return (IAttrValueTypeValue[]) obj;
         }
      }
      return null;
   }

   private static int getClassIDConstantForKind (int nDestinationKind)
   {
      int nClassIDConstant = 0;
      // Destination kinds 0, 1 and 2 map to class ID constants 10005, 10009 and 10003; any other
      // kind throws. The result methods call this in their fallback returns outside the try, so an
      // unknown kind reaches the caller from there.
      switch (nDestinationKind)
      {
         case 0:
            nClassIDConstant = 10005;
            break;
         case 1:
            nClassIDConstant = 10009;
            break;
         case 2:
            nClassIDConstant = 10003;
            break;
         default:
            throw new IllegalArgumentException("unknown destination kind");
      }
      return nClassIDConstant;
   }

   private static ANodeKind getDestinationNodeKind (int nDestinationKind)
   {
      return ANodeKind.getFromClassIDConstant(getClassIDConstantForKind(nDestinationKind));
   }

   private static SDoubleAndLong getDoubleAndLong (ADoubleAndLong adoubleAndLong)
   {
      // SDoubleAndLong receives the long first, then the double.
      return new SDoubleAndLong(adoubleAndLong.getLong(), adoubleAndLong.getDouble());
   }

   private static AGroup getGroup (IDatabaseAccessHandler handler, SGroupPathElement[] groupPath)
   {
      // Each path element becomes a GROUP node with type number -1 and its server-supplied name,
      // kept in the server's order.
      AGroupPath[] aGroupPath = new AGroupPath[groupPath.length];
      for ( int i = 0; i < groupPath.length; i++ )
      {
         aGroupPath[i] = new AGroupPath(getNode(handler, groupPath[i].m_GroupID, ANodeKind.GROUP, -1, groupPath[i].m_GroupName), groupPath[i].m_GroupName);
      }
      return new AGroup(aGroupPath);
   }

   private static INodeId getNode (IDatabaseAccessHandler handler, VSOID sOID, ANodeKind nodeKind, int nTypeNum, String sName)
   {
      // Wraps the server object ID and builds a client node ID for it through the factory, which
      // also receives the handler.
      return ANodeIdFactory.createNodeId(new VNodeIdImpl(sOID), nodeKind, nTypeNum, sName, handler);
   }

   private static AResultItem getResultItem (IDatabaseAccessHandler handler, ANodeKind nodeKind, SExtSearchResult searchResult, Map attrTypeInfos)
   {
      // Found items get an empty name here. The node kind comes from the caller; the type and
      // symbol type numbers, group path and attribute values come from the server record.
      return new AResultItem(getNode(handler, searchResult.m_FoundItemID, nodeKind, searchResult.m_TypeNum, ""), searchResult.m_TypeNum, searchResult.m_SymbolTypeNum, getGroup(
            handler, searchResult.m_GroupPath), getAttrValues(attrTypeInfos, searchResult.m_MatchingAttrs));
   }

   private static AResultItem[] getResultItems (IDatabaseAccessHandler handler, ANodeKind nodeKind, SExtSearchResult[] searchResults)
   {
      AResultItem[] aResultItems = new AResultItem[searchResults.length];
      for ( int i = 0; i < searchResults.length; i++ )
      {
         // A new empty map per item means these items get no attribute placeholders and no boolean
         // or value-type rendering.
         aResultItems[i] = getResultItem(handler, nodeKind, searchResults[i], new HashMap());
      }
      return aResultItems;
   }

   private static SSearchOptions getSearchOptions (ASearchInfo searchInfo, ASearchOptions options, STextMatchOptions textMatchOptions)
   {
      // The search scope is the info's group converted to a server ID, combined with the options'
      // recursive flag.
      return new SSearchOptions(ANodeIdFactory.createVNodeId(searchInfo.getGroupID()).toVSOID(),
                                options.isRecursive(), textMatchOptions);
   }

   private static ASearchResult getSearchResult (IDatabaseAccessHandler handler, IExtResultIteratorBI resultIterator, int nDestinationKind, Map attrTypeInfos, boolean bIgnoreMaxResultsLimit)
   {
      // Uses the same batch loop, limit check, catch and release as getObjDefSearchResult, but
      // each server record becomes one flat result item. A null handler or iterator is thrown
      // inside the try, so it ends as an empty result.
      try
      {
         if ( handler == null || resultIterator == null )
         {
            throw new IllegalArgumentException();
         }

         SExtSearchResult[] searchResults = resultIterator.GetNextResult();
         ArrayList list = new ArrayList(searchResults.length);
         int nCountResults = 0;
         boolean bIsTruncated = false;

         while ( searchResults.length > 0 )
         {
            for ( int i = 0; i < searchResults.length; i++ )
            {
               // The node kind is resolved once per item. For an unknown kind it throws here only
               // when results exist, and the catch then leads to the fallback return.
               list.add(getResultItem(handler, getDestinationNodeKind(nDestinationKind), searchResults[i],
                     attrTypeInfos));
            }
            searchResults = resultIterator.GetNextResult();

            nCountResults += searchResults.length;

            if ( !bIgnoreMaxResultsLimit && nCountResults >= getMaximumSearchResults() )
            {
               bIsTruncated = true;
               break;
            }
         }

         AResultItem[] aResultItems = (AResultItem[]) list.toArray(new AResultItem[list.size()]);
         return new ASearchResult(getClassIDConstantForKind(nDestinationKind), aResultItems, bIsTruncated);
      }
      catch (Exception ex)
      {
         AClientDebug.printStackTrace(ex);
      }
      finally
      {
         if ( resultIterator != null )
         {
            try
            {
               resultIterator.Release();
            }
            catch (Exception e)
            {
            }
         }
      }

      return new ASearchResult(getClassIDConstantForKind(nDestinationKind), new AResultItem[0], false);
   }

   private static ASearchResult getSearchResultForModels (IDatabaseAccessHandler handler, IExtResultIteratorBI resultIterator, int nDestinationKind, Map attrTypeInfos, boolean bIgnoreMaxResultsLimit, int[] aSymbolTypeNums)
   {
      // Identical to the generic getSearchResult, except that a successful result also carries
      // aSymbolTypeNums; the fallback after an exception omits them.
      try
      {
         if ( handler == null || resultIterator == null )
         {
            throw new IllegalArgumentException();
         }

         SExtSearchResult[] searchResults = resultIterator.GetNextResult();
         ArrayList list = new ArrayList(searchResults.length);
         int nCountResults = 0;
         boolean bIsTruncated = false;

         while ( searchResults.length > 0 )
         {
            for ( int i = 0; i < searchResults.length; i++ )
            {
               list.add(getResultItem(handler, getDestinationNodeKind(nDestinationKind), searchResults[i],
                     attrTypeInfos));
            }
            searchResults = resultIterator.GetNextResult();

            nCountResults += searchResults.length;

            if ( !bIgnoreMaxResultsLimit && nCountResults >= getMaximumSearchResults() )
            {
               bIsTruncated = true;
               break;
            }
         }

         AResultItem[] aResultItems = (AResultItem[]) list.toArray(new AResultItem[list.size()]);
         return new ASearchResult(getClassIDConstantForKind(nDestinationKind), aResultItems, bIsTruncated, aSymbolTypeNums);
      }
      catch (Exception ex)
      {
         AClientDebug.printStackTrace(ex);
      }
      finally
      {
         if ( resultIterator != null )
         {
            try
            {
               resultIterator.Release();
            }
            catch (Exception e)
            {
            }
         }
      }

      return new ASearchResult(getClassIDConstantForKind(nDestinationKind), new AResultItem[0], false);
   }

   private static SSpecialAttrMatch getSpecialAttrMatch (int nRelevantLanguageID, AExtendedSearchInfo info)
   {
      return getSpecialAttrMatch(nRelevantLanguageID, info.getText(), info.getStartTime(), info.getEndTime());
   }

   private static SSpecialAttrMatch getSpecialAttrMatch (int nRelevantLanguageID, String text, long nStartDateInMillisec, long nEndDateInMillisec)
   {
      // The start is moved to 00:00:00.000 and the end to 23:59:59.000 of their days, so both
      // boundary days are included. Example: a start and end on the same day cover that whole day
      // up to its last full second. Both helpers modify the converted objects in place.
      VDateAndTime minDateTime = minimizeTime(AConvertor.toVDateAndTime2(new Date(nStartDateInMillisec)));
      VDateAndTime maxDateTime = maximizeTime(AConvertor.toVDateAndTime2(new Date(nEndDateInMillisec)));
      // The text part is enabled only for non-empty text, so text must not be null. The date part
      // is enabled only when the start is positive, whatever the end value is.
      return new SSpecialAttrMatch((text.length() > 0), getTextMatch(nRelevantLanguageID, text), (nStartDateInMillisec > 0),
            minDateTime, maxDateTime);
   }

   private static STextMatch getTextMatch (int nRelevantLanguageID, String text)
   {
      return new STextMatch(nRelevantLanguageID, text);
   }

   private static STextMatchOptions getTextMatchOptions (ASearchOptions options)
   {
      return new STextMatchOptions(false, options.isCaseSensitive(), options.ignoreDelimiters());
   }

   private static STextMatchOptions getTextMatchOptions (ASearchOptionsExt options)
   {
      return new STextMatchOptions(options.matchPattern(), options.isCaseSensitive(), options.ignoreDelimiters());
   }

   private static STextMatchOptions getTextMatchOptions (ITextAttrsOptions options)
   {
      // A null options object yields the server type's default options.
      return options == null ? new STextMatchOptions() : new STextMatchOptions(options.matchPattern(),
            options.isCaseSensitive(), options.ignoreDelimiters());
   }

   private static boolean isBoolAttr (Map attrTypeInfos, int nAttrTypeNum)
   {
      // Returns false when the type is absent or mapped to value-type values, so only attributes
      // recorded with a Boolean true are shown as booleans.
      Integer intObj = new Integer(nAttrTypeNum);
      if ( attrTypeInfos.containsKey(intObj) )
      {
         Object obj = attrTypeInfos.get(intObj);
         if ( obj instanceof Boolean )
         {
            return ((Boolean) obj).booleanValue();
         }
      }
      return false;
   }

   private static VDateAndTime maximizeTime (VDateAndTime dateAndTime)
   {
      // Milliseconds are zeroed, so the upper bound is the last full second of the day.
      dateAndTime.m_Time.m_byHours = 23;
      dateAndTime.m_Time.m_byMinutes = 59;
      dateAndTime.m_Time.m_bySeconds = 59;
      dateAndTime.m_Time.m_shMilliSeconds = 0;
      return dateAndTime;
   }

   private static VDateAndTime minimizeTime (VDateAndTime dateAndTime)
   {
      dateAndTime.m_Time.m_byHours = 0;
      dateAndTime.m_Time.m_byMinutes = 0;
      dateAndTime.m_Time.m_bySeconds = 0;
      dateAndTime.m_Time.m_shMilliSeconds = 0;
      return dateAndTime;
   }

   private static int getMaximumSearchResults()
   {
      // g_maximumSearchResults starts at -1, meaning not read yet. The first call reads the
      // registry, defaulting to 10000, and caches the value, so later registry changes are not
      // seen.
      if ( g_maximumSearchResults < 0 )
      {
         g_maximumSearchResults = ARegistry.getInstance().getIntProperty(AUserSectionType.SEARCH,
               AUserPropertyType.TEXTSEARCH_MAXIMUM_RESULTS, DEFAULT_MAXIMUM_SEARCH_RESULTS);
      }
      return g_maximumSearchResults;
   }

   ////////////////////////////////////////////////////////////////////////
   ////      data members

   private static int g_maximumSearchResults = -1;
   /**
    * Limit used when the registry has no value for the search result maximum.
    */
   private static int DEFAULT_MAXIMUM_SEARCH_RESULTS = 10000;
   /**
    * Long values standing for false and true, both in boolean attribute conditions sent to the
    * server and in long values read back for boolean attributes.
    */
   private static int ATTR_VALUE_FALSE = 4;  
   private static int ATTR_VALUE_TRUE = 5;   

   /////////////////////////////////////////////////////////////////////
   ///// class: ADummyAttrValue 
   /////////////////////////////////////////////////////////////////////
   private static class ADummyAttrValue
   {
      /**
       * Placeholder for attributes with no usable value; it displays as an empty string.
       */
      public String toString()
      {
         return "";
      }
   }
}
