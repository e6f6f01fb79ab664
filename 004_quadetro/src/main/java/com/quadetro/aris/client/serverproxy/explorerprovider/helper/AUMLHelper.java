/*
 * Finds the UML metaclass name of an explorer object and tells whether the object is UML relevant.
 * Only object definitions are checked, so any other explorer object yields an empty name or false.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.helper;

import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IObjDef;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;

import java.util.Locale;

/**
 * This class is a helper class for UML.
 * 
 */

public class AUMLHelper {

  public static String getUMLTypeName(IExplorerObject expObject, Locale locale) {
    String strUMLName = ""; //$NON-NLS-1$
    if (expObject instanceof IObjDef) {
      IObjDef objDef = (IObjDef)expObject;
      // Object definitions that are not UML relevant keep the initial empty string.
      if (objDef.isUMLRelevant()) {
        UmlArisTypeMapping typeMapper = UmlArisTypeMapping.getTypeMapping();
        int nSubType = objDef.getSubTypeNum();
        // The shared mapping is looked up by item kind, item type and subtype number. When no UML
        // type matches, the result is an empty name.
        UmlMetaclass umlType = typeMapper.getUmlType(expObject.getItemKindNum(), expObject.getItemTypeNum(), nSubType);
        if (umlType == null) {
          strUMLName = ""; //$NON-NLS-1$
        }
        else {
          strUMLName = umlType.getSimpleMetaclassName();
        }
      }
    }
    else {
      strUMLName = ""; //$NON-NLS-1$
    }
    return strUMLName;
  }

  public static boolean isUmlRelevant(IExplorerObject expObject) {
    if (expObject instanceof IObjDef) {
      IObjDef objDef = (IObjDef)expObject;
      return objDef.isUMLRelevant();
    }
    return false;
  }

}
