package com.quadetro.aris.client.common.gui.controls.aris.listbox;

import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.method.IMethod;

import java.util.Locale;

/**
 * <p>
 * Factory class to create list boxes from client container model data.
 * </p>
 */
public class AListBoxFactory
{
	/**
	 * Current locale object.
	 */
	private Locale m_Locale;
	/**
	 * Item factory.
	 */
	private AListBoxItemFactory m_ItemFactory;

	/**
	 * Creates a list box factory.
	 * 
	 * 
	 * @param container         containing data
	 * @param locale            current locale
	 * @param method            current active method
	 */
	public AListBoxFactory( IClientContainer container, Locale locale, IMethod method )
	{
		super();
		
		m_Locale = locale;
		
		// The item factory is built without a style provider, so its items get no style provider
		// for their icons.
		m_ItemFactory = new AListBoxItemFactory( container, locale, method );
	}

	/**
	 * Creates a list box for selecting attribute type numbers.
	 * 
	 * 
	 * @return attribute type selection box
	 */
	public ATypeSelectListBox createAttrTypeSelectListBox( )
	{
		// Lists every attribute type the current method allows.
		return createTypeSelectListBox( m_ItemFactory.createAttrListBoxItemTypes() );		
	}
	
	/**
	 * Only the given ids are listed; the method's own attribute types are not added.
	 */
	public ATypeSelectListBox createAttrTypeSelectListBox( int[] additionalIds )
	{
		return createTypeSelectListBox( m_ItemFactory.createAttrListBoxItemTypes( additionalIds ) );		
	}
	
	
	/**
	 * Creates a list box for checking attribute type numbers.
	 * 
	 * 
	 * @return attribute type checking box
	 */
	public ATypeCheckListBox createAttrTypeCheckListBox( )
	{
		// Check boxes hold the same items as select boxes, each wrapped in an ACheckableItemType.
		return createTypeCheckListBox( m_ItemFactory.createAttrCheckableItemTypes() );		
	}
	
	/**
	 * Creates an empty check list box.
	 * 
	 * 
	 * @return empty checking box
	 */
	public ATypeCheckListBox createEmptyCheckListBox( )
	{
		// Each call returns a new box with the factory's locale; no box is shared between callers.
		return new ATypeCheckListBox( m_Locale );		
	}

	/**
	 * Creates an empty select list box.
	 * 
	 * 
	 * @return empty selecting box
	 */
	public ATypeSelectListBox createEmptySelectListBox()
	{
		return new ATypeSelectListBox( m_Locale );		
	}

	/**
	 * Creates a list box for selecting connection type numbers.
	 * 
	 * 
	 * @return connection type selection box
	 */
	public ATypeSelectListBox createCxnTypeSelectListBox( )
	{
		// Lists the connection base types the method allows.
		return createTypeSelectListBox( m_ItemFactory.createCxnListBoxItemTypes() );		
	}
	
	/**
	 * Creates a list box for checking connection type numbers.
	 * 
	 * 
	 * @return connection type checking box
	 */
	public ATypeCheckListBox createCxnTypeCheckListBox( )
	{
		return createTypeCheckListBox( m_ItemFactory.createCxnCheckableItemTypes() );		
	}
	
	/**
	 * Creates a list box for checking connection type numbers.
	 * 
	 * 
	 * @param sourceTypeNums    source types from which type numbers are obtained
	 * @param tragetTypeNums    target types from which type numbers are obtained
	 * @return connection type checking box
	 * 
	 * @see AListBoxItemFactory#createCxnCheckableItemTypes( int[], int[])
	 */
	public ATypeCheckListBox createCxnTypeCheckListBox(int[] sourceTypeNums, int[] tragetTypeNums )
	{
		// Lists only the connection types the method allows between the given source and target
		// object types.
		return createTypeCheckListBox( m_ItemFactory.createCxnCheckableItemTypes( sourceTypeNums, tragetTypeNums ) );		
	}
	
	/**
	 * Creates a list box for selecting model type numbers.
	 * 
	 * 
	 * @return model type selection box
	 */
	public ATypeSelectListBox createModelTypeSelectListBox( )
	{
		return createTypeSelectListBox( m_ItemFactory.createModelListBoxItemTypes() );		
	}
	
