/*
 * Turns a script's "<base>.info" XML file into a CoScriptContextInfoS, applying an optional
 * AScriptFilter on the way so that a script that does not match yields null. readScriptContextInfo
 * checks the root version, reads contexts, component id and context type, then tests the component
 * bit, item kind, item types and script language in that order before filling the remaining
 * fields. The script id comes from the file path rather than from the XML. transformCompID,
 * decryptKey, readPageFormat and readProtection convert raw attribute text and supply fallbacks
 * for missing input.
 */
package com.quadetro.aris.server.services.rpts.xml;

import com.quadetro.aris.cltech.common.core.webreportbase.CoContext;
import com.quadetro.aris.cltech.common.core.webreportbase.CoContextS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription;
import com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat;
import com.quadetro.aris.cltech.common.core.webreportbase.CoSciptUserRights;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptDebugInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection;
import com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.APageFormat;
import com.quadetro.aris.server.services.rpts.filehandling.AScriptFilter;
import com.quadetro.utils.crypt.AByteArrayHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdom.Element;
import org.jdom.JDOMException;

public class AScriptInfoReader extends AXMLReader
{
  public AScriptInfoReader(String sScriptBaseName, IArchiveSequenceInfo sequenceInfo) throws FileNotFoundException, UnsupportedEncodingException, JDOMException
  {
    super(sScriptBaseName + ".info", sequenceInfo);
  }

