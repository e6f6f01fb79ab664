package com.quadetro.aris.server.ol;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

import java.util.Collection;

public interface IDBObject {

    /**
     * Returns the object state.
     * 
     * @return state of this object.
     */
    int getState() throws OLException;


    /**
     * Returns the object id.
     * 
     * @return id of this object. null if object is newly created.
     */
    IOID getOID() throws OLException;

    /**
     * Returns the object type.
     * 
     * @return type of this object.
     */
    int getObjectType() throws OLException;

    /**
     * Provides an API to delete current object from the database. Prohibits read and modification access to this object.
     */
    void delete() throws OLException;

    /**
     * Returns a boolean indicating whether this object is deleted or not.
     * 
     * @return boolean which indicates whether this object is deleted or not.
     */
    boolean isDeleted();

    /**
     * Returns the reference to its parent object net.
     * 
     * @return aris object net
     */
    IObjectNet getObjectNet() throws OLException;

    /**
     * Returns the object id value (OID) of an attribute.
     * 
     * @param nAttributeType
     *            Attribute-type.
     * @return the object id value (OID) of an attribute.
     */
    IOID getOID( int nAttributeType ) throws OLException;

    /**
     * Sets the object id value (OID) of an attribute.
     * 
     * @param nAttributeType
     *            Attribute-type.
     * @param oid
     *            New object id value (OID) of the attribute.
     */
    void setOID( int nAttributeType, IOID oid ) throws OLException;

    /**
     * Returns the int-value of an attribute.
     * 
     * @param nAttributeType
     *            Attribute-type.
     * @return the int-value of an attribute.
     */
    int getInt( int nAttributeType ) throws OLException;

    /**
     * Sets the int-value of an attribute.
     * 
     * @param nAttributeType
     *            Attribute-type.
     * @param value
     *            New int-value.
     */
    void setInt( int nAttributeType, int value ) throws OLException;

    /**
     * Returns the short-value of an attribute.
     * 
     * @param nAttributeType
     *            Attribute-type.
     * @return the short-value of an attribute.
     */
    short getShort( int nAttributeType ) throws OLException;

    /**
     * Sets the short-value of an attribute.
     * 
     * @param nAttributeType
     *            Attribute-type.
     * @param value
     *            New short-value.
     */
    void setShort( int nAttributeType, short value ) throws OLException;

    /**
     * Returns the double-value of an attribute.
     * 
     * @param nAttributeType
     *            Attribute-type.
     * @return the double-value of an attribute.
     */
    double getDouble( int nAttributeType ) throws OLException;

    /**
     * Sets the double-value of an attribute.
     * 
     * @param nAttributeType
     *            Attribute-type.
     * @param value
     *            New double-value.
     */
    void setDouble( int nAttributeType, double value ) throws OLException;

    /**
     * Returns the boolean-value of an attribute.
     * 
     * @param nAttributeType
     *            Attribute-type.
     * @return the boolean-value of an attribute.
     */
    boolean getBoolean( int nAttributeType ) throws OLException;

    /**
     * Sets the boolean-value of an attribute.
     * 
     * @param nAttributeType
     *            Attribute-type.
     * @param value
     *            New boolean-value.
     */
    void setBoolean( int nAttributeType, boolean value ) throws OLException;

    /**
     * Returns the string-value of an attribute.
     * 
     * @param nAttributeType
     *            Attribute-type.
     * @return the string-value of an attribute.
     */
    String getString( int nAttributeType ) throws OLException;

    /**
     * Sets the string-value of an attribute.
     * 
     * @param nAttributeType
     *            Attribute-type.
     * @param value
     *            New string-value.
     */
    void setString( int nAttributeType, String value ) throws OLException;

    /**
     * Returns the a styled document value of an attribute.
     * 
     * @param nAttributeType
     *            Attribute-type.
     * @return the doc-value of an attribute.
     */
    AStyledDocument getStyledDocument( int nAttributeType ) throws OLException;

