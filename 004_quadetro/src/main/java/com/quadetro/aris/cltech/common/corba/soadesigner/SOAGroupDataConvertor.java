/*
 * Maps SOAGroupData between the core object and the CORBA value in both directions, through one
 * IConvertor instance and static overloads that all go through the shared instance _CNV. Each
 * instance convert returns null for null and first asks the registry for a user-defined convertor
 * under the type id. Otherwise it hands any subtype to the registry's value-type convertor, and it
 * copies name, description, id and group itself only for the plain SOAGroupData type. The group
 * field is converted by recursion into the static overloads. The array overloads convert element
 * by element and turn a null array into an empty one.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

/**
 * Converts between SOAGroupData value classes (<code>com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupData</code>) 
 * and idl package SOAGroupData CL internal interface (<code>com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData</code>).
 */
public class SOAGroupDataConvertor
					implements IConvertor
{
	/** Implementation class type marker. */
	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData _JAVA_TYPE;

	/** Corba type marker. */
	public static com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupData _CORBA_TYPE;

	/** Converts from implementation class to corba type. */
	public ITLObject convert( ICLObject obj )
	{
		// The cast comes before the try: a null obj passes it and is handled below, while an
		// ICLObject of another class throws ClassCastException here.
		com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData source = ( com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData )obj;
		try {
			if(source == null){
				return null;
			}
			else {
				com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupData target = null;

				// A user-defined convertor registered under the object's CLID takes precedence
				// over the generic field copy and produces the whole result.
				IConvertor userDefinedConvertor = ARegistry.getUserDefConvertor( source._getCLID() );
				if( userDefinedConvertor != null )
				{
					return userDefinedConvertor.convert( source );
				}
				else {
					// The exact id string, the same one SOAGroupDataHelper.id() returns, selects
					// SOAGroupDataImpl; any other CLID, such as a subtype's, goes to the
					// registry's value-type convertor for that id.
					if( "IDL:soadesigner/SOAGroupData:1.0".equals( source._getCLID() ) )
					{
						target = new com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupDataImpl();
					}
					else
					{
						return ARegistry.getValueTypeConvertor( source._getCLID() ).convert( source );
					}
				// group is converted through the static overload, which re-enters this method, so
				// a chain of nested groups is converted depth-first until a null group returns
				// null.
				target.name = source.name;
						target.description = source.description;
						target.id = VNodeIdConvertor.convert( source.id );
						target.group = convert( source.group );
					return (com.quadetro.aris.common.cl.framework.ITLObject) target;
				}
			}
		}
		catch ( IllegalAccessException iae )
			{
				// The checked reflection exceptions are wrapped in the unchecked UnknownException,
				// so callers only ever see an unchecked failure.
				throw new UnknownException( iae );	
			}
			catch ( InstantiationException ie )
			{
				throw new UnknownException( ie );	
			}
			catch ( ClassNotFoundException cnfe )
			{
				throw new UnknownException( cnfe );	
			}
			}

	/** Converts from implementation class to corba type. */
	public static com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupData convert( com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData obj )
	{
      // The cast to ICLObject selects the instance method convert(ICLObject) and not this static
      // overload, which would otherwise call itself.
      return (com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupData)_CNV.convert( (ICLObject) obj );
	}

/** Converts from corba type to implementation class. */
	public ICLObject convert( ITLObject obj )
	{
		com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupData source;
		source = (com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupData)obj;
		try
		{
			//null besser als exception

			if(source == null){
				return null;
			}
			else {
				com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData target = null;

				// The first truncatable id is the registry key; for a SOAGroupData it is the
				// SOAGroupData repository id.
				IConvertor userDefinedConvertor = ARegistry.getUserDefConvertor( source._truncatable_ids()[0] );
				if( userDefinedConvertor != null )
				{
					return userDefinedConvertor.convert( obj );
				}
				else {
					// Only an object whose class is exactly SOAGroupDataImpl is copied here;
					// instances of any other class are delegated by id.
					if( source.getClass() == com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupDataImpl.class )
					{
						// The core class name comes from the registry for this id and is
						// instantiated reflectively, which needs an accessible no-argument
						// constructor; a failure raises one of the exceptions caught below.
						target = (com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData)(Class.forName(ARegistry.getValueTypeImplementor( source._truncatable_ids()[0] )).newInstance());
					}
					else
					{
						return ARegistry.getValueTypeConvertor( source._truncatable_ids()[0] ).convert( obj );
					}
				target.name = source.name;
						target.description = source.description;
						target.id = VNodeIdConvertor.convert( source.id );
						target.group = convert( source.group );
					return target;
				}
			}
		}
		catch ( IllegalAccessException iae )
			{
				throw new UnknownException( iae );	
			}
			catch ( InstantiationException ie )
			{
				throw new UnknownException( ie );	
			}
			catch ( ClassNotFoundException cnfe )
			{
				throw new UnknownException( cnfe );	
			}
			}

	/** Converts from corba type to implementation class. */
	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData convert( com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupData obj )
	{
      // The cast to ITLObject selects the instance method convert(ITLObject), so this static
      // overload does not recurse into itself.
      return (com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData)_CNV.convert( (ITLObject) obj );
	}

/** Converts from implementation classes to corba types. */
	public static com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupData[] convert( com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData[] obj )
	{
		com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupData[] target;
		// A null array becomes an empty array, not null, while null elements inside the array stay
		// null because the single-object convert returns null for them.
		if (obj == null) target = new com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupData[0];
		else
		{
			target = new com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupData[obj.length];
			for (int i = 0; i < obj.length; i++) { target[i] = convert( obj[i] ); }
		}
		return target;
	}

	/** Converts from implementation classes to corba types. */
	public static com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupData[][] convert( com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData[][] obj )
	{
		com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupData[][] target;
		// Each row goes through the one-dimensional overload, so for example {null, {g}} becomes
		// {{}, {g'}}: a null row turns into an empty row.
		if (obj == null) target = new com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupData[0][];
		else
		{
			target = new com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupData[obj.length][];
			for (int i = 0; i < obj.length; i++) { target[i] = convert( obj[i] ); }
		}
		return target;
	}
    
	/** Converts from corba types to implementation classes. */
	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData[] convert( com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupData[] obj )
	{
		com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData[] target;
		if (obj == null) target = new com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData[0];
		else
		{
			target = new com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData[obj.length];
			for (int i = 0; i < obj.length; i++) { target[i] = convert( obj[i] ); }
		}
		return target;
	}

	/** Converts from corba types to implementation classes. */
	public static com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData[][] convert( com.quadetro.aris.cltech.common.corba.soadesigner.SOAGroupData[][] obj )
	{
		com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData[][] target;
		if (obj == null) target = new com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData[0][];
		else
		{
			target = new com.quadetro.aris.cltech.common.core.soadesigner.SOAGroupData[obj.length][];
			for (int i = 0; i < obj.length; i++) { target[i] = convert( obj[i] ); }
		}
		return target;
	}
    

	/**
	 * Stateless shared instance that the static single-object overloads delegate to.
	 */
	static SOAGroupDataConvertor _CNV = new SOAGroupDataConvertor();
}
