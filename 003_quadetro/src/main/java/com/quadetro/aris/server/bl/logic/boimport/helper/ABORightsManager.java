/*
 * Keeps, for the current import user, sets of the object IDs the user already holds access rights
 * on, and adds a rights record the first time an object of a tracked kind is passed in. An init
 * method must run first: it takes the user, data-layer access and factory from the import project,
 * runs a rights query, and has build turn each kind of access-right record into a set of
 * referenced IDs. createRights then checks the set that matches the object's table ID, and when
 * the ID is absent has the factory create the record and adds the ID. Repeated calls for one
 * object therefore write at most one record, and destroy empties and drops the sets and the user.
 */
package com.quadetro.aris.server.bl.logic.boimport.helper;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.boadmin.ABODLAccess;
import com.quadetro.aris.server.bl.logic.boimport.ABOImportDLFactory;
import com.quadetro.aris.server.bl.logic.boimport.ABOImportProject;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IAccessRight_KPIGroupRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IAccessRight_SetDefRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IAccessRight_SheetRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IAccessRight_SubCategoryRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IAccessRight_SubjectFolderRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IAccessRight_TreeSubjectRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IUserRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IQueryResult;
import com.quadetro.dl.IRecord;

import java.util.HashSet;

public class ABORightsManager
{
	/**
	 * Each set holds the object IDs read from one kind of access-right record for the user;
	 * createRights reads and extends them, and build replaces all of them on each init.
	 */
	private HashSet	m_TreeSubjets					= new HashSet();
	private HashSet	m_Folders						= new HashSet();
	private HashSet	m_KPIGRoups						= new HashSet();
	private HashSet	m_Sheets						= new HashSet();
	private HashSet	m_SubCategories					= new HashSet();
	private HashSet	m_SetDefs						= new HashSet();
	/**
	 * Stays null until init runs and again after destroy; while it is null, createRights returns
	 * at once without writing anything.
	 */
	private IUserRec m_User;

	private ABODLAccess m_DLAccess;
	private ABOImportDLFactory m_Factory;

	/**
	 * Reaches tree-subject rights through the set instances of the given set definition rather
	 * than through the user, so its result can hold rights of other users; extractSubjects drops
	 * those by comparing user IDs.
	 */
	private String		UC_GET_RIGHTS					=
				new StringBuffer(200)
						.append("define plan UC_GET_RIGHTS(IOID :UserID, IOID :SetDefID) as")
						.append("   (SELECT * FROM SetInstance WHERE SetDefID = :SetDefID")
						.append("       (SELECT * FROM BOGraphObjectSetInstanceConnection REACHED BY SetInstanceID")
						.append("           (SELECT * FROM TreeSubject REACHED BY BOGraphObjectID")
						.append("                   (SELECT * FROM AccessRight_TreeSubject REACHED BY TreeSubjectID))))")
						.append("   (SELECT * FROM UserBase WHERE ID = :UserID")
						.append("       (SELECT * FROM AccessRight_KPIGroup REACHED BY UserBaseID)")
						.append("       (SELECT * FROM AccessRight_Sheet REACHED BY UserBaseID)")
						.append("       (SELECT * FROM AccessRight_SubjectFolder REACHED BY UserBaseID)")
						.append("       (SELECT * FROM AccessRight_SetDef REACHED BY UserBaseID)")
						.append("       (SELECT * FROM AccessRight_SubCategory REACHED BY UserBaseID))").toString();

	/**
	 * Reads all six kinds of right, tree subjects included, directly from the user record; init
	 * runs it when use3 is true.
	 */
	private String		UC_GET_RIGHTS_3					=
				new StringBuffer(200)
						.append("define plan UC_GET_RIGHTS(IOID :UserID) as")
						.append("   (SELECT * FROM UserBase WHERE ID = :UserID")
						.append("       (SELECT * FROM AccessRight_KPIGroup REACHED BY UserBaseID)")
						.append("       (SELECT * FROM AccessRight_Sheet REACHED BY UserBaseID)")
						.append("       (SELECT * FROM AccessRight_SubjectFolder REACHED BY UserBaseID)")
						.append("       (SELECT * FROM AccessRight_TreeSubject REACHED BY UserBaseID)")
						.append("       (SELECT * FROM AccessRight_SetDef REACHED BY UserBaseID)")
						.append("       (SELECT * FROM AccessRight_SubCategory REACHED BY UserBaseID))").toString();

