/*
 * Copies attribute sets from objects found in a source database onto matching objects in a target
 * group, with subclasses choosing the object types, key attributes and mapping. readSource opens a
 * read transaction on the source object manager, loads object definitions with the subclass
 * parameters, and maps each gathered attribute set by its key. updateTarget opens a write
 * transaction on the target manager, loads the objects in the target group and hands each one,
 * with the whole map, to updateTargetAttributes. Keys recorded through addHandledKey and messages
 * recorded through addMessage build up on the instance. After the target pass, the messages and
 * warnings for unhandled source keys go to the state's log file, and then the object net is saved.
 */
package com.quadetro.aris.server.bl.logic.solar.transformtemplate.transformer;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.logic.ASolarDebug;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ATransformAttributes;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ATransformException;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ATransformState;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.ITransformAttributes;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

abstract class ATransformer
{
	private final ATransformState m_state;
	private final IOID m_oidTargetGroup;
	
	/**
	 * Filled through addMessage and written to the log in insertion order by
	 * reportCollectedMessages; nothing here clears it.
	 */
	private Collection<String> m_colMessages = new ArrayList<String>();
	/**
	 * Any map key not in this set is reported by reportRemainingSources as a source item missing
	 * on the target.
	 */
	private Set m_setHandledSource = new HashSet(); // Key processed on target
	
	
	ATransformer(ATransformState state, IOID oidTargetGroup)
	{
		m_oidTargetGroup = oidTargetGroup;
		m_state = state;
	}
	
	ATransformState getState()
	{
		return m_state;
	}
	
	IOID getTargetGroupOid()
	{
		return m_oidTargetGroup;
	}
	
	void addMessage(String sMessage)
	{
		m_colMessages.add(sMessage);
	}
	
	void addHandledKey(String sKey)
	{
		m_setHandledSource.add(sKey);
	}
	
	public Map<String, ITransformAttributes> readSource()
										throws ATransformException
	{
		HashMap<String, ITransformAttributes> map = new HashMap<String, ITransformAttributes>();
		// Starts at 0, so if createTransaction throws, the finally block calls releaseTransaction
		// with 0.
		long nTransaction = 0;
		try
		{
			logMessageReadSource();
			// read transaction
			nTransaction = getState().getSourceUserObjectManager().createTransaction(2);
			// Object types, the source key attribute type and the object-definition attribute
			// types from the subclass, in this order, form the query parameters.
			AUCParam[] aParam = new AUCParam[] { 
					getObjTypes(),
					getSourceKeyParamAttrTypeNum(),
					getObjdefAttrTypes()
				 }
			;
			IUserObjectNet net = getState()
					.getSourceUserObjectManager()
					.loadArisObjects(13250, aParam, nTransaction);
			IObjDef[] aObjDef = net.getSearchedObjDefs();
			for (int n=0; n<aObjDef.length; n++)
			{
				ATransformAttributes uda = gatherSourceAttributes(aObjDef[n]);
				// A null result skips the object; when two objects give the same key, the later
				// one replaces the earlier entry.
				if (uda != null)
				{
					map.put(uda.getKey(), uda);
				}
			}
		}
		catch (AULException e)
		{
			ASolarDebug.printStackTrace(e);
			// A null exception message becomes an empty string before wrapping.
			String sMessage = "";
			if (e.getMessage() != null)
			{
				sMessage = e.getMessage();
			}
			throw new ATransformException(ATransformException.EXCEPTIONIDS.readsource, sMessage, e);
		}
		finally
		{
			// The transaction is released whether or not loading succeeded; an exception thrown
			// here replaces any readsource exception already propagating.
			try
			{
				getState().getSourceUserObjectManager().releaseTransaction(nTransaction);
			}
			catch (Exception e)
			{
				ASolarDebug.printStackTrace(e);
				String sMessage = "";
				if (e.getMessage() != null)
				{
					sMessage = e.getMessage();
				}
				throw new ATransformException(ATransformException.EXCEPTIONIDS.cannotbe, sMessage, e);
			}
		}
		return map;
	}

