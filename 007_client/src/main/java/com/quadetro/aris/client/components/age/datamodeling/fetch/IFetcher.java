package com.quadetro.aris.client.components.age.datamodeling.fetch;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;

import java.util.List;

/**
 * Gateway for starting a chain of result fetches from the macro model. 
 * 
 *  If an element along the chain is missing, the following fetches are empty and
 *  their macro objects (e.g. #macroCxnOcc()) yield "null".
 *
 */
public interface IFetcher {

	/**
	 * direction of the meta model connections
	 *  
	 */
	enum AFetchCxnDirection{ INCOMING, OUTGOING }
	
	/**
	 * 
	 * Wraps the given object occurrence.
	 * 
	 * @param p_occ
	 * @return The object fetch.
	 */
	IFetchObjOcc objOcc(IObjOcc p_occ);

	/**
	 * Wraps the given connection occurrence.
	 * 
	 * @param p_occ
	 * @return The occurrence fetch.
	 */
	IFetchCxnOcc cxnOcc(ICxnOcc p_occ);

	/**
	 * 
	 * Wraps the given object definition.
	 * 
	 * @param p_def
	 * @return The object definition fetch.
	 */
	IFetchObjDef objDef(IObjDef p_def);

	/**
	 * 
	 * Wraps the given connection definition.
	 * 
	 * @param p_def
	 * @return The connection definition fetch.
	 */
	IFetchCxnDef cxnDef(ICxnDef p_def);

	/**
	 * represents a fetch model
	 *
	 */
	interface IFetchModel{

		/**
		 * the macro model represented by this fetch model instance
		 * @return
		 */
		IModel macroModel();

	}
	
	/**
	 * wrapper to an occurrence cxn instance
	 *  
	 */
	interface IFetchCxnOcc {
		
		/**
		 * Gets the connection definition of the connection occurrence.
		 * 
		 * @return The next fetch.
		 * @throws AMacroException
		 */
		IFetchCxnDef definition() throws AMacroException;
		
		/**
		 * Gets the target to which this cxn object points to.
		 * 
		 * @return The next fetch.
		 * @throws AMacroException
		 */
		IFetchObjOcc target() throws AMacroException;
		
		/**
		 * Gets the source object from which this cxn is sourced to the target
		 * @return The next fetch.
		 * @throws AMacroException
		 */
		IFetchObjOcc source() throws AMacroException;
		
		/**
		 * 
		 * @return The macro type of the connection definition of the occurrence.
		 * @throws AMacroException
		 */
		int type() throws AMacroException;

		/**
		 * @return The macro object.
		 */	
		ICxnOcc macroCxnOcc();
	}

	/**
	 * Interface for chain-able calls on connection definition data.
	 *
	 */
	interface IFetchCxnDef {
		
		/**
		 * Gets the target object definition of the connection.
		 * 
		 * @return The next fetch.
		 */
		IFetchObjDef target();
		
		/**
		 * Gets the source object definition of the connection.
		 * 
		 * @return The next fetch.
		 */
		IFetchObjDef source();
		
		/**
		 * @return The macro type of the connection definition node.
		 */
		int type();

		/**
		 * @return The macro object.
		 */	
		ICxnDef macroCxnDef();
	}
	
	/**
	 * Interface for chain-able calls on occurrence object data.
	 */
	interface IFetchObjOcc {
		
		/**
		 * Finds the definition of the object.
		 * 
		 * @return The definition query.
		 * @throws AMacroException
		 */
		IFetchObjDef definition() throws AMacroException;
		
		/**
		 * Find all the connections of the given direction in this object occurrence. Note: Might be empty.
		 * 
		 * @param p_direction Your direction.
		 * @return The list of connections.
		 * @throws AMacroException
		 */
		List<IFetchCxnOcc> cxns(AFetchCxnDirection p_direction) throws AMacroException;

		/**
		 * Find all connections of the given direction which have the given type(s). Note: Might match an empty list.
		 * 
		 * @param p_direction Your direction.
		 * @param p_types The types that should match.
		 * 
		 * @return The collection of connections that match. In case of nothing, the list is empty.
		 * @throws AMacroException
		 */
		List<IFetchCxnOcc> cxns(AFetchCxnDirection p_direction, Integer... p_types) throws AMacroException;

		/**
		 * Find a single connection.
		 * 
		 * @param p_direction The direction in which it is.
		 * @param p_types The types that should match.
		 * 
		 * @return The next fetch (might be empty).
		 * @throws AMacroException
		 */
		IFetchCxnOcc firstCxn(AFetchCxnDirection p_direction, Integer... p_types) throws AMacroException;

		/**
		 * @return The macro type of the object definition of the occurrence.
		 * @throws AMacroException
		 */
		int type() throws AMacroException;

		/**
		 * @return The macro object.
		 */	
		IObjOcc macroObjOcc();
	}

	/**
	 * Interface for chain-able calls on object definition data.
	 */
	interface IFetchObjDef {
		
		/**
		 * Find the connections of the given direction in this object definition. Note: Might be empty.
		 * 
		 * @param p_direction Your direction.
		 * @return The list of connections.
		 */
		List<IFetchCxnDef> cxns(AFetchCxnDirection p_direction);

		/**
		 * Find all of the connections of the given direction which have the given type. Note: Might be empty.
		 * 
		 * @param p_direction Your direction.
		 * @param p_types The types that should match.
		 * 
		 * @return The collection of connections that match. In case of nothing, the list is empty.
		 * 
		 */
		List<IFetchCxnDef> cxns(AFetchCxnDirection p_direction, Integer... p_types);

		/**
		 * Find the first of the connections of the given direction which have the given type. Note: Might be empty.
		 * 
		 * @param p_direction Your direction.
		 * @param p_types The types that should match.
		 * 
		 * @return The next fetch (might be empty).
		 * 
		 */
		IFetchCxnDef firstCxn(AFetchCxnDirection p_direction, Integer... p_types);


		/**
		 * A direct access to the models the definition is assigned to
		 * @return never null
		 */
		List<IFetchModel> assignments();
		
		/**
		 * @return The macro type of the object definition.
		 */
		int type();

		/**
		 * @return The macro object.
		 */	
		IObjDef macroObjDef();

	}

}
