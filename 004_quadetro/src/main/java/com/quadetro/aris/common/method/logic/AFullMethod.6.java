package com.quadetro.aris.common.method.logic;

import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.arismethod.IARISMethod;
import com.quadetro.arismethod.content.api.IClassTblNum;
import com.quadetro.arismethod.content.api.IItemKindTblNum;
import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;
import com.quadetro.arismethod.content.schema.CxnTypeTbl;
import com.quadetro.arismethod.content.schema.ItemItemRefKey;
import com.quadetro.arismethod.content.schema.ObjTypeTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTextPosTbl;
import com.quadetro.arismethod.content.schema.PortTbl;
import com.quadetro.arismethod.content.schema.SymDependKey;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.arismethod.contenthelper.ATranslator;
import com.quadetro.utils.container.AMultiIntKey;
import com.quadetro.utils.container.AMultiKey;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

public abstract class AFullMethod implements IMethod, IClassTblNum, IItemKindTblNum
{
  protected AOEMMethodCache m_Cache;
  protected IARISMethod m_IARISMethod;
  protected Set<Integer> m_refSetAllowedModelTypeNums;
  protected Set<Integer> m_refSetAllowedObjTypeNums;
  protected ATranslator m_translator;
  private APortHandler m_PortHandler;

  /**
   * Returns the text positions of the default object type of a symbol, with rows for that exact
   * symbol taking precedence over general rows (SymbolNum 0) of the same attribute type. The
   * result indices are cached per mapped symbol number, so a special symbol and its base symbol
   * share one cache entry. Symbols without a default object type get an empty array and nothing is
   * cached.
   */
  public ObjTypeTextPosTbl[] getDefaultTextPos( final int iSymbolNum )
  {
    final int orgItemNum = getOrgSymbolNum( iSymbolNum ); // request maybe for special symbol
    final int defaultOType = getObjTypeNumToSymbolNum( iSymbolNum );

    ObjTypeTextPosTbl[] defTextPos = new ObjTypeTextPosTbl[0];

    // only symbols with given default otn
    if( defaultOType > 0 )
    {
      final ObjTypeTextPosTbl[] ObjTextPosTbl = m_IARISMethod.getObjTypeTextPosTbl();

      // An empty index array is cached as well, so a symbol without matching rows is not scanned
      // again.
      int[] attrPos = (int[]) m_Cache.m_cacheDefaultSymAttr.get(orgItemNum);
      if (attrPos != null)
      {
        defTextPos = new ObjTypeTextPosTbl[attrPos.length];
        for(int i = 0; i < attrPos.length; i++)
        {
          defTextPos[i] = ObjTextPosTbl[attrPos[i]];
        }
      }
      else
      {
        LinkedList indexList = new LinkedList();
        final LinkedList collDefaultTextPos = new LinkedList();
        final Map attrPosGeneral = new HashMap();
        // The length is only an initial size. BitSet grows, so attribute type numbers beyond it
        // still work.
        BitSet bsPos = new BitSet(m_IARISMethod.getAttrTypeTbl().length);
        for( int i = 0;  i < ObjTextPosTbl.length; i++ )
        {
          // 10009 is the same kind value that isAllowedAssign passes for object types.
          if( ObjTextPosTbl[i].ObjTypeNum ==  defaultOType
            && (ObjTextPosTbl[i].SymbolNum == 0 || ObjTextPosTbl[i].SymbolNum == orgItemNum)
            && isAllowedAttr(10009, ObjTextPosTbl[i].ObjTypeNum, ObjTextPosTbl[i].AttrTypeNum) )
          {
            // take symbol specific attributes first
            if ( ObjTextPosTbl[i].SymbolNum == 0 )
            {
              // If several general rows share an attribute type, the last one wins, the same
              // choice getObjTypeTextPosTblEntry makes.
              attrPosGeneral.put(new Integer(ObjTextPosTbl[i].AttrTypeNum), new Integer(i));
            }
            else
            {
              // Records which attribute types already have a symbol-specific row, so the general
              // rows for them are dropped below. Example: general rows 2 (attr 5) and 3 (attr 6)
              // and a specific row 7 (attr 5) give indices [7, 3].
              bsPos.set(ObjTextPosTbl[i].AttrTypeNum);

              // Also seeds the cache used by getObjTypeTextPosTblEntry, keyed by the mapped symbol
              // number. Only the first matching row is stored.
              AMultiKey key = new AMultiKey(new Integer(ObjTextPosTbl[i].ObjTypeNum), new Integer(orgItemNum), new Integer(ObjTextPosTbl[i].AttrTypeNum));
              if ( m_Cache.m_ObjTypeTextPos.get(key) == null )
                m_Cache.m_ObjTypeTextPos.put(key, i);

              collDefaultTextPos.add(ObjTextPosTbl[i]);
              indexList.add(new Integer(i));
            }
          }
        }
        for (Iterator it = attrPosGeneral.entrySet().iterator(); it.hasNext();)
        {
          Map.Entry ent = (Map.Entry) it.next();
          int attrTypeNum = ((Integer)ent.getKey()).intValue();
          int idx = ((Integer)ent.getValue()).intValue();
          if (!bsPos.get(attrTypeNum))
          {
            // General rows seed the same cache under the symbol's key, but only for attribute
            // types that have no specific row.
            AMultiKey key = new AMultiKey(new Integer(ObjTextPosTbl[idx].ObjTypeNum), new Integer(orgItemNum), new Integer(ObjTextPosTbl[idx].AttrTypeNum));
            if ( m_Cache.m_ObjTypeTextPos.get(key) == null )
              m_Cache.m_ObjTypeTextPos.put(key, idx);

            collDefaultTextPos.add(ObjTextPosTbl[idx]);
            indexList.add(new Integer(idx));
          }
        }
        attrPos = new int[indexList.size()];
        int i = 0;
        for (Iterator it = indexList.iterator(); it.hasNext();)
        {
          attrPos[i++] = ((Integer) it.next()).intValue();
        }
        m_Cache.m_cacheDefaultSymAttr.put(orgItemNum, attrPos);

        // Specific rows come first in table order, then general rows in HashMap iteration order.
        defTextPos = (ObjTypeTextPosTbl[]) collDefaultTextPos.toArray( new ObjTypeTextPosTbl[collDefaultTextPos.size()] );
      }
    }

    return defTextPos;
  }

