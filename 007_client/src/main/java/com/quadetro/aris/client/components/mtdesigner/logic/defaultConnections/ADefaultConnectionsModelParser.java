/*
 * Converts a default-connections model into a list of ADefaultConnectionsRow objects, and writes
 * such a list back into the same model. To read, it opens the model invisibly in the designer and
 * takes the object occurrence with no incoming connections as the root. It then orders the root's
 * outgoing connections by their 1500 attribute and follows each one to a source node and on to a
 * target node. To write, it deletes every occurrence except the root, rebuilds one source/target
 * pair and two connections per row, then saves and closes the model. The model is held in a field
 * that only loadModel sets, so the read path must run before the write path. Every method obtains
 * its own designer handle and releases it in a finally block.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.defaultConnections;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.mtdesigner.logic.ATransformationHelper;
import com.quadetro.aris.client.components.mtdesigner.logic.common.AMTMethodProvider;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

import java.awt.Point;
import java.util.ArrayList;

public class ADefaultConnectionsModelParser {

	 /**
	  * Container from which every method obtains its designer handle, and from which
	  * updateDefaultConnectionsModel obtains its explorer handle.
	  */
	 IClientContainer mContainer;
	 /**
	  * Identifies the model to load: loadModel reads both its object GUID and its database
	  * context.
	  */
	 ATransformationNodeId mNodeId;
	 /**
	  * Model being read and rewritten. It is null until loadModel succeeds, and stays null when
	  * the model lookup throws.
	  */
	 IModel m_DefaultConnectionsModel;
	 /**
	  * Database in which updateDefaultConnectionsModel looks up existing object and connection
	  * definitions by GUID. loadModel does not use it and builds its own database object from the
	  * node id instead.
	  */
	 IDatabase mDatabase;
	 /**
	  * Turns handle strings into display names for symbols, object types, user-defined symbols and
	  * connection types.
	  */
	 AMTMethodProvider m_MethodProvider;

	public ADefaultConnectionsModelParser(IClientContainer con, INodeId nodeId, IDatabase db, AMTMethodProvider methodProvider) {
		mContainer = con;
		// The cast throws ClassCastException when the node id is any other INodeId type.
		mNodeId = (ATransformationNodeId) nodeId;
		mDatabase = db;
		m_MethodProvider = methodProvider;
	}
	 
	 /**
	  * Returns rows in order-number order, and on success leaves the model open in the designer.
	  * parseDefaultConnectionsObjectsToModel or closeModel closes it later. An empty list means
	  * the model could not be loaded, has no root, or reading the root's connections failed; in
	  * the last two cases the model is closed before returning.
	  */
	 public ArrayList<ADefaultConnectionsRow> parseDefaultConnectionsModelToObjects() {
	        ArrayList arraylist;
	        loadModel();
	        if( null == m_DefaultConnectionsModel )
	            return new ArrayList();
	        IObjOcc rootNode = getRootNode(m_DefaultConnectionsModel);
	        if( null != rootNode ) {
	            // The result is null only when reading the root's outgoing connections threw. An
	            // empty but non-null list is returned as is, with the model still open.
	            arraylist = createDefaultConnectionsRows((IConnectableOcc)rootNode);
	            if( null != arraylist )
	                return arraylist;
	        }
	        // Reached when there is no root or row creation failed, so the model that loadModel
	        // opened is closed here.
	        IDesigner macrodesigner;
	        macrodesigner = AMacroDesignerHelper.getMacroDesigner(mContainer);
	        try {
	            if( macrodesigner.isOpen(m_DefaultConnectionsModel) )
	                macrodesigner.closeModel(m_DefaultConnectionsModel);
	        }
	        catch( AMacroException amacroexception ) {
	            IClientLogger.Logger.severe(amacroexception, "");
	        }
	        finally {
	            AMacroDesignerHelper.destroy(macrodesigner);
	        }
	        return new ArrayList();
	    }

	 /**
	  * Precondition: m_DefaultConnectionsModel was loaded earlier by
	  * parseDefaultConnectionsModelToObjects. Returns true only when a root is found, all other
	  * occurrences are deleted and every row is written. Once opening succeeds, the model is saved
	  * and closed even when the result is false.
	  */
	 public boolean parseDefaultConnectionsObjectsToModel(ArrayList<ADefaultConnectionsRow> defaultConnectionsObjectsArrayList) {
	        boolean flag;
	        IDesigner macrodesigner;
	        flag = false;
	        macrodesigner = AMacroDesignerHelper.getMacroDesigner(mContainer);
	        try {
	            if( !macrodesigner.isOpen(m_DefaultConnectionsModel) )
                    AMacroDesignerHelper.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(
                            mContainer, 
                            macrodesigner, 
                            m_DefaultConnectionsModel, 
                            true, 
                            true);
	            
	            // The readonly flag is cleared so the deletions and writes below are accepted.
	            macrodesigner.setReadonlyFlag(m_DefaultConnectionsModel, false);
	            IObjOcc rootNode= getRootNode(m_DefaultConnectionsModel);
	            AMacroDesignerHelper.setLayoutOnOpen((AMacroDesigner)macrodesigner, m_DefaultConnectionsModel, true);
	            // Rows are written only when pruning leaves exactly the root. Otherwise the flag
	            // stays false, but the save below still runs.
	            if( null != rootNode && deleteOccs(m_DefaultConnectionsModel, rootNode) )
	                flag = updateDefaultConnectionsModel(defaultConnectionsObjectsArrayList, rootNode);
	            macrodesigner.save(m_DefaultConnectionsModel);
	            macrodesigner.closeModel(m_DefaultConnectionsModel);
	        }
	        catch( AMacroException amacroexception ) {
	            IClientLogger.Logger.severe(amacroexception, "");
	            flag = false;
	            // The exception may come before save or close, so closeModel closes the model if
	            // it is still open, without saving.
	            closeModel();
	        }
	        finally {
	            AMacroDesignerHelper.destroy(macrodesigner);
	        }
	   
	        return flag;
	    }
	 
	 /**
	  * Deletes each occurrence other than objOcc, then recounts. Returns true only when exactly
	  * one occurrence remains, and false on an exception.
	  */
	 private boolean deleteOccs(IModel m_Model, IObjOcc objOcc) {
	    	IDesigner macrodesigner= AMacroDesignerHelper.getMacroDesigner(mContainer);
	    	try{
	    		IOcc[] occupances= macrodesigner.getOccs(m_Model);
	    		for(IOcc occ: occupances){
	    			if(!objOcc.equals(occ))
	    				macrodesigner.deleteOcc(m_Model, occ);
	    		}
	    		// For example, if one deletion left an occurrence behind, the count is 2, false is
	    		// returned and the caller skips rewriting the rows.
	    		if(macrodesigner.getOccs(m_Model).length != 1)
	    			return false;
	    	}
	    	catch( AMacroException amacroexception ) {
	            IClientLogger.Logger.severe(amacroexception, "");
	            return false;
	        }
	    	finally {
	            AMacroDesignerHelper.destroy(macrodesigner);
	        }
	    	return true;
	    }
	 
	 /**
	  * For each row i, builds a source and a target occurrence, a source→target connection and a
	  * root→source connection that carries the row's order number. A row that cannot be resolved
	  * is skipped and makes the result false, but later rows are still processed. An empty list
	  * leaves the result true. An exception stops the loop and returns false.
	  */
	 private boolean updateDefaultConnectionsModel(ArrayList<ADefaultConnectionsRow> defaultConnectionsObjectsArrayList, IObjOcc rootObjOcc){
		 boolean flag= true;
		 IDesigner designer= null;
		 IMacroExplorer macroExplorer= null;
		 IMacroHandler macroHandler= null;
	     designer= AMacroDesignerHelper.getMacroDesigner(mContainer);
	     try{
	    	 // The explorer creates new object definitions. It is released in finally only if both
	    	 // the handler and its interface were obtained.
	    	 macroHandler= AMacroBase.getMacroComponent(mContainer.getComponentController(), AMacroInterfaceId.EXPLORER);
	    	 macroHandler.init();
	    	 macroExplorer= (IMacroExplorer) macroHandler.getInterface();
	    	 ILanguage lang= designer.getLanguage(m_DefaultConnectionsModel);
	    	 for(int i=0; i<defaultConnectionsObjectsArrayList.size(); i++){
	    		 IObjDef source= null, target=null;
		    	 ICxnDef cxn= null;
		    	 String sourceGUID= defaultConnectionsObjectsArrayList.get(i).getSourceGUID();
		    	 String targetGUID= defaultConnectionsObjectsArrayList.get(i).getTargetGUID();
		    	 String cxnGUID= defaultConnectionsObjectsArrayList.get(i).getConnectionGUID();
		    	 //add source to model
		    	 if(sourceGUID == null || "".equals(sourceGUID)){
		    		 source= macroExplorer.createObjDef(macroExplorer.getParent(designer.getDefinition(rootObjOcc)), defaultConnectionsObjectsArrayList.get(i).getSourceAPIName(), 381, 1286);
		    	 }
		    	 else{
		    		 // An unknown GUID skips the row before anything is created for it.
		    		 source= designer.getObjDefByGUID(mDatabase, sourceGUID);
		    		 if(source == null){
		    			 flag= false;
		    			 continue;
		    		 }
		    		 // Attribute 1 is written only on existing definitions; new ones get their
		    		 // name through createObjDef.
		    		 designer.setAttribute(m_DefaultConnectionsModel, source, 1, defaultConnectionsObjectsArrayList.get(i).getSourceAPIName(), lang);
		    	 }
		    	 // Attribute 3504 is written in both cases, and getIdenitifier reads it first when
		    	 // the model is parsed again.
		    	 designer.setAttribute(m_DefaultConnectionsModel, source, 3504, defaultConnectionsObjectsArrayList.get(i).getSourceAPIName(), lang);
		    	 
		    	 //add corresponding target to model
		    	 if(targetGUID == null || "".equals(targetGUID)){
		    		 target= macroExplorer.createObjDef(macroExplorer.getParent(designer.getDefinition(rootObjOcc)), defaultConnectionsObjectsArrayList.get(i).getTargetAPIName(), 381, 1286);
		    	 }
		    	 else{
		    		 target= designer.getObjDefByGUID(mDatabase, targetGUID);
		    		 if(target == null){
		    			 flag= false;
		    			 continue;
		    		 }
		    		 designer.setAttribute(m_DefaultConnectionsModel, target, 1, defaultConnectionsObjectsArrayList.get(i).getTargetAPIName(), lang);
		    	 }
		    		 designer.setAttribute(m_DefaultConnectionsModel, target, 3504, defaultConnectionsObjectsArrayList.get(i).getTargetAPIName(), lang);
		    	 
		    	 if(source == null || target== null){
		    		 flag= false;
		    		 continue;
		    	 }
		    	 
		    	 //Add corresponding connector to model
		    	 if(cxnGUID == null || "".equals(cxnGUID)){
		    		 cxn= (ICxnDef) designer.createCxnDefPersistent(source, target, 718);
		    	 }
		    	 else{
		    		 cxn= (ICxnDef) designer.getCxnDefByGUID(mDatabase, cxnGUID);
		    	 }
		    	 if(cxn== null){
		    		 flag= false;
		    		 continue;
		    	 }
		    	 designer.setAttribute(m_DefaultConnectionsModel, cxn, 3504, defaultConnectionsObjectsArrayList.get(i).getConnectionAPIName(), lang);
		    	 //connect nodes to root in required order
		    	 IObjOcc sourceOcc= designer.createObjOcc(m_DefaultConnectionsModel, source, 1286, new Point(100*(1 + i) , 100));
		    	 IObjOcc targetOcc= designer.createObjOcc(m_DefaultConnectionsModel, target, 1286, new Point(100*(1 + i), 350));
		    	 if(sourceOcc== null || targetOcc== null){
		    		 flag= false;
		    		 continue;
		    	 }
		    	 
		         // The current positions serve as the endpoint points for both connection
		         // occurrences below.
		         Point rootPoint= designer.getPosition(m_DefaultConnectionsModel, rootObjOcc);
		         Point sourcePoint= designer.getPosition(m_DefaultConnectionsModel, sourceOcc);
		         Point targetPoint= designer.getPosition(m_DefaultConnectionsModel, targetOcc);
		         
		         Point position[] = {
		                    sourcePoint, targetPoint
		                };
		         
		         Point positions[]= {
		        		 rootPoint, sourcePoint
		         };

		         // The root→source occurrence gets a new definition, while the source→target
		         // occurrence reuses cxn. Both use type 718.
		         ICxnOcc occ1= designer.createCxnOccAndDefinition(m_DefaultConnectionsModel, rootObjOcc, sourceOcc, 718, positions, true);
		         ICxnOcc occ2= designer.createCxnOcc(m_DefaultConnectionsModel, sourceOcc, targetOcc, cxn, 718, position, true);
		         if(occ1 == null || occ2 == null){
		        	 flag= false;
		        	 continue;
		         }
		         // The order number is stored in attribute 1500 of the root→source definition,
		         // which is where sortConnBySeqNum and createDefaultConnectionsRow read it back.
		         designer.setAttribute(m_DefaultConnectionsModel, designer.getDefinition(occ1), 1500, defaultConnectionsObjectsArrayList.get(i).getOrderNum(), lang);
		         
	    	 }
	     }
		 catch( AMacroException amacroexception ) {
	            IClientLogger.Logger.severe(amacroexception, "");
	            flag= false;
	        }
	        finally {
	            AMacroDesignerHelper.destroy(designer);
	            if( null != macroHandler && null != macroExplorer )
	                macroHandler.destroy(macroExplorer);
	        }
	        return flag;
	 }
	 
	    /**
	     * Clears the field first, so a failed load leaves it null. The GUID comes from the node
	     * id's object id and the database from its database context. The model is opened
	     * invisibly, and the result is both returned and kept in the field.
	     */
	    private IModel loadModel() {
	        m_DefaultConnectionsModel = null;
	        if( null == mContainer || null == mNodeId )
	            return null;
	        String guid = ((AGlobalObjectId)mNodeId.getObjectId()).getGUID().toExtendedString();
	        IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(mContainer);
	        try {
	            IDatabase database = (IDatabase)AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, mNodeId.getDatabaseContext()));
	            // If this call throws, the field stays null and opening is skipped.
	            m_DefaultConnectionsModel = macroDesigner.getModelByGUID(database, guid);
                AMacroDesignerHelper.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(
                        mContainer, 
                        macroDesigner, 
                        m_DefaultConnectionsModel, 
                        true,
                        true); 
	        } catch (AMacroException e) {
	            IClientLogger.Logger.severe(e, "");
	        }
	        finally {
	            AMacroDesignerHelper.destroy(macroDesigner);
	        }
	        return m_DefaultConnectionsModel;
	    }
	    
	    /**
	     * Returns true when the model was closed, was not open or was never loaded, and false only
	     * on an exception.
	     */
	    public boolean closeModel(){
	    	IDesigner macrodesigner= AMacroDesignerHelper.getMacroDesigner(mContainer);
	    	try{
	    		if(m_DefaultConnectionsModel!= null && macrodesigner.isOpen(m_DefaultConnectionsModel))
	    			macrodesigner.closeModel(m_DefaultConnectionsModel);
	    	}
	    	catch( AMacroException amacroexception ) {
	            IClientLogger.Logger.severe(amacroexception, "");
	            return false;
	        }
	        finally {
	            AMacroDesignerHelper.destroy(macrodesigner);
	        }
	    	return true;
	    }
	    
	    /**
	     * Returns the first object occurrence, in getAllOccs order, whose incoming connection
	     * array is empty. An occurrence whose array is null is not taken. Returns null when the
	     * model is null, nothing matches or an exception occurs.
	     */
	    private IObjOcc getRootNode(IModel iModel) {
	        if( iModel == null )
	            return null;
	        IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(mContainer);
	        try {
	            IOcc[] iOccs = macroDesigner.getAllOccs(iModel);
	            if( iOccs != null ) {
	                for (IOcc iOcc : iOccs) {
	                    if( iOcc instanceof IObjOcc ) {
	                        IBaseCxnOcc[] iCxnOccs = macroDesigner.getIncomingCxns(iModel, (IConnectableOcc) iOcc);
	                        if( iCxnOccs != null && iCxnOccs.length == 0 )
	                            return (IObjOcc) iOcc;
	                    }
	                }
	            }
	            return null;
	        } catch (AMacroException e) {
	            IClientLogger.Logger.severe(e, "");
	            return null;
	        }
	        finally {
	            AMacroDesignerHelper.destroy(macroDesigner);
	        }
	    }
	    
	 /**
	  * Builds one row per outgoing connection of the root, following root → source → target.
	  * Returns null on an exception or a null connection array, in which case the caller closes
	  * the model, and an empty list when the root has no connections. Connections whose source or
	  * target cannot be found, or whose row cannot be built, are left out.
	  */
	 private ArrayList<ADefaultConnectionsRow> createDefaultConnectionsRows(IConnectableOcc rootNode) {
	        IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(mContainer);
	        try {
	            IBaseCxnOcc[] relations = macroDesigner.getOutgoingCxns(m_DefaultConnectionsModel, rootNode);
	            if( relations == null )
	                return null;
	            ArrayList<ADefaultConnectionsRow> defaulConnectionsRows = new ArrayList<ADefaultConnectionsRow>(relations.length);
	            ArrayList<IBaseCxnOcc> arrayList= sortConnBySeqNum(relations);
	            if( arrayList == null )
	                return defaulConnectionsRows; 
	            for (IBaseCxnOcc cxnOcc: arrayList) {
	                if( cxnOcc == null )
	                    continue;
	                IConnectableOcc sourceOcc= getSourceOcc(cxnOcc);
	                // The first outgoing connection of the source, whatever it leads to, supplies
	                // the connection identifier and GUID for the row.
	                IBaseCxnOcc mConOcc= getConnectionOcc(sourceOcc);
	                IConnectableOcc targetOcc= getTargetOcc(sourceOcc);
	                if( sourceOcc == null || targetOcc==null )
	                	continue;
	                ADefaultConnectionsRow defaultConnectionsRow = createDefaultConnectionsRow(sourceOcc, targetOcc, cxnOcc, mConOcc);
	                if( defaultConnectionsRow != null )
	                    defaulConnectionsRows.add(defaultConnectionsRow);
	            }
	            return defaulConnectionsRows;
	        } catch (AMacroException e) {
	            IClientLogger.Logger.severe(e, "");
	            return null;
	        }
	        finally {
	            AMacroDesignerHelper.destroy(macroDesigner);
	        }
	    }
	    
	    /**
	     * Orders connections by their 1500 attribute. The list starts with n null slots, and
	     * each connection is inserted before the first placed connection with a larger order
	     * number. Example with two connections ordered 1 then 0: [null,null] becomes
	     * [a,null,null], then [b,a,null,null].
	     * The relative order holds, and nulls are skipped by the caller. Any order number is
	     * accepted. Connections without an order number are appended at the
	     * end in their original order.
	     */
	    private ArrayList<IBaseCxnOcc> sortConnBySeqNum(IBaseCxnOcc[] iCxnOccs) {
	        if( iCxnOccs== null )
	            return null;
	        ArrayList<IBaseCxnOcc> arrayList= new ArrayList<IBaseCxnOcc> (iCxnOccs.length);
	        for(int i=0; i< iCxnOccs.length; i++)
	        	arrayList.add(null);
	        ArrayList<IBaseCxnOcc> arrayList2= new ArrayList<IBaseCxnOcc>();
	        ArrayList<Integer> orderNums= new ArrayList<Integer>();
	        for(int i=0; i< iCxnOccs.length; i++){
	        	IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(mContainer);
	        	try{
	        		IAttribute customAttr= macroDesigner.getAttribute(macroDesigner.getDefinition(iCxnOccs[i]), 1500, macroDesigner.getLanguage(m_DefaultConnectionsModel));
	        		if(customAttr != null){
	        			// The cast needs an Integer value; any other type throws
	        			// ClassCastException, which the AMacroException handler below does not
	        			// catch.
	        			Integer val= (Integer) customAttr.getValue();
	        			if(val!=null){
	        				int pos= 0;
	        				// Because the test is <=, equal order numbers keep their input order:
	        				// two connections both ordered 2 end up in the order they arrived.
	        				while(pos < orderNums.size() && orderNums.get(pos) <= val)
	        					pos++;
	        				orderNums.add(pos, val);
	        				arrayList.add(pos, iCxnOccs[i]);
	        			}
	        			else
	        				arrayList2.add(iCxnOccs[i]);
	        		}
	        		else
	        			arrayList2.add(iCxnOccs[i]);
	        	}
	        	catch( AMacroException amacroexception ) {
		            // A connection whose attribute read throws is dropped from both lists.
		            IClientLogger.Logger.severe(amacroexception, "");
		        }
		        finally {
		            AMacroDesignerHelper.destroy(macroDesigner);
		        }
	        }
	        arrayList.addAll(arrayList2);
	        return arrayList;
	    }
	    
	    /**
	     * The root's outgoing connection ends at the row's source node, so that connection's
	     * target is returned.
	     */
	    private IConnectableOcc getSourceOcc(IBaseCxnOcc iCxnOcc) {
	        if( iCxnOcc == null )
	            return null;
	        IConnectableOcc source;
	        IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(mContainer);
	        try {
	        	source= macroDesigner.getTarget(m_DefaultConnectionsModel, iCxnOcc);
	        	return source;
	        } catch (AMacroException e) {
	            IClientLogger.Logger.severe(e, "");
	            return null;
	        }
	        finally {
	            AMacroDesignerHelper.destroy(macroDesigner);
	        }
	    }
	    
	    /**
	     * Returns the node's first outgoing connection, or null when the array is null or empty or
	     * the read throws.
	     */
	    private IBaseCxnOcc getConnectionOcc(IConnectableOcc iSourceNodeOcc) {
	        if( iSourceNodeOcc == null )
	            return null;
	        IBaseCxnOcc iCxnOcc[];
	        IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(mContainer);
	        try {
	        	iCxnOcc= macroDesigner.getOutgoingCxns(m_DefaultConnectionsModel, iSourceNodeOcc);
		            if( iCxnOcc == null )
		                return null;
		            else
		            	if(iCxnOcc.length> 0)
		            		return iCxnOcc[0];
		            	else
		            		return null;
	        } catch (AMacroException e) {
	            IClientLogger.Logger.severe(e, "");
	            return null;
	        }
	        finally {
	            AMacroDesignerHelper.destroy(macroDesigner);
	        }
	        
	        
	    }
	    /**
	     * Scans the node's outgoing connections and returns the first endpoint that is not the
	     * node itself, has a definition and is drawn with symbol 1286. That is the symbol
	     * updateDefaultConnectionsModel uses for source and target occurrences. Returns null
	     * otherwise.
	     */
	    private IConnectableOcc getTargetOcc(IConnectableOcc iNodeOcc) {
	        if( iNodeOcc == null )
	            return null;
	        IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(mContainer);
	        IBaseCxnOcc connectors[];
	        IConnectableOcc target;
	        try {
	        	connectors= macroDesigner.getOutgoingCxns(m_DefaultConnectionsModel, iNodeOcc);
	        	if(connectors!= null){
	        		for(int i=0; i< connectors.length; i++){
	        			target= macroDesigner.getTarget(m_DefaultConnectionsModel, connectors[i]);
	        			if(target.equals(iNodeOcc))
	        				continue;
	        			else
	        				if(macroDesigner.getDefinition(target)== null)
	        					continue;
	        				else
	        					if(macroDesigner.getSymbol(m_DefaultConnectionsModel, (IObjOcc)target)== 1286)
	        						return target;
	        					else
	        						continue;
	        		}
	        	}
	        	return null;
	        }
	        catch( AMacroException amacroexception ) {
	            IClientLogger.Logger.severe(amacroexception, "");
	            return null;
	        }
	        finally {
	            AMacroDesignerHelper.destroy(macroDesigner);
	        }
	    }
	    
	    /**
	     * Builds a row from several parts: the order number on cxnOcc (the root→source
	     * connection), and the identifiers of source and target (3504, else 55). It also uses the
	     * identifier of mConOcc (3504, else 25) and the GUIDs of all three definitions. Returns
	     * null when any part is missing, a node identifier is empty, a name lookup returns null,
	     * or an exception occurs.
	     */
	    private ADefaultConnectionsRow createDefaultConnectionsRow(IConnectableOcc iSourceNodeOcc, IConnectableOcc iTargetNodeOcc, IBaseCxnOcc cxnOcc, IBaseCxnOcc mConOcc) {
	        IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(mContainer);
	        try {
		        IAttribute customAttr= macroDesigner.getAttribute(macroDesigner.getDefinition(cxnOcc), 1500, macroDesigner.getLanguage(m_DefaultConnectionsModel));
		        if(customAttr == null)
		        	return null;
		        Integer val= (Integer) customAttr.getValue();
		        if(val == null)
		        	return null;
				IAttribute sourceAttr= getIdenitifier(iSourceNodeOcc, macroDesigner, 55);
				IAttribute targetAttr= getIdenitifier(iTargetNodeOcc, macroDesigner, 55);
				IAttribute cxnAttr= getIdenitifier(mConOcc, macroDesigner, 25);
				if(sourceAttr== null || targetAttr== null || cxnAttr== null)
					return null;
				String sourceHandle = (String) sourceAttr.getValue();
                String sourceGUID= macroDesigner.getGUID(macroDesigner.getDefinition(iSourceNodeOcc));
                String targetHandle = (String) targetAttr.getValue();
                String targetGUID= macroDesigner.getGUID(macroDesigner.getDefinition(iTargetNodeOcc));
                String cxnHandle = (String) cxnAttr.getValue();
                String cxnGUID= macroDesigner.getGUID(macroDesigner.getDefinition(mConOcc));
                // Type becomes 1 if either handle starts with "ST_" or passes isGUID, and stays 0
                // otherwise. For example, "OT_A" with "ST_B" gives 1, while two "OT_" handles give
                // 0.
                int type=0;
                if(sourceHandle != null && sourceHandle.length() > 0 && targetHandle!= null && targetHandle.length()> 0 && cxnHandle!= null){
	                String sourceName= "";
	                String targetName= "";
	                String cxnName= "";
	                // A handle that matches no branch keeps the name "" and the row is still
	                // built; only a null name from the provider rejects the row.
	                if(sourceHandle.startsWith("ST_")){
	                	sourceName= m_MethodProvider.getSymbolName(sourceHandle);
	                	type= 1;
	                }
	                else
	                	if(sourceHandle.startsWith("OT_"))
	                		sourceName = m_MethodProvider.getObjectName(sourceHandle);
	                	else
	                		if(ATransformationHelper.isGUID(sourceHandle)){
	                			sourceName= m_MethodProvider.getUDSymbolName(sourceHandle);
	                			type= 1;
	                		}
	                if(targetHandle.startsWith("ST_")){
	                	targetName= m_MethodProvider.getSymbolName(targetHandle);
	                	type= 1;
	                }
	                else
	                	if(targetHandle.startsWith("OT_"))
	                		targetName = m_MethodProvider.getObjectName(targetHandle);
	                	else
	                		if(ATransformationHelper.isGUID(targetHandle)){
	                			targetName= m_MethodProvider.getUDSymbolName(targetHandle);
	                			type= 1;
	                		}
	                if(sourceName== null || targetName== null)
	                	return null;
	                // The connection name is resolved only for a "CT" prefix and otherwise stays
	                // "". cxnHandle may be empty, since only its null case is rejected above.
	                if(cxnHandle.startsWith("CT"))
	                	cxnName= m_MethodProvider.getCxnName(cxnHandle);
	                	
	                ADefaultConnectionsRow defaultConnectionsRow = new ADefaultConnectionsRow(val, type, sourceName, sourceHandle, sourceGUID, targetName, targetHandle, targetGUID, cxnName, cxnHandle, cxnGUID);
	                return defaultConnectionsRow;
                }
                else
                	return null;
	        }
	        catch( AMacroException amacroexception ) {
	            IClientLogger.Logger.severe(amacroexception, "");
	            return null;
	        }
	        finally {
	            AMacroDesignerHelper.destroy(macroDesigner);
	        }
	    }
	    
	    // Prefers the API name attribute (3504) and falls back to the given attribute type.
	    private IAttribute getIdenitifier(IConnectableOcc node, IDesigner designer, int attrTypeId) throws AMacroException{
	    	IAttribute apiName= null;
	    	apiName= designer.getAttribute(designer.getDefinition(node), 3504, designer.getLanguage(m_DefaultConnectionsModel)); 
	    		if(apiName == null)
	    			apiName= designer.getAttribute(designer.getDefinition(node), attrTypeId, designer.getLanguage(m_DefaultConnectionsModel));
	    	return apiName;
	    }
	    
	    /**
	     * Returns the model from the last loadModel call. It is null before the first read or
	     * after a failed load, and closeModel does not clear it.
	     */
	    public IModel getModel(){
	    	return m_DefaultConnectionsModel;
	    }



}
