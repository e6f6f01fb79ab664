/*
 * Pairs an object-layer IObjectNet with the ABOObjectManager that loaded it and exposes its
 * contents as business objects. Each lookup builds fresh wrappers through ABOObjectFactory,
 * passing this net so a wrapper can reach its net and, through getManager, the manager.
 * OLExceptions become AUL exceptions, and error code 20015 on a single-OID lookup is reported as
 * AULObjectNotInNetException. save writes through to the underlying net.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.IObjectNet;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.IExceptionIDs;
import com.quadetro.aris.server.ul.bo.IBOObject;
import com.quadetro.aris.server.ul.bo.IBOObjectManager;
import com.quadetro.aris.server.ul.bo.IBOObjectNet;
import com.quadetro.aris.server.ul.bo.IBOProject;

import java.util.Collection;
import java.util.Iterator;

final class ABOObjectNet implements IBOObjectNet, IExceptionIDs
{
  private IObjectNet          m_ObjectNet;
  private ABOObjectManager    m_BOObjectManager;
  
  /**
   * Both references are stored as given; no null check is made.
   */
  public ABOObjectNet( final ABOObjectManager     boObjectManager,
                       final IObjectNet          objectNet )
  {
    m_ObjectNet = objectNet;
    m_BOObjectManager = boObjectManager;
  }

  public final IObjectNet getObjectNet ()
  {
    return m_ObjectNet;
  }

  private final ABOObjectManager getBOObjectManager ()
  {
    return m_BOObjectManager;
  }

	//-----------------------------------------------------------------------------------
	//                             interface IBOObjectNet
	//-----------------------------------------------------------------------------------

	public IBOObject getBOObject (final IOID oid) throws AULObjectNotInNetException, AULException
	{
		try {
			return (ABOObjectFactory.createBOObject(this.getObjectNet().getDBObject(oid),
																						  this));
		}
		catch (OLException ole) {
			// Only code 20015 is treated as "not in net"; any other object-layer error becomes the
			// general 32056.
			if (ole.getErrorCode() == 20015L)
				throw new AULObjectNotInNetException(32057L, ole);
			else
				throw new AULException(32056L, ole);
		}

	}

	public IBOObject[] getBOItemKind (final int iItemKind) throws AULObjectNotInNetException,
													                       AULException
	{
		try {
      Collection dbObjects = this.getObjectNet().getDBObjects(iItemKind);
      Iterator iter = dbObjects.iterator();
			// The array is sized from the collection first, so it has one slot per database object
			// of that kind.
			IBOObject[] boObjects = new IBOObject[dbObjects.size()];
			int iCount = 0;
			IDBObject next;
			while (iter.hasNext()) {
				next = (IDBObject) iter.next();
				// A type the factory does not recognise leaves a null in this slot rather than
				// shortening the array.
				boObjects [iCount++] = ABOObjectFactory.createBOObject(next, this);
			}
			return boObjects;
		}
		catch (OLException ole) {
			throw new AULException(32055L, ole);
		}
	}

	public void save () throws AULException
	{
		try {
			this.getObjectNet().save();
		}
		catch (OLException ole) {
			throw new AULException(32058L, ole);
		}
	}

	public IBOObjectManager getManager ()
	{
		return this.getBOObjectManager();
	}
  /**
   * Builds a new ABOProject on each call instead of caching one.
   */
  public IBOProject getBOProject() throws AULException
  {
    return new ABOProject(this);
  }
}