  /**
   * Looks up one text position row, preferring a row for the mapped symbol over a general row. The
   * cache stores an index into the array returned by getObjTypeTextPosTbl. A miss is not cached,
   * so each failing lookup scans the table again.
   */
  public ObjTypeTextPosTbl getObjTypeTextPosTblEntry(int objTypeNum, int iSymbolNum, int attrTypeNum) throws AMethodException
  {
    final int orgSymbolNum = getOrgSymbolNum( iSymbolNum ); // request maybe for special symbol
    AMultiKey key = new AMultiKey(new Integer(objTypeNum), new Integer(orgSymbolNum), new Integer(attrTypeNum));

    final ObjTypeTextPosTbl[] objTypeTextPositions = m_IARISMethod.getObjTypeTextPosTbl();

    Integer idx = (Integer)m_Cache.m_ObjTypeTextPos.get(key);
    if (idx != null)
    {
      return objTypeTextPositions[idx.intValue()];
    }

    int idxNum = -1;
    for(int i=0; i < objTypeTextPositions.length; i++)
    {
      // general entries and entries of the base symbol ("OrgSymbolNum")
      if( objTypeTextPositions[i].ObjTypeNum == objTypeNum
        && objTypeTextPositions[i].AttrTypeNum == attrTypeNum
        && (objTypeTextPositions[i].SymbolNum == 0 || objTypeTextPositions[i].SymbolNum == orgSymbolNum) )
      {
        if (objTypeTextPositions[i].SymbolNum != 0)
        {
          // first, take special symbol (unless there are multiple lines with same attribute type)
          m_Cache.m_ObjTypeTextPos.put(key, i);
          return objTypeTextPositions[i];
        }
        else
        {
          idxNum = i; // symbol has precedence
        }
      }
    }
    // No symbol-specific row was found, so the last matching general row is used.
    if (idxNum != -1)
    {
      m_Cache.m_ObjTypeTextPos.put(key, idxNum);
      return objTypeTextPositions[idxNum];
    }

    throw new AMethodException(getCouldNotFindText("ObjTypeTextPosTbl", new StringBuffer("ObjTypeNum: ").append(objTypeNum).append(", SymbolNum: ").append(iSymbolNum).append(", AttrTypeNum: ").append(attrTypeNum).toString()));
  }

