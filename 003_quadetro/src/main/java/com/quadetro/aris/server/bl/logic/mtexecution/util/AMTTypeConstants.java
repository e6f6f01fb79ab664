/*
 * Lists the transformation types the server supports, each with a name and description localized
 * for the caller's locale. getSupportedTypeConstants loads the resource bundle for that locale and
 * fills a new array. Process-oriented, with id 1, goes at index 0 and hierarchical, with id 2,
 * goes at index 1.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.util;

import com.quadetro.aris.common.mt.common.AMTTransformationTypeInfo;
import com.quadetro.aris.server.bl.logic.mtexecution.properties.AMTExecutionResourceBundle;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AMTTypeConstants
{

  public static int TRANSFORMATION_TYPE_ID_PROCESS_ORIENTED = 1;
  public static int TYPE_ID_HIERARCHICAL = 2;

  public static AMTTransformationTypeInfo[] getSupportedTypeConstants( Locale _Locale)
  {
    // The array size is fixed at two. A new type needs a larger array, its own id and its own pair
    // of resource keys.
    AMTTransformationTypeInfo[] myTypeInfoArray = new AMTTransformationTypeInfo[2];
    IResourceBundle oResourceBundle = AMTExecutionResourceBundle.getBundle( _Locale );

    // Each type reads two bundle keys, one for its name and one for its description, and is tagged
    // with its numeric id constant.
    AMTTransformationTypeInfo oTypePO = new AMTTransformationTypeInfo(oResourceBundle.getString("TRANSFORMATION_TYPE_PROCESSORIENTED_NAME.INF"),
                                                                      oResourceBundle.getString("TRANSFORMATION_TYPE_PROCESSORIENTED_DESC.INF"),
                                                                      TRANSFORMATION_TYPE_ID_PROCESS_ORIENTED);
    myTypeInfoArray[0] = oTypePO;

    AMTTransformationTypeInfo oTypeHC = new AMTTransformationTypeInfo(oResourceBundle.getString("TRANSFORMATION_TYPE_HIERARCHICAL_NAME.INF"),
                                                                      oResourceBundle.getString("TRANSFORMATION_TYPE_HIERARCHICAL_DESC.INF"),
                                                                      TYPE_ID_HIERARCHICAL);
    myTypeInfoArray[1]=oTypeHC;


    return myTypeInfoArray;

  }
}
