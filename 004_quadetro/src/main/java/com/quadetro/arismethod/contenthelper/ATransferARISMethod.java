/*
 * Exposes one ATransferMethod through the IARISMethod interface: each table getter returns the
 * matching public array of that object directly, with no copy and no null check, and getOEMProfile
 * forwards to it. The wrapper keeps no state of its own besides that single reference, so all
 * reads see whatever arrays the object currently holds. destroy hands the same object to
 * AMethodKiller, after which the table getters return zero-length arrays; tables that were never
 * assigned return null until then.
 */
package com.quadetro.arismethod.contenthelper;

import com.quadetro.arismethod.IARISMethod;
import com.quadetro.arismethod.content.schema.AllowedExpandTbl;
import com.quadetro.arismethod.content.schema.AllowedItemAttrTbl;
import com.quadetro.arismethod.content.schema.AllowedModelCxnTypeSymbolKey;
import com.quadetro.arismethod.content.schema.AllowedModelLaneKey;
import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;
import com.quadetro.arismethod.content.schema.AllowedSymbolLaneKey;
import com.quadetro.arismethod.content.schema.AttrBaseTypeTbl;
import com.quadetro.arismethod.content.schema.AttrRangeTbl;
import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;
import com.quadetro.arismethod.content.schema.AttrTypeCollectionTbl;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;
import com.quadetro.arismethod.content.schema.AutoLaneCxnTypeSymbolKey;
import com.quadetro.arismethod.content.schema.ClassItemClassKey;
import com.quadetro.arismethod.content.schema.ClassTbl;
import com.quadetro.arismethod.content.schema.CustomerTbl;
import com.quadetro.arismethod.content.schema.CustomerVersionKey;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTextPosTbl;
import com.quadetro.arismethod.content.schema.CxnStyleTbl;
import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;
import com.quadetro.arismethod.content.schema.CxnTypeTbl;
import com.quadetro.arismethod.content.schema.IconTbl;
import com.quadetro.arismethod.content.schema.ItemClassTypeTbl;
import com.quadetro.arismethod.content.schema.ItemItemRefKey;
import com.quadetro.arismethod.content.schema.ItemKindTbl;
import com.quadetro.arismethod.content.schema.ItemTypeClassKey;
import com.quadetro.arismethod.content.schema.LaneTypeTbl;
import com.quadetro.arismethod.content.schema.ModelHeaderTbl;
import com.quadetro.arismethod.content.schema.ModelPrioCxnKeyTbl;
import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;
import com.quadetro.arismethod.content.schema.ModelPrioSymKeyTbl;
import com.quadetro.arismethod.content.schema.ModelPrioSymTbl;
import com.quadetro.arismethod.content.schema.ModelPruneAwayTbl;
import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTextPosTbl;
import com.quadetro.arismethod.content.schema.ParentAttrTypeTbl;
import com.quadetro.arismethod.content.schema.PortCollectionTbl;
import com.quadetro.arismethod.content.schema.PortTbl;
import com.quadetro.arismethod.content.schema.SymDependKey;
import com.quadetro.arismethod.content.schema.SymbolTbl;

public final class ATransferARISMethod implements IARISMethod
{
	/**
	 * Shared, not copied: other holders of this ATransferMethod, including code that later changes
	 * its public fields, affect what these getters return.
	 */
	private final ATransferMethod m_MethodData;
	
	/**
	 * Accepts null without complaint; every getter and destroy would then throw
	 * NullPointerException on first use.
	 */
	public ATransferARISMethod(final ATransferMethod itemMethodData) 
	{
		m_MethodData = itemMethodData;
	}
	
	/**
	 * The profile is fixed in the ATransferMethod constructor and is not cleared by destroy, so
	 * this keeps returning it afterwards.
	 */
	public final String getOEMProfile() 
	{
		return m_MethodData.getOEMProfile();
	}
	
	/**
	 * Returns the live array, so writing an element of the result changes the table for every
	 * other reader of the same ATransferMethod.
	 */
	public final AllowedExpandTbl[] getAllowedExpandTbl() 
	{
		return m_MethodData.aAllowedExpandTbl;
	}
	
	public final AllowedItemAttrTbl[] getAllowedItemAttrTbl() 
	{
		return m_MethodData.aAllowedItemAttrTbl;
	}
	
	public final AllowedModelCxnTypeSymbolKey[] getAllowedModelCxnTypeSymbolKey() 
	{
		return m_MethodData.aAllowedModelCxnTypeSymbolKey;
	}
	
	public final AllowedModelLaneKey[] getAllowedModelLaneKey() 
	{
		return m_MethodData.aAllowedModelLaneKey;
	}
	
	public final AllowedModelSymbolKey[] getAllowedModelSymbolKey() 
	{
		return m_MethodData.aAllowedModelSymbolKey;
	}
	
	public final AllowedSymbolLaneKey[] getAllowedSymbolLaneKey() 
	{
		return m_MethodData.aAllowedSymbolLaneKey;
	}
	
	public final AttrBaseTypeTbl[] getAttrBaseTypeTbl() 
	{
		return m_MethodData.aAttrBaseTypeTbl;
	}
	
	public final AttrRangeTbl[] getAttrRangeTbl() 
	{
		return m_MethodData.aAttrRangeTbl;
	}
	
	/**
	 * As with the other getters, the result is null if the creator of the transfer object never
	 * set this field.
	 */
	public final AttrTypeAttrTypeValueKey[] getAttrTypeAttrTypeValueKey() 
	{
		return m_MethodData.aAttrTypeAttrTypeValueKey;
	}
	
	public final AttrTypeCollectionTbl[] getAttrTypeCollectionTbl() 
	{
		return m_MethodData.aAttrTypeCollectionTbl;
	}
	