  /**
   * Returns the order number of the first matching row in the model type's index set. Throws if
   * the model type has no set or the symbol is not in it.
   */
  public int getOrderNumToSymbol( int iModelNum, int iSymbolNum ) throws AMethodException
  {
    int orgItemNum = getOrgSymbolNum( iSymbolNum ); // request maybe for special symbol

    final int orgModelNum = getOrgModelTypeNum(iModelNum);

    final AllowedModelSymbolKey[] allowedModelSymbolKey = m_IARISMethod.getAllowedModelSymbolKey();

    Set list = (Set)m_Cache.m_AllowedModelSymbol.get(orgModelNum);
    if (list != null)
    {
      Iterator it = list.iterator();
      while (it.hasNext())
      {
        int i = ((Integer) it.next()).intValue();
        if( allowedModelSymbolKey[i].SymbolNum == orgItemNum )
        {
          return allowedModelSymbolKey[i].OrderNum;
        }
      }
    }
    throw new AMethodException(getCouldNotFindText("AllowedModelSymbolKey", new StringBuffer("ModelTypeNum: ").append(iModelNum).append(", SymbolNum: ").append(iSymbolNum).toString()));
  }

  /**
   * Only user-defined model numbers are mapped before the lookup. The first class type of class 1
   * is returned, in the iteration order of that set.
   */
  public int getRoomNum( int iModelNum ) throws AMethodException
  {
    if( isUserDefinedModel(iModelNum))
    {
      iModelNum = getOrgModelTypeNum(iModelNum);
    }
    Iterator it = getItemClassTypeNums( iModelNum, 1 ).iterator();
    if( it.hasNext() )
    {
      return ((Integer)it.next()).intValue();
    }

    throw new AMethodException(getCouldNotFindText("CL_ARIS_HOUSE - ItemClassTypeTbl ", new StringBuffer("ModelTypeNum: ").append(iModelNum).toString()));
  }

  public boolean isAllowedModel(int modelTypeNum)
  {
    if (m_refSetAllowedModelTypeNums != null)
      return m_refSetAllowedModelTypeNums.contains(modelTypeNum);
    else
      return false;
  }

  /**
   * User-defined symbols are never default symbols. For other symbols, the raw symbol number is
   * compared, not the mapped one.
   */
  public boolean isDefaultSymbol(int iModelNum, int iSymbolNum)
  {
    if(isUserDefinedSymbol(iSymbolNum))
    {
      return false;
    }

    final int iOrgModelNum = getOrgModelTypeNum(iModelNum);

    final AllowedModelSymbolKey[] allowedModelSymbolKey = m_IARISMethod.getAllowedModelSymbolKey();
    Set list = (Set)m_Cache.m_AllowedModelSymbol.get(iOrgModelNum);
    if (list != null)
    {
      Iterator it = list.iterator();
      while (it.hasNext())
      {
        int i = ((Integer) it.next()).intValue();
        if(allowedModelSymbolKey[i].SymbolNum == iSymbolNum)
        {
          return allowedModelSymbolKey[i].DefSymbol;
        }
      }
    }

    return false;
  }

