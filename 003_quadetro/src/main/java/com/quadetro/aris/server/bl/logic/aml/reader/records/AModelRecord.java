package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.logic.aml.reader.AModelDefaults;
import com.quadetro.aris.server.bl.logic.aml.reader.util.IAMLMethod;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;

/**
 * AModelRecord is a class encapsulating <code>ModelRecord</code> in the
 * Database.
 */
public final class AModelRecord extends ABaseRecord implements IModelRec {

	// The OID of this model
	private final IOID m_IOID;

	//GUID that refers to the template
	private IGUID m_TemplateGUID;

	//GUID that refers to the type definition
	private IGUID m_TypeGUID;

	// Specifies the concrete model type
	private int m_nModelTypeNum;

	// The Group the model is assigned to
	private final IOID m_oidGroup;

	// The model scale
	private short m_shScale;

	// The printing scale
	private short m_shPrintScale;

	// The grid size
	private short m_shGridSize;

	// Attribute handling
	private short m_shAttrHandling;

	// Global ID
	private IGUID m_oMasterGUID;

	// Model flags
	private int m_nFlag;

	// Background color
	private int     m_nBackgroundColor;

	// Arc radius
	private int     m_nArcRadius;

	// Curve radius
	private int     m_nCurveRadius;

	// Connection mode: 1 sets and 0 clears flag 0x80 in setFlags,
	// a negative value leaves it unchanged
	private short m_shCxnMode;

	// Grid use: 1 sets and 0 clears flag 0x40 in setFlags,
	// a negative value leaves it unchanged
	private short m_shGridUse;

	private ATimeStamp m_LastUpdated;

	/**
	 * Creates a new <code>ModelRecord</code> object to be mapped to the
	 * database.
	 *
	 * @param oid the OID of the new model
	 * @param idGroup the OID of the group specifying the standard assignment group where the model belongs to
	 * @param modelTypeNum the final model type
	 * @param defaults	<code>AModelDefaults</code> object that holds some model default settings
	 */
	public AModelRecord(IOID oid, IOID idGroup, int modelTypeNum, AModelDefaults defaults) {
		// defaults is dereferenced below, so a null argument throws NullPointerException.
		super();
		m_nModelTypeNum = modelTypeNum;
		m_IOID = oid;
		m_oidGroup = idGroup;

		// Connection mode is copied as given, so a negative default leaves bit 0x80 untouched in
		// setFlags. Grid use becomes exactly 1 or 0, so bit 0x40 is always forced unless
		// setGridUse later stores a negative value.
		m_shCxnMode = defaults.m_nOrthoCxn;
		m_shGridUse = (short) (defaults.m_bUseGrid ? 1 : 0);
		m_shScale = defaults.m_nScale;
		m_shGridSize = defaults.m_nGridSize;
		m_shAttrHandling = defaults.m_nAttrHandling;
		m_shPrintScale= defaults.m_nPrintScale;
		// The model starts white until setBackgroundColor overrides it.
		m_nBackgroundColor = 0xFFFFFF; // white
	}

	/**
	 * The detemined item kind for AModelRecord implemented by this base class
	 * @return the item kind num
	 */
	@Override
	protected int getItemKindNum() {
		return 10005;
	}

	/**
	 * The mode is applied only when setFlags runs. Call this before setFlags, because later
	 * changes do not rewrite the stored flags.
	 */
	public void setCxnMode( short cxnMode ) {
		m_shCxnMode = cxnMode;
	}

	public void setGridUse( short gridUse ) {
		m_shGridUse = gridUse;
	}

	/**
	 * Returns the predefined model type number.
	 * @return an integer specifying the predefined model type number
	 */
	public int getTypeNum() {
		return m_nModelTypeNum;
	}

	/**
	 * Get the type num for a standard or derived model.
	 *
	 * @param method an AML reader method
	 * @return the type number for a standard or derived model
	 */
	public int getTypeNumForStandardOrDerivedModel(IAMLMethod method) {
		// A user-defined type number found through the type GUID wins if the model method confirms
		// it as user defined. Otherwise the stored type number is returned.
		int nativeType = checkModelIsUserDefined(method);
		return method.getFullMethod().getIModelMethod().isUserDefinedModel(nativeType)
				? nativeType : getTypeNum();
	}

	/**
	 * Sets the type num.
	 * @param type
	 */
	public void setTypeNum( int type ) {
		m_nModelTypeNum = type;
	}

	/**
	 * Returns the ID of the group where the model is assigned.
	 *
	 * @return an <code>IOID</code> specifying the group ID
	 */
	public IOID getGroupID() {
		return m_oidGroup;
	}

	/**
	 *
	 * @param groupID - not supported, as this property cannot be changed after construction
	 */
	public void setGroupID( IOID groupID ){
		// The group is final, so this always throws.
		throw new UnsupportedOperationException("Method setGroupID() not yet implemented.");
	}

	public int getFlags() {
		return m_nFlag;
	}

