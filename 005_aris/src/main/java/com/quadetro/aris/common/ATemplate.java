/*
 * Edits text held in a StringBuilder by replacing placeholder substrings. It can load the text
 * from a file and save it back. cache takes a single snapshot that reCache restores.
 */
package com.quadetro.aris.common;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Template is able to search templates and to replace them by normal strings
 *
 */
public class ATemplate
{
  private StringBuilder m_sBuilder = null;
  /**
   * Stays null until cache() runs, so cache must be called before reCache.
   */
  private StringBuilder m_sCache = null;

  /**
   * konstuktor
   */
  public ATemplate(String source)
  {
    m_sBuilder = new StringBuilder(source);
  }

  public ATemplate(StringBuilder buffer)
  {
    // Copies the given buffer, so later edits to the caller's builder do not reach this template;
    // getCopy relies on this.
    m_sBuilder = new StringBuilder(buffer);
  }

  public String toString()
  {
    return m_sBuilder.toString();
  }

  /**
   * replace template strXyz by strOut
   */
  public boolean replace(final String strXyz, final String strOut)
  {
    boolean templateReplaced = false;
    int index = -1;
    // Only the first occurrence is replaced; e.g. "<X>" to "1" in "a<X>b<X>" gives "a1b<X>".
    index = m_sBuilder.indexOf(strXyz);
    if (index != -1)
    {
      m_sBuilder.replace(index, index + strXyz.length(), strOut);
      templateReplaced = true;
    }
    return templateReplaced;
  }

  public boolean replaceAll(String strXyz, String strOut)
  {
    boolean wasReplaced = false;
    int index = -1;
    index = m_sBuilder.indexOf(strXyz);
    while (index != -1)
    {
      int idx1 = index + strXyz.length();
      m_sBuilder.replace(index, idx1, strOut);
      // The search resumes after the inserted text, so a replacement that contains the placeholder
      // is not replaced again; e.g. "x" to "xx" in "x" gives "xx" and the loop ends.
      index = m_sBuilder.indexOf(strXyz, index + strOut.length());
      wasReplaced = true;
    }
    return wasReplaced;
  }

  public String getAttributeValue(String strSuchObj, String strTemplate)
  {
    String out = "";
    int posBeg = m_sBuilder.toString().indexOf(strSuchObj);
    if (posBeg == -1)
    {
      // An absent marker yields an empty string.
      return out;
    }
    posBeg += strSuchObj.length();
    // Takes the text right after the marker, one character longer than strTemplate; e.g. marker
    // "id=" and template "abc" in "id=1234;" give "1234". Text shorter than that throws
    // StringIndexOutOfBoundsException.
    out = m_sBuilder.substring(posBeg, posBeg + strTemplate.length() + 1);
    return out;
  }

  /**
   * copy template into file filename
   * @param filename name of file
   */
  public void saveTemplate(String filename) throws IOException
  {
    PrintWriter out =
      new PrintWriter(new BufferedWriter(new FileWriter(filename)));
    out.print(m_sBuilder.toString());
    out.close();
  }

  public ATemplate getCopy()
  {
    return new ATemplate(m_sBuilder);
  }

  /**
   * loads template from file
   */
  public static ATemplate loadTemplate(String filename) throws IOException
  {
    StringBuilder buffer = new StringBuilder();
    String inputline = "";
    BufferedReader in =
      new BufferedReader(new FileReader(filename));
    try
    {
      while ((inputline = in.readLine()) != null)
      {
        buffer.append(inputline);
        // Every line ends with CRLF whatever its original ending, so a file without a final
        // newline gains one.
        buffer.append("\r\n");
      }
    }
    finally
    {
      in.close();
    }
    return new ATemplate(buffer);
  }

  public void cache()
  {
    m_sCache = new StringBuilder(m_sBuilder);
  }

  public void reCache()
  {
    // Restores from a copy, so the snapshot is kept and can be restored again.
    m_sBuilder = new StringBuilder(m_sCache);
  }

  /** Testlauf **/
  public static void main(String[] args)
  {
    try
    {
      ATemplate cfgTempl = loadTemplate("C:\\Programme\\ARIS E3\\config\\ArisServer_Original.cfg");
      String test0 = "<SETUP DBSRVNAME>";
      cfgTempl.replace(test0, "DBSrvAris");

      System.out.println("out1=" + cfgTempl);
      cfgTempl.saveTemplate("C:\\Programme\\ARIS E3\\config\\ArisServer_Ziel.cfg");

    }
    catch (Exception e)
    { }
  }
}
