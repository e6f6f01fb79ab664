/*
 * Attribute-owning diagram inside a group and an environment. It exposes its occurrences, vertical
 * and horizontal lanes and linked definitions as raw collections. Most members are getter and
 * setter pairs for presentation settings: grid, scale, arc and curve radius, background colour and
 * image, printing, text opacity and edge orthogonality. A flag word can be read whole or tested
 * and changed by bit pattern, and getArisModelInfo gives the descriptor that IArisEnvironment and
 * IArisObjDef use for models.
 */
package com.quadetro.aris.common.arisobjects;

import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.awt.Color;
import java.awt.Image;
import java.util.Collection;

public interface IArisModel extends IArisAttrDefObject
{
  public IArisLanguage getIArisLanguage();

  public IArisEnvironment getIArisEnvironment();

  public IArisGroup getIArisGroup();

  /**
   * These collections are untyped, so the caller must cast each element.
   */
  public Collection getAllIArisOccs();

  public Collection getVerticalIArisLanes();

  public Collection getHorizontalIArisLanes();

  public void deleteIArisLane(IArisLane theLane);

	public String getDefaultDisplayOptions();

	public Collection getLinkedObjdefs();
	
	public boolean checkpointWasApplied();	
  
	public int getArcRadius();
	
	public Color getBackGroundJavaColor();
	
	public boolean getBlackWhitePrinting();
	
	public int getCurveRadius();

	public boolean isBackgroundImageVisible();
	
	public boolean isGridActive();
	
	/**
	 * Grid size, print scale and scale are shorts, arc and curve radius are ints, and each setter
	 * takes the same type as its getter.
	 */
	public short getGridSize();
	
	public String getGroupPath();

	public String getTypeName();


	public String getLinkURL();

	public int getPlacedAttrHandling();
	
	public boolean getPrintOrientationLandscape();
	
	public short getPrintScale();
	
	public boolean getTextOpaque();

	public Image getBackgroundImage();

	public  boolean isNewEdgeOrthogonal();

	public boolean getHideAssignmentSymbol();
	
	public short getScale();
	
	
	public void setArcRadius(int pnArcRadius);

	public void setBackGroundJavaColor(Color poJavaColor);

	public void setBlackWhitePrinting(boolean pbBlackWhitePrinting);
	
	public void setCurveRadius(int pnCurveRadius);

	public void setBackgroundImageVisible(boolean pbVisible);
	
	public void setGridActive(boolean pbActive);

	public void setGridSize(short pnGridSize);

	public void setPlacedAttrHandling(int pnPlacedAttrHandling);

	public void setPrintOrientationLandscape(boolean pbLandscape);

	public void setPrintScale(short pnPrintScale);

	public void setIsNewEdgeOrthogonal(boolean pbRectangular);
	
	public void setScale(short pnScale);
	

	public void setTextOpaque(boolean textOpaque);

	public void setHideAssignmentSymbol(boolean hideSymbol);

 
	/**
	 * Takes a batch of attribute-owning definitions in one call.
	 */
	public void saveDefinitions(IArisAttrDefObject[] theIArisToVt);

	/**
	 * getFlag and changeFlag take the bits to test or change as flagPattern, while getFlags
	 * returns the whole word.
	 */
	public boolean getFlag(int flagPattern);

	public void changeFlag(int flagPattern, boolean newValue);

	public IArisModelInfo getArisModelInfo();

  public boolean hasWriteAccess();

 
	public AMetafile getAssignmentSymbol();

	public int getFlags();



};
