/*
 * Places the attribute drawers of an object occurrence around and inside its shape, and computes
 * the full area the occurrence draws. setPositions walks the rows of drawers by row index. Outer
 * rows are placed against the bounding box. Inner rows use the metafile's inner rectangle, or,
 * when the model's placed-attribute handling demands fitting, calculateInnerAttributePosition,
 * which picks a box via calculateNiceInnerBox, stacks and clips the drawers, then recenters them.
 * getFullBoundingBox widens the base area with metafile extents, the assignment symbol and a
 * shading margin.
 */
package com.quadetro.aris.common.arisdesignerbase.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.ATextAndAttrOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.util.List;

public class AObjAttrDataManager extends AAbstractAttrDataManager
{
   /**
    * m_occ receives this object occurrence, which is what lets getObjOcc cast it without failing.
    */
   public AObjAttrDataManager(IDesignerObjOcc objOcc)
   {
      super(objOcc);
   }
   
   @Override
   protected void setPositions(List<AAttrOccDrawer>[] rows)
   {
      try
      {
         Rectangle boundingBox = m_occ.getBoundingBox();
   
         // Starts at 1, so the drawers in rows[0] are never positioned by this method.
         for (int index = 1; index < rows.length; index++)
         {
            // Row 12 skips the size calculation: each drawer places itself relative to the
            // bounding box.
            if (index == 12)
            {
               for (AAttrOccDrawer attrDrawer : rows[index])
               {
                  attrDrawer.setLocationForFreePort(boundingBox);
               }
            } 
            else
            {
               if (rows[index].size() > 0)
               {
                  // Measures the row's largest drawer size; when it is null the row keeps no new
                  // position.
                  Dimension d = getMaxSizeAndResetBounds(rows[index]);
                  if (d != null)
                  {
                     Rectangle boxForPort;
   
                     // Only the first drawer's port decides whether the whole row counts as inner.
                     if (AObjOccHelper.isInnerPort(rows[index].get(0).getAttrOcc().getPort()))
                     {
                        if (attrMustFitInside())
                        {
                           calculateInnerAttributePosition(rows[index], index);
                           // The inner calculation has already set every drawer's bounds, so the
                           // generic placement below must not run.
                           continue;
                        }
                        else
                        {
                           AMetafile metafile = getObjOcc().getMetafile();
                           boxForPort = metafile.getInnerBoundingRect(boundingBox);
                        }
                     }
                     else
                     {
                        boxForPort = boundingBox;
                     }
   
                     Point pos = AObjOccDrawer.getAttrPosition(boxForPort, index, d.width, d.height, getObjOcc()
                              .isShaded());
                     setBoundingRects(rows[index], d.width, pos);
                  }
               }
            }
         }
      }
      catch (Exception e)
      {
         // Any exception stops the loop, so rows already placed keep their new bounds and later
         // rows keep their old ones.
         e.printStackTrace();
      }
   }

   private IDesignerObjOcc getObjOcc()
   {
      return (IDesignerObjOcc) m_occ;
   }

   /**
    * Handling values 0 and 1 let attributes extend past the shape; every other value requires them
    * to fit inside.
    */
   private boolean attrMustFitInside()
   {
      int widhHandling = m_occ.getDesignerModel().getPlacedAttrHandling();
      return widhHandling != 0
             && widhHandling != 1;
   }
   
