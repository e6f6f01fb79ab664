package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisobjects.IArisGfxRectOcc;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.server.arisom.aris.IGfxObj;
import com.quadetro.aris.server.arisom.base.AAOMException;

import java.awt.Dimension;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * PACKAGE UML Aris Object Model<BR>
 */
public class ArisGfxRectOcc extends ArisGfxOcc implements IArisGfxRectOcc
{
    // Attribute fuer Roundness und Shaded:
    private boolean m_bShaded = false;;
    private int m_RoundX = 0;
    private int m_RoundY = 0;


    /**
     * ArisGfxRectOcc Konstruktor
     *
     * benötigt ein IGfxObj und das Environment der Aris-Gfx-Schicht
     * das BLOB dieses IGfxObj ist ausgefüllt und beachtet:
     * PenColor, PenStyle, PenWidth, BrushColor, BrushColor2, BrushType, RoundX, RoundY, Shaded
     */

    public ArisGfxRectOcc(IGfxObj gfxObj, ArisOmEnvironment environment)
    {
        super(gfxObj, environment);

      try
      {
        // extrahiere Roundness und Shaded
        byte[] bytes = new byte[0];
        // The BLOB is read again from its start, because the stream used by the superclass
        // constructor is not kept.
        bytes = ((IGfxObj) getArisObject()).getBLOB().getBytes();
        // The stream is first passed through readData to skip the 24 pen and brush bytes. This
        // also sets pen and brush a second time, to the same values.
        ByteArrayInputStream byteIn = new ByteArrayInputStream(bytes);
        // in ArisGfxOcc wird das BLOB gelesen fuer Pen und Brushparameter. Dieser
        // werden mit einem InputStream gelesen, und aus diesem Stream muessen die
        // Parameter in einer bestimmten Reihenfolge gelesen werden. Deshalb muss der
        // Einlese-Strom der Pen- und Brushparameter in uns erhalten bleiben,
        // und da fuer Roundness und Shaded mit verwendet werden:
        readData(byteIn);

        // jetzt als fuer diesen spezialisten des Inputstream:
        m_RoundX = readInt(byteIn);
        m_RoundY = readInt(byteIn);
        // Round X, round Y and shaded follow at bytes 24 to 35. Only a stored 1 means shaded; any
        // other value, including -1 at end of stream, reads as false.
        m_bShaded = (readInt(byteIn)==1) ? true : false;
      }
      catch (java.io.IOException e)
      {
            e.printStackTrace();
      }
    }


    // liefert true, wenn das Shape schattiert dargestellt wird.
    public boolean getIsShaded()
    {
      return m_bShaded;
    }


    // liefert true, wenn im Shape ein Seiteneffekt erzeugt wird, der durchaus dreidimensional
    // erscheinen kann.
    public boolean hasSymbolEffect()
    {
      // Always false; setSymbolEffect stores nothing.
      return false;
    }


    // liefert die Rundungsparametern (Breite und Hoehe), mit denen die Ecken des Rectangles dargestellt werden.
    public Dimension getRoundness2()
    {
      // A new Dimension is made on each call, so changing it does not touch this shape.
      return new Dimension(m_RoundX, m_RoundY);
    }


    // setzt den Schattenparameter - also, ob in diesem Shape ein Schatten erzeugt wird oder nicht
    public void setIsShaded(boolean bShaded)
    {
      m_bShaded = bShaded;

       saveBLOB();

    }


    // zu setzen, ob im Shape ein Effekt generiert werden soll, dessen
    // Darstellung durchaus dreidimensional erscheinen kann; wird ignoriert.
    public void setSymbolEffect(boolean b)
    {
    }


    // setzt die Roundness - also, ob das Shape an allen Ecken die angegebenen Radien zur Konstruktion der
    // Rundung verwendet werden sollen.
    public void setRoundness2(Dimension round)
    {
      m_RoundX = round.width;
      m_RoundY = round.height;

      saveBLOB();
    }


    // Pen and brush are stored by ArisGfxOcc; the BLOB is then written again with roundness and
    // shaded, which the base class does not know.
    public void setPen(AGraphicsPen pen)
    {
      super.setPen(pen);
      saveBLOB();
    }


    public void setBrush(AGraphicsBrush brush)
    {
      super.setBrush(brush);
      saveBLOB();
    }


    private void saveBLOB()
    {
      ByteArrayOutputStream outStream = new ByteArrayOutputStream();
      // Die Pen- und Brush-Daten muessen genau so behandelt werden wie in
      // ArisGfxOcc, da obige Klasse implizit davon ausgeht:
      writeData(outStream);
      // dann speichere die oberste Klasse
      try
      {
        // The layout must stay base fields first, then these three ints, since the constructor
        // reads them in that order after readData.
        writeInt(outStream, m_RoundX);
        writeInt(outStream, m_RoundY);
        writeInt(outStream, (m_bShaded ? 1 : 0));
        ((IGfxObj) getArisObject()).setBLOB(new ABLOB(outStream.toByteArray()));
      }
      catch (AAOMException e)
      {
          e.printStackTrace();
      }
      catch (java.io.IOException e)
      {
          e.printStackTrace();
      }

    }

}
