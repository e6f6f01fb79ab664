/*
 * Exposes the single project record of an object net as a business object: it reads and writes the
 * project's own columns and acts as factory and lookup for users, groups, KPI definitions and
 * groups, tree subjects, rules, categories, ratio nodes, user types, styles and symbols. State is
 * resolved afresh through the wrapped ABOObjectNet on each call: project columns come from the one
 * kind-99 record found by getDbObject, creators add a record of the matching kind and wrap it with
 * ABOObjectFactory, and list getters cast the wrapped objects of one kind. OLException from
 * storage is rethrown as AULException with a numeric code.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.common.crypt.AOneWayPasswordHelper;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.bo.IBOConstants;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.IExceptionIDs;
import com.quadetro.aris.server.ul.bo.IBOObject;
import com.quadetro.aris.server.ul.bo.IBOObjectNet;
import com.quadetro.aris.server.ul.bo.IBOProject;
import com.quadetro.aris.server.ul.bo.IBORules;
import com.quadetro.aris.server.ul.bo.IFolder;
import com.quadetro.aris.server.ul.bo.IKPIDef;
import com.quadetro.aris.server.ul.bo.IKPIGroup;
import com.quadetro.aris.server.ul.bo.INormalRatioNode;
import com.quadetro.aris.server.ul.bo.IRatioNode;
import com.quadetro.aris.server.ul.bo.ISetDef;
import com.quadetro.aris.server.ul.bo.IStructuralCategory;
import com.quadetro.aris.server.ul.bo.IStyle;
import com.quadetro.aris.server.ul.bo.ISubjectFolder;
import com.quadetro.aris.server.ul.bo.ISymbol;
import com.quadetro.aris.server.ul.bo.ITreeSubject;
import com.quadetro.aris.server.ul.bo.IUser;
import com.quadetro.aris.server.ul.bo.IUserGroup;
import com.quadetro.aris.server.ul.bo.IUserType;

import java.util.Collection;
import java.util.Iterator;

final class ABOProject
		implements IBOProject, IExceptionIDs, IBOConstants
{
	/**
	 * The only state; it may be null, which getObjectNet reports as an AULException on first use
	 * rather than at construction.
	 */
	private ABOObjectNet m_Net = null;
	
	public ABOProject(ABOObjectNet net)
	{
		m_Net = net;
	}

	/**
	 * Column 3 of the project record holds the folder's OID; the lookup goes through the net so
	 * the caller gets its business object wrapper, and the cast requires that object to be an
	 * IFolder.
	 */
	public IFolder getTemplateFolder() throws AULException
	{
		try
		{
			IOID id = getDbObject().getOID(3);
			return (IFolder)getObjectNet().getBOObject(id);
		}
		catch(OLException ex)
		{
			throw new AULException(32235L, ex);
		}
	}

	/**
	 * Same lookup as getTemplateFolder, but via column 4 and with its own error code.
	 */
	public IFolder getInstanceFolder() throws AULException
	{
		try
		{
			IOID id = getDbObject().getOID(4);
			return (IFolder)getObjectNet().getBOObject(id);
		}
		catch(OLException ex)
		{
			throw new AULException(32236L, ex);
		}
	}

	/**
	 * Keeps one kind-94 record per tree subject: it scans all such records for one whose column 2
	 * holds the subject's OID, reuses the first match, otherwise creates a record and links it,
	 * then writes both flags to columns 3 and 4. Calling it twice for the same subject therefore
	 * updates the flags instead of adding a second record.
	 */
	public void setToplevelTreeSubject(ITreeSubject treeSubj, boolean freelyEditable, boolean assignAutomatically) throws AULException
	{
		IDBObject tlreedb = null;

		try
		{
			Collection toplevels = getObjectNet().getObjectNet().getDBObjects(94);
			Iterator it = toplevels.iterator();
			while(it.hasNext())
			{
				IDBObject	toplevelObject = (IDBObject) it.next();
				// Each listed record is fetched again by its OID before its column 2 is read.
				IDBObject readobject = getObjectNet().getObjectNet().getDBObject(toplevelObject.getOID());
				IOID readobjectID = readobject.getOID(2);
				if(readobjectID.equals(treeSubj.getOID())) //ID existiert
				{
					tlreedb = readobject;
					break;
				}
			}

			if(tlreedb == null) //neu anlegen
			{
				tlreedb = getObjectNet().getObjectNet().createDBObject(94, null, (short) 0);
				tlreedb.setOID(2, treeSubj.getOID());
			}

			tlreedb.setBoolean(3, freelyEditable);
			tlreedb.setBoolean(4, assignAutomatically);
		} catch(OLException ole)
		{
			throw new AULException(32251L , ole);
		}
	}

	/**
	 * Builds one tree subject per kind-94 record, in the collection's iteration order: the OID in
	 * the record's column 2 is loaded from the net and wrapped by ABOObjectFactory. With no such
	 * records the result is an empty array, not null; failures carry code 0.
	 */
	public ITreeSubject[] getToplevelTreeSubjects() throws AULException
	{
		ITreeSubject	rc[] 	=	null;

		try
		{
			Collection toplevels = getObjectNet().getObjectNet().getDBObjects(94);
			Iterator it = toplevels.iterator();
			// The array is sized from the collection before iterating, so the loop fills each slot
			// exactly once.
			rc = new ITreeSubject[toplevels.size()];
			int i = 0;
			while(it.hasNext())
			{
				IDBObject	toplevelObject = (IDBObject) it.next();
				IDBObject readobject = getObjectNet().getObjectNet().getDBObject(toplevelObject.getOID());
				IDBObject readsubject = getObjectNet().getObjectNet().getDBObject(readobject.getOID(2));
				rc[i++] = (ITreeSubject)ABOObjectFactory.createBOObject(readsubject, getObjectNet());
			}
		}
		catch(OLException ex)
		{
			throw new AULException(0L, ex);
		}

		return rc;
	}

	/**
	 * Reads column 2 of the project record; like every project column accessor it fails when the
	 * net holds zero or several project records.
	 */
	public String getName() throws AULException
	{
		try
		{
			return getDbObject().getString(2);
		}
		catch(OLException ex)
		{
			throw new AULException(32249L, ex);
		}
	}

	public void setName(String name) throws AULException
	{
		try
		{
			getDbObject().setString(2, name);
		}
		catch(OLException ex)
		{
			throw new AULException(32248L, ex);
		}
	}

	/**
	 * Creates a kind-14 record with the name in column 2 and the result of
	 * AOneWayPasswordHelper.crypt in column 4, so passwd itself is not written; the record is then
	 * wrapped as an IUser.
	 */
	public IUser createUser(String name, String passwd) throws AULException
	{
		try
		{
			IDBObject dataObj = getObjectNet().getObjectNet().createDBObject(14, null, (short) 0);

			dataObj.setString(2, name);
			dataObj.setString(4, AOneWayPasswordHelper.crypt(passwd));

			return (IUser)ABOObjectFactory.createBOObject(dataObj, getObjectNet());
		}
		catch(OLException ole)
		{
			throw new AULException(32247L, ole);
		}
	}

	/**
	 * The flag is set only after createUser has added the record, so if isSystem throws, the user
	 * already exists without the flag.
	 */
	public IUser createSystemUser(String name, String passwd) throws AULException
	{
		IUser user = createUser(name, passwd);
		user.isSystem(true);
		return user;
	}

	/**
	 * Wraps every kind-14 object of the net; each element is cast, so getBOItemKind must return
	 * IUser implementations for that kind. The other getBOItemKind-based getters follow the same
	 * copy-and-cast pattern.
	 */
	public IUser[] getUsers() throws AULException
	{
		IBOObject[] 	users 	=		getObjectNet().getBOItemKind(14);
		IUser[]			rc		=		new IUser[users.length];

		for(int i=0; i<users.length; i++)
			rc[i] = (IUser)users[i];

		return rc;
	}

	public IUserGroup createUserGroup(String name) throws AULException
	{
		try
		{
			IDBObject dataObj = getObjectNet().getObjectNet().createDBObject(104, null, (short) 0);
			dataObj.setString(2, name);
			return (IUserGroup)ABOObjectFactory.createBOObject(dataObj, getObjectNet());
		}
		catch(OLException ole)
		{
			// Failures share the error code used by createUser.
			throw new AULException(32247L, ole);
		}
	}

	public IUserGroup[] getUserGroups() throws AULException
	{
		IBOObject[] groups = getObjectNet().getBOItemKind(104);
		IUserGroup[] rc = new IUserGroup[groups.length];
		for(int i=0; i<groups.length; i++)
			rc[i] = (IUserGroup)groups[i];
		return rc;
	}

	public IKPIDef createKPIDef(String name, String code, String formula)
			throws AULException
	{
		try
		{
			IDBObject dataObj = getObjectNet().getObjectNet().createDBObject(55, null, (short) 0);

			dataObj.setString(2, name);
			dataObj.setString(3, code);
			dataObj.setString(4, formula);

			return (IKPIDef)ABOObjectFactory.createBOObject(dataObj, getObjectNet());
		}
		catch(OLException ole)
		{
			throw new AULException(32246L, ole);
		}
	}

	public IKPIDef[] getKPIDefs() throws AULException
	{
		IBOObject[] 	defs 	=		getObjectNet().getBOItemKind(55);
		IKPIDef[]		rc		=		new IKPIDef[defs.length];

		for(int i=0; i<defs.length; i++)
			rc[i] = (IKPIDef)defs[i];

		return rc;
	}

	/**
	 * Writes ownerGuid to column 3, name to column 2 and order to column 4 of a new kind-59
	 * record; order is stored as given and not checked against existing groups.
	 */
	public IKPIGroup createKPIGroup(String ownerGuid, String name, short order)
			throws AULException
	{
		try
		{
			IDBObject dataObj = getObjectNet().getObjectNet().createDBObject(59, null, (short) 0);

			dataObj.setString(3, ownerGuid);
			dataObj.setString(2, name);
			dataObj.setShort(4, order);

			return (IKPIGroup)ABOObjectFactory.createBOObject(dataObj, getObjectNet());
		}
		catch(OLException ole)
		{
			throw new AULException(32253L, ole);
		}
	}

	public IKPIGroup[] getKPIGroups() throws AULException
	{
		IBOObject[] 	defs 	=		getObjectNet().getBOItemKind(59);
		IKPIGroup[]		rc		=		new IKPIGroup[defs.length];

		for(int i=0; i<defs.length; i++)
			rc[i] = (IKPIGroup)defs[i];

		return rc;
	}

	/**
	 * Tree subjects and subject folders both store iconID in column 3, guid in column 5 and name
	 * in column 6, and share one error code; folders add isHidden in column 7 and position in
	 * column 8.
	 */
	public ITreeSubject createTreeSubject(String guid, int iconID, String name)	throws AULException
	{
		try
		{
			IDBObject dataObj = getObjectNet().getObjectNet().createDBObject(25, null, (short) 0);
			dataObj.setInt(3, iconID);
			dataObj.setString(5, guid);
			dataObj.setString(6, name);
			return (ITreeSubject)ABOObjectFactory.createBOObject(dataObj, getObjectNet());
		}
		catch(OLException ole)
		{
			throw new AULException(32243L, ole);
		}
	}

	public ISubjectFolder createSubjectFolder(String guid, int iconID, String name, int position, boolean isHidden) throws AULException
	{
		try
		{
			IDBObject dataObj = getObjectNet().getObjectNet().createDBObject(20, null, (short) 0);
			dataObj.setInt(3, iconID);
			dataObj.setString(5, guid);
			dataObj.setString(6, name);
			dataObj.setInt(8, position);
			dataObj.setBoolean(7, isHidden);
			return (ISubjectFolder) ABOObjectFactory.createBOObject(dataObj, getObjectNet());
		}
		catch(OLException ole)
		{
			throw new AULException(32243L, ole);
		}
	}

	public ISetDef createSetDef(String name) throws AULException
	{
		try
		{
			IDBObject dataObj = getObjectNet().getObjectNet().createDBObject(40, null, (short) 0);
			dataObj.setString(2, name);
			return (ISetDef)ABOObjectFactory.createBOObject(dataObj, getObjectNet());
		}
		catch(OLException ole)
		{
			throw new AULException(32241L, ole);
		}
	}

	public ISetDef[] getSetDefs() throws AULException
	{
		IBOObject[] 	defs 	=		getObjectNet().getBOItemKind(40);
		ISetDef[]		rc		=		new ISetDef[defs.length];

		for(int i=0; i<defs.length; i++)
			rc[i] = (ISetDef)defs[i];

		return rc;
	}

	public IBORules createBORules(String name, String mappingDef, String xmlDoc, String type) throws AULException
	{
		try
		{
			IDBObject dataObj = getObjectNet().getObjectNet().createDBObject(92, null, (short) 0);

			dataObj.setString(2, name);
			dataObj.setString(3, mappingDef);
			dataObj.setString(4, xmlDoc);
			dataObj.setString(5, type);

			return (IBORules)ABOObjectFactory.createBOObject(dataObj, getObjectNet());
		}
		catch(OLException ole)
		{
			throw new AULException(32240L, ole);
		}
	}

	public IBORules[] getBORules() throws AULException
	{
		IBOObject[] 	rules = getObjectNet().getBOItemKind(92);
		IBORules[]		rc	= new IBORules[rules.length];

		for(int i=0; i<rules.length; i++)
			rc[i] = (IBORules)rules[i];

		return rc;
	}

	public IStructuralCategory createStructuralCategory(String name, short visibility) throws AULException
	{
		try
		{
			IDBObject dataObj = getObjectNet().getObjectNet().createDBObject(12, null, (short) 0);
			dataObj.setString(2, name);
			dataObj.setShort(3, visibility);
			return (IStructuralCategory)ABOObjectFactory.createBOObject(dataObj, getObjectNet());
		}
		catch(OLException ole)
		{
			throw new AULException(32239L, ole);
		}
	}

	public IStructuralCategory[] getStructuralCategories() throws AULException
	{
		IBOObject[] 	defs 	=		getObjectNet().getBOItemKind(12);
		IStructuralCategory[]		rc		=		new IStructuralCategory[defs.length];

		for(int i=0; i<defs.length; i++)
			rc[i] = (IStructuralCategory)defs[i];

		return rc;
	}

	/**
	 * Creates one kind-78 record and ties it to both inputs: its OID is added to relation 18 of
	 * the KPI definition, column 11 gets the definition's OID, and after wrapping, relation 60 of
	 * the tree subject receives the node's OID. The casts require the concrete AKPIDef and
	 * ATreeSubject classes. Earlier steps are not undone here if a later one fails, so an
	 * OLException midway can leave the node linked only to the definition.
	 */
	public IRatioNode createRatioNode(IKPIDef assignedDef, ITreeSubject assignedTreeSubject) throws AULException
	{
		try
		{
			// Ratio Node zum zuweisen und Ratio Node ansich sind das eigentlich das selbe Object,
			// deshalb nur einmal anlegen
			IDBObject dataObj = getObjectNet().getObjectNet().createDBObject(78, null, (short) 0);

			//Relation von der KPI-Definition zum Ratio Node
			((AKPIDef)assignedDef).getDbObject().addToRelation(18, dataObj.getOID());
			//logische Relation über das Attribut der zugewiesenen Definition
			dataObj.setOID(11, assignedDef.getOID());

			// Wrapped via getNet, whose result is cast to ABOObjectNet; unlike getObjectNet it
			// does not reject a null net.
			ARatioNode rc = (ARatioNode)ABOObjectFactory.createBOObject(dataObj, (ABOObjectNet)getNet());

			//Relation vom Tree Subject zum Ratio Node
			((ATreeSubject)assignedTreeSubject).getDbObject().addToRelation(60, rc.getDbObject().getOID());

			return rc;
		}
		catch(OLException ole)
		{
			throw new AULException(32204L, ole);
		}
	}

	/**
	 * The array's runtime type is INormalRatioNode[], so every kind-78 object must implement that
	 * interface, and a caller storing another IRatioNode implementation into the returned array
	 * gets an ArrayStoreException.
	 */
	public IRatioNode[] getRatioNodes() throws AULException
	{
		IBOObject[] 	objs 	= getObjectNet().getBOItemKind(78);
		INormalRatioNode[]		rc	= new INormalRatioNode[objs.length];

		for(int i=0; i<objs.length; i++)
			rc[i] = (INormalRatioNode)objs[i];

		return rc;
	}

	/**
	 * Columns 5 and 6 of the project record hold strings passed through unparsed; the getters of
	 * both columns share one error code and the setters another.
	 */
	public String getValueTypes() throws AULException
	{
		try
		{
			return getDbObject().getString(5);
		}
		catch(OLException ex)
		{
			throw new AULException(32237L, ex);
		}
	}

	public void setValueTypes(String types) throws AULException
	{
		try
		{
			getDbObject().setString(5, types);
		}
		catch(OLException ex)
		{
			throw new AULException(32238L, ex);
		}
	}

	public String getUserTypeNums() throws AULException
	{
		try
		{
			return getDbObject().getString(6);
		}
		catch(OLException ex)
		{
			throw new AULException(32237L, ex);
		}
	}

	public void setUserTypeNums(String typenums) throws AULException
	{
		try
		{
			getDbObject().setString(6, typenums);
		}
		catch(OLException ex)
		{
			throw new AULException(32238L, ex);
		}
	}

	public IUserType[] getUserTypes() throws AULException
	{
		IBOObject[] 	types 	=		getObjectNet().getBOItemKind(19);
		IUserType[]		rc		=		new IUserType[types.length];

		for(int i=0; i<types.length; i++)
			rc[i] = (IUserType)types[i];

		return rc;
	}

	/**
	 * Creates a kind-19 record with order in column 3, name in column 4 and shortCut in column 5;
	 * failures carry code 0.
	 */
	public IUserType createUserType(int order, String name,
			String shortCut) throws AULException
	{
		try
		{
			IDBObject dataObj = getObjectNet().getObjectNet().createDBObject(19, null, (short) 0);

			dataObj.setInt(3, order);
			dataObj.setString(4, name);
			dataObj.setString(5, shortCut);

			return (IUserType)ABOObjectFactory.createBOObject(dataObj, getObjectNet());
		}
		catch(OLException ole)
		{
			throw new AULException(0L, ole);
		}
	}

	public IStyle[] getStyles() throws AULException
	{
		IBOObject[] 	defs 	=		getObjectNet().getBOItemKind(10);
		IStyle[]		rc		=		new IStyle[defs.length];

		for(int i=0; i<defs.length; i++)
			rc[i] = (IStyle)defs[i];

		return rc;
	}

	/**
	 * Writes startY before startX, into columns 2 and 3 of a new kind-10 record, then type and
	 * font into columns 4 and 5.
	 */
	public IStyle createStyle(int startY, int startX, short type, ALogfont font)
			throws AULException
	{
		try
		{
			IDBObject dataObj = getObjectNet().getObjectNet().createDBObject(10, null, (short) 0);


			dataObj.setInt(2,startY);
			dataObj.setInt(3,startX);
			dataObj.setShort(4,type);
			dataObj.setLogfont(5,font);

			return (IStyle)ABOObjectFactory.createBOObject(dataObj, getObjectNet());
		}
		catch(OLException ole)
		{
			throw new AULException(0L, ole);
		}
	}

	/**
	 * Columns 2 to 6 of the new kind-18 record take the first five arguments in order and temp
	 * goes to column 10; columns 7 to 9 keep whatever createDBObject gives them.
	 */
	public ISymbol createSymbol(String vings, int bmpID,
			int type, int width, int height, boolean temp)
			throws AULException
	{


		try
		{
			IDBObject dataObj = getObjectNet().getObjectNet().createDBObject(18, null, (short) 0);

			dataObj.setString(2, vings);
			dataObj.setInt(3, bmpID);
			dataObj.setInt(4, type);
			dataObj.setInt(5, width);
			dataObj.setInt(6, height);
			dataObj.setBoolean(10, temp);

			return (ISymbol)ABOObjectFactory.createBOObject(dataObj, getObjectNet());

		}
		catch(OLException ole)
		{
			throw new AULException(0L, ole);
		}
	}

	/**
	 * Lists all kind-99 records on every call: exactly one is returned, none raises
	 * AULObjectNotInNetException and two or more raise a plain AULException, both with the same
	 * code, so callers tell the cases apart only by exception type.
	 */
	private IDBObject getDbObject() throws AULException
	{
		try
		{
			Collection projects = getObjectNet().getObjectNet().getDBObjects(99);
			Iterator it = projects.iterator();

			if(projects.size() == 1)
			{
				return (IDBObject)it.next();
			}
			else if(projects.size() == 0)
			{
				throw new AULObjectNotInNetException(32252L, null);
			}
			else
			{
				throw new AULException(32252L, null);
			}
		}
		catch(OLException ex)
		{
			throw new AULException(32252L, ex);
		}
	}

	private ABOObjectNet getObjectNet() throws AULException
	{
		if(m_Net == null)
		{
			throw new AULException(32250L, null);
		}
		else
		{
			return m_Net;
		}
	}

	/**
	 * Returns the field directly, so it yields null instead of throwing when the project was built
	 * without a net.
	 */
	public IBOObjectNet getNet() throws AULException
	{
		return m_Net;
	}
}
