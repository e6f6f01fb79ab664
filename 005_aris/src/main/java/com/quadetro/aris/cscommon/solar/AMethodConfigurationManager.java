/*
 * Answers the generic AMethodManager lookups for object, symbol, connection and model types from
 * one AMethodConfiguration, which is passed in at construction and read on every call. Most symbol
 * and model getters follow one scheme. When the configuration's GUID string is blank, they return
 * its stored number. Otherwise they resolve the GUID through the IMethod, write the resolved
 * number back into the configuration and return it, and if resolution throws AMethodException they
 * fall back to the superclass value. The documentation, scenario and process getters branch on the
 * model type, and a few getters return fixed numbers or fixed sets of object type numbers.
 */
package com.quadetro.aris.cscommon.solar;

import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.logic.AMethodHelper;

import java.util.HashSet;
import java.util.Set;

public class AMethodConfigurationManager extends AMethodManager {

	/**
	 * Read by most getters and written by the GUID-resolving ones; the reference is the one given
	 * to the constructor, so write-backs are visible to every other holder of that configuration
	 * object.
	 */
	private AMethodConfiguration m_current;
	private IMethod m_method;
	/**
	 * Turns the GUID strings stored in the configuration into IGUID objects for the lookups in
	 * m_method.
	 */
	private AArisGUIDFactory m_factory;

	/**
	 * Keeps the method both in the superclass and in m_method, which the GUID lookups use; the
	 * getters dereference current without a null check.
	 */
	public AMethodConfigurationManager( ASolarOptions _options, IMethod method , AMethodConfiguration current){
		super( _options, method );
		m_current = current;
		m_factory = new AArisGUIDFactory();
		m_method = method;
	}

	@Override
	public int getObjTypeForTCode() {
		return m_current.getTxnObjType();
	}

	@Override
	public int getObjTypeForMasterData() {
		return m_current.getMasterDataObjType();
	}

	@Override
	public int getObjTypeForOrgUnit() {
		return m_current.getDownloadOrgUnitObjType();
	}

	@Override
	public int getObjTypeForSystem() {
		return m_current.getCoSysObjType();
	}

	@Override
	public int getObjTypeForSystemInstance() {
		return m_current.getSysInstObjType();
	}

	@Override
	public int getObjTypeForRole(){
		// Fixed value that does not depend on the configuration, unlike the other object type
		// getters.
		return 78;
	}

	@Override
	public int getObjTypeForOrgUnitRole(){
		return m_current.getOrgUnitObjType();
	}

	@Override
	public int getObjTypeForPositionRole(){
		return m_current.getPositionObjType();
	}

	@Override
	public int getObjTypeForJobRole(){
		return m_current.getRolesObjType();
	}

	@Override
	public int getObjTypeForUserRole(){
		return m_current.getUserObjType();
	}

	@Override
	public int getSymbolForTCode() {
		// A GUID that is empty after trim means no user-defined symbol is configured, so the
		// stored number is used as it is.
		if ( m_current.getTxnSymbolGUID().trim().length() == 0 ){
			return m_current.getTxnSymbolType();
		}
		IGUID guid = m_factory.createGUID( m_current.getTxnSymbolGUID() );
		try {
			// The resolved number is stored back into the configuration; the GUID stays set, so
			// the lookup is repeated on every later call.
			m_current.setTxnSymbolType( m_method.getUserDefinedSymbolNum( guid ) );
			return m_method.getUserDefinedSymbolNum( guid );
		} catch (AMethodException e) {
			// Any lookup failure falls back to the AMethodManager default and leaves the stored
			// symbol type untouched, because the setter never runs once its argument throws.
			return super.getSymbolForTCode();
		}
	}