  /**
   * Model types a source item may be assigned to. Only rows of the ItemItemRefKey index list whose
   * target kind is 10005 are considered. The set is cached per kind and type, empty sets included.
   */
  public Set getAllowedAssignableModels(int iSrcItemKind, int iSrcItemTypeNum)
  {
    AMultiIntKey key = new AMultiIntKey( iSrcItemKind, iSrcItemTypeNum );
    Set hsAllowedAssignModels = (Set)m_Cache.m_mapAssignableModels.get(key);
    if ( hsAllowedAssignModels == null )
    {
      hsAllowedAssignModels = new HashSet();

      final ItemItemRefKey[] itemItemRefKey = m_IARISMethod.getItemItemRefKey();

      {
        int size = m_Cache.m_lstItemItemRefKey_Indices.size();
        for( int nCounter = 0; nCounter < size; nCounter++ )
        {
          int i = ( (Integer) m_Cache.m_lstItemItemRefKey_Indices.get( nCounter ) ).intValue();
          if( itemItemRefKey[i].FromItemTypeNum == iSrcItemTypeNum && itemItemRefKey[i].FromItemKindNum == iSrcItemKind )
          {
            if( itemItemRefKey[i].ToItemKindNum == 10005 )
            {
              try
              {
                int iRoomNum = getRoomNum( itemItemRefKey[i].ToItemTypeNum );
                // Model types with room number 13 are left out. Model types without a room number
                // are also left out, through the catch below.
                if( iRoomNum != 13 )
                {
                  hsAllowedAssignModels.add( itemItemRefKey[i].ToItemTypeNum );
                }
              }
              catch( AMethodException aMethodException )
              {
                // no RoomTypeNum found - not allowed
              }
            }
          }
        }
      }

      m_Cache.m_mapAssignableModels.put( key, hsAllowedAssignModels );
    }

    // A copy, so callers cannot change the cached set.
    return new HashSet( hsAllowedAssignModels );
  }

  /**
   * Returns a copy, so callers cannot change the allowed set.
   */
  public Set<Integer> getAllowedObjTypeNums()
  {
    return new HashSet<Integer>(m_refSetAllowedObjTypeNums);
  }

  /**
   * Only object-to-object connection types count, and only source types that occur in at least one
   * allowed model.
   */
  public Set getAllowedSources( final int iTargetTypeNum )
  {
    final CxnTypeTbl[] aCxnTbl = m_IARISMethod.getCxnTypeTbl();

    Set hsAllowedSourceObjs = new HashSet();
    for(int i = 0; i < aCxnTbl.length; i++ )
    {
      if( aCxnTbl[i].ToItemTypeNum == iTargetTypeNum
        && aCxnTbl[i].ToItemKindNum == 10009
        && aCxnTbl[i].FromItemKindNum == 10009 )
      {
        Set hsModelTypeNums = getAllowedModelsHavingOtn( aCxnTbl[i].FromItemTypeNum );
        if( hsModelTypeNums.size() > 0 )
        {
          hsAllowedSourceObjs.add( new Integer( aCxnTbl[i].FromItemTypeNum ) );
        }
      }
    }

    return hsAllowedSourceObjs;
  }

  /**
   * Symbols without a symbol table entry are skipped.
   */
  public Set getAllowedSymbolsToObj(int objTypeNum)
  {
    Set setAllSymbols = getAllowedSymbolNums();
    Set result = new HashSet();
    Iterator it = setAllSymbols.iterator();
    while (it.hasNext())
    {
      Integer iSymbolNum = (Integer)it.next();
      try
      {
        if (getSymbolTblEntry(iSymbolNum.intValue()).ObjTypeNum == objTypeNum)
          result.add(iSymbolNum);
      }
      catch (AMethodException e)
      {
      }
    }
    return result;
  }

  public Set getAllowedObjsToSymbols(int symbolTypeNum)
  {
    Set setAllSymbols = getAllowedSymbolNums();
    Set result = new HashSet();
    Iterator it = setAllSymbols.iterator();
    while (it.hasNext())
    {
      Integer iSymbolNum = (Integer)it.next();
      try
      {
        SymbolTbl smbTbl = getSymbolTblEntry(iSymbolNum.intValue());
        if (smbTbl.SymbolNum == symbolTypeNum)
          result.add(new Integer(smbTbl.ObjTypeNum));
      }
      catch (AMethodException e)
      {
      }
    }
    return result;
  }

  /**
   * False when the mapped symbol has no table entry.
   */
  public boolean isAllowedSymbolToObj(int iSymbolNum, int iObjNum)
  {
    int orgSymbolNum = getOrgSymbolNum(iSymbolNum);

    try
    {
      SymbolTbl smbTbl =  getSymbolTblEntry(orgSymbolNum);
      return smbTbl.ObjTypeNum == iObjNum && smbTbl.SymbolNum == orgSymbolNum;
    }
    catch (AMethodException aETE)
    {
      return false;
    }
  }

