package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisobjects.IArisGfxOcc;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.server.arisom.aris.IGfxObj;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Rectangle;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * PACKAGE UML Aris Object Model<BR>
 */
public class ArisGfxOcc extends ArisModelElement implements IArisGfxOcc
{
    private APen m_Pen;
    private ABrush m_Brush;

    /**
     * ArisGfxOcc Konstruktor
     *
     * benötigt die zugrundeliegende GfxObj des Aris-OM, und das
     * Environment der Aris-Gfx-Schicht
     *
     */
    public ArisGfxOcc(IGfxObj gfxObj, ArisOmEnvironment environment)
    {
        // Pen and brush are only read from the BLOB here. The BLOB layout is the six ints of
        // writeData, 24 bytes in all.
        super(gfxObj, environment);
        // extrahiere Pen-Daten und Brush-Daten aus dem BLOB
        byte[] bytes = getIGfxObj().getBLOB().getBytes();
        ByteArrayInputStream byteIn = new ByteArrayInputStream(bytes);
        readData(byteIn);

    }


    public int getItemTypeNum()
    {
        return 0;
    }


    /**
     * returns the bound (Boxsize, no line width) on the diagram in
     * diagram-binding-coordinates. Since this is not a geometry point
     * but a coordinate, a shift must be applied to paint properly.
     */
    public Rectangle getBounds()
    {
        APosition position = getIGfxObj().getPosition();
        APosition size = getIGfxObj().getSize();
        return new Rectangle(position.getX(),
                      position.getY(),
                      size.getX(),
                      size.getY());
    }


    // returns the set/persisted brush for this element
    public AGraphicsBrush getBrush()
    {
        return AGraphicsConvertor.ABrush2AGraphicsBrush(m_Brush);
    }


    // returns the set/persisted pen for this element
    public AGraphicsPen getPen()
    {
        return AGraphicsConvertor.APen2AGraphicsPen(m_Pen);
    }


    // sets the bounds to this element
    public void setBounds(Rectangle rectangle)
    {
        try
        {
            // getX and getY return doubles, and the casts truncate them. If setPosition throws,
            // setSize is skipped and the error is only printed.
            getIGfxObj().setPosition(new APosition((int)rectangle.getX(), (int)rectangle.getY()));
            getIGfxObj().setSize(new APosition(rectangle.width, rectangle.height));
        }
        catch (AAOMException e)
        {
            e.printStackTrace();
        }
    }


    // sets the brush to this element
    public void setBrush(AGraphicsBrush brush)
    {
        m_Brush = AGraphicsConvertor.AGraphicsBrush2ABrush(brush);

        // Only the BLOB is rewritten. Unlike setPen, no separate setter on the object is called.
        saveBLOB();
    }


    private IGfxObj getIGfxObj()
    {
        return (IGfxObj) getArisObject();
    }


    // sets the pen to this element
    public void setPen(AGraphicsPen pen)
    {
        // Persistenz bei Pen: Da der gleiche Persistenzmechanismus bei Pen
        // und Brush gelten soll, packen wir Pen und Brush beide in ein BLOB.
        // Die dazu notwendige Methode ist saveBLOB, der ein ByteArrayOutputStream
        // liefert.
        m_Pen = AGraphicsConvertor.AGraphicsPen2APen(pen);

        // The BLOB is written before setPen, so if setPen fails the stored BLOB already holds the
        // new pen and the exception is only printed.
        saveBLOB();

        try
        {
            getIGfxObj().setPen(m_Pen);
        }
        catch (AAOMException e)
        {
            e.printStackTrace();
        }

    }


    // Liest die Daten aus dem übergebenen ByteArrayInputStream und füllt die Werte für Pen und Brush
    protected void readData(ByteArrayInputStream inputData)

    {
        // Rekonstruktion des Persistierten Pen:
        try
        {
            // The read order has to match writeData exactly. APen takes width, style and colour,
            // the reverse of the stored order.
            int penColor = readInt(inputData);
            int penStyle = readInt(inputData);
            int penWidth = readInt(inputData);
            m_Pen = new APen(penWidth, penStyle, penColor);
            int brushColor = readInt(inputData);
            int brushColor2 = readInt(inputData);
            int brushType = readInt(inputData);
        // ABrush takes the type first, while the stream holds colour, second colour, then type.
        m_Brush = new ABrush(brushType, brushColor, brushColor2);

        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

    }

    // liest einen int im Little-Endian-Format
    protected int readInt(InputStream in)
                   throws IOException

    {

        int b1 = in.read();

        int b2 = in.read();

        int b3 = in.read();

        int b4 = in.read();

        // Bytes come least significant first, so 04 03 02 01 gives 0x01020304. At end of stream
        // read() returns -1, so a missing first byte makes the result -1.
        return ( (b4 << 24) | (b3 << 16) | (b2 << 8) | b1);

    }

    // schreibt die Pen- und Brushdaten in DataOuput.
    protected void writeData(OutputStream outStream)
    {
        try
        {
            writeInt(outStream, m_Pen.getColor());
            writeInt(outStream, m_Pen.getStyle());
            writeInt(outStream, m_Pen.getWidth());
            writeInt(outStream, m_Brush.getColor());
            writeInt(outStream, m_Brush.getColor2());
            writeInt(outStream, m_Brush.getBrushType());
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

    }

    // schreibt einen int im Little-Endian-Format
    protected void writeInt(OutputStream outStream, int i)
      throws IOException

    {
        // Each int goes out as four bytes, lowest first, the inverse of readInt: 0x01020304 is
        // written as 04 03 02 01.
        int b1 = i & 0xff;
        int b2 = (i >> 8) & 0xff;
        int b3 = (i >> 16) & 0xff;
        int b4 = (i >> 24) & 0xff;
        outStream.write(b1);
        outStream.write(b2);
        outStream.write(b3);
        outStream.write(b4);
    }



    /*
       Methode, um die Pen- und eventuell die BrushDaten in das BLOB des zugrundeliegenden
       IGfxObj des AOM zu speichern. Damit wird aus dem BLOB konsequent nur gelesen.
       Das schreiben von Werten wird dadurch erleichert, so brauchen wir bei den modifizierenden
       Befehlen nicht jedesmal das BLOB einzeln zu bearbeiten.
       Bedingung: Der gleiche Persistenzmechanismus soll bei Pen wie bei Brush gelten.
    */
    private void saveBLOB()
    {
        // The whole BLOB is rebuilt from the current fields on every change rather than patched in
        // place.
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        writeData(outStream);
        try
        {
          // brush: Ein uebergebenes ABrush-Objekt m_Brush wird mit dem gegeben Wert
          // schon gesetzt. zusätzliche Abfrage brauchen wir hier nicht.
          getIGfxObj().setBLOB(new ABLOB(outStream.toByteArray()));
        }
        catch (AAOMException e)
        {
            e.printStackTrace();
        }

    }




}
