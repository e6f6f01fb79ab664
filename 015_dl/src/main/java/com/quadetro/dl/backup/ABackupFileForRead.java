package com.quadetro.dl.backup;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/** Archive reader implementation */
class ABackupFileForRead {
   /** the classes a backup holds: strings, numbers, dates and collections, and the data layer's and the application's values */
   private static final ObjectInputFilter BACKUP_CLASSES = ObjectInputFilter.Config.createFilter("java.lang.*;java.util.*;com.quadetro.**;!*");

   private ZipFile m_ZipReadFile = null;
   private DataInputStream m_InputStream = null;
   private String m_FileName;
   private final IDLSystem m_system;
   private Map<String, Class<?>> m_mapRedirectedClasses;

   ABackupFileForRead(String fileName, IDLSystem system) {
      m_FileName = fileName;
      m_system = system;
   }

   void open() throws IOException, DLException {
      try {
         m_ZipReadFile = new ZipFile(m_FileName);
      } catch (ZipException ex) {
         throw new DLException(304, "Corrupt archive: cannot create the zipfile", ex);
      }
      buildupClassRedirections();
   }

   /** build up the redirections from the old serialized classes to the new classes of this release. */
   private void buildupClassRedirections() throws DLException {
      m_mapRedirectedClasses = new HashMap<String, Class<?>>();
      try {
         for (Map.Entry<String, String> entry : m_system.getRestoreRedirectedClasses().entrySet()) {
            registerClassRedirection(entry.getKey(), entry.getValue());
         }
         registerClassRedirection("com.quadetro.aris.server.dl.backup.AHistoryEntry", "com.quadetro.dl.backup.AHistoryEntry");
         registerClassRedirection("com.quadetro.aris.server.dl.backup.AEndTag", "com.quadetro.dl.backup.AEndTag");
      } catch (ClassNotFoundException cnfEx) {
         cnfEx.printStackTrace();
         throw new DLException(301, "Internal Error: class not found", cnfEx);
      }
   }

   private void registerClassRedirection(String oldClassName, String newClassName) throws ClassNotFoundException {
      m_mapRedirectedClasses.put(oldClassName, Class.forName(newClassName));
      m_mapRedirectedClasses.put("[L" + oldClassName + ";", Class.forName("[L" + newClassName + ";"));
   }

   void close() throws IOException {
      if (m_InputStream != null) {
         this.m_InputStream = null;
      }

      if (m_ZipReadFile != null) {
         m_ZipReadFile.close();
      }

      m_mapRedirectedClasses = null;
   }

   Properties readPropertyFile(String entryname) throws IOException {
      Properties props = new Properties();
      if (this.readEntry(entryname)){
         props.load(m_InputStream);
      }
      return props;
   }

   Object readExtraEntry(String entryname) throws IOException, DLException {
      if (this.readEntry(entryname)){
         return readSerializedObject();
      } else
         return null;
   }

   /** opens a new entry */
   boolean readEntry(String entryname) throws IOException {
      ZipEntry entry = m_ZipReadFile.getEntry(entryname);
      if (entry == null)
         return false;

      m_InputStream = null;
      InputStream is = m_ZipReadFile.getInputStream(entry);
      BufferedInputStream bufferStream = new BufferedInputStream(is, 32000);
      m_InputStream = new DataInputStream(bufferStream);

      return true;
   }

   byte[] consumeOID() throws DLException, IOException {
      int length = m_InputStream.readInt();

      byte[] b = new byte[length];
      m_InputStream.readFully(b, 0, length);

      if (isNullTag(b)) {
         return null;
      }
      // OID with a fixed 27 byte header: the last 12 bytes are the oid itself
      if (length == (27 + 12)) {
         byte[] oidOnly = new byte[12];
         System.arraycopy(b, b.length - 12, oidOnly, 0, 12);
         return oidOnly;
      }

      Object o = byteStreamToObject(b);

      if (o instanceof byte[])
         return (byte[]) o;

      if (o instanceof ATag && ((ATag) o).getType() == 4)
         return null;

      throw new DLException(304, "Corrupt archive: byte[] expected");
   }

   /** @return true, if the record's content has changed else false */
   boolean consumeRecordHeader() throws DLException, IOException {
      int length = m_InputStream.readInt();

      byte[] b = new byte[length];
      m_InputStream.readFully(b, 0, length);

      // single byte tag: 0x4 is a nulltag, anything else counts as changed
      if (length == 1) {
         if (b[b.length - 1] == 3) return true;
         else if (b[b.length - 1] == 4) return false;
         else return true;
      }

      // 74 byte tag: the last byte is 0x3 (start object) or 0x4 (nulltag)
      if (length == 74) {
         if (b[b.length - 1] == 3) return true;
         else if (b[b.length - 1] == 4) return false;
      }

      // try to convert to ATag Object
      System.out.println("consumeRecordHeader()");
      Object o = byteStreamToObject(b);
      if (o instanceof ATag) {
         if (((ATag) o).getType() == 4) {
            return false;
         } else {
           return true;
         }
      } else {
         throw new DLException(304, "Corrupt archive: missing record header");
      }
   }

