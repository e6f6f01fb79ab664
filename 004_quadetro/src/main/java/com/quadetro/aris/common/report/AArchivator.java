/*
 * Builds JAR archives from byte arrays, files or directory trees, and reads them back into memory
 * or onto disk. The packing methods name each entry by its path relative to a base directory, and
 * directories are walked through packDir. The instance methods store their reader in the field
 * jin, so calls on one instance replace each other's reader. The methods that write to disk pass
 * each target through ensureInside, which rejects a canonical path that lies outside the target
 * directory.
 */
package com.quadetro.aris.common.report;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.AExceptionFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedList;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

public class AArchivator {

  /**
   * Assigned only by pack(String), which passes the stream to packDir as an argument instead of
   * reading it back from this field.
   */
  private JarOutputStream jout;
  /**
   * Replaced by getOutFilename and by both unpack methods, so it holds the reader from the most
   * recent of these calls.
   */
  private JarInputStream jin;


  /**
   * Scans entries in order and returns the first name that equals entryName ignoring case, spelled
   * as it is in the archive. For example, "REPORT.XML" finds "report.xml". Returns an empty string
   * when no entry matches.
   */
  public String getOutFilename(byte[] sourceArr, String entryName) throws AException {

    try {
      ByteArrayInputStream bis = new ByteArrayInputStream(sourceArr);
      jin = new JarInputStream(bis);
      JarEntry entry;
      String filename = "";
      while ((entry = jin.getNextJarEntry()) != null) {
        if (entry.getName().equalsIgnoreCase(entryName)) {
          filename = entry.getName();
          break;
        }
      }
      return filename;
    } catch (IOException e) {
      throw (AException) AExceptionFactory.createException(new AException(e.getMessage()), e);
    }
  }


  /**
   * Wraps source as one deflated entry in a new JAR, copied in 1024-byte chunks. An empty source
   * still produces an archive with one empty entry.
   */
  public static byte[] compress(byte[] source, String entryName) throws AException {
    ByteArrayInputStream bis = null;
    try {
      bis = new ByteArrayInputStream(source);
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      JarOutputStream jos = new JarOutputStream(bos);
      jos.setMethod(JarOutputStream.DEFLATED);
      jos.putNextEntry(new JarEntry(entryName));
      int n;
      byte[] data = new byte[1024];
      while ((n = bis.read(data)) > 0) {
        jos.write(data, 0, n);
      }
      bis.close();
      jos.closeEntry();
      // close writes the archive's central directory, so bos holds a complete archive only after
      // this call.
      jos.close();
      return bos.toByteArray();
    } catch (java.io.IOException e) {
      throw new AException(e.getMessage(), e);
    }
  }


  /**
   * unpack(byte[]) reads back the first entry whatever its name, so the fixed name "aris.dat" is
   * never needed to read it.
   */
  public static byte[] pack(byte[] sourceArr) throws AException {
    return compress(sourceArr, "aris.dat");
  }


  /**
   * Writes file as the first entry of a new archive, then copies every entry of archiv after it.
   * If archiv already has an entry named entryName, putNextEntry throws a ZipException for the
   * duplicate, and it is rethrown as an AException.
   */
  public static byte[] addFileToArchiv(byte[] archiv, byte[] file, String entryName) throws AException {
    ByteArrayInputStream bis = null;
    try {
      bis = new ByteArrayInputStream(file);
      ByteArrayInputStream bis2 = new ByteArrayInputStream(archiv);
      JarInputStream jin2 = new JarInputStream(bis2);
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      JarOutputStream jos = new JarOutputStream(bos);
      jos.putNextEntry(new JarEntry(entryName));
      int n;
      byte[] data = new byte[1024];
      while ((n = bis.read(data)) > 0) {
        jos.write(data, 0, n);
      }
      bis.close();
      jos.closeEntry();
      JarEntry entry;
      while ((entry = jin2.getNextJarEntry()) != null) {
        // Reusing the input entry keeps its name and metadata, while the data is compressed again
        // as it is copied.
        jos.putNextEntry(entry);
        byte[] data2 = new byte[1024];
        int n2;
        while ((n2 = jin2.read(data2)) > 0) {
          jos.write(data2, 0, n2);
        }
        jos.closeEntry();
      }
      jin2.close();
      bis2.close();
      jos.close();
      byte[] byteArray = bos.toByteArray();
      bos.close();
      return byteArray;
    } catch (java.io.IOException e) {
      throw (AException) AExceptionFactory.createException(new AException(e.getMessage()), e);
    }
  }

