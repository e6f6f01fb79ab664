/*
 * Holds an archive's name, schema name and version, database type, creation date and size in
 * megabytes. toMap turns these into string entries, and the map constructor parses them back,
 * filling in defaults for keys that older headers lack. ABackupHeaderReader builds a header from
 * the "_Header" map entry together with the archive file size.
 */
package com.quadetro.dl.backup;

import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Backup header to store name and version of archive schema. */
public class ABackupHeader {
   private String m_sName;
   private String m_sSchemaName;
   private int    m_nSchemaVersion;
   private DatabaseType m_databaseType;
   /**
    * Defaults to the construction time, and fromMap replaces it only when a stored date parses.
    */
   private Date   m_date          = new Date();
   /**
    * Not included in toMap; the caller supplies it separately.
    */
   private int    m_nAdbSize;

   public ABackupHeader(Map<String, String> values, int adbSize) {
      // Starts from an empty name, a null schema, version 0 and a null type, then overwrites these
      // with whatever keys the map contains.
      this("", null, 0, null, adbSize);
      fromMap(values);
   }

   public ABackupHeader(String name, String schemaName, int version, DatabaseType databaseType, int adbSize) {
      m_sName = name;
      m_sSchemaName = schemaName;
      m_nSchemaVersion = version;
      m_nAdbSize = adbSize;
      m_databaseType = databaseType;
   }

   public String getName() {
      return m_sName;
   }

   public String getSchemaName() {
      return m_sSchemaName;
   }

   public int getSchemaVersion() {
      return m_nSchemaVersion;
   }

   public DatabaseType getDatabaseType() {
      return m_databaseType;
   }

   Map<String, String> toMap() {
      Map<String, String> properties = new HashMap<String, String>();

      properties.put("name", m_sName);
      properties.put("version", Integer.toString(m_nSchemaVersion));
      // Date.toString produces the English "EEE MMM dd HH:mm:ss zzz yyyy" form that fromMap parses
      // with Locale.US.
      properties.put("date", m_date.toString());
      properties.put("schema", m_sSchemaName);
      // toMap needs a database type to have been set.
      properties.put("databasetype", m_databaseType.toString());

      return properties;
   }

   private void fromMap(Map<String, String> properties) {

      if (properties.containsKey("name")) {
         m_sName = properties.get("name");
      }

      if (properties.containsKey("version")) {
         // A non-numeric version makes Integer.parseInt throw NumberFormatException.
         m_nSchemaVersion = Integer.parseInt(properties.get("version"));
      }

      if (properties.containsKey("schema")) {
         m_sSchemaName = properties.get("schema");
      } else {
         // backward compatibility: headers without schema entry
         m_sSchemaName = "aris";
         // The version is read before the schema, so a header with no schema entry always ends up
         // at version 21, even if it stored a different version.
         m_nSchemaVersion = 21;
      }

      if (properties.containsKey("date")) {
         DateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
         try {
            m_date = dateFormat.parse(properties.get("date"));
         } catch (ParseException e) {
            // ignore
         }
      }

      if (properties.containsKey("databasetype")) {
         try {
            // If fromString throws, the exception is only printed, and the type stays null as set
            // by the constructor.
            m_databaseType = DatabaseType.fromString(properties.get("databasetype"));
         } catch (DLException e) {
            e.printStackTrace();
         }
      } else {
         m_databaseType = DatabaseType.BASIC; // backward compatibility
      }

   }

   int getAdbSize() {
      return m_nAdbSize;
   }
}
