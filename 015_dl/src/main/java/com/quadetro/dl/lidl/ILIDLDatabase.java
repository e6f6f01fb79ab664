package com.quadetro.dl.lidl;

import com.quadetro.dl.ASNInfo;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.Map;

/**
 * Database handle
 * 
 * 
 */
public interface ILIDLDatabase {
   /**
    * returns the name of this database
    * 
    * @return database name
    */
   public String getName();

   /**
    * returns the database identifier of this database
    * 
    * @return database ID
    */
   public int getDBID();

   /**
    * create new transaction working on this database
    * 
    * @return the new transaction instance for this database
    */
   public ILIDLTransaction createTransaction()
   throws ALIDLException;

   /**
    * execute a LIDL query (native execution of a LPQL/ACL/DM/... query compiled into a LIDL query)
    * 
    * @param _pQuery
    *           a query instance
    * @param _status
    *           values of the query parameters
    * @param _pTransaction
    *           the handle of a parent transaction for this query
    * @param _pASNInfo
    *           ASN information required for ACL queries about group memberships
    * @param _pInfo
    *           external information about the query; e.g. the site from which the query originated
    * @return a query result handle
    */
   public ILIDLQueryResult executeQuery(ILIDLQuery _pQuery, Map<ILIDLParam,Object> _status,
         ILIDLTransaction _pTransaction, ASNInfo _pASNInfo, ALIDLExtInfo _pInfo)
   throws ALIDLException;

   /**
    * Returns a new object identifier for the given site and table. The table id is a short, so it
    * must fit in 16 bits; callers holding an int must narrow it first.
    */
   public IDLOID generateOID(int _nSiteID, short _nTableID)
   throws ALIDLException;

   /**
    * Former Semantics: after the transaction is closed successfully, all changes in the instance are reflected in the
    * database. If a transaction is closed and the commit cannot be applied, a lock exception is thrown (optimistic
    * locking). In this case, a rollback of the instance has to be done and the transaction can only be used to reload
    * the data that are involved in the conflict situation.
    */
   public void updateRecords(Collection<IRecord> rowsToBeUpdated, ILIDLTransaction _pTransaction)
   throws ALIDLException;
}
