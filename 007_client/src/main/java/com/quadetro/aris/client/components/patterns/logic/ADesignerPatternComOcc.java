/*
 * Keeps a pattern copy of a COM object occurrence as position, size, metafile bytes, data bytes
 * and a link, and draws it by rendering the stored metafile into its bounds. initialize fills
 * these fields from a live AComOcc, clone and copyProperties make another pattern element from
 * them, and getMetaInfo turns them back into a new AComOcc for the given model. translate moves
 * the stored position in place, and getBounds joins position and size on each call.
 */
package com.quadetro.aris.client.components.patterns.logic;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AHasUnionMetaInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AComOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACOMOccDrawer;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class ADesignerPatternComOcc extends AAbstractDesignerPatternElement
{
    private Point m_position;
    private Dimension m_size;
    private String m_link;
    private byte[] m_EMF;
    private byte[] m_data;

    @Override
    protected void draw(AGraphics g, AModel model, boolean activate)
    {
        // Loads a metafile from the stored EMF bytes on every draw and stretches it over the
        // current bounds; the activate flag does not change the output.
        g.drawMetafile(ACOMOccDrawer.loadMF(getEMF()), getBounds(), false);
    }

    @Override
    protected void applyTemplate(AModel m)
    {
        // no template
    }

    @Override
    protected void translate(int deltaX, int deltaY)
    {
        // Shifts the stored Point itself, so any caller that holds the same Point sees the move
        // too.
        getPosition().translate(deltaX, deltaY);

    }

    @Override
    public AAbstractDesignerPatternElement clone(ADesignerPattern pat)
    {
        ADesignerPatternComOcc comOcc = new ADesignerPatternComOcc();
        copyProperties(comOcc, pat);
        return comOcc;
    }

    @Override
    protected void initialize(AHasUnion elem)
    {
        super.initialize(elem);
        AComOcc comOcc = (AComOcc) elem;
        // Position and size are copied into new objects so later translations do not change the
        // source occurrence's bounding box.
        setPosition(new Point(comOcc.getBoundingBox().getLocation()));
        setSize(new Dimension(comOcc.getBoundingBox().getSize()));
        setData(comOcc.getData());
        setEMF(comOcc.getMetafileBytes());
        setLink(comOcc.getLink());
    }

    @Override
    protected void copyProperties(AAbstractDesignerPatternElement to, ADesignerPattern pat)
    {
        super.copyProperties(to, pat);
        ADesignerPatternComOcc comOccTo = (ADesignerPatternComOcc) to;
        // Only the position gets a new Point; size, data, EMF and link are handed over as the same
        // references, so the clone shares those objects with this element.
        comOccTo.setPosition(new Point(getPosition()));
        comOccTo.setSize(getSize());
        comOccTo.setData(getData());
        comOccTo.setEMF(getEMF());
        comOccTo.setLink(getLink());
    }

    public Rectangle getBounds()
    {
        // Builds a new Rectangle each call from the current position and size, e.g. position
        // (10,20) and size 40x30 give x=10, y=20, width 40, height 30.
        return new Rectangle(getPosition(), getSize());
    }

    @Override
    public IPresentationMetaInfo getMetaInfo(AModel model)
    {
        // Builds a fresh occurrence from the stored fields rather than reusing one, so the meta
        // info reflects the pattern's data at call time.
        AComOcc union = new AComOcc(getPosition(), model, getData(), getEMF(), getLink());
        return new AHasUnionMetaInfo(union);
    }

    public Point getPosition()
    {
        return m_position;
    }

    public void setPosition(Point position)
    {
        this.m_position = position;
    }

    public Dimension getSize()
    {
        return m_size;
    }

    public void setSize(Dimension size)
    {
        this.m_size = size;
    }

    public byte[] getData()
    {
        return m_data;
    }

    public void setData(byte[] data)
    {
        this.m_data = data;
    }

    public byte[] getEMF()
    {
        return m_EMF;
    }

    public void setEMF(byte[] eMF)
    {
        m_EMF = eMF;
    }

    public String getLink()
    {
        return m_link;
    }

    public void setLink(String link)
    {
        this.m_link = link;
    }

}