    /**
     * Sets the document-value of an attribute.
     * 
     * @param nAttributeType
     *            Attribute-type.
     * @param value
     *            New document-value.
     */
    void setStyledDocument( int nAttributeType, AStyledDocument value ) throws OLException;

    /**
     * Returns the IGUID-value of an attribute.
     * 
     * @param nAttributeType
     *            Attribute-type.
     * @return the IGUID-value of an attribute.
     */
    IGUID getGUID( int nAttributeType ) throws OLException;

    /**
     * Sets the IGUID-value of an attribute.
     * 
     * @param nAttributeType
     *            Attribute-type.
     * @param value
     *            New IGUID-value.
     */
    void setGUID( int nAttributeType, IGUID value ) throws OLException;

    /**
     * Returns the logfont of an attribute.
     * 
     * @param nAttributeType
     *            Attribute type.
     * @return the logfont of an attribute.
     */
    ALogfont getLogfont( int nAttributeType ) throws OLException;

    /**
     * Sets the logfont of an attribute.
     * 
     * @param nAttributeType
     *            Attribute type.
     * @param logfont
     *            Logfont.
     */
    void setLogfont( int nAttributeType, ALogfont logfont ) throws OLException;

    /**
     * Returns the pen of an attribute.
     * 
     * @param nAttributeType
     *            Attribute type.
     * @return the pen of an attribute.
     */
    APen getPen( int nAttributeType ) throws OLException;

    /**
     * Sets the pen of an attribute.
     * 
     * @param nAttributeType
     *            Attribute type.
     * @param pen
     *            New pen.
     */
    void setPen( int nAttributeType, APen pen ) throws OLException;

    /**
     * Returns the brush of an attribute.
     * 
     * @param nAttributeType
     *            Attribute type.
     * @return the brush of an attribute.
     */
    ABrush getBrush( int nAttributeType ) throws OLException;

    /**
     * Sets the brush of an attribute.
     * 
     * @param nAttributeType
     *            Attribute type.
     * @param brush
     *            New brush.
     */
    void setBrush( int nAttributeType, ABrush brush ) throws OLException;

    /**
     * Returns the position of an attribute.
     * 
     * @param nAttributeType
     *            Attribute type.
     * @return the position of an attribute.
     */
    APosition getPosition( int nAttributeType ) throws OLException;

    /**
     * Sets the position of an attribute.
     * 
     * @param nAttributeType
     *            Attribute type.
     * @param point
     *            New position.
     */
    void setPosition( int nAttributeType, APosition point ) throws OLException;

    /**
     * Returns the positions of an attribute.
     * 
     * @param nAttributeType
     *            Attribute type.
     * @return the positions of an attribute.
     */
    APosition[] getPositionArray( int nAttributeType ) throws OLException;

    /**
     * Sets the positions of an attribute.
     * 
     * @param nAttributeType
     *            Attribute type.
     * @param points
     *            New positions array.
     */
    void setPositionArray( int nAttributeType, APosition[] points ) throws OLException;

    /**
     * Returns the date of an attribute.
     * 
     * @param nAttributeType
     *            Attribute type.
     * @return the date of an attribute.
     */
    ADate getDate( int nAttributeType ) throws OLException;

    /**
     * Sets the date of an attribute.
     * 
     * @param nAttributeType
     *            Attribute type.
     * @param value
     *            New date.
     */
    void setDate( int nAttributeType, ADate value ) throws OLException;

    /**
     * Returns the time of an attribute.
     * 
     * @param nAttributeType
     *            Attribute type.
     * @return the time of an attribute.
     */
    ATime getTime( int nAttributeType ) throws OLException;

    /**
     * Sets the time of an attribute.
     * 
     * @param nAttributeType
     *            Attribute type.
     * @param value
     *            New time.
     */
    void setTime( int nAttributeType, ATime value ) throws OLException;

