package com.quadetro.aris.client.common.gui.controls.aris.listbox;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.arisdesignerbase.images.IMFStyleProvider;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.container.AArrayConverter;

import java.util.Locale;
import java.util.Set;

/**
 * <p>
 * Factory class to create list box items from client container.
 * </p>
 * Item types: 50 attribute, 10005 model, 10008 connection, 10009 object, 30002 symbol.
 */
public class AListBoxItemFactory
	extends AItemFactory
{

	/**
	 * Creates an item factory.
	 *
	 * @param container
	 * @param locale
	 * @param method
	 */
	public AListBoxItemFactory( IClientContainer container, Locale locale, IMethod method )
	{
		// A null style provider is handed on to the icon provider.
		this(container, locale, method, null);
	}

	/**
	 * Creates an item factory.
	 *
	 */
	public AListBoxItemFactory( IClientContainer container, Locale locale, IMethod method, IMFStyleProvider styleProvider)
	{
		super(container, locale, method, styleProvider);
	}

	/**
	 * Creates a list of attribute items for their displaying in a check list box.
	 * 
	 * 
	 * @return checkable attribute item types
	 */
	public ACheckableItemType[] createAttrCheckableItemTypes( )
	{
		// All attribute types the method allows, built with item type 50.
		return createCheckableItemTypes( 50 );		
	}
	
	public ACheckableItemType[] createAttrCheckableItemTypes( Set allowedTypeNumSet )
	{
		// allowedTypeNumSet must hold only Integers. Each one becomes one item, in the set's
		// iteration order.
		return createCheckableItemTypes( 50, allowedTypeNumSet );		
	}

	
	/**
	 * Creates a list of attribute items for their displaying in a select list box.
	 * 
	 * 
	 * @return selectable attribute item types
	 */
	public AListBoxItemType[] createAttrListBoxItemTypes( )
	{
		return createListBoxItemTypes( 50 );		
	}
	
	
	public AListBoxItemType[] createAttrListBoxItemTypes( int[] additionalIds )
	{
		// Only additionalIds are listed, none of the method's own attribute types.
		return createListBoxItemTypes( 50, additionalIds );		
	}
	
	/**
	 * Creates a list of connection items for their displaying in a check list box.
	 * 
	 * 
	 * @return checkable connection item types
	 */
	public ACheckableItemType[] createCxnCheckableItemTypes( )
	{
		return createCheckableItemTypes( 10008 );		
	}
	
	/**
	 * Creates a list of connection items for their displaying in a check list box.
	 * 
	 * 
	 * @param setTypeNum    set of allowed type numbers 
	 * @return checkable connection item types for given type numbers
	 */
	public ACheckableItemType[] createCxnCheckableItemTypes( Integer[] setTypeNum )
	{
		return createCheckableItemTypes( 10008, setTypeNum );		
	}
	
	/**
	 * Creates a list of connection items for their displaying in a check list box.
	 * 
	 * 
	 * @param setTypeNum    set of allowed type numbers of <code>Integer</code>s 
	 * @return checkable connection item types for given type numbers
	 */
	public ACheckableItemType[] createCxnCheckableItemTypes( Set setTypeNum )
	{
		return createCheckableItemTypes( 10008, setTypeNum );
	}
	
	/**
	 * Creates a list of connection items for their displaying in a check list box.
	 * 
	 * 
	 * @param sourceTypeNums    type numbers of source object types
	 * @param targetTypeNums    type numbers of target object types
	 * @return checkable connection item types for connectable objects operating on given object types
	 */
	public ACheckableItemType[] createCxnCheckableItemTypes( int[] sourceTypeNums, int[] targetTypeNums )
	{
		// Both arrays are object type numbers. The method decides which connection types may link
		// them, and only those become items.
		return createCheckableItemTypes( 10008,
		                                 getAllowedCxnTypes( sourceTypeNums, targetTypeNums ) );		
	}
	
	
	/**
	 * Creates a list of connection items for their displaying in a select list box.
	 * 
	 * 
	 * @return selectable connection item types
	 */
	public AListBoxItemType[] createCxnListBoxItemTypes( )
	{
		return createListBoxItemTypes( 10008 );		
	}
	
	/**
	 * Creates a list of connection items for their displaying in a select list box.
	 * 
	 * 
	 * @return selectable connection item types for type numbers
	 */
	public AListBoxItemType[] createCxnListBoxItemTypes( int[] typeNums )
	{
		return createListBoxItemTypes( 10008, typeNums );		
	}	

	/**
	 * Creates a list of model items for their displaying in a check list box.
	 * 
	 * 
	 * @return checkable model item types
	 */
	public ACheckableItemType[] createModelCheckableItemTypes( )
	{
		return createCheckableItemTypes( 10005 );		
	}
	
	/**
	 * Creates a list of model items for their displaying in a check list box.
	 * 
	 * 
	 * @param typeNums      type numbers of model types 
	 * @return checkable model item types for type numbers
	 */
	public ACheckableItemType[] createModelCheckableItemTypes( int[] typeNums )
	{
		// The int array is turned into a Set first, so a number given twice yields one item.
		return createCheckableItemTypes( 10005, AArrayConverter.getSet( typeNums ) );		
	}
	
	/**
	 * Creates a list of model items for their displaying in a select list box.
	 * 
	 * 
	 * @return selectable model item types
	 */
	public AListBoxItemType[] createModelListBoxItemTypes( )
	{
		return createListBoxItemTypes( 10005 );		
	}
	
	/**
	 * Creates a list of model items for their displaying in a select list box.
	 * 
	 * 
	 * @param typeNums      type numbers of model types
	 * @return selectable model item types for type numbers
	 */
	public AListBoxItemType[] createModelListBoxItemTypes( int[] typeNums )
	{
		return createListBoxItemTypes( 10005, typeNums );		
	}
	
	/**
	 * Creates a list of object items for their displaying in a check list box.
	 * 
	 * 
	 * @return checkable object item types
	 */
	public ACheckableItemType[] createObjDefCheckableItemTypes( )
	{
		return createCheckableItemTypes( 10009 );		
	}
	
	/**
	 * Creates a list of object items for their displaying in a check list box.
	 * 
	 * 
	 * @param setTypeNum    set of allowed type numbers 
	 * @return checkable object item types for given type numbers
	 */
	public ACheckableItemType[] createObjDefCheckableItemTypes( Integer[] setTypeNum )
	{
		return createCheckableItemTypes( 10009, setTypeNum );		
	}
	
	/**
	 * Creates a list of object items for their displaying in a check list box.
	 * 
	 * 
	 * @param setTypeNum    set of allowed type numbers of <code>Integer</code>s 
	 * @return checkable object item types for given type numbers
	 */
	public ACheckableItemType[] createObjDefCheckableItemTypes( Set setTypeNum )
	{
		return createCheckableItemTypes( 10009, setTypeNum );
	}
	
	/**
	 * Creates a list of objDef items for their displaying in a select list box.
	 * 
	 * 
	 * @return selectable objDef item types
	 */
	public AListBoxItemType[] createObjDefListBoxItemTypes( )
	{
		return createListBoxItemTypes( 10009 );		
	}
	
	/**
	 * Creates a list of objDef items for their displaying in a select list box.
	 * 
	 * 
	 * @param typeNums      type numbers of object types 
	 * @return selectable objDef item types for type numbers
	 */
	public AListBoxItemType[] createObjDefListBoxItemTypes( int[] typeNums )
	{
		return createListBoxItemTypes( 10009, typeNums );		
	}
	
	/**
	 * Creates a list of Symbol items for their displaying in a check list box.
	 * 
	 * 
	 * @return checkable Symbol item types
	 */
	public ACheckableItemType[] createSymbolCheckableItemTypes( )
	{
		return createCheckableItemTypes( 30002 );		
	}
	
	/**
	 * Creates a list of Symbol items for their displaying in a select list box.
	 * 
	 * 
	 * @return selectable Symbol item types
	 */
	public AListBoxItemType[] createSymbolListBoxItemTypes( )
	{
		return createListBoxItemTypes( 30002 );		
	}
	
	/**
	 * Creates a list of Symbol items for their displaying in a check list box.
	 * 
	 * 
	 * @param setTypeNum    set of type numbers of symbols 
	 * @return checkable Symbol item types for type numbers
	 */
	public ACheckableItemType[] createSymbolCheckableItemTypes( Set setTypeNum )
	{
		return createCheckableItemTypes( 30002, setTypeNum );
	}
	
	/**
	 * Creates a list of Symbol items for their displaying in a select list box.
	 * 
	 * 
	 * @param typeNums      type numbers of symbols 
	 * @return selectable Symbol item types for type numbers
	 */
	public AListBoxItemType[] createSymbolListBoxItemTypes( int[] typeNums )
	{
		return createListBoxItemTypes( 30002, typeNums );		
	}

	/**
	 * Creates checkable items for given types.
	 * 
	 * 
	 * @param listBoxItemTypes    type items to convert into {@link ACheckableItemType}s
	 * @return checkable items for given types
	 */
	private ACheckableItemType[] createCheckableItemTypes( AListBoxItemType[] listBoxItemTypes )
	{
		// One checkable wrapper per input item, in the same order. The output length always equals
		// the input length.
		ACheckableItemType[] checkableItemTypes = new ACheckableItemType[ listBoxItemTypes.length ];
		
		for ( int i = 0; i < listBoxItemTypes.length; i++ )
		{
			checkableItemTypes[ i ] = new ACheckableItemType( listBoxItemTypes[ i ] );
		}
		
		return checkableItemTypes;
	}

	/**
	 * Creates items for select list box for given item type.
	 * 
	 * 
	 * @param itemType    item type for which type number set is obtained
	 * @return items for select list box
	 */
	private AListBoxItemType[] createListBoxItemTypes( int itemType )
	{
		// getTypeNums throws IllegalArgumentException for any item type other than 50, 10005,
		// 10008, 10009 and 30002.
		return createListBoxItemTypes( itemType, getTypeNums( itemType ) );
	}
	
	/**
	 * Creates checkable box items for given type.
	 * 
	 * 
	 * @param itemType    item type for which type number set is obtained
	 * @return checkable items for given type
	 */
	private ACheckableItemType[] createCheckableItemTypes( int itemType )
	{
		return createCheckableItemTypes( itemType, getTypeNums( itemType ) );
	}

	/**
	 * Creates checkable box items for given item type and given type numbers.
	 * 
	 *  
	 * @param itemType      item type for which checkable items are created
	 * @param setTypeNum    array with type numbers
	 * @return checkable items for type and type numbers 
	 */
	private ACheckableItemType[] createCheckableItemTypes( int itemType, Integer[] setTypeNum )
	{
		// Builds the plain items first and then wraps each of them as checkable.
		return createCheckableItemTypes( createListBoxItemTypes( itemType, setTypeNum ) );		
	}
	
	/**
	 * Creates checkable box items for given type and given type numbers.
	 * 
	 * 
	 * @param itemType      item type for which checkable items are created
	 * @param setTypeNum    set with type numbers
	 * @return checkable items for type and type numbers
	 */
	@SuppressWarnings( "unchecked" )
	private ACheckableItemType[] createCheckableItemTypes( int itemType, Set setTypeNum )
	{
		return createCheckableItemTypes( createListBoxItemTypes( itemType, setTypeNum ) );		
	}

	/**
	 * Creates list box items for given item type and given type numbers.
	 * 
	 * 
	 * @param itemType      item type for which list box items are created
	 * @param typeNums    array with type numbers
	 * @return list box items for type and type numbers 
	 */
	private AListBoxItemType[] createListBoxItemTypes( int itemType, int[] typeNums )
	{
		// A null array gives null, and an empty array gives an empty array. Order and duplicates
		// are kept as given.
		if ( typeNums == null )
		{
			return null;
		}

		AListBoxItemType[] listBoxItemTypes = new AListBoxItemType[ typeNums.length ];

		for ( int i = 0; i < typeNums.length; i++ )
		{
			listBoxItemTypes[ i ] = createListBoxItemType( itemType, typeNums[ i ] );
		}
		
		return listBoxItemTypes;
	}
	
	/**
	 * Creates list box items for given item type and given type numbers.
	 * 
	 * 
	 * @param itemType        item type for which list box items are created
	 * @param typeNumArray    array with type numbers
	 * @return list box items for type and type numbers 
	 */
	private AListBoxItemType[] createListBoxItemTypes( int itemType, Integer[] typeNumArray )
	{
		// Elements must not be null, since each one is unboxed.
		if ( typeNumArray == null )
		{
			return null;
		}

		AListBoxItemType[] listBoxItemTypes = new AListBoxItemType[ typeNumArray.length ];

		for ( int i = 0; i < typeNumArray.length; i++ )
		{
			listBoxItemTypes[ i ] = createListBoxItemType( itemType, typeNumArray[ i ].intValue() );
		}
		
		return listBoxItemTypes;
	}
	
	/**
	 * Creates list box items for given item type and given type numbers.
	 * 
	 * 
	 * @param itemType   item type for which list box items are created
	 * @param typeNums   set with type numbers
	 * @return list box items for type and type numbers 
	 */
	private AListBoxItemType[] createListBoxItemTypes( int itemType, Set typeNums )
	{
		if ( typeNums == null )
		{
			return null;
		}

		// The array is sized from the set, and its order is whatever order the set iterates in.
		// The raw Set must hold only Integers, or the loop throws ClassCastException.
		AListBoxItemType[] listBoxItemTypes = new AListBoxItemType[ typeNums.size() ];

		int i = 0;
		for ( int typeNum : (Set<Integer>) typeNums )
		{
			listBoxItemTypes[ i++ ] = createListBoxItemType( itemType, typeNum );
		}
		
		return listBoxItemTypes;
	}

	/**
	 * Creates list box item from given item type and given type number.
	 * 
	 * 
	 * @param itemType     item type for which list box items are created
	 * @param typeNum      type number
	 * @return list box items for type and type number 
	 */
	private AListBoxItemType createListBoxItemType( int itemType, int typeNum )
	{
		// Name, tooltip and icon all derive from the same itemType and typeNum. For example, model
		// type 7 gets the model icon for 7 and a tooltip showing "7".
		ATypeNameInfo typeNameInfo = getTypeNameInfoFactory().getTypeNameInfo( itemType, typeNum );
		String toolTipText = getToolTipText( typeNameInfo, typeNum, getLocale() );
		AListBoxItemType listBoxItemType = 
			new AListBoxItemType( typeNameInfo.getTypeName(),
			                      typeNum,
			                      getItemTypeIconProvider().getIcon( itemType, typeNum ),
			                      toolTipText );

		// add API name for attribute, model and object item types
		switch ( itemType )
		{
			// Connection and symbol items keep a null API name, although their tooltip still shows
			// whatever the name info reports.
			case 50:
			case 10005:
			case 10009:
				listBoxItemType.setAPIName( typeNameInfo.getAPIName() );
		}
		
		return listBoxItemType;
	}

	/**
	 * Creates tool tip text of given <code>ATypeNameInfo</code> object obtained from given type number
	 * at given locale. Calling this method is the same as calling
	 * <p>
	 * <code>getToolTipText( typeNameInfoFactory, itemType, typeNum, locale, true )</code>.
	 * </p>
	 * 
	 * 
	 * @param typeNameInfoFactory   factory with <code>ATypeNameInfo</code> from which tool tip text is created 
	 * @param itemType              item type of tool tip
	 * @param typeNum               obtained type object from factory 
	 * @param locale                locale in which tool tip text is generated
	 * @return HTML tool tip
	 */
	public static String getToolTipText( ATypeNameInfoFactory typeNameInfoFactory, int itemType, int typeNum, Locale locale )
	{
		// Same as the five-argument form with asHTML set to true.
		return getToolTipText( typeNameInfoFactory, itemType, typeNum, locale, true );
	}
	
	/**
	 * Creates tool tip text of given <code>ATypeNameInfo</code> object obtained from given type number
	 * at given locale.
	 * 
	 * 
	 * @param typeNameInfoFactory   factory with <code>ATypeNameInfo</code> from which tool tip text is created 
	 * @param itemType              item type of tool tip
	 * @param typeNum               type number for which the <code>ATypeNameInfo</code> is delivered by factory
	 * @param locale                locale in which tool tip text is generated
	 * @param asHTML                <code>true</code>: HTML tool tip is created 
	 *                              <code>false</code>: non HTML, multi line tool tip is created
	 * @return tool tip
	 */
	public static String getToolTipText( ATypeNameInfoFactory typeNameInfoFactory, int itemType, int typeNum, Locale locale, boolean asHTML )
	{		
		// The name info is looked up in the factory again on every call.
		return getToolTipText( typeNameInfoFactory.getTypeNameInfo( itemType, typeNum ), typeNum, locale, asHTML );
	}
	
	/**
	 * Creates tool tip text of given <code>ATypeNameInfo</code> object obtained from given type number
	 * at given locale. Calling this method is the same as calling
	 * <p>
	 * <code>getToolTipText( typeNameInfo, typeNum, locale, true )</code>.
	 * </p>
	 * 
	 * 
	 * @param typeNameInfo    type name information from whose attributes a tool tip text is built
	 * @param typeNum         type number for this type; will be appended to the tool tip text
	 * @param locale          current locale instance
	 * @return HTML tool tip
	 */
	public static String getToolTipText( ATypeNameInfo typeNameInfo, int typeNum, Locale locale )
	{
		return getToolTipText( typeNameInfo, typeNum, locale, true );
	}	
		
	/**
	 * Creates tool tip text of given <code>ATypeNameInfo</code> object obtained from given type number
	 * at given locale.
	 * 
	 * 
	 * @param typeNameInfo    type name information from whose attributes a tool tip text is built
	 * @param typeNum         type number for this type; will be appended to the tool tip text
	 * @param locale          current locale instance
	 * @param asHTML          <code>true</code>: create HTML tool tip; <code>false</code> create non-HTML, multi-line
	 *                        version
	 * @return tool tip
	 */
	public static String getToolTipText( ATypeNameInfo typeNameInfo, int typeNum, Locale locale, boolean asHTML )
	{
		// The type number goes in as decimal text; 7 becomes "7".
		return AItemTypeToolTipProvider.getToolTip( locale, typeNameInfo.getTypeName(), 
		                                        Integer.toString( typeNum ), typeNameInfo.getAPIName(),
		                                        asHTML );
	}
	
	/**
	 * Gets allowed connection type numbers for given arrays of object source and target types.
	 * 
	 * 
	 * @param sourceTypeNums    array of source type numbers
	 * @param targetTypeNums    array of target type numbers
	 * @return connection type numbers that are valid for given source/target type number arrays
	 */
	private Set getAllowedCxnTypes( int[] sourceTypeNums, int[] targetTypeNums )
	{
		// Both sides use item type 10009. The arrays become sets, so repeated numbers count once.
		return getMethod().getAllowedCxns( 10009, AArrayConverter.getSet( sourceTypeNums ),
		                                10009, AArrayConverter.getSet( targetTypeNums ) );
	}
	
	/**
	 * Gets set of type numbers for given item type from current active method.
	 * 
	 * 
	 * @param itemType    item type for which type number set is obtained
	 * @return set of type numbers for given item type
	 */
	private Set getTypeNums( int itemType )
	{
		// Only the five item types below are supported; the method's set is returned as the method
		// delivers it.
		Set typeNums = null;
		
		switch ( itemType )
		{
			case 50:
				typeNums =  getMethod().getAllowedAttrTypeNums();
				break;
			// Connections use the base type numbers the method allows.
			case 10008:
				typeNums = getMethod().getAllowedCxnBaseTypeNums();
				break;
			case 30002:
				typeNums = getMethod().getAllowedSymbolNums();
				break;
			case 10005:
				typeNums = getMethod().getAllowedModelTypeNums();
				break;
			case 10009:
				typeNums = getMethod().getAllowedObjTypeNums();
				break;
			default:
				throw new IllegalArgumentException();
		}
		
		return typeNums;
	}
	
}
