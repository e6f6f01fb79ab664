/*
 * Declares the contract for a graphical object that is also a grouping member, with accessors for
 * type number, position, size, z-order, pen, fill and brush. Most setters return a boolean, while
 * the pen and brush setters return void, and every method may throw AArisReportObjectException.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;

/**
 * A graphical object with size, position, z-order, pen and fill settings.
 */
@Context(60005)
@Arishelp
public interface IGfxObj extends IGroupingMember
{
	 public int getTypeNum() throws AArisReportObjectException;

	 /**
	  * The position set here is read back through getX and getY.
	  */
	 public boolean setPosition(int x, int y) throws AArisReportObjectException;

	 /**
	  * Although the parameters are named x and y, they are read back through getWidth and
	  * getHeight.
	  */
	 public boolean setSize(int x, int y) throws AArisReportObjectException;
	 
	 public int getX() throws AArisReportObjectException;

	 public int getY() throws AArisReportObjectException;

	 public int getWidth() throws AArisReportObjectException;

	 public int getHeight() throws AArisReportObjectException;
	 
	 public boolean setZOrder(int number) throws AArisReportObjectException;
	 
	 public int getZOrder() throws AArisReportObjectException;
	 
	 /**
	  * This setter returns void, so a failure can only show up as the declared exception.
	  */
	 public void setPenColor(int color) throws AArisReportObjectException;
	 
	 public int getPenColor() throws AArisReportObjectException;
	 
	 public void setPenStyle(int penStyle) throws AArisReportObjectException;
	 
	 public int getPenStyle() throws AArisReportObjectException;
	 
	 public void setPenWidth(int width) throws AArisReportObjectException;

	 public int getPenWidth() throws AArisReportObjectException;

	 public int getFillColor() throws AArisReportObjectException;

	 public int getFillColor2() throws AArisReportObjectException;

	 public int getFillType() throws AArisReportObjectException;

	 public boolean setFillColor(int color) throws AArisReportObjectException;

	 /**
	  * This is the two-colour fill: the second colour is read back through getFillColor2 and the
	  * fill type through getFillType.
	  */
	 public boolean setFillColor(int color1, int color2, int FillType) throws AArisReportObjectException;

	 /**
	  * Brush colour has its own accessor pair, separate from the fill colour methods.
	  */
	 public void setBrushColor(int color) throws AArisReportObjectException;

	 public int getBrushColor() throws AArisReportObjectException;
}