   /** @return instance counter of the record */
   int consumeRecordFooter() throws IOException, DLException {
      int length = m_InputStream.readInt();

      byte[] b = new byte[length];
      m_InputStream.readFully(b, 0, length);

      // the last 4 bytes in the array hold the counter
      if (length == 5 && b[0] == 5) {
         return getInt(b, b.length - 4);
      } else if (length == 145) {
         // the last 4 bytes in the array hold the counter
         return getInt(b, b.length - 4);
      }

      System.out.println("consumeRecordFooter()");
      Object o = byteStreamToObject(b);

      if (o != null && o instanceof AEndTag) {
         return ((AEndTag) o).number;
      }

      throw new DLException(304, "Corrupt archive: end tag missing");
   }

   /**
    * @return instance counter of the table
    */
   int consumeTableFooter() throws IOException, DLException {
      int length = m_InputStream.readInt();
      byte[] b = new byte[length];
      m_InputStream.readFully(b, 0, length);

      // the last 4 bytes in the array hold the counter
      if (length == 5 && b[0] == 5) {
         return getInt(b, b.length - 4);
      } else if (length == 145) {
         // the last 4 bytes in the array hold the counter
         return getInt(b, b.length - 4);
      }

      System.out.println("consumeTableFooter()");
      Object o = byteStreamToObject(b);

      if (o != null && o instanceof AEndTag) {
         return ((AEndTag) o).number;
      }

      throw new DLException(304, "Corrupt archive: end tag missing");
   }

   /** @return id of the table */
   int consumeTableHeader() throws IOException, DLException {
      int length = m_InputStream.readInt();

      byte[] b = new byte[length];
      m_InputStream.readFully(b, 0, length);

      // the last 4 bytes in the array hold the table id
      if (length == 5 && b[0] == 2) {
         return getInt(b, b.length - 4);
      } else if (length == 148) {
         // the last 4 bytes in the array hold the table id
         return getInt(b, b.length - 4);
      } else {
         // try to convert the byte array into a most-generic object
         System.out.println("consumeTableHeader()");
         Object o = byteStreamToObject(b);

         if (o instanceof ATableTag) {
            return ((ATableTag) o).tableId;
         } else {
            throw new DLException(304, "Corrupt archive: missing table tag");
         }
      }
   }

   /** for binary readings: an opened entry should be read through this stream! */
   DataInputStream getInputStream() {
      return m_InputStream;
   }

   /** Get an archive entry (like UDAType etc) or an attribute value */
   Object readObject() throws DLException, IOException {
      int length = m_InputStream.readInt();

      byte[] b = new byte[length];
      m_InputStream.readFully(b, 0, length);

      if (isNullTag(b)) {
         return null; // null values
      }

      Object o = byteStreamToObject(b); // normal objects

      if (o instanceof ATag) {
         if (((ATag) o).getType() == 4) {
            return null;
         }
      }
      return o;
   }

   /** Get an extra entry like _UDBS etc and header entry */
   private Object readSerializedObject() throws DLException, IOException {
      int length = m_InputStream.readInt();

      byte[] b = new byte[length];
      m_InputStream.readFully(b, 0, length);

      Object o = byteStreamToObject(b);
      return o;
   }

   /** converts a byte[] into an Object */
   private Object byteStreamToObject(byte[] b) throws DLException, IOException {
      try {
         ObjectInputStream is = new ABackupInputStream(new ByteArrayInputStream(b));

         Object r = is.readObject();
         is.close();
         return r;

      } catch (ClassNotFoundException ex) {
         ex.printStackTrace();
         throw new DLException(301, "Internal Error: class not found", ex);
      }
   }

   /** Normally used to read map objects for MapEntryName. */
   Map<String, String> readMapEntry(String entryName)  throws IOException, DLException{
      if (readEntry(entryName)) {
         return (Map<String, String>) readSerializedObject();
      } else {
         return null;
      }
   }

   /** get any extra entry like header, oid etc. */
   Object readAnyEntry(String entryName)  throws IOException, DLException{
      if (readEntry(entryName)) {
         return readSerializedObject();
      } else {
         return null;
      }
   }

   boolean readBoolean() throws IOException {
      return m_InputStream.readBoolean();
   }

   short readShort() throws IOException {
      return m_InputStream.readShort();
   }

   int readInt() throws IOException {
      return m_InputStream.readInt();
   }

   double readDouble() throws IOException {
      return m_InputStream.readDouble();
   }

   /** size of the archive in megabytes */
   int getSize() {
      return (int) (new File(m_FileName).length() / 1024 / 1024);
   }

   private static int getInt(byte[] b, int offset) {
      return
      ((b[offset + 3] & 0xff) << (8 * 0)) +
      ((b[offset + 2] & 0xff) << (8 * 1)) +
      ((b[offset + 1] & 0xff) << (8 * 2)) +
      ((b[offset + 0] & 0xff) << (8 * 3));
   }

   /**
    * a nulltag is a 1 or 74 byte array whose last byte is 4.
    */
   private boolean isNullTag(byte[] b) {
      if (b.length == 1 && b[b.length - 1] == 4) {
         return true;
      } else if (b.length == 74 && b[b.length - 1] == 4) {
         return true;
      } else {
         return false;
      }
   }

   private class ABackupInputStream extends ObjectInputStream {
      ABackupInputStream(InputStream in) throws IOException, ClassNotFoundException {
         super(in);
         setObjectInputFilter(BACKUP_CLASSES);
      }

      @Override
      protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
         Class<?> cls = m_mapRedirectedClasses.get(desc.getName());
         if (cls != null) {
            return cls;
         } else {
            return super.resolveClass(desc);
         }
      }
   }
}
