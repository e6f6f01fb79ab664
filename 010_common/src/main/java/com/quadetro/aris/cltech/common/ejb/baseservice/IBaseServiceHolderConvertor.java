/*
 * Converts IBaseServiceHolder in both directions between the ejb form, which holds a StubHolder,
 * and the core form, which holds an IBaseServiceBI, for single holders and for one- and
 * two-dimensional arrays. The single-object overloads route the held value through
 * IBaseServiceConvertor rather than copying it, so a user-defined convertor registered for
 * IBaseService also applies here. A null held value stays null. Array overloads allocate a result
 * of equal length and call the overload one dimension lower for each entry.
 */
package com.quadetro.aris.cltech.common.ejb.baseservice;

public class IBaseServiceHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHolder convert( IBaseServiceHolder vo )
	{
		if (vo == null)
			return null;
		com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHolder holder = new com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHolder();
		// The new holder gets an IBaseServiceAdapter around the stub, unless a user-defined
		// convertor is registered.
		holder.value = IBaseServiceConvertor.convert( vo.value );
		return holder;
	}
	public static IBaseServiceHolder convert( com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHolder vo )
	{
		if (vo == null)
			return null;
		IBaseServiceHolder holder = new IBaseServiceHolder();
		// In this direction the held value must be an AAdapter or be handled by a user-defined
		// convertor; otherwise the cast inside IBaseServiceConvertor fails.
		holder.value = IBaseServiceConvertor.convert( vo.value );
		return holder;
	}
	public static com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHolder[] convert( IBaseServiceHolder vo[] )
	{
		// A null array becomes an empty array and a null holder element stays null, so only the
		// outer level loses its null.
		if (vo == null)
			return new com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHolder[0];
		com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHolder[] holder = new com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHolder[vo.length];
		for (int i = 0; i < vo.length; i++)
			holder[i] = convert(vo[i]);
		return holder;
	}
	public static com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHolder[][] convert( IBaseServiceHolder vo[][] )
	{
		if (vo == null)
			return new com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHolder[0][];
		com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHolder[][] holder = new com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHolder[vo.length][];
		for (int i = 0; i < vo.length; i++)
			holder[i] = convert(vo[i]);
		return holder;
	}
	public static IBaseServiceHolder[] convert( com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHolder vo[] )
	{
		if (vo == null)
			return new IBaseServiceHolder[0];
		IBaseServiceHolder[] holder = new IBaseServiceHolder[vo.length];
		for (int i = 0; i < vo.length; i++)
			holder[i] = convert(vo[i]);
		return holder;
	}
	public static IBaseServiceHolder[][] convert( com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHolder vo[][] )
	{
		// Null inner rows come back as zero-length rows; for example {null} becomes {{}}.
		if (vo == null)
			return new IBaseServiceHolder[0][];
		IBaseServiceHolder[][] holder = new IBaseServiceHolder[vo.length][];
		for (int i = 0; i < vo.length; i++)
			holder[i] = convert(vo[i]);
		return holder;
	}
}
