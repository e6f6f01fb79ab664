/*
 * Declares the search operation on top of IArisWebComponentOperations. startBOSearch takes two
 * source ids and the query input, and returns a result iterator or throws the CORBA
 * ServerException.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.web.IArisWebComponentOperations;

public interface IBOSearchOperations
    extends IArisWebComponentOperations
{
    IBOSearchResultIterator startBOSearch( long fromSourceId,long toSourceId,SQueryInput queryInputStruct )
		throws ServerException;

}