   /**
    * Lays out one inner row top to bottom inside a chosen box, clipping drawers that run past its
    * bottom and giving null bounds to those that no longer fit at all.
    */
   private void calculateInnerAttributePosition(List<AAttrOccDrawer> rowOfAttributes, int referenceAttrTypeNum)
   {
      if (rowOfAttributes == null)
      {
         return;
      }

      // Width optimization is tried only for row 5.
      Rectangle boundingRect = calculateNiceInnerBox(getObjOcc(), rowOfAttributes, referenceAttrTypeNum == 5);
      int heightForOneRow = 0;
      for (AAttrOccDrawer drawer : rowOfAttributes)
      {
         heightForOneRow += drawer.getNeededSpaceForGivenWith(boundingRect.width).height;
      }

      // Row height is never smaller than the box; drawer heights 20 and 30 in a 40-high box give
      // 50.
      int rowHeight = Math.max(heightForOneRow, boundingRect.height);
      Dimension dim[] = new Dimension[rowOfAttributes.size()];
      {
         int index = 0;
         int maxWidth = 0;
         for (AAttrOccDrawer drawer : rowOfAttributes)
         {
            dim[index] = drawer.getNeededSpaceForGivenWith(boundingRect.width);
            // A drawer taller than the whole box is shrunk to the box size, and a null answer from
            // updateSize becomes 0x0 so later width and height sums stay valid.
            if (dim[index].getHeight() > boundingRect.getHeight()) // if the needed size is too big
            {
               dim[index] = drawer.updateSize(new Dimension(boundingRect.width, boundingRect.height));
               if (dim[index] == null)
               {
                  dim[index] = new Dimension(0, 0);
               }
            }
            maxWidth = Math.max(maxWidth, dim[index].width);
            index++;
         }
         // The sizes measured above still use the inner box width even when the whole bounding box
         // replaces it here.
         if (rowOfAttributes.get(0).getMinHeightForOneRow() > boundingRect.height)
         {
            // not even one row fits into the inner box: use the whole bounding box
            boundingRect = m_occ.getBoundingBox();
         }
         Point pos = AObjOccDrawer.getAttrPosition(boundingRect, referenceAttrTypeNum, maxWidth, rowHeight, getObjOcc().isShaded());
   
         // create inner boxes and flag drawers which don't fit
         int currentHeight = rowHeight;
         int rowWidth = maxWidth;
         int actualHeight = 0;
         int actualWidth = 0;
         index = 0;
         for (AAttrOccDrawer drawer : rowOfAttributes)
         {
            // In a 40-high box, a first drawer needing 25 takes 26 (one extra pixel), leaving 14,
            // so a second drawer needing 20 is cut to 14 and a third gets null bounds.
            int remainingHeight = boundingRect.height - actualHeight;
            if (remainingHeight <= 0)
            {
               drawer.setBounds(null); // flag drawers which don't fit
            } 
            else
            {
               int alignment = ATextAndAttrOccHelper.textOccAlignmentToAGraphicsAlignment(drawer.getAttrOcc().getAlignment());
               
               // one extra pixel on top of the needed height
               int height = dim[index].height + 1; 
               // The alignment offset also shrinks the width given to the drawer, so its box stays
               // inside the row width.
               int startX = getDxForAlignment(alignment, rowWidth, dim[index].width);
               dim[index] = drawer.updateSize(new Dimension(rowWidth - startX, Math.min(height, remainingHeight)));
               if (dim[index] != null)
               {
                  Rectangle box = new Rectangle(pos.x + startX, pos.y + actualHeight, dim[index].width, dim[index].height);
                  drawer.setBounds(box);
                  actualHeight += dim[index].height;
                  actualWidth = Math.max(actualWidth, dim[index].width);
               }
            }
            index++;
         }
         // When the stacked drawers use less than the planned area, the position is recomputed for
         // the real size, and each placed box moves by the difference so the block stays centered.
         if (actualHeight < currentHeight || actualWidth < rowWidth)
         {
            // shift attributes vertical or horizontal center in boundingRect
            Point newPos = AObjOccDrawer.getAttrPosition(boundingRect, referenceAttrTypeNum, actualWidth, actualHeight, getObjOcc().isShaded());
            for (AAttrOccDrawer drawer : rowOfAttributes)
            {
               Rectangle box = drawer.getBoundingBox();
               if (box != null)
               {
                  box.translate(newPos.x - pos.x, newPos.y - pos.y);
                  drawer.setBounds(box);
               }
            }
         }
      }
   }
   
   /**
    * Returns the box inner attributes are fitted into: the whole bounding box, the metafile's
    * inner rectangle, or a wider inner box when all text fits into it.
    */
   private Rectangle calculateNiceInnerBox(IDesignerObjOcc objOcc, List<AAttrOccDrawer> rowOfAttributes, boolean optimizeWidth)
   {
      // With the model's outer-shape line-break setting on, the full bounding box is used and no
      // inner box is computed.
      if (objOcc.getDesignerModel().getOuterShapeForLineBreaks())
      {
         return objOcc.getBoundingBox();
      }

      Dimension size = objOcc.getSize();
      AMetafile metafile = objOcc.getMetafile();
      metafile.getBounds();
      Rectangle niceInnerBox = metafile.getInnerBoundingRect(objOcc.getBoundingBox());
      if (!canOptimizeUsedSpace(rowOfAttributes)) // we don't know how much space the attributes need
      {
         return niceInnerBox;
      }
      int heightForOneRow = 0;
      for (AAttrOccDrawer drawer : rowOfAttributes)
      {
         heightForOneRow += drawer.getNeededSpaceForGivenWith(niceInnerBox.width).height;
      }
      // A wider box is only searched when the stacked text already fits in the inner box and the
      // caller asked for width optimization.
      if (heightForOneRow <= niceInnerBox.height && optimizeWidth)
      {
         int width = size.width; 
         Rectangle2D r2 = metafile.getInnerBoundingBoxInDefaultSize(null, size);    
         // center of inner bounding box in default metafile coordinates
         Point metafileCenter = new Point((int)r2.getCenterX(), (int)r2.getCenterY());
         
         // Both values must be non-zero because they form the width-to-height ratio passed to the
         // metafile.
         if (width != 0 && heightForOneRow != 0)
         {
            Rectangle newInnerBox = getInnerBoxForGivenWidthAndHeight(width, heightForOneRow, objOcc, metafileCenter);

            // compare the new box with the old one (we maintain a high width)
            Rectangle oldBox = new Rectangle(niceInnerBox);
            // The old box is cut to the height the text needs so both candidates are compared on
            // that height.
            oldBox.height = Math.min(oldBox.height, heightForOneRow);

            if (isNewBoxBetter(newInnerBox, oldBox, rowOfAttributes))
            {
               return newInnerBox;
            }
         }
      }
      return niceInnerBox;
   }
   
