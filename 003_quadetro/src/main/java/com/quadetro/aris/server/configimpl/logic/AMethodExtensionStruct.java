/*
 * Bundles the arrays a method extension needs: user-defined symbols, models, names, attributes,
 * attribute types and attribute icons. The getters return them unchanged. The two constructors
 * differ only in user models: the five-argument one leaves the model array null, so getUserModels
 * returns null for such instances. Arrays are kept and returned by reference, not copied, so
 * changes a caller makes to a passed-in or returned array are visible through this object.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.common.config.filter.AIconAttrStruct;
import com.quadetro.aris.common.config.filter.IUserAttr;
import com.quadetro.aris.common.config.filter.IUserDefAttrType;
import com.quadetro.aris.common.config.filter.IUserDefModel;
import com.quadetro.aris.server.config.IMethodExtensionStruct;
import com.quadetro.aris.server.config.IUserDefSymbol;
import com.quadetro.aris.server.config.IUserNameStruct;

/**
 * This is a helper class for AMethodExtension.
 * It holds all kind of information which is needed for a method extension.
 *
 */
final class AMethodExtensionStruct implements IMethodExtensionStruct {

	/**
	 * Assigned only in the constructors, with no setters, though the array contents stay
	 * changeable by anyone holding the reference.
	 */
	private IUserDefSymbol[] m_lstUserSymbol;
	/**
	 * Left null by the constructor without user models.
	 */
	private IUserDefModel[] m_lstUserModel;
	private IUserNameStruct[] m_lstUserName;
	private IUserAttr[] m_lstUserAttr;
	private IUserDefAttrType[] m_lstUserDefAttr;
	private AIconAttrStruct[] m_attributeIcons;

	/**
	 * Constructor without user models.
	 */
	AMethodExtensionStruct(IUserDefSymbol[] userSymbols,
						   IUserNameStruct[] userNames,
						   IUserAttr[] userAttrs,
						   IUserDefAttrType[] userDefAttrs,
						   AIconAttrStruct[]  attributeIcons)
	{
		// Each argument is stored as given, null included; nothing is checked or copied.
		m_lstUserSymbol = userSymbols;
		m_lstUserName = userNames;
		m_lstUserAttr = userAttrs;
		m_lstUserDefAttr = userDefAttrs;
		m_attributeIcons = attributeIcons;
	}

	/**
	 * Constructor including user models.
	 */
	AMethodExtensionStruct(IUserDefSymbol[] userSymbols,
						   IUserDefModel[] userModels,
						   IUserNameStruct[] userNames,
						   IUserAttr[] userAttrs,
						   IUserDefAttrType[] userDefAttrs,
						   AIconAttrStruct[]  attributeIcons)
	{

		// Assignment order does not matter here because each field is set independently.
		m_lstUserModel = userModels;
		m_lstUserSymbol = userSymbols;
		m_lstUserName = userNames;
		m_lstUserAttr = userAttrs;

		m_lstUserDefAttr = userDefAttrs;
		m_attributeIcons = attributeIcons;
	}


	/**
	 * @see com.quadetro.aris.server.config.IMethodExtensionStruct#getUserSymbols()
	 */
	public IUserDefSymbol[] getUserSymbols() {
		return m_lstUserSymbol;
	}

	/**
	 * @see com.quadetro.aris.server.config.IMethodExtensionStruct#getUserModels()
	 */
	public IUserDefModel[] getUserModels() {
		// Returns null for instances built with the constructor without user models, so callers
		// must check for null.
		return m_lstUserModel ;
	}

	/**
	 * @see com.quadetro.aris.server.config.IMethodExtensionStruct#getUserNames()
	 */
	public IUserNameStruct[] getUserNames() {
		return m_lstUserName;
	}

	/**
	 * @see com.quadetro.aris.server.config.IMethodExtensionStruct#getAttributeIcons()
	 */
	public AIconAttrStruct[] getAttributeIcons() {
		// Same array object that was passed in, not a copy.
		return m_attributeIcons;
	}

	/**
	 * @see com.quadetro.aris.server.config.IMethodExtensionStruct#getUserAttrs()
	 */
	public IUserAttr[] getUserAttrs() {
		return m_lstUserAttr;
	}

	/**
	 * @see com.quadetro.aris.server.config.IMethodExtensionStruct#getUserDefAttrs()
	 */
	public IUserDefAttrType[] getUserDefAttrs() {
		return m_lstUserDefAttr;
	}

}
