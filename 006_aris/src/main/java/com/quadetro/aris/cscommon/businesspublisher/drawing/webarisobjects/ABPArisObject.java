package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.aris.common.basedesigner.core.IRevisable;
import com.quadetro.aris.common.basedesigner.utilities.BooleanHelper;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.businesspublisher.IBPWebInfoUser;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPSerializableInfoProvider;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPWebInfoProvider;
import com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes.ABPBrush;
import com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes.ABPPen;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPCommonDisposeHelper;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPCommonUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Provides common functionality and base for the Business Publisher metamodel.
 * 
 * Instances are created and initialized by {@link ABPArisObjectFactory#getOrCreateArisObject(IDesignerObject)}.
 **/
@SuppressWarnings("serial")
public abstract class ABPArisObject implements Serializable, IBPSerializableInfoProvider, IDisposable, IRevisable {

	/**
	 * Dispose-called-flag used to check object validity.
	 * Will be set to false by deserialization and to true by {@link #dispose()}.
	 **/
	private transient boolean m_disposeCalled = false;
	
	/**
	 * Initializes this object.
	 * 
	 * @param objectToInitWith - the Designer object this instance is created for
	 * @param factory - the factory that created this instance
	 **/
	protected abstract void init(IDesignerObject objectToInitWith, ABPArisObjectFactory factory);
	
	/**
	 * Marks this object as disposed; afterwards {@link #isObjectValid()} returns false.
	 **/	
	public void dispose() {
		m_disposeCalled = true;
	}
	
	/**
	 * Checks whether or not this instance is still valid, i.e. not disposed.
	 * 
	 * @return true, if the object is not disposed.
	 **/
	public final boolean isObjectValid() {
		return (!m_disposeCalled);
	}
		
	/**
	 * Disposes the passed object.
	 * 
	 * @param objectToDispose the object to be disposed
	 **/
	protected final void dispose(Object objectToDispose) {
		ABPCommonDisposeHelper.INSTANCE.dispose(objectToDispose);
	}
	
	/**
	 * @see #dispose(Object)
	 **/
	protected final ABPPen dispose(ABPPen pen) {
		return ABPCommonDisposeHelper.INSTANCE.dispose(pen);
	}
	
	/**
	 * @see #dispose(Object)
	 **/
	protected final ABPBrush dispose(ABPBrush brush) {
		return ABPCommonDisposeHelper.INSTANCE.dispose(brush);
	}
	
	/**
	 * Disposes the elements of the passed array.
	 * @see #dispose(Object)
	 **/
	protected final void dispose(Object[] arrayToDispose) {
		ABPCommonDisposeHelper.INSTANCE.dispose(arrayToDispose);
	}
	
	/**
	 * @see #dispose(Object[])
	 **/
	protected final IDesignerHasUnion[] dispose(IDesignerHasUnion[] objectsToDispose) {
		return ABPCommonDisposeHelper.INSTANCE.dispose(objectsToDispose);
	}
	
	/**
	 * @see #dispose(Object[])
	 **/
	protected final IDesignerAttrOcc[] dispose(IDesignerAttrOcc[] objectsToDispose) {
		return ABPCommonDisposeHelper.INSTANCE.dispose(objectsToDispose);
	}
	
	/**
	 * @see #dispose(Object)
	 **/
	protected final IDesignerAttrOcc.AIconImageContainer dispose(IDesignerAttrOcc.AIconImageContainer container) {
		return (IDesignerAttrOcc.AIconImageContainer) ABPCommonDisposeHelper.INSTANCE.dispose(container);
	}
	
	/**
	 * @see #dispose(Object[])
	 **/
	protected final IDesignerLane[] dispose(IDesignerLane[] objectsToDispose) {
		return ABPCommonDisposeHelper.INSTANCE.dispose(objectsToDispose);
	}
	
	/**
	 * Disposes the specified object definition.
	 * 
	 * @see #dispose(Object)
	 **/
	protected final IDesignerObjDef dispose(IDesignerObjDef objDefToDispose) {
		return ABPCommonDisposeHelper.INSTANCE.dispose(objDefToDispose);
	}
	
	/**
	 * Disposes the specified {@link IBPWebInfoProvider}.
	 * 
	 * @see #dispose(Object)
	 **/
	protected final IBPWebInfoProvider dispose(IBPWebInfoProvider infoToDispose) {
		return ABPCommonDisposeHelper.INSTANCE.dispose(infoToDispose);
	}
	

	protected final Boolean getBool(boolean value) {
		return BooleanHelper.getBoolean(value);
	}
	
	/**
	 * Returns a new map with the default small map size.
	 **/
	protected final HashMap getHashMap() {
		return getHashMap(ABPCommonUtils.SMALLMAP_DEFAULT_SIZE);
	}
	
	/**
	 * @see #getHashMap()
	 **/
	protected final HashMap getHashMap(int size) {
		return new HashMap(size);
	}
	
	protected final HashSet getHashSet() {
		return new HashSet(ABPCommonUtils.SMALLSET_DEFAULT_SIZE);
	}
	
	/**
	 * The IOID mechanism is no longer supported.
	 *  
	 * @throws UnsupportedOperationException - always.
	 **/
	public final IOID getIOID() {
		throw  new UnsupportedOperationException ("IOID's are no longer supported by BP.");
	}
	
	/**
	 * Writes this object to the passed stream; a write error is passed on as an unchecked exception.
	 * 
	 * @param objOut - not null
	 **/
	public final void save(ObjectOutputStream objOut) {
		try {
			objOut.writeObject(this);
		} 
		catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
	
	
	/**
	 * Loads an instance of class ABPArisObject that can be casted to
	 * any of it's known subtypes.
	 * If the loaded object is an IBPWebInfoUser, the web info provider will be set.
	 * 
	 * @param objIn - not null stream an object was previously saved to.
	 * @param webInfo - the web info provider to set on the loaded object.
	 * 
	 * @see #save(ObjectOutputStream)
	 *
	 * @return the loaded object.
	 * 
	 * @throws IOException - if loading failed.
	 * @throws ClassNotFoundException - if loading failed.
	 **/
	public static ABPArisObject load(ObjectInputStream objIn, IBPWebInfoProvider webInfo) throws IOException, ClassNotFoundException {
		final ABPArisObject loadedObj = (ABPArisObject) objIn.readObject();
		if (loadedObj instanceof IBPWebInfoUser) {
			((IBPWebInfoUser)loadedObj).setWebInfoProvider(webInfo);
		}
		return loadedObj;
	}
	
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		initTransientData();
	}
	/**
	 * Initializes all transient data after deserializing.
	 **/
	private void initTransientData() {
		m_disposeCalled = false;
	}
}
