/*
 * Static file-system helpers: back-up naming and age-based cleanup, free name search, recursive
 * delete and copy, reading and writing whole files, telling external links from local files, and
 * turning strings into valid file or path names. Most methods turn any exception into AException.
 * The back-up cleanup depends on a period set earlier through setBackUpPeriod; until then it stays
 * -1 and nothing is treated as old.
 */
package com.quadetro.aris.common.io;

import com.quadetro.aris.common.AException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;

public class AFileHelper
{
  private static long m_backUpPeriod = -1;
  /**
   * A file counts as an old back-up when its last change is further back than m_backUpPeriod
   * milliseconds; while the period is -1, no file matches.
   */
  private static final FileFilter OLDBACKUPFILTER = new FileFilter()
  {
    public boolean accept(File file)
    {
      if (System.currentTimeMillis() - file.lastModified() > AFileHelper.m_backUpPeriod
          && AFileHelper.m_backUpPeriod != -1)
      {
        return true;
      }
      return false;
    }
  };

  public static String basename(String fn)
  {

    // The check is i > 0 rather than i >= 0, so a name like ".profile" is returned whole instead
    // of becoming empty.
    int i = fn.lastIndexOf(".");
    if (i > 0)
    {
      return fn.substring(0, i);
    }
    else
    {
      return fn;
    }
  }

  public static String genBackupFileName(String fn)
  {
    // The time is in whole seconds, so "a" becomes "a(<seconds>).zip"; two calls within the same
    // second give the same name.
    return fn + "(" + System.currentTimeMillis() / 1000 + ")" + ".zip";
  }

  public static void setBackUpPeriod(int days)
  {
    // The 24L forces long arithmetic: 30 days is 2,592,000,000 ms, which would overflow an int.
    m_backUpPeriod = days * 24L * 60 * 60 * 1000;
  }

  public static void deleteOldBackupFiles(String path)
  {
    final File dir = new File(path);
    // A path that is not a readable directory has no listing, so nothing is deleted. Failed
    // deletions are ignored.
    final File[] files = dir.listFiles(OLDBACKUPFILTER);
    if (files == null)
    {
      return;
    }
    for (File file : files)
    {
      file.delete();
    }
  }

  public static String genFreeName(String name, String suffix)
      throws AException
  {
    // Numbering starts at 0 and goes up one by one: with "doc" and ".txt" it tries doc(0).txt,
    // then doc(1).txt, and so on until a name is free.
    String result = name + "(0)" + suffix;
    int i = 1;

    try
    {
      while (fileExists(result))
      {
        result = name + "(" + i + ")" + suffix;
        i++;
      }
    }
    catch (Exception ex)
    {
      throw new AException(ex.getMessage(), ex);
    }

    return result;
  }

  public static int getNameIndex(String fn)
  {
    // Parses the text between the last "(" and the last ")": "doc(12).txt" gives 12. A name
    // without these parentheses makes substring or parseInt throw.
    final String name = fn.substring(fn.lastIndexOf("(") + 1, fn.lastIndexOf(")"));
    return Integer.parseInt(name);
  }

  public static boolean deleteFile(String fullName) throws AException
  {
    try
    {
      File file = new File(fullName);

      // A file that is already gone counts as deleted.
      if (!file.exists())
      {
        return true;
      }

      return file.delete();
    }
    catch (Exception ex)
    {
      throw new AException(ex.getMessage(), ex);
    }
  }

  public static boolean deleteRecursive(String fullName) throws AException
  {
    return deleteRecursive(fullName, false);
  }

  public static boolean deleteRecursive(String fullName, boolean keepRoot)
      throws AException
  {
    File file = new File(fullName);
    // Children are deleted depth-first before their parent, because File.delete cannot remove a
    // directory that is not empty. The first failure stops the walk, and whatever was already
    // removed stays removed.
    if (file.isDirectory())
    {
      final File files[] = file.listFiles();
      if (files == null)
      {
        return false;
      }
      for (File tmpFile : files)
      {
        if (!deleteRecursive(tmpFile.getPath(), false))
        {
          return false;
        }
      }
    }
    if (keepRoot)
    {
      // With keepRoot the root itself is never deleted; the result is whether it is a directory,
      // so a plain file passed here returns false and is kept.
      return file.isDirectory();
    }
    return deleteFile(fullName);
  }