  public static byte[] pack(String basePath, File[] fileArr, boolean recursiv) throws AException {
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    pack( basePath, fileArr, bos, recursiv);

    return bos.toByteArray();
  }

  /**
   * For each element, a file with no parent is skipped, a regular file becomes one entry, and a
   * directory goes to packDir with the same base. Entry names strip the base's absolute path from
   * the parent path. Closing jos also closes os.
   */
  public static void pack(String basePath, File[] fileArr, OutputStream os, boolean recursiv) throws AException {

    File base = new File(basePath);
    try {
      JarOutputStream jos = new JarOutputStream(os);
      jos.setMethod(JarOutputStream.DEFLATED);
      for (int idx = 0; idx < fileArr.length; idx++) {
        if (null == fileArr[idx].getParentFile())
          continue;
        // With base /data, the file /data/rep/a.txt has the parent "/data/rep/". Cutting off the 5
        // characters of "/data" leaves "/rep/", so the entry is "/rep/a.txt".
        String currentDir = (fileArr[idx].getParentFile().getAbsolutePath() + File.separator).substring(base.getAbsolutePath().length());
        if (!fileArr[idx].isDirectory()) {
          if (fileArr[idx].length() > 0) {
            FileInputStream fis = new FileInputStream(fileArr[idx]);
            try {
              jos.putNextEntry(new JarEntry(currentDir + fileArr[idx].getName()));
              int n;
              byte[] data = new byte[1024];
              while ((n = fis.read(data)) > 0) {
                jos.write(data, 0, n);
              }
            } finally {
              fis.close();
            }
            jos.closeEntry();
          } else {
            jos.putNextEntry(new JarEntry(currentDir + fileArr[idx].getName()));
            // A zero-length file is stored as a one-byte entry that holds a space. packDir instead
            // leaves such files out.
            byte[] tmpData = new byte[]{' '};
            jos.write(tmpData);
            jos.closeEntry();
          }
        } else {
          packDir(fileArr[idx], base.getAbsolutePath(), jos, recursiv);
        }
      }
      jos.close();
    } catch (java.io.IOException e) {
      throw (AException) AExceptionFactory.createException(new AException(e.getMessage()), e);
    }
  }

  /**
   * Each element is handed to packDirForStaticExport as a directory, and basePath is cut off as a
   * plain string prefix.
   */
  public static byte[] packForStaticExport(String basePath, File[] fileArr ,boolean recursiv) throws AException {

    ByteArrayOutputStream bos = null;
    try {
      bos = new ByteArrayOutputStream();
      JarOutputStream jos = new JarOutputStream(bos);
      jos.setMethod(JarOutputStream.DEFLATED);
      for (int idx = 0; idx < fileArr.length; idx++) {
        String currentDir = (fileArr[idx].getAbsolutePath() + File.separator).substring(basePath.length());
        packDirForStaticExport(fileArr[idx], basePath, jos, recursiv);
      }
      jos.close();
      return bos.toByteArray();
    } catch (java.io.IOException e) {
      throw (AException) AExceptionFactory.createException(new AException(e.getMessage()), e);
    }
  }


  /**
   * Packs the whole tree below directory. Entry names are cut at the length of the string as
   * given, so for "/data/out" the file /data/out/sub/x.txt becomes "/sub/x.txt".
   */
  public byte[] pack(String directory) throws AException {
    ByteArrayOutputStream bos = null;
    try {
      bos = new ByteArrayOutputStream();
      jout = new JarOutputStream(bos);
      jout.setMethod(JarOutputStream.DEFLATED);
      packDir(new File(directory), directory, jout, true);
      jout.close();
      return bos.toByteArray();
    } catch (java.io.IOException e) {
      throw (AException) AExceptionFactory.createException(new AException(e.getMessage()), e);
    }
  }