   /**
    * Returns false as soon as one drawer has its own metafile, because its needed space cannot be
    * measured from text.
    */
   private boolean canOptimizeUsedSpace(List<AAttrOccDrawer> rowOfAttributes)
   {
      for (AAttrOccDrawer drawer : rowOfAttributes)
      {
         // we don't know how much space the attributes need if one has an attached metafile
         if (AObjOccHelper.getMetafile(drawer.getAttrOcc()) != null)
         {
            return false;
         }
      }
      return true;
   }
   
   /**
    * Asks the metafile for an inner box of the given aspect ratio in its default coordinates, then
    * maps it to the occurrence's size and position.
    */
   private Rectangle getInnerBoxForGivenWidthAndHeight(int width, int height, IDesignerObjOcc objOcc, Point metafileCenter)
   {
      // create an inner box for the given aspect ratio
      Rectangle newInnerBox = objOcc.getMetafile().getInnerBoundingBoxInDefaultSize(
         (double) width / (double) height, metafileCenter, objOcc.getSize());

      // transform to current size
      Rectangle2D metafileSize = objOcc.getMetafile().getBounds();
      // A metafile 100x50 drawn at 200x100 gives a scale of 2 on both axes; the translation then
      // moves the box to the occurrence's position.
      AffineTransform transform = AffineTransform.getScaleInstance(
         objOcc.getSize().getWidth() / metafileSize.getWidth(),
         objOcc.getSize().getHeight() / metafileSize.getHeight());
      Shape shape = transform.createTransformedShape(newInnerBox);
      newInnerBox = shape.getBounds();
      newInnerBox.translate(objOcc.getPosition().x, objOcc.getPosition().y);
      return newInnerBox;
   }

   /**
    * The new box wins only when it is strictly wider and the text, measured at the new width, fits
    * both the new box and the height-capped old box.
    */
   private boolean isNewBoxBetter(Rectangle newBox, Rectangle oldBox, List<AAttrOccDrawer> rowOfAttributes)
   {
      if (newBox.width <= oldBox.width)
      {
         return false;
      }
      int currentHeight = 0; 
      for (AAttrOccDrawer drawer : rowOfAttributes)
      {
         currentHeight += drawer.getNeededSpaceForGivenWith(newBox.width).height;
      }
      if (currentHeight > newBox.height || currentHeight > oldBox.height)
      {
         return false;
      }
      return true;
   }


   /**
    * Extends the drawers' combined area by the metafile's full extent, the assignment symbol when
    * drawn, and the shadow.
    */
   @Override
   public Rectangle getFullBoundingBox()
   {
      Rectangle2D r = super.getFullBoundingBox();
      
      IDesignerObjOcc objOcc = getObjOcc();
      AMetafile metafile = objOcc.getMetafile();
      if ((metafile instanceof AArisMetafile))
      {
         r = r.createUnion(((AArisMetafile)metafile).getFullBoundingBox(objOcc.getBoundingBox()));  
      }
      if (AObjOccHelper.drawAssignmentSymbol(objOcc))
      {
         r = r.createUnion(AObjOccDrawer.getAssignmentSymbolPosition(objOcc));
      }

      Rectangle r2 = r.getBounds();
      if (objOcc.isShaded())
      {
         // Shaded occurrences get 15 extra units at the right and bottom to hold the shadow.
         r2.width += 15;
         r2.height += 15;
      }
      return r2;
   }

   static IDesignerLanguage getLanguage(IDesignerAttrOcc attrOcc)
   {
      return attrOcc.getIDesignerModel().getDesignerLanguage();
   }
   
   static IDesignerLanguage getOriginalLanguage(IDesignerAttrOcc attrOcc)
   {
      return attrOcc.getOriginalLanguage();
   }
   
   /**
    * Looks the text up with the attribute's own type number.
    */
   public static AAttrOccDrawer.ATextAndLanguage getTextForAttrOcc(IDesignerAttrOcc attrOcc)
   {
      return AAttrOccDrawer.getTextForAttribute(attrOcc, attrOcc.getAttrTypeNum());
   }
}