	@Override
	public int getSymbolForGeneralDocumentation() {
		// Same resolution scheme as getSymbolForTCode, applied to the general documentation
		// fields. The project, test, training, master data, org unit, system, system instance and
		// role getters below repeat it on their own fields.
		if ( m_current.getGenDocSymbolGUID().trim().length() == 0 ){
			return m_current.getGenDocSymbolType();
		}
		IGUID guid = m_factory.createGUID( m_current.getGenDocSymbolGUID() );
		try {
			m_current.setGenDocSymbolType( m_method.getUserDefinedSymbolNum( guid ) );
			return m_method.getUserDefinedSymbolNum( guid );
		} catch (AMethodException e) {
			return super.getSymbolForGeneralDocumentation();
		}
	}

	@Override
	public int getSymbolForProjectDocumentation(){
		if ( m_current.getProjDocSymbolGUID().trim().length() == 0 ){
			return m_current.getProjDocSymbolType();
		}
		IGUID guid = m_factory.createGUID( m_current.getProjDocSymbolGUID() );
		try {
			m_current.setProjDocSymbolType( m_method.getUserDefinedSymbolNum( guid ) );
			return m_method.getUserDefinedSymbolNum( guid );
		} catch (AMethodException e) {
			return super.getSymbolForProjectDocumentation();
		}
	}

	@Override
	public int getSymbolForTestDocumentation() {
		if ( m_current.getTestDocSymbolGUID().trim().length() == 0 ){
			return m_current.getTestDocSymbolType();
		}
		IGUID guid = m_factory.createGUID( m_current.getTestDocSymbolGUID() );
		try {
			m_current.setTestDocSymbolType( m_method.getUserDefinedSymbolNum( guid ) );
			return m_method.getUserDefinedSymbolNum( guid );
		} catch (AMethodException e) {
			return super.getSymbolForTestDocumentation();
		}
	}

	@Override
	public int getSymbolForTrainingDocumentation() {
		if ( m_current.getTrainDocSymbolGUID().trim().length() == 0 ){
			return m_current.getTrainDocSymbolType();
		}
		IGUID guid = m_factory.createGUID( m_current.getTrainDocSymbolGUID() );
		try {
			m_current.setTrainDocSymbolType( m_method.getUserDefinedSymbolNum( guid ) );
			return m_method.getUserDefinedSymbolNum( guid );
		} catch (AMethodException e) {
			return super.getSymbolForTrainingDocumentation();
		}
	}

	/**
	 * Delegates unchanged, so the configuration plays no part in project symbols.
	 */
	@Override
	public int getSymbolForProject(int modelType) {
		//keine Unterscheidung FAD/ EPK
		return super.getSymbolForProject(modelType);
	}

	@Override
	public int getSymbolForScenario(int modelType) {
		// getModelForFAD may itself resolve a GUID and update the configuration before this
		// comparison; when the model types match, the symbol comes from the superclass.
		if ( modelType == this.getModelForFAD()){
			//keine Unterscheidung zwischen FAD SAD
			return super.getSymbolForScenario(modelType);
		}
		// Other model types are split by AMethodHelper.getOrgItemTypeNum: a result of 12 selects
		// the FAD-named fields, and any other result selects the EPC-named ones.
		if ( AMethodHelper.getOrgItemTypeNum( modelType ) == 12){
			if ( m_current.getScenarioSymbolFADGUID().trim().length() == 0 ){
				return m_current.getScenarioSymbolTypeFAD();
			}
			IGUID guid = m_factory.createGUID( m_current.getScenarioSymbolFADGUID() );
			try {
				m_current.setScenarioSymbolTypeFAD( m_method.getUserDefinedSymbolNum( guid ) );
				return m_method.getUserDefinedSymbolNum( guid );
			} catch (AMethodException e) {
			}
		} else {
			if ( m_current.getScenarioSymbolEPCGUID().trim().length() == 0 ){
				return m_current.getScenarioSymbolTypeEPC();
			}
			IGUID guid = m_factory.createGUID( m_current.getScenarioSymbolEPCGUID() );
			try {
				m_current.setScenarioSymbolTypeEPC( m_method.getUserDefinedSymbolNum( guid ) );
				return m_method.getUserDefinedSymbolNum( guid );
			} catch (AMethodException e) {
			}
		}
		// Reached only when a GUID lookup in either branch threw, since every other path has
		// already returned.
		return super.getSymbolForScenario(modelType);
	}