	public void setFlags( int flags ) {
		// Example: flags 0x41 with mode 1 and grid use 0 gives 0x81, with 0x80 set and 0x40
		// cleared. Values above 1 leave the bit as passed.
		if (m_shCxnMode > -1) {
			if (m_shCxnMode == 1 ) {
				flags = flags | 0x80; // set bit 0x80
			} else if (m_shCxnMode == 0 ){
				flags = flags & ~0x80; // clear bit 0x80
			}
		}
		if (m_shGridUse > -1) {
			if (m_shGridUse == 1 ) {
				flags = flags | 0x40;
			} else if (m_shGridUse == 0 ){
				flags = flags & ~0x40;
			}
		}
		m_nFlag = flags;
	}

	/**
	 * Returns model scale
	 * @return model scale
	 */
	public short getScale() {
		return m_shScale;
	}

	public void setScale( short scale ) {
		m_shScale = scale;
	}

	/**
	 * Returns printing scale.
	 * @return printing scale
	 */
	public short getPrintScale() {
		return m_shPrintScale;
	}

	public void setPrintScale( short printScale ) {
		m_shPrintScale = printScale;
	}

	/**
	 * Returns the grid spacing
	 * @return the grid spacing
	 */
	public short getGridSize() {
		return m_shGridSize;
	}

	public void setGridSize( short gridSize ) {
		m_shGridSize = gridSize;
	}

	/**
	 * get background color of the model
	 * @return the background color
	 */
	public int getBackgroundColor() {
		return m_nBackgroundColor;
	}

	public void setBackgroundColor( int backgroundColor ) {
		m_nBackgroundColor = backgroundColor;
	}

	/**
	 * Gets the attribute handling.
	 * @return the attribute handling
	 */
	public short getAttrHandling() {
		return m_shAttrHandling;
	}

	/**
	 * Sets the attribute handling
	 */
	public void setAttrHandling( short attrHandling ) {
		m_shAttrHandling = attrHandling;
	}

	/**
	 * Returns a <code>IGUID</code> object containing the global reference ID of the model
	 */
	public IGUID getRefGlobalID() {
		return m_oMasterGUID;
	}

	/**
	 * Sets a new reference Global ID.
	 */
	public void setRefGlobalID( IGUID newID ) {
		m_oMasterGUID = newID;
	}

	public IOID getBizModelID() {
		// Always null here, and the setter always throws.
		return null;
	}

	/**
	 *
	 * @param bizModelID - not supported
	 */
	public void setBizModelID( IOID bizModelID ) {
		throw new UnsupportedOperationException("Method setBizModelID() not yet implemented.");
	}

	public int getArcRadius() {
		return m_nArcRadius;
	}

	public void setArcRadius( int arcRadius ) {
		m_nArcRadius = arcRadius;
	}

	public int getCurveRadius() {
		return m_nCurveRadius;
	}

	public void setCurveRadius( int curveRadius ) {
		m_nCurveRadius = curveRadius;
	}

	/**
	 * @return model table ID
	 */
	public int getTableID() {
		// Fixed table ID for model records. Item kind 10005 identifies them to the loader.
		return 30;
	}

	/**
	 *The oid of this model
	 *@return an <code>IOID</code> that specifies the id for this model
	 */
	public IOID getID() {
		return m_IOID;
	}

	/**
	 * Gets the type object id of this model or null
	 *
	 * @return <code>IGUID</code> representing the type object id
	 * associated to this model
	 */
	public IGUID getTypGUID() {
		return m_TypeGUID;
	}

	public void setTypGUID( IGUID guid ) {
		m_TypeGUID = guid;
	}

	/**
	 * Gets the template GUID of this model or null
	 *
	 * @return <code>IGUID</code> representing the template GUID
	 * associated to this model
	 */
	public IGUID getTemplateGUID(){
		return m_TemplateGUID;
	}

	/**
	 * Sets the template GUID
	 *
	 * @param guid	<code>IGUID</code> representing the template GUID to be
	 * associated to this model
	 */
	public void setTemplateGUID(IGUID guid){
		m_TemplateGUID = guid;
	}

	@Override
	public ATimeStamp getLastUpdated() {
		return m_LastUpdated;
	}

	@Override
	public void setLastUpdated(ATimeStamp ts) {
		m_LastUpdated = ts;
	}



	/***************************************************************
	 *
	 * Checks whether this model's type GUID denotes a user defined type
	 * and returns the corresponding user defined model type number,
	 * otherwise returns the model's own type number.
	 *
	 * @param method the AML reader method used for the lookup
	 * @return the user defined model type number, or the model's
	 * type number if it is not user defined
	 *
	 ***************************************************************/
	int checkModelIsUserDefined(IAMLMethod method) {
		// The own type number is the fallback when there is no type GUID or the lookup throws
		// AMethodException.
		int modelType = getTypeNum();
		try {
			IGUID typGUID = getTypGUID();
			// models may come without a type GUID
			if (typGUID != null){
				// Returned unchecked. getTypeNumForStandardOrDerivedModel decides whether it is
				// really user defined.
				return method.getFullMethod().getIMiscMethod().getUserDefinedModelTypeNum(typGUID);
			}
		} catch (AMethodException e) {
			// fall back to the model's own type number
		}
		return modelType;
	}

	/**
	 * The lock owner is not stored, and getLockOwner always returns null.
	 */
	@Override
	public void setLockOwner(IOID id) {
	}

	@Override
	public IOID getLockOwner() {
		return null;
	}
}
