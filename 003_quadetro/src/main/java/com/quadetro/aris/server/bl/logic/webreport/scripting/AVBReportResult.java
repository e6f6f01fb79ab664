/*
 * Builds a report result from the XML reply of the VB report adapter. The constructor hands the
 * adapter object to parseXML, which decodes its byte payload as UTF-8, sets result state bits from
 * the "info" type and the dialog contents, and fills the file result, error entries, dialog panels
 * and dialog state. parseDialogPanels and the recursive parseDialogElements turn a "dialog" or
 * "specialdialog" element into dialog data, while AStateDataXML parses the "dialogstate" element.
 * A payload that cannot be read as XML aborts construction with
 * AScriptExecutionNotProperlyInitializedException.
 */
package com.quadetro.aris.server.bl.logic.webreport.scripting;

import com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement;
import com.quadetro.aris.cltech.common.core.webreportbase.ARectangle;
import com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AActionResult;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogData;
import com.quadetro.aris.server.common.AXMLReader;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.result.logic.AFileResult;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.report.execution.result.logic.AUserData;

import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;
import org.jdom.JDOMException;

class AVBReportResult extends AReportResult
{
  protected AVBReportResult(com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResult theCO) throws AScriptExecutionNotProperlyInitializedException
  {
    super(0);
    parseXML(theCO);
  }
  
  private void parseXML(com.quadetro.aris.cltech.server.core.reportadapter.AVBReportResult theCO) throws AScriptExecutionNotProperlyInitializedException
  {
    // The state starts at 0 and is only extended with bitwise OR, so each branch below adds flags
    // rather than replacing them.
    m_nResultState = 0;
    // An empty payload is flagged with 0x200 and gets one error entry holding the adapter's own
    // error message.
    if (theCO.m_xmlResult.length == 0)
    {
      m_nResultState |= 0x200;
      m_aErrorEntries = new AErrorEntry [] {new AErrorEntry("VB Report" , 0, theCO.m_sErrorMessage)};
    }
    else
    {
      AXMLReader xmlReader;
      // Any failure while decoding or parsing, errors included, is converted into the
      // initialisation exception so callers see a single exception type.
      try
      {
        xmlReader = new XMLUTF8Reader(theCO.m_xmlResult);
      }
      catch (Throwable ex)
      {
        throw new AScriptExecutionNotProperlyInitializedException(ex.getLocalizedMessage());
      }
  
      Element root = xmlReader.getRoot();
      // Without a root element, no field other than the state is assigned here.
      if ( root != null)
      {
        Element fileInfo = root.getChild("info");
        // The result file name comes from the "info" element, while the zipped result files come
        // straight from the adapter object.
        m_fileResult = new AFileResult(xmlReader.getAttributeValue(fileInfo, "resultfilename"), theCO.m_zipResultFiles);
        int nType = xmlReader.getIntAttributeValue(fileInfo, "type");
        // Action results, user data and errors start empty so none of them is null once a root was
        // found; the type switch may replace the errors.
        m_aActionResult = new AActionResult[0];
        m_aUserData = new AUserData[0];
        m_aErrorEntries = new AErrorEntry[0];
        m_aDialogPanels = parseDialogPanels(xmlReader, root);
        m_aDialogStateData = AStateDataXML.parseDialogStateData(xmlReader, root.getChild("dialogstate"));
    
        String sMessage = xmlReader.getText(root.getChild("message"));
        // Example: type 0 with message "done" gives state 2 and one error entry with -1 as its
        // second argument, while an empty message adds no entry; type 1 gives 0x200 and an entry
        // with 0; types 2 and 3 add 0x100 and 0x10; any other type adds nothing.
        switch (nType)
        {
          case 0: // no error
              m_nResultState |= 2;
              if (sMessage.length() > 0)
              {
                m_aErrorEntries = new AErrorEntry[] {new AErrorEntry("", -1, sMessage)};
              }
              break;
          case 1: // error
              m_aErrorEntries = new AErrorEntry[] {new AErrorEntry("", 0, sMessage)};
              m_nResultState |= 0x200 ; 
              break;
          case 2:
              m_nResultState |= 0x100;
              break;
          case 3:
              m_nResultState |= 0x10;
              break;
          default: // unknown type
              break;
        }
        // Bit 4 is added only when exactly one panel was parsed and its special dialog type is
        // 1000; type 2 plus such a panel gives 0x104.
        if ( (m_aDialogPanels.length == 1) && (m_aDialogPanels[0].getSpecialDlgType() == 1000) )
        {
          m_nResultState |= 4;
        }
      }
    }
  }