	@Override
	public int getSymbolForProcess(int modelType) {
		// Branches exactly like getSymbolForScenario, on the process symbol fields;
		// getSymbolForProcessStep below does the same on the process step fields.
		if ( modelType == this.getModelForFAD()){
			// keine Unterscheidung zwischen FAD SAD
			return super.getSymbolForProcess(modelType);
		}
		if ( AMethodHelper.getOrgItemTypeNum( modelType ) == 12){
			if ( m_current.getProcessSymbolFADGUID().trim().length() == 0 ){
				return m_current.getProcessSymbolTypeFAD();
			}
			IGUID guid = m_factory.createGUID( m_current.getProcessSymbolFADGUID() );
			try {
				m_current.setProcessFADSymbolType( m_method.getUserDefinedSymbolNum( guid ) );
				return m_method.getUserDefinedSymbolNum( guid );
			} catch (AMethodException e) {
			}
		} else {
			if ( m_current.getProcessSymbolEPCGUID().trim().length() == 0 ){
				return m_current.getProcessSymbolTypeEPC();
			}
			IGUID guid = m_factory.createGUID( m_current.getProcessSymbolEPCGUID() );
			try {
				m_current.setProcessEPCSymbolType( m_method.getUserDefinedSymbolNum( guid ) );
				return m_method.getUserDefinedSymbolNum( guid );
			} catch (AMethodException e) {
			}
		}
		return super.getSymbolForProcess(modelType);
	}

	@Override
	public int getSymbolForProcessStep(int modelType) {
		if ( modelType == this.getModelForFAD()){
			// keine Unterscheidung zwischen FAD SAD
			return super.getSymbolForProcessStep(modelType);
		}
		if ( AMethodHelper.getOrgItemTypeNum( modelType ) == 12){
			if ( m_current.getProcessStepSymbolFADGUID().trim().length() == 0 ){
				return m_current.getProcessStepSymbolTypeFAD();
			}
			IGUID guid = m_factory.createGUID( m_current.getProcessStepSymbolFADGUID() );
			try {
				m_current.setProcessStepFADSymbolType( m_method.getUserDefinedSymbolNum( guid ) );
				return m_method.getUserDefinedSymbolNum( guid );
			} catch (AMethodException e) {
			}
		} else {
			if ( m_current.getProcessStepSymbolEPCGUID().trim().length() == 0 ){
				return m_current.getProcessStepSymbolTypeEPC();
			}
			IGUID guid = m_factory.createGUID( m_current.getProcessStepSymbolEPCGUID() );
			try {
				m_current.setProcessStepEPCSymbolType( m_method.getUserDefinedSymbolNum( guid ) );
				return m_method.getUserDefinedSymbolNum( guid );
			} catch (AMethodException e) {
			}
		}
		return super.getSymbolForProcessStep(modelType);
	}

	@Override
	public int getSlaveSymbolForActivity( int itemType ) {
		// Does not read the configuration; the result depends only on whether getOrgItemTypeNum of
		// the item type is 12, and getSymbolForFreeElement below works the same way.
		return AMethodHelper.getOrgItemTypeNum( itemType ) == 12 ? 1064 : 978;
	}

	@Override
	public int getSymbolForFreeElement( int itemType ) {
	  return AMethodHelper.getOrgItemTypeNum( itemType ) == 12 ? 141 : 335;
	}

	@Override
	public int getSymbolForMasterData() {
		if ( m_current.getMasterDataSymbolGUID().trim().length() == 0 ){
			return m_current.getMasterDataSymbolType();
		}
		IGUID guid = m_factory.createGUID( m_current.getMasterDataSymbolGUID() );
		try {
			m_current.setMasterDataSymbolType( m_method.getUserDefinedSymbolNum( guid ) );
			return m_method.getUserDefinedSymbolNum( guid );
		} catch (AMethodException e) {
			return super.getSymbolForMasterData();
		}
	}

