/*
 * Builds column maps by reflection from a mapping type name. The constructor registers the
 * built-in specs first and the system's custom specs second, under lowercased names, so a custom
 * spec with the same name replaces a default one. createColumnMap looks the name up, finds the
 * constructor that takes one IFieldMetadata followed by N APColumns, and invokes it with the field
 * and the given columns.
 */
package com.quadetro.dl.logic.metadata.mapping;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.vschema.IFieldMetadata;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Locale;

public abstract class ADefaultColumnMapFactory implements IColumnMapFactory
{
	/**
	 * Maps a lowercased type name to a two-element array: the column-map class, then its
	 * constructor parameter types.
	 */
	private HashMap<String,Object[]> mapType2Class = new HashMap<String,Object[]>();

	private static final AColumnMapSpec[] g_arDefaultSpecs = {
		new AColumnMapSpec("oid", AOIDColumnMap.class, 1),
		new AColumnMapSpec("boolean", ABooleanColumnMap.class, 1),
		new AColumnMapSpec("short", AShortColumnMap.class, 1),
		new AColumnMapSpec("int", AIntegerColumnMap.class, 1),
		new AColumnMapSpec("string", AStringColumnMap.class, 1),
		new AColumnMapSpec("double", ADoubleColumnMap.class, 1),
		new AColumnMapSpec("clob",
						   AClobStringWithFormatColumnMap.class,
						   6),
		// plain CLOB mapping onto a single column
		new AColumnMapSpec("simpleclob",
						   ACLOBColumnMap.class,
						   1),
	};

	protected ADefaultColumnMapFactory(IDLSystem system)
	{
		registerColumnMapSpecs(g_arDefaultSpecs);
		registerColumnMapSpecs(system.getCustomColumnMapSpecs());
	}

	private void registerColumnMapSpecs(AColumnMapSpec[] a_arSpecs)
	{
		for (int i=0; i<a_arSpecs.length; i++)
		{
			AColumnMapSpec spec=a_arSpecs[i];
			registerColumnMap(spec.getTypeMapping(),
							  spec.getClassMapping(),
							  spec.getCountMappingColumns()
							  );
		}
	}

	public AColumnMap createColumnMap(String a_sMapType, IFieldMetadata a_vc,
									  APColumn[] a_arPColumns)
	{
		AColumnMap cm = null;

		// note: type string must be recorded as lowercase!
		Object[] arColumnMapConstruct=mapType2Class.get(a_sMapType.toLowerCase(Locale.US));
		// An unknown type is printed with a stack dump and returns null rather than throwing.
		if (arColumnMapConstruct==null)
		{
			System.out.println("unknown mapping type: "+a_sMapType);
			Thread.dumpStack();
			return null;
		}

		Class colmapClass=(Class)arColumnMapConstruct[0];
		Class[] arParamTypes=(Class[])arColumnMapConstruct[1];

		try
		{
			Constructor c2cm = colmapClass.getConstructor(arParamTypes);
			// The argument array is the field followed by the columns in order, so a_arPColumns
			// must hold exactly the registered count; "clob" needs six columns, which makes seven
			// constructor arguments.
			Object[] args = new Object[a_arPColumns.length+1];
			args[0] = a_vc;
			System.arraycopy(a_arPColumns, 0, args, 1, a_arPColumns.length);
			cm = (AColumnMap) c2cm.newInstance(args);
		}
		catch (NoSuchMethodException e)
		{
			e.printStackTrace();
		}
		catch (IllegalAccessException e)
		{
			e.printStackTrace();
		}
		catch (InstantiationException e)
		{
			e.printStackTrace();
		}
		catch (InvocationTargetException e)
		{
			e.printStackTrace();
		}

		// Any caught reflection failure is printed and leaves cm null, so callers receive null in
		// that case too.
		return cm;
	}

	protected void registerColumnMap(String a_sMapType,
									 Class<?> a_colmapClass,
									 int a_nCountPColumns)
	{
		// Example: a count of 1 gives {IFieldMetadata, APColumn}, matching the two-argument
		// constructors of the single-column maps.
		Class[] arParamTypes = new Class[a_nCountPColumns + 1];
		arParamTypes[0] = IFieldMetadata.class;
		for(int i = 0 ; i < a_nCountPColumns ; i++)
		{
			arParamTypes[i+1] = APColumn.class;
		}
		Object[] arColumnMapConstructor=new Object[2];
		arColumnMapConstructor[0]=a_colmapClass;
		arColumnMapConstructor[1]=arParamTypes;

		mapType2Class.put(a_sMapType.toLowerCase(Locale.US), arColumnMapConstructor);
	}
}