  public static boolean copyFile(String oldFile, String newFile,
      boolean overwrite) throws AException
  {

    if (oldFile.equals(newFile))
    {
      return false;
    }
    try
    {
      File source = new File(oldFile);
      File target = new File(newFile);

      if (!source.exists())
      {
        return false;
      }

      if (target.exists() && !overwrite)
      {
        return false;
      }

      // FileOutputStream truncates an existing target, so overwrite replaces the old content
      // completely.
      try (FileInputStream fis = new FileInputStream(source);
          FileOutputStream fos = new FileOutputStream(target))
      {
        byte[] b = new byte[1024];
        int p = 0;
        int count = fis.read(b);
        while (count != -1)
        {
          fos.write(b, 0, count);
          count = fis.read(b);
        }
      }
    }
    catch (Exception ex)
    {
      throw new AException(ex.getMessage(), ex);
    }

    return true;
  }

  public static boolean copyRecursive(String oldPath, String newPath)
      throws AException
  {
    File source = new File(oldPath);

    if (!source.isDirectory())
    {
      return false;
    }
    File target = new File(newPath);
    // An existing target directory is merged into: its other entries stay, and files with the same
    // name are overwritten, because copyFile is called with overwrite set to true.
    if (target.exists())
    {
      if (!target.isDirectory())
      {
        return false;
      }
    }
    else
    {
      if (!target.mkdirs())
      {
        return false;
      }
    }

    File[] fileList = source.listFiles();
    for (File file : fileList)
    {
      String targetName = target.getPath() + File.separator + file.getName();
      boolean isDirectory = file.isDirectory();
      boolean success = false;

      if (isDirectory)
      {
        success = copyRecursive(file.getPath(), targetName);
      }
      else
      {
        success = copyFile(file.getPath(), targetName, true);
      }

      // The first failure stops the copy and leaves a partial copy behind.
      if (!success)
      {
        return false;
      }
    }
    return true;
  }

  public static boolean fileExists(String fileName) throws AException
  {
    try
    {
      File file = new File(fileName);

      return file.exists();
    }
    catch (Exception ex)
    {
      throw new AException(ex.getMessage(), ex);
    }
  }

  public static boolean directoryExists(String dir) throws AException
  {
    try
    {
      File file = new File(dir);

      return file.isDirectory();
    }
    catch (Exception ex)
    {
      throw new AException(ex.getMessage(), ex);
    }
  }

  public static String getSeparator()
  {
    return File.separator;
  }

  public static boolean createDirectory(String dir) throws AException
  {
    try
    {
      File file = new File(dir);
      // The result of mkdirs is not used; success is judged by existence, so a path that already
      // exists also returns true.
      file.mkdirs();

      return file.exists();
    }
    catch (Exception ex)
    {
      throw new AException(ex.getMessage(), ex);
    }
  }

  public static void writeStringAsFile(String fileNameFullPath,
      String stringToWrite) throws AException
  {
    try
    {
      FileOutputStream fos = new FileOutputStream(fileNameFullPath);
      PrintWriter pw = new PrintWriter(fos);

      // println adds a line separator after the string.
      pw.println(stringToWrite);

      pw.flush();

      pw.close();
      fos.close();
      // PrintWriter does not throw on write errors; checkError reports them, and they are raised
      // here as IOException.
      if (pw.checkError())
      {
        throw new IOException("Error writing file " + fileNameFullPath);
      }
    }
    catch (Exception ex)
    {
      throw new AException(ex.getMessage(), ex);
    }
  }

  public static byte[] getFileBytes(String fileName) throws AException
  {
    try
    {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      try (FileInputStream fis = new FileInputStream(fileName))
      {
        byte[] chunk = new byte[4096];
        int count;

        while ((count = fis.read(chunk)) > 0)
        {
          bos.write(chunk, 0, count);
        }
      }
      bos.close();

      return bos.toByteArray();
    }
    catch (Exception ex)
    {
      throw new AException(ex.getMessage(), ex);
    }
  }