  /**
   * Takes the number before the first comma: "12,3" and "12" both give 12, while null, "" or a
   * non-numeric part such as "x,3" give -1, the last after logging the NumberFormatException.
   */
  protected static int transformCompID(String sCompID)
  {
    if(sCompID == null)
      return -1;
    if (sCompID.length()==0)
      return -1;

    int nComma = sCompID.indexOf(',');
    String sID = sCompID;
    if (nComma>=0)
      sID = sCompID.substring(0, nComma);

    try
    {
      return Integer.parseInt(sID);
    }
    catch(NumberFormatException e)
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "ScriptService error:", e);
      return -1;
    }
  }

  /**
   * Converts the hex string to bytes, XORs each byte with a fixed mask and builds a String with
   * the platform default charset; null or empty input gives an empty key, which
   * readScriptContextInfo treats as no key.
   */
  static String decryptKey(String sKey)
  {
    if (sKey==null)
      return "";
    if (sKey.length()==0)
      return "";
    byte[] aBytes = AByteArrayHelper.convertHexStringToBytes(sKey);
    for (int i=0;i<aBytes.length;i++)
      aBytes[i] ^= 0x83;
    return new String(aBytes);
  }

  /**
   * Without a protection element the result has an empty key, kind 0 and an empty password;
   * otherwise cdkey goes through decryptKey, and a non-numeric kind throws NumberFormatException.
   */
  private CoScriptProtection readProtection(Element eProtection)
  {
    if (eProtection == null)
      return new CoScriptProtection("", 0, "");

    int nCDType = Integer.parseInt(eProtection.getAttributeValue("kind", "0"));
    return new CoScriptProtection(decryptKey(eProtection.getAttributeValue("cdkey", "")), nCDType, eProtection.getAttributeValue("passwd", ""));
  }

  /**
   * A missing element gives the A4 format; each missing attribute falls back to its own default,
   * such as width 210, height 297, top and bottom 30, left and right 20. Orientation is true
   * unless the attribute is present and not "1". The constructor takes bottom before right, unlike
   * the reading order, and non-numeric values throw NumberFormatException.
   */
  private CoPageFormat readPageFormat(Element ePageFormat)
  {
    if (ePageFormat == null)
      return APageFormat.A4.toCO();

    double dWidth = Double.parseDouble(ePageFormat.getAttributeValue("width", "210"));
    double dHeight = Double.parseDouble(ePageFormat.getAttributeValue("height", "297"));
    boolean bOrientation = "1".equals(ePageFormat.getAttributeValue("orientation", "1"));
    double dTop = Double.parseDouble(ePageFormat.getAttributeValue("top", "30"));
    double dLeft = Double.parseDouble(ePageFormat.getAttributeValue("left", "20"));
    double dRight = Double.parseDouble(ePageFormat.getAttributeValue("right", "20"));
    double dBottom = Double.parseDouble(ePageFormat.getAttributeValue("bottom", "30"));
    double dHeader = Double.parseDouble(ePageFormat.getAttributeValue("dheader", "10"));
    double dFooter = Double.parseDouble(ePageFormat.getAttributeValue("dfooter", "10"));

    return new CoPageFormat(ePageFormat.getAttributeValue("name", "user"),
       dWidth, dHeight, bOrientation, dTop, dLeft, dBottom, dRight, dHeader, dFooter
    );
  }

  /**
   * Returns null when the file has no root or no scriptinfo element, or when the filter excludes
   * the script; throws IOException when the file's version sorts after sScriptVersion.
   */
  public CoScriptContextInfoS readScriptContextInfo(AScriptFilter filter, String sScriptVersion) throws IOException
  {
    if (getRoot() == null)
      return null;
    // Plain case-insensitive string comparison: with sScriptVersion "1.5" and a file version "2.0"
    // the result is negative and the file is rejected.
    if (sScriptVersion.compareToIgnoreCase(getAttributeValue(getRoot(), "version"))<0)
      throw new IOException("incorrect script file version: "+getFileName());

    Element eScriptInfo = getChild(getRoot(), "scriptinfo");
    if (eScriptInfo==null)
      return null;

    CoScriptContextInfoS coscriptInfo = new CoScriptContextInfoS();

    // A clsid attribute takes precedence over a contexts element. With one clsid, the types and
    // usertypes on scriptinfo belong to that context; with several, each context gets empty type
    // arrays. With neither, m_context is empty, so an item-kind filter below excludes the script
    // unless item-type checking is skipped.
    int[] an = getIntArrayAttributeValue(eScriptInfo, "clsid");
    if (an.length>0)
    {
      coscriptInfo.m_context = new CoContextS[an.length];
      if (an.length==1)
        coscriptInfo.m_context[0] = new CoContextS(an[0], getIntArrayAttributeValue(eScriptInfo, "types"), getStringArrayAttributeValue(eScriptInfo, "usertypes"));
      else
      { // type info not available
        for (int i=0; i < an.length; i++)
          coscriptInfo.m_context[i] = new CoContextS(an[i], new int[0], new String[0]);
      }
    }
    else
    {
      Element eContexts = getChild(eScriptInfo, "contexts");
      if (eContexts!=null)
      {
        List contexts = getChildren(eContexts);
        if (contexts!=null)
        {
          coscriptInfo.m_context = new CoContextS[contexts.size()];
          int i=0;
          Iterator iterator = contexts.iterator();
          while (iterator.hasNext())
          {
            Element eContext = (Element)iterator.next();
            coscriptInfo.m_context[i++] = new CoContextS(
              getIntAttributeValue(eContext, "clsid"),
              getIntArrayAttributeValue(eContext, "types"),
              getStringArrayAttributeValue(eContext, "usertypes")
            );
          }
        }
        else
          coscriptInfo.m_context = new CoContextS[0];
      }
      else
        coscriptInfo.m_context = new CoContextS[0];
    }

    coscriptInfo.m_nComponentID = transformCompID(getAttributeValue(eScriptInfo, "idcomp"));
    coscriptInfo.m_nContextType = getIntAttributeValue(eScriptInfo, "contexttype");

    // With an item-kind filter, a component id with bit 0x400 set excludes the script; the -1 from
    // transformCompID has every bit set, so a script lacking a valid idcomp is excluded here too.
    if (filter!=null)
      if (filter.nItemKind!=-1)
        if ((coscriptInfo.m_nComponentID & 0x400)==1024)
          return null; //exclude script

    // item types are checked unless component 7 or 8 has context type 0
    boolean bCheckItemType = true;
    // Only the low eight bits are compared, so a component id of 263 (0x107) also counts as 7.
    if ((((coscriptInfo.m_nComponentID & 0xff)==7)||((coscriptInfo.m_nComponentID & 0xff)==8)) && (coscriptInfo.m_nContextType == 0))
      bCheckItemType = false;

    if (bCheckItemType)
    {
      // nIndex becomes the first context whose item kind equals the filter's; it stays -1 without
      // an item-kind filter, which also skips the type matching below.
      int nIndex = -1;

      if (filter!=null)
        if (filter.nItemKind!=-1)
        {
          for (int i=0;i<coscriptInfo.m_context.length;i++)
            if (filter.nItemKind == coscriptInfo.m_context[i].m_nItemKind)
            {
              nIndex = i;
              break;
            }

          if (nIndex == -1)
            return null; //exclude script
        }

      // Type matching runs only when both the filter and the chosen context list at least one
      // standard or user type; the script is kept if any standard type, or any user type ignoring
      // case, is shared. Example: filter types [5] and no filter user types, context with no
      // standard types and user type "X": no pair matches, so the script is excluded.
      if (filter!=null)
        if (nIndex != -1)
          if ((filter.aItemTypes.length>0)||(filter.aUserItemTypes.length>0))
            if ((coscriptInfo.m_context[nIndex].m_aStdItemTypes.length>0) || (coscriptInfo.m_context[nIndex].m_userItemTypes.length>0))
            {
              boolean bFound = false;

              for (int nStdType : filter.aItemTypes)
              {
                for (int nType : coscriptInfo.m_context[nIndex].m_aStdItemTypes)
                  if (nStdType == nType)
                  {
                    bFound = true;
                    break;
                  }
                if (bFound)
                  break;
              }

              if(!bFound)
              {
                for (String sUserType : filter.aUserItemTypes)
                {
                  for (String sUserItemType : coscriptInfo.m_context[nIndex].m_userItemTypes)
                  {
                    if (sUserType.equalsIgnoreCase(sUserItemType))
                    {
                      bFound = true;
                      break;
                    }
                  }
                  if (bFound)
                    break;
                }
              }

              if (!bFound)
                return null; //exclude script
            }
    }

    coscriptInfo.m_nScriptlanguage = getIntAttributeValue(eScriptInfo, "scriptlang");
    // This check also applies when the item-type checks were skipped.
    if (filter!=null)
      if (filter.nScriptLanguage != -1)
        if (coscriptInfo.m_nScriptlanguage != filter.nScriptLanguage)
          return null; //exclude script

    int nContextKind = getIntAttributeValue(eScriptInfo, "runkind");
    int[] nContextTypes = getIntArrayAttributeValue(eScriptInfo, "runtypes");

    coscriptInfo.m_runtype = new CoContext(nContextKind, nContextTypes);

    an = getIntArrayAttributeValue(eScriptInfo, "eventids");

    coscriptInfo.m_aEventIds = an;

    coscriptInfo.m_aExtraItemTypes = getStringArrayAttributeValue(eScriptInfo, "extratypes");
    coscriptInfo.m_aOutputFormats = getIntArrayAttributeValue(eScriptInfo, "outfiletypes");

    coscriptInfo.m_guidFilter = getAttributeValue(eScriptInfo, "filter");
    coscriptInfo.m_sTemplateScriptID = getAttributeValue(eScriptInfo, "template");

    String sKey = decryptKey(getAttributeValue(eScriptInfo, "key"));
    coscriptInfo.m_pageformat = readPageFormat(eScriptInfo.getChild("pageformat"));

    // A non-empty key attribute overrides any protection element and yields protection of kind 5
    // with no password; the page format is read either way.
    if (sKey.length()>0)
      coscriptInfo.m_protection = new CoScriptProtection(sKey, 5, "");
    else
      coscriptInfo.m_protection = readProtection(eScriptInfo.getChild("protection"));

    // Starts with empty debug arrays so the fields are non-null when there is no debuginfos
    // element.
    coscriptInfo.m_debugInfo = new CoScriptDebugInfo(new int[0], new int[0], new String[0]);

    Element eDebugInfo = getChild(eScriptInfo, "debuginfos");
    if (eDebugInfo!=null)
    {
      coscriptInfo.m_debugInfo.m_bookmarks = getIntArrayAttributeValue(eDebugInfo, "bookmarks");
      coscriptInfo.m_debugInfo.m_breakpoints = getIntArrayAttributeValue(eDebugInfo, "breakpoints");

      // Child elements of evaluates take precedence over an evaluates attribute; with neither, the
      // empty array set above stays.
      Element eEvaluates = getChild(eDebugInfo, "evaluates");
      if (eEvaluates!=null)
      {
        LinkedList evaluatesList = new LinkedList();

        List elements = getChildren(eEvaluates);
        Iterator elementsIterator = elements.iterator();
        while (elementsIterator.hasNext())
        {
          evaluatesList.add(getText((Element)elementsIterator.next()));
        }

        coscriptInfo.m_debugInfo.m_evaluates = (String[]) evaluatesList.toArray(new String[evaluatesList.size()]);
      }
      else if (eDebugInfo.getAttributeValue("evaluates")!=null)
        coscriptInfo.m_debugInfo.m_evaluates = getStringArrayAttributeValue(eDebugInfo, "evaluates");
    }

    Element eUserRightsList = getChild(eScriptInfo, "userrights");
    if (eUserRightsList!=null)
    {
      List list = eUserRightsList.getChildren();

      LinkedList userRightsList = new LinkedList();

      Iterator iterator = list.iterator();
      while (iterator.hasNext())
      {
        Element eUserRights = (Element)iterator.next();
        String sIdx = getAttributeValue(eUserRights, "guid", "");
        boolean bUserGroup = getIntAttributeValue(eUserRights, "usergroup")!=0;
        int nRights = getIntAttributeValue(eUserRights, "rights");
        // Entries with an empty or missing guid are dropped, so the result can be shorter than the
        // element list.
        if (sIdx.length()>0)
          userRightsList.add(new CoSciptUserRights(sIdx, bUserGroup, nRights));
      }

      coscriptInfo.m_userRights = (CoSciptUserRights[]) userRightsList.toArray(new CoSciptUserRights[userRightsList.size()]);
    }
    else
      coscriptInfo.m_userRights = new CoSciptUserRights[0];

    // The id is the file name minus ".info", cut to its last path segment and prefixed with the
    // parent folder. With '/' as separator, "data/cat/abc.info" gives "data/cat/abc", then "abc",
    // then "cat/abc"; "cat/abc.info" stays "abc" because the parent has no separator. A separator
    // at index 0 does not count, so "/abc.info" keeps "/abc".
    coscriptInfo.m_sScriptID = getFileName().substring(0, getFileName().length()-".info".length());

    int nPathSeparator = coscriptInfo.m_sScriptID.lastIndexOf(File.separator);
    if (nPathSeparator>0)
    {
      String sParent = coscriptInfo.m_sScriptID.substring(0, nPathSeparator);
      coscriptInfo.m_sScriptID = coscriptInfo.m_sScriptID.substring(nPathSeparator+1, coscriptInfo.m_sScriptID.length());
      if (coscriptInfo.m_sScriptID.indexOf('/')<=0)
      {
        nPathSeparator = sParent.lastIndexOf(File.separator);
        if (nPathSeparator>0)
          coscriptInfo.m_sScriptID = sParent.substring(nPathSeparator+1, sParent.length())+'/'+coscriptInfo.m_sScriptID;
      }
    }

    // Stays an empty array without execoptions, otherwise sized to the child count; mandatory and
    // needwriteaccess are true only when the attribute is exactly 1.
    coscriptInfo.m_aExecOptions = new CoScriptExecOption[0];
    Element eExecOptions = getChild(eScriptInfo, "execoptions");
    if (eExecOptions!=null)
    {
      List execOptionsElements = getChildren(eExecOptions);
      coscriptInfo.m_aExecOptions = new CoScriptExecOption[execOptionsElements.size()];

      Iterator elements = execOptionsElements.iterator();
      int nCount = 0;
      while(elements.hasNext())
      {
        Element e = (Element) elements.next();

        coscriptInfo.m_aExecOptions[nCount] = new CoScriptExecOption();
        coscriptInfo.m_aExecOptions[nCount].eType = eExecOptionType.from_int(getIntAttributeValue(e, "type"));
        coscriptInfo.m_aExecOptions[nCount].bMandatory = getIntAttributeValue(e, "mandatory") == 1;
        coscriptInfo.m_aExecOptions[nCount].bNeedsWriteAccess = getIntAttributeValue(e, "needwriteaccess") == 1;
        coscriptInfo.m_aExecOptions[nCount].aTypes = getIntArrayAttributeValue(e, "types");
        coscriptInfo.m_aExecOptions[nCount].aClassesToNest = getStringArrayAttributeValue(e, "classes");

        nCount++;
      }
    }

    // Each import child supplies name and desc; without an imports element the array stays empty.
    coscriptInfo.m_aImports = new CoNameAndDescription[0];
    Element eImports = getChild(eScriptInfo, "imports");
    if (eImports!=null)
    {
      List importsElements = getChildren(eImports);
      coscriptInfo.m_aImports = new CoNameAndDescription[importsElements.size()];

      Iterator elements = importsElements.iterator();
      int nCount = 0;
      while(elements.hasNext())
      {
        Element e = (Element) elements.next();

        coscriptInfo.m_aImports[nCount] = new CoNameAndDescription();
        coscriptInfo.m_aImports[nCount].Name = getAttributeValue(e, "name");
        coscriptInfo.m_aImports[nCount].Description = getAttributeValue(e, "desc");

        nCount++;
      }
    }

    coscriptInfo.m_nSoftwareComponent = getXMLFile().getSoftwareComponent();

    return coscriptInfo;
  }
}
