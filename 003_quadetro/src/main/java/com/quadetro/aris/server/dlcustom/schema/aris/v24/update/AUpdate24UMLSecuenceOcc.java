/*
 * Splits each occurrence of a type 94 object definition in type 166 models that have flag 2048 set
 * into two linked occurrences. One is a fixed-height header occurrence. The other is the original
 * occurrence, reshaped into a one-unit-wide line below the header and joined to it by a type 569
 * connection occurrence. update first gathers the DLOIDs of all type 569 connection definitions
 * and the OIDs of the qualifying models, then passes both lists to updateObjOcc. updateObjOcc
 * queries the candidates, gathers every new and changed record in one ARecordBag, writes them with
 * a single updateRecords call and commits the transaction itself.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.update;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.ICxnDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.ICxnOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IModelRec;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IObjDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IObjOccRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.DLGenericAccessException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.logic.jdbcbased.ADLOIDExternalConversion;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;
import com.quadetro.dl.util.ARecordBag;
import com.quadetro.utils.AFlagHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Holds no fields, so all data passes between the methods as arguments within the one transaction.
 */
public class AUpdate24UMLSecuenceOcc implements IUpdateStep {

	 /**
	  * Both lookups must run before the split because its query needs the connection definition
	  * list and the model list; a DLException from any step is rethrown unchanged.
	  */
	 public void update(IDLDatabase database, final ITransaction trans) throws DLException
	   {
		   
	      

		   try
		   {
		   List<IDLOID> cxnOIDs = findCxnOIDs(database,trans);	
	      
		   List<IDLOID> models = findRelevantModelOIDs(database,trans);
	      
		   updateObjOcc(database,trans,cxnOIDs,models);
		   
	      
	      
		   
		   } catch (DLException e) {
	        
	    	throw e;
	      }
		   
		   
	   }
	 
	 
	 /**
	  * Returns the DLOIDs of every type 569 connection definition, read from the collection stored
	  * under key 26 of the result; an absent key gives an empty list.
	  */
	 private List<IDLOID> findCxnOIDs(IDLDatabase database, final ITransaction trans)throws DLException{
		 
		 List<IDLOID> all = new LinkedList<IDLOID>();
	      
	      String findAllCxnsPlan = "define plan allHASActivationBar() as (select * from CXNDef where TypeNum = 569) ";
	      IPreparedQueryPlan allCxnsPreparedPlan = database.getDatabaseAccess().getQueryPlanEngine().createQueryPlan(findAllCxnsPlan).prepareQueryPlan(trans);


	      Collection cxnDefs = (Collection)allCxnsPreparedPlan.execute().get(new Integer(26));
	      
	      if( cxnDefs == null ) return all;

	      ICxnDefRec cxnDef;
	      
	      for( Iterator i = cxnDefs.iterator(); i.hasNext(); ){
	         cxnDef = (ICxnDefRec) i.next();
	         all.add(cxnDef.getDLOID());
	         
	      }
		 
		 return all;
	 }
	 
	 /**
	  * Returns the DLOIDs of type 166 models whose flags have bit 2048 set; other models of that
	  * type are skipped, and an absent key-30 collection gives an empty list.
	  */
	 private List<IDLOID> findRelevantModelOIDs(IDLDatabase database, final ITransaction trans)throws DLException{
		 	LinkedList<IDLOID> modelOIDs = new LinkedList<IDLOID>();
			
	      String findseqAllModelPlan = "define plan allSeqModels() as (select * from model where TypeNum = 166) "; 

	      IPreparedQueryPlan allModelsPreparedPlan = database.getDatabaseAccess().getQueryPlanEngine().createQueryPlan(findseqAllModelPlan).prepareQueryPlan(trans);


	      Collection models = (Collection)allModelsPreparedPlan.execute().get(new Integer(30));
	      
	      if( models == null ){
	      	return modelOIDs;
	      }

	      IModelRec modelRec;
	      
	      for( Iterator i = models.iterator(); i.hasNext(); ){
	      	
	         modelRec = (IModelRec) i.next();
	         if(AFlagHelper.getFlag(modelRec.getFlags(), 2048))
	         	modelOIDs.add(modelRec.getDLOID());
	         
	      }
	      
	      return modelOIDs;
	 }
	 