	@Override
	public int getSymbolForOrgUnit() {
		if ( m_current.getDownloadOrgUnitSymbolGUID().trim().length() == 0 ){
			return m_current.getDownloadOrgUnitSymbolType();
		}
		IGUID guid = m_factory.createGUID( m_current.getDownloadOrgUnitSymbolGUID() );
		try {
			m_current.setDownloadOrgUnitSymbolType( m_method.getUserDefinedSymbolNum( guid ) );
			return m_method.getUserDefinedSymbolNum( guid );
		} catch (AMethodException e) {
			return super.getSymbolForOrgUnit( );
		}
	}

	@Override
	public int getSymbolForSystem() {
		if ( m_current.getCoSysSymbolGUID().trim().length() == 0 ){
			return m_current.getCoSysSymbolType();
		}
		IGUID guid = m_factory.createGUID( m_current.getCoSysSymbolGUID() );
		try {
			m_current.setCoSysSymbolType( m_method.getUserDefinedSymbolNum( guid ) );
			return m_method.getUserDefinedSymbolNum( guid );
		} catch (AMethodException e) {
			return super.getSymbolForSystem( );
		}
	}

	@Override
	public int getSymbolForSystemInstance() {
		if ( m_current.getSysInstSymbolGUID().trim().length() == 0 ){
			return m_current.getSysInstSymbolType();
		}
		IGUID guid = m_factory.createGUID( m_current.getSysInstSymbolGUID() );
		try {
			m_current.setSysInstSymbolType( m_method.getUserDefinedSymbolNum( guid ) );
			return m_method.getUserDefinedSymbolNum( guid );
		} catch (AMethodException e) {
			return super.getSymbolForSystemInstance( );
		}
	}

	@Override
	public int getSymbolForOrgUnitRole() {
		if ( m_current.getOrgUnitSymbolGUID().trim().length() == 0 ){
			return m_current.getOrgUnitSymbolType();
		}
		IGUID guid = m_factory.createGUID( m_current.getOrgUnitSymbolGUID() );
		try {
			m_current.setOrgUnitSymbolType( m_method.getUserDefinedSymbolNum( guid ) );
			return m_method.getUserDefinedSymbolNum( guid );
		} catch (AMethodException e) {
			return super.getSymbolForOrgUnitRole( );
		}
	}

	@Override
	public int getSymbolForPositionRole() {
		if ( m_current.getPositionSymbolGUID().trim().length() == 0 ){
			return m_current.getPositionSymbolType();
		}
		IGUID guid = m_factory.createGUID( m_current.getPositionSymbolGUID() );
		try {
			m_current.setPositionSymbolType( m_method.getUserDefinedSymbolNum( guid ) );
			return m_method.getUserDefinedSymbolNum( guid );
		} catch (AMethodException e) {
			return super.getSymbolForPositionRole( );
		}
	}

	@Override
	public int getSymbolForJobRole() {
		if ( m_current.getRolesSymbolGUID().trim().length() == 0 ){
			return m_current.getRolesSymbolType();
		}
		IGUID guid = m_factory.createGUID( m_current.getRolesSymbolGUID() );
		try {
			m_current.setRolesSymbolType( m_method.getUserDefinedSymbolNum( guid ) );
			return m_method.getUserDefinedSymbolNum( guid );
		} catch (AMethodException e) {
			return super.getSymbolForJobRole( );
		}
	}

	@Override
	public int getSymbolForUserRole() {
		if ( m_current.getUserSymbolGUID().trim().length() == 0 ){
			return m_current.getUserSymbolType();
		}
		IGUID guid = m_factory.createGUID( m_current.getUserSymbolGUID() );
		try {
			m_current.setUserSymbolType( m_method.getUserDefinedSymbolNum( guid ) );
			return m_method.getUserDefinedSymbolNum( guid );
		} catch (AMethodException e) {
			return super.getSymbolForUserRole( );
		}
	}