  /**
   * Mirror of getAllowedSources: only target types that occur in at least one allowed model are
   * kept.
   */
  public Set getAllowedTargets( final int iSourceTypeNum )
  {
    // get allowed target object for certain source object based on connection table
    final CxnTypeTbl[] aCxnTbl = m_IARISMethod.getCxnTypeTbl();

    Set hsAllowedSourceObjs = new HashSet();
    for(int i = 0; i < aCxnTbl.length; i++ )
    {
      if( aCxnTbl[i].ToItemKindNum == 10009
        && aCxnTbl[i].FromItemKindNum == 10009
        && aCxnTbl[i].FromItemTypeNum == iSourceTypeNum )
      {
        Set hsModelTypeNums = getAllowedModelsHavingOtn( aCxnTbl[i].ToItemTypeNum );
        if( hsModelTypeNums.size() > 0 )
        {
          hsAllowedSourceObjs.add( new Integer( aCxnTbl[i].ToItemTypeNum ) );
        }
      }
    }

    return hsAllowedSourceObjs;
  }

  /**
   * Any failure, a missing cache index included, is rethrown as AMethodException with the original
   * as cause. A configured name replaces the translated name only when getConfiguredName returns
   * non-null.
   */
  public ObjTypeTbl getObjTypeTblEntry(int objTypeNum) throws AMethodException
  {
    try
    {
      final int idx = ((Integer)m_Cache.m_CacheObjType.get(objTypeNum)).intValue();

      ObjTypeTbl result = m_translator.translate(m_IARISMethod.getObjTypeTbl()[idx]);
      String s1 = getConfiguredName(4, result.ObjTypeNum);
      if (s1 != null)
      {
        result.ObjTypeName = s1;
      }
      return result;
    }
    catch (Throwable aThr)
    {
      throw (AMethodException)(new AMethodException(getCouldNotFindText("ObjTypeTbl", new StringBuffer("ObjTypeNum: ").append(objTypeNum).toString())).initCause(aThr));
    }
  }

  public boolean isAllowedAssign(int iSrcItemKind, int iSrcItemTypeNum, int iDstModelTypeNum)
  {
    boolean isAllowedAssignModels = false;
    Set hsAllowedAssignModels = getAllowedAssignableModels(iSrcItemKind, iSrcItemTypeNum);
    if( hsAllowedAssignModels != null )
    {
      isAllowedAssignModels = hsAllowedAssignModels.contains(iDstModelTypeNum);
    }
    return isAllowedAssignModels;
  }

  public boolean isAllowedAssign(int fromObjTypeNum, int toModelTypeNum)
  {
    return isAllowedAssign(10009, fromObjTypeNum, toModelTypeNum);
  }

  public boolean isAllowedObj( int iObjTypeNum )
  {
    if (m_refSetAllowedObjTypeNums != null)
      return m_refSetAllowedObjTypeNums.contains(iObjTypeNum);
    else
      return false;
  }

  public PortTbl[] getAllowedPortsToSymbol(int item1KindNum, int item1TypeNum, int item2TypeNum)
  {
    return m_PortHandler.getAllowedPortsToSymbol(item1KindNum, item1TypeNum, item2TypeNum);
  }

  public Set getAllowedPortsOfSymbol(int item1KindNum, int item1TypeNum, int item2TypeNum)
  {
    return m_PortHandler.getAllowedPortsOfSymbol(item1KindNum, item1TypeNum, item2TypeNum);
  }

  public Set getAllowedSinglePorts(int item1TypeNum)
  {
    return m_PortHandler.getAllowedSinglePorts(item1TypeNum);
  }

  // returns *all* symbols that are allowed in any method
  public Set<Integer> getAllowedSymbolNums()
  {
    // The base set is built once: symbols with UsageFlag 0 whose number is set in the
    // allowed-symbol bits.
    if (m_Cache.m_AllSymbols == null)
    {
      Set set = new HashSet();
      SymbolTbl[] aSymbolTbl = m_IARISMethod.getSymbolTbl();
      for(int i = 0; i < aSymbolTbl.length; i++ )
      {
        SymbolTbl symbolTbl = aSymbolTbl[i];
        if( symbolTbl.UsageFlag == 0 && m_Cache.m_setAllowedSymbolTypeNums.get(symbolTbl.SymbolNum))
        {
          set.add(symbolTbl.SymbolNum);
        }
      }
      m_Cache.m_AllSymbols = set;
    }

    // User-defined symbols are added on every call, outside the cached base set. The copy leaves
    // the cache untouched.
    Set result = new HashSet(m_Cache.m_AllSymbols);
    int[] aUserDefinedSymbols = getUserDefinedSymbolNums();
    if (aUserDefinedSymbols.length > 0)
    {
      for(int i = 0; i < aUserDefinedSymbols.length; i++)
      {
        result.add(aUserDefinedSymbols[i]);
      }
    }
    return result;
  }

