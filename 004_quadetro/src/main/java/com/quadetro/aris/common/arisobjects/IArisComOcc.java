/*
 * Embedded object in a model with bounds, a link string, object data and metafile data. The two
 * byte arrays are replaced together through a single setter.
 */
package com.quadetro.aris.common.arisobjects;

import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.awt.Rectangle;

public interface IArisComOcc extends IArisModelElement
{
    public Rectangle getBounds();

    public void setBounds(Rectangle theRectangle);

   public AMetafile getMetafile();

    public String getLink();

   byte[] getData();

   byte[] getMetafileData();

   void setDataAndMetafile(byte[] data, byte[] metafileData);
}
