/*
 * Plugs ARIS column-map visitors into the DL adapter mechanism. When asked for the one adapter
 * type it lists, it checks which kind of DL query builder it was given. It then asks that
 * builder's DBMS mapping, adapted to IARISJDBCBasedMapping, to create the matching ARIS visitor.
 * Any other adapter type, or a builder of none of the checked kinds, gets null.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.IDLAdapterFactory;
import com.quadetro.dl.logic.jdbcbased.qpleng.ITextSearchWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.IWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IInsertUpdateQueryBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IUpdateUpdateQueryBuilder;
import com.quadetro.dl.mapping.common.IAllsetIteratorBuilder;

/**
   Adapter factory that creates ARIS column map visitors for the different DL query builders.
 */
public class AARISColumnMapVisitorExtensionFactory implements IDLAdapterFactory
{
   
   @Override
   public Class[] getAdapterList() {
      // Must stay in step with getAdapter, which answers only for this type and returns null for
      // every other one.
      return new Class[]{IARISColumnMapVisitor.class};
   }

   @Override
   public Object getAdapter(Object adaptableObject, Class adapterType)
   {
      if (adapterType == IARISColumnMapVisitor.class) {
         return getARISColumnMapVisitorAdapter(adaptableObject);        
      }
      else {
         return null;
      }

   }

   /**
    * Tests the object against five builder interfaces in a fixed order, and the first match wins.
    * An object implementing more than one of them gets the visitor for the earliest interface in
    * this sequence. Each branch creates the visitor from the mapping of that same builder and
    * passes the builder itself in.
    */
   private IARISColumnMapVisitor getARISColumnMapVisitorAdapter(Object adaptableObject)
   {
      if (adaptableObject instanceof IInsertUpdateQueryBuilder) {
         IInsertUpdateQueryBuilder ius = (IInsertUpdateQueryBuilder) adaptableObject;
         // The result of getAdapter is cast and used without a check, so the builder's DBMS
         // mapping has to be able to supply an IARISJDBCBasedMapping. The same holds in each
         // branch below.
         IARISJDBCBasedMapping jdbcbasedMapping = (IARISJDBCBasedMapping)(ius.getDBMSMapping().getAdapter(IARISJDBCBasedMapping.class));
         return jdbcbasedMapping.createARISInsertUpdateQueryBuilder(ius);   
      }
      if (adaptableObject instanceof IUpdateUpdateQueryBuilder) {
         IUpdateUpdateQueryBuilder uuuqb = (IUpdateUpdateQueryBuilder) adaptableObject;
         IARISJDBCBasedMapping jdbcbasedMapping = (IARISJDBCBasedMapping)(uuuqb.getDBMSMapping().getAdapter(IARISJDBCBasedMapping.class));
         return jdbcbasedMapping.createARISUpdateUpdateQueryBuilder(uuuqb);   
      }
      if (adaptableObject instanceof IAllsetIteratorBuilder) {
         IAllsetIteratorBuilder asib = (IAllsetIteratorBuilder) adaptableObject;
         IARISJDBCBasedMapping jdbcbasedMapping = (IARISJDBCBasedMapping)(asib.getDBMSMapping().getAdapter(IARISJDBCBasedMapping.class));
         return jdbcbasedMapping.createAllsetIteratorBuilder(asib);   
      }
      if (adaptableObject instanceof IWhereClauseColumnRefBuilder) {
         IWhereClauseColumnRefBuilder wcs = (IWhereClauseColumnRefBuilder) adaptableObject;
         IARISJDBCBasedMapping jdbcbasedMapping = (IARISJDBCBasedMapping)(wcs.getDBMSMapping().getAdapter(IARISJDBCBasedMapping.class));
         return jdbcbasedMapping.createWhereClauseColumnRefBuilder(wcs);
      }
      if (adaptableObject instanceof ITextSearchWhereClauseColumnRefBuilder) {
         ITextSearchWhereClauseColumnRefBuilder wcsref = (ITextSearchWhereClauseColumnRefBuilder) adaptableObject;
         IARISJDBCBasedMapping jdbcbasedMapping = (IARISJDBCBasedMapping)(wcsref.getDBMSMapping().getAdapter(IARISJDBCBasedMapping.class));
         return jdbcbasedMapping.createTextSearchWhereClauseColumnRefBuilder(wcsref);
      }
      return null;
   }

   
}
