/*
 * Wraps a persistence-provider record iterator and hands out its records as Member arrays for one
 * database session. getObjectIterator builds a profile-specific adapter around this object and
 * registers it with the session. GetNextObjects converts each batch using the session's client
 * time zone and login method. Release frees the record iterator, then unregisters and deactivates
 * the adapter stored by getObjectIterator, so that call has to come first.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice;

import com.quadetro.aris.cltech.server.core.winpersistenceservice.IObjectIteratorBI;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.IObjectIteratorFactory;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.Member;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.server.bl.logic.win.AWinDbSession;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IRecordIterator;
import com.quadetro.dl.DLException;

import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

final class AObjectIterator implements IObjectIteratorBI {
	
	private final IRecordIterator m_RecIterator;
	private final String m_Profile;
	private IObjectIteratorBI m_Adapter;
	private final AWinDbSession m_WinDbSession;
	/**
	 * Set only after Release has finished unregistering and deactivating, so a second Release call
	 * returns at once.
	 */
	private boolean m_bReleased;
	
	public AObjectIterator(String profile, AWinDbSession dbSession, IRecordIterator recIter) {
		m_bReleased = false;
		m_Profile = profile;
		m_RecIterator = recIter;
		m_WinDbSession = dbSession;
	}
	
	/**
	 * Each call creates and registers a new adapter and overwrites m_Adapter, so Release
	 * unregisters and deactivates only the most recent one.
	 */
	public IObjectIteratorBI getObjectIterator() {
		m_Adapter = IObjectIteratorFactory.createAdapter(m_Profile, this);
		m_WinDbSession.register(m_Adapter);
		return m_Adapter;
	}

	/**
	 * On either conversion exception the error is logged and rethrown as an unchecked exception.
	 */
	public Member[][] GetNextObjects() {
		try {
			return AMemberConvertor.toMember(m_RecIterator.getNextObjects(), APersistenceService.getClientTimeZone(m_WinDbSession), m_WinDbSession.getLoginMethod());
		} catch (DLException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
			throw new IllegalStateException("Cannot read next objects", e);
		} catch (UnsupportedEncodingException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
			throw new IllegalStateException("Cannot read next objects", e);
		}
	}

	public void Release() {
		if (m_bReleased)
			return;
		// The record iterator is released before the adapter steps. If unregistering or
		// deactivating throws, the error is only logged and m_bReleased stays false, so a later
		// Release repeats the whole sequence, including this release.
		m_RecIterator.release();
		try {
			m_WinDbSession.unregister(m_Adapter);
			((IAdapter) m_Adapter)._deactivate();
			m_bReleased = true;
		} catch (Exception e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
		}
	}

}