	/**
	 * Creates a list box for selecting model type numbers.
	 * 
	 * 
	 * @param additionalIds    type numbers that will be shown as selectable type numbers
	 * @return model type selection box
	 */
	public ATypeSelectListBox createModelTypeSelectListBox( int[] additionalIds )
	{
		// As with attributes, only these ids are listed, not the method's model types.
		return createTypeSelectListBox( m_ItemFactory.createModelListBoxItemTypes( additionalIds ) );		
	}
	
	/**
	 * Creates a list box for checking model type numbers.
	 * 
	 * 
	 * @return model type checking box
	 */
	public ATypeCheckListBox createModelTypeCheckListBox( )
	{
		return createTypeCheckListBox( m_ItemFactory.createModelCheckableItemTypes() );		
	}
	
	/**
	 * Creates a list box for checking model type numbers.
	 * 
	 * 
	 * @param additionalIds    type numbers that will be shown as checkable type numbers
	 * @return model type checking box
	 */
	public ATypeCheckListBox createModelTypeCheckListBox( int[] additionalIds  )
	{
		return createTypeCheckListBox( m_ItemFactory.createModelCheckableItemTypes( additionalIds ) );		
	}
	
	/**
	 * Creates a list box for selecting object symbol type numbers.
	 * 
	 * 
	 * @return extended symbol type selection box
	 */
	public ATypeSelectListBox createSymbolTypeSelectListBox( )
	{
		return createTypeSelectListBox( m_ItemFactory.createSymbolListBoxItemTypes() );		
	}
	
	/**
	 * Creates a list box for selecting object symbol type numbers.
	 * 
	 * 
	 * @param additionalIds    type numbers that will be shown as selectable type numbers
	 * @return extended symbol type selection box
	 */
	public ATypeSelectListBox createSymbolTypeSelectListBox( int[] additionalIds )
	{
		// Only the given symbol numbers are listed.
		return createTypeSelectListBox( m_ItemFactory.createSymbolListBoxItemTypes( additionalIds ) );		
	}
	
	/**
	 * Creates a list box for checking symbol type numbers.
	 * 
	 * 
	 * @return extended symbol type checking box
	 */
	public ATypeCheckListBox createSymbolTypeCheckListBox( )
	{
		return createTypeCheckListBox( m_ItemFactory.createSymbolCheckableItemTypes() );		
	}
	
	/**
	 * Creates a list box for selecting object definition type numbers.
	 * 
	 * 
	 * @return ObjDef type selection box
	 */
	public ATypeSelectListBox createObjDefTypeSelectListBox( )
	{
		return createTypeSelectListBox( m_ItemFactory.createObjDefListBoxItemTypes() );		
	}
	
	/**
	 * Creates a list box for selecting object definition type numbers.
	 * 
	 * 
	 * @param additionalIds    type numbers that will be shown as selectable type numbers
	 * @return ObjDef type selection box
	 */
	public ATypeSelectListBox createObjDefTypeSelectListBox( int[] additionalIds )
	{
		// Only the given object type numbers are listed.
		return createTypeSelectListBox( m_ItemFactory.createObjDefListBoxItemTypes( additionalIds ) );		
	}
	
	/**
	 * Creates a list box for checking object definition type numbers.
	 * 
	 * 
	 * @return ObjDef type checking box
	 */
	public ATypeCheckListBox createObjDefTypeCheckListBox( )
	{
		return createTypeCheckListBox( m_ItemFactory.createObjDefCheckableItemTypes() );		
	}
	
	/**
	 * Creates a list box for checking different type items.
	 * 
	 * 
	 * @param items   items to show in the list
	 * @return type checking box
	 */
	public ATypeCheckListBox createTypeCheckListBox( ACheckableItemType[] items )
	{
		// The empty box is created with the factory's locale first, then the items are set
		// unchanged.
		ATypeCheckListBox typeCheckListFilter = createEmptyCheckListBox();
		typeCheckListFilter.setItems( items );

		return typeCheckListFilter;
	}
	
	/**
	 * Creates a list box for selecting different type items.
	 * 
	 * 
	 * @param items     items to show in the list
	 * @return type selection box
	 */
	public ATypeSelectListBox createTypeSelectListBox( AListBoxItem[] items )
	{
		// The empty box is created with the factory's locale first, then the items are set
		// unchanged.
		ATypeSelectListBox typeSelectListFilter = createEmptySelectListBox();
		typeSelectListFilter.setItems( items );
		
		return typeSelectListFilter;
	}
}
