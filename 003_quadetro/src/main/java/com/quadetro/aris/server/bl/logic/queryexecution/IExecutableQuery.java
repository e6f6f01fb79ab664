/*
 * A query that is first initialized with start objects, a query tree and an attribute filter, then
 * executed to return the matching objects.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.common.extsearch.AESNode;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;

interface IExecutableQuery
{
   void init(IOID[] startObjs, AESNode query, AAttrTextDefMatch[] textDefMatchOptions, ABoolOperator attrCondition);

   IAttrDefObject[] execute() throws AULException;

}