  /**
   * Adds the non-empty regular files of dir and skips zero-length ones. It descends into
   * subdirectories only when recursiv is true.
   */
  private static void packDir(File dir, String basePath, JarOutputStream jout, boolean recursiv) throws java.io.IOException {

    // basePath must be a prefix of dir's absolute path. Its length is cut off, leaving the
    // relative folder with a trailing separator.
    String currentDir = (dir.getAbsolutePath() + File.separator).substring(basePath.length());
    File[] fileArr = dir.listFiles();
    for (int idx = 0; idx < fileArr.length; idx++) {
      if (!fileArr[idx].isDirectory()) {
        if (fileArr[idx].length() > 0) {
          FileInputStream fis = new FileInputStream(fileArr[idx]);
          try {
            jout.putNextEntry(new JarEntry(currentDir + fileArr[idx].getName()));
            int n;
            byte[] data = new byte[1024];
            while ((n = fis.read(data)) > 0) {
              jout.write(data, 0, n);
            }
            // Because closeEntry is inside the try, a ZipException from putNextEntry, such as a
            // duplicate name, skips both the write and the close for that file.
            jout.closeEntry();
          } catch (ZipException ze) {
            // entries that cannot be added are skipped
          } finally {
            fis.close();
          }
        }
      } else if (recursiv)
        packDir(fileArr[idx], basePath, jout, recursiv);
    }
  }

  /**
   * Works like packDir, but this level's names use '/' and ZipException is not caught here.
   * Subdirectories are handed to packDir, so their names use File.separator.
   */
  private static void packDirForStaticExport(File dir, String basePath, JarOutputStream jout, boolean recursiv) throws java.io.IOException {

    String currentDir = (dir.getAbsolutePath() + "/").substring(basePath.length());
    File[] fileArr = dir.listFiles();
    for (int idx = 0; idx < fileArr.length; idx++) {
      if (!fileArr[idx].isDirectory()) {
        if (fileArr[idx].length() > 0) {
          FileInputStream fis = new FileInputStream(fileArr[idx]);
          try {
            jout.putNextEntry(new JarEntry(currentDir + fileArr[idx].getName()));
            int n;
            byte[] data = new byte[1024];
            while ((n = fis.read(data)) > 0) {
              jout.write(data, 0, n);
            }
          } finally {
            fis.close();
          }
          jout.closeEntry();
        }
      } else if (recursiv)
        packDir(fileArr[idx], basePath, jout, recursiv);
    }
  }


  /**
   * Returns only the content of the first entry and ignores any later ones. With no entries, read
   * returns -1 at once and the result is an empty array.
   */
  public byte[] unpack(byte[] source) throws AException {
    ByteArrayInputStream bis = null;
    try {
      bis = new ByteArrayInputStream(source);
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      jin = new JarInputStream(bis);
      jin.getNextJarEntry();
      byte[] data = new byte[1024];
      int n;
      while ((n = jin.read(data)) > 0) {
        bos.write(data, 0, n);

      }
      byte[] target = bos.toByteArray();
      bos.close();
      jin.close();
      return target;
    } catch (java.io.IOException e) {
      throw (AException) AExceptionFactory.createException(new AException(e.getMessage()), e);

    }
  }

  /**
   * First returns a used path equal to filename ignoring case. Otherwise it returns the first
   * longer used path that starts with filename minus its extension. For "rep.pdf" and used
   * ["rep0.pdf"], the stem "rep" matches, so "rep0.pdf" is returned. With no match, filename comes
   * back unchanged.
   */
  public String getUsedWritableFilename(String filename, String[] alrdyUsedPaths) {

    for (int i=0; i<alrdyUsedPaths.length; i++)
    {
      if(filename.compareToIgnoreCase(alrdyUsedPaths[i]) == 0)
        return alrdyUsedPaths[i];
    }
    String tmpFilename = filename;
    String extension = "";
    // The last dot anywhere in the path is taken, so a dot inside a directory name counts when the
    // file name itself has none.
    int idx = filename.lastIndexOf('.');
    if(idx!=-1)
    {
      extension = tmpFilename.substring(idx, tmpFilename.length());
      tmpFilename = tmpFilename.substring(0,tmpFilename.length()-extension.length());
    }

    for (int i=0; i<alrdyUsedPaths.length; i++)
    {
      if(alrdyUsedPaths[i].length()>tmpFilename.length() && tmpFilename.compareToIgnoreCase(alrdyUsedPaths[i].substring(0, tmpFilename.length())) == 0)
        return (alrdyUsedPaths[i]);
    }
    return filename;
  }

