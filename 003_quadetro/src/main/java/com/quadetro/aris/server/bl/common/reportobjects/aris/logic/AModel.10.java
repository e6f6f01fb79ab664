package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelCompOptions;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.AMatrixConstants;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGfxObj;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGrouping;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroupingMember;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IItem;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMatrix;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelComparisonOptions;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelDifferenceInfo;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelShortcut;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IPolygon;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IRoundedRectangle;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.aris.IShortcut;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.aris.IUnionMember;
import com.quadetro.aris.server.arisom.aris.IVariant;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.graphics.AGraphicsFactory;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.utils.text.ATextHelper;
import java.awt.Point;
import java.util.HashSet;
import java.util.LinkedList;

/**
 * Report-object wrapper around a server model; when the model is invalid, every method returns
 * false, null, an empty array or a null object instead of touching the delegate.
 */
class AModel extends AItem implements IModel {

	
	/**
	 * Returns true only if the given model is one of this model's variants; only the first variant
	 * with a matching ID gets its master cleared.
	 */
	public boolean UnlinkVariant(IModel objVariant)throws AArisReportObjectException{ 
		if(objVariant == null) return false;
		if(!objVariant.IsValid()) return false;
		if(!IsValid())return false;
		try{
			// The argument must be an AModel; any other IModel causes a ClassCastException, which
			// the catch below reports.
			IOID strRefModelID = ((AModel)objVariant).getDelegationObject().getID();
			
			IVariant[] listVariants = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getVariants();
			
			for(int i = 0; i < listVariants.length; i++){
				IVariant objVariant1 = (IVariant)listVariants[i];
				if(objVariant1.getID().equals(strRefModelID)){
					objVariant1.setVariantMaster(null);
					return true;
				}
			}
			
		}catch(Throwable e){
			handleError("Model.UnlinkVariant()",e,true,true);
		}
		
		return false;
	}
	
	
	/**
	 * Returns all Variants of the Model.
	 */
	public IModel[] Variants()throws AArisReportObjectException{
		if(IsValid()){
			try{
				IVariant[] variantsArr = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getVariants();
				IModel[] modelReturn = new IModel[variantsArr.length];
				for(int j=0; j<variantsArr.length;j++){
					modelReturn[j] = new AModel((com.quadetro.aris.server.arisom.aris.IModel)variantsArr[j],getArisReportRoot());
				}
				return modelReturn;
			}catch(Throwable e){
				handleError("Model.Variants()",e,true,true);
			}
		}
		return new IModel[] {};
	}
	
	/**
	 * Returns all Variants of the Model witch are in the given GroupArray.
	 */
	public IModel[] Variants(IGroup[] objArr)throws AArisReportObjectException{
		// A null or empty group array means no filtering, so this is the same as Variants().
		if((objArr == null) || (objArr.length == 0))return Variants();
		if(IsValid()){
			try{
				// Group IDs go into a set, so duplicate groups collapse; each element must be an
				// AGroup.
				HashSet hash = new HashSet(objArr.length);
				for(int i = 0; i < objArr.length; i++){
					hash.add(((AGroup)objArr[i]).getDelegationObject().getID());
				}
				
				IVariant[] listVariants = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getVariants();
				LinkedList listModels = new LinkedList();
				for(int i = 0; i < listVariants.length; i++){
					// Keeps the order of getVariants() and drops variants whose group is not in
					// the set.
					if(hash.contains(listVariants[i].getGroupID())){
						listModels.add(new AModel((com.quadetro.aris.server.arisom.aris.IModel)listVariants[i],getArisReportRoot()));
					}
				}
				
				return ((IModel[])listModels.toArray(new IModel[listModels.size()]));
			}catch(Throwable e){
				handleError("Model.Variants(inGroups)",e,true,true);
			}
		}
		return new IModel[] {}; 
	}

