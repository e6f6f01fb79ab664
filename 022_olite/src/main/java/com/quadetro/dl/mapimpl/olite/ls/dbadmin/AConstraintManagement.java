/*
 * Drops and rebuilds the database-level objects of one stored database, identified by its dbid.
 * disableConstraints passes the dbid and procedure owner to DeleteDatabaseObjectsHelper to drop
 * foreign keys, views, triggers, procedures and indexes, then commits. enableConstraints reads the
 * database's schema name, version and type from the dblist catalog table and maps the schema to
 * its physical tables. It then creates the NM delete-dependency triggers, the dirty-records
 * triggers for archived databases only, the foreign keys with their indexes, and the remaining
 * indexes, in that order. It throws a DLException when dblist has no row for the dbid.
 */
package com.quadetro.dl.mapimpl.olite.ls.dbadmin;

import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.ls.core.logic.dbadmin.dbasschema.dbstock.IConstraintManagement;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessFKConstraintConflictResolverFlawlessDBMS;
import com.quadetro.dl.mapimpl.common.jdbcbased.AFullAccessFKConstraintInitializer;
import com.quadetro.dl.mapimpl.common.jdbcbased.ATableNameShorteningAsIs;
import com.quadetro.dl.mapimpl.common.jdbcbased.ITableNameShortening;
import com.quadetro.dl.mapimpl.olite.DatabasePrefix;
import com.quadetro.dl.mapimpl.olite.shared.AOliteSchemaMappingManager;
import com.quadetro.dl.shared.ILockServicePropertyReader;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;
import com.quadetro.dl.vschema.ISchema;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Drop and create relationship constraints for Olite databases.
 *
 */
public class AConstraintManagement implements IConstraintManagement
{
   /**
    * One shared instance is passed to every initializer that enableConstraints creates.
    */
   private static final ITableNameShortening g_tableNameDhortening = new ATableNameShorteningAsIs();
   private final IDLSystem m_system;
   /**
    * Owner handed to each drop helper in disableConstraints.
    */
   private final String m_sSchemaProcOwner;
   

   public AConstraintManagement(IDLSystem system, String sSchemaProcOwner, ILockServicePropertyReader propertyReader)
   {
      m_system = system;
      m_sSchemaProcOwner = sSchemaProcOwner;
   }

   /**
    * Foreign keys are dropped before the other objects. The commit runs only after every drop has
    * returned, and only a failure of the commit itself is wrapped here.
    */
   public void disableConstraints(Connection connection, int iDbId) throws DLException
   {
      DeleteDatabaseObjectsHelper.dropFKConstraints(connection, iDbId, m_sSchemaProcOwner);
      DeleteDatabaseObjectsHelper.dropViews(connection, iDbId, m_sSchemaProcOwner);
      DeleteDatabaseObjectsHelper.dropTriggers(connection, iDbId, m_sSchemaProcOwner);
      DeleteDatabaseObjectsHelper.dropProcedures(connection, iDbId, m_sSchemaProcOwner);
      DeleteDatabaseObjectsHelper.dropIndexes(connection, iDbId, m_sSchemaProcOwner);
      
      try
      {
         connection.commit();
      }
      catch (SQLException e)
      {
         throw new DLException(0,"Could not disable constraints.", e);
      }
   }

