/*
 * Holds one container's bounds in preview panel coordinates plus its ID and a type code, with -1
 * and null meaning unset.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.logic.preview.helper;

public class Container_Location
{
    int x = -1;
    int y = -1;
    int width = -1;
    int height = -1;
    int containerType = -1;
    String containerID = null;
    static int ROW_TYP = 11;
    static int LAYOUTABLEPANEL_TYPE = 22;
    static int LABEL_COMPONENT_CONTAINER_TYPE = 33;
    
    public String toString()
    {
      return x + ", " + y + " /// " + width + ", " + height;  
    }
}