	/**
	 * Reads the same six kinds as UC_GET_RIGHTS_3 in another order; the single-argument init runs
	 * it.
	 */
	private String		UC_GET_RIGHTS_2					=
				new StringBuffer(200)
						.append("define plan UC_GET_RIGHTS_2(IOID :UserID) as")
						.append("   (SELECT * FROM UserBase WHERE ID = :UserID")
						.append("       (SELECT * FROM AccessRight_KPIGroup REACHED BY UserBaseID)")
						.append("       (SELECT * FROM AccessRight_TreeSubject REACHED BY UserBaseID)")
						.append("       (SELECT * FROM AccessRight_Sheet REACHED BY UserBaseID)")
						.append("       (SELECT * FROM AccessRight_SubjectFolder REACHED BY UserBaseID)")
						.append("       (SELECT * FROM AccessRight_SetDef REACHED BY UserBaseID)")
						.append("       (SELECT * FROM AccessRight_SubCategory REACHED BY UserBaseID))").toString();

	/**
	 * An ID is added to its set only after the factory call returns, so a DLException leaves the
	 * ID unrecorded and a later call tries again; table ID 13 and any unlisted table ID write
	 * nothing.
	 */
	public void createRights(IOID oid) throws ABOException
	{
		try
		{
			if (getUser() == null)
				return;
			if (getUser().isSystem())
				return;

			// dispatch on the table of the object
			switch (oid.getTableID())
			{
			case 25:
				// Example: the first call with a tree-subject ID the query did not return creates
				// one record and stores the ID; a second call with an equal ID finds it and does
				// nothing.
				if (!this.m_TreeSubjets.contains(oid))
				{
					createRightsRecord(oid);
					this.m_TreeSubjets.add(oid);
				}
				break;

			case 20:
				if (!this.m_Folders.contains(oid))
				{
					createRightsRecord(oid);
					this.m_Folders.add(oid);
				}
				break;

			case 59:
				if (!this.m_KPIGRoups.contains(oid))
				{
					createRightsRecord(oid);
					this.m_KPIGRoups.add(oid);
				}
				break;

			case 62:
				if (!this.m_Sheets.contains(oid))
				{
					createRightsRecord(oid);
					this.m_Sheets.add(oid);
				}
				break;

			case 40:
				if (!this.m_SetDefs.contains(oid))
				{
					createRightsRecord(oid);
					this.m_SetDefs.add(oid);
				}
				break;

			case 13:
				break;
			}
		}
		catch (DLException dle)
		{
			throw new ABOException(dle);
		}
	}


	/**
	 * setDefID is used only when use3 is false; a DLException from the query or from build comes
	 * out wrapped in an ABOException.
	 */
	public void init(ABOImportProject p, IOID setDefID, boolean use3) throws ABOException
	{
		try
		{
			// These fields must be set before the query, because getOID(getUser()) and
			// getDLAccess() read them.
			this.m_User = p.getCurrentUser();
			this.m_DLAccess = p.getDbAccess();
			this.m_Factory = p.getFactory(); 
			
			IQueryResult qr = null;
			if (use3)
			    qr = getDLAccess().startUseCase(UC_GET_RIGHTS_3, getOID(getUser()));
			else
			    qr = getDLAccess().startUseCase(UC_GET_RIGHTS, getOID(getUser()), setDefID);

			build(qr);
		}
		catch (DLException dle)
		{
			throw new ABOException(dle);
		}
	}
	
	/**
	 * Always runs UC_GET_RIGHTS_2, and lets a DLException through unwrapped instead of wrapping
	 * it.
	 */
	public void init(ABOImportProject p) throws DLException
	{
		this.m_User = p.getCurrentUser();
		this.m_DLAccess = p.getDbAccess();
		this.m_Factory = p.getFactory(); 
		
		IQueryResult qr = getDLAccess().startUseCase(UC_GET_RIGHTS_2, getOID(getUser()));		
		
		build(qr);
	}
	
	/**
	 * Replaces all six sets with sets built from the new result, so IDs that earlier createRights
	 * calls added are dropped too.
	 */
	private void build(IQueryResult qr) throws DLException
	{
		this.m_Folders.clear();
        this.m_Folders = extractFolders(qr);
        this.m_TreeSubjets.clear();     
        this.m_TreeSubjets = extractSubjects(qr);      
        this.m_KPIGRoups.clear();
        this.m_KPIGRoups = extractKPIGroups(qr);
        this.m_Sheets.clear();
        this.m_Sheets = extractSheets(qr);
        this.m_SubCategories.clear();
        this.m_SubCategories = extractSubCategories(qr);
        this.m_SetDefs.clear();
        this.m_SetDefs = extractSetDefts(qr);        
	}