   public void enableConstraints(Connection connection, int iDbId) throws DLException
   {
      // getSchema throws a DLException for an unknown dbid or schema, so no object is created in
      // that case.
      APTable[] pTables =
         AOliteSchemaMappingManager.theInstance().getSchemaMap(m_system, getSchema(connection, iDbId)).getPSchema().getAllTables();
      
      // Each initializer gets the same table array, connection and DatabasePrefix prefix for the
      // dbid. This method issues no commit of its own.
      try
      {
         AOliteFullAccessNMDeleteDependencyTriggerInitializer nmTriggerInitializer = new AOliteFullAccessNMDeleteDependencyTriggerInitializer(m_system, pTables, connection, DatabasePrefix
               .getPrefix(iDbId), g_tableNameDhortening);         
         nmTriggerInitializer.createNMDeleteDependencyTrigger();

         // dirty records triggers are only needed for archived databases
         if(getDatabaseType(connection, iDbId) == DatabaseType.ARCHIVED)
         {
           AOliteFullAccessDirtyRecordsTriggerInitializer dirtyRecsInitializer = new AOliteFullAccessDirtyRecordsTriggerInitializer(pTables, connection, DatabasePrefix.getPrefix(iDbId), g_tableNameDhortening, m_system);
           dirtyRecsInitializer.createDirtyRecordsTrigger();
         }

         AFullAccessFKConstraintInitializer fkInitializer = new AOliteFullAccessFKConstraintInitializer(m_system, pTables, connection,DatabasePrefix
               .getPrefix(iDbId), g_tableNameDhortening, new AFullAccessFKConstraintConflictResolverFlawlessDBMS());

         fkInitializer.setCreateIndexesForForeignKeyConstraints();
         fkInitializer.createForeignKeyConstraints();

         AIndexInitializer indexInitializer = new AIndexInitializer(pTables, connection,DatabasePrefix.getPrefix(iDbId), g_tableNameDhortening);         
         indexInitializer.createIndexes();
      }
      catch(SQLException e)
      {
          throw new DLException(0, e.getMessage(), e);          
      }
   }
   
   
   /**
    * Looks up the single dblist row for the dbid. A missing row raises a DLException inside the
    * try, which the SQLException handler does not catch, so it passes out unchanged.
    */
   private DatabaseType getDatabaseType(Connection connection, int dbId) throws DLException
   {
      PreparedStatement preparedStatement = null;
      ResultSet resultSet = null;

      try
      {
         String stmt = "select dbtype from dblist where dbid = ?";
         preparedStatement = connection.prepareStatement(stmt);

         preparedStatement.setInt(1, dbId);
         resultSet = preparedStatement.executeQuery();
         if (resultSet.next())
         {
             return toDatabaseType(resultSet.getString(1));
         }
         
         throw new DLException(0, "no database type for dbid " + dbId);
      }
      catch (SQLException e)
      {
         throw new DLException(0, "cannot get database type: " + e.getMessage(), e);
      }
      finally
      {
         if (resultSet != null)
         {
            try
            {
               resultSet.close();
            }
            catch (SQLException ignored) {}
         }

         if (preparedStatement != null)
         {
            try
            {
               preparedStatement.close();
            }
            catch (SQLException ex) {}
         }
      }
      
   }
   
   /**
    * The installer declares dbtype as CHAR(1) NOT NULL; here "B" maps to BASIC and "A" to
    * ARCHIVED, while any other value, including lower case or null, throws a DLException.
    */
   private DatabaseType toDatabaseType(String dbtype) throws DLException
   {
     if("B".equals(dbtype))
        return DatabaseType.BASIC;
     
     if("A".equals(dbtype))
        return DatabaseType.ARCHIVED;
     
     throw new DLException(0, "unknown database type: " + dbtype);
   }
  
   /**
    * Reads vschemaname and vschemaversion for the dbid and resolves them through ASchemaManager;
    * SQL errors and a missing row both become a DLException.
    */
   private ISchema getSchema(Connection connection, int dbId) throws DLException
   {
      PreparedStatement preparedStatement = null;
      ResultSet resultSet = null;

      try
      {
         String stmt = "select vschemaname, vschemaversion from dblist where dbid = ?";
         preparedStatement = connection.prepareStatement(stmt);

         preparedStatement.setInt(1, dbId);
         resultSet = preparedStatement.executeQuery();
         if (resultSet.next())
         {
             return getSchema(resultSet.getString(1), resultSet.getInt(2));
         }
         
         throw new DLException(0, "cannot get schema name and version for dbid " + dbId);
      }
      catch (SQLException e)
      {
         throw new DLException(0, "cannot get schema name and version: " + e.getMessage(), e);
      }
      finally
      {
         if (resultSet != null)
         {
            try
            {
               resultSet.close();
            }
            catch (SQLException ignored) {}
         }

         if (preparedStatement != null)
         {
            try
            {
               preparedStatement.close();
            }
            catch (SQLException ex) {}
         }
      }
   }
   
   /**
    * Turns ASchemaNotFoundException into a DLException, so callers deal with one exception type.
    */
   private ISchema getSchema(String name, int version) throws DLException
   {
     try
      {
         return ASchemaManager.theInstance().getSchema(name, version);
      }
      catch (ASchemaNotFoundException e)
      {
         throw new DLException(0, "cannot get schema name and version: " + e.getMessage(), e);
      }
   }
}
