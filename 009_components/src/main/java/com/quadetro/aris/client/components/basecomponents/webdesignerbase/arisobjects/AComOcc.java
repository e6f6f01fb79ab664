package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCOMDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCOMOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAbstractAttrDataManager;
import com.quadetro.aris.common.arisobjects.IArisComOcc;
import com.quadetro.aris.cscommon.webactionobject.VComOccActionObjectImpl;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Basic implementation of the IDesignerCOMOcc interface.
 */
public class AComOcc extends AOcc implements IDesignerCOMOcc, IArisComOcc {

  /**
   * Create a new COM-Object occurrence with the given attributes.
   *
   * @param pos model-relative top left position
   * @param model Model to which the object occurrence belongs
   * @param mf metafile to use, may be null
   * @param comFile already exported com-file, may be null
   * @param link link to the file, may be null
   */
  public AComOcc(Point pos, AModel model, byte[] mf, byte[] comFile, String link) {
    // The definition is built for the model first, so the delegated constructor can read its
    // metafile and size the occurrence from it.
    this(pos, new AComObjDef(mf, comFile, link, model), model);
  }

  /**
   * Create a new COM-Object occurrence with the given attributes.
   *
   * @param p model-relative top left position
   * @param def object definition to use
   * @param model Model to which the object occurrence belongs
   */
  public AComOcc(Point p, AComObjDef def, AModel model) {
    // The point is copied into a new VPosition, so later changes to p do not move the occurrence.
    // No size is passed here; extractSize sets it right after from the definition's metafile.
    super(new VComOccActionObjectImpl(null, new VPosition(p.x, p.y), null, def.getID(), null, 0), model, def);
    extractSize();
  }

  /**
   * Takes the size of this occurrence from the metafile.
   */
  private void extractSize() {
    // The size comes from the definition's metafile, so the definition must already hold metafile
    // data when this runs.
    Dimension size = getMetafileSize();
    setSize(new VPosition(size.width, size.height));
  }

  /**
   * Returns the Size of the metafile.
   *
   * @return metafile size
   */
  Dimension getMetafileSize() {
    return getMetafile().getSize(true);
  }

  /**
   * Create a new COM-Object occurrence.
   *
   * @param def COM-Object definition
   * @param model target model
   */
  private AComOcc(AComObjDef def, AModel model) {
    // Passes no position or size; copy(ADef, AModel) sets both right after construction, before
    // the bounding box is read.
    super(new VComOccActionObjectImpl(null, null, null, def.getID(), null, 0), model, def);
  }

  public AComOcc(VComOccActionObject comOccActionObj, ADesignerContext context) {
    super(comOccActionObj, context);
  }

  private VComOccActionObject getComObjOcc() {
    return (VComOccActionObject) getActionObject();
  }

  private VPosition getPosition() {
    return getComObjOcc().m_Position;
  }

  private VPosition getSize() {
    return getComObjOcc().m_Size;
  }

  private void setPosition(VPosition position) {
    // prepareChange is called before the action object is altered; every setter here keeps that
    // order.
    prepareChange();
    // A copy is stored, so two occurrences never share one VPosition. copy() depends on this,
    // because it passes in the source occurrence's own position object.
    getComObjOcc().m_Position = new VPosition(position.m_lX, position.m_lY);
  }

  private void setSize(VPosition size) {
    prepareChange();
    getComObjOcc().m_Size = new VPosition(size.m_lX, size.m_lY);
  }

  @Override
  public Rectangle getBoundingBox() {
    // Width and height are taken from the size, not from a second corner. Position (10, 20) with
    // size (100, 50) gives a box spanning x 10..110 and y 20..70.
    return new Rectangle(getPosition().m_lX, getPosition().m_lY, getSize().m_lX, getSize().m_lY);
  }

  public AComObjDef getComObjDef() {
    return (AComObjDef)getDef();
  }

