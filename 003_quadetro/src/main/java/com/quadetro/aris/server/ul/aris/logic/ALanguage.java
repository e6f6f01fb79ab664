package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

/**
 * Wraps a language row. The sign of the locale id in field 3 decides whether it is a language, a
 * language family or the independent language.
 */
final class ALanguage extends AArisObject implements ILanguage {

	/**
	 * Constructor
	 *
	 * @param p_idbobject  The DB object
	 * @param p_auon       The User Object Net
	 * @see com.quadetro.aris.server.ul.aris.ILanguage
	 */
	public ALanguage( IDBObject p_idbobject, AUserObjectNet p_auon )
	{
		super( p_idbobject, p_auon );
	}

	@Override
	protected boolean isDeleteAllowed()
	{
	   // Deletion of languages is never vetoed at this level.
	   return true;
	}

	/**
	 * returns the current codepage
	 *
	 * @return code page
	 * @throws AULException
	 */
	public int getCodePage() throws AULException
	{
		try
		{
			// Stored as a short, so codepages above 32767 come back negative; for example, 65001
			// reads as -535.
			return getDbObject().getShort( 4 );
		}
		catch( OLException e )
		{
			e.printStackTrace();
			throw new AULException( 30106, e );
		}
	}

	/**
	 * returns the current default font
	 *
	 * @return default-font
	 * @throws AULException
	 */
	public ALogfont getDefaultFont() throws AULException
	{
		try
		{
			return getDbObject().getLogfont( 5 );
		}
		catch( OLException e )
		{
			e.printStackTrace();
			throw new AULException( 30106, e );
		}
	}

	/**
	 * returns the locale id of the language
	 *
	 * @return locale id
	 * @throws AULException
	 */
	public Locale getLocaleId() throws AULException
	{
		// The int is narrowed to short before conversion, so ids outside the short range wrap.
		return ALocaleConverter.getLocale((short) getLocaleIdInt());
	}

	public int getLocaleIdInt() throws AULException
	{
		try
		{
			return getDbObject().getInt( 3 );
		}
		catch( OLException e )
		{
			e.printStackTrace();
			throw new AULException( 30106, e );
		}
	}

	/**
	 * sets the codepage of the language
	 *
	 * @param p_codepage
	 * @throws AULException
	 */
	public void setCodePage( int p_codepage ) throws AULException
	{
		try
		{
			// The cast keeps only the low 16 bits, so 65001 is stored as -535.
			getDbObject().setShort( 4, ( short )p_codepage );
		}
		catch( OLException e )
		{
			e.printStackTrace();
			throw new AULException( 30106, e );
		}
	}

	/**
	 * Sets the default font of the language
	 *
	 * @param p_defaultfont
	 * @throws AULException
	 */
	public void setDefaultFont( ALogfont p_defaultfont ) throws AULException
	{
		ADebug.Assert( p_defaultfont != null );
		if( p_defaultfont == null )
		{
			throw new AULException( 30108, null );
		}

		try
		{
			getDbObject().setLogfont( 5, p_defaultfont );
		}
		catch( OLException e )
		{
			e.printStackTrace();
			throw new AULException( 30106, e );
		}
	}

	/**
	 * Sets the locale id of the language
	 *
	 * @param p_localeid
	 * @throws AULException
	 */
	public void setLocaleId( int p_localeid ) throws AULException
	{
		try
		{
			getDbObject().setInt( 3, p_localeid );
		}
		catch( OLException e )
		{
			e.printStackTrace();
			throw new AULException( 30106, e );
		}
	}

	/**
	 * Returns the OID of the LanguageFamily-Object in which this Language-Object resides.
	 *
	 * @return language family OID
	 * @throws AULException
	 */
	public IOID getLanguageFamilyOID() throws AULException
	{
		try
		{
			return getDbObject().getOID( 2 );
		}
		catch( OLException e )
		{
			e.printStackTrace();
			throw new AULException( 30106, e );
		}
	}

	/**
	 * Sets the Language-Family this Language-Object belongs to
	 *
	 * @exception AULException
	 * @param p_localeOID            the OID of the Language-Family
	 */
	private void setLanguageFamilyOID( IOID p_localeOID ) throws AULException
	{
		ADebug.Assert( p_localeOID != null );
		if( p_localeOID == null )
		{
			throw new AULException( 30108, null );
		}

		try
		{
			getDbObject().setOID( 2, p_localeOID );
		}
		catch( OLException e )
		{
			e.printStackTrace();
			throw new AULException( 30106, e );
		}
	}

	/**
	 * Is Language
	 *
	 * @return true/false
	 * @throws AULException
	 */
	public boolean isLanguage() throws AULException
	{
		// The three tests below split the locale id: positive is a language, negative a family,
		// zero the independent language. Exactly one of them is true.
		return getLocaleIdInt() > 0;
	}

	/**
	 * Returns true if this Language object represents a Locale language family
	 *
	 * @return true when this object represents a locale language family
	 * @throws AULException
	 */
	public boolean isLanguageFamily() throws AULException
	{
		return getLocaleIdInt() < 0;
	}

	/**
	 * True if IndependentLanguage
	 *
	 * @return true/false
	 * @throws AULException
	 */
	public boolean isIndependentLanguage() throws AULException
	{
		return getLocaleIdInt() == 0;
	}

	public int getItemTypeNum() throws AULException
	{
		// Always 0 for languages.
		return 0;
	}

	public boolean isDefaultLanguage() throws AULException
	{
		try
		{
			return getDbObject().getBoolean( 6 );
		}
		catch( OLException e )
		{
			e.printStackTrace();
			throw new AULException( 30106, e );
		}
	}

	public void setDefaultLanguage(boolean isDefault) throws AULException
	{
		try
		{
			getDbObject().setBoolean( 6, isDefault );
			// Only setting true is forwarded to the user object manager. Clearing the flag leaves
			// the manager's default as it was.
			if (isDefault)
			{
				// keep the user object manager's default language in sync
				getUserObjectManager().setDefaultLanguage(this.getOID());
			}
		}
		catch( OLException e )
		{
			e.printStackTrace();
			throw new AULException( 30106, e );
		}
	}
}
