/*
 * Represents a model chosen for a simulation experiment as a list box entry that is also an
 * IResponse, keeping the model, node id, GUID, type name, optional parent, inclusion flags and the
 * response selected for it. Name and type are wrapped once in ModelTableValue cells, and each cell
 * passes every IResponse call back to its owning carrier, so a table cell can be handled as the
 * carrier itself. Equality ties them together: a carrier equals its own cells, and cells equal
 * each other when they share a carrier.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers;

import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimResponse;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.resource.IResourceBundle;

public class ASimModelItemWithData extends AListBoxItem implements IResponse {

	private IModel mModel = null;
    private INodeId mNodeId = null;
	private String mModelName = null;
	private String mModelTypeName= null;
	private String mModelGUID= null;
	
	/**
	 * Created once in the constructor and returned by several getters, so callers share these
	 * instances.
	 */
	private ModelTableValue mTableValueTitle;
	private ModelTableValue mTableValueType;
    
	private ASimResponse mSelectedResponse;
	
	private boolean isModelAutomaticlyIncluded = false;
	private boolean isModelAutomaticlyOpened = false;
	
	private IResourceBundle mBundle;
	private IModel mParentModel;
	private String mParentGUID = "";
	
	
    public ASimModelItemWithData(String name, IModel modelObj, INodeId nodeId, String type,
    								boolean isAutomaticlyIncluded, String guid,
    								IResourceBundle bundle, IModel parentModel, String parentGuid) 
    {
        super(name);
        
        mParentGUID = parentGuid;
        mParentModel = parentModel;
        
        mModelGUID = guid;
        mBundle = bundle;
        isModelAutomaticlyIncluded = isAutomaticlyIncluded;
        mModelName = name;
        mModel = modelObj;
        mNodeId = nodeId;
        mModelTypeName = type;
        
        mTableValueTitle = new ModelTableValue(mModelName);
        mTableValueType = new ModelTableValue(mModelTypeName);
    }


    /**
     * Rebuilds from constructor data plus the current inclusion flag; the selected response and
     * the opened flag are not carried, so the clone starts with null and false.
     */
    @Override
    public IResponse cloneResponse() {
        return new ASimModelItemWithData(mModelName, mModel, mNodeId, mModelTypeName, 
        		isModelAutomaticlyIncluded, mModelGUID, mBundle, mParentModel,mParentGUID);
    }
    
    

    public IModel getParentModel()
	{
		return mParentModel;
	}
    
    public String getParentGUID(){
		return mParentGUID;
	}
    
    public boolean hasParent()
    {
    	return mParentModel!= null;
    }
    
    public boolean isModelAutomaticlyOpened() {
		return isModelAutomaticlyOpened;
	}

	public void setModelAutomaticlyOpened(boolean isModelAutomaticlyOpened) {
		this.isModelAutomaticlyOpened = isModelAutomaticlyOpened;
	}

	public boolean isModelAutomaticlyIncluded() {
		return isModelAutomaticlyIncluded;
	}

	public void setModelAutomaticlyIncluded(boolean isModelAutomaticlyIncluded) {
		this.isModelAutomaticlyIncluded = isModelAutomaticlyIncluded;
	}

	public ASimResponse getSelectedResponse() {
		return mSelectedResponse;
	}

	public void setSelectedResponse(ASimResponse selectedResponse) {
		mSelectedResponse = selectedResponse;
	}

	/**
	 * The base object for the response is the model itself.
	 */
	public IBaseObject getBaseObjectForResponse() {
		return getModel();
	}
    
	
	public String getUID() {
     
		return mModelGUID ;
	}

	public String getName() {
        return mModelName;
	}
	
	public IModel getModel() {
		return mModel;
	}

	public INodeId getNodeId() {
		return mNodeId;
	}
	
	
	public String getModelName() {
		return mModelName;
	}

	public String toString() {

		return mModelName;
	}
	
	public ModelTableValue  getAsTableValue()
	{
		return mTableValueTitle;
	}
	
	public ModelTableValue getModelTypeAsTableValue()
	{
		return mTableValueType;
	}
	
	/**
	 * Builds a new read-only cell on each call from the bundle text for automatic or manual
	 * inclusion.
	 */
	public ModelTableValue getModelInclusionType()
	{
		if ( isModelAutomaticlyIncluded)
		{
			return new ModelTableValue(
					mBundle.getString("EXPERIMENTS_WIZARD_TABLE_VALUE_INCLUSION_TYPE_AUTOMATIC.DBI"));
		}
		return new ModelTableValue(
				mBundle.getString("EXPERIMENTS_WIZARD_TABLE_VALUE_INCLUSION_TYPE_MANUAL.DBI"));
	}
	
	public String getTypeInString()
	{
		return mModelTypeName;
	}

	
	public AAbstractTableValue getNameAsTableValue()
	{
		return mTableValueTitle;
	}
	
	/**
	 * Returns a fresh read-only cell on each call, showing "???" until a response is selected.
	 */
	public AAbstractTableValue getResponseNameAsTableValue()
	{
		if ( mSelectedResponse != null)
		{
			return new AStringValue(mSelectedResponse.getResponseName())
			{
				public boolean isEditable() {
			     
					return false;
				}
			};
		}
		return new AStringValue("???")
		{
			public boolean isEditable() {
		     
				return false;
			}
		};
	}
	
	public AAbstractTableValue getTypeAsTableAsTableValue()
	{
		return mTableValueType;
	}

	 /**
	  * Type 1 picks one fixed pair and every other type the other pair.
	  */
	 public int[] getStatistics(int type) {
			switch(type) 
			{
				case 1: return new int[] {204, 304};
			
				default : return new int[] {4, 104};
			}
	}
	
	
	/**
	 * True only for this object or a ModelTableValue owned by it; any other carrier, even a clone
	 * of the same model, is not equal.
	 */
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		if(obj instanceof ModelTableValue)
		{
			ModelTableValue mtv = (ModelTableValue)obj;
			ASimModelItemWithData mdu = mtv.getModelDataCarrier();
			return this == mdu;
		}
		return false;
	}

	/**
	 * Non-static inner class, so each cell is tied to the carrier that created it, and the private
	 * constructor keeps creation within this class.
	 */
	public class ModelTableValue extends AStringValue implements IResponse
	{
		


		private ModelTableValue(Object value) {
			super(value);
		}

	    public IResponse cloneResponse() {
	        return ASimModelItemWithData.this.cloneResponse();
	    }

	    public ASimModelItemWithData getModelDataCarrier(){
	        return ASimModelItemWithData.this;
	    }

	    public boolean isEditable() {
	     
			return false;
		}


		/**
		 * Answers with the carrier's title cell, even when called on the type cell.
		 */
		public ITableValue getAsTableValue() {
			return ASimModelItemWithData.this.getAsTableValue();
		}


		public IModel getModel() {
			return ASimModelItemWithData.this.getModel();
		}


		public AAbstractTableValue getNameAsTableValue() {
			return ASimModelItemWithData.this.getNameAsTableValue();
		}

		public AAbstractTableValue getResponseNameAsTableValue() {
			return ASimModelItemWithData.this.getResponseNameAsTableValue();
		}
		
		public ASimResponse getSelectedResponse() {
			return ASimModelItemWithData.this.getSelectedResponse();
		}


		public int[] getStatistics(int type) {
			return ASimModelItemWithData.this.getStatistics(type);
		}

		public AAbstractTableValue getTypeAsTableAsTableValue() {
			return ASimModelItemWithData.this.getTypeAsTableAsTableValue();
		}

		public String getTypeInString() {
			return ASimModelItemWithData.this.getTypeInString();
		}


		public void setSelectedResponse(ASimResponse selectedResponse) {
			ASimModelItemWithData.this.setSelectedResponse(selectedResponse);
		}

		public IBaseObject getBaseObjectForResponse() {
			return ASimModelItemWithData.this.getBaseObjectForResponse();
		}
		

		public String getUID() {
			return ASimModelItemWithData.this.getUID();
		}


		public String getName() {
			return ASimModelItemWithData.this.getName();
		}
		
		
		public boolean equals(Object obj)
		{
			if(this == obj)
				return true;
			if(obj instanceof ModelTableValue)
			{
				ModelTableValue mtv = (ModelTableValue)obj;
				// Both clauses end in the carrier's identity check, so two cells are equal exactly
				// when they belong to the same carrier, e.g. the title and type cells of one
				// model.
				return getModelDataCarrier().equals(mtv.getModelDataCarrier()) || getModelDataCarrier().equals(obj);
			}
			return false;
		}

}
}