  public static boolean ExtLinkIsApp(String link)
  {

    // A null or empty link counts as an application link.
    if (null == link || 0 == link.length())
    {
      return true;
    }

    int i = -1;
    // Trimming and lower-casing make the prefix checks below ignore case and surrounding blanks.
    link = link.trim().toLowerCase();
    if (new File(link).isDirectory())
    {
      // Ein Verzeichnis ist eine Directory
      return true;
    }
    if (link.startsWith("http"))
    {
      return true;
    }
    if (link.startsWith("notes:"))
    {
      return true;
    }
    if (link.startsWith("mail"))
    {
      return true;
    }
    if (link.startsWith("ftp:"))
    {
      return true;
    }
    if (link.startsWith("file:"))
    {
      return false;
    }
    if (link.startsWith("iecm:"))
    {
      return true;
    }

    // The colon position tells a scheme from a drive letter: "abc:/x" has it at 3 and returns
    // true, "c:\x" has it at 1 and falls to the next check, which returns false.
    if (((i = link.indexOf(":/")) != -1
        || (i = link.indexOf(":\\")) != -1) && i > 2)
    {
      // Domain
      return true;
    }

    if (((i = link.indexOf(":/")) != -1 || (i = link.indexOf(":\\")) != -1) && i < 2)
    {
      // Laufwerk unter Windows (z.B. D:, C: oder E:)
      return false;
    }

    // This check is reached only when the first ":/" or ":\" found starts at index 2, as in
    // "ab:\x?y".
    if ((link.indexOf(":/") != -1 || link.indexOf(":\\") != -1)
        && (link.indexOf("?") != -1 || link.indexOf("&") != -1))
    {
      // Laufwerk mit Parameter unter Windows (z.B. D:\?.bat)
      return true;
    }

    if (link.contains("@"))
    {
      // Es wird von einer E-Mail ausgegangen
      return true;
    }

    // A path starting with "\\" or "////" is a local network share and returns false; anything
    // left over returns true.
    return (!link.startsWith("\\\\") && !link.startsWith("////"));
  }

  public static String convertToValidFileNameWithUmlauts(String s)
  {
    return convertToValidFileName(s, true);
  }

  public static String convertToValidFileName(String s)
  {
    return convertToValidFileName(s, false);
  }

  private static String convertToValidFileName(String s, boolean bAllowUmlauts)
  {
    // Every disallowed character becomes '_', so the result has the same length as the trimmed
    // input.
    s = s.trim();
    int c = s.length();
    StringBuffer convertedName = new StringBuffer();
    for (int i = 0; i < c; i++)
    {
      char c2 = s.charAt(i);
      if (isValidFileChar(c2, bAllowUmlauts))
      {
        convertedName.append(c2);
      }
      else
      {
        convertedName.append('_');
      }
    }
    return convertedName.toString();
  }

  public static String convertToValidPathName(String s)
  {
    s = s.trim();
    int c = s.length();
    StringBuffer convertedPath = new StringBuffer();
    for (int i = 0; i < c; i++)
    {
      char c2 = s.charAt(i);
      // The path variant keeps separators but not colons or non-ASCII characters, so "C:\x"
      // becomes "C_\x".
      if (isValidFileChar(c2, false) || c2 == '\\' || c2 == '/')
      {
        convertedPath.append(c2);
      }
      else
      {
        convertedPath.append('_');
      }
    }
    return convertedPath.toString();
  }

  private static boolean isValidFileChar(char c, boolean bAllowUmlauts)
  {
    // Characters below 32 are always rejected. Without bAllowUmlauts any character from 127 up is
    // rejected too, so 'ä' (228) becomes '_'.
    if (c < 32
        || !bAllowUmlauts && c >= 127
        || c == '|'
        || c == '<'
        || c == '>'
        || c == '?'
        || c == '\"'
        || c == ':'
        || c == '\\'
        || c == '/'
        || c == '*')
    {
      return false;
    }
    return true;
  }

  public static void writeFile(final InputStream is, final File file) throws IOException
  {
    // Only the output stream is closed here; the given input stream stays open and is the caller's
    // to close.
    final BufferedInputStream bufferedInputStream = new BufferedInputStream(is);

    try (BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file)))
    {
      final byte[] chunk = new byte[4096];
      int counter = 0;
      while ((counter = bufferedInputStream.read(chunk)) != -1)
      {
        if (counter < chunk.length)
        {
          bufferedOutputStream.write(chunk, 0, counter);
        }
        else
        {
          bufferedOutputStream.write(chunk);
        }
      }
      bufferedOutputStream.flush();
    }
  }

  public static byte[] getBytes(final InputStream is) throws IOException
  {
    final BufferedInputStream bufferedInputStream = new BufferedInputStream(is);
    final ByteArrayOutputStream bos = new ByteArrayOutputStream();
    final byte[] chunk = new byte[4096];
    int count;

    while ((count = bufferedInputStream.read(chunk)) > 0)
    {
      bos.write(chunk, 0, count);
    }
    // Closing the buffered wrapper also closes the input stream passed in.
    bufferedInputStream.close();
    bos.close();

    return bos.toByteArray();
  }
}