	/**
	 * Like the other extract methods, reads one record group of the result by number, casts each
	 * record to its access-right interface and collects the referenced ID; duplicate IDs collapse
	 * in the set, and an empty group gives an empty set.
	 */
	private HashSet extractSetDefts(IQueryResult rs) throws DLException
	{
		HashSet sets = new HashSet();

		IRecord[] recs = rs.getRecords(109);
		for (int i = 0; i < recs.length; i++)
			sets.add(((IAccessRight_SetDefRec)recs[i]).getSetDefID());

		return sets;
	}

	private HashSet extractSubCategories(IQueryResult rs) throws DLException
	{
		HashSet sets = new HashSet();

		IRecord[] recs = rs.getRecords(110);
		for (int i = 0; i < recs.length; i++)
			sets.add(((IAccessRight_SubCategoryRec)recs[i]).getSubCategoryID());

		return sets;
	}

	private HashSet extractSheets(IQueryResult rs) throws DLException
	{
		HashSet sheets = new HashSet();

		IRecord[] recs = rs.getRecords(114);
		for (int i = 0; i < recs.length; i++)
			sheets.add(((IAccessRight_SheetRec)recs[i]).getSheetID());

		return sheets;
	}

	private HashSet extractKPIGroups(IQueryResult rs) throws DLException
	{
		HashSet gSets = new HashSet();

		IRecord[] recs = rs.getRecords(107);
		for (int i = 0; i < recs.length; i++)
			gSets.add(((IAccessRight_KPIGroupRec)recs[i]).getKPIGroupID());

		return gSets;
	}

	private HashSet extractFolders(IQueryResult rs) throws DLException
	{
		HashSet folders = new HashSet();

		IRecord[] recs = rs.getRecords(113);
		for (int i = 0; i < recs.length; i++)
			folders.add(((IAccessRight_SubjectFolderRec)recs[i]).getSubjectFolderID());

		return folders;
	}

	/**
	 * Unlike the other extractors, keeps only rights whose user ID equals the current user's; for
	 * example, two rights on one tree subject, one of them the current user's, add that ID once.
	 */
	private HashSet extractSubjects(IQueryResult rs) throws DLException
	{
		HashSet subjects = new HashSet();
		IOID userID = getOID(getUser());

		IRecord[] recs = rs.getRecords(108);
		for (int i = 0; i < recs.length; i++)
			if (userID.equals(((IAccessRight_TreeSubjectRec)recs[i]).getUserBaseID()))
				subjects.add(((IAccessRight_TreeSubjectRec)recs[i]).getTreeSubjectID());

		return subjects;
	}

	/**
	 * Takes the ID through AArisDatatypeExtension's view of the record; it turns the user record
	 * into the OID that the query plans and the factory take.
	 */
	private static IOID getOID(IRecord rec)
	{
		return AArisDatatypeExtension.getArisRecord(rec).getID();
	}

	/**
	 * The factory links the object ID to the user's ID; createRights ignores the returned record.
	 */
	private IRecord createRightsRecord(IOID oid) throws DLException
	{
		return getFactory().createRightsRecord(oid, getOID(getUser()));
	}

	private IUserRec getUser()
	{
		return m_User;
	}

	private ABODLAccess getDLAccess()
	{
		return this.m_DLAccess;		
	}
	
	/**
	 * Returns the factory taken from the project by init; it is null before init.
	 */
	public ABOImportDLFactory getFactory()
    {
        return m_Factory;
    }

	/**
	 * createRights stays harmless afterwards, because the user is null and it returns first;
	 * neither init nor destroy may run again on this object, since both call clear on the now-null
	 * sets.
	 */
	public void destroy()
	{
		this.m_TreeSubjets.clear();
		this.m_TreeSubjets = null;

		this.m_Folders.clear();
		this.m_Folders = null;

		this.m_KPIGRoups.clear();
		this.m_KPIGRoups = null;

		this.m_Sheets.clear();
		this.m_Sheets = null;

		this.m_SubCategories.clear();
		this.m_SubCategories = null;

		this.m_SetDefs.clear();
		this.m_SetDefs = null;
	    
        this.m_User = null;
	}
}
