/*
 * Client-side CORBA stub for the graphics provider component, with the operations getModelGraphic,
 * getModelGraphicCutted, replaceSymbol and getVersionNr. Every operation runs in a loop that
 * leaves only by returning or throwing. For a remote object it marshals the arguments into a
 * request in a fixed order, invokes it and unmarshals the reply. For a co-located servant it calls
 * the servant between _servant_preinvoke and _servant_postinvoke. On that local path some
 * arguments and out values are copied by writing them to an ORB stream and reading them back. The
 * repository ids and _ob_opsClass are static and shared by every instance.
 */
package com.quadetro.aris.cltech.common.corba.graphicsprovider;

public class _IGraphicsProviderCompStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements IGraphicsProviderComp {
	
	/**
	 * Returns the shared static array itself, not a copy.
	 */
	public String[] _ids() { return ids ; }
	
	/**
	 * Repository ids this object answers to: the component's own interface first, then the
	 * interface it inherits.
	 */
	private final static String[] ids = {
		"IDL:graphicsprovider/IGraphicsProviderComp:1.0",
		"IDL:aris/IArisComponent:1.0"
	};
	
	/**
	 * Request body order is session id, model id, locale, options, and the server must read them
	 * in that order. The reply is a single byte blob.
	 */
	public byte[] getModelGraphic(long vmdid, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID model_id, int locale_id, com.quadetro.aris.cltech.common.corba.graphicsprovider.VGraphicOptions options) {
		// A RemarshalException is caught with an empty handler below, so control falls back here
		// and the request is built and sent again.
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream istr = null;
				try {
					// The true flag asks for a reply, so _invoke blocks until the server answers.
					org.omg.CORBA.portable.OutputStream ostr = _request("getModelGraphic",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(ostr,vmdid);
					com.quadetro.aris.cltech.common.corba.graphicsprovider.VSOIDHelper.write(ostr,model_id);
					com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.write(ostr,locale_id);
					com.quadetro.aris.cltech.common.corba.graphicsprovider.VGraphicOptionsHelper.write(ostr,options);
					istr = _invoke(ostr);
					byte[] __result = com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHelper.read(istr);
					return __result;
				} catch( org.omg.CORBA.portable.RemarshalException e) {
				} catch( org.omg.CORBA.portable.ApplicationException e) {
					// No user exceptions are declared for this operation, so any user exception is
					// reported as CORBA UNKNOWN carrying its repository id.
					String id = e.getId();
					// The exception's stream is stored in istr so the finally block releases it as
					// well.
					istr = e.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
				} finally {
					_releaseReply(istr);
				}
			} else {
				// If preinvoke returns null the servant cannot be used locally. The if is skipped
				// and the loop repeats, re-checking _is_local.
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getModelGraphic",_ob_opsClass);
				if(so != null) {
					com.quadetro.aris.cltech.common.corba.graphicsprovider.IGraphicsProviderCompOperations servant = (com.quadetro.aris.cltech.common.corba.graphicsprovider.IGraphicsProviderCompOperations)so.servant;
					org.omg.CORBA.portable.OutputStream o_stream;
					try {
						o_stream = _orb().create_output_stream();
						// Only model_id is passed through a marshal round trip, so the servant
						// gets its own VSOID instance. vmdid, locale_id and options are passed
						// directly.
						com.quadetro.aris.cltech.common.corba.graphicsprovider.VSOIDHelper.write(o_stream, model_id);
						org.omg.CORBA.portable.InputStream i_stream = o_stream.create_input_stream();
						byte[] return_value = null;
						com.quadetro.aris.cltech.common.corba.ariscommon.VSOID tmpWhere = com.quadetro.aris.cltech.common.corba.graphicsprovider.VSOIDHelper.read(i_stream);
						return_value = servant.getModelGraphic(vmdid, tmpWhere, locale_id, options);
						return return_value;
						
					} finally {
						// Runs whether the servant returns or throws, so every preinvoke is
						// matched by a postinvoke.
						_servant_postinvoke(so);
					}
				}
			}
		}
	}
	
	/**
	 * Same request layout and dispatch as getModelGraphic, but the reply is a list of blobs read
	 * into a byte[][].
	 */
	public byte[][] getModelGraphicCutted(long vmdid, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID model_id, int locale_id, com.quadetro.aris.cltech.common.corba.graphicsprovider.VGraphicOptions options) {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream istr = null;
				try {
					org.omg.CORBA.portable.OutputStream ostr = _request("getModelGraphicCutted",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(ostr,vmdid);
					com.quadetro.aris.cltech.common.corba.graphicsprovider.VSOIDHelper.write(ostr,model_id);
					com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.write(ostr,locale_id);
					com.quadetro.aris.cltech.common.corba.graphicsprovider.VGraphicOptionsHelper.write(ostr,options);
					istr = _invoke(ostr);
					byte[][] __result = com.quadetro.aris.cltech.common.corba.graphicsprovider.BlobListHelper.read(istr);
					return __result;
				} catch( org.omg.CORBA.portable.RemarshalException e) {
				} catch( org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					istr = e.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
				} finally {
					_releaseReply(istr);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getModelGraphicCutted",_ob_opsClass);
				if(so != null) {
					com.quadetro.aris.cltech.common.corba.graphicsprovider.IGraphicsProviderCompOperations servant = (com.quadetro.aris.cltech.common.corba.graphicsprovider.IGraphicsProviderCompOperations)so.servant;
					org.omg.CORBA.portable.OutputStream o_stream;
					try {
						o_stream = _orb().create_output_stream();
						com.quadetro.aris.cltech.common.corba.graphicsprovider.VSOIDHelper.write(o_stream, model_id);
						org.omg.CORBA.portable.InputStream i_stream = o_stream.create_input_stream();
						byte[][] return_value = null;
						com.quadetro.aris.cltech.common.corba.ariscommon.VSOID tmpWhere = com.quadetro.aris.cltech.common.corba.graphicsprovider.VSOIDHelper.read(i_stream);
						return_value = servant.getModelGraphicCutted(vmdid, tmpWhere, locale_id, options);
						return return_value;
						
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
	}
	
	/**
	 * The locked and not_locked holders are out parameters: the caller passes them in and the
	 * reply fills their value fields. The request carries only db_id, models and locale_id.
	 */
	public void replaceSymbol(long db_id, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID models[], int locale_id, LockedModelInfoListHolder locked, com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHolder not_locked) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream istr = null;
				try {
					org.omg.CORBA.portable.OutputStream ostr = _request("replaceSymbol",true);
					com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(ostr,db_id);
					com.quadetro.aris.cltech.common.corba.graphicsprovider.VSOIDListHelper.write(ostr,models);
					// locale_id is written as a plain 32-bit CORBA long, not through
					// LocaleId_tHelper.
					ostr.write_long(locale_id);
					istr = _invoke(ostr);
					// Reply order is the locked-model list first, then the not-locked id list.
					// Reading them in another order would misparse the stream.
					locked.value = com.quadetro.aris.cltech.common.corba.graphicsprovider.LockedModelInfoListHelper.read(istr);
					not_locked.value = com.quadetro.aris.cltech.common.corba.graphicsprovider.VSOIDListHelper.read(istr);
					return ;
				} catch( org.omg.CORBA.portable.RemarshalException e) {
				} catch( org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					istr = e.getInputStream();
					// ServerException is the one declared user exception. A matching id is decoded
					// from the reply and rethrown typed; any other id becomes UNKNOWN.
					if(id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(istr);
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
				} finally {
					_releaseReply(istr);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("replaceSymbol",_ob_opsClass);
				if(so != null) {
					com.quadetro.aris.cltech.common.corba.graphicsprovider.IGraphicsProviderCompOperations servant = (com.quadetro.aris.cltech.common.corba.graphicsprovider.IGraphicsProviderCompOperations)so.servant;
					org.omg.CORBA.portable.OutputStream o_stream;
					try {
						o_stream = _orb().create_output_stream();
						// The models array is copied through a marshal round trip so the servant
						// cannot change the caller's array.
						com.quadetro.aris.cltech.common.corba.graphicsprovider.VSOIDListHelper.write(o_stream, models);
						org.omg.CORBA.portable.InputStream i_stream = o_stream.create_input_stream();
						com.quadetro.aris.cltech.common.corba.ariscommon.VSOID tmpModels[] = com.quadetro.aris.cltech.common.corba.graphicsprovider.VSOIDListHelper.read(i_stream);
						servant.replaceSymbol(db_id, tmpModels, locale_id, locked, not_locked );
						// After the servant has filled the holders, their values are marshalled
						// into a fresh stream and read back. The caller's holders then hold copies
						// that the servant does not share.
						o_stream = _orb().create_output_stream();
						com.quadetro.aris.cltech.common.corba.graphicsprovider.LockedModelInfoListHelper.write(o_stream, locked.value);
						com.quadetro.aris.cltech.common.corba.graphicsprovider.VSOIDListHelper.write(o_stream, not_locked.value);
						i_stream = o_stream.create_input_stream();
						locked.value = com.quadetro.aris.cltech.common.corba.graphicsprovider.LockedModelInfoListHelper.read(i_stream);
						not_locked.value = com.quadetro.aris.cltech.common.corba.graphicsprovider.VSOIDListHelper.read(i_stream);
						return;
						
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
	}
	
	/**
	 * Takes no arguments; the reply is one 32-bit CORBA long returned as a Java int.
	 */
	public int getVersionNr() {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream istr = null;
				try {
					org.omg.CORBA.portable.OutputStream ostr = _request("getVersionNr",true);
					istr = _invoke(ostr);
					int return_value = istr.read_long();
					return return_value;
				} catch( org.omg.CORBA.portable.RemarshalException e) {
				} catch( org.omg.CORBA.portable.ApplicationException e) {
					String id = e.getId();
					istr = e.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + id);
				} finally {
					_releaseReply(istr);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getVersionNr",_ob_opsClass);
				if(so != null) {
					com.quadetro.aris.cltech.common.corba.graphicsprovider.IGraphicsProviderCompOperations servant = (com.quadetro.aris.cltech.common.corba.graphicsprovider.IGraphicsProviderCompOperations)so.servant;
					try {
						// No copying is needed here, since an int return value cannot be shared.
						return servant.getVersionNr();
					} finally {
						_servant_postinvoke(so);
					}
				}
			}
		}
	}

	/**
	 * Operations interface passed to _servant_preinvoke so that a local servant can be matched
	 * against the expected type.
	 */
	public static final java.lang.Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.graphicsprovider.IGraphicsProviderCompOperations.class;
	
}