    /**
     * Returns the timestamp of an attribute.
     * 
     * @param nAttributeType
     *            Attribute type.
     * @return the timestamp of an attribute.
     */
    ATimeStamp getTimeStamp( int nAttributeType ) throws OLException;

    /**
     * Sets the timestamp of an attribute.
     * 
     * @param nAttributeType
     *            Attribute type.
     * @param value
     *            New timestamp.
     */
    void setTimeStamp( int nAttributeType, ATimeStamp value ) throws OLException;

    /**
     * Returns the period of an attribute.
     * 
     * @param nAttributeType
     *            Attribute type.
     * @return the period of an attribute.
     */
    APeriod getPeriod( int nAttributeType ) throws OLException;

    /**
     * Sets the period of an attribute.
     * 
     * @param nAttributeType
     *            Attribute type.
     * @param value
     *            New period.
     */
    void setPeriod( int nAttributeType, APeriod value ) throws OLException;

    /**
     * Returns the BLOB data of an attribute.
     * 
     * @param nAttributeType
     *            Attribute type.
     * @return the BLOB data of an attribute.
     */
    ABLOB getBLOB( int nAttributeType ) throws OLException;

    /**
     * Sets a new BLOB data.
     * 
     * @param nAttributeType
     *            Attribute type.
     * @param value
     *            New BLOB data.
     */
    void setBLOB( int nAttributeType, ABLOB value ) throws OLException;

    /**
     * Returns the IGUID-array value of an attribute.
     * 
     * @param nAttributeType
     *            Attribute-type.
     * @return the IGUID-array value of an attribute.
     */
    IGUID[] getGUIDArray( int nAttributeType ) throws OLException;

    /**
     * Sets the IGUID-array value of an attribute.
     * 
     * @param nAttributeType
     *            Attribute-type.
     * @param value
     *            New IGUID-array value.
     */
    void setGUIDArray( int nAttributeType, IGUID[] value ) throws OLException;

    /**
     * Returns a collection of objects contained in relationship specified by relationship attribute type nAttributeType. Objects
     * are represented by their object id values (OID).
     * 
     * @param nAttributeType
     *            Attribute-type of the relationship.
     * @return a collection of objects stored in the specified relationship.
     */
    Collection getRelation( int nAttributeType ) throws OLException;

    /**
     * Checks if an object oid is contained in a relationship nAttributeType.
     * 
     * @param nAttributeType
     *            Attribute-type of the relationship.
     * @param oid
     *            Object id value (OID) of an object to search in the relationship.
     * @return a boolean indicating whether the object with object id oid is contained in the relationship.
     */
    boolean findInRelation( int nAttributeType, IOID oid ) throws OLException;

    /**
     * Adds an object oid to a relationship nAttributeType. Do nothing if the object is already contained in the relationship.
     * 
     * @param nAttributeType
     *            Attribute-type of the relationship.
     * @param oid
     *            Object id value (OID) of an object to be added to the relationship.
     */
    void addToRelation( int nAttributeType, IOID oid ) throws OLException;

    /**
     * Removes an object oid to a relationship nAttributeType. Do nothing if the object is not contained in the relationship.
     * 
     * @param nAttributeType
     *            Attribute type.
     * @param oid
     *            Object id value (OID) of the object.
     */
    void removeFromRelation( int nAttributeType, IOID oid ) throws OLException;


    /**
     * Changes the parent referenced by the given attribute to the object with the given OID.
     */
    void changeParent( int nAttributeType, IOID newOID ) throws OLException;

    /**
     * Flag which indicated whether the object was newly created in memory for convenience or not, i.e. did not actually exist in
     * the database.
     * 
     * @return <code> true</code> --> the object was newly created in memory for convenience, <br />
     *         <code> false</code> --> the object was loaded or newly created in the database.
     */
    boolean isFake() throws OLException;


}
