/*
 * Represents an embedded-object occurrence in a model: its drawing, data and link live on a shared
 * AComObjDef, while its position and size live on the occurrence's VComOccActionObject. New
 * occurrences take their size from the definition's metafile. Copies take position and size from
 * the source occurrence, and loaded occurrences come straight from an action object. Every change
 * to position or size goes through setPosition or setSize, which call prepareChange before writing
 * and store fresh VPosition instances. Bounds, hit testing and layout changes are all derived from
 * that stored position and size.
 */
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

public class AComOcc extends AOcc implements IDesignerCOMOcc, IArisComOcc {

	public AComOcc(Point position, AModel model, byte[] data, byte[] metafileData, String link) {
		this(position, new AComObjDef(data, metafileData, link, model), model);
	}

	public AComOcc(Point position, AComObjDef def, AModel model)
	{
		// The action object starts without a size, and extractSize can only run after super
		// because it reads the metafile through the definition handed to the superclass.
		super(
				new VComOccActionObjectImpl(
						null, // no guid
						new VPosition(position.x, position.y),
						null, // no size is given, as it is extracted from the wmf data
						def.getID(),
						null, // no text position
						0),
				model,
				def
			  );

		extractSize();

	}

	// for updating the size of the generic object occurrence.
	private void extractSize() {
		Dimension size = getMetafileSize();
		setSize(new VPosition(size.width, size.height));
	}

	Dimension getMetafileSize()
	{
		return getMetafile().getSize(true);
	}

	/**
	 * Used only by copy(ADef, AModel), which sets position and size right after construction, so
	 * getBoundingBox and move have both values in place before they run.
	 */
	private AComOcc(AComObjDef def, AModel model) {
		super(new VComOccActionObjectImpl(
				null, // no guid
				null, // no position, as it is not known at this time
				null, // no size, as it is not known at this time
				def.getID(),
				null, // no text position
				0),
				model,
				def
				);
	}

	public AComOcc(VComOccActionObject actionObject, ADesignerContext context) {
		super(actionObject, context);
	}

	@Override
	public AHasUnion copy(AModel model, APasteMode mode)
	{
		// For DEFINITION_PASTE the definition is cloned into the target model, so the copy gets
		// its own def. Occurrence and default pastes share the existing def, and any other mode is
		// reported through ADebug.Assert.
		AComObjDef targetDef = (AComObjDef) getDef();
		if (mode == APasteMode.DEFINITION_PASTE)
			targetDef = new AComObjDef(targetDef,  model);
		else
			ADebug.Assert(mode == APasteMode.OCCURENCE_PASTE || mode == APasteMode.DEFAULT_PASTE,
					"no variant-copy allowed for AComOcc");

		return copy(targetDef, model);
	}

	@Override
	public AHasUnion copy(ADef targetDef, AModel model)
	{
		AComOcc newOcc = new AComOcc((AComObjDef) targetDef, model);
		// setPosition and setSize copy the values into new VPosition objects, so the copy never
		// shares them with this occurrence.
		newOcc.setPosition(getPosition());
		newOcc.setSize(getSize());
		newOcc.copyAttrOccs(this);
		return newOcc;
	}

	@Override
	protected void addForSave(ASaveSet saveSet)
	{
		ADef def = getDef();

		// Occurrences whose definition is a fake object are left out of the save set entirely.
		if (def.isFakeObject())
			return;

		super.addForSave(saveSet);
	}

	@Override
	public void paste(Point location) {
		// The location is applied as an offset, not an absolute point: an occurrence at (10, 20)
		// pasted with (5, 5) ends at (15, 25).
		move(location.x, location.y);
	}

	@Override
	public void move(int deltaX, int deltaY) {
		setPosition(new VPosition(getPosition().m_lX + deltaX, getPosition().m_lY + deltaY));
	}

	@Override
	public void setBoundingBox(Rectangle boundingBox) {
		setPosition(new VPosition(boundingBox.x, boundingBox.y));
		setSize(new VPosition(boundingBox.width, boundingBox.height));
	}

	@Override
	public boolean hitTest(Point point) {
		// Rectangle.contains counts the left and top edges but not the right and bottom ones, and
		// a box with zero width or height contains no point.
		return getBoundingBox().contains(point);
	}

	public AMetafile getMetafile() {
		return getComObjDef().getMetafile();
	}

	public byte[] getMetafileBytes() {
		return getComObjDef().getWMFData();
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
		// prepareChange runs before the action object is modified, and the incoming VPosition is
		// copied so later changes by the caller do not move this occurrence.
		prepareChange();
		getComObjOcc().m_Position = new VPosition(position.m_lX, position.m_lY);
	}

	private void setSize(VPosition size) {
		prepareChange();
		getComObjOcc().m_Size = new VPosition(size.m_lX, size.m_lY);
	}

	@Override
	public Rectangle getBoundingBox() {
		// A new Rectangle is built on each call from the stored position (x, y) and size (width,
		// height), so changing it does not affect the occurrence.
		return new Rectangle(getPosition().m_lX, getPosition().m_lY, getSize().m_lX, getSize().m_lY);
	}

	public AComObjDef getComObjDef() {
		return (AComObjDef) getDef();
	}

	@Override
	public AAbstractAttrDataManager getAttrDataManager() {
		return null;
	}

	@Override
	public Rectangle getBounds() {
		return getBoundingBox();
	}

	@Override
	public void setBounds(Rectangle bounds) {
		setBoundingBox(bounds);
	}

	@Override
	public String getLink() {
		return getComObjDef().getLink();
	}

	@Override
	public byte[] getData() {
		// Unlike the metafile bytes, the object data is fetched with this occurrence's model
		// passed in.
		return getComObjDef().getCOMData(getModel());
	}

	@Override
	public byte[] getMetafileData() {
		return getComObjDef().getWMFData();
	}

	@Override
	public void setDataAndMetafile(byte[] data, byte[] metafileData) {
		getComObjDef().setDataAndWMF(data, metafileData);
	}

	@Override
	public void changeForLayout(Rectangle rectangle) {
		getModel().changeElementForLayout(this, rectangle);
	}

	@Override
	public IDesignerCOMDef getDesignerCOMDef() {
		return getComObjDef();
	}
}
