/*
 * Runs callbacks against an internal DL manager that is started lazily and shut down when idle. On
 * first use, execute starts the lock service and the manager under the object lock, adds the
 * runnable to a synchronized list, runs it outside the lock and removes it afterwards. A timer
 * task every 10 s and a JVM shutdown hook both try to shut down. That shutdown re-checks, under
 * the same lock, that the manager is up and no runnable is listed.
 */
package com.quadetro.dl.backup;

import com.quadetro.dl.ADLManager;
import com.quadetro.dl.ADLTimerCreator;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.IDLTimer;
import com.quadetro.dl.IUpdateSchemaFactory;
import com.quadetro.dl.ls.core.AFatalInitException;
import com.quadetro.dl.ls.core.ILSLockService;
import com.quadetro.dl.ls.core.logic.ALockServiceFactoryInternal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Logger;

/**
 * AInternalDataLayerSiteRunner runs IInternalDataLayerSiteRunnables against an internal DataLayer. The DataLayer is started on
 * first use and reused until no runnable is running anymore, then it is shut down.
 */
public class AInternalDataLayerSiteRunner {
	private ILSLockService m_internalDataLayerSite;
	private ADLManager m_dbi;
	private boolean m_bIsUp;
	private List<IInternalDataLayerSiteRunnable> m_listCurrentRunningRunnables;
	/**
	 * Factories are handed to the manager only in startUp, so a registration made while it is up
	 * takes effect at the next start.
	 */
	private HashMap<Class<?>, IUpdateSchemaFactory> m_mapMappingClass2UpdateFactory;
	private final IDLSystem m_system;
	private AShutdownMonitor m_shutdownMonitor;

	public AInternalDataLayerSiteRunner(IDLSystem system) {
		m_system = system;

		m_internalDataLayerSite = null;
		m_dbi = null;
		m_bIsUp = false;
		m_mapMappingClass2UpdateFactory = new HashMap<Class<?>, IUpdateSchemaFactory>(2);
		m_listCurrentRunningRunnables = Collections.synchronizedList(new ArrayList<IInternalDataLayerSiteRunnable>());
		m_shutdownMonitor = new AShutdownMonitor();
		// register shutdown hook
		Runtime.getRuntime().addShutdownHook(new Thread() {
			@Override
			public void run() {
				try {
					Logger.getLogger("com.quadetro.dl.Output").info("Shutting down dbi over shutdown hook.");
					shutdownIfNoCurrentRunningRunnablesLeft();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		// create shutdown monitor
		IDLTimer timer = ADLTimerCreator.getInstance().createTimer(true);
		timer.schedule(m_shutdownMonitor, 10000, 10000);
	}

	/**
	 * On first call it will startup the DLMan.
	 */
	void execute(IInternalDataLayerSiteRunnable runnable) throws DLException {
		// Starting and adding inside one lock stops shutdown, which synchronizes on the same
		// object, from closing the manager between the start and the registration.
		synchronized (this) {
			if (!m_bIsUp) {
				// startup dbi
				startUp();
			}
			m_listCurrentRunningRunnables.add(runnable);
		}
		try {
			runnable.run(m_dbi);
		} finally {
			// Removing in finally keeps a failing runnable from holding off idle shutdown.
			m_listCurrentRunningRunnables.remove(runnable);
		}
	}

	private synchronized void startUp() throws DLException {
		if (m_bIsUp) {
			return;
		}
		// startup internal db
		try {
			m_internalDataLayerSite = ALockServiceFactoryInternal.createLockService(m_system, "dbi",
					m_system.getInternalDataLayerSiteConfigFileName());
		} catch (AFatalInitException e) {
			throw new DLException(0, "cannot startup internal DBMS", e);
		}

		m_dbi = new ADLManager("dbi", m_system, new Properties());
		// Factories are transferred before open, and m_bIsUp is set only after open returns, so a
		// failed start leaves the runner down and the next execute tries again.
		transferRegisteredUpdateSchemaFactoriesToDLMan();
		m_dbi.open();
		m_bIsUp = true;
	}

	private void transferRegisteredUpdateSchemaFactoriesToDLMan() {
		Iterator<Map.Entry<Class<?>, IUpdateSchemaFactory>> iterator = m_mapMappingClass2UpdateFactory.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<Class<?>, IUpdateSchemaFactory> entry = iterator.next();
			m_dbi.registerUpdateSchemaFactory(entry.getKey(), entry.getValue());
		}
	}

	private synchronized void shutdownIfNoCurrentRunningRunnablesLeft() throws DLException {
		if (!m_bIsUp) {
			return;
		}
		if (m_listCurrentRunningRunnables.size() > 0) {
			return;
		}
		// Clearing the flag first makes a later execute start a fresh manager.
		m_bIsUp = false;
		m_dbi.close();
		m_internalDataLayerSite.close();
	}

	public void registerUpdateSchemaFactory(Class<?> luwBackupReader, IUpdateSchemaFactory schemaFactory) {
		m_mapMappingClass2UpdateFactory.put(luwBackupReader, schemaFactory);
	}

	private class AShutdownMonitor extends TimerTask {

		@Override
		public void run() {
			if (!m_bIsUp) {
				return;
			}

			// The 30 s wait runs on the timer thread; because the shutdown method re-checks the
			// list, a runnable started during the wait keeps the manager up.
			if (m_listCurrentRunningRunnables.size() == 0) {
				// wait 30 sec, then shut down only if still no runnable is running
				try {
					Thread.sleep(30000);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
				try {
					shutdownIfNoCurrentRunningRunnablesLeft();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
