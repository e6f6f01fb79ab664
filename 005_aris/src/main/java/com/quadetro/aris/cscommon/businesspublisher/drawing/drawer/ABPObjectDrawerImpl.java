/*
 * Draws one model item by testing its interface type in a fixed order and handing it to the
 * matching static drawer of the designer drawing library. It reports support for every item,
 * ignores init data and both option arguments, and answers anchor queries with the connection's
 * own endpoint. The protected draw hooks let a subclass replace one kind of drawing while keeping
 * the dispatch.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.drawer;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCOMOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOval;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerPolygon;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTextOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AArisObjectDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACOMOccDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACxnOccDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.AObjOccDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.ATextOccDrawer;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPModelDrawOptions;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPObjectDrawOptions;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPObjectDrawer;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPObjectDrawerDataProvider;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Point;

/**
 * This class provides draw methods for different occurrence and primitive types.
 *
 */
class ABPObjectDrawerImpl implements IBPObjectDrawer{

	private String m_ID;
	
	/**
	 * Stored and returned only. ABPDrawerFactoryImpl pairs this drawer with an
	 * ABPObjectDrawerDataProviderImpl, matching the class given here.
	 */
	private Class<? extends IBPObjectDrawerDataProvider> m_dataProviderClass;
	
	ABPObjectDrawerImpl(String p_ID, Class<? extends IBPObjectDrawerDataProvider> p_dataProviderClass){
		m_ID = p_ID;
		m_dataProviderClass = p_dataProviderClass;
	}
	
	@Override
	public Class<? extends IBPObjectDrawerDataProvider> getDataProviderClass() {
		return m_dataProviderClass;
	}

	@Override
	public final String getDrawerID() {
		return m_ID;
	}
	
	/**
	 * Returns true for any item and representation type, so a supplier built on this drawer
	 * accepts everything.
	 */
	@Override
	public boolean supports(IDesignerHasUnion p_HasUnionType, int p_representationItemType){
		return true;
	}
	
	/**
	 * Left empty, so initObjectDrawer on a supplier holding this drawer has no effect on drawing.
	 */
	@Override
    public void init(IDesignerHasUnion p_HasUnionType, Object p_drawerData) {
    }
	
	@Override
	public void draw(IDesignerHasUnion p_HasUnionType, AGraphics p_AGraphics, IBPObjectDrawOptions p_drawOptions, IBPModelDrawOptions p_modelDrawOptions) {
		// The first matching type wins when an item implements several of these interfaces; for
		// example, an item that is both an object occurrence and a polygon is drawn as an object
		// occurrence. Items that match none are skipped without drawing.
		if (p_HasUnionType instanceof IDesignerObjOcc) {
			this.drawObjOcc(((IDesignerObjOcc) p_HasUnionType), p_AGraphics);
		} else if (p_HasUnionType instanceof IDesignerCxnOcc) {
			this.drawCxnOcc(((IDesignerCxnOcc) p_HasUnionType), p_AGraphics);
		} else if (p_HasUnionType instanceof IDesignerTextOcc) {
			this.drawTextOcc(((IDesignerTextOcc) p_HasUnionType), p_AGraphics);
		} else if (p_HasUnionType instanceof IDesignerCOMOcc) {
			this.drawCOMOcc(((IDesignerCOMOcc) p_HasUnionType), p_AGraphics);
		}
		// draw simple primitives
		else if (p_HasUnionType instanceof IDesignerPolygon) {
			this.drawPolygon((IDesignerPolygon) p_HasUnionType, p_AGraphics);
		} else if (p_HasUnionType instanceof IDesignerOval) {
			this.drawEllipse((IDesignerOval) p_HasUnionType, p_AGraphics);
		}
	}
	
    protected void drawObjOcc(IDesignerObjOcc p_occ, AGraphics p_AGraphics) {
        AObjOccDrawer.drawObjOcc(p_occ, p_AGraphics);
    }

    protected void drawCxnOcc(IDesignerCxnOcc p_occ, AGraphics p_AGraphics) {
        ACxnOccDrawer.drawCxnOcc(p_occ, p_AGraphics);
    }

    protected void drawTextOcc(IDesignerTextOcc p_occ, AGraphics p_AGraphics) {
        ATextOccDrawer.drawTexOcc(p_occ, p_AGraphics);
    }

    protected void drawCOMOcc(IDesignerCOMOcc p_occ, AGraphics p_AGraphics) {
        ACOMOccDrawer.drawCOMOcc(p_occ, p_AGraphics);
    }

    protected void drawPolygon(IDesignerPolygon p_Occ, AGraphics p_AGraphics){
        AArisObjectDrawer.drawPolygon(p_Occ, p_AGraphics);
    }

    protected void drawEllipse(IDesignerOval p_Occ, AGraphics p_AGraphics){
        AArisObjectDrawer.drawOval(p_Occ, p_AGraphics);
    }

	@Override
	public boolean isCacheable() {
		return true;
	}

	@Override
	public Point findNearestAnchorPoint(IDesignerCxnOcc occ, Point point, boolean isSource)  {
		// Ignores the given point and returns the connection's fixed source or target point.
		return isSource ? occ.getSourcePoint() : occ.getTargetPoint();
	}
}
