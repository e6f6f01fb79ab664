/*
 * Maps a merge request onto pairs of source and target sheet and set-instance ids, creating
 * missing sub categories and set instances in the target project as needed. convert picks a sub
 * converter by merge mode, runs its convertIntern, takes over its projects and creates rights for
 * the target set definition and sub categories of every resulting pair. Sub converters call init
 * first, which builds the lookup maps and per-dimension order baselines that getSubCatg,
 * nextSheets, createPair and the set-instance lookups read. They finish with
 * createResultAndCommit, which renumbers new sub categories and commits the target, while destroy
 * releases both projects and clears the maps.
 */
package com.quadetro.aris.server.bl.logic.bomerge.converter;

import com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.bo.ABOMultiMap;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.boimport.ABOImportProject;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;
import com.quadetro.aris.server.bl.logic.boimport.IBOSheetSetMatrix;
import com.quadetro.aris.server.bl.logic.bomerge.ABOMergeMatrix;
import com.quadetro.aris.server.bl.logic.bomerge.ABOSheetIdSetInstanceId;
import com.quadetro.aris.server.bl.logic.bomerge.ABOSourceIdDestId;
import com.quadetro.aris.server.bl.logic.bomerge.cache.ABOMergeCache;
import com.quadetro.aris.server.bl.logic.bomerge.helper.ABOMergeHelper;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISetDefRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISetInstanceRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISheetRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISubCategoryRec;
import com.quadetro.dl.IRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class ABOParamConveter {
   
	/**
	 * Import projects opened on the source and target DB sessions; both fields hold the same
	 * object when the session ids match, and convert replaces them with the chosen sub converter's
	 * projects.
	 */
	private IBOImportProject m_Source;
   private IBOImportProject m_Target;

   /**
    * Set definitions filled by init: the target ones keyed by name, the source ones keyed by OID.
    */
   protected HashMap m_TrgSetDefMap;
   protected HashMap m_SrcSetDefMap;
   /**
    * Sub category maps indexed by dimension, where index 0 holds the categories a sheet references
    * as SubCategoryID1 and index 1 those of SubCategoryID2; the target array is keyed by name so
    * getSubCatg can match source categories by name, the source array by OID.
    */
   protected HashMap[] m_TrgSubCatgMap;
   protected HashMap[] m_SrcSubCatgMap;
   /**
    * Target set definition OID to set instance OID, read by findSetInstance(ISetDefRec).
    */
   protected HashMap m_TrgSetDefInstMap;
   
   /**
    * Highest order number per dimension among the sub categories used by target sheets at init
    * time; new sub categories are numbered above it.
    */
   protected short[] m_MaxOrderNumOfSubCatg;
   protected HashMap m_TrgSetDefIOIDMap;
   protected HashMap[] m_TrgSubCatgOIDMap;
   /**
    * Target sheet OID to the list of its set instance OIDs, and set instance OID to its record;
    * the two source fields below hold the same for the source side.
    */
   protected ABOMultiMap m_TrgSheetSetInstMap;
   protected HashMap m_TrgSetInstMap;
   protected ABOMultiMap m_SrcSheetSetInstMap;
   protected HashMap m_SrcSetInstMap; 

   /**
    * Sub categories created in the target by getSubCatg during this run, one list per dimension,
    * later renumbered by packOrderNum.
    */
   private ArrayList[] m_NewSubCatg;  
   
   /**
    * Opens the target project first so a same-database merge can reuse it as the source instead of
    * opening a second session.
    */
   protected ABOParamConveter(VBOMergeMatrix matrix) throws ABOException
   {
      m_Target = createProject(matrix.m_Target.m_DBSessionId, true);
      
      // source and target share one project when both are in the same database
      if(isSameDB(matrix))
         m_Source = m_Target;
      else
         m_Source = createProject(matrix.m_Source.m_DBSessionId, false);
   }   
   
   /**
    * Leaves both projects null; convert fills them from the sub converter it builds.
    */
   public ABOParamConveter()   
   {
      super();   
   }
   
   public IBOImportProject createProject(long dbSessionId, boolean isTarget) throws ABOException
   {
      return new ABOImportProject(dbSessionId, isTarget);
   }
   
   /**
    * Tests the merge modes in a fixed order and uses the first that matches, so a matrix that fits
    * more than one mode is handled by the earliest check; returns null when no mode matches,
    * otherwise wraps the pairs with both session ids.
    */
   public ABOMergeMatrix convert(VBOMergeMatrix matrix, ABOMergeCache cache) throws ABOException
   {     
   	ABOSourceIdDestId[] result = null; 
   	
   	if(ABOMergeHelper.isSets2DBMode(matrix))
   	{
         result = convert(new ABOSets2DBConverter(matrix), matrix, cache);
         return new ABOMergeMatrix(matrix.m_Source.m_DBSessionId, matrix.m_Target.m_DBSessionId, result);         
   	}
      
   	if (ABOMergeHelper.isSetDims2DBMode(matrix))
   	{
   	   result = convert(new ABOSetDims2DBConverter(matrix), matrix, cache);
         return new ABOMergeMatrix(matrix.m_Source.m_DBSessionId, matrix.m_Target.m_DBSessionId, result);
   	}
      
   	if (ABOMergeHelper.isDBDims2DBMode(matrix))
   	{
   	   result = convert(new ABODBDims2DBConverter(matrix), matrix, cache);
   	   
   		return new ABOMergeMatrix(matrix.m_Source.m_DBSessionId, matrix.m_Target.m_DBSessionId, result);
   	}
      
   	if (ABOMergeHelper.isSet2SetsMode(matrix))
   	{
   	   result = convert(new ABOSet2SetsConverter(matrix), matrix, cache);
   	   return new ABOMergeMatrix(matrix.m_Source.m_DBSessionId, matrix.m_Target.m_DBSessionId, result);
   	}
      
   	if (ABOMergeHelper.isSetDims2SetMode(matrix))
   	{
   	   result = convert(new ABOSetDims2SetsConverter(matrix), matrix, cache);
         return new ABOMergeMatrix(matrix.m_Source.m_DBSessionId, matrix.m_Target.m_DBSessionId, result);
   	}
   	
      if (ABOMergeHelper.isSetDim2SetDimsMode(matrix))
      {
         result = convert(new ABOSetDim2SetDimsConverter(matrix), matrix, cache);
         return new ABOMergeMatrix(matrix.m_Source.m_DBSessionId, matrix.m_Target.m_DBSessionId, result);
      }
      
      if (ABOMergeHelper.isDBDim2DBDimsMode(matrix)){
    	  result = convert(new ABODBDim2DBDimsConverter(matrix),matrix, cache);
    	  return new ABOMergeMatrix(matrix.m_Source.m_DBSessionId, matrix.m_Target.m_DBSessionId, result);
		}

      return null;
   }
   
   /**
    * Returns null here; sub converters override it to build their pairs, and convert calls it on
    * them.
    */
   protected ABOSourceIdDestId[] convertIntern(VBOMergeMatrix m)throws ABOException
   {
      return null;
   }
   
   /**
    * Runs the sub converter, which commits its own target, then adopts its projects so
    * createRights and destroy act on the same projects the pairs refer to.
    */
   private ABOSourceIdDestId[] convert(ABOParamConveter converter, VBOMergeMatrix matrix, ABOMergeCache cache) throws ABOException
   {
      ABOSourceIdDestId[] result = converter.convertIntern(matrix);

      setTarget(converter.getTarget());
      setSource(converter.getSource());
      createRights(result, cache);
      
     return result;  
   }
   
   /**
    * Expects a non-null array whose target entries each carry two sub category ids, as built by
    * createSubCategories.
    */
   private void createRights(ABOSourceIdDestId[] result, ABOMergeCache cache) throws ABOException
   {
      // make sure the target set definition and its sub categories have rights
      for(int i=0; i < result.length; i++)
      {         
         ABOSourceIdDestId ids = result[i];
         cache.getTrgRightsManager(getTarget(), ids.m_Target.m_SetDefID, false);
         
         getTarget().createRights(ids.m_Target.m_SetDefID);  
         getTarget().createRights(ids.m_Target.m_SubCategoryIds[0]);
         getTarget().createRights(ids.m_Target.m_SubCategoryIds[1]);
      }
   }

   public IBOImportProject getSource()
   {
      return m_Source;
   }

   public IBOImportProject getTarget()
   {
      return m_Target;
   }

   protected void setSource(IBOImportProject source)
   {
      m_Source = source;
   }

   protected void setTarget(IBOImportProject target)
   {
      m_Target = target;
   }   
   
   public IOID getOID(IRecord rec)
   {
      return AArisDatatypeExtension.getArisRecord(rec).getID();
   }   
   
   /**
    * Walks every sheet and reads its sub category for dimension nr (SubCategoryID1 for 0,
    * SubCategoryID2 otherwise) from m_TrgSubCatgOIDMap, so that map must be filled first; order
    * numbers 2, 5 and 3 give 5, and no sheets give 0.
    */
   protected short getMaxOderNum(IBOSheetSetMatrix sheetSet, int nr)
   {
      short maxOderNum = 0;    
      ISheetRec[] sheets = sheetSet.getSheets();
      
      for(int k=0; k < sheets.length; k++)
      { 
         ISheetRec newSheetRec  = sheets[k];
         
         if(nr == 0) 
         {
            ISubCategoryRec newSubCategoryRec = (ISubCategoryRec) this.m_TrgSubCatgOIDMap[nr].get(newSheetRec.getSubCategoryID1());
            maxOderNum = (short)Math.max(newSubCategoryRec.getOrderNum(), maxOderNum);                        
         }
         else
         {
            ISubCategoryRec newSubCategoryRec = (ISubCategoryRec) this.m_TrgSubCatgOIDMap[nr].get(newSheetRec.getSubCategoryID2());
            maxOderNum = (short)Math.max(newSubCategoryRec.getOrderNum(), maxOderNum);                
         }            
      }  
      
      return maxOderNum;
   }
   
   /**
    * Linear search by record OID; returns null when no sheet matches.
    */
   protected ISheetRec findSheet(IBOSheetSetMatrix sheetSet, IOID id)
   {      
      ISheetRec[] sheets = sheetSet.getSheets();         
      for(int i=0; i < sheets.length; i++)
      {
         ISheetRec sheetRec = sheets[i];

         if(getOID(sheetRec).equals(id))
            return sheetRec;
      }
      
      return null;
   }
   
   public static IOID createOID(VNodeId vId)
   {
      return ABLHelper.createOID(vId);
   }   
   
   /**
    * Builds the two-element id array used in pairs, index 0 for the first dimension and index 1
    * for the second.
    */
   protected IOID[] createSubCategories(ISubCategoryRec subCategory1, ISubCategoryRec subCategory2)
   {
      IOID[] result = new IOID[2];
      
      result[0] = getOID(subCategory1);
      result[1] = getOID(subCategory2);
      
      return result;
   }   
   
   protected IOID getSheetID(ISheetRec sheet)
   {
      return (sheet != null) ? getOID(sheet) : null;
   }   
   
   /**
    * Returns the first sheet whose two sub category ids equal the OIDs of the given records, or
    * null.
    */
   protected ISheetRec findSheet(IBOSheetSetMatrix sheets, ISubCategoryRec category1, ISubCategoryRec category2) throws ABOException
   {
      ISheetRec[] sheetsArray = sheets.getSheets();

      for(int i=0; i < sheetsArray.length; i++)
      {
         ISheetRec sheet = sheetsArray[i];

         if(sheet.getSubCategoryID1().equals(getOID(category1)) &&
            sheet.getSubCategoryID2().equals(getOID(category2)))
            return sheet;
      }
      
      return null;
   }   
   
   /**
    * Per dimension, sorts the newly created sub categories by their provisional order number and
    * rewrites them as consecutive numbers above the baseline, keeping their relative order; with
    * baseline 5 and provisional numbers 14 and 7, the one at 7 becomes 6 and the one at 14 becomes
    * 7.
    */
   protected void packOrderNum(IBOImportProject target) throws ABOException
   {
      for(int k=0; k < m_NewSubCatg.length; k++)
      {
         Collections.sort(m_NewSubCatg[k], new Comparator()
         {
            public int compare(Object o1, Object o2)
            {
               // Both shorts widen to int, so the difference cannot overflow.
               return ((ISubCategoryRec)o1).getOrderNum() - ((ISubCategoryRec)o2).getOrderNum();
            }
         });
         
         // renumber the new sub categories consecutively after the existing maximum
         for(int i=0; i < m_NewSubCatg[k].size(); i++)
         {
            ISubCategoryRec subCl = (ISubCategoryRec) m_NewSubCatg[k].get(i);
            subCl.setOrderNum((short)(m_MaxOrderNumOfSubCatg[k] + i + 1));
            IRecord[] keys = new IRecord[]{subCl};
            // Each renumbered record is written back to the target on its own.
            target.update(keys);
         }
      }                  
   }   
   
   /**
    * Packs order numbers before committing so the renumbering lands in the same commit as the rest
    * of the merge; the id array is taken from the list unchanged.
    */
   protected ABOSourceIdDestId[] createResultAndCommit(ArrayList lstSourceTargetId) throws ABOException
   {
      ABOSourceIdDestId[] ids = (ABOSourceIdDestId[]) lstSourceTargetId.toArray(new ABOSourceIdDestId[lstSourceTargetId.size()]);   
      packOrderNum(getTarget());
      getTarget().commit();
      
      return ids;
   }   
   
   /**
    * Maps a source sub category id of dimension nr to the target sub category with the same name,
    * creating it when absent; the source id must be present in m_SrcSubCatgMap, which init fills.
    */
   protected ISubCategoryRec getSubCatg(IOID srcSubCategoryId, int nr) throws ABOException
   {     
      ISubCategoryRec srcSubCatg = (ISubCategoryRec) this.m_SrcSubCatgMap[nr].get(srcSubCategoryId);      
      ISubCategoryRec trgSubCatg = (ISubCategoryRec) this.m_TrgSubCatgMap[nr].get(srcSubCatg.getName());
      
      if(trgSubCatg == null)
      {         
         // Provisional order is the baseline plus the source order, so baseline 5 and source order
         // 2 give 7; packOrderNum later closes the gaps.
         short orderNum = (short)(this.m_MaxOrderNumOfSubCatg[nr] + srcSubCatg.getOrderNum());
         trgSubCatg = getTarget().createSubCatg(srcSubCatg.getName(), orderNum);
         
         m_NewSubCatg[nr].add(trgSubCatg);
         // Registering the new category by name makes a second request for the same name reuse it
         // instead of creating a duplicate.
         m_TrgSubCatgMap[nr].put(trgSubCatg.getName(), trgSubCatg);         
      }
      
      return trgSubCatg;
   }   
   
   /**
    * Returns the id of the structural category whose order number equals orderNum, falling back to
    * the one at index 1 when index 0 does not match.
    */
   private IOID getStructuralCategory(IBOSheetSetMatrix sheetSetMatrix, int orderNum)
   {
      if(sheetSetMatrix.getStructCategorys()[0].getOrderNum() == orderNum)
         return sheetSetMatrix.getStructCategorys()[0].getID();
      else
         return sheetSetMatrix.getStructCategorys()[1].getID();
   }   
   
   /**
    * Must run before any method that reads the maps, the order baselines or m_NewSubCatg; calling
    * it again discards the earlier state, including the list of new sub categories.
    */
   protected void init(IBOSheetSetMatrix target, IBOSheetSetMatrix source)
   {
      m_TrgSetDefMap = target.createSetDefNameMap();
      m_SrcSetDefMap = source.createSetDefOIDMap();
      m_TrgSetDefIOIDMap = target.createSetDefOIDMap();
      m_TrgSubCatgMap = target.createSubCatNameMap(getStructuralCategory(target, 0));
      m_SrcSubCatgMap = source.createSubCatOIDMap(getStructuralCategory(target, 0));
      m_TrgSubCatgOIDMap = target.createSubCatOIDMap(getStructuralCategory(target, 0));
      m_TrgSetDefInstMap = target.createSetInstOIDMap();
      
      this.m_MaxOrderNumOfSubCatg = new short[2];
      // Computed after m_TrgSubCatgOIDMap is set, because getMaxOderNum reads that map.
      m_MaxOrderNumOfSubCatg[0] = getMaxOderNum(target, 0);
      m_MaxOrderNumOfSubCatg[1] = getMaxOderNum(target, 1);
      
      this.m_TrgSheetSetInstMap = target.createSheetSetInstanceMap();      
      this.m_TrgSetInstMap = target.createSetInstanceMap();
      this.m_SrcSheetSetInstMap = source.createSheetSetInstanceMap();
      this.m_SrcSetInstMap = source.createSetInstanceMap(); 

      this.m_NewSubCatg = new ArrayList[] {new ArrayList(), new ArrayList()};     
   }     

   /**
    * The source side is rebuilt from ids: the set name comes from m_SrcSetDefMap, the sheet is
    * looked up in sheetSet by srcSheetId and its sub categories in the source maps, so all must be
    * known to init's maps; the target side is copied from the given target apart from setName.
    */
   protected ABOSourceIdDestId createPair(IBOSheetSetMatrix sheetSet, IOID srcSetInstanceId, IOID srcSetId, IOID srcSheetId, String setName, ABOSheetIdSetInstanceId target) throws ABOException
   {
      ABOSourceIdDestId pair = new ABOSourceIdDestId();
      
      pair.m_Source = new ABOSheetIdSetInstanceId();
      pair.m_Source.m_SetDefID = srcSetId;
      pair.m_Source.m_SetInstanceId = srcSetInstanceId;
      pair.m_Source.m_SheetId = srcSheetId;
      
      pair.m_Source.m_SetName = ((ISetDefRec) this.m_SrcSetDefMap.get(srcSetId)).getName();
   
      ISheetRec sheetRec = findSheet(sheetSet, srcSheetId);
      pair.m_Source.m_SheetName = sheetRec.getName();
      
      ISubCategoryRec subcat0 = (ISubCategoryRec) this.m_SrcSubCatgMap[0].get(sheetRec.getSubCategoryID1());
      ISubCategoryRec subcat1 = (ISubCategoryRec) this.m_SrcSubCatgMap[1].get(sheetRec.getSubCategoryID2());
      
      pair.m_Source.m_SubCategoryIds = createSubCategories(subcat0, subcat1);
      pair.m_Source.m_IsAutoSyncEnable = sheetRec.isAutoSyncEnable();
      
      pair.m_Target = new ABOSheetIdSetInstanceId();
      pair.m_Target.m_SetInstanceId = target.m_SetInstanceId;
      pair.m_Target.m_SheetId = target.m_SheetId;
      pair.m_Target.m_SetDefID = target.m_SetDefID;
      // The sub category id array is shared with the given target, not copied.
      pair.m_Target.m_SubCategoryIds = target.m_SubCategoryIds;
      pair.m_Target.m_SetName = setName;
      pair.m_Target.m_SheetName = target.m_SheetName;
      pair.m_Target.m_IsSheetConnectWithSet = target.m_IsSheetConnectWithSet;
      pair.m_Target.m_IsSheetActive = target.m_IsSheetActive;
      
      return pair;
   }   
   
   protected IOID findSetInstance(ISetDefRec setDef)
   {
      return (IOID) m_TrgSetDefInstMap.get(getOID(setDef));
   }   
   
   /**
    * Finds sheet sheetId in the first matrix, resolves target sub categories for its two sub
    * category ids, ties them to the second matrix's structural categories and looks there for a
    * sheet with exactly that pair; the result describes that sheet, which may not exist yet, plus
    * the set instance to use, or is null when the found sheet's id differs.
    */
   protected ABOSheetIdSetInstanceId nextSheets(IBOSheetSetMatrix target, IBOSheetSetMatrix source, IOID sheetId, IOID setInstanceId, IOID setDefId) throws ABOException
   {
      ISheetRec sheetRec = findSheet(target, sheetId);
      
      if (getOID(sheetRec).equals(sheetId))     
      {         
         ISubCategoryRec subCat0 = getSubCatg(sheetRec.getSubCategoryID1(), 0);
         ISubCategoryRec subCat1 = getSubCatg(sheetRec.getSubCategoryID2(), 1);
         
         // subCat0 gets the structural category at index 0 when its order number is 0, otherwise
         // the one at index 1; subCat1 gets the other.
         if (source.getStructCategorys()[0].getOrderNum() == 0)
         {            
            subCat0.setStructuralCategoryID(getOID(source.getStructCategorys()[0]));
            subCat1.setStructuralCategoryID(getOID(source.getStructCategorys()[1]));
         }
         else
         {
            subCat0.setStructuralCategoryID(getOID(source.getStructCategorys()[1]));
            subCat1.setStructuralCategoryID(getOID(source.getStructCategorys()[0]));            
         }         
         
         // Null when the second matrix has no sheet with this sub category pair.
         ISheetRec sheetRec2 = findSheet(source, subCat0, subCat1);

         ABOSheetIdSetInstanceId target2 = new ABOSheetIdSetInstanceId();
         
         target2.m_SubCategoryIds = this.createSubCategories(subCat0, subCat1);
        
         boolean isSheetConnectWithSet = true;
         
           // without a given set instance, reuse one of the sheet or create a new one
           if (setInstanceId == null)
           {
            // The lookup returns null for a null sheetRec2, so a missing sheet always leads to a
            // new set instance marked as not connected.
            setInstanceId = this.findSetInstance(source, setDefId, sheetRec2);
              if(setInstanceId == null)
              {
                 setInstanceId = getTarget().createSetInstance(setDefId);
                 isSheetConnectWithSet = false;
              }
           }
           // A caller-given set instance keeps isSheetConnectWithSet true.
           target2.m_SetInstanceId = setInstanceId;

         target2.m_SetDefID = setDefId;
         // The sheet id is null when no matching sheet exists, while the name still comes from the
         // sheet found by sheetId.
         target2.m_SheetId = this.getSheetID(sheetRec2);
         target2.m_SheetName = sheetRec.getName();
         
         target2.m_IsSheetConnectWithSet = isSheetConnectWithSet;
         // A sheet that does not exist yet counts as active; otherwise its enabled flag is used.
         if(sheetRec2 == null)
            target2.m_IsSheetActive = true;
         else
            target2.m_IsSheetActive = sheetRec2.isIsEnabled();
         
         return target2;         
      }
      
      return null;
   }
   
   private boolean isSameDB(VBOMergeMatrix matrix)
   {
      return matrix.m_Source.m_DBSessionId == matrix.m_Target.m_DBSessionId;
   }   
   
   /**
    * Returns the first set instance of the source sheet whose set definition equals srcSetDefId,
    * or null when the sheet has no instances or none match.
    */
   protected IOID getSrcSetInstances(IBOSheetSetMatrix sheetSet, IOID srcSetDefId, IOID srcSheetId)
   {
      List setInstances = this.m_SrcSheetSetInstMap.getList(srcSheetId);

      if(setInstances != null)
      {
         for(int i=0; i < setInstances.size(); i++)
         {
            IOID setInstanceId = (IOID) setInstances.get(i);
            if(((ISetInstanceRec) m_SrcSetInstMap.get(setInstanceId)).getSetDefID().equals(srcSetDefId))
            {
               return setInstanceId;
            }
         }
      }
      
      return null;
   } 
   
   /**
    * Same search on the target maps, keyed by the OID of trgSheet; a null sheet yields null.
    */
   protected IOID findSetInstance(IBOSheetSetMatrix sheetSet, IOID trgSetDefId, ISheetRec trgSheet)
   {
      if(trgSheet == null)
         return null;
      
      List setInstances = this.m_TrgSheetSetInstMap.getList(getOID(trgSheet));

      if(setInstances != null)
      {
         for(int i=0; i < setInstances.size(); i++)
         {
            IOID setInstanceId = (IOID) setInstances.get(i);
            if(((ISetInstanceRec) m_TrgSetInstMap.get(setInstanceId)).getSetDefID().equals(trgSetDefId))
            {
               return setInstanceId;
            }
         }
      }
      
      return null;
   } 
   
   /**
    * Returns the first sheet whose sub category ids equal both array entries, or null.
    */
   protected ISheetRec findSheet(IBOSheetSetMatrix target, IOID[] subCategoryIds)
   { 
      ISheetRec[] sheets = target.getSheets();
      
      for(int k=0; k < sheets.length; k++)
      {
         ISheetRec sheet = sheets[k];

         if(sheet.getSubCategoryID1().equals(subCategoryIds[0]) &&
            sheet.getSubCategoryID2().equals(subCategoryIds[1]))
         {
            return sheet;
         }
      }
      
      return null;
   }       
   
   /**
    * Null checks on every field let this run before init or more than once; an ABOException from
    * release is ignored so destroy and the clearing of the maps still happen.
    */
   public void destroy()
   {   	
   	if (m_Source != null)
   	{
   		try
   		{
   			m_Source.release();
   		}
   		catch (ABOException e)
   		{

   		}
   		
   		m_Source.destroy();
   		m_Source = null;
   	}
   	
   	if (m_Target != null)
   	{
   		try
   		{
   			m_Target.release();
   		}
   		catch (ABOException e)
   		{

   		}
   		
   		m_Target.destroy();
   		m_Target = null;
   	}
   	
   	if (m_TrgSetDefMap != null)
   	{
   		m_TrgSetDefMap.clear();
   		m_TrgSetDefMap = null;
   	}
   	
   	if (m_SrcSetDefMap != null)
   	{
   		m_SrcSetDefMap.clear();
   		m_SrcSetDefMap = null;
   	}
   	
   	if (m_TrgSubCatgMap != null)
   	{
   		if (m_TrgSubCatgMap[0] != null)
   		{
   			m_TrgSubCatgMap[0].clear();
   		}
   		
   		if (m_TrgSubCatgMap[1] != null)
   		{
   			m_TrgSubCatgMap[1].clear();
   		}
   		
   		m_TrgSubCatgMap = null;
   	}
   	
   	if (m_SrcSubCatgMap != null)
   	{
   		if (m_SrcSubCatgMap[0] != null)
   		{
   			m_SrcSubCatgMap[0].clear();
   		}
   		
   		if (m_SrcSubCatgMap[1] != null)
   		{
   			m_SrcSubCatgMap[1].clear();
   		}
   		
   		m_SrcSubCatgMap = null;
   	}
   	
   	if (m_TrgSetDefInstMap != null)
   	{
   		m_TrgSetDefInstMap.clear();
   		m_TrgSetDefInstMap = null;
   	}
   	
   	m_MaxOrderNumOfSubCatg = null;
   	
   	if (m_TrgSubCatgOIDMap != null)
   	{
   		if (m_TrgSubCatgOIDMap[0] != null)
   		{
   			m_TrgSubCatgOIDMap[0].clear();
   		}
   		
   		if (m_TrgSubCatgOIDMap[1] != null)
   		{
   			m_TrgSubCatgOIDMap[1].clear();
   		}
   		
   		m_TrgSubCatgOIDMap = null;
   	}
   	
   	if (m_TrgSheetSetInstMap != null)
   	{
   		m_TrgSheetSetInstMap.clear();
   		m_TrgSheetSetInstMap = null;
   	}
   	
   	if (m_TrgSetInstMap != null)
   	{
   		m_TrgSetInstMap.clear();
   		m_TrgSetInstMap = null;
   	}
   	
   	if (m_SrcSheetSetInstMap != null)
   	{
   		m_SrcSheetSetInstMap.clear();
   		m_SrcSheetSetInstMap = null;
   	}
   	
   	if (m_SrcSetInstMap != null)
   	{
   		m_SrcSetInstMap.clear();
   		m_SrcSetInstMap = null;
   	}
   	
   	if (m_NewSubCatg != null)
   	{
   		for (int i = 0; i < m_NewSubCatg.length; i++)
   		{
   			m_NewSubCatg[i].clear();
   			m_NewSubCatg[i] = null;
   		}
   		
   		m_NewSubCatg = null;
   	}
   }
   
}
