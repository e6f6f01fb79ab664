/*
 * Wraps an object occurrence of the underlying ARIS layer. It reads and writes the occurrence's
 * pen, brush, position, size, symbol, shading and flags by casting getArisObject() to IObjOcc on
 * each call. Every AULException is printed and turned into a fallback: 1 for line thickness, -1
 * for the symbol, null for definitions and the bounding rectangle, true for hasDefaultColor, and
 * false for shading and visibility; setters then leave the occurrence as it was. With no stored
 * brush, the background comes from the metafile cached for the occurrence's symbol, and the pen
 * setters store a new black pen when none exists.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.arisobjects.IArisDefinition;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.arisobjects.IArisObjOcc;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.AFlagHelper;

import java.awt.Color;
import java.awt.Rectangle;

public final class AArisObjOcc extends AArisConnectableOcc implements IArisObjOcc {

	public AArisObjOcc(IArisObject object, AArisEnvironment env) {
		super(object, env);
	}
	
	 @Override
	 public IGUID getGUID() {
		 // GUIDs are not available for object occurrences through this wrapper; every call throws.
		 throw new UnsupportedOperationException("com.quadetro.aris.server.umlaris.arisobjects.AArisObjOcc: AGUID getGUID()");
	 }

	public AGraphicsBrush getBackgroundBrush(){
		// getBrush returns null both when no brush is stored and when reading fails, so either
		// case takes the metafile fallback.
		ABrush brush= getBrush();
		if (brush!=null){
			return  AGraphicsConvertor.ABrush2AGraphicsBrush(brush);
			
		}else{
			return getColorFromMetaFileBrush();
		}
	}
	public int getLineThickness(){
		try {
			// Reads the pen directly instead of through getPen, with the same outcome: 1 when no
			// pen is stored or reading fails, otherwise the pen's width.
			APen pen=((IObjOcc)getArisObject()).getPen();
			if (pen==null){
				return 1;
			}else{
				return pen.getWidth();
			}
		} catch (AULException e) {
			e.printStackTrace();
			return 1;
		}
		
	}
	public Color getForegroundColor(){
		APen pen=getPen();
		if (pen!=null){
			return AGraphicsBrush.toJavaColor(pen.getColor());
		}else{
			// Without a stored pen, the result is the color of a fresh AGraphicsPen built with
			// Color.BLACK.
			return (new AGraphicsPen(0,1,Color.BLACK)).getColor();
		}
	}
	/**
	 * Returns null when reading fails; width and height come from the x and y of the stored size.
	 * A new occurrence, whose bounds are not stored yet, lies empty at the origin.
	 */
	public Rectangle getBoundingRect(){
		try {
			APosition apoo=((IObjOcc)getArisObject()).getPosition();
			APosition size=((IObjOcc)getArisObject()).getSize();
			if (apoo == null || size == null)
				return new Rectangle();
			return new Rectangle(apoo.getX(),apoo.getY(),size.getX(),size.getY());
		} catch (AULException e) {
			e.printStackTrace();
			return null;
		}
	}
	public IArisDefinition getIArisDefinition(){
		try {
			return new AArisObjDef((IObjDef) ((IObjOcc)getArisObject()).getDefinition(),getArisEnvironment());
		} catch (AULException e) {
			e.printStackTrace();
			return null;
		}
		
	}
	public void setForegroundColor(Color color){
		APen pen=getPen();
		if (pen!=null){
			pen.seColor(AGraphicsBrush.toArisColor(color));
		}else{
			try {
				APen newPen=createDefaultPen(1);
				newPen.seColor(AGraphicsBrush.toArisColor(color));
				((IObjOcc)getArisObject()).setPen(newPen);
			} catch (AULException e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Like getIArisDefinition, each call builds a new AArisObjDef wrapper around the occurrence's
	 * definition, or returns null when reading fails.
	 */
	public IArisObjDef getIArisObjDef(){
		try {
			return new AArisObjDef((IObjDef) ((IObjOcc)getArisObject()).getDefinition(),getArisEnvironment());
		} catch (AULException e) {
			
			e.printStackTrace();
			return null;
		}
		
	}
	/**
	 * -1 signals a failed read, and getColorFromMetaFileBrush passes that value on unchanged.
	 */
	public int getSymbolNum(){
		try {
			return ((IObjOcc) getArisObject()).getSymbolNum();
		} catch (AULException e) {
			e.printStackTrace();
			return -1;
		}
		
	}
	public void setSymbolNum(int num){
		try {
			((IObjOcc) getArisObject()).setSymbolNum(num);
		} catch (AULException e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * True both when no brush is stored and when reading fails, which are the same cases in which
	 * getBackgroundBrush falls back to the metafile.
	 */
	public boolean hasDefaultColor() {
		try {
			return ((IObjOcc) getArisObject()).getBrush()==null;
		} catch (AULException e) {
			e.printStackTrace();
			return true;
		}
	}
	public boolean isShaded() {
		try {
			return ((IObjOcc) getArisObject()).getShaded();
		} catch (AULException e) {
			e.printStackTrace();
			return false;
		}
	}
	public void setBackgroundBrush(AGraphicsBrush brush) {
		try {
			((IObjOcc) getArisObject()).setBrush(AGraphicsConvertor.AGraphicsBrush2ABrush(brush));
		} catch (AULException e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * Same shape as setForegroundColor: an existing pen gets the new width, otherwise a default
	 * black pen of that width is stored.
	 */
	public void setLineThickness(int thickness){
		APen pen=getPen();
		if (pen!=null){
			pen.setWidth(thickness);
		}else{
			try {
				((IObjOcc) getArisObject()).setPen(createDefaultPen(thickness));
			} catch (AULException e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * The size is stored as an APosition whose x is the width and whose y is the height, mirroring
	 * getBoundingRect. Rectangle fields are ints, so the casts from the double getters lose
	 * nothing. A null rect throws NullPointerException, which is not caught here.
	 */
	public void setBoundingRect(Rectangle rect){
		try {
			int x=(int)rect.getX();
			int y=(int)rect.getY();
			int width=(int)rect.getWidth();
			int height=(int)rect.getHeight();
			((IObjOcc) getArisObject()).setPosition(new APosition(x,y));
			((IObjOcc) getArisObject()).setSize(new APosition(width,height));
		} catch (AULException e) {
			e.printStackTrace();
		}
	}
	public void setShaded(boolean shaded){
		try {
			((IObjOcc) getArisObject()).setShaded(shaded);
		} catch (AULException e) {
			e.printStackTrace();
		}
	}
	private ABrush getBrush(){
		try {
			return ((IObjOcc)getArisObject()).getBrush();
		} catch (AULException e) {
			e.printStackTrace();
			return null;
		}
	}
	private APen getPen(){
		try {
			return ((IObjOcc) getArisObject()).getPen();
		} catch (AULException e) {
			e.printStackTrace();
			return null;
		}
	}
	private AGraphicsBrush getColorFromMetaFileBrush(){
		// Takes the first brush of the metafile that AMetafileCache holds for this occurrence's
		// symbol number and the environment's method.
		return AMetafileCache.getMetafileForObjOccWithSymbol(getSymbolNum(),getArisEnvironment().getIMethod())
				.getFirstBrush();
	}
	private APen createDefaultPen(int thickness){
		// Used by both pen setters when the occurrence has no pen yet.
		return new APen(thickness,0,AGraphicsBrush.toArisColor(Color.black));
	}

	@Override
	protected int getArisItemTypeNum() {
		// The type number is the definition's, reached through a new wrapper from getIArisObjDef.
		return ((AArisObjDef)getIArisObjDef()).getArisItemTypeNum();
	}
	public boolean getIsVisible() {
		try {
			// Visibility is the inverse of flag 2 in the occurrence flags; a failed read yields
			// false, meaning not visible.
			return !AFlagHelper.getFlag(((IObjOcc)getArisObject()).getFlags(), 2);
		} catch (AULException e) {
			e.printStackTrace();
		}
		return false;
	}
	public void setIsVisible(boolean visibleFlag) {
		try {
			IObjOcc	objOcc= (IObjOcc) getArisObject();
			// Flag 2 is set to the negation of visibleFlag, matching getIsVisible, and the result
			// of AFlagHelper.changeFlag on the current flags is written back in one setFlags call.
			objOcc.setFlags(AFlagHelper.changeFlag(objOcc.getFlags(), 2, !visibleFlag));
		} catch (AULException e) {
			e.printStackTrace();
		}
		
	}
}