	@Override
	public int getCxnForTCode(int modelType) {
		// The model type is compared with the activity object type: a match selects the connection
		// type to a function, and any other value selects the one to master data. The four
		// documentation variants below use the same test.
		return modelType == getObjTypeForActivity()?
				m_current.getTxnCxnTypeToFunction():
				m_current.getTxnCxnTypeToMasterData();
	}

	@Override
	public int getCxnForGeneralDocumentation(int modelType) {
		return modelType == getObjTypeForActivity()?
				m_current.getGenDocCxnTypeToFunction() :
				m_current.getGenDocCxnTypeToMasterData();
	}

	@Override
	public int getCxnForProjectDocumentation(int modelType) {
		return modelType == getObjTypeForActivity()?
				m_current.getProjDocCxnTypeToFunction() :
				m_current.getProjDocCxnTypeToMasterData();
	}

	@Override
	public int getCxnForTestDocumentation(int modelType) {
		return modelType == getObjTypeForActivity()?
				m_current.getTestDocCxnTypeToFunction() :
				m_current.getTestDocCxnTypeToMasterData();
	}

	@Override
	public int getCxnForTrainingDocumentation(int modelType) {
		return modelType == getObjTypeForActivity()?
				m_current.getTrainDocCxnTypeToFunction() :
				m_current.getTrainDocCxnTypeToMasterData();
	}

	@Override
	public int getCxnForMasterData() {
		return m_current.getMasterDataCxnType();
	}

	@Override
	public int getCxnForOrgUnit() {
		return m_current.getDownloadOrgUnitCxnType();
	}

	@Override
	public int getCxnForOrgUnitRole(){
		return m_current.getOrgUnitCxnType();
	}

	@Override
	public int getCxnForPositionRole() {
		return m_current.getPositionCxnType();
	}

	@Override
	public int getCxnForJobRole() {
		return m_current.getRolesCxnType();
	}

	@Override
	public int getCxnForUserRole() {
		return m_current.getUserCxnType();
	}

	@Override
	public int getModelForProject() {
		return m_current.getProjectModelType();
	}

	@Override
	public int getModelForScenario() {
		return m_current.getScenarioModelType();
	}

	@Override
	public int getModelForProcess() {
		return m_current.getProcessModelType();
	}

	@Override
	public int getModelForSAD() {
		// A stored 204 is returned at once without any GUID lookup. Otherwise the blank-GUID,
		// resolve, write-back and fallback steps apply, using model type numbers instead of symbol
		// numbers.
		if ( m_current.getModelForSAD() == 204 ){
			return 204;
		}
		if ( m_current.getModelForSADGUID().trim().length() == 0 ){
			return m_current.getModelForSAD();
		}
		IGUID guid = m_factory.createGUID( m_current.getModelForSADGUID() );
		try {
			m_current.setModelForSAD( m_method.getUserDefinedModelTypeNum( guid ) );
			return m_method.getUserDefinedModelTypeNum( guid );
		} catch (AMethodException e) {
			return super.getModelForSAD();
		}
	}

	@Override
	public int getModelForFAD() {
		// Same scheme as getModelForSAD, with 14 as the short-circuit value. The scenario, process
		// and process step symbol getters call this first, so a configured GUID is resolved again
		// on each of those calls unless the stored value has become 14.
		if ( m_current.getModelForFAD() == 14 ){
			return 14;
		}
		if ( m_current.getModelForFADGUID().trim().length() == 0 ){
			return m_current.getModelForFAD();
		}
		IGUID guid = m_factory.createGUID( m_current.getModelForFADGUID() );
		try {
			m_current.setModelForFAD( m_method.getUserDefinedModelTypeNum( guid ) );
			return m_method.getUserDefinedModelTypeNum( guid );

		} catch (AMethodException e) {
			return super.getModelForFAD();
		}
	}