	/**
	 * Returns the Model Zoom.
	 */
	public float Zoom()throws AArisReportObjectException{
		if(IsValid()){
			try{
				// The scale is narrowed to float; 0 is returned when the model is invalid or the
				// read fails.
				return (float)((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getScale();
			}catch(Throwable e){
				handleError("Model.Zoom()",e,true,true);
			}
		}
		return 0;
	}
	

    
	protected static com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject getNullObject(AArisReportRoot theARR) {
		return new AModel(null,theARR);
	 }

    //---- Graphic objects ----------------------------------------------------------

	public IRoundedRectangle createRoundedRectangle (
		int x, int y, int width, int height
	) throws AArisReportObjectException {
		if (IsValid ()) {
			try {
				ARoundedRectangle rect = ARoundedRectangle.createRectangle (
					getArisReportRoot (),
					(com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject (),
					x, y,
					width, height
				);
				// Saved first, then the cached designer model for this ID is dropped so the cached
				// copy does not outlive the new graphic.
				getArisReportRoot ().saveModifiedObjects ();  
				getArisReportRoot().removeCachedDesignerModel(getDelegationObject().getID());
				return rect;
			}
			catch (AAOMException e) {
				handleError ("Model.createRoundedRectangle()", e, true, false);
			}
			catch (Throwable e) {
				handleError ("Model.createRoundedRectangle()", e, true, true);
			}
		}
		return ARoundedRectangle.getNullObject ();
	}
    
	public IPolygon createPolygon (
		Point[] points, boolean stretchable
	) throws AArisReportObjectException {
		if (IsValid ()) {
			try {
				APolygon rect = APolygon.createPolygon (
					getArisReportRoot (),
					(com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject (),
					points,
					stretchable
				);
				getArisReportRoot ().saveModifiedObjects ();   
				getArisReportRoot().removeCachedDesignerModel(getDelegationObject().getID());
				return rect;
			}
			catch (AAOMException e) {
				handleError ("Model.createPolygon()", e, true, false);
			}
			catch (Throwable e) {
				handleError ("Model.createPolygon()", e, true, true);
			}
		}
		return APolygon.getNullObject ();
	}
    
	public IGfxObj[] getGfxObjects () throws AArisReportObjectException {
		if (IsValid ()) {
			try {
				com.quadetro.aris.server.arisom.aris.IGfxObj[] objs = 
					((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject ()).getGfxObjs ();
				IGfxObj[] result = new IGfxObj[objs.length];
				for (int i = 0; i < objs.length; i++) {
					// Type 0 becomes a rounded rectangle and type 1 a polygon; any other type
					// leaves a null slot, so callers must allow null entries.
					switch (objs[i].getTypeNum ()) {
						case 0: // rounded rectangle
							result[i] = new ARoundedRectangle (objs[i], getArisReportRoot ());
							break;
						case 1: // polygon
							result[i] = new APolygon (objs[i], getArisReportRoot ());
							break;
					}
				}
				return result;
			}
			catch (Throwable e) {
				handleError ("Model.getGfxObjects()", e, true, true);
			}
		}
		return new IGfxObj[] {};
	}
		 
	
   
	/**
	 * Applies only to variants. A null or empty string, or the NULL GUID in extended form, clears
	 * the master; any other GUID must resolve to a valid item, otherwise false is returned and
	 * nothing changes.
	 */
	public boolean ModifyMasterGUID(String strMasterGUID)throws AArisReportObjectException{
		if(!IsValid()) return false;
		try{
			IArisObject obj = getDelegationObject();
			if(!(obj instanceof IVariant)) return false;
			boolean blMasterGUIDEmpty = false;
			if(strMasterGUID == null)blMasterGUIDEmpty = true;
			else if(strMasterGUID.length() == 0)blMasterGUIDEmpty = true;
			else if(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID().toExtendedString().equals(strMasterGUID))blMasterGUIDEmpty = true;
			if(blMasterGUIDEmpty){
				((IVariant)obj).setVariantMasterGUID(null);
			}else{
				IItem objMaster = null;
				try{
				 objMaster = Database().FindGUID(strMasterGUID,10005);
				}catch(AArisReportObjectException e){
					objMaster = null;
				}
				if(objMaster == null) return false;
				if(!objMaster.IsValid()) return false;
				IGUID masterGUID = AServerRuntime.theInstance().getGUIDFactory().createGUID(strMasterGUID);
				((IVariant)obj).setVariantMasterGUID(masterGUID);
			}
			// The result is the outcome of the save, not of the assignment.
			return getArisReportRoot().saveModifiedObjects();
		}catch(Throwable e){
			handleError("Model.ModifyMasterGUID()",e,true,true);
		}
		return false;
	}
	
	public boolean ModifyRefGUID(String strMasterGUID)throws AArisReportObjectException{
		return ModifyMasterGUID(strMasterGUID);
	}
	
	public IModelShortcut[] Shortcuts() throws AArisReportObjectException{
		if (!IsValid()) return new IModelShortcut[] {};
		try{
			// Each result of the use case, called with this model's OID, must be an IShortcut.
			IArisObject[] shortcuts = getArisReportRoot().executeUseCase(31086,
				new AUCParam[] { new AUCParamOID(getDelegationObject().getID())});
			IModelShortcut[] returnValue = new IModelShortcut[shortcuts.length];
			for(int i = 0; i < shortcuts.length;i++){
				IShortcut objShortcut = (IShortcut)shortcuts[i];
				returnValue[i] = new AModelShortcut(objShortcut,getArisReportRoot());
			}
			return returnValue;
		}catch(Throwable e){
			handleError("Model.Shortcuts()",e,true,true);
		}
		return new IModelShortcut[] {};
	}
	
	/**
	 * The new type must be user-defined, and its low 16 bits must equal OrgModelTypeNum(); for
	 * example, 0x0005002A passes only when the original type number is 0x2A.
	 */
	public boolean changeType(int newType){
		if(!getArisReportRoot().getMethod().getIModelMethod().isUserDefinedModel(newType))return false;
		if((newType & 0x0000FFFF) != OrgModelTypeNum()) return false;
		try{
			getMyDelegationObject().setTypeGUID(getArisReportRoot().getMethod().getIMiscMethod().getUserDefinedModelGUID(newType));
			return getArisReportRoot().saveModifiedObjects();
		}catch(AAOMException e){
			handleError("Model.changeType(" + newType + ")",e,true,true);
		}catch(AMethodException e2){
			handleError("Model.changeType(" + newType + ")",e2,true,true);
		}
		return false;
	}
	
	public boolean changeType(String newTypeGUID){
		// An empty GUID string returns false without any lookup.
		if(newTypeGUID.length() <= 0)return false;
		try{
			IGUID newType = AServerRuntime.theInstance().getGUIDFactory().createGUID(newTypeGUID);
			// Same rule as changeType(int): the low 16 bits of the GUID's numeric type must equal
			// the original type number.
			if((getArisReportRoot().getMethod().getIMiscMethod().getUserDefinedModelTypeNum(newType) & 0x0000FFFF) != OrgModelTypeNum()){
				return false;
			}
			getMyDelegationObject().setTypeGUID(newType);
			return getArisReportRoot().saveModifiedObjects();
		}catch(AAOMException e){
			handleError("Model.changeType(" + newTypeGUID + ")",e,true,true);
		}catch(AMethodException e2){
			handleError("Model.changeType(" + newTypeGUID + ")",e2,true,true);
		}
		return false;
	}
	
	private com.quadetro.aris.server.arisom.aris.IModel getMyDelegationObject(){
		return (com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject();
	}
	
	public IMatrix getMatrixModel(){
		// Only the low 16 bits are compared; non-matrix models return null.
		if(AMatrixConstants.MATRIX_MODEL_TYPE == (getMyDelegationObject().getTypeNum() & 0x0000FFFF)){//model is of type matrix
			return new AMatrixModel(this);
		}else{
			return null;
		}
	}
	
	public IModelComparisonOptions createEmptyComparisonOptions() {
		return new AModelComparisonOptions();
	}

	/**
	 * otherModel must be an AModel and options must come from createEmptyComparisonOptions(),
	 * otherwise the casts throw. Both designer models are built in the same language.
	 */
	public IModelDifferenceInfo compareModel(IModel otherModel, int nLanguage, IModelComparisonOptions options){
		
		ILanguage curLang = getArisReportRoot().getLanguageObjectByID(nLanguage);
		IDesignerModel modelOne = getDesignerModel(curLang);
		IDesignerModel modelTwo = ((AModel) otherModel).getDesignerModel(curLang);
		AModelCompOptions realOptions = ((AModelComparisonOptions)options).getOptions();

		com.quadetro.aris.server.bl.graphics.AModelDifferenceInfo infos = AGraphicsFactory.getModelGraphicProvider().compareModels(modelOne, modelTwo, realOptions, getArisReportRoot().getArisContext());

		AModelDifferenceInfo rInfos = new AModelDifferenceInfo(this.getArisReportRoot(), this, otherModel, infos);

		return rInfos;
	}

	public IGrouping[] getGroupings() throws AArisReportObjectException {
		if (IsValid()) {
			try {
				IUnion[] unions = ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).getUnions();
				IGrouping[] result = new IGrouping[unions.length];
				for (int i = 0; i < result.length; i++) {
					result[i] = new AGrouping(this, unions[i], getArisReportRoot());
				}
				return result;
			}
			catch (Throwable e) {
				handleError("Model.getGroupings()", e, true, true);
			}
		}
		return new IGrouping[] {};
	}
    
	public IGrouping createGrouping(IGroupingMember[] members) throws AArisReportObjectException {
		if (IsValid()) {
			try {
				IUnion union = ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).createUnion();
				// With null or no members, an empty grouping is still created and saved. A member
				// that fails to join is reported, and the rest still join.
				if(members != null && members.length > 0)
				for(IGroupingMember currentMember : members){
					try{
						((IUnionMember)((AArisObject) currentMember).getDelegationObject()).setUnion(union);
					}catch(Throwable e){
						handleError("Model.createGrouping()", e, true, false);
					}
				}
				// A failed save returns null rather than a grouping that was not stored.
				if(!getArisReportRoot().saveModifiedObjects())
					return null;
				
				return new AGrouping(this, union, getArisReportRoot());
			}
			catch (Throwable e) {
				handleError("Model.createGrouping()", e, true, true);
			}
		}
		return null;
	}
	
	
	public boolean deleteOcc(com.quadetro.aris.cscommon.webreportbase.reportobjects.IOcc occ,boolean blPropagate) throws AArisReportObjectException {
	    // The cached designer model is dropped even when the removal fails; the result is whatever
	    // Remove returns.
	    boolean blValid = occ.Remove(blPropagate); 
		getArisReportRoot().removeCachedDesignerModel(getDelegationObject().getID());
		return blValid;
	}

	public boolean deleteGfxObj(IGfxObj obj) throws AArisReportObjectException {
		if (obj == null)
			return false;
		
		AGfxObj gfxObj = (AGfxObj) obj;
		if (!gfxObj.IsValid())
			return false;
		
		if (!((AGfxObj) obj).IsValid())
			return false;
		
		try {
			com.quadetro.aris.server.arisom.aris.IGfxObj gfxDelObj = (com.quadetro.aris.server.arisom.aris.IGfxObj) gfxObj.getDelegationObject();
			if (gfxDelObj != null)
				gfxDelObj.delete();
			
			boolean blValid = false;
			if (getArisReportRoot() != null)
				try {
					// An exception during the save returns false before the wrapper is
					// invalidated; a save that merely returns false still invalidates it.
					blValid = getArisReportRoot().saveModifiedObjects();		
				} catch (AArisReportObjectException e) {
					return false;
				}
			
			gfxObj.makeObjectInvalid();
			getArisReportRoot().removeCachedDesignerModel(getDelegationObject().getID());
			
			return blValid;
		}
		catch (AAOMException e) 
		{
			handleError("Model.deleteGfxObj()", e, true, false);
		}
		catch (Throwable e) {
			handleError("Model.deleteGfxObj()", e, true, true);
		}
		
		return false;
	}
	

	public String toString() {
		// Identity-based text; nothing about the model's content appears in it.
		return "Model@" + Integer.toHexString(this.hashCode());
	}
	
	/**
	 * Matches an attribute against a fixed value. The caller must pass the attribute subtype that
	 * fits the comparator, or the cast throws.
	 */
	private abstract static class AttrComparator {
		
		public abstract boolean equals(IAttrDef attr);
		
	}
	
	private static class AttrDoubleComparator extends AttrComparator {
		
		private double m_dValue = 0;
		
		public AttrDoubleComparator(double dValue) {
			m_dValue = dValue;
		}
		
		public boolean equals(IAttrDef attr) {
			// Exact double equality, with no tolerance.
			return ((IAttrDoubleDef)attr).getValue() == m_dValue;
		}
		
	}
	
	private static class AttrIntComparator extends AttrComparator {
		
		private int m_nValue = 0;
		
		public AttrIntComparator(int nValue) {
			m_nValue = nValue;
		}
		
		public boolean equals(IAttrDef attr) {
			// The int value is widened to long before comparing.
			return ((IAttrLongDef)attr).getValue() == m_nValue;
		}
		
	}
	
	private static class AttrTextComparator extends AttrComparator {
		
		private String m_sValue = "";
		
		public AttrTextComparator(String sValue) {
			m_sValue = sValue;
		}
		
		public boolean equals(IAttrDef attr) {
			// CR and LF are removed from both sides, so line-break differences do not matter.
			return ATextHelper.removeCrLf(((IAttrTextDef)attr).getText()).equals(ATextHelper.removeCrLf(m_sValue));
		}
		
	}
	
	private class DefOID2Occ {
		
		public IOID defOID;
		public IOcc occ;
	}

}
