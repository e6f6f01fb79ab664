package com.quadetro.report.execution.javascript;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.GeneratedClassLoader;
import org.mozilla.javascript.Scriptable;

/**
 * override java script factories to generate the special classes we need for
 * script generation and execution.
 * 
 */
public class AScriptContextFactory extends ContextFactory {
	private boolean 		m_bInterpreterMode	= true;
	private AWrapFactory 	m_wrapFactory 		= new AWrapFactory();
	private IClassShutter	m_classShutter;

	/**
	 * create a new context factory for java script.
	 * this factory will create stopable java contexts.
	 * @param bInterpreter interpreter mode. generate no java code but interpret stuff
	 * @param classShutter for script module access, leave null for default access
	 */
	public AScriptContextFactory( boolean bInterpreter, IClassShutter classShutter ) {
		m_classShutter = classShutter;
		if ( m_classShutter == null ) {
			m_classShutter = new AClassShutter();
		}
		// The application class loader is set only once, built from the context class loader of
		// the constructing thread.
		if ( getApplicationClassLoader() == null ) {
			ClassLoader currentLoader = Thread.currentThread().getContextClassLoader();
			ASwitchingClassLoader loader = internalCreateClassLoader( currentLoader );
			initApplicationClassLoader( loader );
		}
		// The listener casts every context to AContext, which holds because makeContext creates
		// only those.
		addListener( new AStopContextListener() );
		// Only the first factory without an explicit global becomes the global one.
		if ( !hasExplicitGlobal() ) {
			// use this factory as context global
			initGlobal( this );
		}
		initStopMode( bInterpreter );
	}

	/**
	 * create a new context factory for java script.
	 * this factory will create stopable java contexts.
	 * will use interpreter mode = false.
	 * @param classShutter for script module access, leave null for default access
	 */
	public AScriptContextFactory( IClassShutter classShutter ) {
		// Compiled mode sets no instruction threshold, so observeInstructionCount is not triggered
		// and stopped contexts are caught only by the listener.
		this( false, classShutter );
	}
	
	/**
	 * create a switching class loader including the specialized class loaders of the class shutter
	 */
	private ASwitchingClassLoader internalCreateClassLoader( ClassLoader currentLoader ) {
		ASwitchingClassLoader loader = new ASwitchingClassLoader( currentLoader );
		if ( m_classShutter instanceof IClassShutterExt ) {
			IClassShutterExt classShutterExt = ( IClassShutterExt ) m_classShutter;
			Map specializedClassLoaders = classShutterExt.getSpecializedClassLoaders();
			if ( specializedClassLoaders != null ) {
				Iterator<Entry> it = specializedClassLoaders.entrySet().iterator();
				while ( it.hasNext() ) {
					Entry nextEntry = it.next();
					loader.addClassLoader( ( String ) nextEntry.getKey(), ( ClassLoader ) nextEntry.getValue() );
				}
			}
		}
		return loader;
	}

	/**
	 * override to use the switching class loader
	 */
	@Override
	protected GeneratedClassLoader createClassLoader( ClassLoader currentLoader ) {
		return internalCreateClassLoader( currentLoader );
	}
	
	/**
	 * enable or disable compiler mode
	 * @param bInterpreter true = interpreter mode, false = compile modus
	 */
	private void initStopMode( boolean bInterpreter ) {
		m_bInterpreterMode = bInterpreter;
	}
	
	/**
	 * create a new context
	 */
	@Override
	protected Context makeContext() {
		AContext cx = new AContext();
		// each context gets its own class loader
		ASwitchingClassLoader loader = new ASwitchingClassLoader( getApplicationClassLoader() );
		cx.setApplicationClassLoader( loader );
		cx.setWrapFactory( m_wrapFactory );
		if ( m_bInterpreterMode ) {
			// interpret the script and observe the instruction count
			cx.setOptimizationLevel( -1 );
			cx.setInstructionObserverThreshold( 10000 );
		}
		if (m_classShutter == null) m_classShutter = new AClassShutter();
		// use the standard class shutter
		cx.setClassShutter( m_classShutter );
		return cx;
	}

	/**
	 * turn on script engine features.
	 */
	@Override
	public boolean hasFeature( Context cx, int featureIndex ) {
		switch ( featureIndex ) {
			case Context.FEATURE_NON_ECMA_GET_YEAR :
				return true;
			case Context.FEATURE_MEMBER_EXPR_AS_FUNCTION_NAME:
				return true;
			case Context.FEATURE_RESERVED_KEYWORD_AS_IDENTIFIER:
				// allow "class"
				return true;
			case 5:
				return false;
		}
		return super.hasFeature( cx, featureIndex );
	}
	
	/**
	 * method shall check runnability from time to time
	 * stop facilities for java script engine
	 *
	 */
	@Override
	protected void observeInstructionCount( Context cx, int instructionCount ) {
		AContext acx = ( AContext ) cx;
		// abort the script if its context was stopped
		if ( acx.m_bStopped ) {
			// Being an Error, the abort passes through handlers that catch only Exception.
			throw new Error();
		}
	}
	
	@Override
	protected Object doTopCall( Callable callable, Context cx, Scriptable scope, Scriptable thisObj, Object[] args ) {
		Object objTopCall = super.doTopCall( callable, cx, scope, thisObj, args );
		return objTopCall;
	}

	/** a stoppable context for java script */
	public static class AContext extends Context {
		volatile boolean m_bStopped = false;

		/**
		 * Takes effect at the next instruction check or when the context is released.
		 */
		public void stop() {
			m_bStopped = true;
		}
		
		public boolean isStopped() {
			return m_bStopped;
		}
	}

	/** refuses stopped contexts on creation and release */
	private static class AStopContextListener implements ContextFactory.Listener {
		public void contextCreated( Context context ) {
			AContext cx = ( AContext ) context;
			if ( cx.m_bStopped ) {
				// context is killed, on creation
				throw new Error();
			}
		}

		public void contextReleased( Context context ) {
			AContext cx = ( AContext ) context;
			if ( cx.m_bStopped ) {
				// context is killed, on release
				throw new Error();
			}
		}
	}
}