	 /**
	  * Only occurrences in the given models are read or changed.
	  */
	 private void updateObjOcc(IDLDatabase database, final ITransaction trans, List<IDLOID> cxnOIDs, List<IDLOID> models ) throws DLException{
		 
		  IDLDatabaseAccess access = database.getDatabaseAccess();
		  StringBuffer buffer = new StringBuffer();
	      
	      buffer.append("define plan ObjOccSetFlags(IOID[] :ModelIOIDs) as ");
	      buffer.append("(select * from ObjOcc where DefinitionID in ");
	      buffer.append("(select ID from ObjDef where TypeNum = 94) ");
	       
	      buffer.append("AND ModelID IN :ModelIOIDs ");
	      // Occurrences that already start or end a type 569 connection were split by an earlier run and
	      // are excluded, so the step can run again. With no such definitions the clause is left
	      // out and no empty IN list is built.
	      if (cxnOIDs.size() > 0){
	         buffer.append("AND ID NOT IN ");
	         buffer.append("(select FromObjOccID from CxnOcc where DefinitionID IN (" );
	         int listStart = buffer.length();
	         ListIterator i = cxnOIDs.listIterator();
	         IDLOID oid;
	         while( i.hasNext() ){
	            // hasPrevious is false only before the first next, so a comma goes before every ID
	            // but the first, giving for two IDs 'a', 'b'.
	            if( i.hasPrevious() ) buffer.append(", ");
	            oid = (IDLOID) i.next();
	            buffer.append("'" + ADLOIDExternalConversion.toString(oid) + "'");
	         }
	         // Captures the quoted list just written so the ToObjOccID subquery can reuse it
	         // without walking the list again.
	         String idList = buffer.substring(listStart);
	         buffer.append("))");
	         buffer.append(" AND ID NOT IN (select ToObjOccID from CxnOcc where DefinitionID IN (" + idList + "))");
	        
	      }
	      buffer.append(")");
	      IPreparedQueryPlan preparedPlan = access.getQueryPlanEngine().createQueryPlan(buffer.toString()).prepareQueryPlan(trans);
	      // The model OIDs fill :ModelIOIDs, the plan's first parameter.
	      preparedPlan.setDLOIDArray(1,models.toArray(new IDLOID[models.size()]));
	      
	      Collection c =  (Collection)preparedPlan.execute().get(new Integer(33));
	      
	      // With no candidates nothing is written and this method does not commit.
	      if( c == null ) return;
	      
	        
	      
	      // Every created and changed record goes in here so they are all written together at the
	      // end.
	      ARecordBag updatedObj = new ARecordBag();
	      
	      
	      IObjOccRec obj;
	      IObjOccRec newObj;
	      ICxnOccRec cxn;
	      ICxnDefRec cxnDef;
	      IObjDefRec objDef;
	      // Records in the bag are not written until the end, so hasCxnDef would not find a
	      // definition created earlier in this run; this map lets later occurrences of the same
	      // definition reuse it.
	      Map<IOID, ICxnDefRec> createdCxnDefs = new HashMap<IOID, ICxnDefRec>();

	      for( Iterator i = c.iterator(); i.hasNext(); ) 
	      {
	      	
	         obj = (IObjOccRec)i.next();
	         
	         
	    
	         // The new occurrence copies the original's model, definition, appearance, position
	         // and size, and becomes the header.
	         newObj = (IObjOccRec)access.getRecordFactory().createNewRecord(33,(short)0);
	         
	         newObj.setModelID(obj.getModelID());//ID Model
	         newObj.setZOrder(obj.getZOrder());//ZOrder de obj nuevo
	         newObj.setDefinitionID(obj.getDefinitionID());//Object Definition
	         newObj.setUnionID(obj.getUnionID());
	         newObj.setPen(obj.getPen());
	         newObj.setFlags(obj.getFlags());//Flags
	         newObj.setPosition(obj.getPosition());//Posicion
	         newObj.setSize(obj.getSize());//Tamaño
	         newObj.setDefSymbolNum(obj.getDefSymbolNum());//Number symbol
	         newObj.setSymbolGUID(obj.getSymbolGUID());
	         newObj.setBrush(obj.getBrush());
	         
	         newObj.setBizOccID(obj.getBizOccID());
	         
	         newObj.setHints(obj.getHints());
            // The header's hints are the original's with flag 16777216 set.
            newObj.setHints(AFlagHelper.setFlag(obj.getHints(), 16777216));
	         
	         // After the copy, the union ID stays only on the header.
	         if (obj.getUnionID() != null) {
	            obj.setUnionID(null);
	         }
	         
	       Object x = null;  
	       // Reuses the object definition's type 569 connection definition, creating a
	       // self-connection on that definition only when none is found in the database
	       // or was created earlier in this run.
	       cxnDef = createdCxnDefs.get(newObj.getDefinitionID());
	       if( cxnDef != null ){
	          // Created for an earlier occurrence of the same definition.
	       } else if( !hasCxnDef(trans,access,newObj.getDefinitionID(),569)){
	    	   objDef = getObjDef(trans,access,newObj.getDefinitionID());
	    	   
		         cxnDef = (ICxnDefRec)access.getRecordFactory().createNewRecord(26,(short)0);
		         // The new definition joins the object definition to itself.
		         cxnDef.setFromObjDefID(AArisDatatypeExtension.getArisRecord(objDef).getID());
		         cxnDef.setToObjDefID(AArisDatatypeExtension.getArisRecord(objDef).getID());
		         cxnDef.setReorg(1);
		         cxnDef.setTypeNum(569);
		         updatedObj.addRecord(cxnDef);
		         createdCxnDefs.put(newObj.getDefinitionID(), cxnDef);
	       } else {
		        	
		        	cxnDef = getCxnDef(trans,access,newObj.getDefinitionID(),569);
		        	
		        
		       }

	         // New connection occurrence from the original, now the line, to the header, with no
	         // points. Its flag 2 is also one of the conditions detectRelevantCxnOccs uses to skip
	         // a connection.
	         cxn = (ICxnOccRec)access.getRecordFactory().createNewRecord(34,(short)0);
	         
	         
	         cxn.setDefinitionID(AArisDatatypeExtension.getArisRecord(cxnDef).getID());
	         
	         cxn.setFlags(2);
	         
	         cxn.setFromObjOccID(AArisDatatypeExtension.getArisRecord(obj).getID());
	         cxn.setToObjOccID(AArisDatatypeExtension.getArisRecord(newObj).getID());
	         
	         cxn.setModelID(newObj.getModelID());
	         cxn.setPoints(new APosition[]{} );
	         
	         updatedObj.addRecord(cxn);

	         
	          
	         //Cabecera de altura fija; la ocurrencia original queda como linea debajo
	         int height = 100;
	         // Example: position (200, 50) and size (120, 400) give a 120 by 100 header at (200,
	         // 50), while the original moves to (260, 150) with size 1 by 300, a line starting
	         // under the header's centre.
	         newObj.setSize(new APosition(obj.getSize().getX(),height) );
	         
	         int newX = obj.getPosition().getX() + obj.getSize().getX()/2;
	         int newY = obj.getPosition().getY() + height;
	         
	         int newWidth = 1;
	         int newHeight = obj.getSize().getY() - height;
	         
	         obj.setPosition(new APosition(newX,newY));
	         obj.setSize(new APosition(newWidth,newHeight));
	         
	         
	         
	         // Runs after the original has been moved, so the geometry test sees the line's
	         // position; each connection it returns is re-attached to the header.
	         Set<ICxnOccRec> cxns = detectRelevantCxnOccs( trans, access, obj);
	         for (ICxnOccRec update : cxns) {
	        	 IOID oldOID = AArisDatatypeExtension.getArisRecord(obj).getID();
	        	 IOID newOID = AArisDatatypeExtension.getArisRecord(newObj).getID();
	        	 
	        	 // The from end, the to end, or both on a self-loop, move from the original to the
	        	 // header.
	        	 if(update.getFromObjOccID().equals(oldOID)){
	        		 update.setFromObjOccID(newOID);
	        	 }
	        	 if(update.getToObjOccID().equals(oldOID)){
	        		 update.setToObjOccID(newOID);
	        	 }
	        	 updatedObj.addRecord(update);
			}
	         
	         updatedObj.addRecord(obj);
	         updatedObj.addRecord(newObj);
	         
	         
	        
	        
	         
	         
	         
	      }
	      
	      // All bagged records are written in one call before the commit, which update relies on.
	      access.getUpdateEngine().updateRecords(updatedObj.getUpdateMap(),trans);
	      
	      trans.commit();
	      return ;
	      
	 }
	 