  private static ADialogData[] parseDialogPanels(AXMLReader xmlReader, Element root)
  {
    ADialogData[] aRet;
    Element dlgElt = root.getChild("dialog");
    Element sdlgElt = root.getChild("specialdialog");
  
    // A "dialog" element takes precedence; "specialdialog" is read only when there is no "dialog",
    // and with neither the array is empty.
    if (dlgElt != null)
    {
      // Dialog
      com.quadetro.aris.cltech.common.core.webreportbase.ADialogData data = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogData();
      data.m_rect  = new ARectangle();
      data.m_rect.x  = xmlReader.getIntAttributeValue(dlgElt, "left");
      data.m_rect.y  = xmlReader.getIntAttributeValue(dlgElt, "top");
      // Width and height are derived from the right and bottom edges; left 10 and right 110 give
      // width 100.
      data.m_rect.width  = xmlReader.getIntAttributeValue(dlgElt, "right") - data.m_rect.x;
      data.m_rect.height  = xmlReader.getIntAttributeValue(dlgElt, "bottom") - data.m_rect.y;
      data.m_sTitle  = xmlReader.getAttributeValue(dlgElt, "title");
      // The dialog counts as having a dialog function whenever the "dlgfunc" attribute is
      // non-empty.
      data.m_bHasDialogFunc  = xmlReader.getAttributeValue(dlgElt, "dlgfunc").length() > 0;
      data.m_lstElements  = parseDialogElements (xmlReader, dlgElt.getChildren());
      data.m_sHelpID  = "";
      // Ordinary dialogs get special-dialog data with -1 type codes and empty strings, so their
      // special type never equals 1000.
      data.m_specialDialogData  = new ASpecialDialogData();
      data.m_specialDialogData.m_nSpecialDlgType  = -1;
      data.m_specialDialogData.m_nType  = -1;
      data.m_specialDialogData.m_sDefDir  = "";
      data.m_specialDialogData.m_sDefExt  = "";
      data.m_specialDialogData.m_sMessage  = "";
      
      aRet = new ADialogData[] {ADialogData.fromCO(data)};
    }
    else if (sdlgElt != null)
    {
      // Specialdialog
      com.quadetro.aris.cltech.common.core.webreportbase.ADialogData data = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogData();
      data.m_rect  = new ARectangle();
      data.m_rect.x  = xmlReader.getIntAttributeValue(sdlgElt, "left");
      data.m_rect.y  = xmlReader.getIntAttributeValue(sdlgElt, "top");
      data.m_rect.width  = xmlReader.getIntAttributeValue(sdlgElt, "right") - data.m_rect.x;
      data.m_rect.height  = xmlReader.getIntAttributeValue(sdlgElt, "bottom") - data.m_rect.y;
      data.m_sTitle  = xmlReader.getAttributeValue(sdlgElt, "title");
      // Special dialogs have no dialog function and no elements; their message, default extension,
      // default directory and both type codes come from attributes instead.
      data.m_bHasDialogFunc  = false;
      data.m_lstElements = new ADialogElement[] {};
      data.m_sHelpID  = "";
      data.m_specialDialogData  = new ASpecialDialogData();
      data.m_specialDialogData.m_sMessage  = xmlReader.getAttributeValue(sdlgElt, "message");
      data.m_specialDialogData.m_sDefExt  = xmlReader.getAttributeValue(sdlgElt, "defext");
      data.m_specialDialogData.m_sDefDir  = xmlReader.getAttributeValue(sdlgElt, "defdir");
      data.m_specialDialogData.m_nSpecialDlgType = xmlReader.getIntAttributeValue(sdlgElt, "specialdlgtype");
      data.m_specialDialogData.m_nType = xmlReader.getIntAttributeValue(sdlgElt, "specialtype");
  
      aRet = new ADialogData[] {ADialogData.fromCO(data)};
    }
    else
    {
      aRet = new ADialogData[0];
    }
    return(aRet);
  }

