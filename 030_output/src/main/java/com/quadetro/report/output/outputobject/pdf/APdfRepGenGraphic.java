package com.quadetro.report.output.outputobject.pdf;

import com.quadetro.report.output.IReportData;
import com.quadetro.report.output.exceptions.AOutputObjectException;
import com.quadetro.report.output.external.interfaces.IPicture;
import com.quadetro.report.output.outputobject.classic.AGeneratorException;
import com.quadetro.report.output.outputobject.reportdoc.IReportGraphic;
import com.quadetro.report.output.outputobject.reportdoc.IReportParagraphDef;
import com.quadetro.report.output.outputobject.reportdoc.IReportText;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;
import com.lowagie.text.BadElementException;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Image;
import com.lowagie.text.pdf.codec.PngImage;

import java.awt.Point;
import java.io.IOException;

/**
 * Generate Code for graphic objects.<br>
 * Formats other than jpg and png are rendered as png.
 */
class APdfRepGenGraphic extends APdfRepGenObject
{
  /**
   * format the image according the formating properties handed over
   * @param image
   * @param ireptext
   * @param ireparapdef
   */
  private void formatImage(Image image, IReportText ireptext, IReportParagraphDef ireparapdef)
  {
    // A paragraph definition takes precedence over the text object. With neither, the image keeps
    // its defaults.
    if (ireparapdef != null)
    {
      image.setAlignment(getHAlignment(ireparapdef.GetFormat()));
      image.setIndentationLeft(APdfCommonHelper.convertMM2Point(ireparapdef.GetIndLeft()));
      image.setIndentationRight(APdfCommonHelper.convertMM2Point(ireparapdef.GetIndRight()));
      image.setSpacingBefore(APdfCommonHelper.convertMM2Point(ireparapdef.GetDistTop()));
      image.setSpacingAfter(APdfCommonHelper.convertMM2Point(ireparapdef.GetDistBottom()));
    }
    else if (ireptext != null)
    {
      image.setAlignment(getHAlignment(ireptext.GetFormat()));
      // Only style sheet text sets all four spacings. Plain text sets just the left indent.
      if (ireptext.IsBasedOnStyleSheet())
      {
        image.setIndentationLeft(APdfCommonHelper.convertMM2Point(ireptext.GetSafeScriptCode().GetStyle(ireptext.GetStyleSheetName()).GetIndLeft()));
        image.setIndentationRight(APdfCommonHelper.convertMM2Point(ireptext.GetSafeScriptCode().GetStyle(ireptext.GetStyleSheetName()).GetIndRight()));
        image.setSpacingBefore(APdfCommonHelper.convertMM2Point(ireptext.GetSafeScriptCode().GetStyle(ireptext.GetStyleSheetName()).GetDistTop()));
        image.setSpacingAfter(APdfCommonHelper.convertMM2Point(ireptext.GetSafeScriptCode().GetStyle(ireptext.GetStyleSheetName()).GetDistBottom()));
      }
      else
      {
        image.setIndentationLeft(APdfCommonHelper.convertMM2Point(ireptext.GetMmIndent()));
      }
    }
  }

  /**
   * override this method for inserting the graphic into a different object
   * @param document
   * @param cell
   * @param image
   * @param ireptext
   * @param ireparapdef
   * @throws AGeneratorException
   */
  protected void InsertGraphic(Document document, APdfRepGenCell cell, Image image, IReportText ireptext, IReportParagraphDef ireparapdef) throws AGeneratorException
  {
    try
    {
      // The base class always adds to the document and ignores the cell.
      formatImage(image, ireptext, ireparapdef);
      // insert into document
      document.add(image);
    }
    catch (DocumentException e)
    {
      throw new AGeneratorException(e.getLocalizedMessage(), e);
    }
  }

