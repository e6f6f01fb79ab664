/*
 * Filters SOA objects by a search word and provides small helpers for the service view. These
 * helpers check the current GUI pattern mode, show an error dialog for SOA failures and build a
 * quoted list of object names. searchWord matches names, descriptions and, for service types and
 * software service types, capability names. A failure while reading capabilities goes through
 * handleException, which reports it and lets the search continue with the next object.
 */
package com.quadetro.aris.client.components.soadesigner.logic.serviceview;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.StringUtils;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.AGuiPatternType;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.soa.soaom.SOACapability;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAObject;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

public class AServiceViewHelper {

  /**
   * Returns the objects that match searchValue in any chosen field, each at most once and in input
   * order. It returns null when the input list is empty or searchValue is null. A value of "*",
   * ignoring surrounding blanks, returns the given list itself rather than a new one.
   */
  @SuppressWarnings("unchecked")
  public static <T extends SOAObject> List<T> searchWord(List<T> objectsForSearch, boolean searchInNames, boolean searchInDescriptions, boolean searchInCapabilities, String searchValue, boolean searchInCaseSensitive) {
    if (!objectsForSearch.isEmpty() && searchValue != null) {
      List<T> searchedObjects = new ArrayList<>();
      StringUtils stringUtils = new StringUtils();

      if (searchValue.trim().equals("*")) {
        searchedObjects = objectsForSearch;
      } else {

        // An object is added by the first field that matches, and the contains checks stop later
        // matching fields from adding it again.
        for (T currentObject : objectsForSearch) {
          if (searchInNames && stringUtils.containString(currentObject.getName(), searchValue, searchInCaseSensitive)
                  && !searchedObjects.contains(currentObject)) {
            searchedObjects.add(currentObject);
          }
          if (searchInDescriptions && stringUtils.containString(currentObject.getDescription(), searchValue, searchInCaseSensitive)
                  && !searchedObjects.contains(currentObject)) {
            searchedObjects.add(currentObject);
          }
          if (searchInCapabilities) {
            // Starts empty so that other object types, or a capability lookup that failed after
            // the error dialog, match no capability.
            List<SOACapability> capabilities = new ArrayList<>();
            if (currentObject instanceof SOAServiceType) {
              try {
                capabilities = ((SOAServiceType) currentObject).getCapabilities();
              } catch (SOAException ex) {
                handleException(ex);
              }
            } else if (currentObject instanceof SOASoftwareServiceType) {
              try {
                capabilities = ((SOASoftwareServiceType) currentObject).getCapabilities();
              } catch (SOAException ex) {
                handleException(ex);
              }
            }
            if (!capabilities.isEmpty()) {
              for (SOACapability c : capabilities) {
                if (stringUtils.containString(c.getName(), searchValue, searchInCaseSensitive)
                        && !searchedObjects.contains(currentObject)) {
                  searchedObjects.add(currentObject);
                }
              }
            }
          }
        }
      }
      return searchedObjects;
    } else {
      return null;
    }
  }

  /**
   * True only when the environment's GUI pattern name maps to the designer, SOA designer or IT
   * designer pattern type.
   */
  public static boolean isOneDatabaseMode(IClientContainer container) {
    String patternName = container.getEnvironmentController().getGuiPatternMode().getPatternName();
    return AGuiPatternType.getTypeFromString(patternName) == AGuiPatternType.DESIGNER ||
            AGuiPatternType.getTypeFromString(patternName) == AGuiPatternType.SOADESIGNER ||
            AGuiPatternType.getTypeFromString(patternName) == AGuiPatternType.ITDESIGNER;
  }

  /**
   * Shows the localized search-error dialog over the parent frame of the component selected in the
   * first client container, with the exception message on a second line.
   */
  public static void handleException(SOAException ex) {
    IClientComponent selectedComponent = AARISClientContainer.getContainer(0).getSelectionController().getSelectedComponent();
    IResourceBundle bundle = SoaDesignerUtils.getBundle(selectedComponent);
    AMessageDialog.showError(selectedComponent.getContainer().getParentFrame(), bundle.getString("SERVICE_VIEW.ERROR_WHILE_SERVICE_SEARCH.ERR") + "\n" + ex.getMessage(), bundle.getString("SERVICE_VIEW.ERROR_WHILE_SERVICE_SEARCH.DBT"));
  }

  /**
   * Builds quoted names with a leading space: names A, B, C give " 'A', 'B', 'C'", and a single
   * name A gives " 'A'". It expects at least one object.
   */
  public static <T extends SOAObject> String setContext(List<T> objects) {
    StringBuffer searchContext = new StringBuffer();
    int objectsCount = objects.size();
    if (objectsCount == 1) {
      searchContext.append(" '").append(objects.get(0).getName()).append("'");
    } else {
      searchContext.append(" '").append(objects.get(0).getName()).append("'");
      // Covers only the middle names, so with two objects it runs zero times and the final append
      // adds the second name.
      for (int i = 1; i < objectsCount - 1; i++) {
        searchContext.append(", '").append(objects.get(i).getName()).append("'");
      }
      searchContext.append(", '").append(objects.get(objectsCount - 1).getName()).append("'");
    }
    return searchContext.toString();
  }
}