  /**
   * Probes a name by opening and closing a FileOutputStream, which creates the file or empties it.
   * If filename fails, it tries prefix plus 0 to 99 plus extension, as in rep0.pdf, rep1.pdf and
   * so on. After 100 failures it returns the original filename.
   */
  private String getNextWritableFilename(String filename){
    boolean writable = false;
    try {
      (new FileOutputStream(filename)).close();
      writable = true;
    } catch (Exception e) {
      /* ignore */
    }
    String tmpFilename = filename;
    if(!writable) {
      tmpFilename = filename;

      String extension = "";
      int idx = filename.lastIndexOf('.');
      if(idx!=-1){
        extension = tmpFilename.substring(idx, tmpFilename.length());
        tmpFilename = tmpFilename.substring(0,tmpFilename.length()-extension.length());
      }

      String prefix = tmpFilename;
      int i=0;
      do{
        tmpFilename = prefix + String.valueOf(i) + extension;
        try {
          (new FileOutputStream(tmpFilename)).close();
          writable = true;
        } catch (Exception e) {
          writable = false;
        }
        i++;
      }while(!writable && (i<100));

      if(!writable) tmpFilename = filename;
    }else{
      return filename;
    }

    return tmpFilename;
  }


  /**
   * Writes each entry to target concatenated with the entry name, so a directory target needs its
   * trailing separator. The result lists the directories this call created and the absolute paths
   * of the files written, in archive order.
   */
  public String[] unpack(byte[] source, String target) throws AException {
    FileOutputStream fos = null;
    LinkedList<String> fileList = new LinkedList<String>();
    try {
      ByteArrayInputStream bis = new ByteArrayInputStream(source);
      jin = new JarInputStream(bis);
      JarEntry entry;
      byte[] data = new byte[1024];
      // The canonical parent of target plus "x" gives the base. "/tmp/out/" yields /tmp/out, while
      // "/tmp/pre" yields /tmp.
      File baseDir = new File(target + "x").getCanonicalFile().getParentFile();
      while ((entry = jin.getNextJarEntry()) != null) {
        String theFile = entry.getName();

        String dirPath = null;
        // The backslash is searched for first. The index stays valid after the separators are
        // replaced because the length does not change.
        int idx = theFile.lastIndexOf('\\', theFile.length() - 1);
        if (idx == -1)
          idx = theFile.lastIndexOf('/', theFile.length() - 1);
        if (idx != -1) {
          if('/'!=File.separatorChar){
            theFile = theFile.replace('/', File.separatorChar);
          }else{
            theFile = theFile.replace('\\', File.separatorChar);
          }
          ensureInside(baseDir, new File(target + theFile));
          dirPath = target+theFile.substring(0, idx)+File.separator;
          File dirFile = new File(dirPath);
          if (!dirFile.exists()) {
            // Only a directory missing before mkdirs is recorded, and only the deepest path is
            // recorded, not the intermediate folders.
            fileList.add(dirPath);
            dirFile.mkdirs();
          }
        }
        if (entry.isDirectory())
          continue;
        ensureInside(baseDir, new File(target + theFile));
        // If target plus theFile cannot be opened, the entry goes to a numbered variant, and that
        // name is the one reported.
        String writableFileName=getNextWritableFilename(target + theFile);
        fos = new FileOutputStream(writableFileName);
        try {
          int n;
          while ((n = jin.read(data)) > 0) {
            fos.write(data, 0, n);
          }
        } finally {
          fos.close();
        }
        fileList.add(new File(writableFileName).getAbsolutePath());
      }
      jin.close();
    } catch (java.io.IOException e) {
      throw (AException) AExceptionFactory.createException(new AException(e.getMessage()), e);
    }
    return fileList.toArray(new String[fileList.size()]);
  }


  public static AZipEntry[] uncompress (byte[] byArZip)
  {
    return uncompress(byArZip, false);
  }


