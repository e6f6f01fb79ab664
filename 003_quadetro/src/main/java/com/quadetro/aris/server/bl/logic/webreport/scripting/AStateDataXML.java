/*
 * Converts dialog state between its object form and an XML string in both directions. toXML writes
 * a "controlvalues" element carrying the dialog flags and title, with one "value" child per
 * control that writeControlValue fills with a "data" element; parseDialogStateData reads such an
 * element back through parseControlValue. Boolean flags travel as the integers 1 and 0, and the
 * three per-control flags are packed into one "state" bitmask.
 */
package com.quadetro.aris.server.bl.logic.webreport.scripting;

import com.quadetro.aris.cltech.common.core.webreportbase.AControlValue;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.aris.server.common.AXMLReader;
import com.quadetro.aris.server.common.AXMLWriter;
import com.quadetro.utils.crypt.AByteArrayHelper;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdom.CDATA;
import org.jdom.Element;

class AStateDataXML
{
  // --- XML writing --------------------------------------------------------------------------
  
  static String toXML(ADialogStateData theStateData)
  {
    // The exec-layer object is first converted with toCO so its public fields can be read
    // directly.
    com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData data = theStateData.toCO();
    AXMLWriter writer = new AXMLWriter("dialogstate");
    Element root = writer.addElement(writer.getRoot(), "controlvalues");
    writer.addElementAttribute(root, "destroy", data.m_bDestroyDialog?1:0);
    writer.addElementAttribute(root, "title", data.m_sDialogTitle);
    writer.addElementAttribute(root, "titlechanged", data.m_bDialogTitleChanged?1:0);
    for ( int i=0; i<data.m_controlData.length; i++)
    {
      Element ctrlValue = writer.addElement(root, "value");
      writer.addElementAttribute(ctrlValue, "id", (int) data.m_controlData[i].m_nIDControl);
      writeControlValue(writer, ctrlValue, data.m_controlData[i]);
    }
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    writer.writeXMLDocument(os);
    try
    {
      // If UTF-8 is refused, the error is logged and the empty string below is returned instead of
      // the document.
      return(new String(os.toByteArray(),"UTF-8"));
    }
    catch (UnsupportedEncodingException e)
    {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, e.getMessage());
    }
    return("");
  }
  
  static ADialogStateData[] parseDialogStateData(AXMLReader xmlReader, Element root)
  {
    // A null root gives an empty array; otherwise the result always holds exactly one state
    // object.
    if (root != null)
    {
      Element valuesElement= root.getChild("controlvalues");
      com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData data 
        = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData();
      data.m_bDestroyDialog = xmlReader.getIntAttributeValue(valuesElement, "destroy") != 0;

      data.m_bDialogTitleChanged = xmlReader.getIntAttributeValue(valuesElement, "titlechanged") != 0;
      // The page is not stored in the XML, so it is reset to 0 on every parse.
      data.m_nPage = 0;
      data.m_sDialogTitle = xmlReader.getAttributeValue(valuesElement, "title");
      List controlValues = valuesElement.getChildren();
      if (controlValues != null)
      {
        data.m_controlData = new AControlValue[controlValues.size()];
        int index = 0;
        // Each child element is taken as one control value in document order, and its nested
        // "data" element is parsed together with the child's "id".
        for (Iterator iter = controlValues.iterator(); iter.hasNext();)
        {
          Element controlValueElement = (Element) iter.next();
          int id = xmlReader.getIntAttributeValue(controlValueElement, "id");
          data.m_controlData[index] = parseControlValue(xmlReader, controlValueElement.getChild("data"), id);
          index++;
        }
      }
      else
      {
        data.m_controlData = new AControlValue[0];
      }
      return (new ADialogStateData[] 
      {
        ADialogStateData.fromCO(data)
      });
    }
    return(new ADialogStateData[0]);
  }

  // --- helper methods -----------------------------------------------------------------------

  static void writeControlValue(AXMLWriter xmlWriter, Element controlValueElement, AControlValue controlData)
  {
    Element dataElement = xmlWriter.addElement(controlValueElement, "data");
    // Every written control is marked modified with 1; parseControlValue reads back neither this
    // attribute nor "lstcount".
    xmlWriter.addElementAttribute(dataElement, "modified", 1);
    xmlWriter.addElementAttribute(dataElement, "usedfields", controlData.m_nUsedFields);
    xmlWriter.addElementAttribute(dataElement, "hwnd", controlData.m_hwndItem);
    
    // state bits: 1 = enabled, 2 = focus, 4 = visible
    int nState = 0;
    // Example: an enabled, visible control without focus gives 1 + 4 = 5; parseControlValue
    // recovers each flag by masking 5 with 1, 2 and 4.
    if (controlData.m_bEnabled) ++nState;
    if (controlData.m_bHasFocus) nState += 2;
    if (controlData.m_bVisible) nState += 4;
    
    xmlWriter.addElementAttribute(dataElement, "state", nState);
    xmlWriter.addElementAttribute(dataElement, "svalue", controlData.m_sValue);
    xmlWriter.addElementAttribute(dataElement, "lstcount", controlData.m_lstValues.length);
    
    // Each list item carries its position as "index" so the reader can put it back into the same
    // slot.
    for (int i=0; i<controlData.m_lstValues.length; ++i)
    {
      Element listItemElement = xmlWriter.addElement(dataElement, "listitem");
      xmlWriter.addElementAttribute(listItemElement, "index", i);
      xmlWriter.addElementValue(listItemElement, controlData.m_lstValues[i]);
    }
    
    // Bit 6 (value 64) of the used-fields mask decides whether the image bytes are appended as a
    // hex-encoded CDATA section.
    if ((controlData.m_nUsedFields & (1<<6))==(1<<6))
    {
      dataElement.addContent(new CDATA(AByteArrayHelper.convertToHexString(controlData.m_aImageData)));
  }
  }

  private static AControlValue parseControlValue(AXMLReader xmlReader, Element dataElement, int idItem)
  {
     AControlValue controlData = new AControlValue();
     controlData.m_nIDControl = idItem;
     // Image data is set to an empty array here rather than read from the element.
     controlData.m_aImageData = new byte[0];
     controlData.m_nUsedFields = xmlReader.getIntAttributeValue(dataElement, "usedfields");
     int theState = xmlReader.getIntAttributeValue(dataElement, "state");
     controlData.m_bEnabled = (theState & 1) == 1;
     controlData.m_bHasFocus = (theState & 2) == 2;
     controlData.m_bVisible = (theState & 4) == 4;
     controlData.m_sValue = xmlReader.getAttributeValue(dataElement, "svalue");
     controlData.m_hwndItem  = xmlReader.getIntAttributeValue(dataElement, "hwnd");
     // Every child of the data element counts toward the array length, and each item is stored at
     // the slot named by its "index" attribute; items with indexes 1 and 0 fill an array of length
     // 2 in index order whatever their document order.
     List lstItems = dataElement.getChildren();
     if (lstItems != null)
     {
       controlData.m_lstValues = new String[lstItems.size()];
       for (Iterator iter = lstItems.iterator(); iter.hasNext();)
       {
         Element listItemElement = (Element) iter.next();
         int i = xmlReader.getIntAttributeValue(listItemElement, "index");
         controlData.m_lstValues[i] = xmlReader.getText(listItemElement);
       }
     }
     else
     {
       controlData.m_lstValues = new String[0];
     }
     return controlData;
  }
}
