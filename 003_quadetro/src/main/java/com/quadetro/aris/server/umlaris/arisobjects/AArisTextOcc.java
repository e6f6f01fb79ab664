/*
 * Wraps a text occurrence. Its position is stored on the ITextOcc, and its size is stored on the
 * attribute occurrence of type 1 that getAttrOcc finds, so getBounds and setBounds combine both.
 * Without that attribute, sizes read as 0, size writes are skipped, and the font stylesheet is the
 * environment's default. Post-it display uses the lowest bit of the occurrence flags, while the
 * char-format lock uses flag 4 of the attribute. Foreground color and line thickness are fixed,
 * and their setters ignore their input.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.arisobjects.IArisDefinition;
import com.quadetro.aris.common.arisobjects.IArisFontStylesheet;
import com.quadetro.aris.common.arisobjects.IArisTextOcc;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrOcc;
import com.quadetro.aris.server.ul.aris.ITextDef;
import com.quadetro.aris.server.ul.aris.ITextOcc;
import com.quadetro.utils.AFlagHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

public class AArisTextOcc extends AArisOcc implements IArisTextOcc {

	public AArisTextOcc(IArisObject object, AArisEnvironment environment) {
		super(object, environment);
	}

	@Override
	protected int getArisItemTypeNum() {
		return 0;
	}

	public IArisDefinition getIArisDefinition() {
		return new AArisTextDef(getDefinition(), getArisEnvironment());
	}

	public Rectangle getBounds() {
		try {
			int width = 0;
			int height = 0;
			IAttrOcc iattrOcc = getAttrOcc();
			if (iattrOcc != null){
				width = iattrOcc.getSize().getX();
				height = iattrOcc.getSize().getY();
			}
			APosition aposition = getTextOcc().getPosition();
			// For example, position (10, 20) with attribute size (120, 40) gives Rectangle(10, 20,
			// 120, 40); a failed read gives an empty rectangle at the origin.
			return new Rectangle(aposition.getX(), aposition.getY(), width, height);
		} catch (AULException e) {
			e.printStackTrace();
		}
		return new Rectangle(0, 0, 0, 0);
	}

	public boolean getDisplayAsPostIt() {
		try {
			// Only the lowest bit is tested, so flags 5 and 1 both mean post-it, while 4 does not.
			return (getTextOcc().getFlags() & 1) == 1;
		} catch (AULException e) {
			e.printStackTrace();
		}
		return false;
	}

	public int getLineThickness() {
		return 1;
	}

	public boolean isCharFormatsForbidden() {
		try {
			IAttrOcc attrOcc = getAttrOcc();
			return attrOcc!=null && AFlagHelper.getFlag(attrOcc.getFlags(), 4);
		} catch (AULException e) {
			e.printStackTrace();
		}
		return false;
	}

	public Color getForegroundColor() {
		return Color.black;
	}

	public int getTextAlignment() {
		try {
			return getTextOcc().getAlignment();
		} catch (AULException e) {
			e.printStackTrace();
		}
		return 0;
	}

	public void setBounds(Rectangle rect) {
		try {
			// The position is written before the attribute is looked up, so if that lookup fails
			// the new position stays and the size is unchanged.
			getTextOcc().setPosition(new APosition(rect.x, rect.y));
			IAttrOcc attrOcc = getAttrOcc();
			if (attrOcc != null){
				attrOcc.setSize(new APosition(rect.width, rect.height));
			}
		} catch (AULException e) {
			e.printStackTrace();
		}
	}

	public void setDimension(Dimension dim) {
		// Only the size on the text attribute is written, so the position is kept.
		try {
			IAttrOcc attrOcc = getAttrOcc();
			if (attrOcc != null){
				attrOcc.setSize(new APosition(dim.width, dim.height));
			}
		} catch (AULException e) {
			e.printStackTrace();
		}
	}

	public Dimension getDimension() {
		// Goes through getBounds, so an occurrence without the text attribute, or a failed read,
		// reports 0 by 0.
		return getBounds().getSize();
	}

	public void setDisplayAsPostIt(boolean flag) {
		try {
			int i = getTextOcc().getFlags();
			if (flag) {
				i |= 1;
			} else {
				// -2 has every bit set except the lowest, so only that bit is cleared; for
				// example, flags 5 become 4.
				i &= -2;
			}
			getTextOcc().setFlags(i);
		} catch (AULException e) {
			e.printStackTrace();
		}
	}

	public void setForegroundColor(Color color) {

	}

	public void setLineThickness(int thickness) {
	}

	public void setCharFormatsForbidden(boolean flag) {
		try {
			IAttrOcc attrOcc = getAttrOcc();
			if (attrOcc != null) {
				attrOcc.setFlags(AFlagHelper.changeFlag(attrOcc.getFlags(), 4, flag));
			}
		} catch (AULException e) {
			e.printStackTrace();
		}
	}

	public void setTextAlignment(int alignment) {
		try {
			// The cast keeps only the low 16 bits, so 65537 would be stored as 1.
			getTextOcc().setAlignment((short) alignment);
		} catch (AULException e) {
			e.printStackTrace();
		}
	}

	@Override
	public IGUID getGUID() {
		try {
			ITextDef definition = getDefinition();
			// getDefinition already returns null on failure, so null here means either no
			// definition or a failed read.
			return definition == null ? null : definition.getGUID();
		} catch (AULException e) {
			e.printStackTrace();
			return null;
		}
	}

	private ITextDef getDefinition() {
		try {
			return (ITextDef) getTextOcc().getDefinition();
		} catch (AULException e) {
			e.printStackTrace();
			return null;
		}
	}

	private ITextOcc getTextOcc() {
		return (ITextOcc) this.getArisObject();
	}
	
	public IArisFontStylesheet getFontStylesheet() {
		try {
			IAttrOcc textAtt = getAttrOcc();
			// With no text attribute the environment's default is returned; otherwise a new
			// wrapper is built around the attribute's stylesheet.
			if (textAtt == null)
				return getArisEnvironment().getDefaultFontStyleSheet();
			else
				return new AArisFontStylesheet(textAtt.getFontStyleSheetWithFallback(), getArisEnvironment());
		} catch (AULException e) {
			ADebug.printStackTrace(e);
			return null;
		}
	}
	
	private IAttrOcc getAttrOcc() throws AULException {
		// Throws AULException to its callers, each of which catches it; only the first matching
		// attribute occurrence is returned.
		IAttrOcc[] attrOccArray = getTextOcc().getAttrOccs();
		for (int i = 0; i < attrOccArray.length; i++) {
			// attribute type 1 holds the text of a text occurrence
			if (attrOccArray[i].getAttrTypeNum() == 1) {
				return attrOccArray[i];
			}
		}
		return null;
	}
	public boolean allowCharacterFormatting() {
		throw new UnsupportedOperationException();
	}

	public void setFontStylesheet(IArisFontStylesheet theStylesheet) {
		try {
			IAttrOcc textAtt = getAttrOcc();
			if (textAtt != null)
				textAtt.setFontStyleSheet(((AArisFontStylesheet) theStylesheet).getIFontStyleSheet());
		} catch (AULException e) {
			ADebug.printStackTrace(e);
		}
	}

}
