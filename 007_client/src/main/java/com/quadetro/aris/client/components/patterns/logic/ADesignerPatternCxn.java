/*
 * Stores a connection of a pattern: its pen and flags through the base class, the ids of its
 * source and target pattern objects, arrow values and a list of bend points. Endpoints are held as
 * ids and looked up in the owning pattern on each call, so the referenced objects must be in that
 * same pattern. getCopyForModel gives a clone only when the model's connection method allows this
 * type between the symbols both endpoints would get in that model, and returns null otherwise.
 * applyTemplate takes pen and arrows from the model's connection template, and setParameters
 * writes arrows onto a live occurrence after the base class has written pen, flags and attributes.
 */
package com.quadetro.aris.client.components.patterns.logic;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AEdgeMetaInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATemplate;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCommand;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfTemplCxn;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACxnOccDrawer;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.AFlagHelper;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class ADesignerPatternCxn extends ADesignerPatternConnectableOcc
{
    private int m_sourcePatternObjID;
    private int m_targetPatternObjID;
    private int m_srcArrow;
    private int m_tgtArrow;
    private List<Point> m_points = new ArrayList<>();

    /**
     * Reads the flag bit selected by 4 from the stored flags.
     */
    public boolean isOnlyRightAngled()
    {
        return AFlagHelper.getFlag(getFlags(), 4);
    }

    public int getTgtArrow()
    {
        return m_tgtArrow;
    }

    public void setTgtArrow(int tgtArrow)
    {
        this.m_tgtArrow = tgtArrow;
    }

    public int getSrcArrow()
    {
        return m_srcArrow;
    }

    public void setSrcArrow(int srcArrow)
    {
        this.m_srcArrow = srcArrow;
    }

    public int getTargetPatternObjID()
    {
        return m_targetPatternObjID;
    }

    public void setTargetPatternObjID(int patternObjID)
    {
        this.m_targetPatternObjID = patternObjID;
    }

    public int getSourcePatternObjID()
    {
        return m_sourcePatternObjID;
    }

    public void setSourcePatternObjID(int patternObjID)
    {
        this.m_sourcePatternObjID = patternObjID;
    }

    public ADesignerPatternObj getTargetPatternObj()
    {
        // Resolves the id through the owning pattern on every call, so it depends on that pattern
        // still holding an object with this id.
        return ((ADesignerPattern) getPattern()).getObj(getTargetPatternObjID());
    }

    public void setTargetPatternObj(ADesignerPatternObj obj)
    {
        m_targetPatternObjID = obj.getID();
    }

    public ADesignerPatternObj getSourcePatternObj()
    {
        return ((ADesignerPattern) getPattern()).getObj(getSourcePatternObjID());
    }

    public void setSourcePatternObj(ADesignerPatternObj obj)
    {
        m_sourcePatternObjID = obj.getID();
    }

    public List<Point> getPoints()
    {
        return m_points;
    }

    public void setPoints(List<Point> m_Points)
    {
        this.m_points = m_Points;
    }

    public Rectangle getBounds()
    {
        return getBounds(getPoints());
    }

    @Override
    public void draw(AGraphics g, AModel model, boolean activate)
    {
        // Without a stored pen, a black pen is used when activate is true and a gray one
        // otherwise.
        AGraphicsPen pen = getPen();
        if (pen == null)
        {
            if (activate)
            {
                pen = new AGraphicsPen(0, 1, Color.black);
            }
            else
            {
                pen = new AGraphicsPen(0, 1, Color.gray);
            }
        }
        g.setPen(pen);

        // When the flag bit selected by 2 is set nothing is drawn, but the pen has already been
        // set on g.
        if (!AFlagHelper.getFlag(getFlags(), 2))
        {
            List<Point> points = getPoints();
            // Draws one segment per pair of neighbouring points, e.g. points A, B, C give A-B and
            // B-C; with fewer than two points nothing is drawn.
            for (int i = 1; i < points.size(); i++)
            {
                Point last = points.get(i - 1);
                Point current = points.get(i);
                g.drawLine(last.x, last.y, current.x, current.y);
            }
        }
    }

    @Override
    protected AAbstractDesignerPatternElement getCopyForModel(ADesignerPattern pattern, AModel model)
    {
        // Returns null instead of a copy when the model rejects this connection, so callers must
        // handle a missing element.
        if (!isAllowed(model))
        {
            return null;
        }

        return clone(pattern);
    }

    @Override
    protected void applyTemplate(AModel model)
    {
        AGraphicsPen pen = getPen();
        ATemplate template = model.getTemplate();
        if (template != null)
        {
            IDesignerConfTemplCxn cxn = template.getCxnTemplate(getTypeNum());
            if (cxn != null)
            {
                pen = ACxnOccDrawer.getPenFromTemplate(pen, cxn);
                setPen(pen);
                int srcArrow = cxn.getCxnSourceArrow();
                // A template value of -2 leaves the current arrow unchanged; any other value
                // replaces it.
                if (srcArrow != -2)
                {
                    setSrcArrow(srcArrow);
                }
                int tgtArrow = cxn.getCxnTargetArrow();
                if (tgtArrow != -2)
                {
                    setTgtArrow(tgtArrow);
                }
            }
        }
    }

    private boolean isAllowed(AModel model)
    {
        // A negative symbol number from either endpoint means the connection is refused without
        // asking the connection method.
        int sourceSymbolNum = getSourcePatternObj().getSymbolForModel(model);
        int targetSymbolNum = getTargetPatternObj().getSymbolForModel(model);
        if (sourceSymbolNum < 0 || targetSymbolNum < 0)
        {
            return false;
        }
        return model.getConnectionMethod().isAllowedCxn(model.getTypeNum(), getTypeNum(), sourceSymbolNum,
                targetSymbolNum);
    }

    @Override
    protected void translate(int deltaX, int deltaY)
    {
        // Moves the stored Point objects in place, so every bend point shifts by the same delta.
        for (Point p : m_points)
        {
            p.translate(deltaX, deltaY);
        }
    }

    @Override
    public AAbstractDesignerPatternElement clone(ADesignerPattern pat)
    {
        ADesignerPatternCxn cxn = new ADesignerPatternCxn();
        copyProperties(cxn, pat);
        return cxn;
    }

    @Override
    protected void copyProperties(AAbstractDesignerPatternElement to, ADesignerPattern pat)
    {
        super.copyProperties(to, pat);
        ADesignerPatternCxn cxn = (ADesignerPatternCxn) to;
        cxn.initFlags(getFlags());
        cxn.setSourcePatternObjID(getSourcePatternObjID());
        cxn.setTargetPatternObjID(getTargetPatternObjID());
        cxn.setSrcArrow(getSrcArrow());
        cxn.setTgtArrow(getTgtArrow());

        // Each bend point is copied into a new Point so translating the clone does not move this
        // connection's points.
        List<Point> points = new ArrayList<Point>();
        for (Point p : getPoints())
        {
            points.add(new Point(p));
        }
        cxn.setPoints(points);
    }

    /**
     * Source and target ids are passed in by the caller because the live occurrence's endpoints
     * must be matched to pattern objects that already exist in this pattern.
     */
    public void initialize(AHasUnion element, int sourceId, int targetId)
    {
        super.initialize(element);
        ACxnOcc cxn = (ACxnOcc) element;
        setSourcePatternObjID(sourceId);
        setTargetPatternObjID(targetId);
        // Overwrites the pen with the connection's own pen; points are appended to the current
        // list, which is empty only for a fresh instance.
        setPen(cxn.getPen());
        setSrcArrow(cxn.getSourceArrow());
        setTgtArrow(cxn.getTargetArrow());

        for (Point p : cxn.getPoints())
        {
            getPoints().add(new Point(p));
        }
    }

    @Override
    public IPresentationMetaInfo getMetaInfo(AModel model)
    {
        return new AEdgeMetaInfo(model, getCxnTbl(model));
    }

    /**
     * Returns null when the method lookup throws; the exception is logged and the null is passed
     * on into the edge meta info.
     */
    private CxnBaseTypeTbl getCxnTbl(AModel model)
    {
        try
        {
            return model.getMethod().getConnectionMethod().getCxnBaseTypeTblEntry(getTypeNum());
        }
        catch (AMethodException e)
        {
            IClientLogger.Logger.warning(e, null);
        }
        return null;
    }

    @Override
    public void setParameters(AHasUnion element, Rectangle newBounds)
    {
        super.setParameters(element, newBounds);
        ACxnOcc cxnOcc = (ACxnOcc) element;
        // Runs as a second command after the one issued by the base class, so arrows are set only
        // after pen, flags and attributes have been written.
        element.getModel().executeCommand(new IDesignerCommand()
        {
            @Override
            public void undo()
            {
            }

            @Override
            public boolean execute()
            {
                cxnOcc.setTargetArrow(getTgtArrow());
                cxnOcc.setSourceArrow(getSrcArrow());
                return true;
            }
        });

    }
}