	public final AttrTypeTbl[] getAttrTypeTbl() 
	{
		return m_MethodData.aAttrTypeTbl;
	}
	
	public final AttrValueTypeTbl[] getAttrValueTypeTbl() 
	{
		return m_MethodData.aAttrValueTypeTbl;
	}
	
	public final AutoLaneCxnTypeSymbolKey[] getAutoLaneCxnTypeSymbolKey() 
	{
		return m_MethodData.aAutoLaneCxnTypeSymbolKey;
	}
	
	public final ClassItemClassKey[] getClassItemClassKey() 
	{
		return m_MethodData.aClassItemClassKey;
	}
	
	public final ClassTbl[] getClassTbl() 
	{
		return m_MethodData.aClassTbl;
	}
	
	public final CustomerTbl[] getCustomerTbl() 
	{
		return m_MethodData.aCustomerTbl;
	}
	
	/**
	 * Customer and version tables are read at call time, not when the wrapper is built, so a field
	 * replaced after construction is seen here.
	 */
	public final CustomerVersionKey[] getCustomerVersionKey() 
	{
		return m_MethodData.aCustomerVersionKey;
	}
	
	public final CxnBaseTypeTbl[] getCxnBaseTypeTbl() 
	{
		return m_MethodData.aCxnBaseTypeTbl;
	}
	
	public final CxnBaseTypeTextPosTbl[] getCxnBaseTypeTextPosTbl() 
	{
		return m_MethodData.aCxnBaseTypeTextPosTbl;
	}
	
	public final CxnStyleTbl[] getCxnStyleTbl() 
	{
		return m_MethodData.aCxnStyleTbl;
	}
	
	public final CxnTypeSymbolTbl[] getCxnTypeSymbolTbl() 
	{
		return m_MethodData.aCxnTypeSymbolTbl;
	}
	
	public final CxnTypeTbl[] getCxnTypeTbl() 
	{
		return m_MethodData.aCxnTypeTbl;
	}
	
	public final IconTbl[] getIconTbl() 
	{
		return m_MethodData.aIconTbl;
	}
	
	public final ItemClassTypeTbl[] getItemClassTypeTbl() 
	{
		return m_MethodData.aItemClassTypeTbl;
	}
	
	public final ItemItemRefKey[] getItemItemRefKey() 
	{
		return m_MethodData.aItemItemRefKey;
	}
	
	/**
	 * Each call re-reads the field, so two calls separated by destroy can return different arrays.
	 */
	public final ItemKindTbl[] getItemKindTbl() 
	{
		return m_MethodData.aItemKindTbl;
	}
	
	public final ItemTypeClassKey[] getItemTypeClassKey() 
	{
		return m_MethodData.aItemTypeClassKey;
	}
	
	public final LaneTypeTbl[] getLaneTypeTbl() 
	{
		return m_MethodData.aLaneTypeTbl;
	}
	
	/**
	 * Called after destroy, this and the other model getters return arrays of length 0 rather than
	 * null.
	 */
	public final ModelHeaderTbl[] getModelHeaderTbl() 
	{
		return m_MethodData.aModelHeaderTbl;
	}
	
	public final ModelPrioCxnKeyTbl[] getModelPrioCxnKeyTbl() 
	{
		return m_MethodData.aModelPrioCxnKeyTbl;
	}
	
	public final ModelPrioCxnTypeSymbolTbl[] getModelPrioCxnTypeSymbolTbl() 
	{
		return m_MethodData.aModelPrioCxnTypeSymbolTbl;
	}
	
	public final ModelPrioSymKeyTbl[] getModelPrioSymKeyTbl() 
	{
		return m_MethodData.aModelPrioSymKeyTbl;
	}
	
	public final ModelPrioSymTbl[] getModelPrioSymTbl() 
	{
		return m_MethodData.aModelPrioSymTbl;
	}
	
	public final ModelPruneAwayTbl[] getModelPruneAwayTbl() 
	{
		return m_MethodData.aModelPruneAwayTbl;
	}
	
	public final ModelTypeTbl[] getModelTypeTbl() 
	{
		return m_MethodData.aModelTypeTbl;
	}
	
	/**
	 * getObjTypeTbl and getObjTypeTextPosTbl read two separate fields, so nothing here keeps their
	 * lengths or contents consistent with each other.
	 */
	public final ObjTypeTbl[] getObjTypeTbl() 
	{
		return m_MethodData.aObjTypeTbl;
	}
	
	public final ObjTypeTextPosTbl[] getObjTypeTextPosTbl() 
	{
		return m_MethodData.aObjTypeTextPosTbl;
	}
	
	public final ParentAttrTypeTbl[] getParentAttrTypeTbl() 
	{
		return m_MethodData.aParentAttrTypeTbl;
	}
	
	public final PortCollectionTbl[] getPortCollectionTbl() 
	{
		return m_MethodData.aPortCollectionTbl;
	}
	
	public final PortTbl[] getPortTbl() 
	{
		return m_MethodData.aPortTbl;
	}
	
	/**
	 * An array returned here before destroy still holds its old rows afterwards, since destroy
	 * only repoints the field.
	 */
	public final SymbolTbl[] getSymbolTbl() 
	{
		return m_MethodData.aSymbolTbl;
	}
	
	public final SymDependKey[] getSymDependKey() 
	{
		return m_MethodData.aSymDependKey;
	}
	
	/**
	 * Empties the shared transfer object rather than the wrapper, so any other ATransferARISMethod
	 * built on the same object also sees empty tables; it can be called more than once, each call
	 * assigning fresh empty arrays.
	 */
	public final void destroy()
	{
		AMethodKiller.killMethod(m_MethodData);
	}
}
