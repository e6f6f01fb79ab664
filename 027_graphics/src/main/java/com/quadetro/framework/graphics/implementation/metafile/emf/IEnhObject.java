/*
 * Lets an EMF object apply itself to a Graphics2D and context.
 */
package com.quadetro.framework.graphics.implementation.metafile.emf;

import java.awt.Graphics2D;

public interface IEnhObject
{
  public void selectObject(Graphics2D g2,AEnhContext context);
}
