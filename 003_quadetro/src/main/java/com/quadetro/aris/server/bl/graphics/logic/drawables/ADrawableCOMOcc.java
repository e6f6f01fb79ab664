/*
 * Wraps a placed COM object occurrence for the designer. Position and size live on the IComObjOcc
 * that getComObjOcc recovers from getOcc(), and the move and bounds methods read or write them
 * there. The wrapper for the definition is built once, in the constructor, using the model's
 * method. The metafile is decompressed and parsed on first request and then cached.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCOMDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCOMOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACOMOccDrawer;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.arisom.aris.IComObjDef;
import com.quadetro.aris.server.arisom.aris.IComObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.awt.Rectangle;

/**
 * ADrawableCOMOcc connects to an existing IComObjOcc via the
 * {@link IComObjOcc} interface
 * 
 */
class ADrawableCOMOcc extends ADrawableHasUnion implements IDesignerCOMOcc
{
	
	private final ADrawableCOMDef m_comDef;
	/**
	 * Stays null until the first getMetafile call; no code shown here resets it afterwards.
	 */
	private AMetafile m_cachedMF = null;
	
	ADrawableCOMOcc(IComObjOcc comObj, ADrawableModel model)
	{
		super(comObj, model);
		m_comDef = new ADrawableCOMDef((IComObjDef) comObj.getDefinition(), model.getMethod());
		
	}

	public Rectangle getBoundingBox()
	{
		final IComObjOcc occ = getComObjOcc();

		final APosition pos = occ.getPosition();
		final APosition size = occ.getSize();

		// The position supplies the corner and the size supplies the extent. For example, a
		// position of (100, 50) and a size of (80, 40) give a box spanning (100, 50) to (180, 90).
		return new Rectangle(pos.getX(), pos.getY(), size.getX(), size.getY());
	}

	public IDesignerCOMDef getDesignerCOMDef()
	{
		return m_comDef;
	}

	public byte[] getMetafileBytes()
	{
		return ((IComObjDef) getComObjOcc().getDefinition()).getMetafile()
				.getBytes();
	}

	public AMetafile getMetafile()
	{
		if (m_cachedMF == null) 
		{
			// Decompresses the definition's bytes and then parses them, only on the first call.
			m_cachedMF = ACOMOccDrawer.loadMF(ACOMOccDrawer.uncompress(getMetafileBytes()));		
		}
		return m_cachedMF;
	}

	public void move(int deltaX, int deltaY)
	{
		try
		{
			final IComObjOcc occ = getComObjOcc();
			final APosition pos = occ.getPosition();

			// Shifts by the deltas and keeps the size. For example, (100, 50) moved by (10, -5)
			// becomes (110, 45).
			occ.setPosition(new APosition(pos.getX() + deltaX, pos.getY()
					+ deltaY));
		}
		catch (AAOMException e)
		{
			ADebug.printStackTrace(e);
		}
	}


	private IComObjOcc getComObjOcc()
	{
		return (IComObjOcc) getOcc();
	}

	public void setBoundingBox(final Rectangle rect)
	{
		try
		{
			final IComObjOcc obj = getComObjOcc();
			// Position is written before size, so if setPosition throws, the size is left
			// unchanged.
			obj.setPosition(new APosition(rect.x, rect.y));
			obj.setSize(new APosition(rect.width, rect.height));
		}
		catch (AAOMException e)
		{
			ADebug.printStackTrace(e);
		}
	}

	public void changeForLayout(Rectangle bounds)
	{
		// A layout change is simply a new bounding box.
		setBoundingBox(bounds);
	}

}