  /**  
   * @param document
   * @param dc Data container
   * @param graphic The extracted IReportGraphic object
   * @return  Success
   */
  public boolean WriteReport(Document document, APdfRepGenCell cell, IReportGraphic graphic, IReportText ireptext, IReportParagraphDef ireparapdef, IReportData dc, IResourceBundle resource)
  throws AGeneratorException
  { 
    int actZoom = (int)graphic.GetZoom();
    // Zoom is truncated before the test, so 0.5 also counts as zero and becomes 100 %. A zoom of
    // -1 or below skips the check below and is set to 100 later.
    double zoomwanted = (actZoom == 0? 100: graphic.GetZoom());
    IPicture picture = graphic.getPicture();
    float sizeX = (float)graphic.GetDesiredSize().getX(); // in MM
    float sizeY = (float)graphic.GetDesiredSize().getY(); // in MM
    boolean insertDesiredSize = true;
    if (zoomwanted > 0.0) //An explicit zoom factor has been set by user.
    {
      // If zoom factor is set lets see if the desired size is compatible with it.
      Point pt = dc.getSizeLometric(picture);
      // Lometric units are 0.1 mm. A 500-unit width at 150 % is 75 mm and fits when 75 - 0.5 <=
      // sizeX; the 0.5 mm margin absorbs rounding.
      if ( ((pt.getX()/10 * zoomwanted / 100) - 0.5) <= sizeX
          && ((pt.getY()/10 * zoomwanted / 100) - 0.5) <= sizeY)
      {
        insertDesiredSize = true; //the size is OK
        if (zoomwanted > 100.0) // good zoom factor for PDF rendering
        {
          dc.setZoom(picture, zoomwanted);
        }
      }
      else
      {
        insertDesiredSize = false;
        if (zoomwanted > 100.0) // good zoom factor for PDF rendering
        {
          dc.setZoom(picture, zoomwanted);
        }
      }
    }
    
    try
    {
      // fall back to png
      String imageFormat = picture.getPreferredImageFormat();
      boolean fallback = false;
      // Any format other than jpg or png is rendered as png at a raised resolution.
      if (!"jpg".equals(imageFormat) && !"png".equals(imageFormat))
      {
        // still fallback to PNG
        imageFormat = "png";
        // we need a higher resolution
        fallback = true;
      }
        
      if (insertDesiredSize)
      {
        Point pt = dc.getSizeLometric(picture);
        int zoom = 100;
        // If the PDF target format doesn't support our desired preferredImageFormat, we need
        // to raise the resolution.
        float desiredWidthInPoints;
        float desiredHeightInPoints;
        // Below 100 % the picture's own size is scaled down and the desired size is ignored; 500 x
        // 300 lometric at 50 % gives 25 x 15 mm.
        if (zoomwanted > 0 && zoomwanted < 100) 
        {
          desiredWidthInPoints = APdfCommonHelper.convertMM2Point((float)(pt.getX()/10.0 * zoomwanted /100));
          desiredHeightInPoints = APdfCommonHelper.convertMM2Point((float)(pt.getY()/10.0 * zoomwanted /100));
        }
        else
        {
          if (zoomwanted < 0)
          {
            zoomwanted = 100;
          }
          // The desired size is in mm and is multiplied by 10 to compare in lometric units.
          if (!((pt.getX()* (zoomwanted/100) > sizeX  * 10) || (pt.getY()* (zoomwanted/100) > sizeY * 10)))// 1 mm = 10 lometric units
          {
            if (fallback)
            {
              // fallback renders with at least 200%
              zoom = (int)Math.max(200, zoomwanted);
            }
            // the picture fits into the desired size, use its own size scaled by zoom
            desiredWidthInPoints = APdfCommonHelper.convertMM2Point((float)(pt.getX()/10.0)) * (float)(zoomwanted/100);
            desiredHeightInPoints = APdfCommonHelper.convertMM2Point((float)(pt.getY()/10.0)) * (float)(zoomwanted/100);
          }
          else
          {
            if (fallback)
            {
              // fallback renders with twice the zoom factor
              zoom = 2 * (int)zoomwanted;
            }
            // we're bigger than the desired size, use its desired size
            desiredWidthInPoints = APdfCommonHelper.convertMM2Point(sizeX);
            desiredHeightInPoints = APdfCommonHelper.convertMM2Point(sizeY);
          }
        }
        byte[][] images;
        try
        {
          // zoom only exceeds 100 on the png fallback path. The picture's zoom is saved and
          // restored around the high-resolution render.
          if (zoom > 100)
          {
            double saveZoom = dc.getZoom(picture);
            dc.setZoom(picture, zoom);
            try
            {
              // use the target format (default is PNG)
              images = dc.getAsOneImage(picture, (int)(pt.getX()*((float)zoom/100)), (int)(pt.getY()*((float)zoom/100)), imageFormat);
            }
            finally
            {
              dc.setZoom(picture,saveZoom); // reset
            }
          }
          else
          {
            images = dc.getAsOneImage(picture, pt.x, pt.y, imageFormat);
          }
        }
        catch (AOutputObjectException e)
        {
          throw new AGeneratorException(e.getLocalizedMessage(), e);
        }
        if (images != null)
        {
          Image image = null;
          try
          {
           	// Format support detection from above
            if ("png".equals(imageFormat))
            {
              // Only the first rendered image is used on this path.
              image = PngImage.getImage(images[0]);
            }
            else
            {
              image = Image.getInstance(images[0]);
            }
            // Set the output DPI to 300 if possible because 72 is too small (otherwise we get points as pixels)
            image.setDpi(300, 300);
            // scaleToFit keeps the aspect ratio inside the desired box.
            image.scaleToFit(desiredWidthInPoints, desiredHeightInPoints);
            // insert into either document or cell
            InsertGraphic(document, cell, Image.getInstance(image), ireptext, ireparapdef);
          }
          catch (BadElementException e)
          {
            throw new AGeneratorException(e.getLocalizedMessage(), e);
          }
        }
      }
      else
      {
        // render the picture in the desired size
        byte[][] images;
        try
        {
          // Renders directly at the desired size, converting mm to lometric by multiplying by 10.
          images = dc.getAsBytes(picture, (int)(sizeX * 10), (int)(sizeY * 10), "png");
        }
        catch (AOutputObjectException e)
        {
          throw new AGeneratorException(e.getLocalizedMessage(), e);
        }
        if (images != null && images.length > 0)
        {
          float desiredWidthInPoints = APdfCommonHelper.convertMM2Point(sizeX);
          float desiredHeightInPoints = APdfCommonHelper.convertMM2Point(sizeY);
          float scaleFactor = 1;
          Image[] images2 = new Image[images.length];
          for (int j = 0; j < images.length; j++)
          {
            try
            {
              images2[j] = PngImage.getImage(images[j]);
              // Each byte array is released once decoded so it can be reclaimed while the rest
              // decode.
              images[j] = null;
              // Set the output DPI to 300
              images2[j].setDpi(300, 300);
              float scale_x = 1, scale_y = 1;
              if (images2[j].getWidth() > desiredWidthInPoints)
                scale_x = desiredWidthInPoints / images2[j].getWidth();
              if (images2[j].getHeight() > desiredHeightInPoints)
                scale_y = desiredHeightInPoints / images2[j].getHeight();
              // One shared factor, the smallest over all images and never above 1, so images only
              // shrink. A 400 pt wide image with 200 pt desired gives 0.5 and a 50 % scale.
              scaleFactor = Math.min(scaleFactor, Math.min(scale_x, scale_y));
            }
            catch (IOException e)
            {
              String msg = resource.getString("ID_REPORTGEN_ERROR_GRAPHIC.ERR");
              msg += ": " + e.getLocalizedMessage();
              throw new AGeneratorException(msg, e);
            }
          }
          // insert and scale images
          for (int i = 0; i < images2.length; i++)
          {
            if (scaleFactor < 1)
              images2[i].scalePercent(scaleFactor * 100);
            InsertGraphic(document, cell, images2[i], ireptext, ireparapdef);
            images2[i] = null;
            if (cell == null)
            {
              // Outside a cell every image gets its own page.
              document.newPage(); // add a new page for each image
            }
          }
        } 
      }
    }
    catch (IOException e)
    {
      String msg = ATextHelper.FormatString(resource.getString("ID_REPORTGEN_ERROR_TMPFILE.ERR"), e.getLocalizedMessage());
      throw new AGeneratorException(msg, e);
    }
    return true;
  }
}
