/*
 * Restriction panel whose constructors all forward to ARestrictAttrsPanelExt, and the forms
 * without text options supply an ADefaultTextAttrsOptions. createRestrictAttrsTable builds an
 * ARestrictAttrsTableSemCheck and stores it in m_RestrictAttrsTable, and setReadOnly later passes
 * the read-only state to that stored table. getAttrsRestriction copies the panel's current flags
 * and table conditions into new AAttrsRestriction and ATextAttrsOptions objects. getString answers
 * null for three comparison keys instead of looking them up.
 */
package com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict;

import com.quadetro.aris.client.common.gui.testid.ACommonDialogElementID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Locale;

public class ADefaultRestrictAttrsPanelExt extends ARestrictAttrsPanelExt
{

	public ADefaultRestrictAttrsPanelExt( IClientContainer clientContainer,
										  Frame parentFrame,
										  IResourceBundle resBundle,
										  IAttributeMethod method
										 )
	{
		super( clientContainer, parentFrame, resBundle, method );
	}

	public ADefaultRestrictAttrsPanelExt( IClientContainer clientContainer,
										  Frame parentFrame,
										  Locale locale,
										  IAttributeMethod method
										 )
	{
		super( clientContainer, parentFrame, locale, method );
	}

	public ADefaultRestrictAttrsPanelExt( IClientContainer clientContainer,
										  Frame parentFrame,
										  Locale locale,
										  IAttributeMethod method,
										  int nClassID,
										  int[] nObjectIdents
										  )
	{
		// Chains to the constructor below with default options: case-insensitive matching,
		// delimiters not ignored and pattern matching on.
		this( clientContainer, parentFrame, locale, method, nClassID, nObjectIdents, new ADefaultTextAttrsOptions() );
	}

	public ADefaultRestrictAttrsPanelExt( IClientContainer clientContainer,
										  Frame parentFrame,
										  Locale locale,
										  IAttributeMethod method,
										  int nClassID,
										  int[] nObjectIdents,
										  ITextAttrsOptions textAttrOptions
										  )
	{
		super( clientContainer, parentFrame, locale, method, nClassID, nObjectIdents, textAttrOptions );
	}

	public ADefaultRestrictAttrsPanelExt( IClientContainer clientContainer,
										  Frame parentFrame,
										  IResourceBundle resBundle,
										  IAttributeMethod method,
										  int nClassID,
										  int[] nObjectIdents
										  )
	{
		this( clientContainer, parentFrame, resBundle, method, nClassID, nObjectIdents,
			  new ADefaultTextAttrsOptions() );
	}

	public ADefaultRestrictAttrsPanelExt( IClientContainer clientContainer,
										  Frame parentFrame,
										  IResourceBundle resBundle,
										  IAttributeMethod method,
										  int nClassID,
										  int[] nObjectIdents,
										  ITextAttrsOptions textAttrOptions
										  )
	{
		super( clientContainer, parentFrame, resBundle, method, nClassID, nObjectIdents, textAttrOptions );
	}

	public ADefaultRestrictAttrsPanelExt( IClientContainer clientContainer,
										  Frame parentFrame,
										  Locale locale,
										  IAttributeMethod method,
										  int nClassID,
										  int[] nObjectIdents,
										  int[] nFadedObjectIdents
										  )
	{
		// The same default options are supplied here, and the faded object identifiers are passed
		// through unchanged.
		this( clientContainer, parentFrame, locale, method, nClassID, nObjectIdents, nFadedObjectIdents,
			  new ADefaultTextAttrsOptions() );
	}

	public ADefaultRestrictAttrsPanelExt( IClientContainer clientContainer,
										  Frame parentFrame,
										  Locale locale,
										  IAttributeMethod method,
										  int nClassID,
										  int[] nObjectIdents,
										  int[] nFadedObjectIdents,
										  ITextAttrsOptions textAttrOptions
										  )
	{
		super( clientContainer, parentFrame, locale, method, nClassID, nObjectIdents, nFadedObjectIdents,
			   textAttrOptions );
	}

	public ADefaultRestrictAttrsPanelExt( IClientContainer clientContainer,
										  Frame parentFrame,
										  IResourceBundle resBundle,
										  IAttributeMethod method,
										  int nClassID,
										  int[] nObjectIdents,
										  int[] nFadedObjectIdents
										  )
	{
		this( clientContainer, parentFrame, resBundle, method, nClassID, nObjectIdents, nFadedObjectIdents,
			  new ADefaultTextAttrsOptions() );
	}

	public ADefaultRestrictAttrsPanelExt( IClientContainer clientContainer,
										  Frame parentFrame,
										  IResourceBundle resBundle,
										  IAttributeMethod method,
										  int nClassID,
										  int[] nObjectIdents,
										  int[] nFadedObjectIdents,
										  ITextAttrsOptions textAttrOptions
										  )
	{
		super( clientContainer, parentFrame, resBundle, method, nClassID, nObjectIdents, nFadedObjectIdents,
			   textAttrOptions );
	}

	public IAttrsRestriction getAttrsRestriction() {
		IAttrsRestriction attrsRestriction;
		// A fresh options object is filled from isCaseSensitive, ignoreDelimiters and
		// matchPattern, so the result never shares an instance with the textAttrOptions given to a
		// constructor.
		ATextAttrsOptions textAttrsOptions = new ATextAttrsOptions();

		textAttrsOptions.setCaseSensitive( isCaseSensitive() );
		textAttrsOptions.setIgnoreDelimiters( ignoreDelimiters() );
		textAttrsOptions.setMatchPattern( matchPattern() );

		AAttrsRestriction aAttrsRestriction = new AAttrsRestriction();

		aAttrsRestriction.setIsAndCombined( isAndCombined() );
		// Every call builds new restriction and options objects, so two calls return distinct
		// wrapper objects.
		aAttrsRestriction.setAttrsConditions( getRestrictedAttrs() );

		aAttrsRestriction.setTextAttrsOptions( textAttrsOptions );
		attrsRestriction = aAttrsRestriction;

		return attrsRestriction;
	}

	public void setReadOnly( boolean isReadOnly ) {
		// The superclass state is set first and then the table's. m_RestrictAttrsTable must
		// already have been assigned by createRestrictAttrsTable, or this dereference throws
		// NullPointerException.
		super.setReadOnly( isReadOnly );
		m_RestrictAttrsTable.setReadOnly( isReadOnly );
	}

	protected String getString( String key, String defaultValue ) {
		// For AttrIsGreaterOrEqual, AttrIsLessOrEqual and AttrIsNotEqual the default value is
		// ignored and null is returned, and every other key is looked up normally. A null key
		// throws NullPointerException at compareTo.
		if( key.compareTo("AttrIsGreaterOrEqual") == 0
		 || key.compareTo("AttrIsLessOrEqual") == 0
		 || key.compareTo("AttrIsNotEqual") == 0 )
		{
			return null;
		}
		else return super.getString( key, defaultValue );
	}

	protected ARestrictAttrsTable createRestrictAttrsTable() {
		// The table gets the system locale from the client container's locale controller, not a
		// locale passed to a constructor, along with this panel, the resource bundle and the
		// method.
		m_RestrictAttrsTable = new ARestrictAttrsTableSemCheck(
			m_ParentFrame, m_ClientContainer.getLocaleController().getSystemLocale(),
			this, m_ResBundle, m_Method
		);
		// The element name from ACommonDialogElementID lets the table be found by that id.
		m_RestrictAttrsTable.setName( ACommonDialogElementID.TABLE_RESTRICT_ATTRIBUTES_ID.toString() );

		return m_RestrictAttrsTable;
	}
}
