/*
 * Writes a backup as a ZIP archive. open() builds a deflating zip stream on the target file, with
 * a 32000-byte buffer and a DataOutputStream on top, and creates the converter that
 * ABackupWriteHelper uses to serialize objects. Each entry is framed by writeEntryBegin and
 * writeEntryEnd, and its content goes through the buffered data stream. The order of calls is
 * open, then begin/write/end for each entry, then close.
 */
package com.quadetro.dl.backup;

import com.quadetro.dl.DLException;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Properties;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/** Backup archive file writer */
class ABackupFileForWrite {
   private ZipOutputStream m_ZipOutputStream = null;
   private DataOutputStream m_OutputStream = null;
   private AToByteArrayConverter m_toByteArrayConverter;
   private String m_FileName;

   ABackupFileForWrite(String fileName) {
      m_FileName = fileName;
   }

   void open() throws DLException {
      try {
         FileOutputStream fos = new FileOutputStream(m_FileName);
         m_ZipOutputStream = new ZipOutputStream(fos);

         // Compression uses deflate at the fastest level, so speed is preferred over archive size.
         m_ZipOutputStream.setMethod(ZipOutputStream.DEFLATED);
         m_ZipOutputStream.setLevel(Deflater.BEST_SPEED);

         // buffer the writes into the zip stream
         BufferedOutputStream bufferStream = new BufferedOutputStream(m_ZipOutputStream, 32000);
         // All entry content goes through this buffer, so bytes can stay here until a flush;
         // writeEntryEnd depends on that flush.
         m_OutputStream = new DataOutputStream(bufferStream);

         // close() calls this converter without a null check, so open() must have succeeded before
         // close() is called.
         m_toByteArrayConverter = new AToByteArrayConverter();
      } catch (IOException e) {
         // Any IOException while creating the file or the streams is reported as DLException code
         // 306.
         throw new DLException(306, "Cannot create the backup file. May be the file name is too long", e);
      }
   }

   void close() throws IOException {
      if (m_OutputStream != null) {
         // Closing the data stream also closes the buffer, the zip stream and the file beneath it,
         // which completes the archive.
         m_OutputStream.close();
         m_OutputStream = null;
      }
      m_toByteArrayConverter.close();
   }

   /** opens a new entry */
   void writeEntryBegin(String entryname) throws IOException {
      // Content for this entry must then be written through m_OutputStream and finished with
      // writeEntryEnd.
      m_ZipOutputStream.putNextEntry(new ZipEntry(entryname));
   }

   /** closes the actual entry */
   void writeEntryEnd() throws IOException {
      // The flush must come first; otherwise bytes still in the buffer would be written after the
      // entry is closed, into the next entry.
      m_OutputStream.flush();
      m_ZipOutputStream.closeEntry();
   }

   /** Add an object into the stream */
   void writeObject(Object object) throws IOException {
      // Appends to the entry that is currently open, so writeEntryBegin must have been called
      // first.
      ABackupWriteHelper.writeObject(this.m_OutputStream, m_toByteArrayConverter, object);
   }

   void writePropertyFile(String entryname, Properties aProperties) throws IOException {
      writeEntryBegin(entryname);
      // A null comment is passed, so no caller text is added to the stored properties.
      aProperties.store(m_OutputStream, null);
      writeEntryEnd();
   }

   void writeXMLDocumentFile(String entryName, Document summary) throws DLException, IOException {
      writeEntryBegin(entryName);
      try {
         // An identity transform writes the DOM as indented UTF-8 XML directly into the open
         // entry.
         Transformer transformer = TransformerFactory.newInstance().newTransformer();
         transformer.setOutputProperty(OutputKeys.INDENT, "yes");
         transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
         DOMSource source = new DOMSource(summary);
         transformer.transform(source, new StreamResult(m_OutputStream));
      } catch (TransformerException ex) {
         // A transform failure becomes DLException code 0 with the transformer's message, and
         // writeEntryEnd is then not reached for this entry.
         throw new DLException(0, ex.getMessage(), ex);
      }
      writeEntryEnd();
   }

   void writeExtraEntry(String entryname, Object serializableObject) throws IOException {
      writeEntryBegin(entryname);
      // Both this method and writeMapEntry write a complete entry that holds a single serialized
      // object.
      ABackupWriteHelper.writeSerializedObject(m_OutputStream, m_toByteArrayConverter, serializableObject);
      writeEntryEnd();
   }

   void writeMapEntry(String entryname, Map<String, String> map) throws IOException {
      writeEntryBegin(entryname);
      ABackupWriteHelper.writeSerializedObject(m_OutputStream, m_toByteArrayConverter, map);
      writeEntryEnd();
   }

   void copyBytes(byte[] initialData, int position) throws IOException {
      // Writes the first position bytes straight into the zip stream, bypassing the buffer; for
      // example, position 10 writes initialData[0] through initialData[9].
      m_ZipOutputStream.write(initialData, 0, position);
   }
}
