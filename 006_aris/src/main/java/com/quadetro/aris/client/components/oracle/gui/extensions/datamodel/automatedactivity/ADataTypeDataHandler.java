package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.search.macro.ISearchMacroInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds all data types of the database.
 */
public class ADataTypeDataHandler
{
  private final IExtensionDialogInput m_input;
  private final IObjDefInfo[]         m_objDefsToIgnore;

  public ADataTypeDataHandler(IExtensionDialogInput p_input, IObjDefInfo[] p_objDefsToIgnore)
  {
    m_input = p_input;
    m_objDefsToIgnore = p_objDefsToIgnore;
  }

  /**
   * Builds one entry per matching outgoing connection. A TT object with several such connections
   * therefore yields several entries. Returns an empty list if the search fails.
   */
  public List<ADataTypeDataModelEntry> findAllDataTypes()
  {
    final List<ADataTypeDataModelEntry> allObjects = new ArrayList<ADataTypeDataModelEntry>();
    final ISearchMacroInterface searchMacroInterface = m_input.getSearch();
    final IMacroExplorer macroExplorer = m_input.getExplorer();
    final IDatabase database = m_input.getDatabase();
    final IDesigner designer = m_input.getDesigner();

    // First step: search for all TT objects (object type 58) in the whole database
    final int[] searchedObjectTypes = { 58 };
    // Stays empty if the search throws, so the loop below adds nothing.
    IObjDef[] foundObjectDefs = new IObjDef[0];
    try
    {
      foundObjectDefs = searchMacroInterface.searchObjects(macroExplorer.getMainGroup(database), searchedObjectTypes, "*",
          12);
    }
    catch (AMacroException e)
    {
      e.printStackTrace();
    }

    // Second step: For every found TT object, check the outgoing connections to find the UML class (if
    // connected). If such a connection is found, add it to the result.
    for (IObjDef currentTTObject : foundObjectDefs)
    {
      // A failure while reading one object's connections skips only that object. The remaining
      // objects are still processed.
      try
      {
        IBaseCxnDef[] outgoingCxnDefs = designer.getOutgoingCxns(currentTTObject);
        for (IBaseCxnDef currentCxn : outgoingCxnDefs)
        {
          // Check the connection type (113) and the target object type (90),
          // then get the UML class object
          IConnectableDef targetCd = designer.getTarget(currentCxn);
          if (currentCxn.getType() == 113
              && targetCd.getType() == 90)
          {
            boolean allowedToAdd = true;
            // A null ignore list means nothing is excluded.
            if (null != m_objDefsToIgnore)
            {
              for (IObjDefInfo currentIgnoredObject : m_objDefsToIgnore)
              {
                // Check if the data type to add is inside the ignored object list
                IObjDef ignoredObjDef = currentIgnoredObject.getObjDef();
                // If equal, the data type is skipped
                if (ignoredObjDef.equals(currentTTObject))
                {
                  allowedToAdd = false;
                  break;
                }
              }
            }

            if (allowedToAdd)
            {
              // The class definition is looked up again by the GUID of the connection target in
              // the current database.
              IObjDef typeDefinitionObject = designer.getObjDefByGUID(database, designer.getGUID(targetCd));
              ADataTypeDataModelEntry entry = new ADataTypeDataModelEntry(m_input, currentTTObject,
                  typeDefinitionObject);
              allObjects.add(entry);
            }
          }
        }
      }
      catch (AMacroException e)
      {
        e.printStackTrace();
      }
    }
    return allObjects;
  }
}
