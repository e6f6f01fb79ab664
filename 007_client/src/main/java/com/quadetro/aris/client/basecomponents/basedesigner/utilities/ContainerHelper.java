/*
 * Searches a container tree depth first for a component that a filter accepts, and switches a
 * transient flag for the objects-in-objects full mode. The setter writes the flag through
 * PropertyHelper for a given holder, while the query reads it without naming a holder.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.utilities;

import com.quadetro.aris.common.basedesigner.filter.IObjectFilter;
import com.quadetro.aris.common.basedesigner.properties.PropertyHelper;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Component;
import java.awt.Container;

public class ContainerHelper 
{
  private static final String OBJECTS_IN_OBJECTS_FULL_MODE = "OBJECTS_IN_OBJECTS_FULL_MODE";
  
  public static boolean hasContainedComponents(Container p_container, IObjectFilter p_filter) 
  {
    boolean l_return = false;

    Component[] l_components = p_container.getComponents();
    // The loop stops at the first match; a child container is searched recursively only when the
    // filter rejects the child itself.
    for (int i = 0; (i < l_components.length) && (l_return == false); i++) 
    {
      if (p_filter.isFiltered(l_components[i], null))
      {
        l_return = true;
      }
      else 
      {
        if (l_components[i] instanceof Container) 
        {
          l_return = hasContainedComponents((Container) l_components[i], p_filter);
        }
      }
    }
    return l_return;
  }

  public static boolean setObjectsInObjectsModeEnabled(boolean p_enabled, Object p_holder) 
  {
    // The value is read before the write, so the caller gets the previous mode and can restore it
    // later.
    boolean l_return = isObjectsInObjectsModeEnabled();
    
    if (p_enabled)
    {
      PropertyHelper.setTransientProperty(OBJECTS_IN_OBJECTS_FULL_MODE, "TRUE", p_holder);
    }
    else
    {
      // Disabling removes the value by setting null instead of storing a false marker.
      PropertyHelper.setTransientProperty(OBJECTS_IN_OBJECTS_FULL_MODE, null, p_holder);
    }
    
    return l_return;
  }
  
  public static boolean isObjectsInObjectsModeEnabled() 
  {
    return AUtilsHelper.safeEquals("TRUE", PropertyHelper.getTransientProperty(OBJECTS_IN_OBJECTS_FULL_MODE));
  }
}