  /**
   * Builds one element per entry of the given child list and recurses for button lists; a null
   * list gives an empty array, otherwise the array is sized to the number of children.
   */
  private static ADialogElement[] parseDialogElements(AXMLReader xmlReader, List lstElts)
  {
    ADialogElement[] list;
    if (lstElts != null)
    {
      int i = 0;
      list = new ADialogElement[lstElts.size()];
      for (Iterator iter = lstElts.iterator(); iter.hasNext(); i++)
      {
        Element eltElt = (Element) iter.next();
        // Each element goes to its position in the list unless a non-empty "grpindex" attribute
        // names the slot instead.
        int theIndex = i;
        if (xmlReader.getAttributeValue(eltElt, "grpindex", "").length() > 0)
        {
          theIndex = xmlReader.getIntAttributeValue(eltElt, "grpindex");
        }
        list[theIndex] = new ADialogElement();
        list[theIndex].m_rect = new ARectangle();
        list[theIndex].m_rect.x = xmlReader.getIntAttributeValue(eltElt, "left");
        list[theIndex].m_rect.y = xmlReader.getIntAttributeValue(eltElt, "top");
        list[theIndex].m_rect.width = xmlReader.getIntAttributeValue(eltElt, "right") - list[theIndex].m_rect.x;
        list[theIndex].m_rect.height = xmlReader.getIntAttributeValue(eltElt, "bottom") - list[theIndex].m_rect.y;
        list[theIndex].m_sDialogElement = xmlReader.getAttributeValue(eltElt, "dlgElement");
        list[theIndex].m_sTitle = xmlReader.getAttributeValue(eltElt, "title");
        list[theIndex].m_sIdentifier = xmlReader.getAttributeValue(eltElt, "sID");
        list[theIndex].m_nDefaultDialogElement = xmlReader.getIntAttributeValue(eltElt, "defaultelement");
        list[theIndex].m_nStyle = xmlReader.getIntAttributeValue(eltElt, "style");
        list[theIndex].m_nStyleEx = xmlReader.getIntAttributeValue(eltElt, "styleex");
        list[theIndex].m_nID = xmlReader.getIntAttributeValue(eltElt, "id");
        list[theIndex].m_nDlgControlId = xmlReader.getIntAttributeValue(eltElt, "controlid");
        list[theIndex].m_nDlgVarVT = xmlReader.getIntAttributeValue(eltElt, "vt");
        int nValues = xmlReader.getIntAttributeValue(eltElt, "valuecount");
        int nButtons = xmlReader.getIntAttributeValue(eltElt, "buttoncount");
        // Values are read only when "valuecount" is positive; the array is then sized by the
        // actual "listitem" children, each placed at its "index", so the count attribute acts only
        // as a switch.
        if (nValues > 0)
        {
          // read the values
          List lstItems = eltElt.getChildren("listitem");
          if (lstItems != null)
          {
            list[theIndex].m_lstValues = new String[lstItems.size()];
            for (Iterator iter2 = lstItems.iterator(); iter2.hasNext();)
            {
              Element itemElt = (Element) iter2.next();
              int idx = xmlReader.getIntAttributeValue(itemElt, "index");
              list[theIndex].m_lstValues[idx] = xmlReader.getText(itemElt);
            }
          }
          else
          {
            list[theIndex].m_lstValues = new String[0];
          }
        }
        else
        {
          list[theIndex].m_lstValues = new String[0];
        }
        // Buttons are nested "element" children parsed by this same method, so they follow the
        // same slot and rectangle rules as top-level elements.
        if (nButtons > 0)
        {
          list[theIndex].m_lstButtons = parseDialogElements(xmlReader, eltElt.getChildren("element"));
        }
        else
        {
          list[theIndex].m_lstButtons = new ADialogElement[0];
        }
      }
    }
    else
    {
      list = new ADialogElement[0];
    }
    return (list);
  }

// --- private helper classes ----------------------------------------------------------------
  
  private static class XMLUTF8Reader extends AXMLReader
  {
    XMLUTF8Reader(byte[] aXMLDoc) throws JDOMException, UnsupportedEncodingException
    {
      // The bytes are decoded to a string first so the parser receives characters decoded as UTF-8
      // rather than raw bytes.
      super(new StringReader(new String(aXMLDoc, "UTF-8")));
    }
  }
}