  /**
   * The dependency is symmetric: a match on either side adds the other side. A row pairing a
   * symbol with itself adds that symbol.
   */
  public Set getDependSymbols( final int iSymbolNum )
  {
    HashSet hsymDepend = new HashSet();
    final int orgSymbolNum = getOrgSymbolNum( iSymbolNum ); // request maybe for special symbol

    final SymDependKey[] bytes = m_IARISMethod.getSymDependKey();
    for( int iSeq = 0; iSeq < bytes.length; iSeq++ )
    {
      if( bytes[iSeq].SymbolNumX == orgSymbolNum )
      {
        hsymDepend.add( new Integer( bytes[iSeq].SymbolNumY ) );
      }
      if( bytes[iSeq].SymbolNumY == orgSymbolNum )
      {
        hsymDepend.add( new Integer( bytes[iSeq].SymbolNumX ) );
      }
    }

    return hsymDepend;
  }

  public PortTbl getPortTblEntry( int iPortNum ) throws AMethodException
  {
    return m_PortHandler.getPortTblEntry( iPortNum );
  }

  public String getConfiguredName( final int iItemKindNum, final int iItemTypeNum )
  {
    return null;
  }

  protected String getConfiguredAttrValueName( final int iAttrTypeNum, final int iAttrValueNum )
  {
    return null;
  }

  public SymbolTbl getSymbolTblEntry( final int iSymbolNum ) throws AMethodException
  {
    Integer idx = (Integer)m_Cache.m_Symbol.get(iSymbolNum);

    if (idx == null)
    {
      throw new AMethodException("Could not find entry for '"+iSymbolNum+"'!");
    }
    return m_translator.translate(m_IARISMethod.getSymbolTbl()[idx.intValue()]);
  }

  public boolean isAllowedSymbol( int iSymbolNum, int iModelNum )
  {
    return isAllowedSymbol(iSymbolNum, iModelNum, false);
  }

  /**
   * Results are found through the allowed-symbol index list of the mapped model type. When
   * bWithoutPlacementFlag is true, rows with PlacementFlag 0 do not count. Only positive answers
   * are cached. A model type without a list is never allowed.
   */
  public boolean isAllowedSymbol( int iSymbolNum, int iModelNum, boolean bWithoutPlacementFlag )
  {
    final int orgItemNum = getOrgSymbolNum( iSymbolNum ); // request maybe for special symbol
    final int iOrgModelNum = getOrgModelTypeNum(iModelNum);

    Set list =  m_Cache.m_AllowedModelSymbol.get(iOrgModelNum);

    if (list != null)
    {
      final AllowedModelSymbolKey[] allowedModelSymbolKey = m_IARISMethod.getAllowedModelSymbolKey();

      // Cache for often used symbol-modeltype checks
      Set symbolSet = (Set)m_Cache.m_AllowedSymbolsInModelsCache.get(iOrgModelNum);
      // Fast path: the set holds only symbols already found allowed for this model type.
      if(symbolSet != null && !symbolSet.isEmpty() && symbolSet.contains(orgItemNum))
      {
        return true;
      }

      Iterator it = list.iterator();
      while (it.hasNext())
      {
        int i = ((Integer) it.next()).intValue();
        if( allowedModelSymbolKey[i].SymbolNum == orgItemNum  && (!bWithoutPlacementFlag || !(allowedModelSymbolKey[i].PlacementFlag == 0)))
        {
          // Cache for often used symbol-modeltype checks
          symbolSet= (Set)m_Cache.m_AllowedSymbolsInModelsCache.get(iOrgModelNum);
          if(symbolSet != null && !symbolSet.isEmpty())
          {
            m_Cache.m_AllowedSymbolsInModelsCache.get(iOrgModelNum).add(orgItemNum);
          }
          else
          {
            Set newSymbolSet = new HashSet();
            newSymbolSet.add(orgItemNum);
            m_Cache.m_AllowedSymbolsInModelsCache.put(iOrgModelNum, newSymbolSet);
          }

          return true;
        }
      }
    }
    return false;
  }