	 /**
	  * Reads the connection occurrences that start or end at baseObj and returns those still meant
	  * for the header. It drops those with no points, those flagged 2, and those whose first or
	  * last point has x equal to baseObj's centre and y at or below its top.
	  */
	 private Set<ICxnOccRec> detectRelevantCxnOccs(ITransaction trans, IDLDatabaseAccess access, IObjOccRec baseObj) throws DLException{
		 StringBuffer buffer = new StringBuffer();
		 
	      
	      buffer.append("define plan FindObjDef(IOID :ObjOccID) as ");
	      buffer.append("(select * from CxnOcc where FromObjOccID = :ObjOccID ) ");
	      buffer.append("(select * from CxnOcc where ToObjOccID = :ObjOccID )");

	      
	      IPreparedQueryPlan preparedPlan = access.getQueryPlanEngine().createQueryPlan(buffer.toString()).prepareQueryPlan(trans);
	      // The one bound DLOID serves :ObjOccID in both selects.
	      preparedPlan.setDLOID(1, baseObj.getDLOID());
	      
	      // The key is autoboxed to an Integer, as in the other lookups.
	      Collection c =  (Collection)preparedPlan.execute().get(34);
	      
	      Set<ICxnOccRec> relevants = new HashSet<ICxnOccRec>();
	      if( c == null ) return relevants;
	      
	      ICxnOccRec cxn;
	      
	      for( Iterator i = c.iterator(); i.hasNext(); ){
	      
	        cxn = (ICxnOccRec) i.next();
	        
	        APosition[] vectors = cxn.getPoints();
	        
	        //No tiene puntos
	        if(vectors == null || vectors.length <= 0 )continue;
	        
	        APosition vector0 = vectors[0];
	        // Example: for a line at x 260 with width 1 the centre is 260 + 1/2 = 260, since
	        // integer division drops the half.
	        APosition vectorF = vectors[vectors.length-1];
	        
	        //Posicion Objeto
	        int xObj = baseObj.getPosition().getX();
	        int yObj = baseObj.getPosition().getY();
	        //Tama;o Objeto
	        int xSize = baseObj.getSize().getX();
	        
	        //Existe una liga de un obj abajo hacia este objOccur
	        if( (vectorF.getX() == (xObj + xSize/2) && vectorF.getY() >= yObj ) ||
	        		(vector0.getX() == (xObj + xSize/2) && vector0.getY() >= yObj )	||
	        		AFlagHelper.getFlag(cxn.getFlags(), 2)
	        		)continue;
	        relevants.add(cxn);
	        
	      } 
	      return relevants;
	 }
	 
	 
	 /**
	  * Returns the first record under key 25 for the given ID; a definition must exist, since an
	  * empty collection makes next() throw NoSuchElementException.
	  */
	 private IObjDefRec getObjDef(ITransaction trans, IDLDatabaseAccess access, IOID id) throws DLException, DLGenericAccessException{
		 
	      StringBuffer buffer = new StringBuffer();
	      
	      buffer.append("define plan FindObjDef(IOID :ObjDefID) as ");
	      buffer.append("(select * from ObjDef where ID = :ObjDefID ) ");
	      
	      
	      IPreparedQueryPlan preparedPlan = access.getQueryPlanEngine().createQueryPlan(buffer.toString()).prepareQueryPlan(trans);

	      AArisDatatypeExtension.getArisPreparedQueryPlan(preparedPlan).setOID(1,id);
	      
	      Collection c = (Collection) preparedPlan.execute().get(25);
	      return (IObjDefRec)c.iterator().next();
	 }
	 
	 
	 /**
	  * True when the result for connection definitions of typeNum starting at definition id is
	  * non-empty; only FromObjDefID is matched, not ToObjDefID.
	  */
	 private boolean hasCxnDef(ITransaction trans, IDLDatabaseAccess access, IOID id, int typeNum) throws DLException, DLGenericAccessException{
		 StringBuffer buffer = new StringBuffer();
		 
	      
	      buffer.append("define plan myplan(IOID :ID, int :TN) as ");
	      buffer.append("(select * from CxnDef where TypeNum = :TN AND FromObjDefID = :ID )");

	      
	      IPreparedQueryPlan preparedPlan = access.getQueryPlanEngine().createQueryPlan(buffer.toString()).prepareQueryPlan(trans);
	      // Parameters are numbered in declaration order, so :TN is 2 and :ID is 1.
	      preparedPlan.setInt(2, typeNum);
	      AArisDatatypeExtension.getArisPreparedQueryPlan(preparedPlan).setOID(1,id);
	      
	      return (preparedPlan.execute().size() > 0);
	      
	 }
	 
	 /**
	  * Same query as hasCxnDef, returning the first key-26 record; updateObjOcc calls it only
	  * after hasCxnDef returned true.
	  */
	 private ICxnDefRec getCxnDef(ITransaction trans,IDLDatabaseAccess access, IOID id, int typeNum) throws DLException, DLGenericAccessException{
		 StringBuffer buffer = new StringBuffer();
	      
	      buffer.append("define plan myplan(IOID :ID, int :TN) as ");
	      buffer.append("(select * from CxnDef where TypeNum = :TN AND FromObjDefID = :ID )");

	      
	      IPreparedQueryPlan preparedPlan = access.getQueryPlanEngine().createQueryPlan(buffer.toString()).prepareQueryPlan(trans);

	      preparedPlan.setInt(2, typeNum);

	      AArisDatatypeExtension.getArisPreparedQueryPlan(preparedPlan).setOID(1,id);
	      
	      Collection c = (Collection) preparedPlan.execute().get(26);
	      return (ICxnDefRec)c.iterator().next();
	 }	 
}
