package com.quadetro.aris.server.bl.logic.bo.helper;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;
import com.quadetro.aris.server.bl.logic.boimport.IBOImportProject;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IUserTypeRec;
import com.quadetro.aris.server.ul.bo.IUserType;
import com.quadetro.utils.container.AIntegerFactory;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Keeps user type names in two maps, one keyed by name and one by type number. Both maps share the
 * same element objects, so a locale change made through put shows in both.
 */
public class ABOTypeNameManager
{

	public class TypeNameElement
	{
		public TypeNameElement( Integer id, String name, String localeName, IOID userType )
		{
			m_Name = name;
			m_LocaleName = localeName;
			m_Id = id;
			m_UserTypeID = userType;
		}

		public String getName()
		{
			return m_Name;
		}

		public String getLocaleName()
		{
			return m_LocaleName;
		}

		public Integer getId()
		{
			return m_Id;
		}

		public IOID getUserType()
		{
			return m_UserTypeID;
		}

		public void setLocalName( String localName )
		{
			m_LocaleName = localName;
		}

		String m_Name;

		String m_LocaleName;

		Integer m_Id;
		IOID    m_UserTypeID;
	};

	private IBOImportProject	m_Project;
	private HashMap<String, TypeNameElement> m_TypeNamesStr2Id;
	private HashMap<Integer, TypeNameElement> m_TypeNamesId2Str;

	/** The constant string TYPE_MANES. */
	static final String TYPE_MANES = "Type.Names/Type.Name";

	/**
	 * Instantiates a new type name manager from the user types of the project.
	 *
	 * @param bimp the import project
	 * @throws ABOException the aBO exception
	 */
	public ABOTypeNameManager( IBOImportProject bimp )
		throws ABOException
	{
		// The project is set only after the maps are filled from its user types. Both put and
		// writeToDB need it.
		this( bimp.getUserTypes() );
		setProject( bimp );
	}

	public ABOTypeNameManager( IUserTypeRec[] recs )
		throws ABOException
	{
		m_TypeNamesStr2Id = new HashMap<String, TypeNameElement>();
		m_TypeNamesId2Str = new HashMap<Integer, TypeNameElement>();

		// A null array leaves both maps empty, not null.
		if ( recs == null )
		{
			return;
		}

		TypeNameElement element;
		for ( IUserTypeRec rec: recs )
		{
			// A record whose getters or record lookup throw is skipped as a whole, because both
			// puts come last. A later record with an equal name or number replaces the earlier
			// entry in that map.
			try
			{
				Integer nr = rec.getTypeNum();
				element = new TypeNameElement( nr, rec
					.getTypeName(), rec
					.getLTypeName(), AArisDatatypeExtension
					.getArisRecord( rec )
					.getID() );
				m_TypeNamesStr2Id.put( rec.getTypeName(), element );
				m_TypeNamesId2Str.put( nr, element );
			}
			catch( Exception ex )
			{
				// nothing to do; type name key or id exist in hashmap
			}
		}
	}

	public ABOTypeNameManager( IUserType[] recs )
		throws ABOException
	{
		m_TypeNamesStr2Id = new HashMap<String, TypeNameElement>();
		m_TypeNamesId2Str = new HashMap<Integer, TypeNameElement>();

		// Nulls ignorieren
		if ( recs == null )
		{
			return;
		}

		TypeNameElement element;
		for ( IUserType rec: recs )
		{
			// As above, a failing record is skipped whole, and duplicate names or numbers keep the
			// last one.
			try
			{
				// Schluessel bilden und mithilfe des Schluessels die Typenelemente instanzieren
				Integer nr = rec.getTypeNum();

				element = new TypeNameElement( nr, rec
					.getTypeName(), rec
					.getLTypeName(), rec
					.getOID() );

				// Typenelemente in die Hashmaps stopfen
				m_TypeNamesStr2Id.put( rec.getTypeName(), element );
				m_TypeNamesId2Str.put( nr, element );
			}
			catch( Exception ex )
			{
				// nothing to do; type name key or id exist in hashmap
			}
		}
	}


	/**
	 * Gets the type names matching the given regular expression.
	 *
	 * @param selection the regular expression
	 * @return the matching type names
	 */
	public ArrayList<String> getTypes( String selection )
	{
		ArrayList<String> rc = new ArrayList<String>();

		// The selection is a Java regex that must match the whole name. Result order follows
		// HashMap iteration and so is unspecified.
		Iterator it = m_TypeNamesStr2Id.keySet().iterator();
		while ( it.hasNext() )
		{
			String type = ( String ) it.next();
			if ( type.matches( selection ) )
			{
				rc.add( type );
			}
		}
		return rc;
	}

	public TypeNameElement getElement( String name )
	{
		return m_TypeNamesStr2Id.get( name );
	}

	/**
	 * Gets the id from name.
	 *
	 * @param name the name
	 * @return the id from name, or -1 if the name is unknown
	 */
	public int getIdFromName( String name )
	{
		TypeNameElement element = m_TypeNamesStr2Id.get( name );
		if ( element == null )
		{
			// Unknown names give -1, the same id that writeToDB skips.
			return ( short ) -1;
		}
		return element.getId();
	}