  /**
   * User-defined symbols are always colorable. Symbols without a table entry are not.
   */
  public boolean isColorableSymbol( final int iSymbolNum )
  {
    if( isUserDefinedSymbol(iSymbolNum))
    {
      return true;
    }

    try
    {
      return getSymbolTblEntry( iSymbolNum ).Colorable;
    }
    catch( AMethodException aETE )
    {
      return false;
    }
  }

  public boolean isUserDefinedSymbol( int iSymbolNum )
  {
    return isUserDefinedItem( iSymbolNum );
  }

  public int getOrgSymbolNum( int iSymbolNum )
  {
    return getOriginalItemTypeNum( iSymbolNum );
  }

  public int getOrgIconNum( int iIconNum )
  {
    return getOriginalItemTypeNum( iIconNum );
  }

  public boolean isUserDefinedModel( int iModelNum )
  {
    return isUserDefinedItem( iModelNum );
  }

  /**
   * True for attribute numbers known to AUserAttr2GuidMapping as well as for user-defined items.
   */
  public boolean isUserDefinedAttrType( int nAttrTypeNum )
  {
    return AUserAttr2GuidMapping.isUserAttr( nAttrTypeNum ) || isUserDefinedItem( nAttrTypeNum );
  }

  public int[] getAttrTypeNumsForUserDefinedAttributeBaseTypes()
  {
    if(m_BaseReferenceNums==null)
    {
      initBaseReferenceMap();
    }
    return m_BaseReferenceNums;
  }



  /**
   * Static, so these maps are shared by all instances. They are filled lazily by
   * initBaseReferenceMap.
   */
  private static Map<Integer,Set<Tripel>> m_BaseReferenceToLanguageEditCombinationList = null;
  private static Map<Integer,Integer> m_ReferenceToBaseReferenceList = null;
  private static int[] m_BaseReferenceNums = null;

  /**
   * One variant of a base reference type: its type number and its language and edit flags.
   */
  private static class Tripel
  {
    private int m_nRefTypeNum;
    private boolean m_bLangIndep;
    private boolean m_bEditable;
    public Tripel(boolean langIndep, boolean editable, int refTypeNum)
    {
      m_bLangIndep=langIndep;
      m_bEditable=editable;
      m_nRefTypeNum=refTypeNum;
    }
  }


  /**
   * Returns the variant of a base reference type with the requested flags, taking the first match
   * in set order. Falls back to the base number when the base type or a matching variant is
   * unknown.
   */
  public int getReferenceAttrTypeNum( int baseRefTypeNum, boolean bLanguageIndep, boolean bEditable )
  {
    if(m_BaseReferenceToLanguageEditCombinationList==null)
    {
      initBaseReferenceMap();
    }
    Set set = m_BaseReferenceToLanguageEditCombinationList.get(baseRefTypeNum);
    if(set==null)
    {
      return baseRefTypeNum;
    }
    for(Iterator it = set.iterator();it.hasNext();)
    {
      Tripel t = (Tripel)it.next();
      if(t.m_bLangIndep == bLanguageIndep && t.m_bEditable == bEditable)
      {
        return t.m_nRefTypeNum;
      }
    }
    return baseRefTypeNum;
  }

  /**
   * The number is looked up as a base reference type. It is true if any of its variants is
   * language-dependent, and false for unknown numbers.
   */
  public boolean isLanguageDependentReference( int nRefTypeNum )
  {
    if(m_BaseReferenceToLanguageEditCombinationList==null)
    {
      initBaseReferenceMap();
    }
    Set set = m_BaseReferenceToLanguageEditCombinationList.get(nRefTypeNum);
    if(set==null)
    {
      return false;
    }
    for(Iterator it = set.iterator();it.hasNext();)
    {
      Tripel t = (Tripel)it.next();
      if(!t.m_bLangIndep)
      {
        return true;
      }
    }
    return false;
  }

  protected abstract int getReferenceAttrTypeNum(int baseRefTypeNum);
}