  @Override
  public AHasUnion copy(AModel model, APasteMode mode) {
    AComObjDef def = (AComObjDef)getDef();
    // A definition paste gives the copy its own new definition in the target model. An occurrence
    // paste shares the existing definition. Any other mode is flagged by the assertion, and past
    // it the existing definition is used.
    if( APasteMode.isDefinitionPaste(mode))
      def = new AComObjDef(def, model);
    else
      ADebug.Assert( APasteMode.isOccurencePaste(mode), "no variant-copy allowed for AComOcc");

    return copy(def, model);
  }

    /**
     * Copies this occurrence onto the given definition.
     *
     * @param defHint definition to use as result
     * @param model model to which the copy should be added
     * @return the copy
     */
    @Override
    public AHasUnion copy(ADef defHint, AModel model) {
        // The copy takes position, size and attribute occurrences from this occurrence. Its size
        // is not recomputed from the metafile.
        AComOcc theCopy = new AComOcc((AComObjDef) defHint, model);
        theCopy.setPosition(getPosition());
        theCopy.setSize(getSize());
        theCopy.copyAttrOccs(this);

        return theCopy;
    }

    @Override
  protected void addForSave(ASaveSet occsToSave, boolean bAddSiblingsAndParents) {
    // Nothing is added to the save set when the definition is a fake object, including whatever
    // the base class would add with bAddSiblingsAndParents.
    if (getDef().isFakeObject()) {
      return;  // don't handle fake objects here
    }
    super.addForSave(occsToSave, bAddSiblingsAndParents);
  }

  @Override
  public void paste(Point p) {
    // The point is treated as an offset, not a target position: move adds p.x and p.y to the
    // current position.
    move(p.x, p.y);
  }

  @Override
  public void move(int dx, int dy) {
    // Relative move that leaves the size unchanged. A box at (10, 20) moved by (5, -3) ends up at
    // (15, 17).
    setPosition(new VPosition(getPosition().m_lX + dx, getPosition().m_lY + dy));
  }

  @Override
  public void setBoundingBox(Rectangle r) {
    // Position and size are set one after the other, and each setter calls prepareChange
    // separately.
    setPosition(new VPosition(r.x, r.y));
    setSize(new VPosition(r.width, r.height));
  }

  @Override
  public boolean hitTest(Point p) {
    return getBoundingBox().contains(p);
  }

  public AMetafile getMetafile() {
    return getComObjDef().getMetafile();
  }

  public byte[] getMetafileBytes() {
    return getComObjDef().getWMFData();
  }

  @Override
  public AAbstractAttrDataManager getAttrDataManager() {
    return null;
  }

  @Override
  public String getText(AAttrOcc attr) {
    return "";
  }


  // Methods from IDesignerCOMOcc interface

  /**
   * @see com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCOMOcc#getBounds
   */
  public Rectangle getBounds() {
    return getBoundingBox();
  }

  /**
   * @see com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCOMOcc#setBounds
   */
  public void setBounds(Rectangle newBounds) {
    setBoundingBox(newBounds);
  }

  /**
   * @see com.quadetro.aris.common.arisdesignerbase.arisobjects.ILink
   */
  public String getLink() {
    return getComObjDef().getLink();
  }

  /**
   * @see com.quadetro.aris.common.arisdesignerbase.arisobjects.IComObject
   */
  public byte[] getData() {
    return getComObjDef().getCOMData();
  }

  /**
   * @see com.quadetro.aris.common.arisdesignerbase.arisobjects.IComObject
   */
  public byte[] getMetafileData() {
    return getComObjDef().getWMFData();
  }

  /**
   * @see com.quadetro.aris.common.arisdesignerbase.arisobjects.IComObject
   */
  public void setDataAndMetafile(byte[] comData, byte[] metafileData) {
    getComObjDef().setDataAndWMF(comData, metafileData);
  }

  /**
   * @see com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerGraphicalObject
   */
  public void changeForLayout(Rectangle newBounds) {
    getModel_2().changeElementForLayout(this, newBounds);
  }

  // Methods from IArisComOcc interface
  public IDesignerCOMDef getDesignerCOMDef() {
    return getComObjDef();
  }

  @Override
  public boolean canBeSourceForCopyFormats() {
    return false;
  }
}
