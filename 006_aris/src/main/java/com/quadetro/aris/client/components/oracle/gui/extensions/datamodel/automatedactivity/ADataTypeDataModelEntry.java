/*
 * Holds one data type found in the database: a search hit and the object its qualifying connection
 * points to, as paired by ADataTypeDataHandler. The display texts are read once in the
 * constructor. Path, description and name come from the first object, and location from the
 * second. The XSD text is read from a blob attribute of the second object on every getXSD call and
 * is not cached.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;

public class ADataTypeDataModelEntry
  implements IAADataModelEntry
{
  private final IExtensionDialogInput m_input;
  private final IObjDef               m_ttObject;
  private final IObjDef               m_classObject;
  /**
   * These empty-string defaults remain whenever the reads in the constructor fail.
   */
  private String                      m_description = "";
  private String                      m_path        = "";
  private String                      m_name        = "";
  private String                      m_location    = "";

  public ADataTypeDataModelEntry(IExtensionDialogInput p_input, IObjDef p_infoTTObject, IObjDef p_infoUMLClassObject)
  {
    m_input = p_input;
    m_ttObject = p_infoTTObject;
    m_classObject = p_infoUMLClassObject;

    final IMacroExplorer macroExplorer = m_input.getExplorer();
    final IDesigner designer = m_input.getDesigner();

    // Set path, description, name and location in the data model.
    m_path = AUIDataHelper.getParentGroupPath(designer, macroExplorer, m_ttObject);
    // The three reads run in order inside one try, so an exception stops the rest. If the
    // description read throws, name and location also stay empty, while the path, read before the
    // try, is kept.
    try
    {
      m_description = AUIDataHelper.getAttrValue(designer, m_ttObject, 9);
      m_name = AUIDataHelper.getAttrValue(designer, m_ttObject, 1);
      m_location = AUIDataHelper.getAttrValue(designer, m_classObject, 2458);
    }
    catch (AMacroException e)
    {
      e.printStackTrace();
    }
  }

  public IObjDef getTTObject()
  {
    return m_ttObject;
  }

  public IObjDef getUMLClassObject()
  {
    return m_classObject;
  }

  public String getDescription()
  {
    return m_description;
  }

  public String getPath()
  {
    return m_path;
  }

  public String getName()
  {
    return m_name;
  }

  public String getLocation()
  {
    return m_location;
  }

  public String getXSD()
  {
    try
    {
      byte[] blobResult = AUIDataHelper.getAttrValue_Blob(m_input.getDesigner(), m_classObject,
          3297);
      // The bytes are decoded with the platform default charset.
      String result = new String(blobResult);
      return result;
    }
    catch (AMacroException e)
    {
      e.printStackTrace();
      // A read failure is printed and shown as an empty XSD.
      return "";
    }
  }

}