	@Override
	public String getCurrentConfiguration() {
		// Returns the configuration's own toString text.
		return m_current.toString();
	}

	@Override
	public Set<Integer> getObjectTypesForUserRoles(){
		// A fresh set is built on each call; its seven members are exactly the union of the org
		// unit, position, role and user sets returned further down.
		Set<Integer> objTypes = new HashSet<Integer>();
		objTypes.add( new Integer( 43 ) );
		objTypes.add( new Integer( 44 ) );
		objTypes.add( new Integer( 12 ) );
		objTypes.add( new Integer( 128 ) );
		objTypes.add( new Integer( 45 ) );
		objTypes.add( new Integer( 78 ) );
		objTypes.add( new Integer( 46 ) );

		return objTypes;
	}

	@Override
	public boolean isObjDefRole(int objTypeId){
		// Rebuilds the user-role set for every check, so objTypeId counts as a role exactly when
		// it is one of the seven numbers listed there.
		return getObjectTypesForUserRoles().contains( new Integer( objTypeId ) );
	}

	public int getObjTypeForDocumentation( int docuType, int modelType ){
		// docuType 0, 1, 2 or 3 picks general, project, test or training documentation; any other
		// value, such as 4, gets the superclass default, which takes no model type.
		switch ( docuType ) {
			case 0: return getObjTypeForGeneralDocumentation( modelType );
			case 1: return getObjTypeForProjDocumentation( modelType );
			case 2: return getOObjTypeForTestDocumentation( modelType );
			case 3: return getObjTypeForTrainDocumentation( modelType );
		}
		return super.getObjTypeForDocumentation();
	}

	@Override
	public int getObjTypeForGeneralDocumentation( int modelType ){
		// Only model types 14 and 204 read the configuration, and every other model type yields
		// 27; the project, test and training variants below share this mapping.
		switch ( modelType ) {
			case 14 : return m_current.getGenDocObjFADType();
			case 204 : return m_current.getGenDocObjSADType();
			default: return 27;
		}
	}

	public int getObjTypeForProjDocumentation( int modelType ){
		switch ( modelType ) {
			case 14 : return m_current.getProjDocObjFADType();
			case 204 : return m_current.getProjDocObjSADType();
			default: return 27;
		}
	}

	public int getOObjTypeForTestDocumentation( int modelType ){
		switch ( modelType ) {
			case 14 : return m_current.getTestDocObjFADType();
			case 204 : return m_current.getTestDocObjSADType();
			default: return 27;
		}
	}

	@Override
	public int getObjTypeForTrainDocumentation( int modelType ){
		switch ( modelType ) {
			case 14 : return m_current.getTrainDocObjFADType();
			case 204 : return m_current.getTrainDocObjSADType();
			default: return 27;
		}
	}

	@Override
	public Set<Integer> getObjTypesForOrgUnit(){
		// This set and the position, role and user sets below are built anew on each call, so a
		// caller that changes the returned set does not affect later calls.
		Set<Integer> objTypes = new HashSet<Integer>();
		objTypes.add( new Integer( 43 ) );
		objTypes.add( new Integer( 44 ) );
		objTypes.add( new Integer( 12 ) );
		objTypes.add( new Integer( 128 ) );
		return objTypes;
	}

	@Override
	public Set<Integer> getObjTypesForPosition(){
		Set<Integer> objTypes = new HashSet<Integer>();
		objTypes.add( new Integer( 44 ) );
		objTypes.add( new Integer( 45 ) );
		objTypes.add( new Integer( 78 ) );
		return objTypes;
	}

	@Override
	public Set<Integer> getObjTypesForRole(){
		Set<Integer> objTypes = new HashSet<Integer>();
		objTypes.add( new Integer( 45 ) );
		objTypes.add( new Integer( 78 ) );
		return objTypes;
	}

	@Override
	public Set<Integer> getObjTypesForUser(){
		Set<Integer> objTypes = new HashSet<Integer>();
		objTypes.add( new Integer( 46 ) );
		return objTypes;
	}
}
