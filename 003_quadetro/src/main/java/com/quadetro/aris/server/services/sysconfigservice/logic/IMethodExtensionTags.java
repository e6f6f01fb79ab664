/*
 * Names the XML elements and attributes used to read and write the method extension file, plus two
 * integer codes for the kind of a user defined symbol. Implementing classes see these constants by
 * simple name, alongside those inherited from ICommonTags.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

/**
 * Interface containing all string constants for the XML file access.
 */
public interface IMethodExtensionTags extends ICommonTags {
	
	// common tags
	/** scs methode extension */
	public static final String SCS_METHODEXTENSION = "SCSMethodExtension";
	
	/**
	 * Each tag constant maps a Java name to the literal text that readers and writers match in the
	 * file, so changing the text changes the name they expect.
	 */
	public static final String METAFILE = "MetaFile";
	
	public static final String AMF = "Amf";
	
	public static final String GUID = "Guid";
	
	public static final String ATTRGGROUPGUID = "AttrGroupGuid";
	
	public static final String NEWSN = "NewSN";
	
	public static final String REFSN = "RefSN";
	
	/**
	 * Lower case, unlike most tags here; XML names are case-sensitive, so the text must match
	 * exactly.
	 */
	public static final String SIZE = "size";

	public static final String SYMBOLTYPE = "SymbolType";
	
	public static final String USERDEFNAME = "UserDefName";

	public static final String ATTRGROUP = "AttrGroup";
	
	public static final String ATTRTYPENUM = "AttrTypeNum";
	
	public static final String ATTRREFTYPENUM = "AttrRefTypeNum";

	public static final String ATTRGRUOPTYPENUM = "AttrGroupTypeNum";

	public static final String MAXVALUEINDEX = "MaxValueIndex";
	
	public static final String KINDNUM = "KindNum";
	
	public static final String ITEMTYPENUM = "ItemTypeNum";

	public static final String LOCALEID = "LocaleId";

	public static final String NAME = "Name";
	
	public static final String ITEM = "Item";

	public static final String TYPE = "Type";

	public static final String VALUETYPENUM = "ValueTypeNum";
	
	public static final String USERMODEL = "UserModel";

	public static final String NEWMTN = "NewMTN";

	public static final String REFMTN = "RefMTN";
	
	public static final String USERDEFATTR_ELEMENT = "UserDefAttr";

	public static final String USERATTRVALUE_ELEMENT = "UserAttrValue";

	public static final String VALUENAME_ELEMENT = "ValueName";

	public static final String ORDERNUM = "OrderNum";

	public static final String MINISYMBOLSASSIGNMENT = "MiniSymbolsAssignment";
	
	/** tag for item icon attr assignment */
	public static final String ITEMICONATTRASSIGN = "IconAttributeAssign";
	
	public static final String ATTRGUID = "AttrGuid";
	
	public static final String ATTRVALUE = "AttrValue";
	
	public static final String ICONTYPENUM = "IconTypeNum";
	
	public static final String ICONTYPEGUID = "IconTypeGuid";
	
	/**
	 * Has the same text as ATTRTYPENUM, so both constants produce and match one identical tag
	 * name.
	 */
	public static final String ICONATTRTYPENUM = "AttrTypeNum";

	public static final String MD5ENCRYPT = "MD5Encrypt";

	public static final String MD5CODE = "MD5code";
	
	/**
	 * Symbol kind codes: per addUserDefSymbol, a symbol with kind 1 (SYMBOLKIND_ICON) is added as
	 * an icon symbol, and any other kind is added as a normal symbol.
	 */
	public static final int SYMBOLKIND_SYMBOL = 0;
	
	public static final int SYMBOLKIND_ICON = 1;
	
}
