/*
 * Builds the inputs that item processors run on during attribute maintenance. Each input-building
 * method asks AInformationFactory for item information under a numeric class ID. That information
 * covers an OID selection, GUID-selected variants, group or model content, or a whole-database
 * scope. The method may first store allowed item types in the filter helper owned by the incoming
 * attrMaintainInput, and then passes everything to createInput. Because that helper is shared,
 * calls for different class IDs add entries to the same object. createInput returns null when no
 * information was produced, so each input-building method can return null.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.itemprocessor;

import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine.IAttrMaintainInput;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine.IContentAttrMaintainInput;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.helper.AObjectNetHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo.AInformationFactory;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo.IAMItemInformation;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMControllerHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.methodchecker.IFilterHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.permissions.IPermissionFactory;

public class AItemProcessorInputFactory
	implements IClassIDConstants
{
	/**
	 * Passes neither a filter helper nor a permission factory, so the resulting input carries only
	 * the item information and the controller helper taken from attrMaintainInput.
	 */
	public static IItemProcessorInput getUserInput (IAttrMaintainInput attrMaintainInput, IOID[] selectedItems)
	{
		IAMItemInformation information = AInformationFactory.getInformation(10006, selectedItems);
		
		return createInput(attrMaintainInput, information, null, null);
	}
	
	public static IItemProcessorInput getUserGroupInput (IAttrMaintainInput attrMaintainInput, IOID[] selectedItems)
	{
		IAMItemInformation information = AInformationFactory.getInformation(10007, selectedItems);
		
		return createInput(attrMaintainInput, information, null, null);
	}

	public static IItemProcessorInput getFSSInput (IAttrMaintainInput attrMaintainInput, IOID[] selectedItems)
	{
		IAMItemInformation information = AInformationFactory.getInformation(10011, selectedItems);
		
		return createInput(attrMaintainInput, information, null, null);
	}
	
	/**
	 * Unlike the selection getters above, this one forwards the permission factory from
	 * attrMaintainInput but sets up no filter helper.
	 */
	public static IItemProcessorInput getGroupInput (IAttrMaintainInput attrMaintainInput, IOID[] selectedItems)
	{
		IAMItemInformation information = AInformationFactory.getInformation(10003, selectedItems);
		
		return createInput(attrMaintainInput, information, null, attrMaintainInput.getPermissionFactory());
	}

	/**
	 * The same class ID goes both to AInformationFactory and to initializeFilterHelper, so the
	 * information and the allowed-type filter refer to the same kind of item.
	 */
	public static IItemProcessorInput getModelInput (IAttrMaintainInput attrMaintainInput, IOID[] selectedItems)
	{
		IAMItemInformation information = AInformationFactory.getInformation(10005, selectedItems);
		
		IFilterHelper filterHelper = initializeFilterHelper(attrMaintainInput, 10005);
	
		return createInput(attrMaintainInput, information, filterHelper, attrMaintainInput.getPermissionFactory());
	}
	
	/**
	 * Stores the allowed types for classID in the filter helper held by attrMaintainInput and
	 * returns that same helper, so repeated calls change shared state. When attrMaintainInput is
	 * not an IContentAttrMaintainInput, null is stored for the class ID. For a content input, any
	 * class ID other than 10005, 10008, 10009 or 10021 makes getUserAllowedTypes throw
	 * IllegalArgumentException before anything is stored.
	 */
	public static IFilterHelper initializeFilterHelper(IAttrMaintainInput attrMaintainInput, int classID) 
	{
		int[] userDefinedArray = getUserAllowedTypes(classID, attrMaintainInput);
		attrMaintainInput.getFilterHelper().setUserAllowedItemTypes(classID, userDefinedArray);
		
		return attrMaintainInput.getFilterHelper();
	}
	
	public static IItemProcessorInput getObjDefInput (IAttrMaintainInput attrMaintainInput, IOID[] selectedItems)
	{
		IAMItemInformation information = AInformationFactory.getInformation(10009, selectedItems);
		
		IFilterHelper filterHelper = initializeFilterHelper(attrMaintainInput, 10009);
		return createInput(attrMaintainInput, information, filterHelper, attrMaintainInput.getPermissionFactory());
	}

	/**
	 * Item information comes from a dedicated factory method, but the filter is set up for 10008
	 * exactly as in getCxnDefInput below.
	 */
	public static IItemProcessorInput getCxnDefForObjDefInput (IAttrMaintainInput attrMaintainInput, IOID[] selectedItems)
	{
		IAMItemInformation information = AInformationFactory.getCxnDefForObjDefInformation(selectedItems);
		
		IFilterHelper filterHelper = initializeFilterHelper(attrMaintainInput, 10008);
		return createInput(attrMaintainInput, information, filterHelper, attrMaintainInput.getPermissionFactory());
	}
	
	public static IItemProcessorInput getCxnDefInput (IAttrMaintainInput attrMaintainInput, IOID[] selectedItems)
	{
		IAMItemInformation information = AInformationFactory.getInformation(10008, selectedItems);
		
		IFilterHelper filterHelper = initializeFilterHelper(attrMaintainInput, 10008);
		return createInput(attrMaintainInput, information, filterHelper, attrMaintainInput.getPermissionFactory());
	}

	
	/**
	 * initializeFilterHelper is not called here; for a content input, getUserAllowedTypes has no
	 * case for 10003 and would throw.
	 */
	public static IItemProcessorInput getGroupsInGroupsInput (IAttrMaintainInput attrMaintainInput, IOID[] selectedItems)
	{
		IAMItemInformation information = AInformationFactory.getGroupContentInformation(10003, selectedItems);

		return createInput(attrMaintainInput, information, null, attrMaintainInput.getPermissionFactory());
	}
	
	/**
	 * The parameter type is IContentAttrMaintainInput, so getUserAllowedTypes always reaches its
	 * switch and returns the model type list. No permission factory is forwarded.
	 */
	public static IItemProcessorInput getModelsInGroupsInput (IContentAttrMaintainInput attrMaintainInput, IOID[] selectedItems)
	{
		IAMItemInformation information = AInformationFactory.getGroupContentInformation(10005, selectedItems);

		IFilterHelper filterHelper = initializeFilterHelper(attrMaintainInput, 10005);

		return createInput(attrMaintainInput, information, filterHelper, null);
	}

	/**
	 * Declared with the base input type, so for a non-content input the filter entry for 10009 is
	 * null. Like getModelsInGroupsInput, it forwards no permission factory.
	 */
	public static IItemProcessorInput getObjDefsInGroupsInput (IAttrMaintainInput attrMaintainInput, IOID[] selectedItems)
	{
		IAMItemInformation information = AInformationFactory.getGroupContentInformation(10009, selectedItems);
			
		IFilterHelper filterHelper = initializeFilterHelper(attrMaintainInput, 10009);
		return createInput(attrMaintainInput, information, filterHelper, null);
	}
	
	/**
	 * Selects items by GUID instead of OID; the filter and permission handling match
	 * getModelInput.
	 */
	public static IItemProcessorInput getModelVariantsInput (IAttrMaintainInput attrMaintainInput, IGUID[] selectedGUIDs)
	{
		IAMItemInformation information = AInformationFactory.getVariantInformation(10005, selectedGUIDs);
		
		IFilterHelper filterHelper = initializeFilterHelper(attrMaintainInput, 10005);
		return createInput(attrMaintainInput, information, filterHelper, attrMaintainInput.getPermissionFactory());
	}	
	
	public static IItemProcessorInput getObjDefVariantsInput (IAttrMaintainInput attrMaintainInput, IGUID[] selectedGUIDs)
	{
		IAMItemInformation information = AInformationFactory.getVariantInformation(10009, selectedGUIDs);
		
		IFilterHelper filterHelper = initializeFilterHelper(attrMaintainInput, 10009);
		return createInput(attrMaintainInput, information, filterHelper, attrMaintainInput.getPermissionFactory());
	}
	
	/**
	 * Database-wide scope: there is no selection, and neither a filter helper nor a permission
	 * factory is passed.
	 */
	public static IItemProcessorInput getUserInputForDb (IAttrMaintainInput attrMaintainInput)
	{
		IAMItemInformation information = AInformationFactory.getDbInformation(10006);
		
		return createInput(attrMaintainInput, information, null, null);
	}
	
	public static IItemProcessorInput getUserGroupInputForDb (IAttrMaintainInput attrMaintainInput)
	{
		IAMItemInformation information = AInformationFactory.getDbInformation(10007);
		
		return createInput(attrMaintainInput, information, null, null);
	}
	
	public static IItemProcessorInput getFSSInputForDb (IAttrMaintainInput attrMaintainInput)
	{
		IAMItemInformation information = AInformationFactory.getDbInformation(10011);
		
		return createInput(attrMaintainInput, information, null, null);
	}
	
	public static IItemProcessorInput getObjDefsInModelInput (IAttrMaintainInput attrMaintainInput, IOID[] selectedItems)
	{
		IAMItemInformation information = AInformationFactory.getModelContentInformation(10009, selectedItems);
		
		IFilterHelper filterHelper = initializeFilterHelper(attrMaintainInput, 10009);
		return createInput(attrMaintainInput, information, filterHelper, attrMaintainInput.getPermissionFactory());
	}
	
	public static IItemProcessorInput getCxnDefsInModelInput (IAttrMaintainInput attrMaintainInput, IOID[] selectedItems)
	{
		IAMItemInformation information = AInformationFactory.getModelContentInformation(10008, selectedItems);
		
		IFilterHelper filterHelper = initializeFilterHelper(attrMaintainInput, 10008);
		return createInput(attrMaintainInput, information, filterHelper, attrMaintainInput.getPermissionFactory());
	}	
	
	public static IItemProcessorInput getExtCxnDefsInModelInput (IAttrMaintainInput attrMaintainInput, IOID[] selectedItems)
	{
		IAMItemInformation information = AInformationFactory.getModelContentInformation(10021, selectedItems);
		
		IFilterHelper filterHelper = initializeFilterHelper(attrMaintainInput, 10021);
		return createInput(attrMaintainInput, information, filterHelper, attrMaintainInput.getPermissionFactory());
	}	
	
	/**
	 * Accepts any item type without checking it; if the factory yields no information for that
	 * type, the result is null.
	 */
	public static IItemProcessorInput getInputForDbItem (IAttrMaintainInput attrMaintainInput, int itemType)
	{
		IAMItemInformation information = AInformationFactory.getDbInformation(itemType);
		
		return createInput(attrMaintainInput, information, null, null);
	}
	
	/**
	 * Primes the one shared filter helper for three class IDs in turn, so the helper passed to
	 * createInput holds all three entries. The return values are ignored because each call returns
	 * that same helper. Language OIDs derived from the input's user object manager are handed to
	 * the UML information lookup.
	 */
	public static IItemProcessorInput getInputForUMLContent(IAttrMaintainInput attrMaintainInput, IOID[] classesToMaintain, IOID[] objectsToMaintain, IOID[] cxnsToMaintain)
	{
		initializeFilterHelper(attrMaintainInput, 10008);
		initializeFilterHelper(attrMaintainInput, 10009);
		initializeFilterHelper(attrMaintainInput, 10005);
		
		IAMItemInformation information = AInformationFactory.getUMLContentInformation(classesToMaintain, objectsToMaintain, cxnsToMaintain, AObjectNetHelper.getLangOIDArray(attrMaintainInput.getUOM()));
	
		return  createInput(attrMaintainInput, information, attrMaintainInput.getFilterHelper(), attrMaintainInput.getPermissionFactory());
	}
	
	/**
	 * Takes the controller helper from the incoming input, so every built input shares the
	 * controller helper of the input it came from.
	 */
	private static IItemProcessorInput createInput (IAttrMaintainInput inputFromController, IAMItemInformation infoFromSearchCriteria, IFilterHelper filterHelper, IPermissionFactory permissionFactory)
	{
		return createInput(inputFromController, infoFromSearchCriteria, filterHelper, permissionFactory, inputFromController.getControllerHelper());
	}
	
	private static IItemProcessorInput createInput (IAttrMaintainInput inputFromController, IAMItemInformation infoFromSearchCriteria, IFilterHelper filterHelper, IPermissionFactory permissionFactory, IAMControllerHelper controllerHelper)
	{
		// With no information there is nothing to process, so null is returned instead of an
		// input; callers must check for null.
		if (null == infoFromSearchCriteria) 
		{
			return null; 
		}
		
		return new AItemProcessorInput(inputFromController, infoFromSearchCriteria, filterHelper, permissionFactory, controllerHelper);
	}
	
	/**
	 * Maps a class ID to the matching type list from the content options, or returns null for
	 * non-content inputs whatever the class ID. Example: (10021, content input) falls through to
	 * the 10008 case and returns getCxnTyps(). (10003, content input) reaches default and throws.
	 * (10003, plain input) returns null.
	 */
	public static int[] getUserAllowedTypes (int maintenanceClass, IAttrMaintainInput attrMaintainInput)
	{
		int[] allowedTypes;
		
		if (!(attrMaintainInput instanceof IContentAttrMaintainInput))
		{
			return null;
		}

		IContentAttrMaintainInput attrMaintainContentInput = (IContentAttrMaintainInput)attrMaintainInput;
		
		switch (maintenanceClass)
		{
			case 10008:
			case 10021:
				allowedTypes = attrMaintainContentInput.getContentOptions().getCxnTyps();
				break;
			case 10005:
				allowedTypes = attrMaintainContentInput.getContentOptions().getModelTyps();
				break;
			case 10009:
				allowedTypes = attrMaintainContentInput.getContentOptions().getObjectTyps();
				break;
			default:
				throw new IllegalArgumentException();
		}
	
		return allowedTypes;
	}
}
