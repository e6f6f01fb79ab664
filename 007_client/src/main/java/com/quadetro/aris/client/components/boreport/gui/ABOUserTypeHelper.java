/*
 * Static helpers that turn a report script's item kinds and extra item types into user-type sets
 * and display strings, querying the BO explorer proxy of the database's server context.
 * getAllowedUserTypes builds an ABOIntSet in which -1 stands for any user type.
 * getAllowedObjectTypesAsName turns that set into a comma-separated list of localized type names.
 * getAllowedTypeNamesAsString combines dimension, analysis group and object labels using the same
 * separator helper.
 */
package com.quadetro.aris.client.components.boreport.gui;

import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.ABOIntSet;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Helper to get user-type attributes
 *
 */
public class ABOUserTypeHelper {
  private static final int CONTEXT_DIMENSION = 62;
  private static final int CONTEXT_OBJECT = 25;
  private static final int CONTEXT_GROUP = 40;

  /**
   * Get all allowed user types of the script's extra item types as ABOIntSet
   */
  public static ABOIntSet getAllowedUserTypes(AScriptInfo scriptInfo, IDatabaseContext context) {
    ABOIntSet result = new ABOIntSet();
    String[] extraItemTypes = scriptInfo.getExtraItemTypes();

    // Each extra item type contributes its user types; for example a first type with user types 3
    // and 7 and a second with none put 3, 7 and -1 into the set.
    for (int i =0 ; i< extraItemTypes.length; i++) {
      ArrayList userTypes = ABOUserTypeHelper.getExplorerProxy(context).getUserType( extraItemTypes[i], context );

      // if the value '-1' exists in ABOIntSet, this indicates that all user types are allowed
      if (userTypes.size() == 0) {
        result.add(-1);
      } else {
        Iterator userTypesIter = userTypes.iterator();
        while (userTypesIter.hasNext()) {
          Integer extraItemType = (Integer) userTypesIter.next();
          result.add(extraItemType);
        }
      }
    }
    return result;
  }

  /**
   * Returns the names of the item kinds allowed by a script as a comma separated string
   */
  public static String getAllowedTypeNamesAsString(AScriptInfo scriptInfo, IDatabaseContext context, IResourceBundle bundle) {
    String result = "";
    boolean isObjectAllowed = false;
    boolean isDimensionAllowed = false;
    boolean isGroupAllowed = false;
    int[] item_kinds = scriptInfo.getItemKinds();

    // Each item kind is matched against the three context constants; other kinds set no flag.
    for (int i =0 ; i< item_kinds.length; i++) {
      if ( item_kinds[i] == CONTEXT_OBJECT ) {
        isObjectAllowed = true;
      } else if (item_kinds[i] ==  CONTEXT_GROUP ) {
        isGroupAllowed = true;
      } else if (item_kinds[i] ==  CONTEXT_DIMENSION ) {
        isDimensionAllowed = true;
      }
    }
    if ( isDimensionAllowed ) {
      result = bundle.getString( "EXTRAINFOIALOG.Dimension.STR" );
    }

    if ( isGroupAllowed ) {
      // The separator is added only if a dimension label is already present, giving for example
      // "Dimension, Analysisgroup".
      result = addSeparator(result);
      result += bundle.getString( "EXTRAINFOIALOG.Analysisgroup.STR" );
    }

    if ( isObjectAllowed ) {
      result = getAllowedObjectTypesAsName(context, bundle, scriptInfo);
    }

    return result;
  }

  /*
   * Returns only the object type names to be displayed. Example: "Einzelprozess, Prozesslandkarte"
   */
  public static String getAllowedObjectTypesAsName(IDatabaseContext context, IResourceBundle bundle, AScriptInfo scriptInfo) {
    String result = "";
    // Only a connected context is queried; a null or disconnected one falls back to the generic
    // object label.
    if ((context != null) && context.isConnected()) {
      ABOIntSet allowedUserTypes = ABOUserTypeHelper.getAllowedUserTypes(scriptInfo, context);
        for (int i=0; i<allowedUserTypes.count(); i++) {
          // On -1 the generic label replaces any names collected so far and the loop stops, so a
          // set holding 3 and -1 yields just that label.
          if (allowedUserTypes.getElementAt(i) == -1) {
            // '-1' means all user types are allowed, so show the generic object label
            result = bundle.getString( "EXTRAINFOIALOG.Object.STR" );
            break;
          }
          // For user types 3 and 7 with localized names "A" and "B" this builds "A, B".
          result = addSeparator(result);
          result += ABOUserTypeHelper.getTypeName(allowedUserTypes.getElementAt(i), context);
        }
    } else {  //fall back solution
      result = addSeparator(result);
      result += bundle.getString( "EXTRAINFOIALOG.Object.STR" );
    }
    return result;
  }

  private static IBOExplorerProxy getExplorerProxy( IDatabaseContext context ) {
    return AServerProxyFactory.getBOExplorerProxy(context.getServerContext());
  }

  private static String getTypeName(int itemKind, IDatabaseContext context) {
		try {
			// All user types are fetched on each call; a server access error is printed and, like
			// an unknown type number, yields an empty string.
			VBOUserType[] allExtraItemTypes = getExplorerProxy(context).getUserTypes(context);
			for (int i =0; i<allExtraItemTypes.length; i++)  {
				if ( allExtraItemTypes[i].m_typeNum == itemKind) {
					return allExtraItemTypes[i].m_localizedName;
				}
			}
		} catch (AServerAccessException e) {
			ADebug.printStackTrace(e);
		}
		return "";
	}

  private static String addSeparator(String currentStr) {
    // A non-empty string gets ", " appended, so "A" becomes "A, ", while an empty string stays
    // empty.
    return currentStr.length() > 0 ? currentStr += ", " : currentStr;
  }

}
