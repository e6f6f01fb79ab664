/*
 * Declares a model that is a shortcut target and a variant and records its last update time. It
 * carries display settings such as flags, scales, grid size, background colour and radii, GUIDs
 * for its type and template, a lock owner, and links to an original model and its business models.
 * Object, text, com-object, lane, graphic and union occurrences each have a create method that
 * places a new one in this model; connection, external connection and attribute occurrences are
 * only read here. Every setter and create method may throw AAOMException.
 */
package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Interface fuer ARIS-Objekte vom Typ Model.
 *
 */
public interface IModel extends IShortcutTarget, IVariant, IHasLastUpdated
{
    public abstract int getFlags();

    public abstract void setFlags( int flags ) throws AAOMException;
    
    /**
     * Scale and print scale are separate short values, so one can be changed without changing the
     * other.
     */
    public abstract short getScale();

    public abstract void setScale( short scale ) throws AAOMException;

    public abstract short getPrintScale();
    
    public abstract void setPrintScale( short printScale ) throws AAOMException;
    
    public abstract short getGridSize();
    
    public abstract void setGridSize( short gridSize ) throws AAOMException;
    
    public abstract int getBackgroundColor();
    
    public abstract void setBackgroundColor( int backgroundColor ) throws AAOMException;
    
    public abstract short getAttrHandling();

    public abstract void setAttrHandling( short attrHandling ) throws AAOMException;

    public abstract int getArcRadius();
    
    public abstract void setArcRadius( int arcRadius ) throws AAOMException;

    public abstract int getCurveRadius();
    
    public abstract void setCurveRadius( int curveRadius ) throws AAOMException;

    /**
     * Type and template are identified by GUIDs, while createLane and createGfxObj take a plain
     * int type.
     */
    public abstract IGUID getTypeGUID();
    
    public abstract void setTypeGUID( IGUID typeGUID ) throws AAOMException;

    public abstract IGUID getTemplateGUID();
    
    public abstract void setTemplateGUID( IGUID templateGUID ) throws AAOMException;

    /**
     * Unlike the other getters here, reading the lock owner is declared to throw AAOMException, so
     * callers must handle failure even on a read.
     */
    public abstract IUser getLockOwner() throws AAOMException;
    
    public abstract void setLockOwner( IUser lockingUser ) throws AAOMException;

    /**
     * The business models come back as an array, while the original model is a single model with
     * its own setter.
     */
    public abstract IModel[] getBusinessModels();
    
    public abstract IModel getOriginalModel();

    public abstract void setOriginalModel( IModel originalModel ) throws AAOMException;

    public abstract IObjOcc[] getObjOccs();
    
    /**
     * Erzeugt eine neue Objektinstanz der angegebenen Definition in diesem Modell.
     * 
     * @param def Eine Objektdefinition
     * @param symbolNum Die Symbolnummer der Objektinstanz
     */
    public abstract IObjOcc createObjOcc( IObjDef def, int symbolNum, APosition position, APosition size ) throws AAOMException;
    
    /**
     * Erzeugt eine neue Objektinstanz der angegebenen Definition in diesem Modell.
     * 
     * @param def Eine Objektdefinition
     * @param symbolGUID Die Symbol-GUID der Objektinstanz
     */
    public abstract IObjOcc createObjOcc( IObjDef def, IGUID symbolGUID, APosition position, APosition size ) throws AAOMException;
    

    public abstract ITextOcc[] getTextOccs();
    /**
     * A text occurrence is created with a position only, while object, com-object and graphic
     * occurrences also take a size.
     */
    public abstract ITextOcc createTextOcc( ITextDef def, APosition position ) throws AAOMException;

    public abstract IComObjOcc[] getComObjOccs();
    public abstract IComObjOcc createComObjOcc( IComObjDef def, APosition position, APosition size ) throws AAOMException;

    public abstract ILane[] getLanes();
    /**
     * Lanes are created from an int type and short flags with no position or size; their extent is
     * held by ILane's start and end borders.
     */
    public abstract ILane createLane( int type, short flags ) throws AAOMException;

    public abstract IGfxObj[] getGfxObjs();
    public abstract IGfxObj createGfxObj( int type, ABLOB blob, APosition position, APosition size ) throws AAOMException;

    public abstract IUnion[] getUnions();
    /**
     * A union is created empty; members join it from their own side through IUnionMember.setUnion.
     */
    public abstract IUnion createUnion() throws AAOMException;

    /**
     * The model has no create method for connection occurrences; IObjOcc.createCxnOcc makes them
     * from a connection definition and a target occurrence.
     */
    public abstract ICxnOcc[] getCxnOccs();

    public abstract IExtCxnOcc[] getExtCxnOccs();
    
    public abstract IAttrOcc[] getAttrOccs();

    public abstract IConnectableDef[] getSuperordinatedConnectableDefs();    
}
