/*
 * Pairs an entity with one connection attached to it. getConnectionGUID returns the connection
 * GUID as a string, or, when isIE is true, the entity GUID, an underscore and the connection GUID,
 * so entity "E" and connection "C" give "E_C".
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.erm.connection;

import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IObjDef;

	public class ERMConnectionEnd {
		
		private IObjDef mEntity;
		private ICxnDef mConnection;
		
		public ERMConnectionEnd(IObjDef entity, ICxnDef connection) {
			mEntity = entity;
			mConnection = connection;
		}
		
		public IObjDef getEntity() {
			return mEntity;
		}
		
		public ICxnDef getConnection() {
			return mConnection;
		}
		
	

		protected String getConnectionGUID(boolean isIE)
		{
			String connectionGUID = mConnection.getGUID().toString();
			if (isIE)
			{
				connectionGUID = new StringBuffer(mEntity.getGUID().toString()).append('_').append(connectionGUID).toString();
			}
			return connectionGUID;
		}
	}