	public String getNameFromId( int id )
	{
		TypeNameElement element = m_TypeNamesId2Str.get( AIntegerFactory
			.create( id ) );
		if ( element == null )
		{
			// Unknown ids give an empty string, not null.
			return "";
		}
		return element.getName();
	}

	public int put( String name, String locale )
		throws ABOException
	{
		// For a known name only the locale name changes and the id is kept. For a new name the
		// number is the map size plus one (3 names give 4), or the next unused number above it.
		// The user type is created in the project at once, so a project must be set.
		TypeNameElement element = m_TypeNamesStr2Id.get( name );
		if ( element == null )
		{
			int num = m_TypeNamesStr2Id.size() + 1;
			while ( m_TypeNamesId2Str.containsKey( AIntegerFactory.create( num ) ) )
			{
				num++;
			}
			Integer nr = AIntegerFactory.create( num );
			element = new TypeNameElement( nr, name, locale, AArisDatatypeExtension
				.getArisRecord( getProject().createUserType( nr, name, locale ) )
				.getID() );
			m_TypeNamesStr2Id.put( name, element );
			m_TypeNamesId2Str.put( nr, element );
		}
		else
		{
			element.setLocalName( locale );
		}

		return element.getId();
	}

	/**
	 * To xml string.
	 *
	 * @return the string
	 */
	public String toXMLString()
	{
		ABOImportXMLStr xmlStr = ABOImportXMLStr.instance();
		StringWriter sw = new StringWriter();
		PrintWriter out = new PrintWriter( sw );

		// 21: type names tag, 22: type name tag
		xmlStr.createOpenTag( out, 21, null );
		// Elements are written in HashMap order, not by id.
		Iterator it = m_TypeNamesStr2Id.values().iterator();
		while ( it.hasNext() )
		{
			// 22 is only the initial capacity. The values must stay in id, name, locale order for
			// tag 22.
			ArrayList xmlValues = new ArrayList( 22 );
			TypeNameElement tm = ( TypeNameElement ) it.next();
			xmlValues.add( tm.getId() );
			xmlValues.add( tm.getName() );
			xmlValues.add( tm.getLocaleName() );
			xmlStr.createEmptyTag( out, 22, xmlValues );
		}
		xmlStr.createCloseTag( out, 21 );
		return sw.toString();
	}

	/**
	 * Gets the type names id2 str.
	 *
	 * @return the type names id2 str
	 */
	public HashMap<Integer, TypeNameElement> getTypeNamesId2Str()
	{
		// Returns the field itself, so changes made by a caller affect this manager.
		return m_TypeNamesId2Str;
	}

	/**
	 * Write to db.
	 *
	 * @throws ABOException the aBO exception
	 */
	public void writeToDB()
		throws ABOException
	{
		// Map fuer die User Types erstellen, zur effizienten Suche in der Methode
		HashMap<Integer, IUserTypeRec> userTypeMap = new HashMap<Integer, IUserTypeRec>();

		// Hilfslist um die IUserTypeRec fuer das Update zu speichern
		ArrayList<IUserTypeRec> tmpUserTypeRecs = new ArrayList<IUserTypeRec>();

		// IUserTypeRec laden und in die userTypeMap setzen
		for ( IUserTypeRec ut: getProject().getUserTypes() )
		{
			userTypeMap.put( ut.getTypeNum(), ut );
		}

		// Alle TypeNameElemente durchgehen und schauen, ob sie zu einem IUserTypeRec passen
		for ( TypeNameElement te: m_TypeNamesId2Str.values() )
		{
			// Matching records are collected and updated in one call at the end. An element with
			// id -1 is skipped. Any other element without a record is created immediately.
			IUserTypeRec utr = userTypeMap.get( te.getId() );

			// Es gibt einen UserTypeRec
			if ( utr != null )
			{
				// Typelement und IUserTypeRec angleichen
				utr.setTypeName( te.getName() );
				utr.setTypeNum( te.getId() );
				utr.setLTypeName( te.getLocaleName() );

				// IUserTypeRec der Liste fuer das Update hinzufuegen
				tmpUserTypeRecs.add( utr );
			}
			else if ( te.getId() == -1 )
			{
				// Sonderfall, ignorieren
			}
			// Der UserTypeRec existiert nicht, also anlegen
			else
			{
				getProject().createUserType( te.getId(), te.getName(), te.getLocaleName() );
			}
		}

		// IUserTypeRec Liste in ein Array wandeln und UserTypen updaten
		getProject().update( tmpUserTypeRecs.toArray( new IUserTypeRec[tmpUserTypeRecs.size()] ) );

	}

	/**
	 * Returns null for an unknown id.
	 */
	public IOID getUserTypeFromId( int id )
	{
		TypeNameElement te = m_TypeNamesId2Str.get( AIntegerFactory.create( id ) );

		if ( te == null )
		{
			return null;
		}

		return te.getUserType();
	}

	public IBOImportProject getProject()
	{
		return m_Project;
	}

	public void setProject( IBOImportProject project )
	{
		m_Project = project;
	}

}