	public void updateTarget( Map<String, ITransformAttributes> xmap )
										throws ATransformException
	{
		long nTransaction = 0;
		try
		{
			logMessageReadTarget();
			// write transaction
			nTransaction = getState()
	                .getTargetUserObjectManager()
	                .createTransaction(1);
			updateTargetMap(nTransaction, xmap);
		}
		catch (AULRecordLockedException e)
		{
			// Locked records get their own exception id, and the message is passed as it is,
			// without printing a stack trace.
			throw new ATransformException(ATransformException.EXCEPTIONIDS.record_locked, e.getMessage(), e);
		}
		catch (AULException e)
		{
			ASolarDebug.printStackTrace(e);
			String sMessage = "";
			if (e.getMessage() != null)
			{
				sMessage = e.getMessage();
			}
			throw new ATransformException(ATransformException.EXCEPTIONIDS.readtarget, sMessage, e);
		}
		finally
		{
			try
			{
				// The commit runs in finally, so it also happens after updateTargetMap throws; a
				// failure here replaces the exception in flight.
				getState().getTargetUserObjectManager().commitTransaction(nTransaction);
			}
			catch (Exception e)
			{
				ASolarDebug.printStackTrace(e);
				String sMessage = "";
				if (e.getMessage() != null)
				{
					sMessage = e.getMessage();
				}
				throw new ATransformException(ATransformException.EXCEPTIONIDS.cannotbe, sMessage, e);
			}
		}
	}

	void updateTargetMap( long nTransaction,
							Map<String, ITransformAttributes> xmap )
							throws AULException, ATransformException
	{
		// Unlike the source read, the query is limited to the target group OID, uses the target
		// key attribute type and also requests model attribute types.
		AUCParam[] aParam = new AUCParam[] { 
				new AUCParamOID(getTargetGroupOid()),
				getObjTypes(),
				getTargetKeyParamAttrTypeNum(),
				getObjdefAttrTypes(),
				getModelAttrTypes()
			 }
		;
		
		IUserObjectNet net = getState()
				.getTargetUserObjectManager()
				.loadArisObjects(13251, aParam, nTransaction);
		IObjDef[] aObjDef = net.getSearchedObjDefs();
		// The map is not changed here, so only m_setHandledSource tells reportRemainingSources
		// which entries matched a target object.
		for (int n = 0; n < aObjDef.length; n++)
		{
			updateTargetAttributes(aObjDef[n], xmap);
		}
		
		// Logging happens before save, so the messages and warnings are written even if save
		// throws.
		reportCollectedMessages();
		reportRemainingSources(xmap);
		
		
		net.save();
	}
	
	abstract void logMessageReadSource() throws ATransformException;
	abstract void logMessageReadTarget() throws ATransformException;
	abstract ATransformAttributes gatherSourceAttributes( IObjDef objdef )
										throws AULException, ATransformException;
	abstract void updateTargetAttributes( IObjDef objdef,
							Map<String, ITransformAttributes> xmapSourceAttributes )
							throws AULException, ATransformException;
	abstract AUCParam getObjdefAttrTypes();
	abstract AUCParam getSourceKeyParamAttrTypeNum();
	abstract AUCParam getObjTypes();
	abstract AUCParam getModelAttrTypes();
	abstract AUCParam getTargetKeyParamAttrTypeNum();
	
	/**
	 * For each key never passed to addHandledKey, formats the missing-item warning from the item's
	 * attribute under Integer key 1 and its key, and logs it with level 1.
	 */
	void reportRemainingSources( Map<String, ITransformAttributes> xmapSourceAttributes )
	{
		Iterator xkey = xmapSourceAttributes.keySet().iterator();
		while (xkey.hasNext())
		{
			String sKey = (String) xkey.next();
			if (!m_setHandledSource.contains(sKey))
			{
				ITransformAttributes transformiteam = xmapSourceAttributes.get(sKey);
				String sMessage = ATextHelper.FormatString(
						getState().getResourceString("SOLAR_TT_LOG_UPDATE_MISSING_SOURCE_ITEM.WRG"),
						(String) transformiteam.getAttributes().get(Integer.valueOf(1)),
						transformiteam.getKey());
				getState().getLogfile().addMessage(sMessage, 1);
			}
		}
	}
	
	/**
	 * Because the list is not cleared, a second updateTarget on the same instance logs earlier
	 * messages again.
	 */
	void reportCollectedMessages()
	{
		Iterator xMessages = m_colMessages.iterator();
		while (xMessages.hasNext())
		{
			getState().getLogfile().addMessage((String) xMessages.next(), 1);
		}
	}
	
}
