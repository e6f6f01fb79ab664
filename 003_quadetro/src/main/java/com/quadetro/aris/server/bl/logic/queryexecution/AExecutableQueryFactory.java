/*
 * Chooses and builds the executable query that matches a configured query's type, passing along
 * the login and extended-search providers. Group queries branch on their destination item kind,
 * and model and object-to-model queries branch on their link kind. Nested queries first resolve
 * both sub-queries through the query management, while object-to-object queries map directly. A
 * case that matches nothing reaches an assertion and, if that assertion returns, a null result.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.IConfigType;
import com.quadetro.aris.common.config.IQueryManagement;
import com.quadetro.aris.common.config.query.IBaseQuery;
import com.quadetro.aris.common.config.query.IGroupQuery;
import com.quadetro.aris.common.config.query.IModelQuery;
import com.quadetro.aris.common.config.query.IModelToObjType;
import com.quadetro.aris.common.config.query.INestedQuery;
import com.quadetro.aris.common.config.query.IObjToModelQuery;
import com.quadetro.aris.common.config.query.IObjToModelType;
import com.quadetro.aris.common.config.query.IObjToObjQuery;
import com.quadetro.aris.server.bl.common.extsearch.ASearchKind;
import com.quadetro.utils.Assertions;

import java.util.logging.Level;
import java.util.logging.Logger;

final class AExecutableQueryFactory {
	static IExecutableQuery createQuery(IQueryManagement qmgr,
										IBaseQuery query,
										IDbLoginInfoProvider dbLogin,
										IESInfoProvider esInfoProvider,
										boolean recurseSubGroups) {
		IConfigType configType = query.getConfigType();
		
		if( configType == IConfigType.GROUP_QUERY ) {
			IGroupQuery groupQuery = (IGroupQuery)query;			
			// Each destination kind is paired with its own use case ID and with the search kind
			// that AHelper.clsidToSearchKind gives for the same number.
			switch(groupQuery.getDestItemKind()) {
			case 10009:
				return new AGroupQuery(groupQuery, dbLogin, esInfoProvider, recurseSubGroups, 
					10009, 32004, ASearchKind.OBJDEF);
			
			case 10005:
				return new AGroupQuery(groupQuery, dbLogin, esInfoProvider, recurseSubGroups, 
						10005, 32003, ASearchKind.MODEL);
			
			default:
				// No return follows, so if the assertion returns, control leaves the switch and
				// goes on to the later type checks.
				Assertions.assertTrue(false, "unknown destination type");
			}
		}
		
		if( configType == IConfigType.NESTED_QUERY ) {
			INestedQuery nestedQuery = (INestedQuery)query;

			try {
				// Both sub-queries are fetched before construction, so a failure on either one
				// skips building the nested query.
				IBaseQuery firstSubQuery 	= qmgr.getQuery(nestedQuery.getFirstQueryID());
				IBaseQuery secondSubQuery 	= qmgr.getQuery(nestedQuery.getSecondQueryID());
				return new ANestedQuery(qmgr, 
										firstSubQuery, 
										secondSubQuery, 
										dbLogin, 
										esInfoProvider, 
										recurseSubGroups);
			} catch (AConfigurationProviderException cpEx) {
				// After logging, control continues into the later type checks instead of
				// returning.
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", cpEx);
			}
		}

		if( configType == IConfigType.MODEL_QUERY ) {
			IModelQuery modelQuery = (IModelQuery)query;

			// The link kind is read twice; a value matching neither kind reaches the assertion
			// below.
			if( modelQuery.getModelToObjeType() == IModelToObjType.OCCURRENCE )
				return new AModelOccQuery(modelQuery, dbLogin, esInfoProvider);
			else if( modelQuery.getModelToObjeType() == IModelToObjType.SUPERIOR_OBJECT )
				return new AModelAssignmentQuery(modelQuery, dbLogin, esInfoProvider);
			Assertions.assertTrue(false, "unknown model query");
		}
		
		if( configType == IConfigType.OBJTOMODEL_QUERY ) {
			IObjToModelQuery objQuery = (IObjToModelQuery)query;
			
			if( objQuery.getConnectionType() == IObjToModelType.OCCURRENCE )
				return new AObjDefOccQuery(objQuery, dbLogin, esInfoProvider);
			else if( objQuery.getConnectionType() == IObjToModelType.ASSIGNMENT )
				return new AObjDefAssignmentQuery(objQuery, dbLogin, esInfoProvider);
			Assertions.assertTrue(false, "unknown object query");
		}
		
		if( configType == IConfigType.OBJTOOBJ_QUERY ) {
			IObjToObjQuery objToObjQuery = (IObjToObjQuery)query;
			return new AObjDefCxnQuery(objToObjQuery, dbLogin, esInfoProvider);
		}
		
		Assertions.assertTrue(false, "unknown query type");
		return null;
	}

}
