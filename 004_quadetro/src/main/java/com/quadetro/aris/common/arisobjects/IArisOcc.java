/*
 * Occurrence of a definition in a model, with line thickness and foreground colour. Its placed
 * attributes can be looked up by attribute type, listed all at once or deleted individually.
 */
package com.quadetro.aris.common.arisobjects;

import java.awt.Color;

public interface IArisOcc extends IArisModelElement
{
  public IArisDefinition getIArisDefinition();

  public void setIArisDefinition(IArisDefinition theDefinition);


    public int getLineThickness();

    public void setLineThickness(int lineThickness);

    public Color getForegroundColor();

    public void setForegroundColor(Color javaColor);


  IArisAttrOcc getIArisAttrOcc(int AttrType);

  public IArisAttrOcc[] getIArisAttrOccs();

    void deleteIArisAttrOcc(IArisAttrOcc attrOcc);

}
