/*
 * Assembles an update schema factory that holds one IUpdateSchema per known schema version, each
 * produced by a builder class found by reflection from the schema's name and version.
 * buildSchemaUpdateFactory(String) registers aris versions 22 to 25 and then bo versions 3 to 6.
 * For each one, it looks the schema up in ASchemaManager, then loads and instantiates the matching
 * AUpdateSchemaBuilder and asks it for the update schema of the given name. An unknown schema or a
 * missing builder class throws IllegalArgumentException and ends the whole build.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.server.dlcustom.IUpdateSchemaBuilder;
import com.quadetro.dl.IUpdateSchema;
import com.quadetro.dl.IUpdateSchemaFactory;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ASchemaNotFoundException;
import com.quadetro.dl.vschema.ISchema;

/**
 * Builds custom {@link IUpdateSchema} factories of the schemas registered for this server.
 */

class ASchemaUpdateFactoryBuilder {
	
	IUpdateSchemaFactory buildSchemaUpdateFactory(String schemaName){
		AUpdateSchemaFactory updateSchemaFactory = new AUpdateSchemaFactory();
		buildAndRegisterUpdateSchema(schemaName, updateSchemaFactory,"aris",22);
		buildAndRegisterUpdateSchema(schemaName, updateSchemaFactory,"aris",23);
		buildAndRegisterUpdateSchema(schemaName, updateSchemaFactory,"aris",24);
		buildAndRegisterUpdateSchema(schemaName, updateSchemaFactory,"aris",25);
		buildAndRegisterUpdateSchema(schemaName, updateSchemaFactory,"bo",3);
		buildAndRegisterUpdateSchema(schemaName, updateSchemaFactory,"bo",4);
		buildAndRegisterUpdateSchema(schemaName, updateSchemaFactory,"bo",5);
		buildAndRegisterUpdateSchema(schemaName, updateSchemaFactory,"bo",6);
		return updateSchemaFactory;
	}

	private void buildAndRegisterUpdateSchema(String schemaName, IUpdateSchemaFactory updateSchemaFactory,String subSystem,int schemaVersion) {
		// The schema is looked up twice here: once as the registration key and once to locate its
		// builder class.
		updateSchemaFactory.registerUpdateSchema(getSchema(subSystem, schemaVersion), buildSchemaUpdateFactory(schemaName, getSchema(subSystem,schemaVersion)));
	}

	private ISchema getSchema(String subSystem,int version) {
		try{
			return ASchemaManager.theInstance().getSchema(subSystem,version);
		} catch (ASchemaNotFoundException e) {
			// initCause returns Throwable, hence the cast back to IllegalArgumentException so that
			// it can be thrown.
			throw (IllegalArgumentException) new IllegalArgumentException("unknown schema "+subSystem+" ("+version+")").initCause(e);
		}
	}
	

	private IUpdateSchema buildSchemaUpdateFactory(String schemaName, ISchema schema) {

		try {
			// The loaded class needs an accessible no-argument constructor, and it must implement
			// IUpdateSchemaBuilder or the cast raises ClassCastException, which is not wrapped.
			return  ((IUpdateSchemaBuilder)Class.forName(getUpdateImplClassPath(schema)).newInstance()).getUpdateSchema(schemaName);
		} catch (ClassNotFoundException e) {
			throw (IllegalArgumentException) new IllegalArgumentException("no update factory for specified schema").initCause(e);
		} catch (InstantiationException e) {
			throw (IllegalArgumentException) new IllegalArgumentException("no update factory for specified schema").initCause(e);
		} catch (IllegalAccessException e) {
			throw (IllegalArgumentException) new IllegalArgumentException("no update factory for specified schema").initCause(e);
		}
	}

	/**
	 * Example: a non-current schema named aris at version 23 yields
	 * com.quadetro.aris.server.dlcustom.schema.aris.v23.update.AUpdateSchemaBuilder; the current
	 * version uses the package name current instead.
	 */
	private String getUpdateImplClassPath(ISchema schema) {
		StringBuffer sb = new StringBuffer(100).append("com.quadetro.aris.server.dlcustom");
		sb.append(".schema.").append(schema.getName()).append('.');
		if(schema.isCurrentVersion())
			sb.append("current");
		else sb.append('v').append(schema.getVersion());
		sb.append(".update.AUpdateSchemaBuilder");
		return sb.toString();
	}
}