  /**
   * Returns each file entry's name and full content in archive order. Directory entries appear
   * with zero length only when blAddDirectories is true. On an IOException the trace is printed
   * and the entries read so far are returned.
   */
  public static AZipEntry[] uncompress (byte[] byArZip, boolean blAddDirectories)
  {
    LinkedList<AZipEntry> llEntries = new LinkedList<AZipEntry>();

    try {
      ZipInputStream zipinputstream = new ZipInputStream(
                                           new ByteArrayInputStream (byArZip));
      ZipEntry zipentry = zipinputstream.getNextEntry();

      while ( (zipentry != null) && (zipentry.isDirectory()) ) {
        if (blAddDirectories) {
          llEntries.add(new AZipEntry(zipentry.getName(), new byte[0]));
        }
        zipentry = zipinputstream.getNextEntry();
      }
        
      while (zipentry != null)
      { 
        //for each entry to be extracted
        String strEntryName = zipentry.getName();

        int n;
        byte[] buf = new byte[1024];

        ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);

        // read returns -1 at the end of an entry, so a read of zero bytes does not end the loop.
        while ((n = zipinputstream.read(buf)) > -1) 
          baos.write(buf, 0, n);

        zipinputstream.closeEntry();
        baos.flush();
        llEntries.add(new AZipEntry(strEntryName, baos.toByteArray()));
        baos.close();
        zipentry = zipinputstream.getNextEntry();
          
        while ((zipentry != null) && (zipentry.isDirectory())){
          if (blAddDirectories) {
            llEntries.add(new AZipEntry(zipentry.getName(), new byte[0]));
          }    
          zipentry = zipinputstream.getNextEntry();
        }

      }//while

      zipinputstream.close();
            
    }//try
    catch (IOException ioexception) {
      ADebug.printStackTrace(ioexception);
    }

    return  
        (llEntries.toArray(new AZipEntry[llEntries.size()]));
  }//uncompress

  /**
   * Unzip bytearray to filesystem.
   * @param byArZip - zip data
   * @param szDirData - target directory
   * @param blCreateExternalDirs - if true, directory entries are created as directories
   * @return - false only if closing the zip stream fails
   */
  public static boolean uncompress (byte[] byArZip, File szDirData, boolean blCreateExternalDirs)
  {
    // A rejected path or any read or write error ends the inner loop at that entry, and the files
    // already written stay on disk. Parent folders are created only by directory entries when
    // blCreateExternalDirs is true, or must already exist.
    try {

      byte[] buf = new byte[4096];
      ZipInputStream zipinputstream = new ZipInputStream(new ByteArrayInputStream (byArZip));
      try {
        ZipEntry zipentry = null;
        while ( (zipentry = zipinputstream.getNextEntry()) != null ) {
          if (zipentry.isDirectory()) {
            if (blCreateExternalDirs) {
              File targetdir = new File(szDirData, zipentry.getName());
              ensureInside(szDirData, targetdir);
              targetdir.mkdirs();
            }
          } else {
            File szTarget = new File(szDirData, zipentry.getName());
            ensureInside(szDirData, szTarget);
            FileOutputStream fos = new FileOutputStream (szTarget);
            try {
              int read;
              while ((read = zipinputstream.read(buf)) > 0) {
                fos.write(buf, 0, read);
              }
            } finally {
              fos.close();
            }
          }
          zipinputstream.closeEntry();
        }//while
      } catch (IOException e) {
        // ignore
      }
      zipinputstream.close();
      return true;
    }
    catch (IOException ioexception) {
      ADebug.printStackTrace(ioexception);
      return false;
    }
  }//uncompress

  /**
   * Compares canonical paths, which resolves "..". The appended separator keeps a sibling such as
   * /tmp/outx from passing for base /tmp/out. An entry "../etc/x" under /tmp/out resolves to
   * /tmp/etc/x and is rejected.
   */
  private static void ensureInside(File baseDir, File file) throws IOException {
    String basePath = baseDir.getCanonicalPath();
    if (!basePath.endsWith(File.separator))
      basePath += File.separator;
    if (!file.getCanonicalPath().startsWith(basePath))
      throw new IOException("Entry is outside of the target directory: " + file.getPath());
  }

}
